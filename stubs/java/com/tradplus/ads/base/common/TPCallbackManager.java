// Stand-in for the TradPlus SDK's callback manager (no registry here serves the SDK). The host's
// part (the example, the tests) reports an ad callback with print.
package com.tradplus.ads.base.common;

import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdInfo;

public class TPCallbackManager {
    private static OnCallbackPrintListener onCallbackPrintListener;

    public static void setOnCallbackPrintListener(OnCallbackPrintListener listener) {
        onCallbackPrintListener = listener;
    }

    public static OnCallbackPrintListener getOnCallbackPrintListener() {
        return onCallbackPrintListener;
    }

    public static void print(TPBaseAdapter adapter, TPAdInfo adInfo) {
        if (onCallbackPrintListener != null) {
            onCallbackPrintListener.onPrint(adapter, adInfo);
        }
    }
}
