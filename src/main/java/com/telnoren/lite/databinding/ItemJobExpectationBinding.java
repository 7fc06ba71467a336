/*
 * Binds the three text views of item_job_expectation, a LinearLayout-rooted row for city, payment
 * and position. inflate(inflater) delegates to the three-argument overload with no parent, which
 * inflates, optionally attaches, and hands the root to bind. bind checks the ids in a fixed order:
 * city, payment, position. When several are missing, the exception names the first in that order.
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

public final class ItemJobExpectationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPosition;

  private ItemJobExpectationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity,
      @NonNull TextView tvPayment, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvPayment = tvPayment;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobExpectationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobExpectationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it. A null parent with attachToParent true would throw on
    // addView.
    View root = inflater.inflate(R.layout.item_job_expectation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobExpectationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      // This id is taken from com.telnoren.parttime.R, while the other two come from this module.
      id = com.telnoren.parttime.R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemJobExpectationBinding((LinearLayout) rootView, tvCity, tvPayment, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
