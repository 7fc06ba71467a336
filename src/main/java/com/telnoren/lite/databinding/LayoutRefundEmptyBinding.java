/*
 * Binds layout_refund_empty, whose root LinearLayout is also exposed as emptyLayout, together with
 * its image and text children. Both inflate methods end in bind, which finds the two children and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutRefundEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since both come from the one root that bind receives.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView refundEmptyImageview;

  @NonNull
  public final TextView refundEmptyText;

  private LayoutRefundEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView refundEmptyImageview,
      @NonNull TextView refundEmptyText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.refundEmptyImageview = refundEmptyImageview;
    this.refundEmptyText = refundEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefundEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefundEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_refund_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefundEmptyBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any ID check.
    LinearLayout emptyLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // Both child IDs come from com.telnoren.parttime.R, not from the imported
      // com.telnoren.lite.R.
      id = com.telnoren.parttime.R.id.refund_empty_imageview;
      ImageView refundEmptyImageview = (ImageView) rootView.findViewById(id);
      if (refundEmptyImageview == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.refund_empty_text;
      TextView refundEmptyText = (TextView) rootView.findViewById(id);
      if (refundEmptyText == null) {
        break missingId;
      }

      return new LayoutRefundEmptyBinding((LinearLayout) rootView, emptyLayout,
          refundEmptyImageview, refundEmptyText);
    }
    // Reached only by a break, so id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
