/*
 * Holds final references to four TextViews and one plain View of the dialog_partjob_contact
 * layout. inflate builds the layout from com.telnoren.lite.R and passes its root to bind. bind
 * looks the five views up in turn and throws if any is absent, so a returned binding never has a
 * null field.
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

/**
 * Binding for dialog_partjob_contact, rooted at a LinearLayout. All five view ids are resolved
 * through com.telnoren.parttime.R.
 */
public final class DialogPartjobContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogOk;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Typed as a plain View, so any widget carrying this id is accepted with no narrower cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after all five lookups have found a view.
   */
  private DialogPartjobContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogMessage,
      @NonNull TextView tvDialogOk, @NonNull TextView tvDialogTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogOk = tvDialogOk;
    this.tvDialogTitle = tvDialogTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartjobContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartjobContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's own root. Attaching happens below
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_partjob_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartjobContactBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so on a break it still holds the id whose lookup
    // returned null.
    missingId: {
      id = com.telnoren.parttime.R.id.tvDialogCancel;
      TextView tvDialogCancel = rootView.findViewById(id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDialogMessage;
      TextView tvDialogMessage = rootView.findViewById(id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDialogOk;
      TextView tvDialogOk = rootView.findViewById(id);
      if (tvDialogOk == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogPartjobContactBinding((LinearLayout) rootView, tvDialogCancel,
          tvDialogMessage, tvDialogOk, tvDialogTitle, vLine);
    }
    // getResourceName gives a package:type/entry name, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
