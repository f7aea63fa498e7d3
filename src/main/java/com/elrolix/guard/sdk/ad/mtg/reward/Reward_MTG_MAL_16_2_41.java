/*
 * Reads a Mintegral rewarded video like the interstitial, looking up MBRewardVideoHandler in the
 * adapter; the CampaignEx lookup is inherited.
 */
package com.elrolix.guard.sdk.ad.mtg.reward;

import com.elrolix.guard.sdk.ad.mtg.interstitial.Interstitial_MTG_MAL_16_2_41;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

public class Reward_MTG_MAL_16_2_41 extends Interstitial_MTG_MAL_16_2_41 {

    @Override
    public Object getNetworkObject(TPBaseAdapter adapter) {
        return findField(adapter, "MBRewardVideoHandler");
    }
}
