/*
 * Wraps the item_popup_drainage_b_2 layout, whose root is itself a QMUIRoundButton, so this
 * binding has no child lookups. inflate creates the tree and passes it to bind. bind casts the
 * root and stores it both as the private root and as rbtnName.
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

public final class ItemPopupDrainageB2Binding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  /**
   * The same QMUIRoundButton that getRoot() returns.
   */
  @NonNull
  public final QMUIRoundButton rbtnName;

  private ItemPopupDrainageB2Binding(@NonNull QMUIRoundButton rootView,
      @NonNull QMUIRoundButton rbtnName) {
    this.rootView = rootView;
    this.rbtnName = rbtnName;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupDrainageB2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupDrainageB2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_drainage_b_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupDrainageB2Binding bind(@NonNull View rootView) {
    // Needed because no lookup precedes the cast: casting null would succeed and leave both
    // non-null fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    QMUIRoundButton rbtnName = (QMUIRoundButton) rootView;

    return new ItemPopupDrainageB2Binding((QMUIRoundButton) rootView, rbtnName);
  }
}
