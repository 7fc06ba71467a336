/*
 * Wraps a view tree built from the publish_demand_step_v4_five layout and exposes its child views
 * as final fields, so callers do not need their own findViewById calls. Control runs from inflate
 * to bind to the private constructor. Inflate builds the tree and may attach it to a parent. Bind
 * looks up every child by id and either builds the binding or throws, naming the first id it could
 * not find. An instance holds only the view references fixed at construction, and the root must be
 * a RelativeLayout because bind casts it to one.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;
import com.alvatia.publish_demand.v3.view.DialogBigaoAgreementView;

/**
 * A view binding class for the layout {@code R.layout.publish_demand_step_v4_five}.
 */
public final class PublishDemandStepV4FiveBinding implements ViewBinding {
  /**
   * Outer view of the tree, handed out only through getRoot; every other field is a descendant
   * that bind found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CheckedTextView keeps its own checked state, so callers can read or toggle isChecked on this
   * and the other CheckedTextView fields without extra bookkeeping.
   */
  @NonNull
  public final CheckedTextView ctvAllCity;

  @NonNull
  public final CheckedTextView ctvBJAll;

  @NonNull
  public final CheckedTextView ctvBJPerson;

  @NonNull
  public final CheckedTextView ctvLocalCity;

  @NonNull
  public final CheckedTextView ctvMoreCity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContentEdit;

  @NonNull
  public final ImageView ivDemandBac;

  @NonNull
  public final ImageView ivOtherSetArrow;

  @NonNull
  public final ImageView ivPaySetArrow;

  @NonNull
  public final ImageView ivTagEdit;

  @NonNull
  public final ImageView ivTypeEdit;

  @NonNull
  public final ImageView ivWordEdit;

  @NonNull
  public final LinearLayout llBJContent;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llOtherSetContent;

  /**
   * Also a CheckedTextView, so its checked state is read the same way as the ctv fields above.
   */
  @NonNull
  public final CheckedTextView mAgreementCheckbox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout publishBottom;

  /**
   * Held as the QMUI round layout type, so the lookup for this id must return that class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final QMUIRoundRelativeLayout rlAgreement;

  /**
   * Held as a LinearLayout; bind accepts only a LinearLayout (or subclass) under this id.
   */
  @NonNull
  public final LinearLayout rlDemandButtom;

  @NonNull
  public final RelativeLayout rlOtherSetArrow;

  @NonNull
  public final RelativeLayout rlPaySet;

  @NonNull
  public final RelativeLayout rlPublicV4Draft;

  @NonNull
  public final RelativeLayout rlPublicV4NextFive;

  @NonNull
  public final RelativeLayout rlPublicV4Prior;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A RecyclerView shows no items until the caller gives it an adapter and a layout manager; this
   * binding sets neither, for this field or for rlvPaySet.
   */
  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final RecyclerView rlvPaySet;

  /**
   * Held as NoScrollRecyclerView, so the view under rlvWordEdit must be that class or a subclass.
   */
  @NonNull
  public final NoScrollRecyclerView rlvWordEdit;

  /**
   * Typed as DialogBigaoAgreementView even though it sits among the TextView fields, so callers
   * use that class's own methods on it.
   */
  @NonNull
  public final DialogBigaoAgreementView tvAgreementContent;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvBJTitle;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvLastTimeTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Held as an ImageView, not a TextView; the view under this id must be an ImageView or bind
   * fails on the cast.
   */
  @NonNull
  public final ImageView tvNameEdit;

  @NonNull
  public final TextView tvOtherSetDescript;

  @NonNull
  public final TextView tvOtherSetTitle;

  @NonNull
  public final TextView tvPaySetDescript;

  @NonNull
  public final TextView tvPaySetTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvWordEdit;

