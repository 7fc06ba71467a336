/*
 * Binds the recruit_item_resume_tip_card layout, a rounded QMUI container holding a QMUI round
 * button and three text views, to final public fields. inflate creates the tree and passes its
 * root to bind, which resolves the button first and then the titles and description. Only a fully
 * resolved set of views yields an instance; otherwise bind throws.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class RecruitItemResumeTipCardBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnComplete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private RecruitItemResumeTipCardBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundButton btnComplete, @NonNull TextView tvDesc, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemResumeTipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemResumeTipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the card root; attaching happens through
    // addView only when requested, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.recruit_item_resume_tip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemResumeTipCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The button is cast to QMUIRoundButton, so a plain Button under btn_complete would throw
      // ClassCastException rather than be reported as missing.
      id = R.id.btn_complete;
      QMUIRoundButton btnComplete = (QMUIRoundButton) rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a QMUIRoundLinearLayout for this cast to succeed.
      return new RecruitItemResumeTipCardBinding((QMUIRoundLinearLayout) rootView, btnComplete,
          tvDesc, tvSubTitle, tvTitle);
    }
    // Example: if btn_complete and tv_desc exist but tv_sub_title does not, the message names
    // tv_sub_title, and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
