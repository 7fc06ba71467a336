/*
 * Binds the item_secure_official_shop layout, rooted at a LinearLayout, into a holder of final
 * view references, including two nested holders for included sections. inflate builds the tree and
 * passes its root to bind, which finds each required child by id. For the item_secure_deal and
 * item_secure_guarentee views it looks up the included root and delegates to
 * ItemSecureOfficialDealBinding.bind and ItemSecureOfficialGuarenteeBinding.bind. A view missing
 * at either level ends with a NullPointerException naming its id.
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

public final class ItemSecureOfficialShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holder for the subtree under item_secure_deal; its own getRoot is that included view, not this
   * item's root.
   */
  @NonNull
  public final ItemSecureOfficialDealBinding itemSecureDeal;

  @NonNull
  public final ItemSecureOfficialGuarenteeBinding itemSecureGuarentee;

  @NonNull
  public final ImageView ivShopSecure;

  @NonNull
  public final ImageView ivStepFxg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout layoutStepFxg;

  @NonNull
  public final LinearLayout llConditionService;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlConditionServiceRelieved;

  /**
   * Only found here; this class sets no adapter or layout manager on rlv or rlvBase.
   */
  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final RecyclerView rlvBase;

  @NonNull
  public final TextView serviceCaseViewAll;

  @NonNull
  public final TextView tvStepFxg;

  @NonNull
  public final View vLine;

  private ItemSecureOfficialShopBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSecureOfficialDealBinding itemSecureDeal,
      @NonNull ItemSecureOfficialGuarenteeBinding itemSecureGuarentee,
      @NonNull ImageView ivShopSecure, @NonNull ImageView ivStepFxg, @NonNull ImageView ivTitle,
      @NonNull LinearLayout layoutStepFxg, @NonNull LinearLayout llConditionService,
      @NonNull LinearLayout llSupport, @NonNull LinearLayout recommendService,
      @NonNull RelativeLayout rlConditionServiceRelieved, @NonNull RecyclerView rlv,
      @NonNull RecyclerView rlvBase, @NonNull TextView serviceCaseViewAll,
      @NonNull TextView tvStepFxg, @NonNull View vLine) {
    this.rootView = rootView;
    this.itemSecureDeal = itemSecureDeal;
    this.itemSecureGuarentee = itemSecureGuarentee;
    this.ivShopSecure = ivShopSecure;
    this.ivStepFxg = ivStepFxg;
    this.ivTitle = ivTitle;
    this.layoutStepFxg = layoutStepFxg;
    this.llConditionService = llConditionService;
    this.llSupport = llSupport;
    this.recommendService = recommendService;
    this.rlConditionServiceRelieved = rlConditionServiceRelieved;
    this.rlv = rlv;
    this.rlvBase = rlvBase;
    this.serviceCaseViewAll = serviceCaseViewAll;
    this.tvStepFxg = tvStepFxg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached item with no parent LayoutParams.
   */
  @NonNull
  public static ItemSecureOfficialShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureOfficialShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes LayoutParams only; addView below attaches, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_secure_official_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemSecureOfficialShopBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A break from this block reaches the throw with id naming the last lookup tried; the nested
    // binds throw their own exception directly instead.
    missingId: {
      id = R.id.item_secure_deal;
      View itemSecureDeal = rootView.findViewById(id);
      if (itemSecureDeal == null) {
        break missingId;
      }
      // Binding against the included subtree scopes its lookups: both includes contain a
      // qrlTittle, and searching from each include's root gives each holder its own view rather
      // than the first one in the whole item. If a view inside the include is missing, the
      // NullPointerException comes from the nested bind and names that inner id, for example
      // tvTitle_deal.
      ItemSecureOfficialDealBinding binditemSecureDeal = ItemSecureOfficialDealBinding.bind(itemSecureDeal);

      id = R.id.item_secure_guarentee;
      View itemSecureGuarentee = rootView.findViewById(id);
      if (itemSecureGuarentee == null) {
        break missingId;
      }
      // Same scoping as above; the guarantee subtree needs a LinearLayout root and its own seven
      // children, checked before any remaining lookup here.
      ItemSecureOfficialGuarenteeBinding binditemSecureGuarentee = ItemSecureOfficialGuarenteeBinding.bind(itemSecureGuarentee);

      id = R.id.ivShopSecure;
      ImageView ivShopSecure = rootView.findViewById(id);
      if (ivShopSecure == null) {
        break missingId;
      }

      id = R.id.iv_step_fxg;
      ImageView ivStepFxg = rootView.findViewById(id);
      if (ivStepFxg == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_step_fxg;
      LinearLayout layoutStepFxg = rootView.findViewById(id);
      if (layoutStepFxg == null) {
        break missingId;
      }

      id = R.id.ll_ConditionService;
      LinearLayout llConditionService = rootView.findViewById(id);
      if (llConditionService == null) {
        break missingId;
      }

      id = R.id.llSupport;
      LinearLayout llSupport = rootView.findViewById(id);
      if (llSupport == null) {
        break missingId;
      }

      // Assigns the root itself, so no id is checked for it.
      LinearLayout recommendService = (LinearLayout) rootView;

      id = R.id.rlConditionServiceRelieved;
      RelativeLayout rlConditionServiceRelieved = rootView.findViewById(id);
      if (rlConditionServiceRelieved == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.rlvBase;
      RecyclerView rlvBase = rootView.findViewById(id);
      if (rlvBase == null) {
        break missingId;
      }

      id = R.id.service_case_view_all;
      TextView serviceCaseViewAll = rootView.findViewById(id);
      if (serviceCaseViewAll == null) {
        break missingId;
      }

      id = R.id.tv_step_fxg;
      TextView tvStepFxg = rootView.findViewById(id);
      if (tvStepFxg == null) {
        break missingId;
      }

      // The id here is v_line, a different entry from the vLine used by
      // ItemSecureGuarenteeBinding.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemSecureOfficialShopBinding((LinearLayout) rootView, binditemSecureDeal,
          binditemSecureGuarentee, ivShopSecure, ivStepFxg, ivTitle, layoutStepFxg,
          llConditionService, llSupport, recommendService, rlConditionServiceRelieved, rlv, rlvBase,
          serviceCaseViewAll, tvStepFxg, vLine);
    }
    // getResourceName yields the package:type/entry name; a missing rlvBase, for example, gives a
    // message ending in that id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
