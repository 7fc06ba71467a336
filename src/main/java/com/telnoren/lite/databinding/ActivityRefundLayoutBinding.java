/*
 * Binds the views of the activity_refund_layout layout, including a tab segment and a view pager,
 * to typed fields. inflate builds the tree and passes its root to bind. bind finds four views by
 * id and wraps them together with the root. A binding exists only when all four lookups succeed,
 * so none of its public fields is null; otherwise bind throws with the missing id's name.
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

public final class ActivityRefundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class placed under line_view is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final QMUITabSegmentZbj refundTabSegment;

  @NonNull
  public final QMUIViewPagerZbj refundViewpager;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityRefundLayoutBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull QMUITabSegmentZbj refundTabSegment, @NonNull QMUIViewPagerZbj refundViewpager,
      @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.refundTabSegment = refundTabSegment;
    this.refundViewpager = refundViewpager;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterward. The parent
    // argument only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refund_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Unlike the other ids, line_view resolves through com.telnoren.lite.R, this module's own
      // resource class.
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.refund_tab_segment;
      // This lookup also casts to QMUITabSegmentZbj. A view of another class under
      // refund_tab_segment throws ClassCastException rather than reaching the error message below.
      QMUITabSegmentZbj refundTabSegment = rootView.findViewById(id);
      if (refundTabSegment == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.refund_viewpager;
      QMUIViewPagerZbj refundViewpager = rootView.findViewById(id);
      if (refundViewpager == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, and the arguments follow the
      // constructor's parameter order.
      return new ActivityRefundLayoutBinding((LinearLayout) rootView, lineView, refundTabSegment,
          refundViewpager, topbar);
    }
    // Only reached by a break, so id is the first lookup in the order above that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
