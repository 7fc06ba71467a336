/*
 * Binds the view_relation_layout layout: a LinearLayout root with six children, two LinearLayouts,
 * an ImageView, two TextViews and a plain View. bind looks up all six by id in a fixed order and
 * builds the binding only if each is present. The constructor is private, so every instance has
 * non-null fields. Unlike some sibling bindings, no field aliases the root, and the root is cast
 * only when the constructor is called.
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

public final class ViewRelationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTitle;

  private ViewRelationLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout layoutMore,
      @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.layoutMain = layoutMain;
    this.layoutMore = layoutMore;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRelationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. It is added to only when
    // attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.view_relation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRelationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup sets id first, so the exception names the earliest absent view. For example,
      // if ivMore and layoutMain exist but layoutMore does not, layoutMore's id is reported.
      id = com.telnoren.parttime.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewTitle is typed as plain View, so a view of any class with this id passes the check.
      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all six lookups, so missing children are
      // reported before a root of the wrong class is noticed.
      return new ViewRelationLayoutBinding((LinearLayout) rootView, ivMore, layoutMain, layoutMore,
          tvMore, tvTitle, viewTitle);
    }
    // The resource name is read from the root's Resources, so the id must be one those Resources
    // can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
