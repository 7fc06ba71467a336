/*
 * Wraps the item_recycler_recruit_online_resume layout: a LinearLayout root with one ImageView and
 * four TextViews, each kept in a public final field. The inflate overloads build the view tree and
 * hand it to bind, which resolves the children by id in the order ivMore, tvDate, tvName, tvSize,
 * tvStatus. An instance is created only once all five are found; otherwise the first missing id is
 * reported in a NullPointerException.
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

public final class ItemRecyclerRecruitOnlineResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  private ItemRecyclerRecruitOnlineResumeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMore, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvSize, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRecruitOnlineResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container-derived layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRecruitOnlineResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; addView then attaches the root when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_recycler_recruit_online_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRecruitOnlineResumeBinding bind(@NonNull View rootView) {
    // The id of each view is kept before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(com.telnoren.parttime.R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_date;
      TextView tvDate = rootView.findViewById(com.telnoren.parttime.R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // tv_size comes from this module's R while the other ids come from other R classes;
      // findViewById only matches the integer id value within the inflated tree.
      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(com.telnoren.parttime.R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is of another type fails here
      // with ClassCastException.
      return new ItemRecyclerRecruitOnlineResumeBinding((LinearLayout) rootView, ivMore, tvDate,
          tvName, tvSize, tvStatus);
    }
    // The failing id is turned into its resource name, for example the name for tv_status when the
    // first four lookups succeeded and that one returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
