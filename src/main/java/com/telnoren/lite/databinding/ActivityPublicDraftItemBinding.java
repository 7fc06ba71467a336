/*
 * Wraps the activity_public_draft_item layout, a LinearLayout root with four TextViews and one
 * ImageView, as typed fields. inflate expands the layout and passes its root to bind, which finds
 * each child by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id that has no view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityPublicDraftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView draftItemDate;

  @NonNull
  public final ImageView draftItemDel;

  @NonNull
  public final TextView draftItemDesc;

  @NonNull
  public final TextView draftItemTitle;

  @NonNull
  public final TextView draftItemTypeName;

  private ActivityPublicDraftItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView draftItemDate, @NonNull ImageView draftItemDel,
      @NonNull TextView draftItemDesc, @NonNull TextView draftItemTitle,
      @NonNull TextView draftItemTypeName) {
    this.rootView = rootView;
    this.draftItemDate = draftItemDate;
    this.draftItemDel = draftItemDel;
    this.draftItemDesc = draftItemDesc;
    this.draftItemTitle = draftItemTitle;
    this.draftItemTypeName = draftItemTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicDraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching lets the root take layout params from that parent while the
   * caller adds it later; attachToParent true requires a non-null parent, since addView is called
   * on it.
   */
  @NonNull
  public static ActivityPublicDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_draft_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicDraftItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the message reports the first missing view: with
    // draft_item_desc absent, date and del are found, the third lookup breaks, and the message
    // ends with id/draft_item_desc.
    int id;
    missingId: {
      // Every id in this file, like the layout, is taken from com.telnoren.lite.R.
      id = R.id.draft_item_date;
      TextView draftItemDate = (TextView) rootView.findViewById(id);
      if (draftItemDate == null) {
        break missingId;
      }

      id = R.id.draft_item_del;
      // The cast throws ClassCastException if the view under draft_item_del is not an ImageView.
      ImageView draftItemDel = (ImageView) rootView.findViewById(id);
      if (draftItemDel == null) {
        break missingId;
      }

      id = R.id.draft_item_desc;
      TextView draftItemDesc = (TextView) rootView.findViewById(id);
      if (draftItemDesc == null) {
        break missingId;
      }

      id = R.id.draft_item_title;
      TextView draftItemTitle = (TextView) rootView.findViewById(id);
      if (draftItemTitle == null) {
        break missingId;
      }

      id = R.id.draft_item_type_name;
      TextView draftItemTypeName = (TextView) rootView.findViewById(id);
      if (draftItemTypeName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; rootView must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivityPublicDraftItemBinding((LinearLayout) rootView, draftItemDate, draftItemDel,
          draftItemDesc, draftItemTitle, draftItemTypeName);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
