/*
 * Uploads one ad's material together with app, device and placement details. The constructor
 * captures the material string, the TPAdInfo and the ad source SDK version. buildBody merges these
 * with the same device fields that ConfigRequest sends, serializes the map with Gson and encodes
 * it with BodyCodec. The endpoint follows TradPlus local debug mode, and parseResult returns the
 * raw reply text without decoding it.
 */
package com.elrolix.guard.sdk.request;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.elrolix.guard.sdk.GuardManager;
import com.elrolix.guard.sdk.crypto.BodyCodec;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.common.ClientMetadata;
import com.tradplus.ads.mobileads.TradPlus;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public final class MaterialRequest extends HttpCallback {

    /**
     * Sent unchanged as the "material" field of the body.
     */
    private String material;
    /**
     * Supplies the ad source and request identifiers. It must be non-null, because buildBody reads
     * its fields without a check.
     */
    private TPAdInfo adInfo;
    /**
     * Sent as "adsource_sdkv".
     */
    private String sdkVersion;

    public MaterialRequest(String material, TPAdInfo adInfo, String sdkVersion) {
        // The material is logged at construction time, before any request is built.
        Log.i("PushSourceRequest", "body = " + material);
        this.material = material;
        this.adInfo = adInfo;
        this.sdkVersion = sdkVersion;
    }

    @Override
    protected final Object parseResult(String result) {
        Log.i("PushSourceRequest", "result = " + result);
        // Unlike ConfigRequest, the reply is neither decoded nor parsed.
        return result;
    }

    @Override
    protected final String getUrl() {
        return TradPlus.getLocalDebugMode() ? "https://test-api.service.example/material" : "https://api.service.example/material";
    }

    @Override
    protected final Map<String, String> getHeaders() {
        Map<String, String> map = new HashMap<>();
        map.put("s", GuardManager.getInstance().getUserUUID());
        // Unlike ConfigRequest, this request also declares a text/plain content type.
        map.put("content-type", "text/plain");
        return map;
    }

    @Override
    protected final byte[] buildBody() {
        Log.i("PushSourceRequest", "postContent = ");
        try {
            Map<String, Object> map = new HashMap<>();
            ClientMetadata clientMetadata = ClientMetadata.getInstance();
            map.put("appkey", GuardManager.getInstance().getAppKey());
            map.put("sdkv", clientMetadata.getSdkVersion());
            map.put("os", "1");
            map.put("package", clientMetadata.getAppPackageName());
            map.put("iso", clientMetadata.getIsoCountryCode());
            map.put("did", clientMetadata.getUuId());
            map.put("device_aaid", clientMetadata.getAdvertisingId());
            map.put("device_oaid", clientMetadata.getOaid());
            map.put("device_make", Build.BRAND);
            map.put("device_model", Build.MODEL);
            map.put("device_contype", clientMetadata.getDeviceCounByType() + "");
            map.put("device_osv", Build.VERSION.RELEASE);
            map.put("device_eid", clientMetadata.getTpAdId());
            map.put("device_type", clientMetadata.getDeviceType());
            // With Gson's default settings, map entries whose value is null are left out of the
            // JSON, so missing ad fields are omitted rather than sent as null.
            map.put("material", material);
            map.put("adsource_id", adInfo.adNetworkId);
            map.put("adsource_sdkv", sdkVersion);
            map.put("material_sdkv", "1.0.0");
            map.put("request_id", adInfo.requestId);
            map.put("adsource_placement_id", adInfo.adSourcePlacementId);
            map.put("bucket_id", adInfo.bucketId);
            map.put("segment_id", adInfo.segmentId);

            String s = new Gson().toJson(map);
            s = new BodyCodec().encode(s);
            Log.i("PushSourceRequest", "body = " + s);
            return s.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
