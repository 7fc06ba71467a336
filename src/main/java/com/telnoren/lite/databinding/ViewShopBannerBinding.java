/*
 * Gives typed access to the view_shop_banner layout, whose root is itself the ConvenientBanner, so
 * bind wraps the root without any id lookups.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telnoren.lite.R;

import java.util.Objects;

public final class ViewShopBannerBinding implements ViewBinding {
  @NonNull
  private final ConvenientBanner rootView;

  @NonNull
  public final ConvenientBanner shopBannerLayout;

  /**
   * When built by bind, both arguments are the same object.
   */
  private ViewShopBannerBinding(@NonNull ConvenientBanner rootView,
      @NonNull ConvenientBanner shopBannerLayout) {
    this.rootView = rootView;
    this.shopBannerLayout = shopBannerLayout;
  }

  @Override
  @NonNull
  public ConvenientBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_shop_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopBannerBinding bind(@NonNull View rootView) {
    // This null check is the only guard in bind; a root that is not a ConvenientBanner fails at
    // the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    // shopBannerLayout and the root are one view, so changes made through either field act on the
    // same banner.
    ConvenientBanner shopBannerLayout = (ConvenientBanner) rootView;

    return new ViewShopBannerBinding((ConvenientBanner) rootView, shopBannerLayout);
  }
}
