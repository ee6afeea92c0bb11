package com.melbetec.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbetec.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null value here is what makes a second unbind() throw.
     */
    private MineFragment target;

    /**
     * Kept only so unbind() can detach the click listener of each view.
     */
    private View view2131296428;
    private View view2131296433;
    private View view2131296429;
    private View view2131296664;
    private View view2131296441;
    private View view2131296645;
    private View view2131296430;
    private View view2131296438;
    private View view2131296442;
    private View view2131296427;
    private View view2131296426;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        target.jqLastTime = Utils.findRequiredViewAsType(source, R.id.jqLastTime, "field 'jqLastTime'", TextView.class);
        target.jqCycle = Utils.findRequiredViewAsType(source, R.id.jqCycle, "field 'jqCycle'", TextView.class);
        target.jqcxDay = Utils.findRequiredViewAsType(source, R.id.jqcxDay, "field 'jqcxDay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.setJqLastTime, "method 'onViewClicked'");
        view2131296428 = view;
        // ButterKnife's debounce flag is shared across these listeners, so a quick second tap
        // anywhere is dropped until the first click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setJqCycle, "method 'onViewClicked'");
        view2131296433 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setJqDay, "method 'onViewClicked'");
        view2131296429 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reduceWeightPlan, "method 'onViewClicked'");
        view2131296664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cosmetology, "method 'onViewClicked'");
        view2131296441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.preparation, "method 'onViewClicked'");
        view2131296645 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.littleTip, "method 'onViewClicked'");
        view2131296430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClicked'");
        view2131296438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy, "method 'onViewClicked'");
        view2131296442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user, "method 'onViewClicked'");
        view2131296427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about, "method 'onViewClicked'");
        view2131296426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * target is nulled before anything else, so a repeat call fails fast instead of clearing
     * twice.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Releasing the view references lets the old hierarchy be collected while the fragment
        // lives on.
        target.jqLastTime = null;
        target.jqCycle = null;
        target.jqcxDay = null;

        // Each listener captures target, so it is cleared before the view reference is dropped.
        this.view2131296428.setOnClickListener(null);
        this.view2131296428 = null;
        this.view2131296433.setOnClickListener(null);
        this.view2131296433 = null;
        this.view2131296429.setOnClickListener(null);
        this.view2131296429 = null;
        this.view2131296664.setOnClickListener(null);
        this.view2131296664 = null;
        this.view2131296441.setOnClickListener(null);
        this.view2131296441 = null;
        this.view2131296645.setOnClickListener(null);
        this.view2131296645 = null;
        this.view2131296430.setOnClickListener(null);
        this.view2131296430 = null;
        this.view2131296438.setOnClickListener(null);
        this.view2131296438 = null;
        this.view2131296442.setOnClickListener(null);
        this.view2131296442 = null;
        this.view2131296427.setOnClickListener(null);
        this.view2131296427 = null;
        this.view2131296426.setOnClickListener(null);
        this.view2131296426 = null;
    }
}
