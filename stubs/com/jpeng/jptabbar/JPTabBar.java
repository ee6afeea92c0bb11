// Stand-in for com.jpeng.jptabbar.JPTabBar (JPTabBar library): a bottom tab bar built from the
// Activity's @Titles/@NorIcons/@SeleIcons fields and kept in step with a ViewPager.
package com.jpeng.jptabbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class JPTabBar extends LinearLayout implements ViewPager.OnPageChangeListener {

    private static final int COLOR_SELECTED = 0xFFF86194;
    private static final int COLOR_NORMAL = 0xFF888888;

    private final List<LinearLayout> tabs = new ArrayList<>();
    private String[] titles = new String[0];
    private int[] norIcons;
    private int[] seleIcons;
    private ViewPager pager;
    private OnTabSelectListener listener;
    private boolean pageAnimateEnable;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Activity activity = findActivity(context);
        if (activity != null) readFields(activity);
        buildTabs();
        if (!tabs.isEmpty()) mark(0);
    }

    /** Colours change at once here, with no gradient. */
    public void setGradientEnable(boolean enable) {
    }

    public void setPageAnimateEnable(boolean enable) {
        pageAnimateEnable = enable;
    }

    public void setContainer(ViewPager pager) {
        if (this.pager != null) this.pager.removeOnPageChangeListener(this);
        this.pager = pager;
        if (pager != null) pager.addOnPageChangeListener(this);
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position >= 0 && position < tabs.size()) mark(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    // ---- private helpers ----

    private void onTabClicked(int index) {
        if (listener != null && listener.onInterruptSelect(index)) return;
        if (pager != null) pager.setCurrentItem(index, pageAnimateEnable);
        mark(index); // also covers no pager, or a pager already on this page
        if (listener != null) listener.onTabSelect(index);
    }

    private void mark(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == index;
            LinearLayout tab = tabs.get(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            TextView text = (TextView) tab.getChildAt(1);
            int[] icons = selected ? seleIcons : norIcons;
            icon.setImageResource(icons[i]);
            text.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            tab.setSelected(selected);
        }
    }

    private void buildTabs() {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        int iconSize = Math.round(24 * density);
        int pad = Math.round(4 * density);
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            tab.setClickable(true);
            tab.setContentDescription(titles[i]);
            tab.setOnClickListener(v -> onTabClicked(index));

            ImageView icon = new ImageView(context);
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            tab.addView(icon, new LayoutParams(iconSize, iconSize));

            TextView text = new TextView(context);
            text.setText(titles[i]);
            text.setTextSize(12);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(COLOR_NORMAL);
            tab.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            tabs.add(tab);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** Reads the activity's fields marked @Titles (string ids), @NorIcons and @SeleIcons. */
    private void readFields(Activity activity) {
        for (Field field : activity.getClass().getDeclaredFields()) {
            try {
                field.setAccessible(true);
                if (field.isAnnotationPresent(Titles.class)) {
                    int[] ids = (int[]) field.get(activity);
                    titles = new String[ids.length];
                    for (int i = 0; i < ids.length; i++) titles[i] = activity.getString(ids[i]);
                } else if (field.isAnnotationPresent(NorIcons.class)) {
                    norIcons = (int[]) field.get(activity);
                } else if (field.isAnnotationPresent(SeleIcons.class)) {
                    seleIcons = (int[]) field.get(activity);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
