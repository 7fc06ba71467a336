/*
 * Wraps the item_recommend_card_guess layout. The inflate overloads build the view tree and pass
 * its root to bind, which looks up each required child by id. bind either returns a holder of
 * final view references or throws, naming the first id it could not find. The root LinearLayout is
 * also exposed as llContainer, so both fields refer to the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.ViewPaperPointView;

public final class ItemRecommendCardGuessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ViewPaperPointView pagerPoint;

  @NonNull
  public final ViewPager viewpager;

  private ItemRecommendCardGuessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull ViewPaperPointView pagerPoint,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.pagerPoint = pagerPoint;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCardGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach set to false, so it only supplies layout
   * parameters for the root. Attaching is then done by addView, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ItemRecommendCardGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_card_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCardGuessBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The container is not looked up: the root itself is cast, which throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.pager_point;
      ViewPaperPointView pagerPoint = rootView.findViewById(R.id.pager_point);
      if (pagerPoint == null) {
        break missingId;
      }

      // The pager id is resolved through the com.taobao.weex R class, so the layout's ViewPager
      // must carry that id.
      id = com.taobao.weex.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(com.taobao.weex.R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      return new ItemRecommendCardGuessBinding((LinearLayout) rootView, llContainer, pagerPoint,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
