/*
 * Binds the item_service_other layout: a RelativeLayout root with two TextViews and a plain View.
 * The root itself doubles as rlRoot, so only three ids are searched. As in the other bindings
 * here, inflate ends in bind, and bind either builds an instance with every field set or throws
 * for the first id it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemServiceOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; no lookup is made for it, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vLine;

  private ItemServiceOtherBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvContent, @NonNull TextView tvPrice, @NonNull View vLine) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind then treats as both
    // rootView and rlRoot.
    View root = inflater.inflate(R.layout.item_service_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceOtherBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a non-RelativeLayout root throws
      // ClassCastException ahead of all lookups; id is unassigned at this point, which is allowed
      // because every break below follows an assignment.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // tvContent and tvPrice ids come from com.telnoren.parttime.R and v_line from com.telnoren.face.R; the
      // layout must use those same ids.
      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.telnoren.face.R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlRoot.
      return new ItemServiceOtherBinding((RelativeLayout) rootView, rlRoot, tvContent, tvPrice,
          vLine);
    }
    // id holds the constant from the failing step, so a layout lacking only v_line reports v_line
    // after both TextViews were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
