/*
 * Wraps the item_sku_service_tag layout, whose root is a single QMUIRoundButton that the binding
 * exposes both through getRoot and as rbtnTitle. inflate creates the view detached, optionally
 * adds it to the parent, and passes it to bind. bind does no id lookups; it only checks for null
 * and casts.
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

public final class ItemSkuServiceTagBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  @NonNull
  public final QMUIRoundButton rbtnTitle;

  private ItemSkuServiceTagBinding(@NonNull QMUIRoundButton rootView,
      @NonNull QMUIRoundButton rbtnTitle) {
    this.rootView = rootView;
    this.rbtnTitle = rbtnTitle;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuServiceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuServiceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the button itself, which the cast in bind
    // relies on.
    View root = inflater.inflate(R.layout.item_sku_service_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuServiceTagBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is attempted.
    Objects.requireNonNull(rootView, "rootView");

    // The root view is itself the title button.
    QMUIRoundButton rbtnTitle = (QMUIRoundButton) rootView;

    // Both constructor arguments are the same instance, so getRoot() and rbtnTitle always refer to
    // one view.
    return new ItemSkuServiceTagBinding(rbtnTitle, rbtnTitle);
  }
}
