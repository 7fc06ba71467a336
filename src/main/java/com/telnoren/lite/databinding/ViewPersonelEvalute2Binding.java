/*
 * Holds typed references to nine child views of the view_personel_evalute_2 layout, whose root is
 * a LinearLayout. Both inflate overloads inflate the layout without attaching it, add it to a
 * parent only on request, and hand the root to bind. bind looks the children up by ID in field
 * order and passes them to the private constructor, so a binding exists only once every lookup has
 * found its view. When a lookup fails, bind throws a NullPointerException that names the first
 * missing ID.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_personnel.view.MyRatingBar;

public final class ViewPersonelEvalute2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIFloatLayout mCommentLabelLayout;

  @NonNull
  public final MyRatingBar mRatingBar;

  @NonNull
  public final TextView mTvRating;

  @NonNull
  public final View mline;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceRecommendPjContent;

  @NonNull
  public final TextView serviceRecommendPjName;

  @NonNull
  public final TextView serviceRecommendPjTime;

  /**
   * Private, so instances come only from bind after all lookups have succeeded; it stores the
   * references without checking them again.
   */
  private ViewPersonelEvalute2Binding(@NonNull LinearLayout rootView,
      @NonNull QMUIFloatLayout mCommentLabelLayout, @NonNull MyRatingBar mRatingBar,
      @NonNull TextView mTvRating, @NonNull View mline, @NonNull TextView serviceName,
      @NonNull TextView servicePrice, @NonNull TextView serviceRecommendPjContent,
      @NonNull TextView serviceRecommendPjName, @NonNull TextView serviceRecommendPjTime) {
    this.rootView = rootView;
    this.mCommentLabelLayout = mCommentLabelLayout;
    this.mRatingBar = mRatingBar;
    this.mTvRating = mTvRating;
    this.mline = mline;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.serviceRecommendPjContent = serviceRecommendPjContent;
    this.serviceRecommendPjName = serviceRecommendPjName;
    this.serviceRecommendPjTime = serviceRecommendPjTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonelEvalute2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not resolved against any
    // container, so the caller has to supply layout params when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonelEvalute2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. When attaching, inflate would return the parent,
    // but bind needs this layout's own root.
    View root = inflater.inflate(R.layout.view_personel_evalute_2, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonelEvalute2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found.
    // The return at the end of the block runs only when all nine views exist.
    missingId: {
      id = R.id.mCommentLabelLayout;
      QMUIFloatLayout mCommentLabelLayout = rootView.findViewById(id);
      if (mCommentLabelLayout == null) {
        break missingId;
      }

      id = R.id.mRatingBar;
      MyRatingBar mRatingBar = rootView.findViewById(id);
      if (mRatingBar == null) {
        break missingId;
      }

      id = R.id.mTvRating;
      TextView mTvRating = rootView.findViewById(id);
      if (mTvRating == null) {
        break missingId;
      }

      id = R.id.mline;
      View mline = rootView.findViewById(id);
      if (mline == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = rootView.findViewById(id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = rootView.findViewById(id);
      if (servicePrice == null) {
        break missingId;
      }

      // These two IDs come from com.telnoren.parttime.R, not this package's R. The layout must use
      // those same IDs or the lookup returns null.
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

      id = R.id.service_recommend_pj_time;
      TextView serviceRecommendPjTime = rootView.findViewById(id);
      if (serviceRecommendPjTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it happens only
      // after every child lookup has passed.
      return new ViewPersonelEvalute2Binding((LinearLayout) rootView, mCommentLabelLayout,
          mRatingBar, mTvRating, mline, serviceName, servicePrice, serviceRecommendPjContent,
          serviceRecommendPjName, serviceRecommendPjTime);
    }
    // Turns the numeric ID into its package:type/name resource name for the message. If the ID is
    // unknown to these resources, this throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
