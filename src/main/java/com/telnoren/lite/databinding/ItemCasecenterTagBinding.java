/*
 * Binds the item_casecenter_tag layout, whose root is a single QMUIRoundButton with nothing inside
 * it to look up, so getRoot is the only view the binding exposes.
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

public final class ItemCasecenterTagBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  private ItemCasecenterTagBinding(@NonNull QMUIRoundButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasecenterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasecenterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_casecenter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasecenterTagBinding bind(@NonNull View rootView) {
    // The root is the only reference to check; a null root fails here with the message rootView
    // instead of producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a QMUIRoundButton.
    return new ItemCasecenterTagBinding((QMUIRoundButton) rootView);
  }
}
