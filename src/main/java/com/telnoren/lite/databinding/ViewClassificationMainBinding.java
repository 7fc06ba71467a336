/*
 * Binds view_classification_main, a RelativeLayout root with nine required children, one of which
 * is itself bound as a ViewClassifactionErrorBinding. inflate loads the layout and passes its root
 * to bind. bind looks the children up in a fixed order and stops at the first one missing,
 * throwing with that id's resource name. If every lookup succeeds, it builds the binding in one
 * constructor call. The ids come from this module's R and also from com.telnoren.parttime.R and
 * com.telnoren.base.R.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.lite.R;

public final class ViewClassificationMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view: its getRoot() gives the included LinearLayout, and
   * its errorImage gives the image inside it.
   */
  @NonNull
  public final ViewClassifactionErrorBinding classifactionErrorView;

  @NonNull
  public final ImageView imgPub;

  @NonNull
  public final ImageView ivTop;

  /**
   * The type comes from the handmark pull-to-refresh library, so the view found under
   * layout_category_hot must be a PullToRefreshListView or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView layoutCategoryHot;

  @NonNull
  public final ListView listCategoryNavigator;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout rlWork;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  private ViewClassificationMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewClassifactionErrorBinding classifactionErrorView, @NonNull ImageView imgPub,
      @NonNull ImageView ivTop, @NonNull PullToRefreshListView layoutCategoryHot,
      @NonNull ListView listCategoryNavigator, @NonNull RelativeLayout llTop,
      @NonNull RelativeLayout rlWork, @NonNull TextView tvTop1, @NonNull TextView tvTop2) {
    this.rootView = rootView;
    this.classifactionErrorView = classifactionErrorView;
    this.imgPub = imgPub;
    this.ivTop = ivTop;
    this.layoutCategoryHot = layoutCategoryHot;
    this.listCategoryNavigator = listCategoryNavigator;
    this.llTop = llTop;
    this.rlWork = rlWork;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassificationMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built from the root's layout attributes, so whoever
    // adds the returned root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassificationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields fitting LayoutParams but still returns the
    // layout root itself, which bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_classification_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassificationMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id at the view that was not found.
      // For example, if only tv_top_2 is absent, all eight earlier lookups succeed and the message
      // names tv_top_2.
      id = R.id.classifaction_error_view;
      View classifactionErrorView = rootView.findViewById(id);
      if (classifactionErrorView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If error_image is absent, it throws its
      // own NullPointerException, which escapes this method. It also requires the found view to be
      // a LinearLayout.
      ViewClassifactionErrorBinding binding_classifactionErrorView = ViewClassifactionErrorBinding.bind(classifactionErrorView);

      id = R.id.img_pub;
      ImageView imgPub = rootView.findViewById(id);
      if (imgPub == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R, not this module's R. The layout must use that same
      // id for the lookup to match.
      id = com.telnoren.parttime.R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout_category_hot;
      PullToRefreshListView layoutCategoryHot = rootView.findViewById(id);
      if (layoutCategoryHot == null) {
        break missingId;
      }

      id = R.id.list_category_navigator;
      ListView listCategoryNavigator = rootView.findViewById(id);
      if (listCategoryNavigator == null) {
        break missingId;
      }

      // Likewise, this id is taken from com.telnoren.base.R.
      id = com.telnoren.base.R.id.ll_top;
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_work;
      RelativeLayout rlWork = rootView.findViewById(id);
      if (rlWork == null) {
        break missingId;
      }

      id = R.id.tv_top_1;
      TextView tvTop1 = rootView.findViewById(id);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.tv_top_2;
      TextView tvTop2 = rootView.findViewById(id);
      if (tvTop2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ViewClassificationMainBinding((RelativeLayout) rootView,
          binding_classifactionErrorView, imgPub, ivTop, layoutCategoryHot, listCategoryNavigator,
          llTop, rlWork, tvTop1, tvTop2);
    }
    // getResourceName resolves the failing id against the root's Resources and throws
    // Resources.NotFoundException if that id is unknown there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
