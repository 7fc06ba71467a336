/*
 * Binds the item_recommend_card_csj layout, a RelativeLayout root holding one required
 * FrameLayout, flAdver. bind finds that frame by id and reuses the root as llContainer; inflate
 * builds the views and delegates to bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemRecommendCardCsjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdver;

  /**
   * Not a separate child: bind fills it with the root cast to RelativeLayout, so it is the same
   * view getRoot() returns.
   */
  @NonNull
  public final RelativeLayout llContainer;

  private ItemRecommendCardCsjBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdver, @NonNull RelativeLayout llContainer) {
    this.rootView = rootView;
    this.flAdver = flAdver;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCardCsjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCardCsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root that bind needs; a true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_recommend_card_csj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCardCsjBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block; the last looked-up id names it in the error.
    int id;
    missingId: {
      id = R.id.fl_adver;
      FrameLayout flAdver = rootView.findViewById(id);
      if (flAdver == null) {
        break missingId;
      }

      // The cast runs after fl_adver is found, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      return new ItemRecommendCardCsjBinding((RelativeLayout) rootView, flAdver, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
