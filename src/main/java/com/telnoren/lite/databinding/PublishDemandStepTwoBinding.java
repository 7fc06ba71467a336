/*
 * Binds the views of the publish_demand_step_two layout to typed fields, by the same path as the
 * step-three binding: inflate finishes in bind, and bind looks up each required view by ID in a
 * fixed order. The first view that is missing ends the lookup and causes a NullPointerException
 * naming its resource. Otherwise all views, plus a nested PublishDemandCommonTitileBinding for the
 * title area, go to the private constructor. Two fields are typed as the custom publish_demand
 * views, so the layout must declare those classes at those IDs.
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
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.publish_demand.v3.view.PublishDemandDetailWaibaoView;
import com.alvatia.publish_demand.v3.view.PublishDemandDetailZhaomuView;

public final class PublishDemandStepTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPublicNextTwo;

  @NonNull
  public final TextView activityPublicPriorTwo;

  @NonNull
  public final LinearLayout publishBottom;

  /**
   * A nested binding, not a View; use its fields and its getRoot to reach the title views.
   */
  @NonNull
  public final PublishDemandCommonTitileBinding publishDemandCommonTitile;

  /**
   * findViewById's result is cast to this class on assignment, so a layout that puts a different
   * view class at this ID fails with a ClassCastException.
   */
  @NonNull
  public final PublishDemandDetailWaibaoView publishDemandWaibao;

  @NonNull
  public final PublishDemandDetailZhaomuView publishDemandZhaomu;

  @NonNull
  public final RelativeLayout rlDemandButtom;

  @NonNull
  public final RelativeLayout rlDemandButtomSave;

  @NonNull
  public final TextView stepPriorSave;

  @NonNull
  public final TextView stepSaveExit;

  /**
   * Reached only from bind after every lookup succeeded, so no field is ever null.
   */
  private PublishDemandStepTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPublicNextTwo, @NonNull TextView activityPublicPriorTwo,
      @NonNull LinearLayout publishBottom,
      @NonNull PublishDemandCommonTitileBinding publishDemandCommonTitile,
      @NonNull PublishDemandDetailWaibaoView publishDemandWaibao,
      @NonNull PublishDemandDetailZhaomuView publishDemandZhaomu,
      @NonNull RelativeLayout rlDemandButtom, @NonNull RelativeLayout rlDemandButtomSave,
      @NonNull TextView stepPriorSave, @NonNull TextView stepSaveExit) {
    this.rootView = rootView;
    this.activityPublicNextTwo = activityPublicNextTwo;
    this.activityPublicPriorTwo = activityPublicPriorTwo;
    this.publishBottom = publishBottom;
    this.publishDemandCommonTitile = publishDemandCommonTitile;
    this.publishDemandWaibao = publishDemandWaibao;
    this.publishDemandZhaomu = publishDemandZhaomu;
    this.rlDemandButtom = rlDemandButtom;
    this.rlDemandButtomSave = rlDemandButtomSave;
    this.stepPriorSave = stepPriorSave;
    this.stepSaveExit = stepSaveExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are left unresolved until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching happens below, and a true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.publish_demand_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes this throw after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static PublishDemandStepTwoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after an early break it names the view that was not found.
    int id;
    // A break jumps past the return at the end of this block to the throw that follows it.
    missingId: {
      id = com.telnoren.parttime.R.id.activity_public_next_two;
      TextView activityPublicNextTwo = rootView.findViewById(id);
      if (activityPublicNextTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_prior_two;
      TextView activityPublicPriorTwo = rootView.findViewById(id);
      if (activityPublicPriorTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.publish_bottom;
      LinearLayout publishBottom = rootView.findViewById(id);
      if (publishBottom == null) {
        break missingId;
      }

      // Uses the imported com.telnoren.lite.R, while the other IDs here come from
      // com.telnoren.parttime.R.
      id = R.id.publish_demand_common_titile;
      View publishDemandCommonTitile = rootView.findViewById(id);
      if (publishDemandCommonTitile == null) {
        break missingId;
      }
      // Builds the nested binding from the included layout's root found just above.
      PublishDemandCommonTitileBinding binding_publishDemandCommonTitile = PublishDemandCommonTitileBinding.bind(publishDemandCommonTitile);

      id = com.telnoren.parttime.R.id.publish_demand_waibao;
      PublishDemandDetailWaibaoView publishDemandWaibao = rootView.findViewById(id);
      if (publishDemandWaibao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.publish_demand_zhaomu;
      PublishDemandDetailZhaomuView publishDemandZhaomu = rootView.findViewById(id);
      if (publishDemandZhaomu == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_demand_buttom;
      RelativeLayout rlDemandButtom = rootView.findViewById(id);
      if (rlDemandButtom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_demand_buttom_save;
      RelativeLayout rlDemandButtomSave = rootView.findViewById(id);
      if (rlDemandButtomSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_prior_save;
      TextView stepPriorSave = rootView.findViewById(id);
      if (stepPriorSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_save_exit;
      TextView stepSaveExit = rootView.findViewById(id);
      if (stepSaveExit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws after all lookups have
      // passed.
      return new PublishDemandStepTwoBinding((RelativeLayout) rootView, activityPublicNextTwo,
          activityPublicPriorTwo, publishBottom, binding_publishDemandCommonTitile,
          publishDemandWaibao, publishDemandZhaomu, rlDemandButtom, rlDemandButtomSave,
          stepPriorSave, stepSaveExit);
    }
    // Converts the numeric ID into its resource name for the message; an ID unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
