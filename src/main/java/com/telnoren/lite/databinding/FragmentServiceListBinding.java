/*
 * Binds the fragment_service_list layout: inflate reads it and hands the root to bind, which finds
 * the empty-state view and the sticky recycler by ID. The empty-state view is wrapped in its own
 * nested binding, so its children are reached through emptyView rather than through fields here. A
 * missing view is reported by resource name in a NullPointerException.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_server_new.view.StickyXRecyclerView;

public final class FragmentServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding of the included empty-view layout, built by that layout's own bind; whatever it
   * requires must hold before the recycler is even looked up.
   */
  @NonNull
  public final ViewServiceGoodEvEmptyviewBinding emptyView;

  @NonNull
  public final StickyXRecyclerView stickyXrecycler;

  private FragmentServiceListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewServiceGoodEvEmptyviewBinding emptyView,
      @NonNull StickyXRecyclerView stickyXrecycler) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.stickyXrecycler = stickyXrecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; attaching is done by
    // hand below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.empty_view;
      View emptyView = rootView.findViewById(com.telnoren.parttime.R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before the sticky_xrecycler lookup, so if the nested bind throws, that exception ends
      // this method and its own missing-view exception is never reached.
      ViewServiceGoodEvEmptyviewBinding binding_emptyView = ViewServiceGoodEvEmptyviewBinding.bind(emptyView);

      id = R.id.sticky_xrecycler;
      StickyXRecyclerView stickyXrecycler = rootView.findViewById(R.id.sticky_xrecycler);
      if (stickyXrecycler == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the root to be a LinearLayout.
      return new FragmentServiceListBinding((LinearLayout) rootView, binding_emptyView,
          stickyXrecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
