/*
 * Binds the item_note_service_item layout: a QMUIRoundLinearLayout root with a head ImageView, a
 * title TextView and three price TextViews. bind checks the five children in order and builds the
 * holder when all exist. Otherwise it throws NullPointerException naming the first missing view's
 * resource. Both inflate overloads end in bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemNoteServiceItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the root to QMUIRoundLinearLayout, so any
   * other root class fails with ClassCastException.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * tvServicePrice, tvServicePriceFuhao and tvServicePriceUnit are three separate TextViews, each
   * looked up by its own id. Removing any one from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServicePriceFuhao;

  @NonNull
  public final TextView tvServicePriceUnit;

  @NonNull
  public final TextView tvTitle;

  private ItemNoteServiceItemBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull TextView tvServicePrice,
      @NonNull TextView tvServicePriceFuhao, @NonNull TextView tvServicePriceUnit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvServicePrice = tvServicePrice;
    this.tvServicePriceFuhao = tvServicePriceFuhao;
    this.tvServicePriceUnit = tvServicePriceUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the return value. When attachToParent is true, the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_note_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteServiceItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it still holds the id that failed.
    int id;
    missingId: {
      // iv_head takes its id from com.telnoren.parttime.R and tv_title from com.telnoren.base.R. The three
      // price views use this module's ids. Each view must carry the id from the matching class.
      id = com.telnoren.parttime.R.id.iv_head;
      ImageView ivHead = rootView.findViewById(com.telnoren.parttime.R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = rootView.findViewById(R.id.tv_service_price);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_price_fuhao;
      TextView tvServicePriceFuhao = rootView.findViewById(R.id.tv_service_price_fuhao);
      if (tvServicePriceFuhao == null) {
        break missingId;
      }

      id = R.id.tv_service_price_unit;
      TextView tvServicePriceUnit = rootView.findViewById(R.id.tv_service_price_unit);
      if (tvServicePriceUnit == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNoteServiceItemBinding((QMUIRoundLinearLayout) rootView, ivHead,
          tvServicePrice, tvServicePriceFuhao, tvServicePriceUnit, tvTitle);
    }
    // Example: if iv_head is found but tv_service_price is not, the message names
    // tv_service_price, and the remaining three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
