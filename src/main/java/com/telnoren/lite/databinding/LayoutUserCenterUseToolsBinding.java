/*
 * Wraps the user-center tools card layout in typed view fields. inflate builds the view tree from
 * layout_user_center_use_tools and passes it to bind. bind looks up five required children by id
 * and stores them with the root in final fields. If any child is missing, bind throws instead of
 * returning a partial binding, so every field is non-null on any instance.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.telnoren.lite.R;

public final class LayoutUserCenterUseToolsBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundFrameLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout userToolsView;

  private LayoutUserCenterUseToolsBinding(@NonNull QMUIRoundFrameLayout rootView,
      @NonNull ImageView ivLine, @NonNull RelativeLayout rlTop, @NonNull TextView tvMore,
      @NonNull TextView tvTitle, @NonNull LinearLayout userToolsView) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.rlTop = rlTop;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.userToolsView = userToolsView;
  }

  @Override
  @NonNull
  public QMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterUseToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterUseToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for that container, and the add is done below. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_user_center_use_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterUseToolsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the first view not found. For
    // example, if iv_line exists but rl_top does not, id still holds rl_top's id when the block
    // exits.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.user_tools_view;
      LinearLayout userToolsView = rootView.findViewById(id);
      if (userToolsView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a QMUIRoundFrameLayout.
      return new LayoutUserCenterUseToolsBinding((QMUIRoundFrameLayout) rootView, ivLine, rlTop,
          tvMore, tvTitle, userToolsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
