/*
 * Collects typed references to 47 child views of the item_demanddetail_talent_recommend layout
 * under a RelativeLayout root, so callers use fields instead of repeated id lookups. Both inflate
 * overloads end in bind. bind looks each id up in field order and throws at the first view it
 * cannot find; otherwise it passes all of them to the private constructor in one call. The fields
 * are public and final, so they are fixed once bind returns, and the binding holds no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemDemanddetailTalentRecommendBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods such as visibility and layout params apply without a
   * cast; line and verLine are the same.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Both ConstraintLayout fields are the androidx class, so androidx constraint APIs such as
   * ConstraintSet apply to them directly.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNotinterest;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together, so changing
   * this can override visibility set on those views one by one.
   */
  @NonNull
  public final Group groupInfo;

  @NonNull
  public final ImageView ivBone;

  /**
   * Typed as QMUIRadiusImageView2 rather than a framework ImageView, so its QMUI-specific setters
   * are reachable without a cast.
   */
  @NonNull
  public final QMUIRadiusImageView2 ivLogo;

  @NonNull
  public final ImageView ivNotInterestClose;

  @NonNull
  public final ImageView ivNotinterest;

  @NonNull
  public final RelativeLayout layoutYy;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llInnerStars;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llNotInterestReason;

  @NonNull
  public final LinearLayout llStars;

  /**
   * Despite the ll prefix, this is a QMUIFloatLayout, not a LinearLayout, so it cannot be assigned
   * to a LinearLayout variable or handled as one.
   */
  @NonNull
  public final QMUIFloatLayout llTags;

  @NonNull
  public final LinearLayout llWorkTime;

  /**
   * All nine rb fields share the QMUIRoundButton type, so mixing two of them up, for example
   * rbContact and rbContactAnim, still compiles.
   */
  @NonNull
  public final QMUIRoundButton rbContact;

  @NonNull
  public final QMUIRoundButton rbContactAnim;

  @NonNull
  public final QMUIRoundButton rbInvite;

  @NonNull
  public final QMUIRoundButton rbInviteAnim;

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
  public final LinearLayout reasonContainer;

  /**
   * status has no tv prefix but is a TextView, like the fields after it.
   */
  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvEval;

  @NonNull
  public final TextView tvGzCount;

  @NonNull
  public final TextView tvGzTitle;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNotinterest;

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
   * Private and only called from bind. Seventeen parameters are TextView and nine are
   * QMUIRoundButton, so the argument order in bind must match this list exactly. Swapping two
   * parameters of the same type still compiles but binds the wrong views.
   */
  private ItemDemanddetailTalentRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clNotinterest, @NonNull Group groupInfo,
      @NonNull ImageView ivBone, @NonNull QMUIRadiusImageView2 ivLogo,
      @NonNull ImageView ivNotInterestClose, @NonNull ImageView ivNotinterest,
      @NonNull RelativeLayout layoutYy, @NonNull View line, @NonNull LinearLayout llB,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llInnerStars, @NonNull LinearLayout llIntro,
      @NonNull LinearLayout llNotInterestReason, @NonNull LinearLayout llStars,
      @NonNull QMUIFloatLayout llTags, @NonNull LinearLayout llWorkTime,
      @NonNull QMUIRoundButton rbContact, @NonNull QMUIRoundButton rbContactAnim,
      @NonNull QMUIRoundButton rbInvite, @NonNull QMUIRoundButton rbInviteAnim,
      @NonNull QMUIRoundButton rbNotInterest, @NonNull QMUIRoundButton rbVip,
      @NonNull QMUIRoundButton rbYc, @NonNull QMUIRoundButton rbZc,
      @NonNull QMUIRoundButton rbZw, @NonNull LinearLayout reasonContainer,
      @NonNull TextView status, @NonNull TextView tvActive, @NonNull TextView tvAddress,
      @NonNull TextView tvBar, @NonNull TextView tvEval, @NonNull TextView tvGzCount,
      @NonNull TextView tvGzTitle, @NonNull TextView tvIntro, @NonNull TextView tvNotinterest,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDesc, @NonNull TextView tvScore,
      @NonNull TextView tvScoreTag, @NonNull TextView tvSpecial, @NonNull TextView tvStar,
      @NonNull TextView tvTitle, @NonNull TextView tvWorkTime, @NonNull View verLine) {
    // Each assignment only stores the reference it is given and touches no view, so the
    // constructor cannot fail once bind has found every view.
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clMain = clMain;
    this.clNotinterest = clNotinterest;
    this.groupInfo = groupInfo;
    this.ivBone = ivBone;
    this.ivLogo = ivLogo;
    this.ivNotInterestClose = ivNotInterestClose;
    this.ivNotinterest = ivNotinterest;
    this.layoutYy = layoutYy;
    this.line = line;
    this.llB = llB;
    this.llButton = llButton;
    this.llEvaluate = llEvaluate;
    this.llInnerStars = llInnerStars;
    this.llIntro = llIntro;
    this.llNotInterestReason = llNotInterestReason;
    this.llStars = llStars;
    this.llTags = llTags;
    this.llWorkTime = llWorkTime;
    this.rbContact = rbContact;
    this.rbContactAnim = rbContactAnim;
    this.rbInvite = rbInvite;
    this.rbInviteAnim = rbInviteAnim;
    this.rbNotInterest = rbNotInterest;
    this.rbVip = rbVip;
    this.rbYc = rbYc;
    this.rbZc = rbZc;
    this.rbZw = rbZw;
    this.reasonContainer = reasonContainer;
    this.status = status;
    this.tvActive = tvActive;
    this.tvAddress = tvAddress;
    this.tvBar = tvBar;
    this.tvEval = tvEval;
    this.tvGzCount = tvGzCount;
    this.tvGzTitle = tvGzTitle;
    this.tvIntro = tvIntro;
    this.tvNotinterest = tvNotinterest;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The result is detached, and the
   * caller must add it to a container.
   */
  @NonNull
  public static ItemDemanddetailTalentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_width and layout_height are not turned into layout
    // params, so they apply only once a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemanddetailTalentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated RelativeLayout itself, which bind
    // needs, while a given parent still builds its layout params from the XML. Attaching is done
    // by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_demanddetail_talent_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemanddetailTalentRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookups follow the field order, so when several views are absent, the error names the
      // earliest. For example, with both cl_main and tv_title missing, the block is left at
      // cl_main.
      id = R.id.bottom_line;
      // findViewById on a View also matches the view itself, so an id set on the root satisfies
      // the lookup just as one on a descendant does.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_notinterest;
      ConstraintLayout clNotinterest = rootView.findViewById(id);
      if (clNotinterest == null) {
        break missingId;
      }

      id = R.id.group_info;
      Group groupInfo = rootView.findViewById(id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      // This id and several below come from com.telnoren.parttime.R or com.telnoren.base.R rather than this
      // module's R. findViewById matches only the int value, so the constant must equal the id on
      // the view in this layout.
      id = com.telnoren.parttime.R.id.iv_logo;
      QMUIRadiusImageView2 ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_notInterest_close;
      ImageView ivNotInterestClose = rootView.findViewById(id);
      if (ivNotInterestClose == null) {
        break missingId;
      }

      id = R.id.iv_notinterest;
      ImageView ivNotinterest = rootView.findViewById(id);
      if (ivNotinterest == null) {
        break missingId;
      }

      id = R.id.layout_yy;
      RelativeLayout layoutYy = rootView.findViewById(id);
      if (layoutYy == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_b;
      LinearLayout llB = rootView.findViewById(id);
      if (llB == null) {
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

      id = R.id.ll_intro;
      LinearLayout llIntro = rootView.findViewById(id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.ll_notInterestReason;
      LinearLayout llNotInterestReason = rootView.findViewById(id);
      if (llNotInterestReason == null) {
        break missingId;
      }

      id = R.id.ll_stars;
      LinearLayout llStars = rootView.findViewById(id);
      if (llStars == null) {
        break missingId;
      }

      // The found view is cast to the declared type on assignment, so a view of another class
      // under ll_tags fails here with ClassCastException rather than taking the missing-view path.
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

      // rb_contact and rb_contact_anim are separate ids, so both must exist in the layout for bind
      // to succeed.
      id = R.id.rb_contact;
      QMUIRoundButton rbContact = rootView.findViewById(id);
      if (rbContact == null) {
        break missingId;
      }

      id = R.id.rb_contact_anim;
      QMUIRoundButton rbContactAnim = rootView.findViewById(id);
      if (rbContactAnim == null) {
        break missingId;
      }

      id = R.id.rb_invite;
      QMUIRoundButton rbInvite = rootView.findViewById(id);
      if (rbInvite == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rb_invite_anim;
      QMUIRoundButton rbInviteAnim = rootView.findViewById(id);
      if (rbInviteAnim == null) {
        break missingId;
      }

      // rb_notInterest, iv_notinterest, cl_notinterest and tv_notinterest mix casing in their ids,
      // so each constant must be copied exactly. A near-miss spelling is a compile error, not a
      // runtime miss.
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

      id = R.id.reason_container;
      LinearLayout reasonContainer = rootView.findViewById(id);
      if (reasonContainer == null) {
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

      // tv_bar is one of only three TextView ids in this run taken from this module's R;
      // tv_notinterest and tv_work_time are the others.
      id = R.id.tv_bar;
      TextView tvBar = rootView.findViewById(id);
      if (tvBar == null) {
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

      id = com.telnoren.parttime.R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_notinterest;
      TextView tvNotinterest = rootView.findViewById(id);
      if (tvNotinterest == null) {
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

      // ver_line is the last check, so reaching the constructor below means all 47 lookups
      // returned a view.
      id = com.telnoren.parttime.R.id.ver_line;
      View verLine = rootView.findViewById(id);
      if (verLine == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A layout with all ids present but a
      // root that is not a RelativeLayout therefore fails with ClassCastException rather than the
      // missing-view error.
      return new ItemDemanddetailTalentRecommendBinding((RelativeLayout) rootView, bottomLine,
          clMain, clNotinterest, groupInfo, ivBone, ivLogo, ivNotInterestClose, ivNotinterest,
          layoutYy, line, llB, llButton, llEvaluate, llInnerStars, llIntro, llNotInterestReason,
          llStars, llTags, llWorkTime, rbContact, rbContactAnim, rbInvite, rbInviteAnim,
          rbNotInterest, rbVip, rbYc, rbZc, rbZw, reasonContainer, status, tvActive, tvAddress,
          tvBar, tvEval, tvGzCount, tvGzTitle, tvIntro, tvNotinterest, tvPrice, tvPriceDesc, tvScore,
          tvScoreTag, tvSpecial, tvStar, tvTitle, tvWorkTime, verLine);
    }
    // getResourceName renders the failed id as "package:id/entry"; for example, the entry part is
    // iv_bone if that lookup failed. If the int is not a known resource, it throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, not a resources
    // or inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
