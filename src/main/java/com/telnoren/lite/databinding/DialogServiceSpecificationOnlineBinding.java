/*
 * Binds the views of the dialog_service_specification_online layout, a LinearLayout-rooted dialog
 * that shows a RecyclerView list rather than the tab pager and deduction views. Both inflate
 * overloads end in bind, which looks up eleven child views by ID in declaration order and throws
 * on the first one not found. bind also works on a tree inflated elsewhere. The fields are final
 * and are set only through the private constructor.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.telnoren.lite.R;

public final class DialogServiceSpecificationOnlineBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the passed root to LinearLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutMore;

  /**
   * This class sets no adapter or layout manager on rlvOnline; the caller has to supply both
   * before the list can show any items.
   */
  @NonNull
  public final RecyclerView rlvOnline;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final ShapeableImageView shapeIVHeader;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvPromotionPriceTy;

  @NonNull
  public final TextView tvPromotionUnit;

  private DialogServiceSpecificationOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCancel, @NonNull ImageView ivClose, @NonNull RelativeLayout layoutMore,
      @NonNull RecyclerView rlvOnline, @NonNull TextView serviceTitle,
      @NonNull ShapeableImageView shapeIVHeader, @NonNull TextView tvPrice,
      @NonNull TextView tvPromotion, @NonNull TextView tvPromotionPrice,
      @NonNull TextView tvPromotionPriceTy, @NonNull TextView tvPromotionUnit) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivClose = ivClose;
    this.layoutMore = layoutMore;
    this.rlvOnline = rlvOnline;
    this.serviceTitle = serviceTitle;
    this.shapeIVHeader = shapeIVHeader;
    this.tvPrice = tvPrice;
    this.tvPromotion = tvPromotion;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvPromotionPriceTy = tvPromotionPriceTy;
    this.tvPromotionUnit = tvPromotionUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceSpecificationOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied against a container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceSpecificationOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout parameters; attaching happens by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_service_specification_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceSpecificationOnlineBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error below can name the first view that was not
    // found.
    int id;
    missingId: {
      // bt_cancel, ivClose, service_title, tvPrice, tvPromotionPrice, tvPromotionPriceTy and
      // tvPromotionUnit are read from another module's resource class. layoutMore, rlvOnline,
      // shapeIVHeader and tvPromotion use this module's R.
      id = com.telnoren.parttime.R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.rlvOnline;
      RecyclerView rlvOnline = rootView.findViewById(id);
      if (rlvOnline == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_title;
      TextView serviceTitle = rootView.findViewById(id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.shapeIVHeader;
      ShapeableImageView shapeIVHeader = rootView.findViewById(id);
      if (shapeIVHeader == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      TextView tvPromotion = rootView.findViewById(id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPromotionPrice;
      TextView tvPromotionPrice = rootView.findViewById(id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPromotionPriceTy;
      TextView tvPromotionPriceTy = rootView.findViewById(id);
      if (tvPromotionPriceTy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPromotionUnit;
      TextView tvPromotionUnit = rootView.findViewById(id);
      if (tvPromotionUnit == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogServiceSpecificationOnlineBinding((LinearLayout) rootView, btCancel, ivClose,
          layoutMore, rlvOnline, serviceTitle, shapeIVHeader, tvPrice, tvPromotion,
          tvPromotionPrice, tvPromotionPriceTy, tvPromotionUnit);
    }
    // getResourceName gives the full package:type/entry form, so the message shows which module's
    // ID failed. For example, a failed rlvOnline lookup ends the message with id/rlvOnline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
