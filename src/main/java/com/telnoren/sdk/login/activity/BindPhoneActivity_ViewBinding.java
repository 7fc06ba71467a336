/*
 * Wires BindPhoneActivity's annotated fields and handlers to views found under a root view. Each
 * required view is looked up by id and cast. Click handlers are wrapped in
 * DebouncingOnClickListener, while the checkbox forwards its new checked state. Views that carry
 * listeners are kept in fields so unbind can detach them and clear every bound field on the
 * activity.
 */
package com.telnoren.sdk.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * These views hold listeners and are kept only so unbind can remove them.
   */
  private View view2131624479;

  private View view2131624481;

  private View view2131624483;

  private View view2131624665;

  /**
   * Searches from the window's decor view, so the content view must already be set when this runs.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws an exception naming the field when an id is absent, so the layout and
   * the annotated fields must stay in step.
   */
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.bindPhoneTitle = Utils.findRequiredViewAsType(source, R.id.bind_phone_title, "field 'bindPhoneTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_back, "field 'bindPhoneBackView' and method 'onBackViewClicked'");
    target.bindPhoneBackView = view;
    view2131624479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.bind_phone_num, "field 'phoneNumEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_verify_text, "field 'verifyTextView' and method 'onVerifyViewClicked'");
    target.verifyTextView = Utils.castView(view, R.id.bind_phone_verify_text, "field 'verifyTextView'", VerifyCodeTextView.class);
    view2131624481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyViewClicked();
      }
    });
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.bind_phone_verify_code, "field 'verifyCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_button, "field 'bindPhoneButton' and method 'onBindViewClicked'");
    target.bindPhoneButton = view;
    view2131624483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindViewClicked();
      }
    });
    target.agreementTextView = Utils.findRequiredViewAsType(source, R.id.register_agreement_btn, "field 'agreementTextView'", AgreementView.class);
    // The checkbox id comes from com.telnoren.parttime.R, while the other ids come from com.telnoren.lite.R.
    // The layout must hold a view with that id.
    view = Utils.findRequiredView(source, com.telnoren.parttime.R.id.agreement_checkbox, "field 'agreeCheckbox' and method 'onAgreeCheckChange'");
    target.agreeCheckbox = Utils.castView(view, com.telnoren.parttime.R.id.agreement_checkbox, "field 'agreeCheckbox'", CheckBox.class);
    view2131624665 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onAgreeCheckChange(p1);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindPhoneTitle = null;
    target.bindPhoneBackView = null;
    target.phoneNumEdit = null;
    target.verifyTextView = null;
    target.verifyCodeEdit = null;
    target.bindPhoneButton = null;
    target.agreementTextView = null;
    target.agreeCheckbox = null;

    view2131624479.setOnClickListener(null);
    view2131624479 = null;
    view2131624481.setOnClickListener(null);
    view2131624481 = null;
    view2131624483.setOnClickListener(null);
    view2131624483 = null;
    ((CompoundButton) view2131624665).setOnCheckedChangeListener(null);
    view2131624665 = null;
  }
}
