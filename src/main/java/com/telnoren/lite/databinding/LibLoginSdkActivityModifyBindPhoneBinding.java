/*
 * Maps the phone-rebinding screen onto typed fields, with a ScrollView rather than a LinearLayout
 * as the root. The inflate overloads build the view tree from the layout and pass its root to
 * bind. Bind checks all eleven ids in a fixed order and either returns a fully populated binding
 * or throws a NullPointerException naming the first id it could not find. The fields are public
 * and final, so screens read them directly after binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.ClearEditText;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

/**
 * Created only through bind, which ensures that none of the view fields is null.
 */
public final class LibLoginSdkActivityModifyBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutCanNotSms;

  @NonNull
  public final ImageView modifyPhoneBack;

  @NonNull
  public final TextView modifyPhoneButton;

  @NonNull
  public final TextView modifyPhoneLeftTips;

  @NonNull
  public final TextView modifyPhoneNum;

  @NonNull
  public final TextView modifyPhoneTitle;

  /**
   * Typed as the login SDK's ClearEditText, so callers need no cast to reach its own methods.
   */
  @NonNull
  public final ClearEditText modifyPhoneVerifyCode;

  @NonNull
  public final VerifyCodeTextView modifyPhoneVerifyText;

  @NonNull
  public final TextView tvCanNotSms;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvTel;

  private LibLoginSdkActivityModifyBindPhoneBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutCanNotSms, @NonNull ImageView modifyPhoneBack,
      @NonNull TextView modifyPhoneButton, @NonNull TextView modifyPhoneLeftTips,
      @NonNull TextView modifyPhoneNum, @NonNull TextView modifyPhoneTitle,
      @NonNull ClearEditText modifyPhoneVerifyCode, @NonNull VerifyCodeTextView modifyPhoneVerifyText,
      @NonNull TextView tvCanNotSms, @NonNull TextView tvChangePhone, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.layoutCanNotSms = layoutCanNotSms;
    this.modifyPhoneBack = modifyPhoneBack;
    this.modifyPhoneButton = modifyPhoneButton;
    this.modifyPhoneLeftTips = modifyPhoneLeftTips;
    this.modifyPhoneNum = modifyPhoneNum;
    this.modifyPhoneTitle = modifyPhoneTitle;
    this.modifyPhoneVerifyCode = modifyPhoneVerifyCode;
    this.modifyPhoneVerifyText = modifyPhoneVerifyText;
    this.tvCanNotSms = tvCanNotSms;
    this.tvChangePhone = tvChangePhone;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView passed to bind, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static LibLoginSdkActivityModifyBindPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkActivityModifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false on the inflater call so the returned view is the inflated root
    // itself. When attaching is requested, addView below does it.
    View root = inflater.inflate(R.layout.lib_login_sdk_activity_modify_bind_phone, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkActivityModifyBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set to its resource. For example, a layout that has
    // every view except tv_change_phone passes the first nine checks and then leaves id at
    // R.id.tv_change_phone; tvTel is never looked up.
    missingId: {
      id = R.id.layout_can_not_sms;
      LinearLayout layoutCanNotSms = rootView.findViewById(R.id.layout_can_not_sms);
      if (layoutCanNotSms == null) {
        break missingId;
      }

      id = R.id.modify_phone_back;
      ImageView modifyPhoneBack = rootView.findViewById(R.id.modify_phone_back);
      if (modifyPhoneBack == null) {
        break missingId;
      }

      id = R.id.modify_phone_button;
      TextView modifyPhoneButton = rootView.findViewById(R.id.modify_phone_button);
      if (modifyPhoneButton == null) {
        break missingId;
      }

      id = R.id.modify_phone_left_tips;
      TextView modifyPhoneLeftTips = rootView.findViewById(R.id.modify_phone_left_tips);
      if (modifyPhoneLeftTips == null) {
        break missingId;
      }

      id = R.id.modify_phone_num;
      TextView modifyPhoneNum = rootView.findViewById(R.id.modify_phone_num);
      if (modifyPhoneNum == null) {
        break missingId;
      }

      id = R.id.modify_phone_title;
      TextView modifyPhoneTitle = rootView.findViewById(R.id.modify_phone_title);
      if (modifyPhoneTitle == null) {
        break missingId;
      }

      id = R.id.modify_phone_verify_code;
      ClearEditText modifyPhoneVerifyCode = rootView.findViewById(R.id.modify_phone_verify_code);
      if (modifyPhoneVerifyCode == null) {
        break missingId;
      }

      id = R.id.modify_phone_verify_text;
      VerifyCodeTextView modifyPhoneVerifyText = rootView.findViewById(R.id.modify_phone_verify_text);
      if (modifyPhoneVerifyText == null) {
        break missingId;
      }

      id = R.id.tv_can_not_sms;
      TextView tvCanNotSms = rootView.findViewById(R.id.tv_can_not_sms);
      if (tvCanNotSms == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = rootView.findViewById(R.id.tv_change_phone);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = rootView.findViewById(R.id.tvTel);
      if (tvTel == null) {
        break missingId;
      }

      // The ScrollView cast means the layout's root must be a ScrollView; a different root fails
      // with a ClassCastException instead of the named-id error.
      return new LibLoginSdkActivityModifyBindPhoneBinding((ScrollView) rootView, layoutCanNotSms,
          modifyPhoneBack, modifyPhoneButton, modifyPhoneLeftTips, modifyPhoneNum, modifyPhoneTitle,
          modifyPhoneVerifyCode, modifyPhoneVerifyText, tvCanNotSms, tvChangePhone, tvTel);
    }
    // The message carries the full resource name of the first missing id, which points at the
    // layout entry that has to be restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
