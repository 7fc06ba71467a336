/*
 * Wraps a layout whose root is itself a single QMUIRoundButton, so bind does no child lookups.
 * bind casts the root and stores it in both the root field and mBtnState.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class LayoutEnterStateBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  /**
   * The same object as rootView; the layout has no separate child for the button.
   */
  @NonNull
  public final QMUIRoundButton mBtnState;

  private LayoutEnterStateBinding(@NonNull QMUIRoundButton rootView,
      @NonNull QMUIRoundButton mBtnState) {
    this.rootView = rootView;
    this.mBtnState = mBtnState;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the button itself, so bind needs only the cast.
    View root = inflater.inflate(R.layout.layout_enter_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterStateBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check makes a null
    // rootView fail here with the message rootView.
    if (rootView == null) {
          throw new NullPointerException("rootView");
        }

    // A root of any other class fails with ClassCastException here; this binding has no missing-id
    // path.
    QMUIRoundButton mBtnState = (QMUIRoundButton) rootView;

    return new LayoutEnterStateBinding((QMUIRoundButton) rootView, mBtnState);
  }
}
