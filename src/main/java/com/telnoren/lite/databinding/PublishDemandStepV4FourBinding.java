/*
 * Binds the views of the publish_demand_step_v4_four layout to typed fields, so callers reach them
 * without repeated lookups. Callers get an instance either through inflate, which builds the
 * layout and then passes its root to bind, or by calling bind directly on a view tree they already
 * hold. bind resolves every field by id under the root and stops at the first id it cannot find,
 * throwing with that id's resource name. Otherwise it hands all views to the private constructor.
 * Every field is final, so one instance reflects one view tree for its whole life.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;

public final class PublishDemandStepV4FourBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it was given to RelativeLayout, so the layout root
   * must be of that type or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor and is never null, since
   * bind only constructs an instance after each lookup returned a view.
   */
  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseFilterConpany;

  @NonNull
  public final LinearLayout layoutAffix;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCompanyCorrelate;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDemandFilterEmpty;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llLabelContainer;

  @NonNull
  public final LinearLayout llTextCountContainer;

  @NonNull
  public final LinearLayout llZhenwen;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * noScrollFiles and noScrollImage share the NoScrollRecyclerView type but are looked up by
   * separate ids, noScroll_files and noScroll_image.
   */
  @NonNull
  public final NoScrollRecyclerView noScrollFiles;

  @NonNull
  public final NoScrollRecyclerView noScrollImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout publishBottom;

  /**
   * Typed as RecyclerView even though its name starts with rl like the RelativeLayout fields; bind
   * looks up rl_company_correct with this type.
   */
  @NonNull
  public final RecyclerView rlCompanyCorrect;

  /**
   * Declared as a LinearLayout despite the rl prefix, so the view with id rl_demand_buttom must be
   * a LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout rlDemandButtom;

  @NonNull
  public final RelativeLayout rlInputRemind;

  @NonNull
  public final RelativeLayout rlPublicV4NextFour;

  @NonNull
  public final RelativeLayout rlPublicV4Prior;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final EditText stepView1Desc;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final MyQMUIFloatLayout tagLay;

  @NonNull
  public final TextView tvDescError;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvInputRemind;

  @NonNull
  public final TextView tvMainboy;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvService;

  /**
   * Private, so instances exist only through bind, which guarantees every argument is a non-null
   * view found under rootView. The argument order must match the call in bind exactly, because
   * most neighbouring parameters share a type and a swap would still compile.
   */
  private PublishDemandStepV4FourBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCompanyName, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseFilterConpany, @NonNull LinearLayout layoutAffix,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llCompanyCorrelate,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDemandFilterEmpty,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llLabelContainer,
      @NonNull LinearLayout llTextCountContainer, @NonNull LinearLayout llZhenwen,
      @NonNull TextView mainTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull NoScrollRecyclerView noScrollFiles, @NonNull NoScrollRecyclerView noScrollImage,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout publishBottom,
      @NonNull RecyclerView rlCompanyCorrect, @NonNull LinearLayout rlDemandButtom,
      @NonNull RelativeLayout rlInputRemind, @NonNull RelativeLayout rlPublicV4NextFour,
      @NonNull RelativeLayout rlPublicV4Prior, @NonNull RelativeLayout rlTitle,
      @NonNull EditText stepView1Desc, @NonNull TextView subTitle,
      @NonNull MyQMUIFloatLayout tagLay, @NonNull TextView tvDescError,
      @NonNull TextView tvInputCount, @NonNull TextView tvInputRemind, @NonNull TextView tvMainboy,
      @NonNull TextView tvOk, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.ivBack = ivBack;
    this.ivCloseFilterConpany = ivCloseFilterConpany;
    this.layoutAffix = layoutAffix;
    this.llBack = llBack;
    this.llCompanyCorrelate = llCompanyCorrelate;
    this.llContent = llContent;
    this.llDemandFilterEmpty = llDemandFilterEmpty;
    this.llDesc = llDesc;
    this.llLabelContainer = llLabelContainer;
    this.llTextCountContainer = llTextCountContainer;
    this.llZhenwen = llZhenwen;
    this.mainTitle = mainTitle;
    this.nestedScrollView = nestedScrollView;
    this.noScrollFiles = noScrollFiles;
    this.noScrollImage = noScrollImage;
    this.progressBar = progressBar;
    this.publishBottom = publishBottom;
    this.rlCompanyCorrect = rlCompanyCorrect;
    this.rlDemandButtom = rlDemandButtom;
    this.rlInputRemind = rlInputRemind;
    this.rlPublicV4NextFour = rlPublicV4NextFour;
    this.rlPublicV4Prior = rlPublicV4Prior;
    this.rlTitle = rlTitle;
    this.stepView1Desc = stepView1Desc;
    this.subTitle = subTitle;
    this.tagLay = tagLay;
    this.tvDescError = tvDescError;
    this.tvInputCount = tvInputCount;
    this.tvInputRemind = tvInputRemind;
    this.tvMainboy = tvMainboy;
    this.tvOk = tvOk;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandStepV4FourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandStepV4FourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attachToParent is true.
    // Passing parent still lets it supply layout parameters for root, and root stays the layout's
    // own top view rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.publish_demand_step_v4_four, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if a lookup in bind fails and throws, root is
      // already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandStepV4FourBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed and can be named in the exception.
    int id;
    // Each null lookup breaks out of this block to the throw below. The return inside runs only
    // when all 33 lookups succeed, and the first absent id in this order is the one reported.
    missingId: {
      // Ids come from several R classes: com.telnoren.parttime, com.telnoren.base and this module's own. All
      // are searched in the same view tree, so the layout must contain a view with each exact id,
      // and the view must have the declared type.
      id = com.telnoren.parttime.R.id.et_company_name;
      // findViewById searches rootView itself and its descendants. The result is cast to EditText
      // at assignment, so a view with this id but another type throws ClassCastException here
      // instead of taking the break.
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_close_filter_conpany;
      ImageView ivCloseFilterConpany = rootView.findViewById(id);
      if (ivCloseFilterConpany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_affix;
      LinearLayout layoutAffix = rootView.findViewById(id);
      if (layoutAffix == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_company_correlate;
      LinearLayout llCompanyCorrelate = rootView.findViewById(id);
      if (llCompanyCorrelate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_demand_filter_empty;
      LinearLayout llDemandFilterEmpty = rootView.findViewById(id);
      if (llDemandFilterEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_label_container;
      LinearLayout llLabelContainer = rootView.findViewById(id);
      if (llLabelContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_text_count_container;
      LinearLayout llTextCountContainer = rootView.findViewById(id);
      if (llTextCountContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_zhenwen;
      LinearLayout llZhenwen = rootView.findViewById(id);
      if (llZhenwen == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.main_title;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      // nested_scroll_view and rlTitle resolve through this module's R class, while most other ids
      // here resolve through com.telnoren.parttime.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.noScroll_files;
      NoScrollRecyclerView noScrollFiles = rootView.findViewById(id);
      if (noScrollFiles == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.noScroll_image;
      NoScrollRecyclerView noScrollImage = rootView.findViewById(id);
      if (noScrollImage == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.publish_bottom;
      RelativeLayout publishBottom = rootView.findViewById(id);
      if (publishBottom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_company_correct;
      RecyclerView rlCompanyCorrect = rootView.findViewById(id);
      if (rlCompanyCorrect == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_demand_buttom;
      LinearLayout rlDemandButtom = rootView.findViewById(id);
      if (rlDemandButtom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_input_remind;
      RelativeLayout rlInputRemind = rootView.findViewById(id);
      if (rlInputRemind == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_public_v4_next_four;
      RelativeLayout rlPublicV4NextFour = rootView.findViewById(id);
      if (rlPublicV4NextFour == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_public_v4_prior;
      RelativeLayout rlPublicV4Prior = rootView.findViewById(id);
      if (rlPublicV4Prior == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_desc;
      EditText stepView1Desc = rootView.findViewById(id);
      if (stepView1Desc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tag_lay;
      MyQMUIFloatLayout tagLay = rootView.findViewById(id);
      if (tagLay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_desc_error;
      TextView tvDescError = rootView.findViewById(id);
      if (tvDescError == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_input_count;
      TextView tvInputCount = rootView.findViewById(id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_input_remind;
      TextView tvInputRemind = rootView.findViewById(id);
      if (tvInputRemind == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_mainboy;
      TextView tvMainboy = rootView.findViewById(id);
      if (tvMainboy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Looked up by the id tvService, written in camel case unlike most ids here; if the id is
      // renamed in the layout, the lookup fails and the id is reported in the throw below.
      id = com.telnoren.parttime.R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a RelativeLayout; a different root type throws
      // ClassCastException even though every child lookup succeeded.
      return new PublishDemandStepV4FourBinding((RelativeLayout) rootView, etCompanyName, ivBack,
          ivCloseFilterConpany, layoutAffix, llBack, llCompanyCorrelate, llContent,
          llDemandFilterEmpty, llDesc, llLabelContainer, llTextCountContainer, llZhenwen, mainTitle,
          nestedScrollView, noScrollFiles, noScrollImage, progressBar, publishBottom,
          rlCompanyCorrect, rlDemandButtom, rlInputRemind, rlPublicV4NextFour, rlPublicV4Prior,
          rlTitle, stepView1Desc, subTitle, tagLay, tvDescError, tvInputCount, tvInputRemind,
          tvMainboy, tvOk, tvService);
    }
    // getResourceName turns the failing integer id into a package:type/name string. For example,
    // if only tv_ok is absent, every earlier lookup succeeds, id holds tv_ok's value, and the
    // message names tv_ok under the package that owns it.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound instance; inflate
    // lets it propagate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
