/*
 * Wraps the system_update_layout tree so callers reach its button, close image, scroll view and
 * three text views through typed final fields instead of repeated lookups. Both inflate overloads
 * build the tree from R.layout.system_update_layout and hand it to bind, and an existing tree can
 * also be passed to bind directly. bind finds each child by id in a fixed order and calls the
 * private constructor only after all of them are found. Because a missing child makes bind throw
 * rather than return, every public field of an existing instance is non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class SystemUpdateLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button systemUpdateBtn;

  @NonNull
  public final ImageView systemUpdateClose;

  @NonNull
  public final ScrollView updateDialogScroll;

  @NonNull
  public final TextView updateDialogText;

  @NonNull
  public final TextView updateDialogTitle;

  @NonNull
  public final TextView updateDialogVersion;

  private SystemUpdateLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button systemUpdateBtn,
      @NonNull ImageView systemUpdateClose, @NonNull ScrollView updateDialogScroll,
      @NonNull TextView updateDialogText, @NonNull TextView updateDialogTitle,
      @NonNull TextView updateDialogVersion) {
    this.rootView = rootView;
    this.systemUpdateBtn = systemUpdateBtn;
    this.systemUpdateClose = systemUpdateClose;
    this.updateDialogScroll = updateDialogScroll;
    this.updateDialogText = updateDialogText;
    this.updateDialogTitle = updateDialogTitle;
    this.updateDialogVersion = updateDialogVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot fixed at false lets the inflater build the root's layout
    // params against parent while still returning the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.system_update_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemUpdateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the listed order, so when several views are missing the reported id is the
    // earliest one; a tree lacking both system_update_close and update_dialog_text reports
    // system_update_close.
    missingId: {
      id = R.id.system_update_btn;
      Button systemUpdateBtn = rootView.findViewById(id);
      if (systemUpdateBtn == null) {
        break missingId;
      }

      id = R.id.system_update_close;
      ImageView systemUpdateClose = rootView.findViewById(id);
      if (systemUpdateClose == null) {
        break missingId;
      }

      id = R.id.update_dialog_scroll;
      ScrollView updateDialogScroll = rootView.findViewById(id);
      if (updateDialogScroll == null) {
        break missingId;
      }

      id = R.id.update_dialog_text;
      TextView updateDialogText = rootView.findViewById(id);
      if (updateDialogText == null) {
        break missingId;
      }

      id = R.id.update_dialog_title;
      TextView updateDialogTitle = rootView.findViewById(id);
      if (updateDialogTitle == null) {
        break missingId;
      }

      id = R.id.update_dialog_version;
      TextView updateDialogVersion = rootView.findViewById(id);
      if (updateDialogVersion == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, and it throws ClassCastException if the
      // root is not a LinearLayout.
      return new SystemUpdateLayoutBinding((LinearLayout) rootView, systemUpdateBtn,
          systemUpdateClose, updateDialogScroll, updateDialogText, updateDialogTitle,
          updateDialogVersion);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
