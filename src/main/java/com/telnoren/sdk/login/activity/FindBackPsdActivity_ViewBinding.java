/*
 * Connects a FindBackPsdActivity to its layout. The constructor looks up each required view under
 * a source view, stores it in the activity's fields, and attaches debouncing listeners that send
 * clicks on the back, verify-code and confirm views to the activity's handlers. unbind undoes
 * this. The one-argument constructor uses the window's decor view as the lookup root, so it must
 * run after the content view is set. unbind may be called only once, because a second call finds
 * the target cleared and throws.
 */
package com.telnoren.sdk.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class FindBackPsdActivity_ViewBinding implements Unbinder {
  private FindBackPsdActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener. The other two view fields do the
   * same for the verify-code and confirm views.
   */
  private View view7f0a058b;

  private View view7f0a058c;

  private View view7f0a058d;

  public FindBackPsdActivity_ViewBinding(FindBackPsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindBackPsdActivity_ViewBinding(final FindBackPsdActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the view is missing or has the
    // wrong type. A layout without this id therefore fails here at bind time, not later when the
    // field is used.
    view = Utils.findRequiredView(source, R.id.forget_psd_back, "field 'forgetPsdBack' and method 'onBackViewClicked'");
    target.forgetPsdBack = Utils.castView(view, R.id.forget_psd_back, "field 'forgetPsdBack'", ImageView.class);
    view7f0a058b = view;
    // The clicked view p0 is passed on to the handler. The same pattern is used for all three
    // click targets in this binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked(p0);
      }
    });
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.forget_psd_phone_num, "field 'phoneNumEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_psd_verify_text, "field 'verifyTextView' and method 'onVerifyViewClicked'");
    target.verifyTextView = Utils.castView(view, R.id.forget_psd_verify_text, "field 'verifyTextView'", VerifyCodeTextView.class);
    view7f0a058d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyViewClicked(p0);
      }
    });
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.forget_psd_verify_code, "field 'verifyCodeEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.forget_psd_password, "field 'passwordEdit'", EditText.class);
    target.passwordEdit1 = Utils.findRequiredViewAsType(source, R.id.forget_psd_password_confirm, "field 'passwordEdit1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_psd_sure_button, "field 'sureButton' and method 'onSureViewClicked'");
    target.sureButton = Utils.castView(view, R.id.forget_psd_sure_button, "field 'sureButton'", TextView.class);
    view7f0a058c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindBackPsdActivity target = this.target;
    // Clearing target before anything else means a repeated unbind throws here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetPsdBack = null;
    target.phoneNumEdit = null;
    target.verifyTextView = null;
    target.verifyCodeEdit = null;
    target.passwordEdit = null;
    target.passwordEdit1 = null;
    target.sureButton = null;

    view7f0a058b.setOnClickListener(null);
    view7f0a058b = null;
    view7f0a058d.setOnClickListener(null);
    view7f0a058d = null;
    view7f0a058c.setOnClickListener(null);
    view7f0a058c = null;
  }
}
