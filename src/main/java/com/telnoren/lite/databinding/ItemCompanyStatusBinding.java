/*
 * Binds the item_company_status layout, a LinearLayout root holding two parallel groups: a rounded
 * container with title, description and status text, and a second set of the same four view types
 * whose names end in 1. inflate builds the tree and bind fetches all eight children, storing them
 * in final fields that callers read directly. Because bind returns only after every lookup
 * succeeds, a caller can fill both groups without null checks.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemCompanyStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first rounded container is looked up by an id from com.telnoren.parttime.R, while its
   * sibling mContentLayout1 uses a local R id.
   */
  @NonNull
  public final QMUIRoundRelativeLayout mContentLayout;

  @NonNull
  public final QMUIRoundRelativeLayout mContentLayout1;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvDes1;

  @NonNull
  public final TextView mTvStatus;

  @NonNull
  public final TextView mTvStatus1;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTitle1;

  private ItemCompanyStatusBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundRelativeLayout mContentLayout,
      @NonNull QMUIRoundRelativeLayout mContentLayout1, @NonNull TextView mTvDes,
      @NonNull TextView mTvDes1, @NonNull TextView mTvStatus, @NonNull TextView mTvStatus1,
      @NonNull TextView mTvTitle, @NonNull TextView mTvTitle1) {
    this.rootView = rootView;
    this.mContentLayout = mContentLayout;
    this.mContentLayout1 = mContentLayout1;
    this.mTvDes = mTvDes;
    this.mTvDes1 = mTvDes1;
    this.mTvStatus = mTvStatus;
    this.mTvStatus1 = mTvStatus1;
    this.mTvTitle = mTvTitle;
    this.mTvTitle1 = mTvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build the root's layout params here; addView below does the
    // attaching, and calling with attachToParent true and a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_company_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups alternate between com.telnoren.parttime.R ids and local R ids. A missing view from either
    // set aborts the whole bind, so callers never get one set without the other.
    missingId: {
      // First lookup; if the layout lacks this view, the error names it even though the other
      // seven were never searched.
      id = com.telnoren.parttime.R.id.mContentLayout;
      QMUIRoundRelativeLayout mContentLayout = rootView.findViewById(com.telnoren.parttime.R.id.mContentLayout);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mContentLayout1;
      QMUIRoundRelativeLayout mContentLayout1 = rootView.findViewById(R.id.mContentLayout1);
      if (mContentLayout1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvDes;
      TextView mTvDes = rootView.findViewById(com.telnoren.parttime.R.id.mTvDes);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvDes1;
      TextView mTvDes1 = rootView.findViewById(R.id.mTvDes1);
      if (mTvDes1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvStatus;
      TextView mTvStatus = rootView.findViewById(com.telnoren.parttime.R.id.mTvStatus);
      if (mTvStatus == null) {
        break missingId;
      }

      id = R.id.mTvStatus1;
      TextView mTvStatus1 = rootView.findViewById(R.id.mTvStatus1);
      if (mTvStatus1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.telnoren.parttime.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle1;
      TextView mTvTitle1 = rootView.findViewById(R.id.mTvTitle1);
      if (mTvTitle1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so changing the layout's top element to another type
      // needs a matching change to rootView's declared type.
      return new ItemCompanyStatusBinding((LinearLayout) rootView, mContentLayout, mContentLayout1,
          mTvDes, mTvDes1, mTvStatus, mTvStatus1, mTvTitle, mTvTitle1);
    }
    // id still holds whichever lookup failed, for example R.id.mTvDes1 if the first three were
    // found, so getResourceName reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
