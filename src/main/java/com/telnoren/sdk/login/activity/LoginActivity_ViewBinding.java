/*
 * Connects a LoginActivity to its layout. The two-argument constructor finds each required view
 * under the source and fills the activity's view fields. It then attaches debouncing click
 * listeners that call the activity's no-argument handlers for back, SMS code, QQ, auth, WeChat,
 * password login, register, one-key login and help. Several of these views are only click targets,
 * kept in this binding's own fields and never in the activity. unbind nulls every activity field,
 * detaches each of the nine listeners, and throws if called a second time.
 */
package com.telnoren.sdk.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.parttime.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of the nine view fields holds one clicked view so unbind can remove its listener. In the
   * constructor they are assigned in this order: back, SMS code, QQ, auth, WeChat, password login,
   * register, one-key and help.
   */
  private View view7f0a055e;

  private View view7f0a0571;

  private View view7f0a0589;

  private View view7f0a0588;

  private View view7f0a0587;

  private View view7f0a0576;

  private View view7f0a0574;

  private View view7f0a0568;

  private View view7f0a0572;

  /**
   * Uses the window's decor view as the lookup root, so it must be called after the layout is
   * inflated or the required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The back handler takes no View argument, so the clicked view p0 is not passed on. The same
    // holds for every handler in this binding.
    view = Utils.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'onBackViewClicked'");
    target.loginBack = Utils.castView(view, R.id.login_back, "field 'loginBack'", ImageView.class);
    view7f0a055e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
    // fastLoginView is stored as a plain View with no cast, so a view of any type with this id is
    // accepted.
    target.fastLoginView = Utils.findRequiredView(source, com.telnoren.lite.R.id.fast_login_view, "field 'fastLoginView'");
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.fast_login_phone_num, "field 'phoneNumEdit'", EditText.class);
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.fast_login_get_verify, "field 'fastLoginSmsButton' and method 'onVerifyViewClicked'");
    target.fastLoginSmsButton = Utils.castView(view, com.telnoren.lite.R.id.fast_login_get_verify, "field 'fastLoginSmsButton'", TextView.class);
    view7f0a0571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyViewClicked();
      }
    });
    target.agreementRootView = Utils.findRequiredViewAsType(source, R.id.agreement_layout, "field 'agreementRootView'", LinearLayout.class);
    target.agreementCheckView = Utils.findRequiredViewAsType(source, R.id.agreement_checkbox, "field 'agreementCheckView'", CheckBox.class);
    target.agreementView = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.fast_agreement, "field 'agreementView'", AgreementView.class);
    target.layoutTest = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.layoutTest, "field 'layoutTest'", LinearLayout.class);
    target.etLogin = Utils.findRequiredViewAsType(source, R.id.etLogin, "field 'etLogin'", EditText.class);
    target.qrbLogin = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.qrbLogin, "field 'qrbLogin'", QMUIRoundButton.class);
    // The QQ, auth, WeChat, password login, register, one-key and help views are looked up only to
    // attach listeners. No activity field keeps them, which is why each description names just the
    // method.
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.login_qq, "method 'onQQViewClick'");
    view7f0a0589 = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQViewClick();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.login_auth, "method 'onAuthViewClick'");
    view7f0a0588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthViewClick();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.login_weichat, "method 'onWeChatViewClick'");
    view7f0a0587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeChatViewClick();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.password_login, "method 'onPwdLoginViewClicked'");
    view7f0a0576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPwdLoginViewClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.fast_register, "method 'onRegisterViewClicked'");
    view7f0a0574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterViewClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.fast_login_onekey, "method 'onOnekeyViewClicked'");
    view7f0a0568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnekeyViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_help_view, "method 'onHelpViewClicked'");
    view7f0a0572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBack = null;
    target.fastLoginView = null;
    target.phoneNumEdit = null;
    target.fastLoginSmsButton = null;
    target.agreementRootView = null;
    target.agreementCheckView = null;
    target.agreementView = null;
    target.layoutTest = null;
    target.etLogin = null;
    target.qrbLogin = null;

    // The anonymous listeners capture target. Clearing them removes the views' path back to the
    // activity once the fields are gone.
    view7f0a055e.setOnClickListener(null);
    view7f0a055e = null;
    view7f0a0571.setOnClickListener(null);
    view7f0a0571 = null;
    view7f0a0589.setOnClickListener(null);
    view7f0a0589 = null;
    view7f0a0588.setOnClickListener(null);
    view7f0a0588 = null;
    view7f0a0587.setOnClickListener(null);
    view7f0a0587 = null;
    view7f0a0576.setOnClickListener(null);
    view7f0a0576 = null;
    view7f0a0574.setOnClickListener(null);
    view7f0a0574 = null;
    view7f0a0568.setOnClickListener(null);
    view7f0a0568 = null;
    view7f0a0572.setOnClickListener(null);
    view7f0a0572 = null;
  }
}
