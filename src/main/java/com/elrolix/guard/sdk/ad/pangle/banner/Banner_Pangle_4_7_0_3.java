package com.elrolix.guard.sdk.ad.pangle.banner;

import com.elrolix.guard.sdk.ad.mtg.banner.Banner_MTG_MAL_16_2_41;

/**
 * Up to 4.7.0.3 the creative sits in the Pangle banner ad itself.
 */
public class Banner_Pangle_4_7_0_3 extends Banner_MTG_MAL_16_2_41 {

    @Override
    protected String getCreativeType() {
        return "PAGCreative";
    }
}
