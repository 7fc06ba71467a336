/*
 * Binds the children of the layout_user_center_tools layout to typed fields, along the same path
 * as the order binding: inflate creates the root and passes it to bind, which finds each child by
 * id under that root. bind throws a NullPointerException naming the first id it cannot find. Only
 * a complete set of views reaches the private constructor, so every field is non-null, and the
 * root must be a QMUIRoundRelativeLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class LayoutUserCenterToolsBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RelativeLayout layoutBar;

  @NonNull
  public final ImageView userRecommendServiceIco;

  @NonNull
  public final TextView userRecommendServiceViewChild;

  @NonNull
  public final TextView userRecommendTitle;

  @NonNull
  public final LinearLayout userToolsView;

  /**
   * Private; bind is its only caller, and only after all six lookups have succeeded.
   */
  private LayoutUserCenterToolsBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ImageView ivLine, @NonNull RelativeLayout layoutBar,
      @NonNull ImageView userRecommendServiceIco,
      @NonNull TextView userRecommendServiceViewChild, @NonNull TextView userRecommendTitle,
      @NonNull LinearLayout userToolsView) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.layoutBar = layoutBar;
    this.userRecommendServiceIco = userRecommendServiceIco;
    this.userRecommendServiceViewChild = userRecommendServiceViewChild;
    this.userRecommendTitle = userRecommendTitle;
    this.userToolsView = userToolsView;
  }

  /**
   * Returns the root as the QMUIRoundRelativeLayout that bind cast it to.
   */
  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it. The root is
   * attached before bind runs, so it stays attached when bind throws.
   */
  @NonNull
  public static LayoutUserCenterToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching, so root is the layout's own root view; attaching
    // happens only on the next lines.
    View root = inflater.inflate(R.layout.layout_user_center_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterToolsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block, so the throw below runs with id naming the first
    // missing view. Every id here comes from com.telnoren.parttime.R.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_bar;
      RelativeLayout layoutBar = rootView.findViewById(id);
      if (layoutBar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.user_recommend_service_ico;
      ImageView userRecommendServiceIco = rootView.findViewById(id);
      if (userRecommendServiceIco == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.user_recommend_service_view_child;
      TextView userRecommendServiceViewChild = rootView.findViewById(id);
      if (userRecommendServiceViewChild == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.user_recommend_title;
      TextView userRecommendTitle = rootView.findViewById(id);
      if (userRecommendTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.user_tools_view;
      LinearLayout userToolsView = rootView.findViewById(id);
      if (userToolsView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a QMUIRoundRelativeLayout, even
      // after all six children were found.
      return new LayoutUserCenterToolsBinding((QMUIRoundRelativeLayout) rootView, ivLine, layoutBar,
          userRecommendServiceIco, userRecommendServiceViewChild, userRecommendTitle,
          userToolsView);
    }
    // The id still holds the value of the lookup that failed, and getResourceName turns it into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
