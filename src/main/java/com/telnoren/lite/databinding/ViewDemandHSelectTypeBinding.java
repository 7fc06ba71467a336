/*
 * Binds the view_demand_h_select_type layout, a LinearLayout root, to six typed child views, among
 * them a QMUIRoundLinearLayout and a QMUIRadiusImageView2. inflate builds the tree and passes it
 * to bind, which resolves each child by id in field order and builds the binding only if every one
 * is found. Callers keep the returned object and reach the children through its final fields, or
 * the whole tree through getRoot.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * Compared with the provider binding, this one has no layoutMain or qrlContact, adds qrlSelect,
 * and types qrbPub as a TextView.
 */
public final class ViewDemandHSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivAi;

  /**
   * Typed as TextView, so the view with this id must be a TextView or a subclass, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView qrbPub;

  @NonNull
  public final QMUIRoundLinearLayout qrlSelect;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvQuestion;

  private ViewDemandHSelectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivAi, @NonNull TextView qrbPub,
      @NonNull QMUIRoundLinearLayout qrlSelect, @NonNull TextView tvAi, @NonNull TextView tvContact,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.qrbPub = qrbPub;
    this.qrlSelect = qrlSelect;
    this.tvAi = tvAi;
    this.tvContact = tvContact;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDemandHSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDemandHSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds root to parent afterwards only when asked, so the value passed
    // to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.view_demand_h_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandHSelectTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // On a null lookup, control skips the return and reaches the error code with id set to the
    // failing lookup. For example, a missing qrl_select yields a message naming qrl_select, and
    // the lookups from tv_ai onward are skipped.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_ai;
      QMUIRadiusImageView2 ivAi = rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_pub;
      TextView qrbPub = rootView.findViewById(id);
      if (qrbPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrl_select;
      QMUIRoundLinearLayout qrlSelect = rootView.findViewById(id);
      if (qrlSelect == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ai;
      TextView tvAi = rootView.findViewById(id);
      if (tvAi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ViewDemandHSelectTypeBinding((LinearLayout) rootView, ivAi, qrbPub, qrlSelect, tvAi,
          tvContact, tvQuestion);
    }
    // The failed id's resource name lets the exception message say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
