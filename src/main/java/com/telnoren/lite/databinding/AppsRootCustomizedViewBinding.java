/*
 * Binds a FrameLayout root holding a QMUIFloatLayout qflMain, a QMUIRoundLinearLayout qrlMain and
 * a TextView tvTitle. Both inflate overloads funnel into bind, so views inflated elsewhere are
 * bound the same way. bind checks all three children in order and returns a holder whose final
 * fields are non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class AppsRootCustomizedViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIFloatLayout qflMain;

  @NonNull
  public final QMUIRoundLinearLayout qrlMain;

  @NonNull
  public final TextView tvTitle;

  private AppsRootCustomizedViewBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIFloatLayout qflMain, @NonNull QMUIRoundLinearLayout qrlMain,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.qflMain = qflMain;
    this.qrlMain = qrlMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsRootCustomizedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsRootCustomizedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. With attachToParent false, the caller
    // must add getRoot to a container itself.
    View root = inflater.inflate(R.layout.apps_root_customized_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsRootCustomizedViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.qfl_main;
      // findViewById infers its return type from this assignment. A view with this ID that is not
      // a QMUIFloatLayout throws ClassCastException instead of the missing-view exception.
      QMUIFloatLayout qflMain = rootView.findViewById(id);
      if (qflMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrl_main;
      QMUIRoundLinearLayout qrlMain = rootView.findViewById(id);
      if (qrlMain == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AppsRootCustomizedViewBinding((FrameLayout) rootView, qflMain, qrlMain, tvTitle);
    }
    // This point is reached only through a break. For example, if qfl_main exists but qrl_main
    // does not, id holds qrl_main's ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
