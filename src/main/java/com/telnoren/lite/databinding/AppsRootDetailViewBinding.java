/*
 * Binds a FrameLayout root with a LinearLayout qflMain, a QMUIRoundLinearLayout qrlMain and a
 * TextView tvTitle. inflate creates the tree and calls bind. bind resolves the three children in
 * that order and either builds the holder or throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class AppsRootDetailViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout qflMain;

  @NonNull
  public final QMUIRoundLinearLayout qrlMain;

  @NonNull
  public final TextView tvTitle;

  private AppsRootDetailViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout qflMain,
      @NonNull QMUIRoundLinearLayout qrlMain, @NonNull TextView tvTitle) {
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
  public static AppsRootDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsRootDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apps_root_detail_view, parent, false);
    // This addView call runs only when attachToParent is true, and a null parent then throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsRootDetailViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.qfl_main;
      // qflMain is typed as a plain LinearLayout here. The view carrying qfl_main in this layout
      // must therefore be a LinearLayout or a subclass, or the assignment throws
      // ClassCastException.
      LinearLayout qflMain = rootView.findViewById(id);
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

      // The holder is built only when all three lookups succeed, and the root must be a
      // FrameLayout for this cast to pass.
      return new AppsRootDetailViewBinding((FrameLayout) rootView, qflMain, qrlMain, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
