/*
 * Wraps a layout whose root view is itself a QMUIRoundButton. Binding therefore needs no lookups,
 * and getRoot and tagButton both return that one button.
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

public final class DialgNopredictTagesBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  @NonNull
  public final QMUIRoundButton tagButton;

  private DialgNopredictTagesBinding(@NonNull QMUIRoundButton rootView,
      @NonNull QMUIRoundButton tagButton) {
    this.rootView = rootView;
    this.tagButton = tagButton;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DialgNopredictTagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialgNopredictTagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the button, not the parent, is returned and then bound.
    View root = inflater.inflate(R.layout.dialg_nopredict_tages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialgNopredictTagesBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, the only failure checks are this null test and the cast
    // below. The cast throws ClassCastException if the root is some other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    QMUIRoundButton tagButton = (QMUIRoundButton) rootView;

    return new DialgNopredictTagesBinding((QMUIRoundButton) rootView, tagButton);
  }
}
