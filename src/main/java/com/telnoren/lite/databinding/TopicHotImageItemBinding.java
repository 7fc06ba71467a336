/*
 * Binds topic_hot_image_item, a LinearLayout root holding a background ImageView and a spacer
 * view. The tree is inflated from this module's layout. bind looks up iv_bg before view_space and
 * throws naming the first one missing, so a returned binding has both fields set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class TopicHotImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Held as a plain View, so the lookup accepts a widget of any type under that id.
   */
  @NonNull
  public final View viewSpace;

  private TopicHotImageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicHotImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicHotImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView below does the attaching and needs
    // parent non-null.
    View root = inflater.inflate(R.layout.topic_hot_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicHotImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The two ids come from different R classes, com.telnoren.base for ivBg and com.telnoren.parttime for
      // viewSpace. Each view in the layout must carry the matching id value.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after both lookups; a different root type throws
      // ClassCastException.
      return new TopicHotImageItemBinding((LinearLayout) rootView, ivBg, viewSpace);
    }
    // id still holds the value from whichever R class the failing lookup used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
