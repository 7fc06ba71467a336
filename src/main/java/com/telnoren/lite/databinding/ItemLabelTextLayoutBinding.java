/*
 * Wraps item_label_text_layout, a layout made of one QMUIRoundButton and nothing else to look up.
 * Both inflate overloads funnel into bind, which needs no id lookups: it rejects a null root, then
 * casts it, so getRoot is the only accessor.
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

public final class ItemLabelTextLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  private ItemLabelTextLayoutBinding(@NonNull QMUIRoundButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelTextLayoutBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at run time, so the check is made here
    // and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLabelTextLayoutBinding((QMUIRoundButton) rootView);
  }
}
