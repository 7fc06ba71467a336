/*
 * Ties the lib_login_sdk_dailog_login_project layout to code. inflate builds the view tree, bind
 * finds nine child views by id under the LinearLayout root, and the constructor stores them in
 * public final fields that callers read directly. The views include a ClearEditText, a
 * LoginVerifyTextView, two ProgressBars and several TextViews, all with ids from
 * com.telnoren.lite.R. bind either returns a fully filled instance or throws, so no field is null
 * once an instance exists.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.ClearEditText;
import com.telnoren.sdk.login.view.LoginVerifyTextView;

public final class LibLoginSdkDailogLoginProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View downLine;

  @NonNull
  public final TextView loginProtectCancel;

  @NonNull
  public final TextView loginProtectContent;

  @NonNull
  public final ClearEditText loginProtectEdit;

  @NonNull
  public final ProgressBar loginProtectGetVerfiyProgress;

  @NonNull
  public final LoginVerifyTextView loginProtectGetVerify;

  @NonNull
  public final TextView loginProtectOk;

  @NonNull
  public final ProgressBar loginProtectProgress;

  @NonNull
  public final TextView loginProtectTitle;

  private LibLoginSdkDailogLoginProjectBinding(@NonNull LinearLayout rootView,
      @NonNull View downLine, @NonNull TextView loginProtectCancel,
      @NonNull TextView loginProtectContent, @NonNull ClearEditText loginProtectEdit,
      @NonNull ProgressBar loginProtectGetVerfiyProgress,
      @NonNull LoginVerifyTextView loginProtectGetVerify, @NonNull TextView loginProtectOk,
      @NonNull ProgressBar loginProtectProgress, @NonNull TextView loginProtectTitle) {
    this.rootView = rootView;
    this.downLine = downLine;
    this.loginProtectCancel = loginProtectCancel;
    this.loginProtectContent = loginProtectContent;
    this.loginProtectEdit = loginProtectEdit;
    this.loginProtectGetVerfiyProgress = loginProtectGetVerfiyProgress;
    this.loginProtectGetVerify = loginProtectGetVerify;
    this.loginProtectOk = loginProtectOk;
    this.loginProtectProgress = loginProtectProgress;
    this.loginProtectTitle = loginProtectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkDailogLoginProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no LayoutParams from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkDailogLoginProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which therefore returns the layout's root
    // rather than parent; bind relies on that, and attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.lib_login_sdk_dailog_login_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkDailogLoginProjectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and findViewById searches rootView and all its descendants; the
    // first lookup returning null breaks out with id still set to that view's id, and later ids
    // are not checked.
    missingId: {
      id = R.id.down_line;
      View downLine = rootView.findViewById(id);
      if (downLine == null) {
        break missingId;
      }

      id = R.id.login_protect_cancel;
      TextView loginProtectCancel = rootView.findViewById(id);
      if (loginProtectCancel == null) {
        break missingId;
      }

      id = R.id.login_protect_content;
      TextView loginProtectContent = rootView.findViewById(id);
      if (loginProtectContent == null) {
        break missingId;
      }

      id = R.id.login_protect_edit;
      ClearEditText loginProtectEdit = rootView.findViewById(id);
      if (loginProtectEdit == null) {
        break missingId;
      }

      id = R.id.login_protect_get_verfiy_progress;
      ProgressBar loginProtectGetVerfiyProgress = rootView.findViewById(id);
      if (loginProtectGetVerfiyProgress == null) {
        break missingId;
      }

      id = R.id.login_protect_get_verify;
      LoginVerifyTextView loginProtectGetVerify = rootView.findViewById(id);
      if (loginProtectGetVerify == null) {
        break missingId;
      }

      id = R.id.login_protect_ok;
      TextView loginProtectOk = rootView.findViewById(id);
      if (loginProtectOk == null) {
        break missingId;
      }

      id = R.id.login_protect_progress;
      ProgressBar loginProtectProgress = rootView.findViewById(id);
      if (loginProtectProgress == null) {
        break missingId;
      }

      id = R.id.login_protect_title;
      TextView loginProtectTitle = rootView.findViewById(id);
      if (loginProtectTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LibLoginSdkDailogLoginProjectBinding((LinearLayout) rootView, downLine,
          loginProtectCancel, loginProtectContent, loginProtectEdit, loginProtectGetVerfiyProgress,
          loginProtectGetVerify, loginProtectOk, loginProtectProgress, loginProtectTitle);
    }
    // Only reached by a break; the message carries the full resource name, for example one ending
    // in id/login_protect_ok when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
