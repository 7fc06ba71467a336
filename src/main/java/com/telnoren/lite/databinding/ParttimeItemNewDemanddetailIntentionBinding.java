/*
 * Holds typed references to the views of the parttime_item_new_demanddetail_intention layout,
 * whose root is a RelativeLayout. Both inflate overloads funnel into bind, which looks up each
 * required view by id once, in a fixed order, and passes them to the private constructor. As a
 * result every public field is non-null and is set only once. The root is not one of the exposed
 * fields and is reached only through getRoot.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.AngleTextView;

public final class ParttimeItemNewDemanddetailIntentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById casts to the declared type at assignment, so the layout must put this id on an
   * AngleTextView or a subclass; any other view type makes bind throw ClassCastException.
   */
  @NonNull
  public final AngleTextView activeOrPassive;

  /**
   * A QMUIFloatLayout, which places children in rows and wraps onto a new row when one is full.
   */
  @NonNull
  public final QMUIFloatLayout flTag;

  @NonNull
  public final ImageView ivBidTag;

  @NonNull
  public final ImageView ivZdTop;

  @NonNull
  public final QMUIRoundLinearLayout lMain;

  @NonNull
  public final RelativeLayout lTop;

  @NonNull
  public final LinearLayout llRecommandInfo;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final View speceLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvReasonDesc;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvXc;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * references it has checked for null.
   */
  private ParttimeItemNewDemanddetailIntentionBinding(@NonNull RelativeLayout rootView,
      @NonNull AngleTextView activeOrPassive, @NonNull QMUIFloatLayout flTag,
      @NonNull ImageView ivBidTag, @NonNull ImageView ivZdTop,
      @NonNull QMUIRoundLinearLayout lMain, @NonNull RelativeLayout lTop,
      @NonNull LinearLayout llRecommandInfo, @NonNull QMUIRadiusImageView2 qrivAvatar,
      @NonNull View speceLine, @NonNull TextView tvName, @NonNull TextView tvPriceDesc,
      @NonNull TextView tvReasonDesc, @NonNull TextView tvTag, @NonNull TextView tvView,
      @NonNull TextView tvXc) {
    this.rootView = rootView;
    this.activeOrPassive = activeOrPassive;
    this.flTag = flTag;
    this.ivBidTag = ivBidTag;
    this.ivZdTop = ivZdTop;
    this.lMain = lMain;
    this.lTop = lTop;
    this.llRecommandInfo = llRecommandInfo;
    this.qrivAvatar = qrivAvatar;
    this.speceLine = speceLine;
    this.tvName = tvName;
    this.tvPriceDesc = tvPriceDesc;
    this.tvReasonDesc = tvReasonDesc;
    this.tvTag = tvTag;
    this.tvView = tvView;
    this.tvXc = tvXc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParttimeItemNewDemanddetailIntentionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so whoever
    // adds this view later must supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParttimeItemNewDemanddetailIntentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent's type
    // without adding it yet; when attachToParent is true, parent must be non-null, or the addView
    // call below fails.
    View root = inflater.inflate(R.layout.parttime_item_new_demanddetail_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ParttimeItemNewDemanddetailIntentionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below; only when every
    // lookup succeeds does the return inside the block run.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing,
      // because only the first failure is named.
      id = R.id.activeOrPassive;
      AngleTextView activeOrPassive = rootView.findViewById(id);
      if (activeOrPassive == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.fl_tag;
      QMUIFloatLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_bid_tag;
      ImageView ivBidTag = rootView.findViewById(id);
      if (ivBidTag == null) {
        break missingId;
      }

      id = R.id.iv_zd_top;
      ImageView ivZdTop = rootView.findViewById(id);
      if (ivZdTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_main;
      QMUIRoundLinearLayout lMain = rootView.findViewById(id);
      if (lMain == null) {
        break missingId;
      }

      id = R.id.l_top;
      RelativeLayout lTop = rootView.findViewById(id);
      if (lTop == null) {
        break missingId;
      }

      id = R.id.ll_recommand_info;
      LinearLayout llRecommandInfo = rootView.findViewById(id);
      if (llRecommandInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qriv_avatar;
      QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(id);
      if (qrivAvatar == null) {
        break missingId;
      }

      id = R.id.spece_line;
      View speceLine = rootView.findViewById(id);
      if (speceLine == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_priceDesc;
      TextView tvPriceDesc = rootView.findViewById(id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_reason_desc;
      TextView tvReasonDesc = rootView.findViewById(id);
      if (tvReasonDesc == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_xc;
      TextView tvXc = rootView.findViewById(id);
      if (tvXc == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout; it runs
      // only after every lookup has succeeded, so a missing view is reported before a wrong root
      // type.
      return new ParttimeItemNewDemanddetailIntentionBinding((RelativeLayout) rootView,
          activeOrPassive, flTag, ivBidTag, ivZdTop, lMain, lTop, llRecommandInfo, qrivAvatar,
          speceLine, tvName, tvPriceDesc, tvReasonDesc, tvTag, tvView, tvXc);
    }
    // id holds the id of the failed lookup, which getResourceName renders in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it reaches callers of both inflate overloads as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
