/*
 * Binds the layout_shop_service_item layout, whose root is a QMUIRoundRelativeLayout. It exposes
 * twelve children: image views, text views for the title, the count and several prices, a
 * QMUIFloatLayout, a ZBJFlowLayout and a LinearLayout container. inflate creates the tree and
 * delegates to bind, which looks up each child in field order and constructs the holder only when
 * all twelve are found. The first child not found ends the search with an exception naming its id.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.ZBJFlowLayout;

public final class LayoutShopServiceItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivFangxingou;

  @NonNull
  public final ImageView ivProImage;

  /**
   * Typed as QMUIRadiusImageView2, so the layout element must be that class or a subclass;
   * otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView2 ivServiceFace;

  @NonNull
  public final LinearLayout llGuranteeContainerLable;

  @NonNull
  public final QMUIFloatLayout qflTag;

  /**
   * Despite the tv prefix, this field is an ImageView, and bind looks it up as one.
   */
  @NonNull
  public final ImageView tvFestival;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceY;

  @NonNull
  public final TextView tvServiceAbandonPrice;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final ZBJFlowLayout viewSellContent;

  /**
   * Reached only from bind, once all twelve children are non-null; the references are stored
   * unchanged.
   */
  private LayoutShopServiceItemBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ImageView ivFangxingou, @NonNull ImageView ivProImage,
      @NonNull QMUIRadiusImageView2 ivServiceFace, @NonNull LinearLayout llGuranteeContainerLable,
      @NonNull QMUIFloatLayout qflTag, @NonNull ImageView tvFestival, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceY, @NonNull TextView tvServiceAbandonPrice,
      @NonNull TextView tvServiceCount, @NonNull TextView tvServiceTitle,
      @NonNull ZBJFlowLayout viewSellContent) {
    this.rootView = rootView;
    this.ivFangxingou = ivFangxingou;
    this.ivProImage = ivProImage;
    this.ivServiceFace = ivServiceFace;
    this.llGuranteeContainerLable = llGuranteeContainerLable;
    this.qflTag = qflTag;
    this.tvFestival = tvFestival;
    this.tvPrice = tvPrice;
    this.tvPriceY = tvPriceY;
    this.tvServiceAbandonPrice = tvServiceAbandonPrice;
    this.tvServiceCount = tvServiceCount;
    this.tvServiceTitle = tvServiceTitle;
    this.viewSellContent = viewSellContent;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    // Returns the concrete QMUIRoundRelativeLayout type, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutShopServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is attached separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shop_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopServiceItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The search follows field order, so when iv_pro_image and tv_service_title are both absent,
    // the error names iv_pro_image and the later lookups never run.
    missingId: {
      id = R.id.iv_fangxingou;
      ImageView ivFangxingou = rootView.findViewById(id);
      if (ivFangxingou == null) {
        break missingId;
      }

      id = R.id.iv_pro_image;
      ImageView ivProImage = rootView.findViewById(id);
      if (ivProImage == null) {
        break missingId;
      }

      id = R.id.iv_service_face;
      QMUIRadiusImageView2 ivServiceFace = rootView.findViewById(id);
      if (ivServiceFace == null) {
        break missingId;
      }

      id = R.id.ll_gurantee_container_lable;
      LinearLayout llGuranteeContainerLable = rootView.findViewById(id);
      if (llGuranteeContainerLable == null) {
        break missingId;
      }

      // qfl_tag and tv_price come from com.telnoren.parttime.R. The layout's views must carry those id
      // values, or bind reports them missing.
      id = com.telnoren.parttime.R.id.qfl_tag;
      QMUIFloatLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = R.id.tv_festival;
      ImageView tvFestival = rootView.findViewById(id);
      if (tvFestival == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceY;
      TextView tvPriceY = rootView.findViewById(id);
      if (tvPriceY == null) {
        break missingId;
      }

      id = R.id.tv_service_abandon_price;
      TextView tvServiceAbandonPrice = rootView.findViewById(id);
      if (tvServiceAbandonPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_count;
      TextView tvServiceCount = rootView.findViewById(id);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.view_sell_content;
      ZBJFlowLayout viewSellContent = rootView.findViewById(id);
      if (viewSellContent == null) {
        break missingId;
      }

      // Succeeds only when the layout's top element is a QMUIRoundRelativeLayout; another root
      // type throws ClassCastException after every child was found.
      return new LayoutShopServiceItemBinding((QMUIRoundRelativeLayout) rootView, ivFangxingou,
          ivProImage, ivServiceFace, llGuranteeContainerLable, qflTag, tvFestival, tvPrice,
          tvPriceY, tvServiceAbandonPrice, tvServiceCount, tvServiceTitle, viewSellContent);
    }
    // id holds the failed lookup's id; for the two ids read from the other R class, the name is
    // resolved through the same root Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
