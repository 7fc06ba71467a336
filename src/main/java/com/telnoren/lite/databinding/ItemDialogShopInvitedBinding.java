/*
 * Binds item_dialog_shop_invited, a LinearLayout whose root doubles as llContainerInvite and holds
 * two TextViews, tvTime and tvTitle. inflate creates the tree and calls bind. bind checks the two
 * text views in order and either builds the binding or throws NullPointerException with the name
 * of the first missing id.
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

public final class ItemDialogShopInvitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself rather than
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout llContainerInvite;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemDialogShopInvitedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainerInvite, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainerInvite = llContainerInvite;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogShopInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogShopInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the manual addView below attaches the root, so
    // bind always receives the item's own root view.
    View root = inflater.inflate(R.layout.item_dialog_shop_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogShopInvitedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly, so this step cannot fail on a missing id and needs no check. A
      // root that is not a LinearLayout throws ClassCastException here, before either lookup.
      LinearLayout llContainerInvite = (LinearLayout) rootView;

      // Both text ids come from com.telnoren.base.R. id tracks the last lookup, so the exception names
      // the first view that is absent.
      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDialogShopInvitedBinding((LinearLayout) rootView, llContainerInvite, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
