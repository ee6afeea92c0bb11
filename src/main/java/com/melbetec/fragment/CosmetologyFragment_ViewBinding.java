/*
 * Wires the eight topic views of CosmetologyFragment to its onViewClicked handler and removes that
 * wiring in unbind. The constructor looks up each view by id, keeps it in its own field and gives
 * it a debouncing listener that forwards the clicked view. unbind later walks the same eight
 * fields to clear the listeners, so it must run only after the constructor and only once.
 */
package com.melbetec.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbetec.R;

public class CosmetologyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are gone.
   */
  private CosmetologyFragment target;

  /**
   * Each view is kept so that unbind can remove its listener without searching the layout again.
   */
  private View cosmetology1View;

  private View cosmetology2View;

  private View cosmetology3View;

  private View cosmetology4View;

  private View cosmetology5View;

  private View cosmetology6View;

  private View cosmetology7View;

  private View cosmetology8View;

  /**
   * target is final because the anonymous listeners capture it; source must contain all eight ids,
   * or findRequiredView throws with onViewClicked named in the message.
   */
  public CosmetologyFragment_ViewBinding(final CosmetologyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cosmetology1, "method 'onViewClicked'");
    cosmetology1View = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted
    // through, and it passes on the real view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cosmetology2, "method 'onViewClicked'");
    cosmetology2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cosmetology3, "method 'onViewClicked'");
    cosmetology3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cosmetology4, "method 'onViewClicked'");
    cosmetology4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cosmetology5, "method 'onViewClicked'");
    cosmetology5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cosmetology6, "method 'onViewClicked'");
    cosmetology6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cosmetology7, "method 'onViewClicked'");
    cosmetology7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cosmetology8, "method 'onViewClicked'");
    cosmetology8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any later unbind call into an IllegalStateException; the fragment
    // has no bound fields here, so only the listeners need removing.
    target = null;

    // Removing each listener drops the reference to the fragment held by its anonymous class.
    cosmetology1View.setOnClickListener(null);
    cosmetology1View = null;
    cosmetology2View.setOnClickListener(null);
    cosmetology2View = null;
    cosmetology3View.setOnClickListener(null);
    cosmetology3View = null;
    cosmetology4View.setOnClickListener(null);
    cosmetology4View = null;
    cosmetology5View.setOnClickListener(null);
    cosmetology5View = null;
    cosmetology6View.setOnClickListener(null);
    cosmetology6View = null;
    cosmetology7View.setOnClickListener(null);
    cosmetology7View = null;
    cosmetology8View.setOnClickListener(null);
    cosmetology8View = null;
  }
}
