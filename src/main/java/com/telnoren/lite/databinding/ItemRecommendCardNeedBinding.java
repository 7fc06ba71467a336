/*
 * Binds the item_recommend_card_need layout. Its only looked-up child is a RecommendItemNeedView
 * with id need_view, and the root LinearLayout is reused as llContainer. inflate builds the tree
 * and bind checks that single id. If need_view is absent, bind throws a NullPointerException
 * naming it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.recommend.RecommendItemNeedView;

public final class ItemRecommendCardNeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecommendItemNeedView needView;

  private ItemRecommendCardNeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RecommendItemNeedView needView) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.needView = needView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCardNeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCardNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_recommend_card_need, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCardNeedBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than searched, so it must be a LinearLayout or bind throws
      // ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.need_view;
      RecommendItemNeedView needView = rootView.findViewById(R.id.need_view);
      if (needView == null) {
        break missingId;
      }

      // rootView and llContainer are passed as the same object.
      return new ItemRecommendCardNeedBinding((LinearLayout) rootView, llContainer, needView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
