/*
 * Binds a LinearLayout-rooted layout with nine children: a QMUI radius image view, two nested
 * LinearLayouts, a QMUI round button and five text views. inflate creates the tree, adds it to the
 * parent only on request, and passes it to bind. bind resolves the children in a fixed order and
 * throws on the first ID not found, so callers either get every field non-null or no binding at
 * all. Eight IDs come from com.telnoren.parttime.R and one from com.telnoren.base.R, while the
 * layout itself comes from com.telnoren.lite.R.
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

public final class ViewDemandHBudgetBinding implements ViewBinding {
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

  @NonNull
  public final TextView qrbPub;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  private ViewDemandHBudgetBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivAi, @NonNull LinearLayout layoutBg,
      @NonNull LinearLayout layoutMain, @NonNull QMUIRoundButton qrbOk, @NonNull TextView qrbPub,
      @NonNull TextView tvAi, @NonNull TextView tvDesc, @NonNull TextView tvQuestion,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.layoutBg = layoutBg;
    this.layoutMain = layoutMain;
    this.qrbOk = qrbOk;
    this.qrbPub = qrbPub;
    this.tvAi = tvAi;
    this.tvDesc = tvDesc;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDemandHBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDemandHBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the addView below performs the attachment and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_demand_h_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandHBudgetBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw with id holding the ID just tried, e.g. qrb_ok if
    // iv_ai, layout_bg and layout_main were found.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_ai;
      QMUIRadiusImageView2 ivAi = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_bg;
      // findViewById searches the root and its descendants and returns the first match, which must
      // be a LinearLayout or the cast throws ClassCastException.
      LinearLayout layoutBg = (LinearLayout) rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_main;
      LinearLayout layoutMain = (LinearLayout) rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_ok;
      QMUIRoundButton qrbOk = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbOk == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_pub;
      // qrb_pub is cast to TextView, unlike qrb_ok, which must be a QMUIRoundButton.
      TextView qrbPub = (TextView) rootView.findViewById(id);
      if (qrbPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ai;
      TextView tvAi = (TextView) rootView.findViewById(id);
      if (tvAi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_question;
      TextView tvQuestion = (TextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // This ID is taken from com.telnoren.base.R, unlike the others, which use com.telnoren.parttime.R. The
      // layout's tv_title must carry the ID that this constant holds.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout.
      return new ViewDemandHBudgetBinding((LinearLayout) rootView, ivAi, layoutBg, layoutMain, qrbOk,
          qrbPub, tvAi, tvDesc, tvQuestion, tvTitle);
    }
    // The local String can share the name missingId with the label, since Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
