/*
 * Binds the item_secure_official_guarentee layout, rooted at a LinearLayout, into a holder of
 * final view references. inflate produces the tree and hands it to bind. bind finds seven children
 * by id in a fixed order, reuses the root as recommendService and builds the holder; the first
 * child not found ends bind with a NullPointerException naming its id.
 * ItemSecureOfficialShopBinding calls bind on the subtree it finds under item_secure_guarentee, so
 * the ids here are then resolved within that subtree only.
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

import com.telnoren.lite.R;

public final class ItemSecureOfficialGuarenteeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStepGuarentee;

  @NonNull
  public final ImageView ivTitleItemSecureGuarentee;

  @NonNull
  public final LinearLayout layoutStepGuarentee;

  @NonNull
  public final RelativeLayout qrlTittle;

  /**
   * The root view itself, not a child, so it is non-null once bind succeeds.
   */
  @NonNull
  public final LinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlConditionServiceGuarentee;

  @NonNull
  public final TextView serviceCaseViewAllGuarentee;

  @NonNull
  public final TextView tvTitleGuarentee;

  private ItemSecureOfficialGuarenteeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStepGuarentee, @NonNull ImageView ivTitleItemSecureGuarentee,
      @NonNull LinearLayout layoutStepGuarentee, @NonNull RelativeLayout qrlTittle,
      @NonNull LinearLayout recommendService, @NonNull RelativeLayout rlConditionServiceGuarentee,
      @NonNull TextView serviceCaseViewAllGuarentee, @NonNull TextView tvTitleGuarentee) {
    this.rootView = rootView;
    this.ivStepGuarentee = ivStepGuarentee;
    this.ivTitleItemSecureGuarentee = ivTitleItemSecureGuarentee;
    this.layoutStepGuarentee = layoutStepGuarentee;
    this.qrlTittle = qrlTittle;
    this.recommendService = recommendService;
    this.rlConditionServiceGuarentee = rlConditionServiceGuarentee;
    this.serviceCaseViewAllGuarentee = serviceCaseViewAllGuarentee;
    this.tvTitleGuarentee = tvTitleGuarentee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached result with no parent-derived LayoutParams.
   */
  @NonNull
  public static ItemSecureOfficialGuarenteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureOfficialGuarenteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only; addView below attaches, needing a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_secure_official_guarentee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemSecureOfficialGuarenteeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id set to that view's id; the lookups run in a fixed
    // order, so when several are absent only the first is reported, for example iv_step_guarentee
    // before tvTitle_guarentee.
    missingId: {
      id = R.id.iv_step_guarentee;
      ImageView ivStepGuarentee = rootView.findViewById(id);
      if (ivStepGuarentee == null) {
        break missingId;
      }

      id = R.id.ivTitle_item_secure_guarentee;
      ImageView ivTitleItemSecureGuarentee = rootView.findViewById(id);
      if (ivTitleItemSecureGuarentee == null) {
        break missingId;
      }

      id = R.id.layout_step_guarentee;
      LinearLayout layoutStepGuarentee = rootView.findViewById(id);
      if (layoutStepGuarentee == null) {
        break missingId;
      }

      id = R.id.qrlTittle;
      RelativeLayout qrlTittle = rootView.findViewById(id);
      if (qrlTittle == null) {
        break missingId;
      }

      // No id assignment here, so a wrong root type fails as ClassCastException rather than as a
      // missing view.
      LinearLayout recommendService = (LinearLayout) rootView;

      id = R.id.rlConditionServiceGuarentee;
      RelativeLayout rlConditionServiceGuarentee = rootView.findViewById(id);
      if (rlConditionServiceGuarentee == null) {
        break missingId;
      }

      id = R.id.service_case_view_all_guarentee;
      TextView serviceCaseViewAllGuarentee = rootView.findViewById(id);
      if (serviceCaseViewAllGuarentee == null) {
        break missingId;
      }

      id = R.id.tvTitle_guarentee;
      TextView tvTitleGuarentee = rootView.findViewById(id);
      if (tvTitleGuarentee == null) {
        break missingId;
      }

      return new ItemSecureOfficialGuarenteeBinding((LinearLayout) rootView, ivStepGuarentee,
          ivTitleItemSecureGuarentee, layoutStepGuarentee, qrlTittle, recommendService,
          rlConditionServiceGuarentee, serviceCaseViewAllGuarentee, tvTitleGuarentee);
    }
    // The id becomes its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
