/*
 * Binds the image-more layout, a LinearLayout root with three radius image views named bottom,
 * left and right. inflate creates the tree from R.layout.view_image_more and calls bind. bind
 * finds the three images in that order and wraps them with the root. If any image is absent it
 * throws, naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ViewImageMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivBottom;

  @NonNull
  public final QMUIRadiusImageView2 ivLeft;

  @NonNull
  public final QMUIRadiusImageView2 ivRight;

  /**
   * Only bind calls this, after confirming all three images exist.
   */
  private ViewImageMoreBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivBottom, @NonNull QMUIRadiusImageView2 ivLeft,
      @NonNull QMUIRadiusImageView2 ivRight) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step so that the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.view_image_more, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageMoreBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The order is iv_bottom, iv_left, iv_right, and id keeps the last one tried, so a missing
    // iv_left is reported even if iv_right is also absent.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_bottom;
      QMUIRadiusImageView2 ivBottom = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_left;
      QMUIRadiusImageView2 ivLeft = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      QMUIRadiusImageView2 ivRight = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ViewImageMoreBinding((LinearLayout) rootView, ivBottom, ivLeft, ivRight);
    }
    // Converts the id to its package:id/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
