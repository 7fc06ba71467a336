/*
 * Wraps an inflated layout_shop_credit_impression view tree in an object whose fields point
 * straight at five required child views. Both inflate overloads build the tree and pass it to
 * bind. bind can also be called directly on a tree inflated elsewhere. bind either returns a
 * binding with every field non-null or throws, naming the first id it failed to find.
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

import com.telnoren.lite.R;
import com.alvatia.widget.ZBJFlowLayout;

public final class LayoutShopCreditImpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZBJFlowLayout shopCustomGroupView;

  @NonNull
  public final ImageView shopGoodOpenImageview;

  @NonNull
  public final LinearLayout shopGoodOpenRoot;

  @NonNull
  public final TextView tvShopCreditEvaCount;

  @NonNull
  public final TextView tvShopCreditEvaTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view it passes in.
   */
  private LayoutShopCreditImpressionBinding(@NonNull LinearLayout rootView,
      @NonNull ZBJFlowLayout shopCustomGroupView, @NonNull ImageView shopGoodOpenImageview,
      @NonNull LinearLayout shopGoodOpenRoot, @NonNull TextView tvShopCreditEvaCount,
      @NonNull TextView tvShopCreditEvaTitle) {
    this.rootView = rootView;
    this.shopCustomGroupView = shopCustomGroupView;
    this.shopGoodOpenImageview = shopGoodOpenImageview;
    this.shopGoodOpenRoot = shopGoodOpenRoot;
    this.tvShopCreditEvaCount = tvShopCreditEvaCount;
    this.tvShopCreditEvaTitle = tvShopCreditEvaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopCreditImpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopCreditImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by hand below, so root stays the inflated layout and not the parent. If
    // attachToParent is true, parent must not be null, because it is dereferenced.
    View root = inflater.inflate(R.layout.layout_shop_credit_impression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopCreditImpressionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the constant that
    // failed. Lookups stop at the first miss.
    missingId: {
      id = R.id.shop_custom_group_view;
      ZBJFlowLayout shopCustomGroupView = rootView.findViewById(id);
      if (shopCustomGroupView == null) {
        break missingId;
      }

      id = R.id.shop_good_open_imageview;
      ImageView shopGoodOpenImageview = rootView.findViewById(id);
      if (shopGoodOpenImageview == null) {
        break missingId;
      }

      id = R.id.shop_good_open_root;
      LinearLayout shopGoodOpenRoot = rootView.findViewById(id);
      if (shopGoodOpenRoot == null) {
        break missingId;
      }

      id = R.id.tv_shop_credit_eva_count;
      TextView tvShopCreditEvaCount = rootView.findViewById(id);
      if (tvShopCreditEvaCount == null) {
        break missingId;
      }

      id = R.id.tv_shop_credit_eva_title;
      TextView tvShopCreditEvaTitle = rootView.findViewById(id);
      if (tvShopCreditEvaTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other class fails here with a
      // ClassCastException.
      return new LayoutShopCreditImpressionBinding((LinearLayout) rootView, shopCustomGroupView,
          shopGoodOpenImageview, shopGoodOpenRoot, tvShopCreditEvaCount, tvShopCreditEvaTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
