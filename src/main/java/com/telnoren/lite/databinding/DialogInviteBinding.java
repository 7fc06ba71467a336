/*
 * Holds the views of dialog_invite: a RelativeLayout root containing a RecyclerView and a plain
 * View named temp. The layout comes from this module's R, while both child ids come from
 * com.telnoren.parttime.R, so the layout's views must carry those ids for bind to succeed. inflate
 * creates the tree, and bind checks the recycler and then temp before building the holder.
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

public final class DialogInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogInviteRecycler;

  @NonNull
  public final View temp;

  private DialogInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogInviteRecycler, @NonNull View temp) {
    this.rootView = rootView;
    this.dialogInviteRecycler = dialogInviteRecycler;
    this.temp = temp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so root is always the layout's own
    // RelativeLayout and never the parent.
    View root = inflater.inflate(R.layout.dialog_invite, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the recycler is absent the search stops here, and temp is not looked up.
      id = com.telnoren.parttime.R.id.dialog_invite_recycler;
      RecyclerView dialogInviteRecycler = rootView.findViewById(id);
      if (dialogInviteRecycler == null) {
        break missingId;
      }

      // temp is bound only as a View, so any widget carrying this id satisfies the lookup.
      id = com.telnoren.parttime.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires the inflated root to be a
      // RelativeLayout.
      return new DialogInviteBinding((RelativeLayout) rootView, dialogInviteRecycler, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
