/*
 * Holds typed references to the twenty views with IDs that the item_deal_search_patent_grid layout
 * must contain, so callers do not have to look them up again. Both inflate overloads end in bind,
 * which looks up each view under the root in a fixed order. An instance is built only when every
 * lookup succeeds; otherwise bind throws, naming the first ID it could not find. The instance only
 * stores the references and never changes the views, and getRoot returns the RelativeLayout they
 * were found under.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * Fields are final and set once by the private constructor, so an instance always holds the same
 * views it was bound with.
 */
public final class ItemDealSearchPatentGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flMark;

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
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTags;

  /**
   * A QMUIRoundButton rather than a plain view, so the layout view with rb_tag must be that class
   * or a subclass.
   */
  @NonNull
  public final QMUIRoundButton rbTag;

  @NonNull
  public final RecyclerView rvAd;

  /**
   * Also typed as QMUIRoundButton, unlike the other tv fields, which are TextViews.
   */
  @NonNull
  public final QMUIRoundButton tvBuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice0;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null there.
   */
  private ItemDealSearchPatentGridBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flMark, @NonNull ImageView ivBoutique, @NonNull ImageView ivImg,
      @NonNull ImageView ivSpecialprice, @NonNull ImageView ivTagPrice,
      @NonNull ImageView ivTagReal, @NonNull ImageView ivTagReturn, @NonNull ImageView ivTagTime,
      @NonNull RelativeLayout llAd, @NonNull LinearLayout llData, @NonNull LinearLayout llTags,
      @NonNull QMUIRoundButton rbTag, @NonNull RecyclerView rvAd, @NonNull QMUIRoundButton tvBuy,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice0, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flMark = flMark;
    this.ivBoutique = ivBoutique;
    this.ivImg = ivImg;
    this.ivSpecialprice = ivSpecialprice;
    this.ivTagPrice = ivTagPrice;
    this.ivTagReal = ivTagReal;
    this.ivTagReturn = ivTagReturn;
    this.ivTagTime = ivTagTime;
    this.llAd = llAd;
    this.llData = llData;
    this.llTags = llTags;
    this.rbTag = rbTag;
    this.rvAd = rvAd;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
    this.tvPrice0 = tvPrice0;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealSearchPatentGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no parent to build LayoutParams from, so its
    // layout_width and layout_height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealSearchPatentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // needs, rather than the parent. A non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.item_deal_search_patent_grid, parent, false);
    // Attaching is done by hand after inflating. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealSearchPatentGridBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, and a full success
    // returns from inside it, so the code after the block runs only on a miss. Lookups follow
    // field order, so if fl_mark and iv_boutique are both absent, only fl_mark is reported.
    missingId: {
      id = R.id.fl_mark;
      // findViewById checks rootView itself and all its descendants. A view with this ID but
      // another class makes the assignment throw ClassCastException instead of breaking.
      RelativeLayout flMark = rootView.findViewById(id);
      if (flMark == null) {
        break missingId;
      }

      id = R.id.iv_boutique;
      ImageView ivBoutique = rootView.findViewById(id);
      if (ivBoutique == null) {
        break missingId;
      }

      // This ID comes from com.telnoren.parttime.R, not this package's R. The layout must use the same
      // ID or bind throws.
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

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.rb_tag;
      QMUIRoundButton rbTag = rootView.findViewById(id);
      if (rbTag == null) {
        break missingId;
      }

      id = R.id.rv_ad;
      RecyclerView rvAd = rootView.findViewById(id);
      if (rvAd == null) {
        break missingId;
      }

      // tv_buy, tv_price and tv_type are all taken from com.telnoren.parttime.R, so the layout
      // must use those IDs for these lookups to succeed.
      id = com.telnoren.parttime.R.id.tv_buy;
      QMUIRoundButton tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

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

      // Read from com.telnoren.base.R rather than this package's R.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ItemDealSearchPatentGridBinding((RelativeLayout) rootView, flMark, ivBoutique,
          ivImg, ivSpecialprice, ivTagPrice, ivTagReal, ivTagReturn, ivTagTime, llAd, llData,
          llTags, rbTag, rvAd, tvBuy, tvPrice, tvPrice0, tvPriceTitle, tvPriceUnit, tvTitle,
          tvType);
    }
    // getResourceName returns the full package:type/entry name, for example ending in :id/fl_mark,
    // so the message shows a readable ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a missing view is reported at bind time rather than later, when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
