/*
 * Connects the view_service_type layout to typed fields. Both inflate overloads build the view
 * tree from the layout resource and pass it to bind. bind looks up twenty views by id and hands
 * them, with the root, to the private constructor, so every instance has all fields filled with
 * views that were found. A caller can either inflate a fresh tree or bind a root it already has;
 * both paths go through the same id checks and fail with an exception when any required view is
 * absent.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewServiceTypeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckedTextView ctvDealRadio;

  @NonNull
  public final ImageView ivOrder;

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
  public final RelativeLayout rlNumberContent;

  @NonNull
  public final RecyclerView rlvContent;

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
  public final TextView tvNumber;

  /**
   * Held as ImageView, so bind casts the view found under this id to that class.
   */
  @NonNull
  public final ImageView tvNumberAdd;

  @NonNull
  public final ImageView tvNumberMinus;

  @NonNull
  public final TextView tvOrContent;

  @NonNull
  public final TextView tvOrType;

  /**
   * Typed as plain View, so bind does no cast for it and any view class carrying this id is
   * accepted.
   */
  @NonNull
  public final View vNumber;

  private ViewServiceTypeBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckedTextView ctvDealRadio, @NonNull ImageView ivOrder,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llVersions,
      @NonNull RelativeLayout rlDeal, @NonNull RelativeLayout rlDealDay,
      @NonNull RecyclerView rlFenBanBenExt, @NonNull RelativeLayout rlNumberContent,
      @NonNull RecyclerView rlvContent, @NonNull TextView tvDeal, @NonNull TextView tvDealDay,
      @NonNull TextView tvDealMoney, @NonNull TextView tvDealTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvNumber, @NonNull ImageView tvNumberAdd, @NonNull ImageView tvNumberMinus,
      @NonNull TextView tvOrContent, @NonNull TextView tvOrType, @NonNull View vNumber) {
    this.rootView = rootView;
    this.ctvDealRadio = ctvDealRadio;
    this.ivOrder = ivOrder;
    this.llOrder = llOrder;
    this.llVersions = llVersions;
    this.rlDeal = rlDeal;
    this.rlDealDay = rlDealDay;
    this.rlFenBanBenExt = rlFenBanBenExt;
    this.rlNumberContent = rlNumberContent;
    this.rlvContent = rlvContent;
    this.tvDeal = tvDeal;
    this.tvDealDay = tvDealDay;
    this.tvDealMoney = tvDealMoney;
    this.tvDealTitle = tvDealTitle;
    this.tvDescription = tvDescription;
    this.tvNumber = tvNumber;
    this.tvNumberAdd = tvNumberAdd;
    this.tvNumberMinus = tvNumberMinus;
    this.tvOrContent = tvOrContent;
    this.tvOrType = tvOrType;
    this.vNumber = vNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted: the parent still lets inflate
    // generate layout params for the root that suit that parent type, and the add is done below as
    // a separate step.
    View root = inflater.inflate(R.layout.view_service_type, parent, false);
    if (attachToParent) {
      // addView with no index puts the root after any children the parent already has.
      parent.addView(root);
    }
    // Both inflate overloads end here, so a freshly inflated layout goes through the same id
    // checks as a root passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ViewServiceTypeBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup; after a break it is the id of the view that was not
    // found.
    int id;
    // The labelled block lets any missing view jump straight to the error code after it; only a
    // full pass reaches the return inside.
    missingId: {
      // Ids come partly from com.telnoren.parttime.R and partly from this package's R. Each must match
      // a view inside this layout, or bind fails.
      id = com.telnoren.parttime.R.id.ctvDealRadio;
      // findViewById searches rootView itself and its descendants; a view found with this id but
      // of another class makes the cast throw ClassCastException instead of reaching the null
      // check.
      CheckedTextView ctvDealRadio = (CheckedTextView) rootView.findViewById(id);
      if (ctvDealRadio == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivOrder;
      ImageView ivOrder = (ImageView) rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llOrder;
      LinearLayout llOrder = (LinearLayout) rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llVersions;
      LinearLayout llVersions = (LinearLayout) rootView.findViewById(id);
      if (llVersions == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlDeal;
      RelativeLayout rlDeal = (RelativeLayout) rootView.findViewById(id);
      if (rlDeal == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlDealDay;
      RelativeLayout rlDealDay = (RelativeLayout) rootView.findViewById(id);
      if (rlDealDay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlFenBanBenExt;
      RecyclerView rlFenBanBenExt = (RecyclerView) rootView.findViewById(id);
      if (rlFenBanBenExt == null) {
        break missingId;
      }

      id = R.id.rlNumberContent;
      RelativeLayout rlNumberContent = (RelativeLayout) rootView.findViewById(id);
      if (rlNumberContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvContent;
      RecyclerView rlvContent = (RecyclerView) rootView.findViewById(id);
      if (rlvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDeal;
      TextView tvDeal = (TextView) rootView.findViewById(id);
      if (tvDeal == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDealDay;
      TextView tvDealDay = (TextView) rootView.findViewById(id);
      if (tvDealDay == null) {
        break missingId;
      }

      id = R.id.tvDealMoney;
      TextView tvDealMoney = (TextView) rootView.findViewById(id);
      if (tvDealMoney == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDealTitle;
      TextView tvDealTitle = (TextView) rootView.findViewById(id);
      if (tvDealTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvNumber;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberAdd;
      ImageView tvNumberAdd = (ImageView) rootView.findViewById(id);
      if (tvNumberAdd == null) {
        break missingId;
      }

      id = R.id.tvNumberMinus;
      ImageView tvNumberMinus = (ImageView) rootView.findViewById(id);
      if (tvNumberMinus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvOrContent;
      TextView tvOrContent = (TextView) rootView.findViewById(id);
      if (tvOrContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvOrType;
      TextView tvOrType = (TextView) rootView.findViewById(id);
      if (tvOrType == null) {
        break missingId;
      }

      id = R.id.vNumber;
      // No cast is needed here because the field type is View.
      View vNumber = rootView.findViewById(id);
      if (vNumber == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; casting rootView to NestedScrollView
      // throws ClassCastException if bind was handed a root of another class.
      return new ViewServiceTypeBinding((NestedScrollView) rootView, ctvDealRadio, ivOrder,
          llOrder, llVersions, rlDeal, rlDealDay, rlFenBanBenExt, rlNumberContent, rlvContent,
          tvDeal, tvDealDay, tvDealMoney, tvDealTitle, tvDescription, tvNumber, tvNumberAdd,
          tvNumberMinus, tvOrContent, tvOrType, vNumber);
    }
    // getResourceName gives the full package:type/entry name of the first id not found, in the
    // order of the lookups above; for example, if both tvDeal and tvOrType are absent, only tvDeal
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
