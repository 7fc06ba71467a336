/*
 * Wraps the LinearLayout root of layout_deal_brand_detail_head and exposes no children. inflate
 * builds the layout with attach set to false and, when asked, adds the root to the parent itself;
 * bind only rejects null and casts the view to the root type.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutDealBrandDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDealBrandDetailHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealBrandDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealBrandDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_deal_brand_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealBrandDetailHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because there are no child lookups, any LinearLayout passes, even one from another layout;
    // any other view class throws ClassCastException.
    return new LayoutDealBrandDetailHeadBinding((LinearLayout) rootView);
  }
}
