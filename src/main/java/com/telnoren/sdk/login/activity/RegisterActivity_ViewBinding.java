/*
 * Uses ButterKnife to look up RegisterActivity's views by id, store them in its fields and wire
 * four clicks to its handlers through debouncing listeners. unbind undoes all of this once. The
 * single-argument constructor searches the whole window's decor view. A required lookup throws
 * when an id is missing, and a cast lookup also throws when the view has the wrong type, so the
 * layout and the field types must stay in step. The viewNNNNN fields keep the clickable views so
 * unbind can remove their listeners after the target's fields are cleared.
 */
package com.telnoren.sdk.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.face.R;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Holds the back view so unbind can clear its click listener.
   */
  private View view15785;

  private View view15793;

  private View view15787;

  private View view15789;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Bound by lookup only, with no cast and no listener.
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.register_back, "field 'registerBackView' and method 'onBackViewClicked'");
    target.registerBackView = view;
    view15785 = view;
    // The debouncing listener ignores a second click posted in the same frame, so a quick double
    // tap calls onBackViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.register_phone_num, "field 'phoneNumEdit'", EditText.class);
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.register_verify_text, "field 'verifyTextView' and method 'onVerifyViewClicked'");
    // castView throws if the found view is not a VerifyCodeTextView, so the layout must declare
    // that type at this id.
    target.verifyTextView = Utils.castView(view, com.telnoren.lite.R.id.register_verify_text, "field 'verifyTextView'", VerifyCodeTextView.class);
    view15793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyViewClicked();
      }
    });
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.register_verify_code, "field 'verifyCodeEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.register_password, "field 'passwordEdit'", EditText.class);
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.register_password_show, "field 'passwordShowBtn' and method 'onShowPsdViewClicked'");
    target.passwordShowBtn = Utils.castView(view, com.telnoren.lite.R.id.register_password_show, "field 'passwordShowBtn'", ImageView.class);
    view15787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPsdViewClicked();
      }
    });
    // Bound as a field only; the register handler reads its checked state at click time.
    target.agreementCheckView = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.agreement_checkbox, "field 'agreementCheckView'", CheckBox.class);
    target.agreementTextView = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.register_agreement_btn, "field 'agreementTextView'", AgreementView.class);
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.register_sure_button, "field 'registerSureBtn' and method 'onRegisterViewClicked'");
    target.registerSureBtn = Utils.castView(view, com.telnoren.lite.R.id.register_sure_button, "field 'registerSureBtn'", TextView.class);
    view15789 = view;
    // The submit view is clickable whatever background the watcher gives it, so each tap reaches
    // onRegisterViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) {
      // A second unbind throws, so callers must unbind exactly once.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any repeated call reach the check above.
    this.target = null;

    target.titleBar = null;
    target.registerBackView = null;
    target.phoneNumEdit = null;
    target.verifyTextView = null;
    target.verifyCodeEdit = null;
    target.passwordEdit = null;
    target.passwordShowBtn = null;
    target.agreementCheckView = null;
    target.agreementTextView = null;
    target.registerSureBtn = null;

    // Removing the listeners stops these views from keeping references to the target after
    // unbinding.
    view15785.setOnClickListener(null);
    view15785 = null;
    view15793.setOnClickListener(null);
    view15793 = null;
    view15787.setOnClickListener(null);
    view15787 = null;
    view15789.setOnClickListener(null);
    view15789 = null;
  }
}
