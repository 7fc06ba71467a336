/*
 * Holds the views of one dialog_invite_item row: a CheckBox and four TextViews, named mode, time,
 * title and type, under a LinearLayout root. All five ids come from this module's R. bind looks
 * them up in a fixed order: check box, mode, time, title, type. The first one missing aborts with
 * an exception naming it, so a row holder exists only when all five views are present.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogInviteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox dialogInviteItemCk;

  @NonNull
  public final TextView dialogInviteItemMode;

  @NonNull
  public final TextView dialogInviteItemTime;

  @NonNull
  public final TextView dialogInviteItemTitle;

  @NonNull
  public final TextView dialogInviteItemType;

  private DialogInviteItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox dialogInviteItemCk, @NonNull TextView dialogInviteItemMode,
      @NonNull TextView dialogInviteItemTime, @NonNull TextView dialogInviteItemTitle,
      @NonNull TextView dialogInviteItemType) {
    this.rootView = rootView;
    this.dialogInviteItemCk = dialogInviteItemCk;
    this.dialogInviteItemMode = dialogInviteItemMode;
    this.dialogInviteItemTime = dialogInviteItemTime;
    this.dialogInviteItemTitle = dialogInviteItemTitle;
    this.dialogInviteItemType = dialogInviteItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a list row, passing the list as parent with attachToParent false gives the row layout
   * params that honour its own width and height attributes, while leaving the list to attach it.
   */
  @NonNull
  public static DialogInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The check box is looked up first, so its absence is reported even if the text views are
      // missing too.
      id = R.id.dialog_invite_item_ck;
      CheckBox dialogInviteItemCk = rootView.findViewById(id);
      if (dialogInviteItemCk == null) {
        break missingId;
      }

      id = R.id.dialog_invite_item_mode;
      TextView dialogInviteItemMode = rootView.findViewById(id);
      if (dialogInviteItemMode == null) {
        break missingId;
      }

      // The type parameter of findViewById is inferred from the variable. If a view of another
      // class carries this id, the assignment throws ClassCastException instead of taking the
      // missing-id path.
      id = R.id.dialog_invite_item_time;
      TextView dialogInviteItemTime = rootView.findViewById(id);
      if (dialogInviteItemTime == null) {
        break missingId;
      }

      // Example: a row layout that lacks only dialog_invite_item_title passes the first three
      // lookups and breaks here, and the message names that title id.
      id = R.id.dialog_invite_item_title;
      TextView dialogInviteItemTitle = rootView.findViewById(id);
      if (dialogInviteItemTitle == null) {
        break missingId;
      }

      id = R.id.dialog_invite_item_type;
      TextView dialogInviteItemType = rootView.findViewById(id);
      if (dialogInviteItemType == null) {
        break missingId;
      }

      // Four arguments are TextViews, so a swapped pair would compile but wire fields to the wrong
      // views. The order must stay mode, time, title, type.
      return new DialogInviteItemBinding((LinearLayout) rootView, dialogInviteItemCk,
          dialogInviteItemMode, dialogInviteItemTime, dialogInviteItemTitle, dialogInviteItemType);
    }
    // id still holds the id of the lookup that returned null, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
