/*
 * Binds view_service_billboard_small, giving typed access to an indicator container, a title text
 * and a ViewPager for the content. inflate builds the tree and delegates to bind. bind requires
 * all three children and either returns a binding that holds them with the LinearLayout root, or
 * throws naming the missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.telnoren.lite.R;

public final class ViewServiceBillboardSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mIndicator;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ViewPager mVpContent;

  private ViewServiceBillboardSmallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mIndicator, @NonNull TextView mTvTitle, @NonNull ViewPager mVpContent) {
    this.rootView = rootView;
    this.mIndicator = mIndicator;
    this.mTvTitle = mTvTitle;
    this.mVpContent = mVpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceBillboardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceBillboardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root that bind needs. Attaching
    // afterwards means attachToParent true only works with a non-null parent.
    View root = inflater.inflate(R.layout.view_service_billboard_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceBillboardSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // These ids come from com.telnoren.parttime.R while the layout comes from this package's R. A
    // failed lookup exits to the throw with id set to that lookup, so the error names the first
    // child missing in the order indicator, title, pager.
    missingId: {
      id = com.telnoren.parttime.R.id.mIndicator;
      LinearLayout mIndicator = rootView.findViewById(id);
      if (mIndicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mVpContent;
      ViewPager mVpContent = rootView.findViewById(id);
      if (mVpContent == null) {
        break missingId;
      }

      return new ViewServiceBillboardSmallBinding((LinearLayout) rootView, mIndicator, mTvTitle,
          mVpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
