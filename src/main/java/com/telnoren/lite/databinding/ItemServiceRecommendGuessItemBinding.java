/*
 * Binds item_service_recommend_guess_item, whose LinearLayout root holds a QMUIRadiusImageView2
 * and a TextView. Both inflate methods finish in bind, which looks up the two ids in order and
 * returns an instance only when both are present, throwing with the first missing id's name
 * otherwise.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemServiceRecommendGuessItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 imageView;

  @NonNull
  public final TextView tvName;

  private ItemServiceRecommendGuessItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 imageView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceRecommendGuessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceRecommendGuessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_recommend_guess_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceRecommendGuessItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageView;
      // The result is assigned to a QMUIRadiusImageView2 variable, so the view at this id must be
      // that class or a subclass, or this assignment throws ClassCastException.
      QMUIRadiusImageView2 imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // This id constant comes from another package rather than com.telnoren.lite, so the layout
      // must declare the id under that same constant for the lookup to succeed.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root of this layout must be a LinearLayout, or this cast throws ClassCastException
      // after both views were found.
      return new ItemServiceRecommendGuessItemBinding((LinearLayout) rootView, imageView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
