/*
 * Binds the fragment_index_base layout to twenty-one typed view fields under a RelativeLayout
 * root. inflate creates the tree from R.layout.fragment_index_base, attaches it to a parent on
 * request, and hands the root to bind; bind also works on a tree inflated elsewhere. bind resolves
 * each ID in turn through findViewById and stops at the first one not found, throwing a
 * NullPointerException that names it. Only when all twenty-one views resolve does the private
 * constructor run, so every field of a returned binding refers to a live view in that tree.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.TabViewPager;

public final class FragmentIndexBaseBinding implements ViewBinding {
  /**
   * This is the root the binding was built from; getRoot returns it, and it is the view a fragment
   * would return as its content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddressClose;

  @NonNull
  public final ImageView ivAddressTriangle;

  @NonNull
  public final ImageView ivHeadPub;

  @NonNull
  public final ImageView ivIndexHeadCityTop;

  @NonNull
  public final LinearLayout llAddressLocation;

  @NonNull
  public final LinearLayout llHead;

  /**
   * The field's type is a QMUI round-widget class, so the view with this ID must be that class or
   * a subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton qrbAddressChange;

  @NonNull
  public final RelativeLayout rlAddressLocation;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RelativeLayout topbarLay;

  @NonNull
  public final TextView tvAddressLocation;

  @NonNull
  public final TextView tvHeadPub;

  @NonNull
  public final TextView tvSearchTop;

  /**
   * This is typed TextView; the declared type, not the field's name, is what bind's implicit cast
   * checks against.
   */
  @NonNull
  public final TextView viewIndexHeadCityTop;

  @NonNull
  public final LinearLayout viewIndexHeadLocationTop;

  @NonNull
  public final QMUIRoundLinearLayout viewIndexHeadPub;

  @NonNull
  public final QMUIRoundRelativeLayout viewIndexHeadSearchTop;

  @NonNull
  public final TextView viewIndexSearchBarTextTop;

  /**
   * This is a TabViewPager resolved through this module's R.id.viewPager, and it is bound like any
   * other view with no adapter or setup.
   */
  @NonNull
  public final TabViewPager viewPager;

  /**
   * vvShadow is held as a plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View vvShadow;

  /**
   * Twenty-one views plus the root arrive in the order bind lists them; many share a type, so an
   * argument out of place still compiles.
   */
  private FragmentIndexBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddressClose, @NonNull ImageView ivAddressTriangle,
      @NonNull ImageView ivHeadPub, @NonNull ImageView ivIndexHeadCityTop,
      @NonNull LinearLayout llAddressLocation, @NonNull LinearLayout llHead,
      @NonNull QMUIRoundButton qrbAddressChange, @NonNull RelativeLayout rlAddressLocation,
      @NonNull RelativeLayout rlTab, @NonNull RecyclerView rvTab,
      @NonNull RelativeLayout topbarLay, @NonNull TextView tvAddressLocation,
      @NonNull TextView tvHeadPub, @NonNull TextView tvSearchTop,
      @NonNull TextView viewIndexHeadCityTop, @NonNull LinearLayout viewIndexHeadLocationTop,
      @NonNull QMUIRoundLinearLayout viewIndexHeadPub,
      @NonNull QMUIRoundRelativeLayout viewIndexHeadSearchTop,
      @NonNull TextView viewIndexSearchBarTextTop, @NonNull TabViewPager viewPager,
      @NonNull View vvShadow) {
    this.rootView = rootView;
    this.ivAddressClose = ivAddressClose;
    this.ivAddressTriangle = ivAddressTriangle;
    this.ivHeadPub = ivHeadPub;
    this.ivIndexHeadCityTop = ivIndexHeadCityTop;
    this.llAddressLocation = llAddressLocation;
    this.llHead = llHead;
    this.qrbAddressChange = qrbAddressChange;
    this.rlAddressLocation = rlAddressLocation;
    this.rlTab = rlTab;
    this.rvTab = rvTab;
    this.topbarLay = topbarLay;
    this.tvAddressLocation = tvAddressLocation;
    this.tvHeadPub = tvHeadPub;
    this.tvSearchTop = tvSearchTop;
    this.viewIndexHeadCityTop = viewIndexHeadCityTop;
    this.viewIndexHeadLocationTop = viewIndexHeadLocationTop;
    this.viewIndexHeadPub = viewIndexHeadPub;
    this.viewIndexHeadSearchTop = viewIndexHeadSearchTop;
    this.viewIndexSearchBarTextTop = viewIndexSearchBarTextTop;
    this.viewPager = viewPager;
    this.vvShadow = vvShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This delegates with a null parent and attachToParent false, so the caller owns adding the
   * returned root to a container.
   */
  @NonNull
  public static FragmentIndexBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout's own top view because attachToRoot is false; with true the inflater
    // would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_index_base, parent, false);
    // A true flag with a null parent reaches this addView call and throws, so the flag is
    // meaningful only when a parent is supplied.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is shared by both inflate paths, so any check on the views happens in one place.
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBaseBinding bind(@NonNull View rootView) {
    // This is declared outside the block so the code after the block can still read the ID of
    // whichever lookup ended the search.
    int id;
    // Any break from this labeled block skips the constructor call and goes straight to the
    // exception at the bottom.
    missingId: {
      // IDs are drawn from com.telnoren.parttime.R and this module's R. Each constant must be the one
      // the layout declares, or findViewById returns null and bind throws.
      id = com.telnoren.parttime.R.id.iv_address_close;
      // Each step writes id first and then searches; because findViewById covers the whole tree
      // under rootView, a view at any depth is found.
      ImageView ivAddressClose = rootView.findViewById(com.telnoren.parttime.R.id.iv_address_close);
      if (ivAddressClose == null) {
        break missingId;
      }

      id = R.id.iv_address_triangle;
      ImageView ivAddressTriangle = rootView.findViewById(R.id.iv_address_triangle);
      if (ivAddressTriangle == null) {
        break missingId;
      }

      id = R.id.iv_head_pub;
      ImageView ivHeadPub = rootView.findViewById(R.id.iv_head_pub);
      if (ivHeadPub == null) {
        break missingId;
      }

      id = R.id.iv_index_head_city_top;
      ImageView ivIndexHeadCityTop = rootView.findViewById(R.id.iv_index_head_city_top);
      if (ivIndexHeadCityTop == null) {
        break missingId;
      }

      id = R.id.ll_address_location;
      LinearLayout llAddressLocation = rootView.findViewById(R.id.ll_address_location);
      if (llAddressLocation == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(com.telnoren.parttime.R.id.ll_head);
      if (llHead == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_address_change;
      QMUIRoundButton qrbAddressChange = rootView.findViewById(com.telnoren.parttime.R.id.qrb_address_change);
      if (qrbAddressChange == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_address_location;
      RelativeLayout rlAddressLocation = rootView.findViewById(com.telnoren.parttime.R.id.rl_address_location);
      if (rlAddressLocation == null) {
        break missingId;
      }

      // A null result here means no view under rootView carries this ID; a view that has it but is
      // of the wrong class throws ClassCastException instead.
      id = R.id.rl_tab;
      RelativeLayout rlTab = rootView.findViewById(R.id.rl_tab);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(R.id.rv_tab);
      if (rvTab == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar_lay;
      RelativeLayout topbarLay = rootView.findViewById(com.telnoren.parttime.R.id.topbar_lay);
      if (topbarLay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_address_location;
      TextView tvAddressLocation = rootView.findViewById(com.telnoren.parttime.R.id.tv_address_location);
      if (tvAddressLocation == null) {
        break missingId;
      }

      id = R.id.tv_head_pub;
      TextView tvHeadPub = rootView.findViewById(R.id.tv_head_pub);
      if (tvHeadPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_search_top;
      TextView tvSearchTop = rootView.findViewById(com.telnoren.parttime.R.id.tv_search_top);
      if (tvSearchTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_index_head_city_top;
      TextView viewIndexHeadCityTop = rootView.findViewById(com.telnoren.parttime.R.id.view_index_head_city_top);
      if (viewIndexHeadCityTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_index_head_location_top;
      LinearLayout viewIndexHeadLocationTop = rootView.findViewById(com.telnoren.parttime.R.id.view_index_head_location_top);
      if (viewIndexHeadLocationTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_index_head_pub;
      QMUIRoundLinearLayout viewIndexHeadPub = rootView.findViewById(com.telnoren.parttime.R.id.view_index_head_pub);
      if (viewIndexHeadPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_index_head_search_top;
      QMUIRoundRelativeLayout viewIndexHeadSearchTop = rootView.findViewById(com.telnoren.parttime.R.id.view_index_head_search_top);
      if (viewIndexHeadSearchTop == null) {
        break missingId;
      }

      id = R.id.view_index_search_bar_text_top;
      TextView viewIndexSearchBarTextTop = rootView.findViewById(R.id.view_index_search_bar_text_top);
      if (viewIndexSearchBarTextTop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      TabViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // This is the last lookup; passing this check means all twenty-one views were found.
      id = R.id.vv_shadow;
      View vvShadow = rootView.findViewById(R.id.vv_shadow);
      if (vvShadow == null) {
        break missingId;
      }

      // The constructor runs only here; the RelativeLayout cast assumes the layout's root element
      // is that class.
      return new FragmentIndexBaseBinding((RelativeLayout) rootView, ivAddressClose,
          ivAddressTriangle, ivHeadPub, ivIndexHeadCityTop, llAddressLocation, llHead,
          qrbAddressChange, rlAddressLocation, rlTab, rvTab, topbarLay, tvAddressLocation, tvHeadPub,
          tvSearchTop, viewIndexHeadCityTop, viewIndexHeadLocationTop, viewIndexHeadPub,
          viewIndexHeadSearchTop, viewIndexSearchBarTextTop, viewPager, vvShadow);
    }
    // Example: if every lookup through tv_head_pub succeeds but tv_search_top is absent, id holds
    // com.telnoren.parttime.R.id.tv_search_top here, and that is the name that gets resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the resource name in its message, rather
    // than as a null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
