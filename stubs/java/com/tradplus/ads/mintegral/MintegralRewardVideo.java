// Stand-in for TradPlus's Mintegral rewarded-video adapter (no registry here serves the SDK): it holds the network's ad.
package com.tradplus.ads.mintegral;

import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

public class MintegralRewardVideo extends TPBaseAdapter {
    private final MBRewardVideoHandler ad;

    public MintegralRewardVideo(MBRewardVideoHandler ad) {
        this.ad = ad;
    }
}
