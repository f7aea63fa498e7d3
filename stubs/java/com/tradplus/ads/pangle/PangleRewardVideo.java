// Stand-in for TradPlus's Pangle rewarded-video adapter (no registry here serves the SDK): it holds the network's ad.
package com.tradplus.ads.pangle;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

public class PangleRewardVideo extends TPBaseAdapter {
    private final PAGRewardedAd ad;

    public PangleRewardVideo(PAGRewardedAd ad) {
        this.ad = ad;
    }
}
