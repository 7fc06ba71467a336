/*
 * Wraps the inflated puzzle_two_card_view layout, keeping only its LinearLayout root; no child is
 * looked up by ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class PuzzleTwoCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PuzzleTwoCardViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleTwoCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleTwoCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root matching layout params; addView
    // attaches it only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.puzzle_two_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleTwoCardViewBinding bind(@NonNull View rootView) {
    // Without this check the cast would let null through and the binding would hold a null root
    // instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PuzzleTwoCardViewBinding((LinearLayout) rootView);
  }
}
