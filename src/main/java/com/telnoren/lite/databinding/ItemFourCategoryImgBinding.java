/*
 * Wraps the item_four_category_img layout, a FrameLayout root holding an image and a text view, in
 * a binding object. inflate creates the views, optionally adds them to a parent, and then
 * delegates to bind. bind resolves both children and fails with a NullPointerException naming the
 * first id it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemFourCategoryImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final TextView tvLeft;

  private ItemFourCategoryImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLeft,
      @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFourCategoryImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourCategoryImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. With attachment the inflater would return the parent, not the
    // FrameLayout that bind expects.
    View root = inflater.inflate(R.layout.item_four_category_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourCategoryImgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // img_left is checked before tv_left, so when both are missing the message names img_left.
      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      // Casts the root to FrameLayout. Inflating a layout with a different root type fails here
      // with ClassCastException.
      return new ItemFourCategoryImgBinding((FrameLayout) rootView, imgLeft, tvLeft);
    }
    // getResourceName gives a package:type/name string, which is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
