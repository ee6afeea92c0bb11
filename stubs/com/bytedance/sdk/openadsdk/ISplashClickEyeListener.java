// Stand-in for the ad SDK's ISplashClickEyeListener: the splash ad's shrink-to-corner callbacks.
package com.bytedance.sdk.openadsdk;

public interface ISplashClickEyeListener {
    void onSplashClickEyeAnimationStart();

    void onSplashClickEyeAnimationFinish();

    boolean isSupportSplashClickEye(boolean isSupport);
}
