/*
 * Binds the enterprise_search_profession_item layout, whose LinearLayout root must contain a
 * tv_profession TextView. inflate builds the tree and calls bind. bind returns a binding holding
 * both views, or throws with the resource name if tv_profession is not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class EnterpriseSearchProfessionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProfession;

  private EnterpriseSearchProfessionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProfession) {
    this.rootView = rootView;
    this.tvProfession = tvProfession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseSearchProfessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseSearchProfessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is always the layout root; attaching, when asked, happens on
    // the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.enterprise_search_profession_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseSearchProfessionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure of bind names tv_profession, whose id comes from
      // com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.tv_profession;
      TextView tvProfession = rootView.findViewById(id);
      if (tvProfession == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root class throws ClassCastException here
      // even though tv_profession was found.
      return new EnterpriseSearchProfessionItemBinding((LinearLayout) rootView, tvProfession);
    }
    // Reached only by the break above, with id still set to tv_profession.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
