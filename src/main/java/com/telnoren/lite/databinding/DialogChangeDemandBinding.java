/*
 * Binds the dialog_change_demand layout's four child views under a LinearLayout root. inflate
 * creates the tree, optionally adds it to a parent, and hands it to bind. bind looks up each
 * required ID in order. It returns a complete binding or throws, naming the first ID it could not
 * find.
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
 * The constructor is private, so instances are created only by bind.
 */
public final class DialogChangeDemandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCleanCancel;

  @NonNull
  public final TextView dialogCleanOk;

  @NonNull
  public final View downLine;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores references that bind has already checked for null.
   */
  private DialogChangeDemandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCleanCancel, @NonNull TextView dialogCleanOk,
      @NonNull View downLine, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.dialogCleanCancel = dialogCleanCancel;
    this.dialogCleanOk = dialogCleanOk;
    this.downLine = downLine;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeDemandBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the throw, leaving id set to the missing view's ID.
    missingId: {
      id = R.id.dialog_clean_cancel;
      TextView dialogCleanCancel = rootView.findViewById(id);
      if (dialogCleanCancel == null) {
        break missingId;
      }

      id = R.id.dialog_clean_ok;
      TextView dialogCleanOk = rootView.findViewById(id);
      if (dialogCleanOk == null) {
        break missingId;
      }

      // downLine is typed as plain View, so any class works under this ID; the two TextView
      // lookups above throw ClassCastException if they find another class.
      id = R.id.down_line;
      View downLine = rootView.findViewById(id);
      if (downLine == null) {
        break missingId;
      }

      // Unlike the three IDs above, which come from this module's R, this one comes from
      // com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new DialogChangeDemandBinding((LinearLayout) rootView, dialogCleanCancel,
          dialogCleanOk, downLine, tvContent);
    }
    // Reports only the first missing ID, by its full resource name; lookups stop at the first
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
