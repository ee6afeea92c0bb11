/*
 * Requests one express ad for a slot as wide as the screen and, once the SDK answers, shows the
 * first ad returned in the caller's container. getCodeId and load are the two steps a subclass may
 * change, so PangleNativeAd reuses the whole flow with another code id and load call. The ad
 * manager comes from TTAdManagerHolder, whose init starts the SDK.
 */
package com.melbetec.base;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melbetec.core.Constant;
import com.melbetec.utils.UIUtils;

import java.util.List;

/**
 * Loads the banner ad and puts it in the given container. Without an ad the container stays as
 * it is.
 */
public class PangleBannerAd {

    public void loadAd(FrameLayout container, Activity activity) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getCodeId())
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(activity), 0)
                .build();
        load(TTAdManagerHolder.get().createAdNative(activity), adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty answer returns here, before removeAllViews, so whatever the
                // container already held stays.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                // Clearing first keeps a second successful load from stacking a second ad view in
                // the container.
                container.removeAllViews();
                container.addView(ad.getExpressAdView());
                ad.render();
            }
        });
    }

    protected String getCodeId() {
        return Constant.ad_banner;
    }

    protected void load(TTAdNative adNative, AdSlot adSlot, TTAdNative.NativeExpressAdListener listener) {
        adNative.loadBannerExpressAd(adSlot, listener);
    }
}
