// Stand-in for Pangle's SDK entry class (no registry here serves the SDK).
package com.bytedance.sdk.openadsdk.api.init;

public class PAGSdk {

    public static String getSDKVersion() {
        return "4.7.0.8";
    }
}
