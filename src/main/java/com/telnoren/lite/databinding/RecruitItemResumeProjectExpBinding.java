/*
 * Binds the recruit_item_resume_project_exp layout, a plain LinearLayout root with an arrow image,
 * a nested tip container and three text views, to final fields. inflate creates the view tree and
 * hands its root to bind, which resolves the six children in a fixed order. bind builds an
 * instance only when every lookup succeeds and throws otherwise, so callers can use the fields
 * without null checks.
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

public final class RecruitItemResumeProjectExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTimeRange;

  private RecruitItemResumeProjectExpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llTip, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llTip = llTip;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemResumeProjectExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemResumeProjectExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not the parent; the
    // parent is used only for layout params. A null parent combined with attachToParent true fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.recruit_item_resume_project_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemResumeProjectExpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first null lookup ends the block and leaves later views unchecked. A child with a
    // matching id but the wrong class, for example a non-LinearLayout under ll_tip, throws
    // ClassCastException instead.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = (LinearLayout) rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_position;
      TextView tvPosition = (TextView) rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = (TextView) rootView.findViewById(id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new RecruitItemResumeProjectExpBinding((LinearLayout) rootView, ivArrow, llTip,
          tvContent, tvName, tvPosition, tvTimeRange);
    }
    // Example: with iv_arrow present and ll_tip absent, id holds ll_tip's value, and the message
    // names it in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
