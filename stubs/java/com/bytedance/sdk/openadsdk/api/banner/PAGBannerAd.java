// Stand-in for Pangle's banner ad (no registry here serves the SDK). From 4.7.0.8 on, as here, the
// creative sits in the banner's view.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerAd {
    private final PAGBannerAdView bannerView;

    public PAGBannerAd(PAGBannerAdView bannerView) {
        this.bannerView = bannerView;
    }
}
