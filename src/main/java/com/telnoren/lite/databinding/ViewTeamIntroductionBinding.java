/*
 * Binds the view_team_introduction layout: two image views and a text view found by id, plus the
 * LinearLayout root, which also serves as the teamIntroduction field. inflate builds the tree and
 * hands it to bind. bind checks each lookup in turn and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewTeamIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivTeamIntroduction;

  /**
   * This is the same object as rootView; bind assigns it from the cast root, so it needs no id
   * lookup and cannot be missing.
   */
  @NonNull
  public final LinearLayout teamIntroduction;

  @NonNull
  public final TextView tvCommonQuestion;

  private ViewTeamIntroductionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivTeamIntroduction, @NonNull LinearLayout teamIntroduction,
      @NonNull TextView tvCommonQuestion) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivTeamIntroduction = ivTeamIntroduction;
    this.teamIntroduction = teamIntroduction;
    this.tvCommonQuestion = tvCommonQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeamIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeamIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout root itself. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.view_team_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeamIntroductionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The iv id comes from com.telnoren.face.R and the others from com.telnoren.parttime.R. All must
      // resolve to views inside this tree.
      id = com.telnoren.face.R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivTeamIntroduction;
      ImageView ivTeamIntroduction = rootView.findViewById(id);
      if (ivTeamIntroduction == null) {
        break missingId;
      }

      LinearLayout teamIntroduction = (LinearLayout) rootView;

      id = com.telnoren.parttime.R.id.tv_common_question;
      TextView tvCommonQuestion = rootView.findViewById(id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      return new ViewTeamIntroductionBinding((LinearLayout) rootView, iv, ivTeamIntroduction,
          teamIntroduction, tvCommonQuestion);
    }
    // id still holds the value of the failed lookup. For example, if only ivTeamIntroduction is
    // absent, the message names that resource and not iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
