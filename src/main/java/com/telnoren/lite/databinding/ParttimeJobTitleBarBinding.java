/*
 * Holds typed references to the views of the parttime_job_title_bar layout, whose root is a
 * RelativeLayout. inflate creates the tree and hands it to bind, which finds each required view by
 * id in a fixed order and throws NullPointerException naming the first id it cannot find. The view
 * found under rl_title_bar is not stored as a plain view: it is passed to
 * ParttimeCommonTitleBlackBinding.bind, and the returned binding becomes the rlTitleBar field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ParttimeJobTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llStepInfo;

  @NonNull
  public final RelativeLayout rlHeaderFlag;

  /**
   * Typed as a binding rather than a View, so the title bar's inner views are reached through that
   * object.
   */
  @NonNull
  public final ParttimeCommonTitleBlackBinding rlTitleBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSteponeHeadremindInfo;

  @NonNull
  public final TextView tvSteponeHeadremindTitle;

  private ParttimeJobTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llStepInfo, @NonNull RelativeLayout rlHeaderFlag,
      @NonNull ParttimeCommonTitleBlackBinding rlTitleBar, @NonNull TextView tvNum,
      @NonNull TextView tvSteponeHeadremindInfo, @NonNull TextView tvSteponeHeadremindTitle) {
    this.rootView = rootView;
    this.llStepInfo = llStepInfo;
    this.rlHeaderFlag = rlHeaderFlag;
    this.rlTitleBar = rlTitleBar;
    this.tvNum = tvNum;
    this.tvSteponeHeadremindInfo = tvSteponeHeadremindInfo;
    this.tvSteponeHeadremindTitle = tvSteponeHeadremindTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParttimeJobTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParttimeJobTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.parttime_job_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParttimeJobTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block with id holding the id just searched, which the code
    // after the block turns into the exception message.
    missingId: {
      id = com.telnoren.parttime.R.id.ll_step_info;
      LinearLayout llStepInfo = rootView.findViewById(id);
      if (llStepInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_header_flag;
      RelativeLayout rlHeaderFlag = rootView.findViewById(id);
      if (rlHeaderFlag == null) {
        break missingId;
      }

      // This id comes from com.telnoren.lite.R, while the other ids in this method come from
      // com.telnoren.parttime.R.
      id = R.id.rl_title_bar;
      View rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }
      // The null check above ensures only a found view is wrapped; this call happens before tv_num
      // and the later ids are searched, so it runs even when one of them then turns out to be
      // missing.
      ParttimeCommonTitleBlackBinding binding_rlTitleBar = ParttimeCommonTitleBlackBinding.bind(rlTitleBar);

      id = com.telnoren.parttime.R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_stepone_headremind_info;
      TextView tvSteponeHeadremindInfo = rootView.findViewById(id);
      if (tvSteponeHeadremindInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_stepone_headremind_title;
      TextView tvSteponeHeadremindTitle = rootView.findViewById(id);
      if (tvSteponeHeadremindTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, otherwise ClassCastException is thrown
      // after all lookups have succeeded.
      return new ParttimeJobTitleBarBinding((RelativeLayout) rootView, llStepInfo, rlHeaderFlag,
          binding_rlTitleBar, tvNum, tvSteponeHeadremindInfo, tvSteponeHeadremindTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
