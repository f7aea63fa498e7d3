/*
 * Points the inherited parse at a banner: the network object is the one held by the wrapper
 * getBannerAd returns, and the creative is then looked up inside it, with null when no wrapper is
 * found.
 */
package com.elrolix.guard.sdk.ad.mtg.banner;

import com.elrolix.guard.sdk.ad.mtg.interstitial.Interstitial_MTG_MAL_16_2_41;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.banner.TPBannerAdImpl;

/**
 * The banner sits in the adapter's TPBannerAdImpl.
 */
public class Banner_MTG_MAL_16_2_41 extends Interstitial_MTG_MAL_16_2_41 {

    @Override
    public Object getNetworkObject(TPBaseAdapter adapter) {
        TPBannerAdImpl bannerAd = getBannerAd(adapter);
        return bannerAd == null ? null : bannerAd.getNetworkObj();
    }
}
