/*
 * Binds the dialog_moreconditions_ext layout: a LinearLayout root holding an arrow ImageView with
 * its LinearLayout holder, a QMUIFloatLayout, a RelativeLayout container and a TextView. Both
 * inflate overloads produce the view tree and pass it to bind, and bind can also wrap a view
 * inflated elsewhere. Construction happens only after all five lookups succeed, so every public
 * field of an instance refers to a view found in that tree.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public final class DialogMoreconditionsExtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final QMUIFloatLayout qflCategoryExt;

  @NonNull
  public final RelativeLayout rlCategoryPropertiesContainer;

  @NonNull
  public final TextView tvCategoryExt;

  private DialogMoreconditionsExtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llArrow,
      @NonNull QMUIFloatLayout qflCategoryExt,
      @NonNull RelativeLayout rlCategoryPropertiesContainer, @NonNull TextView tvCategoryExt) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llArrow = llArrow;
    this.qflCategoryExt = qflCategoryExt;
    this.rlCategoryPropertiesContainer = rlCategoryPropertiesContainer;
    this.tvCategoryExt = tvCategoryExt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreconditionsExtBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreconditionsExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached so that the returned view is the layout root; addView then
    // attaches it only on request. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_moreconditions_ext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreconditionsExtBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Only iv_arrow comes from com.telnoren.parttime.R; the other IDs come from this module's R. Each
      // must match a view under rootView, or bind throws.
      id = com.telnoren.parttime.R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // From here on, every ID is taken from this module's R.
      id = R.id.ll_arrow;
      LinearLayout llArrow = rootView.findViewById(id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.qfl_category_ext;
      QMUIFloatLayout qflCategoryExt = rootView.findViewById(id);
      if (qflCategoryExt == null) {
        break missingId;
      }

      id = R.id.rl_category_properties_container;
      RelativeLayout rlCategoryPropertiesContainer = rootView.findViewById(id);
      if (rlCategoryPropertiesContainer == null) {
        break missingId;
      }

      id = R.id.tv_category_ext;
      TextView tvCategoryExt = rootView.findViewById(id);
      if (tvCategoryExt == null) {
        break missingId;
      }

      // The root is cast only after all lookups. A root that is not a LinearLayout throws
      // ClassCastException here instead of producing a binding.
      return new DialogMoreconditionsExtBinding((LinearLayout) rootView, ivArrow, llArrow,
          qflCategoryExt, rlCategoryPropertiesContainer, tvCategoryExt);
    }
    // id holds the failing lookup's ID, for example qfl_category_ext's when iv_arrow and ll_arrow
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
