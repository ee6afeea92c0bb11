/*
 * Presents a fixed page of eight beauty topics; tapping one opens a web page whose address is
 * Constant.service followed by that topic's file name. The matching view binding routes the click
 * wiring for all eight views to onViewClicked.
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

@Page(anim = CoreAnim.none)
public class CosmetologyFragment extends BaseFragment {



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cosmetology;
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.getCenterText().setText("美容护肤");
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return titleBar;
    }

    /**
     * No runtime setup is needed because the eight entries only react to clicks.
     */
    @Override
    protected void initViews() {

    }





    @SingleClick
    @OnClick({R.id.cosmetology1, R.id.cosmetology2, R.id.cosmetology3, R.id.cosmetology4, R.id.cosmetology5, R.id.cosmetology6, R.id.cosmetology7, R.id.cosmetology8})
    public void onViewClicked(View view) {
        // Constant.service is used as a prefix with no separator added, so it must end where a
        // file name can follow directly.
        switch (view.getId()) {
            case R.id.cosmetology1:
                Utils.goWeb(getContext(),Constant.service+"cosmetology1.html");
                break;
            case R.id.cosmetology2:
                Utils.goWeb(getContext(),Constant.service+"cosmetology2.html");
                break;
            case R.id.cosmetology3:
                Utils.goWeb(getContext(),Constant.service+"cosmetology3.html");
                break;
            case R.id.cosmetology4:
                Utils.goWeb(getContext(),Constant.service+"cosmetology4.html");
                break;
            case R.id.cosmetology5:
                Utils.goWeb(getContext(),Constant.service+"cosmetology5.html");
                break;
            case R.id.cosmetology6:
                Utils.goWeb(getContext(),Constant.service+"cosmetology6.html");
                break;
            case R.id.cosmetology7:
                Utils.goWeb(getContext(),Constant.service+"cosmetology7.html");
                break;
            case R.id.cosmetology8:
                Utils.goWeb(getContext(),Constant.service+"cosmetology8.html");
                break;
        }
    }

}
