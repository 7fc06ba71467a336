/*
 * Wraps an inflated layout with a FrameLayout root and its single required child, a
 * QMUIRoundLinearLayout with ID banner_lay, which bind looks up after either inflate overload.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ViewIndexPersonBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout bannerLay;

  private ViewIndexPersonBannerBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundLinearLayout bannerLay) {
    this.rootView = rootView;
    this.bannerLay = bannerLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexPersonBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexPersonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so the returned root is the layout itself; attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_index_person_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexPersonBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_lay;
      QMUIRoundLinearLayout bannerLay = rootView.findViewById(R.id.banner_lay);
      if (bannerLay == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ViewIndexPersonBannerBinding((FrameLayout) rootView, bannerLay);
    }
    // With one lookup, id can only be R.id.banner_lay here, so the message always ends in
    // :id/banner_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
