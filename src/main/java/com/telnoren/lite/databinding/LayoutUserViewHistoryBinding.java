/*
 * Holds the top bar, tab segment and view pager of the view-history layout, resolved once from an
 * inflated root. inflate builds the layout and passes its root to bind. bind looks up the three
 * views in order and throws, naming the first missing id, as soon as a lookup returns null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;
import com.alvatia.widget.QMUITabSegmentZbj;
import com.alvatia.widget.QMUIViewPagerZbj;

public final class LayoutUserViewHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITabSegmentZbj tabSegment;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final QMUIViewPagerZbj viewpager;

  private LayoutUserViewHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull QMUITabSegmentZbj tabSegment, @NonNull QMUITopBar topbar,
      @NonNull QMUIViewPagerZbj viewpager) {
    this.rootView = rootView;
    this.tabSegment = tabSegment;
    this.topbar = topbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind gets the layout's own root; it is
    // attached by hand afterwards, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_view_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserViewHistoryBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      // Every id in this method comes from an R class outside the local package, so the layout's
      // views must carry exactly those ids for the lookups to succeed.
      id = com.telnoren.parttime.R.id.tabSegment;
      QMUITabSegmentZbj tabSegment = rootView.findViewById(com.telnoren.parttime.R.id.tabSegment);
      if (tabSegment == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(com.telnoren.parttime.R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      // The view pager's id comes from yet another package's R class, separate from the two above.
      // The layout's pager must use that same id, and it must be a QMUIViewPagerZbj, or the
      // assignment throws a ClassCastException.
      id = com.taobao.weex.R.id.viewpager;
      QMUIViewPagerZbj viewpager = rootView.findViewById(com.taobao.weex.R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Built only after all three lookups succeed, and the cast requires the layout's root to be
      // a LinearLayout.
      return new LayoutUserViewHistoryBinding((LinearLayout) rootView, tabSegment, topbar,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
