/*
 * Holds typed references to the three child views of the item_deal_home_shortcut layout, whose top
 * view must be a RelativeLayout. The inflate overloads inflate the resource and pass it to bind,
 * which looks up each child by ID and either builds the holder or throws, naming the first absent
 * ID.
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

public final class ItemDealHomeShortcutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHotShortcut;

  @NonNull
  public final ImageView ivShortcut;

  @NonNull
  public final TextView tvShortcut;

  private ItemDealHomeShortcutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHotShortcut, @NonNull ImageView ivShortcut, @NonNull TextView tvShortcut) {
    this.rootView = rootView;
    this.ivHotShortcut = ivHotShortcut;
    this.ivShortcut = ivShortcut;
    this.tvShortcut = tvShortcut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealHomeShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealHomeShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent only supplies layout params, and addView attaches the
    // view when asked.
    View root = inflater.inflate(R.layout.item_deal_home_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealHomeShortcutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_hot_shortcut;
      ImageView ivHotShortcut = rootView.findViewById(id);
      if (ivHotShortcut == null) {
        break missingId;
      }

      id = R.id.iv_shortcut;
      ImageView ivShortcut = rootView.findViewById(id);
      if (ivShortcut == null) {
        break missingId;
      }

      id = R.id.tv_shortcut;
      TextView tvShortcut = rootView.findViewById(id);
      if (tvShortcut == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the top
      // view is not a RelativeLayout.
      return new ItemDealHomeShortcutBinding((RelativeLayout) rootView, ivHotShortcut, ivShortcut,
          tvShortcut);
    }
    // id still holds the failed lookup's ID, since it is reassigned before each lookup. For
    // example, R.id.iv_shortcut is reported when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
