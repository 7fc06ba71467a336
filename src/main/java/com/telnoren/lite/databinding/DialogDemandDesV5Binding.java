/*
 * Binds the views of the dialog_demand_des_v5 layout to typed final fields, so callers reach
 * thirty child views and the root without looking anything up themselves. Control runs from
 * inflate to bind to the private constructor. inflate builds the view tree; bind looks up each
 * required child by ID in a fixed order; the constructor only stores what bind found. bind stops
 * at the first child it cannot find and throws, so any binding it returns has every field set. An
 * instance keeps no state beyond these references, which never change after construction.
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
import com.alvatia.publish_demand.v6.view.AssessmentUGCView;

/**
 * Implements ViewBinding so that code written against that interface can call getRoot without
 * knowing this concrete class.
 */
public final class DialogDemandDesV5Binding implements ViewBinding {
  /**
   * The layout's top view. bind casts the passed view to RelativeLayout only after all child
   * lookups succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and is set once in the constructor. Callers may read them directly
   * but cannot reassign them, and none is null in a binding that bind returned.
   */
  @NonNull
  public final AssessmentUGCView assessmentUGCViewDes;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final ImageView ivAIHelper;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseFilterConpany;

  @NonNull
  public final LinearLayout layoutAffix;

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
  public final LinearLayout llLoading;

  @NonNull
  public final RelativeLayout llTextCountContainer;

  @NonNull
  public final LinearLayout llZhenwen;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NoScrollRecyclerView noScrollFiles;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView rlCompanyCorrect;

  @NonNull
  public final RelativeLayout rlDemandButtomSave;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final EditText stepView1Desc;

  @NonNull
  public final MyQMUIFloatLayout tagLay;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDemandButtomSave;

  @NonNull
  public final TextView tvDesMiaosu;

  @NonNull
  public final TextView tvDesTopLabel;

  @NonNull
  public final TextView tvDescError;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvMainboy;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSpaceBottom;

  /**
   * Private, so bind is the only way to obtain an instance. It performs no checks of its own,
   * because bind has already rejected every null before calling it.
   */
  private DialogDemandDesV5Binding(@NonNull RelativeLayout rootView,
      @NonNull AssessmentUGCView assessmentUGCViewDes, @NonNull EditText etCompanyName,
      @NonNull ImageView ivAIHelper, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseFilterConpany, @NonNull LinearLayout layoutAffix,
      @NonNull LinearLayout llCompanyCorrelate, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDemandFilterEmpty, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llLabelContainer, @NonNull LinearLayout llLoading,
      @NonNull RelativeLayout llTextCountContainer, @NonNull LinearLayout llZhenwen,
      @NonNull NestedScrollView nestedScrollView, @NonNull NoScrollRecyclerView noScrollFiles,
      @NonNull ProgressBar progressBarLoading, @NonNull RecyclerView rlCompanyCorrect,
      @NonNull RelativeLayout rlDemandButtomSave, @NonNull RelativeLayout rlHeader,
      @NonNull EditText stepView1Desc, @NonNull MyQMUIFloatLayout tagLay, @NonNull TextView tvClose,
      @NonNull TextView tvDemandButtomSave, @NonNull TextView tvDesMiaosu,
      @NonNull TextView tvDesTopLabel, @NonNull TextView tvDescError, @NonNull TextView tvInputCount,
      @NonNull TextView tvMainboy, @NonNull View viewSpaceBottom) {
    this.rootView = rootView;
    this.assessmentUGCViewDes = assessmentUGCViewDes;
    this.etCompanyName = etCompanyName;
    this.ivAIHelper = ivAIHelper;
    this.ivBack = ivBack;
    this.ivCloseFilterConpany = ivCloseFilterConpany;
    this.layoutAffix = layoutAffix;
    this.llCompanyCorrelate = llCompanyCorrelate;
    this.llContent = llContent;
    this.llDemandFilterEmpty = llDemandFilterEmpty;
    this.llDesc = llDesc;
    this.llLabelContainer = llLabelContainer;
    this.llLoading = llLoading;
    this.llTextCountContainer = llTextCountContainer;
    this.llZhenwen = llZhenwen;
    this.nestedScrollView = nestedScrollView;
    this.noScrollFiles = noScrollFiles;
    this.progressBarLoading = progressBarLoading;
    this.rlCompanyCorrect = rlCompanyCorrect;
    this.rlDemandButtomSave = rlDemandButtomSave;
    this.rlHeader = rlHeader;
    this.stepView1Desc = stepView1Desc;
    this.tagLay = tagLay;
    this.tvClose = tvClose;
    this.tvDemandButtomSave = tvDemandButtomSave;
    this.tvDesMiaosu = tvDesMiaosu;
    this.tvDesTopLabel = tvDesTopLabel;
    this.tvDescError = tvDescError;
    this.tvInputCount = tvInputCount;
    this.tvMainboy = tvMainboy;
    this.viewSpaceBottom = viewSpaceBottom;
  }

