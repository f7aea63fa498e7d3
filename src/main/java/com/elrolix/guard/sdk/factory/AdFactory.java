package com.elrolix.guard.sdk.factory;

import com.elrolix.guard.sdk.ad.AdNetworkReporter;

/**
 * Makes the reporter whose full class name is sdkPackage + className.
 */
public class AdFactory {

    public static AdNetworkReporter create(String sdkPackage, String className) throws Exception {
        return (AdNetworkReporter) Class.forName(sdkPackage + className).newInstance();
    }
}
