/*
 * Binds the lib_login_sdk_activity_bind_phone layout, whose root is a ScrollView, to nine typed
 * child fields. These are an agreement checkbox and row, a back image, a button, a title, two
 * ClearEditText inputs, a VerifyCodeTextView and an AgreementView. inflate builds the tree and
 * hands the root to bind, which checks each child in a fixed order. The first absent child aborts
 * with an exception naming its ID. The binding is returned only once the root also passes the
 * ScrollView cast.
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

/**
 * Unlike the LinearLayout-rooted bindings around it, this class keeps a ScrollView root, and
 * getRoot returns that type.
 */
public final class LibLoginSdkActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final ImageView bindPhoneBack;

  @NonNull
  public final TextView bindPhoneButton;

  /**
   * Phone number and verify code are separate ClearEditText fields read from distinct IDs,
   * bind_phone_num and bind_phone_verify_code.
   */
  @NonNull
  public final ClearEditText bindPhoneNum;

  @NonNull
  public final TextView bindPhoneTitle;

  @NonNull
  public final ClearEditText bindPhoneVerifyCode;

  @NonNull
  public final VerifyCodeTextView bindPhoneVerifyText;

  @NonNull
  public final AgreementView registerAgreementBtn;

  private LibLoginSdkActivityBindPhoneBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull LinearLayout agreementLayout,
      @NonNull ImageView bindPhoneBack, @NonNull TextView bindPhoneButton,
      @NonNull ClearEditText bindPhoneNum, @NonNull TextView bindPhoneTitle,
      @NonNull ClearEditText bindPhoneVerifyCode,
      @NonNull VerifyCodeTextView bindPhoneVerifyText,
      @NonNull AgreementView registerAgreementBtn) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementLayout = agreementLayout;
    this.bindPhoneBack = bindPhoneBack;
    this.bindPhoneButton = bindPhoneButton;
    this.bindPhoneNum = bindPhoneNum;
    this.bindPhoneTitle = bindPhoneTitle;
    this.bindPhoneVerifyCode = bindPhoneVerifyCode;
    this.bindPhoneVerifyText = bindPhoneVerifyText;
    this.registerAgreementBtn = registerAgreementBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows the View return type of ViewBinding to ScrollView, the type bind cast the root to.
    return rootView;
  }

  @NonNull
  public static LibLoginSdkActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; nothing is added to a parent, so the caller must attach
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below rather than the inflater. A true attachToParent
    // with a null parent cannot work, since addView is called on it.
    View root = inflater.inflate(R.layout.lib_login_sdk_activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The two agreement IDs come from com.telnoren.parttime.R and the rest from com.telnoren.lite.R. Both
      // sets must match the IDs the layout assigns, or the lookup returns null.
      id = com.telnoren.parttime.R.id.agreement_checkbox;
      // The two agreement lookups run first, so a layout missing both agreement_checkbox and a
      // later view reports agreement_checkbox.
      CheckBox agreementCheckbox = rootView.findViewById(id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.agreement_layout;
      LinearLayout agreementLayout = rootView.findViewById(id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.bind_phone_back;
      ImageView bindPhoneBack = rootView.findViewById(id);
      if (bindPhoneBack == null) {
        break missingId;
      }

      id = R.id.bind_phone_button;
      TextView bindPhoneButton = rootView.findViewById(id);
      if (bindPhoneButton == null) {
        break missingId;
      }

      id = R.id.bind_phone_num;
      // The result is cast to ClearEditText on assignment. A view of another class under this ID
      // throws ClassCastException instead of the missing-view exception.
      ClearEditText bindPhoneNum = rootView.findViewById(id);
      if (bindPhoneNum == null) {
        break missingId;
      }

      id = R.id.bind_phone_title;
      TextView bindPhoneTitle = rootView.findViewById(id);
      if (bindPhoneTitle == null) {
        break missingId;
      }

      id = R.id.bind_phone_verify_code;
      ClearEditText bindPhoneVerifyCode = rootView.findViewById(id);
      if (bindPhoneVerifyCode == null) {
        break missingId;
      }

      // If all views before this one exist but bind_phone_verify_text does not, id still holds it
      // at the break, and the message names bind_phone_verify_text.
      id = R.id.bind_phone_verify_text;
      VerifyCodeTextView bindPhoneVerifyText = rootView.findViewById(id);
      if (bindPhoneVerifyText == null) {
        break missingId;
      }

      id = R.id.register_agreement_btn;
      AgreementView registerAgreementBtn = rootView.findViewById(id);
      if (registerAgreementBtn == null) {
        break missingId;
      }

      // The root must be a ScrollView or a subclass; a LinearLayout root would throw
      // ClassCastException here even after all nine lookups pass.
      return new LibLoginSdkActivityBindPhoneBinding((ScrollView) rootView, agreementCheckbox,
          agreementLayout, bindPhoneBack, bindPhoneButton, bindPhoneNum, bindPhoneTitle,
          bindPhoneVerifyCode, bindPhoneVerifyText, registerAgreementBtn);
    }
    // Only a break reaches this line. The numeric id is converted to its full resource name so the
    // message identifies which of the two R classes' IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
