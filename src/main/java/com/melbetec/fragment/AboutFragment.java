/*
 * Shows a fixed about page with a title on the primary colour. When Constant.checkAdState() allows
 * it, initViews loads a PangleNativeAd into the ad_container frame, so that frame must already be
 * bound by then.
 */
package com.melbetec.fragment;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.melbetec.R;
import com.melbetec.base.BaseFragment;
import com.melbetec.base.PangleNativeAd;
import com.melbetec.core.Constant;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(anim = CoreAnim.none)
public class AboutFragment extends BaseFragment {
    @BindView(R.id.ad_container)
    FrameLayout ad_container;


    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.getCenterText().setText("关于我们");
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return titleBar;
    }

    @Override
    protected void initViews() {
        if(Constant.checkAdState()){
            adview=new PangleNativeAd();
            adview.loadAd(ad_container,getActivity());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }
    /**
     * Holds the native ad created in initViews; it stays null when the ad check fails.
     */
    PangleNativeAd adview;
}
