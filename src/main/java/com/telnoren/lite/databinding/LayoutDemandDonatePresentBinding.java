/*
 * Binds the views of the layout_demand_donate_present layout to typed final fields. Either inflate
 * overload builds the view tree from that layout and hands its root to bind. bind looks up four
 * children by ID in a fixed order and wraps them, together with the root, in one instance. The
 * root must be a LinearLayout, and it is stored twice, as rootView and as
 * layoutLlDonatePresentContainer. The fields are final, so an instance keeps the same views for
 * its whole life.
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

public final class LayoutDemandDonatePresentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaselineLayout donateLineBase;

  @NonNull
  public final LinearLayout donatePresentContainer;

  @NonNull
  public final TextView donateTips;

  @NonNull
  public final BaselineLayout layoutDonateBaseline;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by looking up
   * an ID.
   */
  @NonNull
  public final LinearLayout layoutLlDonatePresentContainer;

  private LayoutDemandDonatePresentBinding(@NonNull LinearLayout rootView,
      @NonNull BaselineLayout donateLineBase, @NonNull LinearLayout donatePresentContainer,
      @NonNull TextView donateTips, @NonNull BaselineLayout layoutDonateBaseline,
      @NonNull LinearLayout layoutLlDonatePresentContainer) {
    this.rootView = rootView;
    this.donateLineBase = donateLineBase;
    this.donatePresentContainer = donatePresentContainer;
    this.donateTips = donateTips;
    this.layoutDonateBaseline = layoutDonateBaseline;
    this.layoutLlDonatePresentContainer = layoutLlDonatePresentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandDonatePresentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandDonatePresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is left to
    // addView below. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_demand_donate_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandDonatePresentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null stores its ID and breaks out of this block. Later lookups are
    // then skipped, so only the first missing view in this order is reported.
    missingId: {
      BaselineLayout donateLineBase = rootView.findViewById(R.id.donate_line_base);
      if (donateLineBase == null) {
        id = R.id.donate_line_base;
        break missingId;
      }
      // This ID is read from com.telnoren.parttime.R, while the other three come from
      // com.telnoren.lite.R. On a miss the stored ID is the same constant that was looked up.
      LinearLayout donatePresentContainer = rootView.findViewById(com.telnoren.parttime.R.id.donate_present_container);
      if (donatePresentContainer == null) {
        id = com.telnoren.parttime.R.id.donate_present_container;
        break missingId;
      }
      TextView donateTips = rootView.findViewById(R.id.donate_tips);
      if (donateTips == null) {
        id = R.id.donate_tips;
        break missingId;
      }
      BaselineLayout layoutDonateBaseline = rootView.findViewById(R.id.layout_donate_baseline);
      if (layoutDonateBaseline == null) {
        id = R.id.layout_donate_baseline;
        break missingId;
      }
      // A cast, not a lookup, so it cannot fail with the missing-ID exception. A root of another
      // class throws ClassCastException instead.
      LinearLayout layoutLlDonatePresentContainer = (LinearLayout) rootView;

      return new LayoutDemandDonatePresentBinding((LinearLayout) rootView, donateLineBase,
          donatePresentContainer, donateTips, layoutDonateBaseline, layoutLlDonatePresentContainer);
    }
    // getResourceName returns the full package:type/entry name, so the exception names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
