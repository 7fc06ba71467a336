/*
 * Binds the item_person_card_tag layout, which is a single CheckedTextView with no child views, so
 * the binding holds only that root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

import java.util.Objects;

public final class ItemPersonCardTagBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private ItemPersonCardTagBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonCardTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonCardTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_person_card_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonCardTagBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException when the root is not a CheckedTextView; there are no ids
    // to check.
    return new ItemPersonCardTagBinding((CheckedTextView) rootView);
  }
}
