/*
 * Wraps the dialog_area_left_item layout, whose root is a LinearLayout holding one required
 * TextView. Callers either inflate the layout through inflate, which always ends in bind, or pass
 * an already inflated root straight to bind. bind looks up the child, then either builds the
 * holder or throws naming the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogAreaLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAreaLeftItemTitle;

  private DialogAreaLeftItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAreaLeftItemTitle) {
    this.rootView = rootView;
    this.dialogAreaLeftItemTitle = dialogAreaLeftItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params from the parent's type without adding the root to it. The add, if asked for, happens
    // next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_area_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaLeftItemBinding bind(@NonNull View rootView) {
    // id: resource id of the first view that failed binding.
    int id;
    missingId: {
      id = R.id.dialog_area_left_item_title;
      TextView dialogAreaLeftItemTitle = rootView.findViewById(id);
      if (dialogAreaLeftItemTitle == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException.
      return new DialogAreaLeftItemBinding((LinearLayout) rootView, dialogAreaLeftItemTitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
