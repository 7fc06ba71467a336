/*
 * Binds the views of the activity_public_step_view_3_bottom_item layout to typed fields. That
 * layout is a RelativeLayout row holding title texts, a ClearEditText input, an arrow image and a
 * line view. inflate builds the tree and passes its root to bind, which checks five children by id
 * in order and throws naming the first one absent. The root itself fills two fields, rootView and
 * stepView3EnterpriseIndustry, so both refer to one object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.ClearEditText;

public final class ActivityPublicStepView3BottomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomItemTitle;

  @NonNull
  public final ClearEditText bottomItemTitleInput;

  @NonNull
  public final TextView bottomItemTitleText;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RelativeLayout stepView3EnterpriseIndustry;

  @NonNull
  public final View viewLine;

  private ActivityPublicStepView3BottomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomItemTitle, @NonNull ClearEditText bottomItemTitleInput,
      @NonNull TextView bottomItemTitleText, @NonNull ImageView ivArrowRight,
      @NonNull RelativeLayout stepView3EnterpriseIndustry, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomItemTitle = bottomItemTitle;
    this.bottomItemTitleInput = bottomItemTitleInput;
    this.bottomItemTitleText = bottomItemTitleText;
    this.ivArrowRight = ivArrowRight;
    this.stepView3EnterpriseIndustry = stepView3EnterpriseIndustry;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicStepView3BottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicStepView3BottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate helpers, false makes inflate return the new root instead of the
    // parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_public_step_view_3_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root. Any other root type throws ClassCastException at the first
   * cast below, which is reached only after the four lookups before it succeed.
   */
  @NonNull
  public static ActivityPublicStepView3BottomItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_item_title;
      TextView bottomItemTitle = rootView.findViewById(id);
      if (bottomItemTitle == null) {
        break missingId;
      }

      id = R.id.bottom_item_title_input;
      ClearEditText bottomItemTitleInput = rootView.findViewById(id);
      if (bottomItemTitleInput == null) {
        break missingId;
      }

      id = R.id.bottom_item_title_text;
      TextView bottomItemTitleText = rootView.findViewById(id);
      if (bottomItemTitleText == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      // There is no lookup here: the root stands for this view itself. The field is therefore the
      // same RelativeLayout that getRoot returns, and changes made through either one reach a
      // single view.
      RelativeLayout stepView3EnterpriseIndustry = (RelativeLayout) rootView;

      // Unlike the other ids in this method, view_line is read from com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityPublicStepView3BottomItemBinding((RelativeLayout) rootView,
          bottomItemTitle, bottomItemTitleInput, bottomItemTitleText, ivArrowRight,
          stepView3EnterpriseIndustry, viewLine);
    }
    // id still holds whichever of the five lookups returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
