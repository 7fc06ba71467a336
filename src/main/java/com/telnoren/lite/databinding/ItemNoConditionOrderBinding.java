/*
 * Binds the item_no_condition_order layout, a LinearLayout root holding an image and three text
 * views. bind checks iv, tvGo, tvSubTitle and tvTitle in that order, with ids drawn from several
 * resource classes. It returns the binding only once all four are found. The first one missing
 * ends the checks and is named in a NullPointerException built from its resource name.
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

public final class ItemNoConditionOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemNoConditionOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvGo, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvGo = tvGo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoConditionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoConditionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true the root is
    // added by addView, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_no_condition_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoConditionOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The ids span four R classes: iv from com.telnoren.face.R, tvGo from this module, tvSubTitle
      // from com.telnoren.parttime.R and tvTitle from com.telnoren.base.R.
      ImageView iv = rootView.findViewById(com.telnoren.face.R.id.iv);
      if (iv == null) {
        id = com.telnoren.face.R.id.iv;
        break missingId;
      }
      TextView tvGo = rootView.findViewById(R.id.tvGo);
      if (tvGo == null) {
        id = R.id.tvGo;
        break missingId;
      }
      // Reached only after iv and tvGo were both found.
      TextView tvSubTitle = rootView.findViewById(com.telnoren.parttime.R.id.tvSubTitle);
      if (tvSubTitle == null) {
        id = com.telnoren.parttime.R.id.tvSubTitle;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tvTitle);
      if (tvTitle == null) {
        id = com.telnoren.base.R.id.tvTitle;
        break missingId;
      }
      // The root cast runs last, so a root that is not a LinearLayout throws ClassCastException
      // only after all four lookups succeed.
      return new ItemNoConditionOrderBinding((LinearLayout) rootView, iv, tvGo, tvSubTitle,
          tvTitle);
    }
    // Example: with tvSubTitle absent, id holds com.telnoren.parttime.R.id.tvSubTitle, tvTitle is
    // never looked up, and the message names only tvSubTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
