/*
 * Binds item_provider_tag_auth, whose root view is itself a QMUIRoundButton with no child lookups.
 * inflate loads the layout, and bind only checks the root for null and casts it.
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

import java.util.Objects;

public final class ItemProviderTagAuthBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  private ItemProviderTagAuthBinding(@NonNull QMUIRoundButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderTagAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderTagAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is the only view kept, so there is no missing-id path. Failure can only come
    // from inflation, from a null parent when attaching, or from the cast in bind.
    View root = inflater.inflate(R.layout.item_provider_tag_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderTagAuthBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not a QMUIRoundButton throws ClassCastException here.
    return new ItemProviderTagAuthBinding((QMUIRoundButton) rootView);
  }
}
