/*
 * Wires SetPeriodDataFragment to its layout. It fills the fragment's three TextView fields and
 * attaches one click listener to each of the four buttons, all forwarding to onViewClicked. unbind
 * reverses both steps and may run only once.
 */
package com.melbetec.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbetec.R;

public class SetPeriodDataFragment_ViewBinding implements Unbinder {
  private SetPeriodDataFragment target;

  private View setJqLastTimeView;

  private View setJqCycleView;

  private View setJqDayView;

  private View toMainView;

  public SetPeriodDataFragment_ViewBinding(final SetPeriodDataFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so binding
    // never leaves these fields null.
    target.jqLastTime = Utils.findRequiredViewAsType(source, R.id.jqLastTime, "field 'jqLastTime'", TextView.class);
    target.jqCycle = Utils.findRequiredViewAsType(source, R.id.jqCycle, "field 'jqCycle'", TextView.class);
    target.jqcxDay = Utils.findRequiredViewAsType(source, R.id.jqcxDay, "field 'jqcxDay'", TextView.class);
    // The four buttons share one handler, and the fragment's switch on the view id decides what
    // each one does.
    view = Utils.findRequiredView(source, R.id.setJqLastTime, "method 'onViewClicked'");
    setJqLastTimeView = view;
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
    view = Utils.findRequiredView(source, R.id.toMain, "method 'onViewClicked'");
    toMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for clearing its fields after this.target is
    // nulled to mark the binding spent.
    SetPeriodDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields and detaching the listeners lets the old views be
    // released while the fragment itself lives on.
    target.jqLastTime = null;
    target.jqCycle = null;
    target.jqcxDay = null;

    setJqLastTimeView.setOnClickListener(null);
    setJqLastTimeView = null;
    setJqCycleView.setOnClickListener(null);
    setJqCycleView = null;
    setJqDayView.setOnClickListener(null);
    setJqDayView = null;
    toMainView.setOnClickListener(null);
    toMainView = null;
  }
}
