/*
 * Binds a layout that has no child ids, keeping only its root as a plain View; bind does no
 * lookups and just wraps whatever root it receives.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class MemberMamagerLineItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MemberMamagerLineItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns View rather than a layout subclass, because bind accepts any root without a cast.
    return rootView;
  }

  @NonNull
  public static MemberMamagerLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberMamagerLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_mamager_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberMamagerLineItemBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at runtime, so this check is what turns a
    // null argument into a NullPointerException with the message rootView instead of a binding
    // whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MemberMamagerLineItemBinding(rootView);
  }
}
