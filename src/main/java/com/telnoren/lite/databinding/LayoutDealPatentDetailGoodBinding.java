/*
 * Wraps the LinearLayout root of layout_deal_patent_detail_good, with no child fields. inflate
 * builds the layout, then adds it to the parent only when attachToParent is true; bind checks the
 * view for null, casts it, and stores it.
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

public final class LayoutDealPatentDetailGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDealPatentDetailGoodBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealPatentDetailGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealPatentDetailGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_deal_patent_detail_good, parent, false);
    // Needs a non-null parent when attachToParent is true; bind runs only after the root has been
    // added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealPatentDetailGoodBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDealPatentDetailGoodBinding((LinearLayout) rootView);
  }
}
