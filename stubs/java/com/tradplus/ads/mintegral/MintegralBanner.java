// Stand-in for TradPlus's Mintegral banner adapter (no registry here serves the SDK): it holds the network's ad.
package com.tradplus.ads.mintegral;

import com.tradplus.ads.base.adapter.banner.TPBannerAdImpl;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

public class MintegralBanner extends TPBaseAdapter {
    private final TPBannerAdImpl ad;

    public MintegralBanner(TPBannerAdImpl ad) {
        this.ad = ad;
    }
}
