/*
 * Binds the view_item_index_tab layout, a FrameLayout holding an ImageView and a TextView. bind
 * takes the root itself as attrLay instead of searching for it, then looks up the image and the
 * title by id, the title's id coming from another module's R class. inflate is the usual entry
 * point and ends in bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewItemIndexTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout attrLay;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvTitle;

  private ViewItemIndexTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout attrLay,
      @NonNull ImageView imgSelected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.attrLay = attrLay;
    this.imgSelected = imgSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemIndexTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemIndexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_index_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemIndexTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // The root is cast directly rather than found by id, so this step cannot break out; a root
      // that is not a FrameLayout throws ClassCastException here, before any lookup.
      FrameLayout attrLay = (FrameLayout) rootView;

      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      // tv_title is resolved through com.telnoren.base.R; only its integer value is matched.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object goes in twice, once as rootView and once as attrLay.
      return new ViewItemIndexTabBinding((FrameLayout) rootView, attrLay, imgSelected, tvTitle);
    }
    // Only img_selected or tv_title can be named here, since attrLay has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
