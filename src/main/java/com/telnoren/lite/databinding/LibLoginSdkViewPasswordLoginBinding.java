/*
 * Binds the password-login layout's twelve child views plus its root to typed fields. inflate
 * loads the layout unattached, optionally adds it to the parent, then calls bind. bind checks the
 * children one by one in declaration order and throws a NullPointerException naming the first
 * absent id. Otherwise it builds the binding through the private constructor, so each field, once
 * built, is a non-null view from that one tree.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.activity.AgreementView;
import com.telnoren.sdk.login.view.ClearEditText;

public final class LibLoginSdkViewPasswordLoginBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts it to LinearLayout, so a different root
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final AgreementView fastAgreement;

  @NonNull
  public final TextView fastLogin;

  @NonNull
  public final ImageView imgLibLoginSdkAccountMore;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final TextView psdLoginButton;

  @NonNull
  public final TextView psdLoginForget;

  @NonNull
  public final ClearEditText psdLoginPasswordEt;

  @NonNull
  public final ImageView psdLoginPasswordShow;

  @NonNull
  public final ClearEditText psdLoginUsernameEt;

  @NonNull
  public final TextView pwdRegister;

  /**
   * Takes the root and the twelve children in the same order bind finds them; only bind calls it,
   * after every null check has passed.
   */
  private LibLoginSdkViewPasswordLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull LinearLayout agreementLayout,
      @NonNull AgreementView fastAgreement, @NonNull TextView fastLogin,
      @NonNull ImageView imgLibLoginSdkAccountMore, @NonNull LinearLayout layoutInput,
      @NonNull TextView psdLoginButton, @NonNull TextView psdLoginForget,
      @NonNull ClearEditText psdLoginPasswordEt, @NonNull ImageView psdLoginPasswordShow,
      @NonNull ClearEditText psdLoginUsernameEt, @NonNull TextView pwdRegister) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementLayout = agreementLayout;
    this.fastAgreement = fastAgreement;
    this.fastLogin = fastLogin;
    this.imgLibLoginSdkAccountMore = imgLibLoginSdkAccountMore;
    this.layoutInput = layoutInput;
    this.psdLoginButton = psdLoginButton;
    this.psdLoginForget = psdLoginForget;
    this.psdLoginPasswordEt = psdLoginPasswordEt;
    this.psdLoginPasswordShow = psdLoginPasswordShow;
    this.psdLoginUsernameEt = psdLoginUsernameEt;
    this.pwdRegister = pwdRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkViewPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkViewPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attachment to the addView below, which runs only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_login_sdk_view_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkViewPasswordLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // agreement_checkbox, agreement_layout and layout_input resolve through com.telnoren.parttime.R.
      // Every other id here uses this package's R.
      id = com.telnoren.parttime.R.id.agreement_checkbox;
      CheckBox agreementCheckbox = rootView.findViewById(com.telnoren.parttime.R.id.agreement_checkbox);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.agreement_layout;
      LinearLayout agreementLayout = rootView.findViewById(com.telnoren.parttime.R.id.agreement_layout);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.fast_agreement;
      AgreementView fastAgreement = rootView.findViewById(R.id.fast_agreement);
      if (fastAgreement == null) {
        break missingId;
      }

      id = R.id.fast_login;
      TextView fastLogin = rootView.findViewById(R.id.fast_login);
      if (fastLogin == null) {
        break missingId;
      }

      id = R.id.img_lib_login_sdk_account_more;
      ImageView imgLibLoginSdkAccountMore = rootView.findViewById(R.id.img_lib_login_sdk_account_more);
      if (imgLibLoginSdkAccountMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_input;
      // A view that exists in the layout under a different id value is not found here, so this
      // check fails and bind throws.
      LinearLayout layoutInput = rootView.findViewById(com.telnoren.parttime.R.id.layout_input);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.psd_login_button;
      TextView psdLoginButton = rootView.findViewById(R.id.psd_login_button);
      if (psdLoginButton == null) {
        break missingId;
      }

      id = R.id.psd_login_forget;
      TextView psdLoginForget = rootView.findViewById(R.id.psd_login_forget);
      if (psdLoginForget == null) {
        break missingId;
      }

      id = R.id.psd_login_password_et;
      ClearEditText psdLoginPasswordEt = rootView.findViewById(R.id.psd_login_password_et);
      if (psdLoginPasswordEt == null) {
        break missingId;
      }

      id = R.id.psd_login_password_show;
      ImageView psdLoginPasswordShow = rootView.findViewById(R.id.psd_login_password_show);
      if (psdLoginPasswordShow == null) {
        break missingId;
      }

      id = R.id.psd_login_username_et;
      ClearEditText psdLoginUsernameEt = rootView.findViewById(R.id.psd_login_username_et);
      if (psdLoginUsernameEt == null) {
        break missingId;
      }

      id = R.id.pwd_register;
      TextView pwdRegister = rootView.findViewById(R.id.pwd_register);
      if (pwdRegister == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views; the argument order has to match the
      // constructor's parameter order, since several arguments share a type and a swap would
      // compile without error.
      return new LibLoginSdkViewPasswordLoginBinding((LinearLayout) rootView, agreementCheckbox,
          agreementLayout, fastAgreement, fastLogin, imgLibLoginSdkAccountMore, layoutInput,
          psdLoginButton, psdLoginForget, psdLoginPasswordEt, psdLoginPasswordShow,
          psdLoginUsernameEt, pwdRegister);
    }
    // getResourceName turns the numeric id back into its full resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
