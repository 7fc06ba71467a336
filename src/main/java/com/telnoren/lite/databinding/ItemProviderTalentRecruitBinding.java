/*
 * Binds item_provider_talent_recruit to typed references under a RelativeLayout root. inflate
 * loads the layout, optionally attaches it to a parent, and passes the root to bind, which looks
 * up each child by id in a fixed order. The first lookup that returns null stops the sequence and
 * becomes an exception naming that id. Otherwise every reference goes to the private constructor,
 * so a returned binding never holds a null field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemProviderTalentRecruitBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and searched by every lookup in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIFloatLayout flTag;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final QMUIRoundLinearLayout lMain;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvBj;

  @NonNull
  public final TextView tvBjTitle;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSc;

  /**
   * Private, so instances come only from bind, with every reference already checked for null.
   */
  private ItemProviderTalentRecruitBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIFloatLayout flTag, @NonNull ImageView ivBone, @NonNull QMUIRoundLinearLayout lMain,
      @NonNull QMUIRadiusImageView2 qrivAvatar, @NonNull TextView tvBar, @NonNull TextView tvBj,
      @NonNull TextView tvBjTitle, @NonNull TextView tvCase, @NonNull TextView tvName,
      @NonNull TextView tvSc) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.ivBone = ivBone;
    this.lMain = lMain;
    this.qrivAvatar = qrivAvatar;
    this.tvBar = tvBar;
    this.tvBj = tvBj;
    this.tvBjTitle = tvBjTitle;
    this.tvCase = tvCase;
    this.tvName = tvName;
    this.tvSc = tvSc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderTalentRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderTalentRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. The manual addView
    // that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_provider_talent_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderTalentRecruitBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the code after the block can name the one that failed.
    int id;
    missingId: {
      // Lookups mix com.telnoren.parttime.R, com.telnoren.lite.R and io.dcloud.base.R (for tv_name). Each
      // integer must match the id in the inflated layout, or the lookup returns null and binding
      // fails.
      id = com.telnoren.parttime.R.id.fl_tag;
      QMUIFloatLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_main;
      QMUIRoundLinearLayout lMain = rootView.findViewById(id);
      if (lMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qriv_avatar;
      QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(id);
      if (qrivAvatar == null) {
        break missingId;
      }

      // Example of the stop rule: if tv_bar is missing, id equals R.id.tv_bar at the break, and
      // tv_bj, tv_bj_title, tv_case, tv_name and tv_sc are never looked up.
      id = R.id.tv_bar;
      TextView tvBar = rootView.findViewById(id);
      if (tvBar == null) {
        break missingId;
      }

      id = R.id.tv_bj;
      TextView tvBj = rootView.findViewById(id);
      if (tvBj == null) {
        break missingId;
      }

      id = R.id.tv_bj_title;
      TextView tvBjTitle = rootView.findViewById(id);
      if (tvBjTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_case;
      TextView tvCase = rootView.findViewById(id);
      if (tvCase == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sc;
      TextView tvSc = rootView.findViewById(id);
      if (tvSc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemProviderTalentRecruitBinding((RelativeLayout) rootView, flTag, ivBone, lMain,
          qrivAvatar, tvBar, tvBj, tvBjTitle, tvCase, tvName, tvSc);
    }
    // Turns the failed integer into its full resource name for the message. An integer the
    // resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
