// Stand-in for the TradPlus SDK's adapter base class (no registry here serves the SDK).
package com.tradplus.ads.base.adapter;

import com.tradplus.ads.network.response.ConfigResponse;

public class TPBaseAdapter {
    private ConfigResponse.WaterfallBean waterfallBean;

    public ConfigResponse.WaterfallBean getWaterfallBean() {
        return waterfallBean;
    }

    public void setWaterfallBean(ConfigResponse.WaterfallBean waterfallBean) {
        this.waterfallBean = waterfallBean;
    }
}
