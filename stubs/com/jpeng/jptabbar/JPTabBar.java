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
import java.lang.reflect.Modifier;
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
    private boolean gradientEnable;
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

    public void setGradientEnable(boolean enable) {
        gradientEnable = enable;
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
            if (icons != null && i < icons.length) {
                try {
                    icon.setImageResource(icons[i]);
                } catch (RuntimeException e) {
                    icon.setImageDrawable(null); // missing drawable: leave the icon empty
                }
            }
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

    private void readFields(Activity activity) {
        for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                boolean isTitles = field.isAnnotationPresent(Titles.class);
                boolean isNor = field.isAnnotationPresent(NorIcons.class);
                boolean isSele = field.isAnnotationPresent(SeleIcons.class);
                if (!isTitles && !isNor && !isSele) continue;
                Object value;
                try {
                    field.setAccessible(true);
                    value = field.get(Modifier.isStatic(field.getModifiers()) ? null : activity);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    continue;
                }
                if (isTitles && titles.length == 0) titles = toTitles(activity, value);
                if (isNor && norIcons == null && value instanceof int[]) norIcons = (int[]) value;
                if (isSele && seleIcons == null && value instanceof int[]) seleIcons = (int[]) value;
            }
        }
    }

    private static String[] toTitles(Context context, Object value) {
        if (value instanceof String[]) return ((String[]) value).clone();
        if (value instanceof int[]) {
            int[] ids = (int[]) value;
            String[] out = new String[ids.length];
            for (int i = 0; i < ids.length; i++) out[i] = context.getString(ids[i]);
            return out;
        }
        return new String[0];
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
