/*
 * Keeps one shared GuardManager that, once initGuard stores the context and app key and derives a
 * user id, fetches a remote GuardConfInfo and, when it holds any rules, attaches a listener to
 * TradPlus's callback manager by reflection. Each ad callback the listener receives is queued as a
 * background task that hands the adapter, the latest fetched config and the ad info to
 * ParseManager. guardConfInfo is written by the request callback and read later by those tasks.
 * checkConf does nothing until initGuard has set the id.
 */
package com.elrolix.guard.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.elrolix.guard.sdk.bean.GuardConfInfo;
import com.elrolix.guard.sdk.request.ConfigRequest;
import com.elrolix.guard.sdk.request.HttpCallback;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.common.OnCallbackPrintListener;
import com.tradplus.ads.base.common.TPTaskManager;
import com.tradplus.ads.common.ClientMetadata;

import java.lang.reflect.Method;

public class GuardManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile GuardManager instance;
    private Context context;
    private String appKey;
    private String UUId;
    private final String TAG = "GuardManager";
    private GuardConfInfo guardConfInfo;

    public static GuardManager getInstance() {
        if (instance == null) {
            synchronized (GuardManager.class) {
                if (instance == null) {
                    instance = new GuardManager();
                }
            }
        }
        return instance;
    }

    public void initGuard(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
        // Hyphens are removed and the first three characters dropped, e.g. "abcd-ef12-..." becomes
        // "abcdef12..." and then "def12...".
        UUId = ClientMetadata.getInstance(context).getUuId().replace("-", "").substring(3);
        Log.i("PushSourceRequest", "UUId = " + this.UUId);
        checkConf();
    }

    public void checkConf() {
        // Without an id, for example when checkConf is called before initGuard, no request is
        // sent.
        if (TextUtils.isEmpty(this.UUId)) {
            return;
        }
        new ConfigRequest().send(new HttpCallback.ResponseListener() {
            @Override
            public void onSuccess(Object object) {
                if (object instanceof GuardConfInfo) {
                    guardConfInfo = (GuardConfInfo) object;
                    // guardConfInfo is replaced on every successful response, but the listener is
                    // only registered when the rules list is non-null and non-empty.
                    if (guardConfInfo.getRules() != null && guardConfInfo.getRules().size() > 0) {
                        register();
                        Log.i(TAG, "init guard success");
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String reason) {
                Log.i(TAG, "init guard failed msg = " + reason + " code = " + errorCode);
            }
        });
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getUserUUID() {
        return this.UUId;
    }

    private OnCallbackPrintListener onCallbackPrintListener = new OnCallbackPrintListener() {
        @Override
        public void onPrint(final TPBaseAdapter adapter, final TPAdInfo adInfo) {
            System.out.println(TAG + " onPrint");
            // Parsing runs on a TPTaskManager task rather than the callback thread, and it reads
            // guardConfInfo when the task runs, so it uses whatever config is current then.
            TPTaskManager.getInstance().runNormalTask(new Runnable() {
                @Override
                public void run() {
                    new ParseManager().checkClass(adapter, guardConfInfo, adInfo);
                }
            });
        }
    };

    // Hooks into TradPlus via reflection so the SDK reports its ad callbacks to this listener
    private void register() {
        try {
            // The invoke below passes null as the target, so setOnCallbackPrintListener is called
            // as a static method. If the class or method is absent, the exception is caught and
            // printed, and no listener is attached.
            Class<?> callbackManagerClass = Class.forName("com.tradplus.ads.base.common.TPCallbackManager");
            if (callbackManagerClass != null) {
                Method method = callbackManagerClass.getMethod("setOnCallbackPrintListener", OnCallbackPrintListener.class);
                if (method != null) {
                    method.invoke(null, onCallbackPrintListener);
                    Log.i(TAG, "register guard success");
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
