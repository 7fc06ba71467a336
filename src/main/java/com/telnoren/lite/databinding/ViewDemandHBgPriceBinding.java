/*
 * Binds a LinearLayout-rooted layout with a QMUI radius image view and four text views. The
 * lookups use the iv_ai, qrb_pub, tv_ai, tv_hint and tv_question IDs, all from
 * com.telnoren.parttime.R. bind checks them in order and throws on the first absent one, so a
 * binding exists only when all five children are present.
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
import com.telnoren.lite.R;

public final class ViewDemandHBgPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivAi;

  @NonNull
  public final TextView qrbPub;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvQuestion;

  private ViewDemandHBgPriceBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivAi, @NonNull TextView qrbPub, @NonNull TextView tvAi,
      @NonNull TextView tvHint, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.qrbPub = qrbPub;
    this.tvAi = tvAi;
    this.tvHint = tvHint;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDemandHBgPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDemandHBgPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the explicit addView attaches, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_demand_h_bg_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandHBgPriceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out leaves id on the ID that failed: with four views
    // found and tv_question missing, the message names tv_question.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_ai;
      QMUIRadiusImageView2 ivAi = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_pub;
      TextView qrbPub = (TextView) rootView.findViewById(id);
      if (qrbPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ai;
      TextView tvAi = (TextView) rootView.findViewById(id);
      if (tvAi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_question;
      TextView tvQuestion = (TextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type raises ClassCastException rather
      // than the missing-view exception.
      return new ViewDemandHBgPriceBinding((LinearLayout) rootView, ivAi, qrbPub, tvAi, tvHint,
          tvQuestion);
    }
    // getResourceName maps the numeric ID to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
