/*
 * Binds the lib_login_sdk_view_account_pop layout, whose root is a QMUIRoundLinearLayout holding
 * one RecyclerView. inflate builds the tree and hands its root to bind. bind returns an instance
 * only if the RecyclerView is found and otherwise throws a NullPointerException naming the id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class LibLoginSdkViewAccountPopBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private LibLoginSdkViewAccountPopBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkViewAccountPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkViewAccountPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so bind receives this layout's root; addView handles
    // attaching.
    View root = inflater.inflate(R.layout.lib_login_sdk_view_account_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkViewAccountPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from com.telnoren.parttime.R, not com.telnoren.lite.R, so the layout's RecyclerView
      // must carry that id.
      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a QMUIRoundLinearLayout.
      return new LibLoginSdkViewAccountPopBinding((QMUIRoundLinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
