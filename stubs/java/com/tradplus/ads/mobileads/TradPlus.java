// Stand-in for the TradPlus SDK's entry class (no registry here serves the SDK).
package com.tradplus.ads.mobileads;

public class TradPlus {

    public static boolean getLocalDebugMode() {
        return false;
    }
}
