/*
 * Wires LoginProjectDialog's view fields to views found by id under a root view. Clicks on the
 * get-code, cancel and confirm views go to the matching dialog methods through
 * DebouncingOnClickListener, which suppresses repeat clicks until a re-enable on the main thread
 * runs. The three clickable views are held here so unbind can detach their listeners. unbind nulls
 * all eight dialog fields, and a second call throws IllegalStateException.
 */
package com.telnoren.sdk.login.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.LoginVerifyTextView;

public class LoginProjectDialog_ViewBinding implements Unbinder {
  private LoginProjectDialog target;

  private View getVerifyView;

  /**
   * Named like the dialog's fields but held separately by this binding: target.cancelView and
   * cancelView are different references to the same view.
   */
  private View cancelView;

  private View okView;

  public LoginProjectDialog_ViewBinding(LoginProjectDialog target) {
    // Roots the lookup at the window decor view, so the layout must be set on the window before
    // binding, as initView does.
    this(target, target.getWindow().getDecorView());
  }

  public LoginProjectDialog_ViewBinding(final LoginProjectDialog target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.login_protect_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.login_protect_content, "field 'contentTextView'", TextView.class);
    target.verifyCodeEditText = Utils.findRequiredViewAsType(source, R.id.login_protect_edit, "field 'verifyCodeEditText'", EditText.class);
    // Found as a plain view first so the listener can be attached to it, then cast to
    // LoginVerifyTextView. A different view type in the layout makes castView throw.
    view = Utils.findRequiredView(source, R.id.login_protect_get_verify, "field 'getVerifyCodeView' and method 'onVerifyViewClicked'");
    target.getVerifyCodeView = Utils.castView(view, R.id.login_protect_get_verify, "field 'getVerifyCodeView'", LoginVerifyTextView.class);
    getVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyViewClicked();
      }
    });
    // The id must match the layout resource exactly, spelling included. If no view has it, the
    // lookup throws.
    target.progressBarGetVerify = Utils.findRequiredViewAsType(source, R.id.login_protect_get_verfiy_progress, "field 'progressBarGetVerify'", ProgressBar.class);
    target.progressBarVerify = Utils.findRequiredViewAsType(source, R.id.login_protect_progress, "field 'progressBarVerify'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.login_protect_cancel, "field 'cancelView' and method 'onCancelViewClicked'");
    target.cancelView = Utils.castView(view, R.id.login_protect_cancel, "field 'cancelView'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_protect_ok, "field 'okView' and method 'onOkViewClicked'");
    target.okView = Utils.castView(view, R.id.login_protect_ok, "field 'okView'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginProjectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.verifyCodeEditText = null;
    target.getVerifyCodeView = null;
    target.progressBarGetVerify = null;
    target.progressBarVerify = null;
    target.cancelView = null;
    target.okView = null;

    getVerifyView.setOnClickListener(null);
    getVerifyView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
