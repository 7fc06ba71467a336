/*
 * Wraps the tip toast layout, whose root is the round linear layout itself, so bind does no child
 * lookups and both fields point to the same view. The inflate overloads inflate the layout
 * unattached, optionally add it to the parent, then call bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class LayoutTipToastBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout mTipLayout;

  private LayoutTipToastBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundLinearLayout mTipLayout) {
    this.rootView = rootView;
    this.mTipLayout = mTipLayout;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so it returns the layout root; a true attachToParent
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_tip_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipToastBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly before the cast below, which throws ClassCastException for
    // any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the tip layout
    QMUIRoundLinearLayout mTipLayout = (QMUIRoundLinearLayout) rootView;

    return new LayoutTipToastBinding((QMUIRoundLinearLayout) rootView, mTipLayout);
  }
}
