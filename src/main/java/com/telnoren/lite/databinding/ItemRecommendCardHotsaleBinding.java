/*
 * Holds the views of the item_recommend_card_hotsale layout. Either inflate overload builds the
 * tree and passes it to bind. bind checks pager_point, tv_case_name, tv_more and viewpager in that
 * order and stops at the first one findViewById cannot find. The root LinearLayout doubles as
 * llContainer.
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
import com.alvatia.bundle_basic.user.view.ViewPaperPointView;

public final class ItemRecommendCardHotsaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ViewPaperPointView pagerPoint;

  @NonNull
  public final TextView tvCaseName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewPager viewpager;

  private ItemRecommendCardHotsaleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull ViewPaperPointView pagerPoint,
      @NonNull TextView tvCaseName, @NonNull TextView tvMore, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.pagerPoint = pagerPoint;
    this.tvCaseName = tvCaseName;
    this.tvMore = tvMore;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCardHotsaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCardHotsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_card_hotsale, parent, false);
    // With attachToParent true a non-null parent is required. With false the caller adds getRoot()
    // to a parent itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCardHotsaleBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // llContainer is the root cast rather than a child lookup, so it is the same object as
      // rootView.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.pager_point;
      ViewPaperPointView pagerPoint = rootView.findViewById(R.id.pager_point);
      if (pagerPoint == null) {
        break missingId;
      }

      id = R.id.tv_case_name;
      TextView tvCaseName = rootView.findViewById(R.id.tv_case_name);
      if (tvCaseName == null) {
        break missingId;
      }

      // This id comes from the com.telnoren.parttime R class. It must be the id the layout declares, or
      // findViewById returns null and bind throws.
      id = com.telnoren.parttime.R.id.tv_more;
      TextView tvMore = rootView.findViewById(com.telnoren.parttime.R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      // viewpager is resolved through the com.taobao.weex R class.
      id = com.taobao.weex.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(com.taobao.weex.R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      return new ItemRecommendCardHotsaleBinding((LinearLayout) rootView, llContainer, pagerPoint,
          tvCaseName, tvMore, viewpager);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if pager_point and tv_case_name are found but tv_more is not, the break leaves id at
    // tv_more, and getResourceName turns it into a name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
