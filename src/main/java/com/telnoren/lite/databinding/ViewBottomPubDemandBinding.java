/*
 * Inflates the bottom publish-demand layout, whose root is a ShadowView from the
 * com.loopeer.shadow library, and binds two TextViews beneath it. bind takes fastPubHangingLay as
 * the root itself, then looks up the two labels. If one is missing, it throws a
 * NullPointerException with the resource name of the first missing one.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.loopeer.shadow.ShadowView;
import com.telnoren.lite.R;

public final class ViewBottomPubDemandBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final ShadowView fastPubHangingLay;

  @NonNull
  public final TextView pubLeftView;

  @NonNull
  public final TextView pubViewRemind;

  private ViewBottomPubDemandBinding(@NonNull ShadowView rootView,
      @NonNull ShadowView fastPubHangingLay, @NonNull TextView pubLeftView,
      @NonNull TextView pubViewRemind) {
    this.rootView = rootView;
    this.fastPubHangingLay = fastPubHangingLay;
    this.pubLeftView = pubLeftView;
    this.pubViewRemind = pubViewRemind;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomPubDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomPubDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false makes inflate return the ShadowView root, not
    // the parent.
    View root = inflater.inflate(R.layout.view_bottom_pub_demand, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomPubDemandBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ShadowView fails with
    // ClassCastException even when both labels exist. fastPubHangingLay and rootView end up as the
    // same object.
    ShadowView fastPubHangingLay = (ShadowView) rootView;

    int id;
    missingId: {
      id = R.id.pub_left_view;
      TextView pubLeftView = rootView.findViewById(id);
      if (pubLeftView == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R, while pub_left_view uses this module's R. Each must
      // match the id in the inflated layout.
      id = com.telnoren.parttime.R.id.pub_view_remind;
      TextView pubViewRemind = rootView.findViewById(id);
      if (pubViewRemind == null) {
        break missingId;
      }

      // Both lookups have succeeded here, and the earlier cast has already shown the root is a
      // ShadowView.
      return new ViewBottomPubDemandBinding((ShadowView) rootView, fastPubHangingLay, pubLeftView,
          pubViewRemind);
    }
    // Reached only through a break, with id holding the label constant that found no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
