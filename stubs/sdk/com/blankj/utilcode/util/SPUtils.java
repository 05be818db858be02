/*
 * Stand-in for the utilcode library's SPUtils (the served version is built on AndroidX and lacks
 * members the app calls): the called members only, over the app's default SharedPreferences.
 */
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SPUtils getInstance() {
        return new SPUtils(Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE));
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /** "" when the key is missing. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    /** -1 when the key is missing. */
    public int getInt(String key) {
        return sp.getInt(key, -1);
    }

    /** false when the key is missing. */
    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }
}
