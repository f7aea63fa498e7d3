// Stand-in for TradPlus's Mintegral interstitial adapter (no registry here serves the SDK): it holds the network's ad.
package com.tradplus.ads.mintegral;

import com.mbridge.msdk.out.MBNewInterstitialHandler;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

public class MintegralInterstitial extends TPBaseAdapter {
    private final MBNewInterstitialHandler ad;

    public MintegralInterstitial(MBNewInterstitialHandler ad) {
        this.ad = ad;
    }
}
