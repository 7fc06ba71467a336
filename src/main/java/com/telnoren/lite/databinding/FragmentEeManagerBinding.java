/*
 * Builds a holder for the fragment_ee_manager layout, whose root is a LinearLayout. inflate reads
 * the layout, can add it to a parent, and passes the root to bind. bind looks up eight required
 * children, taking their ids from three different R classes. Before each lookup it records the id,
 * and it leaves the labeled block at the first null. The method then throws a NullPointerException
 * that names that id, and it creates an instance only when all eight views are found.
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

public final class FragmentEeManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llExpectationPosition;

  @NonNull
  public final LinearLayout llJobStatus;

  @NonNull
  public final TextView tvAskFor;

  @NonNull
  public final TextView tvExpectationPosition;

  @NonNull
  public final TextView tvJobStatus;

  @NonNull
  public final TextView tvName;

  private FragmentEeManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivHead, @NonNull LinearLayout llExpectationPosition,
      @NonNull LinearLayout llJobStatus, @NonNull TextView tvAskFor,
      @NonNull TextView tvExpectationPosition, @NonNull TextView tvJobStatus,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivHead = ivHead;
    this.llExpectationPosition = llExpectationPosition;
    this.llJobStatus = llJobStatus;
    this.tvAskFor = tvAskFor;
    this.tvExpectationPosition = tvExpectationPosition;
    this.tvJobStatus = tvJobStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached; the caller must place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the return value; attaching is done separately below, and
    // only when asked for.
    View root = inflater.inflate(R.layout.fragment_ee_manager, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEeManagerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message if that view is missing.
    int id;
    missingId: {
      // Because of this fixed order, the first missing view in the sequence is the one the error
      // names.
      id = com.telnoren.parttime.R.id.img_back;
      ImageView imgBack = rootView.findViewById(com.telnoren.parttime.R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_head;
      ImageView ivHead = rootView.findViewById(com.telnoren.parttime.R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      // From here the ids come from com.telnoren.lite.R instead of com.telnoren.parttime.R. Each lookup and
      // its recorded id must use the same constant, or the message names the wrong view.
      id = R.id.ll_expectation_position;
      LinearLayout llExpectationPosition = rootView.findViewById(R.id.ll_expectation_position);
      if (llExpectationPosition == null) {
        break missingId;
      }

      id = R.id.ll_job_status;
      LinearLayout llJobStatus = rootView.findViewById(R.id.ll_job_status);
      if (llJobStatus == null) {
        break missingId;
      }

      id = R.id.tv_ask_for;
      TextView tvAskFor = rootView.findViewById(R.id.tv_ask_for);
      if (tvAskFor == null) {
        break missingId;
      }

      id = R.id.tv_expectation_position;
      TextView tvExpectationPosition = rootView.findViewById(R.id.tv_expectation_position);
      if (tvExpectationPosition == null) {
        break missingId;
      }

      id = R.id.tv_job_status;
      TextView tvJobStatus = rootView.findViewById(R.id.tv_job_status);
      if (tvJobStatus == null) {
        break missingId;
      }

      // tv_name is taken from io.dcloud.base.R, a third R class, so it differs from the lite ids
      // just before it.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The arguments are positional, and five of them are TextViews, so the order must match the
      // constructor's parameters exactly.
      return new FragmentEeManagerBinding((LinearLayout) rootView, imgBack, ivHead,
          llExpectationPosition, llJobStatus, tvAskFor, tvExpectationPosition, tvJobStatus, tvName);
    }
    // getResourceName throws Resources.NotFoundException if the recorded id is not found in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
