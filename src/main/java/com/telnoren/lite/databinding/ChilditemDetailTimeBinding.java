/*
 * Binds childitem_detail_time, a LinearLayout with one required TextView, tv_detail_time. inflate
 * builds the tree, and bind returns the binding or throws a NullPointerException naming the
 * missing id.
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

public final class ChilditemDetailTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailTime;

  private ChilditemDetailTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailTime) {
    this.rootView = rootView;
    this.tvDetailTime = tvDetailTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChilditemDetailTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChilditemDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false only applies its layout params. Attaching happens
    // in addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.childitem_detail_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChilditemDetailTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_detail_time;
      TextView tvDetailTime = rootView.findViewById(id);
      if (tvDetailTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException after the
      // lookup succeeds.
      return new ChilditemDetailTimeBinding((LinearLayout) rootView, tvDetailTime);
    }
    // Only tv_detail_time can be missing, so the message always ends with id/tv_detail_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
