// Stand-in for the TradPlus SDK's device metadata (no registry here serves the SDK). Values come
// from what Android gives; the ids the SDK makes itself are UUIDs made once and kept.
package com.tradplus.ads.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;
import java.util.UUID;

public class ClientMetadata {
    private static ClientMetadata instance;
    private final Context context;

    private ClientMetadata(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ClientMetadata getInstance(Context context) {
        if (instance == null) {
            instance = new ClientMetadata(context);
        }
        return instance;
    }

    public static ClientMetadata getInstance() {
        return instance;
    }

    public String getUuId() {
        return storedId("uuid");
    }

    public String getTpAdId() {
        return storedId("tp_ad_id");
    }

    public String getSdkVersion() {
        return "10.0.0";
    }

    public String getAppPackageName() {
        return context.getPackageName();
    }

    public String getIsoCountryCode() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = telephony == null ? null : telephony.getNetworkCountryIso();
        return TextUtils.isEmpty(iso) ? Locale.getDefault().getCountry() : iso;
    }

    /** Google Play services give the advertising id; they are not here. */
    public String getAdvertisingId() {
        return "";
    }

    /** The OAID comes from a device maker's service; none is here. */
    public String getOaid() {
        return "";
    }

    /** 0 no network, 1 Wi-Fi, 2 mobile, 3 other. */
    public int getDeviceCounByType() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 2 : 3;
    }

    /** 1 phone, 2 tablet. */
    public int getDeviceType() {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 2 : 1;
    }

    private synchronized String storedId(String key) {
        SharedPreferences prefs = context.getSharedPreferences("tradplus_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }
}
