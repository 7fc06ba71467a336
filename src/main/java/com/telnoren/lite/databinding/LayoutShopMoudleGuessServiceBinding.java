/*
 * Binds the layout_shop_moudle_guess_service layout, holding its LinearLayout root plus a
 * LinearLayout container and two text views as final fields. inflate builds the view tree and
 * hands it to bind. bind looks up the three children in a fixed order beneath the root and
 * constructs the holder only when all are found; otherwise it throws with the first absent id.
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

import com.telnoren.lite.R;

public final class LayoutShopMoudleGuessServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout serviceGridView;

  @NonNull
  public final TextView spacingTextView;

  @NonNull
  public final TextView titleTextView;

  private LayoutShopMoudleGuessServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout serviceGridView, @NonNull TextView spacingTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.serviceGridView = serviceGridView;
    this.spacingTextView = spacingTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopMoudleGuessServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopMoudleGuessServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shop_moudle_guess_service, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopMoudleGuessServiceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup overwrites id before its null test, so a break leaves id naming the view that
    // failed: with service_grid_view found but spacing_text_view absent, the error names
    // spacing_text_view.
    missingId: {
      id = R.id.service_grid_view;
      LinearLayout serviceGridView = rootView.findViewById(id);
      if (serviceGridView == null) {
        break missingId;
      }

      id = R.id.spacing_text_view;
      TextView spacingTextView = rootView.findViewById(id);
      if (spacingTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // getRoot later returns this same object, cast once here to LinearLayout.
      return new LayoutShopMoudleGuessServiceBinding((LinearLayout) rootView, serviceGridView,
          spacingTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
