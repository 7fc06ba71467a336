/*
 * Binds the view_channel_float layout, finding iv_operation and iv_operation_delete by id and
 * exposing the LinearLayout root a second time as rlOperation. inflate creates the tree
 * unattached, attaches it when asked, and passes the root to bind.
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

public final class ViewChannelFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final ImageView ivOperationDelete;

  @NonNull
  public final LinearLayout rlOperation;

  private ViewChannelFloatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOperation,
      @NonNull ImageView ivOperationDelete, @NonNull LinearLayout rlOperation) {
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
  public static ViewChannelFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChannelFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root for bind; the optional attach is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_channel_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChannelFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_operation is absent the block breaks at once, iv_operation_delete is never searched,
      // and id names iv_operation in the exception.
      id = R.id.iv_operation;
      ImageView ivOperation = rootView.findViewById(id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.iv_operation_delete;
      ImageView ivOperationDelete = rootView.findViewById(id);
      if (ivOperationDelete == null) {
        break missingId;
      }

      // rlOperation is the root itself, not a looked-up child, so it and getRoot return the same
      // object; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rlOperation = (LinearLayout) rootView;

      return new ViewChannelFloatBinding((LinearLayout) rootView, ivOperation, ivOperationDelete,
          rlOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
