/*
 * Base for per-network ad handlers: reportSource does nothing here and subclasses may override it,
 * while mapAdType turns a lowercase ad-type string into a display label.
 */
package com.elrolix.guard.sdk;

import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdInfo;

public abstract class AdSourceHandler {
    protected final String sourceName = "a";

    public void reportSource(TPBaseAdapter adapter, TPAdInfo adInfo) {
    }

    /**
     * Any unrecognised value, including null, gives an empty string; equals is called on the
     * literal, so a null adType does not throw.
     */
    protected static String mapAdType(String adType) {
        if ("banner".equals(adType)) {
            return "Banner";
        } else if ("interstitial".equals(adType)) {
            return "Interstitial";
        } else if ("rewarded-video".equals(adType)) {
            return "Reward";
        } else {
            return "";
        }
    }
}
