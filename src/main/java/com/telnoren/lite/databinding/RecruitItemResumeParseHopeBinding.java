/*
 * Gives typed access to the recruit_item_resume_parse_hope layout: a QMUIRoundLinearLayout root
 * with six text views for city, edit, industry, name, payment and professional. inflate builds the
 * view tree and passes its root to bind. bind finds each child by id in a set order and returns a
 * fully populated holder. Otherwise it throws a NullPointerException that names the first child
 * missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class RecruitItemResumeParseHopeBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvProfessional;

  private RecruitItemResumeParseHopeBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvCity, @NonNull TextView tvEdit, @NonNull TextView tvIndustry,
      @NonNull TextView tvName, @NonNull TextView tvPayment, @NonNull TextView tvProfessional) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvEdit = tvEdit;
    this.tvIndustry = tvIndustry;
    this.tvName = tvName;
    this.tvPayment = tvPayment;
    this.tvProfessional = tvProfessional;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemResumeParseHopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemResumeParseHopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and returns the root, because
    // attaching is left to the explicit addView call.
    View root = inflater.inflate(R.layout.recruit_item_resume_parse_hope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemResumeParseHopeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go city, edit, industry, name, payment, professional. If the first four are found
    // but tv_payment is not, the loop of checks stops there, id equals R.id.tv_payment, and
    // tv_professional is never looked up.
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_professional;
      TextView tvProfessional = rootView.findViewById(id);
      if (tvProfessional == null) {
        break missingId;
      }

      // All six views are non-null at this point. The root cast throws ClassCastException unless
      // the view is a QMUIRoundLinearLayout.
      return new RecruitItemResumeParseHopeBinding((QMUIRoundLinearLayout) rootView, tvCity, tvEdit,
          tvIndustry, tvName, tvPayment, tvProfessional);
    }
    // id still holds the failed lookup's value; getResourceName maps it to a readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
