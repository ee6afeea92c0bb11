/*
 * Shows a screen of fourteen plan entries and opens the web page for whichever entry is tapped.
 * The title bar comes from the base class, and only its center text and background color are
 * changed. The layout id tells the base class what to inflate, and initViews has nothing to set
 * up. Taps reach onViewClicked through the matching view binding, which maps the tapped view's id
 * to a page name and passes the full address to Utils.goWeb.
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
public class ReduceWeightPlanFragment extends BaseFragment  {


    @Override
    protected TitleBar initTitle() {
        // Start from the title bar the base class builds and change only its text and color, so
        // any other defaults it sets stay in place.
        TitleBar titleBar = super.initTitle();
        titleBar.getCenterText().setText("减肥计划");
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return titleBar;
    }
    @Override
    protected int getLayoutId () {
        return R.layout.fragment_reduce_weight;
    }

    @Override
    protected void initViews () {

    }

    @SingleClick
    @OnClick({ R.id.reduceWeightPlan1, R.id.reduceWeightPlan10, R.id.reduceWeightPlan11, R.id.reduceWeightPlan12, R.id.reduceWeightPlan13, R.id.reduceWeightPlan14, R.id.reduceWeightPlan2, R.id.reduceWeightPlan3, R.id.reduceWeightPlan4, R.id.reduceWeightPlan5, R.id.reduceWeightPlan6, R.id.reduceWeightPlan7, R.id.reduceWeightPlan8, R.id.reduceWeightPlan9 })
    public void onViewClicked(View view) {
        // Each case appends the plan's own file name to Constant.service. For example, the view
        // reduceWeightPlan10 opens Constant.service + "reduceWeightPlan10.html". An id that is not
        // listed matches no case, and the tap does nothing, so a new plan entry needs both an id
        // in @OnClick and a case here.
        switch (view.getId()) {
            case R.id.reduceWeightPlan1:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan1.html");
                break;
            case R.id.reduceWeightPlan10:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan10.html");
                break;
            case R.id.reduceWeightPlan11:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan11.html");
                break;
            case R.id.reduceWeightPlan12:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan12.html");
                break;
            case R.id.reduceWeightPlan13:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan13.html");
                break;
            case R.id.reduceWeightPlan14:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan14.html");
                break;
            case R.id.reduceWeightPlan2:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan2.html");
                break;
            case R.id.reduceWeightPlan3:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan3.html");
                break;
            case R.id.reduceWeightPlan4:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan4.html");
                break;
            case R.id.reduceWeightPlan5:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan5.html");
                break;
            case R.id.reduceWeightPlan6:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan6.html");
                break;
            case R.id.reduceWeightPlan7:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan7.html");
                break;
            case R.id.reduceWeightPlan8:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan8.html");
                break;
            case R.id.reduceWeightPlan9:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan9.html");
                break;
        }
    }
}
