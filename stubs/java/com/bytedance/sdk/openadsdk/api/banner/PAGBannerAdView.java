// Stand-in for Pangle's PAGBannerAdView (no registry here serves the SDK): it carries its creative.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.model.PAGCreative;

public class PAGBannerAdView {
    private final PAGCreative creative;

    public PAGBannerAdView(PAGCreative creative) {
        this.creative = creative;
    }
}
