/*
 * Connects a LoginProtectActivity to its layout. The constructor finds each required view under
 * the source and assigns the six activity fields. Clicks on the back, get-code and verify views
 * all go to the one onViewClicked handler, which tells them apart by the clicked view's id. unbind
 * clears the fields and the three listeners, and throws on a second call.
 */
package com.telnoren.sdk.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.ClearEditText;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class LoginProtectActivity_ViewBinding implements Unbinder {
  private LoginProtectActivity target;

  /**
   * The three view fields keep the clickable views so unbind can detach their listeners.
   */
  private View view7f0a043f;

  private View view7f0a0440;

  private View view7f0a0441;

  public LoginProtectActivity_ViewBinding(LoginProtectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginProtectActivity_ViewBinding(final LoginProtectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.protect_back, "field 'protectBack' and method 'onViewClicked'");
    target.protectBack = Utils.castView(view, R.id.protect_back, "field 'protectBack'", ImageView.class);
    view7f0a043f = view;
    // Each listener passes the clicked view p0 through, because the shared onViewClicked handler
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.protectTitle = Utils.findRequiredViewAsType(source, R.id.protect_title, "field 'protectTitle'", TextView.class);
    // titleBar's id comes from a separately qualified resource class. A view with that id must
    // still exist in the inflated layout, or the lookup throws.
    target.titleBar = Utils.findRequiredViewAsType(source, com.telnoren.face.R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.protectVerifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.protect_verify_code_edit, "field 'protectVerifyCodeEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.protect_get_verify, "field 'protectGetVerify' and method 'onViewClicked'");
    target.protectGetVerify = Utils.castView(view, R.id.protect_get_verify, "field 'protectGetVerify'", VerifyCodeTextView.class);
    view7f0a0440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protect_verify_button, "field 'protectVerifyButton' and method 'onViewClicked'");
    target.protectVerifyButton = Utils.castView(view, R.id.protect_verify_button, "field 'protectVerifyButton'", TextView.class);
    view7f0a0441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginProtectActivity target = this.target;
    // Clearing target first makes any repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protectBack = null;
    target.protectTitle = null;
    target.titleBar = null;
    target.protectVerifyCodeEdit = null;
    target.protectGetVerify = null;
    target.protectVerifyButton = null;

    // Detaching the listeners drops their captured reference to the activity.
    view7f0a043f.setOnClickListener(null);
    view7f0a043f = null;
    view7f0a0440.setOnClickListener(null);
    view7f0a0440 = null;
    view7f0a0441.setOnClickListener(null);
    view7f0a0441 = null;
  }
}
