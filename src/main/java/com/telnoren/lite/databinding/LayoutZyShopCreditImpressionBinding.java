/*
 * Binds the views of the layout_zy_shop_credit_impression layout to typed fields. inflate builds
 * the view tree and hands its root to bind, which looks up five child views by ID. bind then
 * passes them with the root to the private constructor. bind also works on a tree that is already
 * inflated. A binding exists only when every lookup succeeds; otherwise bind throws and returns
 * nothing.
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

/**
 * Holds one reference per looked-up view plus the root. Every field is final and set once in the
 * constructor, so a binding keeps pointing at the same view instances for its whole life.
 */
public final class LayoutZyShopCreditImpressionBinding implements ViewBinding {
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

  private LayoutZyShopCreditImpressionBinding(@NonNull LinearLayout rootView,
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
  public static LayoutZyShopCreditImpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root sits in no hierarchy until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZyShopCreditImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only shapes the root's layout params. The
    // addView below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_zy_shop_credit_impression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZyShopCreditImpressionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the ID that failed. For
    // example, if the flow layout is found but shop_good_open_imageview is not, the second check
    // breaks and the message names shop_good_open_imageview.
    missingId: {
      id = R.id.shop_custom_group_view;
      // Assigning the result to a ZBJFlowLayout variable casts it, so a view of another type under
      // this ID throws ClassCastException rather than breaking out.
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

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new LayoutZyShopCreditImpressionBinding((LinearLayout) rootView, shopCustomGroupView,
          shopGoodOpenImageview, shopGoodOpenRoot, tvShopCreditEvaCount, tvShopCreditEvaTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
