/*
 * Connects AnalysisFragment's six TextView fields to the views of its inflated layout, and
 * detaches them again in unbind.
 */
package com.melbetec.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbetec.R;

public class AnalysisFragment_ViewBinding implements Unbinder {
  private AnalysisFragment target;

  /**
   * Each lookup requires a view with that id to exist as a TextView in source; otherwise
   * findRequiredViewAsType throws, naming the quoted field.
   */
  public AnalysisFragment_ViewBinding(AnalysisFragment target, View source) {
    this.target = target;

    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.contentTitle, "field 'contentTitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.ovulationStart = Utils.findRequiredViewAsType(source, R.id.ovulationStart, "field 'ovulationStart'", TextView.class);
    target.ovulationEnd = Utils.findRequiredViewAsType(source, R.id.ovulationEnd, "field 'ovulationEnd'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.cycle = Utils.findRequiredViewAsType(source, R.id.cycle, "field 'cycle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing the target first makes a second unbind fail with IllegalStateException instead of
    // running again; the fields are then nulled so the fragment holds no views.
    AnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTitle = null;
    target.content = null;
    target.ovulationStart = null;
    target.ovulationEnd = null;
    target.day = null;
    target.cycle = null;
  }
}
