/*
 * Binds layout_mine_config_parent, a LinearLayout root with a right-side ImageView, a title
 * LinearLayout, a RecyclerView and two TextViews, and exposes all five as fields. Both inflate
 * overloads build the tree and defer to bind. bind searches for each child by id in order and
 * throws NullPointerException with the name of the first missing id. Ids come from this module's
 * R, com.telnoren.parttime.R, io.dcloud.base.R and com.telnoren.base.R, so each of those classes
 * must be present for bind to run.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutMineConfigParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private LayoutMineConfigParentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRight, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recycler, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineConfigParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is built unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineConfigParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and the addView below is the sole attach step.
    View root = inflater.inflate(R.layout.layout_mine_config_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineConfigParentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the failed one. A missing
    // recycler, for example, gives com.telnoren.parttime.R.id.recycler, and getResourceName turns
    // it into a "package:type/name" string.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // ll_title and recycler come from com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // tv_name comes from io.dcloud.base.R, the same id LayoutMineConfigChildBinding uses for its
      // AutoScaleTextView, but here the view only has to be a TextView.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This is tv_title from com.telnoren.base.R, a different id from the tvTitle used in
      // LayoutItemShopExampleBinding.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout makes a root of any other type throw ClassCastException.
      return new LayoutMineConfigParentBinding((LinearLayout) rootView, ivRight, llTitle, recycler,
          tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
