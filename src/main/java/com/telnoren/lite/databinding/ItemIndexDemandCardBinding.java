/*
 * Holds typed references to the twelve required views of the item_index_demand_card layout under a
 * RelativeLayout root: three QMUIRadiusImageViews, an ImageView, a QMUIRoundButton, a ShadowView,
 * a RelativeLayout and five TextViews. Either inflate overload creates the tree and hands its root
 * to bind. bind looks the views up in field order with ids from three R classes and calls the
 * constructor only after all twelve lookups succeed, so a returned holder never has a null field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.loopeer.shadow.ShadowView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemIndexDemandCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView iv1;

  @NonNull
  public final QMUIRadiusImageView iv2;

  @NonNull
  public final QMUIRadiusImageView iv3;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final QMUIRoundButton qrbPoint;

  @NonNull
  public final ShadowView rlData;

  @NonNull
  public final RelativeLayout rlLoadMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderContent;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, which has already checked every argument for null.
   */
  private ItemIndexDemandCardBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView iv1, @NonNull QMUIRadiusImageView iv2,
      @NonNull QMUIRadiusImageView iv3, @NonNull ImageView ivEdit,
      @NonNull QMUIRoundButton qrbPoint, @NonNull ShadowView rlData,
      @NonNull RelativeLayout rlLoadMore, @NonNull TextView tvMore,
      @NonNull TextView tvOrderContent, @NonNull TextView tvOrderState,
      @NonNull TextView tvOrderTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivEdit = ivEdit;
    this.qrbPoint = qrbPoint;
    this.rlData = rlData;
    this.rlLoadMore = rlLoadMore;
    this.tvMore = tvMore;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderState = tvOrderState;
    this.tvOrderTag = tvOrderTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexDemandCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexDemandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the card's own root; a given parent still sets
    // its layout params.
    View root = inflater.inflate(R.layout.item_index_demand_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexDemandCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // iv_1 to iv_3, iv_edit and tv_more come from com.telnoren.parttime.R, and tv_title from
      // com.telnoren.base.R. The rest come from this module's R.
      id = com.telnoren.parttime.R.id.iv_1;
      // Each lookup is cast to the declared field type, so if the layout puts another view class
      // under this id, ClassCastException is thrown instead of the missing-view exception.
      QMUIRadiusImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_2;
      QMUIRadiusImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_3;
      QMUIRadiusImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.qrb_point;
      QMUIRoundButton qrbPoint = rootView.findViewById(id);
      if (qrbPoint == null) {
        break missingId;
      }

      // rl_data is typed as ShadowView, while rl_loadMore below is a RelativeLayout; each view
      // must match its declared class.
      id = R.id.rl_data;
      ShadowView rlData = rootView.findViewById(id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rl_loadMore;
      RelativeLayout rlLoadMore = rootView.findViewById(id);
      if (rlLoadMore == null) {
        break missingId;
      }

      // Example: if the seven views above resolve but tv_more does not, id holds
      // com.telnoren.parttime.R.id.tv_more at the break, the four later lookups never run, and the
      // message names tv_more's resource.
      id = com.telnoren.parttime.R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_order_content;
      TextView tvOrderContent = rootView.findViewById(id);
      if (tvOrderContent == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_tag;
      TextView tvOrderTag = rootView.findViewById(id);
      if (tvOrderTag == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once every child is found.
      return new ItemIndexDemandCardBinding((RelativeLayout) rootView, iv1, iv2, iv3, ivEdit,
          qrbPoint, rlData, rlLoadMore, tvMore, tvOrderContent, tvOrderState, tvOrderTag, tvTitle);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
