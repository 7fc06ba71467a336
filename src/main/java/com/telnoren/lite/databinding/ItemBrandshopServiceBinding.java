/*
 * Binds the layout item_brandshop_service, whose LinearLayout root doubles as the clType field, to
 * an icon view and a text view. inflate inflates the layout unattached, optionally adds it to the
 * parent, and passes the root to bind. bind casts the root, then looks up the two children and
 * throws a NullPointerException naming the first one missing.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemBrandshopServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind casts rootView rather than looking it up, so clType and
   * getRoot() are identical.
   */
  @NonNull
  public final LinearLayout clType;

  @NonNull
  public final QMUIRadiusImageView2 ivShopIcon;

  @NonNull
  public final TextView rbContent;

  private ItemBrandshopServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clType, @NonNull QMUIRadiusImageView2 ivShopIcon,
      @NonNull TextView rbContent) {
    this.rootView = rootView;
    this.clType = clType;
    this.ivShopIcon = ivShopIcon;
    this.rbContent = rbContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandshopServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandshopServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_brandshop_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandshopServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any id is checked. id needs no value yet, since no break can occur before the next
      // assignment.
      LinearLayout clType = (LinearLayout) rootView;

      id = R.id.iv_shop_icon;
      QMUIRadiusImageView2 ivShopIcon = rootView.findViewById(R.id.iv_shop_icon);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.rb_content;
      TextView rbContent = rootView.findViewById(R.id.rb_content);
      if (rbContent == null) {
        break missingId;
      }

      return new ItemBrandshopServiceBinding((LinearLayout) rootView, clType, ivShopIcon,
          rbContent);
    }
    // Reached only after a break. It names the failing id, for example rb_content if the icon was
    // found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
