/*
 * Binds the item_deal_search_shortcut layout, which has a RelativeLayout root, to its ImageView
 * and TextView. inflate produces the root and hands it to bind. bind either returns an instance
 * holding both references or throws, naming the missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDealSearchShortcutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHotShortcut;

  @NonNull
  public final TextView tvShortcut;

  private ItemDealSearchShortcutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHotShortcut, @NonNull TextView tvShortcut) {
    this.rootView = rootView;
    this.ivHotShortcut = ivHotShortcut;
    this.tvShortcut = tvShortcut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealSearchShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealSearchShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_deal_search_shortcut, parent, false);
    // Attaching is done separately, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealSearchShortcutBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups run in order, and the first one that returns null breaks out to the throw, so
    // only the first missing ID is reported.
    missingId: {
      id = R.id.iv_hot_shortcut;
      ImageView ivHotShortcut = rootView.findViewById(id);
      if (ivHotShortcut == null) {
        break missingId;
      }

      id = R.id.tv_shortcut;
      TextView tvShortcut = rootView.findViewById(id);
      if (tvShortcut == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast requires the layout root to be a
      // RelativeLayout.
      return new ItemDealSearchShortcutBinding((RelativeLayout) rootView, ivHotShortcut,
          tvShortcut);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
