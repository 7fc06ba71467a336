/*
 * Binds the lib_login_sdk_dialog_modify_reason layout. inflate builds it and passes the root to
 * bind, which finds two TextViews and a ClearEditText under the LinearLayout root and stores them
 * in public final fields. A missing view ends in a NullPointerException naming its id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.ClearEditText;

public final class LibLoginSdkDialogModifyReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView modifyReasonButton;

  @NonNull
  public final TextView modifyReasonCancelButton;

  @NonNull
  public final ClearEditText modifyReasonEdit;

  private LibLoginSdkDialogModifyReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView modifyReasonButton, @NonNull TextView modifyReasonCancelButton,
      @NonNull ClearEditText modifyReasonEdit) {
    this.rootView = rootView;
    this.modifyReasonButton = modifyReasonButton;
    this.modifyReasonCancelButton = modifyReasonCancelButton;
    this.modifyReasonEdit = modifyReasonEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkDialogModifyReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkDialogModifyReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns this layout's root for bind; parent, if
    // any, supplies only LayoutParams before addView.
    View root = inflater.inflate(R.layout.lib_login_sdk_dialog_modify_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkDialogModifyReasonBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order modify_reason_button, modify_reason_cancel_button,
    // modify_reason_edit; id is set before each lookup, so a break leaves the first missing one in
    // it.
    missingId: {
      id = R.id.modify_reason_button;
      TextView modifyReasonButton = rootView.findViewById(id);
      if (modifyReasonButton == null) {
        break missingId;
      }

      id = R.id.modify_reason_cancel_button;
      TextView modifyReasonCancelButton = rootView.findViewById(id);
      if (modifyReasonCancelButton == null) {
        break missingId;
      }

      id = R.id.modify_reason_edit;
      ClearEditText modifyReasonEdit = rootView.findViewById(id);
      if (modifyReasonEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new LibLoginSdkDialogModifyReasonBinding((LinearLayout) rootView, modifyReasonButton,
          modifyReasonCancelButton, modifyReasonEdit);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
