/*
 * Shows SetPeriodDataFragment: on creation it opens that fragment through the base class's
 * openPage with the launching intent's extras, and answers false to isSupportSlideBack.
 */
package com.melbetec.activity;

import android.os.Bundle;

import com.melbetec.base.BaseActivity;
import com.melbetec.fragment.SetPeriodDataFragment;

/**
 *设置经期数据界面
 *
 */
public class SetPeriodDataActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(SetPeriodDataFragment.class, getIntent().getExtras());
    }

    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }
}
