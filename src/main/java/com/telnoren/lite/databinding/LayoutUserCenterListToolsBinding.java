/*
 * Binds the rounded tools list layout, whose root is a QMUIRoundLinearLayout with one required
 * child. inflate creates the layout unattached, adds it to the parent when asked, and then bind
 * looks up lRoot, throwing an exception that names the missing id's resource if lRoot is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class LayoutUserCenterListToolsBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final LinearLayout lRoot;

  /**
   * Reached only from bind, after lRoot has been confirmed non-null.
   */
  private LayoutUserCenterListToolsBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull LinearLayout lRoot) {
    this.rootView = rootView;
    this.lRoot = lRoot;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterListToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterListToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params come from it, while attaching is left to the
    // addView call below; parent has to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_center_list_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterListToolsBinding bind(@NonNull View rootView) {
    // The id is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // This id is taken from com.telnoren.parttime.R, not com.telnoren.lite.R.
      id = com.telnoren.parttime.R.id.lRoot;
      LinearLayout lRoot = (LinearLayout) rootView.findViewById(id);
      if (lRoot == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new LayoutUserCenterListToolsBinding((QMUIRoundLinearLayout) rootView, lRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
