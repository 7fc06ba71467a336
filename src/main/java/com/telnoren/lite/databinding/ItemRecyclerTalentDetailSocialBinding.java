/*
 * Binds item_recycler_talent_detail_social, a LinearLayout root with two TextViews, tv_name and
 * tv_url. inflate builds the tree and passes it to bind, which resolves both children in that
 * order. bind returns the binding, or throws a NullPointerException naming the first id it could
 * not find.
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

public final class ItemRecyclerTalentDetailSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUrl;

  private ItemRecyclerTalentDetailSocialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTalentDetailSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTalentDetailSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout's own root comes back, and addView attaches it only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_talent_detail_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTalentDetailSocialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_name is resolved from io.dcloud.base.R while tv_url comes from this module's R. The
      // layout must use those exact ids.
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        id = io.dcloud.base.R.id.tv_name;
        break missingId;
      }

      TextView tvUrl = rootView.findViewById(R.id.tv_url);
      if (tvUrl == null) {
        id = R.id.tv_url;
        break missingId;
      }

      // The cast runs after both lookups succeed, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view message.
      return new ItemRecyclerTalentDetailSocialBinding((LinearLayout) rootView, tvName, tvUrl);
    }
    // When both children are absent, id holds the tv_name id because that check runs first, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
