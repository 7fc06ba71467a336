/*
 * Binds a position list row: a LinearLayout root with a status image and seven text labels.
 * inflate builds the tree from the layout and passes it to bind. bind checks every child id in
 * turn and exposes each child as a typed public field. If any id is absent, no binding is made and
 * the exception names that id.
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

public final class ItemRecyclerErPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentMin;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so every instance comes from bind after all eight lookups have returned non-null
   * views.
   */
  private ItemRecyclerErPositionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvAddress, @NonNull TextView tvBackground,
      @NonNull TextView tvExperience, @NonNull TextView tvName, @NonNull TextView tvPayment,
      @NonNull TextView tvPaymentMin, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvAddress = tvAddress;
    this.tvBackground = tvBackground;
    this.tvExperience = tvExperience;
    this.tvName = tvName;
    this.tvPayment = tvPayment;
    this.tvPaymentMin = tvPaymentMin;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, typed as the layout's root class.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerErPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerErPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take that parent's layout params without being attached.
    // addView attaches it only when asked, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_recycler_er_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerErPositionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eight lookups follow a fixed order, and only the first absent view is reported. Ids are
    // drawn from this module's R, com.telnoren.parttime.R and io.dcloud.base.R, so each must exist
    // under that exact name.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      // The lookup declares TextView. If the view under tv_name is of another class, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_min;
      TextView tvPaymentMin = rootView.findViewById(id);
      if (tvPaymentMin == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Every argument is non-null here. The cast requires the layout's root to be a LinearLayout.
      return new ItemRecyclerErPositionBinding((LinearLayout) rootView, ivStatus, tvAddress,
          tvBackground, tvExperience, tvName, tvPayment, tvPaymentMin, tvStatus);
    }
    // Example: if tv_payment and tv_status are both absent, the block breaks at tv_payment, so id
    // holds that id and the message names it, not tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
