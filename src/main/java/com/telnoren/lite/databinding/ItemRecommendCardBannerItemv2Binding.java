/*
 * Binds the item_recommend_card_banner_itemv2 layout, which has the same shape as the first banner
 * item: a LinearLayout root and one required QMUIRadiusImageView2, qmuiRiv. In code the two differ
 * only in the layout resource inflated; bind performs the same lookup.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemRecommendCardBannerItemv2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 qmuiRiv;

  private ItemRecommendCardBannerItemv2Binding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 qmuiRiv) {
    this.rootView = rootView;
    this.qmuiRiv = qmuiRiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCardBannerItemv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCardBannerItemv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates itemv2, not the banner item layout; both must define qmui_riv for bind to succeed.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_card_banner_itemv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCardBannerItemv2Binding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block; the last looked-up id names it in the error.
    int id;
    missingId: {
      id = R.id.qmui_riv;
      QMUIRadiusImageView2 qmuiRiv = rootView.findViewById(id);
      if (qmuiRiv == null) {
        break missingId;
      }

      return new ItemRecommendCardBannerItemv2Binding((LinearLayout) rootView, qmuiRiv);
    }
    // Only reached after the qmui_riv lookup fails, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
