/*
 * Binds the three child views of layout_assessment_ugc, a LinearLayout-rooted layout, to fields.
 * The inflate overloads create the tree and pass its root to bind. bind looks up llLevelContainer,
 * tvAssessmentLevel and tvAssessmentName in order and throws a NullPointerException naming the
 * first one it cannot find. Otherwise it builds the binding through the private constructor, so
 * every field of a returned binding is non-null.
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

public final class LayoutAssessmentUgcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLevelContainer;

  @NonNull
  public final TextView tvAssessmentLevel;

  @NonNull
  public final TextView tvAssessmentName;

  private LayoutAssessmentUgcBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLevelContainer, @NonNull TextView tvAssessmentLevel,
      @NonNull TextView tvAssessmentName) {
    this.rootView = rootView;
    this.llLevelContainer = llLevelContainer;
    this.tvAssessmentLevel = tvAssessmentLevel;
    this.tvAssessmentName = tvAssessmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssessmentUgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssessmentUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that root is the inflated LinearLayout and not parent. parent must
    // be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_assessment_ugc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssessmentUgcBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the resource name reported after the block is that
    // of the view that was not found.
    int id;
    missingId: {
      // All three IDs here come from com.telnoren.parttime.R. The layout must assign these exact IDs,
      // or the lookup returns null.
      id = com.telnoren.parttime.R.id.llLevelContainer;
      LinearLayout llLevelContainer = rootView.findViewById(com.telnoren.parttime.R.id.llLevelContainer);
      if (llLevelContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvAssessmentLevel;
      TextView tvAssessmentLevel = rootView.findViewById(com.telnoren.parttime.R.id.tvAssessmentLevel);
      if (tvAssessmentLevel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvAssessmentName;
      TextView tvAssessmentName = rootView.findViewById(com.telnoren.parttime.R.id.tvAssessmentName);
      if (tvAssessmentName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, or a ClassCastException is
      // thrown after all three lookups pass.
      return new LayoutAssessmentUgcBinding((LinearLayout) rootView, llLevelContainer,
          tvAssessmentLevel, tvAssessmentName);
    }
    // getResourceName gives a package:type/entry string, so the message names which of the three
    // IDs the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
