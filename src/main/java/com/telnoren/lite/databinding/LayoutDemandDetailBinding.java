/*
 * Holds direct references to the 38 views of the demand-detail layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the tree from
 * R.layout.layout_demand_detail, optionally adds it to a parent and passes the new root to bind;
 * bind can also be called on a tree inflated elsewhere. bind resolves every id in a fixed order,
 * stops at the first one it cannot find and throws NullPointerException naming it. Only when all
 * 38 are found does it call the private constructor, which just stores them. The instance holds no
 * other state and changes no view; getRoot hands back the root LinearLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.telnoren.lite.R;

/**
 * Instances come only from bind, since the constructor is private; every field is assigned once
 * there, so a binding always refers to exactly one view tree.
 */
public final class LayoutDemandDetailBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; kept private and exposed only through
   * getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailAddrContent;

  @NonNull
  public final TextView detailAddrTips;

  @NonNull
  public final TextView detailAdressV4Content;

  @NonNull
  public final TextView detailAdressV4Label;

  /**
   * Typed as LinearLayout: the layout element with this id must be a LinearLayout or subclass, or
   * the assignment in bind throws ClassCastException rather than the missing-view
   * NullPointerException. The same rule holds for every field's declared type.
   */
  @NonNull
  public final LinearLayout detailBusCategoryContainer;

  @NonNull
  public final LinearLayout detailCategoryContainer;

  @NonNull
  public final TextView detailContactContent;

  @NonNull
  public final TextView detailContactTips;

  @NonNull
  public final TextView detailDateRequestContent;

  @NonNull
  public final TextView detailDateRequestTips;

  @NonNull
  public final TextView detailDeliverEndDateContent;

  @NonNull
  public final TextView detailDeliverEndDateTips;

  @NonNull
  public final TextView detailEndTimeV4Content;

  @NonNull
  public final TextView detailEndTimeV4Label;

  @NonNull
  public final TextView detailFacilitatorV4Content;

  @NonNull
  public final TextView detailFacilitatorV4Label;

  @NonNull
  public final TextView detailModify;

  @NonNull
  public final TextView detailPhoneTimeContent;

  @NonNull
  public final TextView detailPhoneTimeTips;

  @NonNull
  public final TextView detailQuotaContent;

  @NonNull
  public final TextView detailQuotaTips;

  @NonNull
  public final TextView detailReceiptContent;

  @NonNull
  public final TextView detailReceiptTips;

  @NonNull
  public final TextView detailScaleContent;

  @NonNull
  public final TextView detailScaleTips;

  @NonNull
  public final LinearLayout detailServiceinfoContainer;

  @NonNull
  public final TextView detailTenderEndDateContent;

  @NonNull
  public final TextView detailTenderEndDateTips;

  @NonNull
  public final TextView detailTips;

  @NonNull
  public final TextView detailTrademarkContent;

  @NonNull
  public final TextView detailTrademarkTips;

  /**
   * BaselineLayout here and in serviceDetailBaseLine means those two layout elements must be that
   * class, under the same cast rule as the other fields.
   */
  @NonNull
  public final BaselineLayout lineDetail;

  @NonNull
  public final LinearLayout llBeforeV4Container;

  @NonNull
  public final LinearLayout llDetailAdressV4;

  @NonNull
  public final LinearLayout llDetailEndTimeV4;

  @NonNull
  public final LinearLayout llDetailFacilitatorV4;

  @NonNull
  public final LinearLayout llV4Container;

  @NonNull
  public final BaselineLayout serviceDetailBaseLine;

  /**
   * Takes the root plus 38 views in field order. Most parameters share the type TextView, so
   * swapping two arguments in bind's call still compiles but wires fields to the wrong views; the
   * argument list there must follow this order.
   */
  private LayoutDemandDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailAddrContent, @NonNull TextView detailAddrTips,
      @NonNull TextView detailAdressV4Content, @NonNull TextView detailAdressV4Label,
      @NonNull LinearLayout detailBusCategoryContainer,
      @NonNull LinearLayout detailCategoryContainer, @NonNull TextView detailContactContent,
      @NonNull TextView detailContactTips, @NonNull TextView detailDateRequestContent,
      @NonNull TextView detailDateRequestTips, @NonNull TextView detailDeliverEndDateContent,
      @NonNull TextView detailDeliverEndDateTips, @NonNull TextView detailEndTimeV4Content,
      @NonNull TextView detailEndTimeV4Label, @NonNull TextView detailFacilitatorV4Content,
      @NonNull TextView detailFacilitatorV4Label, @NonNull TextView detailModify,
      @NonNull TextView detailPhoneTimeContent, @NonNull TextView detailPhoneTimeTips,
      @NonNull TextView detailQuotaContent, @NonNull TextView detailQuotaTips,
      @NonNull TextView detailReceiptContent, @NonNull TextView detailReceiptTips,
      @NonNull TextView detailScaleContent, @NonNull TextView detailScaleTips,
      @NonNull LinearLayout detailServiceinfoContainer, @NonNull TextView detailTenderEndDateContent,
      @NonNull TextView detailTenderEndDateTips, @NonNull TextView detailTips,
      @NonNull TextView detailTrademarkContent, @NonNull TextView detailTrademarkTips,
      @NonNull BaselineLayout lineDetail, @NonNull LinearLayout llBeforeV4Container,
      @NonNull LinearLayout llDetailAdressV4, @NonNull LinearLayout llDetailEndTimeV4,
      @NonNull LinearLayout llDetailFacilitatorV4, @NonNull LinearLayout llV4Container,
      @NonNull BaselineLayout serviceDetailBaseLine) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind, the only
    // caller.
    this.rootView = rootView;
    this.detailAddrContent = detailAddrContent;
    this.detailAddrTips = detailAddrTips;
    this.detailAdressV4Content = detailAdressV4Content;
    this.detailAdressV4Label = detailAdressV4Label;
    this.detailBusCategoryContainer = detailBusCategoryContainer;
    this.detailCategoryContainer = detailCategoryContainer;
    this.detailContactContent = detailContactContent;
    this.detailContactTips = detailContactTips;
    this.detailDateRequestContent = detailDateRequestContent;
    this.detailDateRequestTips = detailDateRequestTips;
    this.detailDeliverEndDateContent = detailDeliverEndDateContent;
    this.detailDeliverEndDateTips = detailDeliverEndDateTips;
    this.detailEndTimeV4Content = detailEndTimeV4Content;
    this.detailEndTimeV4Label = detailEndTimeV4Label;
    this.detailFacilitatorV4Content = detailFacilitatorV4Content;
    this.detailFacilitatorV4Label = detailFacilitatorV4Label;
    this.detailModify = detailModify;
    this.detailPhoneTimeContent = detailPhoneTimeContent;
    this.detailPhoneTimeTips = detailPhoneTimeTips;
    this.detailQuotaContent = detailQuotaContent;
    this.detailQuotaTips = detailQuotaTips;
    this.detailReceiptContent = detailReceiptContent;
    this.detailReceiptTips = detailReceiptTips;
    this.detailScaleContent = detailScaleContent;
    this.detailScaleTips = detailScaleTips;
    this.detailServiceinfoContainer = detailServiceinfoContainer;
    this.detailTenderEndDateContent = detailTenderEndDateContent;
    this.detailTenderEndDateTips = detailTenderEndDateTips;
    this.detailTips = detailTips;
    this.detailTrademarkContent = detailTrademarkContent;
    this.detailTrademarkTips = detailTrademarkTips;
    this.lineDetail = lineDetail;
    this.llBeforeV4Container = llBeforeV4Container;
    this.llDetailAdressV4 = llDetailAdressV4;
    this.llDetailEndTimeV4 = llDetailEndTimeV4;
    this.llDetailFacilitatorV4 = llDetailFacilitatorV4;
    this.llV4Container = llV4Container;
    this.serviceDetailBaseLine = serviceDetailBaseLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied until the caller adds the view with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams of the parent's
    // type from the root's layout_ attributes, yet returns the inflated root itself; with
    // attachToRoot true it would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.layout_demand_detail, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so if bind throws, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDemandDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Every failed check breaks past the return to the throw below; the success path returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      // Ids here come from both com.telnoren.parttime.R and com.telnoren.lite.R. Each must resolve to an id
      // present in this layout, or the lookup returns null and bind throws.
      id = com.telnoren.parttime.R.id.detail_addrContent;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so a duplicated id binds to whichever view the search reaches first.
      TextView detailAddrContent = rootView.findViewById(id);
      if (detailAddrContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_addrTips;
      TextView detailAddrTips = rootView.findViewById(id);
      if (detailAddrTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_adress_v4_content;
      TextView detailAdressV4Content = rootView.findViewById(id);
      if (detailAdressV4Content == null) {
        break missingId;
      }

      id = R.id.detail_adress_v4_label;
      TextView detailAdressV4Label = rootView.findViewById(id);
      if (detailAdressV4Label == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_bus_category_container;
      LinearLayout detailBusCategoryContainer = rootView.findViewById(id);
      if (detailBusCategoryContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_category_container;
      LinearLayout detailCategoryContainer = rootView.findViewById(id);
      if (detailCategoryContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_contactContent;
      TextView detailContactContent = rootView.findViewById(id);
      if (detailContactContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_contactTips;
      TextView detailContactTips = rootView.findViewById(id);
      if (detailContactTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_dateRequestContent;
      TextView detailDateRequestContent = rootView.findViewById(id);
      if (detailDateRequestContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_dateRequestTips;
      TextView detailDateRequestTips = rootView.findViewById(id);
      if (detailDateRequestTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_deliverEndDateContent;
      TextView detailDeliverEndDateContent = rootView.findViewById(id);
      if (detailDeliverEndDateContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_deliverEndDateTips;
      TextView detailDeliverEndDateTips = rootView.findViewById(id);
      if (detailDeliverEndDateTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_end_time_v4_content;
      TextView detailEndTimeV4Content = rootView.findViewById(id);
      if (detailEndTimeV4Content == null) {
        break missingId;
      }

      id = R.id.detail_end_time_v4_label;
      TextView detailEndTimeV4Label = rootView.findViewById(id);
      if (detailEndTimeV4Label == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_facilitator_v4_content;
      TextView detailFacilitatorV4Content = rootView.findViewById(id);
      if (detailFacilitatorV4Content == null) {
        break missingId;
      }

      id = R.id.detail_facilitator_v4_label;
      TextView detailFacilitatorV4Label = rootView.findViewById(id);
      if (detailFacilitatorV4Label == null) {
        break missingId;
      }

      // Worked example: if the layout lacks detail_modify, the sixteen lookups above succeed, id
      // is set to detail_modify's id here, the null check breaks out, and the message ends with a
      // name of the form package:id/detail_modify. Only that first gap is reported, even if later
      // ids are also missing, so reordering these steps changes which id appears.
      id = com.telnoren.parttime.R.id.detail_modify;
      TextView detailModify = rootView.findViewById(id);
      if (detailModify == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_phoneTimeContent;
      TextView detailPhoneTimeContent = rootView.findViewById(id);
      if (detailPhoneTimeContent == null) {
        break missingId;
      }

      id = R.id.detail_phoneTimeTips;
      TextView detailPhoneTimeTips = rootView.findViewById(id);
      if (detailPhoneTimeTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_quotaContent;
      TextView detailQuotaContent = rootView.findViewById(id);
      if (detailQuotaContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_quotaTips;
      TextView detailQuotaTips = rootView.findViewById(id);
      if (detailQuotaTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_receiptContent;
      TextView detailReceiptContent = rootView.findViewById(id);
      if (detailReceiptContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_receiptTips;
      TextView detailReceiptTips = rootView.findViewById(id);
      if (detailReceiptTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_scaleContent;
      TextView detailScaleContent = rootView.findViewById(id);
      if (detailScaleContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_scaleTips;
      TextView detailScaleTips = rootView.findViewById(id);
      if (detailScaleTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_serviceinfo_container;
      LinearLayout detailServiceinfoContainer = rootView.findViewById(id);
      if (detailServiceinfoContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_tenderEndDateContent;
      TextView detailTenderEndDateContent = rootView.findViewById(id);
      if (detailTenderEndDateContent == null) {
        break missingId;
      }

      id = R.id.detail_tenderEndDateTips;
      TextView detailTenderEndDateTips = rootView.findViewById(id);
      if (detailTenderEndDateTips == null) {
        break missingId;
      }

      id = R.id.detail_tips;
      TextView detailTips = rootView.findViewById(id);
      if (detailTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_trademarkContent;
      TextView detailTrademarkContent = rootView.findViewById(id);
      if (detailTrademarkContent == null) {
        break missingId;
      }

      id = R.id.detail_trademarkTips;
      TextView detailTrademarkTips = rootView.findViewById(id);
      if (detailTrademarkTips == null) {
        break missingId;
      }

      id = R.id.line_detail;
      BaselineLayout lineDetail = rootView.findViewById(id);
      if (lineDetail == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_before_v4_container;
      LinearLayout llBeforeV4Container = rootView.findViewById(id);
      if (llBeforeV4Container == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_detail_adress_v4;
      LinearLayout llDetailAdressV4 = rootView.findViewById(id);
      if (llDetailAdressV4 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_detail_end_time_v4;
      LinearLayout llDetailEndTimeV4 = rootView.findViewById(id);
      if (llDetailEndTimeV4 == null) {
        break missingId;
      }

      id = R.id.ll_detail_facilitator_v4;
      LinearLayout llDetailFacilitatorV4 = rootView.findViewById(id);
      if (llDetailFacilitatorV4 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_v4_container;
      LinearLayout llV4Container = rootView.findViewById(id);
      if (llV4Container == null) {
        break missingId;
      }

      id = R.id.service_detail_base_line;
      BaselineLayout serviceDetailBaseLine = rootView.findViewById(id);
      if (serviceDetailBaseLine == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned non-null; arguments follow the constructor's
      // parameter order exactly.
      return new LayoutDemandDetailBinding((LinearLayout) rootView, detailAddrContent, detailAddrTips,
          detailAdressV4Content, detailAdressV4Label, detailBusCategoryContainer,
          detailCategoryContainer, detailContactContent, detailContactTips,
          detailDateRequestContent, detailDateRequestTips, detailDeliverEndDateContent,
          detailDeliverEndDateTips, detailEndTimeV4Content, detailEndTimeV4Label,
          detailFacilitatorV4Content, detailFacilitatorV4Label, detailModify,
          detailPhoneTimeContent, detailPhoneTimeTips, detailQuotaContent, detailQuotaTips,
          detailReceiptContent, detailReceiptTips, detailScaleContent, detailScaleTips,
          detailServiceinfoContainer, detailTenderEndDateContent, detailTenderEndDateTips,
          detailTips, detailTrademarkContent, detailTrademarkTips, lineDetail, llBeforeV4Container,
          llDetailAdressV4, llDetailEndTimeV4, llDetailFacilitatorV4, llV4Container,
          serviceDetailBaseLine);
    }
    // getResourceName converts the numeric id into a package:type/entry string for a readable
    // message; if the id is not in these resources it throws Resources.NotFoundException, which
    // then replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a required view is absent; callers that can handle a
    // partial layout must catch it, since bind offers no optional fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
