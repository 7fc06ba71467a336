/*
 * Wraps the view_service_shop_condition layout so callers reach its child views through typed
 * final fields instead of repeated lookups. Either inflate method builds the layout and passes its
 * root to bind, or a caller hands an existing root to bind directly. bind looks up each required
 * child by ID in a fixed order and throws at the first absent one. Two children are wrapped in
 * their own binding objects, and the root itself doubles as llRoot. All fields are set once in the
 * private constructor, so a binding never changes which views it points at.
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

public final class ViewServiceShopConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemSecureDealBBinding itemSecureDeal;

  @NonNull
  public final ItemSecureGuarenteeBBinding itemSecureGuarentee;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final QMUIRoundLinearLayout llEnsureCms;

  @NonNull
  public final LinearLayout llGurrantee;

  /**
   * Same object as rootView: bind casts the root to fill this field rather than searching for it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlConditionService;

  @NonNull
  public final RecyclerView rlvConditionService;

  @NonNull
  public final TextView serviceCaseViewAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private ViewServiceShopConditionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSecureDealBBinding itemSecureDeal,
      @NonNull ItemSecureGuarenteeBBinding itemSecureGuarentee, @NonNull ImageView ivTitle,
      @NonNull QMUIRoundLinearLayout llEnsureCms, @NonNull LinearLayout llGurrantee,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout recommendService,
      @NonNull RelativeLayout rlConditionService, @NonNull RecyclerView rlvConditionService,
      @NonNull TextView serviceCaseViewAll, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemSecureDeal = itemSecureDeal;
    this.itemSecureGuarentee = itemSecureGuarentee;
    this.ivTitle = ivTitle;
    this.llEnsureCms = llEnsureCms;
    this.llGurrantee = llGurrantee;
    this.llRoot = llRoot;
    this.recommendService = recommendService;
    this.rlConditionService = rlConditionService;
    this.rlvConditionService = rlvConditionService;
    this.serviceCaseViewAll = serviceCaseViewAll;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view bind received, which is the layout's top view when the binding came
   * from inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static ViewServiceShopConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceShopConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root rather than the parent. bind
    // then searches the right view, and the optional add happens on the next line.
    View root = inflater.inflate(R.layout.view_service_shop_condition, parent, false);
    // With attachToParent true, a null parent fails on addView with NullPointerException, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceShopConditionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break out of the labeled block the error
    // message can name the view that was missing.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.item_secure_deal;
      View itemSecureDeal = rootView.findViewById(id);
      if (itemSecureDeal == null) {
        break missingId;
      }
      // Only the returned binding is kept. The included view is reachable through that binding
      // rather than through a field of its own.
      ItemSecureDealBBinding binding_itemSecureDeal = ItemSecureDealBBinding.bind(itemSecureDeal);

      id = com.telnoren.parttime.R.id.item_secure_guarentee;
      View itemSecureGuarentee = rootView.findViewById(id);
      if (itemSecureGuarentee == null) {
        break missingId;
      }
      ItemSecureGuarenteeBBinding binding_itemSecureGuarentee = ItemSecureGuarenteeBBinding.bind(itemSecureGuarentee);

      id = com.telnoren.parttime.R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llEnsureCms;
      QMUIRoundLinearLayout llEnsureCms = rootView.findViewById(id);
      if (llEnsureCms == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llGurrantee;
      LinearLayout llGurrantee = rootView.findViewById(id);
      if (llGurrantee == null) {
        break missingId;
      }

      // No lookup or null check, because the root is this view. The cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = com.telnoren.parttime.R.id.recommend_service;
      LinearLayout recommendService = rootView.findViewById(id);
      if (recommendService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlConditionService;
      RelativeLayout rlConditionService = rootView.findViewById(id);
      if (rlConditionService == null) {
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

      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // This ID comes from com.telnoren.base's R, while the others come from com.telnoren.parttime's R. The
      // value must match the ID used in the layout.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView is cast again for the private field,
      // so getRoot() and llRoot return the same object.
      return new ViewServiceShopConditionBinding((LinearLayout) rootView, binding_itemSecureDeal,
          binding_itemSecureGuarentee, ivTitle, llEnsureCms, llGurrantee, llRoot, recommendService,
          rlConditionService, rlvConditionService, serviceCaseViewAll, tvContent, tvTitle);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the message
    // names the missing view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
