/*
 * Binds the item_deal_search_patent_list layout to twenty-three typed view references and follows
 * the same inflate-then-bind path as the grid binding. It shares many field names with the grid
 * binding but has no flMark, rbTag, tvBuy or tvTitle. Instead it adds llContainer, llTagContainer,
 * tvName and the four TextViews whose names end in An. bind looks up each ID in turn and throws if
 * any is missing. Only a complete set of views produces an instance, which then just holds the
 * references for the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Every public field is final and non-null once the instance exists, so adapter code can use them
 * without null checks.
 */
public final class ItemDealSearchPatentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBoutique;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSpecialprice;

  @NonNull
  public final ImageView ivTagPrice;

  @NonNull
  public final ImageView ivTagReal;

  @NonNull
  public final ImageView ivTagReturn;

  @NonNull
  public final ImageView ivTagTime;

  @NonNull
  public final RelativeLayout llAd;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final LinearLayout llTags;

  /**
   * rvAd is a RecyclerView inside the item, and this binding only locates it. Any adapter or
   * layout manager for it is set up elsewhere.
   */
  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final TextView tvClassAn;

  @NonNull
  public final TextView tvGroupAn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice0;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvStatusAn;

  @NonNull
  public final TextView tvTimeAn;

  @NonNull
  public final TextView tvType;

  /**
   * Private constructor that only assigns fields; bind has already checked every argument, so no
   * view can be null here.
   */
  private ItemDealSearchPatentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBoutique, @NonNull ImageView ivImg, @NonNull ImageView ivSpecialprice,
      @NonNull ImageView ivTagPrice, @NonNull ImageView ivTagReal, @NonNull ImageView ivTagReturn,
      @NonNull ImageView ivTagTime, @NonNull RelativeLayout llAd, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llData, @NonNull LinearLayout llTagContainer,
      @NonNull LinearLayout llTags, @NonNull RecyclerView rvAd, @NonNull TextView tvClassAn,
      @NonNull TextView tvGroupAn, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice0, @NonNull TextView tvPriceTitle, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvStatusAn, @NonNull TextView tvTimeAn, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivBoutique = ivBoutique;
    this.ivImg = ivImg;
    this.ivSpecialprice = ivSpecialprice;
    this.ivTagPrice = ivTagPrice;
    this.ivTagReal = ivTagReal;
    this.ivTagReturn = ivTagReturn;
    this.ivTagTime = ivTagTime;
    this.llAd = llAd;
    this.llContainer = llContainer;
    this.llData = llData;
    this.llTagContainer = llTagContainer;
    this.llTags = llTags;
    this.rvAd = rvAd;
    this.tvClassAn = tvClassAn;
    this.tvGroupAn = tvGroupAn;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrice0 = tvPrice0;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvStatusAn = tvStatusAn;
    this.tvTimeAn = tvTimeAn;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealSearchPatentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_* attributes have no parent to produce
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealSearchPatentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root itself, so bind runs on the item
    // and not on the parent. The parent still supplies LayoutParams when given.
    View root = inflater.inflate(R.layout.item_deal_search_patent_list, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealSearchPatentListBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when control leaves the block early it still holds the ID
    // that was not found.
    int id;
    // The block exits only through break on a failed lookup or through the return at its end.
    // Reaching the lines after it therefore always means some view was missing.
    missingId: {
      id = R.id.iv_boutique;
      // A view with the right ID but the wrong class fails this assignment with ClassCastException
      // rather than reaching the null check.
      ImageView ivBoutique = rootView.findViewById(id);
      if (ivBoutique == null) {
        break missingId;
      }

      // From com.telnoren.parttime.R; the layout must use this same ID.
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

      id = R.id.iv_tag_price;
      ImageView ivTagPrice = rootView.findViewById(id);
      if (ivTagPrice == null) {
        break missingId;
      }

      id = R.id.iv_tag_real;
      ImageView ivTagReal = rootView.findViewById(id);
      if (ivTagReal == null) {
        break missingId;
      }

      id = R.id.iv_tag_return;
      ImageView ivTagReturn = rootView.findViewById(id);
      if (ivTagReturn == null) {
        break missingId;
      }

      id = R.id.iv_tag_time;
      ImageView ivTagTime = rootView.findViewById(id);
      if (ivTagTime == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      RelativeLayout llAd = rootView.findViewById(id);
      if (llAd == null) {
        break missingId;
      }

      // Also from com.telnoren.parttime.R, unlike the neighbouring IDs.
      id = com.telnoren.parttime.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = rootView.findViewById(id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.rv_ad;
      RecyclerView rvAd = rootView.findViewById(id);
      if (rvAd == null) {
        break missingId;
      }

      id = R.id.tv_class_an;
      TextView tvClassAn = rootView.findViewById(id);
      if (tvClassAn == null) {
        break missingId;
      }

      id = R.id.tv_group_an;
      TextView tvGroupAn = rootView.findViewById(id);
      if (tvGroupAn == null) {
        break missingId;
      }

      // tv_name is read from io.dcloud.base.R, a different R class from both the lite and parttime
      // ones, so the layout must use that exact ID.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_price and, further down, tv_type come from com.telnoren.parttime.R, as they do in the
      // grid binding.
      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price0;
      TextView tvPrice0 = rootView.findViewById(id);
      if (tvPrice0 == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_status_an;
      TextView tvStatusAn = rootView.findViewById(id);
      if (tvStatusAn == null) {
        break missingId;
      }

      id = R.id.tv_time_an;
      TextView tvTimeAn = rootView.findViewById(id);
      if (tvTimeAn == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ItemDealSearchPatentListBinding((RelativeLayout) rootView, ivBoutique, ivImg,
          ivSpecialprice, ivTagPrice, ivTagReal, ivTagReturn, ivTagTime, llAd, llContainer, llData,
          llTagContainer, llTags, rvAd, tvClassAn, tvGroupAn, tvName, tvPrice, tvPrice0,
          tvPriceTitle, tvPriceUnit, tvStatusAn, tvTimeAn, tvType);
    }
    // Turns the numeric ID into its full package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so an item layout without one of these IDs fails as soon as it is bound
    // rather than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
