/*
 * Binds the activity_looktm layout, exposing its RelativeLayout root twice, through getRoot() and
 * the public field root, together with a QMUITopBar found by id. inflate feeds the inflated layout
 * into bind, which throws a NullPointerException naming topbar when that view is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityLooktmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityLooktmBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.root = root;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLooktmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLooktmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_looktm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLooktmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // root is only the cast root view, so it cannot be missing; a root of another type fails
      // here with ClassCastException before topbar is looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      // topbar is the only view that can be missing. Its id comes from com.telnoren.parttime.R and must
      // match the id in activity_looktm.
      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityLooktmBinding((RelativeLayout) rootView, root, topbar);
    }
    // getResourceName itself throws Resources.NotFoundException when the id is unknown to these
    // resources, which would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
