// Stand-in for TradPlus's Pangle interstitial adapter (no registry here serves the SDK): it holds the network's ad.
package com.tradplus.ads.pangle;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

public class PangleInterstitial extends TPBaseAdapter {
    private final PAGInterstitialAd ad;

    public PangleInterstitial(PAGInterstitialAd ad) {
        this.ad = ad;
    }
}
