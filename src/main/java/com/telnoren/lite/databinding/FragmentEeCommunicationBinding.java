/*
 * Builds a holder for the fragment_ee_communication layout, whose root is a LinearLayout. inflate
 * reads the layout, can add it to a parent, and passes the root to bind. bind finds ten required
 * children one after another and records each id before its lookup. The first missing child breaks
 * out of the labeled block, and the method throws a NullPointerException naming that id. Only
 * after all ten lookups succeed does it call the constructor, so every public field on an instance
 * is non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentEeCommunicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvType;

  private FragmentEeCommunicationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView etSearch,
      @NonNull RelativeLayout headLayout, @NonNull ImageView imgBack,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlRv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvSearch, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.rlRv = rlRv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearch = tvSearch;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEeCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come only from the layout file, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEeCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_ee_communication, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEeCommunicationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message if that view is missing.
    int id;
    missingId: {
      // Lookups follow a fixed order, so only the first absent view in that order appears in the
      // error.
      id = com.telnoren.parttime.R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(com.telnoren.parttime.R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_search;
      // et_search is typed as a TextView here, so the field gives only TextView methods, even if
      // the layout holds a subclass.
      TextView etSearch = rootView.findViewById(com.telnoren.parttime.R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(com.telnoren.parttime.R.id.head_layout);
      if (headLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.img_back;
      ImageView imgBack = rootView.findViewById(com.telnoren.parttime.R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(com.telnoren.parttime.R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // rl_rv resolves through com.telnoren.lite.R, unlike the other ids here, which come from
      // com.telnoren.parttime.R.
      id = R.id.rl_rv;
      RelativeLayout rlRv = rootView.findViewById(R.id.rl_rv);
      if (rlRv == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.telnoren.parttime.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(com.telnoren.parttime.R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(com.telnoren.parttime.R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The constructor takes its arguments by position, and several share a type (three TextViews
      // and two RelativeLayouts), so an argument in the wrong place compiles but binds the wrong
      // view.
      return new FragmentEeCommunicationBinding((LinearLayout) rootView, emptyLayout, etSearch,
          headLayout, imgBack, llSearch, recyclerView, rlRv, smartRefreshLayout, tvSearch, tvType);
    }
    // When this line is reached, id holds the constant of the failed lookup. getResourceName turns
    // it into a package:type/name string for the message, and it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
