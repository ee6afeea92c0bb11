/*
 * Holds app-wide settings (ad slot IDs, app credentials, service and document links) and static
 * helpers around them. getHeader uses the seconds timestamp helper to sign request headers. The
 * remaining helpers load a local bitmap, probe whether a URL answers, and read a stored ad on/off
 * flag.
 */
package com.melbetec.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melbetec.utils.MD5Util;
import com.melbetec.utils.MMKVUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * @描述: 常量内容存储显示
 */
public class Constant {
    //广告类型
    public static String ad_kp = "YOUR_SPLASH_AD_ID";//开屏广告
    public static String ad_interaction = "YOUR_INTERACTION_AD_ID";//插屏广告
    public static String ad_banner = "YOUR_BANNER_AD_ID";//曝光框广告
    public static String ad_native = "YOUR_NATIVE_AD_ID";//详情广告

    public static String appId = "YOUR_APP_ID";
    public static String appSecret = "YOUR_APP_SECRET";

    //管理后台链接
    public static String service = "https://api.example/period/static/";
    //服务链接
    public static String privacy_policy_url = "https://docs.example/privacy_policy.html";
    public static String user_agreement_url = "https://docs.example/user_agreement.html";

    //版本点击申请链接
    public static String version_link = "https://api.example/app/setting/versionExamine";

    /**
     * Drops the last three digits of the millisecond count, so 12345 ms gives 12 seconds; null or
     * anything under 1000 ms gives 0, and results beyond int range throw NumberFormatException.
     */
    public static int getSecondTimestamp(Date date) {
        if (null == date) {
            return 0;
        }
        String timestamp = String.valueOf(date.getTime());
        int length = timestamp.length();
        if (length > 3) {
            return Integer.valueOf(timestamp.substring(0, length - 3));
        } else {
            return 0;
        }
    }

    public static Bitmap getLocalBitmap(String url) {
        // Treats the argument as a file path; read failures return null, and so does the decoder
        // for data it cannot decode.
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True only when the connection succeeds and the final status, after following redirects, is
     * 100 to 399; outTime is both the connect and read timeout in milliseconds, and any exception
     * gives false.
     */
    public static Boolean checkUrl(String url, int outTime) {
        try {
            URL u = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) u.openConnection();
            conn.setUseCaches(false);
            conn.setInstanceFollowRedirects(true);
            conn.setConnectTimeout(outTime);
            conn.setReadTimeout(outTime);
            try {
                conn.connect();
            } catch (Exception e) {
                return false;
            }
            int code = conn.getResponseCode();
            if (code < 100 || code >= 400) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static Map getHeader() {
        Map header = new HashMap();
        header.put("appId", Constant.appId);
        header.put("Content-type", "application/json");
        // One seconds value is computed once, hashed with appId and appSecret into sign and also
        // sent as timestamp, so the two headers always belong together.
        int time = Constant.getSecondTimestamp(new Date());
        String sign = MD5Util.encode(Constant.appId + Constant.appSecret + time);
        header.put("sign", sign);
        header.put("timestamp", "" + time);
        return header;
    }

    public static boolean checkAdState() {
        // A missing ad_state counts as open, so ads stay on until some other value is stored.
        return "open".equals(MMKVUtils.getString("ad_state", "open"));
    }
}
