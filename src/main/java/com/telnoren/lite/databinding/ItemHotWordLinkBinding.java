/*
 * Inflates or wraps the item_hot_word_link layout and binds an icon ImageView and a keyword
 * TextView under a LinearLayout root. bind resolves the two ids in order, throws with the name of
 * the first missing id, and casts the root to LinearLayout.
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

public final class ItemHotWordLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvKeyword;

  private ItemHotWordLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotWordLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the inflated root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotWordLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. With attachToParent true, it must be non-null for
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_hot_word_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotWordLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_icon is resolved through com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Reached only after iv_icon is found. If tv_keyword is absent, the break leaves id set to
      // tv_keyword, so the message names it.
      id = R.id.tv_keyword;
      TextView tvKeyword = rootView.findViewById(id);
      if (tvKeyword == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemHotWordLinkBinding((LinearLayout) rootView, ivIcon, tvKeyword);
    }
    // Reports the resource name of the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
