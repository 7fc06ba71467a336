/*
 * Binds the activity_public_step_view_new_3 layout to typed fields. Each inflate overload builds
 * the view tree and passes its root to bind, which looks up each child by ID, stops at the first
 * one that is missing, and otherwise builds one immutable holder. The root LinearLayout also
 * serves as llStep3Container, so both fields hold the same object. Callers then use the public
 * final fields and getRoot, with no further lookups.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.AngleTextView;

public final class ActivityPublicStepViewNew3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStep3Container;

  @NonNull
  public final LinearLayout llStepView3RemindInfo;

  @NonNull
  public final RecyclerView stepView3BottomRecycler;

  @NonNull
  public final RelativeLayout stepView3ContactTime;

  @NonNull
  public final TextView stepView3ContactTimeText;

  @NonNull
  public final RelativeLayout stepView3ContactType;

  @NonNull
  public final TextView stepView3ContactTypeText;

  @NonNull
  public final RecyclerView stepView3TopRecycler;

  @NonNull
  public final TextView temp4;

  @NonNull
  public final TextView temp5;

  @NonNull
  public final TextView tvStepView3ContactTitle;

  @NonNull
  public final AngleTextView tvStepView3Desc;

  @NonNull
  public final TextView tvStepView3Remind;

  @NonNull
  public final TextView tvStepView3UserPhone;

  @NonNull
  public final View viewSpaceThree;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so every
   * field of a built binding is set.
   */
  private ActivityPublicStepViewNew3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStep3Container, @NonNull LinearLayout llStepView3RemindInfo,
      @NonNull RecyclerView stepView3BottomRecycler, @NonNull RelativeLayout stepView3ContactTime,
      @NonNull TextView stepView3ContactTimeText, @NonNull RelativeLayout stepView3ContactType,
      @NonNull TextView stepView3ContactTypeText, @NonNull RecyclerView stepView3TopRecycler,
      @NonNull TextView temp4, @NonNull TextView temp5, @NonNull TextView tvStepView3ContactTitle,
      @NonNull AngleTextView tvStepView3Desc, @NonNull TextView tvStepView3Remind,
      @NonNull TextView tvStepView3UserPhone, @NonNull View viewSpaceThree) {
    this.rootView = rootView;
    this.llStep3Container = llStep3Container;
    this.llStepView3RemindInfo = llStepView3RemindInfo;
    this.stepView3BottomRecycler = stepView3BottomRecycler;
    this.stepView3ContactTime = stepView3ContactTime;
    this.stepView3ContactTimeText = stepView3ContactTimeText;
    this.stepView3ContactType = stepView3ContactType;
    this.stepView3ContactTypeText = stepView3ContactTypeText;
    this.stepView3TopRecycler = stepView3TopRecycler;
    this.temp4 = temp4;
    this.temp5 = temp5;
    this.tvStepView3ContactTitle = tvStepView3ContactTitle;
    this.tvStepView3Desc = tvStepView3Desc;
    this.tvStepView3Remind = tvStepView3Remind;
    this.tvStepView3UserPhone = tvStepView3UserPhone;
    this.viewSpaceThree = viewSpaceThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicStepViewNew3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicStepViewNew3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for that container. Attaching is
    // always left false here and done by hand below, so the parent is never asked to add the view
    // twice.
    View root = inflater.inflate(R.layout.activity_public_step_view_new_3, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicStepViewNew3Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break, the code below the block still knows
    // which view was missing.
    int id;
    // Any break leaves this labeled block and skips the return, so control reaches the throw at
    // the end. Only a pass through every check reaches the constructor.
    missingId: {
      // The root is cast, not looked up. A root that is not a LinearLayout fails here with a
      // ClassCastException, not with the missing-view error.
      LinearLayout llStep3Container = (LinearLayout) rootView;

      // Most IDs are read from com.telnoren.parttime.R, while temp4 and temp5 use this module's R. The
      // layout must define every one of them.
      id = com.telnoren.parttime.R.id.ll_step_view_3_remind_info;
      // findViewById searches the root and its descendants. A view that exists but has the wrong
      // type fails the assignment with a ClassCastException, because only null is treated as
      // missing.
      LinearLayout llStepView3RemindInfo = rootView.findViewById(id);
      if (llStepView3RemindInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_bottom_recycler;
      RecyclerView stepView3BottomRecycler = rootView.findViewById(id);
      if (stepView3BottomRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_contact_time;
      RelativeLayout stepView3ContactTime = rootView.findViewById(id);
      if (stepView3ContactTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_contact_time_text;
      TextView stepView3ContactTimeText = rootView.findViewById(id);
      if (stepView3ContactTimeText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_contact_type;
      RelativeLayout stepView3ContactType = rootView.findViewById(id);
      if (stepView3ContactType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_contact_type_text;
      TextView stepView3ContactTypeText = rootView.findViewById(id);
      if (stepView3ContactTypeText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_top_recycler;
      RecyclerView stepView3TopRecycler = rootView.findViewById(id);
      if (stepView3TopRecycler == null) {
        break missingId;
      }

      id = R.id.temp4;
      TextView temp4 = rootView.findViewById(id);
      if (temp4 == null) {
        break missingId;
      }

      id = R.id.temp5;
      TextView temp5 = rootView.findViewById(id);
      if (temp5 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_step_view_3_contact_title;
      TextView tvStepView3ContactTitle = rootView.findViewById(id);
      if (tvStepView3ContactTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_step_view_3_desc;
      // This element must inflate as the library's AngleTextView. A plain TextView under this ID
      // would fail the cast.
      AngleTextView tvStepView3Desc = rootView.findViewById(id);
      if (tvStepView3Desc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_step_view_3_remind;
      TextView tvStepView3Remind = rootView.findViewById(id);
      if (tvStepView3Remind == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_step_view_3_user_phone;
      TextView tvStepView3UserPhone = rootView.findViewById(id);
      if (tvStepView3UserPhone == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_space_three;
      // Declared as a plain View, so any widget type with this ID is accepted.
      View viewSpaceThree = rootView.findViewById(id);
      if (viewSpaceThree == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llStep3Container, which makes the
      // two fields alias.
      return new ActivityPublicStepViewNew3Binding((LinearLayout) rootView, llStep3Container,
          llStepView3RemindInfo, stepView3BottomRecycler, stepView3ContactTime,
          stepView3ContactTimeText, stepView3ContactType, stepView3ContactTypeText,
          stepView3TopRecycler, temp4, temp5, tvStepView3ContactTitle, tvStepView3Desc,
          tvStepView3Remind, tvStepView3UserPhone, viewSpaceThree);
    }
    // getResourceName turns the failing integer ID into its package:type/entry name, for example
    // one ending in id/view_space_three. It throws Resources.NotFoundException if the integer
    // names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the crash points at the layout entry that is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
