/*
 * Fetches the guard configuration. buildBody collects app and device fields into a map, serializes
 * it to JSON with Gson and encodes it with BodyCodec. getUrl picks the test or the production
 * endpoint from TradPlus local debug mode, and getHeaders sends the user UUID from GuardManager.
 * parseResult decodes the reply with BodyCodec and maps it to GuardConfInfo.
 */
package com.elrolix.guard.sdk.request;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.elrolix.guard.sdk.GuardManager;
import com.elrolix.guard.sdk.crypto.BodyCodec;
import com.elrolix.guard.sdk.bean.GuardConfInfo;
import com.tradplus.ads.common.ClientMetadata;
import com.tradplus.ads.mobileads.TradPlus;

import java.util.HashMap;
import java.util.Map;

public final class ConfigRequest extends HttpCallback {

    @Override
    protected final Object parseResult(String result) {
        Log.i("PushSourceRequest", "conf result = " + result);
        // A null or empty reply is returned unchanged, so callers can get a String or null instead
        // of a GuardConfInfo. A non-empty reply must decode to JSON that Gson can read.
        return !TextUtils.isEmpty(result) ? new Gson().fromJson(new BodyCodec().decode(result), GuardConfInfo.class) : result;
    }

    @Override
    protected final String getUrl() {
        // Debug mode is checked on each call, so switching it changes the endpoint of later
        // requests.
        return TradPlus.getLocalDebugMode() ? "https://test-api.service.example/conf" : "https://api.service.example/conf";
    }

    @Override
    protected final Map<String, String> getHeaders() {
        Map<String, String> map = new HashMap<>();
        // The user UUID travels in the "s" header rather than in the encoded body.
        map.put("s", GuardManager.getInstance().getUserUUID());
        return map;
    }

    @Override
    protected final byte[] buildBody() {
        try {
            Map<String, Object> map = new HashMap<>();
            ClientMetadata clientMetadata = ClientMetadata.getInstance();
            map.put("appkey", GuardManager.getInstance().getAppKey());
            map.put("sdkv", clientMetadata.getSdkVersion());
            // The "os" field is always the constant "1" in this request.
            map.put("os", "1");
            map.put("package", clientMetadata.getAppPackageName());
            map.put("iso", clientMetadata.getIsoCountryCode());
            map.put("did", clientMetadata.getUuId());
            map.put("device_aaid", clientMetadata.getAdvertisingId());
            map.put("device_oaid", clientMetadata.getOaid());
            map.put("device_make", Build.BRAND);
            map.put("device_model", Build.MODEL);
            // Concatenating with an empty string turns the value into a string, so the JSON
            // carries it quoted.
            map.put("device_contype", clientMetadata.getDeviceCounByType() + "");
            map.put("device_osv", Build.VERSION.RELEASE);
            map.put("device_eid", clientMetadata.getTpAdId());
            map.put("device_type", clientMetadata.getDeviceType());
            // The same fixed "1.0.0" value is sent by MaterialRequest.
            map.put("material_sdkv", "1.0.0");

            String s = new Gson().toJson(map);
            s = new BodyCodec().encode(s);
            Log.i("PushSourceRequest", "body = " + s);
            // The encoded text is sent as UTF-8 bytes.
            return s.getBytes("UTF-8");
        } catch (Throwable e) {
            // Any Throwable, including failures in the metadata lookups, is printed and the body
            // becomes null.
            e.printStackTrace();
        }
        return null;
    }
}
