/*
 * Gives typed access to the dialog_time_item layout, a LinearLayout root holding one CheckBox.
 * bind throws a NullPointerException naming that id when the CheckBox is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox dialogTimeItemTitle;

  private DialogTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox dialogTimeItemTitle) {
    this.rootView = rootView;
    this.dialogTimeItemTitle = dialogTimeItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens afterwards, so bind still receives the
    // LinearLayout root rather than parent. Passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_time_item_title;
      // With a single lookup, id can only hold dialog_time_item_title when the throw below runs.
      CheckBox dialogTimeItemTitle = rootView.findViewById(R.id.dialog_time_item_title);
      if (dialogTimeItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogTimeItemBinding((LinearLayout) rootView, dialogTimeItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
