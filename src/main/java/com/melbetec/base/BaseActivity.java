package com.melbetec.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of every screen. A screen shows one page, a fragment put over the whole content area by
 * openPage.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Whether the screen may be closed by sliding from its edge; the screens that host a single
     * page say no.
     */
    protected boolean isSupportSlideBack() {
        return true;
    }

    /**
     * Shows the given page with the given arguments, in place of any page shown before.
     */
    public void openPage(Class<? extends Fragment> clazz, Bundle params) {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), clazz.getName());
        fragment.setArguments(params);
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commitNow();
    }

    /**
     * Lets the content reach under a fully transparent status bar.
     */
    protected void setStatusBarFullTransparent() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
