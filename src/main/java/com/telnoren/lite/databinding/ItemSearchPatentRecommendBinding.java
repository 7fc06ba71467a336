/*
 * Maps the item_search_patent_recommend layout onto typed fields. The inflate overloads create the
 * layout and give its root to bind. bind finds twelve children in a fixed order and passes them,
 * with the root cast to LinearLayout, to the private constructor. No instance is built unless
 * every lookup succeeds, and the first missing ID is reported in a NullPointerException.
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

public final class ItemSearchPatentRecommendBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts it to LinearLayout, so the layout must have that root
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrand;

  /**
   * Each of the four tag images must exist in the layout, and bind fails if any one is missing; an
   * image that is present but hidden is still found.
   */
  @NonNull
  public final ImageView ivTagPrice;

  @NonNull
  public final ImageView ivTagReal;

  @NonNull
  public final ImageView ivTagReturn;

  @NonNull
  public final ImageView ivTagTime;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final QMUIRoundButton rbTag;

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

  /**
   * Called only from bind once every child has been found, so no field is ever null.
   */
  private ItemSearchPatentRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBrand, @NonNull ImageView ivTagPrice, @NonNull ImageView ivTagReal,
      @NonNull ImageView ivTagReturn, @NonNull ImageView ivTagTime, @NonNull LinearLayout llTags,
      @NonNull QMUIRoundButton rbTag, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice0, @NonNull TextView tvPriceTitle, @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.ivTagPrice = ivTagPrice;
    this.ivTagReal = ivTagReal;
    this.ivTagReturn = ivTagReturn;
    this.ivTagTime = ivTagTime;
    this.llTags = llTags;
    this.rbTag = rbTag;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrice0 = tvPrice0;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPatentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPatentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root; when attachToParent is
    // true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_search_patent_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPatentRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and stop at the first miss. If iv_tag_real is absent, id
    // still holds R.id.iv_tag_real at the break, and the two lookups before it have already
    // succeeded.
    missingId: {
      // This ID belongs to com.telnoren.parttime.R. Renaming it there changes which view this lookup
      // expects.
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

      // tv_name is resolved through io.dcloud.base.R, so the view in the layout must carry the ID
      // from that class.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_price comes from com.telnoren.parttime.R, while tv_price0, tv_price_title and
      // tv_price_unit below use this module's R, so the layout needs each of them.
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

      return new ItemSearchPatentRecommendBinding((LinearLayout) rootView, ivBrand, ivTagPrice,
          ivTagReal, ivTagReturn, ivTagTime, llTags, rbTag, tvName, tvPrice, tvPrice0, tvPriceTitle,
          tvPriceUnit);
    }
    // Builds the error text from the ID still held in id, giving its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
