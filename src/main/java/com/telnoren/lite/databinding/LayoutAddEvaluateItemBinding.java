/*
 * Binds the eight child views of layout_add_evaluate_item, whose top view is a LinearLayout, to
 * public final fields. Both inflate overloads build the tree from that layout and pass its root to
 * bind. bind resolves every ID through this package's R in the order the fields are declared. It
 * stops at the first absent ID and throws a NullPointerException naming it; otherwise it hands all
 * the views to the private constructor. A returned binding therefore holds no null views.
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

public final class LayoutAddEvaluateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addEvaluateView;

  @NonNull
  public final LinearLayout evaluateAddView;

  @NonNull
  public final TextView evaluateContentView;

  @NonNull
  public final TextView evaluateOrderNameView;

  @NonNull
  public final ImageView evaluateShopImageView;

  @NonNull
  public final TextView evaluateShopNameView;

  @NonNull
  public final RelativeLayout evaluateShopRoot;

  @NonNull
  public final TextView modifyEvaluateView;

  /**
   * Only bind calls this, after it has found every view, so the constructor stores the references
   * without checking them.
   */
  private LayoutAddEvaluateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addEvaluateView, @NonNull LinearLayout evaluateAddView,
      @NonNull TextView evaluateContentView, @NonNull TextView evaluateOrderNameView,
      @NonNull ImageView evaluateShopImageView, @NonNull TextView evaluateShopNameView,
      @NonNull RelativeLayout evaluateShopRoot, @NonNull TextView modifyEvaluateView) {
    this.rootView = rootView;
    this.addEvaluateView = addEvaluateView;
    this.evaluateAddView = evaluateAddView;
    this.evaluateContentView = evaluateContentView;
    this.evaluateOrderNameView = evaluateOrderNameView;
    this.evaluateShopImageView = evaluateShopImageView;
    this.evaluateShopNameView = evaluateShopNameView;
    this.evaluateShopRoot = evaluateShopRoot;
    this.modifyEvaluateView = modifyEvaluateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent is only passed to the inflater so that layout parameters
   * match its type.
   */
  @NonNull
  public static LayoutAddEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own LinearLayout root, which bind
    // needs. Passing true would return parent instead.
    View root = inflater.inflate(R.layout.layout_add_evaluate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddEvaluateItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the block, it still holds the ID that
    // failed. For example, if evaluate_shop_root were missing, the message would end in
    // id/evaluate_shop_root.
    int id;
    missingId: {
      id = R.id.add_evaluate_view;
      TextView addEvaluateView = rootView.findViewById(R.id.add_evaluate_view);
      if (addEvaluateView == null) {
        break missingId;
      }

      id = R.id.evaluate_add_view;
      LinearLayout evaluateAddView = rootView.findViewById(R.id.evaluate_add_view);
      if (evaluateAddView == null) {
        break missingId;
      }

      id = R.id.evaluate_content_view;
      TextView evaluateContentView = rootView.findViewById(R.id.evaluate_content_view);
      if (evaluateContentView == null) {
        break missingId;
      }

      id = R.id.evaluate_order_name_view;
      TextView evaluateOrderNameView = rootView.findViewById(R.id.evaluate_order_name_view);
      if (evaluateOrderNameView == null) {
        break missingId;
      }

      id = R.id.evaluate_shop_image_view;
      ImageView evaluateShopImageView = rootView.findViewById(R.id.evaluate_shop_image_view);
      if (evaluateShopImageView == null) {
        break missingId;
      }

      id = R.id.evaluate_shop_name_view;
      TextView evaluateShopNameView = rootView.findViewById(R.id.evaluate_shop_name_view);
      if (evaluateShopNameView == null) {
        break missingId;
      }

      id = R.id.evaluate_shop_root;
      RelativeLayout evaluateShopRoot = rootView.findViewById(R.id.evaluate_shop_root);
      if (evaluateShopRoot == null) {
        break missingId;
      }

      id = R.id.modify_evaluate_view;
      TextView modifyEvaluateView = rootView.findViewById(R.id.modify_evaluate_view);
      if (modifyEvaluateView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's top view to
      // be a LinearLayout; otherwise it throws a ClassCastException.
      return new LayoutAddEvaluateItemBinding((LinearLayout) rootView, addEvaluateView, evaluateAddView, evaluateContentView, evaluateOrderNameView, evaluateShopImageView, evaluateShopNameView, evaluateShopRoot, modifyEvaluateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
