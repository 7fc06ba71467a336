/*
 * Attaches debounced click listeners to three views of ServiceCaseActivity, all forwarding to
 * onViewClicked, without storing any of them in the activity's fields. The constructor that takes
 * only the activity searches from its window's decor view. unbind clears the target, detaches the
 * three listeners, and throws if called twice.
 */
package com.alvatia.bundle_shop.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taobao.weex.R;

public final class ServiceCaseActivity_ViewBinding implements Unbinder {
  private ServiceCaseActivity target;

  private View view7f090151;

  private View view7f090918;

  private View view7f0905e5;

  @UiThread
  public ServiceCaseActivity_ViewBinding(ServiceCaseActivity target) {
    // The decor view is the root of the whole window, so the ids are found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCaseActivity_ViewBinding(final ServiceCaseActivity target, View source) {
    this.target = target;

    View view;
    // The view goes only into view7f090151, for use by unbind; no field of target is assigned.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Ids come from two different R classes here, and each must exist in the activity's layout or
    // findRequiredView throws.
    view = Utils.findRequiredView(source, com.telnoren.parttime.R.id.ivMore, "method 'onViewClicked'");
    view7f090918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.parttime.R.id.empty_back, "method 'onViewClicked'");
    view7f0905e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No fields of the activity were bound, so clearing target is all that is needed before the
    // listeners are detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090151.setOnClickListener(null);
    view7f090151 = null;
    view7f090918.setOnClickListener(null);
    view7f090918 = null;
    view7f0905e5.setOnClickListener(null);
    view7f0905e5 = null;
  }
}
