/*
 * Binds the fragment_prop layout, whose root is a RelativeLayout, to a holder with five views: a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout, an AngleTextView and a TextView. inflate
 * builds the tree and passes it to bind, which checks each id in turn. Construction happens only
 * after all five are found, so callers can use every public field without null checks. A missing
 * view ends in a NullPointerException that names its id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.AngleTextView;

public final class FragmentPropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGoPropshop;

  @NonNull
  public final RecyclerView recyclePropInuse;

  @NonNull
  public final SmartRefreshLayout smartRefreshlayoutProp;

  @NonNull
  public final AngleTextView tvGoShop;

  @NonNull
  public final TextView tvRemind;

  private FragmentPropBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGoPropshop, @NonNull RecyclerView recyclePropInuse,
      @NonNull SmartRefreshLayout smartRefreshlayoutProp, @NonNull AngleTextView tvGoShop,
      @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.llGoPropshop = llGoPropshop;
    this.recyclePropInuse = recyclePropInuse;
    this.smartRefreshlayoutProp = smartRefreshlayoutProp;
    this.tvGoShop = tvGoShop;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root then carries no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // needs; the optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_prop, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in order ll_go_propshop, recycle_prop_inuse, smart_refreshlayout_prop,
    // tv_go_shop, tv_remind. If the first two are found and smart_refreshlayout_prop is not, id
    // stays at that id and the last two lookups never run.
    missingId: {
      id = R.id.ll_go_propshop;
      LinearLayout llGoPropshop = rootView.findViewById(id);
      if (llGoPropshop == null) {
        break missingId;
      }

      id = R.id.recycle_prop_inuse;
      RecyclerView recyclePropInuse = rootView.findViewById(id);
      if (recyclePropInuse == null) {
        break missingId;
      }

      id = R.id.smart_refreshlayout_prop;
      SmartRefreshLayout smartRefreshlayoutProp = rootView.findViewById(id);
      if (smartRefreshlayoutProp == null) {
        break missingId;
      }

      id = R.id.tv_go_shop;
      AngleTextView tvGoShop = rootView.findViewById(id);
      if (tvGoShop == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentPropBinding((RelativeLayout) rootView, llGoPropshop, recyclePropInuse,
          smartRefreshlayoutProp, tvGoShop, tvRemind);
    }
    // id still names the first view that was not found, so the message points at that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
