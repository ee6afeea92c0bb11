/*
 * ButterKnife binding for AboutFragment: the constructor finds the ad container in the page's view
 * and stores it on the fragment, and unbind drops both that field and its own reference to the
 * fragment.
 */
package com.melbetec.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbetec.R;

/**
 * Binds AboutFragment's ad container; unbind clears it again.
 */
public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    // The lookup throws if the layout has no ad_container of type FrameLayout.
    target.ad_container = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'ad_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // Unbinding a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ad_container = null;
  }
}
