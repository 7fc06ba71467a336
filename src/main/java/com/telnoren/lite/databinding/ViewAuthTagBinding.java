/*
 * Inflates the auth-tag layout and wraps its root, a LinearLayout that is also the only named
 * child, so bind makes no id lookups.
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

public final class ViewAuthTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGuranteeRemindLable;

  private ViewAuthTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGuranteeRemindLable) {
    this.rootView = rootView;
    this.llGuranteeRemindLable = llGuranteeRemindLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_auth_tag, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthTagBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null root from producing a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The child field and the root are the same object. A root of any other type throws
    // ClassCastException here.
    LinearLayout llGuranteeRemindLable = (LinearLayout) rootView;

    return new ViewAuthTagBinding((LinearLayout) rootView, llGuranteeRemindLable);
  }
}
