/*
 * Attaches debounced click listeners to PreparationFragment's six entry views, all forwarding to
 * onViewClicked, and removes them again in unbind. The fragment has no bound fields, so the six
 * retained views are the binder's only state besides the target. The constructor fails if any of
 * the six ids is missing from the layout. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.melbetec.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbetec.R;

public class PreparationFragment_ViewBinding implements Unbinder {
    /**
     * Used only as the listeners' forwarding target and as the marker that unbind has not yet run.
     */
    private PreparationFragment target;

    /**
     * Held only so unbind can detach their listeners; the fragment has no field for any of them.
     */
    private View preparation1View;
    private View preparation2View;
    private View preparation3View;
    private View preparation4View;
    private View preparation5View;
    private View preparation6View;

    public PreparationFragment_ViewBinding(final PreparationFragment target, View source) {
        this.target = target;

        View view;
        // A missing id fails at bind time, with a message naming onViewClicked.
        view = Utils.findRequiredView(source, R.id.preparation1, "method 'onViewClicked'");
        preparation1View = view;
        // Each listener captures target and drops rapid repeat taps before forwarding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.preparation2, "method 'onViewClicked'");
        preparation2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.preparation3, "method 'onViewClicked'");
        preparation3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.preparation4, "method 'onViewClicked'");
        preparation4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.preparation5, "method 'onViewClicked'");
        preparation5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.preparation6, "method 'onViewClicked'");
        preparation6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Checks the field directly, since there are no fragment fields to clear and no local copy
        // is needed.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Marking the binding cleared before detaching means that even a failure below still
        // leaves it marked as used.
        this.target = null;


        // Removing each listener stops the view from holding the fragment through the captured
        // target.
        this.preparation1View.setOnClickListener(null);
        this.preparation1View = null;
        this.preparation2View.setOnClickListener(null);
        this.preparation2View = null;
        this.preparation3View.setOnClickListener(null);
        this.preparation3View = null;
        this.preparation4View.setOnClickListener(null);
        this.preparation4View = null;
        this.preparation5View.setOnClickListener(null);
        this.preparation5View = null;
        this.preparation6View.setOnClickListener(null);
        this.preparation6View = null;
    }
}
