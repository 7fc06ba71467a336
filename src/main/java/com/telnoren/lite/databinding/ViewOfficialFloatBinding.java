/*
 * Binds the view_official_float layout, a RelativeLayout with two ImageViews. bind finds the two
 * images by id and then takes the root itself as rlOperation, so rootView and rlOperation always
 * refer to the same object. inflate inflates the layout unattached, adds it to the parent on
 * request and ends in bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewOfficialFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final ImageView ivOperationDelete;

  /**
   * Not looked up by id; bind sets it to the root, so it is the same RelativeLayout that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlOperation;

  private ViewOfficialFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOperation, @NonNull ImageView ivOperationDelete,
      @NonNull RelativeLayout rlOperation) {
    this.rootView = rootView;
    this.ivOperation = ivOperation;
    this.ivOperationDelete = ivOperationDelete;
    this.rlOperation = rlOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfficialFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfficialFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps bind working on the RelativeLayout root rather than on the
    // parent.
    View root = inflater.inflate(R.layout.view_official_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfficialFloatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // iv_operation is checked before iv_operation_delete; with both absent, the message names
      // iv_operation.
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

      // Set after the lookups, so a missing image is reported before the root cast is tried; this
      // cast throws ClassCastException for a non-RelativeLayout root.
      RelativeLayout rlOperation = (RelativeLayout) rootView;

      // The second cast of the same root cannot fail once rlOperation's cast has succeeded.
      return new ViewOfficialFloatBinding((RelativeLayout) rootView, ivOperation,
          ivOperationDelete, rlOperation);
    }
    // Only the two image ids can reach this point, since rlOperation has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
