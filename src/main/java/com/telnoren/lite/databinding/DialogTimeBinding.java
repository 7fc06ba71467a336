/*
 * Gives typed access to the dialog_time layout: a RecyclerView and a plain View named temp under a
 * RelativeLayout root. bind checks both ids in that order and throws, naming the first one absent.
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

public final class DialogTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogTimeRecycler;

  /**
   * Typed as plain View, so any widget with the temp id satisfies the lookup.
   */
  @NonNull
  public final View temp;

  private DialogTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogTimeRecycler, @NonNull View temp) {
    this.rootView = rootView;
    this.dialogTimeRecycler = dialogTimeRecycler;
    this.temp = temp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards, so bind gets the RelativeLayout
    // root. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.dialog_time_recycler;
      RecyclerView dialogTimeRecycler = rootView.findViewById(com.telnoren.parttime.R.id.dialog_time_recycler);
      if (dialogTimeRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.temp;
      View temp = rootView.findViewById(com.telnoren.parttime.R.id.temp);
      if (temp == null) {
        break missingId;
      }

      // Both children are non-null here, and the root must be a RelativeLayout for this cast to
      // succeed.
      return new DialogTimeBinding((RelativeLayout) rootView, dialogTimeRecycler, temp);
    }
    // If the recycler is missing, temp is never searched and the message names
    // dialog_time_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
