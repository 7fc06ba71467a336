/*
 * Gives typed access to the views of the activity_public_new layout, whose root is a
 * RelativeLayout. inflate expands the layout and hands the root to bind, which looks up
 * twenty-seven children by id, stopping at the first one that is missing and throwing a
 * NullPointerException with its resource name. The twenty-eighth field, rlDemandpublishContainer,
 * is not looked up: bind reuses the root itself for it, so that field and getRoot return the same
 * object. Lookups run in field order, which decides only which id is reported when several are
 * missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.QMUIViewPagerZbj;

public final class ActivityPublicNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityPublicBack;

  @NonNull
  public final LinearLayout activityPublicBottomPanel;

  @NonNull
  public final ImageView activityPublicClose;

  @NonNull
  public final ImageView activityPublicDirectionalImg;

  @NonNull
  public final TextView activityPublicDirectionalName;

  @NonNull
  public final LinearLayout activityPublicDirectionalPanel;

  @NonNull
  public final TextView activityPublicEditNext;

  @NonNull
  public final LinearLayout activityPublicEditPanel;

  @NonNull
  public final TextView activityPublicEditSave;

  @NonNull
  public final TextView activityPublicNew;

  @NonNull
  public final TextView activityPublicNext;

  @NonNull
  public final TextView activityPublicPrior;

  @NonNull
  public final LinearLayout activityPublicPublicPanel;

  @NonNull
  public final TextView activityPublicStep;

  @NonNull
  public final LinearLayout activityPublicStepPanel;

  @NonNull
  public final TextView activityPublicStepTotal;

  @NonNull
  public final TextView activityPublicTips;

  @NonNull
  public final TextView activityPublicTitle;

  @NonNull
  public final TextView activityPublicTitle2;

  /**
   * bind casts the view under activity_public_vp to QMUIViewPagerZbj, so the layout must declare
   * that class or a subclass there.
   */
  @NonNull
  public final QMUIViewPagerZbj activityPublicVp;

  /**
   * Declared as a plain View, so bind stores whatever view has this id without a cast; callers
   * that need a subtype must cast it themselves.
   */
  @NonNull
  public final View activityPublicWtf;

  /**
   * Typed as CheckBox, while ActivityPublicDemandV7Binding types its agreement checkbox as
   * CheckedTextView, so code handling one field cannot take the other unchanged.
   */
  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView agreementView;

  @NonNull
  public final LinearLayout llLabelInfoHeader;

  @NonNull
  public final LinearLayout llStepTishi;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not found by id: bind assigns the root here, so this field and getRoot always refer to the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlDemandpublishContainer;

  /**
   * Parameters arrive in field order; bind passes the same reference for rootView and
   * rlDemandpublishContainer.
   */
  private ActivityPublicNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityPublicBack, @NonNull LinearLayout activityPublicBottomPanel,
      @NonNull ImageView activityPublicClose, @NonNull ImageView activityPublicDirectionalImg,
      @NonNull TextView activityPublicDirectionalName,
      @NonNull LinearLayout activityPublicDirectionalPanel,
      @NonNull TextView activityPublicEditNext, @NonNull LinearLayout activityPublicEditPanel,
      @NonNull TextView activityPublicEditSave, @NonNull TextView activityPublicNew,
      @NonNull TextView activityPublicNext, @NonNull TextView activityPublicPrior,
      @NonNull LinearLayout activityPublicPublicPanel, @NonNull TextView activityPublicStep,
      @NonNull LinearLayout activityPublicStepPanel, @NonNull TextView activityPublicStepTotal,
      @NonNull TextView activityPublicTips, @NonNull TextView activityPublicTitle,
      @NonNull TextView activityPublicTitle2, @NonNull QMUIViewPagerZbj activityPublicVp,
      @NonNull View activityPublicWtf, @NonNull CheckBox agreementCheckbox,
      @NonNull LinearLayout agreementLayout, @NonNull TextView agreementView,
      @NonNull LinearLayout llLabelInfoHeader, @NonNull LinearLayout llStepTishi,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlDemandpublishContainer) {
    this.rootView = rootView;
    this.activityPublicBack = activityPublicBack;
    this.activityPublicBottomPanel = activityPublicBottomPanel;
    this.activityPublicClose = activityPublicClose;
    this.activityPublicDirectionalImg = activityPublicDirectionalImg;
    this.activityPublicDirectionalName = activityPublicDirectionalName;
    this.activityPublicDirectionalPanel = activityPublicDirectionalPanel;
    this.activityPublicEditNext = activityPublicEditNext;
    this.activityPublicEditPanel = activityPublicEditPanel;
    this.activityPublicEditSave = activityPublicEditSave;
    this.activityPublicNew = activityPublicNew;
    this.activityPublicNext = activityPublicNext;
    this.activityPublicPrior = activityPublicPrior;
    this.activityPublicPublicPanel = activityPublicPublicPanel;
    this.activityPublicStep = activityPublicStep;
    this.activityPublicStepPanel = activityPublicStepPanel;
    this.activityPublicStepTotal = activityPublicStepTotal;
    this.activityPublicTips = activityPublicTips;
    this.activityPublicTitle = activityPublicTitle;
    this.activityPublicTitle2 = activityPublicTitle2;
    this.activityPublicVp = activityPublicVp;
    this.activityPublicWtf = activityPublicWtf;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementLayout = agreementLayout;
    this.agreementView = agreementView;
    this.llLabelInfoHeader = llLabelInfoHeader;
    this.llStepTishi = llStepTishi;
    this.progressBar = progressBar;
    this.rlDemandpublishContainer = rlDemandpublishContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, identical to rlDemandpublishContainer.
    return rootView;
  }

  @NonNull
  public static ActivityPublicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this method controls attachment; parent, when given, only
    // supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_public_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    // bind receives the inflated root, so lookups and the root cast apply to this layout only.
    return bind(root);
  }

  @NonNull
  public static ActivityPublicNewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it is the first missing one, e.g. if only
    // activity_public_tips is absent, sixteen lookups pass, the seventeenth breaks, and the
    // message names activity_public_tips.
    int id;
    // Each null result breaks out of this labelled block; since the block ends in a return, any
    // path to the code after it means a view was missing.
    missingId: {
      id = com.telnoren.parttime.R.id.activity_public_back;
      ImageView activityPublicBack = (ImageView) rootView.findViewById(id);
      if (activityPublicBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_bottom_panel;
      LinearLayout activityPublicBottomPanel = (LinearLayout) rootView.findViewById(id);
      if (activityPublicBottomPanel == null) {
        break missingId;
      }

      // Only this id is taken from com.telnoren.lite.R. The others come from com.telnoren.parttime.R, so
      // moving either one means checking which R class defines it.
      id = R.id.activity_public_close;
      ImageView activityPublicClose = (ImageView) rootView.findViewById(id);
      if (activityPublicClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_directional_img;
      ImageView activityPublicDirectionalImg = (ImageView) rootView.findViewById(id);
      if (activityPublicDirectionalImg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_directional_name;
      TextView activityPublicDirectionalName = (TextView) rootView.findViewById(id);
      if (activityPublicDirectionalName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_directional_panel;
      LinearLayout activityPublicDirectionalPanel = (LinearLayout) rootView.findViewById(id);
      if (activityPublicDirectionalPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_edit_next;
      TextView activityPublicEditNext = (TextView) rootView.findViewById(id);
      if (activityPublicEditNext == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_edit_panel;
      LinearLayout activityPublicEditPanel = (LinearLayout) rootView.findViewById(id);
      if (activityPublicEditPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_edit_save;
      TextView activityPublicEditSave = (TextView) rootView.findViewById(id);
      if (activityPublicEditSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_new;
      TextView activityPublicNew = (TextView) rootView.findViewById(id);
      if (activityPublicNew == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_next;
      TextView activityPublicNext = (TextView) rootView.findViewById(id);
      if (activityPublicNext == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_prior;
      TextView activityPublicPrior = (TextView) rootView.findViewById(id);
      if (activityPublicPrior == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_public_panel;
      LinearLayout activityPublicPublicPanel = (LinearLayout) rootView.findViewById(id);
      if (activityPublicPublicPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_step;
      TextView activityPublicStep = (TextView) rootView.findViewById(id);
      if (activityPublicStep == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_step_panel;
      LinearLayout activityPublicStepPanel = (LinearLayout) rootView.findViewById(id);
      if (activityPublicStepPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_step_total;
      TextView activityPublicStepTotal = (TextView) rootView.findViewById(id);
      if (activityPublicStepTotal == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_tips;
      TextView activityPublicTips = (TextView) rootView.findViewById(id);
      if (activityPublicTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_title;
      TextView activityPublicTitle = (TextView) rootView.findViewById(id);
      if (activityPublicTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_title2;
      TextView activityPublicTitle2 = (TextView) rootView.findViewById(id);
      if (activityPublicTitle2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_vp;
      // Throws ClassCastException if the view under this id is not a QMUIViewPagerZbj.
      QMUIViewPagerZbj activityPublicVp = (QMUIViewPagerZbj) rootView.findViewById(id);
      if (activityPublicVp == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_wtf;
      // No cast is needed because the field type is View, so any view type under this id is
      // accepted.
      View activityPublicWtf = rootView.findViewById(id);
      if (activityPublicWtf == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.agreement_checkbox;
      // The cast requires a CheckBox or subclass under agreement_checkbox; a plain CheckedTextView
      // here would throw ClassCastException.
      CheckBox agreementCheckbox = (CheckBox) rootView.findViewById(id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.agreement_layout;
      LinearLayout agreementLayout = (LinearLayout) rootView.findViewById(id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.agreementView;
      TextView agreementView = (TextView) rootView.findViewById(id);
      if (agreementView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_label_info_header;
      LinearLayout llLabelInfoHeader = (LinearLayout) rootView.findViewById(id);
      if (llLabelInfoHeader == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_step_tishi;
      LinearLayout llStepTishi = (LinearLayout) rootView.findViewById(id);
      if (llStepTishi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.progress_bar;
      // The last id lookup; once it succeeds, only the root casts remain before the binding is
      // built.
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Uses the root instead of a lookup; this cast runs before the constructor call and throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlDemandpublishContainer = (RelativeLayout) rootView;

      // rootView is passed twice, once as the root and once as rlDemandpublishContainer.
      return new ActivityPublicNewBinding((RelativeLayout) rootView, activityPublicBack,
          activityPublicBottomPanel, activityPublicClose, activityPublicDirectionalImg,
          activityPublicDirectionalName, activityPublicDirectionalPanel, activityPublicEditNext,
          activityPublicEditPanel, activityPublicEditSave, activityPublicNew, activityPublicNext,
          activityPublicPrior, activityPublicPublicPanel, activityPublicStep,
          activityPublicStepPanel, activityPublicStepTotal, activityPublicTips,
          activityPublicTitle, activityPublicTitle2, activityPublicVp, activityPublicWtf,
          agreementCheckbox, agreementLayout, agreementView, llLabelInfoHeader, llStepTishi,
          progressBar, rlDemandpublishContainer);
    }
    // Resolves the numeric id to its full resource name so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller receives a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
