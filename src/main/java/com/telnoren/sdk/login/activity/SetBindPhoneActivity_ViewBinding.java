/*
 * Connects SetBindPhoneActivity's @BindView fields and @OnClick methods to the views of its
 * layout, and undoes that on unbind. The constructor looks up each view by id in the given root
 * and assigns it to the activity field. For the four clickable views it installs a debouncing
 * listener that forwards to the matching activity method. It keeps its own references to those
 * four views so unbind can detach the listeners. The agreement button gets a listener but no
 * field.
 */
package com.telnoren.sdk.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class SetBindPhoneActivity_ViewBinding implements Unbinder {
  private SetBindPhoneActivity target;

  private View backView;

  private View verifyView;

  private View bindButtonView;

  private View agreementView;

  public SetBindPhoneActivity_ViewBinding(SetBindPhoneActivity target) {
    // With only the activity given, the lookup root is its window's decor view, so setContentView
    // must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public SetBindPhoneActivity_ViewBinding(final SetBindPhoneActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent from the layout, and the typed variants also
    // throw if the view is not of the expected class; the string names the field or method in that
    // message.
    target.bindPhoneTitle = Utils.findRequiredViewAsType(source, R.id.bind_phone_title, "field 'bindPhoneTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bind_phone_back, "field 'bindPhoneBackView' and method 'onBackViewClicked'");
    target.bindPhoneBackView = view;
    backView = view;
    // ButterKnife's debouncing listener drops a click that follows too closely on a previous one,
    // so rapid taps do not call onBackViewClicked twice; the same holds for the other three
    // listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.bind_phone_num, "field 'phoneNumEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_verify_text, "field 'verifyTextView' and method 'onVerifyViewClicked'");
    target.verifyTextView = Utils.castView(view, R.id.bind_phone_verify_text, "field 'verifyTextView'", VerifyCodeTextView.class);
    verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyViewClicked();
      }
    });
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.bind_phone_verify_code, "field 'verifyCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_button, "field 'bindPhoneButton' and method 'onBindViewClicked'");
    target.bindPhoneButton = view;
    bindButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindViewClicked();
      }
    });
    // Only a click handler is needed here, so this view is kept just in agreementView for unbind.
    view = Utils.findRequiredView(source, R.id.bind_agreement_btn, "method 'onShowAgreementViewClick'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowAgreementViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    SetBindPhoneActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindPhoneTitle = null;
    target.bindPhoneBackView = null;
    target.phoneNumEdit = null;
    target.verifyTextView = null;
    target.verifyCodeEdit = null;
    target.bindPhoneButton = null;

    // Listeners are removed from the views so they no longer reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
    bindButtonView.setOnClickListener(null);
    bindButtonView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
