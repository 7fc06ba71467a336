/*
 * Gives the screen code direct, typed references to the views of the
 * new_publish_demand_step_v6_five layout, so it can read fields instead of repeating findViewById
 * calls. Both inflate overloads build the layout and pass its root to bind. bind looks up 61 views
 * by id in a fixed order and hands them all to the private constructor. The result is either a
 * binding whose every field is non-null or a NullPointerException that names the first id not
 * found. The ids come from three R classes: the app's own R, com.telnoren.parttime.R and
 * com.telnoren.base.R.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;
import com.alvatia.publish_demand.v3.view.DialogBigaoAgreementView;
import com.alvatia.publish_demand.v6.view.AssessmentUGCView;

/**
 * Every field is final and is set once, through bind, so a binding always points at the same
 * views. To change what is shown, callers change the views themselves; a new view hierarchy needs
 * a fresh inflate or bind.
 */
public final class NewPublishDemandStepV6FiveBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast there to RelativeLayout. It is kept
   * private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AssessmentUGCView is a project view type, and bind casts the found view to it. The layout must
   * therefore declare that class, or a subclass, under this id; the same holds for
   * assessmentUGCViewTitle.
   */
  @NonNull
  public final AssessmentUGCView assessmentUGCViewDes;

  @NonNull
  public final AssessmentUGCView assessmentUGCViewTitle;

  /**
   * The CheckedTextView fields keep their own checked state inside the view. This binding only
   * holds references and never reads or sets that state.
   */
  @NonNull
  public final CheckedTextView ctvAllCity;

  @NonNull
  public final CheckedTextView ctvBJAll;

  @NonNull
  public final CheckedTextView ctvBJPerson;

  @NonNull
  public final CheckedTextView ctvLocalCity;

  @NonNull
  public final CheckedTextView ctvMoreCity;

  @NonNull
  public final ImageView ivAITitleEdit;

  @NonNull
  public final ImageView ivAIWordEdit;

  /**
   * This is the only view whose id comes from com.telnoren.base.R (iv_back) rather than the app's
   * R or com.telnoren.parttime.R.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBigaoRecommend;

  @NonNull
  public final ImageView ivContentEdit;

  @NonNull
  public final ImageView ivDemandBac;

  @NonNull
  public final ImageView ivDownCategroy;

  @NonNull
  public final ImageView ivOtherSetArrow;

  @NonNull
  public final ImageView ivTagCategroy;

  /**
   * Despite the iv prefix, this field is typed as a QMUIRoundRelativeLayout, not an ImageView, so
   * ImageView methods cannot be called on it.
   */
  @NonNull
  public final QMUIRoundRelativeLayout ivTagEdit;

  /**
   * Like ivTagEdit, this is a QMUIRoundRelativeLayout rather than an ImageView.
   */
  @NonNull
  public final QMUIRoundRelativeLayout ivTypeEdit;

  /**
   * This is declared as a plain View and bind does not cast it, so a view of any class at that id
   * is accepted; vBottom and vPaySet work the same way.
   */
  @NonNull
  public final View lineTradeModeSpace;

  @NonNull
  public final LinearLayout llBJContent;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llOtherSetContent;

  @NonNull
  public final LinearLayout llTradeContainer;

  @NonNull
  public final QMUIRoundLinearLayout lldemandDesContainer;

  @NonNull
  public final CheckedTextView mAgreementCheckbox;

  @NonNull
  public final RelativeLayout publishBottom;

  @NonNull
  public final QMUIRoundRelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlBigao;

  @NonNull
  public final RelativeLayout rlBigaoRecommend;

  @NonNull
  public final RelativeLayout rlOtherSetArrow;

  /**
   * This holds a TextView even though its name starts with rl, and it is found through the id
   * rl_public_v4_next_five.
   */
  @NonNull
  public final TextView rlPublicV4NextFive;

  @NonNull
  public final QMUIRoundLinearLayout rlServiceMustNeed;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlZhaobiao;

  /**
   * For this and the other RecyclerView fields, no adapter or layout manager is set here. The
   * caller must attach them before the list shows anything.
   */
  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final RecyclerView rlvPaySet;

  /**
   * The field's type is NoScrollRecyclerView from bundle_public.utils. The cast in bind requires
   * the layout to use that class or a subclass under this id.
   */
  @NonNull
  public final NoScrollRecyclerView rlvWordEdit;

  @NonNull
  public final RecyclerView serviceCountRecyclerView;

  /**
   * Despite the tv prefix, this is a DialogBigaoAgreementView, and its id is taken from the app's
   * own R.
   */
  @NonNull
  public final DialogBigaoAgreementView tvAgreementContent;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvBJTitle;

  @NonNull
  public final TextView tvBigaoSubtitle;

  @NonNull
  public final TextView tvItemBigaoTitle1;

  @NonNull
  public final TextView tvItemBigaoTitle2;

  @NonNull
  public final TextView tvItemZhaobiaoTitle1;

  @NonNull
  public final TextView tvItemZhaobiaoTitle2;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvLastTimeTitle;

  /**
   * This is typed as a QMUIRoundButton, so the cast in bind fails unless the layout uses that
   * class here.
   */
  @NonNull
  public final QMUIRoundButton tvName;

  @NonNull
  public final TextView tvOtherSetDescript;

  @NonNull
  public final TextView tvOtherSetTitle;

  @NonNull
  public final TextView tvRemandDes;

  @NonNull
  public final TextView tvRemandSubDes;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceMust;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvWordEdit;

  @NonNull
  public final TextView tvZhaobiaoSubtitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vPaySet;

  /**
   * The constructor is private, so instances come only from bind. The parameter order must stay in
   * step with the argument list in bind's return statement.
   */
  private NewPublishDemandStepV6FiveBinding(@NonNull RelativeLayout rootView,
      @NonNull AssessmentUGCView assessmentUGCViewDes, @NonNull AssessmentUGCView assessmentUGCViewTitle,
      @NonNull CheckedTextView ctvAllCity, @NonNull CheckedTextView ctvBJAll,
      @NonNull CheckedTextView ctvBJPerson, @NonNull CheckedTextView ctvLocalCity,
      @NonNull CheckedTextView ctvMoreCity, @NonNull ImageView ivAITitleEdit,
      @NonNull ImageView ivAIWordEdit, @NonNull ImageView ivBack, @NonNull ImageView ivBigaoRecommend,
      @NonNull ImageView ivContentEdit, @NonNull ImageView ivDemandBac,
      @NonNull ImageView ivDownCategroy, @NonNull ImageView ivOtherSetArrow,
      @NonNull ImageView ivTagCategroy, @NonNull QMUIRoundRelativeLayout ivTagEdit,
      @NonNull QMUIRoundRelativeLayout ivTypeEdit, @NonNull View lineTradeModeSpace,
      @NonNull LinearLayout llBJContent, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llOtherSetContent, @NonNull LinearLayout llTradeContainer,
      @NonNull QMUIRoundLinearLayout lldemandDesContainer, @NonNull CheckedTextView mAgreementCheckbox,
      @NonNull RelativeLayout publishBottom, @NonNull QMUIRoundRelativeLayout rlAgreement,
      @NonNull RelativeLayout rlBigao, @NonNull RelativeLayout rlBigaoRecommend,
      @NonNull RelativeLayout rlOtherSetArrow, @NonNull TextView rlPublicV4NextFive,
      @NonNull QMUIRoundLinearLayout rlServiceMustNeed, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlZhaobiao, @NonNull RecyclerView rlvContent,
      @NonNull RecyclerView rlvPaySet, @NonNull NoScrollRecyclerView rlvWordEdit,
      @NonNull RecyclerView serviceCountRecyclerView,
      @NonNull DialogBigaoAgreementView tvAgreementContent, @NonNull TextView tvAgreementTitle,
      @NonNull TextView tvBJTitle, @NonNull TextView tvBigaoSubtitle,
      @NonNull TextView tvItemBigaoTitle1, @NonNull TextView tvItemBigaoTitle2,
      @NonNull TextView tvItemZhaobiaoTitle1, @NonNull TextView tvItemZhaobiaoTitle2,
      @NonNull TextView tvLabels, @NonNull TextView tvLastTime, @NonNull TextView tvLastTimeTitle,
      @NonNull QMUIRoundButton tvName, @NonNull TextView tvOtherSetDescript,
      @NonNull TextView tvOtherSetTitle, @NonNull TextView tvRemandDes,
      @NonNull TextView tvRemandSubDes, @NonNull TextView tvService,
      @NonNull TextView tvServiceMust, @NonNull TextView tvTypeName,
      @NonNull TextView tvWordEdit, @NonNull TextView tvZhaobiaoSubtitle, @NonNull View vBottom,
      @NonNull View vPaySet) {
    // Each argument is stored in the field of the same name without any null check. The @NonNull
    // promise rests entirely on bind having rejected every missing view first.
    this.rootView = rootView;
    this.assessmentUGCViewDes = assessmentUGCViewDes;
    this.assessmentUGCViewTitle = assessmentUGCViewTitle;
    this.ctvAllCity = ctvAllCity;
    this.ctvBJAll = ctvBJAll;
    this.ctvBJPerson = ctvBJPerson;
    this.ctvLocalCity = ctvLocalCity;
    this.ctvMoreCity = ctvMoreCity;
    this.ivAITitleEdit = ivAITitleEdit;
    this.ivAIWordEdit = ivAIWordEdit;
    this.ivBack = ivBack;
    this.ivBigaoRecommend = ivBigaoRecommend;
    this.ivContentEdit = ivContentEdit;
    this.ivDemandBac = ivDemandBac;
    this.ivDownCategroy = ivDownCategroy;
    this.ivOtherSetArrow = ivOtherSetArrow;
    this.ivTagCategroy = ivTagCategroy;
    this.ivTagEdit = ivTagEdit;
    this.ivTypeEdit = ivTypeEdit;
    this.lineTradeModeSpace = lineTradeModeSpace;
    this.llBJContent = llBJContent;
    this.llBack = llBack;
    this.llOtherSetContent = llOtherSetContent;
    this.llTradeContainer = llTradeContainer;
    this.lldemandDesContainer = lldemandDesContainer;
    this.mAgreementCheckbox = mAgreementCheckbox;
    this.publishBottom = publishBottom;
    this.rlAgreement = rlAgreement;
    this.rlBigao = rlBigao;
    this.rlBigaoRecommend = rlBigaoRecommend;
    this.rlOtherSetArrow = rlOtherSetArrow;
    this.rlPublicV4NextFive = rlPublicV4NextFive;
    this.rlServiceMustNeed = rlServiceMustNeed;
    this.rlTitle = rlTitle;
    this.rlZhaobiao = rlZhaobiao;
    this.rlvContent = rlvContent;
    this.rlvPaySet = rlvPaySet;
    this.rlvWordEdit = rlvWordEdit;
    this.serviceCountRecyclerView = serviceCountRecyclerView;
    this.tvAgreementContent = tvAgreementContent;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvBJTitle = tvBJTitle;
    this.tvBigaoSubtitle = tvBigaoSubtitle;
    this.tvItemBigaoTitle1 = tvItemBigaoTitle1;
    this.tvItemBigaoTitle2 = tvItemBigaoTitle2;
    this.tvItemZhaobiaoTitle1 = tvItemZhaobiaoTitle1;
    this.tvItemZhaobiaoTitle2 = tvItemZhaobiaoTitle2;
    this.tvLabels = tvLabels;
    this.tvLastTime = tvLastTime;
    this.tvLastTimeTitle = tvLastTimeTitle;
    this.tvName = tvName;
    this.tvOtherSetDescript = tvOtherSetDescript;
    this.tvOtherSetTitle = tvOtherSetTitle;
    this.tvRemandDes = tvRemandDes;
    this.tvRemandSubDes = tvRemandSubDes;
    this.tvService = tvService;
    this.tvServiceMust = tvServiceMust;
    this.tvTypeName = tvTypeName;
    this.tvWordEdit = tvWordEdit;
    this.tvZhaobiaoSubtitle = tvZhaobiaoSubtitle;
    this.vBottom = vBottom;
    this.vPaySet = vPaySet;
  }

  /**
   * This narrows ViewBinding.getRoot's View return type to RelativeLayout. It hands back the exact
   * view that bind received, which callers pass to setContentView or return from a fragment.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPublishDemandStepV6FiveBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attaching. As a result, the layout_ attributes on the root
    // tag are not turned into LayoutParams until some container adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The addView call below would otherwise
   * throw a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static NewPublishDemandStepV6FiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build LayoutParams that match the parent's type.
    // Passing false makes it return the inflated root itself, not the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.new_publish_demand_step_v6_five, parent, false);
    // Attaching is done by hand, after the LayoutParams exist. This way the returned root stays
    // the layout's own RelativeLayout whichever flag the caller chose.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a layout missing any required id fails
    // here, even inside a parent.
    return bind(root);
  }

  /**
   * bind also accepts a view inflated elsewhere, such as a fragment's view. rootView must be a
   * RelativeLayout, but that cast happens only after all 61 lookups succeed, so a missing id is
   * reported before a wrong root type.
   */
  @NonNull
  public static NewPublishDemandStepV6FiveBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return at its end, so
    // control falls through to the throw. The label shares its name with the String declared after
    // the block, which Java allows because labels have their own namespace.
    missingId: {
      // findViewById checks rootView and then its descendants and returns the first match. If the
      // layout repeats an id, only the first view found is bound.
      id = com.telnoren.parttime.R.id.assessmentUGCViewDes;
      // If a view exists at this id but has another class, the cast throws ClassCastException
      // instead of the missing-id NullPointerException.
      AssessmentUGCView assessmentUGCViewDes = (AssessmentUGCView) rootView.findViewById(id);
      if (assessmentUGCViewDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.assessmentUGCViewTitle;
      AssessmentUGCView assessmentUGCViewTitle = (AssessmentUGCView) rootView.findViewById(id);
      if (assessmentUGCViewTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvAllCity;
      CheckedTextView ctvAllCity = (CheckedTextView) rootView.findViewById(id);
      if (ctvAllCity == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvBJAll;
      CheckedTextView ctvBJAll = (CheckedTextView) rootView.findViewById(id);
      if (ctvBJAll == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvBJPerson;
      CheckedTextView ctvBJPerson = (CheckedTextView) rootView.findViewById(id);
      if (ctvBJPerson == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvLocalCity;
      CheckedTextView ctvLocalCity = (CheckedTextView) rootView.findViewById(id);
      if (ctvLocalCity == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvMoreCity;
      CheckedTextView ctvMoreCity = (CheckedTextView) rootView.findViewById(id);
      if (ctvMoreCity == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivAITitleEdit;
      ImageView ivAITitleEdit = (ImageView) rootView.findViewById(id);
      if (ivAITitleEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivAIWordEdit;
      ImageView ivAIWordEdit = (ImageView) rootView.findViewById(id);
      if (ivAIWordEdit == null) {
        break missingId;
      }

      // A change to iv_back in the base module's resources must be matched here, because the
      // lookup is tied to that module's R class.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // This id is looked up through the app's own R, as are ivDownCategroy, ivTagCategroy,
      // rlTitle, tvAgreementContent, tvLastTimeTitle and tvOtherSetTitle. The rest use
      // com.telnoren.parttime.R.
      id = R.id.ivBigaoRecommend;
      ImageView ivBigaoRecommend = (ImageView) rootView.findViewById(id);
      if (ivBigaoRecommend == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivContentEdit;
      ImageView ivContentEdit = (ImageView) rootView.findViewById(id);
      if (ivContentEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivDemandBac;
      ImageView ivDemandBac = (ImageView) rootView.findViewById(id);
      if (ivDemandBac == null) {
        break missingId;
      }

      id = R.id.ivDownCategroy;
      ImageView ivDownCategroy = (ImageView) rootView.findViewById(id);
      if (ivDownCategroy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivOtherSetArrow;
      ImageView ivOtherSetArrow = (ImageView) rootView.findViewById(id);
      if (ivOtherSetArrow == null) {
        break missingId;
      }

      id = R.id.ivTagCategroy;
      ImageView ivTagCategroy = (ImageView) rootView.findViewById(id);
      if (ivTagCategroy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivTagEdit;
      QMUIRoundRelativeLayout ivTagEdit = (QMUIRoundRelativeLayout) rootView.findViewById(id);
      if (ivTagEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivTypeEdit;
      QMUIRoundRelativeLayout ivTypeEdit = (QMUIRoundRelativeLayout) rootView.findViewById(id);
      if (ivTypeEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.lineTradeModeSpace;
      // There is no cast here, so this check only confirms that some view carries the id.
      View lineTradeModeSpace = rootView.findViewById(id);
      if (lineTradeModeSpace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llBJContent;
      LinearLayout llBJContent = (LinearLayout) rootView.findViewById(id);
      if (llBJContent == null) {
        break missingId;
      }

      // The field names llBack and publishBottom are camel-case forms of the ids ll_back and
      // publish_bottom. Renaming either id in the layout means updating its lookup here as well.
      id = com.telnoren.parttime.R.id.ll_back;
      LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llOtherSetContent;
      LinearLayout llOtherSetContent = (LinearLayout) rootView.findViewById(id);
      if (llOtherSetContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llTradeContainer;
      LinearLayout llTradeContainer = (LinearLayout) rootView.findViewById(id);
      if (llTradeContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.lldemandDesContainer;
      QMUIRoundLinearLayout lldemandDesContainer = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (lldemandDesContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAgreementCheckbox;
      CheckedTextView mAgreementCheckbox = (CheckedTextView) rootView.findViewById(id);
      if (mAgreementCheckbox == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.publish_bottom;
      RelativeLayout publishBottom = (RelativeLayout) rootView.findViewById(id);
      if (publishBottom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlAgreement;
      QMUIRoundRelativeLayout rlAgreement = (QMUIRoundRelativeLayout) rootView.findViewById(id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlBigao;
      RelativeLayout rlBigao = (RelativeLayout) rootView.findViewById(id);
      if (rlBigao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlBigaoRecommend;
      RelativeLayout rlBigaoRecommend = (RelativeLayout) rootView.findViewById(id);
      if (rlBigaoRecommend == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlOtherSetArrow;
      RelativeLayout rlOtherSetArrow = (RelativeLayout) rootView.findViewById(id);
      if (rlOtherSetArrow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_public_v4_next_five;
      TextView rlPublicV4NextFive = (TextView) rootView.findViewById(id);
      if (rlPublicV4NextFive == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlServiceMustNeed;
      QMUIRoundLinearLayout rlServiceMustNeed = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (rlServiceMustNeed == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlZhaobiao;
      RelativeLayout rlZhaobiao = (RelativeLayout) rootView.findViewById(id);
      if (rlZhaobiao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvContent;
      RecyclerView rlvContent = (RecyclerView) rootView.findViewById(id);
      if (rlvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvPaySet;
      RecyclerView rlvPaySet = (RecyclerView) rootView.findViewById(id);
      if (rlvPaySet == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvWordEdit;
      // The cast requires NoScrollRecyclerView itself or a subclass. A plain RecyclerView at this
      // id would throw ClassCastException.
      NoScrollRecyclerView rlvWordEdit = (NoScrollRecyclerView) rootView.findViewById(id);
      if (rlvWordEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.serviceCountRecyclerView;
      RecyclerView serviceCountRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (serviceCountRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAgreementContent;
      // The view must be a DialogBigaoAgreementView, or a subclass, for this cast to succeed.
      DialogBigaoAgreementView tvAgreementContent = (DialogBigaoAgreementView) rootView.findViewById(id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvAgreementTitle;
      TextView tvAgreementTitle = (TextView) rootView.findViewById(id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvBJTitle;
      TextView tvBJTitle = (TextView) rootView.findViewById(id);
      if (tvBJTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvBigaoSubtitle;
      TextView tvBigaoSubtitle = (TextView) rootView.findViewById(id);
      if (tvBigaoSubtitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvItemBigaoTitle1;
      TextView tvItemBigaoTitle1 = (TextView) rootView.findViewById(id);
      if (tvItemBigaoTitle1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvItemBigaoTitle2;
      TextView tvItemBigaoTitle2 = (TextView) rootView.findViewById(id);
      if (tvItemBigaoTitle2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvItemZhaobiaoTitle1;
      TextView tvItemZhaobiaoTitle1 = (TextView) rootView.findViewById(id);
      if (tvItemZhaobiaoTitle1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvItemZhaobiaoTitle2;
      TextView tvItemZhaobiaoTitle2 = (TextView) rootView.findViewById(id);
      if (tvItemZhaobiaoTitle2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_labels;
      TextView tvLabels = (TextView) rootView.findViewById(id);
      if (tvLabels == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvLastTime;
      TextView tvLastTime = (TextView) rootView.findViewById(id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tvLastTimeTitle;
      TextView tvLastTimeTitle = (TextView) rootView.findViewById(id);
      if (tvLastTimeTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvName;
      // A plain Button or TextView at this id would fail the cast, because the field requires
      // QMUIRoundButton.
      QMUIRoundButton tvName = (QMUIRoundButton) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvOtherSetDescript;
      TextView tvOtherSetDescript = (TextView) rootView.findViewById(id);
      if (tvOtherSetDescript == null) {
        break missingId;
      }

      id = R.id.tvOtherSetTitle;
      TextView tvOtherSetTitle = (TextView) rootView.findViewById(id);
      if (tvOtherSetTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvRemandDes;
      TextView tvRemandDes = (TextView) rootView.findViewById(id);
      if (tvRemandDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvRemandSubDes;
      TextView tvRemandSubDes = (TextView) rootView.findViewById(id);
      if (tvRemandSubDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvService;
      TextView tvService = (TextView) rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvServiceMust;
      TextView tvServiceMust = (TextView) rootView.findViewById(id);
      if (tvServiceMust == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTypeName;
      TextView tvTypeName = (TextView) rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvWordEdit;
      TextView tvWordEdit = (TextView) rootView.findViewById(id);
      if (tvWordEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvZhaobiaoSubtitle;
      TextView tvZhaobiaoSubtitle = (TextView) rootView.findViewById(id);
      if (tvZhaobiaoSubtitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // This is the last of the 61 lookups. Getting past its check means every required view was
      // found, and the binding can be built.
      id = com.telnoren.parttime.R.id.vPaySet;
      View vPaySet = rootView.findViewById(id);
      if (vPaySet == null) {
        break missingId;
      }

      // The arguments are positional and many share a type. Swapping two TextViews here would
      // still compile but would bind fields to the wrong views, so keep this list in the
      // constructor's parameter order.
      return new NewPublishDemandStepV6FiveBinding((RelativeLayout) rootView, assessmentUGCViewDes,
          assessmentUGCViewTitle, ctvAllCity, ctvBJAll, ctvBJPerson, ctvLocalCity, ctvMoreCity,
          ivAITitleEdit, ivAIWordEdit, ivBack, ivBigaoRecommend, ivContentEdit, ivDemandBac,
          ivDownCategroy, ivOtherSetArrow, ivTagCategroy, ivTagEdit, ivTypeEdit, lineTradeModeSpace,
          llBJContent, llBack, llOtherSetContent, llTradeContainer, lldemandDesContainer,
          mAgreementCheckbox, publishBottom, rlAgreement, rlBigao, rlBigaoRecommend, rlOtherSetArrow,
          rlPublicV4NextFive, rlServiceMustNeed, rlTitle, rlZhaobiao, rlvContent, rlvPaySet,
          rlvWordEdit, serviceCountRecyclerView, tvAgreementContent, tvAgreementTitle, tvBJTitle,
          tvBigaoSubtitle, tvItemBigaoTitle1, tvItemBigaoTitle2, tvItemZhaobiaoTitle1,
          tvItemZhaobiaoTitle2, tvLabels, tvLastTime, tvLastTimeTitle, tvName, tvOtherSetDescript,
          tvOtherSetTitle, tvRemandDes, tvRemandSubDes, tvService, tvServiceMust, tvTypeName,
          tvWordEdit, tvZhaobiaoSubtitle, vBottom, vPaySet);
    }
    // This line is reached only through a break, so id still holds the value from the failed
    // lookup. For example, if ctvBJAll is absent, id was set to its R value just before the break.
    // getResourceName then turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull contract. A caller that may
    // bind an incomplete layout has to catch this exception itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
