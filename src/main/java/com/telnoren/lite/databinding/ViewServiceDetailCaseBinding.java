/*
 * Binds view_service_detail_case, giving typed access to a recommend-service container, a view-all
 * text, a LinearLayout container, a common-question text and llRoot. inflate builds the tree and
 * calls bind. bind takes llRoot straight from the root and requires four children found by id. It
 * throws with the resource name of the first one absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewServiceDetailCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlRecommendService;

  @NonNull
  public final TextView serviceCaseViewAll;

  @NonNull
  public final LinearLayout serviceDetailCaseVp;

  @NonNull
  public final TextView tvCommonQuestion;

  private ViewServiceDetailCaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlRecommendService, @NonNull TextView serviceCaseViewAll,
      @NonNull LinearLayout serviceDetailCaseVp, @NonNull TextView tvCommonQuestion) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rlRecommendService = rlRecommendService;
    this.serviceCaseViewAll = serviceCaseViewAll;
    this.serviceDetailCaseVp = serviceDetailCaseVp;
    this.tvCommonQuestion = tvCommonQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceDetailCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceDetailCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself for bind while still applying the parent's
    // layout params. The manual addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_service_detail_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceDetailCaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This is set before any lookup and without one, so it can never cause the throw. The cast
      // fails with ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Only this id comes from com.telnoren.lite.R; the rest come from com.telnoren.parttime.R. Every one
      // must match a view inside this layout.
      id = R.id.rlRecommendService;
      RelativeLayout rlRecommendService = rootView.findViewById(id);
      if (rlRecommendService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_case_view_all;
      TextView serviceCaseViewAll = rootView.findViewById(id);
      if (serviceCaseViewAll == null) {
        break missingId;
      }

      // The view under this id must be a LinearLayout. Any other class throws ClassCastException
      // at the assignment instead of reaching the null check.
      id = com.telnoren.parttime.R.id.service_detail_case_vp;
      LinearLayout serviceDetailCaseVp = rootView.findViewById(id);
      if (serviceDetailCaseVp == null) {
        break missingId;
      }

      // This id is the same tv_common_question constant that the detail binding uses; here it must
      // resolve to a view inside this layout.
      id = com.telnoren.parttime.R.id.tv_common_question;
      TextView tvCommonQuestion = rootView.findViewById(id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      return new ViewServiceDetailCaseBinding((LinearLayout) rootView, llRoot, rlRecommendService,
          serviceCaseViewAll, serviceDetailCaseVp, tvCommonQuestion);
    }
    // Reached only through a break, so id holds the lookup that just failed. For example, a
    // missing service_case_view_all yields a message naming it, and the two later lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
