/*
 * Ties the lib_login_sdk_dailog_modify_psd_project layout to code, with the same shape as
 * LibLoginSdkDailogLoginProjectBinding. It finds nine views under a LinearLayout root and holds
 * them in public final fields, using ids with a modify_ prefix. inflate produces the tree and
 * always hands its root to bind. bind either returns a complete instance or throws a
 * NullPointerException naming the first id it could not find.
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

public final class LibLoginSdkDailogModifyPsdProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View downLine;

  @NonNull
  public final TextView modifyProtectCancel;

  @NonNull
  public final TextView modifyProtectContent;

  @NonNull
  public final ClearEditText modifyProtectEdit;

  @NonNull
  public final ProgressBar modifyProtectGetVerfiyProgress;

  @NonNull
  public final LoginVerifyTextView modifyProtectGetVerify;

  @NonNull
  public final TextView modifyProtectOk;

  @NonNull
  public final ProgressBar modifyProtectProgress;

  @NonNull
  public final TextView modifyProtectTitle;

  private LibLoginSdkDailogModifyPsdProjectBinding(@NonNull LinearLayout rootView,
      @NonNull View downLine, @NonNull TextView modifyProtectCancel,
      @NonNull TextView modifyProtectContent, @NonNull ClearEditText modifyProtectEdit,
      @NonNull ProgressBar modifyProtectGetVerfiyProgress,
      @NonNull LoginVerifyTextView modifyProtectGetVerify, @NonNull TextView modifyProtectOk,
      @NonNull ProgressBar modifyProtectProgress, @NonNull TextView modifyProtectTitle) {
    this.rootView = rootView;
    this.downLine = downLine;
    this.modifyProtectCancel = modifyProtectCancel;
    this.modifyProtectContent = modifyProtectContent;
    this.modifyProtectEdit = modifyProtectEdit;
    this.modifyProtectGetVerfiyProgress = modifyProtectGetVerfiyProgress;
    this.modifyProtectGetVerify = modifyProtectGetVerify;
    this.modifyProtectOk = modifyProtectOk;
    this.modifyProtectProgress = modifyProtectProgress;
    this.modifyProtectTitle = modifyProtectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkDailogModifyPsdProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root then has no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkDailogModifyPsdProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result the root of this layout, which bind needs; parent,
    // when present, only shapes the LayoutParams, and addView attaches on request.
    View root = inflater.inflate(R.layout.lib_login_sdk_dailog_modify_psd_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkDailogModifyPsdProjectBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, so leaving by break keeps the id that failed; the order is
    // down_line, cancel, content, edit, get_verfiy_progress, get_verify, ok, progress, title, so
    // if both ok and title are missing only ok is reported.
    missingId: {
      id = R.id.down_line;
      View downLine = rootView.findViewById(id);
      if (downLine == null) {
        break missingId;
      }

      id = R.id.modify_protect_cancel;
      TextView modifyProtectCancel = rootView.findViewById(id);
      if (modifyProtectCancel == null) {
        break missingId;
      }

      id = R.id.modify_protect_content;
      TextView modifyProtectContent = rootView.findViewById(id);
      if (modifyProtectContent == null) {
        break missingId;
      }

      id = R.id.modify_protect_edit;
      ClearEditText modifyProtectEdit = rootView.findViewById(id);
      if (modifyProtectEdit == null) {
        break missingId;
      }

      id = R.id.modify_protect_get_verfiy_progress;
      ProgressBar modifyProtectGetVerfiyProgress = rootView.findViewById(id);
      if (modifyProtectGetVerfiyProgress == null) {
        break missingId;
      }

      id = R.id.modify_protect_get_verify;
      LoginVerifyTextView modifyProtectGetVerify = rootView.findViewById(id);
      if (modifyProtectGetVerify == null) {
        break missingId;
      }

      id = R.id.modify_protect_ok;
      TextView modifyProtectOk = rootView.findViewById(id);
      if (modifyProtectOk == null) {
        break missingId;
      }

      id = R.id.modify_protect_progress;
      ProgressBar modifyProtectProgress = rootView.findViewById(id);
      if (modifyProtectProgress == null) {
        break missingId;
      }

      id = R.id.modify_protect_title;
      TextView modifyProtectTitle = rootView.findViewById(id);
      if (modifyProtectTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LibLoginSdkDailogModifyPsdProjectBinding((LinearLayout) rootView, downLine,
          modifyProtectCancel, modifyProtectContent, modifyProtectEdit,
          modifyProtectGetVerfiyProgress, modifyProtectGetVerify, modifyProtectOk,
          modifyProtectProgress, modifyProtectTitle);
    }
    // Converts the failed int id into its full resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
