/*
 * Binds the item_brand_detail_platform_adv layout: a RelativeLayout root holding one ImageView and
 * two TextViews, which callers reach through public final fields. The inflate overloads inflate
 * the layout, optionally add it to a parent, and hand the root to bind. bind looks up each child
 * by id and builds the binding only when all three are found.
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

public final class ItemBrandDetailPlatformAdvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlatformHead;

  @NonNull
  public final TextView tvPlatformContent;

  @NonNull
  public final TextView tvPlatformTitle;

  private ItemBrandDetailPlatformAdvBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlatformHead, @NonNull TextView tvPlatformContent,
      @NonNull TextView tvPlatformTitle) {
    this.rootView = rootView;
    this.ivPlatformHead = ivPlatformHead;
    this.tvPlatformContent = tvPlatformContent;
    this.tvPlatformTitle = tvPlatformTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandDetailPlatformAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandDetailPlatformAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call, so it returns the layout's own root; the parent only provides
    // layout params, and the add below does the attaching.
    View root = inflater.inflate(R.layout.item_brand_detail_platform_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandDetailPlatformAdvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_platform_head;
      // findViewById searches rootView and its descendants, so these views may sit at any depth
      // under the root.
      ImageView ivPlatformHead = rootView.findViewById(id);
      if (ivPlatformHead == null) {
        break missingId;
      }

      id = R.id.tv_platform_content;
      TextView tvPlatformContent = rootView.findViewById(id);
      if (tvPlatformContent == null) {
        break missingId;
      }

      id = R.id.tv_platform_title;
      TextView tvPlatformTitle = rootView.findViewById(id);
      if (tvPlatformTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemBrandDetailPlatformAdvBinding((RelativeLayout) rootView, ivPlatformHead,
          tvPlatformContent, tvPlatformTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
