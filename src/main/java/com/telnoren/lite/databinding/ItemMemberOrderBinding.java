/*
 * Binds the eight required views of item_member_order, an order row rooted at a LinearLayout that
 * includes a LogoView. Both inflate overloads inflate the layout and end in bind. bind resolves
 * each view by id in field order and throws a NullPointerException naming the first one it cannot
 * find. The ids are spread over three R classes, so the layout must carry the ids from all three
 * for bind to succeed.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class ItemMemberOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final ImageView mIvShadow;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * vLine is kept as a plain View, so a view of any type with that id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemMemberOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView ivOrder,
      @NonNull RelativeLayout llRoot, @NonNull ImageView mIvShadow, @NonNull LogoView mLogoView,
      @NonNull TextView tvName, @NonNull TextView tvTag, @NonNull View vLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivOrder = ivOrder;
    this.llRoot = llRoot;
    this.mIvShadow = mIvShadow;
    this.mLogoView = mLogoView;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the optional addView below controls attachment. The parent,
    // when given, still sets the root's layout params.
    View root = inflater.inflate(R.layout.item_member_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. With several views missing, the exception names contentLayout
      // first, then ivOrder, and so on down the list.
      id = com.telnoren.parttime.R.id.contentLayout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivOrder;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      // llRoot is the only id here resolved through com.telnoren.base.R.
      id = com.telnoren.base.R.id.llRoot;
      RelativeLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      // mIvShadow and tvTag use this module's R. The others use com.telnoren.parttime.R or
      // com.telnoren.base.R.
      id = R.id.mIvShadow;
      ImageView mIvShadow = rootView.findViewById(id);
      if (mIvShadow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLogoView;
      // A view with this id that is not a LogoView makes the assignment throw ClassCastException,
      // not the missing-view exception.
      LogoView mLogoView = rootView.findViewById(id);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned non-null views.
      return new ItemMemberOrderBinding((LinearLayout) rootView, contentLayout, ivOrder, llRoot,
          mIvShadow, mLogoView, tvName, tvTag, vLine);
    }
    // id still holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
