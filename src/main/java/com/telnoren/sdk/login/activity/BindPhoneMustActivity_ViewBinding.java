/*
 * Binds BindPhoneMustActivity to its layout. The constructor looks up each annotated view by id
 * and stores it in the activity's field. It also attaches listeners that forward back, code-view
 * and bind-button clicks and agreement-checkbox changes to the activity's handler methods. The
 * views that carry listeners are also kept here, so that unbind can detach them after nulling the
 * activity's fields.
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

public class BindPhoneMustActivity_ViewBinding implements Unbinder {
  private BindPhoneMustActivity target;

  /**
   * The four view fields exist only so that unbind can remove the listeners set on those views.
   */
  private View view1863;

  private View view2712;

  private View view2710;

  private View view1861;

  public BindPhoneMustActivity_ViewBinding(BindPhoneMustActivity target) {
    // The single-argument form searches for the views from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneMustActivity_ViewBinding(final BindPhoneMustActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variants throw IllegalStateException naming the given field
    // and method when the id is missing. castView also throws when the view has the wrong type, so
    // a layout lacking any of these ids fails at bind time.
    target.bindPhoneTitle = Utils.findRequiredViewAsType(source, R.id.bind_phone_title, "field 'bindPhoneTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_back, "field 'bindPhoneBackView' and method 'onBackViewClicked'");
    target.bindPhoneBackView = view;
    view1863 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.bind_phone_num, "field 'phoneNumEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_verify_text, "field 'verifyTextView' and method 'onVerifyViewClicked'");
    target.verifyTextView = Utils.castView(view, R.id.bind_phone_verify_text, "field 'verifyTextView'", VerifyCodeTextView.class);
    view2712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyViewClicked();
      }
    });
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.bind_phone_verify_code, "field 'verifyCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_button, "field 'bindPhoneButton' and method 'onBindViewClicked'");
    target.bindPhoneButton = view;
    view2710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindViewClicked();
      }
    });
    target.agreementTextView = Utils.findRequiredViewAsType(source, R.id.register_agreement_btn, "field 'agreementTextView'", AgreementView.class);
    view = Utils.findRequiredView(source, com.telnoren.parttime.R.id.agreement_checkbox, "field 'agreeCheckbox' and method 'onAgreeCheckChange'");
    target.agreeCheckbox = Utils.castView(view, com.telnoren.parttime.R.id.agreement_checkbox, "field 'agreeCheckbox'", CheckBox.class);
    view1861 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is forwarded; the button argument is dropped.
        target.onAgreeCheckChange(p1);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneMustActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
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

    // Detaching the listeners lets the views stop referring back to the activity through the
    // anonymous listeners.
    view1863.setOnClickListener(null);
    view1863 = null;
    view2712.setOnClickListener(null);
    view2712 = null;
    view2710.setOnClickListener(null);
    view2710 = null;
    ((CompoundButton) view1861).setOnCheckedChangeListener(null);
    view1861 = null;
  }
}
