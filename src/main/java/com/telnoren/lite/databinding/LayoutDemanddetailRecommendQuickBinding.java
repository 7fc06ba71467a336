/*
 * Binds the views of R.layout.layout_demanddetail_recommend_quick: a LinearLayout, a
 * HorizontalScrollView and a tips TextView. inflate adds the layout's views to the given parent
 * and then treats that parent as the root for bind. As a result, getRoot returns the parent, not a
 * view created by this layout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutDemanddetailRecommendQuickBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout quickLayout;

  @NonNull
  public final HorizontalScrollView quickScrollview;

  @NonNull
  public final TextView quickTips;

  private LayoutDemanddetailRecommendQuickBinding(@NonNull View rootView,
      @NonNull LinearLayout quickLayout, @NonNull HorizontalScrollView quickScrollview,
      @NonNull TextView quickTips) {
    this.rootView = rootView;
    this.quickLayout = quickLayout;
    this.quickScrollview = quickScrollview;
    this.quickTips = quickTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemanddetailRecommendQuickBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks parent first, so a null parent raises a NullPointerException naming it before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.layout_demanddetail_recommend_quick, parent);
    // Passing parent, not the returned view, makes parent the binding's root.
    return bind(parent);
  }

  @NonNull
  public static LayoutDemanddetailRecommendQuickBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // quick_layout and quick_scrollview are found independently, so their nesting is not
      // checked. Each only has to exist somewhere under rootView.
      id = R.id.quick_layout;
      LinearLayout quickLayout = rootView.findViewById(id);
      if (quickLayout == null) {
        break missingId;
      }

      id = R.id.quick_scrollview;
      HorizontalScrollView quickScrollview = rootView.findViewById(id);
      if (quickScrollview == null) {
        break missingId;
      }

      id = R.id.quick_tips;
      TextView quickTips = rootView.findViewById(id);
      if (quickTips == null) {
        break missingId;
      }

      return new LayoutDemanddetailRecommendQuickBinding(rootView, quickLayout, quickScrollview,
          quickTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
