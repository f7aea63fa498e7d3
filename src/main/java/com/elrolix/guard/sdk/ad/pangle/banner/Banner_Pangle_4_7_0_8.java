package com.elrolix.guard.sdk.ad.pangle.banner;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

/**
 * From 4.7.0.8 on the creative sits in the banner ad's view.
 */
public class Banner_Pangle_4_7_0_8 extends Banner_Pangle_4_7_0_3 {

    @Override
    public Object getNetworkObject(TPBaseAdapter adapter) {
        return findField(super.getNetworkObject(adapter), "PAGBannerAdView");
    }
}
