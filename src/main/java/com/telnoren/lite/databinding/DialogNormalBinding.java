/*
 * Binds the dialog_normal layout, whose only exposed view is its own root LinearLayout, also
 * published as rlContainer. inflate inflates and optionally attaches the layout, then calls bind,
 * which does no child lookups.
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

public final class DialogNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlContainer;

  private DialogNormalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlContainer) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalBinding bind(@NonNull View rootView) {
    // bind has no child lookups here, so this explicit check is what turns a null rootView into a
    // NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlContainer is the root itself, so getRoot() and rlContainer return the same object. A root
    // that is not a LinearLayout throws ClassCastException.
    LinearLayout rlContainer = (LinearLayout) rootView;

    return new DialogNormalBinding((LinearLayout) rootView, rlContainer);
  }
}
