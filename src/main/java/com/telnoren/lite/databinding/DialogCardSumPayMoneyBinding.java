/*
 * Binds the views of the dialog_card_sum_pay_money layout to typed final fields so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree, adds it to
 * the parent only when asked, and passes the root to bind. bind looks up each required child by ID
 * in a fixed order. It then either constructs the binding or throws, naming the first ID it could
 * not find. The root must be a LinearLayout because bind casts it, and the finished binding only
 * holds references to views that already exist.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * The constructor is private, so instances come only from bind, and every public field refers to a
 * view that was actually found under the root.
 */
public final class DialogCardSumPayMoneyBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same view that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final LinearLayout llCommodityInfo;

  @NonNull
  public final LinearLayout llCommodityPriceDetail;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llNotarialFees;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final QMUIRoundButton rbTag;

  /**
   * Declared as plain View, so the view with this ID may be of any class without making the cast
   * in bind fail.
   */
  @NonNull
  public final View tempSpace;

  @NonNull
  public final TextView tvFourAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotarialFeesTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPriceApplyAmount;

  @NonNull
  public final TextView tvPriceFloorPrice;

  @NonNull
  public final TextView tvPriceServiceAmount;

  @NonNull
  public final TextView tvPriceSure;

  @NonNull
  public final TextView tvSumMoney;

  @NonNull
  public final TextView tvType;

  /**
   * Only stores the references; bind has already checked every argument for null before calling
   * this.
   */
  private DialogCardSumPayMoneyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull ImageView ivStatus, @NonNull RelativeLayout layoutMore,
      @NonNull LinearLayout llCommodityInfo, @NonNull LinearLayout llCommodityPriceDetail,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llNotarialFees,
      @NonNull LinearLayout llType1, @NonNull QMUIRoundButton rbTag, @NonNull View tempSpace,
      @NonNull TextView tvFourAdd, @NonNull TextView tvName, @NonNull TextView tvNotarialFeesTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice3, @NonNull TextView tvPriceApplyAmount,
      @NonNull TextView tvPriceFloorPrice, @NonNull TextView tvPriceServiceAmount,
      @NonNull TextView tvPriceSure, @NonNull TextView tvSumMoney, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivStatus = ivStatus;
    this.layoutMore = layoutMore;
    this.llCommodityInfo = llCommodityInfo;
    this.llCommodityPriceDetail = llCommodityPriceDetail;
    this.llContainer = llContainer;
    this.llNotarialFees = llNotarialFees;
    this.llType1 = llType1;
    this.rbTag = rbTag;
    this.tempSpace = tempSpace;
    this.tvFourAdd = tvFourAdd;
    this.tvName = tvName;
    this.tvNotarialFeesTitle = tvNotarialFeesTitle;
    this.tvPrice = tvPrice;
    this.tvPrice3 = tvPrice3;
    this.tvPriceApplyAmount = tvPriceApplyAmount;
    this.tvPriceFloorPrice = tvPriceFloorPrice;
    this.tvPriceServiceAmount = tvPriceServiceAmount;
    this.tvPriceSure = tvPriceSure;
    this.tvSumMoney = tvSumMoney;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardSumPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's own layout parameters from the XML are
    // not turned into LayoutParams and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardSumPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent is used only to build layout params;
    // the explicit addView below does the attaching. Passing attachToParent as true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_card_sum_pay_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookup as a direct bind call, so a layout missing any required ID fails here,
    // after the root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogCardSumPayMoneyBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked, so that after a break it still names the view that was
    // not found.
    int id;
    // Every null lookup breaks out of this labelled block. Reaching the return inside means all 22
    // views were found; falling out of it always leads to the throw below.
    missingId: {
      // The IDs mix com.telnoren.parttime.R with this module's R, which supplies layoutMore,
      // llCommodityInfo, llCommodityPriceDetail and ll_type1. Each ID must equal the one the
      // layout declares, or the lookup returns null.
      id = com.telnoren.parttime.R.id.ivClose;
      // findViewById searches the root and its descendants. Assigning the result to an ImageView
      // casts it, so a view of another class under this ID throws ClassCastException instead of
      // breaking out.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // This ID comes from this module's R, unlike the three image views above.
      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.llCommodityInfo;
      LinearLayout llCommodityInfo = rootView.findViewById(id);
      if (llCommodityInfo == null) {
        break missingId;
      }

      id = R.id.llCommodityPriceDetail;
      LinearLayout llCommodityPriceDetail = rootView.findViewById(id);
      if (llCommodityPriceDetail == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llNotarialFees;
      LinearLayout llNotarialFees = rootView.findViewById(id);
      if (llNotarialFees == null) {
        break missingId;
      }

      id = R.id.ll_type1;
      LinearLayout llType1 = rootView.findViewById(id);
      if (llType1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rbTag;
      // Cast to QMUIRoundButton, so the layout must use that widget class for rbTag.
      QMUIRoundButton rbTag = rootView.findViewById(id);
      if (rbTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tempSpace;
      View tempSpace = rootView.findViewById(id);
      if (tempSpace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvFourAdd;
      TextView tvFourAdd = rootView.findViewById(id);
      if (tvFourAdd == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvNotarialFeesTitle;
      TextView tvNotarialFeesTitle = rootView.findViewById(id);
      if (tvNotarialFeesTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPrice3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPriceApplyAmount;
      TextView tvPriceApplyAmount = rootView.findViewById(id);
      if (tvPriceApplyAmount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPriceFloorPrice;
      TextView tvPriceFloorPrice = rootView.findViewById(id);
      if (tvPriceFloorPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPriceServiceAmount;
      TextView tvPriceServiceAmount = rootView.findViewById(id);
      if (tvPriceServiceAmount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPriceSure;
      TextView tvPriceSure = rootView.findViewById(id);
      if (tvPriceSure == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvSumMoney;
      TextView tvSumMoney = rootView.findViewById(id);
      if (tvSumMoney == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a tree whose root is another class
      // throws ClassCastException even when every child was found.
      return new DialogCardSumPayMoneyBinding((LinearLayout) rootView, ivClose, ivImg, ivStatus,
          layoutMore, llCommodityInfo, llCommodityPriceDetail, llContainer, llNotarialFees, llType1,
          rbTag, tempSpace, tvFourAdd, tvName, tvNotarialFeesTitle, tvPrice, tvPrice3,
          tvPriceApplyAmount, tvPriceFloorPrice, tvPriceServiceAmount, tvPriceSure, tvSumMoney,
          tvType);
    }
    // Reached only after a break. getResourceName turns the integer ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, because the lookup stops at the first null and later
    // views are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
