/*
 * Binds the toast layout's root and its two text views, errCode and errMsg; inflate loads the
 * layout, and bind checks both children before building the binding, failing with a
 * NullPointerException that names the first missing id.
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

public final class LibLoginSdkViewToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errCode;

  @NonNull
  public final TextView errMsg;

  private LibLoginSdkViewToastBinding(@NonNull LinearLayout rootView, @NonNull TextView errCode,
      @NonNull TextView errMsg) {
    this.rootView = rootView;
    this.errCode = errCode;
    this.errMsg = errMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView runs only when attachToParent is true, and a null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.lib_login_sdk_view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkViewToastBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // err_code is checked first, so if both views are absent the message names err_code.
      id = R.id.err_code;
      TextView errCode = rootView.findViewById(R.id.err_code);
      if (errCode == null) {
        break missingId;
      }

      id = R.id.err_msg;
      TextView errMsg = rootView.findViewById(R.id.err_msg);
      if (errMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LibLoginSdkViewToastBinding((LinearLayout) rootView, errCode, errMsg);
    }
    // Only reached by a break, with id naming the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
