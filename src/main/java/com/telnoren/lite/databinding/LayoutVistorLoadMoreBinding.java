/*
 * Holds typed references to the views of the layout_vistor_load_more layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and hand its root to bind, and a caller
 * that already has an inflated root can call bind directly. bind looks up each required child by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * returned instance has every field set. The included ivJyb view is wrapped in its own
 * ViewAuthTagBinding, and loadMoreContainer is the root itself.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is final
 * and set once.
 */
public final class LayoutVistorLoadMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLoadMoreView bottomLoadMoreView;

  @NonNull
  public final ViewAuthTagBinding ivJyb;

  @NonNull
  public final LinearLayout layoutLoad;

  /**
   * Not found by id: bind stores the root here, so this field and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout loadMoreContainer;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final TextView loadMoreTextView;

  @NonNull
  public final QMUIRoundButton qrbSearch;

  @NonNull
  public final TextView tvTail;

  private LayoutVistorLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLoadMoreView bottomLoadMoreView, @NonNull ViewAuthTagBinding ivJyb,
      @NonNull LinearLayout layoutLoad, @NonNull LinearLayout loadMoreContainer,
      @NonNull ProgressBar loadMoreProgressBar, @NonNull TextView loadMoreTextView,
      @NonNull QMUIRoundButton qrbSearch, @NonNull TextView tvTail) {
    this.rootView = rootView;
    this.bottomLoadMoreView = bottomLoadMoreView;
    this.ivJyb = ivJyb;
    this.layoutLoad = layoutLoad;
    this.loadMoreContainer = loadMoreContainer;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.loadMoreTextView = loadMoreTextView;
    this.qrbSearch = qrbSearch;
    this.tvTail = tvTail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVistorLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVistorLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the layout params fit it, but passes false so the inflater never attaches
    // the root itself; that happens only in the branch below.
    View root = inflater.inflate(R.layout.layout_vistor_load_more, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVistorLoadMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id comes from com.telnoren.parttime.R. findViewById compares plain ints, so the view in
      // the layout must carry that same value.
      id = com.telnoren.parttime.R.id.bottomLoadMoreView;
      BottomLoadMoreView bottomLoadMoreView = rootView.findViewById(id);
      if (bottomLoadMoreView == null) {
        break missingId;
      }

      id = R.id.iv_jyb;
      View ivJyb = rootView.findViewById(id);
      if (ivJyb == null) {
        break missingId;
      }
      // Children of the included view are reached through this nested binding, not through fields
      // of this class.
      ViewAuthTagBinding binding_ivJyb = ViewAuthTagBinding.bind(ivJyb);

      id = R.id.layout_load;
      LinearLayout layoutLoad = rootView.findViewById(id);
      if (layoutLoad == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException even if the later ids are present.
      LinearLayout loadMoreContainer = (LinearLayout) rootView;

      id = R.id.load_more_progress_bar;
      ProgressBar loadMoreProgressBar = rootView.findViewById(id);
      if (loadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.load_more_text_view;
      TextView loadMoreTextView = rootView.findViewById(id);
      if (loadMoreTextView == null) {
        break missingId;
      }

      id = R.id.qrb_search;
      QMUIRoundButton qrbSearch = rootView.findViewById(id);
      if (qrbSearch == null) {
        break missingId;
      }

      id = R.id.tv_tail;
      TextView tvTail = rootView.findViewById(id);
      if (tvTail == null) {
        break missingId;
      }

      return new LayoutVistorLoadMoreBinding((LinearLayout) rootView, bottomLoadMoreView,
          binding_ivJyb, layoutLoad, loadMoreContainer, loadMoreProgressBar, loadMoreTextView,
          qrbSearch, tvTail);
    }
    // id still holds the value that failed. getResourceName turns it into the package:type/name
    // form, and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
