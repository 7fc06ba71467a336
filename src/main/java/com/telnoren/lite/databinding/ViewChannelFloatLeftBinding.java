/*
 * Binds the view_channel_float_left layout with the same two id lookups, iv_operation and
 * iv_operation_delete, as the view_channel_float binding, keeping its LinearLayout root both as
 * the private root and as rlOperation. inflate builds the tree unattached, adds it to parent when
 * asked, and hands the root to bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewChannelFloatLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final ImageView ivOperationDelete;

  @NonNull
  public final LinearLayout rlOperation;

  private ViewChannelFloatLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOperation, @NonNull ImageView ivOperationDelete,
      @NonNull LinearLayout rlOperation) {
    this.rootView = rootView;
    this.ivOperation = ivOperation;
    this.ivOperationDelete = ivOperationDelete;
    this.rlOperation = rlOperation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChannelFloatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChannelFloatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root, not parent; attachToParent true then relies on
    // parent being non-null for addView.
    View root = inflater.inflate(R.layout.view_channel_float_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChannelFloatLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_operation;
      ImageView ivOperation = rootView.findViewById(id);
      if (ivOperation == null) {
        break missingId;
      }

      // Reached only when iv_operation was found; id now points at iv_operation_delete, so a null
      // result reports that name.
      id = R.id.iv_operation_delete;
      ImageView ivOperationDelete = rootView.findViewById(id);
      if (ivOperationDelete == null) {
        break missingId;
      }

      // The root doubles as rlOperation; the cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      LinearLayout rlOperation = (LinearLayout) rootView;

      return new ViewChannelFloatLeftBinding((LinearLayout) rootView, ivOperation,
          ivOperationDelete, rlOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
