package com.melbetec.utils;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Runs the splash ad's shrink from full screen into a small window in the corner ("click-eye"),
 * and keeps whether the ad SDK supports it.
 */
public class SplashClickEyeManager {

    private static final int ANIMATION_TIME = 300;
    private static final float SMALL_SCALE = 0.3f;
    private static final int MARGIN_PX = 32;

    private static volatile SplashClickEyeManager sInstance;

    private boolean mIsSupportSplashClickEye = false;
    private int mDecorWidth;
    private int mDecorHeight;

    public static SplashClickEyeManager getInstance() {
        if (sInstance == null) {
            synchronized (SplashClickEyeManager.class) {
                if (sInstance == null) {
                    sInstance = new SplashClickEyeManager();
                }
            }
        }
        return sInstance;
    }

    public boolean isSupportSplashClickEye() {
        return mIsSupportSplashClickEye;
    }

    public void setSupportSplashClickEye(boolean isSupport) {
        mIsSupportSplashClickEye = isSupport;
    }

    /**
     * Keeps the size of the screen the splash ad fills, the size it shrinks from.
     */
    public void setSplashInfo(TTSplashAd splashAd, View splashView, View decorView) {
        mDecorWidth = decorView.getWidth();
        mDecorHeight = decorView.getHeight();
    }

    public void clearSplashStaticData() {
        mDecorWidth = 0;
        mDecorHeight = 0;
    }

    /**
     * Moves the splash view into splashViewContainer at full size, then shrinks it into the
     * bottom-right corner of decorView.
     */
    public void startSplashClickEyeAnimation(View splash, ViewGroup decorView, ViewGroup splashViewContainer,
                                             AnimationCallBack callBack) {
        int width = mDecorWidth > 0 ? mDecorWidth : decorView.getWidth();
        int height = mDecorHeight > 0 ? mDecorHeight : decorView.getHeight();
        if (splash.getParent() instanceof ViewGroup) {
            ((ViewGroup) splash.getParent()).removeView(splash);
        }
        splashViewContainer.addView(splash, new ViewGroup.LayoutParams(width, height));
        splash.setPivotX(0);
        splash.setPivotY(0);
        callBack.animationStart(ANIMATION_TIME);
        splash.animate()
                .scaleX(SMALL_SCALE)
                .scaleY(SMALL_SCALE)
                .x(decorView.getWidth() - width * SMALL_SCALE - MARGIN_PX)
                .y(decorView.getHeight() - height * SMALL_SCALE - MARGIN_PX)
                .setDuration(ANIMATION_TIME)
                .withEndAction(callBack::animationEnd);
    }

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }
}