  /**
   * Plain View, so any view type under v_bottom satisfies the lookup; the same holds for vPaySet
   * and vTag.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vPaySet;

  @NonNull
  public final View vTag;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded; as a result no field of a constructed binding is ever null.
   */
  private PublishDemandStepV4FiveBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView ctvAllCity, @NonNull CheckedTextView ctvBJAll,
      @NonNull CheckedTextView ctvBJPerson, @NonNull CheckedTextView ctvLocalCity,
      @NonNull CheckedTextView ctvMoreCity, @NonNull ImageView ivBack,
      @NonNull ImageView ivContentEdit, @NonNull ImageView ivDemandBac,
      @NonNull ImageView ivOtherSetArrow, @NonNull ImageView ivPaySetArrow,
      @NonNull ImageView ivTagEdit, @NonNull ImageView ivTypeEdit, @NonNull ImageView ivWordEdit,
      @NonNull LinearLayout llBJContent, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llOtherSetContent, @NonNull CheckedTextView mAgreementCheckbox,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout publishBottom,
      @NonNull QMUIRoundRelativeLayout rlAgreement, @NonNull LinearLayout rlDemandButtom,
      @NonNull RelativeLayout rlOtherSetArrow, @NonNull RelativeLayout rlPaySet,
      @NonNull RelativeLayout rlPublicV4Draft, @NonNull RelativeLayout rlPublicV4NextFive,
      @NonNull RelativeLayout rlPublicV4Prior, @NonNull RelativeLayout rlTag,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlvContent,
      @NonNull RecyclerView rlvPaySet, @NonNull NoScrollRecyclerView rlvWordEdit,
      @NonNull DialogBigaoAgreementView tvAgreementContent, @NonNull TextView tvAgreementTitle,
      @NonNull TextView tvBJTitle, @NonNull TextView tvLastTime, @NonNull TextView tvLastTimeTitle,
      @NonNull TextView tvName, @NonNull ImageView tvNameEdit,
      @NonNull TextView tvOtherSetDescript, @NonNull TextView tvOtherSetTitle,
      @NonNull TextView tvPaySetDescript, @NonNull TextView tvPaySetTitle,
      @NonNull TextView tvService, @NonNull TextView tvTagName, @NonNull TextView tvTypeName,
      @NonNull TextView tvWordEdit, @NonNull View vBottom, @NonNull View vPaySet,
      @NonNull View vTag) {
    // Fields are assigned in parameter order. Many parameters share a type, so if the argument
    // order in bind drifted from this signature it would still compile but would bind the wrong
    // views.
    this.rootView = rootView;
    this.ctvAllCity = ctvAllCity;
    this.ctvBJAll = ctvBJAll;
    this.ctvBJPerson = ctvBJPerson;
    this.ctvLocalCity = ctvLocalCity;
    this.ctvMoreCity = ctvMoreCity;
    this.ivBack = ivBack;
    this.ivContentEdit = ivContentEdit;
    this.ivDemandBac = ivDemandBac;
    this.ivOtherSetArrow = ivOtherSetArrow;
    this.ivPaySetArrow = ivPaySetArrow;
    this.ivTagEdit = ivTagEdit;
    this.ivTypeEdit = ivTypeEdit;
    this.ivWordEdit = ivWordEdit;
    this.llBJContent = llBJContent;
    this.llBack = llBack;
    this.llOtherSetContent = llOtherSetContent;
    this.mAgreementCheckbox = mAgreementCheckbox;
    this.progressBar = progressBar;
    this.publishBottom = publishBottom;
    this.rlAgreement = rlAgreement;
    this.rlDemandButtom = rlDemandButtom;
    this.rlOtherSetArrow = rlOtherSetArrow;
    this.rlPaySet = rlPaySet;
    this.rlPublicV4Draft = rlPublicV4Draft;
    this.rlPublicV4NextFive = rlPublicV4NextFive;
    this.rlPublicV4Prior = rlPublicV4Prior;
    this.rlTag = rlTag;
    this.rlTitle = rlTitle;
    this.rlvContent = rlvContent;
    this.rlvPaySet = rlvPaySet;
    this.rlvWordEdit = rlvWordEdit;
    this.tvAgreementContent = tvAgreementContent;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvBJTitle = tvBJTitle;
    this.tvLastTime = tvLastTime;
    this.tvLastTimeTitle = tvLastTimeTitle;
    this.tvName = tvName;
    this.tvNameEdit = tvNameEdit;
    this.tvOtherSetDescript = tvOtherSetDescript;
    this.tvOtherSetTitle = tvOtherSetTitle;
    this.tvPaySetDescript = tvPaySetDescript;
    this.tvPaySetTitle = tvPaySetTitle;
    this.tvService = tvService;
    this.tvTagName = tvTagName;
    this.tvTypeName = tvTypeName;
    this.tvWordEdit = tvWordEdit;
    this.vBottom = vBottom;
    this.vPaySet = vPaySet;
    this.vTag = vTag;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, which the cast in bind
   * guarantees.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout_* attributes from the XML get no
   * parent to interpret them; the caller sets layout params when adding the root somewhere.
   */
  @NonNull
  public static PublishDemandStepV4FiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandStepV4FiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, yet still passes the parent so the inflater can
    // build LayoutParams for the root from the parent's type; attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.publish_demand_step_v4_five, parent, false);
    // With attachToParent true the parent must be non-null, since parent.addView is called
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every call to inflate ends in bind, so a layout missing any required id fails at inflation
    // time rather than later through a null field.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, for example a root another layout already contains,
   * as long as it is a RelativeLayout holding every required id.
   */
  @NonNull
  public static PublishDemandStepV4FiveBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one ends the lookup.
    int id;
    // Labeled block. Any break skips the return and lands on the throw below with id still holding
    // the id that was not found. Example: if ctvAllCity is found but ctvBJAll is not, id holds the
    // ctvBJAll id at the break, and the exception message names that entry.
    missingId: {
      // id is reassigned before each lookup so that after a break it names exactly the view that
      // was missing, not an earlier one.
      id = com.telnoren.parttime.R.id.ctvAllCity;
      // findViewById searches the whole subtree, the root included, and returns the first match in
      // traversal order, so the same id used twice in the layout binds only one of those views.
      CheckedTextView ctvAllCity = rootView.findViewById(id);
      if (ctvAllCity == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvBJAll;
      CheckedTextView ctvBJAll = rootView.findViewById(id);
      if (ctvBJAll == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvBJPerson;
      CheckedTextView ctvBJPerson = rootView.findViewById(id);
      if (ctvBJPerson == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvLocalCity;
      CheckedTextView ctvLocalCity = rootView.findViewById(id);
      if (ctvLocalCity == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvMoreCity;
      CheckedTextView ctvMoreCity = rootView.findViewById(id);
      if (ctvMoreCity == null) {
        break missingId;
      }

      // Ids come from several R classes, base here, parttime for most lookups, and the imported
      // lite R for a few. The lookup only compares int values, so each must equal the id the
      // layout gave that view.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivContentEdit;
      ImageView ivContentEdit = rootView.findViewById(id);
      if (ivContentEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivDemandBac;
      ImageView ivDemandBac = rootView.findViewById(id);
      if (ivDemandBac == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivOtherSetArrow;
      ImageView ivOtherSetArrow = rootView.findViewById(id);
      if (ivOtherSetArrow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivPaySetArrow;
      ImageView ivPaySetArrow = rootView.findViewById(id);
      if (ivPaySetArrow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivTagEdit;
      ImageView ivTagEdit = rootView.findViewById(id);
      if (ivTagEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivTypeEdit;
      ImageView ivTypeEdit = rootView.findViewById(id);
      if (ivTypeEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivWordEdit;
      ImageView ivWordEdit = rootView.findViewById(id);
      if (ivWordEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llBJContent;
      LinearLayout llBJContent = rootView.findViewById(id);
      if (llBJContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llOtherSetContent;
      LinearLayout llOtherSetContent = rootView.findViewById(id);
      if (llOtherSetContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAgreementCheckbox;
      CheckedTextView mAgreementCheckbox = rootView.findViewById(id);
      if (mAgreementCheckbox == null) {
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

      id = com.telnoren.parttime.R.id.rlAgreement;
      // The value findViewById returns is cast to the declared local type at this assignment, so a
      // view of another class under this id throws ClassCastException instead of reaching the null
      // check.
      QMUIRoundRelativeLayout rlAgreement = rootView.findViewById(id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_demand_buttom;
      LinearLayout rlDemandButtom = rootView.findViewById(id);
      if (rlDemandButtom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlOtherSetArrow;
      RelativeLayout rlOtherSetArrow = rootView.findViewById(id);
      if (rlOtherSetArrow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlPaySet;
      RelativeLayout rlPaySet = rootView.findViewById(id);
      if (rlPaySet == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_public_v4_draft;
      RelativeLayout rlPublicV4Draft = rootView.findViewById(id);
      if (rlPublicV4Draft == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_public_v4_next_five;
      RelativeLayout rlPublicV4NextFive = rootView.findViewById(id);
      if (rlPublicV4NextFive == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_public_v4_prior;
      RelativeLayout rlPublicV4Prior = rootView.findViewById(id);
      if (rlPublicV4Prior == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlTag;
      RelativeLayout rlTag = rootView.findViewById(id);
      if (rlTag == null) {
        break missingId;
      }

      // R here is the imported com.telnoren.lite.R; the ids for tvAgreementContent,
      // tvLastTimeTitle, tvOtherSetTitle, tvPaySetTitle and vTag are read from it too.
      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvContent;
      RecyclerView rlvContent = rootView.findViewById(id);
      if (rlvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvPaySet;
      RecyclerView rlvPaySet = rootView.findViewById(id);
      if (rlvPaySet == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvWordEdit;
      NoScrollRecyclerView rlvWordEdit = rootView.findViewById(id);
      if (rlvWordEdit == null) {
        break missingId;
      }

      id = R.id.tvAgreementContent;
      DialogBigaoAgreementView tvAgreementContent = rootView.findViewById(id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvAgreementTitle;
      TextView tvAgreementTitle = rootView.findViewById(id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvBJTitle;
      TextView tvBJTitle = rootView.findViewById(id);
      if (tvBJTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvLastTime;
      TextView tvLastTime = rootView.findViewById(id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tvLastTimeTitle;
      TextView tvLastTimeTitle = rootView.findViewById(id);
      if (tvLastTimeTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvNameEdit;
      // Declared as ImageView to match the field, so the layout must place an ImageView under
      // tvNameEdit.
      ImageView tvNameEdit = rootView.findViewById(id);
      if (tvNameEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvOtherSetDescript;
      TextView tvOtherSetDescript = rootView.findViewById(id);
      if (tvOtherSetDescript == null) {
        break missingId;
      }

      id = R.id.tvOtherSetTitle;
      TextView tvOtherSetTitle = rootView.findViewById(id);
      if (tvOtherSetTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPaySetDescript;
      TextView tvPaySetDescript = rootView.findViewById(id);
      if (tvPaySetDescript == null) {
        break missingId;
      }

      id = R.id.tvPaySetTitle;
      TextView tvPaySetTitle = rootView.findViewById(id);
      if (tvPaySetTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTagName;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvWordEdit;
      TextView tvWordEdit = rootView.findViewById(id);
      if (tvWordEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.v_bottom;
      // Any View subclass passes here, so only a missing id, never a wrong type, can stop the
      // lookup at this step.
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.vPaySet;
      View vPaySet = rootView.findViewById(id);
      if (vPaySet == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 49 child views were found and the constructor can
      // run.
      id = R.id.vTag;
      View vTag = rootView.findViewById(id);
      if (vTag == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a RelativeLayout. Otherwise a
      // ClassCastException is thrown here, after all lookups have passed, rather than the
      // missing-id exception. Arguments follow the constructor's parameter order one for one.
      return new PublishDemandStepV4FiveBinding((RelativeLayout) rootView, ctvAllCity, ctvBJAll,
          ctvBJPerson, ctvLocalCity, ctvMoreCity, ivBack, ivContentEdit, ivDemandBac,
          ivOtherSetArrow, ivPaySetArrow, ivTagEdit, ivTypeEdit, ivWordEdit, llBJContent, llBack,
          llOtherSetContent, mAgreementCheckbox, progressBar, publishBottom, rlAgreement,
          rlDemandButtom, rlOtherSetArrow, rlPaySet, rlPublicV4Draft, rlPublicV4NextFive,
          rlPublicV4Prior, rlTag, rlTitle, rlvContent, rlvPaySet, rlvWordEdit, tvAgreementContent,
          tvAgreementTitle, tvBJTitle, tvLastTime, tvLastTimeTitle, tvName, tvNameEdit,
          tvOtherSetDescript, tvOtherSetTitle, tvPaySetDescript, tvPaySetTitle, tvService,
          tvTagName, tvTypeName, tvWordEdit, vBottom, vPaySet, vTag);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, so the message shows a readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name, so the crash at bind time points
    // straight at the view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
