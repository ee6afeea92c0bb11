package com.melbetec.base;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.melbetec.core.Constant;

/**
 * Starts the ad SDK once with the app id and hands out its ad manager.
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context.getApplicationContext(),
                    new TTAdConfig.Builder().appId(Constant.appId).build());
            sInit = true;
        }
    }
}
