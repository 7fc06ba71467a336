/*
 * Binds a screen layout whose root is a LinearLayout, holding typed, final references to its check
 * boxes, radio group and buttons, search and header views, two RecyclerViews, a SmartRefreshLayout
 * and a nested CouponEmptyViewBinding. Callers get an instance either from an inflate overload,
 * which inflates R.layout.fragment_ee_position and hands the result to bind, or from bind on a
 * view they inflated themselves. bind finds every view before calling the private constructor, so
 * a returned instance never holds a null field. If any lookup fails, bind throws a
 * NullPointerException that names the missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentEePositionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAddress;

  @NonNull
  public final CheckBox cbScan;

  /**
   * A nested binding built from the view found under empty_layout, not that view itself; its
   * children are reached through this object.
   */
  @NonNull
  public final CouponEmptyViewBinding emptyLayout;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Typed only as View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioButton rbSuggest;

  @NonNull
  public final RadioGroup rgScan;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it stores the references and does no lookups of its own.
   */
  private FragmentEePositionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAddress,
      @NonNull CheckBox cbScan, @NonNull CouponEmptyViewBinding emptyLayout,
      @NonNull TextView etSearch, @NonNull RelativeLayout headLayout, @NonNull ImageView imgBack,
      @NonNull ImageView ivAdd, @NonNull View line, @NonNull LinearLayout llSearch,
      @NonNull RadioButton rbNewest, @NonNull RadioButton rbSuggest, @NonNull RadioGroup rgScan,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlScan,
      @NonNull RecyclerView rvPosition, @NonNull RecyclerView rvType,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSearch,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbAddress = cbAddress;
    this.cbScan = cbScan;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.ivAdd = ivAdd;
    this.line = line;
    this.llSearch = llSearch;
    this.rbNewest = rbNewest;
    this.rbSuggest = rbSuggest;
    this.rgScan = rgScan;
    this.rlAddress = rlAddress;
    this.rlScan = rlScan;
    this.rvPosition = rvPosition;
    this.rvType = rvType;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearch = tvSearch;
    this.tvType = tvType;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the narrower LinearLayout type; it is
   * the same object bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentEePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentEePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without attaching, and the returned view is the layout's own root, not parent; attaching is
    // done by hand below so that bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_ee_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; the lookups search rootView and its
   * descendants, while the final cast needs rootView itself to be a LinearLayout, or a
   * ClassCastException is thrown.
   */
  @NonNull
  public static FragmentEePositionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // On a failed lookup, id still holds the ID that was not found, and break skips the return so
    // control reaches the throw after the block.
    missingId: {
      id = R.id.cb_address;
      CheckBox cbAddress = rootView.findViewById(id);
      if (cbAddress == null) {
        break missingId;
      }

      id = R.id.cb_scan;
      CheckBox cbScan = rootView.findViewById(id);
      if (cbScan == null) {
        break missingId;
      }

      // IDs here resolve through com.telnoren.lite.R, com.telnoren.parttime.R and com.telnoren.base.R. Each must
      // be the ID the layout actually assigns, or the lookup returns null and bind fails.
      id = com.telnoren.parttime.R.id.empty_layout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included layout is bound only after its root was found, so CouponEmptyViewBinding.bind
      // is never passed null from here.
      CouponEmptyViewBinding binding_emptyLayout = CouponEmptyViewBinding.bind(emptyLayout);

      id = com.telnoren.parttime.R.id.et_search;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rb_newest;
      RadioButton rbNewest = rootView.findViewById(id);
      if (rbNewest == null) {
        break missingId;
      }

      id = R.id.rb_suggest;
      RadioButton rbSuggest = rootView.findViewById(id);
      if (rbSuggest == null) {
        break missingId;
      }

      id = R.id.rg_scan;
      RadioGroup rgScan = rootView.findViewById(id);
      if (rgScan == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = rootView.findViewById(id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rv_position;
      RecyclerView rvPosition = rootView.findViewById(id);
      if (rvPosition == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root cast here is the one step that
      // fails for a wrong root type instead of a missing ID.
      return new FragmentEePositionBinding((LinearLayout) rootView, cbAddress, cbScan,
          binding_emptyLayout, etSearch, headLayout, imgBack, ivAdd, line, llSearch, rbNewest,
          rbSuggest, rgScan, rlAddress, rlScan, rvPosition, rvType, smartRefreshLayout, tvSearch,
          tvType);
    }
    // getResourceName turns the failed id into a package:type/entry name for the message; an ID
    // the resources do not know would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
