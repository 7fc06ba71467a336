/*
 * Binds the view_four_category_block layout, a LinearLayout root with an indicator ImageView
 * inside a RelativeLayout and a QMUIViewPager. The inflate overloads inflate the layout and pass
 * the root to bind. bind finds the three children in order and either returns a binding whose
 * fields are all non-null or throws, naming the first id it could not find.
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

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.telnoren.lite.R;

public final class ViewFourCategoryBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final QMUIViewPager rcvPager;

  private ViewFourCategoryBlockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull RelativeLayout layoutIndicator,
      @NonNull QMUIViewPager rcvPager) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.layoutIndicator = layoutIndicator;
    this.rcvPager = rcvPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFourCategoryBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent keeps the root detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFourCategoryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself. A non-null parent still supplies LayoutParams,
    // and parent must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.view_four_category_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFourCategoryBlockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ivIndicator and layoutIndicator take their ids from the com.telnoren.parttime R class, and
      // rcv_pager from this module's R. findViewById matches int values only.
      id = com.telnoren.parttime.R.id.ivIndicator;
      ImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutIndicator;
      RelativeLayout layoutIndicator = rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.rcv_pager;
      QMUIViewPager rcvPager = rootView.findViewById(id);
      if (rcvPager == null) {
        break missingId;
      }

      // All three lookups succeeded here. The LinearLayout cast throws ClassCastException if the
      // root is some other view type.
      return new ViewFourCategoryBlockBinding((LinearLayout) rootView, ivIndicator,
          layoutIndicator, rcvPager);
    }
    // id holds the value whose lookup failed. If ivIndicator and layoutIndicator are found but
    // rcv_pager is not, rcv_pager's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
