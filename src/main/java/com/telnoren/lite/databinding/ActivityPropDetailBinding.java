/*
 * Gives typed, non-null access to the views of the activity_prop_detail layout, so callers never
 * look them up by ID themselves. The inflate methods build the view tree from that layout and pass
 * its root to bind. bind finds each required child by ID, wraps the included title bar in its own
 * CommonTitleBlackBinding, and hands everything to the private constructor, which stores the
 * results in final fields. If any looked-up view is absent, bind throws instead of returning a
 * partial object. The IDs come from several generated R classes.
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

import com.telnoren.lite.R;
import com.alvatia.widget.AngleTextView;

/**
 * Immutable holder: the fields are assigned once in the constructor and never reassigned, so a
 * binding reflects the view tree it was bound to and nothing later.
 */
public final class ActivityPropDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemProp;

  @NonNull
  public final LinearLayout llHidePropDetail;

  @NonNull
  public final LinearLayout llPropDetail;

  /**
   * Holds a nested binding rather than a view, so the title bar's own children are reached through
   * it, for example titleBar.getRoot() for the included root.
   */
  @NonNull
  public final CommonTitleBlackBinding titleBar;

  @NonNull
  public final TextView tvCheer;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvHideNeedtitle;

  @NonNull
  public final TextView tvHideOrderMoney;

  @NonNull
  public final TextView tvHideOrderid;

  @NonNull
  public final TextView tvHideProductPrice;

  @NonNull
  public final TextView tvHidePurchaseTime;

  @NonNull
  public final TextView tvHideTitle;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvPropCount;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvRemainInfo;

  /**
   * Typed as the library's AngleTextView. The generic findViewById result is cast on assignment,
   * so a different widget under this ID fails with ClassCastException rather than with a
   * missing-view error.
   */
  @NonNull
  public final AngleTextView tvUsedOrClose;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Private, so bind is the only caller and the only place the non-null checks happen before
   * fields are set.
   */
  private ActivityPropDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemProp,
      @NonNull LinearLayout llHidePropDetail, @NonNull LinearLayout llPropDetail,
      @NonNull CommonTitleBlackBinding titleBar, @NonNull TextView tvCheer, @NonNull TextView tvEffect,
      @NonNull TextView tvHideNeedtitle, @NonNull TextView tvHideOrderMoney,
      @NonNull TextView tvHideOrderid, @NonNull TextView tvHideProductPrice,
      @NonNull TextView tvHidePurchaseTime, @NonNull TextView tvHideTitle, @NonNull TextView tvKind,
      @NonNull TextView tvLeftTime, @NonNull TextView tvMoney, @NonNull TextView tvOrder,
      @NonNull TextView tvProductCount, @NonNull TextView tvPropCount,
      @NonNull TextView tvPurchase, @NonNull TextView tvRemainInfo,
      @NonNull AngleTextView tvUsedOrClose, @NonNull TextView tvValidTime) {
    this.rootView = rootView;
    this.ivItemProp = ivItemProp;
    this.llHidePropDetail = llHidePropDetail;
    this.llPropDetail = llPropDetail;
    this.titleBar = titleBar;
    this.tvCheer = tvCheer;
    this.tvEffect = tvEffect;
    this.tvHideNeedtitle = tvHideNeedtitle;
    this.tvHideOrderMoney = tvHideOrderMoney;
    this.tvHideOrderid = tvHideOrderid;
    this.tvHideProductPrice = tvHideProductPrice;
    this.tvHidePurchaseTime = tvHidePurchaseTime;
    this.tvHideTitle = tvHideTitle;
    this.tvKind = tvKind;
    this.tvLeftTime = tvLeftTime;
    this.tvMoney = tvMoney;
    this.tvOrder = tvOrder;
    this.tvProductCount = tvProductCount;
    this.tvPropCount = tvPropCount;
    this.tvPurchase = tvPurchase;
    this.tvRemainInfo = tvRemainInfo;
    this.tvUsedOrClose = tvUsedOrClose;
    this.tvValidTime = tvValidTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Implements ViewBinding; this is the view a caller attaches or passes on to show the whole
    // screen.
    return rootView;
  }

  @NonNull
  public static ActivityPropDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; a non-null parent still lets the inflater build fitting
    // layout params. Attaching is done by hand below, so the value returned is the layout root
    // itself and not the parent.
    View root = inflater.inflate(R.layout.activity_prop_detail, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Inflation and lookup are split so bind can also be used on a view tree that was inflated
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityPropDetailBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's ID.
    int id;
    // The success path returns inside this block, so code after it runs only when a break was
    // taken.
    missingId: {
      id = R.id.iv_item_prop;
      ImageView ivItemProp = rootView.findViewById(id);
      if (ivItemProp == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_hide_prop_detail;
      LinearLayout llHidePropDetail = rootView.findViewById(id);
      if (llHidePropDetail == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_prop_detail;
      LinearLayout llPropDetail = rootView.findViewById(id);
      if (llPropDetail == null) {
        break missingId;
      }

      id = com.telnoren.face.R.id.title_bar;
      // Looked up as a plain View, since the title bar is an included layout whose children are
      // checked by its own binding class.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Any failure inside CommonTitleBlackBinding.bind comes from that class, not from the
      // missingId block below.
      CommonTitleBlackBinding binding_titleBar = CommonTitleBlackBinding.bind(titleBar);

      id = com.telnoren.parttime.R.id.tv_cheer;
      TextView tvCheer = rootView.findViewById(id);
      if (tvCheer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_effect;
      TextView tvEffect = rootView.findViewById(id);
      if (tvEffect == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_hide_needtitle;
      TextView tvHideNeedtitle = rootView.findViewById(id);
      if (tvHideNeedtitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_hide_order_money;
      TextView tvHideOrderMoney = rootView.findViewById(id);
      if (tvHideOrderMoney == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_hide_orderid;
      TextView tvHideOrderid = rootView.findViewById(id);
      if (tvHideOrderid == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_hide_product_price;
      TextView tvHideProductPrice = rootView.findViewById(id);
      if (tvHideProductPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_hide_purchase_time;
      TextView tvHidePurchaseTime = rootView.findViewById(id);
      if (tvHidePurchaseTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_hide_title;
      TextView tvHideTitle = rootView.findViewById(id);
      if (tvHideTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_kind;
      TextView tvKind = rootView.findViewById(id);
      if (tvKind == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_left_time;
      TextView tvLeftTime = rootView.findViewById(id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_product_count;
      TextView tvProductCount = rootView.findViewById(id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_prop_count;
      TextView tvPropCount = rootView.findViewById(id);
      if (tvPropCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_purchase;
      TextView tvPurchase = rootView.findViewById(id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tv_remain_info;
      TextView tvRemainInfo = rootView.findViewById(id);
      if (tvRemainInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvUsedOrClose;
      AngleTextView tvUsedOrClose = rootView.findViewById(id);
      if (tvUsedOrClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_valid_time;
      TextView tvValidTime = rootView.findViewById(id);
      if (tvValidTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most are TextViews, so swapping
      // two of them compiles yet silently binds the wrong views. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityPropDetailBinding((LinearLayout) rootView, ivItemProp, llHidePropDetail,
          llPropDetail, binding_titleBar, tvCheer, tvEffect, tvHideNeedtitle, tvHideOrderMoney,
          tvHideOrderid, tvHideProductPrice, tvHidePurchaseTime, tvHideTitle, tvKind, tvLeftTime,
          tvMoney, tvOrder, tvProductCount, tvPropCount, tvPurchase, tvRemainInfo, tvUsedOrClose,
          tvValidTime);
    }
    // Example: if every lookup through tv_kind succeeds and tv_left_time returns null, id still
    // holds R.id.tv_left_time, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which is what lets the @NonNull return annotation hold for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
