/*
 * Binds the views of the item_user_resume layout to typed fields, so callers can reach one image,
 * one linear container and three text views without repeated lookups. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated view to bind; both
 * paths end in bind, which finds each child by ID and fails fast if one is absent. The finished
 * object only holds references and never changes them.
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
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Every field is assigned once in the private constructor, so a bound instance always has all five
 * child views plus the root.
 */
public final class ItemUserResumeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJl;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWs;

  private ItemUserResumeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivJl,
      @NonNull LinearLayout layoutMain, @NonNull TextView tvScore, @NonNull TextView tvTitle,
      @NonNull TextView tvWs) {
    this.rootView = rootView;
    this.ivJl = ivJl;
    this.layoutMain = layoutMain;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvWs = tvWs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand below; parent is
    // still passed so layout params are built for it, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserResumeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves its ID in id before testing, so breaking out here lets the code after the
    // block report exactly the first missing view.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_jl;
      ImageView ivJl = rootView.findViewById(id);
      if (ivJl == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutMain;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ws;
      TextView tvWs = rootView.findViewById(id);
      if (tvWs == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after all
      // lookups succeeded.
      return new ItemUserResumeBinding((RelativeLayout) rootView, ivJl, layoutMain, tvScore,
          tvTitle, tvWs);
    }
    // The numeric ID is turned into its package:type/name form for the message; an unknown ID
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
