/*
 * Connects LoginSmsActivity's four view fields and its back and get-code click handlers to views
 * under a root view, with ids drawn from both com.telnoren.parttime.R and com.telnoren.lite.R. The
 * constructor throws if any id is missing or has the wrong type. It keeps the two clicked views
 * privately so that unbind, which may run only once, can detach their listeners after clearing the
 * activity's fields.
 */
package com.telnoren.sdk.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.parttime.R;
import com.telnoren.sdk.login.view.CodeEditText;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class LoginSmsActivity_ViewBinding implements Unbinder {
  private LoginSmsActivity target;

  /**
   * References to the two views that got listeners, kept for unbind.
   */
  private View view7477;

  private View view7a7f;

  public LoginSmsActivity_ViewBinding(LoginSmsActivity target) {
    // The decor view is only usable as a root after setContentView, which LoginSmsActivity calls
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LoginSmsActivity_ViewBinding(final LoginSmsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'onBackViewClicked'");
    target.loginBack = Utils.castView(view, R.id.login_back, "field 'loginBack'", ImageView.class);
    view7477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
    // Bound both as a typed field and as the resend click target, so it is cast and stored.
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.tv_getcode, "field 'verifyTextView' and method 'onVerifyViewClicked'");
    target.verifyTextView = Utils.castView(view, com.telnoren.lite.R.id.tv_getcode, "field 'verifyTextView'", VerifyCodeTextView.class);
    view7a7f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyViewClicked();
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.cetCode = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.cet_code, "field 'cetCode'", CodeEditText.class);
  }

  @Override
  public void unbind() {
    LoginSmsActivity target = this.target;
    // A second unbind throws rather than clearing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBack = null;
    target.verifyTextView = null;
    target.tvPhone = null;
    target.cetCode = null;

    view7477.setOnClickListener(null);
    view7477 = null;
    view7a7f.setOnClickListener(null);
    view7a7f = null;
  }
}
