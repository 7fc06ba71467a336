/*
 * Binds the recruit_item_resume_parse_project_exp layout, the largest holder here, with a
 * QMUIRoundLinearLayout root and eight text views covering description, edit, link, name, part,
 * result, time and type. inflate creates the tree and defers to bind. bind performs eight id
 * lookups in order, drawn from four different R classes. A null result at any step aborts to a
 * NullPointerException naming that id, so a holder exists only when every view was found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class RecruitItemResumeParseProjectExpBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPart;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private RecruitItemResumeParseProjectExpBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvEdit, @NonNull TextView tvLink,
      @NonNull TextView tvName, @NonNull TextView tvPart, @NonNull TextView tvResult,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvPart = tvPart;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemResumeParseProjectExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemResumeParseProjectExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false means the returned view is the layout
    // root with the parent's layout params applied. The optional addView then attaches it.
    View root = inflater.inflate(R.layout.recruit_item_resume_parse_project_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemResumeParseProjectExpBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failing lookup. With eight checks in sequence, a missing tv_type
    // is reported only after the other seven have been found, and a missing tv_desc stops the
    // search at the first step.
    missingId: {
      id = com.telnoren.parttime.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_part;
      TextView tvPart = rootView.findViewById(id);
      if (tvPart == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The same tv_time integer from com.telnoren.base.R is used here as in the parse_edu holder,
      // so both layouts must carry a view with that id.
      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a QMUIRoundLinearLayout or the cast throws ClassCastException; the eight
      // children are passed in constructor parameter order.
      return new RecruitItemResumeParseProjectExpBinding((QMUIRoundLinearLayout) rootView, tvDesc,
          tvEdit, tvLink, tvName, tvPart, tvResult, tvTime, tvType);
    }
    // Only reached by a break. The message is built from the resource name of id, which
    // getResourceName resolves or else throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
