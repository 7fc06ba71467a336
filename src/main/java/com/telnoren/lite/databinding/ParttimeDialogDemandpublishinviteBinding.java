/*
 * Holds typed references to the views of the parttime_dialog_demandpublishinvite layout, so
 * callers can reach each view without calling findViewById again. Callers start with an inflate
 * overload, or with bind for a tree that is already inflated. Every path ends in bind, which looks
 * up each required view once and hands them all to the private constructor. The resulting object
 * exposes the views as public final fields that never change after construction, and getRoot
 * returns the FrameLayout at the top of the tree. If any required view is absent, bind throws
 * rather than returning a partly filled binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;

public final class ParttimeDialogDemandpublishinviteBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot; it is the same object as flRoot, because
   * bind casts the root instead of searching for it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * This is a ConstraintLayout helper whose visibility is pushed onto every view it references at
   * layout time, so visibility set directly on those views can be overwritten by it.
   */
  @NonNull
  public final Group groupInfo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llInnerStars;

  @NonNull
  public final LinearLayout llStars;

  /**
   * Despite the ll prefix, this is a QMUIFloatLayout, which places children in rows and wraps onto
   * a new row when one is full; it is not a LinearLayout.
   */
  @NonNull
  public final QMUIFloatLayout llTags;

  @NonNull
  public final LinearLayout llWorkTime;

  @NonNull
  public final QMUIRoundButton rbClose;

  @NonNull
  public final QMUIRoundButton rbContact;

  @NonNull
  public final QMUIRoundButton rbInvite;

  @NonNull
  public final QMUIRoundButton rbNotInterest;

  @NonNull
  public final QMUIRoundButton rbVip;

  @NonNull
  public final QMUIRoundButton rbYc;

  @NonNull
  public final QMUIRoundButton rbZc;

  @NonNull
  public final QMUIRoundButton rbZw;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvEval;

  @NonNull
  public final TextView tvGzCount;

  @NonNull
  public final TextView tvGzTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTag;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final View verLine;

  /**
   * The constructor is private, so bind is the only way to get an instance; it only stores
   * references, and bind has already checked that none of them is null.
   */
  private ParttimeDialogDemandpublishinviteBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout clMain, @NonNull FrameLayout flRoot,
      @NonNull Group groupInfo, @NonNull ImageView ivIcon, @NonNull CircleImageView ivLogo,
      @NonNull View line, @NonNull LinearLayout llButton, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llInnerStars, @NonNull LinearLayout llStars,
      @NonNull QMUIFloatLayout llTags, @NonNull LinearLayout llWorkTime,
      @NonNull QMUIRoundButton rbClose, @NonNull QMUIRoundButton rbContact,
      @NonNull QMUIRoundButton rbInvite, @NonNull QMUIRoundButton rbNotInterest,
      @NonNull QMUIRoundButton rbVip, @NonNull QMUIRoundButton rbYc, @NonNull QMUIRoundButton rbZc,
      @NonNull QMUIRoundButton rbZw, @NonNull TextView status, @NonNull TextView tvActive,
      @NonNull TextView tvAddress, @NonNull TextView tvDialogTitle, @NonNull TextView tvEval,
      @NonNull TextView tvGzCount, @NonNull TextView tvGzTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvScore, @NonNull TextView tvScoreTag,
      @NonNull TextView tvSpecial, @NonNull TextView tvStar, @NonNull TextView tvTitle,
      @NonNull TextView tvWorkTime, @NonNull View verLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clMain = clMain;
    this.flRoot = flRoot;
    this.groupInfo = groupInfo;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.line = line;
    this.llButton = llButton;
    this.llEvaluate = llEvaluate;
    this.llInnerStars = llInnerStars;
    this.llStars = llStars;
    this.llTags = llTags;
    this.llWorkTime = llWorkTime;
    this.rbClose = rbClose;
    this.rbContact = rbContact;
    this.rbInvite = rbInvite;
    this.rbNotInterest = rbNotInterest;
    this.rbVip = rbVip;
    this.rbYc = rbYc;
    this.rbZc = rbZc;
    this.rbZw = rbZw;
    this.status = status;
    this.tvActive = tvActive;
    this.tvAddress = tvAddress;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEval = tvEval;
    this.tvGzCount = tvGzCount;
    this.tvGzTitle = tvGzTitle;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvScore = tvScore;
    this.tvScoreTag = tvScoreTag;
    this.tvSpecial = tvSpecial;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
    this.tvWorkTime = tvWorkTime;
    this.verLine = verLine;
  }

  /**
   * Returns the same FrameLayout on every call; the narrowed return type spares callers a cast
   * from View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_ attributes against, so
   * they are dropped until the caller adds the view somewhere with its own params.
   */
  @NonNull
  public static ParttimeDialogDemandpublishinviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParttimeDialogDemandpublishinviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent's type while leaving the adding to the next step; when attachToParent is
    // true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.parttime_dialog_demandpublishinvite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already have been added, so with attachToParent true a missing
    // view throws while the root stays inside parent.
    return bind(root);
  }

  @NonNull
  public static ParttimeDialogDemandpublishinviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path at its end; reaching
    // the return inside the block means that all lookups succeeded.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // sequence is named in the exception.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      // The root itself serves as flRoot rather than being searched for, so this cast throws
      // ClassCastException if the layout's top view is not a FrameLayout, before any later lookup
      // runs.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.group_info;
      Group groupInfo = rootView.findViewById(id);
      if (groupInfo == null) {
        break missingId;
      }

      // From here on, ids come from more than one R class, not only this package's; findViewById
      // searches the whole subtree, including rootView itself, for whichever id is given.
      id = com.telnoren.parttime.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_logo;
      CircleImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_evaluate;
      LinearLayout llEvaluate = rootView.findViewById(id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_inner_stars;
      LinearLayout llInnerStars = rootView.findViewById(id);
      if (llInnerStars == null) {
        break missingId;
      }

      id = R.id.ll_stars;
      LinearLayout llStars = rootView.findViewById(id);
      if (llStars == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      QMUIFloatLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.ll_work_time;
      LinearLayout llWorkTime = rootView.findViewById(id);
      if (llWorkTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rb_close;
      QMUIRoundButton rbClose = rootView.findViewById(id);
      if (rbClose == null) {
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

      id = R.id.rb_notInterest;
      QMUIRoundButton rbNotInterest = rootView.findViewById(id);
      if (rbNotInterest == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rb_vip;
      QMUIRoundButton rbVip = rootView.findViewById(id);
      if (rbVip == null) {
        break missingId;
      }

      id = R.id.rb_yc;
      QMUIRoundButton rbYc = rootView.findViewById(id);
      if (rbYc == null) {
        break missingId;
      }

      id = R.id.rb_zc;
      QMUIRoundButton rbZc = rootView.findViewById(id);
      if (rbZc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rb_zw;
      QMUIRoundButton rbZw = rootView.findViewById(id);
      if (rbZw == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_active;
      TextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_dialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_eval;
      TextView tvEval = rootView.findViewById(id);
      if (tvEval == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_gz_count;
      TextView tvGzCount = rootView.findViewById(id);
      if (tvGzCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_gz_title;
      TextView tvGzTitle = rootView.findViewById(id);
      if (tvGzTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_priceDesc;
      TextView tvPriceDesc = rootView.findViewById(id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_score_tag;
      TextView tvScoreTag = rootView.findViewById(id);
      if (tvScoreTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_special;
      TextView tvSpecial = rootView.findViewById(id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = rootView.findViewById(id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ver_line;
      View verLine = rootView.findViewById(id);
      if (verLine == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object passed as flRoot, so both fields refer
      // to one FrameLayout.
      return new ParttimeDialogDemandpublishinviteBinding((FrameLayout) rootView, bottomLine,
          clMain, flRoot, groupInfo, ivIcon, ivLogo, line, llButton, llEvaluate, llInnerStars,
          llStars, llTags, llWorkTime, rbClose, rbContact, rbInvite, rbNotInterest, rbVip, rbYc,
          rbZc, rbZw, status, tvActive, tvAddress, tvDialogTitle, tvEval, tvGzCount, tvGzTitle,
          tvPrice, tvPriceDesc, tvScore, tvScoreTag, tvSpecial, tvStar, tvTitle, tvWorkTime,
          verLine);
    }
    // id still holds the value from the lookup that failed, so getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it also propagates out of both inflate overloads to
    // their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
