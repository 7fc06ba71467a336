/*
 * Wraps the view tree inflated from fragment_demand_communication by looking each required child
 * view up by id once and holding it in a final field, so callers reach views directly instead of
 * searching the tree repeatedly. Both inflate overloads end in bind, which checks the views one
 * after another. The private constructor runs only after every lookup has succeeded. If any id is
 * absent, bind stops at that id and throws a NullPointerException naming its resource, so no
 * binding is ever built with a missing view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.AngleLinearLayout;
import com.alvatia.widget.AngleTextView;

/**
 * Every reference is assigned once in the constructor and never reassigned, so a binding stays
 * tied to the single view tree it was built from.
 */
public final class FragmentDemandCommunicationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clFilterContainer;

  @NonNull
  public final RecyclerView communicationRecyclerView;

  /**
   * Not found by id: bind casts the root itself to this type, so this field and getRoot return one
   * and the same view.
   */
  @NonNull
  public final NestedScrollView intentionScrollView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView llAll;

  @NonNull
  public final AngleLinearLayout llComeonPackage;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final AngleLinearLayout llFilter;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRb;

  @NonNull
  public final LinearLayout llRecommendSysTalent;

  @NonNull
  public final TextView llYvyue;

  @NonNull
  public final RecyclerView sysRecyclerView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsParttime;

  @NonNull
  public final AngleTextView tvAmend;

  @NonNull
  public final TextView tvContactTime;

  @NonNull
  public final TextView tvContactType;

  @NonNull
  public final TextView tvEmptyDocuments;

  @NonNull
  public final TextView tvEmptyOpen;

  @NonNull
  public final TextView tvMoreSystalent;

  @NonNull
  public final TextView tvRemindLabel;

  /**
   * Private, so instances come only from bind, which has already checked that no view argument is
   * null.
   */
  private FragmentDemandCommunicationBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clFilterContainer, @NonNull RecyclerView communicationRecyclerView,
      @NonNull NestedScrollView intentionScrollView, @NonNull ImageView ivEmpty,
      @NonNull TextView llAll, @NonNull AngleLinearLayout llComeonPackage,
      @NonNull LinearLayout llEmpty, @NonNull AngleLinearLayout llFilter,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llRb,
      @NonNull LinearLayout llRecommendSysTalent, @NonNull TextView llYvyue,
      @NonNull RecyclerView sysRecyclerView, @NonNull TextView tips, @NonNull TextView tipsParttime,
      @NonNull AngleTextView tvAmend, @NonNull TextView tvContactTime,
      @NonNull TextView tvContactType, @NonNull TextView tvEmptyDocuments,
      @NonNull TextView tvEmptyOpen, @NonNull TextView tvMoreSystalent,
      @NonNull TextView tvRemindLabel) {
    this.rootView = rootView;
    this.clFilterContainer = clFilterContainer;
    this.communicationRecyclerView = communicationRecyclerView;
    this.intentionScrollView = intentionScrollView;
    this.ivEmpty = ivEmpty;
    this.llAll = llAll;
    this.llComeonPackage = llComeonPackage;
    this.llEmpty = llEmpty;
    this.llFilter = llFilter;
    this.llParent = llParent;
    this.llRb = llRb;
    this.llRecommendSysTalent = llRecommendSysTalent;
    this.llYvyue = llYvyue;
    this.sysRecyclerView = sysRecyclerView;
    this.tips = tips;
    this.tipsParttime = tipsParttime;
    this.tvAmend = tvAmend;
    this.tvContactTime = tvContactTime;
    this.tvContactType = tvContactType;
    this.tvEmptyDocuments = tvEmptyDocuments;
    this.tvEmptyOpen = tvEmptyOpen;
    this.tvMoreSystalent = tvMoreSystalent;
    this.tvRemindLabel = tvRemindLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemandCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not turned into LayoutParams for any
    // container and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemandCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is still passed so that the root's layout_
    // attributes yield LayoutParams of the parent's type, and the view is added by hand below only
    // when requested.
    View root = inflater.inflate(R.layout.fragment_demand_communication, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires that parent is not null.
      parent.addView(root);
    }
    // Lookups run on the freshly inflated tree, exactly as they would for a view inflated
    // elsewhere and passed to bind.
    return bind(root);
  }

  @NonNull
  public static FragmentDemandCommunicationBinding bind(@NonNull View rootView) {

    // Holds the id currently being searched; when a lookup fails it still holds that id, which the
    // error after the block reports.
    int id;
    // Labeled block: any break skips the return and falls through to the shared exception, so one
    // failure path serves every lookup.
    missingId: {
      id = R.id.cl_filter_container;
      // findViewById searches the root and all of its descendants and returns null when no view
      // carries the id.
      ConstraintLayout clFilterContainer = rootView.findViewById(id);
      if (clFilterContainer == null) {
        break missingId;
      }

      id = R.id.communication_recyclerView;
      RecyclerView communicationRecyclerView = rootView.findViewById(id);
      if (communicationRecyclerView == null) {
        break missingId;
      }

      // No id check is made for this view; if the root is not a NestedScrollView this cast throws
      // ClassCastException rather than the missing-view exception.
      NestedScrollView intentionScrollView = (NestedScrollView) rootView;

      // This id comes from com.telnoren.parttime.R, not this package's R. The layout's view must carry
      // that id, and the same holds for ll_empty and ll_filter below.
      id = com.telnoren.parttime.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_all;
      TextView llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_comeon_package;
      AngleLinearLayout llComeonPackage = rootView.findViewById(id);
      if (llComeonPackage == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_filter;
      AngleLinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_rb;
      LinearLayout llRb = rootView.findViewById(id);
      if (llRb == null) {
        break missingId;
      }

      id = R.id.ll_recommend_sys_talent;
      LinearLayout llRecommendSysTalent = rootView.findViewById(id);
      if (llRecommendSysTalent == null) {
        break missingId;
      }

      id = R.id.ll_yvyue;
      TextView llYvyue = rootView.findViewById(id);
      if (llYvyue == null) {
        break missingId;
      }

      id = R.id.sys_recyclerView;
      RecyclerView sysRecyclerView = rootView.findViewById(id);
      if (sysRecyclerView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_parttime;
      TextView tipsParttime = rootView.findViewById(id);
      if (tipsParttime == null) {
        break missingId;
      }

      id = R.id.tv_amend;
      AngleTextView tvAmend = rootView.findViewById(id);
      if (tvAmend == null) {
        break missingId;
      }

      id = R.id.tv_contact_time;
      TextView tvContactTime = rootView.findViewById(id);
      if (tvContactTime == null) {
        break missingId;
      }

      id = R.id.tv_contact_type;
      TextView tvContactType = rootView.findViewById(id);
      if (tvContactType == null) {
        break missingId;
      }

      id = R.id.tv_empty_documents;
      TextView tvEmptyDocuments = rootView.findViewById(id);
      if (tvEmptyDocuments == null) {
        break missingId;
      }

      id = R.id.tv_empty_open;
      TextView tvEmptyOpen = rootView.findViewById(id);
      if (tvEmptyOpen == null) {
        break missingId;
      }

      id = R.id.tv_more_systalent;
      TextView tvMoreSystalent = rootView.findViewById(id);
      if (tvMoreSystalent == null) {
        break missingId;
      }

      id = R.id.tv_remind_label;
      TextView tvRemindLabel = rootView.findViewById(id);
      if (tvRemindLabel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as intentionScrollView, which is why
      // the two fields always match.
      return new FragmentDemandCommunicationBinding((NestedScrollView) rootView, clFilterContainer,
          communicationRecyclerView, intentionScrollView, ivEmpty, llAll, llComeonPackage, llEmpty,
          llFilter, llParent, llRb, llRecommendSysTalent, llYvyue, sysRecyclerView, tips,
          tipsParttime, tvAmend, tvContactTime, tvContactType, tvEmptyDocuments, tvEmptyOpen,
          tvMoreSystalent, tvRemindLabel);
    }
    // getResourceName turns the numeric id into package:type/name form; for example, if only the
    // last lookup failed the message would end in com.telnoren.lite:id/tv_remind_label.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means code using the fields never has to check them for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
