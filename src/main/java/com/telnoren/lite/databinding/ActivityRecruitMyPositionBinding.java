/*
 * Gives typed access to the activity_recruit_my_position layout: two add controls, a back icon, a
 * RelativeLayout, and a FrameLayout. Callers obtain an instance through inflate, which builds the
 * tree and calls bind, or through bind on an existing tree. bind checks all five children in
 * declaration order and throws on the first one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityRecruitMyPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * A FrameLayout looked up by id. bind guarantees it is non-null but checks nothing about its
   * content.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityRecruitMyPositionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdd, @NonNull FrameLayout flContainer,
      @NonNull RelativeLayout headLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.flContainer = flContainer;
    this.headLayout = headLayout;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitMyPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitMyPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested. addView below attaches it, keeping the
    // returned view the layout root.
    View root = inflater.inflate(R.layout.activity_recruit_my_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitMyPositionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // The label lets each failed check break out with id naming that view. Later views are
    // skipped, and the code after the block reports id.
    missingId: {
      // btn_add uses the app module's R class, while the other ids come from library R classes.
      // Each must still exist in this layout.
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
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

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityRecruitMyPositionBinding((LinearLayout) rootView, btnAdd, flContainer,
          headLayout, ivAdd, ivBack);
    }
    // Converts the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
