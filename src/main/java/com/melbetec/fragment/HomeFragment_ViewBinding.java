/*
 * Binds HomeFragment's views to the layout and routes its clicks. The constructor looks up each
 * required view in the source hierarchy by resource id, casts it to the field's widget type and
 * stores it in the fragment. It also attaches debounced click listeners to eight views, and every
 * one of them forwards to target.onViewClicked, so that method must branch on the clicked view's
 * id. unbind reverses all of this: it clears the fragment's fields, detaches the listeners and
 * drops the views kept here. It may run once per binding; a second call throws
 * IllegalStateException.
 */
package com.melbetec.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbetec.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * @describe 首页视图绑定器
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the fragment's fields. Set to null once unbind starts, which is how
     * a repeated unbind is detected.
     */
    private HomeFragment target;

    /**
     * These views are held only so unbind can remove their click listeners. tv_month_day is also
     * stored in a fragment field; the other seven have no field on the fragment, so this is the
     * only reference to them.
     */
    private View tvMonthDayView;
    private View periodTimeBeginView;
    private View periodTimeEndView;
    private View discomfortLayoutView;
    private View temperatureLayoutView;
    private View weightLayoutView;
    private View waterLayoutView;
    private View remarkLayoutView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // tv_month_day serves as both the mTextMonthDay field and a click source, so it is looked
        // up once and reused for both. The description string names both bindings so that, if the
        // id is missing from the layout, the lookup failure says which binding needed it.
        view = Utils.findRequiredView(source, R.id.tv_month_day, "field 'mTextMonthDay' and method 'onViewClicked'");
        // castView checks that the found view really is a TextView before it is stored. A mismatch
        // fails here at bind time instead of later in the fragment.
        target.mTextMonthDay = Utils.castView(view, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
        tvMonthDayView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap reaches
        // onViewClicked once. The anonymous class captures target, which is why unbind detaches
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are bound as fields only and get no listener; the fragment reads or updates
        // them itself.
        target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
        target.mTextLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'mTextLunar'", TextView.class);
        target.mTextCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'mTextCurrentDay'", TextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        target.mRelativeTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'mRelativeTool'", RelativeLayout.class);
        target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
        target.periodRecord = Utils.findRequiredViewAsType(source, R.id.periodRecord, "field 'periodRecord'", CardView.class);
        target.periodTime = Utils.findRequiredViewAsType(source, R.id.periodTime, "field 'periodTime'", CardView.class);
        target.periodDayEdit = Utils.findRequiredViewAsType(source, R.id.periodDayEdit, "field 'periodDayEdit'", CardView.class);
        target.futrueTime = Utils.findRequiredViewAsType(source, R.id.futrueTime, "field 'futrueTime'", CardView.class);
        target.reminder = Utils.findRequiredViewAsType(source, R.id.reminder, "field 'reminder'", TextView.class);
        target.periodDown = Utils.findRequiredViewAsType(source, R.id.periodDown, "field 'periodDown'", TextView.class);
        target.discomfortText = Utils.findRequiredViewAsType(source, R.id.discomfortText, "field 'discomfortText'", TextView.class);
        target.discomfortAddBtn = Utils.findRequiredViewAsType(source, R.id.discomfortAddBtn, "field 'discomfortAddBtn'", ImageView.class);
        target.temperatureText = Utils.findRequiredViewAsType(source, R.id.temperatureText, "field 'temperatureText'", TextView.class);
        target.temperatureAddBtn = Utils.findRequiredViewAsType(source, R.id.temperatureAddBtn, "field 'temperatureAddBtn'", ImageView.class);
        target.weightText = Utils.findRequiredViewAsType(source, R.id.weightText, "field 'weightText'", TextView.class);
        target.weightAddBtn = Utils.findRequiredViewAsType(source, R.id.weightAddBtn, "field 'weightAddBtn'", ImageView.class);
        target.waterText = Utils.findRequiredViewAsType(source, R.id.waterText, "field 'waterText'", TextView.class);
        target.waterAddBtn = Utils.findRequiredViewAsType(source, R.id.waterAddBtn, "field 'waterAddBtn'", ImageView.class);
        target.remarkText = Utils.findRequiredViewAsType(source, R.id.remarkText, "field 'remarkText'", TextView.class);
        target.remarkAddBtn = Utils.findRequiredViewAsType(source, R.id.remarkAddBtn, "field 'remarkAddBtn'", ImageView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adView'", FrameLayout.class);
        // From here on each view is bound for clicks only. The description mentions just the
        // method, because the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.periodTimeBegin, "method 'onViewClicked'");
        periodTimeBeginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.periodTimeEnd, "method 'onViewClicked'");
        periodTimeEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.discomfortLayout, "method 'onViewClicked'");
        discomfortLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.temperatureLayout, "method 'onViewClicked'");
        temperatureLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weightLayout, "method 'onViewClicked'");
        weightLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.waterLayout, "method 'onViewClicked'");
        waterLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.remarkLayout, "method 'onViewClicked'");
        remarkLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Because target is cleared before any other work, even a failure further down leaves the
        // binding marked as cleared.
        this.target = null;

        // Nulling the fields lets the discarded view hierarchy be garbage collected while the
        // fragment instance itself stays alive.
        target.mTextMonthDay = null;
        target.mTextYear = null;
        target.mTextLunar = null;
        target.mTextCurrentDay = null;
        target.mCalendarView = null;
        target.mRelativeTool = null;
        target.mCalendarLayout = null;
        target.periodRecord = null;
        target.periodTime = null;
        target.periodDayEdit = null;
        target.futrueTime = null;
        target.reminder = null;
        target.periodDown = null;
        target.discomfortText = null;
        target.discomfortAddBtn = null;
        target.temperatureText = null;
        target.temperatureAddBtn = null;
        target.weightText = null;
        target.weightAddBtn = null;
        target.waterText = null;
        target.waterAddBtn = null;
        target.remarkText = null;
        target.remarkAddBtn = null;
        target.adView = null;

        // Removing each listener breaks the link from the view to the fragment that the captured
        // target creates. Each field is then dropped so this binder no longer holds the view.
        this.tvMonthDayView.setOnClickListener(null);
        this.tvMonthDayView = null;
        this.periodTimeBeginView.setOnClickListener(null);
        this.periodTimeBeginView = null;
        this.periodTimeEndView.setOnClickListener(null);
        this.periodTimeEndView = null;
        this.discomfortLayoutView.setOnClickListener(null);
        this.discomfortLayoutView = null;
        this.temperatureLayoutView.setOnClickListener(null);
        this.temperatureLayoutView = null;
        this.weightLayoutView.setOnClickListener(null);
        this.weightLayoutView = null;
        this.waterLayoutView.setOnClickListener(null);
        this.waterLayoutView = null;
        this.remarkLayoutView.setOnClickListener(null);
        this.remarkLayoutView = null;
    }
}
