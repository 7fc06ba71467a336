/*
 * Wraps one inflated card layout, R.layout.item_personnel_card, and holds a typed reference to
 * each view with an id that the card needs. Callers either inflate the layout through one of the
 * inflate overloads or hand an already inflated view to bind; both paths end in bind. bind looks
 * up every view in a fixed order and stops at the first lookup that returns null. It then throws
 * with that id's resource name. When every view is found, it passes them all to the private
 * constructor in one positional call. The resulting object never changes: all fields are final and
 * are only set in the constructor. getRoot returns the card's outer RelativeLayout, which a list
 * adapter or parent attaches to the screen.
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
import com.alvatia.widget.QflTagLayout;

/**
 * Implements ViewBinding, so getRoot is the one member that code depending only on that interface
 * can use. Instances come only from bind, since the constructor is private. After a successful
 * bind every public field refers to a view inside the tree rooted at getRoot.
 */
public final class ItemPersonnelCardBinding implements ViewBinding {
  /**
   * The outermost view of the card. bind casts it to RelativeLayout, so a layout whose root is any
   * other class fails there. It is private and only reachable through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so a layout that lacks every view reports this id in the missing-view
   * message.
   */
  @NonNull
  public final QMUIRoundButton activeOrPassive;

  /**
   * Its id comes from com.telnoren.parttime.R, not this package's R. The id constant and the
   * layout that declares it must therefore stay in step across that module.
   */
  @NonNull
  public final QMUIFloatLayout flTag;

  @NonNull
  public final ImageView ivBangdanIcon;

  @NonNull
  public final ImageView ivBidTag;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final ImageView ivBrandFlagIcon;

  @NonNull
  public final ImageView ivCase;

  @NonNull
  public final ImageView ivCase1;

  @NonNull
  public final ImageView ivCase2;

  @NonNull
  public final ImageView ivCase3;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivNotInterestClose;

  @NonNull
  public final ImageView ivTopBidTag;

  @NonNull
  public final ImageView ivYy;

  @NonNull
  public final ImageView ivZdTop;

  /**
   * Declared as LinearLayout. Callers can rely on LinearLayout methods and layout params for it
   * without casting.
   */
  @NonNull
  public final LinearLayout  lBottom;

  @NonNull
  public final RelativeLayout lBottomExt;

  /**
   * A QMUIRoundLinearLayout from the QMUI library. Its id is taken from com.telnoren.parttime.R,
   * like many of the fields below.
   */
  @NonNull
  public final QMUIRoundLinearLayout lMain;

  @NonNull
  public final LinearLayout  lMiddle;

  @NonNull
  public final RelativeLayout lTop;

  @NonNull
  public final RelativeLayout layoutPj;

  @NonNull
  public final View lineBottomSpace;

  @NonNull
  public final View linePj;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final LinearLayout llBangdanContainer;

  @NonNull
  public final LinearLayout llBangdanFlage;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llExpect;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNotInterestReason;

  @NonNull
  public final LinearLayout llScoreEval;

  /**
   * Despite the ll prefix, this is typed as RelativeLayout. Code that builds child layout params
   * for it must use RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout llScoreTag;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTotalPrice;

  /**
   * Uses the QflTagLayout class from com.alvatia.widget. It is a different widget class from
   * flTag, which is a QMUIFloatLayout, so the two are not interchangeable.
   */
  @NonNull
  public final QflTagLayout qflTag;

  @NonNull
  public final QMUIRoundLinearLayout qrbOnline;

  /**
   * Two fields share the QMUIRadiusImageView2 type: this one and qrivQft. Their ids come from
   * different R classes.
   */
  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final QMUIRadiusImageView2 qrivQft;

  @NonNull
  public final RelativeLayout qrlCase1;

  /**
   * Typed as LinearLayout, while its sibling qrlCase1 is a RelativeLayout. Each field's type
   * follows what the layout declares at that id, not the qrl prefix.
   */
  @NonNull
  public final LinearLayout  qrlCase3;

