/*
 * Gives typed, non-null references to the seven child views of the
 * recruit_fragment_resume_social_edit layout. inflate builds the layout and ends in bind, which
 * can also be called on an existing tree. bind checks each view in a fixed order and builds an
 * instance only when all of them are present.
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

public final class RecruitFragmentResumeSocialEditBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to LinearLayout in bind and available only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  /**
   * Private so that only bind creates instances, after every view has been found.
   */
  private RecruitFragmentResumeSocialEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull LinearLayout llLink,
      @NonNull LinearLayout llName,
      @NonNull TextView tvDelete,
      @NonNull TextView tvLink,
      @NonNull TextView tvName,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llLink = llLink;
    this.llName = llName;
    this.tvDelete = tvDelete;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  /**
   * Returns the exact view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitFragmentResumeSocialEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitFragmentResumeSocialEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is off here and happens by hand below.
    View root = inflater.inflate(R.layout.recruit_fragment_resume_social_edit, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static RecruitFragmentResumeSocialEditBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the view that failed. For
      // example, if tv_link is missing, the four lookups before it pass and tv_link is reported.
      // Later missing views go unreported.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = rootView.findViewById(R.id.ll_link);
      if (llLink == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_name;
      LinearLayout llName = rootView.findViewById(com.telnoren.parttime.R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(R.id.tv_link);
      if (tvLink == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_save;
      TextView tvSave = rootView.findViewById(com.telnoren.parttime.R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      return new RecruitFragmentResumeSocialEditBinding((LinearLayout) rootView, ivBack, llLink,
          llName, tvDelete, tvLink, tvName, tvSave);
    }
    // Reached only through a break; the full resource name replaces the bare integer in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
