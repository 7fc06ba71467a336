/*
 * Holds typed references to the views of the activity_parttime_job_stepone layout, so callers read
 * fields instead of repeating findViewById lookups. A caller gets an instance from inflate, which
 * inflates the layout and hands its root to bind, or calls bind directly on a view tree that is
 * already inflated. bind looks up each required child by id in a fixed order and wraps the title
 * bar child in its own ParttimeJobTitleBarBinding. If any id is absent, bind throws a
 * NullPointerException that names the first missing id. Once built, the object only exposes the
 * views and keeps no other state.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * or from inflate through bind, and the references never change afterwards.
 */
public final class ActivityParttimeJobSteponeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to RelativeLayout,
   * so the layout's root must be a RelativeLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBasetitleInfo;

  @NonNull
  public final LinearLayout llDemandDesc;

  @NonNull
  public final LinearLayout llUseType;

  @NonNull
  public final RelativeLayout rlJianzhiContainer;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. bind builds it from
   * the rl_title_bar child, so the title bar's own children are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final ParttimeJobTitleBarBinding rlTitleBar;

  @NonNull
  public final RelativeLayout rlWaibaoContainer;

  @NonNull
  public final RelativeLayout rlZhaopinContainer;

  @NonNull
  public final ScrollView scrollStepOne;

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
  public final TextView stepView1Desc;

  @NonNull
  public final TextView stepView1DescTips;

  @NonNull
  public final RelativeLayout stepView1Price;

  @NonNull
  public final ImageView stepView1PriceArrow;

  /**
   * This and stepView1Title are the only EditText fields. The other text fields are declared as
   * plain TextView, so any editing API has to be reached through these two.
   */
  @NonNull
  public final EditText stepView1PriceText;

  @NonNull
  public final TextView stepView1PriceTextTips;

  @NonNull
  public final RelativeLayout stepView1SettleAccounts;

  @NonNull
  public final ImageView stepView1SettleAccountsArrow;

  @NonNull
  public final TextView stepView1SettleAccountsText;

  /**
   * Assigned from the step_view_1_title lookup. The related error and tip TextViews sit in
   * separate fields, and this binding does not link them to the input.
   */
  @NonNull
  public final EditText stepView1Title;

  @NonNull
  public final TextView stepView1TitleDesError;

  @NonNull
  public final TextView stepView1TitleError;

  @NonNull
  public final TextView stepView1TitleTips;

  /**
   * Despite the tv prefix, this is a LinearLayout, as are tvWaibao and tvZhaopin. bind assigns
   * each lookup to that type, so the layout must declare these ids on LinearLayout views.
   */
  @NonNull
  public final LinearLayout tvJianzhi;

  @NonNull
  public final TextView tvStepView1SettleAccountsType;

  @NonNull
  public final LinearLayout tvWaibao;

  @NonNull
  public final LinearLayout tvZhaopin;

  /**
   * Private so the only caller is bind, which has null-checked every child before the call. The
   * constructor itself does no checks and just stores the 39 references: the root plus 38 public
   * fields.
   */
  private ActivityParttimeJobSteponeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBasetitleInfo, @NonNull LinearLayout llDemandDesc,
      @NonNull LinearLayout llUseType, @NonNull RelativeLayout rlJianzhiContainer,
      @NonNull ParttimeJobTitleBarBinding rlTitleBar, @NonNull RelativeLayout rlWaibaoContainer,
      @NonNull RelativeLayout rlZhaopinContainer, @NonNull ScrollView scrollStepOne,
      @NonNull HorizontalScrollView scrollviewHorizontal, @NonNull ImageView solutionItemCk,
      @NonNull ImageView solutionItemCkThree, @NonNull ImageView solutionItemCkTwo,
      @NonNull TextView solutionItemDesc, @NonNull TextView solutionItemDescTwo,
      @NonNull TextView solutionItemThree, @NonNull TextView solutionItemTitle,
      @NonNull TextView solutionItemTitleThree, @NonNull TextView solutionItemTitleTwo,
      @NonNull RelativeLayout stepView1Category, @NonNull TextView stepView1CategoryText,
      @NonNull TextView stepView1CategoryTextTips, @NonNull TextView stepView1Desc,
      @NonNull TextView stepView1DescTips, @NonNull RelativeLayout stepView1Price,
      @NonNull ImageView stepView1PriceArrow, @NonNull EditText stepView1PriceText,
      @NonNull TextView stepView1PriceTextTips, @NonNull RelativeLayout stepView1SettleAccounts,
      @NonNull ImageView stepView1SettleAccountsArrow, @NonNull TextView stepView1SettleAccountsText,
      @NonNull EditText stepView1Title, @NonNull TextView stepView1TitleDesError,
      @NonNull TextView stepView1TitleError, @NonNull TextView stepView1TitleTips,
      @NonNull LinearLayout tvJianzhi, @NonNull TextView tvStepView1SettleAccountsType,
      @NonNull LinearLayout tvWaibao, @NonNull LinearLayout tvZhaopin) {
    this.rootView = rootView;
    this.llBasetitleInfo = llBasetitleInfo;
    this.llDemandDesc = llDemandDesc;
    this.llUseType = llUseType;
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
    this.stepView1Desc = stepView1Desc;
    this.stepView1DescTips = stepView1DescTips;
    this.stepView1Price = stepView1Price;
    this.stepView1PriceArrow = stepView1PriceArrow;
    this.stepView1PriceText = stepView1PriceText;
    this.stepView1PriceTextTips = stepView1PriceTextTips;
    this.stepView1SettleAccounts = stepView1SettleAccounts;
    this.stepView1SettleAccountsArrow = stepView1SettleAccountsArrow;
    this.stepView1SettleAccountsText = stepView1SettleAccountsText;
    this.stepView1Title = stepView1Title;
    this.stepView1TitleDesError = stepView1TitleDesError;
    this.stepView1TitleError = stepView1TitleError;
    this.stepView1TitleTips = stepView1TitleTips;
    this.tvJianzhi = tvJianzhi;
    this.tvStepView1SettleAccountsType = tvStepView1SettleAccountsType;
    this.tvWaibao = tvWaibao;
    this.tvZhaopin = tvZhaopin;
  }

  /**
   * Returns the RelativeLayout that bind received. Each child field was found by findViewById on
   * this root, which searches the root and all of its descendants, so each one sits inside this
   * tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent to build layout params
   * from and stays detached. The caller has to attach getRoot() itself.
   */
  @NonNull
  public static ActivityParttimeJobSteponeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller supply a parent for layout params and choose whether the root is added to that
   * parent straight away.
   */
  @NonNull
  public static ActivityParttimeJobSteponeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand below. That way the
    // inflater returns the layout root itself rather than the parent, which matters because bind
    // casts its argument to RelativeLayout. When a parent is given, it still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_parttime_job_stepone, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException. The one-argument overload can never reach this line because it
      // always passes false.
      parent.addView(root);
    }
    // bind runs after addView. If an id is missing, the exception is thrown after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Requires every listed child to be present under rootView and returns a fully populated
   * binding, or throws. rootView may come from any inflation of this layout, not only from
   * inflate, but it must be the layout's RelativeLayout root.
   */
  @NonNull
  public static ActivityParttimeJobSteponeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // While this labeled block runs, id always holds the resource id of the lookup in progress. A
    // break jumps past the return to the error path below, which reports that id. Falling through
    // to the return means every lookup succeeded.
    missingId: {
      // Each step sets id before the lookup, so a null result reports this view. If the assignment
      // were moved after the lookup, a failure would report the previous view's id instead.
      id = com.telnoren.parttime.R.id.ll_basetitle_info;
      LinearLayout llBasetitleInfo = rootView.findViewById(com.telnoren.parttime.R.id.ll_basetitle_info);
      if (llBasetitleInfo == null) {
        break missingId;
      }

      // Lookups follow the same order as the constructor parameters. The first null ends the
      // block, so when several views are missing, only the earliest one in this order is named in
      // the exception.
      id = com.telnoren.parttime.R.id.ll_demand_desc;
      LinearLayout llDemandDesc = rootView.findViewById(com.telnoren.parttime.R.id.ll_demand_desc);
      if (llDemandDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_use_type;
      LinearLayout llUseType = rootView.findViewById(com.telnoren.parttime.R.id.ll_use_type);
      if (llUseType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_jianzhi_container;
      RelativeLayout rlJianzhiContainer = rootView.findViewById(com.telnoren.parttime.R.id.rl_jianzhi_container);
      if (rlJianzhiContainer == null) {
        break missingId;
      }

      // This id and a few others come from this package's R, while most come from
      // com.telnoren.parttime.R. Keep each lookup on the same class as its id assignment.
      id = R.id.rl_title_bar;
      View rlTitleBar = rootView.findViewById(R.id.rl_title_bar);
      if (rlTitleBar == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so ParttimeJobTitleBarBinding.bind
      // never receives null. The view is held as a plain View because only the nested binding is
      // stored, not the view itself.
      ParttimeJobTitleBarBinding binding_rlTitleBar = ParttimeJobTitleBarBinding.bind(rlTitleBar);

      id = com.telnoren.parttime.R.id.rl_waibao_container;
      RelativeLayout rlWaibaoContainer = rootView.findViewById(com.telnoren.parttime.R.id.rl_waibao_container);
      if (rlWaibaoContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_zhaopin_container;
      RelativeLayout rlZhaopinContainer = rootView.findViewById(com.telnoren.parttime.R.id.rl_zhaopin_container);
      if (rlZhaopinContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scroll_step_one;
      ScrollView scrollStepOne = rootView.findViewById(com.telnoren.parttime.R.id.scroll_step_one);
      if (scrollStepOne == null) {
        break missingId;
      }

      id = R.id.scrollview_horizontal;
      HorizontalScrollView scrollviewHorizontal = rootView.findViewById(R.id.scrollview_horizontal);
      if (scrollviewHorizontal == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_ck;
      ImageView solutionItemCk = rootView.findViewById(com.telnoren.parttime.R.id.solution_item_ck);
      if (solutionItemCk == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_ck_three;
      ImageView solutionItemCkThree = rootView.findViewById(com.telnoren.parttime.R.id.solution_item_ck_three);
      if (solutionItemCkThree == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_ck_two;
      ImageView solutionItemCkTwo = rootView.findViewById(com.telnoren.parttime.R.id.solution_item_ck_two);
      if (solutionItemCkTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_desc;
      TextView solutionItemDesc = rootView.findViewById(com.telnoren.parttime.R.id.solution_item_desc);
      if (solutionItemDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_desc_two;
      TextView solutionItemDescTwo = rootView.findViewById(com.telnoren.parttime.R.id.solution_item_desc_two);
      if (solutionItemDescTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_three;
      TextView solutionItemThree = rootView.findViewById(com.telnoren.parttime.R.id.solution_item_three);
      if (solutionItemThree == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_title;
      TextView solutionItemTitle = rootView.findViewById(com.telnoren.parttime.R.id.solution_item_title);
      if (solutionItemTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_title_three;
      TextView solutionItemTitleThree = rootView.findViewById(com.telnoren.parttime.R.id.solution_item_title_three);
      if (solutionItemTitleThree == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.solution_item_title_two;
      TextView solutionItemTitleTwo = rootView.findViewById(com.telnoren.parttime.R.id.solution_item_title_two);
      if (solutionItemTitleTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_category;
      RelativeLayout stepView1Category = rootView.findViewById(com.telnoren.parttime.R.id.step_view_1_category);
      if (stepView1Category == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_category_text;
      TextView stepView1CategoryText = rootView.findViewById(com.telnoren.parttime.R.id.step_view_1_category_text);
      if (stepView1CategoryText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_category_text_tips;
      TextView stepView1CategoryTextTips = rootView.findViewById(com.telnoren.parttime.R.id.step_view_1_category_text_tips);
      if (stepView1CategoryTextTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_desc;
      TextView stepView1Desc = rootView.findViewById(com.telnoren.parttime.R.id.step_view_1_desc);
      if (stepView1Desc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_desc_tips;
      TextView stepView1DescTips = rootView.findViewById(com.telnoren.parttime.R.id.step_view_1_desc_tips);
      if (stepView1DescTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_price;
      RelativeLayout stepView1Price = rootView.findViewById(com.telnoren.parttime.R.id.step_view_1_price);
      if (stepView1Price == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_price_arrow;
      ImageView stepView1PriceArrow = rootView.findViewById(com.telnoren.parttime.R.id.step_view_1_price_arrow);
      if (stepView1PriceArrow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_price_text;
      // findViewById returns its generic type and the assignment casts it. A view with this id
      // that is not an EditText throws ClassCastException here instead of taking the missing-view
      // path, and the same holds for every typed lookup in this block.
      EditText stepView1PriceText = rootView.findViewById(com.telnoren.parttime.R.id.step_view_1_price_text);
      if (stepView1PriceText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_price_text_tips;
      TextView stepView1PriceTextTips = rootView.findViewById(com.telnoren.parttime.R.id.step_view_1_price_text_tips);
      if (stepView1PriceTextTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_settle_accounts;
      RelativeLayout stepView1SettleAccounts = rootView.findViewById(com.telnoren.parttime.R.id.step_view_1_settle_accounts);
      if (stepView1SettleAccounts == null) {
        break missingId;
      }

      id = R.id.step_view_1_settle_accounts_arrow;
      // If this arrow is missing, the message resolves the id through this package's R value
      // assigned just above. The reported name therefore matches the lookup that actually failed.
      ImageView stepView1SettleAccountsArrow = rootView.findViewById(R.id.step_view_1_settle_accounts_arrow);
      if (stepView1SettleAccountsArrow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_settle_accounts_text;
      TextView stepView1SettleAccountsText = rootView.findViewById(com.telnoren.parttime.R.id.step_view_1_settle_accounts_text);
      if (stepView1SettleAccountsText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_title;
      EditText stepView1Title = rootView.findViewById(com.telnoren.parttime.R.id.step_view_1_title);
      if (stepView1Title == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_title_des_error;
      TextView stepView1TitleDesError = rootView.findViewById(com.telnoren.parttime.R.id.step_view_1_title_des_error);
      if (stepView1TitleDesError == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_title_error;
      TextView stepView1TitleError = rootView.findViewById(com.telnoren.parttime.R.id.step_view_1_title_error);
      if (stepView1TitleError == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_title_tips;
      TextView stepView1TitleTips = rootView.findViewById(com.telnoren.parttime.R.id.step_view_1_title_tips);
      if (stepView1TitleTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_jianzhi;
      LinearLayout tvJianzhi = rootView.findViewById(com.telnoren.parttime.R.id.tv_jianzhi);
      if (tvJianzhi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_step_view_1_settle_accounts_type;
      TextView tvStepView1SettleAccountsType = rootView.findViewById(com.telnoren.parttime.R.id.tv_step_view_1_settle_accounts_type);
      if (tvStepView1SettleAccountsType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_waibao;
      LinearLayout tvWaibao = rootView.findViewById(com.telnoren.parttime.R.id.tv_waibao);
      if (tvWaibao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_zhaopin;
      // This is the last check. Reaching the return below means all 38 lookups and the title bar
      // binding succeeded.
      LinearLayout tvZhaopin = rootView.findViewById(com.telnoren.parttime.R.id.tv_zhaopin);
      if (tvZhaopin == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the view passed in, not to a looked-up child. Every
      // child reference has been checked non-null above, so the constructor's @NonNull annotations
      // hold for everything except rootView, which relies on the caller.
      return new ActivityParttimeJobSteponeBinding((RelativeLayout) rootView, llBasetitleInfo,
          llDemandDesc, llUseType, rlJianzhiContainer, binding_rlTitleBar, rlWaibaoContainer,
          rlZhaopinContainer, scrollStepOne, scrollviewHorizontal, solutionItemCk,
          solutionItemCkThree, solutionItemCkTwo, solutionItemDesc, solutionItemDescTwo,
          solutionItemThree, solutionItemTitle, solutionItemTitleThree, solutionItemTitleTwo,
          stepView1Category, stepView1CategoryText, stepView1CategoryTextTips, stepView1Desc,
          stepView1DescTips, stepView1Price, stepView1PriceArrow, stepView1PriceText,
          stepView1PriceTextTips, stepView1SettleAccounts, stepView1SettleAccountsArrow,
          stepView1SettleAccountsText, stepView1Title, stepView1TitleDesError, stepView1TitleError,
          stepView1TitleTips, tvJianzhi, tvStepView1SettleAccountsType, tvWaibao, tvZhaopin);
    }
    // Only reached through a break, so id is the resource id that was not found. getResourceName
    // turns it into a package:type/entry name. For example, a missing tv_zhaopin is reported with
    // a name ending in id/tv_zhaopin, with the package that owns that id in front.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    // Code that catches this can read the missing id's name from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
