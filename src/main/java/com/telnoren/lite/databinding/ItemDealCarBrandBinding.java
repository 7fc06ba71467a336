/*
 * Wraps one inflated item_deal_car_patent... no: wraps one inflated item_deal_car_brand layout and
 * exposes its child views as typed, non-null fields. Callers either pass a LayoutInflater to
 * inflate, which builds the layout and hands its root to bind, or pass an existing root straight
 * to bind. bind looks up every child by id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. The private constructor only stores what bind
 * found, so every instance holds all twenty-five children plus the root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemDealCarBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final QMUIRoundButton btnSame;

  @NonNull
  public final CheckBox cbBrand;

  @NonNull
  public final CheckBox cbSure;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llAddPerson;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceDetail;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final TextView moneyUnit;

  @NonNull
  public final QMUIRoundButton rbTag;

  @NonNull
  public final RelativeLayout rlCheckbox;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeLayout swipeContainer;

  @NonNull
  public final TextView tvAddPerson;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvType;

  /**
   * Reached only from bind after every lookup succeeded, so no field is ever null and nothing is
   * looked up again later.
   */
  private ItemDealCarBrandBinding(@NonNull LinearLayout rootView_, @NonNull TextView btnDelete,
      @NonNull QMUIRoundButton btnSame, @NonNull CheckBox cbBrand, @NonNull CheckBox cbSure,
      @NonNull ImageView ivImg, @NonNull ImageView ivStatus, @NonNull LinearLayout llAddPerson,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPriceDetail, @NonNull LinearLayout llSure,
      @NonNull LinearLayout llType1, @NonNull LinearLayout llType2, @NonNull TextView moneyUnit,
      @NonNull QMUIRoundButton rbTag, @NonNull RelativeLayout rlCheckbox,
      @NonNull RelativeLayout rlImg, @NonNull LinearLayout rootView,
      @NonNull SwipeLayout swipeContainer, @NonNull TextView tvAddPerson, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDel, @NonNull TextView tvSure,
      @NonNull TextView tvType) {
    this.rootView_ = rootView_;
    this.btnDelete = btnDelete;
    this.btnSame = btnSame;
    this.cbBrand = cbBrand;
    this.cbSure = cbSure;
    this.ivImg = ivImg;
    this.ivStatus = ivStatus;
    this.llAddPerson = llAddPerson;
    this.llContainer = llContainer;
    this.llPrice = llPrice;
    this.llPriceDetail = llPriceDetail;
    this.llSure = llSure;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.moneyUnit = moneyUnit;
    this.rbTag = rbTag;
    this.rlCheckbox = rlCheckbox;
    this.rlImg = rlImg;
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.tvAddPerson = tvAddPerson;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceDel = tvPriceDel;
    this.tvSure = tvSure;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemDealCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; false keeps
    // inflate returning the new root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_deal_car_brand, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealCarBrandBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the child that was
    // missing.
    int id;
    // Any break leaves this labeled block, skipping the constructor and falling through to the
    // throw below; the first missing child in this order is the only one reported.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = (TextView) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_same;
      QMUIRoundButton btnSame = (QMUIRoundButton) rootView.findViewById(id);
      if (btnSame == null) {
        break missingId;
      }

      id = R.id.cb_brand;
      CheckBox cbBrand = (CheckBox) rootView.findViewById(id);
      if (cbBrand == null) {
        break missingId;
      }

      id = R.id.cb_sure;
      CheckBox cbSure = (CheckBox) rootView.findViewById(id);
      if (cbSure == null) {
        break missingId;
      }

      // This id is taken from another package's id class; the child in the layout must carry that
      // same id value for the lookup to succeed.
      id = com.telnoren.parttime.R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_add_person;
      LinearLayout llAddPerson = (LinearLayout) rootView.findViewById(id);
      if (llAddPerson == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_detail;
      LinearLayout llPriceDetail = (LinearLayout) rootView.findViewById(id);
      if (llPriceDetail == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout llSure = (LinearLayout) rootView.findViewById(id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.ll_type1;
      LinearLayout llType1 = (LinearLayout) rootView.findViewById(id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_type2;
      LinearLayout llType2 = (LinearLayout) rootView.findViewById(id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.money_unit;
      TextView moneyUnit = (TextView) rootView.findViewById(id);
      if (moneyUnit == null) {
        break missingId;
      }

      id = R.id.rb_tag;
      QMUIRoundButton rbTag = (QMUIRoundButton) rootView.findViewById(id);
      if (rbTag == null) {
        break missingId;
      }

      id = R.id.rl_checkbox;
      RelativeLayout rlCheckbox = (RelativeLayout) rootView.findViewById(id);
      if (rlCheckbox == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_img;
      RelativeLayout rlImg = (RelativeLayout) rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      // Stored as rootView2 because the name rootView is already taken by the parameter being
      // searched.
      id = com.telnoren.parttime.R.id.root_view;
      LinearLayout rootView2 = (LinearLayout) rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeLayout swipeContainer = (SwipeLayout) rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_person;
      TextView tvAddPerson = (TextView) rootView.findViewById(id);
      if (tvAddPerson == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_del;
      TextView tvPriceDel = (TextView) rootView.findViewById(id);
      if (tvPriceDel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of any other type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ItemDealCarBrandBinding((LinearLayout) rootView, btnDelete, btnSame, cbBrand,
          cbSure, ivImg, ivStatus, llAddPerson, llContainer, llPrice, llPriceDetail, llSure,
          llType1, llType2, moneyUnit, rbTag, rlCheckbox, rlImg, rootView2, swipeContainer,
          tvAddPerson, tvName, tvPrice, tvPriceDel, tvSure, tvType);
    }
    // Example: if ll_price is absent, id was set to ll_price just before the break, so the message
    // ends with that resource's full package:id/ll_price name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
