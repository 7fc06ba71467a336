/*
 * Binds the view_demand_h_pub layout, a LinearLayout root with eight named children including a
 * QMUIRoundButton and a title text, to typed fields. The inflate overloads build the tree and
 * delegate to bind, which resolves every child by id before construction. A single missing child
 * aborts the whole binding with an exception naming that id. Callers then use the fields and
 * getRoot, which all point into one view tree.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ViewDemandHPubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivAi;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final QMUIRoundButton qrbOk;

  /**
   * Declared as a TextView even though the id is qrb_pub, so the view with that id must be a
   * TextView or a subclass of it for the cast to succeed.
   */
  @NonNull
  public final TextView qrbPub;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  private ViewDemandHPubBinding(@NonNull LinearLayout rootView, @NonNull QMUIRadiusImageView2 ivAi,
      @NonNull LinearLayout layoutBg, @NonNull LinearLayout layoutMain,
      @NonNull QMUIRoundButton qrbOk, @NonNull TextView qrbPub, @NonNull TextView tvAi,
      @NonNull TextView tvQuestion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.layoutBg = layoutBg;
    this.layoutMain = layoutMain;
    this.qrbOk = qrbOk;
    this.qrbPub = qrbPub;
    this.tvAi = tvAi;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDemandHPubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDemandHPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout parameters, while root remains
    // the inflated layout's own root.
    View root = inflater.inflate(R.layout.view_demand_h_pub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandHPubBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the view that was not found; with only tv_title absent, all seven
    // earlier lookups succeed and the message names tv_title.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_ai;
      QMUIRadiusImageView2 ivAi = rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_bg;
      LinearLayout layoutBg = rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_ok;
      QMUIRoundButton qrbOk = rootView.findViewById(id);
      if (qrbOk == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_pub;
      TextView qrbPub = rootView.findViewById(id);
      if (qrbPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ai;
      TextView tvAi = rootView.findViewById(id);
      if (tvAi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // tv_title is resolved through the base package's ids, unlike the other lookups here, which
      // use the parttime package.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout.
      return new ViewDemandHPubBinding((LinearLayout) rootView, ivAi, layoutBg, layoutMain, qrbOk,
          qrbPub, tvAi, tvQuestion, tvTitle);
    }
    // On the error path, the numeric id is converted to its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
