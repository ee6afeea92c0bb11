/*
 * Main screen: a three-page view pager tied to a JPTabBar, whose titles and icons come from the
 * annotated static arrays. It opens on the page chosen by DataLink.mainLoadLayout. After wiring
 * the tabs it runs UserData.calculationPeriod. When Constant.checkAdState allows, it loads an
 * interaction ad each time the activity is created.
 */
package com.melbetec.activity;

import android.os.Bundle;
import android.util.SparseArray;

import com.melbetec.R;
import com.melbetec.base.BaseActivity;
import com.melbetec.base.BaseFragment;
import com.melbetec.base.PangleInteractionAd;
import com.melbetec.core.Constant;
import com.melbetec.core.DataLink;
import com.melbetec.core.UserData;
import com.melbetec.fragment.AnalysisFragment;
import com.melbetec.fragment.HomeFragment;
import com.melbetec.fragment.MineFragment;
import com.melbetec.view.MainViewPager;
import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;
import com.xuexiang.xui.adapter.FragmentAdapter;

/**
 * 首页
 * 通过JPTabBar的方式加载Fragment
 *
 */
public class MainActivity extends BaseActivity implements OnTabSelectListener {
    /**
     * Titles, normal icons and selected icons are matched by index to the fragments built in
     * initTabbar, so all of these arrays must keep the same length and order.
     */
    @Titles
    private static final int[] mTitles = {R.string.tab1, R.string.tab3, R.string.tab4};
    @NorIcons
    private static final int[] mNormalIcons = {R.drawable.nav_01_pre,R.drawable.nav_03_pre, R.drawable.nav_04_pre};
    @SeleIcons
    private static final int[] mSeleIcons = {R.drawable.nav_01_nor, R.drawable.nav_03_nor,  R.drawable.nav_04_nor};
    private MainViewPager mViewPager;
    private JPTabBar mTabbar;

    private SparseArray<BaseFragment> mFragments = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initTabbar();
        if (Constant.checkAdState()) {
            new PangleInteractionAd().loadAd(this);
        }
    }

    /**
     * 初始化Tabbar
     */
    protected void initTabbar() {
        mTabbar = findViewById(R.id.main_tabbar);
        mTabbar.setGradientEnable(true);//设置渐变动画
        mTabbar.setPageAnimateEnable(true);//设置动画
        mViewPager = findViewById(R.id.view_pager);
        // Page order here is tab order: Home, Analysis, Mine.
        BaseFragment[] loadFragments = {new HomeFragment(), new AnalysisFragment(), new MineFragment()};
        FragmentAdapter<BaseFragment> adapter = new FragmentAdapter<>(getSupportFragmentManager(), loadFragments);
        mViewPager.setAdapter(adapter);
        // mainLoadLayout is one-based: a value of 1 opens page 0 (HomeFragment), and 3 opens page
        // 2 (MineFragment).
        mViewPager.setCurrentItem(DataLink.mainLoadLayout-1);
        mTabbar.setContainer(mViewPager);
        mTabbar.setTabListener(this);
        // Keeps the tab highlight in step with the pager's starting page, which was set before the
        // pager was attached as the container.
        mTabbar.onPageSelected(DataLink.mainLoadLayout-1);
        UserData.calculationPeriod();
    }

    @Override
    public void onTabSelect(int index) {

    }

    /**
     * Returns false for every index, so no tab change is blocked.
     */
    @Override
    public boolean onInterruptSelect(int index) {
        return false;
    }
}
