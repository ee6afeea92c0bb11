/*
 * Binds MineFragment's three period TextViews and attaches debounced click listeners to eleven
 * clickable views. Every listener forwards to onViewClicked, and the ids match that method's
 * @OnClick list one for one. The fields and listeners are set up in the constructor. unbind clears
 * the fragment's fields, detaches every listener and drops the retained views. It may be called
 * once; a second call throws IllegalStateException.
 */
package com.melbetec.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbetec.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Cleared when unbind starts; null afterwards marks the binding as spent.
     */
    private MineFragment target;

    /**
     * These views are click-only, since the fragment has no field for them. They are held here
     * only so unbind can detach their listeners.
     */
    private View setJqLastTimeView;
    private View setJqCycleView;
    private View setJqDayView;
    private View reduceWeightPlanView;
    private View cosmetologyView;
    private View preparationView;
    private View littleTipView;
    private View feedbackView;
    private View privacyView;
    private View userView;
    private View aboutView;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // These views are bound as fields with no listener. They must exist with these types,
        // because initViews writes the stored values into them right away.
        target.jqLastTime = Utils.findRequiredViewAsType(source, R.id.jqLastTime, "field 'jqLastTime'", TextView.class);
        target.jqCycle = Utils.findRequiredViewAsType(source, R.id.jqCycle, "field 'jqCycle'", TextView.class);
        target.jqcxDay = Utils.findRequiredViewAsType(source, R.id.jqcxDay, "field 'jqcxDay'", TextView.class);
        // The description names only the method, so a missing id reports that onViewClicked's
        // binding failed.
        view = Utils.findRequiredView(source, R.id.setJqLastTime, "method 'onViewClicked'");
        setJqLastTimeView = view;
        // The debouncing wrapper drops rapid repeat taps, so one tap opens at most one dialog or
        // activity. The anonymous class captures target until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setJqCycle, "method 'onViewClicked'");
        setJqCycleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setJqDay, "method 'onViewClicked'");
        setJqDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reduceWeightPlan, "method 'onViewClicked'");
        reduceWeightPlanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cosmetology, "method 'onViewClicked'");
        cosmetologyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.preparation, "method 'onViewClicked'");
        preparationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.littleTip, "method 'onViewClicked'");
        littleTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClicked'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy, "method 'onViewClicked'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user, "method 'onViewClicked'");
        userView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about, "method 'onViewClicked'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the fragment's fields first, then each listener and retained view, so neither side
     * keeps the discarded hierarchy alive.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so even a failure later still leaves the binding marked
        // as used.
        this.target = null;

        target.jqLastTime = null;
        target.jqCycle = null;
        target.jqcxDay = null;

        // Detaching the listener breaks the view's path back to the fragment through the captured
        // target; nulling the field drops this binder's own reference.
        this.setJqLastTimeView.setOnClickListener(null);
        this.setJqLastTimeView = null;
        this.setJqCycleView.setOnClickListener(null);
        this.setJqCycleView = null;
        this.setJqDayView.setOnClickListener(null);
        this.setJqDayView = null;
        this.reduceWeightPlanView.setOnClickListener(null);
        this.reduceWeightPlanView = null;
        this.cosmetologyView.setOnClickListener(null);
        this.cosmetologyView = null;
        this.preparationView.setOnClickListener(null);
        this.preparationView = null;
        this.littleTipView.setOnClickListener(null);
        this.littleTipView = null;
        this.feedbackView.setOnClickListener(null);
        this.feedbackView = null;
        this.privacyView.setOnClickListener(null);
        this.privacyView = null;
        this.userView.setOnClickListener(null);
        this.userView = null;
        this.aboutView.setOnClickListener(null);
        this.aboutView = null;
    }
}
