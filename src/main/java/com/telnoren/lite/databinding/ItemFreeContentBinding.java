/*
 * Binds the item_free_content layout: a LinearLayout root that also appears as rlRoot, holding an
 * arrow image and a text view. inflate produces the tree. bind checks the arrow first and the text
 * second, casting the root in between. The constructor only stores what bind hands it, so every
 * field refers to a view in that one tree.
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

public final class ItemFreeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Refers to the same LinearLayout as rootView. bind assigns the cast root here and does no
   * lookup.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvFreeContent;

  private ItemFreeContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout rlRoot, @NonNull TextView tvFreeContent) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rlRoot = rlRoot;
    this.tvFreeContent = tvFreeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_free_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // No null check is needed because the root itself is used, so this step can never cause the
      // missing-view exception.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tvFreeContent;
      TextView tvFreeContent = rootView.findViewById(id);
      if (tvFreeContent == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as rlRoot.
      return new ItemFreeContentBinding((LinearLayout) rootView, ivArrow, rlRoot, tvFreeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
