/*
 * Binds the dialog_simple layout to five child views: a LinearLayout root holding title, message,
 * left and right TextViews and a centre View. Both inflate overloads end in bind. bind resolves
 * each id in order and throws a NullPointerException naming the first missing id. Otherwise it
 * returns a binding whose five view fields are all non-null.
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

public final class DialogSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogLeft;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogRight;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Held as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View vLineCenter;

  private DialogSimpleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogLeft,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogRight,
      @NonNull TextView tvDialogTitle, @NonNull View vLineCenter) {
    this.rootView = rootView;
    this.tvDialogLeft = tvDialogLeft;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogRight = tvDialogRight;
    this.tvDialogTitle = tvDialogTitle;
    this.vLineCenter = vLineCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root even when a parent is supplied for
    // layout params.
    View root = inflater.inflate(R.layout.dialog_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block to the throw, skipping the return, with id
    // left at the failed lookup.
    missingId: {
      id = R.id.tvDialogLeft;
      TextView tvDialogLeft = (TextView) rootView.findViewById(id);
      if (tvDialogLeft == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      TextView tvDialogMessage = (TextView) rootView.findViewById(id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogRight;
      TextView tvDialogRight = (TextView) rootView.findViewById(id);
      if (tvDialogRight == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.vLineCenter;
      // No cast is needed because the field is a plain View, so a view of any type with this id
      // satisfies the lookup.
      View vLineCenter = rootView.findViewById(id);
      if (vLineCenter == null) {
        break missingId;
      }

      return new DialogSimpleBinding((LinearLayout) rootView, tvDialogLeft, tvDialogMessage,
          tvDialogRight, tvDialogTitle, vLineCenter);
    }
    // If tvDialogRight is missing, id holds R.id.tvDialogRight and its resource name ends up in
    // the message, while tvDialogTitle and vLineCenter are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
