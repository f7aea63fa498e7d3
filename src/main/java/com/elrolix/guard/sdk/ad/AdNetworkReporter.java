/*
 * Base for network-specific reporters: subclasses pull the network's own ad object out of a
 * TradPlus adapter and parse it, and pushSourceData uploads the resulting material string with the
 * stored ad info and SDK version. The upload task reads tpAdInfo and sdkVersion when it runs, so
 * they need to be set before pushSourceData is called. findField locates an object held by the
 * adapter by matching the name of the field's type.
 */
package com.elrolix.guard.sdk.ad;

import android.util.Log;

import com.elrolix.guard.sdk.request.HttpCallback;
import com.elrolix.guard.sdk.request.MaterialRequest;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.banner.TPBannerAdImpl;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.common.TPTaskManager;

import java.lang.reflect.Field;

public abstract class AdNetworkReporter {
    protected final String TAG = "a";
    protected TPAdInfo tpAdInfo;
    protected String sdkVersion;
    protected TPBaseAdapter adapter;

    public abstract Object getNetworkObject(TPBaseAdapter adapter);

    public abstract void parse(Object object, TPAdInfo adInfo, String sdkVersion);

    /**
     * The request is built and sent inside a TPTaskManager normal task; both success and failure
     * are only logged, and nothing is retried.
     */
    protected void pushSourceData(final String material) {
        TPTaskManager.getInstance().runNormalTask(new Runnable() {
            @Override
            public void run() {
                new MaterialRequest(material, tpAdInfo, sdkVersion).send(new HttpCallback.ResponseListener() {
                    @Override
                    public void onSuccess(Object object) {
                        Log.i(TAG, "SUCCESS");
                    }

                    @Override
                    public void onFailure(int errorCode, String reason) {
                        Log.i(TAG, "msg = " + reason + " FAILED");
                    }
                });
            }
        });
    }


    // Finds the adapter's TPBannerAdImpl field by reflection
    protected TPBannerAdImpl getBannerAd(TPBaseAdapter adapter) {
        // The result is the first declared field whose type name contains the text, or null when
        // the adapter is null or has no such field.
        return (TPBannerAdImpl) findField(adapter, "TPBannerAdImpl");
    }

    protected static Object findField(Object owner, String typeName) {
        // Returns the value of the first field whose type name contains typeName, or null. Only
        // fields declared on the owner's own class are searched, not its superclasses.
        Object ad = null;
        if (owner != null) {
            Field[] fields = owner.getClass().getDeclaredFields();
            for (Field field : fields) {
                // setAccessible lets private fields be read; an exception on one field is printed
                // and the loop moves on to the next field.
                field.setAccessible(true);
                try {
                    String name = field.getType().getName();
                    // Substring match on the fully qualified type name, so
                    // com.tradplus.ads.base.adapter.banner.TPBannerAdImpl matches
                    // "TPBannerAdImpl"; the search stops at the first match even if that field
                    // holds null.
                    if (name.contains(typeName)) {
                        ad = field.get(owner);
                        break;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

        }
        return ad;
    }
}
