// Stand-in for Mintegral's MBRewardVideoHandler (no registry here serves the SDK): it carries its campaign.
package com.mbridge.msdk.out;

import com.mbridge.msdk.foundation.entity.CampaignEx;

public class MBRewardVideoHandler {
    private final CampaignEx campaign;

    public MBRewardVideoHandler(CampaignEx campaign) {
        this.campaign = campaign;
    }
}
