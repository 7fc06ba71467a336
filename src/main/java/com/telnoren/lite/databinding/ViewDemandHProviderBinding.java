/*
 * Wraps the view_demand_h_provider layout, whose root is a LinearLayout, and exposes its eight
 * child views as typed final fields. Both inflate overloads create the view tree and hand it to
 * bind, which finds each child by id and only then calls the private constructor, so a returned
 * binding never has an unset field. A tree that lacks any of the children makes bind throw instead
 * of returning.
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
 * Field values are fixed at construction, and getRoot returns the tree they were found in.
 */
public final class ViewDemandHProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivAi;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final QMUIRoundLinearLayout qrbPub;

  @NonNull
  public final QMUIRoundLinearLayout qrlContact;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final TextView tvQuestion;

  private ViewDemandHProviderBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivAi, @NonNull LinearLayout layoutMain,
      @NonNull QMUIRoundLinearLayout qrbPub, @NonNull QMUIRoundLinearLayout qrlContact,
      @NonNull TextView tvAi, @NonNull TextView tvContact, @NonNull TextView tvPub,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.layoutMain = layoutMain;
    this.qrbPub = qrbPub;
    this.qrlContact = qrlContact;
    this.tvAi = tvAi;
    this.tvContact = tvContact;
    this.tvPub = tvPub;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDemandHProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDemandHProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout parameters here; attaching happens below, so root
    // stays the layout's own root when it reaches bind.
    View root = inflater.inflate(R.layout.view_demand_h_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandHProviderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A null result breaks out of this labelled block with id left at the failing lookup, and the
    // exception below is built from it. For example, a tree holding everything but tv_contact
    // reports tv_contact and never searches for tv_pub or tv_question.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_ai;
      QMUIRadiusImageView2 ivAi = rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_pub;
      // The result is cast to the declared type, so a view with this id that is not a
      // QMUIRoundLinearLayout fails with ClassCastException rather than the missing-view error.
      QMUIRoundLinearLayout qrbPub = rootView.findViewById(id);
      if (qrbPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrl_contact;
      QMUIRoundLinearLayout qrlContact = rootView.findViewById(id);
      if (qrlContact == null) {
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

      id = com.telnoren.parttime.R.id.tv_pub;
      TextView tvPub = rootView.findViewById(id);
      if (tvPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ViewDemandHProviderBinding((LinearLayout) rootView, ivAi, layoutMain, qrbPub,
          qrlContact, tvAi, tvContact, tvPub, tvQuestion);
    }
    // Only the first missing id is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
