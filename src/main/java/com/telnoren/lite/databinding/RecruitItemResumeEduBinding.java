/*
 * Wraps the recruit_item_resume_edu layout and exposes its LinearLayout root, an arrow image, a
 * tip container and three text views as final fields. inflate builds the layout and passes it to
 * bind. bind resolves the five children in a fixed order and either constructs the holder or
 * throws a NullPointerException naming the first id it could not find. The ids come from several R
 * classes, and a lookup matches only when the integer equals the id in the inflated layout.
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

public final class RecruitItemResumeEduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeRange;

  private RecruitItemResumeEduBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llTip, @NonNull TextView tvBackground, @NonNull TextView tvName,
      @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llTip = llTip;
    this.tvBackground = tvBackground;
    this.tvName = tvName;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemResumeEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemResumeEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that parent
    // while still returning the root itself. When attachToParent is true, the root is added to the
    // parent afterwards.
    View root = inflater.inflate(R.layout.recruit_item_resume_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemResumeEduBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if iv_arrow and ll_tip resolve but tv_background
    // does not, id holds R.id.tv_background when the break reaches the throw, and later views are
    // never searched.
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

      id = R.id.tv_background;
      TextView tvBackground = rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = rootView.findViewById(id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new RecruitItemResumeEduBinding((LinearLayout) rootView, ivArrow, llTip, tvBackground,
          tvName, tvTimeRange);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
