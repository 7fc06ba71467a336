/*
 * Binds the recruit_item_resume_work_exp_tag layout, a rounded QMUI container with a single
 * content text, to a typed field. inflate creates the tree and hands its root to bind, which
 * checks the one child directly without a labelled block.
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

public final class RecruitItemResumeWorkExpTagBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private RecruitItemResumeWorkExpTagBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemResumeWorkExpTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemResumeWorkExpTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the tag's own root; attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.recruit_item_resume_work_exp_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemResumeWorkExpTagBinding bind(@NonNull View rootView) {
    // The view must carry the tv_content id from com.telnoren.parttime.R and must be a TextView,
    // or the cast throws ClassCastException.
    TextView tvContent = (TextView) rootView.findViewById(com.telnoren.parttime.R.id.tv_content);
    if (tvContent == null) {
      // The same id is looked up again here by name, so the message ends with something like
      // package:id/tv_content.
      String missingId = rootView.getResources().getResourceName(com.telnoren.parttime.R.id.tv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RecruitItemResumeWorkExpTagBinding((QMUIRoundLinearLayout) rootView, tvContent);
  }
}
