// Stand-in for the TradPlus SDK's banner wrapper (no registry here serves the SDK).
package com.tradplus.ads.base.adapter.banner;

public class TPBannerAdImpl {
}
