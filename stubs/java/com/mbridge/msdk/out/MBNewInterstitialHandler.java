// Stand-in for Mintegral's MBNewInterstitialHandler (no registry here serves the SDK): it carries its campaign.
package com.mbridge.msdk.out;

import com.mbridge.msdk.foundation.entity.CampaignEx;

public class MBNewInterstitialHandler {
    private final CampaignEx campaign;

    public MBNewInterstitialHandler(CampaignEx campaign) {
        this.campaign = campaign;
    }
}
