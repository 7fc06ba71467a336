/*
 * Binds the drama_activity_detail layout, a RelativeLayout root with a frame container and two
 * linear layouts. bind looks up the three children in order, leaves the labelled block on the
 * first miss and reports that id by name. The main field is not looked up: it is the root itself,
 * so main and getRoot return the same view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DramaActivityDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout lFloat1;

  @NonNull
  public final LinearLayout lFloat2;

  @NonNull
  public final RelativeLayout main;

  private DramaActivityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout lFloat1,
      @NonNull LinearLayout lFloat2, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.lFloat1 = lFloat1;
    this.lFloat2 = lFloat2;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned root is the RelativeLayout. Adding it
    // to parent afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.drama_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaActivityDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // These ids come from com.telnoren.parttime.R and must match views in this layout.
      id = com.telnoren.parttime.R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_float1;
      LinearLayout lFloat1 = rootView.findViewById(id);
      if (lFloat1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_float2;
      LinearLayout lFloat2 = rootView.findViewById(id);
      if (lFloat2 == null) {
        break missingId;
      }

      // main is the root view, so no lookup can fail for it, and it is the same object that
      // getRoot returns.
      RelativeLayout main = (RelativeLayout) rootView;

      return new DramaActivityDetailBinding((RelativeLayout) rootView, flContainer, lFloat1,
          lFloat2, main);
    }
    // Reached only through a break, with id naming the first child for which findViewById returned
    // null, for example l_float2 when both earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
