/*
 * Holds typed references to the views of the item_secure_shop layout so callers reach them as
 * fields instead of repeating lookups. inflate builds the view tree from the layout and hands it
 * to bind. bind finds each required child by id in a fixed order, wraps the two included
 * sub-layouts in their own binding types, and passes everything to the private constructor. bind
 * fails fast: the first id that finds no view stops the search and throws with that id's resource
 * name, so a returned binding has no null field. The root LinearLayout is exposed both through
 * getRoot and as recommendService.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * All fields are final and set once by the constructor, which only bind calls, so one instance
 * maps to the single view tree it was bound from.
 */
public final class ItemSecureShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposes the view found under item_secure_deal wrapped in ItemSecureDealBinding rather than as
   * a raw View.
   */
  @NonNull
  public final ItemSecureDealBinding itemSecureDeal;

  @NonNull
  public final ItemSecureGuarenteeBinding itemSecureGuarentee;

  @NonNull
  public final ImageView ivShopSecure;

  @NonNull
  public final ImageView ivStepFxg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout layoutStepFxg;

  @NonNull
  public final QMUIRoundLinearLayout llConditionService;

  @NonNull
  public final LinearLayout llNotSupport;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final TextView mTvNotSupportTitle;

  @NonNull
  public final TextView mTvSupportTitle;

  /**
   * Not a child view: bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlConditionServiceRelieved;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final RecyclerView rlvBase;

  @NonNull
  public final RecyclerView rlvNotSupport;

  @NonNull
  public final TextView serviceCaseViewAll;

  /**
   * Private so instances come only from bind, after every looked-up view has been checked
   * non-null; the parameters follow the field order.
   */
  private ItemSecureShopBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSecureDealBinding itemSecureDeal,
      @NonNull ItemSecureGuarenteeBinding itemSecureGuarentee, @NonNull ImageView ivShopSecure,
      @NonNull ImageView ivStepFxg, @NonNull ImageView ivTitle,
      @NonNull LinearLayout layoutStepFxg, @NonNull QMUIRoundLinearLayout llConditionService,
      @NonNull LinearLayout llNotSupport, @NonNull LinearLayout llSupport,
      @NonNull TextView mTvNotSupportTitle, @NonNull TextView mTvSupportTitle,
      @NonNull LinearLayout recommendService, @NonNull RelativeLayout rlConditionServiceRelieved,
      @NonNull RecyclerView rlv, @NonNull RecyclerView rlvBase, @NonNull RecyclerView rlvNotSupport,
      @NonNull TextView serviceCaseViewAll) {
    this.rootView = rootView;
    this.itemSecureDeal = itemSecureDeal;
    this.itemSecureGuarentee = itemSecureGuarentee;
    this.ivShopSecure = ivShopSecure;
    this.ivStepFxg = ivStepFxg;
    this.ivTitle = ivTitle;
    this.layoutStepFxg = layoutStepFxg;
    this.llConditionService = llConditionService;
    this.llNotSupport = llNotSupport;
    this.llSupport = llSupport;
    this.mTvNotSupportTitle = mTvNotSupportTitle;
    this.mTvSupportTitle = mTvSupportTitle;
    this.recommendService = recommendService;
    this.rlConditionServiceRelieved = rlConditionServiceRelieved;
    this.rlv = rlv;
    this.rlvBase = rlvBase;
    this.rlvNotSupport = rlvNotSupport;
    this.serviceCaseViewAll = serviceCaseViewAll;
  }

  /**
   * Returns the top view of the layout, which is the view to attach to a parent or pass around as
   * this item's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied by a
   * container and the tree stays detached until the caller adds it.
   */
  @NonNull
  public static ItemSecureShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies the root's layout
    // params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_secure_shop, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Trees built here go through the same bind as trees inflated elsewhere, so both get the same
    // missing-view check.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, searched through the root and its
   * descendants; the root must be a LinearLayout because it is cast to one, or a
   * ClassCastException follows.
   */
  @NonNull
  public static ItemSecureShopBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each break leaves this block early and falls through to the throw below; only a pass with
    // every view found reaches the return.
    missingId: {
      id = com.telnoren.parttime.R.id.item_secure_deal;
      View itemSecureDeal = rootView.findViewById(id);
      if (itemSecureDeal == null) {
        break missingId;
      }
      // The found view is handed to ItemSecureDealBinding.bind, and the constructor receives that
      // result, not the raw view.
      ItemSecureDealBinding binditemSecureDeal = ItemSecureDealBinding.bind(itemSecureDeal);
      id = com.telnoren.parttime.R.id.item_secure_guarentee;
      View itemSecureGuarentee = rootView.findViewById(id);
      if (itemSecureGuarentee == null) {
        break missingId;
      }
      // Same pattern as the deal section: only the included root is looked up here, and the nested
      // binding is built from it.
      ItemSecureGuarenteeBinding binditemSecureGuarentee = ItemSecureGuarenteeBinding.bind(itemSecureGuarentee);
      id = com.telnoren.parttime.R.id.ivShopSecure;
      ImageView ivShopSecure = rootView.findViewById(id);
      if (ivShopSecure == null) {
        break missingId;
      }
      id = com.telnoren.parttime.R.id.iv_step_fxg;
      ImageView ivStepFxg = rootView.findViewById(id);
      if (ivStepFxg == null) {
        break missingId;
      }
      id = com.telnoren.parttime.R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }
      id = com.telnoren.parttime.R.id.layout_step_fxg;
      LinearLayout layoutStepFxg = rootView.findViewById(id);
      if (layoutStepFxg == null) {
        break missingId;
      }
      id = com.telnoren.parttime.R.id.ll_ConditionService;
      QMUIRoundLinearLayout llConditionService = rootView.findViewById(id);
      if (llConditionService == null) {
        break missingId;
      }
      id = com.telnoren.parttime.R.id.llNotSupport;
      LinearLayout llNotSupport = rootView.findViewById(id);
      if (llNotSupport == null) {
        break missingId;
      }
      id = com.telnoren.parttime.R.id.llSupport;
      LinearLayout llSupport = rootView.findViewById(id);
      if (llSupport == null) {
        break missingId;
      }
      id = com.telnoren.parttime.R.id.mTvNotSupportTitle;
      TextView mTvNotSupportTitle = rootView.findViewById(id);
      if (mTvNotSupportTitle == null) {
        break missingId;
      }
      id = com.telnoren.parttime.R.id.mTvSupportTitle;
      TextView mTvSupportTitle = rootView.findViewById(id);
      if (mTvSupportTitle == null) {
        break missingId;
      }
      // No lookup and no null check for this one: the root itself stands in as recommendService,
      // so it can never be the missing view.
      LinearLayout recommendService = (LinearLayout) rootView;
      // Only this id is read from com.telnoren.lite.R. The other lookups in this method use
      // com.telnoren.parttime.R.
      id = R.id.rlConditionServiceRelieved;
      RelativeLayout rlConditionServiceRelieved = rootView.findViewById(id);
      if (rlConditionServiceRelieved == null) {
        break missingId;
      }
      id = com.telnoren.parttime.R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }
      id = com.telnoren.parttime.R.id.rlvBase;
      RecyclerView rlvBase = rootView.findViewById(id);
      if (rlvBase == null) {
        break missingId;
      }
      id = com.telnoren.parttime.R.id.rlvNotSupport;
      RecyclerView rlvNotSupport = rootView.findViewById(id);
      if (rlvNotSupport == null) {
        break missingId;
      }
      id = com.telnoren.parttime.R.id.service_case_view_all;
      TextView serviceCaseViewAll = rootView.findViewById(id);
      if (serviceCaseViewAll == null) {
        break missingId;
      }
      // Reached only when all sixteen lookups succeeded; rootView is cast again for the root
      // field, so root and recommendService are the same instance.
      return new ItemSecureShopBinding((LinearLayout) rootView, binditemSecureDeal,
          binditemSecureGuarentee, ivShopSecure, ivStepFxg, ivTitle, layoutStepFxg,
          llConditionService, llNotSupport, llSupport, mTvNotSupportTitle, mTvSupportTitle,
          recommendService, rlConditionServiceRelieved, rlv, rlvBase, rlvNotSupport,
          serviceCaseViewAll);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // ivTitle gives a message ending in id/ivTitle, which is easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
