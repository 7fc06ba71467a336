/*
 * Binds item_pilgrimage_recommend_info, whose root is a RelativeLayout holding a cover image,
 * another image, a nested LinearLayout and four text views. Inflate delegates to bind, which
 * resolves each child in field order and throws with the first missing id, so a returned binding
 * has every field set. The ids come from three R classes: root_lay and tv_subtitle from
 * com.telnoren.parttime.R, tv_title from com.telnoren.base.R, and the rest from this module's R.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemPilgrimageRecommendInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  /**
   * Not a lookup result. bind stores the root itself here, so llParent and getRoot are the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llParent;

  /**
   * A child view found by root_lay, separate from the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemPilgrimageRecommendInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBone, @NonNull QMUIRadiusImageView ivCover,
      @NonNull RelativeLayout llParent, @NonNull LinearLayout rootLay,
      @NonNull TextView tvScan, @NonNull TextView tvSubtitle, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBone = ivBone;
    this.ivCover = ivCover;
    this.llParent = llParent;
    this.rootLay = rootLay;
    this.tvScan = tvScan;
    this.tvSubtitle = tvSubtitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPilgrimageRecommendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPilgrimageRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation. Parent only provides layout params, and attachToParent
    // true then adds the root through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pilgrimage_recommend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPilgrimageRecommendInfoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // If both tv_scan and tv_title are missing, the message names tv_scan, because it is looked up
    // first.
    missingId: {
      id = R.id.iv_bone;
      ImageView ivBone = (ImageView) rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      QMUIRadiusImageView ivCover = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Cast directly from the root without a lookup, so it cannot trigger the missing-view path.
      // A root that is not a RelativeLayout throws ClassCastException here, after iv_bone and
      // iv_cover were already found.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = com.telnoren.parttime.R.id.root_lay;
      LinearLayout rootLay = (LinearLayout) rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = (TextView) rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPilgrimageRecommendInfoBinding((RelativeLayout) rootView, ivBone, ivCover,
          llParent, rootLay, tvScan, tvSubtitle, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
