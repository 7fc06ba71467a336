/*
 * Binds the views of layout_right_protect_item to final typed fields: a LinearLayout root holding
 * seven TextViews, two RelativeLayouts and one ImageView. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up every child by id and either returns a holder with
 * all fields set or throws, naming the first id it could not find. Callers then attach getRoot and
 * work with the children through the public fields, which refer to the same objects that live in
 * the tree.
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

import com.telnoren.lite.R;

public final class LayoutRightProtectItemBinding implements ViewBinding {
  /**
   * This is the view handed to bind, kept as a LinearLayout. getRoot returns this same object, and
   * it is the one to add to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rightProtectOrderDetailView;

  @NonNull
  public final TextView rightProtectOrderNameView;

  @NonNull
  public final TextView rightProtectOrderStage;

  @NonNull
  public final TextView rightProtectOrderStageView;

  @NonNull
  public final RelativeLayout rightProtectOrderView;

  @NonNull
  public final ImageView rightProtectShopImageView;

  @NonNull
  public final TextView rightProtectShopNameView;

  @NonNull
  public final RelativeLayout rightProtectShopRoot;

  @NonNull
  public final TextView rightProtectStageView;

  @NonNull
  public final TextView rightProtectTimeView;

  private LayoutRightProtectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rightProtectOrderDetailView, @NonNull TextView rightProtectOrderNameView,
      @NonNull TextView rightProtectOrderStage, @NonNull TextView rightProtectOrderStageView,
      @NonNull RelativeLayout rightProtectOrderView, @NonNull ImageView rightProtectShopImageView,
      @NonNull TextView rightProtectShopNameView, @NonNull RelativeLayout rightProtectShopRoot,
      @NonNull TextView rightProtectStageView, @NonNull TextView rightProtectTimeView) {
    this.rootView = rootView;
    this.rightProtectOrderDetailView = rightProtectOrderDetailView;
    this.rightProtectOrderNameView = rightProtectOrderNameView;
    this.rightProtectOrderStage = rightProtectOrderStage;
    this.rightProtectOrderStageView = rightProtectOrderStageView;
    this.rightProtectOrderView = rightProtectOrderView;
    this.rightProtectShopImageView = rightProtectShopImageView;
    this.rightProtectShopNameView = rightProtectShopNameView;
    this.rightProtectShopRoot = rightProtectShopRoot;
    this.rightProtectStageView = rightProtectStageView;
    this.rightProtectTimeView = rightProtectTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightProtectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root therefore gets no LayoutParams from
    // a container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightProtectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here because with true the inflater would return the parent instead
    // of the new root, and bind needs the root. A given parent still lets the inflater build
    // matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.layout_right_protect_item, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, after inflation has
    // already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightProtectItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. A null result breaks out of the labeled block with this
    // still set, so the exception names the missing view, and the constructor runs only once all
    // ten children are found.
    int id;
    missingId: {
      id = R.id.right_protect_order_detail_view;
      // findViewById checks rootView and its descendants. Assigning the result to a TextView casts
      // it, so a view of another class under this id throws ClassCastException rather than being
      // reported as missing.
      TextView rightProtectOrderDetailView = rootView.findViewById(id);
      if (rightProtectOrderDetailView == null) {
        break missingId;
      }

      id = R.id.right_protect_order_name_view;
      TextView rightProtectOrderNameView = rootView.findViewById(id);
      if (rightProtectOrderNameView == null) {
        break missingId;
      }

      id = R.id.right_protect_order_stage;
      TextView rightProtectOrderStage = rootView.findViewById(id);
      if (rightProtectOrderStage == null) {
        break missingId;
      }

      id = R.id.right_protect_order_stage_view;
      TextView rightProtectOrderStageView = rootView.findViewById(id);
      if (rightProtectOrderStageView == null) {
        break missingId;
      }

      id = R.id.right_protect_order_view;
      RelativeLayout rightProtectOrderView = rootView.findViewById(id);
      if (rightProtectOrderView == null) {
        break missingId;
      }

      id = R.id.right_protect_shop_image_view;
      ImageView rightProtectShopImageView = rootView.findViewById(id);
      if (rightProtectShopImageView == null) {
        break missingId;
      }

      id = R.id.right_protect_shop_name_view;
      TextView rightProtectShopNameView = rootView.findViewById(id);
      if (rightProtectShopNameView == null) {
        break missingId;
      }

      id = R.id.right_protect_shop_root;
      RelativeLayout rightProtectShopRoot = rootView.findViewById(id);
      if (rightProtectShopRoot == null) {
        break missingId;
      }

      id = R.id.right_protect_stage_view;
      TextView rightProtectStageView = rootView.findViewById(id);
      if (rightProtectStageView == null) {
        break missingId;
      }

      id = R.id.right_protect_time_view;
      TextView rightProtectTimeView = rootView.findViewById(id);
      if (rightProtectTimeView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a LinearLayout
      // therefore passes all ten checks and then throws ClassCastException.
      return new LayoutRightProtectItemBinding((LinearLayout) rootView, rightProtectOrderDetailView,
          rightProtectOrderNameView, rightProtectOrderStage, rightProtectOrderStageView,
          rightProtectOrderView, rightProtectShopImageView, rightProtectShopNameView,
          rightProtectShopRoot, rightProtectStageView, rightProtectTimeView);
    }
    // Only the first failing id in lookup order is reported. If right_protect_order_stage and
    // right_protect_time_view were both absent, the message would name right_protect_order_stage,
    // in the resource's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
