/*
 * Holds views of the recruit_item_resume_parse_edu layout: a QMUIRoundLinearLayout root with a
 * professional container and six text views, among them an edit label and a time label. inflate
 * creates the layout, optionally adds it to a parent, and delegates to bind. bind walks seven
 * lookups in a fixed sequence. It stops at the first one that finds nothing and reports that id
 * through a NullPointerException, and it builds the holder only when all seven succeed. The fields
 * are final and set once in the private constructor, so the view references never change after
 * binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class RecruitItemResumeParseEduBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final LinearLayout llProfessional;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfessional;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way to obtain an instance is through inflate or bind, both of which check
   * every view first.
   */
  private RecruitItemResumeParseEduBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull LinearLayout llProfessional, @NonNull TextView tvBackground,
      @NonNull TextView tvEdit, @NonNull TextView tvExperience, @NonNull TextView tvName,
      @NonNull TextView tvProfessional, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llProfessional = llProfessional;
    this.tvBackground = tvBackground;
    this.tvEdit = tvEdit;
    this.tvExperience = tvExperience;
    this.tvName = tvName;
    this.tvProfessional = tvProfessional;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemResumeParseEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemResumeParseEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root get the parent's layout params while the
    // inflater returns the root itself. Attaching happens below only when the caller asks for it.
    View root = inflater.inflate(R.layout.recruit_item_resume_parse_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemResumeParseEduBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. break skips the constructor call
    // and lands on the throw, with id naming the view that was not found.
    missingId: {
      id = R.id.ll_professional;
      LinearLayout llProfessional = rootView.findViewById(id);
      if (llProfessional == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      // tv_edit is looked up through com.telnoren.parttime.R, and tv_name through io.dcloud.base.R
      // further down, while the rest use the lite R class.
      id = com.telnoren.parttime.R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_professional;
      TextView tvProfessional = rootView.findViewById(id);
      if (tvProfessional == null) {
        break missingId;
      }

      // tv_time comes from com.telnoren.base.R; the lookup only needs the integer to match the id in
      // the inflated layout.
      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fixes the root type at QMUIRoundLinearLayout; a root of another class throws
      // ClassCastException here, after all seven lookups have already succeeded.
      return new RecruitItemResumeParseEduBinding((QMUIRoundLinearLayout) rootView,
          llProfessional, tvBackground, tvEdit, tvExperience, tvName, tvProfessional, tvTime);
    }
    // The integer id is converted to its full resource name so the message identifies the view. An
    // id unknown to these resources would raise Resources.NotFoundException from this call
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
