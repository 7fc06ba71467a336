/*
 * Binds a ConvenientBanner placed inside a FrameLayout root, giving callers a typed handle to the
 * banner. inflate inflates the layout and forwards its root to bind, which does the single lookup
 * and either returns the binding or throws naming the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telnoren.lite.R;

public final class LayoutFindBannerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lookup result is assigned to ConvenientBanner, so another view class under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ConvenientBanner findBannerConfigView;

  private LayoutFindBannerViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConvenientBanner findBannerConfigView) {
    this.rootView = rootView;
    this.findBannerConfigView = findBannerConfigView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_find_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from a different R class than the layout's own; the lookup succeeds only if
      // that integer matches an id in the inflated tree.
      id = com.telnoren.parttime.R.id.find_banner_config_view;
      ConvenientBanner findBannerConfigView = rootView.findViewById(id);
      if (findBannerConfigView == null) {
        break missingId;
      }

      // The only path to a binding; the FrameLayout cast fails with ClassCastException if the root
      // is some other class.
      return new LayoutFindBannerViewBinding((FrameLayout) rootView, findBannerConfigView);
    }
    // With a single lookup, id here is always the find_banner_config_view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
