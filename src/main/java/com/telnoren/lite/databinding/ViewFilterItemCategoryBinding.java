/*
 * Binds the view_filter_item_category layout, a FrameLayout root that doubles as attrLay, with a
 * selection ImageView and a title TextView. The inflate overloads inflate the layout and hand the
 * root to bind. bind casts the root and then finds the two children in order, returning a full
 * binding or throwing with the first missing id's name.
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

public final class ViewFilterItemCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout attrLay;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvTitle;

  private ViewFilterItemCategoryBinding(@NonNull FrameLayout rootView,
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
  public static ViewFilterItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the root itself because attachToRoot is false. addView attaches it only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_filter_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterItemCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // attrLay is the root itself and is not looked up by id. The cast runs before any lookup, so
      // a root that is not a FrameLayout fails with ClassCastException first.
      FrameLayout attrLay = (FrameLayout) rootView;

      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      // tv_title comes from the com.telnoren.base R class. findViewById compares the int id only.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // attrLay and the root field both hold the same FrameLayout instance.
      return new ViewFilterItemCategoryBinding((FrameLayout) rootView, attrLay, imgSelected, tvTitle);
    }
    // Only one missing id is reported: img_selected if it is absent, otherwise tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
