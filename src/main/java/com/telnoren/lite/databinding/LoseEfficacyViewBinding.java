/*
 * Binds a layout whose root is a LinearLayout holding one required title text view; inflate loads
 * it, and bind checks that single child, throwing a NullPointerException with its resource name if
 * it is absent.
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

public final class LoseEfficacyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescTitle;

  /**
   * Called only from bind, after the title view was found.
   */
  private LoseEfficacyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescTitle) {
    this.rootView = rootView;
    this.tvDescTitle = tvDescTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoseEfficacyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoseEfficacyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached; attachment happens below only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.lose_efficacy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoseEfficacyViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // With only one lookup, the reported id, if any, is always tv_desc_title.
      id = R.id.tv_desc_title;
      TextView tvDescTitle = rootView.findViewById(R.id.tv_desc_title);
      if (tvDescTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LoseEfficacyViewBinding((LinearLayout) rootView, tvDescTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
