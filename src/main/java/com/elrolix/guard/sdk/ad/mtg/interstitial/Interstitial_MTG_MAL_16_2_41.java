package com.elrolix.guard.sdk.ad.mtg.interstitial;

import com.elrolix.guard.sdk.ad.AdNetworkReporter;
import com.google.gson.Gson;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdInfo;

/**
 * Reads the creative (the campaign) of a Mintegral interstitial. The other reporters extend it and
 * change where the ad or its creative is found.
 */
public class Interstitial_MTG_MAL_16_2_41 extends AdNetworkReporter {

    @Override
    public Object getNetworkObject(TPBaseAdapter adapter) {
        return findField(adapter, "MBNewInterstitialHandler");
    }

    protected String getCreativeType() {
        return "CampaignEx";
    }

    /**
     * object is the TradPlus adapter, sdkVersion the network SDK's version. Nothing is sent when no
     * creative is found.
     */
    @Override
    public void parse(Object object, TPAdInfo adInfo, String sdkVersion) {
        adapter = (TPBaseAdapter) object;
        tpAdInfo = adInfo;
        this.sdkVersion = sdkVersion;
        Object creative = findField(getNetworkObject(adapter), getCreativeType());
        if (creative != null) {
            pushSourceData(new Gson().toJson(creative));
        }
    }
}
