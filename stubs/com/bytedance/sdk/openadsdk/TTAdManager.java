// Stand-in for the ad SDK's TTAdManager: every ad loader it makes reports that no ad is available.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public static final int ERROR_NO_AD = -1;
    public static final String MESSAGE_NO_AD = "no ad available";

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
                listener.onError(ERROR_NO_AD, MESSAGE_NO_AD);
            }

            @Override
            public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                listener.onError(ERROR_NO_AD, MESSAGE_NO_AD);
            }

            @Override
            public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                listener.onError(ERROR_NO_AD, MESSAGE_NO_AD);
            }

            @Override
            public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                listener.onError(ERROR_NO_AD, MESSAGE_NO_AD);
            }
        };
    }
}
