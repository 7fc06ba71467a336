/*
 * Wraps item_time_service_content_layout, whose whole layout is a single TextView, so the binding
 * holds only that root and bind has no children to look up.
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

/**
 * Root view TextView
 */
public final class ItemTimeServiceContentLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTimeServiceContentLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeServiceContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeServiceContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent supplies layout params only, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_time_service_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeServiceContentLayoutBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView. Any non-null root that is not a
    // TextView fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTimeServiceContentLayoutBinding((TextView) rootView);
  }
}
