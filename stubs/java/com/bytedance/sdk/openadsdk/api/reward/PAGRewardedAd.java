// Stand-in for Pangle's PAGRewardedAd (no registry here serves the SDK): it carries its creative.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.model.PAGCreative;

public class PAGRewardedAd {
    private final PAGCreative creative;

    public PAGRewardedAd(PAGCreative creative) {
        this.creative = creative;
    }
}
