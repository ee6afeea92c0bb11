/*
 * Runs the launch screen: once the user has accepted the privacy dialog, it initialises user data
 * and, when Constant.checkAdState allows, loads a full-screen splash ad into the splash container.
 * Every ad outcome (load error, timeout, null ad, no view to show, skip, countdown end) leads to
 * toMain, which picks the next screen from stored period data and finishes this activity. The
 * static nested listener and the SplashClickEyeManager singleton share the ad, its view and a
 * support flag for the click-eye shrink animation. initSplashClickEyeData fills them in as soon as
 * an ad loads.
 */
package com.melbetec.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.melbetec.R;
import com.melbetec.base.BaseActivity;
import com.melbetec.base.TTAdManagerHolder;
import com.melbetec.core.Constant;
import com.melbetec.core.UserData;
import com.melbetec.utils.SettingUtils;
import com.melbetec.utils.SplashClickEyeManager;
import com.melbetec.utils.UIUtils;
import com.melbetec.utils.Utils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.lang.ref.SoftReference;

public class LeadActivity extends BaseActivity {

    private TTAdNative mTTAdNative;
    private FrameLayout mSplashContainer;

    /**
     * Fetch timeout in milliseconds passed to loadSplashAd; when the SDK reports it through
     * onTimeout, toMain runs.
     */
    private static final int AD_TIME_OUT = 3000;
    private TTSplashAd mSplashAd;

    /**
     * 开屏点睛监听器
     */
    private SplashClickEyeListener mSplashClickEyeListener;


