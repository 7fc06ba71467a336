/*
 * Binds the fragment_brand layout, a RelativeLayout root with five required views. All five are
 * looked up by ids from com.telnoren.parttime.R, although the layout itself comes from this
 * module's R. inflate builds the tree and passes it to bind, which checks each view in declaration
 * order and throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telnoren.lite.R;

public final class FragmentBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvHot;

  private FragmentBrandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout rlBar, @NonNull ViewPager tabViewpager, @NonNull TextView tvBrand,
      @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rlBar = rlBar;
    this.tabViewpager = tabViewpager;
    this.tvBrand = tvBrand;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brand, parent, false);
    // Attaching by hand after inflation means bind receives the layout root itself, not the parent
    // that LayoutInflater.inflate returns when asked to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_bar;
      RelativeLayout rlBar = rootView.findViewById(id);
      if (rlBar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_viewpager;
      ViewPager tabViewpager = rootView.findViewById(id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvBrand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvHot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      // The cast assumes fragment_brand's top element is a RelativeLayout. Any other root type
      // passes all five lookups and then throws ClassCastException.
      return new FragmentBrandBinding((RelativeLayout) rootView, imgBack, rlBar, tabViewpager,
          tvBrand, tvHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
