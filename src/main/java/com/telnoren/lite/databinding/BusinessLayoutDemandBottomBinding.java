/*
 * Wraps the inflated demand list footer, a LinearLayout root holding a view-more TextView. The
 * inflate overloads inflate the layout and pass the root to bind, which either returns the binding
 * or throws a NullPointerException naming tv_view_more's resource.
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

import com.telnoren.lite.R;

public final class BusinessLayoutDemandBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvViewMore;

  private BusinessLayoutDemandBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLayoutDemandBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes declared on the root tag are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutDemandBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_layout_demand_bottom, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLayoutDemandBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_view_more;
      TextView tvViewMore = rootView.findViewById(id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root tag is not a LinearLayout.
      return new BusinessLayoutDemandBottomBinding((LinearLayout) rootView, tvViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
