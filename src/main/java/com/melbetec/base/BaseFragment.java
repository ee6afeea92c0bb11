package com.melbetec.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Base of every page: inflates getLayoutId(), puts the title bar from initTitle() above it,
 * binds the views and then calls initViews().
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * A title bar whose left view goes back. A page that returns null has no title bar.
     */
    protected TitleBar initTitle() {
        TitleBar titleBar = new TitleBar(getContext());
        titleBar.setLeftClickListener(v -> popToBack());
        return titleBar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        TitleBar titleBar = initTitle();
        if (titleBar != null) {
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.addView(titleBar);
            page.addView(root, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            root = page;
        }
        mUnbinder = ButterKnife.bind(this, root);
        initViews();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    protected void setStatusBarFullTransparent() {
        ((BaseActivity) getActivity()).setStatusBarFullTransparent();
    }

    /**
     * Leaves this page, closing the screen that shows it.
     */
    protected void popToBack() {
        getActivity().finish();
    }
}
