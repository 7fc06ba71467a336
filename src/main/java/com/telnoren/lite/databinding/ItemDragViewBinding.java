/*
 * Binds item_drag_view, a RelativeLayout root holding two ImageViews, imageview and ivDelete.
 * inflate builds the tree and hands it to bind. bind checks both ids in order and then either
 * returns a binding or throws NullPointerException naming the first one missing.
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

public final class ItemDragViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivDelete;

  private ItemDragViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageview,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDragViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDragViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches the view; addView does that
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_drag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDragViewBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before its null check, so the thrown message names whichever view was
    // missing first. ivDelete's id is from com.telnoren.parttime.R.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = (ImageView) rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Another type fails with
      // ClassCastException, but only after both lookups have succeeded.
      return new ItemDragViewBinding((RelativeLayout) rootView, imageview, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
