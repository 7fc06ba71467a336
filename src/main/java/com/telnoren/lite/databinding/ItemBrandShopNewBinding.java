/*
 * Binds the views of the layout item_brand_shop_new, whose root must be a RelativeLayout, to final
 * typed fields: three sets of shop image, logo, name and container, plus the title, notice,
 * recommend and type rows. inflate inflates the layout without attaching it, optionally adds it to
 * the parent, and hands the root to bind. bind checks every id in a fixed order and stops with a
 * NullPointerException at the first one not found. Otherwise it builds the instance through the
 * private constructor.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

/**
 * Holds only final view references set once in the private constructor. Instances are obtained
 * from bind or inflate.
 */
public final class ItemBrandShopNewBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * itemShopImg1 to itemShopImg3 share their number suffix with itemShopLogo, tvShopName and
   * rlLevel fields, but bind looks up each one by its own id and links none of them.
   */
  @NonNull
  public final ShapeableImageView itemShopImg1;

  @NonNull
  public final ShapeableImageView itemShopImg2;

  @NonNull
  public final ShapeableImageView itemShopImg3;

  @NonNull
  public final QMUIRadiusImageView itemShopLogo1;

  @NonNull
  public final QMUIRadiusImageView itemShopLogo2;

  @NonNull
  public final QMUIRadiusImageView itemShopLogo3;

  @NonNull
  public final LinearLayout llBrandTitle;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llRecommend;

  /**
   * Declared as RelativeLayout, so a view with this id of another class fails the cast inside bind
   * rather than producing the missing-id error.
   */
  @NonNull
  public final RelativeLayout rlLevel1;

  @NonNull
  public final RelativeLayout rlLevel2;

  @NonNull
  public final RelativeLayout rlLevel3;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRecommend;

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
   * Assigns each argument to its field without checks. bind has already guaranteed that none of
   * them is null.
   */
  private ItemBrandShopNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView itemShopImg1, @NonNull ShapeableImageView itemShopImg2,
      @NonNull ShapeableImageView itemShopImg3, @NonNull QMUIRadiusImageView itemShopLogo1,
      @NonNull QMUIRadiusImageView itemShopLogo2, @NonNull QMUIRadiusImageView itemShopLogo3,
      @NonNull LinearLayout llBrandTitle, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llRecommend, @NonNull RelativeLayout rlLevel1,
      @NonNull RelativeLayout rlLevel2, @NonNull RelativeLayout rlLevel3, @NonNull TextView tvMore,
      @NonNull TextView tvNotice, @NonNull TextView tvRecommend, @NonNull TextView tvShopName1,
      @NonNull TextView tvShopName2, @NonNull TextView tvShopName3, @NonNull TextView tvType,
      @NonNull TextView tvTypeContent) {
    this.rootView = rootView;
    this.itemShopImg1 = itemShopImg1;
    this.itemShopImg2 = itemShopImg2;
    this.itemShopImg3 = itemShopImg3;
    this.itemShopLogo1 = itemShopLogo1;
    this.itemShopLogo2 = itemShopLogo2;
    this.itemShopLogo3 = itemShopLogo3;
    this.llBrandTitle = llBrandTitle;
    this.llNotice = llNotice;
    this.llRecommend = llRecommend;
    this.rlLevel1 = rlLevel1;
    this.rlLevel2 = rlLevel2;
    this.rlLevel3 = rlLevel3;
    this.tvMore = tvMore;
    this.tvNotice = tvNotice;
    this.tvRecommend = tvRecommend;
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

  /**
   * No parent is given, so the root is inflated without parent LayoutParams and stays detached
   * until the caller adds getRoot().
   */
  @NonNull
  public static ItemBrandShopNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that bind receives the layout root and not the parent. If
   * attachToParent is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ItemBrandShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_shop_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandShopNewBinding bind(@NonNull View rootView) {
    // Always set just before the matching lookup, so after a break it holds the id that failed.
    int id;
    // A null result at any step breaks out to the throw below; falling through to the return
    // requires all twenty lookups to succeed. If llNotice is absent, for instance, the six image
    // and logo lookups and llBrandTitle pass, and the exception names llNotice.
    missingId: {
      id = R.id.item_shop_img1;
      // The generic findViewById casts to the declared type, so a wrong view class here throws
      // ClassCastException, not the NullPointerException below.
      ShapeableImageView itemShopImg1 = rootView.findViewById(R.id.item_shop_img1);
      if (itemShopImg1 == null) {
        break missingId;
      }

      id = R.id.item_shop_img2;
      ShapeableImageView itemShopImg2 = rootView.findViewById(R.id.item_shop_img2);
      if (itemShopImg2 == null) {
        break missingId;
      }

      id = R.id.item_shop_img3;
      ShapeableImageView itemShopImg3 = rootView.findViewById(R.id.item_shop_img3);
      if (itemShopImg3 == null) {
        break missingId;
      }

      id = R.id.item_shop_logo1;
      QMUIRadiusImageView itemShopLogo1 = rootView.findViewById(R.id.item_shop_logo1);
      if (itemShopLogo1 == null) {
        break missingId;
      }

      id = R.id.item_shop_logo2;
      QMUIRadiusImageView itemShopLogo2 = rootView.findViewById(R.id.item_shop_logo2);
      if (itemShopLogo2 == null) {
        break missingId;
      }

      id = R.id.item_shop_logo3;
      QMUIRadiusImageView itemShopLogo3 = rootView.findViewById(R.id.item_shop_logo3);
      if (itemShopLogo3 == null) {
        break missingId;
      }

      // The resource name matches the field name here, so a missing view's message reads with the
      // same name the code uses.
      id = R.id.llBrandTitle;
      LinearLayout llBrandTitle = rootView.findViewById(R.id.llBrandTitle);
      if (llBrandTitle == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = rootView.findViewById(R.id.llNotice);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llRecommend;
      LinearLayout llRecommend = rootView.findViewById(R.id.llRecommend);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.rlLevel1;
      RelativeLayout rlLevel1 = rootView.findViewById(R.id.rlLevel1);
      if (rlLevel1 == null) {
        break missingId;
      }

      id = R.id.rlLevel2;
      RelativeLayout rlLevel2 = rootView.findViewById(R.id.rlLevel2);
      if (rlLevel2 == null) {
        break missingId;
      }

      id = R.id.rlLevel3;
      RelativeLayout rlLevel3 = rootView.findViewById(R.id.rlLevel3);
      if (rlLevel3 == null) {
        break missingId;
      }

      // tvMore and tvType use ids from com.telnoren.parttime.R, while the rest use com.telnoren.lite.R. The
      // lookup matches only the int, so both must name ids in this layout.
      id = com.telnoren.parttime.R.id.tvMore;
      TextView tvMore = rootView.findViewById(com.telnoren.parttime.R.id.tvMore);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(R.id.tvNotice);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = rootView.findViewById(R.id.tvRecommend);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvShopName1;
      TextView tvShopName1 = rootView.findViewById(R.id.tvShopName1);
      if (tvShopName1 == null) {
        break missingId;
      }

      id = R.id.tvShopName2;
      TextView tvShopName2 = rootView.findViewById(R.id.tvShopName2);
      if (tvShopName2 == null) {
        break missingId;
      }

      id = R.id.tvShopName3;
      TextView tvShopName3 = rootView.findViewById(R.id.tvShopName3);
      if (tvShopName3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvType;
      TextView tvType = rootView.findViewById(com.telnoren.parttime.R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeContent;
      TextView tvTypeContent = rootView.findViewById(R.id.tvTypeContent);
      if (tvTypeContent == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root. The argument order must match the
      // constructor's parameters, since same-typed views could be swapped without a compile error.
      return new ItemBrandShopNewBinding((RelativeLayout) rootView, itemShopImg1, itemShopImg2,
          itemShopImg3, itemShopLogo1, itemShopLogo2, itemShopLogo3, llBrandTitle, llNotice,
          llRecommend, rlLevel1, rlLevel2, rlLevel3, tvMore, tvNotice, tvRecommend, tvShopName1,
          tvShopName2, tvShopName3, tvType, tvTypeContent);
    }
    // Runs only after a break. getResourceName turns the failing int id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
