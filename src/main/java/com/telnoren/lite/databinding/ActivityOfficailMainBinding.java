/*
 * Gives typed access to the main screen's root RelativeLayout, its NoTouchViewPager, an ImageView
 * and a LinearLayout row. inflate creates the tree from activity_officail_main and calls bind.
 * bind looks up each child in a fixed order and either returns a fully populated binding or
 * throws, naming the first ID it could not find.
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
import com.alvatia.widget.NoTouchViewPager;

public final class ActivityOfficailMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoTouchViewPager frameContent;

  @NonNull
  public final ImageView ivEnterTab;

  @NonNull
  public final LinearLayout mBottomTab;

  private ActivityOfficailMainBinding(@NonNull RelativeLayout rootView,
      @NonNull NoTouchViewPager frameContent, @NonNull ImageView ivEnterTab,
      @NonNull LinearLayout mBottomTab) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.ivEnterTab = ivEnterTab;
    this.mBottomTab = mBottomTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficailMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout parameters for the root from a container,
    // and the caller must attach the returned root itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_officail_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficailMainBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the constructor and falls through to the error
    // path. Reaching the return means all three lookups found a view.
    missingId: {
      id = R.id.frameContent;
      NoTouchViewPager frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.iv_enter_tab;
      ImageView ivEnterTab = rootView.findViewById(id);
      if (ivEnterTab == null) {
        break missingId;
      }

      id = R.id.mBottomTab;
      LinearLayout mBottomTab = rootView.findViewById(id);
      if (mBottomTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a view other than a RelativeLayout is passed to
      // bind, even though its parameter type is View.
      return new ActivityOfficailMainBinding((RelativeLayout) rootView, frameContent, ivEnterTab,
          mBottomTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
