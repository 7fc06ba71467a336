/*
 * Binds the dialog_simple_report layout, which has a RelativeLayout root, to a rounded QMUI
 * container and two ImageViews. inflate builds the tree and optionally attaches it, then bind
 * checks the three ids in order. bind throws a NullPointerException naming the first missing id.
 * rlContainer is not looked up: it is the root itself, the same object getRoot returns.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class DialogSimpleReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout llContainer;

  @NonNull
  public final ImageView mIvCancel;

  @NonNull
  public final ImageView mIvReport;

  /**
   * Refers to the same view as rootView, so changes made through either field affect one object.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  private DialogSimpleReportBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundLinearLayout llContainer, @NonNull ImageView mIvCancel,
      @NonNull ImageView mIvReport, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.mIvCancel = mIvCancel;
    this.mIvReport = mIvReport;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_simple_report, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleReportBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw with id still set to the failed lookup.
    missingId: {
      id = R.id.ll_container;
      QMUIRoundLinearLayout llContainer = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.mIvCancel;
      ImageView mIvCancel = (ImageView) rootView.findViewById(id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = R.id.mIvReport;
      ImageView mIvReport = (ImageView) rootView.findViewById(id);
      if (mIvReport == null) {
        break missingId;
      }

      // Taken from the root, so no id check applies; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new DialogSimpleReportBinding((RelativeLayout) rootView, llContainer, mIvCancel,
          mIvReport, rlContainer);
    }
    // A missing mIvCancel, for example, leaves id at R.id.mIvCancel for the message, and mIvReport
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
