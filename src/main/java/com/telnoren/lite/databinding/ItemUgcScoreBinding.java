/*
 * Wraps the item_ugc_score layout by holding only its root, typed as a plain View. There are no
 * child lookups, so bind just rejects a null root and stores it, and any view type at the root of
 * this layout is accepted.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemUgcScoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemUgcScoreBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUgcScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUgcScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is passed on unchanged, with no cast to a narrower type.
    View root = inflater.inflate(R.layout.item_ugc_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUgcScoreBinding bind(@NonNull View rootView) {
    // The explicit check stands in for the error a child lookup would raise, since none is made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is applied, so this binding works whatever view class the layout uses at its root.
    return new ItemUgcScoreBinding(rootView);
  }
}
