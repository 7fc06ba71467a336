/*
 * Binds the item_brand_shop layout, a FrameLayout root with fourteen required child views that
 * callers reach through public final fields, among them nested containers, text views and image
 * views. Both inflate overloads inflate the layout, optionally attach it, and pass the root to
 * bind. bind looks up the children one by one in a fixed order, keeping the id of the current
 * lookup. It either returns a binding holding all of them or throws, naming the first id it could
 * not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.brand_shop.view.BrandShopTabView;
import com.alvatia.widget.ZBJFlowLayout;

public final class ItemBrandShopBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout so getRoot returns that type without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BrandShopTabView brandShopTabView;

  @NonNull
  public final LinearLayout childContentLay;

  @NonNull
  public final LinearLayout itemLay;

  @NonNull
  public final ConstraintLayout itemNameLayout;

  @NonNull
  public final TextView itemShopCity;

  @NonNull
  public final ZBJFlowLayout itemShopGood;

  @NonNull
  public final TextView itemShopGoodLeftView;

  @NonNull
  public final LinearLayout itemShopGoodRoot;

  @NonNull
  public final QMUIRadiusImageView itemShopImg;

  @NonNull
  public final TextView itemShopName;

  @NonNull
  public final TextView scoreCotent;

  @NonNull
  public final QMUIRoundLinearLayout scoreCotentLay;

  @NonNull
  public final LinearLayout starLayout;

  /**
   * Typed as ImageView; the lookup in bind casts to this type, so the view with id tv_consult must
   * be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvConsult;

  /**
   * Private, so every instance comes from bind, which passes only non-null views found under
   * rootView.
   */
  private ItemBrandShopBinding(@NonNull FrameLayout rootView,
      @NonNull BrandShopTabView brandShopTabView, @NonNull LinearLayout childContentLay,
      @NonNull LinearLayout itemLay, @NonNull ConstraintLayout itemNameLayout,
      @NonNull TextView itemShopCity, @NonNull ZBJFlowLayout itemShopGood,
      @NonNull TextView itemShopGoodLeftView, @NonNull LinearLayout itemShopGoodRoot,
      @NonNull QMUIRadiusImageView itemShopImg, @NonNull TextView itemShopName,
      @NonNull TextView scoreCotent, @NonNull QMUIRoundLinearLayout scoreCotentLay,
      @NonNull LinearLayout starLayout, @NonNull ImageView tvConsult) {
    this.rootView = rootView;
    this.brandShopTabView = brandShopTabView;
    this.childContentLay = childContentLay;
    this.itemLay = itemLay;
    this.itemNameLayout = itemNameLayout;
    this.itemShopCity = itemShopCity;
    this.itemShopGood = itemShopGood;
    this.itemShopGoodLeftView = itemShopGoodLeftView;
    this.itemShopGoodRoot = itemShopGoodRoot;
    this.itemShopImg = itemShopImg;
    this.itemShopName = itemShopName;
    this.scoreCotent = scoreCotent;
    this.scoreCotentLay = scoreCotentLay;
    this.starLayout = starLayout;
    this.tvConsult = tvConsult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root; the parent, when given, still
    // decides its layout params.
    View root = inflater.inflate(R.layout.item_brand_shop, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument inflate passes false, so
      // no add happens there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup shares the one throw below because each step stores its id before
    // searching. For example, if the first four lookups succeed and item_shop_city returns null,
    // the break leaves id equal to R.id.item_shop_city.
    missingId: {
      id = R.id.brand_shop_tab_view;
      // findViewById searches rootView and all its descendants, and the result is cast to the
      // declared type. A view with this id but an unrelated class throws ClassCastException
      // instead of breaking out.
      BrandShopTabView brandShopTabView = rootView.findViewById(id);
      if (brandShopTabView == null) {
        break missingId;
      }

      id = R.id.child_content_lay;
      LinearLayout childContentLay = rootView.findViewById(id);
      if (childContentLay == null) {
        break missingId;
      }

      id = R.id.item_lay;
      LinearLayout itemLay = rootView.findViewById(id);
      if (itemLay == null) {
        break missingId;
      }

      id = R.id.item_name_layout;
      ConstraintLayout itemNameLayout = rootView.findViewById(id);
      if (itemNameLayout == null) {
        break missingId;
      }

      id = R.id.item_shop_city;
      TextView itemShopCity = rootView.findViewById(id);
      if (itemShopCity == null) {
        break missingId;
      }

      id = R.id.item_shop_good;
      ZBJFlowLayout itemShopGood = rootView.findViewById(id);
      if (itemShopGood == null) {
        break missingId;
      }

      id = R.id.item_shop_good_left_view;
      TextView itemShopGoodLeftView = rootView.findViewById(id);
      if (itemShopGoodLeftView == null) {
        break missingId;
      }

      id = R.id.item_shop_good_root;
      LinearLayout itemShopGoodRoot = rootView.findViewById(id);
      if (itemShopGoodRoot == null) {
        break missingId;
      }

      id = R.id.item_shop_img;
      QMUIRadiusImageView itemShopImg = rootView.findViewById(id);
      if (itemShopImg == null) {
        break missingId;
      }

      id = R.id.item_shop_name;
      TextView itemShopName = rootView.findViewById(id);
      if (itemShopName == null) {
        break missingId;
      }

      id = R.id.score_cotent;
      TextView scoreCotent = rootView.findViewById(id);
      if (scoreCotent == null) {
        break missingId;
      }

      id = R.id.score_cotent_lay;
      QMUIRoundLinearLayout scoreCotentLay = rootView.findViewById(id);
      if (scoreCotentLay == null) {
        break missingId;
      }

      id = R.id.star_layout;
      LinearLayout starLayout = rootView.findViewById(id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      ImageView tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast requires the root to be a
      // FrameLayout.
      return new ItemBrandShopBinding((FrameLayout) rootView, brandShopTabView, childContentLay,
          itemLay, itemNameLayout, itemShopCity, itemShopGood, itemShopGoodLeftView, itemShopGoodRoot,
          itemShopImg, itemShopName, scoreCotent, scoreCotentLay, starLayout, tvConsult);
    }
    // Converts the numeric id into its package:type/name form so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
