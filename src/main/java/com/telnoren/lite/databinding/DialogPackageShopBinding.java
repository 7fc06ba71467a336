/*
 * Binds the dialog_package_shop layout to seventeen views: a shop button, a close image, a rounded
 * picture, a title container, a content list and twelve text views. inflate inflates the layout
 * and passes the root to bind. bind looks up every view in field order and throws on the first one
 * missing, naming its ID. Once all are found, it returns a binding whose getRoot is the
 * LinearLayout root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class DialogPackageShopBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btShop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QMUIRadiusImageView ivShopPic;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView rlvPackageContent;

  @NonNull
  public final TextView tvPackageNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvPromotion1;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvPromotionPrice1;

  @NonNull
  public final TextView tvPromotionPriceTy;

  @NonNull
  public final TextView tvPromotionPriceTy1;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, with parameters in the same order as the fields; bind is the only caller and passes
   * them in that order, after every lookup has succeeded.
   */
  private DialogPackageShopBinding(@NonNull LinearLayout rootView, @NonNull Button btShop,
      @NonNull ImageView ivClose, @NonNull QMUIRadiusImageView ivShopPic,
      @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView rlvPackageContent,
      @NonNull TextView tvPackageNum, @NonNull TextView tvPrice, @NonNull TextView tvPrice1,
      @NonNull TextView tvPromotion, @NonNull TextView tvPromotion1,
      @NonNull TextView tvPromotionPrice, @NonNull TextView tvPromotionPrice1,
      @NonNull TextView tvPromotionPriceTy, @NonNull TextView tvPromotionPriceTy1,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btShop = btShop;
    this.ivClose = ivClose;
    this.ivShopPic = ivShopPic;
    this.layoutTitle = layoutTitle;
    this.rlvPackageContent = rlvPackageContent;
    this.tvPackageNum = tvPackageNum;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPromotion = tvPromotion;
    this.tvPromotion1 = tvPromotion1;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvPromotionPrice1 = tvPromotionPrice1;
    this.tvPromotionPriceTy = tvPromotionPriceTy;
    this.tvPromotionPriceTy1 = tvPromotionPriceTy1;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no LayoutParams until
   * a caller adds it to a container.
   */
  @NonNull
  public static DialogPackageShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the layout root; with
    // attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_package_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackageShopBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // IDs here come from three R classes: this package's, com.telnoren.parttime.R and com.telnoren.base.R.
      // Each view in the layout must carry the ID from the same class used here.
      id = R.id.btShop;
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported.
      Button btShop = (Button) rootView.findViewById(id);
      if (btShop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivShopPic;
      // QMUIRadiusImageView is required here; a plain ImageView under this ID throws
      // ClassCastException.
      QMUIRadiusImageView ivShopPic = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivShopPic == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rlvPackageContent;
      // Must be an androidx RecyclerView, or the cast fails.
      RecyclerView rlvPackageContent = (RecyclerView) rootView.findViewById(id);
      if (rlvPackageContent == null) {
        break missingId;
      }

      id = R.id.tvPackageNum;
      TextView tvPackageNum = (TextView) rootView.findViewById(id);
      if (tvPackageNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Each numbered TextView, such as tvPrice1, is a separate lookup under its own ID, so both
      // views of each pair must exist in the layout.
      id = R.id.tvPrice1;
      TextView tvPrice1 = (TextView) rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      TextView tvPromotion = (TextView) rootView.findViewById(id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvPromotion1;
      TextView tvPromotion1 = (TextView) rootView.findViewById(id);
      if (tvPromotion1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPromotionPrice;
      TextView tvPromotionPrice = (TextView) rootView.findViewById(id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      id = R.id.tvPromotionPrice1;
      TextView tvPromotionPrice1 = (TextView) rootView.findViewById(id);
      if (tvPromotionPrice1 == null) {
        break missingId;
      }

      // tvPromotionPriceTy takes its ID from com.telnoren.parttime.R, but tvPromotionPriceTy1 just
      // below uses this package's R, so the two views of a pair can resolve from different R
      // classes.
      id = com.telnoren.parttime.R.id.tvPromotionPriceTy;
      TextView tvPromotionPriceTy = (TextView) rootView.findViewById(id);
      if (tvPromotionPriceTy == null) {
        break missingId;
      }

      id = R.id.tvPromotionPriceTy1;
      TextView tvPromotionPriceTy1 = (TextView) rootView.findViewById(id);
      if (tvPromotionPriceTy1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // tvTitle is the only ID taken from com.telnoren.base.R.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Builds the binding only after all seventeen lookups succeed. The root must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new DialogPackageShopBinding((LinearLayout) rootView, btShop, ivClose, ivShopPic,
          layoutTitle, rlvPackageContent, tvPackageNum, tvPrice, tvPrice1, tvPromotion, tvPromotion1,
          tvPromotionPrice, tvPromotionPrice1, tvPromotionPriceTy, tvPromotionPriceTy1, tvTip,
          tvTitle, tvType);
    }
    // Any failed lookup ends here; the resource name of the stored ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException rather than a null return, so callers
    // never get a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
