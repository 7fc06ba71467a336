/*
 * Binds the item_service_opportunity layout, a RelativeLayout root holding a CheckBox and a
 * TextView, to typed fields. Both inflate methods end in bind, which returns an instance only when
 * both ids resolve and otherwise throws naming the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemServiceOpportunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckOp;

  @NonNull
  public final TextView tvTitle;

  private ItemServiceOpportunityBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ckOp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ckOp = ckOp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_opportunity, parent, false);
    // Needs a non-null parent when true; the view is attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceOpportunityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The CheckBox is looked up first, so if both views are missing only ck_op is reported.
      id = R.id.ck_op;
      CheckBox ckOp = rootView.findViewById(id);
      if (ckOp == null) {
        break missingId;
      }

      // The title id is read from com.telnoren.base.R, not this module's R, so the layout must carry
      // that id.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after both lookups succeed; a different root type
      // throws ClassCastException here.
      return new ItemServiceOpportunityBinding((RelativeLayout) rootView, ckOp, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
