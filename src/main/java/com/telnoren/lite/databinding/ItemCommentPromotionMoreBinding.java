/*
 * Exposes the five children of the item_comment_promotion_more layout as typed fields. inflate
 * builds the view tree from that layout and passes its root to bind. bind looks up iv_service1,
 * iv_service2, iv_type, rl_service and tv_more in that order, and stops at the first one it cannot
 * find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

public final class ItemCommentPromotionMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivService1 and ivService2 are separate lookups of two ids. Both must be QMUIRadiusImageView2
   * in the layout.
   */
  @NonNull
  public final QMUIRadiusImageView2 ivService1;

  @NonNull
  public final QMUIRadiusImageView2 ivService2;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final QMUIRoundRelativeLayout rlService;

  /**
   * Typed as MediumBoldTextView, so the layout must use that class under tv_more.
   */
  @NonNull
  public final MediumBoldTextView tvMore;

  private ItemCommentPromotionMoreBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivService1, @NonNull QMUIRadiusImageView2 ivService2,
      @NonNull ImageView ivType, @NonNull QMUIRoundRelativeLayout rlService,
      @NonNull MediumBoldTextView tvMore) {
    this.rootView = rootView;
    this.ivService1 = ivService1;
    this.ivService2 = ivService2;
    this.ivType = ivType;
    this.rlService = rlService;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentPromotionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentPromotionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the returned view is the
    // row's root. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_comment_promotion_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentPromotionMoreBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.iv_service1;
      QMUIRadiusImageView2 ivService1 = rootView.findViewById(id);
      if (ivService1 == null) {
        break missingId;
      }

      id = R.id.iv_service2;
      QMUIRadiusImageView2 ivService2 = rootView.findViewById(id);
      if (ivService2 == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rl_service;
      QMUIRoundRelativeLayout rlService = rootView.findViewById(id);
      if (rlService == null) {
        break missingId;
      }

      // tv_more is taken from another module's R class, unlike the four ids above it.
      id = com.telnoren.parttime.R.id.tv_more;
      MediumBoldTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast requires the layout root to be
      // a LinearLayout.
      return new ItemCommentPromotionMoreBinding((LinearLayout) rootView, ivService1, ivService2,
          ivType, rlService, tvMore);
    }
    // If, for example, iv_type is missing, id still holds R.id.iv_type, and getResourceName puts
    // its name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
