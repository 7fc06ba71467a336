/*
 * Holds typed references to the views of the activity_parttime_job_stepone_new layout, whose root
 * is a RelativeLayout, so callers can reach those views through final fields instead of looking
 * them up again. Both inflate overloads inflate that layout resource, attach the result to a
 * parent only when asked, and pass the root to bind. bind finds each required view by ID in a
 * fixed order, casts it to its field's type, and throws a NullPointerException that names the
 * first ID it cannot find. Only when every lookup succeeds does bind call the private constructor,
 * which stores the references; getRoot then returns the root layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.dialog.DemandScrollview;

/**
 * Instances cannot be changed after construction, because every field is final. The constructor is
 * private and bind is its only caller here, so every instance has passed bind's lookups.
 */
public final class ActivityParttimeJobSteponeNewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout. Unlike the child references, it is private and
   * is read only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds an EditText rather than a TextView, so it accepts input. bind's cast requires the layout
   * to declare an EditText, or a subclass of it, for et_company_name.
   */
  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivCloseFilterConpany;

  @NonNull
  public final LinearLayout llBasetitleInfo;

  @NonNull
  public final LinearLayout llDemandDesc;

  @NonNull
  public final LinearLayout llDemandFilterEmpty;

  @NonNull
  public final LinearLayout llInputPrice;

  @NonNull
  public final LinearLayout llMonthTotalPrice;

  @NonNull
  public final LinearLayout llResearchContainer;

  @NonNull
  public final LinearLayout llUseType;

  /**
   * Despite the rl prefix, this is a RecyclerView. Code that treats it as a RelativeLayout will
   * not compile.
   */
  @NonNull
  public final RecyclerView rlCompanyCorrect;

  @NonNull
  public final RelativeLayout rlCompanyName;

  @NonNull
  public final RelativeLayout rlIndustry;

  @NonNull
  public final RelativeLayout rlJianzhiContainer;

  /**
   * Holds a nested binding object rather than a view. bind builds it from the view with ID
   * rl_title_bar, and the views inside the title bar are reached through that object's own
   * members.
   */
  @NonNull
  public final ParttimeJobTitleBarBinding rlTitleBar;

  @NonNull
  public final RelativeLayout rlWaibaoContainer;

  @NonNull
  public final RelativeLayout rlZhaopinContainer;

  /**
   * Typed as DemandScrollview from the com.alvatia.bundle_public.dialog package. The layout must
   * use that class, or a subclass, for scroll_step_one; otherwise the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final DemandScrollview scrollStepOne;

  @NonNull
  public final HorizontalScrollView scrollviewHorizontal;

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
  public final RelativeLayout stepView1DayTime;

  @NonNull
  public final TextView stepView1DayTimeText;

  @NonNull
  public final TextView stepView1DayTimeTextTips;

  @NonNull
  public final TextView stepView1Desc;

  @NonNull
  public final TextView stepView1DescTips;

  @NonNull
  public final RelativeLayout stepView1EmployTime;

  @NonNull
  public final TextView stepView1EmployTimeText;

  @NonNull
  public final TextView stepView1EmployTimeTextTips;

  @NonNull
  public final RelativeLayout stepView1Price;

  @NonNull
  public final LinearLayout stepView1PriceHeader;

  /**
   * Holds an EditText even though the name ends in Text, so the price is typed in here rather than
   * only shown.
   */
  @NonNull
  public final EditText stepView1PriceText;

  @NonNull
  public final TextView stepView1PriceTextTips;

  /**
   * Also holds an EditText. Other classes reach its text through getText() on this reference,
   * which is the live widget and not a copy.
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
  public final TextView totalMonthPrice;

  @NonNull
  public final TextView totalMonthPriceUnit;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCoverCompanyName;

  @NonNull
  public final TextView tvIndustryTitle;

  @NonNull
  public final TextView tvIndustryTitleText;

  /**
   * tvJianzhi, tvWaibao and tvZhaopin are LinearLayouts despite the tv prefix. They contain child
   * views and have no setText; changing their type to TextView would also require the layout and
   * the casts in bind to change.
   */
  @NonNull
  public final LinearLayout tvJianzhi;

  @NonNull
  public final TextView tvRewardRemindinfo;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceUnit;

  @NonNull
  public final LinearLayout tvWaibao;

  @NonNull
  public final LinearLayout tvZhaopin;

  /**
   * Holds a plain View, and so do the three fields after it. bind applies no cast to these, so any
   * view class that the layout uses for these IDs is accepted.
   */
  @NonNull
  public final View viewCompanySpaceLine;

  @NonNull
  public final View viewCompatibility;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineSpacePrice;

  /**
   * Only bind calls this constructor, and it does so after each looked-up view has passed a null
   * check. Many parameters share a type, for example the many TextViews. Swapping two arguments of
   * the same type in bind's call would still compile but would store the wrong widgets, so the
   * argument order there must follow this parameter order exactly.
   */
  private ActivityParttimeJobSteponeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCompanyName, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivCloseFilterConpany, @NonNull LinearLayout llBasetitleInfo,
      @NonNull LinearLayout llDemandDesc, @NonNull LinearLayout llDemandFilterEmpty,
      @NonNull LinearLayout llInputPrice, @NonNull LinearLayout llMonthTotalPrice,
      @NonNull LinearLayout llResearchContainer, @NonNull LinearLayout llUseType,
      @NonNull RecyclerView rlCompanyCorrect, @NonNull RelativeLayout rlCompanyName,
      @NonNull RelativeLayout rlIndustry, @NonNull RelativeLayout rlJianzhiContainer,
      @NonNull ParttimeJobTitleBarBinding rlTitleBar, @NonNull RelativeLayout rlWaibaoContainer,
      @NonNull RelativeLayout rlZhaopinContainer, @NonNull DemandScrollview scrollStepOne,
      @NonNull HorizontalScrollView scrollviewHorizontal, @NonNull ImageView solutionItemCk,
      @NonNull ImageView solutionItemCkThree, @NonNull ImageView solutionItemCkTwo,
      @NonNull TextView solutionItemDesc, @NonNull TextView solutionItemDescTwo,
      @NonNull TextView solutionItemThree, @NonNull TextView solutionItemTitle,
      @NonNull TextView solutionItemTitleThree, @NonNull TextView solutionItemTitleTwo,
      @NonNull RelativeLayout stepView1Category, @NonNull TextView stepView1CategoryText,
      @NonNull TextView stepView1CategoryTextTips, @NonNull RelativeLayout stepView1DayTime,
      @NonNull TextView stepView1DayTimeText, @NonNull TextView stepView1DayTimeTextTips,
      @NonNull TextView stepView1Desc, @NonNull TextView stepView1DescTips,
      @NonNull RelativeLayout stepView1EmployTime, @NonNull TextView stepView1EmployTimeText,
      @NonNull TextView stepView1EmployTimeTextTips, @NonNull RelativeLayout stepView1Price,
      @NonNull LinearLayout stepView1PriceHeader, @NonNull EditText stepView1PriceText,
      @NonNull TextView stepView1PriceTextTips, @NonNull EditText stepView1Title,
      @NonNull TextView stepView1TitleDesError, @NonNull TextView stepView1TitleError,
      @NonNull TextView stepView1TitleTips, @NonNull TextView totalMonthPrice,
      @NonNull TextView totalMonthPriceUnit, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCoverCompanyName, @NonNull TextView tvIndustryTitle,
      @NonNull TextView tvIndustryTitleText, @NonNull LinearLayout tvJianzhi,
      @NonNull TextView tvRewardRemindinfo, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceUnit, @NonNull LinearLayout tvWaibao,
      @NonNull LinearLayout tvZhaopin, @NonNull View viewCompanySpaceLine,
      @NonNull View viewCompatibility, @NonNull View viewLine, @NonNull View viewLineSpacePrice) {
    // Each line is a plain reference assignment. The fields point at the live views inside
    // rootView's tree, so changes made through them appear on screen, and holding this binding
    // keeps the whole tree reachable.
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.ivArrowRight = ivArrowRight;
    this.ivCloseFilterConpany = ivCloseFilterConpany;
    this.llBasetitleInfo = llBasetitleInfo;
    this.llDemandDesc = llDemandDesc;
    this.llDemandFilterEmpty = llDemandFilterEmpty;
    this.llInputPrice = llInputPrice;
    this.llMonthTotalPrice = llMonthTotalPrice;
    this.llResearchContainer = llResearchContainer;
    this.llUseType = llUseType;
    this.rlCompanyCorrect = rlCompanyCorrect;
    this.rlCompanyName = rlCompanyName;
    this.rlIndustry = rlIndustry;
    this.rlJianzhiContainer = rlJianzhiContainer;
    this.rlTitleBar = rlTitleBar;
    this.rlWaibaoContainer = rlWaibaoContainer;
    this.rlZhaopinContainer = rlZhaopinContainer;
    this.scrollStepOne = scrollStepOne;
    this.scrollviewHorizontal = scrollviewHorizontal;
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
    this.stepView1DayTime = stepView1DayTime;
    this.stepView1DayTimeText = stepView1DayTimeText;
    this.stepView1DayTimeTextTips = stepView1DayTimeTextTips;
    this.stepView1Desc = stepView1Desc;
    this.stepView1DescTips = stepView1DescTips;
    this.stepView1EmployTime = stepView1EmployTime;
    this.stepView1EmployTimeText = stepView1EmployTimeText;
    this.stepView1EmployTimeTextTips = stepView1EmployTimeTextTips;
    this.stepView1Price = stepView1Price;
    this.stepView1PriceHeader = stepView1PriceHeader;
    this.stepView1PriceText = stepView1PriceText;
    this.stepView1PriceTextTips = stepView1PriceTextTips;
    this.stepView1Title = stepView1Title;
    this.stepView1TitleDesError = stepView1TitleDesError;
    this.stepView1TitleError = stepView1TitleError;
    this.stepView1TitleTips = stepView1TitleTips;
    this.totalMonthPrice = totalMonthPrice;
    this.totalMonthPriceUnit = totalMonthPriceUnit;
    this.tvCompanyName = tvCompanyName;
    this.tvCoverCompanyName = tvCoverCompanyName;
    this.tvIndustryTitle = tvIndustryTitle;
    this.tvIndustryTitleText = tvIndustryTitleText;
    this.tvJianzhi = tvJianzhi;
    this.tvRewardRemindinfo = tvRewardRemindinfo;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceUnit = tvTotalPriceUnit;
    this.tvWaibao = tvWaibao;
    this.tvZhaopin = tvZhaopin;
    this.viewCompanySpaceLine = viewCompanySpaceLine;
    this.viewCompatibility = viewCompatibility;
    this.viewLine = viewLine;
    this.viewLineSpacePrice = viewLineSpacePrice;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, with no new lookup. Narrowing the
   * return type from ViewBinding's View to RelativeLayout is allowed by Java's covariant returns,
   * so callers get RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then ignores the layout parameters declared on the
   * root element, so whoever adds the returned root to a container supplies its size and position.
   */
  @NonNull
  public static ActivityParttimeJobSteponeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call below throws a NullPointerException. Passing a parent without attaching
   * still matters, because it lets the root's declared layout parameters be applied.
   */
  @NonNull
  public static ActivityParttimeJobSteponeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so LayoutInflater never attaches the view itself. The
    // parent, when present, is used only to build the root's layout parameters, and the root
    // element is always what gets returned, never the parent.
    View root = inflater.inflate(R.layout.activity_parttime_job_stepone_new, parent, false);
    // Attaching happens here, before bind, and bind searches only the inflated root's subtree. So
    // attaching does not change which views are found, and a matching ID elsewhere in the parent
    // cannot be picked up by mistake.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw NullPointerException for an ID the layout lacks, or ClassCastException for a
    // view of the wrong type. In the attaching case, the root has already been added to parent by
    // then.
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree, not only one created by inflate. findViewById
   * searches rootView and its descendants. When several IDs are missing, only the first in lookup
   * order is reported: if both iv_arrow_right and ll_input_price are absent, the exception names
   * iv_arrow_right, because the check for ll_input_price is never reached.
   */
  @NonNull
  public static ActivityParttimeJobSteponeNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block stands in for a chain of nested ifs. Each break skips the return at the end
    // of the block and jumps to the throw below it. Because id is reassigned just before each
    // lookup, it holds the failing ID at the moment of the break.
    missingId: {
      // IDs come from two resource classes, com.telnoren.parttime.R and this package's R. Each lookup
      // must keep using the class that declares that ID; switching one to the other class either
      // fails to compile or searches for a different ID value.
      id = com.telnoren.parttime.R.id.et_company_name;
      // findViewById returns a View, and this cast throws ClassCastException if the view found is
      // not an EditText. That failure is distinct from the missing-view exception, which covers
      // only a null result.
      EditText etCompanyName = (EditText) rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = (ImageView) rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_close_filter_conpany;
      ImageView ivCloseFilterConpany = (ImageView) rootView.findViewById(id);
      if (ivCloseFilterConpany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_basetitle_info;
      LinearLayout llBasetitleInfo = (LinearLayout) rootView.findViewById(id);
      if (llBasetitleInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_demand_desc;
      LinearLayout llDemandDesc = (LinearLayout) rootView.findViewById(id);
      if (llDemandDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_demand_filter_empty;
      LinearLayout llDemandFilterEmpty = (LinearLayout) rootView.findViewById(id);
      if (llDemandFilterEmpty == null) {
        break missingId;
      }

      id = R.id.ll_input_price;
      LinearLayout llInputPrice = (LinearLayout) rootView.findViewById(id);
      if (llInputPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_month_total_price;
      LinearLayout llMonthTotalPrice = (LinearLayout) rootView.findViewById(id);
      if (llMonthTotalPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_research_container;
      LinearLayout llResearchContainer = (LinearLayout) rootView.findViewById(id);
      if (llResearchContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_use_type;
      LinearLayout llUseType = (LinearLayout) rootView.findViewById(id);
      if (llUseType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_company_correct;
      RecyclerView rlCompanyCorrect = (RecyclerView) rootView.findViewById(id);
      if (rlCompanyCorrect == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_company_name;
      RelativeLayout rlCompanyName = (RelativeLayout) rootView.findViewById(id);
      if (rlCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_industry;
      RelativeLayout rlIndustry = (RelativeLayout) rootView.findViewById(id);
      if (rlIndustry == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_jianzhi_container;
      RelativeLayout rlJianzhiContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlJianzhiContainer == null) {
        break missingId;
      }

      // Found as a plain View with no cast, because the title bar is wrapped in its own binding
      // object rather than stored directly.
      id = R.id.rl_title_bar;
      View rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ParttimeJobTitleBarBinding.bind always receives a
      // real view and looks only inside the title bar's subtree. Any exception from that call
      // passes straight out of this method rather than through the missing-ID path below.
      ParttimeJobTitleBarBinding binding_rlTitleBar = ParttimeJobTitleBarBinding.bind(rlTitleBar);

      id = com.telnoren.parttime.R.id.rl_waibao_container;
      RelativeLayout rlWaibaoContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlWaibaoContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_zhaopin_container;
      RelativeLayout rlZhaopinContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlZhaopinContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scroll_step_one;
      // The cast requires the view with ID scroll_step_one to be a DemandScrollview or a subclass
      // of it.
      DemandScrollview scrollStepOne = (DemandScrollview) rootView.findViewById(id);
      if (scrollStepOne == null) {
        break missingId;
      }

      id = R.id.scrollview_horizontal;
      HorizontalScrollView scrollviewHorizontal = (HorizontalScrollView) rootView.findViewById(id);
      if (scrollviewHorizontal == null) {
        break missingId;
      }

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

      id = com.telnoren.parttime.R.id.step_view_1_day_time;
      RelativeLayout stepView1DayTime = (RelativeLayout) rootView.findViewById(id);
      if (stepView1DayTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_day_time_text;
      TextView stepView1DayTimeText = (TextView) rootView.findViewById(id);
      if (stepView1DayTimeText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_day_time_text_tips;
      TextView stepView1DayTimeTextTips = (TextView) rootView.findViewById(id);
      if (stepView1DayTimeTextTips == null) {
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

      id = com.telnoren.parttime.R.id.step_view_1_employ_time;
      RelativeLayout stepView1EmployTime = (RelativeLayout) rootView.findViewById(id);
      if (stepView1EmployTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_employ_time_text;
      TextView stepView1EmployTimeText = (TextView) rootView.findViewById(id);
      if (stepView1EmployTimeText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_employ_time_text_tips;
      TextView stepView1EmployTimeTextTips = (TextView) rootView.findViewById(id);
      if (stepView1EmployTimeTextTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_price;
      RelativeLayout stepView1Price = (RelativeLayout) rootView.findViewById(id);
      if (stepView1Price == null) {
        break missingId;
      }

      id = R.id.step_view_1_price_header;
      LinearLayout stepView1PriceHeader = (LinearLayout) rootView.findViewById(id);
      if (stepView1PriceHeader == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_price_text;
      EditText stepView1PriceText = (EditText) rootView.findViewById(id);
      if (stepView1PriceText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_price_text_tips;
      TextView stepView1PriceTextTips = (TextView) rootView.findViewById(id);
      if (stepView1PriceTextTips == null) {
        break missingId;
      }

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

      id = com.telnoren.parttime.R.id.total_month_price;
      TextView totalMonthPrice = (TextView) rootView.findViewById(id);
      if (totalMonthPrice == null) {
        break missingId;
      }

      id = R.id.total_month_price_unit;
      TextView totalMonthPriceUnit = (TextView) rootView.findViewById(id);
      if (totalMonthPriceUnit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_company_name;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_cover_company_name;
      TextView tvCoverCompanyName = (TextView) rootView.findViewById(id);
      if (tvCoverCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_industry_title;
      TextView tvIndustryTitle = (TextView) rootView.findViewById(id);
      if (tvIndustryTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_industry_title_text;
      TextView tvIndustryTitleText = (TextView) rootView.findViewById(id);
      if (tvIndustryTitleText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_jianzhi;
      LinearLayout tvJianzhi = (LinearLayout) rootView.findViewById(id);
      if (tvJianzhi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_reward_remindinfo;
      TextView tvRewardRemindinfo = (TextView) rootView.findViewById(id);
      if (tvRewardRemindinfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_total_price;
      TextView tvTotalPrice = (TextView) rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_unit;
      TextView tvTotalPriceUnit = (TextView) rootView.findViewById(id);
      if (tvTotalPriceUnit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_waibao;
      LinearLayout tvWaibao = (LinearLayout) rootView.findViewById(id);
      if (tvWaibao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_zhaopin;
      LinearLayout tvZhaopin = (LinearLayout) rootView.findViewById(id);
      if (tvZhaopin == null) {
        break missingId;
      }

      id = R.id.view_company_space_line;
      // No cast here, so only whether the view exists is checked, not its type.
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
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_space_price;
      View viewLineSpacePrice = rootView.findViewById(id);
      if (viewLineSpacePrice == null) {
        break missingId;
      }

      // This cast of the root runs only after every lookup has succeeded. A tree whose root is not
      // a RelativeLayout therefore fails here with ClassCastException even when all IDs are
      // present. binding_rlTitleBar is passed in place of the raw title bar view.
      return new ActivityParttimeJobSteponeNewBinding((RelativeLayout) rootView, etCompanyName,
          ivArrowRight, ivCloseFilterConpany, llBasetitleInfo, llDemandDesc, llDemandFilterEmpty,
          llInputPrice, llMonthTotalPrice, llResearchContainer, llUseType, rlCompanyCorrect,
          rlCompanyName, rlIndustry, rlJianzhiContainer, binding_rlTitleBar, rlWaibaoContainer,
          rlZhaopinContainer, scrollStepOne, scrollviewHorizontal, solutionItemCk,
          solutionItemCkThree, solutionItemCkTwo, solutionItemDesc, solutionItemDescTwo,
          solutionItemThree, solutionItemTitle, solutionItemTitleThree, solutionItemTitleTwo,
          stepView1Category, stepView1CategoryText, stepView1CategoryTextTips, stepView1DayTime,
          stepView1DayTimeText, stepView1DayTimeTextTips, stepView1Desc, stepView1DescTips,
          stepView1EmployTime, stepView1EmployTimeText, stepView1EmployTimeTextTips, stepView1Price,
          stepView1PriceHeader, stepView1PriceText, stepView1PriceTextTips, stepView1Title,
          stepView1TitleDesError, stepView1TitleError, stepView1TitleTips, totalMonthPrice,
          totalMonthPriceUnit, tvCompanyName, tvCoverCompanyName, tvIndustryTitle,
          tvIndustryTitleText, tvJianzhi, tvRewardRemindinfo, tvTotalPrice, tvTotalPriceUnit,
          tvWaibao, tvZhaopin, viewCompanySpaceLine, viewCompatibility, viewLine, viewLineSpacePrice);
    }
    // Reached only through a break, with id set to the first missing view's ID. getResourceName
    // turns it into a name in package:type/entry form, such as one ending in id/et_company_name,
    // which is more useful in a crash log than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with missing views. The message is the fixed prefix followed by the resolved
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
