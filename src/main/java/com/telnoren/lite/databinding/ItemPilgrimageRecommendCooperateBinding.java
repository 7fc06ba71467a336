/*
 * Binds the item_pilgrimage_recommend_cooperate layout. Its LinearLayout root holds image views,
 * three QMUIRadiusImageView slots, a QMUIRadiusImageView2, several nested LinearLayouts and text
 * views. Both inflate overloads end in bind, which looks up each child in field order and returns
 * a binding only when every lookup succeeds; otherwise it throws with the first missing id.
 * llParent is never looked up: it is the root itself cast to LinearLayout, so it and getRoot
 * return the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemPilgrimageRecommendCooperateBinding implements ViewBinding {
  /**
   * Same object as llParent; kept private and returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llDianzan;

  /**
   * Not a child view. bind assigns the root here, so code that uses llParent is acting on the
   * whole item view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUser;

  /**
   * qrivBanner1 to qrivBanner3 are QMUIRadiusImageView while qrivHeader is QMUIRadiusImageView2.
   * The casts in bind require those types or their subclasses.
   */
  @NonNull
  public final QMUIRadiusImageView qrivBanner1;

  @NonNull
  public final QMUIRadiusImageView qrivBanner2;

  @NonNull
  public final QMUIRadiusImageView qrivBanner3;

  @NonNull
  public final QMUIRadiusImageView2 qrivHeader;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so instances are built only by bind, after all sixteen lookups succeed; llParent
   * needs no lookup.
   */
  private ItemPilgrimageRecommendCooperateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollection, @NonNull ImageView ivDianzan,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llDianzan, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llUser,
      @NonNull QMUIRadiusImageView qrivBanner1, @NonNull QMUIRadiusImageView qrivBanner2,
      @NonNull QMUIRadiusImageView qrivBanner3, @NonNull QMUIRadiusImageView2 qrivHeader,
      @NonNull TextView tvBtn, @NonNull TextView tvCollection, @NonNull TextView tvContent,
      @NonNull TextView tvDianzan, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivDianzan = ivDianzan;
    this.llBanner = llBanner;
    this.llCollection = llCollection;
    this.llDianzan = llDianzan;
    this.llParent = llParent;
    this.llShare = llShare;
    this.llUser = llUser;
    this.qrivBanner1 = qrivBanner1;
    this.qrivBanner2 = qrivBanner2;
    this.qrivBanner3 = qrivBanner3;
    this.qrivHeader = qrivHeader;
    this.tvBtn = tvBtn;
    this.tvCollection = tvCollection;
    this.tvContent = tvContent;
    this.tvDianzan = tvDianzan;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPilgrimageRecommendCooperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPilgrimageRecommendCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. Parent only provides layout params for the root, and
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pilgrimage_recommend_cooperate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPilgrimageRecommendCooperateBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null and report only that id. For example, with ll_share and
    // tv_user both absent, the message names ll_share, and once that is fixed the next bind
    // reports tv_user.
    missingId: {
      id = R.id.iv_collection;
      ImageView ivCollection = (ImageView) rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = (ImageView) rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = (LinearLayout) rootView.findViewById(id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = (LinearLayout) rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_dianzan;
      LinearLayout llDianzan = (LinearLayout) rootView.findViewById(id);
      if (llDianzan == null) {
        break missingId;
      }

      // Taken from the root without findViewById, so this step can never break out. A root that is
      // not a LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = (LinearLayout) rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      // The three banner slots are separate ids and each one is required, so a layout with fewer
      // than three fails at the first one missing.
      id = R.id.qriv_banner1;
      QMUIRadiusImageView qrivBanner1 = (QMUIRadiusImageView) rootView.findViewById(id);
      if (qrivBanner1 == null) {
        break missingId;
      }

      id = R.id.qriv_banner2;
      QMUIRadiusImageView qrivBanner2 = (QMUIRadiusImageView) rootView.findViewById(id);
      if (qrivBanner2 == null) {
        break missingId;
      }

      id = R.id.qriv_banner3;
      QMUIRadiusImageView qrivBanner3 = (QMUIRadiusImageView) rootView.findViewById(id);
      if (qrivBanner3 == null) {
        break missingId;
      }

      id = R.id.qriv_header;
      QMUIRadiusImageView2 qrivHeader = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (qrivHeader == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = (TextView) rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = (TextView) rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      // tv_content resolves from com.telnoren.parttime.R, unlike the other lookups here, so the layout
      // must use that id.
      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dianzan;
      TextView tvDianzan = (TextView) rootView.findViewById(id);
      if (tvDianzan == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = (TextView) rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // This root cast repeats the one made for llParent, so both fields refer to the same view.
      return new ItemPilgrimageRecommendCooperateBinding((LinearLayout) rootView, ivCollection,
          ivDianzan, llBanner, llCollection, llDianzan, llParent, llShare, llUser, qrivBanner1,
          qrivBanner2, qrivBanner3, qrivHeader, tvBtn, tvCollection, tvContent, tvDianzan, tvUser);
    }
    // Reached only through a break, so id holds the lookup that returned null; getResourceName
    // renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
