/*
 * Binds the card layout item_talent_card to typed view references. inflate turns the layout
 * resource into a view tree, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each required child by ID and hands all of them to the private constructor. The result
 * holds final references to the RelativeLayout root and to fifty-four child views, so callers can
 * reach the widgets without repeated lookups. Every lookup must succeed: the first absent ID stops
 * binding with a NullPointerException that names that resource, so each ID used here must exist in
 * the layout under a compatible view type.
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
 * Root view RelativeLayout
 */
public final class ItemTalentCardBinding implements ViewBinding {
  /**
   * Root of the inflated card, reachable only through getRoot. bind casts the view it receives to
   * this type, so a layout whose root is not a RelativeLayout fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIFloatLayout flTag;

  @NonNull
  public final ImageView ivBangdanIcon;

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

  /**
   * lMain, qrbOnline and rbInvited share the QMUIRoundLinearLayout type but come from three
   * distinct IDs, so they are three separate views.
   */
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
  public final LinearLayout llBangdanContainer;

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

  /**
   * qflTag has the same QMUIFloatLayout type as flTag but is looked up under its own ID, qfl_tag
   * rather than fl_tag, so the two fields point at different views.
   */
  @NonNull
  public final QMUIFloatLayout qflTag;

  @NonNull
  public final QMUIRoundLinearLayout qrbOnline;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final QMUIRoundButton rbContact;

  @NonNull
  public final QMUIRoundButton rbInvite;

  @NonNull
  public final QMUIRoundLinearLayout rbInvited;

  @NonNull
  public final ImageView rbNotInterest;

  @NonNull
  public final LinearLayout reasonContainer;

  @NonNull
  public final RelativeLayout rlPj1;

  @NonNull
  public final TextView tvBangdanPaiming;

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

