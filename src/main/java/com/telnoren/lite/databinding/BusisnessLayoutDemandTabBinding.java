/*
 * Wraps the busisness_layout_demand_tab layout: inflate builds the view tree, and bind finds four
 * required children by id and keeps them in public final fields beside the FrameLayout root.
 * Callers can use either inflate overload, or call bind on a view they inflated themselves. A
 * missing child stops the call with a NullPointerException that names its id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

public final class BusisnessLayoutDemandTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton mIvIndicator;

  @NonNull
  public final View tabSpace;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final MediumBoldTextView tvName;

  /**
   * Private, so bind is the only way to get an instance, and only after every view has been found.
   */
  private BusisnessLayoutDemandTabBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton mIvIndicator, @NonNull View tabSpace, @NonNull TextView tvBadge,
      @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.mIvIndicator = mIvIndicator;
    this.tabSpace = tabSpace;
    this.tvBadge = tvBadge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusisnessLayoutDemandTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusisnessLayoutDemandTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params and the attaching is
    // done separately below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.busisness_layout_demand_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusisnessLayoutDemandTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvIndicator;
      QMUIRoundButton mIvIndicator = rootView.findViewById(id);
      if (mIvIndicator == null) {
        break missingId;
      }

      id = R.id.tabSpace;
      View tabSpace = rootView.findViewById(id);
      if (tabSpace == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      // tv_name is read from io.dcloud.base.R rather than this module's R, so the layout must use
      // that resource.
      id = io.dcloud.base.R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a FrameLayout, even after all
      // four lookups have passed.
      return new BusisnessLayoutDemandTabBinding((FrameLayout) rootView, mIvIndicator, tabSpace,
          tvBadge, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
