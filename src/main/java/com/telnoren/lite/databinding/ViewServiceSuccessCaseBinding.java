/*
 * Binds view_service_success_case, giving typed access to its LinearLayout root and four children.
 * bind takes the root as llRoot without a lookup, then finds the other four by ID. It breaks out
 * at the first absent one and throws with that view's resource name. Both inflate overloads create
 * the root, attach it when asked, and route it through bind.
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

public final class ViewServiceSuccessCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ViewServiceSuccessCaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RelativeLayout rlRecommendService,
      @NonNull TextView serviceCaseViewAll, @NonNull LinearLayout serviceDetailCaseVp,
      @NonNull TextView tvCommonQuestion) {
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
  public static ViewServiceSuccessCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceSuccessCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.view_service_success_case, parent, false);
    // Requesting an attach with a null parent ends in NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceSuccessCaseBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can read the last ID tried. Each break comes
    // after an assignment, so id always holds the failing lookup's ID when it is read.
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException before any ID is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      // This ID comes from this module's R, while the following ones come from com.telnoren.parttime's
      // R.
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

      id = com.telnoren.parttime.R.id.service_detail_case_vp;
      LinearLayout serviceDetailCaseVp = rootView.findViewById(id);
      if (serviceDetailCaseVp == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_common_question;
      TextView tvCommonQuestion = rootView.findViewById(id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. llRoot and the private rootView field
      // refer to the same root.
      return new ViewServiceSuccessCaseBinding((LinearLayout) rootView, llRoot, rlRecommendService,
          serviceCaseViewAll, serviceDetailCaseVp, tvCommonQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID appears in the message, because the block exits at the first
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
