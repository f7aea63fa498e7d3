// Stand-in for Mintegral's MBBannerView (no registry here serves the SDK): it carries its campaign.
package com.mbridge.msdk.out;

import com.mbridge.msdk.foundation.entity.CampaignEx;

public class MBBannerView {
    private final CampaignEx campaign;

    public MBBannerView(CampaignEx campaign) {
        this.campaign = campaign;
    }
}
