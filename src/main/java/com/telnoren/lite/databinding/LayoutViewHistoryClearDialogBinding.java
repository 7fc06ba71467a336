/*
 * Binds the view-history clear dialog layout: three text views under a LinearLayout root, found by
 * their local R ids. inflate builds the layout unattached, attaches it by hand when asked, and
 * calls bind. bind looks the views up in order and throws, naming the first missing id, before any
 * binding object is created.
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

public final class LayoutViewHistoryClearDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cancel and confirm texts are separate views, and callers wire their own listeners to them
   * through these fields.
   */
  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final TextView dialogChangeNextTextView;

  private LayoutViewHistoryClearDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTextView, @NonNull TextView confirmTextView,
      @NonNull TextView dialogChangeNextTextView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.confirmTextView = confirmTextView;
    this.dialogChangeNextTextView = dialogChangeNextTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewHistoryClearDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewHistoryClearDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind needs;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_history_clear_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewHistoryClearDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      // Lookups run cancel, confirm, then dialog text, so if several are missing, the earliest of
      // these is the one named in the exception.
      id = R.id.cancel_text_view;
      TextView cancelTextView = rootView.findViewById(R.id.cancel_text_view);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.confirm_text_view;
      TextView confirmTextView = rootView.findViewById(R.id.confirm_text_view);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.dialog_change_next_text_view;
      TextView dialogChangeNextTextView = rootView.findViewById(R.id.dialog_change_next_text_view);
      if (dialogChangeNextTextView == null) {
        break missingId;
      }

      // Reached only with all three views present; the cast throws a ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LayoutViewHistoryClearDialogBinding((LinearLayout) rootView, cancelTextView,
          confirmTextView, dialogChangeNextTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
