/*
 * Gives typed access to a blue toolbar layout: a RelativeLayout root with two image views and a
 * title TextView. The inflate overloads produce the tree and pass it to bind, which resolves the
 * three children by ID in order and throws on the first one that is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewDealDetailToolbarBlueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSearchRight;

  @NonNull
  public final ImageView ivTopBarLeft;

  @NonNull
  public final TextView tvTopBarTitle;

  private ViewDealDetailToolbarBlueBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSearchRight, @NonNull ImageView ivTopBarLeft,
      @NonNull TextView tvTopBarTitle) {
    this.rootView = rootView;
    this.imgSearchRight = imgSearchRight;
    this.ivTopBarLeft = ivTopBarLeft;
    this.tvTopBarTitle = tvTopBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDealDetailToolbarBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDealDetailToolbarBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_deal_detail_toolbar_blue, parent, false);
    // Attachment happens only through this addView, after inflating with attachToRoot false, so
    // the parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDealDetailToolbarBlueBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw with id still set to
    // the ID just searched, e.g. tvTopBarTitle if the two image views were found.
    missingId: {
      id = com.telnoren.parttime.R.id.img_search_right;
      ImageView imgSearchRight = (ImageView) rootView.findViewById(id);
      if (imgSearchRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivTopBarLeft;
      ImageView ivTopBarLeft = (ImageView) rootView.findViewById(id);
      if (ivTopBarLeft == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTopBarTitle;
      TextView tvTopBarTitle = (TextView) rootView.findViewById(id);
      if (tvTopBarTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ViewDealDetailToolbarBlueBinding((RelativeLayout) rootView, imgSearchRight,
          ivTopBarLeft, tvTopBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
