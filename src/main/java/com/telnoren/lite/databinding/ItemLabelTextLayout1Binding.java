/*
 * Wraps the item_label_text_layout_1 layout, whose root is a single QMUIRoundButton with no child
 * views bound. The inflate overloads inflate the layout and pass the root to bind, which only
 * checks for null and casts, so the binding exposes nothing but getRoot.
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

public final class ItemLabelTextLayout1Binding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  private ItemLabelTextLayout1Binding(@NonNull QMUIRoundButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelTextLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelTextLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label_text_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelTextLayout1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException, not with the missing-view
    // NullPointerException that the lookup-based bindings throw.
    return new ItemLabelTextLayout1Binding((QMUIRoundButton) rootView);
  }
}
