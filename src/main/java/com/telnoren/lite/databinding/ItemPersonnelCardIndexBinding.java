/*
 * Binds one inflated item_personnel_card_index layout, rooted in a RelativeLayout, to final fields
 * for its required child views, several of them QMUI round or radius widgets and one a
 * QflTagLayout. The inflate overloads build the view tree and call bind. bind looks up each child
 * by ID in the order its fields are declared, checks each for null and passes them all to the
 * private constructor. Callers reach the views through the fields and the root through getRoot;
 * the binding keeps no other state.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.QflTagLayout;

public final class ItemPersonnelCardIndexBinding implements ViewBinding {
  /**
   * The layout root; bind casts the incoming view to RelativeLayout, so any other root class fails
   * with a ClassCastException before a binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBangdanIcon;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final ImageView ivInviteStatus;

  @NonNull
  public final ImageView ivProvince;

  /**
   * Typed as QMUIRoundLinearLayout, as is qrbOnline; bind requires the views at these IDs to be of
   * that class.
   */
  @NonNull
  public final QMUIRoundLinearLayout lMain;

  @NonNull
  public final LinearLayout llBangdanContainer;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final LinearLayout llTags;

  /**
   * QflTagLayout comes from a separate widget library; bind needs the view at qfl_tag to be of
   * that class.
   */
  @NonNull
  public final QflTagLayout qflTag;

  @NonNull
  public final QMUIRoundLinearLayout qrbOnline;

  /**
   * qrivAvatar and qrivQft are both QMUIRadiusImageView2, not plain ImageView, matching the class
   * their lookups in bind assign to.
   */
  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final QMUIRadiusImageView2 qrivQft;

  @NonNull
  public final QMUIRoundButton rbContact;

  @NonNull
  public final QMUIRoundButton rbInvite;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvBangdanPaimingName;

  @NonNull
  public final TextView tvBangdanPaimingRanking;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvCountPrice;

  @NonNull
  public final TextView tvCountPriceTitle;

  @NonNull
  public final TextView tvCountRite;

  @NonNull
  public final TextView tvCountTimes;

  /**
   * Declared as ImageView despite its tv prefix, so code that treats it as a TextView will not
   * compile, and bind requires an ImageView at tv_festival.
   */
  @NonNull
  public final ImageView tvFestival;

  @NonNull
  public final TextView tvInviteStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProvince;

  /**
   * Typed as QMUIRoundButton, like rbContact and rbInvite, not as TextView; bind assigns the view
   * at tv_score to that class.
   */
  @NonNull
  public final QMUIRoundButton tvScore;

  @NonNull
  public final TextView tvTagTitle;

  /**
   * Only bind calls this, after all lookups succeed, so no field is ever null; the argument order
   * must match the call at the end of bind.
   */
  private ItemPersonnelCardIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBangdanIcon, @NonNull ImageView ivBone, @NonNull ImageView ivInviteStatus,
      @NonNull ImageView ivProvince, @NonNull QMUIRoundLinearLayout lMain,
      @NonNull LinearLayout llBangdanContainer, @NonNull LinearLayout llName,
      @NonNull LinearLayout llTagContainer, @NonNull LinearLayout llTags,
      @NonNull QflTagLayout qflTag, @NonNull QMUIRoundLinearLayout qrbOnline,
      @NonNull QMUIRadiusImageView2 qrivAvatar, @NonNull QMUIRadiusImageView2 qrivQft,
      @NonNull QMUIRoundButton rbContact, @NonNull QMUIRoundButton rbInvite, @NonNull TextView tvAd,
      @NonNull TextView tvBangdanPaimingName, @NonNull TextView tvBangdanPaimingRanking,
      @NonNull TextView tvBar, @NonNull TextView tvCountPrice, @NonNull TextView tvCountPriceTitle,
      @NonNull TextView tvCountRite, @NonNull TextView tvCountTimes, @NonNull ImageView tvFestival,
      @NonNull TextView tvInviteStatus, @NonNull TextView tvName, @NonNull TextView tvProvince,
      @NonNull QMUIRoundButton tvScore, @NonNull TextView tvTagTitle) {
    this.rootView = rootView;
    this.ivBangdanIcon = ivBangdanIcon;
    this.ivBone = ivBone;
    this.ivInviteStatus = ivInviteStatus;
    this.ivProvince = ivProvince;
    this.lMain = lMain;
    this.llBangdanContainer = llBangdanContainer;
    this.llName = llName;
    this.llTagContainer = llTagContainer;
    this.llTags = llTags;
    this.qflTag = qflTag;
    this.qrbOnline = qrbOnline;
    this.qrivAvatar = qrivAvatar;
    this.qrivQft = qrivQft;
    this.rbContact = rbContact;
    this.rbInvite = rbInvite;
    this.tvAd = tvAd;
    this.tvBangdanPaimingName = tvBangdanPaimingName;
    this.tvBangdanPaimingRanking = tvBangdanPaimingRanking;
    this.tvBar = tvBar;
    this.tvCountPrice = tvCountPrice;
    this.tvCountPriceTitle = tvCountPriceTitle;
    this.tvCountRite = tvCountRite;
    this.tvCountTimes = tvCountTimes;
    this.tvFestival = tvFestival;
    this.tvInviteStatus = tvInviteStatus;
    this.tvName = tvName;
    this.tvProvince = tvProvince;
    this.tvScore = tvScore;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout params from the XML are not resolved
   * against any parent.
   */
  @NonNull
  public static ItemPersonnelCardIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonnelCardIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.item_personnel_card_index, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a RelativeLayout containing every
   * required ID; findViewById searches the root and its descendants.
   */
  @NonNull
  public static ItemPersonnelCardIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the return and reaches the throw with id set to the ID that
    // was not found, so each lookup must assign id before calling findViewById.
    missingId: {
      // Lookups run in field declaration order, which fixes which ID is reported when several are
      // missing.
      id = R.id.iv_bangdan_icon;
      ImageView ivBangdanIcon = rootView.findViewById(id);
      if (ivBangdanIcon == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.iv_invite_status;
      ImageView ivInviteStatus = rootView.findViewById(id);
      if (ivInviteStatus == null) {
        break missingId;
      }

      id = R.id.iv_province;
      ImageView ivProvince = rootView.findViewById(id);
      if (ivProvince == null) {
        break missingId;
      }

      // findViewById casts its result to the declared type, so a view at l_main that is not a
      // QMUIRoundLinearLayout throws ClassCastException instead of reaching the null check.
      id = R.id.l_main;
      QMUIRoundLinearLayout lMain = rootView.findViewById(id);
      if (lMain == null) {
        break missingId;
      }

      id = R.id.ll_bangdan_container;
      LinearLayout llBangdanContainer = rootView.findViewById(id);
      if (llBangdanContainer == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = rootView.findViewById(id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.qfl_tag;
      QflTagLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = R.id.qrb_online;
      QMUIRoundLinearLayout qrbOnline = rootView.findViewById(id);
      if (qrbOnline == null) {
        break missingId;
      }

      id = R.id.qriv_avatar;
      QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(id);
      if (qrivAvatar == null) {
        break missingId;
      }

      id = R.id.qriv_qft;
      QMUIRadiusImageView2 qrivQft = rootView.findViewById(id);
      if (qrivQft == null) {
        break missingId;
      }

      id = R.id.rb_contact;
      QMUIRoundButton rbContact = rootView.findViewById(id);
      if (rbContact == null) {
        break missingId;
      }

      id = R.id.rb_invite;
      QMUIRoundButton rbInvite = rootView.findViewById(id);
      if (rbInvite == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_bangdan_paiming_name;
      TextView tvBangdanPaimingName = rootView.findViewById(id);
      if (tvBangdanPaimingName == null) {
        break missingId;
      }

      id = R.id.tv_bangdan_paiming_ranking;
      TextView tvBangdanPaimingRanking = rootView.findViewById(id);
      if (tvBangdanPaimingRanking == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = rootView.findViewById(id);
      if (tvBar == null) {
        break missingId;
      }

      id = R.id.tv_count_price;
      TextView tvCountPrice = rootView.findViewById(id);
      if (tvCountPrice == null) {
        break missingId;
      }

      id = R.id.tv_count_price_title;
      TextView tvCountPriceTitle = rootView.findViewById(id);
      if (tvCountPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_rite;
      TextView tvCountRite = rootView.findViewById(id);
      if (tvCountRite == null) {
        break missingId;
      }

      id = R.id.tv_count_times;
      TextView tvCountTimes = rootView.findViewById(id);
      if (tvCountTimes == null) {
        break missingId;
      }

      id = R.id.tv_festival;
      ImageView tvFestival = rootView.findViewById(id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tv_invite_status;
      TextView tvInviteStatus = rootView.findViewById(id);
      if (tvInviteStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_score;
      QMUIRoundButton tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.tv_tag_title;
      TextView tvTagTitle = rootView.findViewById(id);
      if (tvTagTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // tvName and tvProvince, would compile and bind the wrong views without any error.
      return new ItemPersonnelCardIndexBinding((RelativeLayout) rootView, ivBangdanIcon, ivBone,
          ivInviteStatus, ivProvince, lMain, llBangdanContainer, llName, llTagContainer, llTags,
          qflTag, qrbOnline, qrivAvatar, qrivQft, rbContact, rbInvite, tvAd, tvBangdanPaimingName,
          tvBangdanPaimingRanking, tvBar, tvCountPrice, tvCountPriceTitle, tvCountRite, tvCountTimes,
          tvFestival, tvInviteStatus, tvName, tvProvince, tvScore, tvTagTitle);
    }
    // Reports only the first missing ID in lookup order; if tv_ad and tv_name are both absent, the
    // message carries the full resource name of tv_ad, in the package:id/tv_ad form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
