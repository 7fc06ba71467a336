/*
 * Holds typed references to the ten child views of view_recom_evalute_standard, a layout with a
 * LinearLayout root. The inflate overloads inflate the layout unattached, add it to a parent only
 * when asked, and pass the root to bind. bind looks each child up in field order and stops at the
 * first one that is missing. It then throws a NullPointerException naming that ID, so any returned
 * binding has every field set.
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
import com.telnoren.platform.widget.CircleImageView;

/**
 * Binds view_recom_evalute_standard. Every child ID here, from civ_service_face to vLine, comes
 * from com.telnoren.parttime.R rather than this package's R.
 */
public final class ViewRecomEvaluteStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with the generic findViewById, so a view of another class under civ_service_face
   * fails with ClassCastException in bind rather than being reported as missing.
   */
  @NonNull
  public final CircleImageView civServiceFace;

  @NonNull
  public final LinearLayout llRecommendAdd;

  @NonNull
  public final TextView serviceRecommendAdd;

  @NonNull
  public final TextView serviceRecommendPjContent;

  @NonNull
  public final TextView serviceRecommendPjName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOtherReply;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  /**
   * Private, so every instance comes from bind after all ten lookups have succeeded. It only
   * stores the references.
   */
  private ViewRecomEvaluteStandardBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civServiceFace, @NonNull LinearLayout llRecommendAdd,
      @NonNull TextView serviceRecommendAdd, @NonNull TextView serviceRecommendPjContent,
      @NonNull TextView serviceRecommendPjName, @NonNull TextView tvAddress,
      @NonNull TextView tvOtherReply, @NonNull TextView tvReply, @NonNull TextView tvTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.civServiceFace = civServiceFace;
    this.llRecommendAdd = llRecommendAdd;
    this.serviceRecommendAdd = serviceRecommendAdd;
    this.serviceRecommendPjContent = serviceRecommendPjContent;
    this.serviceRecommendPjName = serviceRecommendPjName;
    this.tvAddress = tvAddress;
    this.tvOtherReply = tvOtherReply;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecomEvaluteStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored until the caller adds
    // it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecomEvaluteStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource is taken from this package's R. The lookups in bind then depend on
    // the inflated XML carrying the other R's IDs.
    View root = inflater.inflate(R.layout.view_recom_evalute_standard, parent, false);
    if (attachToParent) {
      // Reached only for a true attachToParent, which then needs a non-null parent. The root was
      // inflated unattached so that bind receives the root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecomEvaluteStandardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that failed. The return
    // at its end runs only when all ten views were found.
    missingId: {
      id = com.telnoren.parttime.R.id.civ_service_face;
      CircleImageView civServiceFace = rootView.findViewById(id);
      if (civServiceFace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_recommend_add;
      LinearLayout llRecommendAdd = rootView.findViewById(id);
      if (llRecommendAdd == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_recommend_add;
      TextView serviceRecommendAdd = rootView.findViewById(id);
      if (serviceRecommendAdd == null) {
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

      id = com.telnoren.parttime.R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvOtherReply;
      TextView tvOtherReply = rootView.findViewById(id);
      if (tvOtherReply == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvReply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // vLine is typed as a plain View, so any view class under this ID is accepted and only its
      // absence can fail.
      id = com.telnoren.parttime.R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // every child lookup has passed.
      return new ViewRecomEvaluteStandardBinding((LinearLayout) rootView, civServiceFace,
          llRecommendAdd, serviceRecommendAdd, serviceRecommendPjContent, serviceRecommendPjName,
          tvAddress, tvOtherReply, tvReply, tvTime, vLine);
    }
    // Turns the failing ID into its package:type/name resource name. An ID unknown to these
    // resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
