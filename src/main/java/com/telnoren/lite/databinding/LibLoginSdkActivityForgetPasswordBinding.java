/*
 * Binds the lib_login_sdk_activity_forget_password layout to nine typed child fields. These are a
 * back image, four ClearEditText inputs, a confirm button, a title, a VerifyCodeTextView and a
 * title bar. inflate creates the tree from com.telnoren.lite.R and passes its root to bind. bind
 * checks the children one by one in declaration order and builds the binding only if all are
 * found. title_bar is the one ID taken from another package's R class.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.ClearEditText;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

/**
 * All nine child references and the root are final and set in the single private constructor, so
 * bind is the only way to obtain an instance.
 */
public final class LibLoginSdkActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView forgetPsdBack;

  /**
   * Password and password confirmation are distinct fields bound from forget_psd_password and
   * forget_psd_password_confirm; each refers to a separate view only if the layout gives them
   * separate IDs.
   */
  @NonNull
  public final ClearEditText forgetPsdPassword;

  @NonNull
  public final ClearEditText forgetPsdPasswordConfirm;

  @NonNull
  public final ClearEditText forgetPsdPhoneNum;

  @NonNull
  public final TextView forgetPsdSureButton;

  @NonNull
  public final TextView forgetPsdTitle;

  @NonNull
  public final ClearEditText forgetPsdVerifyCode;

  @NonNull
  public final VerifyCodeTextView forgetPsdVerifyText;

  /**
   * Declared as LinearLayout, so the view found under title_bar must be a LinearLayout or subclass
   * in this layout.
   */
  @NonNull
  public final LinearLayout titleBar;

  private LibLoginSdkActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView forgetPsdBack, @NonNull ClearEditText forgetPsdPassword,
      @NonNull ClearEditText forgetPsdPasswordConfirm, @NonNull ClearEditText forgetPsdPhoneNum,
      @NonNull TextView forgetPsdSureButton, @NonNull TextView forgetPsdTitle,
      @NonNull ClearEditText forgetPsdVerifyCode, @NonNull VerifyCodeTextView forgetPsdVerifyText,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.forgetPsdBack = forgetPsdBack;
    this.forgetPsdPassword = forgetPsdPassword;
    this.forgetPsdPasswordConfirm = forgetPsdPasswordConfirm;
    this.forgetPsdPhoneNum = forgetPsdPhoneNum;
    this.forgetPsdSureButton = forgetPsdSureButton;
    this.forgetPsdTitle = forgetPsdTitle;
    this.forgetPsdVerifyCode = forgetPsdVerifyCode;
    this.forgetPsdVerifyText = forgetPsdVerifyText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens through addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_login_sdk_activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break carries the failing ID out of the
      // block. For example, when forget_psd_back and forget_psd_password are found but
      // forget_psd_password_confirm is not, the exception names forget_psd_password_confirm.
      id = R.id.forget_psd_back;
      ImageView forgetPsdBack = rootView.findViewById(id);
      if (forgetPsdBack == null) {
        break missingId;
      }

      id = R.id.forget_psd_password;
      // The assignment casts the found view to ClearEditText. A different class under this ID
      // throws ClassCastException before the null check runs.
      ClearEditText forgetPsdPassword = rootView.findViewById(id);
      if (forgetPsdPassword == null) {
        break missingId;
      }

      id = R.id.forget_psd_password_confirm;
      ClearEditText forgetPsdPasswordConfirm = rootView.findViewById(id);
      if (forgetPsdPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.forget_psd_phone_num;
      ClearEditText forgetPsdPhoneNum = rootView.findViewById(id);
      if (forgetPsdPhoneNum == null) {
        break missingId;
      }

      id = R.id.forget_psd_sure_button;
      TextView forgetPsdSureButton = rootView.findViewById(id);
      if (forgetPsdSureButton == null) {
        break missingId;
      }

      id = R.id.forget_psd_title;
      TextView forgetPsdTitle = rootView.findViewById(id);
      if (forgetPsdTitle == null) {
        break missingId;
      }

      id = R.id.forget_psd_verify_code;
      ClearEditText forgetPsdVerifyCode = rootView.findViewById(id);
      if (forgetPsdVerifyCode == null) {
        break missingId;
      }

      id = R.id.forget_psd_verify_text;
      VerifyCodeTextView forgetPsdVerifyText = rootView.findViewById(id);
      if (forgetPsdVerifyText == null) {
        break missingId;
      }

      // title_bar comes from com.telnoren.face.R and must be a LinearLayout in this layout. A different
      // view type under this ID throws ClassCastException.
      id = com.telnoren.face.R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The root itself must be a LinearLayout for this
      // cast to pass.
      return new LibLoginSdkActivityForgetPasswordBinding((LinearLayout) rootView, forgetPsdBack,
          forgetPsdPassword, forgetPsdPasswordConfirm, forgetPsdPhoneNum, forgetPsdSureButton,
          forgetPsdTitle, forgetPsdVerifyCode, forgetPsdVerifyText, titleBar);
    }
    // Only a break reaches here. getResourceName gives the package:type/name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
