/*
 * Binds the view_specification_type layout to typed public fields: a RelativeLayout root holding
 * checkable deal rows, three RecyclerViews, several containers and text fields. Both inflate
 * overloads end in bind. bind looks up every child by id and passes the results to the private
 * constructor, so a built instance holds 22 non-null child references plus the root. The first
 * missing id stops binding with a NullPointerException that names that id, so no partly filled
 * object is returned.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

/**
 * Instances come only from bind, because the constructor is private; callers read child views from
 * the public fields and the root from getRoot.
 */
public final class ViewSpecificationTypeBinding implements ViewBinding {
  /**
   * The top-level view that bind received and cast; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView ctvDealRadio;

  /**
   * Declared as a CheckedTextView, not an ImageView, so the cast in bind only succeeds if the
   * layout uses a CheckedTextView under this id.
   */
  @NonNull
  public final CheckedTextView ivArrrow;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final QMUIRoundLinearLayout llFreeService;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llVersions;

  @NonNull
  public final RelativeLayout rlDeal;

  @NonNull
  public final RelativeLayout rlDealDay;

  @NonNull
  public final RecyclerView rlFenBanBenExt;

  @NonNull
  public final RecyclerView rlFreeContent;

  @NonNull
  public final QMUIRoundRelativeLayout rlFreeServiceTitle;

  @NonNull
  public final RecyclerView rlvTypeContent;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDealDay;

  @NonNull
  public final TextView tvDealMoney;

  @NonNull
  public final TextView tvDealTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvOrContent;

  @NonNull
  public final TextView tvOrType;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Held as a plain View, so any widget type under this id satisfies the lookup in bind.
   */
  @NonNull
  public final View vLineDash;

  /**
   * Stores each reference exactly as bind passes it. Adding a view means changing the field list,
   * this parameter list and the constructor call in bind together, in the same order.
   */
  private ViewSpecificationTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView ctvDealRadio, @NonNull CheckedTextView ivArrrow,
      @NonNull ImageView ivOrder, @NonNull QMUIRoundLinearLayout llFreeService,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llVersions,
      @NonNull RelativeLayout rlDeal, @NonNull RelativeLayout rlDealDay,
      @NonNull RecyclerView rlFenBanBenExt, @NonNull RecyclerView rlFreeContent,
      @NonNull QMUIRoundRelativeLayout rlFreeServiceTitle, @NonNull RecyclerView rlvTypeContent,
      @NonNull TextView tvDeal, @NonNull TextView tvDealDay, @NonNull TextView tvDealMoney,
      @NonNull TextView tvDealTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvDescription1, @NonNull TextView tvOrContent, @NonNull TextView tvOrType,
      @NonNull TextView tvTypeName, @NonNull View vLineDash) {
    this.rootView = rootView;
    this.ctvDealRadio = ctvDealRadio;
    this.ivArrrow = ivArrrow;
    this.ivOrder = ivOrder;
    this.llFreeService = llFreeService;
    this.llOrder = llOrder;
    this.llVersions = llVersions;
    this.rlDeal = rlDeal;
    this.rlDealDay = rlDealDay;
    this.rlFenBanBenExt = rlFenBanBenExt;
    this.rlFreeContent = rlFreeContent;
    this.rlFreeServiceTitle = rlFreeServiceTitle;
    this.rlvTypeContent = rlvTypeContent;
    this.tvDeal = tvDeal;
    this.tvDealDay = tvDealDay;
    this.tvDealMoney = tvDealMoney;
    this.tvDealTitle = tvDealTitle;
    this.tvDescription = tvDescription;
    this.tvDescription1 = tvDescription1;
    this.tvOrContent = tvOrContent;
    this.tvOrType = tvOrType;
    this.tvTypeName = tvTypeName;
    this.vLineDash = vLineDash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object bind received, so it has a parent only if inflate attached it or the
    // caller adds it.
    return rootView;
  }

  @NonNull
  public static ViewSpecificationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root rather than parent,
    // which is the view bind needs. parent is still passed so the root's layout parameters are
    // built for it.
    View root = inflater.inflate(R.layout.view_specification_type, parent, false);
    // Attaching happens here instead of inside inflate; this needs parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in field order. The first lookup that returns null breaks out of the
   * labeled block with id still set to that child's id. For example, if ivOrder is absent,
   * ctvDealRadio and ivArrrow succeed, id holds the ivOrder id, and the thrown message names that
   * resource. The root is cast rather than looked up, so a root that is not a RelativeLayout fails
   * with ClassCastException.
   */
  @NonNull
  public static ViewSpecificationTypeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and identifies
    // the missing view.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.ctvDealRadio;
      CheckedTextView ctvDealRadio = rootView.findViewById(id);
      if (ctvDealRadio == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivArrrow;
      CheckedTextView ivArrrow = rootView.findViewById(id);
      if (ivArrrow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivOrder;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llFreeService;
      QMUIRoundLinearLayout llFreeService = rootView.findViewById(id);
      if (llFreeService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llOrder;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llVersions;
      LinearLayout llVersions = rootView.findViewById(id);
      if (llVersions == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlDeal;
      RelativeLayout rlDeal = rootView.findViewById(id);
      if (rlDeal == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlDealDay;
      RelativeLayout rlDealDay = rootView.findViewById(id);
      if (rlDealDay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlFenBanBenExt;
      RecyclerView rlFenBanBenExt = rootView.findViewById(id);
      if (rlFenBanBenExt == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlFreeContent;
      RecyclerView rlFreeContent = rootView.findViewById(id);
      if (rlFreeContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlFreeServiceTitle;
      QMUIRoundRelativeLayout rlFreeServiceTitle = rootView.findViewById(id);
      if (rlFreeServiceTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvTypeContent;
      RecyclerView rlvTypeContent = rootView.findViewById(id);
      if (rlvTypeContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDeal;
      TextView tvDeal = rootView.findViewById(id);
      if (tvDeal == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDealDay;
      TextView tvDealDay = rootView.findViewById(id);
      if (tvDealDay == null) {
        break missingId;
      }

      // This id is read from com.telnoren.lite.R, while the other lookups use com.telnoren.parttime.R. Each
      // must still match a view inside this inflated tree.
      id = R.id.tvDealMoney;
      TextView tvDealMoney = rootView.findViewById(id);
      if (tvDealMoney == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDealTitle;
      TextView tvDealTitle = rootView.findViewById(id);
      if (tvDealTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDescription1;
      TextView tvDescription1 = rootView.findViewById(id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvOrContent;
      TextView tvOrContent = rootView.findViewById(id);
      if (tvOrContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvOrType;
      TextView tvOrType = rootView.findViewById(id);
      if (tvOrType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.vLineDash;
      View vLineDash = rootView.findViewById(id);
      if (vLineDash == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null views.
      return new ViewSpecificationTypeBinding((RelativeLayout) rootView, ctvDealRadio, ivArrrow,
          ivOrder, llFreeService, llOrder, llVersions, rlDeal, rlDealDay, rlFenBanBenExt,
          rlFreeContent, rlFreeServiceTitle, rlvTypeContent, tvDeal, tvDealDay, tvDealMoney,
          tvDealTitle, tvDescription, tvDescription1, tvOrContent, tvOrType, tvTypeName, vLineDash);
    }
    // getResourceName turns the int id into a readable package:type/name string; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding ends here, so a caller never receives an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
