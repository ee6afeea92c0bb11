/*
 * The privacy consent is kept in MMKV as an int, not a boolean.
 */
package com.melbetec.utils;

/**
 * App settings kept across starts.
 */
public class SettingUtils {

    private static final String KEY_IS_AGREE_PRIVACY = "key_is_agree_privacy";

    public static boolean isAgreePrivacy() {
        // Only 1 means agreed; an unset key reads as 0, so a fresh install counts as not agreed.
        return MMKVUtils.getInt(KEY_IS_AGREE_PRIVACY, 0) == 1;
    }

    public static void setIsAgreePrivacy(boolean isAgreePrivacy) {
        MMKVUtils.put(KEY_IS_AGREE_PRIVACY, isAgreePrivacy ? 1 : 0);
    }
}
