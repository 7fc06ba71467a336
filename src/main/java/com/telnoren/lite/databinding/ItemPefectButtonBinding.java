/*
 * Wraps the item_pefect_button layout, whose whole tree is one CheckBox, so no child lookup
 * happens: bind casts the root and stores it both as the root and as rbCompany.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

import java.util.Objects;

public final class ItemPefectButtonBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox rbCompany;

  private ItemPefectButtonBinding(@NonNull CheckBox rootView, @NonNull CheckBox rbCompany) {
    this.rootView = rootView;
    this.rbCompany = rbCompany;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPefectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPefectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView below throws.
    View root = inflater.inflate(R.layout.item_pefect_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPefectButtonBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming rootView; the cast below then throws
    // ClassCastException if the root is not a CheckBox.
    Objects.requireNonNull(rootView, "rootView");

    CheckBox rbCompany = (CheckBox) rootView;

    return new ItemPefectButtonBinding((CheckBox) rootView, rbCompany);
  }
}
