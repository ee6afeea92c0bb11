package com.melbetec.base;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.melbetec.core.Constant;

/**
 * Loads the native ad and puts it in the given container, as the banner does.
 */
public class PangleNativeAd extends PangleBannerAd {

    @Override
    protected String getCodeId() {
        return Constant.ad_native;
    }

    @Override
    protected void load(TTAdNative adNative, AdSlot adSlot, TTAdNative.NativeExpressAdListener listener) {
        adNative.loadNativeExpressAd(adSlot, listener);
    }
}
