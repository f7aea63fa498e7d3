// Stand-in for the TradPlus SDK's banner wrapper (no registry here serves the SDK): it holds the
// network's banner.
package com.tradplus.ads.base.adapter.banner;

public class TPBannerAdImpl {
    private final Object networkObj;

    public TPBannerAdImpl(Object networkObj) {
        this.networkObj = networkObj;
    }

    public Object getNetworkObj() {
        return networkObj;
    }
}
