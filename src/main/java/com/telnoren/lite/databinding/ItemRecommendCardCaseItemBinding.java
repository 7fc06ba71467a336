/*
 * Binds the item_recommend_card_case_item layout, a LinearLayout root with one required
 * QMUIRadiusImageView2, qmuiRiv. inflate creates the views, and bind finds the image by id,
 * wrapping both or throwing when it is missing.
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

public final class ItemRecommendCardCaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 qmuiRiv;

  private ItemRecommendCardCaseItemBinding(@NonNull LinearLayout rootView,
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
  public static ItemRecommendCardCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCardCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind casts; attaching uses
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_card_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCardCaseItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block; the last looked-up id names it in the error.
    int id;
    missingId: {
      // qmui_riv is the single required id; its absence sends control to the error, which then
      // names it.
      id = R.id.qmui_riv;
      QMUIRadiusImageView2 qmuiRiv = rootView.findViewById(id);
      if (qmuiRiv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemRecommendCardCaseItemBinding((LinearLayout) rootView, qmuiRiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
