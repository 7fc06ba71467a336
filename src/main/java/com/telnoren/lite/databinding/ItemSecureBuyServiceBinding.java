/*
 * Keeps typed references to the views of a service section with a LinearLayout root, including two
 * nested holders for sections included inside the layout. Both inflate methods load the layout and
 * pass the root to bind. bind finds each child by id in a fixed order, and for each included
 * section it at once calls that holder's own bind on the view it found. A missing outer view ends
 * in a NullPointerException naming its id, while a failure inside a nested bind comes straight out
 * of that call.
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

import com.telnoren.lite.R;

public final class ItemSecureBuyServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemSecureDealOldBinding itemSecureDeal;

  @NonNull
  public final ItemSecureGuarenteeOldBinding itemSecureGuarentee;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llConditionService;

  @NonNull
  public final RelativeLayout rlConditionServiceRelieved;

  @NonNull
  public final RecyclerView rlvConditionService;

  @NonNull
  public final TextView serviceCaseViewAll;

  /**
   * Private, so only bind creates instances, once every view and nested holder has been obtained.
   */
  private ItemSecureBuyServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSecureDealOldBinding itemSecureDeal,
      @NonNull ItemSecureGuarenteeOldBinding itemSecureGuarentee, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llConditionService,
      @NonNull RelativeLayout rlConditionServiceRelieved,
      @NonNull RecyclerView rlvConditionService, @NonNull TextView serviceCaseViewAll) {
    this.rootView = rootView;
    this.itemSecureDeal = itemSecureDeal;
    this.itemSecureGuarentee = itemSecureGuarentee;
    this.ivTitle = ivTitle;
    this.llConditionService = llConditionService;
    this.rlConditionServiceRelieved = rlConditionServiceRelieved;
    this.rlvConditionService = rlvConditionService;
    this.serviceCaseViewAll = serviceCaseViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecureBuyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureBuyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never given to the inflater; attaching is done by addView below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_secure_buy_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecureBuyServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.item_secure_deal;
      View itemSecureDeal = rootView.findViewById(id);
      if (itemSecureDeal == null) {
        break missingId;
      }
      // This runs before the later ids are checked, so a view missing inside the included section
      // is reported by the nested bind even if outer views further down are also absent.
      ItemSecureDealOldBinding binditemSecureDeal = ItemSecureDealOldBinding.bind(itemSecureDeal);

      id = com.telnoren.parttime.R.id.item_secure_guarentee;
      View itemSecureGuarentee = rootView.findViewById(id);
      if (itemSecureGuarentee == null) {
        break missingId;
      }
      // Same pattern as the deal section: the found view goes to the nested bind, and only the
      // holder it returns is kept.
      ItemSecureGuarenteeOldBinding binditemSecureGuarentee = ItemSecureGuarenteeOldBinding.bind(itemSecureGuarentee);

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

      // This is the only id here taken from com.telnoren.lite.R; the others come from
      // com.telnoren.parttime.R.
      id = R.id.rlConditionServiceRelieved;
      RelativeLayout rlConditionServiceRelieved = rootView.findViewById(id);
      if (rlConditionServiceRelieved == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvConditionService;
      RecyclerView rlvConditionService = rootView.findViewById(id);
      if (rlvConditionService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_case_view_all;
      TextView serviceCaseViewAll = rootView.findViewById(id);
      if (serviceCaseViewAll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups have passed, so a root of
      // another type fails last with ClassCastException.
      return new ItemSecureBuyServiceBinding((LinearLayout) rootView, binditemSecureDeal,
          binditemSecureGuarentee, ivTitle, llConditionService, rlConditionServiceRelieved,
          rlvConditionService, serviceCaseViewAll);
    }
    // Reached only through a break, with id holding the lookup that returned null; getResourceName
    // throws Resources.NotFoundException if that id is not in the current resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
