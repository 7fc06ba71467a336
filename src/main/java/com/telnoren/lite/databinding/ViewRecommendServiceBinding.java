/*
 * Binds the view_recommend_service layout: a LinearLayout root with an ImageView, a
 * RelativeLayout, a RecyclerView and two TextViews. Either inflate overload creates the tree and
 * passes it to bind. bind resolves each child by id, stops at the first one missing and reports
 * that id in a NullPointerException. The recommendService field is the root itself, so it and
 * getRoot() refer to one view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewRecommendServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlRecommendService;

  @NonNull
  public final RecyclerView rlvCommonService;

  @NonNull
  public final TextView serviceCaseViewAll;

  @NonNull
  public final TextView tvCommonQuestion;

  private ViewRecommendServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout recommendService, @NonNull RelativeLayout rlRecommendService,
      @NonNull RecyclerView rlvCommonService, @NonNull TextView serviceCaseViewAll,
      @NonNull TextView tvCommonQuestion) {
    this.rootView = rootView;
    this.iv = iv;
    this.recommendService = recommendService;
    this.rlRecommendService = rlRecommendService;
    this.rlvCommonService = rlvCommonService;
    this.serviceCaseViewAll = serviceCaseViewAll;
    this.tvCommonQuestion = tvCommonQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent even though attaching is deferred to the addView call
    // below.
    View root = inflater.inflate(R.layout.view_recommend_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the child may sit at any depth.
      // Assigning the result to ImageView throws ClassCastException if a view of another class
      // carries this id.
      id = com.telnoren.face.R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // No lookup is made for recommendService. It is the root cast to LinearLayout, and that cast
      // fails for a root of another class.
      LinearLayout recommendService = (LinearLayout) rootView;

      id = R.id.rlRecommendService;
      RelativeLayout rlRecommendService = rootView.findViewById(id);
      if (rlRecommendService == null) {
        break missingId;
      }

      // The checks run in declaration order. If rlRecommendService and rlvCommonService are both
      // absent, only rlRecommendService is reported, because its break happens first.
      id = com.telnoren.parttime.R.id.rlvCommonService;
      RecyclerView rlvCommonService = rootView.findViewById(id);
      if (rlvCommonService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_case_view_all;
      TextView serviceCaseViewAll = rootView.findViewById(id);
      if (serviceCaseViewAll == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_common_question;
      TextView tvCommonQuestion = rootView.findViewById(id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      return new ViewRecommendServiceBinding((LinearLayout) rootView, iv, recommendService,
          rlRecommendService, rlvCommonService, serviceCaseViewAll, tvCommonQuestion);
    }
    // Reached only by a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
