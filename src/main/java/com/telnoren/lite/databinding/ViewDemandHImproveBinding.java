/*
 * Inflates or wraps the view_demand_h_improve layout and holds its root LinearLayout plus eight
 * child views, found by IDs from com.telnoren.parttime.R. Both inflate overloads pass the root to
 * bind, which looks up every view in a fixed order before calling the private constructor. A
 * binding is therefore returned only when every lookup succeeds. Otherwise bind throws
 * NullPointerException naming the first ID it could not find.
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

public final class ViewDemandHImproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivAi;

  @NonNull
  public final QMUIRoundLinearLayout qrbImprove;

  @NonNull
  public final TextView qrbPub;

  @NonNull
  public final QMUIRoundLinearLayout qrlOpen;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvImprove;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Stores the references without checking them. The non-null guarantee comes from bind, which is
   * the only caller.
   */
  private ViewDemandHImproveBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivAi, @NonNull QMUIRoundLinearLayout qrbImprove,
      @NonNull TextView qrbPub, @NonNull QMUIRoundLinearLayout qrlOpen, @NonNull TextView tvAi,
      @NonNull TextView tvImprove, @NonNull TextView tvOpen, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.qrbImprove = qrbImprove;
    this.qrbPub = qrbPub;
    this.qrlOpen = qrlOpen;
    this.tvAi = tvAi;
    this.tvImprove = tvImprove;
    this.tvOpen = tvOpen;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes produce no LayoutParams. The caller supplies
   * them when placing the view.
   */
  @NonNull
  public static ViewDemandHImproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build LayoutParams. Attaching is done
   * separately below, so the return value is always the inflated root.
   */
  @NonNull
  public static ViewDemandHImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_demand_h_improve, parent, false);
    // attachToParent set to true needs a non-null parent. The view is attached before bind runs
    // and stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandHImproveBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the throw below can report the ID of the lookup that
    // failed.
    int id;
    missingId: {
      // Each ID is stored before its lookup. After a break, id therefore names the first missing
      // view in this order, and later views are never checked.
      id = com.telnoren.parttime.R.id.iv_ai;
      QMUIRadiusImageView2 ivAi = rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_improve;
      QMUIRoundLinearLayout qrbImprove = rootView.findViewById(id);
      if (qrbImprove == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_pub;
      TextView qrbPub = rootView.findViewById(id);
      if (qrbPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrl_open;
      QMUIRoundLinearLayout qrlOpen = rootView.findViewById(id);
      if (qrlOpen == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ai;
      TextView tvAi = rootView.findViewById(id);
      if (tvAi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_improve;
      TextView tvImprove = rootView.findViewById(id);
      if (tvImprove == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type causes a
      // ClassCastException here.
      return new ViewDemandHImproveBinding((LinearLayout) rootView, ivAi, qrbImprove, qrbPub,
          qrlOpen, tvAi, tvImprove, tvOpen, tvQuestion);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
