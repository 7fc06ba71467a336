/*
 * Binds the login dialog layout, whose root is a RelativeLayout, to 27 typed view fields: one
 * CheckBox, eleven LinearLayouts, one AgreementPubView, two EditTexts, two ProgressBars, two
 * CodeEditTexts and eight TextViews. inflate creates the tree and passes it to bind. bind looks up
 * every view in a fixed order and stops at the first one that is absent. A binding is built only
 * when all 27 lookups succeed, so a caller holding one can use every field without null checks.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.activity.AgreementPubView;
import com.telnoren.sdk.login.view.CodeEditText;

public final class DemandLoginDialogBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is read only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final CheckBox agreementCheckbox;

  public final LinearLayout agreementLayout;

  /**
   * A custom view type. If the view under this ID has an unrelated class, the implicit cast in
   * bind throws ClassCastException rather than breaking out with a missing-ID error.
   */
  public final AgreementPubView agreementView;

  public final EditText etInputNumber;

  public final EditText etLoginId;

  public final LinearLayout llBackSMSUI;

  public final LinearLayout llChangeLogin;

  public final LinearLayout llCheckboxContainer;

  public final LinearLayout llClose;

  public final LinearLayout llLoading;

  public final LinearLayout llLoginId;

  public final LinearLayout llOnekeyContainer;

  public final LinearLayout llSmsCodeContainer;

  public final LinearLayout llSmsLoginContainer;

  public final LinearLayout llXieyiAndLoginContainer;

  public final ProgressBar progressBarLoading;

  public final ProgressBar progressBarServiceLoading;

  /**
   * smsCode and smsCodeService share the CodeEditText type but are found under two separate IDs.
   */
  public final CodeEditText smsCode;

  public final CodeEditText smsCodeService;

  public final TextView tvAgainSendSMSCode;

  public final TextView tvCountDown;

  public final TextView tvLoginDes;

  public final TextView tvLoginSure;

  public final TextView tvOneKeyLogin;

  public final TextView tvOneKeyName;

  public final TextView tvSMSName;

  public final TextView tvSmsLogin;

  /**
   * Only bind calls this constructor, and every argument is positional. Eleven parameters are
   * LinearLayout and eight are TextView, so swapping two of the same type still compiles but
   * silently binds the wrong views. Keep this order identical to the field list and to the call at
   * the end of bind.
   */
  private DemandLoginDialogBinding(RelativeLayout rootView, CheckBox agreementCheckbox,
      LinearLayout agreementLayout, AgreementPubView agreementView, EditText etInputNumber,
      EditText etLoginId, LinearLayout llBackSMSUI, LinearLayout llChangeLogin,
      LinearLayout llCheckboxContainer, LinearLayout llClose, LinearLayout llLoading,
      LinearLayout llLoginId, LinearLayout llOnekeyContainer, LinearLayout llSmsCodeContainer,
      LinearLayout llSmsLoginContainer, LinearLayout llXieyiAndLoginContainer,
      ProgressBar progressBarLoading, ProgressBar progressBarServiceLoading, CodeEditText smsCode,
      CodeEditText smsCodeService, TextView tvAgainSendSMSCode, TextView tvCountDown,
      TextView tvLoginDes, TextView tvLoginSure, TextView tvOneKeyLogin, TextView tvOneKeyName,
      TextView tvSMSName, TextView tvSmsLogin) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementLayout = agreementLayout;
    this.agreementView = agreementView;
    this.etInputNumber = etInputNumber;
    this.etLoginId = etLoginId;
    this.llBackSMSUI = llBackSMSUI;
    this.llChangeLogin = llChangeLogin;
    this.llCheckboxContainer = llCheckboxContainer;
    this.llClose = llClose;
    this.llLoading = llLoading;
    this.llLoginId = llLoginId;
    this.llOnekeyContainer = llOnekeyContainer;
    this.llSmsCodeContainer = llSmsCodeContainer;
    this.llSmsLoginContainer = llSmsLoginContainer;
    this.llXieyiAndLoginContainer = llXieyiAndLoginContainer;
    this.progressBarLoading = progressBarLoading;
    this.progressBarServiceLoading = progressBarServiceLoading;
    this.smsCode = smsCode;
    this.smsCodeService = smsCodeService;
    this.tvAgainSendSMSCode = tvAgainSendSMSCode;
    this.tvCountDown = tvCountDown;
    this.tvLoginDes = tvLoginDes;
    this.tvLoginSure = tvLoginSure;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvOneKeyName = tvOneKeyName;
    this.tvSMSName = tvSMSName;
    this.tvSmsLogin = tvSmsLogin;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams against. The root's layout_
   * attributes from XML are therefore dropped until the view is added to some container.
   */
  public static DemandLoginDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemandLoginDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent lets the inflater build proper LayoutParams for the root even though it is
    // not attached here. The view is added to parent afterwards, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.demand_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  public static DemandLoginDialogBinding bind(View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // Most IDs come from com.telnoren.parttime.R. Only et_login_id, ll_login_id and tv_login_sure
      // come from this module's R. A new view needs a lookup here, a field, and a constructor
      // parameter in the same position.
      id = com.telnoren.parttime.R.id.agreementCheckbox;
      // Each failed check leaves id at the ID it just tried. If the layout had none of these
      // views, the message would name agreementCheckbox and no later lookup would run.
      CheckBox agreementCheckbox = rootView.findViewById(id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.agreement_layout;
      LinearLayout agreementLayout = rootView.findViewById(id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.agreementView;
      // Worked case: if agreementCheckbox and agreement_layout are found but agreementView is not,
      // id holds com.telnoren.parttime.R.id.agreementView when the break runs. The message names
      // that ID, and the other 24 lookups are skipped.
      AgreementPubView agreementView = rootView.findViewById(id);
      if (agreementView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.etInputNumber;
      EditText etInputNumber = rootView.findViewById(id);
      if (etInputNumber == null) {
        break missingId;
      }

      id = R.id.et_login_id;
      // et_login_id is resolved against this module's R. Renaming it in the layout breaks
      // compilation here rather than failing at runtime.
      EditText etLoginId = rootView.findViewById(id);
      if (etLoginId == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llBackSMSUI;
      LinearLayout llBackSMSUI = rootView.findViewById(id);
      if (llBackSMSUI == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llChangeLogin;
      LinearLayout llChangeLogin = rootView.findViewById(id);
      if (llChangeLogin == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llCheckboxContainer;
      LinearLayout llCheckboxContainer = rootView.findViewById(id);
      if (llCheckboxContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llClose;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llLoading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_login_id;
      LinearLayout llLoginId = rootView.findViewById(id);
      if (llLoginId == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llOnekeyContainer;
      LinearLayout llOnekeyContainer = rootView.findViewById(id);
      if (llOnekeyContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llSmsCodeContainer;
      LinearLayout llSmsCodeContainer = rootView.findViewById(id);
      if (llSmsCodeContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llSmsLoginContainer;
      LinearLayout llSmsLoginContainer = rootView.findViewById(id);
      if (llSmsLoginContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llXieyiAndLoginContainer;
      LinearLayout llXieyiAndLoginContainer = rootView.findViewById(id);
      if (llXieyiAndLoginContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.progressBarLoading;
      // progressBarLoading and progressBarServiceLoading are both ProgressBar, so swapping their
      // IDs would compile and bind each field to the other bar.
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.progressBarServiceLoading;
      ProgressBar progressBarServiceLoading = rootView.findViewById(id);
      if (progressBarServiceLoading == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smsCode;
      CodeEditText smsCode = rootView.findViewById(id);
      if (smsCode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smsCodeService;
      CodeEditText smsCodeService = rootView.findViewById(id);
      if (smsCodeService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvAgainSendSMSCode;
      TextView tvAgainSendSMSCode = rootView.findViewById(id);
      if (tvAgainSendSMSCode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvCountDown;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvLoginDes;
      TextView tvLoginDes = rootView.findViewById(id);
      if (tvLoginDes == null) {
        break missingId;
      }

      id = R.id.tv_login_sure;
      TextView tvLoginSure = rootView.findViewById(id);
      if (tvLoginSure == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvOneKeyLogin;
      TextView tvOneKeyLogin = rootView.findViewById(id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvOneKeyName;
      TextView tvOneKeyName = rootView.findViewById(id);
      if (tvOneKeyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvSMSName;
      TextView tvSMSName = rootView.findViewById(id);
      if (tvSMSName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvSmsLogin;
      TextView tvSmsLogin = rootView.findViewById(id);
      if (tvSmsLogin == null) {
        break missingId;
      }

      // Reached only after all 27 checks pass. The cast needs a RelativeLayout root and throws
      // ClassCastException otherwise. The argument order must match the constructor's parameter
      // order exactly.
      return new DemandLoginDialogBinding((RelativeLayout) rootView, agreementCheckbox,
          agreementLayout, agreementView, etInputNumber, etLoginId, llBackSMSUI, llChangeLogin,
          llCheckboxContainer, llClose, llLoading, llLoginId, llOnekeyContainer, llSmsCodeContainer,
          llSmsLoginContainer, llXieyiAndLoginContainer, progressBarLoading,
          progressBarServiceLoading, smsCode, smsCodeService, tvAgainSendSMSCode, tvCountDown,
          tvLoginDes, tvLoginSure, tvOneKeyLogin, tvOneKeyName, tvSMSName, tvSmsLogin);
    }
    // id still holds the last ID tried, so this resolves the name of the view that failed. The int
    // value alone would not identify it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout that lacks any required view yields no
    // binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
