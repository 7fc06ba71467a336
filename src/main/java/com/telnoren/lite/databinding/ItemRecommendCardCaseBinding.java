/*
 * Binds the item_recommend_card_case layout, a LinearLayout root holding a ConvenientBanner and
 * two TextViews. inflate builds the views and passes the root to bind. bind checks the banner,
 * reuses the root as llContainer, then checks tv_case_name and tv_more in that order. A binding is
 * returned only when all three lookups succeed; otherwise the error names the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telnoren.lite.R;

public final class ItemRecommendCardCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner findBannerConfigView;

  /**
   * Refers to the root itself, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCaseName;

  @NonNull
  public final TextView tvMore;

  private ItemRecommendCardCaseBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner findBannerConfigView, @NonNull LinearLayout llContainer,
      @NonNull TextView tvCaseName, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.findBannerConfigView = findBannerConfigView;
    this.llContainer = llContainer;
    this.tvCaseName = tvCaseName;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCardCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCardCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies the root's LayoutParams during inflation; attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_recommend_card_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCardCaseBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block; the last looked-up id names it in the error.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.find_banner_config_view;
      ConvenientBanner findBannerConfigView = rootView.findViewById(id);
      if (findBannerConfigView == null) {
        break missingId;
      }

      // Casting the root here, before the text lookups, means a root that is not a LinearLayout
      // throws ClassCastException even when tv_case_name or tv_more is also missing.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_case_name;
      TextView tvCaseName = rootView.findViewById(id);
      if (tvCaseName == null) {
        break missingId;
      }

      // tv_more, like the banner, uses the com.telnoren.parttime R constant, while tv_case_name uses
      // the com.telnoren.lite one.
      id = com.telnoren.parttime.R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is cast twice, here and for llContainer, so both fields hold the same object.
      return new ItemRecommendCardCaseBinding((LinearLayout) rootView, findBannerConfigView,
          llContainer, tvCaseName, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
