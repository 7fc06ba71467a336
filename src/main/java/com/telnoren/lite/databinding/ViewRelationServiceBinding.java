/*
 * Binds the view_relation_service layout: a RelativeLayout root with a RoundCornerImageView, an
 * ImageView, a plain View and two TextViews. Callers get a binding from either inflate overload or
 * by passing an existing root to bind. bind finds the five children in order, and a missing one
 * ends the block and becomes a NullPointerException naming its id. The root is cast to
 * RelativeLayout only when the binding is built.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.RoundCornerImageView;

public final class ViewRelationServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView ivServiceFace;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final View serviceLine;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceTitle;

  private ViewRelationServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerImageView ivServiceFace, @NonNull ImageView ivTag,
      @NonNull View serviceLine, @NonNull TextView tvPrice, @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.ivServiceFace = ivServiceFace;
    this.ivTag = ivTag;
    this.serviceLine = serviceLine;
    this.tvPrice = tvPrice;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRelationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRelationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView afterwards rather than by the inflater, so bind
    // receives the layout's root in both cases.
    View root = inflater.inflate(R.layout.view_relation_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRelationServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_service_face;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a RoundCornerImageView throws ClassCastException instead of taking the missing-view path.
      RoundCornerImageView ivServiceFace = rootView.findViewById(id);
      if (ivServiceFace == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.service_line;
      // serviceLine accepts any View subclass, so only its absence can fail this step.
      View serviceLine = rootView.findViewById(id);
      if (serviceLine == null) {
        break missingId;
      }

      // The order of checks fixes which id is reported. With tv_price and tv_service_title both
      // missing, only tv_price is named.
      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new ViewRelationServiceBinding((RelativeLayout) rootView, ivServiceFace, ivTag,
          serviceLine, tvPrice, tvServiceTitle);
    }
    // id is non-null here in the sense that it was always assigned before the break that reached
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
