/*
 * Exposes the three text views of the recruit_item_resume_parse_social layout under a
 * QMUIRoundLinearLayout root. inflate creates the layout and passes its root to bind. bind looks
 * up edit, link and name in that order and returns the holder only if all three are present.
 * Otherwise it throws a NullPointerException naming the first absent id.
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

public final class RecruitItemResumeParseSocialBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  private RecruitItemResumeParseSocialBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvEdit, @NonNull TextView tvLink, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.tvLink = tvLink;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemResumeParseSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemResumeParseSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached, so the inflater returns the root;
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.recruit_item_resume_parse_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemResumeParseSocialBinding bind(@NonNull View rootView) {
    int id;
    // If tv_edit is found but tv_link is not, the break leaves id at R.id.tv_link and tv_name is
    // never searched.
    missingId: {
      id = com.telnoren.parttime.R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting to QMUIRoundLinearLayout means bind rejects any other root type with
      // ClassCastException.
      return new RecruitItemResumeParseSocialBinding((QMUIRoundLinearLayout) rootView, tvEdit,
          tvLink, tvName);
    }
    // The failing integer id is turned into its resource name so the exception message says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
