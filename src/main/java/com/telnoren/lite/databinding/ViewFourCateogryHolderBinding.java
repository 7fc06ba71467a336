/*
 * Binds the view_four_cateogry_holder layout, whose LinearLayout root is the only bound view and
 * is exposed both as the root and as rootLay. inflate inflates the layout and passes the root to
 * bind, which looks up no children.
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

public final class ViewFourCateogryHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLay;

  private ViewFourCateogryHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLay) {
    this.rootView = rootView;
    this.rootLay = rootLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFourCateogryHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFourCateogryHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached and is added to parent only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_four_cateogry_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFourCateogryHolderBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root and the cast below are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootLay and the root field hold the same instance. The cast throws ClassCastException if the
    // root is not a LinearLayout.
    LinearLayout rootLay = (LinearLayout) rootView;

    return new ViewFourCateogryHolderBinding((LinearLayout) rootView, rootLay);
  }
}
