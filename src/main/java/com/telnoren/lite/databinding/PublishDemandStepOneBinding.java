/*
 * Binds the views of the publish_demand_step_one layout to typed final fields, so callers reach
 * them without repeated findViewById calls. Callers either use one of the two inflate overloads,
 * which inflate the layout and hand the new root to bind, or call bind directly on a root they
 * already hold. bind looks up each required view by id in a fixed order and casts it to its
 * field's type. It builds the object only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first id it could not find. The title section is held as a
 * nested PublishDemandCommonTitileBinding built from that section's own root view, and an instance
 * keeps no state beyond these view references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.publish_demand.v3.view.PublishDemandBaseZhaomuView;

/**
 * Implements ViewBinding, so code that handles bindings generically reaches the layout only
 * through getRoot; every other view is reached through the public final fields, which are set once
 * in the private constructor and never reassigned.
 */
public final class PublishDemandStepOneBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view it
   * receives to RelativeLayout only in its final construction step, so a root of another class
   * fails with ClassCastException after all child lookups have already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPublicNextOne;

  /**
   * Typed as plain View, unlike most neighbours, so bind applies no cast and any view class under
   * this id is accepted; callers get only the View API on it.
   */
  @NonNull
  public final View activityPublicPriorTwo;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewHeadinfo;

  @NonNull
  public final LinearLayout llDemandDesc;

  @NonNull
  public final LinearLayout llHeadInfo;

  @NonNull
  public final LinearLayout llJianzhi;

  /**
   * Typed as the custom PublishDemandBaseZhaomuView, and bind casts to that class, so the view
   * declared under this id must be that class or a subclass.
   */
  @NonNull
  public final PublishDemandBaseZhaomuView llJianzhiExclusive;

  @NonNull
  public final LinearLayout llWaibao;

  @NonNull
  public final LinearLayout llZhaopin;

  @NonNull
  public final LinearLayout publishBottom;

  @NonNull
  public final LinearLayout publishBottomNext;

  @NonNull
  public final LinearLayout publishBottomNextBigao;

  /**
   * Holds a nested binding rather than a view: bind finds the included section by id and passes it
   * to PublishDemandCommonTitileBinding.bind, so views inside that section are reached through
   * this object's own fields.
   */
  @NonNull
  public final PublishDemandCommonTitileBinding publishDemandCommonTitile;

  @NonNull
  public final RelativeLayout rlBigaoContainer;

  @NonNull
  public final RelativeLayout rlDemandButtom;

  @NonNull
  public final RelativeLayout rlDemandButtomSave;

  @NonNull
  public final RelativeLayout rlJianzhiContainer;

  @NonNull
  public final RelativeLayout rlWaibaoContainer;

  @NonNull
  public final ImageView solutionItemCk;

  @NonNull
  public final ImageView solutionItemCkThree;

  @NonNull
  public final ImageView solutionItemCkTwo;

  @NonNull
  public final TextView solutionItemDesc;

  @NonNull
  public final TextView solutionItemDescTwo;

  @NonNull
  public final TextView solutionItemThree;

  @NonNull
  public final TextView solutionItemTitle;

  @NonNull
  public final TextView solutionItemTitleThree;

  @NonNull
  public final TextView solutionItemTitleTwo;

  @NonNull
  public final TextView stepNextoneSave;

  @NonNull
  public final TextView stepSaveBigaoExit;

  @NonNull
  public final TextView stepSaveExit;

  /**
   * RelativeLayout rows such as this one, stepView1Phone and stepView1Price act as containers, yet
   * the TextView fields named after them are searched for from the whole root, not from inside
   * these rows.
   */
  @NonNull
  public final RelativeLayout stepView1Category;

  @NonNull
  public final TextView stepView1CategoryText;

  @NonNull
  public final TextView stepView1CategoryTextTips;

  @NonNull
  public final TextView stepView1Desc;

  @NonNull
  public final TextView stepView1DescTips;

  @NonNull
  public final RelativeLayout stepView1Phone;

  @NonNull
  public final TextView stepView1PhoneText;

  @NonNull
  public final TextView stepView1PhoneTips;

  @NonNull
  public final RelativeLayout stepView1Price;

  @NonNull
  public final ImageView stepView1PriceArrow;

  @NonNull
  public final TextView stepView1PriceText;

  @NonNull
  public final TextView stepView1PriceTextTips;

  /**
   * The only field typed as EditText; bind casts to EditText, so a plain TextView under this id
   * would fail with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final EditText stepView1Title;

  @NonNull
  public final TextView stepView1TitleDesError;

  @NonNull
  public final TextView stepView1TitleError;

  @NonNull
  public final TextView stepView1TitleTips;

  @NonNull
  public final TextView stepView1TitleTishi;

  @NonNull
  public final TextView tvLabelSolve;

  /**
   * Private so instances come only from bind, which has already rejected every null. Many
   * parameters share a type, so a swapped argument in the call at the end of bind would still
   * compile but wire the wrong view to a field; the order there must match this list exactly.
   */
  private PublishDemandStepOneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPublicNextOne, @NonNull View activityPublicPriorTwo,
      @NonNull HorizontalScrollView horizontalScrollViewHeadinfo,
      @NonNull LinearLayout llDemandDesc, @NonNull LinearLayout llHeadInfo,
      @NonNull LinearLayout llJianzhi, @NonNull PublishDemandBaseZhaomuView llJianzhiExclusive,
      @NonNull LinearLayout llWaibao, @NonNull LinearLayout llZhaopin,
      @NonNull LinearLayout publishBottom, @NonNull LinearLayout publishBottomNext,
      @NonNull LinearLayout publishBottomNextBigao,
      @NonNull PublishDemandCommonTitileBinding publishDemandCommonTitile,
      @NonNull RelativeLayout rlBigaoContainer, @NonNull RelativeLayout rlDemandButtom,
      @NonNull RelativeLayout rlDemandButtomSave, @NonNull RelativeLayout rlJianzhiContainer,
      @NonNull RelativeLayout rlWaibaoContainer, @NonNull ImageView solutionItemCk,
      @NonNull ImageView solutionItemCkThree, @NonNull ImageView solutionItemCkTwo,
      @NonNull TextView solutionItemDesc, @NonNull TextView solutionItemDescTwo,
      @NonNull TextView solutionItemThree, @NonNull TextView solutionItemTitle,
      @NonNull TextView solutionItemTitleThree, @NonNull TextView solutionItemTitleTwo,
      @NonNull TextView stepNextoneSave, @NonNull TextView stepSaveBigaoExit,
      @NonNull TextView stepSaveExit, @NonNull RelativeLayout stepView1Category,
      @NonNull TextView stepView1CategoryText, @NonNull TextView stepView1CategoryTextTips,
      @NonNull TextView stepView1Desc, @NonNull TextView stepView1DescTips,
      @NonNull RelativeLayout stepView1Phone, @NonNull TextView stepView1PhoneText,
      @NonNull TextView stepView1PhoneTips, @NonNull RelativeLayout stepView1Price,
      @NonNull ImageView stepView1PriceArrow, @NonNull TextView stepView1PriceText,
      @NonNull TextView stepView1PriceTextTips, @NonNull EditText stepView1Title,
      @NonNull TextView stepView1TitleDesError, @NonNull TextView stepView1TitleError,
      @NonNull TextView stepView1TitleTips, @NonNull TextView stepView1TitleTishi,
      @NonNull TextView tvLabelSolve) {
    this.rootView = rootView;
    this.activityPublicNextOne = activityPublicNextOne;
    this.activityPublicPriorTwo = activityPublicPriorTwo;
    this.horizontalScrollViewHeadinfo = horizontalScrollViewHeadinfo;
    this.llDemandDesc = llDemandDesc;
    this.llHeadInfo = llHeadInfo;
    this.llJianzhi = llJianzhi;
    this.llJianzhiExclusive = llJianzhiExclusive;
    this.llWaibao = llWaibao;
    this.llZhaopin = llZhaopin;
    this.publishBottom = publishBottom;
    this.publishBottomNext = publishBottomNext;
    this.publishBottomNextBigao = publishBottomNextBigao;
    this.publishDemandCommonTitile = publishDemandCommonTitile;
    this.rlBigaoContainer = rlBigaoContainer;
    this.rlDemandButtom = rlDemandButtom;
    this.rlDemandButtomSave = rlDemandButtomSave;
    this.rlJianzhiContainer = rlJianzhiContainer;
    this.rlWaibaoContainer = rlWaibaoContainer;
    this.solutionItemCk = solutionItemCk;
    this.solutionItemCkThree = solutionItemCkThree;
    this.solutionItemCkTwo = solutionItemCkTwo;
    this.solutionItemDesc = solutionItemDesc;
    this.solutionItemDescTwo = solutionItemDescTwo;
    this.solutionItemThree = solutionItemThree;
    this.solutionItemTitle = solutionItemTitle;
    this.solutionItemTitleThree = solutionItemTitleThree;
    this.solutionItemTitleTwo = solutionItemTitleTwo;
    this.stepNextoneSave = stepNextoneSave;
    this.stepSaveBigaoExit = stepSaveBigaoExit;
    this.stepSaveExit = stepSaveExit;
    this.stepView1Category = stepView1Category;
    this.stepView1CategoryText = stepView1CategoryText;
    this.stepView1CategoryTextTips = stepView1CategoryTextTips;
    this.stepView1Desc = stepView1Desc;
    this.stepView1DescTips = stepView1DescTips;
    this.stepView1Phone = stepView1Phone;
    this.stepView1PhoneText = stepView1PhoneText;
    this.stepView1PhoneTips = stepView1PhoneTips;
    this.stepView1Price = stepView1Price;
    this.stepView1PriceArrow = stepView1PriceArrow;
    this.stepView1PriceText = stepView1PriceText;
    this.stepView1PriceTextTips = stepView1PriceTextTips;
    this.stepView1Title = stepView1Title;
    this.stepView1TitleDesError = stepView1TitleDesError;
    this.stepView1TitleError = stepView1TitleError;
    this.stepView1TitleTips = stepView1TitleTips;
    this.stepView1TitleTishi = stepView1TitleTishi;
    this.tvLabelSolve = tvLabelSolve;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout, which narrows the View
   * return type that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller adds it somewhere itself.
   */
  @NonNull
  public static PublishDemandStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static PublishDemandStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater.inflate returns the parent
    // instead of the new view, and bind needs the inflated root. Passing parent still lets the
    // inflater create LayoutParams that suit that container.
    View root = inflater.inflate(R.layout.publish_demand_step_one, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated layout; with
    // attachToParent false, adding the view is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if a required view is missing, bind throws while the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated root and returns a binding only when every required id resolves
   * beneath it; findViewById also matches rootView itself if it carries the id.
   */
  @NonNull
  public static PublishDemandStepOneBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, and a break leaves it unchanged, so the
    // code after the labeled block knows which view was missing.
    int id;
    // The labeled block is the single exit for failures: each null check breaks out of it and
    // skips the return, while the success path returns from inside and never reaches the throw.
    missingId: {
      id = com.telnoren.parttime.R.id.activity_public_next_one;
      // The cast runs before the null check; casting null is allowed, but a view that exists with
      // another class throws ClassCastException here rather than the missing-id
      // NullPointerException.
      TextView activityPublicNextOne = (TextView) rootView.findViewById(id);
      if (activityPublicNextOne == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_prior_two;
      View activityPublicPriorTwo = rootView.findViewById(id);
      if (activityPublicPriorTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.horizontal_scrollView_headinfo;
      HorizontalScrollView horizontalScrollViewHeadinfo = (HorizontalScrollView) rootView.findViewById(id);
      if (horizontalScrollViewHeadinfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_demand_desc;
      LinearLayout llDemandDesc = (LinearLayout) rootView.findViewById(id);
      if (llDemandDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_head_info;
      LinearLayout llHeadInfo = (LinearLayout) rootView.findViewById(id);
      if (llHeadInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_jianzhi;
      LinearLayout llJianzhi = (LinearLayout) rootView.findViewById(id);
      if (llJianzhi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_jianzhi_exclusive;
      PublishDemandBaseZhaomuView llJianzhiExclusive = (PublishDemandBaseZhaomuView) rootView.findViewById(id);
      if (llJianzhiExclusive == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_waibao;
      LinearLayout llWaibao = (LinearLayout) rootView.findViewById(id);
      if (llWaibao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_zhaopin;
      LinearLayout llZhaopin = (LinearLayout) rootView.findViewById(id);
      if (llZhaopin == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.publish_bottom;
      LinearLayout publishBottom = (LinearLayout) rootView.findViewById(id);
      if (publishBottom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.publish_bottom_next;
      LinearLayout publishBottomNext = (LinearLayout) rootView.findViewById(id);
      if (publishBottomNext == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.publish_bottom_next_bigao;
      LinearLayout publishBottomNextBigao = (LinearLayout) rootView.findViewById(id);
      if (publishBottomNextBigao == null) {
        break missingId;
      }

      // This id, the one at 441 and the one at 495 are read from this module's R class, while the
      // others are read from com.telnoren.parttime.R. The lookup is by integer value, so the search
      // uses whatever value the referenced R field holds.
      id = R.id.publish_demand_common_titile;
      // Looked up as a plain View because only its presence is checked at this point; the nested
      // binding is built from it on the next step.
      View publishDemandCommonTitile = rootView.findViewById(id);
      if (publishDemandCommonTitile == null) {
        break missingId;
      }
      // Built as soon as its root is found and before the remaining lookups, so the nested bind
      // runs ahead of the rest of this method; this object keeps only the nested binding, not the
      // raw view.
      PublishDemandCommonTitileBinding binding_publishDemandCommonTitile = PublishDemandCommonTitileBinding.bind(publishDemandCommonTitile);

      id = com.telnoren.parttime.R.id.rl_bigao_container;
      RelativeLayout rlBigaoContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlBigaoContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_demand_buttom;
      RelativeLayout rlDemandButtom = (RelativeLayout) rootView.findViewById(id);
      if (rlDemandButtom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_demand_buttom_save;
      RelativeLayout rlDemandButtomSave = (RelativeLayout) rootView.findViewById(id);
      if (rlDemandButtomSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_jianzhi_container;
      RelativeLayout rlJianzhiContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlJianzhiContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_waibao_container;
      RelativeLayout rlWaibaoContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlWaibaoContainer == null) {
        break missingId;
      }

      // solutionItemCk and its Two and Three variants are ImageViews, while solutionItemThree is a
      // TextView; each cast follows the field type, so changing a view's class in the layout needs
      // the matching field type and cast here.
      id = com.telnoren.parttime.R.id.solution_item_ck;
      ImageView solutionItemCk = (ImageView) rootView.findViewById(id);
      if (solutionItemCk == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_ck_three;
      ImageView solutionItemCkThree = (ImageView) rootView.findViewById(id);
      if (solutionItemCkThree == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_ck_two;
      ImageView solutionItemCkTwo = (ImageView) rootView.findViewById(id);
      if (solutionItemCkTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_desc;
      TextView solutionItemDesc = (TextView) rootView.findViewById(id);
      if (solutionItemDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_desc_two;
      TextView solutionItemDescTwo = (TextView) rootView.findViewById(id);
      if (solutionItemDescTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_three;
      TextView solutionItemThree = (TextView) rootView.findViewById(id);
      if (solutionItemThree == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_title;
      TextView solutionItemTitle = (TextView) rootView.findViewById(id);
      if (solutionItemTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_title_three;
      TextView solutionItemTitleThree = (TextView) rootView.findViewById(id);
      if (solutionItemTitleThree == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_title_two;
      TextView solutionItemTitleTwo = (TextView) rootView.findViewById(id);
      if (solutionItemTitleTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_nextone_save;
      TextView stepNextoneSave = (TextView) rootView.findViewById(id);
      if (stepNextoneSave == null) {
        break missingId;
      }

      id = R.id.step_save_bigao_exit;
      TextView stepSaveBigaoExit = (TextView) rootView.findViewById(id);
      if (stepSaveBigaoExit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_save_exit;
      TextView stepSaveExit = (TextView) rootView.findViewById(id);
      if (stepSaveExit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_category;
      RelativeLayout stepView1Category = (RelativeLayout) rootView.findViewById(id);
      if (stepView1Category == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_category_text;
      TextView stepView1CategoryText = (TextView) rootView.findViewById(id);
      if (stepView1CategoryText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_category_text_tips;
      TextView stepView1CategoryTextTips = (TextView) rootView.findViewById(id);
      if (stepView1CategoryTextTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_desc;
      TextView stepView1Desc = (TextView) rootView.findViewById(id);
      if (stepView1Desc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_desc_tips;
      TextView stepView1DescTips = (TextView) rootView.findViewById(id);
      if (stepView1DescTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_phone;
      RelativeLayout stepView1Phone = (RelativeLayout) rootView.findViewById(id);
      if (stepView1Phone == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_phone_text;
      TextView stepView1PhoneText = (TextView) rootView.findViewById(id);
      if (stepView1PhoneText == null) {
        break missingId;
      }

      id = R.id.step_view_1_phone_tips;
      TextView stepView1PhoneTips = (TextView) rootView.findViewById(id);
      if (stepView1PhoneTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_price;
      RelativeLayout stepView1Price = (RelativeLayout) rootView.findViewById(id);
      if (stepView1Price == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_price_arrow;
      ImageView stepView1PriceArrow = (ImageView) rootView.findViewById(id);
      if (stepView1PriceArrow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_price_text;
      TextView stepView1PriceText = (TextView) rootView.findViewById(id);
      if (stepView1PriceText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_price_text_tips;
      TextView stepView1PriceTextTips = (TextView) rootView.findViewById(id);
      if (stepView1PriceTextTips == null) {
        break missingId;
      }

      // Cast to EditText, so the view under this id must be an EditText or a subclass.
      id = com.telnoren.parttime.R.id.step_view_1_title;
      EditText stepView1Title = (EditText) rootView.findViewById(id);
      if (stepView1Title == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_title_des_error;
      TextView stepView1TitleDesError = (TextView) rootView.findViewById(id);
      if (stepView1TitleDesError == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_title_error;
      TextView stepView1TitleError = (TextView) rootView.findViewById(id);
      if (stepView1TitleError == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_title_tips;
      TextView stepView1TitleTips = (TextView) rootView.findViewById(id);
      if (stepView1TitleTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_title_tishi;
      TextView stepView1TitleTishi = (TextView) rootView.findViewById(id);
      if (stepView1TitleTishi == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found under this
      // root.
      id = com.telnoren.parttime.R.id.tv_label_solve;
      TextView tvLabelSolve = (TextView) rootView.findViewById(id);
      if (tvLabelSolve == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups. The arguments follow the
      // constructor's parameter order one for one, with the nested title binding in place of the
      // raw title view.
      return new PublishDemandStepOneBinding((RelativeLayout) rootView, activityPublicNextOne,
          activityPublicPriorTwo, horizontalScrollViewHeadinfo, llDemandDesc, llHeadInfo, llJianzhi,
          llJianzhiExclusive, llWaibao, llZhaopin, publishBottom, publishBottomNext,
          publishBottomNextBigao, binding_publishDemandCommonTitile, rlBigaoContainer,
          rlDemandButtom, rlDemandButtomSave, rlJianzhiContainer, rlWaibaoContainer, solutionItemCk,
          solutionItemCkThree, solutionItemCkTwo, solutionItemDesc, solutionItemDescTwo,
          solutionItemThree, solutionItemTitle, solutionItemTitleThree, solutionItemTitleTwo,
          stepNextoneSave, stepSaveBigaoExit, stepSaveExit, stepView1Category, stepView1CategoryText,
          stepView1CategoryTextTips, stepView1Desc, stepView1DescTips, stepView1Phone,
          stepView1PhoneText, stepView1PhoneTips, stepView1Price, stepView1PriceArrow,
          stepView1PriceText, stepView1PriceTextTips, stepView1Title, stepView1TitleDesError,
          stepView1TitleError, stepView1TitleTips, stepView1TitleTishi, tvLabelSolve);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message, resolved against the resources of the context that
    // owns rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an unset
    // field; the message carries the resource name rather than the bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
