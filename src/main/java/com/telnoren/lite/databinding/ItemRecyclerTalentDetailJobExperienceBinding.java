/*
 * Binds item_recycler_talent_detail_job_experience: a FrameLayout root with a View, a
 * QMUIFloatLayout and four TextViews. inflate produces the tree and passes it to bind, which
 * checks the six children in field order and builds the binding only if all are present. A missing
 * child stops the checks at once. Its id is recorded and turned into a NullPointerException
 * message after the labeled block, so later children are never looked up.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public final class ItemRecyclerTalentDetailJobExperienceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View line;

  /**
   * findViewById's result is assigned straight to this type. A view carrying qmui_skill that is
   * not a QMUIFloatLayout therefore fails with ClassCastException inside bind, not with the
   * missing-view message.
   */
  @NonNull
  public final QMUIFloatLayout qmuiSkill;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNameCompany;

  @NonNull
  public final TextView tvNamePosition;

  @NonNull
  public final TextView tvTime;

  private ItemRecyclerTalentDetailJobExperienceBinding(@NonNull FrameLayout rootView,
      @NonNull View line, @NonNull QMUIFloatLayout qmuiSkill, @NonNull TextView tvContent,
      @NonNull TextView tvNameCompany, @NonNull TextView tvNamePosition, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.qmuiSkill = qmuiSkill;
    this.tvContent = tvContent;
    this.tvNameCompany = tvNameCompany;
    this.tvNamePosition = tvNamePosition;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTalentDetailJobExperienceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTalentDetailJobExperienceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. The optional addView attaches
    // it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_recycler_talent_detail_job_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTalentDetailJobExperienceBinding bind(@NonNull View rootView) {
    // id is assigned only on each failure path before its break, and the message code after the
    // block reads it.
    int id;
    missingId: {
      // line and tv_time come from com.telnoren.base.R, and tv_content from com.telnoren.parttime.R.
      View line = rootView.findViewById(com.telnoren.base.R.id.line);
      if (line == null) {
        id = com.telnoren.base.R.id.line;
        break missingId;
      }

      // qmui_skill, tv_name_company and tv_name_position all come from this module's R.
      QMUIFloatLayout qmuiSkill = rootView.findViewById(R.id.qmui_skill);
      if (qmuiSkill == null) {
        id = R.id.qmui_skill;
        break missingId;
      }

      TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tv_content);
      if (tvContent == null) {
        id = com.telnoren.parttime.R.id.tv_content;
        break missingId;
      }

      TextView tvNameCompany = rootView.findViewById(R.id.tv_name_company);
      if (tvNameCompany == null) {
        id = R.id.tv_name_company;
        break missingId;
      }

      TextView tvNamePosition = rootView.findViewById(R.id.tv_name_position);
      if (tvNamePosition == null) {
        id = R.id.tv_name_position;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(com.telnoren.base.R.id.tv_time);
      if (tvTime == null) {
        id = com.telnoren.base.R.id.tv_time;
        break missingId;
      }

      // If several children are missing, the first in this order is reported; with both line and
      // tv_content absent, line wins. A root that is not a FrameLayout throws ClassCastException
      // here.
      return new ItemRecyclerTalentDetailJobExperienceBinding((FrameLayout) rootView, line,
          qmuiSkill, tvContent, tvNameCompany, tvNamePosition, tvTime);
    }
    // getResourceName turns the recorded id into package:type/entry form, so the message names the
    // exact id and its owning package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
