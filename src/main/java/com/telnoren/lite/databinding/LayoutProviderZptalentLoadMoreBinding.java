/*
 * Binds the LinearLayout-rooted layout_provider_zptalent_load_more layout to final fields. The
 * fields hold an included ViewAuthTagBinding, a LinearLayout, a ProgressBar, two TextViews and a
 * QMUIRoundButton. inflate builds the tree, and bind resolves the six children in order, all by
 * IDs from this package's R. The private constructor then stores them, so a returned binding has
 * no null field.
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

public final class LayoutProviderZptalentLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewAuthTagBinding ivJyb;

  @NonNull
  public final LinearLayout layoutLoad;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final TextView loadMoreTextView;

  /**
   * Declared as QMUIRoundButton, so the qrb_search view in this layout must be that class or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton qrbSearch;

  @NonNull
  public final TextView tvTail;

  private LayoutProviderZptalentLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAuthTagBinding ivJyb, @NonNull LinearLayout layoutLoad,
      @NonNull ProgressBar loadMoreProgressBar, @NonNull TextView loadMoreTextView,
      @NonNull QMUIRoundButton qrbSearch, @NonNull TextView tvTail) {
    this.rootView = rootView;
    this.ivJyb = ivJyb;
    this.layoutLoad = layoutLoad;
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
  public static LayoutProviderZptalentLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without LayoutParams from its layout_ attributes
    // until the caller adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProviderZptalentLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching separately keeps the inflated root,
    // not the parent, as the view that bind receives.
    View root = inflater.inflate(R.layout.layout_provider_zptalent_load_more, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProviderZptalentLoadMoreBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_jyb;
      View ivJyb = rootView.findViewById(id);
      if (ivJyb == null) {
        break missingId;
      }
      // The found view is wrapped in its own ViewAuthTagBinding immediately, before the other five
      // lookups.
      ViewAuthTagBinding binding_ivJyb = ViewAuthTagBinding.bind(ivJyb);

      id = R.id.layout_load;
      LinearLayout layoutLoad = rootView.findViewById(id);
      if (layoutLoad == null) {
        break missingId;
      }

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

      // Binding requires the root to be a LinearLayout; another root type fails at this cast.
      return new LayoutProviderZptalentLoadMoreBinding((LinearLayout) rootView, binding_ivJyb,
          layoutLoad, loadMoreProgressBar, loadMoreTextView, qrbSearch, tvTail);
    }
    // id is the ID of the lookup that broke out of the block. If qrb_search is absent, the first
    // four lookups pass and qrb_search is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
