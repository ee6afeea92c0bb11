/*
 * Shows PreparationFragment: on creation it opens that fragment through the base class's openPage
 * with the launching intent's extras, and answers false to isSupportSlideBack.
 */
package com.melbetec.activity;

import android.os.Bundle;

import com.melbetec.base.BaseActivity;
import com.melbetec.fragment.PreparationFragment;

/**
 * 经期准备工作界面
 *
 */
public class PreparationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(PreparationFragment.class, getIntent().getExtras());
    }

    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }
}
