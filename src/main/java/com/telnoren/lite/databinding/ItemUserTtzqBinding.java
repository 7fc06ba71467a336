/*
 * Binds the item_user_ttzq layout, holding four images, two linear containers, a rounded button,
 * two relative containers and seven text views as final fields. Both inflate methods create the
 * view tree and then defer to bind, which looks up the seventeen children in a fixed order and
 * stops at the first one it cannot find. IDs are read from three different R classes, so a child
 * is found only if the layout uses the ID from the same R class named in bind. After construction
 * the instance just hands out these references and the RelativeLayout root.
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
 * The constructor is private, so the only ways to get an instance are inflate and bind, and both
 * guarantee that no field is null.
 */
public final class ItemUserTtzqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivPig;

  @NonNull
  public final ImageView ivQp;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final QMUIRoundButton qrbTx;

  /**
   * rlMain is a child found by ID, separate from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldUnit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvTitle;

  private ItemUserTtzqBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivLine, @NonNull ImageView ivPig, @NonNull ImageView ivQp,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull QMUIRoundButton qrbTx,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTop, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvGold,
      @NonNull TextView tvGoldUnit, @NonNull TextView tvMoney, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLine = ivLine;
    this.ivPig = ivPig;
    this.ivQp = ivQp;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.qrbTx = qrbTx;
    this.rlMain = rlMain;
    this.rlTop = rlTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvGold = tvGold;
    this.tvGoldUnit = tvGoldUnit;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTtzqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes are not applied until some
    // container adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTtzqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true the view is added with
    // addView below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_user_ttzq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups here too, so a layout missing a child fails on inflation, not later
    // when a field is used.
    return bind(root);
  }

  @NonNull
  public static ItemUserTtzqBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom; for example if ivPig is missing, the ID of ivPig is left in id,
    // the block is exited, and ivQp and all later children are never looked up.
    missingId: {
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivPig;
      ImageView ivPig = rootView.findViewById(id);
      if (ivPig == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivQp;
      ImageView ivQp = rootView.findViewById(id);
      if (ivQp == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_tx;
      QMUIRoundButton qrbTx = rootView.findViewById(id);
      if (qrbTx == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      // rlTop and, below, tv_gold_unit and tv_money_unit use this module's own R class, unlike the
      // neighbouring lookups.
      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_gold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_unit;
      TextView tvGoldUnit = rootView.findViewById(id);
      if (tvGoldUnit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seventeen children were found once control reaches here; the root itself still must be
      // a RelativeLayout or the cast throws.
      return new ItemUserTtzqBinding((RelativeLayout) rootView, ivBg, ivLine, ivPig, ivQp, ll1,
          ll2, qrbTx, rlMain, rlTop, tv1, tv2, tv3, tvGold, tvGoldUnit, tvMoney, tvMoneyUnit,
          tvTitle);
    }
    // id still holds the ID whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
