/*
 * Gives typed, final references to the views that the layout fragment_quick_recruit_basic_info is
 * required to contain, so callers use fields instead of repeated lookups. The inflate methods
 * build the hierarchy from that layout and hand its root to bind. bind looks up each id beneath
 * the root and constructs an instance only when every lookup succeeds; otherwise it throws before
 * any object exists. The ids come from three resource classes: this module's R,
 * com.telnoren.parttime.R and com.telnoren.base.R. All of them must resolve within the one
 * inflated tree.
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

/**
 * Implementing ViewBinding lets code that accepts any binding reach the root through getRoot. The
 * class is final and its only constructor is private, so instances come from inflate or bind
 * alone.
 */
public final class FragmentQuickRecruitBasicInfoBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; kept private and exposed through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRecruitType;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llWorkspace;

  @NonNull
  public final RelativeLayout rlJianzhiContainer;

  @NonNull
  public final RelativeLayout rlWaibaoContainer;

  @NonNull
  public final RelativeLayout rlZhaopinContainer;

  @NonNull
  public final HorizontalScrollView scrollHorizontal;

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

  /**
   * Despite the tv prefix, this field, tvWaibao and tvZhaopin hold LinearLayout containers, so
   * TextView methods cannot be called on them without a cast.
   */
  @NonNull
  public final LinearLayout tvJianzhi;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecruitType;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout tvWaibao;

  @NonNull
  public final TextView tvWorkspace;

  @NonNull
  public final LinearLayout tvZhaopin;

  /**
   * Only stores the references and performs no lookups or checks of its own. It relies on bind
   * having verified that no argument is null and that every argument comes from the same tree.
   */
  private FragmentQuickRecruitBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescription, @NonNull EditText etName, @NonNull ImageView ivBack,
      @NonNull LinearLayout llRecruitType, @NonNull LinearLayout llType,
      @NonNull LinearLayout llWorkspace, @NonNull RelativeLayout rlJianzhiContainer,
      @NonNull RelativeLayout rlWaibaoContainer, @NonNull RelativeLayout rlZhaopinContainer,
      @NonNull HorizontalScrollView scrollHorizontal, @NonNull ImageView solutionItemCk,
      @NonNull ImageView solutionItemCkThree, @NonNull ImageView solutionItemCkTwo,
      @NonNull TextView solutionItemDesc, @NonNull TextView solutionItemDescTwo,
      @NonNull TextView solutionItemThree, @NonNull TextView solutionItemTitle,
      @NonNull TextView solutionItemTitleThree, @NonNull TextView solutionItemTitleTwo,
      @NonNull LinearLayout tvJianzhi, @NonNull TextView tvNum, @NonNull TextView tvRecruitType,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5, @NonNull TextView tvType,
      @NonNull LinearLayout tvWaibao, @NonNull TextView tvWorkspace,
      @NonNull LinearLayout tvZhaopin) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.etName = etName;
    this.ivBack = ivBack;
    this.llRecruitType = llRecruitType;
    this.llType = llType;
    this.llWorkspace = llWorkspace;
    this.rlJianzhiContainer = rlJianzhiContainer;
    this.rlWaibaoContainer = rlWaibaoContainer;
    this.rlZhaopinContainer = rlZhaopinContainer;
    this.scrollHorizontal = scrollHorizontal;
    this.solutionItemCk = solutionItemCk;
    this.solutionItemCkThree = solutionItemCkThree;
    this.solutionItemCkTwo = solutionItemCkTwo;
    this.solutionItemDesc = solutionItemDesc;
    this.solutionItemDescTwo = solutionItemDescTwo;
    this.solutionItemThree = solutionItemThree;
    this.solutionItemTitle = solutionItemTitle;
    this.solutionItemTitleThree = solutionItemTitleThree;
    this.solutionItemTitleTwo = solutionItemTitleTwo;
    this.tvJianzhi = tvJianzhi;
    this.tvNum = tvNum;
    this.tvRecruitType = tvRecruitType;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvType = tvType;
    this.tvWaibao = tvWaibao;
    this.tvWorkspace = tvWorkspace;
    this.tvZhaopin = tvZhaopin;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the top of the inflated layout and
   * never a parent it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout attributes are not turned into
   * LayoutParams for any container, and the view is left detached for the caller to add.
   */
  @NonNull
  public static FragmentQuickRecruitBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, since the parent is dereferenced to
   * add the root. When a parent is given, it is used to build layout parameters even if the root
   * is not attached.
   */
  @NonNull
  public static FragmentQuickRecruitBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose: with true, LayoutInflater.inflate returns the
    // parent rather than the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_quick_recruit_basic_info, parent, false);
    // Attaching after inflation keeps root pointing at the layout root while still honouring the
    // caller's request.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the root was attached, so a layout lacking any required
    // id fails here with NullPointerException.
    return bind(root);
  }

  /**
   * Accepts a view that was inflated elsewhere. It must be the root of this layout, must be a
   * LinearLayout, and must contain each required id somewhere beneath it, since findViewById
   * searches the view itself and its descendants.
   */
  @NonNull
  public static FragmentQuickRecruitBasicInfoBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labelled block turns every failed lookup into a jump past the return. id always holds
    // the id tried last, so after a break it names the view that was absent. For example, if
    // tv_title3 is absent, the earlier lookups succeed, id becomes R.id.tv_title3, the null check
    // breaks, and the message names that resource.
    missingId: {
      id = R.id.et_description;
      // findViewById is generic, so this assignment casts implicitly. A view with the right id but
      // another class throws ClassCastException here instead of the missing-view error; the same
      // holds for every lookup below.
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R rather than this module's R, yet must still be
      // found inside this layout's tree. Renaming or removing it in that module breaks binding
      // here.
      id = com.telnoren.parttime.R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // Comes from com.telnoren.base.R, a third resource class, and must likewise be present in
      // this tree.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_recruit_type;
      LinearLayout llRecruitType = rootView.findViewById(id);
      if (llRecruitType == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_workspace;
      LinearLayout llWorkspace = rootView.findViewById(id);
      if (llWorkspace == null) {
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

      id = R.id.scroll_horizontal;
      HorizontalScrollView scrollHorizontal = rootView.findViewById(id);
      if (scrollHorizontal == null) {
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

      id = com.telnoren.parttime.R.id.tv_jianzhi;
      LinearLayout tvJianzhi = rootView.findViewById(id);
      if (tvJianzhi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_recruit_type;
      TextView tvRecruitType = rootView.findViewById(id);
      if (tvRecruitType == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_waibao;
      LinearLayout tvWaibao = rootView.findViewById(id);
      if (tvWaibao == null) {
        break missingId;
      }

      id = R.id.tv_workspace;
      TextView tvWorkspace = rootView.findViewById(id);
      if (tvWorkspace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_zhaopin;
      LinearLayout tvZhaopin = rootView.findViewById(id);
      if (tvZhaopin == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException, but only after all lookups succeed.
      return new FragmentQuickRecruitBasicInfoBinding((LinearLayout) rootView, etDescription,
          etName, ivBack, llRecruitType, llType, llWorkspace, rlJianzhiContainer, rlWaibaoContainer,
          rlZhaopinContainer, scrollHorizontal, solutionItemCk, solutionItemCkThree,
          solutionItemCkTwo, solutionItemDesc, solutionItemDescTwo, solutionItemThree,
          solutionItemTitle, solutionItemTitleThree, solutionItemTitleTwo, tvJianzhi, tvNum,
          tvRecruitType, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvType, tvWaibao,
          tvWorkspace, tvZhaopin);
    }
    // Reached only after a break. getResourceName turns the integer id into its package:type/entry
    // form so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partially bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
