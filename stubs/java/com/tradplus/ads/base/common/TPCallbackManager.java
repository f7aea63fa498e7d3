// Stand-in for the TradPlus SDK's callback manager (no registry here serves the SDK).
package com.tradplus.ads.base.common;

public class TPCallbackManager {
    private static OnCallbackPrintListener onCallbackPrintListener;

    public static void setOnCallbackPrintListener(OnCallbackPrintListener listener) {
        onCallbackPrintListener = listener;
    }
}
