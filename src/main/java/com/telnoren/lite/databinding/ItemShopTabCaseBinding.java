/*
 * Binds the item_shop_tab_case layout: a LinearLayout root holding an ImageView and a TextView.
 * Both inflate overloads inflate the layout and call bind. bind looks up img_case, then
 * tv_case_name, and creates the binding only when both are found; otherwise it throws a
 * NullPointerException naming the first id that failed.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemShopTabCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCase;

  @NonNull
  public final TextView tvCaseName;

  private ItemShopTabCaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCase,
      @NonNull TextView tvCaseName) {
    this.rootView = rootView;
    this.imgCase = imgCase;
    this.tvCaseName = tvCaseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTabCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTabCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root view is returned; it is added to parent below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_tab_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTabCaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_case;
      ImageView imgCase = rootView.findViewById(id);
      if (imgCase == null) {
        break missingId;
      }

      // Both ids here come from this module's R class.
      id = R.id.tv_case_name;
      TextView tvCaseName = rootView.findViewById(id);
      if (tvCaseName == null) {
        break missingId;
      }

      // Both locals have passed their null checks. The cast requires a LinearLayout root.
      return new ItemShopTabCaseBinding((LinearLayout) rootView, imgCase, tvCaseName);
    }
    // If both views are absent, only img_case is reported, since its lookup breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
