/*
 * Exposes typed references to the twelve child views of the item_search_brand_recommend layout
 * under a LinearLayout root: five ImageViews, a LinearLayout, a QMUIRoundButton and five
 * TextViews. inflate creates the view tree and hands it to bind. bind runs twelve null-checked
 * lookups in field order and returns a holder only when all of them succeed. The first failed
 * lookup ends the search, and its ID's resource name is put into a NullPointerException.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemSearchBrandRecommendBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, and the only view returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivTagPrice;

  @NonNull
  public final ImageView ivTagReal;

  @NonNull
  public final ImageView ivTagReturn;

  @NonNull
  public final ImageView ivTagTime;

  /**
   * Found through the ll_tags ID like the other children and held apart from rootView, although
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final QMUIRoundButton rbTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice0;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is the only caller and passes each view only after its lookup returned non-null.
   */
  private ItemSearchBrandRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBrand, @NonNull ImageView ivTagPrice, @NonNull ImageView ivTagReal,
      @NonNull ImageView ivTagReturn, @NonNull ImageView ivTagTime,
      @NonNull LinearLayout llTags, @NonNull QMUIRoundButton rbTag, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice0, @NonNull TextView tvPriceTitle, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.ivTagPrice = ivTagPrice;
    this.ivTagReal = ivTagReal;
    this.ivTagReturn = ivTagReturn;
    this.ivTagTime = ivTagTime;
    this.llTags = llTags;
    this.rbTag = rbTag;
    this.tvPrice = tvPrice;
    this.tvPrice0 = tvPrice0;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBrandRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBrandRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root. Attaching happens only through the addView call
    // below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_brand_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBrandRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // iv_brand, tv_price and tv_type resolve through com.telnoren.parttime.R; all other IDs here use
      // the app's own R. A layout ID that does not match the R used here is reported as missing.
      id = com.telnoren.parttime.R.id.iv_brand;
      ImageView ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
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

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_price0 is a separate ID from the tv_price looked up just above and is checked on its
      // own, so the layout needs both.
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

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Every lookup passed; the cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemSearchBrandRecommendBinding((LinearLayout) rootView, ivBrand, ivTagPrice,
          ivTagReal, ivTagReturn, ivTagTime, llTags, rbTag, tvPrice, tvPrice0, tvPriceTitle,
          tvPriceUnit, tvType);
    }
    // id still holds the ID of the failed lookup. For example, if iv_tag_real and tv_type are both
    // absent, iv_tag_real is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
