/*
 * Binds the enterprise_filter_more_rang layout. Its LinearLayout root holds one TextView,
 * rangLabel, which bind fetches by id. inflate builds the layout and delegates to bind.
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

public final class EnterpriseFilterMoreRangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rangLabel;

  private EnterpriseFilterMoreRangBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rangLabel) {
    this.rootView = rootView;
    this.rangLabel = rangLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseFilterMoreRangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseFilterMoreRangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, which bind needs. Attaching is done afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.enterprise_filter_more_rang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseFilterMoreRangBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.rang_label;
      TextView rangLabel = (TextView) rootView.findViewById(id);
      if (rangLabel == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new EnterpriseFilterMoreRangBinding((LinearLayout) rootView, rangLabel);
    }
    // This is reached only through the break, with id set to rang_label, the one id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
