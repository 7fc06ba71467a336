/*
 * Binds the item_brand_shop_hot layout, a RelativeLayout root with sixteen required children held
 * in public final fields: three image views, a title LinearLayout, three RelativeLayout containers
 * and nine TextViews. inflate builds the layout, optionally attaches it, and hands the root to
 * bind. bind resolves the children one by one in a fixed order and keeps the current id, so the
 * first failed lookup ends the labeled block and is reported by resource name. Most ids come from
 * the imported R class, while three come from a second R class.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemBrandShopHotBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it without a cast; it is set once by the private
   * constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each numbered field from 1 to 3 is filled from the id with the same number. For example,
   * itemShopImg2 comes from R.id.item_shop_img2, and tvPrice2 comes from R.id.tvPrice2.
   */
  @NonNull
  public final QMUIRadiusImageView itemShopImg1;

  @NonNull
  public final QMUIRadiusImageView itemShopImg2;

  @NonNull
  public final QMUIRadiusImageView itemShopImg3;

  @NonNull
  public final LinearLayout llBrandTitle;

  @NonNull
  public final RelativeLayout rlLevel1;

  @NonNull
  public final RelativeLayout rlLevel2;

  @NonNull
  public final RelativeLayout rlLevel3;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvShopName1;

  @NonNull
  public final TextView tvShopName2;

  @NonNull
  public final TextView tvShopName3;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeContent;

  /**
   * Private, so instances come only from bind, after every one of the sixteen views has been
   * found.
   */
  private ItemBrandShopHotBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView itemShopImg1, @NonNull QMUIRadiusImageView itemShopImg2,
      @NonNull QMUIRadiusImageView itemShopImg3, @NonNull LinearLayout llBrandTitle,
      @NonNull RelativeLayout rlLevel1, @NonNull RelativeLayout rlLevel2,
      @NonNull RelativeLayout rlLevel3, @NonNull TextView tvMore, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvPrice3, @NonNull TextView tvShopName1,
      @NonNull TextView tvShopName2, @NonNull TextView tvShopName3, @NonNull TextView tvType,
      @NonNull TextView tvTypeContent) {
    this.rootView = rootView;
    this.itemShopImg1 = itemShopImg1;
    this.itemShopImg2 = itemShopImg2;
    this.itemShopImg3 = itemShopImg3;
    this.llBrandTitle = llBrandTitle;
    this.rlLevel1 = rlLevel1;
    this.rlLevel2 = rlLevel2;
    this.rlLevel3 = rlLevel3;
    this.tvMore = tvMore;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvShopName1 = tvShopName1;
    this.tvShopName2 = tvShopName2;
    this.tvShopName3 = tvShopName3;
    this.tvType = tvType;
    this.tvTypeContent = tvTypeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandShopHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandShopHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root is returned; the parent still supplies layout
    // params, and the add below attaches when requested.
    View root = inflater.inflate(R.layout.item_brand_shop_hot, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandShopHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in declaration order. If rlLevel2 is missing, for example, the break happens
    // with id equal to R.id.rlLevel2, and the later lookups never run.
    missingId: {
      id = R.id.item_shop_img1;
      QMUIRadiusImageView itemShopImg1 = rootView.findViewById(id);
      if (itemShopImg1 == null) {
        break missingId;
      }

      id = R.id.item_shop_img2;
      QMUIRadiusImageView itemShopImg2 = rootView.findViewById(id);
      if (itemShopImg2 == null) {
        break missingId;
      }

      id = R.id.item_shop_img3;
      QMUIRadiusImageView itemShopImg3 = rootView.findViewById(id);
      if (itemShopImg3 == null) {
        break missingId;
      }

      id = R.id.llBrandTitle;
      LinearLayout llBrandTitle = rootView.findViewById(id);
      if (llBrandTitle == null) {
        break missingId;
      }

      id = R.id.rlLevel1;
      RelativeLayout rlLevel1 = rootView.findViewById(id);
      if (rlLevel1 == null) {
        break missingId;
      }

      id = R.id.rlLevel2;
      RelativeLayout rlLevel2 = rootView.findViewById(id);
      if (rlLevel2 == null) {
        break missingId;
      }

      id = R.id.rlLevel3;
      RelativeLayout rlLevel3 = rootView.findViewById(id);
      if (rlLevel3 == null) {
        break missingId;
      }

      // This id is read from com.telnoren.parttime.R rather than the imported com.telnoren.lite.R. The
      // lookup succeeds only if the layout view's id has this same value; otherwise bind reports
      // this id as missing.
      id = com.telnoren.parttime.R.id.tvMore;
      // A null result breaks with id still holding the value read from the other R class, and that
      // value is what the exception message names.
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      // Like tvMore, this id comes from com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.tvPrice3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tvShopName1;
      TextView tvShopName1 = rootView.findViewById(id);
      if (tvShopName1 == null) {
        break missingId;
      }

      id = R.id.tvShopName2;
      TextView tvShopName2 = rootView.findViewById(id);
      if (tvShopName2 == null) {
        break missingId;
      }

      id = R.id.tvShopName3;
      TextView tvShopName3 = rootView.findViewById(id);
      if (tvShopName3 == null) {
        break missingId;
      }

      // Like tvMore, this id comes from com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeContent;
      TextView tvTypeContent = rootView.findViewById(id);
      if (tvTypeContent == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. The cast needs a RelativeLayout root, and the arguments
      // follow the constructor's parameter order.
      return new ItemBrandShopHotBinding((RelativeLayout) rootView, itemShopImg1, itemShopImg2,
          itemShopImg3, llBrandTitle, rlLevel1, rlLevel2, rlLevel3, tvMore, tvPrice1, tvPrice2,
          tvPrice3, tvShopName1, tvShopName2, tvShopName3, tvType, tvTypeContent);
    }
    // getResourceName turns the id into its full package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
