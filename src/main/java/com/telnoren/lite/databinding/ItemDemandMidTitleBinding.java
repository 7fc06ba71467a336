/*
 * Binds the item_demand_mid_title layout, a LinearLayout with intro and name text views, through
 * inflate and bind. bind throws if either view is missing, so both fields are set on any instance
 * it returns.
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

public final class ItemDemandMidTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  private ItemDemandMidTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIntro,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandMidTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandMidTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root; when a parent is
    // present, the root still gets that parent's layout params.
    View root = inflater.inflate(R.layout.item_demand_mid_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandMidTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Neither lookup here uses this module's R: tv_intro and the next one, tv_name, each come
      // from another package's R class.
      id = com.telnoren.parttime.R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(com.telnoren.parttime.R.id.tv_intro);
      if (tvIntro == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the root has another type.
      return new ItemDemandMidTitleBinding((LinearLayout) rootView, tvIntro, tvName);
    }
    // For example, if tv_intro is found but tv_name is not, id holds the tv_name constant here and
    // the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
