/*
 * Binds the layout_item_customer layout, a FrameLayout holding a round button and three text
 * views, to final fields. Callers get an instance from either inflate overload or from bind on a
 * view they already inflated. bind throws instead of returning a partly filled binding when any of
 * the four ids is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class LayoutItemCustomerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton mChangeCustomer;

  @NonNull
  public final TextView mTvAccountType;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvStatus;

  private LayoutItemCustomerBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton mChangeCustomer, @NonNull TextView mTvAccountType,
      @NonNull TextView mTvName, @NonNull TextView mTvStatus) {
    this.rootView = rootView;
    this.mChangeCustomer = mChangeCustomer;
    this.mTvAccountType = mTvAccountType;
    this.mTvName = mTvName;
    this.mTvStatus = mTvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned root is the
    // FrameLayout from the layout, which bind then casts.
    View root = inflater.inflate(R.layout.layout_item_customer, parent, false);
    // If the caller asks to attach, the root is added as the parent's last child with the layout
    // params made during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById is generic, so the cast to QMUIRoundButton happens at this assignment; a view
      // with this id but another type throws ClassCastException here, not the missing-view error.
      id = R.id.mChangeCustomer;
      QMUIRoundButton mChangeCustomer = rootView.findViewById(id);
      if (mChangeCustomer == null) {
        break missingId;
      }

      id = R.id.mTvAccountType;
      TextView mTvAccountType = rootView.findViewById(id);
      if (mTvAccountType == null) {
        break missingId;
      }

      // The mTvName and mTvStatus ids come from com.telnoren.parttime.R, while the other two come from
      // this module's R.
      id = com.telnoren.parttime.R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvStatus;
      TextView mTvStatus = rootView.findViewById(id);
      if (mTvStatus == null) {
        break missingId;
      }

      // Argument order must match the constructor: mTvAccountType, mTvName and mTvStatus are all
      // TextViews, so swapping two would still compile but bind the wrong views.
      return new LayoutItemCustomerBinding((FrameLayout) rootView, mChangeCustomer, mTvAccountType,
          mTvName, mTvStatus);
    }
    // id holds the lookup that failed, because each lookup sets it just before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
