/*
 * Gives callers typed, non-null fields for the views of one layout resource, so nothing outside
 * has to call findViewById. inflate builds the view tree from
 * R.layout.layout_parttimejob_demand_detail and passes its root to bind. bind looks up every
 * required id under that root in a fixed order. If all are found, it passes the root and each
 * found view to the private constructor. If one is missing, it stops at that first gap and throws
 * with the resource name of the id. Instances are read-only after construction and keep no other
 * state.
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

public final class LayoutParttimejobDemandDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the passed root to LinearLayout only after every child
   * lookup has succeeded, so a root of another type fails with a ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and holds a non-null view once bind returns, because bind
   * throws instead of building a binding with a gap. Callers can read these fields without null
   * checks.
   */
  @NonNull
  public final TextView detailAddrContent;

  @NonNull
  public final TextView detailAddrTips;

  @NonNull
  public final TextView detailAdressV4Content;

  @NonNull
  public final TextView detailAdressV4Label;

  /**
   * The containers are typed as LinearLayout. If the view found under the id is another class, the
   * assignment in bind fails with a ClassCastException before the null check is reached.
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
  public final TextView detailRegionalContent;

  @NonNull
  public final TextView detailRegionalTips;

  @NonNull
  public final TextView detailScaleContent;

  @NonNull
  public final TextView detailScaleTips;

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

  @NonNull
  public final TextView detailWorkTypeContent;

  @NonNull
  public final TextView detailWorkTypeTips;

  /**
   * BaselineLayout comes from the Material library's internal package. The view carrying
   * line_detail in the layout must be exactly that class or a subclass for bind's assignment to
   * succeed.
   */
  @NonNull
  public final BaselineLayout lineDetail;

  @NonNull
  public final LinearLayout llBeforeV4Container;

  @NonNull
  public final LinearLayout llDentailSkillcategroyContainer;

  @NonNull
  public final LinearLayout llDentailSkillcategroyV4;

  @NonNull
  public final LinearLayout llDetailAdressV4;

  @NonNull
  public final LinearLayout llDetailEndTimeV4;

  @NonNull
  public final LinearLayout llDetailFacilitatorV4;

  @NonNull
  public final LinearLayout llV4Container;

  /**
   * Only bind calls this constructor, so each argument has already passed a null check. Most
   * parameters share the type TextView, so the argument order in bind's call must match this
   * parameter list exactly. Swapping two neighbours would still compile but would put the wrong
   * view in each of the two fields.
   */
  private LayoutParttimejobDemandDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailAddrContent, @NonNull TextView detailAddrTips,
      @NonNull TextView detailAdressV4Content, @NonNull TextView detailAdressV4Label,
      @NonNull LinearLayout detailBusCategoryContainer, @NonNull LinearLayout detailCategoryContainer,
      @NonNull TextView detailContactContent, @NonNull TextView detailContactTips,
      @NonNull TextView detailDateRequestContent, @NonNull TextView detailDateRequestTips,
      @NonNull TextView detailDeliverEndDateContent, @NonNull TextView detailDeliverEndDateTips,
      @NonNull TextView detailEndTimeV4Content, @NonNull TextView detailEndTimeV4Label,
      @NonNull TextView detailFacilitatorV4Content, @NonNull TextView detailFacilitatorV4Label,
      @NonNull TextView detailModify, @NonNull TextView detailPhoneTimeContent,
      @NonNull TextView detailPhoneTimeTips, @NonNull TextView detailQuotaContent,
      @NonNull TextView detailQuotaTips, @NonNull TextView detailReceiptContent,
      @NonNull TextView detailReceiptTips, @NonNull TextView detailRegionalContent,
      @NonNull TextView detailRegionalTips, @NonNull TextView detailScaleContent,
      @NonNull TextView detailScaleTips, @NonNull TextView detailTenderEndDateContent,
      @NonNull TextView detailTenderEndDateTips, @NonNull TextView detailTips,
      @NonNull TextView detailTrademarkContent, @NonNull TextView detailTrademarkTips,
      @NonNull TextView detailWorkTypeContent, @NonNull TextView detailWorkTypeTips,
      @NonNull BaselineLayout lineDetail, @NonNull LinearLayout llBeforeV4Container,
      @NonNull LinearLayout llDentailSkillcategroyContainer,
      @NonNull LinearLayout llDentailSkillcategroyV4, @NonNull LinearLayout llDetailAdressV4,
      @NonNull LinearLayout llDetailEndTimeV4, @NonNull LinearLayout llDetailFacilitatorV4,
      @NonNull LinearLayout llV4Container) {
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
    this.detailRegionalContent = detailRegionalContent;
    this.detailRegionalTips = detailRegionalTips;
    this.detailScaleContent = detailScaleContent;
    this.detailScaleTips = detailScaleTips;
    this.detailTenderEndDateContent = detailTenderEndDateContent;
    this.detailTenderEndDateTips = detailTenderEndDateTips;
    this.detailTips = detailTips;
    this.detailTrademarkContent = detailTrademarkContent;
    this.detailTrademarkTips = detailTrademarkTips;
    this.detailWorkTypeContent = detailWorkTypeContent;
    this.detailWorkTypeTips = detailWorkTypeTips;
    this.lineDetail = lineDetail;
    this.llBeforeV4Container = llBeforeV4Container;
    this.llDentailSkillcategroyContainer = llDentailSkillcategroyContainer;
    this.llDentailSkillcategroyV4 = llDentailSkillcategroyV4;
    this.llDetailAdressV4 = llDetailAdressV4;
    this.llDetailEndTimeV4 = llDetailEndTimeV4;
    this.llDetailFacilitatorV4 = llDetailFacilitatorV4;
    this.llV4Container = llV4Container;
  }

  /**
   * Returns the same LinearLayout that bind received. This is the view to hand to setContentView
   * or to return from a fragment's view creation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Layout attributes on the root element of the XML
   * are therefore not resolved against any container. Use the three-argument form when a parent is
   * available.
   */
  @NonNull
  public static LayoutParttimejobDemandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutParttimejobDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, even when the caller asks to attach. With true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind would then
    // search from the wrong view and cast the wrong root. Passing the parent still lets the root's
    // layout parameters be built for that parent type.
    View root = inflater.inflate(R.layout.layout_parttimejob_demand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. A missing id therefore throws after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the required ids, because findViewById searches
   * the view itself and its descendants. This allows binding a layout that was inflated elsewhere,
   * for example through an include. Lookups run in the order written. When several ids are absent,
   * only the first one checked is reported: if detail_modify and detail_tips are both missing, the
   * message names detail_modify, since it is checked earlier.
   */
  @NonNull
  public static LayoutParttimejobDemandDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block, skipping the return at its end and
    // falling through to the throw. At that point id still holds the value assigned just before
    // the failed lookup, which is why every lookup must assign id before calling findViewById.
    missingId: {
      id = com.telnoren.parttime.R.id.detail_addrContent;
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

      // This lookup, like the other plain R.id ones, takes its id from com.telnoren.lite.R, while most
      // lookups use com.telnoren.parttime.R. Whichever class supplies it, the id must be present in the
      // inflated tree or bind throws.
      id = R.id.detail_adress_v4_label;
      TextView detailAdressV4Label = rootView.findViewById(id);
      if (detailAdressV4Label == null) {
        break missingId;
      }

      // findViewById is generic, so the LinearLayout type here comes from the assignment. If a
      // view of another class is found, a ClassCastException is raised at this line rather than a
      // null result.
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

      // The same check-then-break pattern repeats for every field. Adding a view to the binding
      // means adding a field, a constructor parameter, a lookup block here, and an argument in the
      // final constructor call, all kept in the same order.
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

      id = com.telnoren.parttime.R.id.detail_regionalContent;
      TextView detailRegionalContent = rootView.findViewById(id);
      if (detailRegionalContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.detail_regionalTips;
      TextView detailRegionalTips = rootView.findViewById(id);
      if (detailRegionalTips == null) {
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

      id = com.telnoren.parttime.R.id.detail_workTypeContent;
      TextView detailWorkTypeContent = rootView.findViewById(id);
      if (detailWorkTypeContent == null) {
        break missingId;
      }

      id = R.id.detail_workTypeTips;
      TextView detailWorkTypeTips = rootView.findViewById(id);
      if (detailWorkTypeTips == null) {
        break missingId;
      }

      // The lookup of line_detail relies on the assignment cast to BaselineLayout. A plain View or
      // another layout at this id would fail here with a ClassCastException, not with the
      // missing-view exception.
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

      id = com.telnoren.parttime.R.id.ll_dentail_skillcategroy_container;
      LinearLayout llDentailSkillcategroyContainer = rootView.findViewById(id);
      if (llDentailSkillcategroyContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_dentail_skillcategroy_v4;
      LinearLayout llDentailSkillcategroyV4 = rootView.findViewById(id);
      if (llDentailSkillcategroyV4 == null) {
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

      // This point is reached only when every lookup above returned non-null. The cast of rootView
      // is the last check. The arguments follow the constructor's parameter order one-to-one.
      return new LayoutParttimejobDemandDetailBinding((LinearLayout) rootView, detailAddrContent,
          detailAddrTips, detailAdressV4Content, detailAdressV4Label, detailBusCategoryContainer,
          detailCategoryContainer, detailContactContent, detailContactTips, detailDateRequestContent,
          detailDateRequestTips, detailDeliverEndDateContent, detailDeliverEndDateTips,
          detailEndTimeV4Content, detailEndTimeV4Label, detailFacilitatorV4Content,
          detailFacilitatorV4Label, detailModify, detailPhoneTimeContent, detailPhoneTimeTips,
          detailQuotaContent, detailQuotaTips, detailReceiptContent, detailReceiptTips,
          detailRegionalContent, detailRegionalTips, detailScaleContent, detailScaleTips,
          detailTenderEndDateContent, detailTenderEndDateTips, detailTips, detailTrademarkContent,
          detailTrademarkTips, detailWorkTypeContent, detailWorkTypeTips, lineDetail,
          llBeforeV4Container, llDentailSkillcategroyContainer, llDentailSkillcategroyV4,
          llDetailAdressV4, llDetailEndTimeV4, llDetailFacilitatorV4, llV4Container);
    }
    // Reached only through a break, with id holding the first id not found. getResourceName turns
    // the integer into the resource's full name, in the form package:type/entry. If the id is not
    // known to these resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with the resource
    // name from the line above. Callers that catch exceptions from bind or inflate should expect
    // this type, not a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
