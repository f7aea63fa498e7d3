/*
 * Reads a Pangle rewarded ad like the Pangle interstitial, looking up PAGRewardedAd in the
 * adapter; the PAGCreative lookup is inherited.
 */
package com.elrolix.guard.sdk.ad.pangle.reward;

import com.elrolix.guard.sdk.ad.pangle.interstitial.Interstitial_Pangle_4_7_0_3;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

public class Reward_Pangle_4_7_0_3 extends Interstitial_Pangle_4_7_0_3 {

    @Override
    public Object getNetworkObject(TPBaseAdapter adapter) {
        return findField(adapter, "PAGRewardedAd");
    }
}
