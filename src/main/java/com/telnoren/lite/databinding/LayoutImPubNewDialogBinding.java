/*
 * Binds the views of layout_im_pub_new_dialog, whose root is a RelativeLayout. inflate builds the
 * tree and passes its root to bind, which looks up sixteen children by ID and takes the
 * seventeenth reference, rlContainer, straight from the root itself. Lookups run in field order,
 * and the first null one ends bind with an exception naming that view's resource, so a returned
 * binding has every field set. The private constructor only stores what bind collected, which
 * makes bind, directly or through inflate, the only way to create a binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * IM聊天发布工作或者需求弹框
 */

public final class LayoutImPubNewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPushNeed;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerViewDemand;

  @NonNull
  public final RecyclerView recyclerViewJob;

  /**
   * Not a separate child view: bind assigns it from the root, so rlContainer and getRoot() return
   * one and the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlHeaderContainer;

  @NonNull
  public final TextView tvChoiceCount;

  @NonNull
  public final TextView tvEmptyInfo;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvPushDemand;

  @NonNull
  public final TextView tvPushJob;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  private LayoutImPubNewDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPushNeed,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerViewDemand,
      @NonNull RecyclerView recyclerViewJob, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlHeaderContainer, @NonNull TextView tvChoiceCount,
      @NonNull TextView tvEmptyInfo, @NonNull TextView tvFlag, @NonNull TextView tvPublish,
      @NonNull TextView tvPushDemand, @NonNull TextView tvPushJob, @NonNull TextView tvTitle,
      @NonNull View viewLineOne, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.ivPushNeed = ivPushNeed;
    this.llClose = llClose;
    this.llContainer = llContainer;
    this.llEmpty = llEmpty;
    this.recyclerViewDemand = recyclerViewDemand;
    this.recyclerViewJob = recyclerViewJob;
    this.rlContainer = rlContainer;
    this.rlHeaderContainer = rlHeaderContainer;
    this.tvChoiceCount = tvChoiceCount;
    this.tvEmptyInfo = tvEmptyInfo;
    this.tvFlag = tvFlag;
    this.tvPublish = tvPublish;
    this.tvPushDemand = tvPushDemand;
    this.tvPushJob = tvPushJob;
    this.tvTitle = tvTitle;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImPubNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params for the root, so its layout_width and
    // layout_height attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImPubNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive the root's layout params from it;
    // attachToRoot stays false and the attach is done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_im_pub_new_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImPubNewDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so a break leaves the failing view's ID here; if ll_empty and
    // tv_title are both absent, the message names ll_empty because it is checked first.
    int id;
    missingId: {
      // IDs come from three R classes: com.telnoren.parttime.R for most, this module's R for
      // rl_header_container, tv_flag and the two view_line IDs, and com.telnoren.base.R for tv_title.
      // Each view in the layout must carry the matching constant.
      id = com.telnoren.parttime.R.id.iv_push_need;
      // findViewById searches the root and its descendants and returns the first view with the ID,
      // so among duplicate IDs only the first found is bound.
      ImageView ivPushNeed = rootView.findViewById(com.telnoren.parttime.R.id.iv_push_need);
      if (ivPushNeed == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(com.telnoren.parttime.R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(com.telnoren.parttime.R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(com.telnoren.parttime.R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView_demand;
      RecyclerView recyclerViewDemand = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView_demand);
      if (recyclerViewDemand == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView_job;
      RecyclerView recyclerViewJob = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView_job);
      if (recyclerViewJob == null) {
        break missingId;
      }

      // No lookup or null check: the container is the root view itself, and id is left unchanged,
      // so this step is never the one named in the failure message. If the first six lookups
      // succeed but the root is not a RelativeLayout, this cast throws ClassCastException before
      // any later lookup runs.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rl_header_container;
      RelativeLayout rlHeaderContainer = rootView.findViewById(R.id.rl_header_container);
      if (rlHeaderContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_choice_count;
      TextView tvChoiceCount = rootView.findViewById(com.telnoren.parttime.R.id.tv_choice_count);
      if (tvChoiceCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_empty_info;
      TextView tvEmptyInfo = rootView.findViewById(com.telnoren.parttime.R.id.tv_empty_info);
      if (tvEmptyInfo == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(R.id.tv_flag);
      if (tvFlag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(com.telnoren.parttime.R.id.tv_publish);
      if (tvPublish == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_push_demand;
      TextView tvPushDemand = rootView.findViewById(com.telnoren.parttime.R.id.tv_push_demand);
      if (tvPushDemand == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_push_job;
      TextView tvPushJob = rootView.findViewById(com.telnoren.parttime.R.id.tv_push_job);
      if (tvPushJob == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(R.id.view_line_one);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(R.id.view_line_two);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root was already cast once for
      // rlContainer, so this cast matches that one.
      return new LayoutImPubNewDialogBinding((RelativeLayout) rootView, ivPushNeed, llClose,
          llContainer, llEmpty, recyclerViewDemand, recyclerViewJob, rlContainer, rlHeaderContainer,
          tvChoiceCount, tvEmptyInfo, tvFlag, tvPublish, tvPushDemand, tvPushJob, tvTitle,
          viewLineOne, viewLineTwo);
    }
    // getResourceName maps the failing int ID to its package:type/entry name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
