// Stand-in for TradPlus's Pangle banner adapter (no registry here serves the SDK): it holds the network's ad.
package com.tradplus.ads.pangle;

import com.tradplus.ads.base.adapter.banner.TPBannerAdImpl;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

public class PangleBanner extends TPBaseAdapter {
    private final TPBannerAdImpl ad;

    public PangleBanner(TPBannerAdImpl ad) {
        this.ad = ad;
    }
}
