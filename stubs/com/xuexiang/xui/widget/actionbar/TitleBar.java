// Stand-in for XUI's TitleBar: a horizontal bar with a "返回" back text on the left
// and a centred white bold title; the caller sets the background colour.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {
    private final TextView mLeftText;
    private final TextView mCenterText;

    public TitleBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int height = dp(48);
        setMinimumHeight(height);
        int pad = dp(12);

        mLeftText = new TextView(context);
        mLeftText.setText("返回");
        mLeftText.setTextColor(Color.WHITE);
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftText.setGravity(Gravity.CENTER_VERTICAL);
        mLeftText.setPadding(pad, 0, pad, 0);
        mLeftText.setClickable(true);
        addView(mLeftText, new LayoutParams(LayoutParams.WRAP_CONTENT, height));

        mCenterText = new TextView(context);
        mCenterText.setTextColor(Color.WHITE);
        mCenterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mCenterText.setTypeface(Typeface.DEFAULT_BOLD);
        mCenterText.setGravity(Gravity.CENTER);
        mCenterText.setSingleLine(true);
        addView(mCenterText, new LayoutParams(0, height, 1f));
    }

    public TextView getCenterText() {
        return mCenterText;
    }

    public TitleBar setLeftClickListener(View.OnClickListener l) {
        mLeftText.setOnClickListener(l);
        return this;
    }

    public TitleBar disableLeftView() {
        mLeftText.setVisibility(GONE);
        mLeftText.setClickable(false);
        return this;
    }

    public TitleBar setLeftVisible(boolean visible) {
        mLeftText.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    private int dp(float v) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
                getResources().getDisplayMetrics()));
    }
}
