/*
 * Binds the activity_recruit_my_talent layout to eight views: add controls, a back icon, two
 * RelativeLayouts, two RecyclerViews, and a SmartRefreshLayout. inflate creates the tree and calls
 * bind. bind resolves the children one by one by id and constructs the binding only when every one
 * is found. On the first missing view, bind throws with that view's resource name. getRoot returns
 * the LinearLayout root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class ActivityRecruitMyTalentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final RecyclerView rvType;

  /**
   * The SmartRefreshLayout library's view. bind requires the view with this id to be of that
   * class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Assigns each reference once. The fields are final and public, so callers read them but cannot
   * replace them.
   */
  private ActivityRecruitMyTalentBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull RelativeLayout headLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlPosition, @NonNull RecyclerView rvPosition,
      @NonNull RecyclerView rvType, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.headLayout = headLayout;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.rlPosition = rlPosition;
    this.rvPosition = rvPosition;
    this.rvType = rvType;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitMyTalentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitMyTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is done by addView, so bind gets the
    // layout root either way.
    View root = inflater.inflate(R.layout.activity_recruit_my_talent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitMyTalentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // Each lookup that returns null breaks out with id holding that view's id, and the lookups
    // after it never run. Example: if rl_position is absent, btn_add through iv_back have been
    // found, and rv_position onward are skipped.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // rl_position, rv_position and rv_type use the app module's R class, unlike the library ids
      // around them.
      id = R.id.rl_position;
      RelativeLayout rlPosition = rootView.findViewById(id);
      if (rlPosition == null) {
        break missingId;
      }

      id = R.id.rv_position;
      RecyclerView rvPosition = rootView.findViewById(id);
      if (rvPosition == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // Checked last, so this view is reported missing only when all seven earlier views are
      // present.
      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Cast to LinearLayout. It throws ClassCastException if the layout root is another type.
      return new ActivityRecruitMyTalentBinding((LinearLayout) rootView, btnAdd, headLayout, ivAdd,
          ivBack, rlPosition, rvPosition, rvType, smartRefreshLayout);
    }
    // Resolves the id to its package:type/entry name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