  /**
   * Returns the exact root object that was passed to bind, typed as RelativeLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then does not turn the root's layout_ attributes into
   * layout params, and the caller must place the returned root into a window or view itself.
   */
  @NonNull
  public static DialogDemandDesV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDemandDesV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params suited to that container. attachToRoot is
    // always false, so inflate returns the layout root rather than parent, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_demand_des_v5, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any inflated view whose subtree holds all thirty IDs, not only one that came from
   * inflate. findViewById searches the view and all its descendants, so children may sit at any
   * depth.
   */
  @NonNull
  public static DialogDemandDesV5Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported by name.
    int id;
    // The labeled block works as a jump target. Each failed lookup breaks out to the throw below
    // and skips the constructor; only the return at the end of the block, reached when every
    // lookup passes, leaves the method normally.
    missingId: {
      // IDs come from more than one module's R class (com.telnoren.parttime and com.telnoren.lite). Each
      // lookup finds a view only if the layout declares that same ID value.
      id = com.telnoren.parttime.R.id.assessmentUGCViewDes;
      // The generic findViewById result is cast to AssessmentUGCView on assignment. A view with
      // this ID but of another type fails here with ClassCastException instead of returning null.
      AssessmentUGCView assessmentUGCViewDes = rootView.findViewById(id);
      if (assessmentUGCViewDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_company_name;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivAIHelper;
      ImageView ivAIHelper = rootView.findViewById(id);
      if (ivAIHelper == null) {
        break missingId;
      }

      // Example: if the layout lacks only ivBack, the three lookups above succeed and id is left
      // holding ivBack's value. The throw below names that ID, and none of the later IDs are
      // checked.
      id = com.telnoren.parttime.R.id.ivBack;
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

      id = com.telnoren.parttime.R.id.llLoading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_text_count_container;
      RelativeLayout llTextCountContainer = rootView.findViewById(id);
      if (llTextCountContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_zhenwen;
      LinearLayout llZhenwen = rootView.findViewById(id);
      if (llZhenwen == null) {
        break missingId;
      }

      // This ID comes from this module's R, as do rlHeader, tvDesMiaosu, tvDesTopLabel and
      // view_space_bottom. Every other lookup here goes through the other module's R class.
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

      id = com.telnoren.parttime.R.id.progressBarLoading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_company_correct;
      RecyclerView rlCompanyCorrect = rootView.findViewById(id);
      if (rlCompanyCorrect == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_demand_buttom_save;
      RelativeLayout rlDemandButtomSave = rootView.findViewById(id);
      if (rlDemandButtomSave == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_desc;
      EditText stepView1Desc = rootView.findViewById(id);
      if (stepView1Desc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tag_lay;
      MyQMUIFloatLayout tagLay = rootView.findViewById(id);
      if (tagLay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_demand_buttom_save;
      TextView tvDemandButtomSave = rootView.findViewById(id);
      if (tvDemandButtomSave == null) {
        break missingId;
      }

      id = R.id.tvDesMiaosu;
      TextView tvDesMiaosu = rootView.findViewById(id);
      if (tvDesMiaosu == null) {
        break missingId;
      }

      id = R.id.tvDesTopLabel;
      TextView tvDesTopLabel = rootView.findViewById(id);
      if (tvDesTopLabel == null) {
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

      id = com.telnoren.parttime.R.id.tv_mainboy;
      TextView tvMainboy = rootView.findViewById(id);
      if (tvMainboy == null) {
        break missingId;
      }

      id = R.id.view_space_bottom;
      View viewSpaceBottom = rootView.findViewById(id);
      if (viewSpaceBottom == null) {
        break missingId;
      }

      // Reached only after all thirty lookups have returned non-null views. The cast of the root
      // to RelativeLayout happens here, after the children are found.
      return new DialogDemandDesV5Binding((RelativeLayout) rootView, assessmentUGCViewDes,
          etCompanyName, ivAIHelper, ivBack, ivCloseFilterConpany, layoutAffix, llCompanyCorrelate,
          llContent, llDemandFilterEmpty, llDesc, llLabelContainer, llLoading, llTextCountContainer,
          llZhenwen, nestedScrollView, noScrollFiles, progressBarLoading, rlCompanyCorrect,
          rlDemandButtomSave, rlHeader, stepView1Desc, tagLay, tvClose, tvDemandButtomSave,
          tvDesMiaosu, tvDesTopLabel, tvDescError, tvInputCount, tvMainboy, viewSpaceBottom);
    }
    // id still holds the value of the lookup that failed, so getResourceName returns its full name
    // in package:type/entry form. If that value has no resource entry, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned and no fields are partly set. The caller gets only this exception,
    // whose message ends with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
