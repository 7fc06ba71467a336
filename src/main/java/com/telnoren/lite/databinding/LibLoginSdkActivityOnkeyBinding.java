/*
 * Binds the views of the lib_login_sdk_activity_onkey layout to typed, non-null public fields.
 * Both inflate methods end in bind, and bind can also be called on a root that was inflated
 * elsewhere. bind looks up ten child views by id in a fixed order and builds the instance only
 * when every lookup succeeds; otherwise it throws, naming the first id that was not found. The
 * root view itself must be a LinearLayout.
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

public final class LibLoginSdkActivityOnkeyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind searched, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final TextView loginHelpView;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvYys;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private LibLoginSdkActivityOnkeyBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull LinearLayout agreementLayout,
      @NonNull AgreementView agreementView, @NonNull ImageView loginBack,
      @NonNull TextView loginHelpView, @NonNull ImageView loginLogo, @NonNull TextView tvChange,
      @NonNull TextView tvLogin, @NonNull TextView tvNumber, @NonNull TextView tvYys) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementLayout = agreementLayout;
    this.agreementView = agreementView;
    this.loginBack = loginBack;
    this.loginHelpView = loginHelpView;
    this.loginLogo = loginLogo;
    this.tvChange = tvChange;
    this.tvLogin = tvLogin;
    this.tvNumber = tvNumber;
    this.tvYys = tvYys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkActivityOnkeyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkActivityOnkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root. Attaching
    // stays false here because with true the inflater would return the parent instead of the new
    // root, and bind would then search and cast the wrong view. When attachToParent is true,
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.lib_login_sdk_activity_onkey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkActivityOnkeyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block straight to the throw below. id is set
    // before each lookup, so after a break it holds the id that failed. For example, if
    // agreement_checkbox and agreement_layout are found but agreementView is not, id equals
    // R.id.agreementView, only that name is reported, and the later views are never looked up.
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

      id = R.id.agreementView;
      AgreementView agreementView = rootView.findViewById(R.id.agreementView);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.login_back;
      ImageView loginBack = rootView.findViewById(R.id.login_back);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.login_help_view;
      TextView loginHelpView = rootView.findViewById(R.id.login_help_view);
      if (loginHelpView == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = rootView.findViewById(R.id.login_logo);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(R.id.tv_change);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_yys;
      TextView tvYys = rootView.findViewById(R.id.tv_yys);
      if (tvYys == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LibLoginSdkActivityOnkeyBinding((LinearLayout) rootView, agreementCheckbox,
          agreementLayout, agreementView, loginBack, loginHelpView, loginLogo, tvChange, tvLogin,
          tvNumber, tvYys);
    }
    // Turns the numeric id into its readable package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
