/*
 * Binds the views of the dialog_demand_des_v4 layout, whose root is a RelativeLayout, to 25 typed
 * fields. inflate builds the view tree and passes its root to bind, which fetches the children one
 * at a time in field order. Every lookup must succeed before the private constructor is called, so
 * a binding never exists with a missing view. Three ids come from this module's R and the rest
 * from com.telnoren.parttime.R. When any lookup returns null, bind stops at that id and throws a
 * NullPointerException carrying its resource name. Callers then reach the views through the public
 * final fields and getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;

/**
 * Instances come only from bind through the private constructor, so each public field refers to a
 * view found under the root at bind time.
 */
public final class DialogDemandDesV4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final ImageView ivCloseFilterConpany;

  @NonNull
  public final LinearLayout layoutAffix;

  @NonNull
  public final LinearLayout llClose;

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
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as NoScrollRecyclerView, so the layout must place that class or a subclass under
   * noScroll_files for the cast in bind to pass.
   */
  @NonNull
  public final NoScrollRecyclerView noScrollFiles;

  @NonNull
  public final RecyclerView rlCompanyCorrect;

  @NonNull
  public final RelativeLayout rlDemandButtomSave;

  @NonNull
  public final RelativeLayout rlInputRemind;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final EditText stepView1Desc;

  /**
   * Typed as MyQMUIFloatLayout, so the view under tag_lay must be of that class or a subclass.
   */
  @NonNull
  public final MyQMUIFloatLayout tagLay;

  @NonNull
  public final TextView tvDemandButtomSave;

  @NonNull
  public final TextView tvDescError;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvInputRemind;

  @NonNull
  public final TextView tvMainboy;

  @NonNull
  public final View viewSpaceBottom;

  /**
   * Only stores the references; all checking is done in bind before this is called, and the
   * argument order matches the field order.
   */
  private DialogDemandDesV4Binding(@NonNull RelativeLayout rootView, @NonNull EditText etCompanyName,
      @NonNull ImageView ivCloseFilterConpany, @NonNull LinearLayout layoutAffix,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llCompanyCorrelate,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDemandFilterEmpty,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llLabelContainer,
      @NonNull LinearLayout llTextCountContainer, @NonNull LinearLayout llZhenwen,
      @NonNull NestedScrollView nestedScrollView, @NonNull NoScrollRecyclerView noScrollFiles,
      @NonNull RecyclerView rlCompanyCorrect, @NonNull RelativeLayout rlDemandButtomSave,
      @NonNull RelativeLayout rlInputRemind, @NonNull RelativeLayout rlTitle,
      @NonNull EditText stepView1Desc, @NonNull MyQMUIFloatLayout tagLay,
      @NonNull TextView tvDemandButtomSave, @NonNull TextView tvDescError,
      @NonNull TextView tvInputCount, @NonNull TextView tvInputRemind, @NonNull TextView tvMainboy,
      @NonNull View viewSpaceBottom) {
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.ivCloseFilterConpany = ivCloseFilterConpany;
    this.layoutAffix = layoutAffix;
    this.llClose = llClose;
    this.llCompanyCorrelate = llCompanyCorrelate;
    this.llContent = llContent;
    this.llDemandFilterEmpty = llDemandFilterEmpty;
    this.llDesc = llDesc;
    this.llLabelContainer = llLabelContainer;
    this.llTextCountContainer = llTextCountContainer;
    this.llZhenwen = llZhenwen;
    this.nestedScrollView = nestedScrollView;
    this.noScrollFiles = noScrollFiles;
    this.rlCompanyCorrect = rlCompanyCorrect;
    this.rlDemandButtomSave = rlDemandButtomSave;
    this.rlInputRemind = rlInputRemind;
    this.rlTitle = rlTitle;
    this.stepView1Desc = stepView1Desc;
    this.tagLay = tagLay;
    this.tvDemandButtomSave = tvDemandButtomSave;
    this.tvDescError = tvDescError;
    this.tvInputCount = tvInputCount;
    this.tvInputRemind = tvInputRemind;
    this.tvMainboy = tvMainboy;
    this.viewSpaceBottom = viewSpaceBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type narrows ViewBinding's View to RelativeLayout, so callers can use the root
    // without casting.
    return rootView;
  }

  @NonNull
  public static DialogDemandDesV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDemandDesV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and uses parent only to generate layout params; the view is then
    // added by hand, so attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_demand_des_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDemandDesV4Binding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it still names the first missing
    // view for the exception below.
    int id;
    missingId: {
      // Most ids come from com.telnoren.parttime.R; they must still sit on views inside this layout,
      // since findViewById searches only rootView and its descendants.
      id = com.telnoren.parttime.R.id.et_company_name;
      // Each cast in this block is a plain Java cast; a view of the wrong type under an id throws
      // ClassCastException rather than the missing-view NullPointerException.
      EditText etCompanyName = (EditText) rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_close_filter_conpany;
      ImageView ivCloseFilterConpany = (ImageView) rootView.findViewById(id);
      if (ivCloseFilterConpany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_affix;
      LinearLayout layoutAffix = (LinearLayout) rootView.findViewById(id);
      if (layoutAffix == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_close;
      LinearLayout llClose = (LinearLayout) rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_company_correlate;
      LinearLayout llCompanyCorrelate = (LinearLayout) rootView.findViewById(id);
      if (llCompanyCorrelate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_demand_filter_empty;
      LinearLayout llDemandFilterEmpty = (LinearLayout) rootView.findViewById(id);
      if (llDemandFilterEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_desc;
      LinearLayout llDesc = (LinearLayout) rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_label_container;
      LinearLayout llLabelContainer = (LinearLayout) rootView.findViewById(id);
      if (llLabelContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_text_count_container;
      LinearLayout llTextCountContainer = (LinearLayout) rootView.findViewById(id);
      if (llTextCountContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_zhenwen;
      LinearLayout llZhenwen = (LinearLayout) rootView.findViewById(id);
      if (llZhenwen == null) {
        break missingId;
      }

      // nested_scroll_view, rl_title and view_space_bottom are the three ids here taken from this
      // module's own R class.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.noScroll_files;
      // The cast requires the view under noScroll_files to be a NoScrollRecyclerView; a plain
      // RecyclerView there would fail with ClassCastException.
      NoScrollRecyclerView noScrollFiles = (NoScrollRecyclerView) rootView.findViewById(id);
      if (noScrollFiles == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_company_correct;
      // Despite the rl prefix this field is a RecyclerView, and the cast requires exactly that
      // type or a subclass.
      RecyclerView rlCompanyCorrect = (RecyclerView) rootView.findViewById(id);
      if (rlCompanyCorrect == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_demand_buttom_save;
      RelativeLayout rlDemandButtomSave = (RelativeLayout) rootView.findViewById(id);
      if (rlDemandButtomSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_input_remind;
      RelativeLayout rlInputRemind = (RelativeLayout) rootView.findViewById(id);
      if (rlInputRemind == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_desc;
      EditText stepView1Desc = (EditText) rootView.findViewById(id);
      if (stepView1Desc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tag_lay;
      // The cast requires the view under tag_lay to be a MyQMUIFloatLayout.
      MyQMUIFloatLayout tagLay = (MyQMUIFloatLayout) rootView.findViewById(id);
      if (tagLay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_demand_buttom_save;
      TextView tvDemandButtomSave = (TextView) rootView.findViewById(id);
      if (tvDemandButtomSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_desc_error;
      TextView tvDescError = (TextView) rootView.findViewById(id);
      if (tvDescError == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_input_count;
      TextView tvInputCount = (TextView) rootView.findViewById(id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_input_remind;
      TextView tvInputRemind = (TextView) rootView.findViewById(id);
      if (tvInputRemind == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_mainboy;
      TextView tvMainboy = (TextView) rootView.findViewById(id);
      if (tvMainboy == null) {
        break missingId;
      }

      id = R.id.view_space_bottom;
      // Kept as a plain View with no cast, so a view of any type under view_space_bottom passes
      // this check.
      View viewSpaceBottom = rootView.findViewById(id);
      if (viewSpaceBottom == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all children are found, so a root of
      // another type throws ClassCastException only once every lookup has succeeded.
      return new DialogDemandDesV4Binding((RelativeLayout) rootView, etCompanyName,
          ivCloseFilterConpany, layoutAffix, llClose, llCompanyCorrelate, llContent,
          llDemandFilterEmpty, llDesc, llLabelContainer, llTextCountContainer, llZhenwen,
          nestedScrollView, noScrollFiles, rlCompanyCorrect, rlDemandButtomSave, rlInputRemind,
          rlTitle, stepView1Desc, tagLay, tvDemandButtomSave, tvDescError, tvInputCount,
          tvInputRemind, tvMainboy, viewSpaceBottom);
    }
    // getResourceName turns the int id into its package:type/entry name; an id the resources do
    // not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
