/*
 * Wraps the layout_shop_moudle_count_down layout in a holder that keeps its text view and image
 * view as final fields, so callers look them up once. Both inflate overloads end in bind, which
 * finds each child by id beneath the root and builds the holder only when both are present;
 * otherwise it throws with the missing id's name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutShopMoudleCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countDownTextView;

  @NonNull
  public final ImageView logoImageView;

  private LayoutShopMoudleCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countDownTextView, @NonNull ImageView logoImageView) {
    this.rootView = rootView;
    this.countDownTextView = countDownTextView;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopMoudleCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopMoudleCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching the view; attaching happens only in the next step, and a true flag with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.layout_shop_moudle_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopMoudleCountDownBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.count_down_text_view;
      TextView countDownTextView = rootView.findViewById(id);
      if (countDownTextView == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or ClassCastException is
      // raised here.
      return new LayoutShopMoudleCountDownBinding((LinearLayout) rootView, countDownTextView,
          logoImageView);
    }
    // Reached only through a break, so id still holds the failed lookup's id: if logo_image_view
    // is absent, the message names logo_image_view, not count_down_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
