/*
 * Binds item_recycler_talent_detail_project, a LinearLayout root holding a QMUIFloatLayout and
 * four TextViews. inflate makes the tree and delegates to bind. bind walks the five children in a
 * fixed order and records the id of the first one for which findViewById returns null, then throws
 * from after the labeled block. When every child is present it returns the binding instead.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public final class ItemRecyclerTalentDetailProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIFloatLayout qmuiSkill;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNamePosition;

  @NonNull
  public final TextView tvNameProject;

  @NonNull
  public final TextView tvTime;

  private ItemRecyclerTalentDetailProjectBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIFloatLayout qmuiSkill, @NonNull TextView tvContent,
      @NonNull TextView tvNamePosition, @NonNull TextView tvNameProject, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.qmuiSkill = qmuiSkill;
    this.tvContent = tvContent;
    this.tvNamePosition = tvNamePosition;
    this.tvNameProject = tvNameProject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTalentDetailProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTalentDetailProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation. Attaching happens through addView,
    // only when attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_talent_detail_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTalentDetailProjectBinding bind(@NonNull View rootView) {
    // id stays unassigned on the success path. Each break sets it first, so the error code after
    // the block can read it.
    int id;
    missingId: {
      // The result is assigned straight to QMUIFloatLayout, so a qmui_skill view of another class
      // throws ClassCastException rather than reaching the missing-view branch.
      QMUIFloatLayout qmuiSkill = rootView.findViewById(R.id.qmui_skill);
      if (qmuiSkill == null) {
        id = R.id.qmui_skill;
        break missingId;
      }

      // tv_content comes from com.telnoren.parttime.R and tv_time from com.telnoren.base.R.
      TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tv_content);
      if (tvContent == null) {
        id = com.telnoren.parttime.R.id.tv_content;
        break missingId;
      }

      TextView tvNamePosition = rootView.findViewById(R.id.tv_name_position);
      if (tvNamePosition == null) {
        id = R.id.tv_name_position;
        break missingId;
      }

      TextView tvNameProject = rootView.findViewById(R.id.tv_name_project);
      if (tvNameProject == null) {
        id = R.id.tv_name_project;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(com.telnoren.base.R.id.tv_time);
      if (tvTime == null) {
        id = com.telnoren.base.R.id.tv_time;
        break missingId;
      }

      // Only after all five lookups pass is the root cast to LinearLayout. Any other root type
      // throws ClassCastException here.
      return new ItemRecyclerTalentDetailProjectBinding((LinearLayout) rootView, qmuiSkill,
          tvContent, tvNamePosition, tvNameProject, tvTime);
    }
    // With tv_name_project missing, for example, the checks for qmui_skill, tv_content and
    // tv_name_position pass, and id holds R.id.tv_name_project when this line builds the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
