/*
 * Gives typed, final references to the views of the item_secure_guarentee layout so callers avoid
 * repeated id lookups. Both inflate methods build the view tree and hand its root to bind. bind
 * resolves each required child by id, casts the root to QMUIRoundLinearLayout and passes
 * everything to the private constructor. A child that cannot be found ends bind with a
 * NullPointerException naming its id, so a returned holder has every field set.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemSecureGuarenteeBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivStepGuarentee;

  @NonNull
  public final ImageView ivTitleItemSecureGuarentee;

  @NonNull
  public final LinearLayout layoutStepGuarentee;

  @NonNull
  public final QMUIRoundRelativeLayout qrlTittle;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot return the
   * same object and it can never be reported missing.
   */
  @NonNull
  public final QMUIRoundLinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlConditionServiceGuarentee;

  @NonNull
  public final TextView serviceCaseViewAllGuarentee;

  @NonNull
  public final TextView tvTitleGuarentee;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, and only once every lookup has returned non-null.
   */
  private ItemSecureGuarenteeBinding(@NonNull QMUIRoundLinearLayout rootView, @NonNull ImageView ivStepGuarentee,
      @NonNull ImageView ivTitleItemSecureGuarentee, @NonNull LinearLayout layoutStepGuarentee,
      @NonNull QMUIRoundRelativeLayout qrlTittle, @NonNull QMUIRoundLinearLayout recommendService,
      @NonNull RelativeLayout rlConditionServiceGuarentee,
      @NonNull TextView serviceCaseViewAllGuarentee, @NonNull TextView tvTitleGuarentee,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivStepGuarentee = ivStepGuarentee;
    this.ivTitleItemSecureGuarentee = ivTitleItemSecureGuarentee;
    this.layoutStepGuarentee = layoutStepGuarentee;
    this.qrlTittle = qrlTittle;
    this.recommendService = recommendService;
    this.rlConditionServiceGuarentee = rlConditionServiceGuarentee;
    this.serviceCaseViewAllGuarentee = serviceCaseViewAllGuarentee;
    this.tvTitleGuarentee = tvTitleGuarentee;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given LayoutParams from a
   * container; the caller places it.
   */
  @NonNull
  public static ItemSecureGuarenteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureGuarenteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams suited to it, while false keeps it from
    // attaching, so the addView below is the one attachment step; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_secure_guarentee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a QMUIRoundLinearLayout or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static ItemSecureGuarenteeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return to the throw, with id still holding the id of the lookup
    // that failed.
    missingId: {
      id = R.id.iv_step_guarentee;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so a duplicated id binds the first view found.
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
      QMUIRoundRelativeLayout qrlTittle = rootView.findViewById(id);
      if (qrlTittle == null) {
        break missingId;
      }

      // This cast does not set id, so a wrong root type surfaces as ClassCastException rather than
      // through the missing-view message.
      QMUIRoundLinearLayout recommendService = (QMUIRoundLinearLayout) rootView;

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

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemSecureGuarenteeBinding((QMUIRoundLinearLayout) rootView, ivStepGuarentee,
          ivTitleItemSecureGuarentee, layoutStepGuarentee, qrlTittle, recommendService,
          rlConditionServiceGuarentee, serviceCaseViewAllGuarentee, tvTitleGuarentee, vLine);
    }
    // getResourceName gives the package:type/entry name; if vLine were absent, id would be
    // R.id.vLine and the message would end in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
