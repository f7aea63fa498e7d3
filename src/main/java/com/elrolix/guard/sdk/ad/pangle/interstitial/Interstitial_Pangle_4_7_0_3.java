package com.elrolix.guard.sdk.ad.pangle.interstitial;

import com.elrolix.guard.sdk.ad.mtg.interstitial.Interstitial_MTG_MAL_16_2_41;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

/**
 * Reads a Pangle interstitial as the Mintegral one is read, with Pangle's ad and creative types.
 */
public class Interstitial_Pangle_4_7_0_3 extends Interstitial_MTG_MAL_16_2_41 {

    @Override
    public Object getNetworkObject(TPBaseAdapter adapter) {
        return findField(adapter, "PAGInterstitialAd");
    }

    @Override
    protected String getCreativeType() {
        return "PAGCreative";
    }
}
