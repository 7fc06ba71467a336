/*
 * Binds the item_new_starfilters layout, a LinearLayout root with two TextViews, rb_content and
 * rb_content_lable. bind takes the root as clType and checks rb_content, then rb_content_lable. It
 * either returns the binding or throws NullPointerException naming the first missing id.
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

public final class ItemNewStarfiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout clType;

  @NonNull
  public final TextView rbContent;

  @NonNull
  public final TextView rbContentLable;

  private ItemNewStarfiltersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clType,
      @NonNull TextView rbContent, @NonNull TextView rbContentLable) {
    this.rootView = rootView;
    this.clType = clType;
    this.rbContent = rbContent;
    this.rbContentLable = rbContentLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewStarfiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and without parent-derived layout
    // params; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewStarfiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_starfilters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewStarfiltersBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    LinearLayout clType = (LinearLayout) rootView;

    int id;
    missingId: {
      TextView rbContent = rootView.findViewById(R.id.rb_content);
      if (rbContent == null) {
        id = R.id.rb_content;
        break missingId;
      }
      // Reached only when rb_content was found, and this lookup runs second, so a layout missing
      // both views reports rb_content.
      TextView rbContentLable = rootView.findViewById(R.id.rb_content_lable);
      if (rbContentLable == null) {
        id = R.id.rb_content_lable;
        break missingId;
      }
      return new ItemNewStarfiltersBinding((LinearLayout) rootView, clType, rbContent,
          rbContentLable);
    }
    // Runs only when a break left the block; a successful bind has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
