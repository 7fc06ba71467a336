/*
 * Holds typed references to the views with ids in the activity_public_step_view_1 layout, whose
 * root is a RelativeLayout. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated tree to bind. Both routes end in bind, which looks up each
 * view by id and hands all of them to the private constructor. If any lookup returns null, bind
 * throws instead of returning a partly filled binding, so every public field is non-null once an
 * instance exists.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.MoneyEditView;

/**
 * The constructor is private, so bind is the only way to get an instance. All fields are final and
 * set once, so a binding keeps pointing at the views of the tree it was built from, even if that
 * tree is later detached or replaced.
 */
public final class ActivityPublicStepView1Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object that was passed to bind, narrowed to
   * RelativeLayout by the cast made there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final View lineSpaceCategory;

  @NonNull
  public final LinearLayout llBasetitleInfo;

  @NonNull
  public final LinearLayout llDemandDesc;

  @NonNull
  public final LinearLayout llPriceRangeContainer;

  @NonNull
  public final LinearLayout llUseType;

  @NonNull
  public final RelativeLayout rlJianzhiContainer;

  @NonNull
  public final RelativeLayout rlWaibaoContainer;

  @NonNull
  public final RelativeLayout rlZhaopinContainer;

  @NonNull
  public final ScrollView scrollStepOne;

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
  public final RelativeLayout step1DirectCategory;

  @NonNull
  public final TextView step1DirectCategoryText;

  @NonNull
  public final TextView step1DirectCategoryTextTips;

  @NonNull
  public final RelativeLayout stepView1Category;

  @NonNull
  public final TextView stepView1CategoryText;

  @NonNull
  public final TextView stepView1CategoryTextTips;

  @NonNull
  public final RelativeLayout stepView1Deadline;

  @NonNull
  public final TextView stepView1DeadlineText;

  @NonNull
  public final TextView stepView1Desc;

  @NonNull
  public final TextView stepView1DescTips;

  @NonNull
  public final RelativeLayout stepView1Price;

  @NonNull
  public final ImageView stepView1PriceArrow;

  /**
   * Typed as the library's MoneyEditView, so the layout must declare a view of that class under
   * this id. Any other class fails with ClassCastException in bind, not with the missing-view
   * error.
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
   * bind only finds this RecyclerView and attaches no adapter, so it shows no items until the
   * caller sets one.
   */
  @NonNull
  public final RecyclerView stepView1SolutionRecycler;

  @NonNull
  public final TextView stepView1SolutionTips;

  /**
   * This is the only field typed EditText; the matching TitleError, TitleDesError and TitleTips
   * fields are plain TextViews.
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
  public final TextView temp6;

  /**
   * Despite the tv prefix, this field, tvWaibao and tvZhaopin are LinearLayouts, not TextViews.
   * Any text they show belongs to their children, not to these views.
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
   * Stores each view exactly as bind found it. Many parameters share a type, and the parameter
   * order must match the argument list in bind. Swapping two arguments of the same type would
   * still compile but would wire fields to the wrong views.
   */
  private ActivityPublicStepView1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull View lineSpaceCategory, @NonNull LinearLayout llBasetitleInfo,
      @NonNull LinearLayout llDemandDesc, @NonNull LinearLayout llPriceRangeContainer,
      @NonNull LinearLayout llUseType, @NonNull RelativeLayout rlJianzhiContainer,
      @NonNull RelativeLayout rlWaibaoContainer, @NonNull RelativeLayout rlZhaopinContainer,
      @NonNull ScrollView scrollStepOne, @NonNull ImageView solutionItemCk,
      @NonNull ImageView solutionItemCkThree, @NonNull ImageView solutionItemCkTwo,
      @NonNull TextView solutionItemDesc, @NonNull TextView solutionItemDescTwo,
      @NonNull TextView solutionItemThree, @NonNull TextView solutionItemTitle,
      @NonNull TextView solutionItemTitleThree, @NonNull TextView solutionItemTitleTwo,
      @NonNull RelativeLayout step1DirectCategory, @NonNull TextView step1DirectCategoryText,
      @NonNull TextView step1DirectCategoryTextTips, @NonNull RelativeLayout stepView1Category,
      @NonNull TextView stepView1CategoryText, @NonNull TextView stepView1CategoryTextTips,
      @NonNull RelativeLayout stepView1Deadline, @NonNull TextView stepView1DeadlineText,
      @NonNull TextView stepView1Desc, @NonNull TextView stepView1DescTips,
      @NonNull RelativeLayout stepView1Price, @NonNull ImageView stepView1PriceArrow,
      @NonNull MoneyEditView stepView1PriceInput, @NonNull TextView stepView1PriceText,
      @NonNull TextView stepView1PriceTextTips, @NonNull LinearLayout stepView1Solution,
      @NonNull RecyclerView stepView1SolutionRecycler, @NonNull TextView stepView1SolutionTips,
      @NonNull EditText stepView1Title, @NonNull TextView stepView1TitleDesError,
      @NonNull TextView stepView1TitleError, @NonNull TextView stepView1TitleTips,
      @NonNull TextView temp6, @NonNull LinearLayout tvJianzhi, @NonNull TextView tvMaxPrice,
      @NonNull TextView tvMinPrice, @NonNull TextView tvPriceRange, @NonNull LinearLayout tvWaibao,
      @NonNull LinearLayout tvZhaopin) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.lineSpaceCategory = lineSpaceCategory;
    this.llBasetitleInfo = llBasetitleInfo;
    this.llDemandDesc = llDemandDesc;
    this.llPriceRangeContainer = llPriceRangeContainer;
    this.llUseType = llUseType;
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
    this.step1DirectCategory = step1DirectCategory;
    this.step1DirectCategoryText = step1DirectCategoryText;
    this.step1DirectCategoryTextTips = step1DirectCategoryTextTips;
    this.stepView1Category = stepView1Category;
    this.stepView1CategoryText = stepView1CategoryText;
    this.stepView1CategoryTextTips = stepView1CategoryTextTips;
    this.stepView1Deadline = stepView1Deadline;
    this.stepView1DeadlineText = stepView1DeadlineText;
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
    this.temp6 = temp6;
    this.tvJianzhi = tvJianzhi;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvPriceRange = tvPriceRange;
    this.tvWaibao = tvWaibao;
    this.tvZhaopin = tvZhaopin;
  }

  /**
   * Returns the RelativeLayout that the binding was built on, the view a caller shows or adds to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no LayoutParams from a
   * parent, and the caller must place it in the view tree.
   */
  @NonNull
  public static ActivityPublicStepView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to parent if asked, and then binds it. Both overloads share this
   * single path into bind.
   */
  @NonNull
  public static ActivityPublicStepView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root itself rather than
    // parent. A non-null parent still supplies LayoutParams for the root, and attachment is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_public_step_view_1, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is added before bind runs, so if an id is missing, the root
    // stays attached to parent even though bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same tree whether or not the root was attached, because lookups search only
    // from root downward.
    return bind(root);
  }

  /**
   * Looks up the ids in a fixed order and stops at the first view not found, so only that id is
   * reported even when several are missing. findViewById searches rootView and its descendants.
   * Its generic result is cast to each local's declared type, so a view of the wrong class raises
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityPublicStepView1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Each break missingId skips the return and falls through to the throw below, with id still
    // holding the id that failed. The block can be left only through a break or the return.
    missingId: {
      // The ids come from three R classes: com.telnoren.base, com.telnoren.parttime and this app's own. Each
      // must name the id actually used in the layout, or the lookup returns null and bind throws.
      id = com.telnoren.base.R.id.iv_bg;
      // This is the only lookup that uses the com.telnoren.base ids. Every other view here uses
      // com.telnoren.parttime ids, except the price input and temp6, which use this app's own ids.
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.line_space_category;
      View lineSpaceCategory = rootView.findViewById(id);
      if (lineSpaceCategory == null) {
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

      id = com.telnoren.parttime.R.id.ll_price_range_container;
      LinearLayout llPriceRangeContainer = rootView.findViewById(id);
      if (llPriceRangeContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_use_type;
      LinearLayout llUseType = rootView.findViewById(id);
      if (llUseType == null) {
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
      ScrollView scrollStepOne = rootView.findViewById(id);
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

      id = com.telnoren.parttime.R.id.step1_direct_category;
      RelativeLayout step1DirectCategory = rootView.findViewById(id);
      if (step1DirectCategory == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step1_direct_category_text;
      TextView step1DirectCategoryText = rootView.findViewById(id);
      if (step1DirectCategoryText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step1_direct_category_text_tips;
      TextView step1DirectCategoryTextTips = rootView.findViewById(id);
      if (step1DirectCategoryTextTips == null) {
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

      id = com.telnoren.parttime.R.id.step_view_1_deadline;
      RelativeLayout stepView1Deadline = rootView.findViewById(id);
      if (stepView1Deadline == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_deadline_text;
      TextView stepView1DeadlineText = rootView.findViewById(id);
      if (stepView1DeadlineText == null) {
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

      // Unlike its neighbours, this id is taken from this app's own R class rather than
      // com.telnoren.parttime's.
      id = R.id.step_view_1_price_input;
      // Whichever R class supplies it, the id must match the one the inflated layout actually
      // carries.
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

      // Like the price input, temp6 is resolved through this app's own R class, not through
      // com.telnoren.parttime.
      id = R.id.temp6;
      TextView temp6 = rootView.findViewById(id);
      if (temp6 == null) {
        break missingId;
      }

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

      // This line is reached only after all 48 lookups have succeeded. The cast requires the
      // layout's root to be a RelativeLayout, otherwise it fails with ClassCastException.
      return new ActivityPublicStepView1Binding((RelativeLayout) rootView, ivBg, lineSpaceCategory,
          llBasetitleInfo, llDemandDesc, llPriceRangeContainer, llUseType, rlJianzhiContainer,
          rlWaibaoContainer, rlZhaopinContainer, scrollStepOne, solutionItemCk,
          solutionItemCkThree, solutionItemCkTwo, solutionItemDesc, solutionItemDescTwo,
          solutionItemThree, solutionItemTitle, solutionItemTitleThree, solutionItemTitleTwo,
          step1DirectCategory, step1DirectCategoryText, step1DirectCategoryTextTips,
          stepView1Category, stepView1CategoryText, stepView1CategoryTextTips, stepView1Deadline,
          stepView1DeadlineText, stepView1Desc, stepView1DescTips, stepView1Price, stepView1PriceArrow,
          stepView1PriceInput, stepView1PriceText, stepView1PriceTextTips, stepView1Solution,
          stepView1SolutionRecycler, stepView1SolutionTips, stepView1Title, stepView1TitleDesError,
          stepView1TitleError, stepView1TitleTips, temp6, tvJianzhi, tvMaxPrice, tvMinPrice,
          tvPriceRange, tvWaibao, tvZhaopin);
    }
    // getResourceName turns the failed id into package:type/entry form. For example, if only
    // tv_min_price were absent, every earlier lookup would pass and the name would end in
    // id/tv_min_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so callers must catch that type to handle a
    // missing view. The resource name in the message identifies which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
