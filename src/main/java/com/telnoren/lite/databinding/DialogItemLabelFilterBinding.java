/*
 * Wraps the dialog_item_label_filter layout, whose root is itself the TextView. bind does no id
 * lookup. It checks the root for null and casts it, so rootView and labelName refer to the same
 * object.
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

public final class DialogItemLabelFilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelName;

  private DialogItemLabelFilterBinding(@NonNull TextView rootView, @NonNull TextView labelName) {
    this.rootView = rootView;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemLabelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemLabelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the TextView itself, because the inflater is never asked to
    // attach.
    View root = inflater.inflate(R.layout.dialog_item_label_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemLabelFilterBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the id search used by the other bindings. A null
    // root is reported as a NullPointerException carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView. Text set through
    // labelName changes the root view itself.
    TextView labelName = (TextView) rootView;

    // The root and labelName are the same object, so getRoot and labelName return identical
    // references.
    return new DialogItemLabelFilterBinding((TextView) rootView, labelName);
  }
}
