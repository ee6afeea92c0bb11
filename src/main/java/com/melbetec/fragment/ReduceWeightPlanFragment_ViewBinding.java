/*
 * Connects the fourteen plan views in ReduceWeightPlanFragment's layout to its onViewClicked
 * handler, and later disconnects them. The constructor must run after the layout is inflated,
 * because it looks each view up inside source. It keeps the fragment and every view in fields so
 * that unbind can reach them. unbind must be called once, when the fragment's views go away, to
 * detach every listener and drop the references.
 */
package com.melbetec.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbetec.R;

public class ReduceWeightPlanFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives clicks. It is null after unbind, which is how a second unbind is
   * detected.
   */
  private ReduceWeightPlanFragment target;

  /**
   * Each of these view fields is kept only so unbind can remove its listener; nothing else reads
   * them.
   */
  private View reduceWeightPlan1View;

  private View reduceWeightPlan2View;

  private View reduceWeightPlan3View;

  private View reduceWeightPlan4View;

  private View reduceWeightPlan5View;

  private View reduceWeightPlan6View;

  private View reduceWeightPlan7View;

  private View reduceWeightPlan8View;

  private View reduceWeightPlan9View;

  private View reduceWeightPlan10View;

  private View reduceWeightPlan11View;

  private View reduceWeightPlan12View;

  private View reduceWeightPlan13View;

  private View reduceWeightPlan14View;

  /**
   * source is the root of the inflated layout, and every lookup searches inside it.
   */
  public ReduceWeightPlanFragment_ViewBinding(final ReduceWeightPlanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, naming the 'onViewClicked' method in
    // its message. A removed or renamed view therefore fails at bind time instead of leaving a
    // button that does nothing.
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan1, "method 'onViewClicked'");
    reduceWeightPlan1View = view;
    // The debouncing listener drops rapid repeat clicks, then forwards the view to onViewClicked,
    // which picks the page by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same lookup, store and listener steps repeat for plans 2 to 14. All of them share one
    // handler, so the view id is the only thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan2, "method 'onViewClicked'");
    reduceWeightPlan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan3, "method 'onViewClicked'");
    reduceWeightPlan3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan4, "method 'onViewClicked'");
    reduceWeightPlan4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan5, "method 'onViewClicked'");
    reduceWeightPlan5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan6, "method 'onViewClicked'");
    reduceWeightPlan6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan7, "method 'onViewClicked'");
    reduceWeightPlan7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan8, "method 'onViewClicked'");
    reduceWeightPlan8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan9, "method 'onViewClicked'");
    reduceWeightPlan9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan10, "method 'onViewClicked'");
    reduceWeightPlan10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan11, "method 'onViewClicked'");
    reduceWeightPlan11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan12, "method 'onViewClicked'");
    reduceWeightPlan12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan13, "method 'onViewClicked'");
    reduceWeightPlan13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the fourteen. A plan added to the fragment's @OnClick list needs its own
    // block here and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.reduceWeightPlan14, "method 'onViewClicked'");
    reduceWeightPlan14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws, rather than silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, even though the view cleanup still
    // follows.
    target = null;

    // Removing each listener stops the views, which may outlive this binding, from holding the
    // anonymous listeners and, through them, the fragment. Nulling the field then drops this
    // binding's own reference.
    reduceWeightPlan1View.setOnClickListener(null);
    reduceWeightPlan1View = null;
    reduceWeightPlan2View.setOnClickListener(null);
    reduceWeightPlan2View = null;
    reduceWeightPlan3View.setOnClickListener(null);
    reduceWeightPlan3View = null;
    reduceWeightPlan4View.setOnClickListener(null);
    reduceWeightPlan4View = null;
    reduceWeightPlan5View.setOnClickListener(null);
    reduceWeightPlan5View = null;
    reduceWeightPlan6View.setOnClickListener(null);
    reduceWeightPlan6View = null;
    reduceWeightPlan7View.setOnClickListener(null);
    reduceWeightPlan7View = null;
    reduceWeightPlan8View.setOnClickListener(null);
    reduceWeightPlan8View = null;
    reduceWeightPlan9View.setOnClickListener(null);
    reduceWeightPlan9View = null;
    reduceWeightPlan10View.setOnClickListener(null);
    reduceWeightPlan10View = null;
    reduceWeightPlan11View.setOnClickListener(null);
    reduceWeightPlan11View = null;
    reduceWeightPlan12View.setOnClickListener(null);
    reduceWeightPlan12View = null;
    reduceWeightPlan13View.setOnClickListener(null);
    reduceWeightPlan13View = null;
    // This is the final pair. Every view stored in the constructor must be cleared here, or its
    // listener keeps calling into a fragment whose views are gone.
    reduceWeightPlan14View.setOnClickListener(null);
    reduceWeightPlan14View = null;
  }
}
