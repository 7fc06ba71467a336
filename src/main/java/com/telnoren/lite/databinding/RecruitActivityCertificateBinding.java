/*
 * Wraps the inflated recruit_activity_certificate layout: a LinearLayout root with an ImageView,
 * four RecyclerViews and five TextViews. The inflate overloads converge on bind, which looks up
 * the ten children one by one in a fixed order and throws a NullPointerException naming the first
 * missing ID, so a returned instance never has an unset field. findViewById searches the whole
 * tree under the root, so how deeply a child is nested does not matter.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class RecruitActivityCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCenter;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvMaxSize;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private RecruitActivityCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvCenter, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight, @NonNull RecyclerView rvSelect, @NonNull TextView tvMaxSize,
      @NonNull TextView tvSave, @NonNull TextView tvSize, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvCenter = rvCenter;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.rvSelect = rvSelect;
    this.tvMaxSize = tvMaxSize;
    this.tvSave = tvSave;
    this.tvSize = tvSize;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // without adding it; the addView below does the attaching and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recruit_activity_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitActivityCertificateBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks to the end of this block with id still holding the failing ID;
    // later lookups are skipped, so only the first missing view is reported even when several are
    // absent.
    missingId: {
      // IDs come from three R classes: com.telnoren.base.R for iv_back and tv_title, com.telnoren.parttime.R
      // for tv_save, and this module's R for the rest. Each must exist under rootView.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_center;
      RecyclerView rvCenter = rootView.findViewById(id);
      if (rvCenter == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_max_size;
      TextView tvMaxSize = rootView.findViewById(id);
      if (tvMaxSize == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, alphabetical by field name after the
      // root; since several views share a type, swapping two RecyclerViews or two TextViews here
      // would still compile but bind the wrong fields.
      return new RecruitActivityCertificateBinding((LinearLayout) rootView, ivBack, rvCenter,
          rvLeft, rvRight, rvSelect, tvMaxSize, tvSave, tvSize, tvTip, tvTitle);
    }
    // Reached only through a break; for example, if tv_save is absent, id holds
    // com.telnoren.parttime.R.id.tv_save and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
