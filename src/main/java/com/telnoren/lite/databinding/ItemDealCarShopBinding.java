/*
 * Wraps one inflated item_deal_car_shop row in an object holding typed references to its child
 * views, so callers reach each widget through a final field instead of repeated lookups. Both
 * inflate overloads inflate the layout resource and hand the result to bind. bind finds every
 * child by ID and builds the holder only when all of them exist; otherwise it throws, naming the
 * first absent ID. The top view must be a LinearLayout, because bind casts it to that type.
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

public final class ItemDealCarShopBinding implements ViewBinding {
  /**
   * The view passed to bind, which getRoot returns. It is distinct from the public rootView field,
   * which is the descendant found by the root_view ID. The two are the same object only if the top
   * view itself carries that ID, since findViewById checks the view it is called on first.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final QMUIRoundButton btnSame;

  @NonNull
  public final CheckBox cbBrand;

  @NonNull
  public final ImageView ivBoutique;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSpecialprice;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final LinearLayout llAddPerson;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llPriceOther;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final RelativeLayout rlCheckbox;

  /**
   * Filled from the lookup of com.telnoren.parttime.R.id.root_view, not from the view passed to
   * bind; see root for how the two relate.
   */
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
  public final TextView tvPriceApplyAmount;

  @NonNull
  public final TextView tvPriceDel;

  @NonNull
  public final TextView tvPriceFloorPrice;

  @NonNull
  public final TextView tvPriceServiceAmount;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the constructor stores its
   * arguments without checks. Argument order must match the call in bind: many parameters share a
   * type, so a swapped pair would still compile and bind the wrong views.
   */
  private ItemDealCarShopBinding(@NonNull LinearLayout root, @NonNull TextView btnDelete,
      @NonNull QMUIRoundButton btnSame, @NonNull CheckBox cbBrand, @NonNull ImageView ivBoutique,
      @NonNull ImageView ivImg, @NonNull ImageView ivSpecialprice, @NonNull ImageView ivStatus,
      @NonNull ImageView ivSure, @NonNull LinearLayout llAddPerson, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llPriceOther, @NonNull LinearLayout llSure, @NonNull LinearLayout llType1,
      @NonNull LinearLayout llType2, @NonNull RelativeLayout rlCheckbox,
      @NonNull LinearLayout rootView, @NonNull SwipeLayout swipeContainer,
      @NonNull TextView tvAddPerson, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceApplyAmount, @NonNull TextView tvPriceDel,
      @NonNull TextView tvPriceFloorPrice, @NonNull TextView tvPriceServiceAmount,
      @NonNull TextView tvSure, @NonNull TextView tvType) {
    this.root = root;
    this.btnDelete = btnDelete;
    this.btnSame = btnSame;
    this.cbBrand = cbBrand;
    this.ivBoutique = ivBoutique;
    this.ivImg = ivImg;
    this.ivSpecialprice = ivSpecialprice;
    this.ivStatus = ivStatus;
    this.ivSure = ivSure;
    this.llAddPerson = llAddPerson;
    this.llContainer = llContainer;
    this.llPriceOther = llPriceOther;
    this.llSure = llSure;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.rlCheckbox = rlCheckbox;
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.tvAddPerson = tvAddPerson;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceApplyAmount = tvPriceApplyAmount;
    this.tvPriceDel = tvPriceDel;
    this.tvPriceFloorPrice = tvPriceFloorPrice;
    this.tvPriceServiceAmount = tvPriceServiceAmount;
    this.tvSure = tvSure;
    this.tvType = tvType;
  }

  /**
   * Returns the whole inflated layout as given to bind, not the rootView field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the top view's
   * layout attributes from XML are not applied and the view stays detached.
   */
  @NonNull
  public static ItemDealCarShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a non-null parent only lets the
   * inflater build layout params for the top view. Attaching is done separately with addView when
   * attachToParent is true, and bind runs on the inflated view in both cases.
   */
  @NonNull
  public static ItemDealCarShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deal_car_shop, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the one-argument overload passes false, so it never reaches this
      // branch.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field-declaration order, so the reported ID is the earliest absent one. For
   * example, with both iv_status and tv_sure absent, the exception names iv_status.
   */
  @NonNull
  public static ItemDealCarShopBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID whose
      // lookup failed.
      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_same;
      // findViewById is generic and the local's declared type fixes the cast, so a view with this
      // ID of another class fails with ClassCastException, not with the missing-view exception.
      QMUIRoundButton btnSame = rootView.findViewById(id);
      if (btnSame == null) {
        break missingId;
      }

      id = R.id.cb_brand;
      CheckBox cbBrand = rootView.findViewById(id);
      if (cbBrand == null) {
        break missingId;
      }

      id = R.id.iv_boutique;
      ImageView ivBoutique = rootView.findViewById(id);
      if (ivBoutique == null) {
        break missingId;
      }

      // This ID comes from com.telnoren.parttime.R rather than the app's R. findViewById matches only
      // the integer value, so the layout element must carry that same value.
      id = com.telnoren.parttime.R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_specialprice;
      ImageView ivSpecialprice = rootView.findViewById(id);
      if (ivSpecialprice == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      ImageView ivSure = rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.ll_add_person;
      LinearLayout llAddPerson = rootView.findViewById(id);
      if (llAddPerson == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_price_other;
      LinearLayout llPriceOther = rootView.findViewById(id);
      if (llPriceOther == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout llSure = rootView.findViewById(id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.ll_type1;
      LinearLayout llType1 = rootView.findViewById(id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_type2;
      LinearLayout llType2 = rootView.findViewById(id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.rl_checkbox;
      RelativeLayout rlCheckbox = rootView.findViewById(id);
      if (rlCheckbox == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.root_view;
      // Named rootView2 because the parameter already uses rootView; it fills the public rootView
      // field.
      LinearLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_person;
      TextView tvAddPerson = rootView.findViewById(id);
      if (tvAddPerson == null) {
        break missingId;
      }

      // This ID comes from io.dcloud.base.R. The same integer-match rule applies as for the
      // com.telnoren.parttime.R IDs.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_applyAmount;
      TextView tvPriceApplyAmount = rootView.findViewById(id);
      if (tvPriceApplyAmount == null) {
        break missingId;
      }

      id = R.id.tv_price_del;
      TextView tvPriceDel = rootView.findViewById(id);
      if (tvPriceDel == null) {
        break missingId;
      }

      id = R.id.tv_price_floorPrice;
      TextView tvPriceFloorPrice = rootView.findViewById(id);
      if (tvPriceFloorPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_serviceAmount;
      TextView tvPriceServiceAmount = rootView.findViewById(id);
      if (tvPriceServiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new ItemDealCarShopBinding((LinearLayout) rootView, btnDelete, btnSame, cbBrand,
          ivBoutique, ivImg, ivSpecialprice, ivStatus, ivSure, llAddPerson, llContainer, llPriceOther,
          llSure, llType1, llType2, rlCheckbox, rootView2, swipeContainer, tvAddPerson, tvName,
          tvPrice, tvPriceApplyAmount, tvPriceDel, tvPriceFloorPrice, tvPriceServiceAmount, tvSure,
          tvType);
    }
    // Only reached through a break. getResourceName turns the integer ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract for every call that
    // does return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
