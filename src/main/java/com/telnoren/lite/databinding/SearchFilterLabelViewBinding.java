/*
 * Binds the search_filter_label_view layout to four CheckedTextView fields. Both inflate overloads
 * end in bind, which checks the ids in the order tvFilterComprehensive, tvFilterLevel,
 * tvFilterPrice, tvScreening. bind stops at the first one missing and throws a
 * NullPointerException naming it. This class holds only references and keeps no checked state of
 * its own; each CheckedTextView carries its own checked flag.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binding for search_filter_label_view: four required CheckedTextView fields whose ids all come
 * from com.telnoren.parttime.R. The tvFilterComprehensive id is shared with
 * SearchNoteFilterLabelViewBinding.
 */
public final class SearchFilterLabelViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a CheckedTextView. A plain TextView under this id passes the null check but fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final CheckedTextView tvFilterComprehensive;

  @NonNull
  public final CheckedTextView tvFilterLevel;

  @NonNull
  public final CheckedTextView tvFilterPrice;

  /**
   * Typed as CheckedTextView like the three filter fields, so the view under tvScreening must also
   * be a CheckedTextView.
   */
  @NonNull
  public final CheckedTextView tvScreening;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private SearchFilterLabelViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView tvFilterComprehensive, @NonNull CheckedTextView tvFilterLevel,
      @NonNull CheckedTextView tvFilterPrice, @NonNull CheckedTextView tvScreening) {
    this.rootView = rootView;
    this.tvFilterComprehensive = tvFilterComprehensive;
    this.tvFilterLevel = tvFilterLevel;
    this.tvFilterPrice = tvFilterPrice;
    this.tvScreening = tvScreening;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to apply to
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, not by the inflater, so the returned root is the
    // layout's own view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_filter_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterLabelViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out of this block, leaving id set to it. For example, a
    // missing tvFilterPrice means tvScreening is never looked up.
    missingId: {
      id = com.telnoren.parttime.R.id.tvFilterComprehensive;
      CheckedTextView tvFilterComprehensive = rootView.findViewById(com.telnoren.parttime.R.id.tvFilterComprehensive);
      if (tvFilterComprehensive == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvFilterLevel;
      CheckedTextView tvFilterLevel = rootView.findViewById(com.telnoren.parttime.R.id.tvFilterLevel);
      if (tvFilterLevel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvFilterPrice;
      CheckedTextView tvFilterPrice = rootView.findViewById(com.telnoren.parttime.R.id.tvFilterPrice);
      if (tvFilterPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvScreening;
      CheckedTextView tvScreening = rootView.findViewById(com.telnoren.parttime.R.id.tvScreening);
      if (tvScreening == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the root to be a
      // LinearLayout.
      return new SearchFilterLabelViewBinding((LinearLayout) rootView, tvFilterComprehensive,
          tvFilterLevel, tvFilterPrice, tvScreening);
    }
    // Turns the failed id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
