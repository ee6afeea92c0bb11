/*
 * Requests one interstitial express ad two thirds as wide as the screen and shows the first ad
 * returned over the activity that asked. Load errors are ignored, so nothing shows then.
 */
package com.melbetec.base;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melbetec.core.Constant;
import com.melbetec.utils.UIUtils;

import java.util.List;

/**
 * Loads the interstitial ad and shows it over the given activity. Without an ad nothing shows.
 */
public class PangleInteractionAd {

    public void loadAd(Activity activity) {
        // The width is in dp: a 360 dp wide screen asks for a 240 dp ad.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constant.ad_interaction)
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(activity) * 2 / 3, 0)
                .build();
        TTAdManagerHolder.get().createAdNative(activity).loadInteractionExpressAd(adSlot,
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // The finishing check keeps the ad from being shown over a screen that is
                        // already closing by the time the answer arrives.
                        if (ads != null && !ads.isEmpty() && !activity.isFinishing()) {
                            ads.get(0).showInteractionExpressAd(activity);
                        }
                    }
                });
    }
}
