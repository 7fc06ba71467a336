/*
 * Holds typed references to the views of the layout_vistor_load_more_old layout, whose root is a
 * LinearLayout. It has the same fields as LayoutVistorLoadMoreBinding except bottomLoadMoreView.
 * inflate hands the inflated root to bind, which checks six ids in order and throws a
 * NullPointerException naming the first one absent. loadMoreContainer is taken from the root
 * rather than looked up.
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

/**
 * Instances come only from bind, which leaves no field null.
 */
public final class LayoutVistorLoadMoreOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewAuthTagBinding ivJyb;

  @NonNull
  public final LinearLayout layoutLoad;

  /**
   * This is the same object as rootView, because bind assigns the root here instead of searching
   * by id.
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

  private LayoutVistorLoadMoreOldBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAuthTagBinding ivJyb, @NonNull LinearLayout layoutLoad,
      @NonNull LinearLayout loadMoreContainer, @NonNull ProgressBar loadMoreProgressBar,
      @NonNull TextView loadMoreTextView, @NonNull QMUIRoundButton qrbSearch,
      @NonNull TextView tvTail) {
    this.rootView = rootView;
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
  public static LayoutVistorLoadMoreOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not built for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVistorLoadMoreOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does it only on request, and parent must be
    // non-null then.
    View root = inflater.inflate(R.layout.layout_vistor_load_more_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVistorLoadMoreOldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every id in this method comes from this app's R class, unlike the bottomLoadMoreView
      // lookup in LayoutVistorLoadMoreBinding.
      id = R.id.iv_jyb;
      View ivJyb = rootView.findViewById(id);
      if (ivJyb == null) {
        break missingId;
      }
      // The included view gets its own binding, so its children are reached through ivJyb.
      ViewAuthTagBinding binding_ivJyb = ViewAuthTagBinding.bind(ivJyb);

      id = R.id.layout_load;
      LinearLayout layoutLoad = rootView.findViewById(id);
      if (layoutLoad == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root that is not a LinearLayout; the same cast
      // is repeated in the constructor call.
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

      return new LayoutVistorLoadMoreOldBinding((LinearLayout) rootView, binding_ivJyb, layoutLoad,
          loadMoreContainer, loadMoreProgressBar, loadMoreTextView, qrbSearch, tvTail);
    }
    // Only the first missing id is reported. getResourceName throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
