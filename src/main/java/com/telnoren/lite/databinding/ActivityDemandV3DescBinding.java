/*
 * Holds typed references to the views of the activity_demand_v3_desc layout, so callers can reach
 * them without looking each one up. Both inflate methods build the view tree from that layout and
 * pass its root to bind. bind finds each required child by id in a fixed order and calls the
 * private constructor only after every lookup succeeds. If a view is absent, bind stops at the
 * first gap and throws with that id's resource name, so a returned binding has every field set.
 * The root must be a RelativeLayout, and it is exposed both through getRoot and as layoutMain.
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
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;

/**
 * Implements ViewBinding, so getRoot gives any caller the bound tree's root. Instances come only
 * from bind, either directly or through inflate.
 */
public final class ActivityDemandV3DescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPublicTitle;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final ImageView ivCloseFilterConpany;

  @NonNull
  public final ImageView ivInsertFile;

  @NonNull
  public final ImageView ivProperty;

  @NonNull
  public final ImageView ivSearchCompany;

  @NonNull
  public final RelativeLayout layoutAffix;

  /**
   * bind does not look this up by id. It assigns the root itself here, so this is the same
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llCompanyCorrelate;

  @NonNull
  public final LinearLayout llDemandFilterEmpty;

  @NonNull
  public final LinearLayout llDescBack;

  @NonNull
  public final LinearLayout llLabelContainer;

  @NonNull
  public final LinearLayout llLabelTitle;

  @NonNull
  public final LinearLayout llTextCountContainer;

  @NonNull
  public final LinearLayout llZhenwen;

  @NonNull
  public final NoScrollRecyclerView noScrollFiles;

  @NonNull
  public final NoScrollRecyclerView noScrollImage;

  @NonNull
  public final RecyclerView rlCompanyCorrect;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlInputRemind;

  @NonNull
  public final LinearLayout rlInsertFile;

  @NonNull
  public final RelativeLayout rlProperty;

  @NonNull
  public final RelativeLayout rlSearchCompany;

  @NonNull
  public final EditText stepView1Desc;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDescError;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvInputRemind;

  @NonNull
  public final TextView tvMainboy;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as plain View, so any kind of view under view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind can build a binding, and only after it has checked each view for null;
   * callers never see a half-filled binding. Several parameters share a type, so the argument
   * order in bind's final call must match this list exactly, because a swap would still compile.
   */
  private ActivityDemandV3DescBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPublicTitle, @NonNull EditText etCompanyName,
      @NonNull ImageView ivCloseFilterConpany, @NonNull ImageView ivInsertFile,
      @NonNull ImageView ivProperty, @NonNull ImageView ivSearchCompany,
      @NonNull RelativeLayout layoutAffix, @NonNull RelativeLayout layoutMain,
      @NonNull LinearLayout llCompanyCorrelate, @NonNull LinearLayout llDemandFilterEmpty,
      @NonNull LinearLayout llDescBack, @NonNull LinearLayout llLabelContainer,
      @NonNull LinearLayout llLabelTitle, @NonNull LinearLayout llTextCountContainer,
      @NonNull LinearLayout llZhenwen, @NonNull NoScrollRecyclerView noScrollFiles,
      @NonNull NoScrollRecyclerView noScrollImage, @NonNull RecyclerView rlCompanyCorrect,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlInputRemind,
      @NonNull LinearLayout rlInsertFile, @NonNull RelativeLayout rlProperty,
      @NonNull RelativeLayout rlSearchCompany, @NonNull EditText stepView1Desc,
      @NonNull TextView tvCompany, @NonNull TextView tvDescError, @NonNull TextView tvInputCount,
      @NonNull TextView tvInputRemind, @NonNull TextView tvMainboy, @NonNull TextView tvProperty,
      @NonNull TextView tvSave, @NonNull View viewLine) {
    this.rootView = rootView;
    this.activityPublicTitle = activityPublicTitle;
    this.etCompanyName = etCompanyName;
    this.ivCloseFilterConpany = ivCloseFilterConpany;
    this.ivInsertFile = ivInsertFile;
    this.ivProperty = ivProperty;
    this.ivSearchCompany = ivSearchCompany;
    this.layoutAffix = layoutAffix;
    this.layoutMain = layoutMain;
    this.llCompanyCorrelate = llCompanyCorrelate;
    this.llDemandFilterEmpty = llDemandFilterEmpty;
    this.llDescBack = llDescBack;
    this.llLabelContainer = llLabelContainer;
    this.llLabelTitle = llLabelTitle;
    this.llTextCountContainer = llTextCountContainer;
    this.llZhenwen = llZhenwen;
    this.noScrollFiles = noScrollFiles;
    this.noScrollImage = noScrollImage;
    this.rlCompanyCorrect = rlCompanyCorrect;
    this.rlHeader = rlHeader;
    this.rlInputRemind = rlInputRemind;
    this.rlInsertFile = rlInsertFile;
    this.rlProperty = rlProperty;
    this.rlSearchCompany = rlSearchCompany;
    this.stepView1Desc = stepView1Desc;
    this.tvCompany = tvCompany;
    this.tvDescError = tvDescError;
    this.tvInputCount = tvInputCount;
    this.tvInputRemind = tvInputRemind;
    this.tvMainboy = tvMainboy;
    this.tvProperty = tvProperty;
    this.tvSave = tvSave;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater ignores the root's
   * layout_* attributes from the XML, and the new tree is attached to nothing.
   */
  @NonNull
  public static ActivityDemandV3DescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandV3DescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
    // returns the parent instead of the new root, and bind would then search and cast the wrong
    // view. A non-null parent still supplies layout params for the root here.
    View root = inflater.inflate(R.layout.activity_demand_v3_desc, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before searching, so when a break leaves the labeled block, id
   * names the view that was missing. Lookups stop at the first null, so only the first absent view
   * is reported even if several are missing. For example, if ll_zhenwen and tv_save are both
   * absent, the exception names ll_zhenwen, because it is checked earlier.
   */
  @NonNull
  public static ActivityDemandV3DescBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every break missingId jumps to the error path after the block. Reaching the
    // return at its end is the only way to get a binding.
    missingId: {
      id = com.telnoren.parttime.R.id.activity_public_title;
      // findViewById checks rootView and all its descendants and returns a matching view, or null
      // if none has this id.
      TextView activityPublicTitle = rootView.findViewById(id);
      if (activityPublicTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_company_name;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_close_filter_conpany;
      ImageView ivCloseFilterConpany = rootView.findViewById(id);
      if (ivCloseFilterConpany == null) {
        break missingId;
      }

      // This id comes from com.telnoren.lite.R, unlike the others in this method. It must resolve to a
      // view within this tree, or bind fails here.
      id = R.id.iv_insert_file;
      ImageView ivInsertFile = rootView.findViewById(id);
      if (ivInsertFile == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_property;
      ImageView ivProperty = rootView.findViewById(id);
      if (ivProperty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_search_company;
      ImageView ivSearchCompany = rootView.findViewById(id);
      if (ivSearchCompany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_affix;
      RelativeLayout layoutAffix = rootView.findViewById(id);
      if (layoutAffix == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself fills layoutMain. The cast
      // throws ClassCastException if the layout's root is not a RelativeLayout, and it runs only
      // after the seven earlier lookups have passed.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = com.telnoren.parttime.R.id.ll_company_correlate;
      LinearLayout llCompanyCorrelate = rootView.findViewById(id);
      if (llCompanyCorrelate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_demand_filter_empty;
      LinearLayout llDemandFilterEmpty = rootView.findViewById(id);
      if (llDemandFilterEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_desc_back;
      LinearLayout llDescBack = rootView.findViewById(id);
      if (llDescBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_label_container;
      LinearLayout llLabelContainer = rootView.findViewById(id);
      if (llLabelContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_label_title;
      LinearLayout llLabelTitle = rootView.findViewById(id);
      if (llLabelTitle == null) {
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

      id = com.telnoren.parttime.R.id.rl_company_correct;
      // Read as a plain RecyclerView, unlike the two NoScrollRecyclerView fields, so any
      // RecyclerView subclass under rl_company_correct is accepted.
      RecyclerView rlCompanyCorrect = rootView.findViewById(id);
      if (rlCompanyCorrect == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_input_remind;
      RelativeLayout rlInputRemind = rootView.findViewById(id);
      if (rlInputRemind == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_insert_file;
      LinearLayout rlInsertFile = rootView.findViewById(id);
      if (rlInsertFile == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_property;
      RelativeLayout rlProperty = rootView.findViewById(id);
      if (rlProperty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_search_company;
      RelativeLayout rlSearchCompany = rootView.findViewById(id);
      if (rlSearchCompany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_desc;
      EditText stepView1Desc = rootView.findViewById(id);
      if (stepView1Desc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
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

      id = com.telnoren.parttime.R.id.tv_property;
      TextView tvProperty = rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast again and passed as
      // rootView, so getRoot and layoutMain share one object.
      return new ActivityDemandV3DescBinding((RelativeLayout) rootView, activityPublicTitle,
          etCompanyName, ivCloseFilterConpany, ivInsertFile, ivProperty, ivSearchCompany,
          layoutAffix, layoutMain, llCompanyCorrelate, llDemandFilterEmpty, llDescBack,
          llLabelContainer, llLabelTitle, llTextCountContainer, llZhenwen, noScrollFiles,
          noScrollImage, rlCompanyCorrect, rlHeader, rlInputRemind, rlInsertFile, rlProperty,
          rlSearchCompany, stepView1Desc, tvCompany, tvDescError, tvInputCount, tvInputRemind,
          tvMainboy, tvProperty, tvSave, viewLine);
    }
    // Runs only after a break. getResourceName turns the recorded id into its full resource name
    // (package, type and entry) for a readable message. If the id is not a known resource, this
    // call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of bind and inflate need no try
    // block. concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
