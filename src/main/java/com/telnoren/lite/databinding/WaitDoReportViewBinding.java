/*
 * Binds wait_do_report_view, whose only bound view is its QMUIRoundFrameLayout root, exposed
 * through both getRoot and autoRollLayout. bind does no id lookups, so it can fail only on a null
 * root or a root of another type.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.telnoren.lite.R;

public final class WaitDoReportViewBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundFrameLayout rootView;

  @NonNull
  public final QMUIRoundFrameLayout autoRollLayout;

  private WaitDoReportViewBinding(@NonNull QMUIRoundFrameLayout rootView,
      @NonNull QMUIRoundFrameLayout autoRollLayout) {
    this.rootView = rootView;
    this.autoRollLayout = autoRollLayout;
  }

  @Override
  @NonNull
  public QMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitDoReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDoReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the root view itself; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.wait_do_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitDoReportViewBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a null root would be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and autoRollLayout are the same object; a root of any other type throws
    // ClassCastException here.
    QMUIRoundFrameLayout autoRollLayout = (QMUIRoundFrameLayout) rootView;

    return new WaitDoReportViewBinding((QMUIRoundFrameLayout) rootView, autoRollLayout);
  }
}
