/*
 * Binds the three child views of the layou_item_keyword layout to fields. inflate builds the tree,
 * and bind looks up divider_line, iv_icon and tv_word in that order, then hands them with the
 * RelativeLayout root to the private constructor. The first missing ID ends the lookup and is
 * reported by name in a NullPointerException.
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

public final class LayouItemKeywordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvWord;

  private LayouItemKeywordBinding(@NonNull RelativeLayout rootView, @NonNull View dividerLine,
      @NonNull ImageView ivIcon, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivIcon = ivIcon;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayouItemKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayouItemKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the item's own root rather than parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layou_item_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayouItemKeywordBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, so the throw below names the first one that was absent.
    int id;
    missingId: {
      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(R.id.divider_line);
      if (dividerLine == null) {
        break missingId;
      }

      // Resolved through com.telnoren.parttime.R. It must match the ID used in the layout.
      id = com.telnoren.parttime.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(com.telnoren.parttime.R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = rootView.findViewById(R.id.tv_word);
      if (tvWord == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top view is a RelativeLayout. Otherwise a
      // ClassCastException is thrown after all three lookups have passed.
      return new LayouItemKeywordBinding((RelativeLayout) rootView, dividerLine, ivIcon, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
