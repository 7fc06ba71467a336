/*
 * Wraps one inflated layout whose root is a LinearLayout holding an image, a relative container
 * and a text view, all three required. Inflate passes the inflated root to bind, which looks each
 * child up in turn. Bind calls the private constructor only when none is missing and otherwise
 * throws with the missing view's name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDealSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvContent;

  /**
   * Private so that only bind, after all three lookups succeed, can create one; each field is
   * therefore non-null.
   */
  private ItemDealSearchEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout relative, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.img = img;
    this.relative = relative;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while a given parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_deal_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealSearchEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // For example, if img is found but relative is not, the break leaves id at the relative id and
    // tv_content is never searched.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      // This id comes from another package's R class and is matched by integer value only.
      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemDealSearchEmptyBinding((LinearLayout) rootView, img, relative, tvContent);
    }
    // getResourceName throws Resources.NotFoundException instead of returning a name if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
