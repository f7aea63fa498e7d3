/*
 * Reads and writes strings in one private preferences file, reached through getInstance; each call
 * opens the file from the given Context, and setString saves in the background with apply.
 */
package com.weltaria.common;

import android.content.Context;

/**
 * String values kept in the app's SharedPreferences.
 */
public class SharedPreferencesUtil {
    private static final String PREFS_NAME = "weltaria_common";
    private static final SharedPreferencesUtil instance = new SharedPreferencesUtil();

    public static SharedPreferencesUtil getInstance() {
        return instance;
    }

    public String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public void setString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
