/*
 * Binds the view_filter_item_dynamic layout, a FrameLayout root that also serves as attrLay, with
 * a selection ImageView and a title TextView. inflate inflates the layout and passes the root to
 * bind. bind casts the root and finds the two children in order. It returns a binding with every
 * field set, or throws naming the first id not found.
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

public final class ViewFilterItemDynamicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout attrLay;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvTitle;

  private ViewFilterItemDynamicBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout attrLay, @NonNull ImageView imgSelected, @NonNull TextView tvTitle) {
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
  public static ViewFilterItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and returned directly. It is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_filter_item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterItemDynamicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // attrLay reuses the root instead of a lookup, and the cast throws ClassCastException before
      // any child is searched if the root is not a FrameLayout.
      FrameLayout attrLay = (FrameLayout) rootView;

      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      // tv_title comes from the com.telnoren.base R class, img_selected from this module's R.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The binding's root and attrLay are the same view object.
      return new ViewFilterItemDynamicBinding((FrameLayout) rootView, attrLay, imgSelected, tvTitle);
    }
    // The name reported is img_selected when that view is absent, otherwise tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
