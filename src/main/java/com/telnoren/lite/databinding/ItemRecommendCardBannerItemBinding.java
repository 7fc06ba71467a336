/*
 * Binds the item_recommend_card_banner_item layout, a LinearLayout root with one required
 * QMUIRadiusImageView2 exposed as qmuiRiv. inflate creates the views, and bind finds the image by
 * id, returning the binding or throwing when it is absent.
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

public final class ItemRecommendCardBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 qmuiRiv;

  private ItemRecommendCardBannerItemBinding(@NonNull LinearLayout rootView,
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
  public static ItemRecommendCardBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCardBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind; with attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_recommend_card_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCardBannerItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block; the last looked-up id names it in the error.
    int id;
    missingId: {
      // The same qmui_riv id is looked up by the v2 banner item and case item bindings, each in
      // its own layout.
      id = R.id.qmui_riv;
      QMUIRadiusImageView2 qmuiRiv = rootView.findViewById(id);
      if (qmuiRiv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemRecommendCardBannerItemBinding((LinearLayout) rootView, qmuiRiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
