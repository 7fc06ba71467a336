/*
 * Binds the views of the fast-login layout to typed fields so callers reach them without their own
 * lookups. Either inflate overload loads the layout and hands its root to bind. bind looks up each
 * of seven required children in a fixed order and aborts with a NullPointerException naming the
 * first one that is absent. Otherwise it passes all of them to the private constructor. The fields
 * are final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.activity.AgreementView;
import com.telnoren.sdk.login.view.ClearEditText;

public final class LibLoginSdkViewFastLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final AgreementView fastAgreement;

  @NonNull
  public final TextView fastLoginGetVerify;

  @NonNull
  public final ClearEditText fastLoginPhoneNum;

  @NonNull
  public final TextView fastRegister;

  @NonNull
  public final TextView passwordLogin;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private LibLoginSdkViewFastLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull LinearLayout agreementLayout,
      @NonNull AgreementView fastAgreement, @NonNull TextView fastLoginGetVerify,
      @NonNull ClearEditText fastLoginPhoneNum, @NonNull TextView fastRegister,
      @NonNull TextView passwordLogin) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementLayout = agreementLayout;
    this.fastAgreement = fastAgreement;
    this.fastLoginGetVerify = fastLoginGetVerify;
    this.fastLoginPhoneNum = fastLoginPhoneNum;
    this.fastRegister = fastRegister;
    this.passwordLogin = passwordLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkViewFastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is inflated without layout params from a container and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkViewFastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the parent's layout params for the root
    // while attaching only on request; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lib_login_sdk_view_fast_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkViewFastLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Recording the id before each lookup lets the code after the labeled block turn the id of
      // whichever lookup failed into its resource name for the message.
      id = com.telnoren.parttime.R.id.agreement_checkbox;
      // These two ids come from com.telnoren.parttime.R, not this package's R. The lookup succeeds only
      // if the layout uses the same id value.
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

      id = R.id.fast_login_get_verify;
      TextView fastLoginGetVerify = rootView.findViewById(R.id.fast_login_get_verify);
      if (fastLoginGetVerify == null) {
        break missingId;
      }

      id = R.id.fast_login_phone_num;
      ClearEditText fastLoginPhoneNum = rootView.findViewById(R.id.fast_login_phone_num);
      if (fastLoginPhoneNum == null) {
        break missingId;
      }

      id = R.id.fast_register;
      TextView fastRegister = rootView.findViewById(R.id.fast_register);
      if (fastRegister == null) {
        break missingId;
      }

      id = R.id.password_login;
      TextView passwordLogin = rootView.findViewById(R.id.password_login);
      if (passwordLogin == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast needs the root itself to be a
      // LinearLayout.
      return new LibLoginSdkViewFastLoginBinding((LinearLayout) rootView, agreementCheckbox,
          agreementLayout, fastAgreement, fastLoginGetVerify, fastLoginPhoneNum, fastRegister,
          passwordLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
