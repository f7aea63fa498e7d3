/*
 * Reports one ad shown through a TradPlus adapter for the Pangle source. The parser class is
 * chosen from both the mapped ad type and the Pangle SDK version reported by PAGSdk at runtime.
 * That same version string is then passed to the parser, so the class choice and the reported
 * version come from one source.
 */
package com.elrolix.guard.sdk.ad.pangle;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.elrolix.guard.sdk.AdSourceHandler;
import com.elrolix.guard.sdk.ad.AdNetworkReporter;
import com.elrolix.guard.sdk.factory.AdFactory;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdInfo;

public class PangleAdLoader extends AdSourceHandler {
    @Override
    public final void reportSource(TPBaseAdapter tpAdapter, TPAdInfo adInfo) {
        // A null reporter means there is no parser for this format, so nothing is reported.
        AdNetworkReporter reporter = createAd(adInfo.format);
        if (reporter != null) {
            reporter.parse(tpAdapter, adInfo, PAGSdk.getSDKVersion());
        }
    }

    private static AdNetworkReporter createAd(String format) {
        AdNetworkReporter reporter = null;
        // The version is read once here and drives the class choice in the switches below.
        final String ver = PAGSdk.getSDKVersion();
        String adType = mapAdType(format);
        // For an adType of "Interstitial" the prefix becomes this package name plus
        // ".interstitial.".
        String sdkPackage = PangleAdLoader.class.getPackage().getName() + "." + adType.toLowerCase() + ".";
        try {
            String className;
            // Picks the parser class matching the installed Pangle SDK version
            switch (adType) {
                case "Banner":
                    // Banner ads on the three listed versions use the 4_7_0_8 parser. Any other
                    // version, including unlisted newer ones, falls back to 4_7_0_3.
                    switch (ver) {
                        case "4.7.0.8":
                        case "4.8.0.5":
                        case "4.9.0.5":
                            className = adType + "_Pangle_4_7_0_8";
                            break;
                        default:
                            className = adType + "_Pangle_4_7_0_3";
                            break;
                    }
                    break;
                case "Interstitial":
                case "Reward":
                    // Interstitial and Reward use the 4_7_0_3 parser for every version, since the
                    // inner switch has only a default.
                    switch (ver) {
                        default:
                            className = adType + "_Pangle_4_7_0_3";
                            break;
                    }
                    break;
                default:
                    // A null className skips the factory call below, so unknown ad types return a
                    // null reporter.
                    className = null;
                    break;
            }
            if (className != null) {
                reporter = AdFactory.create(sdkPackage, className);
            }
        } catch (Exception e) {
            // Any exception from reflection is printed and null is returned instead of being
            // propagated.
            e.printStackTrace();
        }

        return reporter;
    }
}
