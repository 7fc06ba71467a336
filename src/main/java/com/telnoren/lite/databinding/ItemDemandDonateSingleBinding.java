/*
 * Binds the item_demand_donate_single layout, a RelativeLayout root with one TextView, and checks
 * that the text view is present before returning.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDemandDonateSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDonateContent;

  /**
   * Only bind calls this, after confirming that tv_donate_content exists, so tvDonateContent is
   * never null on a built instance.
   */
  private ItemDemandDonateSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDonateContent) {
    this.rootView = rootView;
    this.tvDonateContent = tvDonateContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandDonateSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandDonateSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.item_demand_donate_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandDonateSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure always reports tv_donate_content.
      id = R.id.tv_donate_content;
      TextView tvDonateContent = rootView.findViewById(R.id.tv_donate_content);
      if (tvDonateContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemDemandDonateSingleBinding((RelativeLayout) rootView, tvDonateContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
