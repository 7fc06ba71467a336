/*
 * Binds a LinearLayout-rooted layout holding a QMUI radius image view and three text views.
 * inflate builds the tree and optionally adds it to a parent. bind then finds each child by an ID
 * from com.telnoren.parttime.R, stopping at the first lookup that returns null.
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

public final class ViewDemandHAnswerBinding implements ViewBinding {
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

  private ViewDemandHAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivAi, @NonNull TextView qrbPub, @NonNull TextView tvAi,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.qrbPub = qrbPub;
    this.tvAi = tvAi;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDemandHAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDemandHAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params; the following addView does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_demand_h_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandHAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.iv_ai;
      // findViewById searches the root and its descendants, and the cast throws ClassCastException
      // if the view carrying iv_ai is not a QMUIRadiusImageView2.
      QMUIRadiusImageView2 ivAi = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_pub;
      // qrb_pub is looked up as a plain TextView, so any TextView subclass in the layout satisfies
      // this cast.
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

      return new ViewDemandHAnswerBinding((LinearLayout) rootView, ivAi, qrbPub, tvAi, tvHint);
    }
    // Reached only through a break, so id is the one missing ID, e.g. tv_hint when the first three
    // were found; getResourceName turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
