/*
 * Holds the two QMUIRoundButton tags of the service_case_detail_tag layout under a LinearLayout
 * root. inflate builds the tree and bind checks for both ids in order, then either builds the
 * holder or throws naming the first id not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ServiceCaseDetailTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton tvTag;

  @NonNull
  public final QMUIRoundButton tvTag1;

  private ServiceCaseDetailTagBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton tvTag, @NonNull QMUIRoundButton tvTag1) {
    this.rootView = rootView;
    this.tvTag = tvTag;
    this.tvTag1 = tvTag1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCaseDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCaseDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true. Parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.service_case_detail_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCaseDetailTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids come from this module's R. Lookups search the root and all its descendants.
      id = R.id.tv_tag;
      QMUIRoundButton tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      QMUIRoundButton tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the root is any other view type.
      return new ServiceCaseDetailTagBinding((LinearLayout) rootView, tvTag, tvTag1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
