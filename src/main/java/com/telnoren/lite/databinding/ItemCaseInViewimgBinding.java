/*
 * Holds typed references to the item_case_in_viewimg layout: a LinearLayout root holding a
 * QMUIRadiusImageView and two TextViews. inflate builds the layout and hands the root to bind.
 * bind looks up the three children by id and throws on the first absent one, naming it by its
 * resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemCaseInViewimgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivShopFace;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvTag;

  private ItemCaseInViewimgBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivShopFace, @NonNull TextView tvShopTitle,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivShopFace = ivShopFace;
    this.tvShopTitle = tvShopTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseInViewimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseInViewimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so bind always sees the layout root; with
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_case_in_viewimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseInViewimgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_shop_face;
      QMUIRadiusImageView ivShopFace = rootView.findViewById(id);
      if (ivShopFace == null) {
        break missingId;
      }

      // tv_shop_title is read from com.telnoren.parttime.R, not this module's R. A rename there changes
      // this lookup.
      id = com.telnoren.parttime.R.id.tv_shop_title;
      TextView tvShopTitle = rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; other root types throw
      // ClassCastException.
      return new ItemCaseInViewimgBinding((LinearLayout) rootView, ivShopFace, tvShopTitle, tvTag);
    }
    // If the failed id has no name in these resources, getResourceName throws
    // Resources.NotFoundException before this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
