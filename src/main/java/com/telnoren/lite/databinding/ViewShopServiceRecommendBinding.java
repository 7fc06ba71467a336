/*
 * Holds typed references to the views of the view_shop_service_recommend layout. Its root is a
 * LinearLayout holding two parallel sets of picture, title, price and sale views, plus two
 * ShadowView containers. Callers either call inflate, which passes the new root to bind, or pass
 * an existing root straight to bind. bind looks up each child by id in a fixed order and either
 * builds the binding or throws on the first view it cannot find, so every instance it returns has
 * all fields non-null.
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

import com.loopeer.shadow.ShadowView;
import com.telnoren.lite.R;

public final class ViewShopServiceRecommendBinding implements ViewBinding {
  /**
   * The inflated or bound root, returned by getRoot; bind casts it to LinearLayout, so a root of
   * any other type fails before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewShopRecommendPic;

  @NonNull
  public final ImageView imageviewShopRecommendPic1;

  /**
   * rootLay and rootLay1 are children found by id, not the root itself.
   */
  @NonNull
  public final ShadowView rootLay;

  @NonNull
  public final ShadowView rootLay1;

  @NonNull
  public final TextView textviewShopRecommendPrice;

  @NonNull
  public final TextView textviewShopRecommendPrice1;

  @NonNull
  public final TextView textviewShopRecommendSale;

  @NonNull
  public final TextView textviewShopRecommendSale1;

  @NonNull
  public final TextView textviewShopRecommendTitle;

  @NonNull
  public final TextView textviewShopRecommendTitle1;

  private ViewShopServiceRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewShopRecommendPic, @NonNull ImageView imageviewShopRecommendPic1,
      @NonNull ShadowView rootLay, @NonNull ShadowView rootLay1,
      @NonNull TextView textviewShopRecommendPrice, @NonNull TextView textviewShopRecommendPrice1,
      @NonNull TextView textviewShopRecommendSale, @NonNull TextView textviewShopRecommendSale1,
      @NonNull TextView textviewShopRecommendTitle,
      @NonNull TextView textviewShopRecommendTitle1) {
    // Only bind calls this constructor, and only after every lookup has succeeded, which is what
    // backs the NonNull annotations on the fields.
    this.rootView = rootView;
    this.imageviewShopRecommendPic = imageviewShopRecommendPic;
    this.imageviewShopRecommendPic1 = imageviewShopRecommendPic1;
    this.rootLay = rootLay;
    this.rootLay1 = rootLay1;
    this.textviewShopRecommendPrice = textviewShopRecommendPrice;
    this.textviewShopRecommendPrice1 = textviewShopRecommendPrice1;
    this.textviewShopRecommendSale = textviewShopRecommendSale;
    this.textviewShopRecommendSale1 = textviewShopRecommendSale1;
    this.textviewShopRecommendTitle = textviewShopRecommendTitle;
    this.textviewShopRecommendTitle1 = textviewShopRecommendTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopServiceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopServiceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root. attachToRoot
    // is always false here, and any attaching happens on the next line instead, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_shop_service_recommend, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopServiceRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup jumps straight past this block to the error path, with id still holding the
    // constant of the view that was not found; views are checked in this order, so only the first
    // missing one is reported.
    missingId: {
      id = R.id.imageview_shop_recommend_pic;
      ImageView imageviewShopRecommendPic = rootView.findViewById(R.id.imageview_shop_recommend_pic);
      if (imageviewShopRecommendPic == null) {
        break missingId;
      }

      id = R.id.imageview_shop_recommend_pic1;
      ImageView imageviewShopRecommendPic1 = rootView.findViewById(R.id.imageview_shop_recommend_pic1);
      if (imageviewShopRecommendPic1 == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R, not the R imported here. The recorded id and the
      // lookup must use the same constant, or the error names the wrong view.
      id = com.telnoren.parttime.R.id.root_lay;
      ShadowView rootLay = rootView.findViewById(com.telnoren.parttime.R.id.root_lay);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.root_lay1;
      ShadowView rootLay1 = rootView.findViewById(R.id.root_lay1);
      if (rootLay1 == null) {
        break missingId;
      }

      id = R.id.textview_shop_recommend_price;
      TextView textviewShopRecommendPrice = rootView.findViewById(R.id.textview_shop_recommend_price);
      if (textviewShopRecommendPrice == null) {
        break missingId;
      }

      id = R.id.textview_shop_recommend_price1;
      TextView textviewShopRecommendPrice1 = rootView.findViewById(R.id.textview_shop_recommend_price1);
      if (textviewShopRecommendPrice1 == null) {
        break missingId;
      }

      id = R.id.textview_shop_recommend_sale;
      TextView textviewShopRecommendSale = rootView.findViewById(R.id.textview_shop_recommend_sale);
      if (textviewShopRecommendSale == null) {
        break missingId;
      }

      id = R.id.textview_shop_recommend_sale1;
      TextView textviewShopRecommendSale1 = rootView.findViewById(R.id.textview_shop_recommend_sale1);
      if (textviewShopRecommendSale1 == null) {
        break missingId;
      }

      id = R.id.textview_shop_recommend_title;
      TextView textviewShopRecommendTitle = rootView.findViewById(R.id.textview_shop_recommend_title);
      if (textviewShopRecommendTitle == null) {
        break missingId;
      }

      id = R.id.textview_shop_recommend_title1;
      TextView textviewShopRecommendTitle1 = rootView.findViewById(R.id.textview_shop_recommend_title1);
      if (textviewShopRecommendTitle1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // every child lookup succeeded.
      return new ViewShopServiceRecommendBinding((LinearLayout) rootView,
          imageviewShopRecommendPic, imageviewShopRecommendPic1, rootLay, rootLay1,
          textviewShopRecommendPrice, textviewShopRecommendPrice1, textviewShopRecommendSale,
          textviewShopRecommendSale1, textviewShopRecommendTitle, textviewShopRecommendTitle1);
    }
    // Reached only through a break. For example, a missing second price view leaves id at
    // R.id.textview_shop_recommend_price1, and getResourceName turns it into a full name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
