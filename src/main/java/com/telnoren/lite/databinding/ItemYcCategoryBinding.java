/*
 * Wraps the item_yc_category layout, whose only view is a QMUIRoundButton root, which is exposed
 * as tvKeyword as well. inflate creates it and calls bind. bind does no child lookups: it checks
 * the view for null and casts it.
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

public final class ItemYcCategoryBinding implements ViewBinding {

  @NonNull
  private final QMUIRoundButton rootView;

  @NonNull
  public final QMUIRoundButton tvKeyword;

  private ItemYcCategoryBinding(@NonNull QMUIRoundButton rootView,
      @NonNull QMUIRoundButton tvKeyword) {
    this.rootView = rootView;
    this.tvKeyword = tvKeyword;
  }

  @NonNull
  @Override
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYcCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYcCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the button itself, which bind casts. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_yc_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYcCategoryBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only missing-view case, and the message is
    // just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a QMUIRoundButton throws ClassCastException here. Both fields end up
    // referring to this one view.
    QMUIRoundButton tvKeyword = (QMUIRoundButton) rootView;

    return new ItemYcCategoryBinding((QMUIRoundButton) rootView, tvKeyword);
  }
}
