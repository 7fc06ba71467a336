/*
 * Wraps the dispatchorders_list_item_marking layout, whose root is itself a TextView, so the
 * binding exposes that one view through getRoot and has no child fields. inflate inflates the
 * layout, optionally attaches it, then passes it to bind, which null-checks and casts.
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

public final class DispatchordersListItemMarkingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DispatchordersListItemMarkingBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchordersListItemMarkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchordersListItemMarkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout params from the parent
    // without being added, so the TextView is returned rather than the parent.
    View root = inflater.inflate(R.layout.dispatchorders_list_item_marking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchordersListItemMarkingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException is raised here if the layout root is anything other than a TextView.
    return new DispatchordersListItemMarkingBinding((TextView) rootView);
  }
}
