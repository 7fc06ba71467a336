/*
 * Gives typed access to the tab segment, top bar and pager of layout activity_my_invoice_list. The
 * inflate overloads inflate that layout and end in bind. bind looks up the three children in order
 * and throws for the first one absent; otherwise it builds the instance with all three and the
 * root, which is cast to LinearLayout.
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

public final class ActivityMyInvoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITabSegmentZbj tabSegment;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final QMUIViewPagerZbj viewpager;

  /**
   * Private, so instances come only from bind, once all three child views have been found.
   */
  private ActivityMyInvoiceListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that layout params come from parent while the view is added by
    // hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInvoiceListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break skips the return and leaves id naming the view that was not found.
    missingId: {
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

      // This ID comes from a library's R class rather than the app's; the lookup matches only the
      // integer value, so the layout must use that same ID.
      id = com.taobao.weex.R.id.viewpager;
      QMUIViewPagerZbj viewpager = rootView.findViewById(com.taobao.weex.R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new ActivityMyInvoiceListBinding((LinearLayout) rootView, tabSegment, topbar,
          viewpager);
    }
    // For example, a missing tab segment gives a message ending in id/tabSegment; an unknown ID
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
