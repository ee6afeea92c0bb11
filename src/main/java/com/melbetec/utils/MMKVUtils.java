/*
 * Thin wrapper over MMKV's default store. init must run before any get or put, which App.onCreate
 * does, and each call fetches the default instance again.
 */
package com.melbetec.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Values kept on the device across starts, in MMKV's default store.
 */
public class MMKVUtils {

    public static void init(Context context) {
        MMKV.initialize(context);
    }

    public static String getString(String key, String defaultValue) {
        // Returns defaultValue when the key has never been written.
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    public static void put(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void put(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
