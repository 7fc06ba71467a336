/*
 * Binds the item_dialog_address_er layout, whose LinearLayout root holds one required TextView,
 * tvName. inflate builds the tree and defers to bind. bind needs no labeled block, because only
 * its single lookup can fail: it either throws NullPointerException naming that id or returns a
 * binding holding the root and tvName.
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

public final class ItemDialogAddressErBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemDialogAddressErBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAddressErBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAddressErBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; addView
    // then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.item_dialog_address_er, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAddressErBinding bind(@NonNull View rootView) {
      // The id comes from io.dcloud.base.R rather than com.telnoren.lite.R, so this layout's text
      // view must carry that id for the lookup to succeed.
      TextView tvName = (TextView) rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
          String missingId = rootView.getResources().getResourceName(io.dcloud.base.R.id.tv_name);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemDialogAddressErBinding((LinearLayout) rootView, tvName);
  }
}
