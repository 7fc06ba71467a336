/*
 * Wraps the fragment_searchproviders layout, which has a RelativeLayout root, in an object with
 * one final field per required child view. inflate loads the layout, adds it to a parent when
 * asked, and hands the root to bind. bind resolves fourteen ids in order and builds the object
 * only when every one is found. The first missing id ends binding with a NullPointerException
 * carrying its resource name, and the root is cast to RelativeLayout only at the end.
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
import com.alvatia.bundle_search.view.SearchProviderFilterLabelView;

public final class FragmentSearchprovidersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by an id from this module's R, like the three iv_publish fields and
   * searchFilterLabelView. A layout that lacks it fails on the first lookup, before any other id
   * is checked.
   */
  @NonNull
  public final ConstraintLayout clPublishFloat;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Typed as TextView, as is ivPublishDesc, so the layout must place a TextView or a subclass at
   * these ids, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivPublishButton;

  @NonNull
  public final TextView ivPublishDesc;

  @NonNull
  public final ImageView ivPublishIcon;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final NestedScrollView layoutEmpty;

  @NonNull
  public final RecyclerView recyEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view at search_filter_label_view must be a SearchProviderFilterLabelView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final SearchProviderFilterLabelView searchFilterLabelView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final TextView tvTips;

  private FragmentSearchprovidersBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPublishFloat, @NonNull ImageView ivEmpty,
      @NonNull TextView ivPublishButton, @NonNull TextView ivPublishDesc,
      @NonNull ImageView ivPublishIcon, @NonNull ImageView ivToTop,
      @NonNull NestedScrollView layoutEmpty, @NonNull RecyclerView recyEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SearchProviderFilterLabelView searchFilterLabelView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvPub, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clPublishFloat = clPublishFloat;
    this.ivEmpty = ivEmpty;
    this.ivPublishButton = ivPublishButton;
    this.ivPublishDesc = ivPublishDesc;
    this.ivPublishIcon = ivPublishIcon;
    this.ivToTop = ivToTop;
    this.layoutEmpty = layoutEmpty;
    this.recyEmpty = recyEmpty;
    this.recyclerView = recyclerView;
    this.searchFilterLabelView = searchFilterLabelView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvPub = tvPub;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root. No lookup happens here, so it stays the view bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentSearchprovidersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the returned root
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchprovidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. Attaching is done
    // separately so that the inflater returns the layout's own root, not the parent, and bind
    // receives that root.
    View root = inflater.inflate(R.layout.fragment_searchproviders, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchprovidersBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw below. Only a full pass reaches
    // the return inside it.
    missingId: {
      // This id comes from this module's R, while most others come from com.telnoren.parttime.R. Both
      // sets must exist in the inflated layout.
      id = R.id.cl_publish_float;
      ConstraintLayout clPublishFloat = rootView.findViewById(id);
      if (clPublishFloat == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_publish_button;
      TextView ivPublishButton = rootView.findViewById(id);
      if (ivPublishButton == null) {
        break missingId;
      }

      id = R.id.iv_publish_desc;
      TextView ivPublishDesc = rootView.findViewById(id);
      if (ivPublishDesc == null) {
        break missingId;
      }

      id = R.id.iv_publish_icon;
      ImageView ivPublishIcon = rootView.findViewById(id);
      if (ivPublishIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivToTop;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_empty;
      NestedScrollView layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recy_empty;
      RecyclerView recyEmpty = rootView.findViewById(id);
      if (recyEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_filter_label_view;
      SearchProviderFilterLabelView searchFilterLabelView = rootView.findViewById(id);
      if (searchFilterLabelView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_pub;
      TextView tvPub = rootView.findViewById(id);
      if (tvPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast is unchecked until here. A root that is not a RelativeLayout throws
      // ClassCastException after all fourteen lookups have passed.
      return new FragmentSearchprovidersBinding((RelativeLayout) rootView, clPublishFloat, ivEmpty,
          ivPublishButton, ivPublishDesc, ivPublishIcon, ivToTop, layoutEmpty, recyEmpty,
          recyclerView, searchFilterLabelView, smartRefreshLayout, tvEmpty, tvPub, tvTips);
    }
    // id still holds the value from the lookup that broke out, so the message names that view. For
    // example, a layout without tv_pub reports the tv_pub resource name even if tv_tips is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
