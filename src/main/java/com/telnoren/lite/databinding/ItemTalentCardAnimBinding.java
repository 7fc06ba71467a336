/*
 * A view binding for the item_talent_card_anim layout. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up every required child by id and either
 * constructs the binding, holding each child in a final field, or throws a NullPointerException
 * naming the first id it could not find. The root must be a RelativeLayout, because bind casts it
 * to one. Callers either use inflate or, when they already hold an inflated root, call bind
 * directly; the binding's references never change after construction.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * Implements ViewBinding, so generic code can get the card's root through getRoot while callers
 * reach each child through a public final field with no further lookups.
 */
public final class ItemTalentCardAnimBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout to match the cast bind
   * applies to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field from here down is non-null once a binding exists, because bind throws
   * before reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final QMUIFloatLayout flTag;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivNotInterestClose;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivYy;

  @NonNull
  public final LinearLayout lBottom;

  @NonNull
  public final QMUIRoundLinearLayout lMain;

  @NonNull
  public final LinearLayout lMiddle;

  @NonNull
  public final RelativeLayout lTop;

  @NonNull
  public final LinearLayout layoutArea;

  @NonNull
  public final RelativeLayout layoutPj;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCase;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llNotInterestReason;

  @NonNull
  public final LinearLayout llPj;

  @NonNull
  public final RelativeLayout llScoreTag;

  @NonNull
  public final LinearLayout llSpecical;

  @NonNull
  public final QMUIFloatLayout qflTag;

  @NonNull
  public final QMUIRoundLinearLayout qrbOnline;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final QMUIRoundButton rbContact;

  @NonNull
  public final QMUIRoundButton rbContactAnim;

  @NonNull
  public final QMUIRoundButton rbInvite;

  @NonNull
  public final QMUIRoundButton rbInviteAnim;

  @NonNull
  public final QMUIRoundLinearLayout rbInvited;

  /**
   * Typed ImageView, so the view found under rb_notInterest must be an ImageView or a subclass of
   * one, or bind fails at its assignment.
   */
  @NonNull
  public final ImageView rbNotInterest;

  @NonNull
  public final LinearLayout reasonContainer;

  @NonNull
  public final RelativeLayout rlPj1;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEval;

  @NonNull
  public final TextView tvEvalTitle;

  @NonNull
  public final TextView tvGzCount;

  @NonNull
  public final TextView tvGzTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhTitle;

  @NonNull
  public final TextView tvPicContent;

  @NonNull
  public final TextView tvPicTitle;

  @NonNull
  public final TextView tvPj;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTag;

  @NonNull
  public final TextView tvScoreTwo;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvWorktype;

  @NonNull
  public final TextView tvWorktypeMark;

  /**
   * Declared as plain View, so any view type under v_button_line satisfies this lookup; the same
   * holds for vLinePj below.
   */
  @NonNull
  public final View vButtonLine;

  @NonNull
  public final View vLinePj;

  /**
   * Private, so bind is the only way to get an instance. Parameters follow the same order as the
   * argument list in bind's return; many share a type, so swapping two of them in either list
   * would still compile but bind the wrong views.
   */
  private ItemTalentCardAnimBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIFloatLayout flTag, @NonNull ImageView ivBone, @NonNull ImageView ivLevel,
      @NonNull ImageView ivNotInterestClose, @NonNull ImageView ivPicture, @NonNull ImageView ivYy,
      @NonNull LinearLayout lBottom, @NonNull QMUIRoundLinearLayout lMain,
      @NonNull LinearLayout lMiddle, @NonNull RelativeLayout lTop, @NonNull LinearLayout layoutArea,
      @NonNull RelativeLayout layoutPj, @NonNull LinearLayout llButton, @NonNull LinearLayout llCase,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llNotInterestReason,
      @NonNull LinearLayout llPj, @NonNull RelativeLayout llScoreTag,
      @NonNull LinearLayout llSpecical, @NonNull QMUIFloatLayout qflTag,
      @NonNull QMUIRoundLinearLayout qrbOnline, @NonNull QMUIRadiusImageView2 qrivAvatar,
      @NonNull QMUIRoundButton rbContact, @NonNull QMUIRoundButton rbContactAnim,
      @NonNull QMUIRoundButton rbInvite, @NonNull QMUIRoundButton rbInviteAnim,
      @NonNull QMUIRoundLinearLayout rbInvited, @NonNull ImageView rbNotInterest,
      @NonNull LinearLayout reasonContainer, @NonNull RelativeLayout rlPj1, @NonNull TextView tvBar,
      @NonNull TextView tvCase, @NonNull TextView tvEnd, @NonNull TextView tvEval,
      @NonNull TextView tvEvalTitle, @NonNull TextView tvGzCount, @NonNull TextView tvGzTitle,
      @NonNull TextView tvName, @NonNull TextView tvPhTitle, @NonNull TextView tvPicContent,
      @NonNull TextView tvPicTitle, @NonNull TextView tvPj, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvScore, @NonNull TextView tvScoreTag,
      @NonNull TextView tvScoreTwo, @NonNull TextView tvScoreUnit, @NonNull TextView tvSpecial,
      @NonNull TextView tvTag, @NonNull TextView tvWorktype, @NonNull TextView tvWorktypeMark,
      @NonNull View vButtonLine, @NonNull View vLinePj) {
    // Only stores references to views that already sit in the root's tree; nothing here creates,
    // copies or modifies a view.
    this.rootView = rootView;
    this.flTag = flTag;
    this.ivBone = ivBone;
    this.ivLevel = ivLevel;
    this.ivNotInterestClose = ivNotInterestClose;
    this.ivPicture = ivPicture;
    this.ivYy = ivYy;
    this.lBottom = lBottom;
    this.lMain = lMain;
    this.lMiddle = lMiddle;
    this.lTop = lTop;
    this.layoutArea = layoutArea;
    this.layoutPj = layoutPj;
    this.llButton = llButton;
    this.llCase = llCase;
    this.llEvaluate = llEvaluate;
    this.llNotInterestReason = llNotInterestReason;
    this.llPj = llPj;
    this.llScoreTag = llScoreTag;
    this.llSpecical = llSpecical;
    this.qflTag = qflTag;
    this.qrbOnline = qrbOnline;
    this.qrivAvatar = qrivAvatar;
    this.rbContact = rbContact;
    this.rbContactAnim = rbContactAnim;
    this.rbInvite = rbInvite;
    this.rbInviteAnim = rbInviteAnim;
    this.rbInvited = rbInvited;
    this.rbNotInterest = rbNotInterest;
    this.reasonContainer = reasonContainer;
    this.rlPj1 = rlPj1;
    this.tvBar = tvBar;
    this.tvCase = tvCase;
    this.tvEnd = tvEnd;
    this.tvEval = tvEval;
    this.tvEvalTitle = tvEvalTitle;
    this.tvGzCount = tvGzCount;
    this.tvGzTitle = tvGzTitle;
    this.tvName = tvName;
    this.tvPhTitle = tvPhTitle;
    this.tvPicContent = tvPicContent;
    this.tvPicTitle = tvPicTitle;
    this.tvPj = tvPj;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvScore = tvScore;
    this.tvScoreTag = tvScoreTag;
    this.tvScoreTwo = tvScoreTwo;
    this.tvScoreUnit = tvScoreUnit;
    this.tvSpecial = tvSpecial;
    this.tvTag = tvTag;
    this.tvWorktype = tvWorktype;
    this.tvWorktypeMark = tvWorktypeMark;
    this.vButtonLine = vButtonLine;
    this.vLinePj = vLinePj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, so it is the view to add to a container or
    // return from an adapter.
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no parent, LayoutInflater has no parent type to build
   * layout params for the root from its layout_* attributes, so the caller must supply params when
   * adding the root somewhere.
   */
  @NonNull
  public static ItemTalentCardAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since the root is added through
   * parent.addView.
   */
  @NonNull
  public static ItemTalentCardAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. Passing the
    // parent still lets LayoutInflater build layout params of the parent's type for the root, and
    // the call returns the root itself rather than the parent it would return when attaching.
    View root = inflater.inflate(R.layout.item_talent_card_anim, parent, false);
    // Attaching by hand after inflation keeps root pointing at the card, so bind below receives
    // the card and not the parent container.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because an id is missing, a root already added in the step above stays in the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the ids below, not only on one produced by inflate
   * here. Lookups run in field order and stop at the first failure, so only the first missing id
   * is reported even when several are absent.
   */
  @NonNull
  public static ItemTalentCardAnimBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on failure, the code after the labelled block knows which id
    // to report.
    int id;
    // A labelled block: each break jumps past the return at its end straight to the error path, so
    // the success path reaches the constructor only after every lookup has passed.
    missingId: {
      // Ids are taken from several R classes: this app's, com.telnoren.parttime and io.dcloud.base.
      // findViewById matches on the int value alone, so each one must equal the id assigned in the
      // inflated layout.
      id = com.telnoren.parttime.R.id.fl_tag;
      // findViewById is generic and the result is cast implicitly to the variable's type. A view
      // that exists under this id but has an incompatible type throws ClassCastException here
      // rather than taking the missing-id path.
      QMUIFloatLayout flTag = rootView.findViewById(com.telnoren.parttime.R.id.fl_tag);
      if (flTag == null) {
        break missingId;
      }

      // This app's own R class is used here, while the previous lookup used
      // com.telnoren.parttime.R; the two kinds of lookup alternate freely through the rest of the
      // list.
      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(R.id.iv_bone);
      if (ivBone == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(com.telnoren.parttime.R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_notInterest_close;
      ImageView ivNotInterestClose = rootView.findViewById(R.id.iv_notInterest_close);
      if (ivNotInterestClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivPicture;
      ImageView ivPicture = rootView.findViewById(com.telnoren.parttime.R.id.ivPicture);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_yy;
      ImageView ivYy = rootView.findViewById(R.id.iv_yy);
      if (ivYy == null) {
        break missingId;
      }

      id = R.id.l_bottom;
      LinearLayout lBottom = rootView.findViewById(R.id.l_bottom);
      if (lBottom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_main;
      QMUIRoundLinearLayout lMain = rootView.findViewById(com.telnoren.parttime.R.id.l_main);
      if (lMain == null) {
        break missingId;
      }

      id = R.id.l_middle;
      LinearLayout lMiddle = rootView.findViewById(R.id.l_middle);
      if (lMiddle == null) {
        break missingId;
      }

      id = R.id.l_top;
      RelativeLayout lTop = rootView.findViewById(R.id.l_top);
      if (lTop == null) {
        break missingId;
      }

      id = R.id.layout_area;
      LinearLayout layoutArea = rootView.findViewById(R.id.layout_area);
      if (layoutArea == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_pj;
      RelativeLayout layoutPj = rootView.findViewById(com.telnoren.parttime.R.id.layout_pj);
      if (layoutPj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(com.telnoren.parttime.R.id.ll_button);
      if (llButton == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llCase;
      LinearLayout llCase = rootView.findViewById(com.telnoren.parttime.R.id.llCase);
      if (llCase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_evaluate;
      LinearLayout llEvaluate = rootView.findViewById(com.telnoren.parttime.R.id.ll_evaluate);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_notInterestReason;
      LinearLayout llNotInterestReason = rootView.findViewById(R.id.ll_notInterestReason);
      if (llNotInterestReason == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llPj;
      LinearLayout llPj = rootView.findViewById(com.telnoren.parttime.R.id.llPj);
      if (llPj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_score_tag;
      RelativeLayout llScoreTag = rootView.findViewById(com.telnoren.parttime.R.id.ll_score_tag);
      if (llScoreTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llSpecical;
      LinearLayout llSpecical = rootView.findViewById(com.telnoren.parttime.R.id.llSpecical);
      if (llSpecical == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qfl_tag;
      QMUIFloatLayout qflTag = rootView.findViewById(com.telnoren.parttime.R.id.qfl_tag);
      if (qflTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_online;
      QMUIRoundLinearLayout qrbOnline = rootView.findViewById(com.telnoren.parttime.R.id.qrb_online);
      if (qrbOnline == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qriv_avatar;
      QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(com.telnoren.parttime.R.id.qriv_avatar);
      if (qrivAvatar == null) {
        break missingId;
      }

      id = R.id.rb_contact;
      QMUIRoundButton rbContact = rootView.findViewById(R.id.rb_contact);
      if (rbContact == null) {
        break missingId;
      }

      id = R.id.rb_contact_anim;
      QMUIRoundButton rbContactAnim = rootView.findViewById(R.id.rb_contact_anim);
      if (rbContactAnim == null) {
        break missingId;
      }

      id = R.id.rb_invite;
      QMUIRoundButton rbInvite = rootView.findViewById(R.id.rb_invite);
      if (rbInvite == null) {
        break missingId;
      }

      // rbInvite just above comes from this app's R, while this matching view comes from
      // com.telnoren.parttime.R; each must match the id in the inflated layout on its own, or the
      // lookup returns null and bind throws.
      id = com.telnoren.parttime.R.id.rb_invite_anim;
      QMUIRoundButton rbInviteAnim = rootView.findViewById(com.telnoren.parttime.R.id.rb_invite_anim);
      if (rbInviteAnim == null) {
        break missingId;
      }

      id = R.id.rb_invited;
      QMUIRoundLinearLayout rbInvited = rootView.findViewById(R.id.rb_invited);
      if (rbInvited == null) {
        break missingId;
      }

      id = R.id.rb_notInterest;
      ImageView rbNotInterest = rootView.findViewById(R.id.rb_notInterest);
      if (rbNotInterest == null) {
        break missingId;
      }

      id = R.id.reason_container;
      LinearLayout reasonContainer = rootView.findViewById(R.id.reason_container);
      if (reasonContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlPj1;
      RelativeLayout rlPj1 = rootView.findViewById(com.telnoren.parttime.R.id.rlPj1);
      if (rlPj1 == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = rootView.findViewById(R.id.tv_bar);
      if (tvBar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_case;
      TextView tvCase = rootView.findViewById(com.telnoren.parttime.R.id.tv_case);
      if (tvCase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_end;
      TextView tvEnd = rootView.findViewById(com.telnoren.parttime.R.id.tv_end);
      if (tvEnd == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_eval;
      TextView tvEval = rootView.findViewById(com.telnoren.parttime.R.id.tv_eval);
      if (tvEval == null) {
        break missingId;
      }

      id = R.id.tv_eval_title;
      TextView tvEvalTitle = rootView.findViewById(R.id.tv_eval_title);
      if (tvEvalTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_gz_count;
      TextView tvGzCount = rootView.findViewById(com.telnoren.parttime.R.id.tv_gz_count);
      if (tvGzCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_gz_title;
      TextView tvGzTitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_gz_title);
      if (tvGzTitle == null) {
        break missingId;
      }

      // The only lookup that uses io.dcloud.base.R.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ph_title;
      TextView tvPhTitle = rootView.findViewById(R.id.tv_ph_title);
      if (tvPhTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPicContent;
      TextView tvPicContent = rootView.findViewById(com.telnoren.parttime.R.id.tvPicContent);
      if (tvPicContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPicTitle;
      TextView tvPicTitle = rootView.findViewById(com.telnoren.parttime.R.id.tvPicTitle);
      if (tvPicTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_pj;
      TextView tvPj = rootView.findViewById(com.telnoren.parttime.R.id.tv_pj);
      if (tvPj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.telnoren.parttime.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_priceDesc;
      TextView tvPriceDesc = rootView.findViewById(com.telnoren.parttime.R.id.tv_priceDesc);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_score;
      TextView tvScore = rootView.findViewById(com.telnoren.parttime.R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_score_tag;
      TextView tvScoreTag = rootView.findViewById(com.telnoren.parttime.R.id.tv_score_tag);
      if (tvScoreTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_score_two;
      TextView tvScoreTwo = rootView.findViewById(com.telnoren.parttime.R.id.tv_score_two);
      if (tvScoreTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_score_unit;
      TextView tvScoreUnit = rootView.findViewById(com.telnoren.parttime.R.id.tv_score_unit);
      if (tvScoreUnit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_special;
      TextView tvSpecial = rootView.findViewById(com.telnoren.parttime.R.id.tv_special);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_worktype;
      TextView tvWorktype = rootView.findViewById(com.telnoren.parttime.R.id.tv_worktype);
      if (tvWorktype == null) {
        break missingId;
      }

      id = R.id.tv_worktype_mark;
      TextView tvWorktypeMark = rootView.findViewById(R.id.tv_worktype_mark);
      if (tvWorktypeMark == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.v_button_line;
      View vButtonLine = rootView.findViewById(com.telnoren.parttime.R.id.v_button_line);
      if (vButtonLine == null) {
        break missingId;
      }

      // The last lookup; passing this check is what allows control to reach the constructor call
      // below.
      id = R.id.v_line_pj;
      View vLinePj = rootView.findViewById(R.id.v_line_pj);
      if (vLinePj == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed. A root of any other type
      // fails here with ClassCastException, not with the missing-id exception, even when every
      // child was found.
      return new ItemTalentCardAnimBinding((RelativeLayout) rootView, flTag, ivBone, ivLevel,
          ivNotInterestClose, ivPicture, ivYy, lBottom, lMain, lMiddle, lTop, layoutArea, layoutPj,
          llButton, llCase, llEvaluate, llNotInterestReason, llPj, llScoreTag, llSpecical, qflTag,
          qrbOnline, qrivAvatar, rbContact, rbContactAnim, rbInvite, rbInviteAnim, rbInvited,
          rbNotInterest, reasonContainer, rlPj1, tvBar, tvCase, tvEnd, tvEval, tvEvalTitle,
          tvGzCount, tvGzTitle, tvName, tvPhTitle, tvPicContent, tvPicTitle, tvPj, tvPrice,
          tvPriceDesc, tvScore, tvScoreTag, tvScoreTwo, tvScoreUnit, tvSpecial, tvTag, tvWorktype,
          tvWorktypeMark, vButtonLine, vLinePj);
    }
    // Reached only through a break. getResourceName turns the int id into its full name, in the
    // form package:id/entry, so the message names the layout id instead of a bare number. It
    // throws Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with missing fields; the message carries the resolved resource name of the first
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
