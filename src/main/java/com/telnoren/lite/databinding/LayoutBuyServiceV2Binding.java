/*
 * Binds layout_buy_service_v2, whose root is an OnSizeChangeLayout. Its children include service
 * and shop name texts, a ServiceNumView count control, a QMUIFloatLayout of tags, service and
 * guarantee images, opportunity and price containers, a commit button text, and total, hint, pay
 * label and price texts. inflate builds the tree, and bind then resolves fourteen children one
 * after another, so all fourteen must exist for a binding to be built. The first absent id ends
 * the lookups and is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_server.buy_service.views.ServiceNumView;
import com.alvatia.bundle_server_new.view.OnSizeChangeLayout;

public final class LayoutBuyServiceV2Binding implements ViewBinding {
  @NonNull
  private final OnSizeChangeLayout rootView;

  /**
   * The same object as rootView and the value getRoot returns; bind takes it from the root with a
   * cast instead of a lookup.
   */
  @NonNull
  public final OnSizeChangeLayout buyServiceContentLayout;

  @NonNull
  public final TextView buyServiceServiceName;

  @NonNull
  public final TextView buyServiceShopName;

  /**
   * Typed as ServiceNumView, so the view with the edit_service_num_view id in the layout must be
   * that class or a subclass; any other class fails with ClassCastException inside bind.
   */
  @NonNull
  public final ServiceNumView editServiceNumView;

  @NonNull
  public final QMUIFloatLayout flowTagLay;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final ImageView ivGurantee;

  @NonNull
  public final LinearLayout layoutOpportunity;

  @NonNull
  public final LinearLayout serviceOpportunityLayout;

  @NonNull
  public final LinearLayout servicePriceLayout;

  @NonNull
  public final TextView serviceProviderCommitButton;

  @NonNull
  public final TextView serviceTotalMoney;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPayLabel;

  @NonNull
  public final TextView tvPrice;

  /**
   * Sixteen views are stored exactly as bind supplies them; the first two parameters receive the
   * same root object.
   */
  private LayoutBuyServiceV2Binding(@NonNull OnSizeChangeLayout rootView,
      @NonNull OnSizeChangeLayout buyServiceContentLayout, @NonNull TextView buyServiceServiceName,
      @NonNull TextView buyServiceShopName, @NonNull ServiceNumView editServiceNumView,
      @NonNull QMUIFloatLayout flowTagLay, @NonNull ImageView imgService,
      @NonNull ImageView ivGurantee, @NonNull LinearLayout layoutOpportunity,
      @NonNull LinearLayout serviceOpportunityLayout, @NonNull LinearLayout servicePriceLayout,
      @NonNull TextView serviceProviderCommitButton, @NonNull TextView serviceTotalMoney,
      @NonNull TextView tvHint, @NonNull TextView tvPayLabel, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.buyServiceContentLayout = buyServiceContentLayout;
    this.buyServiceServiceName = buyServiceServiceName;
    this.buyServiceShopName = buyServiceShopName;
    this.editServiceNumView = editServiceNumView;
    this.flowTagLay = flowTagLay;
    this.imgService = imgService;
    this.ivGurantee = ivGurantee;
    this.layoutOpportunity = layoutOpportunity;
    this.serviceOpportunityLayout = serviceOpportunityLayout;
    this.servicePriceLayout = servicePriceLayout;
    this.serviceProviderCommitButton = serviceProviderCommitButton;
    this.serviceTotalMoney = serviceTotalMoney;
    this.tvHint = tvHint;
    this.tvPayLabel = tvPayLabel;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public OnSizeChangeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyServiceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyServiceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for its layout params; the addView below attaches the view when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_buy_service_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyServiceV2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup sits inside this labeled block, and any null jumps past the return to the throw
    // with id still set.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong class fails with
      // ClassCastException before a missing child can be reported.
      OnSizeChangeLayout buyServiceContentLayout = (OnSizeChangeLayout) rootView;

      id = R.id.buy_service_service_name;
      TextView buyServiceServiceName = rootView.findViewById(id);
      if (buyServiceServiceName == null) {
        break missingId;
      }

      id = R.id.buy_service_shop_name;
      TextView buyServiceShopName = rootView.findViewById(id);
      if (buyServiceShopName == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these ids may sit at any depth.
      // If an id occurs twice, the first match found in the tree is bound.
      id = R.id.edit_service_num_view;
      ServiceNumView editServiceNumView = rootView.findViewById(id);
      if (editServiceNumView == null) {
        break missingId;
      }

      id = R.id.flow_tag_lay;
      QMUIFloatLayout flowTagLay = rootView.findViewById(id);
      if (flowTagLay == null) {
        break missingId;
      }

      id = R.id.img_service;
      ImageView imgService = rootView.findViewById(id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.ivGurantee;
      ImageView ivGurantee = rootView.findViewById(id);
      if (ivGurantee == null) {
        break missingId;
      }

      id = R.id.layout_opportunity;
      LinearLayout layoutOpportunity = rootView.findViewById(id);
      if (layoutOpportunity == null) {
        break missingId;
      }

      id = R.id.service_opportunity_layout;
      LinearLayout serviceOpportunityLayout = rootView.findViewById(id);
      if (serviceOpportunityLayout == null) {
        break missingId;
      }

      id = R.id.service_price_layout;
      LinearLayout servicePriceLayout = rootView.findViewById(id);
      if (servicePriceLayout == null) {
        break missingId;
      }

      id = R.id.service_provider_commit_button;
      TextView serviceProviderCommitButton = rootView.findViewById(id);
      if (serviceProviderCommitButton == null) {
        break missingId;
      }

      id = R.id.service_total_money;
      TextView serviceTotalMoney = rootView.findViewById(id);
      if (serviceTotalMoney == null) {
        break missingId;
      }

      // tv_hint and tv_price come from com.telnoren.parttime.R, while the other ids use this module's
      // R. Each must still match the id written on the view in this layout.
      id = com.telnoren.parttime.R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The order of lookups only decides which missing id is reported first. For example, if
      // tv_hint and tv_price were both absent, the message would name tv_hint.
      id = R.id.tv_pay_label;
      TextView tvPayLabel = rootView.findViewById(id);
      if (tvPayLabel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new LayoutBuyServiceV2Binding((OnSizeChangeLayout) rootView, buyServiceContentLayout,
          buyServiceServiceName, buyServiceShopName, editServiceNumView, flowTagLay, imgService,
          ivGurantee, layoutOpportunity, serviceOpportunityLayout, servicePriceLayout,
          serviceProviderCommitButton, serviceTotalMoney, tvHint, tvPayLabel, tvPrice);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
