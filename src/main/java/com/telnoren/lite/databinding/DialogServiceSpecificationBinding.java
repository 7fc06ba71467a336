/*
 * Holds typed references to the views of the dialog_service_specification layout so callers can
 * skip repeated lookups. Both inflate overloads build the view tree and pass its root to bind,
 * which looks up each required child by ID in a fixed order and stops at the first one not found.
 * bind can also be called directly on a tree inflated elsewhere. Fields are set once in the
 * private constructor and never reassigned, so an instance always reflects the tree it was bound
 * to. IDs come both from this module's R and from other modules' resource classes, so those
 * modules must declare them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_server_new.view.ServiceTabView;

public final class DialogServiceSpecificationBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the passed root to RelativeLayout, so the layout's
   * top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDeductClose;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout lContent;

  @NonNull
  public final RelativeLayout lDeduct;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final QMUIRoundLinearLayout qrlDeduct;

  @NonNull
  public final QMUIRoundRelativeLayout rlTitle;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final ShapeableImageView shapeIVHeader;

  @NonNull
  public final ViewPager2 stickyNavTabView;

  @NonNull
  public final ServiceTabView tabBarLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvDeduct1;

  @NonNull
  public final TextView tvDiscut;

  @NonNull
  public final TextView tvDiscutHint;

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

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSpeTitle;

  @NonNull
  public final TextView tvTotal;

  private DialogServiceSpecificationBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
      @NonNull ImageView ivClose, @NonNull ImageView ivDeductClose, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivSelect, @NonNull LinearLayout lContent, @NonNull RelativeLayout lDeduct,
      @NonNull RelativeLayout layoutMore, @NonNull LinearLayout llBarLayout,
      @NonNull QMUIRoundLinearLayout qrlDeduct, @NonNull QMUIRoundRelativeLayout rlTitle,
      @NonNull TextView serviceTitle, @NonNull ShapeableImageView shapeIVHeader,
      @NonNull ViewPager2 stickyNavTabView, @NonNull ServiceTabView tabBarLayout,
      @NonNull TextView tvCount, @NonNull TextView tvDeduct, @NonNull TextView tvDeduct1,
      @NonNull TextView tvDiscut, @NonNull TextView tvDiscutHint, @NonNull TextView tvPrice,
      @NonNull TextView tvPromotion, @NonNull TextView tvPromotionPrice,
      @NonNull TextView tvPromotionPriceTy, @NonNull TextView tvPromotionUnit,
      @NonNull TextView tvResult, @NonNull TextView tvSpeTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivClose = ivClose;
    this.ivDeductClose = ivDeductClose;
    this.ivQuestion = ivQuestion;
    this.ivSelect = ivSelect;
    this.lContent = lContent;
    this.lDeduct = lDeduct;
    this.layoutMore = layoutMore;
    this.llBarLayout = llBarLayout;
    this.qrlDeduct = qrlDeduct;
    this.rlTitle = rlTitle;
    this.serviceTitle = serviceTitle;
    this.shapeIVHeader = shapeIVHeader;
    this.stickyNavTabView = stickyNavTabView;
    this.tabBarLayout = tabBarLayout;
    this.tvCount = tvCount;
    this.tvDeduct = tvDeduct;
    this.tvDeduct1 = tvDeduct1;
    this.tvDiscut = tvDiscut;
    this.tvDiscutHint = tvDiscutHint;
    this.tvPrice = tvPrice;
    this.tvPromotion = tvPromotion;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvPromotionPriceTy = tvPromotionPriceTy;
    this.tvPromotionUnit = tvPromotionUnit;
    this.tvResult = tvResult;
    this.tvSpeTitle = tvSpeTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any container, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the inflater build layout parameters from
    // the parent's type without adding the view; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_service_specification, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceSpecificationBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup just attempted, so after a break it names the view that
    // was not found.
    int id;
    // Each break leaves this labeled block and skips the constructor; the return inside runs only
    // when all 28 lookups succeed.
    missingId: {
      // This ID comes from another module's resource class, so it resolves only if that module
      // declares bt_cancel; findViewById searches rootView and all of its descendants.
      id = com.telnoren.parttime.R.id.bt_cancel;
      // The generic return type of findViewById is inferred from the target variable, so a view
      // with this ID but a different class throws ClassCastException here instead of yielding
      // null.
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_deduct_close;
      ImageView ivDeductClose = rootView.findViewById(id);
      if (ivDeductClose == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.l_content;
      LinearLayout lContent = rootView.findViewById(id);
      if (lContent == null) {
        break missingId;
      }

      id = R.id.l_deduct;
      RelativeLayout lDeduct = rootView.findViewById(id);
      if (lDeduct == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.ll_bar_layout;
      LinearLayout llBarLayout = rootView.findViewById(id);
      if (llBarLayout == null) {
        break missingId;
      }

      id = R.id.qrl_deduct;
      QMUIRoundLinearLayout qrlDeduct = rootView.findViewById(id);
      if (qrlDeduct == null) {
        break missingId;
      }

      id = R.id.rl_title;
      QMUIRoundRelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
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

      // This ID is read from yet another module's resource class, so that module must declare
      // sticky_nav_tab_view for the lookup to succeed.
      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      ViewPager2 stickyNavTabView = rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_bar_layout;
      ServiceTabView tabBarLayout = rootView.findViewById(id);
      if (tabBarLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDeduct;
      TextView tvDeduct = rootView.findViewById(id);
      if (tvDeduct == null) {
        break missingId;
      }

      // tvDeduct1 is looked up by tv_deduct, a separate ID from the tvDeduct used just above, so
      // the layout must contain both views under those distinct IDs.
      id = R.id.tv_deduct;
      TextView tvDeduct1 = rootView.findViewById(id);
      if (tvDeduct1 == null) {
        break missingId;
      }

      id = R.id.tv_discut;
      TextView tvDiscut = rootView.findViewById(id);
      if (tvDiscut == null) {
        break missingId;
      }

      id = R.id.tv_discut_hint;
      TextView tvDiscutHint = rootView.findViewById(id);
      if (tvDiscutHint == null) {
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

      id = com.telnoren.parttime.R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSpeTitle;
      TextView tvSpeTitle = rootView.findViewById(id);
      if (tvSpeTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of another type throws
      // ClassCastException here even though all children were found.
      return new DialogServiceSpecificationBinding((RelativeLayout) rootView, btCancel, ivClose,
          ivDeductClose, ivQuestion, ivSelect, lContent, lDeduct, layoutMore, llBarLayout,
          qrlDeduct, rlTitle, serviceTitle, shapeIVHeader, stickyNavTabView, tabBarLayout, tvCount,
          tvDeduct, tvDeduct1, tvDiscut, tvDiscutHint, tvPrice, tvPromotion, tvPromotionPrice,
          tvPromotionPriceTy, tvPromotionUnit, tvResult, tvSpeTitle, tvTotal);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so a failed iv_select lookup, for example, gives a message ending
    // in id/iv_select after its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes the failure surface at bind time instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
