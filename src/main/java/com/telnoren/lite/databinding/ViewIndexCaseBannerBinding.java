/*
 * Binds the index case banner layout, a FrameLayout root holding one LinearLayout with id
 * banner_lay. Callers inflate it from R.layout.view_index_case_banner or bind an existing tree. A
 * root without that child makes bind throw a NullPointerException naming banner_lay.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewIndexCaseBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bannerLay;

  /**
   * Called only from bind once banner_lay has been found.
   */
  private ViewIndexCaseBannerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bannerLay) {
    this.rootView = rootView;
    this.bannerLay = bannerLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexCaseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexCaseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root itself, which bind needs.
    View root = inflater.inflate(R.layout.view_index_case_banner, parent, false);
    // Needs a non-null parent when true; a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexCaseBannerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // With a single lookup, the only id this block can report is banner_lay.
    missingId: {
      id = com.telnoren.parttime.R.id.banner_lay;
      LinearLayout bannerLay = (LinearLayout) rootView.findViewById(id);
      if (bannerLay == null) {
        break missingId;
      }

      // The root has to be a FrameLayout; any other root type throws ClassCastException here.
      return new ViewIndexCaseBannerBinding((FrameLayout) rootView, bannerLay);
    }
    // Converts the id into a readable package:id/banner_lay string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
