/*
 * Gives typed access to the views of the layout_shop_zy_service_item layout, whose root must be a
 * QMUIRoundRelativeLayout. The inflate methods inflate the layout and hand its root to bind. bind
 * finds fourteen child views by id and then builds the object with them and the cast root. If any
 * lookup returns null, no object is built and bind throws a NullPointerException naming the
 * missing id.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.ZBJFlowLayout;

public final class LayoutShopZyServiceItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and obtained in bind by casting the supplied view to
   * QMUIRoundRelativeLayout.
   */
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivFangxingou;

  @NonNull
  public final ImageView ivProImage;

  /**
   * Holds a TextView, because bind looks up iv_self_support as a TextView.
   */
  @NonNull
  public final TextView ivSelfSupport;

  @NonNull
  public final QMUIRadiusImageView2 ivServiceFace;

  @NonNull
  public final LinearLayout llGuranteeContainerLable;

  @NonNull
  public final RelativeLayout llServiceName;

  @NonNull
  public final QMUIFloatLayout qflTag;

  /**
   * Holds an ImageView, because bind looks up tv_festival as an ImageView.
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
   * Private, so instances are built only by bind, after all fourteen child views have been found;
   * none of the fields can therefore be null.
   */
  private LayoutShopZyServiceItemBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ImageView ivFangxingou, @NonNull ImageView ivProImage,
      @NonNull TextView ivSelfSupport, @NonNull QMUIRadiusImageView2 ivServiceFace,
      @NonNull LinearLayout llGuranteeContainerLable, @NonNull RelativeLayout llServiceName,
      @NonNull QMUIFloatLayout qflTag, @NonNull ImageView tvFestival, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceY, @NonNull TextView tvServiceAbandonPrice,
      @NonNull TextView tvServiceCount, @NonNull TextView tvServiceTitle,
      @NonNull ZBJFlowLayout viewSellContent) {
    this.rootView = rootView;
    this.ivFangxingou = ivFangxingou;
    this.ivProImage = ivProImage;
    this.ivSelfSupport = ivSelfSupport;
    this.ivServiceFace = ivServiceFace;
    this.llGuranteeContainerLable = llGuranteeContainerLable;
    this.llServiceName = llServiceName;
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
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the returned root has no parent layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static LayoutShopZyServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopZyServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind requires,
    // while the given parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.layout_shop_zy_service_item, parent, false);
    // A true attachToParent with a null parent fails at addView, because parent is dereferenced
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups mix ids from com.telnoren.lite.R and com.telnoren.parttime.R. Each must equal the id in the
   * inflated layout, otherwise bind throws naming the first id not found.
   */
  @NonNull
  public static LayoutShopZyServiceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves the labelled block with id set to the failing id; the only normal
    // exit from the block is the return at its end.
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

      id = R.id.iv_self_support;
      TextView ivSelfSupport = rootView.findViewById(id);
      if (ivSelfSupport == null) {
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

      id = R.id.ll_service_name;
      RelativeLayout llServiceName = rootView.findViewById(id);
      if (llServiceName == null) {
        break missingId;
      }

      // Of all fourteen lookups, only this one and the tv_price lookup read their ids from
      // com.telnoren.parttime.R.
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

      // The cast runs last, so a root of another type fails with ClassCastException only after
      // every child lookup has passed.
      return new LayoutShopZyServiceItemBinding((QMUIRoundRelativeLayout) rootView, ivFangxingou,
          ivProImage, ivSelfSupport, ivServiceFace, llGuranteeContainerLable, llServiceName,
          qflTag, tvFestival, tvPrice, tvPriceY, tvServiceAbandonPrice, tvServiceCount,
          tvServiceTitle, viewSellContent);
    }
    // For example, if tv_service_count is absent, every earlier lookup passes and id is the
    // tv_service_count id, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
