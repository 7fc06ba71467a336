/*
 * Wraps item_more_layout, whose root LinearLayout is also exposed as mLLLabelMore. The inflate
 * overloads inflate the layout and call bind, which does no id lookup: it rejects a null root and
 * casts it. As a result, getRoot and mLLLabelMore refer to the same view.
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

public final class ItemMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLLLabelMore;

  private ItemMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLLLabelMore) {
    this.rootView = rootView;
    this.mLLLabelMore = mLLLabelMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById here: the field is the root itself, so a root that is not a LinearLayout
    // throws ClassCastException on this cast.
    LinearLayout mLLLabelMore = (LinearLayout) rootView;

    return new ItemMoreLayoutBinding((LinearLayout) rootView, mLLLabelMore);
  }
}
