/*
 * Binds the activity_recruit_expection layout: bind resolves an ImageView, three LinearLayouts and
 * two TextViews beneath a LinearLayout root and stores them in final fields that callers read
 * directly. inflate builds the layout, optionally adds its root to a parent, and then delegates to
 * bind, so both entry points share the same checks. A missing view stops construction with a
 * NullPointerException whose message names that view.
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

/**
 * Binding for R.layout.activity_recruit_expection. Lookups mix IDs from this package's R with
 * com.telnoren.base.R and com.telnoren.parttime.R. Each ID must be declared in the class it is read from, or
 * this will not compile.
 */
public final class ActivityRecruitExpectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvCountExpectation;

  @NonNull
  public final TextView tvStatus;

  private ActivityRecruitExpectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAdd, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llStatus, @NonNull TextView tvCountExpectation,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAdd = llAdd;
    this.llContainer = llContainer;
    this.llStatus = llStatus;
    this.tvCountExpectation = tvCountExpectation;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitExpectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitExpectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the addView below so that
    // root is always the layout root.
    View root = inflater.inflate(R.layout.activity_recruit_expection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitExpectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // This ID is read from com.telnoren.base.R rather than this package's R.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      // Like iv_back, this ID is not read from this package's R; an integer from any R class is
      // matched against the same view tree.
      id = com.telnoren.parttime.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_count_expectation;
      TextView tvCountExpectation = rootView.findViewById(id);
      if (tvCountExpectation == null) {
        break missingId;
      }

      // Last lookup; execution only gets here if the five views before it were all found.
      id = com.telnoren.parttime.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // No view is stored until all six are found, so a failed bind leaves nothing half built.
      return new ActivityRecruitExpectionBinding((LinearLayout) rootView, ivBack, llAdd,
          llContainer, llStatus, tvCountExpectation, tvStatus);
    }
    // getResourceName maps the ID back by its value, whichever R class supplied it; for example, a
    // missing ll_container yields a name of the form package:id/ll_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
