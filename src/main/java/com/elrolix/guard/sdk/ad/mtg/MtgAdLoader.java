/*
 * Reports one ad shown through a TradPlus adapter for this ad source. reportSource maps the ad
 * format to a type name, and createAd loads the parser for that type by reflection from a
 * subpackage named after it. The parser's parse then receives the adapter, the ad info and a fixed
 * version label.
 */
package com.elrolix.guard.sdk.ad.mtg;

import com.elrolix.guard.sdk.AdSourceHandler;
import com.elrolix.guard.sdk.ad.AdNetworkReporter;
import com.elrolix.guard.sdk.factory.AdFactory;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdInfo;

public class MtgAdLoader extends AdSourceHandler {

    @Override
    public final void reportSource(TPBaseAdapter tpAdapter, TPAdInfo adInfo) {
        // A null reporter means no parser exists for this format, so the ad is skipped without any
        // report.
        AdNetworkReporter reporter = createAd(adInfo.format);
        if (reporter != null) {
            reporter.parse(tpAdapter, adInfo, "MAL_16.3.11");
        }
    }

    private static AdNetworkReporter createAd(String format) {
        AdNetworkReporter reporter = null;
        String adType = mapAdType(format);
        // For an adType of "Banner" the prefix becomes this package name plus ".banner.".
        String sdkPackage = MtgAdLoader.class.getPackage().getName() + "." + adType.toLowerCase() + ".";
        try {
            String className;
            switch (adType) {
                case "Banner":
                case "Interstitial":
                case "Reward":
                    // Only these three types get a class name, and any other type leaves reporter
                    // null. For example, "Reward" gives "Reward_MTG_MAL_16_2_41".
                    className = adType + "_MTG_MAL_16_2_41";
                    reporter = AdFactory.create(sdkPackage, className);
                    break;
                default:
            }
        } catch (Exception e) {
            // Any exception while creating the parser is printed and null is returned, so
            // reportSource never sees it.
            e.printStackTrace();
        }

        return reporter;
    }
}
