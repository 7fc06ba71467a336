/*
 * Binds the custome_service_search_gridview layout, a SmartRefreshLayout root with one
 * RecyclerView child, and exposes the root both as getRoot() and as smartRefreshLayout. Both
 * inflate methods pass the new view to bind. bind needs just one id lookup and throws a
 * NullPointerException naming recyclerView's id when it is absent. Apart from the layout it
 * inflates and its class name, the code matches the binding for custome_service_search_listview.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class CustomeServiceSearchGridviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView; bind assigns it from the cast root.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private CustomeServiceSearchGridviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeServiceSearchGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeServiceSearchGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the inflated root, which bind needs as a
    // SmartRefreshLayout; attaching, if asked, follows.
    View root = inflater.inflate(R.layout.custome_service_search_gridview, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeServiceSearchGridviewBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The id comes from com.telnoren.parttime.R, not this module's R, so the layout must carry
      // that id resource.
      RecyclerView recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView);
      if (recyclerView == null) {
        id = com.telnoren.parttime.R.id.recyclerView;
        break missingId;
      }
      // The cast follows the lookup; a root of another type gives ClassCastException instead of
      // the named error.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new CustomeServiceSearchGridviewBinding((SmartRefreshLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // getResourceName turns the id into a name such as "package:id/recyclerView" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
