/*
 * Binds the lib_login_sdk_activity_set_bind_phone layout, rooted in a ScrollView, to seven typed
 * child-view fields. Both inflate methods end in bind. bind looks up each id in a fixed order; it
 * returns a binding only when every view is present, and otherwise throws, naming the first
 * missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.ClearEditText;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public final class LibLoginSdkActivitySetBindPhoneBinding implements ViewBinding {
  /**
   * Declared as ScrollView because bind casts the root to it, and getRoot returns this narrower
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bindAgreementBtn;

  @NonNull
  public final ImageView bindPhoneBack;

  @NonNull
  public final TextView bindPhoneButton;

  @NonNull
  public final ClearEditText bindPhoneNum;

  @NonNull
  public final TextView bindPhoneTitle;

  @NonNull
  public final ClearEditText bindPhoneVerifyCode;

  @NonNull
  public final VerifyCodeTextView bindPhoneVerifyText;

  /**
   * Private; only bind calls it, and only after all seven views were found non-null.
   */
  private LibLoginSdkActivitySetBindPhoneBinding(@NonNull ScrollView rootView,
      @NonNull TextView bindAgreementBtn, @NonNull ImageView bindPhoneBack,
      @NonNull TextView bindPhoneButton, @NonNull ClearEditText bindPhoneNum,
      @NonNull TextView bindPhoneTitle, @NonNull ClearEditText bindPhoneVerifyCode,
      @NonNull VerifyCodeTextView bindPhoneVerifyText) {
    this.rootView = rootView;
    this.bindAgreementBtn = bindAgreementBtn;
    this.bindPhoneBack = bindPhoneBack;
    this.bindPhoneButton = bindPhoneButton;
    this.bindPhoneNum = bindPhoneNum;
    this.bindPhoneTitle = bindPhoneTitle;
    this.bindPhoneVerifyCode = bindPhoneVerifyCode;
    this.bindPhoneVerifyText = bindPhoneVerifyText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkActivitySetBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkActivitySetBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; the inflater's own attach is false so it returns the
    // new root for bind, not the parent. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.lib_login_sdk_activity_set_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkActivitySetBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out to the throw, and id names the view that failed. For example,
    // if bind_agreement_btn and bind_phone_back are found but bind_phone_button is not, id is
    // R.id.bind_phone_button and the four later views are never searched.
    missingId: {
      id = R.id.bind_agreement_btn;
      // Here bind_agreement_btn is typed as a plain TextView. The generic result is cast at this
      // assignment, so any TextView subclass in the layout is accepted.
      TextView bindAgreementBtn = rootView.findViewById(R.id.bind_agreement_btn);
      if (bindAgreementBtn == null) {
        break missingId;
      }

      id = R.id.bind_phone_back;
      ImageView bindPhoneBack = rootView.findViewById(R.id.bind_phone_back);
      if (bindPhoneBack == null) {
        break missingId;
      }

      id = R.id.bind_phone_button;
      TextView bindPhoneButton = rootView.findViewById(R.id.bind_phone_button);
      if (bindPhoneButton == null) {
        break missingId;
      }

      id = R.id.bind_phone_num;
      ClearEditText bindPhoneNum = rootView.findViewById(R.id.bind_phone_num);
      if (bindPhoneNum == null) {
        break missingId;
      }

      id = R.id.bind_phone_title;
      TextView bindPhoneTitle = rootView.findViewById(R.id.bind_phone_title);
      if (bindPhoneTitle == null) {
        break missingId;
      }

      id = R.id.bind_phone_verify_code;
      ClearEditText bindPhoneVerifyCode = rootView.findViewById(R.id.bind_phone_verify_code);
      if (bindPhoneVerifyCode == null) {
        break missingId;
      }

      id = R.id.bind_phone_verify_text;
      VerifyCodeTextView bindPhoneVerifyText = rootView.findViewById(R.id.bind_phone_verify_text);
      if (bindPhoneVerifyText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new LibLoginSdkActivitySetBindPhoneBinding((ScrollView) rootView, bindAgreementBtn,
          bindPhoneBack, bindPhoneButton, bindPhoneNum, bindPhoneTitle, bindPhoneVerifyCode,
          bindPhoneVerifyText);
    }
    // Turns the failed id into its package:type/entry resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
