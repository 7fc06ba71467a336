/*
 * Connects ScanCodeLoginActivity's confirm, cancel and back views to its click methods, and
 * disconnects them later. Each view is looked up as required in the source view and stored in a
 * field. It then gets a DebouncingOnClickListener that forwards the click to onSureLogin,
 * onCancelLogin or onBack. unbind uses the stored fields to remove those listeners and drop the
 * target.
 */
package com.alvatia.bundle_basic.user.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class ScanCodeLoginActivity_ViewBinding implements Unbinder {
  private ScanCodeLoginActivity target;

  private View view2131302925;

  private View view2131302924;

  private View view2131296593;

  /**
   * Searches the window's decor view, which covers the whole activity hierarchy.
   */
  public ScanCodeLoginActivity_ViewBinding(ScanCodeLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanCodeLoginActivity_ViewBinding(final ScanCodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the string names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.scancode_login_sure, "method 'onSureLogin'");
    view2131302925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scancode_login_cancel, "method 'onCancelLogin'");
    view2131302924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, com.taobao.weex.R.id.back, "method 'onBack'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    ScanCodeLoginActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops these views from holding the activity through their callbacks.
    view2131302925.setOnClickListener(null);
    view2131302925 = null;
    view2131302924.setOnClickListener(null);
    view2131302924 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
  }
}
