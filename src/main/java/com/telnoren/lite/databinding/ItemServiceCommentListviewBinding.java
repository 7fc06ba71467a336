/*
 * Binds the views of the item_service_comment_listview layout to typed fields, so callers reach
 * the circle image, text views, progress bar and layouts without their own lookups. Both inflate
 * overloads end in bind. bind searches the inflated tree for thirteen required ids in a fixed
 * order. It builds the instance only when every one resolves, and otherwise throws a
 * NullPointerException naming the first id not found. The instance keeps no state beyond these
 * view references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;

public final class ItemServiceCommentListviewBinding implements ViewBinding {
  /**
   * The layout's top view: bind casts the view it is given to LinearLayout, and getRoot returns
   * that same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout nameRoot;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView recommendTextView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlViewOther;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvType;

  private ItemServiceCommentListviewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout nameRoot,
      @NonNull ProgressBar progressbar, @NonNull TextView recommendTextView,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlViewOther,
      @NonNull TextView tvAddress, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvService,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.nameRoot = nameRoot;
    this.progressbar = progressbar;
    this.recommendTextView = recommendTextView;
    this.rlMain = rlMain;
    this.rlViewOther = rlViewOther;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvService = tvService;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCommentListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCommentListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attachToRoot is
    // false, so attaching happens solely through the addView below and never twice.
    View root = inflater.inflate(R.layout.item_service_comment_listview, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCommentListviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; only a full pass
    // reaches the return inside it.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(com.telnoren.parttime.R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.name_root;
      LinearLayout nameRoot = rootView.findViewById(R.id.name_root);
      if (nameRoot == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recommend_text_view;
      TextView recommendTextView = rootView.findViewById(R.id.recommend_text_view);
      if (recommendTextView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(com.telnoren.parttime.R.id.rl_main);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_view_other;
      RelativeLayout rlViewOther = rootView.findViewById(R.id.rl_view_other);
      if (rlViewOther == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(com.telnoren.parttime.R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_date;
      TextView tvDate = rootView.findViewById(com.telnoren.parttime.R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_money;
      TextView tvMoney = rootView.findViewById(com.telnoren.parttime.R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      // This id comes from io.dcloud.base.R, a third resource class next to this module's R and
      // com.telnoren.parttime.R; the recorded id and the lookup use the same constant.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(R.id.tv_service);
      if (tvService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(com.telnoren.parttime.R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even when every id was found.
      return new ItemServiceCommentListviewBinding((LinearLayout) rootView, ivHead, nameRoot,
          progressbar, recommendTextView, rlMain, rlViewOther, tvAddress, tvContent, tvDate,
          tvMoney, tvName, tvService, tvType);
    }
    // id still holds the last value set before the break, e.g. if tvDate is absent it is the
    // tv_date id, so the message names that view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
