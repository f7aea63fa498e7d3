// Stand-in for the TradPlus SDK's ad callback listener (no registry here serves the SDK).
package com.tradplus.ads.base.common;

import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface OnCallbackPrintListener {
    void onPrint(TPBaseAdapter adapter, TPAdInfo adInfo);
}