  /**
   * vButtonLine and vLinePj are held as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View vButtonLine;

  @NonNull
  public final View vLinePj;

  /**
   * Private so that instances come only from bind, which has null-checked every argument. Many
   * parameters share a type, so if the argument order in bind's final call drifts from this list
   * it still compiles but wires the wrong widget to a field. Any new view must be added in the
   * same position in both places.
   */
  private ItemTalentCardBinding(@NonNull RelativeLayout rootView, @NonNull QMUIFloatLayout flTag,
      @NonNull ImageView ivBangdanIcon, @NonNull ImageView ivBone, @NonNull ImageView ivLevel,
      @NonNull ImageView ivNotInterestClose, @NonNull ImageView ivPicture,
      @NonNull ImageView ivYy, @NonNull LinearLayout lBottom,
      @NonNull QMUIRoundLinearLayout lMain, @NonNull LinearLayout lMiddle,
      @NonNull RelativeLayout lTop, @NonNull LinearLayout layoutArea,
      @NonNull RelativeLayout layoutPj, @NonNull LinearLayout llBangdanContainer,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llCase,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llNotInterestReason,
      @NonNull LinearLayout llPj, @NonNull RelativeLayout llScoreTag,
      @NonNull LinearLayout llSpecical, @NonNull QMUIFloatLayout qflTag,
      @NonNull QMUIRoundLinearLayout qrbOnline, @NonNull QMUIRadiusImageView2 qrivAvatar,
      @NonNull QMUIRoundButton rbContact, @NonNull QMUIRoundButton rbInvite,
      @NonNull QMUIRoundLinearLayout rbInvited, @NonNull ImageView rbNotInterest,
      @NonNull LinearLayout reasonContainer, @NonNull RelativeLayout rlPj1,
      @NonNull TextView tvBangdanPaiming, @NonNull TextView tvBar, @NonNull TextView tvCase,
      @NonNull TextView tvEnd, @NonNull TextView tvEval, @NonNull TextView tvEvalTitle,
      @NonNull TextView tvGzCount, @NonNull TextView tvGzTitle, @NonNull TextView tvName,
      @NonNull TextView tvPhTitle, @NonNull TextView tvPicContent, @NonNull TextView tvPicTitle,
      @NonNull TextView tvPj, @NonNull TextView tvPrice, @NonNull TextView tvPriceDesc,
      @NonNull TextView tvScore, @NonNull TextView tvScoreTag, @NonNull TextView tvScoreTwo,
      @NonNull TextView tvScoreUnit, @NonNull TextView tvSpecial, @NonNull TextView tvTag,
      @NonNull TextView tvWorktype, @NonNull View vButtonLine, @NonNull View vLinePj) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.ivBangdanIcon = ivBangdanIcon;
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
    this.llBangdanContainer = llBangdanContainer;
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
    this.rbInvite = rbInvite;
    this.rbInvited = rbInvited;
    this.rbNotInterest = rbNotInterest;
    this.reasonContainer = reasonContainer;
    this.rlPj1 = rlPj1;
    this.tvBangdanPaiming = tvBangdanPaiming;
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
    this.vButtonLine = vButtonLine;
    this.vLinePj = vLinePj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the concrete RelativeLayout through a covariant override of ViewBinding's View-typed
    // getRoot, so callers can use RelativeLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemTalentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to resolve the layout root's layout_ attributes
    // against. The root therefore gets default layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams for that
    // parent. attachToParent is kept false here because inflating with attachment returns the
    // parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_talent_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required ID is missing, the exception is
    // thrown while the root is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTalentCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step sets it before calling findViewById, so
    // when a break leaves the block, id still names the view that was absent.
    int id;
    // A break out of this labeled block skips straight to the error report below it. The success
    // path never reaches that code, because the block ends with a return.
    missingId: {
      // Lookups run in field order and the first absent view stops the rest. For example, if both
      // iv_bone and tv_name are missing, the exception names iv_bone and tv_name is never checked.
      id = R.id.fl_tag;
      // findViewById checks rootView itself and then its descendants. If an ID occurs more than
      // once in the tree, only the first match found is bound.
      QMUIFloatLayout flTag = rootView.findViewById(R.id.fl_tag);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.iv_bangdan_icon;
      ImageView ivBangdanIcon = rootView.findViewById(R.id.iv_bangdan_icon);
      if (ivBangdanIcon == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(R.id.iv_bone);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      // Resource IDs are matched exactly, mixed case included, so iv_notInterest_close has to be
      // spelled the same way in the layout.
      id = R.id.iv_notInterest_close;
      ImageView ivNotInterestClose = rootView.findViewById(R.id.iv_notInterest_close);
      if (ivNotInterestClose == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = rootView.findViewById(R.id.ivPicture);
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

      id = R.id.l_main;
      // The lookup assigns into a QMUIRoundLinearLayout variable. If the layout declares l_main as
      // another view class, this line throws a ClassCastException instead of taking the missing-ID
      // path.
      QMUIRoundLinearLayout lMain = rootView.findViewById(R.id.l_main);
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

      id = R.id.layout_pj;
      RelativeLayout layoutPj = rootView.findViewById(R.id.layout_pj);
      if (layoutPj == null) {
        break missingId;
      }

      id = R.id.ll_bangdan_container;
      LinearLayout llBangdanContainer = rootView.findViewById(R.id.ll_bangdan_container);
      if (llBangdanContainer == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(R.id.ll_button);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llCase;
      LinearLayout llCase = rootView.findViewById(R.id.llCase);
      if (llCase == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = rootView.findViewById(R.id.ll_evaluate);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_notInterestReason;
      LinearLayout llNotInterestReason = rootView.findViewById(R.id.ll_notInterestReason);
      if (llNotInterestReason == null) {
        break missingId;
      }

      id = R.id.llPj;
      LinearLayout llPj = rootView.findViewById(R.id.llPj);
      if (llPj == null) {
        break missingId;
      }

      id = R.id.ll_score_tag;
      // ll_score_tag is read as a RelativeLayout, so the layout must declare it as a
      // RelativeLayout or a subclass, or the assignment fails with a ClassCastException.
      RelativeLayout llScoreTag = rootView.findViewById(R.id.ll_score_tag);
      if (llScoreTag == null) {
        break missingId;
      }

      id = R.id.llSpecical;
      LinearLayout llSpecical = rootView.findViewById(R.id.llSpecical);
      if (llSpecical == null) {
        break missingId;
      }

      id = R.id.qfl_tag;
      QMUIFloatLayout qflTag = rootView.findViewById(R.id.qfl_tag);
      if (qflTag == null) {
        break missingId;
      }

      id = R.id.qrb_online;
      QMUIRoundLinearLayout qrbOnline = rootView.findViewById(R.id.qrb_online);
      if (qrbOnline == null) {
        break missingId;
      }

      id = R.id.qriv_avatar;
      QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(R.id.qriv_avatar);
      if (qrivAvatar == null) {
        break missingId;
      }

      id = R.id.rb_contact;
      QMUIRoundButton rbContact = rootView.findViewById(R.id.rb_contact);
      if (rbContact == null) {
        break missingId;
      }

      id = R.id.rb_invite;
      QMUIRoundButton rbInvite = rootView.findViewById(R.id.rb_invite);
      if (rbInvite == null) {
        break missingId;
      }

      id = R.id.rb_invited;
      QMUIRoundLinearLayout rbInvited = rootView.findViewById(R.id.rb_invited);
      if (rbInvited == null) {
        break missingId;
      }

      id = R.id.rb_notInterest;
      // rb_notInterest is taken as an ImageView, unlike rb_contact and rb_invite, which are
      // QMUIRoundButton. Changing its view class in the layout means changing the type here and in
      // the field.
      ImageView rbNotInterest = rootView.findViewById(R.id.rb_notInterest);
      if (rbNotInterest == null) {
        break missingId;
      }

      id = R.id.reason_container;
      LinearLayout reasonContainer = rootView.findViewById(R.id.reason_container);
      if (reasonContainer == null) {
        break missingId;
      }

      id = R.id.rlPj1;
      RelativeLayout rlPj1 = rootView.findViewById(R.id.rlPj1);
      if (rlPj1 == null) {
        break missingId;
      }

      id = R.id.tv_bangdan_paiming;
      TextView tvBangdanPaiming = rootView.findViewById(R.id.tv_bangdan_paiming);
      if (tvBangdanPaiming == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = rootView.findViewById(R.id.tv_bar);
      if (tvBar == null) {
        break missingId;
      }

      id = R.id.tv_case;
      TextView tvCase = rootView.findViewById(R.id.tv_case);
      if (tvCase == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(R.id.tv_end);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_eval;
      TextView tvEval = rootView.findViewById(R.id.tv_eval);
      if (tvEval == null) {
        break missingId;
      }

      id = R.id.tv_eval_title;
      TextView tvEvalTitle = rootView.findViewById(R.id.tv_eval_title);
      if (tvEvalTitle == null) {
        break missingId;
      }

      id = R.id.tv_gz_count;
      TextView tvGzCount = rootView.findViewById(R.id.tv_gz_count);
      if (tvGzCount == null) {
        break missingId;
      }

      id = R.id.tv_gz_title;
      TextView tvGzTitle = rootView.findViewById(R.id.tv_gz_title);
      if (tvGzTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ph_title;
      TextView tvPhTitle = rootView.findViewById(R.id.tv_ph_title);
      if (tvPhTitle == null) {
        break missingId;
      }

      // tvPicContent and tvPicTitle are camelCase IDs, unlike most of the snake_case IDs around
      // them. The spelling must match the layout exactly.
      id = R.id.tvPicContent;
      TextView tvPicContent = rootView.findViewById(R.id.tvPicContent);
      if (tvPicContent == null) {
        break missingId;
      }

      id = R.id.tvPicTitle;
      TextView tvPicTitle = rootView.findViewById(R.id.tvPicTitle);
      if (tvPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_pj;
      TextView tvPj = rootView.findViewById(R.id.tv_pj);
      if (tvPj == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceDesc;
      TextView tvPriceDesc = rootView.findViewById(R.id.tv_priceDesc);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_tag;
      TextView tvScoreTag = rootView.findViewById(R.id.tv_score_tag);
      if (tvScoreTag == null) {
        break missingId;
      }

      id = R.id.tv_score_two;
      TextView tvScoreTwo = rootView.findViewById(R.id.tv_score_two);
      if (tvScoreTwo == null) {
        break missingId;
      }

      id = R.id.tv_score_unit;
      TextView tvScoreUnit = rootView.findViewById(R.id.tv_score_unit);
      if (tvScoreUnit == null) {
        break missingId;
      }

      id = R.id.tv_special;
      TextView tvSpecial = rootView.findViewById(R.id.tv_special);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_worktype;
      TextView tvWorktype = rootView.findViewById(R.id.tv_worktype);
      if (tvWorktype == null) {
        break missingId;
      }

      id = R.id.v_button_line;
      // Because the target type is plain View, this lookup and the next can fail only when the ID
      // is absent, never on a type mismatch.
      View vButtonLine = rootView.findViewById(R.id.v_button_line);
      if (vButtonLine == null) {
        break missingId;
      }

      id = R.id.v_line_pj;
      View vLinePj = rootView.findViewById(R.id.v_line_pj);
      if (vLinePj == null) {
        break missingId;
      }

      // rootView is cast only after every lookup has passed, so a root of the wrong type is
      // reported only when all children were found. The arguments follow the constructor's
      // parameter order one for one.
      return new ItemTalentCardBinding((RelativeLayout) rootView, flTag, ivBangdanIcon, ivBone,
          ivLevel, ivNotInterestClose, ivPicture, ivYy, lBottom, lMain, lMiddle, lTop, layoutArea,
          layoutPj, llBangdanContainer, llButton, llCase, llEvaluate, llNotInterestReason, llPj,
          llScoreTag, llSpecical, qflTag, qrbOnline, qrivAvatar, rbContact, rbInvite, rbInvited,
          rbNotInterest, reasonContainer, rlPj1, tvBangdanPaiming, tvBar, tvCase, tvEnd, tvEval,
          tvEvalTitle, tvGzCount, tvGzTitle, tvName, tvPhTitle, tvPicContent, tvPicTitle, tvPj,
          tvPrice, tvPriceDesc, tvScore, tvScoreTag, tvScoreTwo, tvScoreUnit, tvSpecial, tvTag,
          tvWorktype, vButtonLine, vLinePj);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry for the message. The local variable may share the label's name because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Code that wants to survive a layout mismatch has to catch NullPointerException. The message
    // ends with the resource name, for example ending in id/tv_price when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
