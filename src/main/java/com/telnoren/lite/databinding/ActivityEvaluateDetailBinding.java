/*
 * Binds the activity_evaluate_detail layout, rooted at a RelativeLayout, to four children: a back
 * image, a nested RelativeLayout, a plain View found under service_line and a LinearLayout title
 * container. inflate creates the tree and bind looks up the four IDs in order, building the holder
 * only when all are found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityEvaluateDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout rlViewOther;

  /**
   * Typed as View, so any view class works under service_line with no cast check.
   */
  @NonNull
  public final View serviceLine;

  @NonNull
  public final LinearLayout serviceTitleRoot;

  private ActivityEvaluateDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout rlViewOther, @NonNull View serviceLine,
      @NonNull LinearLayout serviceTitleRoot) {
    this.rootView = rootView;
    this.back = back;
    this.rlViewOther = rlViewOther;
    this.serviceLine = serviceLine;
    this.serviceTitleRoot = serviceTitleRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the RelativeLayout root that bind casts; attaching
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Uses the same back ID source as ActivityEvaluateBinding, while the other three lookups
      // here use the R class imported at the top.
      id = com.taobao.weex.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rl_view_other;
      RelativeLayout rlViewOther = rootView.findViewById(id);
      if (rlViewOther == null) {
        break missingId;
      }

      id = R.id.service_line;
      View serviceLine = rootView.findViewById(id);
      if (serviceLine == null) {
        break missingId;
      }

      id = R.id.service_title_root;
      LinearLayout serviceTitleRoot = rootView.findViewById(id);
      if (serviceTitleRoot == null) {
        break missingId;
      }

      // Casting rootView succeeds only for a RelativeLayout root, matching the type getRoot
      // returns.
      return new ActivityEvaluateDetailBinding((RelativeLayout) rootView, back, rlViewOther,
          serviceLine, serviceTitleRoot);
    }
    // Reached only through a break; getResourceName converts the failed ID into its
    // package:type/entry name, and the error raised is a NullPointerException rather than a
    // resources exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
