/*
 * Shows FeedbackFragment: on creation it opens that fragment through the base class's openPage
 * with the launching intent's extras, and answers false to isSupportSlideBack.
 */
package com.melbetec.activity;

import android.os.Bundle;

import com.melbetec.base.BaseActivity;
import com.melbetec.fragment.FeedbackFragment;

/**
 * 反馈界面
 *
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(FeedbackFragment.class, getIntent().getExtras());
    }

    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }
}
