/*
 * Holds typed references to the views of the fragment_searchservices layout so callers can reach
 * them without looking them up again. Either inflate overload reads the layout and passes its root
 * to bind, which finds fourteen child views by ID in a fixed order and hands them, with the root,
 * to the private constructor. The first view that cannot be found stops the search, and its
 * resource name goes into a NullPointerException, so a binding is only ever built with every field
 * set. All fields are final and set once, so a binding stays tied to the view tree it was built
 * from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentSearchservicesBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to RelativeLayout, so a root
   * of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPublishFloat;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView ivPublishButton;

  @NonNull
  public final TextView ivPublishDesc;

  @NonNull
  public final ImageView ivPublishIcon;

  @NonNull
  public final NestedScrollView layoutEmpty;

  @NonNull
  public final RecyclerView recyEmpty;

  @NonNull
  public final RecyclerView recyEmptyShowcase;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewShowcase;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after every lookup has
   * found a view.
   */
  private FragmentSearchservicesBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPublishFloat, @NonNull ImageView ivEmpty,
      @NonNull TextView ivPublishButton, @NonNull TextView ivPublishDesc,
      @NonNull ImageView ivPublishIcon, @NonNull NestedScrollView layoutEmpty,
      @NonNull RecyclerView recyEmpty, @NonNull RecyclerView recyEmptyShowcase,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewShowcase,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvPub, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clPublishFloat = clPublishFloat;
    this.ivEmpty = ivEmpty;
    this.ivPublishButton = ivPublishButton;
    this.ivPublishDesc = ivPublishDesc;
    this.ivPublishIcon = ivPublishIcon;
    this.layoutEmpty = layoutEmpty;
    this.recyEmpty = recyEmpty;
    this.recyEmptyShowcase = recyEmptyShowcase;
    this.recyclerView = recyclerView;
    this.recyclerViewShowcase = recyclerViewShowcase;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvPub = tvPub;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchservicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; a non-null parent still lets the root get LayoutParams built from it, and
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_searchservices, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    // Binding the inflated root, not the parent, keeps every lookup inside this layout's tree.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchservicesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below, with id still set to the view that failed.
    missingId: {
      id = R.id.cl_publish_float;
      // findViewById searches the root and all its descendants, so the view found is the first
      // with this ID anywhere in the tree.
      ConstraintLayout clPublishFloat = rootView.findViewById(R.id.cl_publish_float);
      if (clPublishFloat == null) {
        break missingId;
      }

      // Some IDs here come from com.telnoren.parttime.R and others from the layout's own R class. An ID
      // taken from the wrong class finds nothing and ends in the missing-view exception.
      id = com.telnoren.parttime.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(com.telnoren.parttime.R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_publish_button;
      TextView ivPublishButton = rootView.findViewById(R.id.iv_publish_button);
      if (ivPublishButton == null) {
        break missingId;
      }

      id = R.id.iv_publish_desc;
      TextView ivPublishDesc = rootView.findViewById(R.id.iv_publish_desc);
      if (ivPublishDesc == null) {
        break missingId;
      }

      id = R.id.iv_publish_icon;
      ImageView ivPublishIcon = rootView.findViewById(R.id.iv_publish_icon);
      if (ivPublishIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_empty;
      NestedScrollView layoutEmpty = rootView.findViewById(com.telnoren.parttime.R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recy_empty;
      RecyclerView recyEmpty = rootView.findViewById(com.telnoren.parttime.R.id.recy_empty);
      if (recyEmpty == null) {
        break missingId;
      }

      id = R.id.recy_empty_showcase;
      RecyclerView recyEmptyShowcase = rootView.findViewById(R.id.recy_empty_showcase);
      if (recyEmptyShowcase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_showcase;
      RecyclerView recyclerViewShowcase = rootView.findViewById(R.id.recyclerView_showcase);
      if (recyclerViewShowcase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.telnoren.parttime.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(com.telnoren.parttime.R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_pub;
      TextView tvPub = rootView.findViewById(com.telnoren.parttime.R.id.tv_pub);
      if (tvPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_tips;
      TextView tvTips = rootView.findViewById(com.telnoren.parttime.R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentSearchservicesBinding((RelativeLayout) rootView, clPublishFloat, ivEmpty,
          ivPublishButton, ivPublishDesc, ivPublishIcon, layoutEmpty, recyEmpty, recyEmptyShowcase,
          recyclerView, recyclerViewShowcase, smartRefreshLayout, tvEmpty, tvPub, tvTips);
    }
    // Turns the numeric ID into its full package:type/entry name for the message; for example, if
    // tvPub is missing, id was last set to the tv_pub ID, so tv_pub is named and tvTips is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a plain NullPointerException, so callers that want to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
