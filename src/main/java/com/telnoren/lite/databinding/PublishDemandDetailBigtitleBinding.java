/*
 * Wraps the publish_demand_detail_bigtitle layout, whose root LinearLayout holds two text views,
 * tv_big_title and tv_remind_info. inflate creates the tree and bind resolves both ids from the
 * imported R class, throwing if either cannot be found. The instance only holds view references;
 * setting text and visibility is left to the caller.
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

public final class PublishDemandDetailBigtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvRemindInfo;

  private PublishDemandDetailBigtitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBigTitle, @NonNull TextView tvRemindInfo) {
    this.rootView = rootView;
    this.tvBigTitle = tvBigTitle;
    this.tvRemindInfo = tvRemindInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandDetailBigtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandDetailBigtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching happens below through addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.publish_demand_detail_bigtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandDetailBigtitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_big_title;
      TextView tvBigTitle = rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      // Runs only when tvBigTitle was found, so a failure here always names tv_remind_info.
      id = R.id.tv_remind_info;
      TextView tvRemindInfo = rootView.findViewById(id);
      if (tvRemindInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; both children are non-null at this
      // point.
      return new PublishDemandDetailBigtitleBinding((LinearLayout) rootView, tvBigTitle,
          tvRemindInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
