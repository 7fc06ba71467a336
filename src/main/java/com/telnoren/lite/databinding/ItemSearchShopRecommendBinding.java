/*
 * Maps the item_search_shop_recommend layout onto typed fields. The inflate overloads create the
 * layout and pass its root to bind. bind finds six children by IDs drawn from three resource
 * classes and builds the binding only when all are present. The first missing view stops bind with
 * a NullPointerException that names its ID.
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

public final class ItemSearchShopRecommendBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final QMUIRoundButton rbTag;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice0;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once each child has been found.
   */
  private ItemSearchShopRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull QMUIRoundButton rbTag, @NonNull TextView tvCategory, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice0, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rbTag = rbTag;
    this.tvCategory = tvCategory;
    this.tvPrice = tvPrice;
    this.tvPrice0 = tvPrice0;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchShopRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchShopRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_search_shop_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchShopRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This ID comes from com.telnoren.parttime.R, as do tv_category and tv_price below.
      id = com.telnoren.parttime.R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rb_tag;
      QMUIRoundButton rbTag = rootView.findViewById(id);
      if (rbTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // tv_price here and tv_price0 below are different IDs from different R classes, so the
      // layout needs both views.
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

      // This ID comes from com.telnoren.base.R rather than this module's R.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Once all six lookups succeed, this cast is the only step left that can fail.
      return new ItemSearchShopRecommendBinding((LinearLayout) rootView, ivImg, rbTag, tvCategory,
          tvPrice, tvPrice0, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
