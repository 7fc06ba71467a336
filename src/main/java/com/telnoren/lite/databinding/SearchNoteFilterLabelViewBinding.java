/*
 * Binds the search_note_filter_label_view layout to five views: three CheckedTextViews and two
 * TextViews. inflate builds the view tree, and bind checks the five ids in order and throws,
 * naming the id, on the first one missing. tvFilterComprehensive resolves to the same parttime id
 * that SearchFilterLabelViewBinding uses, so one id serves both layouts.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binding for search_note_filter_label_view. The three filter fields must be CheckedTextView,
 * while tvImg and tvVideo accept any TextView. All ids come from com.telnoren.parttime.R.
 */
public final class SearchNoteFilterLabelViewBinding implements ViewBinding {
  /**
   * Returned by getRoot after bind has cast it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a CheckedTextView, so the layout must use that class or a subclass for this id.
   */
  @NonNull
  public final CheckedTextView tvFilterComprehensive;

  @NonNull
  public final CheckedTextView tvFilterHot;

  @NonNull
  public final CheckedTextView tvFilterNew;

  /**
   * Typed only as TextView, so a CheckedTextView or any other TextView subclass under tvImg is
   * accepted.
   */
  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvVideo;

  /**
   * Only bind constructs this binding, and only once all five lookups succeeded.
   */
  private SearchNoteFilterLabelViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView tvFilterComprehensive, @NonNull CheckedTextView tvFilterHot,
      @NonNull CheckedTextView tvFilterNew, @NonNull TextView tvImg, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.tvFilterComprehensive = tvFilterComprehensive;
    this.tvFilterHot = tvFilterHot;
    this.tvFilterNew = tvFilterNew;
    this.tvImg = tvImg;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoteFilterLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until a caller adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNoteFilterLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.search_note_filter_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoteFilterLabelViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to it, so the code after the
    // block can name it. For example, a missing tvImg skips the tvVideo lookup.
    missingId: {
      id = com.telnoren.parttime.R.id.tvFilterComprehensive;
      CheckedTextView tvFilterComprehensive = rootView.findViewById(com.telnoren.parttime.R.id.tvFilterComprehensive);
      if (tvFilterComprehensive == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvFilterHot;
      CheckedTextView tvFilterHot = rootView.findViewById(com.telnoren.parttime.R.id.tvFilterHot);
      if (tvFilterHot == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvFilterNew;
      CheckedTextView tvFilterNew = rootView.findViewById(com.telnoren.parttime.R.id.tvFilterNew);
      if (tvFilterNew == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvImg;
      TextView tvImg = rootView.findViewById(com.telnoren.parttime.R.id.tvImg);
      if (tvImg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvVideo;
      TextView tvVideo = rootView.findViewById(com.telnoren.parttime.R.id.tvVideo);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new SearchNoteFilterLabelViewBinding((LinearLayout) rootView, tvFilterComprehensive,
          tvFilterHot, tvFilterNew, tvImg, tvVideo);
    }
    // getResourceName yields the package:type/name of the failed id, and throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
