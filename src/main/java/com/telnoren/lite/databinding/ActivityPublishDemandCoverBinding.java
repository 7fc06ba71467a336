/*
 * Wraps the activity_publish_demand_cover layout in typed, non-null handles to its root
 * RelativeLayout and twelve child views. inflate builds the view tree from the layout resource and
 * passes it to bind. bind looks up each child by id in a fixed order and either returns a binding
 * with every field filled or throws naming the first id it could not find. Callers may also call
 * bind directly on a tree they inflated themselves, provided its root is a RelativeLayout and it
 * holds all twelve ids.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ActivityPublishDemandCoverBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDemandac;

  @NonNull
  public final ImageView ivDraftContent;

  @NonNull
  public final LinearLayout llBack;

  /**
   * findViewById is generic, so the cast to QMUIRoundRelativeLayout happens at the assignment in
   * bind; a view that has this id but another type throws ClassCastException there instead of the
   * missing-view error.
   */
  @NonNull
  public final QMUIRoundRelativeLayout rlDraftContent;

  @NonNull
  public final QMUIRoundRelativeLayout rlPubDemand;

  @NonNull
  public final QMUIRoundRelativeLayout rlPubDraftDemand;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDraftContent;

  @NonNull
  public final TextView tvPubDemand;

  @NonNull
  public final TextView tvPubDraftDemand;

  @NonNull
  public final TextView tvService;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null.
   */
  private ActivityPublishDemandCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDemandac, @NonNull ImageView ivDraftContent,
      @NonNull LinearLayout llBack, @NonNull QMUIRoundRelativeLayout rlDraftContent,
      @NonNull QMUIRoundRelativeLayout rlPubDemand,
      @NonNull QMUIRoundRelativeLayout rlPubDraftDemand, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDraftContent, @NonNull TextView tvPubDemand,
      @NonNull TextView tvPubDraftDemand, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDemandac = ivDemandac;
    this.ivDraftContent = ivDraftContent;
    this.llBack = llBack;
    this.rlDraftContent = rlDraftContent;
    this.rlPubDemand = rlPubDemand;
    this.rlPubDraftDemand = rlPubDraftDemand;
    this.rlTitle = rlTitle;
    this.tvDraftContent = tvDraftContent;
    this.tvPubDemand = tvPubDemand;
    this.tvPubDraftDemand = tvPubDraftDemand;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view handed to bind, so after inflate it is the inflated layout root, not the
    // parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityPublishDemandCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDemandCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. With true, inflate would return parent itself, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_publish_demand_cover, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and in that case parent must be non-null because
      // it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDemandCoverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Ids come from several R classes (this module, com.telnoren.base, com.telnoren.parttime), and each must
    // name a view inside this layout. The order of these checks decides which missing id gets
    // reported.
    missingId: {
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivDemandac;
      ImageView ivDemandac = rootView.findViewById(id);
      if (ivDemandac == null) {
        break missingId;
      }

      id = R.id.ivDraftContent;
      ImageView ivDraftContent = rootView.findViewById(id);
      if (ivDraftContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlDraftContent;
      QMUIRoundRelativeLayout rlDraftContent = rootView.findViewById(id);
      if (rlDraftContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlPubDemand;
      QMUIRoundRelativeLayout rlPubDemand = rootView.findViewById(id);
      if (rlPubDemand == null) {
        break missingId;
      }

      id = R.id.rlPubDraftDemand;
      QMUIRoundRelativeLayout rlPubDraftDemand = rootView.findViewById(id);
      if (rlPubDraftDemand == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDraftContent;
      TextView tvDraftContent = rootView.findViewById(id);
      if (tvDraftContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPubDemand;
      TextView tvPubDemand = rootView.findViewById(id);
      if (tvPubDemand == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPubDraftDemand;
      TextView tvPubDraftDemand = rootView.findViewById(id);
      if (tvPubDraftDemand == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A root of another type throws
      // ClassCastException here, even though all twelve lookups succeeded.
      return new ActivityPublishDemandCoverBinding((RelativeLayout) rootView, ivBack, ivDemandac,
          ivDraftContent, llBack, rlDraftContent, rlPubDemand, rlPubDraftDemand, rlTitle,
          tvDraftContent, tvPubDemand, tvPubDraftDemand, tvService);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
