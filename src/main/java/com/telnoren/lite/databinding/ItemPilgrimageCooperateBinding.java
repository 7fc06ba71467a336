/*
 * Turns an inflated item_pilgrimage_cooperate view tree into one object that holds its root and
 * eight child views. Both inflate overloads lead into bind, which checks the children one by one.
 * It either returns a binding with every field set or throws, so callers never receive a binding
 * with a null field. The casts in bind require the root to be a QMUIRoundRelativeLayout and the
 * avatar to be a QMUIRadiusImageView2.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

/**
 * Holds the views of item_pilgrimage_cooperate. Ids are taken from this module's R and from the
 * com.telnoren.parttime, com.telnoren.base and io.dcloud.base R classes. The layout must carry those same
 * ids or bind throws.
 */
public final class ItemPilgrimageCooperateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its QMUI type rather than as a
   * plain View.
   */
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemPilgrimageCooperateBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ImageView ivCount, @NonNull ImageView ivHead, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llHead, @NonNull QMUIRadiusImageView2 qrivAvatar,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCount = ivCount;
    this.ivHead = ivHead;
    this.llCount = llCount;
    this.llHead = llHead;
    this.qrivAvatar = qrivAvatar;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPilgrimageCooperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false; adding the root to a hierarchy is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPilgrimageCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. Parent only supplies
    // layout params, and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pilgrimage_cooperate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPilgrimageCooperateBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is reported
    // per call. For example, with both iv_head and tv_name absent, the message names iv_head.
    missingId: {
      id = R.id.iv_count;
      ImageView ivCount = (ImageView) rootView.findViewById(id);
      if (ivCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = (LinearLayout) rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_head;
      LinearLayout llHead = (LinearLayout) rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qriv_avatar;
      QMUIRadiusImageView2 qrivAvatar = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (qrivAvatar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // tv_name is the only id in this method resolved through io.dcloud.base.R.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPilgrimageCooperateBinding((QMUIRoundRelativeLayout) rootView, ivCount, ivHead,
          llCount, llHead, qrivAvatar, tvCount, tvName, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view as it is declared in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
