/*
 * Binds the layout_shop_tangram_normal layout and exposes only its FrameLayout root. bind looks up
 * no child: it casts the root and stores that same object both as rootView and as layoutMain.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutShopTangramNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout layoutMain;

  private LayoutShopTangramNormalBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutMain) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopTangramNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopTangramNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shop_tangram_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopTangramNormalBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself becomes layoutMain, so the layout's top element must be a FrameLayout, or
    // ClassCastException is raised here.
    FrameLayout layoutMain = (FrameLayout) rootView;

    return new LayoutShopTangramNormalBinding((FrameLayout) rootView, layoutMain);
  }
}
