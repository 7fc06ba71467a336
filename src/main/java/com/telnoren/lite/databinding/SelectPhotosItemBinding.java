/*
 * Holds the views of one inflated select_photos_item layout: a CardView root with two ImageViews,
 * kept as final fields so callers look them up only once. Both inflate overloads build the tree
 * and pass it to bind, which looks up each child by id and either builds the holder or throws.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class SelectPhotosItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView selectPhotoImage;

  @NonNull
  public final ImageView selectPhotoImageDelete;

  private SelectPhotosItemBinding(@NonNull CardView rootView,
      @NonNull ImageView selectPhotoImage, @NonNull ImageView selectPhotoImageDelete) {
    this.rootView = rootView;
    this.selectPhotoImage = selectPhotoImage;
    this.selectPhotoImageDelete = selectPhotoImageDelete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so the layout params come from
    // parent while attaching is done by hand. Parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.select_photos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotosItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the one error path. id holds the last id tried, so the message
    // names the first missing view.
    missingId: {
      id = R.id.select_photo_image;
      ImageView selectPhotoImage = rootView.findViewById(id);
      if (selectPhotoImage == null) {
        break missingId;
      }

      id = R.id.select_photo_image_delete;
      ImageView selectPhotoImageDelete = rootView.findViewById(id);
      if (selectPhotoImageDelete == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; any other root type throws ClassCastException.
      return new SelectPhotosItemBinding((CardView) rootView, selectPhotoImage,
          selectPhotoImageDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
