/*
 * Binds the view_four_category layout, whose LinearLayout root is the only bound view and is
 * exposed both through getRoot() and as rootLay. inflate inflates the layout and hands the root to
 * bind, which performs no id lookups.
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

public final class ViewFourCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLay;

  private ViewFourCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLay) {
    this.rootView = rootView;
    this.rootLay = rootLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFourCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is left detached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFourCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached and added to parent only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_four_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFourCategoryBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this null check is the only failure path besides the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootLay is the root itself. The cast throws ClassCastException if the root is not a
    // LinearLayout.
    LinearLayout rootLay = (LinearLayout) rootView;

    return new ViewFourCategoryBinding((LinearLayout) rootView, rootLay);
  }
}
