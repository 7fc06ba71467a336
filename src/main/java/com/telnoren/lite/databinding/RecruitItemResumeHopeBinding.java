/*
 * Binds the recruit_item_resume_hope layout: a LinearLayout root holding an arrow image, a tip
 * container and text views for a description, a money range and a name. Callers either inflate it,
 * which creates the views and then calls bind, or call bind on a view they already have. bind
 * checks every child before building the holder, so a holder is never returned with a missing
 * field. Any absent child ends in a NullPointerException whose message carries that child's
 * resource name.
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

public final class RecruitItemResumeHopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoneyRange;

  @NonNull
  public final TextView tvName;

  private RecruitItemResumeHopeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llTip, @NonNull TextView tvDesc, @NonNull TextView tvMoneyRange,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llTip = llTip;
    this.tvDesc = tvDesc;
    this.tvMoneyRange = tvMoneyRange;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemResumeHopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemResumeHopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the new root rather than the parent.
    // The parent still supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.recruit_item_resume_hope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemResumeHopeBinding bind(@NonNull View rootView) {
    int id;
    // Each found view is kept in a local for the constructor. On the first null the block is left
    // early, and id keeps the value that failed. If tv_desc is absent, for instance, the message
    // names tv_desc even though iv_arrow and ll_tip were found.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money_range;
      TextView tvMoneyRange = rootView.findViewById(id);
      if (tvMoneyRange == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a view of that type; anything else
      // throws ClassCastException.
      return new RecruitItemResumeHopeBinding((LinearLayout) rootView, ivArrow, llTip, tvDesc,
          tvMoneyRange, tvName);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
