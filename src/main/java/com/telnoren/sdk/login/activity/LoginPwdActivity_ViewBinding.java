/*
 * Connects a LoginPwdActivity to the views under a root view and sends each bound view's clicks to
 * one of its handler methods. The constructor looks up every id, fills the activity's fields and
 * attaches a debounced click listener wherever a handler is declared. It also keeps a private
 * reference to each clicked view so that unbind can detach that listener later. unbind works once
 * per binding and clears both the activity's fields and those listeners.
 */
package com.telnoren.sdk.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.parttime.R;

/**
 * Binds LoginPwdActivity's view fields and click handlers from a root view. Ids come from two R
 * classes, com.telnoren.parttime.R and com.telnoren.lite.R, so each id must exist in the inflated layout
 * under the class used here.
 */
public class LoginPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect that it has already run.
   */
  private LoginPwdActivity target;

  /**
   * This field and the nine like it hold each view that got a listener, including the six with no
   * activity field (QQ, auth, WeChat, fast login, register, help), so unbind can still reach them.
   */
  private View view7477;

  private View view0a1b;

  private View view0a17;

  private View view7688;

  private View view6bcb;

  private View view6bce;

  private View view7a7e;

  private View view1c08;

  private View view1dd9;

  private View view815a;

  public LoginPwdActivity_ViewBinding(LoginPwdActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, so every id bound here
    // must be in the layout; the quoted text only feeds that error message.
    view = Utils.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'onBackViewClicked'");
    // castView throws if the found view is not an ImageView, naming the field from the description
    // string.
    target.loginBack = Utils.castView(view, R.id.login_back, "field 'loginBack'", ImageView.class);
    view7477 = view;
    // Butter Knife's debouncing listeners share one enabled flag that resets on the next main-loop
    // pass, so a second tap in the same burst, even on another bound button, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
    // Fields with no click handler use findRequiredViewAsType, which looks up and casts in one
    // step and keeps no private reference.
    target.userNameEdit = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.psd_login_username_et, "field 'userNameEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.psd_login_password_et, "field 'passwordEdit'", EditText.class);
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.psd_login_button, "field 'psdLoginButton' and method 'onPsdButtonViewClicked'");
    // Stored as a plain View with no cast, so any view type with this id is accepted.
    target.psdLoginButton = view;
    view0a1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPsdButtonViewClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.psd_login_forget, "field 'changePsdView' and method 'onChangePsdViewClicked'");
    target.changePsdView = view;
    view0a17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePsdViewClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.psd_login_password_show, "field 'passwordShowBtn' and method 'onShowPsdViewClicked'");
    target.passwordShowBtn = Utils.castView(view, com.telnoren.lite.R.id.psd_login_password_show, "field 'passwordShowBtn'", ImageView.class);
    view7688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPsdViewClicked();
      }
    });
    target.moreAccountBtn = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.img_lib_login_sdk_account_more, "field 'moreAccountBtn'", ImageView.class);
    target.layoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'layoutInput'", LinearLayout.class);
    target.agreementRootView = Utils.findRequiredViewAsType(source, R.id.agreement_layout, "field 'agreementRootView'", LinearLayout.class);
    target.agreementCheckView = Utils.findRequiredViewAsType(source, R.id.agreement_checkbox, "field 'agreementCheckView'", CheckBox.class);
    target.agreementView = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.fast_agreement, "field 'agreementView'", AgreementView.class);
    // Method-only binding: the view is kept just in the private field so its listener can be
    // detached.
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.login_qq, "method 'onQQViewClick'");
    view6bcb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQViewClick();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.login_auth, "method 'onAuthViewClick'");
    view6bce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthViewClick();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.login_weichat, "method 'onWeChatViewClick'");
    view7a7e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeChatViewClick();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.fast_login, "method 'onFastLoginViewClicked'");
    view1c08 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFastLoginViewClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.pwd_register, "method 'onRegisterViewClicked'");
    view1dd9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_help_view, "method 'onHelpViewClicked'");
    view815a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the clearing below still has a target.
    LoginPwdActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from keeping views alive after the binding is
    // released.
    target.loginBack = null;
    target.userNameEdit = null;
    target.passwordEdit = null;
    target.psdLoginButton = null;
    target.changePsdView = null;
    target.passwordShowBtn = null;
    target.moreAccountBtn = null;
    target.layoutInput = null;
    target.agreementRootView = null;
    target.agreementCheckView = null;
    target.agreementView = null;

    // These calls need the stored references set by the constructor; a constructor that threw
    // partway would leave some of them null.
    view7477.setOnClickListener(null);
    view7477 = null;
    view0a1b.setOnClickListener(null);
    view0a1b = null;
    view0a17.setOnClickListener(null);
    view0a17 = null;
    view7688.setOnClickListener(null);
    view7688 = null;
    view6bcb.setOnClickListener(null);
    view6bcb = null;
    view6bce.setOnClickListener(null);
    view6bce = null;
    view7a7e.setOnClickListener(null);
    view7a7e = null;
    view1c08.setOnClickListener(null);
    view1c08 = null;
    view1dd9.setOnClickListener(null);
    view1dd9 = null;
    view815a.setOnClickListener(null);
    view815a = null;
  }
}
