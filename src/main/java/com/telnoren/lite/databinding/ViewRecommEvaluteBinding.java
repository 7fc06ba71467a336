/*
 * Holds typed references to five child views of the view_recomm_evalute layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout without attaching it and pass its root to
 * bind. bind looks the children up in field order, mixing IDs from two R classes. It throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;

/**
 * Binds view_recomm_evalute. Its IDs come from two R classes: progressbar and
 * service_recommend_pj_type from this package, the rest from com.telnoren.parttime.R.
 */
public final class ViewRecommEvaluteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civServiceFace;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView serviceRecommendPjContent;

  @NonNull
  public final TextView serviceRecommendPjName;

  @NonNull
  public final TextView serviceRecommendPjType;

  /**
   * Private, so instances come only from bind once all five lookups have returned views.
   */
  private ViewRecommEvaluteBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civServiceFace, @NonNull ProgressBar progressbar,
      @NonNull TextView serviceRecommendPjContent, @NonNull TextView serviceRecommendPjName,
      @NonNull TextView serviceRecommendPjType) {
    this.rootView = rootView;
    this.civServiceFace = civServiceFace;
    this.progressbar = progressbar;
    this.serviceRecommendPjContent = serviceRecommendPjContent;
    this.serviceRecommendPjName = serviceRecommendPjName;
    this.serviceRecommendPjType = serviceRecommendPjType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommEvaluteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // the view with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommEvaluteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_recomm_evalute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommEvaluteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Each null lookup breaks out here with id holding the failing ID. The return at the end of
    // the block is reached only when all five exist.
    missingId: {
      id = com.telnoren.parttime.R.id.civ_service_face;
      // Generic lookup: a view under this ID that is not a CircleImageView throws
      // ClassCastException here rather than counting as missing.
      CircleImageView civServiceFace = rootView.findViewById(id);
      if (civServiceFace == null) {
        break missingId;
      }

      // Switches to this package's R. The layout must define progressbar under this ID, not under
      // com.telnoren.parttime.R.
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_recommend_pj_content;
      TextView serviceRecommendPjContent = rootView.findViewById(id);
      if (serviceRecommendPjContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_recommend_pj_name;
      TextView serviceRecommendPjName = rootView.findViewById(id);
      if (serviceRecommendPjName == null) {
        break missingId;
      }

      // Like progressbar, this ID is resolved from this package's R, so the XML view must use this
      // package's service_recommend_pj_type.
      id = R.id.service_recommend_pj_type;
      TextView serviceRecommendPjType = rootView.findViewById(id);
      if (serviceRecommendPjType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after every child has been
      // found.
      return new ViewRecommEvaluteBinding((LinearLayout) rootView, civServiceFace, progressbar,
          serviceRecommendPjContent, serviceRecommendPjName, serviceRecommendPjType);
    }
    // An ID absent from these resources makes this name lookup throw Resources.NotFoundException
    // in place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
