/*
 * Binds the search_result_tab layout to a QMUI round button and a MediumBoldTextView. Both inflate
 * overloads lead to bind, which checks mIvIndicator and then tvName. bind throws on the first one
 * missing, so a returned binding always holds both views.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

/**
 * Binding for search_result_tab. mIvIndicator comes from this module's R and tvName from
 * com.telnoren.parttime.R, and tvName must be a MediumBoldTextView.
 */
public final class SearchResultTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout first.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under mIvIndicator must be a QMUIRoundButton, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton mIvIndicator;

  @NonNull
  public final MediumBoldTextView tvName;

  /**
   * Private constructor, reached only through bind with two non-null views.
   */
  private SearchResultTabBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mIvIndicator, @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.mIvIndicator = mIvIndicator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes take effect only once the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_result_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves id set to the lookup that failed, and skips the return.
    missingId: {
      id = R.id.mIvIndicator;
      QMUIRoundButton mIvIndicator = rootView.findViewById(R.id.mIvIndicator);
      if (mIvIndicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvName;
      MediumBoldTextView tvName = rootView.findViewById(com.telnoren.parttime.R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new SearchResultTabBinding((LinearLayout) rootView, mIvIndicator, tvName);
    }
    // Gives the package:type/name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
