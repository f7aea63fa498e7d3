// Stand-in for Pangle's PAGInterstitialAd (no registry here serves the SDK): it carries its creative.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.model.PAGCreative;

public class PAGInterstitialAd {
    private final PAGCreative creative;

    public PAGInterstitialAd(PAGCreative creative) {
        this.creative = creative;
    }
}
