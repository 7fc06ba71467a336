/*
 * Binds layout_right_protect_view to final typed fields: a LinearLayout root holding two
 * TextViews, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and hands its root
 * to bind. bind resolves the four children by id and returns a holder, or throws naming the first
 * id not found. Callers then reach the list and its refresh container through the fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class LayoutRightProtectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView protectReceivedView;

  @NonNull
  public final TextView protectSendView;

  @NonNull
  public final RecyclerView recyclerLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private LayoutRightProtectViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView protectReceivedView, @NonNull TextView protectSendView,
      @NonNull RecyclerView recyclerLayout, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.protectReceivedView = protectReceivedView;
    this.protectSendView = protectSendView;
    this.recyclerLayout = recyclerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightProtectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightProtectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here. Attaching is left to the next step so
    // that bind gets the new root, not the parent.
    View root = inflater.inflate(R.layout.layout_right_protect_view, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightProtectViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the exception below can name whichever one returned
    // null.
    int id;
    missingId: {
      // These ids come from com.telnoren.parttime.R while the layout comes from com.telnoren.lite.R. Each
      // constant must resolve to the same id the layout assigns, or the lookup returns null and
      // bind throws.
      id = com.telnoren.parttime.R.id.protect_received_view;
      TextView protectReceivedView = rootView.findViewById(id);
      if (protectReceivedView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.protect_send_view;
      TextView protectSendView = rootView.findViewById(id);
      if (protectSendView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recycler_layout;
      // The typed assignment casts the found view. A view of another class under recycler_layout
      // throws ClassCastException instead of reaching the missing-id path.
      RecyclerView recyclerLayout = rootView.findViewById(id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded. The LinearLayout cast of the root runs last,
      // so a root of another type fails here.
      return new LayoutRightProtectViewBinding((LinearLayout) rootView, protectReceivedView,
          protectSendView, recyclerLayout, swipeRefreshLayout);
    }
    // getResourceName gives the failing id in package:id/name form. A later missing id is never
    // reported while an earlier one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
