/*
 * Binds the views of the activity_public_step_view_3 layout to typed fields, so callers can reach
 * them without doing their own lookups. A caller gets an instance from inflate, which builds the
 * view tree from the layout resource and hands its root to bind, or calls bind directly on a tree
 * it already has. bind looks up each of the sixteen child views by id in a fixed order and stops
 * at the first one that is absent, throwing with that id's resource name. Otherwise it passes all
 * of them, with the root cast to RelativeLayout, to the private constructor. Every reference is
 * set once, so a view that is removed or replaced later is not picked up.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityPublicStepView3Binding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to RelativeLayout. It is the only private field and
   * is exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llStepView3RemindInfo;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final LinearLayout scrollFragmentContainer;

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
  public final TextView tvStepView3Desc;

  @NonNull
  public final TextView tvStepView3Remind;

  @NonNull
  public final TextView tvStepView3UserPhone;

  @NonNull
  public final View viewSpaceThree;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null. The constructor only stores them.
   */
  private ActivityPublicStepView3Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llStepView3RemindInfo, @NonNull ScrollView scrollContainer,
      @NonNull LinearLayout scrollFragmentContainer, @NonNull RecyclerView stepView3BottomRecycler,
      @NonNull RelativeLayout stepView3ContactTime, @NonNull TextView stepView3ContactTimeText,
      @NonNull RelativeLayout stepView3ContactType, @NonNull TextView stepView3ContactTypeText,
      @NonNull RecyclerView stepView3TopRecycler, @NonNull TextView temp4, @NonNull TextView temp5,
      @NonNull TextView tvStepView3ContactTitle, @NonNull TextView tvStepView3Desc,
      @NonNull TextView tvStepView3Remind, @NonNull TextView tvStepView3UserPhone,
      @NonNull View viewSpaceThree) {
    this.rootView = rootView;
    this.llStepView3RemindInfo = llStepView3RemindInfo;
    this.scrollContainer = scrollContainer;
    this.scrollFragmentContainer = scrollFragmentContainer;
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

  /**
   * Returns the same RelativeLayout on every call. This is the view a caller attaches to a parent
   * or sets as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and the root is left unattached.
   */
  @NonNull
  public static ActivityPublicStepView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicStepView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. With true,
    // inflate would return the parent rather than the new root, and bind would then search the
    // wrong view, so the attach is done separately below.
    View root = inflater.inflate(R.layout.activity_public_step_view_3, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, whether inflated here or elsewhere, as long as its root is a
   * RelativeLayout and every required id is found beneath it.
   */
  @NonNull
  public static ActivityPublicStepView3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. Only a full pass reaches the return inside the block.
    missingId: {
      // Most ids here come from com.telnoren.parttime.R, while temp4 and temp5 use this module's R.
      // findViewById returns the first match anywhere under rootView, including rootView itself.
      id = com.telnoren.parttime.R.id.ll_step_view_3_remind_info;
      LinearLayout llStepView3RemindInfo = rootView.findViewById(id);
      if (llStepView3RemindInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scroll_container;
      ScrollView scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scroll_fragment_container;
      LinearLayout scrollFragmentContainer = rootView.findViewById(id);
      if (scrollFragmentContainer == null) {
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
      TextView tvStepView3Desc = rootView.findViewById(id);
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
      View viewSpaceThree = rootView.findViewById(id);
      if (viewSpaceThree == null) {
        break missingId;
      }

      // The lookups above do not check the root's type, so a root of another type throws
      // ClassCastException here, after all sixteen children were found.
      return new ActivityPublicStepView3Binding((RelativeLayout) rootView, llStepView3RemindInfo,
          scrollContainer, scrollFragmentContainer, stepView3BottomRecycler, stepView3ContactTime,
          stepView3ContactTimeText, stepView3ContactType, stepView3ContactTypeText,
          stepView3TopRecycler, temp4, temp5, tvStepView3ContactTitle, tvStepView3Desc,
          tvStepView3Remind, tvStepView3UserPhone, viewSpaceThree);
    }
    // Example: if the tree has every view except temp5, the first ten lookups succeed, id is left
    // at R.id.temp5, and the message ends with that id's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as a NullPointerException at bind time, rather than later when one
    // of the fields would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
