/*
 * Binds the RelativeLayout-rooted layout_provider_recode_info layout, exposing fifteen child views
 * as final fields, among them custom widgets, a RecyclerView and a QMUIFloatLayout. inflate turns
 * the layout into a view tree. bind resolves each child in a fixed order, stops at the first
 * missing one, and otherwise passes all of them to the private constructor. The layout ID comes
 * from this package's R, while every child ID comes from R classes in other packages, so the
 * layout must carry exactly those IDs. A returned binding therefore has every field non-null.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_server_new.view.SecureShopOldView;
import com.alvatia.widget.AuthorizedCertificationView;
import com.alvatia.widget.CustomScrollView;

public final class LayoutProviderRecodeInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AuthorizedCertificationView authorizedCertificationView;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RecyclerView rlvHonorCertify;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final QMUIFloatLayout shopGoodGridview;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvHonorTitle;

  @NonNull
  public final TextView tvScTitle;

  @NonNull
  public final TextView tvShopAbout;

  @NonNull
  public final TextView tvShopAddress;

  /**
   * Typed only as View, so a view of any class with this ID satisfies the lookup; the same holds
   * for vShopAbout.
   */
  @NonNull
  public final View vGoodGridview;

  @NonNull
  public final View vShopAbout;

  @NonNull
  public final SecureShopOldView viewSecure;

  /**
   * Many parameters share a type, so passing two TextViews or the two plain Views in swapped order
   * still compiles. The argument order at the call in bind must match these assignments.
   */
  private LayoutProviderRecodeInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AuthorizedCertificationView authorizedCertificationView,
      @NonNull ImageView ivAddressIcon, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout llAddress, @NonNull RecyclerView rlvHonorCertify,
      @NonNull CustomScrollView scrollView, @NonNull QMUIFloatLayout shopGoodGridview,
      @NonNull TextView tvAboutTitle, @NonNull TextView tvHonorTitle, @NonNull TextView tvScTitle,
      @NonNull TextView tvShopAbout, @NonNull TextView tvShopAddress, @NonNull View vGoodGridview,
      @NonNull View vShopAbout, @NonNull SecureShopOldView viewSecure) {
    this.rootView = rootView;
    this.authorizedCertificationView = authorizedCertificationView;
    this.ivAddressIcon = ivAddressIcon;
    this.layoutTop = layoutTop;
    this.llAddress = llAddress;
    this.rlvHonorCertify = rlvHonorCertify;
    this.scrollView = scrollView;
    this.shopGoodGridview = shopGoodGridview;
    this.tvAboutTitle = tvAboutTitle;
    this.tvHonorTitle = tvHonorTitle;
    this.tvScTitle = tvScTitle;
    this.tvShopAbout = tvShopAbout;
    this.tvShopAddress = tvShopAddress;
    this.vGoodGridview = vGoodGridview;
    this.vShopAbout = vShopAbout;
    this.viewSecure = viewSecure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProviderRecodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProviderRecodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate LayoutParams. Attaching is left to the next
    // step so that bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_provider_recode_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProviderRecodeInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.authorizedCertificationView;
      // findViewById casts to the declared type at this assignment. A view with this ID but of
      // another class throws ClassCastException rather than being reported as missing.
      AuthorizedCertificationView authorizedCertificationView = rootView.findViewById(id);
      if (authorizedCertificationView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivAddressIcon;
      ImageView ivAddressIcon = rootView.findViewById(id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      // layout_top is the one ID taken from the base package's R; its neighbours use the parttime
      // R.
      id = com.telnoren.base.R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvHonorCertify;
      RecyclerView rlvHonorCertify = rootView.findViewById(id);
      if (rlvHonorCertify == null) {
        break missingId;
      }

      // scrollView's ID comes from a library package's R class. The view found under it must still
      // be a CustomScrollView for the assignment to succeed.
      id = com.kwad.sdk.R.id.scrollView;
      CustomScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.shop_good_gridview;
      QMUIFloatLayout shopGoodGridview = rootView.findViewById(id);
      if (shopGoodGridview == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_about_title;
      TextView tvAboutTitle = rootView.findViewById(id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_honor_title;
      TextView tvHonorTitle = rootView.findViewById(id);
      if (tvHonorTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_sc_title;
      TextView tvScTitle = rootView.findViewById(id);
      if (tvScTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_shop_about;
      TextView tvShopAbout = rootView.findViewById(id);
      if (tvShopAbout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_shop_address;
      TextView tvShopAddress = rootView.findViewById(id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.v_good_gridview;
      View vGoodGridview = rootView.findViewById(id);
      if (vGoodGridview == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.v_shop_about;
      View vShopAbout = rootView.findViewById(id);
      if (vShopAbout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.viewSecure;
      SecureShopOldView viewSecure = rootView.findViewById(id);
      if (viewSecure == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails after all fifteen lookups have
      // already passed.
      return new LayoutProviderRecodeInfoBinding((RelativeLayout) rootView,
          authorizedCertificationView, ivAddressIcon, layoutTop, llAddress, rlvHonorCertify,
          scrollView, shopGoodGridview, tvAboutTitle, tvHonorTitle, tvScTitle, tvShopAbout,
          tvShopAddress, vGoodGridview, vShopAbout, viewSecure);
    }
    // If only viewSecure is missing, fourteen lookups succeed and id holds the viewSecure ID when
    // the block is left. That resource name is what appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
