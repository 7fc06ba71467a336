/*
 * Connects ModifyBindPhoneActivity to its layout. Each bound view is found by id under a source
 * view, cast to its field type and stored in the activity's package-private field. The five
 * clickable views get debounced listeners that call the matching handler method. unbind reverses
 * all of this and may run only once.
 */
package com.telnoren.sdk.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class ModifyBindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where a null value marks the binding as already cleared.
   */
  private ModifyBindPhoneActivity target;

  /**
   * These views are kept only so that unbind can remove the listeners set on them.
   */
  private View backClickView;
  private View verifyClickView;
  private View submitClickView;
  private View changePhoneClickView;
  private View telClickView;

  /**
   * Uses the window's decor view, so the layout must already be set; onCreate calls setContentView
   * before ButterKnife.bind.
   */
  public ModifyBindPhoneActivity_ViewBinding(ModifyBindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyBindPhoneActivity_ViewBinding(final ModifyBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when the id is
    // missing. A layout without any of these views therefore fails at bind time rather than on
    // first use.
    view = Utils.findRequiredView(source, R.id.modify_phone_back, "field 'modifyPhoneBack' and method 'onBackViewClicked'");
    target.modifyPhoneBack = Utils.castView(view, R.id.modify_phone_back, "field 'modifyPhoneBack'", ImageView.class);
    backClickView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks until a re-enable posted after the last
    // accepted click has run on the main thread, so a fast double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.modifyPhoneTitle = Utils.findRequiredViewAsType(source, R.id.modify_phone_title, "field 'modifyPhoneTitle'", TextView.class);
    target.modifyLeftTips = Utils.findRequiredViewAsType(source, R.id.modify_phone_left_tips, "field 'modifyLeftTips'", TextView.class);
    target.modifyPhoneNum = Utils.findRequiredViewAsType(source, R.id.modify_phone_num, "field 'modifyPhoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.modify_phone_verify_text, "field 'modifyPhoneVerifyText' and method 'onVerifyViewClicked'");
    target.modifyPhoneVerifyText = Utils.castView(view, R.id.modify_phone_verify_text, "field 'modifyPhoneVerifyText'", VerifyCodeTextView.class);
    verifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyViewClicked();
      }
    });
    target.modifyPhoneVerifyCode = Utils.findRequiredViewAsType(source, R.id.modify_phone_verify_code, "field 'modifyPhoneVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_phone_button, "field 'modifyPhoneButton' and method 'onSubmitViewClicked'");
    target.modifyPhoneButton = Utils.castView(view, R.id.modify_phone_button, "field 'modifyPhoneButton'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "field 'tvChangePhone' and method 'onChangePhoneClicked'");
    target.tvChangePhone = Utils.castView(view, R.id.tv_change_phone, "field 'tvChangePhone'", TextView.class);
    changePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePhoneClicked();
      }
    });
    target.tvCanNotSms = Utils.findRequiredViewAsType(source, R.id.tv_can_not_sms, "field 'tvCanNotSms'", TextView.class);
    target.layoutCanNotSms = Utils.findRequiredViewAsType(source, R.id.layout_can_not_sms, "field 'layoutCanNotSms'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTel, "field 'tvTel' and method 'onTelClicked'");
    target.tvTel = Utils.castView(view, R.id.tvTel, "field 'tvTel'", TextView.class);
    telClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyBindPhoneActivity target = this.target;
    // A second unbind throws. The target is detached first, then every bound field is nulled so
    // the activity no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modifyPhoneBack = null;
    target.modifyPhoneTitle = null;
    target.modifyLeftTips = null;
    target.modifyPhoneNum = null;
    target.modifyPhoneVerifyText = null;
    target.modifyPhoneVerifyCode = null;
    target.modifyPhoneButton = null;
    target.tvChangePhone = null;
    target.tvCanNotSms = null;
    target.layoutCanNotSms = null;
    target.tvTel = null;

    // Listeners are removed so the views no longer hold the activity through them.
    backClickView.setOnClickListener(null);
    backClickView = null;
    verifyClickView.setOnClickListener(null);
    verifyClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    changePhoneClickView.setOnClickListener(null);
    changePhoneClickView = null;
    telClickView.setOnClickListener(null);
    telClickView = null;
  }
}
