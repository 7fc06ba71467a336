/*
 * Wraps the inflated shop skeleton layout, whose root must be a RelativeLayout, and exposes its
 * header image view. Both inflate overloads inflate the layout and pass the root to bind, which
 * looks the header up by ID and either builds the binding or throws a NullPointerException that
 * names the missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class BusinessFragmentShopSkeletonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivHeader;

  private BusinessFragmentShopSkeletonBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 ivHeader) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessFragmentShopSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentShopSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_fragment_shop_skeleton, parent, false);
    // The inflater is never asked to attach; attaching happens here instead, and parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessFragmentShopSkeletonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_header;
      QMUIRadiusImageView2 ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root tag is not a
      // RelativeLayout.
      return new BusinessFragmentShopSkeletonBinding((RelativeLayout) rootView, ivHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
