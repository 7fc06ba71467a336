/*
 * Inflates or wraps the item_ht_tag layout, whose root is itself a TextView, so no child views are
 * bound. bind checks the root for null and casts it to TextView. getRoot returns it as that type.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemHtTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemHtTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHtTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the TextView root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHtTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ht_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHtTagBinding bind(@NonNull View rootView) {
    // With no child ids to search, the null check is the only validation, and the message is
    // simply rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TextView.
    return new ItemHtTagBinding((TextView) rootView);
  }
}
