/*
 * Binds the views of the scrollable tools strip layout, layout_user_center_use_toolsb, whose root
 * is a rounded relative layout. inflate builds the tree and delegates to bind. bind requires four
 * children: a horizontally scrolling container, an indicator image, the indicator's holder and the
 * tools row. Callers receive either a complete binding or an exception naming the missing view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.industry.view.ObservableScrollView;

public final class LayoutUserCenterUseToolsbBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ObservableScrollView hsvMain;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final LinearLayout userToolsView;

  private LayoutUserCenterUseToolsbBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ObservableScrollView hsvMain, @NonNull ImageView ivIndicator,
      @NonNull RelativeLayout layoutIndicator, @NonNull LinearLayout userToolsView) {
    this.rootView = rootView;
    this.hsvMain = hsvMain;
    this.ivIndicator = ivIndicator;
    this.layoutIndicator = layoutIndicator;
    this.userToolsView = userToolsView;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterUseToolsbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterUseToolsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens only through the explicit addView, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_center_use_toolsb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterUseToolsbBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it identifies the view that was
    // absent.
    int id;
    missingId: {
      // hsvMain is resolved through this module's R, and the other ids through com.telnoren.parttime.R.
      // The layout must contain views carrying exactly these ids.
      id = R.id.hsvMain;
      // findViewById checks rootView itself as well as its descendants. The result is cast to
      // ObservableScrollView on assignment, so a view of another type with this id throws
      // ClassCastException.
      ObservableScrollView hsvMain = rootView.findViewById(id);
      if (hsvMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivIndicator;
      ImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutIndicator;
      RelativeLayout layoutIndicator = rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.user_tools_view;
      LinearLayout userToolsView = rootView.findViewById(id);
      if (userToolsView == null) {
        break missingId;
      }

      // The root must be a QMUIRoundRelativeLayout, or this cast fails after all four lookups have
      // succeeded.
      return new LayoutUserCenterUseToolsbBinding((QMUIRoundRelativeLayout) rootView, hsvMain,
          ivIndicator, layoutIndicator, userToolsView);
    }
    // getResourceName gives the full package:type/entry name. It throws
    // Resources.NotFoundException if the id is not a known resource, which would replace the
    // intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