  @NonNull
  public final QMUIRoundButton rbContact;

  @NonNull
  public final QMUIRoundButton rbContactAnim;

  @NonNull
  public final QMUIRoundButton rbInvite;

  @NonNull
  public final QMUIRoundButton rbInviteAnim;

  /**
   * Typed as a QMUIRoundLinearLayout container, not a QMUIRoundButton like rbInvite and
   * rbInviteAnim. Callers can add children to it, but cannot use button-specific methods on it
   * without a cast.
   */
  @NonNull
  public final QMUIRoundLinearLayout rbInvited;

  /**
   * An ImageView even though it carries the rb prefix. Content is set with image calls, not text
   * calls.
   */
  @NonNull
  public final ImageView rbNotInterest;

  @NonNull
  public final LinearLayout  reasonContainer;

  @NonNull
  public final RelativeLayout rlContainerHeader;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvBangdanPaimingName;

  @NonNull
  public final TextView tvBangdanPaimingRanking;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvCaseInfo;

  @NonNull
  public final TextView tvCaseTitle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEval;

  @NonNull
  public final TextView tvEvalTitle;

  @NonNull
  public final TextView tvExpectDate;

  @NonNull
  public final TextView tvExpectPrice;

  @NonNull
  public final TextView tvExpectTitle;

  /**
   * Typed as ImageView despite the tv prefix. TextView methods such as setText are not available
   * on it.
   */
  @NonNull
  public final ImageView tvFestival;

  @NonNull
  public final TextView tvGzCount;

  @NonNull
  public final TextView tvGzTitle;

  /**
   * This id is read from io.dcloud.base.R rather than from either of the two telnoren R classes.
   * Renaming or removing it there breaks this lookup.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhTitle;

  @NonNull
  public final TextView tvPj;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvReasonDesc;

  @NonNull
  public final TextView tvReasonTips;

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
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvView;

  /**
   * A plain View with no narrower type. Only View-level operations such as visibility, background
   * and layout params apply to it.
   */
  @NonNull
  public final View vButtonLine;

  /**
   * The last field and the last parameter of the constructor. bind also looks it up last, so its
   * lookup runs only after every other view has been found.
   */
  @NonNull
  public final View vLinePj;

