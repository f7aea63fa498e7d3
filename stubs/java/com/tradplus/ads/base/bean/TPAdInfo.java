// Stand-in for the TradPlus SDK's ad info (no registry here serves the SDK).
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String format;
    public String adNetworkId;
    public String requestId;
    public String adSourcePlacementId;
    public String bucketId;
    public String segmentId;
}
