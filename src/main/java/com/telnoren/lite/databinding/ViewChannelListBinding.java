/*
 * Binds the view_channel_list layout: a FrameLayout root with six required children, namely a
 * TextView, a NestedScrollView, two LinearLayouts, a RecyclerView and a View. inflate builds the
 * tree unattached, attaches it when asked and passes the root to bind. bind checks the ids in
 * field order and returns all views together or throws for the first one missing. Only empty_text
 * is taken from this module's R class; the other five ids are read from R classes of other
 * packages.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewChannelListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final LinearLayout llTitleStyle0;

  @NonNull
  public final LinearLayout llTitleStyle1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View vMargin;

  private ViewChannelListBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyText,
      @NonNull NestedScrollView emptyView, @NonNull LinearLayout llTitleStyle0,
      @NonNull LinearLayout llTitleStyle1, @NonNull RecyclerView recyclerView,
      @NonNull View vMargin) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.llTitleStyle0 = llTitleStyle0;
    this.llTitleStyle1 = llTitleStyle1;
    this.recyclerView = recyclerView;
    this.vMargin = vMargin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, root is the layout's FrameLayout; attaching by
    // hand requires a non-null parent.
    View root = inflater.inflate(R.layout.view_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChannelListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // From here on the ids come from other packages' R classes, so each lookup succeeds only if
      // that value equals the id set on the view in this layout; otherwise findViewById returns
      // null and the break reports that id.
      id = com.telnoren.parttime.R.id.empty_view;
      NestedScrollView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_title_style0;
      LinearLayout llTitleStyle0 = rootView.findViewById(id);
      if (llTitleStyle0 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_title_style1;
      LinearLayout llTitleStyle1 = rootView.findViewById(id);
      if (llTitleStyle1 == null) {
        break missingId;
      }

      // recycler_view is resolved through the R class of yet another package, under the same rule
      // that its value must match the id in this layout.
      id = com.taobao.weex.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.v_margin;
      View vMargin = rootView.findViewById(id);
      if (vMargin == null) {
        break missingId;
      }

      return new ViewChannelListBinding((FrameLayout) rootView, emptyText, emptyView, llTitleStyle0,
          llTitleStyle1, recyclerView, vMargin);
    }
    // getResourceName turns the int id into its full resource name for the message; the id of the
    // first null lookup is the only one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
