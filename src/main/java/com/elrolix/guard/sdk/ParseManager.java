/*
 * Routes one ad callback to a source-specific reporter. checkClass reads the adapter's waterfall
 * entry id, and checkNetwork asks isNeedSendSource whether any config rule names that id. Only id
 * 18 or 19, when listed in the rules, reaches MtgAdLoader or PangleAdLoader respectively.
 */
package com.elrolix.guard.sdk;

import com.elrolix.guard.sdk.ad.mtg.MtgAdLoader;
import com.elrolix.guard.sdk.ad.pangle.PangleAdLoader;
import com.elrolix.guard.sdk.bean.GuardConfInfo;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.network.response.ConfigResponse;

public class ParseManager {

    private final String TAG = "ParseManager";

    public void checkClass(final TPBaseAdapter adapter, final GuardConfInfo guardConfInfo, final TPAdInfo adInfo) {
        if (adapter == null) {
            return;
        }
        ConfigResponse.WaterfallBean waterfallBean = adapter.getWaterfallBean();
        if (waterfallBean != null) {
            // Adapters without a waterfall entry are ignored. A non-numeric id makes parseInt
            // throw out of this method.
            checkNetwork(guardConfInfo, Integer.parseInt(waterfallBean.getId()), adapter, adInfo);
            return;
        }
    }


    private boolean isNeedSendSource(GuardConfInfo guardConfInfo, int adSourceId) {
        // A linear scan that stops at the first match. For example, with rule ids [5, 19], an id
        // of 19 returns true, and duplicate rules change nothing.
        for (int i = 0; i < guardConfInfo.getRules().size(); i++) {
            if (adSourceId == guardConfInfo.getRules().get(i).getAdsource_id()) {
                return true;
            }
        }
        return false;
    }

    private void checkNetwork(GuardConfInfo guardConfInfo, int adSourceId, final TPBaseAdapter adapter, TPAdInfo adInfo) {
        if (isNeedSendSource(guardConfInfo, adSourceId)) {
            if (18 == adSourceId) {
                new MtgAdLoader().reportSource(adapter, adInfo);
            } else if (19 == adSourceId) {
                new PangleAdLoader().reportSource(adapter, adInfo);
            }

        }
    }
}
