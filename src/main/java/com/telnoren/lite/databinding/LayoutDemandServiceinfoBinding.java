/*
 * Holds direct references to the views of the R.layout.layout_demand_serviceinfo layout: a
 * LinearLayout root, eight more LinearLayouts, two BaselineLayouts and thirteen TextViews. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up every child by id
 * and passes them to the private constructor, so a binding exists only when every view was found.
 * After that, callers read the public final fields instead of repeating findViewById, and no field
 * is reassigned after construction.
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

public final class LayoutDemandServiceinfoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind passes the same object here and to
   * layoutLlPayServiceinfoContainer, so both references always point at one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLlPayServiceinfoContainer;

  @NonNull
  public final BaselineLayout layoutServiceinfoBaseline;

  @NonNull
  public final LinearLayout llServiceinfoContainer1;

  @NonNull
  public final LinearLayout llServiceinfoContainer2;

  @NonNull
  public final LinearLayout llServiceinfoContainer3;

  @NonNull
  public final LinearLayout llServiceinfoContainer4;

  @NonNull
  public final LinearLayout llServiceinfoContainer5;

  @NonNull
  public final LinearLayout llServiceinfoContainer6;

  @NonNull
  public final LinearLayout payServiceinfoContainer;

  @NonNull
  public final LinearLayout payServiceinfoTimeContainer;

  @NonNull
  public final BaselineLayout serviceinfoLineBase;

  @NonNull
  public final TextView serviceinfoTips;

  /**
   * Bound to R.id.tv_serviceinfo_content4, while the other five content fields use the contente
   * ids. Keep the two spellings apart when matching fields to the layout.
   */
  @NonNull
  public final TextView tvServiceinfoContent4;

  @NonNull
  public final TextView tvServiceinfoContente1;

  @NonNull
  public final TextView tvServiceinfoContente2;

  @NonNull
  public final TextView tvServiceinfoContente3;

  @NonNull
  public final TextView tvServiceinfoContente5;

  @NonNull
  public final TextView tvServiceinfoContente6;

  @NonNull
  public final TextView tvServiceinfoType1;

  @NonNull
  public final TextView tvServiceinfoType2;

  @NonNull
  public final TextView tvServiceinfoType3;

  @NonNull
  public final TextView tvServiceinfoType4;

  @NonNull
  public final TextView tvServiceinfoType5;

  @NonNull
  public final TextView tvServiceinfoType6;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It only stores the references in parameter order. Swapping two arguments of the same type in
   * the bind call would still compile but would wire the wrong views.
   */
  private LayoutDemandServiceinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLlPayServiceinfoContainer,
      @NonNull BaselineLayout layoutServiceinfoBaseline,
      @NonNull LinearLayout llServiceinfoContainer1, @NonNull LinearLayout llServiceinfoContainer2,
      @NonNull LinearLayout llServiceinfoContainer3, @NonNull LinearLayout llServiceinfoContainer4,
      @NonNull LinearLayout llServiceinfoContainer5, @NonNull LinearLayout llServiceinfoContainer6,
      @NonNull LinearLayout payServiceinfoContainer,
      @NonNull LinearLayout payServiceinfoTimeContainer,
      @NonNull BaselineLayout serviceinfoLineBase, @NonNull TextView serviceinfoTips,
      @NonNull TextView tvServiceinfoContent4, @NonNull TextView tvServiceinfoContente1,
      @NonNull TextView tvServiceinfoContente2, @NonNull TextView tvServiceinfoContente3,
      @NonNull TextView tvServiceinfoContente5, @NonNull TextView tvServiceinfoContente6,
      @NonNull TextView tvServiceinfoType1, @NonNull TextView tvServiceinfoType2,
      @NonNull TextView tvServiceinfoType3, @NonNull TextView tvServiceinfoType4,
      @NonNull TextView tvServiceinfoType5, @NonNull TextView tvServiceinfoType6) {
    this.rootView = rootView;
    this.layoutLlPayServiceinfoContainer = layoutLlPayServiceinfoContainer;
    this.layoutServiceinfoBaseline = layoutServiceinfoBaseline;
    this.llServiceinfoContainer1 = llServiceinfoContainer1;
    this.llServiceinfoContainer2 = llServiceinfoContainer2;
    this.llServiceinfoContainer3 = llServiceinfoContainer3;
    this.llServiceinfoContainer4 = llServiceinfoContainer4;
    this.llServiceinfoContainer5 = llServiceinfoContainer5;
    this.llServiceinfoContainer6 = llServiceinfoContainer6;
    this.payServiceinfoContainer = payServiceinfoContainer;
    this.payServiceinfoTimeContainer = payServiceinfoTimeContainer;
    this.serviceinfoLineBase = serviceinfoLineBase;
    this.serviceinfoTips = serviceinfoTips;
    this.tvServiceinfoContent4 = tvServiceinfoContent4;
    this.tvServiceinfoContente1 = tvServiceinfoContente1;
    this.tvServiceinfoContente2 = tvServiceinfoContente2;
    this.tvServiceinfoContente3 = tvServiceinfoContente3;
    this.tvServiceinfoContente5 = tvServiceinfoContente5;
    this.tvServiceinfoContente6 = tvServiceinfoContente6;
    this.tvServiceinfoType1 = tvServiceinfoType1;
    this.tvServiceinfoType2 = tvServiceinfoType2;
    this.tvServiceinfoType3 = tvServiceinfoType3;
    this.tvServiceinfoType4 = tvServiceinfoType4;
    this.tvServiceinfoType5 = tvServiceinfoType5;
    this.tvServiceinfoType6 = tvServiceinfoType6;
  }

  /**
   * The covariant LinearLayout return type lets callers use LinearLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then ignores the root's XML layout params until the
   * caller adds the view to some container.
   */
  @NonNull
  public static LayoutDemandServiceinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandServiceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot as false and attaches afterwards with addView. Parent
    // is still passed so the root's layout params are built for that parent's type. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_demand_serviceinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root rather than parent, so lookups stay inside this layout's own
    // views.
    return bind(root);
  }

  @NonNull
  public static LayoutDemandServiceinfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // findViewById checks the view itself and then its descendants, returning the first match.
      // The assignment also casts to the declared type, so a view with the right id but a
      // different class throws ClassCastException here.
      id = R.id.layout_serviceinfo_baseline;
      BaselineLayout layoutServiceinfoBaseline = rootView.findViewById(id);
      if (layoutServiceinfoBaseline == null) {
        break missingId;
      }

      // Checks run in a fixed order, so when several views are missing only the first in this
      // sequence is reported. For example, if both ll_serviceinfo_container3 and serviceinfo_tips
      // are absent, the message names container3.
      id = R.id.ll_serviceinfo_container1;
      LinearLayout llServiceinfoContainer1 = rootView.findViewById(id);
      if (llServiceinfoContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_serviceinfo_container2;
      LinearLayout llServiceinfoContainer2 = rootView.findViewById(id);
      if (llServiceinfoContainer2 == null) {
        break missingId;
      }

      id = R.id.ll_serviceinfo_container3;
      LinearLayout llServiceinfoContainer3 = rootView.findViewById(id);
      if (llServiceinfoContainer3 == null) {
        break missingId;
      }

      id = R.id.ll_serviceinfo_container4;
      LinearLayout llServiceinfoContainer4 = rootView.findViewById(id);
      if (llServiceinfoContainer4 == null) {
        break missingId;
      }

      id = R.id.ll_serviceinfo_container5;
      LinearLayout llServiceinfoContainer5 = rootView.findViewById(id);
      if (llServiceinfoContainer5 == null) {
        break missingId;
      }

      id = R.id.ll_serviceinfo_container6;
      LinearLayout llServiceinfoContainer6 = rootView.findViewById(id);
      if (llServiceinfoContainer6 == null) {
        break missingId;
      }

      id = R.id.pay_serviceinfo_container;
      LinearLayout payServiceinfoContainer = rootView.findViewById(id);
      if (payServiceinfoContainer == null) {
        break missingId;
      }

      id = R.id.pay_serviceinfo_time_container;
      LinearLayout payServiceinfoTimeContainer = rootView.findViewById(id);
      if (payServiceinfoTimeContainer == null) {
        break missingId;
      }

      id = R.id.serviceinfo_line_base;
      BaselineLayout serviceinfoLineBase = rootView.findViewById(id);
      if (serviceinfoLineBase == null) {
        break missingId;
      }

      id = R.id.serviceinfo_tips;
      TextView serviceinfoTips = rootView.findViewById(id);
      if (serviceinfoTips == null) {
        break missingId;
      }

      id = R.id.tv_serviceinfo_content4;
      TextView tvServiceinfoContent4 = rootView.findViewById(id);
      if (tvServiceinfoContent4 == null) {
        break missingId;
      }

      id = R.id.tv_serviceinfo_contente1;
      TextView tvServiceinfoContente1 = rootView.findViewById(id);
      if (tvServiceinfoContente1 == null) {
        break missingId;
      }

      id = R.id.tv_serviceinfo_contente2;
      TextView tvServiceinfoContente2 = rootView.findViewById(id);
      if (tvServiceinfoContente2 == null) {
        break missingId;
      }

      id = R.id.tv_serviceinfo_contente3;
      TextView tvServiceinfoContente3 = rootView.findViewById(id);
      if (tvServiceinfoContente3 == null) {
        break missingId;
      }

      id = R.id.tv_serviceinfo_contente5;
      TextView tvServiceinfoContente5 = rootView.findViewById(id);
      if (tvServiceinfoContente5 == null) {
        break missingId;
      }

      id = R.id.tv_serviceinfo_contente6;
      TextView tvServiceinfoContente6 = rootView.findViewById(id);
      if (tvServiceinfoContente6 == null) {
        break missingId;
      }

      id = R.id.tv_serviceinfo_type1;
      TextView tvServiceinfoType1 = rootView.findViewById(id);
      if (tvServiceinfoType1 == null) {
        break missingId;
      }

      id = R.id.tv_serviceinfo_type2;
      TextView tvServiceinfoType2 = rootView.findViewById(id);
      if (tvServiceinfoType2 == null) {
        break missingId;
      }

      id = R.id.tv_serviceinfo_type3;
      TextView tvServiceinfoType3 = rootView.findViewById(id);
      if (tvServiceinfoType3 == null) {
        break missingId;
      }

      id = R.id.tv_serviceinfo_type4;
      TextView tvServiceinfoType4 = rootView.findViewById(id);
      if (tvServiceinfoType4 == null) {
        break missingId;
      }

      id = R.id.tv_serviceinfo_type5;
      TextView tvServiceinfoType5 = rootView.findViewById(id);
      if (tvServiceinfoType5 == null) {
        break missingId;
      }

      id = R.id.tv_serviceinfo_type6;
      TextView tvServiceinfoType6 = rootView.findViewById(id);
      if (tvServiceinfoType6 == null) {
        break missingId;
      }

      // The root layout itself serves as the pay service info container.
      return new LayoutDemandServiceinfoBinding(rootView_,
          rootView_, layoutServiceinfoBaseline, llServiceinfoContainer1,
          llServiceinfoContainer2, llServiceinfoContainer3, llServiceinfoContainer4,
          llServiceinfoContainer5, llServiceinfoContainer6, payServiceinfoContainer,
          payServiceinfoTimeContainer, serviceinfoLineBase, serviceinfoTips, tvServiceinfoContent4,
          tvServiceinfoContente1, tvServiceinfoContente2, tvServiceinfoContente3,
          tvServiceinfoContente5, tvServiceinfoContente6, tvServiceinfoType1, tvServiceinfoType2,
          tvServiceinfoType3, tvServiceinfoType4, tvServiceinfoType5, tvServiceinfoType6);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name, for
    // example com.telnoren.lite:id/serviceinfo_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
