/*
 * Static helpers that collect device and app details: a persistent device id, locale and time zone
 * values, version names, and the first install time, plus loose conversions of objects to int or
 * string. The Android ID and the original version name are cached in static fields for the life of
 * the process. The device id and the install version are also stored in SharedPreferences, so they
 * survive restarts. getDeviceId builds on getAndroidId.
 */
package com.weltaria.common.standalone;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.text.TextUtils;

import com.weltaria.common.SharedPreferencesUtil;
import com.weltaria.common.newstatistic.utils.TypeUtil;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class ExtraUtils {
    private static String versionName = "";
    private static String versionNameOrg = "";
    private static String mDeviceid = "";

    public static String getAppPkgName(Context context) {
        return context.getApplicationInfo().packageName;
    }

    /**
     * The order is: a stored id first; otherwise a name-based UUID from the Android ID, so the
     * same Android ID always yields the same id; otherwise a random UUID. The result is stored, so
     * later calls return it even if the Android ID changes.
     */
    public static String getDeviceId(Context context) {
        String deviceId = SharedPreferencesUtil.getInstance().getString(context, "NDS_DBT_DEVICE_ID","");

        if (!TextUtils.isEmpty(deviceId)) {
            mDeviceid = deviceId;
            return deviceId;
        }

        String androidId = getAndroidId(context);

        try {
            // "9774d56d682e549c" is the well-known shared Android ID of some devices, so it is not used
            if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
                deviceId = UUID.nameUUIDFromBytes(androidId.getBytes("UTF-8")).toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Still empty when the Android ID is empty, the shared value, or hashing threw; a random UUID
        // is used instead.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
        }
        mDeviceid = deviceId;

        SharedPreferencesUtil.getInstance().setString(context, "NDS_DBT_DEVICE_ID", deviceId);
        return deviceId;
    }

    public static String getLocaleLanguageString(Context mContext){
        Locale locale = getLocale(mContext);
        // Produces a BCP 47 tag such as "en-US".
        return locale.toLanguageTag();
    }


    public static Locale getLocale(Context mContext){
        // On Android N and above, this is the first entry of the user's locale list; below that,
        // it is the JVM default locale.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? LocaleList
                .getDefault().get(0) : Locale.getDefault();
    }

    public static String getOsTimeZone(Context context){
        // Returns the short display name of the default zone, without the daylight saving variant.
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    public static String getAndroidID(Context mContext){
        String androidId;
        try{
            androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        }catch (Exception e){
            e.printStackTrace();
            androidId = "";
        }
        return androidId;
    }

	public static float getTimeZoneOffset(){
		TimeZone timeZone = TimeZone.getDefault();
		// The raw offset excludes daylight saving. Milliseconds become whole minutes and are then
		// divided as a float, e.g. +05:30 gives 330 minutes and 5.5 hours.
		float res = TimeUnit.MINUTES.convert(timeZone.getRawOffset(), TimeUnit.MILLISECONDS);
		return res/60;
	}

    public static String getVersionNameOrg(Context mContext){
        // The name is only cached once it is non-empty. A failed lookup or a missing version name
        // leaves the cache empty, so the lookup is repeated on the next call.
        if (TextUtils.isEmpty(versionNameOrg)) {
            PackageManager packageManager = mContext.getPackageManager();
            String versionName = "";
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
                versionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            versionNameOrg = versionName;
        }
        return versionNameOrg;
    }

    public static String getInstallVersionName(Context mContext){
        // Only the first version seen is stored, so after an app upgrade this keeps returning the
        // version present when it was first called.
        String installVersion = SharedPreferencesUtil.getInstance().getString(mContext, "NDS_APP_INSTALL_VERSION","");
        if (TextUtils.isEmpty(installVersion)){
            installVersion = getVersionNameOrg(mContext);
            SharedPreferencesUtil.getInstance().setString(mContext, "NDS_APP_INSTALL_VERSION", installVersion);
        }
        versionName = installVersion;
        return versionName;
    }

    /**
     * Returns defValue for null, "", "null" or any conversion failure. For example, "12a" gives
     * defValue and 3.9 gives 3.
     */
    public static int ObjectToIntDef(Object obj, int defValue) {
        if (obj == null) {
            return defValue;
        }
        try {
            if ("".equals(obj)) {
                return defValue;
            }
            if ("null".equals(obj)) {
                return defValue;
            }
            return ObjectToInt(obj);
        } catch (Exception e) {
        }

        return defValue;
    }

    /**
     * Unlike ObjectToIntDef, this throws NumberFormatException on unparsable text. Numbers are
     * truncated by intValue (7.8 gives 7), and other types are parsed from their toString.
     */
    public static int ObjectToInt(Object obj)
    {
        if (obj == null)
        {
            return 0;
        }
        if ("".equals(obj))
        {
            return 0;
        }
        if ("null".equals(obj))
        {
            return 0;
        }
        if (obj instanceof String)
        {
            return Integer.parseInt((String)obj);
        }
        if (obj instanceof Number)
        {
            return ((Number)obj).intValue();
        }

        return Integer.parseInt(obj.toString());
    }

    /**
     * Null stays null, Date values are formatted by TypeUtil, and anything else uses toString.
     */
    public static String ObjectToString(Object obj){
        if (obj == null) {
            return null;
        }
        if (obj instanceof String) {
            return (String)obj;
        }
        if (obj instanceof Date) {
            return TypeUtil.DateTimeConverter.DateTimeToStr((Date)obj);
        }
        return obj.toString();
    }
    private static String mCachedAndroidId = null;
    public static String getAndroidId(Context context) {
        // An exception or a null result caches "", which counts as empty, so the lookup is retried
        // on the next call. A non-empty value is kept for the whole process.
        if (TextUtils.isEmpty(mCachedAndroidId)) {

            String androidId = "";
            try {
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {

            }
            if (androidId != null) {
                mCachedAndroidId = androidId;
            } else {
                mCachedAndroidId = "";
            }
        }
        return mCachedAndroidId;
    }

    public static long getFirstInstallTime(Context context) {
        // Stays 0 when the package lookup throws.
        long firstInstallTime = 0;

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            firstInstallTime = packageInfo.firstInstallTime;


            if (String.valueOf(firstInstallTime).length() > "1586346885710".length() || firstInstallTime <= 0) {
                new Throwable("获取获取首次安装时间异常：" + firstInstallTime);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return firstInstallTime;
    }
}
