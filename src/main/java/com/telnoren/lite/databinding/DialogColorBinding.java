/*
 * Wraps the dialog_color layout, a RelativeLayout root with a RecyclerView and a plain View named
 * temp, in final fields. inflate creates the tree and calls bind, which checks both views before
 * building the binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogColorRecycler;

  @NonNull
  public final View temp;

  private DialogColorBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogColorRecycler, @NonNull View temp) {
    this.rootView = rootView;
    this.dialogColorRecycler = dialogColorRecycler;
    this.temp = temp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Both IDs come from com.telnoren.parttime.R, not the layout's own R.
      id = com.telnoren.parttime.R.id.dialog_color_recycler;
      RecyclerView dialogColorRecycler = rootView.findViewById(id);
      if (dialogColorRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.temp;
      // temp is typed as View, so whatever view carries this ID is accepted.
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root is a
      // different type.
      return new DialogColorBinding((RelativeLayout) rootView, dialogColorRecycler, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
