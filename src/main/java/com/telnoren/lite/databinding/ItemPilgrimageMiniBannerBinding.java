/*
 * Binds the item_pilgrimage_mini_banner layout, whose root is a QMUIRoundLinearLayout holding a
 * single QMUIRadiusImageView2 found by qriv_banner from this module's R. Inflate delegates to
 * bind, which either returns the binding or throws with the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemPilgrimageMiniBannerBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 qrivBanner;

  private ItemPilgrimageMiniBannerBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRadiusImageView2 qrivBanner) {
    this.rootView = rootView;
    this.qrivBanner = qrivBanner;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPilgrimageMiniBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPilgrimageMiniBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. attachToParent true adds the root to parent afterwards, so
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pilgrimage_mini_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPilgrimageMiniBannerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // With a single lookup, qriv_banner is the only id the failure path can report.
    missingId: {
      id = R.id.qriv_banner;
      QMUIRadiusImageView2 qrivBanner = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (qrivBanner == null) {
        break missingId;
      }

      // The root is cast here without a check, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      return new ItemPilgrimageMiniBannerBinding((QMUIRoundLinearLayout) rootView, qrivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
