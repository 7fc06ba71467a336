/*
 * Binds the item_demand_order layout to typed fields, so callers reach its seventeen child views
 * without searching for them again. Callers either use inflate, which builds the view tree from
 * the layout and then hands it to bind, or pass an already inflated root straight to bind. bind
 * resolves every id once, in a fixed order, and builds the holder only when all seventeen lookups
 * succeed. Otherwise it throws and names the first absent id. All fields are final, so a holder
 * never points at a different view after it is built.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

/**
 * Implementing ViewBinding lets code that only knows the interface still get the layout's root
 * through getRoot.
 */
public final class ItemDemandOrderBinding implements ViewBinding {
  /**
   * This is the layout's outermost view. Once all lookups succeed, bind casts the passed root to
   * LinearLayout, so a layout with any other top-level type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView joinDemand;

  @NonNull
  public final LinearLayout llButie;

  @NonNull
  public final LinearLayout llSpecificDiscount;

  @NonNull
  public final TextView loseDemand;

  @NonNull
  public final QMUIFloatLayout mCompanyLayout;

  @NonNull
  public final QMUIFloatLayout ordersMarking;

  @NonNull
  public final QMUIFloatLayout ordersTag;

  @NonNull
  public final LinearLayout rlCutDownContainer;

  @NonNull
  public final RelativeLayout rlDiscountContainer;

  @NonNull
  public final TextView tvBidBack;

  @NonNull
  public final TextView tvButie;

  @NonNull
  public final TextView tvCutDownTime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRobDemand;

  /**
   * Typed as MediumBoldTextView rather than a plain TextView. bind looks it up by an id from
   * another module's R class.
   */
  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. It only stores the references.
   */
  private ItemDemandOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView joinDemand,
      @NonNull LinearLayout llButie, @NonNull LinearLayout llSpecificDiscount,
      @NonNull TextView loseDemand, @NonNull QMUIFloatLayout mCompanyLayout,
      @NonNull QMUIFloatLayout ordersMarking, @NonNull QMUIFloatLayout ordersTag,
      @NonNull LinearLayout rlCutDownContainer, @NonNull RelativeLayout rlDiscountContainer,
      @NonNull TextView tvBidBack, @NonNull TextView tvButie, @NonNull TextView tvCutDownTime,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountTime, @NonNull TextView tvMoney,
      @NonNull TextView tvRobDemand, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.joinDemand = joinDemand;
    this.llButie = llButie;
    this.llSpecificDiscount = llSpecificDiscount;
    this.loseDemand = loseDemand;
    this.mCompanyLayout = mCompanyLayout;
    this.ordersMarking = ordersMarking;
    this.ordersTag = ordersTag;
    this.rlCutDownContainer = rlCutDownContainer;
    this.rlDiscountContainer = rlDiscountContainer;
    this.tvBidBack = tvBidBack;
    this.tvButie = tvButie;
    this.tvCutDownTime = tvCutDownTime;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTime = tvDiscountTime;
    this.tvMoney = tvMoney;
    this.tvRobDemand = tvRobDemand;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached to
   * nothing. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemDemandOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // used only to build matching layout params. Attaching by hand keeps root as the inflated
    // layout instead of the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.item_demand_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one from inflate. findViewById also
   * matches the view itself as well as its descendants.
   */
  @NonNull
  public static ItemDemandOrderBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each lookup stores its id in id before searching, so after a break id still holds the id
    // that failed. For example, if llButie is missing, id equals R.id.llButie and the message
    // names it. Lookups run in source order, so only the first missing view is reported even when
    // several are absent.
    missingId: {
      id = R.id.joinDemand;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // before the null check is reached.
      TextView joinDemand = (TextView) rootView.findViewById(id);
      if (joinDemand == null) {
        break missingId;
      }

      id = R.id.llButie;
      LinearLayout llButie = (LinearLayout) rootView.findViewById(id);
      if (llButie == null) {
        break missingId;
      }

      id = R.id.llSpecificDiscount;
      LinearLayout llSpecificDiscount = (LinearLayout) rootView.findViewById(id);
      if (llSpecificDiscount == null) {
        break missingId;
      }

      id = R.id.loseDemand;
      TextView loseDemand = (TextView) rootView.findViewById(id);
      if (loseDemand == null) {
        break missingId;
      }

      id = R.id.mCompanyLayout;
      QMUIFloatLayout mCompanyLayout = (QMUIFloatLayout) rootView.findViewById(id);
      if (mCompanyLayout == null) {
        break missingId;
      }

      id = R.id.ordersMarking;
      QMUIFloatLayout ordersMarking = (QMUIFloatLayout) rootView.findViewById(id);
      if (ordersMarking == null) {
        break missingId;
      }

      id = R.id.ordersTag;
      QMUIFloatLayout ordersTag = (QMUIFloatLayout) rootView.findViewById(id);
      if (ordersTag == null) {
        break missingId;
      }

      id = R.id.rlCutDownContainer;
      LinearLayout rlCutDownContainer = (LinearLayout) rootView.findViewById(id);
      if (rlCutDownContainer == null) {
        break missingId;
      }

      id = R.id.rlDiscountContainer;
      RelativeLayout rlDiscountContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlDiscountContainer == null) {
        break missingId;
      }

      id = R.id.tvBidBack;
      TextView tvBidBack = (TextView) rootView.findViewById(id);
      if (tvBidBack == null) {
        break missingId;
      }

      id = R.id.tvButie;
      TextView tvButie = (TextView) rootView.findViewById(id);
      if (tvButie == null) {
        break missingId;
      }

      id = R.id.tvCutDownTime;
      TextView tvCutDownTime = (TextView) rootView.findViewById(id);
      if (tvCutDownTime == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = (TextView) rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountTime;
      TextView tvDiscountTime = (TextView) rootView.findViewById(id);
      if (tvDiscountTime == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRobDemand;
      TextView tvRobDemand = (TextView) rootView.findViewById(id);
      if (tvRobDemand == null) {
        break missingId;
      }

      // This id is taken from com.telnoren.base.R, not this module's R. The layout's tvTitle must use
      // that resource for the lookup to succeed.
      id = com.telnoren.base.R.id.tvTitle;
      MediumBoldTextView tvTitle = (MediumBoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen references are non-null, which is what backs the @NonNull
      // on every field.
      return new ItemDemandOrderBinding((LinearLayout) rootView, joinDemand, llButie,
          llSpecificDiscount, loseDemand, mCompanyLayout, ordersMarking, ordersTag,
          rlCutDownContainer, rlDiscountContainer, tvBidBack, tvButie, tvCutDownTime, tvDiscount,
          tvDiscountTime, tvMoney, tvRobDemand, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial holder is ever returned. The caller gets either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
