/*
 * Binds FeedbackFragment's input field and forwards taps on the submit button to onViewClicked,
 * then undoes both in unbind.
 */
package com.melbetec.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbetec.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  private View subFeedbackView;

  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    // Both the EditText and the submit button must exist in source, or the lookup throws with the
    // quoted field or method name.
    target.etFeedbackInfo = Utils.findRequiredViewAsType(source, R.id.feedbackInfo, "field 'etFeedbackInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.subFeedback, "method 'onViewClicked'");
    subFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedbackInfo = null;

    // Clearing the listener releases the anonymous class that holds the fragment; a second unbind
    // would already have thrown above.
    subFeedbackView.setOnClickListener(null);
    subFeedbackView = null;
  }
}
