/*
 * Holds typed references to the child views of the activity_public_step_view_new_1 layout, whose
 * root is a RelativeLayout, so callers can reach them without their own findViewById calls. Both
 * inflate overloads end in bind. bind walks the required IDs one after another and either builds a
 * binding that holds each of them or throws, naming the ID it could not find. The private
 * constructor only stores what bind found, so every public field is non-null on any instance that
 * exists. An instance keeps no other state: text, selection and visibility live in the views
 * themselves and change only through them.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.dialog.DemandScrollview;
import com.alvatia.bundle_public.utils.MoneyEditView;

/**
 * Each instance is tied to one view tree. Binding the same root twice gives two objects that point
 * at the same view instances, so a change made through one is seen through the other.
 */
public final class ActivityPublicStepViewNew1Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the root to RelativeLayout only after
   * every child lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCompanyName;

  /**
   * Resolved through the lite R class, unlike most neighbouring fields, which use parttime R.
   */
  @NonNull
  public final ImageView ivArrowRight;

  /**
   * This is the only field whose ID comes from base R.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseFilterConpany;

  @NonNull
  public final LinearLayout llBasetitleInfo;

  @NonNull
  public final LinearLayout llDemandDesc;

  @NonNull
  public final LinearLayout llDemandFilterEmpty;

  @NonNull
  public final LinearLayout llPriceRangeContainer;

  @NonNull
  public final LinearLayout llResearchContainer;

  @NonNull
  public final LinearLayout llUseType;

  /**
   * Although it shares the rl prefix with the RelativeLayout fields below, this is a RecyclerView.
   * Nothing in this class gives it an adapter or a LayoutManager, and a RecyclerView shows no
   * items until a caller sets both.
   */
  @NonNull
  public final RecyclerView rlCompanyCorrect;

  @NonNull
  public final RelativeLayout rlCompanyName;

  @NonNull
  public final RelativeLayout rlIndustry;

  @NonNull
  public final RelativeLayout rlJianzhiContainer;

  @NonNull
  public final RelativeLayout rlWaibaoContainer;

  @NonNull
  public final RelativeLayout rlZhaopinContainer;

  /**
   * Typed as the custom DemandScrollview, so the view under scroll_step_one in the layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final DemandScrollview scrollStepOne;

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
  public final RelativeLayout stepView1Price;

  @NonNull
  public final ImageView stepView1PriceArrow;

  /**
   * A MoneyEditView rather than a plain EditText, with its ID taken from lite R; its input
   * handling lives in that class, not here.
   */
  @NonNull
  public final MoneyEditView stepView1PriceInput;

  @NonNull
  public final TextView stepView1PriceText;

  @NonNull
  public final TextView stepView1PriceTextTips;

  @NonNull
  public final LinearLayout stepView1Solution;

  /**
   * As with rlCompanyCorrect, this list is only located here, so the adapter and LayoutManager
   * must be attached by the caller.
   */
  @NonNull
  public final RecyclerView stepView1SolutionRecycler;

  @NonNull
  public final TextView stepView1SolutionTips;

  @NonNull
  public final EditText stepView1Title;

  @NonNull
  public final TextView stepView1TitleDesError;

  @NonNull
  public final TextView stepView1TitleError;

  @NonNull
  public final TextView stepView1TitleTips;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCoverCompanyName;

  @NonNull
  public final TextView tvIndustryTitle;

  @NonNull
  public final TextView tvIndustryTitleText;

  /**
   * Typed as a LinearLayout despite the tv prefix, as are tvWaibao and tvZhaopin. Only
   * LinearLayout and ViewGroup methods apply, and the layout must declare a LinearLayout under
   * this ID.
   */
  @NonNull
  public final LinearLayout tvJianzhi;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final LinearLayout tvWaibao;

  @NonNull
  public final LinearLayout tvZhaopin;

  /**
   * A plain View, so only generic View methods such as setVisibility apply without a cast. Its ID
   * comes from lite R.
   */
  @NonNull
  public final View viewCompanySpaceLine;

  @NonNull
  public final View viewCompatibility;

  @NonNull
  public final View viewLine;

  /**
   * Parameters follow the field declaration order exactly, and long runs share a type, for example
   * the consecutive TextViews. Swapping two arguments in bind still compiles but wires the wrong
   * widget to a field. Adding a view therefore needs a field, a parameter, an assignment and a
   * lookup, each placed at the same position.
   */
  private ActivityPublicStepViewNew1Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCompanyName, @NonNull ImageView ivArrowRight, @NonNull ImageView ivBg,
      @NonNull ImageView ivCloseFilterConpany, @NonNull LinearLayout llBasetitleInfo,
      @NonNull LinearLayout llDemandDesc, @NonNull LinearLayout llDemandFilterEmpty,
      @NonNull LinearLayout llPriceRangeContainer, @NonNull LinearLayout llResearchContainer,
      @NonNull LinearLayout llUseType, @NonNull RecyclerView rlCompanyCorrect,
      @NonNull RelativeLayout rlCompanyName, @NonNull RelativeLayout rlIndustry,
      @NonNull RelativeLayout rlJianzhiContainer, @NonNull RelativeLayout rlWaibaoContainer,
      @NonNull RelativeLayout rlZhaopinContainer, @NonNull DemandScrollview scrollStepOne,
      @NonNull ImageView solutionItemCk, @NonNull ImageView solutionItemCkThree,
      @NonNull ImageView solutionItemCkTwo, @NonNull TextView solutionItemDesc,
      @NonNull TextView solutionItemDescTwo, @NonNull TextView solutionItemThree,
      @NonNull TextView solutionItemTitle, @NonNull TextView solutionItemTitleThree,
      @NonNull TextView solutionItemTitleTwo, @NonNull RelativeLayout stepView1Category,
      @NonNull TextView stepView1CategoryText, @NonNull TextView stepView1CategoryTextTips,
      @NonNull TextView stepView1Desc, @NonNull TextView stepView1DescTips,
      @NonNull RelativeLayout stepView1Price, @NonNull ImageView stepView1PriceArrow,
      @NonNull MoneyEditView stepView1PriceInput, @NonNull TextView stepView1PriceText,
      @NonNull TextView stepView1PriceTextTips, @NonNull LinearLayout stepView1Solution,
      @NonNull RecyclerView stepView1SolutionRecycler, @NonNull TextView stepView1SolutionTips,
      @NonNull EditText stepView1Title, @NonNull TextView stepView1TitleDesError,
      @NonNull TextView stepView1TitleError, @NonNull TextView stepView1TitleTips,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCoverCompanyName,
      @NonNull TextView tvIndustryTitle, @NonNull TextView tvIndustryTitleText,
      @NonNull LinearLayout tvJianzhi, @NonNull TextView tvMaxPrice, @NonNull TextView tvMinPrice,
      @NonNull TextView tvPriceRange, @NonNull LinearLayout tvWaibao,
      @NonNull LinearLayout tvZhaopin, @NonNull View viewCompanySpaceLine,
      @NonNull View viewCompatibility, @NonNull View viewLine) {
    // No null checks here: bind is the only caller, and it reaches the constructor only after
    // every lookup has returned non-null.
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.ivArrowRight = ivArrowRight;
    this.ivBg = ivBg;
    this.ivCloseFilterConpany = ivCloseFilterConpany;
    this.llBasetitleInfo = llBasetitleInfo;
    this.llDemandDesc = llDemandDesc;
    this.llDemandFilterEmpty = llDemandFilterEmpty;
    this.llPriceRangeContainer = llPriceRangeContainer;
    this.llResearchContainer = llResearchContainer;
    this.llUseType = llUseType;
    this.rlCompanyCorrect = rlCompanyCorrect;
    this.rlCompanyName = rlCompanyName;
    this.rlIndustry = rlIndustry;
    this.rlJianzhiContainer = rlJianzhiContainer;
    this.rlWaibaoContainer = rlWaibaoContainer;
    this.rlZhaopinContainer = rlZhaopinContainer;
    this.scrollStepOne = scrollStepOne;
    this.solutionItemCk = solutionItemCk;
    this.solutionItemCkThree = solutionItemCkThree;
    this.solutionItemCkTwo = solutionItemCkTwo;
    this.solutionItemDesc = solutionItemDesc;
    this.solutionItemDescTwo = solutionItemDescTwo;
    this.solutionItemThree = solutionItemThree;
    this.solutionItemTitle = solutionItemTitle;
    this.solutionItemTitleThree = solutionItemTitleThree;
    this.solutionItemTitleTwo = solutionItemTitleTwo;
    this.stepView1Category = stepView1Category;
    this.stepView1CategoryText = stepView1CategoryText;
    this.stepView1CategoryTextTips = stepView1CategoryTextTips;
    this.stepView1Desc = stepView1Desc;
    this.stepView1DescTips = stepView1DescTips;
    this.stepView1Price = stepView1Price;
    this.stepView1PriceArrow = stepView1PriceArrow;
    this.stepView1PriceInput = stepView1PriceInput;
    this.stepView1PriceText = stepView1PriceText;
    this.stepView1PriceTextTips = stepView1PriceTextTips;
    this.stepView1Solution = stepView1Solution;
    this.stepView1SolutionRecycler = stepView1SolutionRecycler;
    this.stepView1SolutionTips = stepView1SolutionTips;
    this.stepView1Title = stepView1Title;
    this.stepView1TitleDesError = stepView1TitleDesError;
    this.stepView1TitleError = stepView1TitleError;
    this.stepView1TitleTips = stepView1TitleTips;
    this.tvCompanyName = tvCompanyName;
    this.tvCoverCompanyName = tvCoverCompanyName;
    this.tvIndustryTitle = tvIndustryTitle;
    this.tvIndustryTitleText = tvIndustryTitleText;
    this.tvJianzhi = tvJianzhi;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvPriceRange = tvPriceRange;
    this.tvWaibao = tvWaibao;
    this.tvZhaopin = tvZhaopin;
    this.viewCompanySpaceLine = viewCompanySpaceLine;
    this.viewCompatibility = viewCompatibility;
    this.viewLine = viewLine;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers get the RelativeLayout
   * without casting; each call returns the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent the inflater cannot turn the root's layout_*
   * attributes into LayoutParams, so the container that later receives the root applies its own
   * defaults.
   */
  @NonNull
  public static ActivityPublicStepViewNew1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityPublicStepViewNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent still lets the
    // inflater build LayoutParams from its type and the root's layout_* attributes, and inflate
    // returns the layout root rather than the parent, which bind needs because it casts that
    // object to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_public_step_view_new_1, parent, false);
    if (attachToParent) {
      // Attaching here instead of through inflate keeps root pointing at the layout's
      // RelativeLayout. addView appends it after parent's existing children, using the
      // LayoutParams made during inflation.
      parent.addView(root);
    }
    // Binding runs after attachment. If a required view is missing, the exception is thrown while
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Also serves trees that were inflated elsewhere. findViewById checks rootView itself and then
   * its descendants depth-first, in child order, returning the first match. If an ID appears more
   * than once, for instance through repeated includes, the field gets the first view found in that
   * order.
   */
  @NonNull
  public static ActivityPublicStepViewNew1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block stands in for deeply nested ifs. A break skips the constructor call and
    // lands on the error lines below, with id still holding the last ID tried.
    missingId: {
      // IDs come from three R classes (com.telnoren.lite.R, com.telnoren.parttime.R and com.telnoren.base.R).
      // Each lookup matches only the exact constant used here, so an ID moved between modules has
      // to be updated at its lookup.
      id = com.telnoren.parttime.R.id.et_company_name;
      // The generic findViewById casts on assignment. A view that exists under this ID but is not
      // an EditText therefore fails right here with ClassCastException, not with the
      // NullPointerException below. Lookups run in field-name order, not layout order: if both
      // ll_demand_desc and tv_min_price are absent, only ll_demand_desc is reported, and
      // tv_min_price is never looked up.
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      // One of only three lookups that use the lite R class, together with step_view_1_price_input
      // and view_company_space_line.
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      // The base R lookup; as with the rest, a view under this ID that is not an ImageView throws
      // ClassCastException here.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_close_filter_conpany;
      ImageView ivCloseFilterConpany = rootView.findViewById(id);
      if (ivCloseFilterConpany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_basetitle_info;
      LinearLayout llBasetitleInfo = rootView.findViewById(id);
      if (llBasetitleInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_demand_desc;
      LinearLayout llDemandDesc = rootView.findViewById(id);
      if (llDemandDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_demand_filter_empty;
      LinearLayout llDemandFilterEmpty = rootView.findViewById(id);
      if (llDemandFilterEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_price_range_container;
      LinearLayout llPriceRangeContainer = rootView.findViewById(id);
      if (llPriceRangeContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_research_container;
      LinearLayout llResearchContainer = rootView.findViewById(id);
      if (llResearchContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_use_type;
      LinearLayout llUseType = rootView.findViewById(id);
      if (llUseType == null) {
        break missingId;
      }

      // Assigned to a RecyclerView even though the name suggests a RelativeLayout. The layout must
      // hold a RecyclerView or a subclass under rl_company_correct, or this line throws
      // ClassCastException.
      id = com.telnoren.parttime.R.id.rl_company_correct;
      RecyclerView rlCompanyCorrect = rootView.findViewById(id);
      if (rlCompanyCorrect == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_company_name;
      RelativeLayout rlCompanyName = rootView.findViewById(id);
      if (rlCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_industry;
      RelativeLayout rlIndustry = rootView.findViewById(id);
      if (rlIndustry == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_jianzhi_container;
      RelativeLayout rlJianzhiContainer = rootView.findViewById(id);
      if (rlJianzhiContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_waibao_container;
      RelativeLayout rlWaibaoContainer = rootView.findViewById(id);
      if (rlWaibaoContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_zhaopin_container;
      RelativeLayout rlZhaopinContainer = rootView.findViewById(id);
      if (rlZhaopinContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scroll_step_one;
      // Any view under scroll_step_one that is not a DemandScrollview throws ClassCastException at
      // this assignment.
      DemandScrollview scrollStepOne = rootView.findViewById(id);
      if (scrollStepOne == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_ck;
      ImageView solutionItemCk = rootView.findViewById(id);
      if (solutionItemCk == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_ck_three;
      ImageView solutionItemCkThree = rootView.findViewById(id);
      if (solutionItemCkThree == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_ck_two;
      ImageView solutionItemCkTwo = rootView.findViewById(id);
      if (solutionItemCkTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_desc;
      TextView solutionItemDesc = rootView.findViewById(id);
      if (solutionItemDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_desc_two;
      TextView solutionItemDescTwo = rootView.findViewById(id);
      if (solutionItemDescTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_three;
      TextView solutionItemThree = rootView.findViewById(id);
      if (solutionItemThree == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_title;
      TextView solutionItemTitle = rootView.findViewById(id);
      if (solutionItemTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_title_three;
      TextView solutionItemTitleThree = rootView.findViewById(id);
      if (solutionItemTitleThree == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_title_two;
      TextView solutionItemTitleTwo = rootView.findViewById(id);
      if (solutionItemTitleTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_category;
      RelativeLayout stepView1Category = rootView.findViewById(id);
      if (stepView1Category == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_category_text;
      TextView stepView1CategoryText = rootView.findViewById(id);
      if (stepView1CategoryText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_category_text_tips;
      TextView stepView1CategoryTextTips = rootView.findViewById(id);
      if (stepView1CategoryTextTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_desc;
      TextView stepView1Desc = rootView.findViewById(id);
      if (stepView1Desc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_desc_tips;
      TextView stepView1DescTips = rootView.findViewById(id);
      if (stepView1DescTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_price;
      RelativeLayout stepView1Price = rootView.findViewById(id);
      if (stepView1Price == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_price_arrow;
      ImageView stepView1PriceArrow = rootView.findViewById(id);
      if (stepView1PriceArrow == null) {
        break missingId;
      }

      // Uses lite R while the lookups on either side use parttime R. Moving this view to another
      // module's layout means changing the constant here as well.
      id = R.id.step_view_1_price_input;
      MoneyEditView stepView1PriceInput = rootView.findViewById(id);
      if (stepView1PriceInput == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_price_text;
      TextView stepView1PriceText = rootView.findViewById(id);
      if (stepView1PriceText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_price_text_tips;
      TextView stepView1PriceTextTips = rootView.findViewById(id);
      if (stepView1PriceTextTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_solution;
      LinearLayout stepView1Solution = rootView.findViewById(id);
      if (stepView1Solution == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_solution_recycler;
      // A missing list is reported like any other view. No part of the list's contents or adapter
      // is checked at bind time.
      RecyclerView stepView1SolutionRecycler = rootView.findViewById(id);
      if (stepView1SolutionRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_solution_tips;
      TextView stepView1SolutionTips = rootView.findViewById(id);
      if (stepView1SolutionTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_title;
      EditText stepView1Title = rootView.findViewById(id);
      if (stepView1Title == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_title_des_error;
      TextView stepView1TitleDesError = rootView.findViewById(id);
      if (stepView1TitleDesError == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_title_error;
      TextView stepView1TitleError = rootView.findViewById(id);
      if (stepView1TitleError == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_title_tips;
      TextView stepView1TitleTips = rootView.findViewById(id);
      if (stepView1TitleTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_cover_company_name;
      TextView tvCoverCompanyName = rootView.findViewById(id);
      if (tvCoverCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_industry_title;
      TextView tvIndustryTitle = rootView.findViewById(id);
      if (tvIndustryTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_industry_title_text;
      TextView tvIndustryTitleText = rootView.findViewById(id);
      if (tvIndustryTitleText == null) {
        break missingId;
      }

      // The tv_jianzhi, tv_waibao and tv_zhaopin lookups all assign to LinearLayout. A TextView
      // under any of these IDs makes bind throw ClassCastException at that lookup.
      id = com.telnoren.parttime.R.id.tv_jianzhi;
      LinearLayout tvJianzhi = rootView.findViewById(id);
      if (tvJianzhi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_max_price;
      TextView tvMaxPrice = rootView.findViewById(id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_min_price;
      TextView tvMinPrice = rootView.findViewById(id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price_range;
      TextView tvPriceRange = rootView.findViewById(id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_waibao;
      LinearLayout tvWaibao = rootView.findViewById(id);
      if (tvWaibao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_zhaopin;
      LinearLayout tvZhaopin = rootView.findViewById(id);
      if (tvZhaopin == null) {
        break missingId;
      }

      id = R.id.view_company_space_line;
      View viewCompanySpaceLine = rootView.findViewById(id);
      if (viewCompanySpaceLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_compatibility;
      View viewCompatibility = rootView.findViewById(id);
      if (viewCompatibility == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_line;
      // Last lookup. Reaching the next statement means that every required ID was found somewhere
      // under rootView.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all children were found. A root that holds
      // every ID but is not a RelativeLayout still fails, with ClassCastException rather than the
      // missing-view error.
      return new ActivityPublicStepViewNew1Binding((RelativeLayout) rootView, etCompanyName,
          ivArrowRight, ivBg, ivCloseFilterConpany, llBasetitleInfo, llDemandDesc,
          llDemandFilterEmpty, llPriceRangeContainer, llResearchContainer, llUseType,
          rlCompanyCorrect, rlCompanyName, rlIndustry, rlJianzhiContainer, rlWaibaoContainer,
          rlZhaopinContainer, scrollStepOne, solutionItemCk, solutionItemCkThree,
          solutionItemCkTwo, solutionItemDesc, solutionItemDescTwo, solutionItemThree,
          solutionItemTitle, solutionItemTitleThree, solutionItemTitleTwo, stepView1Category,
          stepView1CategoryText, stepView1CategoryTextTips, stepView1Desc, stepView1DescTips,
          stepView1Price, stepView1PriceArrow, stepView1PriceInput, stepView1PriceText,
          stepView1PriceTextTips, stepView1Solution, stepView1SolutionRecycler,
          stepView1SolutionTips, stepView1Title, stepView1TitleDesError, stepView1TitleError,
          stepView1TitleTips, tvCompanyName, tvCoverCompanyName, tvIndustryTitle,
          tvIndustryTitleText, tvJianzhi, tvMaxPrice, tvMinPrice, tvPriceRange, tvWaibao,
          tvZhaopin, viewCompanySpaceLine, viewCompatibility, viewLine);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, so an absent
    // ll_demand_desc gives a name ending in id/ll_demand_desc. If these Resources do not know the
    // ID, this call itself throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing has been stored when this throws, so no partly filled binding escapes; the message
    // carries only the resource name, with no view reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
