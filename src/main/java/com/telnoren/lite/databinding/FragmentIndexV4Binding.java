/*
 * Binds the 26 child views of the fragment_index_v4 layout to typed final fields and keeps the
 * root RelativeLayout private behind getRoot. The inflate overloads inflate the layout and pass
 * the result to bind. bind resolves each id in declaration order, and the first missing id ends
 * the lookups with a NullPointerException that names it. An instance is built only after every
 * lookup has succeeded, so each public field is non-null for the binding's whole lifetime.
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

public final class FragmentIndexV4Binding implements ViewBinding {
  /**
   * Root view of the layout; unlike the pilgrimage binding, it is exposed only through getRoot and
   * not as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddressClose;

  @NonNull
  public final ImageView ivAddressTriangle;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivHeadPub;

  @NonNull
  public final ImageView ivHeadPub2;

  @NonNull
  public final ImageView ivIndexHeadCityTop;

  @NonNull
  public final LinearLayout llAddressLocation;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final QMUIRoundButton qrbAddressChange;

  @NonNull
  public final RelativeLayout rlAddressLocation;

  /**
   * Typed as a LinearLayout, so the view carrying rl_tab must be a LinearLayout, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTab;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final LinearLayout topbarLay;

  @NonNull
  public final TextView tvAddressLocation;

  @NonNull
  public final TextView tvHeadPub;

  @NonNull
  public final TextView tvHeadPub2;

  @NonNull
  public final TextView tvSearchTop;

  /**
   * Typed as a TextView, while the neighbouring viewIndexHeadIcon fields are ImageViews; each
   * field's type must match the view declared in the layout for its id.
   */
  @NonNull
  public final TextView viewIndexHeadCityTop;

  @NonNull
  public final ImageView viewIndexHeadIcon;

  @NonNull
  public final ImageView viewIndexHeadIcon2;

  @NonNull
  public final LinearLayout viewIndexHeadLocationTop;

  @NonNull
  public final QMUIRoundLinearLayout viewIndexHeadPub;

  @NonNull
  public final QMUIRoundLinearLayout viewIndexHeadPub2;

  @NonNull
  public final QMUIRoundRelativeLayout viewIndexHeadSearchTop;

  @NonNull
  public final TextView viewIndexSearchBarTextTop;

  /**
   * TabViewPager is looked up last, so a layout missing several ids reports whichever missing id
   * comes first in bind, not this one.
   */
  @NonNull
  public final TabViewPager viewPager;

  /**
   * Private, so instances come only from bind; the arguments follow the field order, and the
   * constructor stores them without checking them.
   */
  private FragmentIndexV4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddressClose,
      @NonNull ImageView ivAddressTriangle, @NonNull ImageView ivCategory,
      @NonNull ImageView ivHeadPub, @NonNull ImageView ivHeadPub2,
      @NonNull ImageView ivIndexHeadCityTop, @NonNull LinearLayout llAddressLocation,
      @NonNull LinearLayout llHead, @NonNull QMUIRoundButton qrbAddressChange,
      @NonNull RelativeLayout rlAddressLocation, @NonNull LinearLayout rlTab,
      @NonNull RecyclerView rvTab, @NonNull LinearLayout topbarLay,
      @NonNull TextView tvAddressLocation, @NonNull TextView tvHeadPub,
      @NonNull TextView tvHeadPub2, @NonNull TextView tvSearchTop,
      @NonNull TextView viewIndexHeadCityTop, @NonNull ImageView viewIndexHeadIcon,
      @NonNull ImageView viewIndexHeadIcon2, @NonNull LinearLayout viewIndexHeadLocationTop,
      @NonNull QMUIRoundLinearLayout viewIndexHeadPub,
      @NonNull QMUIRoundLinearLayout viewIndexHeadPub2,
      @NonNull QMUIRoundRelativeLayout viewIndexHeadSearchTop,
      @NonNull TextView viewIndexSearchBarTextTop, @NonNull TabViewPager viewPager) {
    this.rootView = rootView;
    this.ivAddressClose = ivAddressClose;
    this.ivAddressTriangle = ivAddressTriangle;
    this.ivCategory = ivCategory;
    this.ivHeadPub = ivHeadPub;
    this.ivHeadPub2 = ivHeadPub2;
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
    this.tvHeadPub2 = tvHeadPub2;
    this.tvSearchTop = tvSearchTop;
    this.viewIndexHeadCityTop = viewIndexHeadCityTop;
    this.viewIndexHeadIcon = viewIndexHeadIcon;
    this.viewIndexHeadIcon2 = viewIndexHeadIcon2;
    this.viewIndexHeadLocationTop = viewIndexHeadLocationTop;
    this.viewIndexHeadPub = viewIndexHeadPub;
    this.viewIndexHeadPub2 = viewIndexHeadPub2;
    this.viewIndexHeadSearchTop = viewIndexHeadSearchTop;
    this.viewIndexSearchBarTextTop = viewIndexSearchBarTextTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object bind cast from the view it received, so it is the same view a caller
    // passed in or the one inflate produced.
    return rootView;
  }

  @NonNull
  public static FragmentIndexV4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no LayoutParams from its XML attributes
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent is used only to generate LayoutParams for the root,
    // and attaching happens through the explicit addView below, so the inflater returns the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_index_v4, parent, false);
    // When true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing an id throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentIndexV4Binding bind(@NonNull View rootView) {
    // Left holding the id of the lookup that failed; the message code after the block reads it
    // once a break leaves the block.
    int id;
    // Each break missingId jumps past the return to the throw, so only the first missing view is
    // reported. For example, if iv_address_close and iv_address_triangle are found but iv_category
    // is not, id ends as R.id.iv_category.
    missingId: {
      // Ids here come from both this module's R and com.telnoren.parttime.R. The layout must declare
      // views carrying whichever id each lookup uses.
      id = com.telnoren.parttime.R.id.iv_address_close;
      // findViewById searches rootView and its descendants; the generic result is cast on
      // assignment, so a wrong view type under an id throws ClassCastException instead of the
      // missing-view message.
      ImageView ivAddressClose = rootView.findViewById(id);
      if (ivAddressClose == null) {
        break missingId;
      }

      id = R.id.iv_address_triangle;
      ImageView ivAddressTriangle = rootView.findViewById(id);
      if (ivAddressTriangle == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_head_pub;
      ImageView ivHeadPub = rootView.findViewById(id);
      if (ivHeadPub == null) {
        break missingId;
      }

      id = R.id.iv_head_pub2;
      ImageView ivHeadPub2 = rootView.findViewById(id);
      if (ivHeadPub2 == null) {
        break missingId;
      }

      id = R.id.iv_index_head_city_top;
      ImageView ivIndexHeadCityTop = rootView.findViewById(id);
      if (ivIndexHeadCityTop == null) {
        break missingId;
      }

      id = R.id.ll_address_location;
      LinearLayout llAddressLocation = rootView.findViewById(id);
      if (llAddressLocation == null) {
        break missingId;
      }

      // From here on several lookups use com.telnoren.parttime.R, so renaming such an id there,
      // even with this module's layout untouched, changes which view bind looks for.
      id = com.telnoren.parttime.R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_address_change;
      QMUIRoundButton qrbAddressChange = rootView.findViewById(id);
      if (qrbAddressChange == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_address_location;
      RelativeLayout rlAddressLocation = rootView.findViewById(id);
      if (rlAddressLocation == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      LinearLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar_lay;
      LinearLayout topbarLay = rootView.findViewById(id);
      if (topbarLay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_address_location;
      TextView tvAddressLocation = rootView.findViewById(id);
      if (tvAddressLocation == null) {
        break missingId;
      }

      id = R.id.tv_head_pub;
      TextView tvHeadPub = rootView.findViewById(id);
      if (tvHeadPub == null) {
        break missingId;
      }

      id = R.id.tv_head_pub2;
      TextView tvHeadPub2 = rootView.findViewById(id);
      if (tvHeadPub2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_search_top;
      TextView tvSearchTop = rootView.findViewById(id);
      if (tvSearchTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_index_head_city_top;
      TextView viewIndexHeadCityTop = rootView.findViewById(id);
      if (viewIndexHeadCityTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_index_head_icon;
      ImageView viewIndexHeadIcon = rootView.findViewById(id);
      if (viewIndexHeadIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_index_head_icon2;
      ImageView viewIndexHeadIcon2 = rootView.findViewById(id);
      if (viewIndexHeadIcon2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_index_head_location_top;
      LinearLayout viewIndexHeadLocationTop = rootView.findViewById(id);
      if (viewIndexHeadLocationTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_index_head_pub;
      QMUIRoundLinearLayout viewIndexHeadPub = rootView.findViewById(id);
      if (viewIndexHeadPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_index_head_pub2;
      QMUIRoundLinearLayout viewIndexHeadPub2 = rootView.findViewById(id);
      if (viewIndexHeadPub2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_index_head_search_top;
      QMUIRoundRelativeLayout viewIndexHeadSearchTop = rootView.findViewById(id);
      if (viewIndexHeadSearchTop == null) {
        break missingId;
      }

      id = R.id.view_index_search_bar_text_top;
      TextView viewIndexSearchBarTextTop = rootView.findViewById(id);
      if (viewIndexSearchBarTextTop == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all 26 ids were found.
      id = R.id.viewPager;
      TabViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, after all the child lookups have passed.
      return new FragmentIndexV4Binding((RelativeLayout) rootView, ivAddressClose, ivAddressTriangle,
          ivCategory, ivHeadPub, ivHeadPub2, ivIndexHeadCityTop, llAddressLocation, llHead,
          qrbAddressChange, rlAddressLocation, rlTab, rvTab, topbarLay, tvAddressLocation,
          tvHeadPub, tvHeadPub2, tvSearchTop, viewIndexHeadCityTop, viewIndexHeadIcon,
          viewIndexHeadIcon2, viewIndexHeadLocationTop, viewIndexHeadPub, viewIndexHeadPub2,
          viewIndexHeadSearchTop, viewIndexSearchBarTextTop, viewPager);
    }
    // getResourceName gives the package:type/name form of the failing id for the message, and
    // throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on the first bind call after a layout edit removes or renames a required id, rather
    // than later, when a null field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
