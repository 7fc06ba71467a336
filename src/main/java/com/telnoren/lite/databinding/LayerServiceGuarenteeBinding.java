/*
 * Holds direct references to the views of the layer_service_guarentee layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree from that layout and
 * pass its top view to bind. bind looks up each of the 32 child views by ID, in the order the
 * fields are declared, and passes them with the root to the private constructor. It fails on the
 * first ID it cannot find, so a returned binding holds no null views. Five IDs are resolved
 * through com.telnoren.parttime.R and the rest through this package's R, and the layout must agree
 * with each of them.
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
import com.alvatia.bundle_server_new.view.SecureShopView;

public final class LayerServiceGuarenteeBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot. bind casts it to
   * RelativeLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBangdanIcon1Guid;

  @NonNull
  public final ImageView ivBangdanIconGuid;

  @NonNull
  public final RelativeLayout ivGuideOne;

  @NonNull
  public final RelativeLayout ivGuideTwo;

  @NonNull
  public final ImageView ivTagLogo1Guid;

  @NonNull
  public final ImageView ivTagLogoGuid;

  @NonNull
  public final RelativeLayout rlPriceGuid;

  @NonNull
  public final RelativeLayout rlTag1Guid;

  @NonNull
  public final RelativeLayout rlTagGuid;

  @NonNull
  public final TextView serviceTitle1;

  @NonNull
  public final TextView tvPriceGuid;

  @NonNull
  public final TextView tvPromotionPriceGuid;

  @NonNull
  public final TextView tvPromotionPriceTyGuid;

  @NonNull
  public final TextView tvPromotionUnitGuid;

  @NonNull
  public final TextView tvSaleCountGuid;

  @NonNull
  public final TextView tvTagContent1Guid;

  @NonNull
  public final TextView tvTagContentGuid;

  @NonNull
  public final TextView tvTagPaiming1Guid;

  @NonNull
  public final TextView tvTagPaimingGuid;

  @NonNull
  public final View vActivity;

  @NonNull
  public final SecureShopView vCenter1;

  @NonNull
  public final View vCenter2;

  @NonNull
  public final View vCenter22;

  @NonNull
  public final View vCenterNum1;

  @NonNull
  public final View vLeft2;

  @NonNull
  public final View vRight1;

  @NonNull
  public final View vRight2;

  @NonNull
  public final View vRlv1;

  @NonNull
  public final View vRlvGuid;

  @NonNull
  public final LinearLayout vTop1;

  /**
   * Private, so a binding can only be obtained through bind, which has already found every
   * argument. The constructor only stores the references and does no checks of its own.
   */
  private LayerServiceGuarenteeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivBangdanIcon1Guid,
      @NonNull ImageView ivBangdanIconGuid, @NonNull RelativeLayout ivGuideOne,
      @NonNull RelativeLayout ivGuideTwo, @NonNull ImageView ivTagLogo1Guid,
      @NonNull ImageView ivTagLogoGuid, @NonNull RelativeLayout rlPriceGuid,
      @NonNull RelativeLayout rlTag1Guid, @NonNull RelativeLayout rlTagGuid,
      @NonNull TextView serviceTitle1, @NonNull TextView tvPriceGuid,
      @NonNull TextView tvPromotionPriceGuid, @NonNull TextView tvPromotionPriceTyGuid,
      @NonNull TextView tvPromotionUnitGuid, @NonNull TextView tvSaleCountGuid,
      @NonNull TextView tvTagContent1Guid, @NonNull TextView tvTagContentGuid,
      @NonNull TextView tvTagPaiming1Guid, @NonNull TextView tvTagPaimingGuid, @NonNull View vActivity,
      @NonNull SecureShopView vCenter1, @NonNull View vCenter2, @NonNull View vCenter22,
      @NonNull View vCenterNum1, @NonNull View vLeft2, @NonNull View vRight1, @NonNull View vRight2,
      @NonNull View vRlv1, @NonNull View vRlvGuid, @NonNull LinearLayout vTop1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBangdanIcon1Guid = ivBangdanIcon1Guid;
    this.ivBangdanIconGuid = ivBangdanIconGuid;
    this.ivGuideOne = ivGuideOne;
    this.ivGuideTwo = ivGuideTwo;
    this.ivTagLogo1Guid = ivTagLogo1Guid;
    this.ivTagLogoGuid = ivTagLogoGuid;
    this.rlPriceGuid = rlPriceGuid;
    this.rlTag1Guid = rlTag1Guid;
    this.rlTagGuid = rlTagGuid;
    this.serviceTitle1 = serviceTitle1;
    this.tvPriceGuid = tvPriceGuid;
    this.tvPromotionPriceGuid = tvPromotionPriceGuid;
    this.tvPromotionPriceTyGuid = tvPromotionPriceTyGuid;
    this.tvPromotionUnitGuid = tvPromotionUnitGuid;
    this.tvSaleCountGuid = tvSaleCountGuid;
    this.tvTagContent1Guid = tvTagContent1Guid;
    this.tvTagContentGuid = tvTagContentGuid;
    this.tvTagPaiming1Guid = tvTagPaiming1Guid;
    this.tvTagPaimingGuid = tvTagPaimingGuid;
    this.vActivity = vActivity;
    this.vCenter1 = vCenter1;
    this.vCenter2 = vCenter2;
    this.vCenter22 = vCenter22;
    this.vCenterNum1 = vCenterNum1;
    this.vLeft2 = vLeft2;
    this.vRight1 = vRight1;
    this.vRight2 = vRight2;
    this.vRlv1 = vRlv1;
    this.vRlvGuid = vRlvGuid;
    this.vTop1 = vTop1;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent type to build
   * LayoutParams from. The caller must attach the root and supply layout parameters itself.
   */
  @NonNull
  public static LayerServiceGuarenteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true it is used directly
   * for addView. Passing a parent even without attaching lets the inflater build layout parameters
   * that match that parent's type.
   */
  @NonNull
  public static LayerServiceGuarenteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because inflating with attach set to true returns
    // the parent rather than the layout's own top view, and bind needs the top view. Attaching is
    // done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.layer_service_guarentee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose top view is a RelativeLayout holding all 32 IDs.
   * findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static LayerServiceGuarenteeBinding bind(@NonNull View rootView) {
    // Set before each lookup to the ID being sought, so when a lookup fails it still holds that ID
    // for the error message after the block.
    int id;
    // Each null result breaks out of this labeled block to the throw that follows it, and only
    // when every lookup succeeds does the block reach its return. Checks stop at the first
    // failure, so if both iv_2 and v_top_1 were absent, only iv_2 would be reported.
    missingId: {
      // This ID is taken from com.telnoren.parttime.R rather than this package's R. The lookup succeeds
      // only if the layout assigns this exact ID.
      id = com.telnoren.parttime.R.id.iv_1;
      ImageView iv1 = rootView.findViewById(com.telnoren.parttime.R.id.iv_1);
      if (iv1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_2;
      ImageView iv2 = rootView.findViewById(com.telnoren.parttime.R.id.iv_2);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_bangdan_icon1_guid;
      ImageView ivBangdanIcon1Guid = rootView.findViewById(R.id.iv_bangdan_icon1_guid);
      if (ivBangdanIcon1Guid == null) {
        break missingId;
      }

      id = R.id.iv_bangdan_icon_guid;
      ImageView ivBangdanIconGuid = rootView.findViewById(R.id.iv_bangdan_icon_guid);
      if (ivBangdanIconGuid == null) {
        break missingId;
      }

      // ivGuideOne and ivGuideTwo are bound as RelativeLayout and, like iv_1 and iv_2, are
      // resolved through com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.ivGuideOne;
      RelativeLayout ivGuideOne = rootView.findViewById(com.telnoren.parttime.R.id.ivGuideOne);
      if (ivGuideOne == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivGuideTwo;
      RelativeLayout ivGuideTwo = rootView.findViewById(com.telnoren.parttime.R.id.ivGuideTwo);
      if (ivGuideTwo == null) {
        break missingId;
      }

      id = R.id.ivTagLogo1Guid;
      ImageView ivTagLogo1Guid = rootView.findViewById(R.id.ivTagLogo1Guid);
      if (ivTagLogo1Guid == null) {
        break missingId;
      }

      id = R.id.ivTagLogoGuid;
      ImageView ivTagLogoGuid = rootView.findViewById(R.id.ivTagLogoGuid);
      if (ivTagLogoGuid == null) {
        break missingId;
      }

      id = R.id.rlPriceGuid;
      RelativeLayout rlPriceGuid = rootView.findViewById(R.id.rlPriceGuid);
      if (rlPriceGuid == null) {
        break missingId;
      }

      id = R.id.rlTag1Guid;
      RelativeLayout rlTag1Guid = rootView.findViewById(R.id.rlTag1Guid);
      if (rlTag1Guid == null) {
        break missingId;
      }

      id = R.id.rlTagGuid;
      RelativeLayout rlTagGuid = rootView.findViewById(R.id.rlTagGuid);
      if (rlTagGuid == null) {
        break missingId;
      }

      id = R.id.service_title1;
      TextView serviceTitle1 = rootView.findViewById(R.id.service_title1);
      if (serviceTitle1 == null) {
        break missingId;
      }

      id = R.id.tvPriceGuid;
      TextView tvPriceGuid = rootView.findViewById(R.id.tvPriceGuid);
      if (tvPriceGuid == null) {
        break missingId;
      }

      id = R.id.tvPromotionPriceGuid;
      TextView tvPromotionPriceGuid = rootView.findViewById(R.id.tvPromotionPriceGuid);
      if (tvPromotionPriceGuid == null) {
        break missingId;
      }

      id = R.id.tvPromotionPriceTyGuid;
      TextView tvPromotionPriceTyGuid = rootView.findViewById(R.id.tvPromotionPriceTyGuid);
      if (tvPromotionPriceTyGuid == null) {
        break missingId;
      }

      id = R.id.tvPromotionUnitGuid;
      TextView tvPromotionUnitGuid = rootView.findViewById(R.id.tvPromotionUnitGuid);
      if (tvPromotionUnitGuid == null) {
        break missingId;
      }

      id = R.id.tv_sale_count_guid;
      TextView tvSaleCountGuid = rootView.findViewById(R.id.tv_sale_count_guid);
      if (tvSaleCountGuid == null) {
        break missingId;
      }

      id = R.id.tvTagContent1Guid;
      TextView tvTagContent1Guid = rootView.findViewById(R.id.tvTagContent1Guid);
      if (tvTagContent1Guid == null) {
        break missingId;
      }

      id = R.id.tvTagContentGuid;
      TextView tvTagContentGuid = rootView.findViewById(R.id.tvTagContentGuid);
      if (tvTagContentGuid == null) {
        break missingId;
      }

      id = R.id.tvTagPaiming1Guid;
      TextView tvTagPaiming1Guid = rootView.findViewById(R.id.tvTagPaiming1Guid);
      if (tvTagPaiming1Guid == null) {
        break missingId;
      }

      id = R.id.tvTagPaimingGuid;
      TextView tvTagPaimingGuid = rootView.findViewById(R.id.tvTagPaimingGuid);
      if (tvTagPaimingGuid == null) {
        break missingId;
      }

      // v_activity is the last of the five IDs taken from com.telnoren.parttime.R. It is bound as
      // a plain View, so any view type with that ID is accepted.
      id = com.telnoren.parttime.R.id.v_activity;
      View vActivity = rootView.findViewById(com.telnoren.parttime.R.id.v_activity);
      if (vActivity == null) {
        break missingId;
      }

      // The assignment fixes the expected type: if the view with ID v_center_1 is not a
      // SecureShopView or a subclass, the cast at this assignment throws a ClassCastException
      // rather than producing null.
      id = R.id.v_center_1;
      SecureShopView vCenter1 = rootView.findViewById(R.id.v_center_1);
      if (vCenter1 == null) {
        break missingId;
      }

      id = R.id.v_center_2;
      View vCenter2 = rootView.findViewById(R.id.v_center_2);
      if (vCenter2 == null) {
        break missingId;
      }

      id = R.id.v_center_22;
      View vCenter22 = rootView.findViewById(R.id.v_center_22);
      if (vCenter22 == null) {
        break missingId;
      }

      id = R.id.v_center_num_1;
      View vCenterNum1 = rootView.findViewById(R.id.v_center_num_1);
      if (vCenterNum1 == null) {
        break missingId;
      }

      id = R.id.v_left_2;
      View vLeft2 = rootView.findViewById(R.id.v_left_2);
      if (vLeft2 == null) {
        break missingId;
      }

      id = R.id.v_right_1;
      View vRight1 = rootView.findViewById(R.id.v_right_1);
      if (vRight1 == null) {
        break missingId;
      }

      id = R.id.v_right_2;
      View vRight2 = rootView.findViewById(R.id.v_right_2);
      if (vRight2 == null) {
        break missingId;
      }

      id = R.id.v_rlv1;
      View vRlv1 = rootView.findViewById(R.id.v_rlv1);
      if (vRlv1 == null) {
        break missingId;
      }

      id = R.id.v_rlv_guid;
      View vRlvGuid = rootView.findViewById(R.id.v_rlv_guid);
      if (vRlvGuid == null) {
        break missingId;
      }

      id = R.id.v_top_1;
      LinearLayout vTop1 = rootView.findViewById(R.id.v_top_1);
      if (vTop1 == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null. The root is cast to RelativeLayout
      // only here, so a wrongly typed root passes every ID check and then fails with a
      // ClassCastException.
      return new LayerServiceGuarenteeBinding((RelativeLayout) rootView, iv1, iv2,
          ivBangdanIcon1Guid, ivBangdanIconGuid, ivGuideOne, ivGuideTwo, ivTagLogo1Guid,
          ivTagLogoGuid, rlPriceGuid, rlTag1Guid, rlTagGuid, serviceTitle1, tvPriceGuid,
          tvPromotionPriceGuid, tvPromotionPriceTyGuid, tvPromotionUnitGuid, tvSaleCountGuid,
          tvTagContent1Guid, tvTagContentGuid, tvTagPaiming1Guid, tvTagPaimingGuid, vActivity,
          vCenter1, vCenter2, vCenter22, vCenterNum1, vLeft2, vRight1, vRight2, vRlv1, vRlvGuid,
          vTop1);
    }
    // getResourceName turns the saved integer into its full package:type/entry name. For example,
    // a missing iv_2 gives a name ending in id/iv_2, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
