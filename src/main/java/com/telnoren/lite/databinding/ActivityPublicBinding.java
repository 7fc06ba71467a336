/*
 * Holds direct references to the views of the activity_public layout so callers reach them without
 * repeated lookups. Instances come only from the static factories: inflate builds the view tree
 * and hands it to bind, while bind accepts a tree that is already inflated. bind resolves each
 * required view id in a fixed order and passes every result to the private constructor, so a
 * finished binding has all fields set. If any view is absent, no binding is returned; a
 * NullPointerException naming the first missing id is thrown instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.QMUIViewPagerZbj;

/**
 * Every field is final and assigned once in the constructor, so the references stay fixed for as
 * long as the binding lives; implementing ViewBinding lets generic code reach the root through
 * getRoot without knowing this concrete type.
 */
public final class ActivityPublicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the root the same way for
   * every ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled from exactly one findViewById call in bind, and it is never
   * null once the binding exists, because bind throws rather than build an instance with a missing
   * view.
   */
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
  public final LinearLayout activityPublicDraftPanel;

  @NonNull
  public final TextView activityPublicDraftPublic;

  @NonNull
  public final RecyclerView activityPublicDraftRecycler;

  @NonNull
  public final TextView activityPublicDraftTips;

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

  @NonNull
  public final QMUIViewPagerZbj activityPublicVp;

  /**
   * Declared as plain View, so a view of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View activityPublicWtf;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView agreementView;

  @NonNull
  public final LinearLayout llStepTishi;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDraf;

  /**
   * Private so instances come only from bind, which has already checked every argument. The
   * argument order in bind's return statement must match this parameter order: many neighbouring
   * parameters share a type (TextView, LinearLayout), so a swap would still compile and silently
   * bind the wrong view to a field.
   */
  private ActivityPublicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityPublicBack, @NonNull LinearLayout activityPublicBottomPanel,
      @NonNull ImageView activityPublicClose, @NonNull ImageView activityPublicDirectionalImg,
      @NonNull TextView activityPublicDirectionalName,
      @NonNull LinearLayout activityPublicDirectionalPanel,
      @NonNull LinearLayout activityPublicDraftPanel, @NonNull TextView activityPublicDraftPublic,
      @NonNull RecyclerView activityPublicDraftRecycler, @NonNull TextView activityPublicDraftTips,
      @NonNull TextView activityPublicEditNext, @NonNull LinearLayout activityPublicEditPanel,
      @NonNull TextView activityPublicEditSave, @NonNull TextView activityPublicNew,
      @NonNull TextView activityPublicNext, @NonNull TextView activityPublicPrior,
      @NonNull LinearLayout activityPublicPublicPanel, @NonNull TextView activityPublicStep,
      @NonNull LinearLayout activityPublicStepPanel, @NonNull TextView activityPublicStepTotal,
      @NonNull TextView activityPublicTips, @NonNull TextView activityPublicTitle,
      @NonNull TextView activityPublicTitle2, @NonNull QMUIViewPagerZbj activityPublicVp,
      @NonNull View activityPublicWtf, @NonNull CheckBox agreementCheckbox,
      @NonNull LinearLayout agreementLayout, @NonNull TextView agreementView,
      @NonNull LinearLayout llStepTishi, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDraf) {
    // Plain assignments with no checks of their own; the non-null guarantee of the fields rests
    // entirely on bind.
    this.rootView = rootView;
    this.activityPublicBack = activityPublicBack;
    this.activityPublicBottomPanel = activityPublicBottomPanel;
    this.activityPublicClose = activityPublicClose;
    this.activityPublicDirectionalImg = activityPublicDirectionalImg;
    this.activityPublicDirectionalName = activityPublicDirectionalName;
    this.activityPublicDirectionalPanel = activityPublicDirectionalPanel;
    this.activityPublicDraftPanel = activityPublicDraftPanel;
    this.activityPublicDraftPublic = activityPublicDraftPublic;
    this.activityPublicDraftRecycler = activityPublicDraftRecycler;
    this.activityPublicDraftTips = activityPublicDraftTips;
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
    this.llStepTishi = llStepTishi;
    this.progressBar = progressBar;
    this.tvDraf = tvDraf;
  }

  /**
   * Returns the same object that was passed to bind; the covariant RelativeLayout return type lets
   * callers use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller has to place the returned root itself.
   */
  @NonNull
  public static ActivityPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, even when attachToParent is true. That
   * way it returns the layout's own root rather than the parent, which is what bind needs, while a
   * non-null parent still supplies layout params for the root. Attaching is then done separately
   * with addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public, parent, false);
    // The view is added before bind runs, so if a required view is missing, the exception is
    // thrown after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all of its descendants and returns the first view
   * carrying the id, so each id must identify the intended element within this tree.
   */
  @NonNull
  public static ActivityPublicBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the code after the block turns it into the error message.
    int id;
    // The labeled block works as a forward jump. Any failed lookup breaks out to the throw below,
    // and only a run with no failure reaches the return inside the block. For example, if
    // activity_public_close is absent, the first two lookups succeed, id is set to that id, the
    // third check breaks, and the exception names activity_public_close; the ids after it are
    // never queried.
    missingId: {
      // Lookups run in field declaration order; this order decides only which id is reported when
      // several views are missing at once.
      id = com.telnoren.parttime.R.id.activity_public_back;
      ImageView activityPublicBack = rootView.findViewById(id);
      if (activityPublicBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_bottom_panel;
      LinearLayout activityPublicBottomPanel = rootView.findViewById(id);
      if (activityPublicBottomPanel == null) {
        break missingId;
      }

      id = R.id.activity_public_close;
      ImageView activityPublicClose = rootView.findViewById(id);
      if (activityPublicClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_directional_img;
      ImageView activityPublicDirectionalImg = rootView.findViewById(id);
      if (activityPublicDirectionalImg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_directional_name;
      TextView activityPublicDirectionalName = rootView.findViewById(id);
      if (activityPublicDirectionalName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_directional_panel;
      LinearLayout activityPublicDirectionalPanel = rootView.findViewById(id);
      if (activityPublicDirectionalPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_draft_panel;
      LinearLayout activityPublicDraftPanel = rootView.findViewById(id);
      if (activityPublicDraftPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_draft_public;
      TextView activityPublicDraftPublic = rootView.findViewById(id);
      if (activityPublicDraftPublic == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_draft_recycler;
      RecyclerView activityPublicDraftRecycler = rootView.findViewById(id);
      if (activityPublicDraftRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_draft_tips;
      TextView activityPublicDraftTips = rootView.findViewById(id);
      if (activityPublicDraftTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_edit_next;
      TextView activityPublicEditNext = rootView.findViewById(id);
      if (activityPublicEditNext == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_edit_panel;
      LinearLayout activityPublicEditPanel = rootView.findViewById(id);
      if (activityPublicEditPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_edit_save;
      TextView activityPublicEditSave = rootView.findViewById(id);
      if (activityPublicEditSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_new;
      TextView activityPublicNew = rootView.findViewById(id);
      if (activityPublicNew == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_next;
      TextView activityPublicNext = rootView.findViewById(id);
      if (activityPublicNext == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_prior;
      TextView activityPublicPrior = rootView.findViewById(id);
      if (activityPublicPrior == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_public_panel;
      LinearLayout activityPublicPublicPanel = rootView.findViewById(id);
      if (activityPublicPublicPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_step;
      TextView activityPublicStep = rootView.findViewById(id);
      if (activityPublicStep == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_step_panel;
      LinearLayout activityPublicStepPanel = rootView.findViewById(id);
      if (activityPublicStepPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_step_total;
      TextView activityPublicStepTotal = rootView.findViewById(id);
      if (activityPublicStepTotal == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_tips;
      TextView activityPublicTips = rootView.findViewById(id);
      if (activityPublicTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_title;
      TextView activityPublicTitle = rootView.findViewById(id);
      if (activityPublicTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_title2;
      TextView activityPublicTitle2 = rootView.findViewById(id);
      if (activityPublicTitle2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_vp;
      // The assignment to the custom pager type checks the found view's class; a view of another
      // type under this id fails with ClassCastException here instead of taking the missing-id
      // path.
      QMUIViewPagerZbj activityPublicVp = rootView.findViewById(id);
      if (activityPublicVp == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_wtf;
      View activityPublicWtf = rootView.findViewById(id);
      if (activityPublicWtf == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.agreement_checkbox;
      CheckBox agreementCheckbox = rootView.findViewById(id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.agreement_layout;
      LinearLayout agreementLayout = rootView.findViewById(id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.agreementView;
      TextView agreementView = rootView.findViewById(id);
      if (agreementView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_step_tishi;
      LinearLayout llStepTishi = rootView.findViewById(id);
      if (llStepTishi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Last of the 31 lookups; getting past this check means every required view was found.
      id = com.telnoren.parttime.R.id.tv_draf;
      TextView tvDraf = rootView.findViewById(id);
      if (tvDraf == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a tree rooted in
      // another view type passes every lookup and then fails with ClassCastException instead of
      // the missing-view error.
      return new ActivityPublicBinding((RelativeLayout) rootView, activityPublicBack,
          activityPublicBottomPanel, activityPublicClose, activityPublicDirectionalImg,
          activityPublicDirectionalName, activityPublicDirectionalPanel, activityPublicDraftPanel,
          activityPublicDraftPublic, activityPublicDraftRecycler, activityPublicDraftTips,
          activityPublicEditNext, activityPublicEditPanel, activityPublicEditSave,
          activityPublicNew, activityPublicNext, activityPublicPrior, activityPublicPublicPanel,
          activityPublicStep, activityPublicStepPanel, activityPublicStepTotal, activityPublicTips,
          activityPublicTitle, activityPublicTitle2, activityPublicVp, activityPublicWtf,
          agreementCheckbox, agreementLayout, agreementView, llStepTishi, progressBar, tvDraf);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which layout element is missing instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches whoever called bind or inflate, and no
    // partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