    /**
     * 开屏点睛管理器
     */
    private SplashClickEyeManager mSplashClickEyeManager;
    /**
     * When true, toMain leaves navigation to the click-eye animation if the manager reports
     * support. Its value is copied into each SplashClickEyeListener when that listener is created.
     */
    private boolean mIsSplashClickEye = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead);
        setStatusBarFullTransparent();
        mSplashContainer = findViewById(R.id.splash_container);
        // 弹出隐私政策对话框
        if (SettingUtils.isAgreePrivacy()) {
            initView();
        } else {
            Utils.showPrivacyDialog(this, (dialog, which) -> {
                dialog.dismiss();
                SettingUtils.setIsAgreePrivacy(true);
                initView();
            });
        }
    }

    /**
     * Shared by both consent paths. UserData.init runs before either branch, so it has finished
     * before toMain reads the period fields.
     */
    private void initView() {
        UserData.init();
        mSplashContainer = findViewById(R.id.splash_container);
        // With ads disabled the ad SDK is never initialised and the user goes straight to toMain.
        if (Constant.checkAdState()) {
            TTAdManagerHolder.init(LeadActivity.this);
            loadSplashAd();
        } else {
            toMain();
        }
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        //创建TTAdNative对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);

        //获取屏幕宽高 单位dp
        float screenWidth = UIUtils.getScreenWidthDp(this);
        // Two size pairs are built. The express size is in dp, so the screen height is treated as
        // pixels and converted with px2dip. The image size takes the raw pixel width and height.
        int screenWidthPx = UIUtils.getScreenWidthInPx(this);
        float screenHeight = UIUtils.getScreenHeight(this);
        screenHeight = UIUtils.px2dip(this, (int) screenHeight);

        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constant.ad_kp) //广告位id
                .setExpressViewAcceptedSize(screenWidth, screenHeight) // 期望模板广告view的size,单位dp

                .setImageAcceptedSize(screenWidthPx, UIUtils.getScreenHeight(this))
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load failure and timeout both drop the ad and continue to the next screen.
                toMain();
            }

            @Override
            public void onTimeout() {
                toMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A null ad goes straight on, as an error does.
                if (ad == null) {
                    toMain();
                    return;
                }
                mSplashAd = ad;

                View splashView = ad.getSplashView();
                // Click-eye data is registered before the visibility check, so the manager holds
                // this ad even when its view cannot be shown.
                initSplashClickEyeData(mSplashAd, splashView);
                // The view is attached only while the activity is not finishing. removeAllViews
                // keeps exactly one ad view in the container.
                if (splashView != null && mSplashContainer != null
                        && !LeadActivity.this.isFinishing()) {
                    mSplashContainer.setVisibility(View.VISIBLE);
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(splashView);
                } else {
                    toMain();
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        // Skipping and the end of the ad countdown are the two normal exits from a
                        // displayed ad.
                        toMain();

                    }

                    @Override
                    public void onAdTimeOver() {
                        toMain();

                    }

                    private void showToast(final Context context, final String text) {
                        if (context == null || TextUtils.isEmpty(text)) {
                            return;
                        }
                    }
                });
                // 下载类广告
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {

                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes,
                                                     String fileName, String appName) {

                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes,
                                                     String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes,
                                                     String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes,
                                                       String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }

            }
        }, AD_TIME_OUT);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home presses are reported as handled, so they do not leave the splash screen
        // while it decides where to go.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 跳转到主页面
     */
    public void toMain() {
        // Navigation is held back only in click-eye mode when the manager reports support. In that
        // case the listener's animation-finish callback finishes the activity. Without support,
        // the shared static data is cleared and navigation goes on.
        boolean isSupportSplashClickEye = SplashClickEyeManager.getInstance().isSupportSplashClickEye();
        if (mIsSplashClickEye) {
            //开屏点睛模式
            if (isSupportSplashClickEye) {
                return;
            } else {
                SplashClickEyeManager.getInstance().clearSplashStaticData();
            }
        }
        // Incomplete period setup opens SetPeriodDataActivity: an empty last-period time, or a
        // duration or cycle of 0. For example, cycle 28 with duration 0 still opens setup.
        if(StringUtils.isEmpty(UserData.getJqLastTime())||UserData.getJqcxDay()==0||UserData.getJqCycle()==0){
            ActivityUtils.startActivity(SetPeriodDataActivity.class);
        }else{
            ActivityUtils.startActivity(MainActivity.class);
        }
        // Finishing removes the launch screen, so Back from the next screen does not return to it.
        finish();
    }

    /**
     * 初始化开屏点睛所需数据
     */
    private void initSplashClickEyeData(TTSplashAd ad, View splashView) {
        // Without an ad or its view there is nothing to animate, so no listener or manager data is
        // set.
        if (ad == null || splashView == null) {
            return;
        }
        // The listener captures mIsSplashClickEye's current value. Later changes to the field do
        // not reach it.
        mSplashClickEyeListener = new SplashClickEyeListener(this, ad, mSplashContainer, mIsSplashClickEye);
        ad.setSplashClickEyeListener(mSplashClickEyeListener);

        mSplashClickEyeManager = SplashClickEyeManager.getInstance();

        //设置开屏点睛数据
        mSplashClickEyeManager.setSplashInfo(ad, splashView, getWindow().getDecorView());

    }

    /**
     * 开屏点睛状态监听器
     */
    public static class SplashClickEyeListener implements ISplashClickEyeListener {
        /**
         * A soft reference, so this listener, once registered with the ad, does not strongly hold
         * the activity. Every use checks for null.
         */
        private SoftReference<Activity> mActivity;
        private TTSplashAd mSplashAd;
        private View mSplashContainer;
        private boolean mIsFromSplashClickEye = false;

        public SplashClickEyeListener(Activity activity, TTSplashAd splashAd, View splashContainer, boolean isFromSplashClickEye) {
            mActivity = new SoftReference<>(activity);
            mSplashAd = splashAd;
            mSplashContainer = splashContainer;
            mIsFromSplashClickEye = isFromSplashClickEye;
        }

        /**
         * The shrink animation starts only for a listener created in click-eye mode.
         */
        @Override
        public void onSplashClickEyeAnimationStart() {
            //开屏点睛动画开始
            if (mIsFromSplashClickEye) {
                startSplashAnimationStart();
            }
        }

        /**
         * The activity is finished only in click-eye mode with support reported. The shared static
         * data is cleared in every case.
         */
        @Override
        public void onSplashClickEyeAnimationFinish() {
            //开屏点睛动画结束
            SplashClickEyeManager splashClickEyeManager = SplashClickEyeManager.getInstance();
            boolean isSupportSplashClickEye = splashClickEyeManager.isSupportSplashClickEye();
            if (mIsFromSplashClickEye && isSupportSplashClickEye) {
                finishActivity();
            }
            splashClickEyeManager.clearSplashStaticData();
        }

        /**
         * Records the SDK's support answer in the singleton, where toMain and the finish callback
         * read it, and always answers false to the SDK.
         */
        @Override
        public boolean isSupportSplashClickEye(boolean isSupport) {
            //是否支持点睛开屏
            SplashClickEyeManager splashClickEyeManager = SplashClickEyeManager.getInstance();
            splashClickEyeManager.setSupportSplashClickEye(isSupport);
            return false;
        }

        private void finishActivity() {
            Activity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.finish();
        }

        /**
         * Animates the splash container against the activity's content view, which is passed as
         * both target arguments. When the animation ends it reports completion to the ad. It
         * returns early if the activity is gone or the ad or container is missing.
         */
        private void startSplashAnimationStart() {
            Activity activity = mActivity.get();
            if (activity == null || mSplashAd == null || mSplashContainer == null) {
                return;
            }
            SplashClickEyeManager splashClickEyeManager = SplashClickEyeManager.getInstance();
            ViewGroup decorView = activity.findViewById(android.R.id.content);
            splashClickEyeManager.startSplashClickEyeAnimation(mSplashContainer,
                    decorView, decorView, new SplashClickEyeManager.AnimationCallBack() {
                        @Override
                        public void animationStart(int animationTime) {
                        }

                        @Override
                        public void animationEnd() {
                            //点睛动画结束了
                            if (mSplashAd != null) {
                                //告诉sdk，开屏广告点睛动画结束了
                                mSplashAd.splashClickEyeAnimationFinish();
                            }
                        }
                    });
        }
    }
}
