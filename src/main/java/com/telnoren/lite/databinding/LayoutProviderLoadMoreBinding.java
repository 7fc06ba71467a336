/*
 * Binds the LinearLayout-rooted layout_provider_load_more layout to typed fields. inflate builds
 * the view tree, and bind resolves each child by ID once and hands them all to the private
 * constructor. Every field is final and set only through bind, so a returned binding always holds
 * six non-null children plus the root. Callers keep the binding and read its fields instead of
 * repeating findViewById.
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

import com.telnoren.lite.R;

public final class LayoutProviderLoadMoreBinding implements ViewBinding {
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

  @NonNull
  public final TextView qrbSearch;

  @NonNull
  public final TextView tvTail;

  private LayoutProviderLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAuthTagBinding ivJyb, @NonNull LinearLayout layoutLoad,
      @NonNull ProgressBar loadMoreProgressBar, @NonNull TextView loadMoreTextView,
      @NonNull TextView qrbSearch, @NonNull TextView tvTail) {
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
  public static LayoutProviderLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to generate LayoutParams from, so the
    // root's layout_ attributes are not applied until it is added to a parent elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProviderLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent lets it generate LayoutParams for the root. Attaching by hand
    // instead of passing true keeps bind receiving the layout's own root, because inflate returns
    // the parent when it attaches.
    View root = inflater.inflate(R.layout.layout_provider_load_more, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProviderLoadMoreBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_jyb;
      View ivJyb = rootView.findViewById(id);
      if (ivJyb == null) {
        break missingId;
      }
      // The included view gets its own ViewAuthTagBinding as soon as it is found, before the
      // remaining lookups run.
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
      TextView qrbSearch = rootView.findViewById(id);
      if (qrbSearch == null) {
        break missingId;
      }

      id = R.id.tv_tail;
      TextView tvTail = rootView.findViewById(id);
      if (tvTail == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new LayoutProviderLoadMoreBinding((LinearLayout) rootView, binding_ivJyb, layoutLoad,
          loadMoreProgressBar, loadMoreTextView, qrbSearch, tvTail);
    }
    // id still holds the last ID tried, which is the missing one. If only tv_tail is absent, the
    // five earlier lookups pass and the message names the tv_tail resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
