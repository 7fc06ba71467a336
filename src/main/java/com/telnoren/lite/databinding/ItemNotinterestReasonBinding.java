/*
 * Binds the item_notinterest_reason layout to typed fields: an icon, a reason text and a line
 * view. inflate builds the tree and hands its root to bind. bind checks the three ids in order
 * (icon, reason, line) and throws naming the first one that is absent, so an instance exists only
 * when all three were found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemNotinterestReasonBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvItemReason;

  /**
   * Held as a plain View, so any view type in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View vItemLine;

  private ItemNotinterestReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull TextView tvItemReason, @NonNull View vItemLine) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.tvItemReason = tvItemReason;
    this.vItemLine = vItemLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotinterestReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotinterestReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is left to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notinterest_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotinterestReasonBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = rootView.findViewById(id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_reason;
      TextView tvItemReason = rootView.findViewById(id);
      if (tvItemReason == null) {
        break missingId;
      }

      id = R.id.v_item_line;
      View vItemLine = rootView.findViewById(id);
      if (vItemLine == null) {
        break missingId;
      }

      return new ItemNotinterestReasonBinding((ConstraintLayout) rootView, ivItemIcon, tvItemReason,
          vItemLine);
    }
    // Reached only through a break, when id names the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
