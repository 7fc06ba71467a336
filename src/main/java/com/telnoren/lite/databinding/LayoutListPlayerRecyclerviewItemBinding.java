/*
 * Binds layout_list_player_recyclerview_item, a FrameLayout root with a thumbnail ImageView and an
 * inner FrameLayout with id list_player_root. Its public rootView field and the private root
 * behind getRoot hold the same object, so callers reach the item root either way. inflate builds
 * the tree, and bind looks up the two children by id, throwing if either is missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutListPlayerRecyclerviewItemBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field; bind
   * passes the same FrameLayout to both.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout listPlayerRoot;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final FrameLayout rootView;

  private LayoutListPlayerRecyclerviewItemBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout listPlayerRoot, @NonNull ImageView imgThumb,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.listPlayerRoot = listPlayerRoot;
    this.imgThumb = imgThumb;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_player_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run img_thumb first, then list_player_root, so if both are absent the exception
      // names img_thumb.
      id = R.id.img_thumb;
      ImageView imgThumb = rootView.findViewById(id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.list_player_root;
      FrameLayout listPlayerRoot = rootView.findViewById(id);
      if (listPlayerRoot == null) {
        break missingId;
      }

      // The item root serves as both the root and the rootView field, with no id lookup. A root
      // that isn't a FrameLayout throws ClassCastException here.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new LayoutListPlayerRecyclerviewItemBinding(rootView_, listPlayerRoot,
          imgThumb, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
