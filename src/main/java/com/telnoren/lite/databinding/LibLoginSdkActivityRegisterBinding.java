/*
 * Binds the lib_login_sdk_activity_register layout, whose root is a ScrollView, to thirteen typed
 * child-view fields. The two inflate methods both end in bind. bind resolves each child by id in a
 * fixed order and builds the instance only when all are present; otherwise it throws, naming the
 * first missing id. The fields are final and set once in the private constructor, so a binding
 * always refers to the views of the one root it was created from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.activity.AgreementView;
import com.telnoren.sdk.login.view.ClearEditText;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public final class LibLoginSdkActivityRegisterBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that class; any other root type fails in
   * bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final AgreementView registerAgreementBtn;

  @NonNull
  public final ImageView registerBack;

  @NonNull
  public final ClearEditText registerPassword;

  @NonNull
  public final ImageView registerPasswordShow;

  @NonNull
  public final ClearEditText registerPhoneNum;

  @NonNull
  public final TextView registerSureButton;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final ClearEditText registerVerifyCode;

  @NonNull
  public final VerifyCodeTextView registerVerifyText;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Reachable only from bind, after every view has been found, so no argument here is null.
   */
  private LibLoginSdkActivityRegisterBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull LinearLayout agreementLayout,
      @NonNull ImageView loginLogo, @NonNull AgreementView registerAgreementBtn,
      @NonNull ImageView registerBack, @NonNull ClearEditText registerPassword,
      @NonNull ImageView registerPasswordShow, @NonNull ClearEditText registerPhoneNum,
      @NonNull TextView registerSureButton, @NonNull TextView registerTitle,
      @NonNull ClearEditText registerVerifyCode, @NonNull VerifyCodeTextView registerVerifyText,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementLayout = agreementLayout;
    this.loginLogo = loginLogo;
    this.registerAgreementBtn = registerAgreementBtn;
    this.registerBack = registerBack;
    this.registerPassword = registerPassword;
    this.registerPasswordShow = registerPasswordShow;
    this.registerPhoneNum = registerPhoneNum;
    this.registerSureButton = registerSureButton;
    this.registerTitle = registerTitle;
    this.registerVerifyCode = registerVerifyCode;
    this.registerVerifyText = registerVerifyText;
    this.titleBar = titleBar;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to ScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done below rather than by the
    // inflater, because inflating with attach true would return the parent, and bind needs the new
    // root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.lib_login_sdk_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block makes each failed lookup skip the constructor call and go to the throw. id
    // is assigned just before each lookup, so it names the failed view. For example, if everything
    // up to register_password is found and register_password_show is not, id is
    // R.id.register_password_show, and register_phone_num and later views are never searched.
    missingId: {
      id = R.id.agreement_checkbox;
      CheckBox agreementCheckbox = rootView.findViewById(R.id.agreement_checkbox);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.agreement_layout;
      LinearLayout agreementLayout = rootView.findViewById(R.id.agreement_layout);
      if (agreementLayout == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so ids such as login_logo or
      // agreement_checkbox that also appear in other layouts resolve here to this layout's view
      // only.
      id = R.id.login_logo;
      ImageView loginLogo = rootView.findViewById(R.id.login_logo);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.register_agreement_btn;
      AgreementView registerAgreementBtn = rootView.findViewById(R.id.register_agreement_btn);
      if (registerAgreementBtn == null) {
        break missingId;
      }

      id = R.id.register_back;
      ImageView registerBack = rootView.findViewById(R.id.register_back);
      if (registerBack == null) {
        break missingId;
      }

      id = R.id.register_password;
      ClearEditText registerPassword = rootView.findViewById(R.id.register_password);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.register_password_show;
      ImageView registerPasswordShow = rootView.findViewById(R.id.register_password_show);
      if (registerPasswordShow == null) {
        break missingId;
      }

      id = R.id.register_phone_num;
      ClearEditText registerPhoneNum = rootView.findViewById(R.id.register_phone_num);
      if (registerPhoneNum == null) {
        break missingId;
      }

      id = R.id.register_sure_button;
      TextView registerSureButton = rootView.findViewById(R.id.register_sure_button);
      if (registerSureButton == null) {
        break missingId;
      }

      id = R.id.register_title;
      TextView registerTitle = rootView.findViewById(R.id.register_title);
      if (registerTitle == null) {
        break missingId;
      }

      id = R.id.register_verify_code;
      ClearEditText registerVerifyCode = rootView.findViewById(R.id.register_verify_code);
      if (registerVerifyCode == null) {
        break missingId;
      }

      id = R.id.register_verify_text;
      // The generic findViewById result is cast to the declared type at this assignment, so the
      // view under register_verify_text must be a VerifyCodeTextView, or ClassCastException is
      // thrown instead of the missing-view exception.
      VerifyCodeTextView registerVerifyText = rootView.findViewById(R.id.register_verify_text);
      if (registerVerifyText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ScrollView.
      return new LibLoginSdkActivityRegisterBinding((ScrollView) rootView, agreementCheckbox,
          agreementLayout, loginLogo, registerAgreementBtn, registerBack, registerPassword,
          registerPasswordShow, registerPhoneNum, registerSureButton, registerTitle,
          registerVerifyCode, registerVerifyText, titleBar);
    }
    // Resolves the failed id to its package:type/entry name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