  /**
   * Private, so bind is the only caller. Parameters are matched by position. Many neighbours share
   * a type (ImageView, TextView, LinearLayout), so two same-typed arguments swapped in bind would
   * still compile and would bind each field to the wrong view.
   */
  private ItemPersonnelCardBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton activeOrPassive, @NonNull QMUIFloatLayout flTag,
      @NonNull ImageView ivBangdanIcon, @NonNull ImageView ivBidTag, @NonNull ImageView ivBone,
      @NonNull ImageView ivBrandFlagIcon, @NonNull ImageView ivCase, @NonNull ImageView ivCase1,
      @NonNull ImageView ivCase2, @NonNull ImageView ivCase3, @NonNull ImageView ivLevel,
      @NonNull ImageView ivNotInterestClose, @NonNull ImageView ivTopBidTag,
      @NonNull ImageView ivYy, @NonNull ImageView ivZdTop, @NonNull LinearLayout  lBottom,
      @NonNull RelativeLayout lBottomExt, @NonNull QMUIRoundLinearLayout lMain,
      @NonNull LinearLayout  lMiddle, @NonNull RelativeLayout lTop,
      @NonNull RelativeLayout layoutPj, @NonNull View lineBottomSpace, @NonNull View linePj,
      @NonNull View lineSpace, @NonNull LinearLayout  llBangdanContainer,
      @NonNull LinearLayout  llBangdanFlage, @NonNull LinearLayout  llButton,
      @NonNull LinearLayout  llEvaluate, @NonNull LinearLayout  llExpect,
      @NonNull LinearLayout  llName, @NonNull LinearLayout  llNotInterestReason,
      @NonNull LinearLayout  llScoreEval, @NonNull RelativeLayout llScoreTag,
      @NonNull LinearLayout  llTag, @NonNull LinearLayout  llTotalPrice,
      @NonNull QflTagLayout qflTag, @NonNull QMUIRoundLinearLayout qrbOnline,
      @NonNull QMUIRadiusImageView2 qrivAvatar, @NonNull QMUIRadiusImageView2 qrivQft,
      @NonNull RelativeLayout qrlCase1, @NonNull LinearLayout  qrlCase3,
      @NonNull QMUIRoundButton rbContact, @NonNull QMUIRoundButton rbContactAnim,
      @NonNull QMUIRoundButton rbInvite, @NonNull QMUIRoundButton rbInviteAnim,
      @NonNull QMUIRoundLinearLayout rbInvited, @NonNull ImageView rbNotInterest,
      @NonNull LinearLayout  reasonContainer, @NonNull RelativeLayout rlContainerHeader,
      @NonNull TextView tvAd, @NonNull TextView tvBangdanPaimingName,
      @NonNull TextView tvBangdanPaimingRanking, @NonNull TextView tvBar,
      @NonNull TextView tvCase, @NonNull TextView tvCaseInfo, @NonNull TextView tvCaseTitle,
      @NonNull TextView tvEnd, @NonNull TextView tvEval, @NonNull TextView tvEvalTitle,
      @NonNull TextView tvExpectDate, @NonNull TextView tvExpectPrice,
      @NonNull TextView tvExpectTitle, @NonNull ImageView tvFestival,
      @NonNull TextView tvGzCount, @NonNull TextView tvGzTitle, @NonNull TextView tvName,
      @NonNull TextView tvPhTitle, @NonNull TextView tvPj, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvReasonDesc,
      @NonNull TextView tvReasonTips, @NonNull TextView tvScore, @NonNull TextView tvScoreTag,
      @NonNull TextView tvScoreTwo, @NonNull TextView tvScoreUnit, @NonNull TextView tvSpecial,
      @NonNull TextView tvTag, @NonNull TextView tvTotalPrice, @NonNull TextView tvView,
      @NonNull View vButtonLine, @NonNull View vLinePj) {
    // Plain reference assignments with no checks. Non-null values are guaranteed only because bind
    // returns before reaching the constructor whenever a lookup fails.
    this.rootView = rootView;
    this.activeOrPassive = activeOrPassive;
    this.flTag = flTag;
    this.ivBangdanIcon = ivBangdanIcon;
    this.ivBidTag = ivBidTag;
    this.ivBone = ivBone;
    this.ivBrandFlagIcon = ivBrandFlagIcon;
    this.ivCase = ivCase;
    this.ivCase1 = ivCase1;
    this.ivCase2 = ivCase2;
    this.ivCase3 = ivCase3;
    this.ivLevel = ivLevel;
    this.ivNotInterestClose = ivNotInterestClose;
    this.ivTopBidTag = ivTopBidTag;
    this.ivYy = ivYy;
    this.ivZdTop = ivZdTop;
    this.lBottom = lBottom;
    this.lBottomExt = lBottomExt;
    this.lMain = lMain;
    this.lMiddle = lMiddle;
    this.lTop = lTop;
    this.layoutPj = layoutPj;
    this.lineBottomSpace = lineBottomSpace;
    this.linePj = linePj;
    this.lineSpace = lineSpace;
    this.llBangdanContainer = llBangdanContainer;
    this.llBangdanFlage = llBangdanFlage;
    this.llButton = llButton;
    this.llEvaluate = llEvaluate;
    this.llExpect = llExpect;
    this.llName = llName;
    this.llNotInterestReason = llNotInterestReason;
    this.llScoreEval = llScoreEval;
    this.llScoreTag = llScoreTag;
    this.llTag = llTag;
    this.llTotalPrice = llTotalPrice;
    this.qflTag = qflTag;
    this.qrbOnline = qrbOnline;
    this.qrivAvatar = qrivAvatar;
    this.qrivQft = qrivQft;
    this.qrlCase1 = qrlCase1;
    this.qrlCase3 = qrlCase3;
    this.rbContact = rbContact;
    this.rbContactAnim = rbContactAnim;
    this.rbInvite = rbInvite;
    this.rbInviteAnim = rbInviteAnim;
    this.rbInvited = rbInvited;
    this.rbNotInterest = rbNotInterest;
    this.reasonContainer = reasonContainer;
    this.rlContainerHeader = rlContainerHeader;
    this.tvAd = tvAd;
    this.tvBangdanPaimingName = tvBangdanPaimingName;
    this.tvBangdanPaimingRanking = tvBangdanPaimingRanking;
    this.tvBar = tvBar;
    this.tvCase = tvCase;
    this.tvCaseInfo = tvCaseInfo;
    this.tvCaseTitle = tvCaseTitle;
    this.tvEnd = tvEnd;
    this.tvEval = tvEval;
    this.tvEvalTitle = tvEvalTitle;
    this.tvExpectDate = tvExpectDate;
    this.tvExpectPrice = tvExpectPrice;
    this.tvExpectTitle = tvExpectTitle;
    this.tvFestival = tvFestival;
    this.tvGzCount = tvGzCount;
    this.tvGzTitle = tvGzTitle;
    this.tvName = tvName;
    this.tvPhTitle = tvPhTitle;
    this.tvPj = tvPj;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvReasonDesc = tvReasonDesc;
    this.tvReasonTips = tvReasonTips;
    this.tvScore = tvScore;
    this.tvScoreTag = tvScoreTag;
    this.tvScoreTwo = tvScoreTwo;
    this.tvScoreUnit = tvScoreUnit;
    this.tvSpecial = tvSpecial;
    this.tvTag = tvTag;
    this.tvTotalPrice = tvTotalPrice;
    this.tvView = tvView;
    this.vButtonLine = vButtonLine;
    this.vLinePj = vLinePj;
  }

  /**
   * Returns the same RelativeLayout on every call. A RecyclerView holder or setContentView caller
   * uses this as the card's top view. Because the return type is covariant, no cast to
   * RelativeLayout is needed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. The root then gets no layout params from a
   * parent until it is added somewhere. Params written in the layout for the root element are not
   * applied by the inflater in this case.
   */
  @NonNull
  public static ItemPersonnelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the card, optionally adds it to parent, and returns a binding over the new root. When
   * attachToParent is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ItemPersonnelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to the inflater so the root's layout params are generated from parent's type.
    // Passing false for attaching keeps the return value equal to the inflated card root. With
    // true, LayoutInflater would return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_personnel_card, parent, false);
    // Attaching here, after inflating, is what lets the returned view stay the card root while
    // still being added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through the same lookups as a caller binding a view it inflated itself, so both entry
    // points fail in the same way on a layout mismatch.
    return bind(root);
  }

  /**
   * Finds every required view under rootView, in declaration order. It returns a new binding only
   * if all of them exist, and otherwise throws NullPointerException naming the first absent id.
   * rootView must itself be a RelativeLayout, or the cast before the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ItemPersonnelCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out to the error below.
    int id;
    // A labelled block. Any break missingId jumps straight past the return statement to the error
    // code below, with id still holding the lookup that failed. The String declared later named
    // missingId does not clash, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Recording id before each lookup is what the error message relies on. If the order of the
      // two lines were reversed, a failure would report the previous view's id.
      id = R.id.activeOrPassive;
      // findViewById searches rootView and all of its descendants and returns the first match. The
      // result is cast to the declared type on assignment, so a view of the wrong class at this id
      // throws ClassCastException instead of the missing-view error.
      QMUIRoundButton activeOrPassive = rootView.findViewById(R.id.activeOrPassive);
      if (activeOrPassive == null) {
        break missingId;
      }

      // The lookup switches to com.telnoren.parttime.R here. Ids from the lite and parttime R
      // classes alternate through the rest of this method, and each must exist in the layout
      // actually inflated.
      id = com.telnoren.parttime.R.id.fl_tag;
      QMUIFloatLayout flTag = rootView.findViewById(com.telnoren.parttime.R.id.fl_tag);
      if (flTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_bangdan_icon;
      ImageView ivBangdanIcon = rootView.findViewById(com.telnoren.parttime.R.id.iv_bangdan_icon);
      if (ivBangdanIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_bid_tag;
      ImageView ivBidTag = rootView.findViewById(com.telnoren.parttime.R.id.iv_bid_tag);
      if (ivBidTag == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(R.id.iv_bone);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.iv_brand_flag_icon;
      ImageView ivBrandFlagIcon = rootView.findViewById(R.id.iv_brand_flag_icon);
      if (ivBrandFlagIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_case;
      ImageView ivCase = rootView.findViewById(com.telnoren.parttime.R.id.iv_case);
      if (ivCase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_case_1;
      ImageView ivCase1 = rootView.findViewById(com.telnoren.parttime.R.id.iv_case_1);
      if (ivCase1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_case_2;
      ImageView ivCase2 = rootView.findViewById(com.telnoren.parttime.R.id.iv_case_2);
      if (ivCase2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_case_3;
      ImageView ivCase3 = rootView.findViewById(com.telnoren.parttime.R.id.iv_case_3);
      if (ivCase3 == null) {
        break missingId;
      }

      // Worked example: if only iv_level is absent, each lookup from activeOrPassive through
      // ivCase3 succeeds. id is then set to R.id.iv_level's value, findViewById returns null, and
      // the break leaves the block. The thrown message ends with the full resource name for that
      // id.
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

      id = com.telnoren.parttime.R.id.iv_top_bid_tag;
      ImageView ivTopBidTag = rootView.findViewById(com.telnoren.parttime.R.id.iv_top_bid_tag);
      if (ivTopBidTag == null) {
        break missingId;
      }

      id = R.id.iv_yy;
      ImageView ivYy = rootView.findViewById(R.id.iv_yy);
      if (ivYy == null) {
        break missingId;
      }

      id = R.id.iv_zd_top;
      ImageView ivZdTop = rootView.findViewById(R.id.iv_zd_top);
      if (ivZdTop == null) {
        break missingId;
      }

      id = R.id.l_bottom;
      LinearLayout  lBottom = rootView.findViewById(R.id.l_bottom);
      if (lBottom == null) {
        break missingId;
      }

      id = R.id.l_bottom_ext;
      RelativeLayout lBottomExt = rootView.findViewById(R.id.l_bottom_ext);
      if (lBottomExt == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_main;
      QMUIRoundLinearLayout lMain = rootView.findViewById(com.telnoren.parttime.R.id.l_main);
      if (lMain == null) {
        break missingId;
      }

      id = R.id.l_middle;
      LinearLayout  lMiddle = rootView.findViewById(R.id.l_middle);
      if (lMiddle == null) {
        break missingId;
      }

      id = R.id.l_top;
      RelativeLayout lTop = rootView.findViewById(R.id.l_top);
      if (lTop == null) {
        break missingId;
      }

      // The names layoutPj, linePj, tvPj and vLinePj look alike, but each refers to a separate id.
      // They are taken from the parttime, parttime, parttime and lite R classes in turn.
      id = com.telnoren.parttime.R.id.layout_pj;
      RelativeLayout layoutPj = rootView.findViewById(com.telnoren.parttime.R.id.layout_pj);
      if (layoutPj == null) {
        break missingId;
      }

      id = R.id.line_bottom_space;
      View lineBottomSpace = rootView.findViewById(R.id.line_bottom_space);
      if (lineBottomSpace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.line_pj;
      View linePj = rootView.findViewById(com.telnoren.parttime.R.id.line_pj);
      if (linePj == null) {
        break missingId;
      }

      id = R.id.line_space;
      View lineSpace = rootView.findViewById(R.id.line_space);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.ll_bangdan_container;
      LinearLayout  llBangdanContainer = rootView.findViewById(R.id.ll_bangdan_container);
      if (llBangdanContainer == null) {
        break missingId;
      }

      id = R.id.ll_bangdan_flage;
      LinearLayout  llBangdanFlage = rootView.findViewById(R.id.ll_bangdan_flage);
      if (llBangdanFlage == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_button;
      LinearLayout  llButton = rootView.findViewById(com.telnoren.parttime.R.id.ll_button);
      if (llButton == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_evaluate;
      LinearLayout  llEvaluate = rootView.findViewById(com.telnoren.parttime.R.id.ll_evaluate);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_expect;
      LinearLayout  llExpect = rootView.findViewById(R.id.ll_expect);
      if (llExpect == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_name;
      LinearLayout  llName = rootView.findViewById(com.telnoren.parttime.R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_notInterestReason;
      LinearLayout  llNotInterestReason = rootView.findViewById(R.id.ll_notInterestReason);
      if (llNotInterestReason == null) {
        break missingId;
      }

      id = R.id.ll_score_eval;
      LinearLayout  llScoreEval = rootView.findViewById(R.id.ll_score_eval);
      if (llScoreEval == null) {
        break missingId;
      }

      // Read as a RelativeLayout even though the field name starts with ll. A later change to this
      // id's class in the layout must be matched both here and in the field type.
      id = com.telnoren.parttime.R.id.ll_score_tag;
      RelativeLayout llScoreTag = rootView.findViewById(com.telnoren.parttime.R.id.ll_score_tag);
      if (llScoreTag == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout  llTag = rootView.findViewById(R.id.ll_tag);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_total_price;
      LinearLayout  llTotalPrice = rootView.findViewById(R.id.ll_total_price);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qfl_tag;
      QflTagLayout qflTag = rootView.findViewById(com.telnoren.parttime.R.id.qfl_tag);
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

      id = R.id.qriv_qft;
      QMUIRadiusImageView2 qrivQft = rootView.findViewById(R.id.qriv_qft);
      if (qrivQft == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrl_case_1;
      RelativeLayout qrlCase1 = rootView.findViewById(com.telnoren.parttime.R.id.qrl_case_1);
      if (qrlCase1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrl_case_3;
      LinearLayout  qrlCase3 = rootView.findViewById(com.telnoren.parttime.R.id.qrl_case_3);
      if (qrlCase3 == null) {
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
      LinearLayout  reasonContainer = rootView.findViewById(R.id.reason_container);
      if (reasonContainer == null) {
        break missingId;
      }

      id = R.id.rl_container_header;
      RelativeLayout rlContainerHeader = rootView.findViewById(R.id.rl_container_header);
      if (rlContainerHeader == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = rootView.findViewById(R.id.tv_ad);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_bangdan_paiming_name;
      TextView tvBangdanPaimingName = rootView.findViewById(R.id.tv_bangdan_paiming_name);
      if (tvBangdanPaimingName == null) {
        break missingId;
      }

      id = R.id.tv_bangdan_paiming_ranking;
      TextView tvBangdanPaimingRanking = rootView.findViewById(R.id.tv_bangdan_paiming_ranking);
      if (tvBangdanPaimingRanking == null) {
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

      id = com.telnoren.parttime.R.id.tv_case_info;
      TextView tvCaseInfo = rootView.findViewById(com.telnoren.parttime.R.id.tv_case_info);
      if (tvCaseInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_case_title;
      TextView tvCaseTitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_case_title);
      if (tvCaseTitle == null) {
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

      id = R.id.tv_expectDate;
      TextView tvExpectDate = rootView.findViewById(R.id.tv_expectDate);
      if (tvExpectDate == null) {
        break missingId;
      }

      id = R.id.tv_expect_price;
      TextView tvExpectPrice = rootView.findViewById(R.id.tv_expect_price);
      if (tvExpectPrice == null) {
        break missingId;
      }

      id = R.id.tv_expect_title;
      TextView tvExpectTitle = rootView.findViewById(R.id.tv_expect_title);
      if (tvExpectTitle == null) {
        break missingId;
      }

      // Assigned to an ImageView. If the layout places a TextView at this id, the implicit cast
      // fails with ClassCastException before the null check runs.
      id = R.id.tv_festival;
      ImageView tvFestival = rootView.findViewById(R.id.tv_festival);
      if (tvFestival == null) {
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

      // The only lookup using io.dcloud.base.R. If that library's ids change, this line needs
      // updating independently of the two telnoren R classes.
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

      id = R.id.tv_reason_desc;
      TextView tvReasonDesc = rootView.findViewById(R.id.tv_reason_desc);
      if (tvReasonDesc == null) {
        break missingId;
      }

      id = R.id.tv_reason_tips;
      TextView tvReasonTips = rootView.findViewById(R.id.tv_reason_tips);
      if (tvReasonTips == null) {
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

      id = com.telnoren.parttime.R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(com.telnoren.parttime.R.id.tv_total_price);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_view;
      TextView tvView = rootView.findViewById(com.telnoren.parttime.R.id.tv_view);
      if (tvView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.v_button_line;
      View vButtonLine = rootView.findViewById(com.telnoren.parttime.R.id.v_button_line);
      if (vButtonLine == null) {
        break missingId;
      }

      // The final lookup. Reaching the next statement means every field has a non-null view of the
      // declared type.
      id = R.id.v_line_pj;
      View vLinePj = rootView.findViewById(R.id.v_line_pj);
      if (vLinePj == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout only after all lookups succeed. A root of another class
      // therefore gets past every null check and then throws ClassCastException here, not the
      // missing-view error. The argument order must track the constructor's parameter list
      // exactly.
      return new ItemPersonnelCardBinding((RelativeLayout) rootView, activeOrPassive, flTag,
          ivBangdanIcon, ivBidTag, ivBone, ivBrandFlagIcon, ivCase, ivCase1, ivCase2, ivCase3,
          ivLevel, ivNotInterestClose, ivTopBidTag, ivYy, ivZdTop, lBottom, lBottomExt, lMain,
          lMiddle, lTop, layoutPj, lineBottomSpace, linePj, lineSpace, llBangdanContainer,
          llBangdanFlage, llButton, llEvaluate, llExpect, llName, llNotInterestReason, llScoreEval,
          llScoreTag, llTag, llTotalPrice, qflTag, qrbOnline, qrivAvatar, qrivQft, qrlCase1,
          qrlCase3, rbContact, rbContactAnim, rbInvite, rbInviteAnim, rbInvited, rbNotInterest,
          reasonContainer, rlContainerHeader, tvAd, tvBangdanPaimingName, tvBangdanPaimingRanking,
          tvBar, tvCase, tvCaseInfo, tvCaseTitle, tvEnd, tvEval, tvEvalTitle, tvExpectDate,
          tvExpectPrice, tvExpectTitle, tvFestival, tvGzCount, tvGzTitle, tvName, tvPhTitle, tvPj,
          tvPrice, tvPriceDesc, tvReasonDesc, tvReasonTips, tvScore, tvScoreTag, tvScoreTwo,
          tvScoreUnit, tvSpecial, tvTag, tvTotalPrice, tvView, vButtonLine, vLinePj);
    }
    // Only reached through a break, so id always holds a lookup that returned null.
    // getResourceName gives the package:type/entry form of that id, and throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a custom type. Callers catching it cannot tell a
    // layout mismatch from other null errors except by reading this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
