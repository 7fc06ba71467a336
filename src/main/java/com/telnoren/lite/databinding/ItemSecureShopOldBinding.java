/*
 * Binds the views of the item_secure_shop_old layout into typed fields by the same
 * inflate-then-bind path. inflate builds the tree, and bind looks up each required id in field
 * order, wraps the two included sub-layouts in ItemSecureDealOldBinding and
 * ItemSecureGuarenteeOldBinding, and builds the instance. The first id with no matching view ends
 * the search with a NullPointerException naming that id, so a returned binding never has a null
 * field. Compared with ItemSecureShopBinding it adds a QMUIFloatLayout and has a plain
 * LinearLayout for llConditionService. It has no step or support sections and none of their
 * RecyclerViews.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

/**
 * Immutable once built: every field is final and filled by the private constructor from bind.
 */
public final class ItemSecureShopOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIFloatLayout fangxingouTag;

  @NonNull
  public final ItemSecureDealOldBinding itemSecureDeal;

  @NonNull
  public final ItemSecureGuarenteeOldBinding itemSecureGuarentee;

  @NonNull
  public final ImageView ivShopSecure;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llConditionService;

  /**
   * Assigned the root view in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlConditionServiceRelieved;

  @NonNull
  public final TextView serviceCaseViewAll;

  /**
   * Private: only bind calls it, and only after all eight looked-up views were found.
   */
  private ItemSecureShopOldBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIFloatLayout fangxingouTag, @NonNull ItemSecureDealOldBinding itemSecureDeal,
      @NonNull ItemSecureGuarenteeOldBinding itemSecureGuarentee,
      @NonNull ImageView ivShopSecure, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llConditionService, @NonNull LinearLayout recommendService,
      @NonNull RelativeLayout rlConditionServiceRelieved, @NonNull TextView serviceCaseViewAll) {
    this.rootView = rootView;
    this.fangxingouTag = fangxingouTag;
    this.itemSecureDeal = itemSecureDeal;
    this.itemSecureGuarentee = itemSecureGuarentee;
    this.ivShopSecure = ivShopSecure;
    this.ivTitle = ivTitle;
    this.llConditionService = llConditionService;
    this.recommendService = recommendService;
    this.rlConditionServiceRelieved = rlConditionServiceRelieved;
    this.serviceCaseViewAll = serviceCaseViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecureShopOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureShopOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_secure_shop_old, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecureShopOldBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted id, so a break leaves it pointing at the missing view for the
    // message below.
    missingId: {
      // Looked up first, so if this float layout is absent no other id is searched.
      id = com.telnoren.parttime.R.id.fangxingou_tag;
      QMUIFloatLayout fangxingouTag = rootView.findViewById(id);
      if (fangxingouTag == null) {
        break missingId;
      }
      id = com.telnoren.parttime.R.id.item_secure_deal;
      View itemSecureDeal = rootView.findViewById(id);
      if (itemSecureDeal == null) {
        break missingId;
      }
      // Wrapped in ItemSecureDealOldBinding, not the ItemSecureDealBinding used by
      // ItemSecureShopBinding, even though the include id is the same.
      ItemSecureDealOldBinding binditemSecureDeal = ItemSecureDealOldBinding.bind(itemSecureDeal);
      id = com.telnoren.parttime.R.id.item_secure_guarentee;
      View itemSecureGuarentee = rootView.findViewById(id);
      if (itemSecureGuarentee == null) {
        break missingId;
      }
      ItemSecureGuarenteeOldBinding binditemSecureGuarentee = ItemSecureGuarenteeOldBinding.bind(itemSecureGuarentee);
      id = com.telnoren.parttime.R.id.ivShopSecure;
      ImageView ivShopSecure = rootView.findViewById(id);
      if (ivShopSecure == null) {
        break missingId;
      }
      id = com.telnoren.parttime.R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }
      id = com.telnoren.parttime.R.id.ll_ConditionService;
      LinearLayout llConditionService = rootView.findViewById(id);
      if (llConditionService == null) {
        break missingId;
      }
      // The root is reused without a lookup, so it can never trigger the missing-view path.
      LinearLayout recommendService = (LinearLayout) rootView;
      // Only this id comes from com.telnoren.lite.R. The rest use com.telnoren.parttime.R.
      id = R.id.rlConditionServiceRelieved;
      RelativeLayout rlConditionServiceRelieved = rootView.findViewById(id);
      if (rlConditionServiceRelieved == null) {
        break missingId;
      }
      id = com.telnoren.parttime.R.id.service_case_view_all;
      TextView serviceCaseViewAll = rootView.findViewById(id);
      if (serviceCaseViewAll == null) {
        break missingId;
      }
      return new ItemSecureShopOldBinding((LinearLayout) rootView, fangxingouTag, binditemSecureDeal,
          binditemSecureGuarentee, ivShopSecure, ivTitle, llConditionService, recommendService,
          rlConditionServiceRelieved, serviceCaseViewAll);
    }
    // Example: if service_case_view_all is absent, every earlier lookup has passed, id still holds
    // that id, and the message ends with id/service_case_view_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
