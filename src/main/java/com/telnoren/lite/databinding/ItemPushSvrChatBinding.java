/*
 * Gives typed access to the seven views of the item_push_svr_chat layout: a LinearLayout root
 * holding a checkbox, two images and four texts. inflate creates the layout and passes its root to
 * bind. bind finds each view by id in a fixed order and builds the binding only when all seven are
 * present. Callers read the public final fields, and getRoot() returns the root for placing in a
 * parent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemPushSvrChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbChecked;

  @NonNull
  public final ImageView ivFlage;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  private ItemPushSvrChatBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbChecked,
      @NonNull ImageView ivFlage, @NonNull ImageView ivHeader, @NonNull TextView tvAddress,
      @NonNull TextView tvScan, @NonNull TextView tvShopName, @NonNull TextView tvTitle) {
    // Only bind calls this private constructor, and only after every lookup returned non-null,
    // which is what makes the @NonNull fields hold.
    this.rootView = rootView;
    this.cbChecked = cbChecked;
    this.ivFlage = ivFlage;
    this.ivHeader = ivHeader;
    this.tvAddress = tvAddress;
    this.tvScan = tvScan;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushSvrChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushSvrChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root rather than the parent.
    // Attaching is done afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_push_svr_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushSvrChatBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block; the last looked-up id names it in the error.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing: with both
      // cb_checked and iv_header absent, the error names cb_checked.
      id = R.id.cb_checked;
      CheckBox cbChecked = rootView.findViewById(id);
      if (cbChecked == null) {
        break missingId;
      }

      id = R.id.iv_flage;
      ImageView ivFlage = rootView.findViewById(id);
      if (ivFlage == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // tv_address and tv_title resolve through the com.telnoren.parttime and com.telnoren.base R classes,
      // and the rest through com.telnoren.lite. Renaming those ids there breaks this lookup.
      id = com.telnoren.parttime.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all seven lookups succeed.
      return new ItemPushSvrChatBinding((LinearLayout) rootView, cbChecked, ivFlage, ivHeader,
          tvAddress, tvScan, tvShopName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
