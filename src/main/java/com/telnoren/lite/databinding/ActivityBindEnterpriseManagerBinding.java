/*
 * Binds eight required views of the activity_bind_enterprise_manager layout to fields of one
 * object whose root is a RelativeLayout. They include a header with a back image and a title, sort
 * and binding panels, a plain View and a RecyclerView. The inflate overloads produce the tree and
 * hand it to bind, which can also be called on an existing tree. bind resolves each view in a
 * fixed order and builds the object only after all are found; the first one missing raises a
 * NullPointerException with that view's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityBindEnterpriseManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineSpace;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBinding;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind constructs instances, after checking every view for null.
   */
  private ActivityBindEnterpriseManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull View lineSpace, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llBinding, @NonNull LinearLayout llSort,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlHeader,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lineSpace = lineSpace;
    this.llBack = llBack;
    this.llBinding = llBinding;
    this.llSort = llSort;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_enterprise_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEnterpriseManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so a break carries the failing id out of the block.
    // For example, with ll_binding missing, iv_back, line_space and ll_back succeed, the fourth
    // check breaks, and the message names ll_binding.
    missingId: {
      // iv_back is the one id here taken from com.telnoren.base.R; line_space and title use this
      // module's R, and the rest use the parttime R.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_space;
      View lineSpace = rootView.findViewById(id);
      if (lineSpace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_binding;
      LinearLayout llBinding = rootView.findViewById(id);
      if (llBinding == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_sort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      // title uses this module's R while most ids come from com.telnoren.parttime.R or com.telnoren.base.R.
      // Each must match the id used in the layout.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivityBindEnterpriseManagerBinding((RelativeLayout) rootView, ivBack, lineSpace,
          llBack, llBinding, llSort, recyclerView, rlHeader, title);
    }
    // Only the first missing view is reported, since later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
