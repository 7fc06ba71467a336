/*
 * Binds the nine required child views of the layout_shop_detail_evaluation_group_item layout,
 * whose root is a RelativeLayout, to public final fields. Callers either inflate the layout
 * through one of the two inflate overloads or hand an existing tree to bind, and both routes go
 * through bind's checks. bind looks the views up one at a time in a fixed order and stops at the
 * first that is absent. When that happens it throws a NullPointerException naming that id, so a
 * binding never holds a null field.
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
import com.telnoren.platform.widget.CircleImageView;

public final class LayoutShopDetailEvaluationGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupEvaluationContentTextView;

  @NonNull
  public final CircleImageView groupFaceCircleImageView;

  @NonNull
  public final TextView groupNameTextView;

  @NonNull
  public final TextView groupPriceTextView;

  @NonNull
  public final TextView groupServiceNameTextView;

  @NonNull
  public final LinearLayout groupServiceRoot;

  @NonNull
  public final TextView groupTimeTextView;

  @NonNull
  public final LinearLayout layoutAddEval;

  @NonNull
  public final TextView recommendTextView;

  /**
   * Only bind calls this constructor, after confirming that all nine views exist and have the
   * declared types.
   */
  private LayoutShopDetailEvaluationGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView groupEvaluationContentTextView,
      @NonNull CircleImageView groupFaceCircleImageView, @NonNull TextView groupNameTextView,
      @NonNull TextView groupPriceTextView, @NonNull TextView groupServiceNameTextView,
      @NonNull LinearLayout groupServiceRoot, @NonNull TextView groupTimeTextView,
      @NonNull LinearLayout layoutAddEval, @NonNull TextView recommendTextView) {
    this.rootView = rootView;
    this.groupEvaluationContentTextView = groupEvaluationContentTextView;
    this.groupFaceCircleImageView = groupFaceCircleImageView;
    this.groupNameTextView = groupNameTextView;
    this.groupPriceTextView = groupPriceTextView;
    this.groupServiceNameTextView = groupServiceNameTextView;
    this.groupServiceRoot = groupServiceRoot;
    this.groupTimeTextView = groupTimeTextView;
    this.layoutAddEval = layoutAddEval;
    this.recommendTextView = recommendTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopDetailEvaluationGroupItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment. The caller then gets a
    // detached root, for example to return from an adapter or to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopDetailEvaluationGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, it supplies layout parameters for
    // the root, and adding the root is left to the branch below. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_shop_detail_evaluation_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopDetailEvaluationGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The int id declared above always holds the constant of the lookup being tried. After a
    // break, the error path below can therefore name exactly the view that was not found.
    missingId: {
      id = R.id.group_evaluation_content_text_view;
      TextView groupEvaluationContentTextView = rootView.findViewById(id);
      if (groupEvaluationContentTextView == null) {
        break missingId;
      }

      id = R.id.group_face_circle_image_view;
      // findViewById returns a generic View type, so the type check happens at this assignment. If
      // the id belongs to a view that is not a CircleImageView, this throws a ClassCastException
      // rather than reaching the null check.
      CircleImageView groupFaceCircleImageView = rootView.findViewById(id);
      if (groupFaceCircleImageView == null) {
        break missingId;
      }

      id = R.id.group_name_text_view;
      TextView groupNameTextView = rootView.findViewById(id);
      if (groupNameTextView == null) {
        break missingId;
      }

      id = R.id.group_price_text_view;
      TextView groupPriceTextView = rootView.findViewById(id);
      if (groupPriceTextView == null) {
        break missingId;
      }

      id = R.id.group_service_name_text_view;
      TextView groupServiceNameTextView = rootView.findViewById(id);
      if (groupServiceNameTextView == null) {
        break missingId;
      }

      id = R.id.group_service_root;
      LinearLayout groupServiceRoot = rootView.findViewById(id);
      if (groupServiceRoot == null) {
        break missingId;
      }

      id = R.id.group_time_text_view;
      TextView groupTimeTextView = rootView.findViewById(id);
      if (groupTimeTextView == null) {
        break missingId;
      }

      id = R.id.layoutAddEval;
      LinearLayout layoutAddEval = rootView.findViewById(id);
      if (layoutAddEval == null) {
        break missingId;
      }

      id = R.id.recommend_text_view;
      TextView recommendTextView = rootView.findViewById(id);
      if (recommendTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, matching what getRoot returns.
      return new LayoutShopDetailEvaluationGroupItemBinding((RelativeLayout) rootView,
          groupEvaluationContentTextView, groupFaceCircleImageView, groupNameTextView,
          groupPriceTextView, groupServiceNameTextView, groupServiceRoot, groupTimeTextView,
          layoutAddEval, recommendTextView);
    }
    // The message joins the fixed prefix with the resource name, for example "Missing required
    // view with ID: " followed by the package-qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
