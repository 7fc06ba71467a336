/*
 * Binds the item_secure_official_deal layout into a holder of final view references rooted at a
 * LinearLayout. inflate creates the tree and passes its root to bind. bind resolves seven children
 * by id, reuses the root as recommendService and returns the holder, or throws a
 * NullPointerException naming the first id not found. ItemSecureOfficialShopBinding also calls
 * bind directly on an included subtree, so lookups then search only that subtree.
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

import com.telnoren.lite.R;

public final class ItemSecureOfficialDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivTitleItemSecureDeal;

  @NonNull
  public final LinearLayout layoutStep;

  /**
   * Typed as a plain RelativeLayout; the view found under qrlTittle must be one, since
   * findViewById's generic result is cast on assignment.
   */
  @NonNull
  public final RelativeLayout qrlTittle;

  /**
   * Refers to the root itself; no id lookup is made for it.
   */
  @NonNull
  public final LinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlConditionServiceDeal;

  @NonNull
  public final TextView serviceCaseViewAllDeal;

  @NonNull
  public final TextView tvTitleDeal;

  private ItemSecureOfficialDealBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStep,
      @NonNull ImageView ivTitleItemSecureDeal, @NonNull LinearLayout layoutStep,
      @NonNull RelativeLayout qrlTittle, @NonNull LinearLayout recommendService,
      @NonNull RelativeLayout rlConditionServiceDeal, @NonNull TextView serviceCaseViewAllDeal,
      @NonNull TextView tvTitleDeal) {
    this.rootView = rootView;
    this.ivStep = ivStep;
    this.ivTitleItemSecureDeal = ivTitleItemSecureDeal;
    this.layoutStep = layoutStep;
    this.qrlTittle = qrlTittle;
    this.recommendService = recommendService;
    this.rlConditionServiceDeal = rlConditionServiceDeal;
    this.serviceCaseViewAllDeal = serviceCaseViewAllDeal;
    this.tvTitleDeal = tvTitleDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecureOfficialDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureOfficialDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root LayoutParams from it without attaching; addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_secure_official_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; any other type fails at the casts with ClassCastException.
   */
  @NonNull
  public static ItemSecureOfficialDealBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Leaving this block by break leads to the throw, with id left at the lookup that failed; only
    // full success returns.
    missingId: {
      id = R.id.iv_step;
      ImageView ivStep = rootView.findViewById(id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.ivTitle_item_secure_deal;
      ImageView ivTitleItemSecureDeal = rootView.findViewById(id);
      if (ivTitleItemSecureDeal == null) {
        break missingId;
      }

      id = R.id.layout_step;
      LinearLayout layoutStep = rootView.findViewById(id);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.qrlTittle;
      RelativeLayout qrlTittle = rootView.findViewById(id);
      if (qrlTittle == null) {
        break missingId;
      }

      // The root is taken as this field without a lookup, so it never triggers the missing-view
      // path.
      LinearLayout recommendService = (LinearLayout) rootView;

      id = R.id.rlConditionServiceDeal;
      RelativeLayout rlConditionServiceDeal = rootView.findViewById(id);
      if (rlConditionServiceDeal == null) {
        break missingId;
      }

      id = R.id.service_case_view_all_deal;
      TextView serviceCaseViewAllDeal = rootView.findViewById(id);
      if (serviceCaseViewAllDeal == null) {
        break missingId;
      }

      id = R.id.tvTitle_deal;
      TextView tvTitleDeal = rootView.findViewById(id);
      if (tvTitleDeal == null) {
        break missingId;
      }

      return new ItemSecureOfficialDealBinding((LinearLayout) rootView, ivStep,
          ivTitleItemSecureDeal, layoutStep, qrlTittle, recommendService, rlConditionServiceDeal,
          serviceCaseViewAllDeal, tvTitleDeal);
    }
    // getResourceName yields a package:type/entry name; for a missing tvTitle_deal, for example,
    // the message ends in that id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
