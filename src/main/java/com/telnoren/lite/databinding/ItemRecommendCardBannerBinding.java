/*
 * Binds the item_recommend_card_banner layout, a RelativeLayout root holding one required
 * ConvenientBanner. bind looks up the banner by id and reuses the root itself as llContainer, so
 * getRoot() and llContainer are one view. inflate builds the layout and hands its root to bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telnoren.lite.R;

public final class ItemRecommendCardBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConvenientBanner findBannerConfigView;

  /**
   * Holds the root view, not a separate child; bind assigns it from a cast of rootView.
   */
  @NonNull
  public final RelativeLayout llContainer;

  private ItemRecommendCardBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConvenientBanner findBannerConfigView, @NonNull RelativeLayout llContainer) {
    this.rootView = rootView;
    this.findBannerConfigView = findBannerConfigView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the RelativeLayout root. addView
    // attaches it only when asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_recommend_card_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCardBannerBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block; the last looked-up id names it in the error.
    int id;
    missingId: {
      // The banner id is the com.telnoren.parttime R constant, also used by the case card binding.
      id = com.telnoren.parttime.R.id.find_banner_config_view;
      ConvenientBanner findBannerConfigView = rootView.findViewById(id);
      if (findBannerConfigView == null) {
        break missingId;
      }

      // The first cast of the root happens here, after the banner is found; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      return new ItemRecommendCardBannerBinding((RelativeLayout) rootView, findBannerConfigView,
          llContainer);
    }
    // The banner is the only lookup, so the message always names find_banner_config_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
