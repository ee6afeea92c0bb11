/*
 * Screen of six entries, each opening a static web page built by appending a fixed file name to
 * Constant.service. Clicks reach onViewClicked through the bound listeners and are matched by view
 * id; there is no other state.
 */
package com.melbetec.fragment;

import android.view.View;

import butterknife.OnClick;

import com.melbetec.R;
import com.melbetec.base.BaseFragment;
import com.melbetec.core.Constant;
import com.melbetec.utils.Utils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Registered as a page with no transition animation.
 */
@Page(anim = CoreAnim.none)
public class PreparationFragment extends BaseFragment {
    @Override
    protected void initViews() {
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        // Fixed title with the primary colour as background. Unlike MineFragment, the back button
        // is left enabled.
        titleBar.getCenterText().setText("科学备孕");
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preparation;
    }
    /**
     * The click aspect filters repeated clicks on top of the binding's own debouncing, so a quick
     * double tap does not open the same page twice.
     */
    @SingleClick
    @OnClick({R.id.preparation1, R.id.preparation2, R.id.preparation3, R.id.preparation4, R.id.preparation5, R.id.preparation6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.preparation1:
                // Each case differs only in the file name; an id outside the six listed does
                // nothing.
                Utils.goWeb(getContext(), Constant.service + "preparation1.html");
                break;
            case R.id.preparation2:
                Utils.goWeb(getContext(), Constant.service + "preparation2.html");
                break;
            case R.id.preparation3:
                Utils.goWeb(getContext(), Constant.service + "preparation3.html");
                break;
            case R.id.preparation4:
                Utils.goWeb(getContext(), Constant.service + "preparation4.html");
                break;
            case R.id.preparation5:
                Utils.goWeb(getContext(), Constant.service + "preparation5.html");
                break;
            case R.id.preparation6:
                Utils.goWeb(getContext(), Constant.service + "preparation6.html");
                break;
            default:
                break;
        }
    }
}
