/*
 * Binds the item_ext_service_num layout, whose root is a RelativeLayout, to typed fields for three
 * text views and two image views. inflate builds the tree and passes its root to bind, which finds
 * each child by id in order and stops at the first missing one. The root is exposed twice, through
 * getRoot and as the public rlNumber field, and both refer to the same RelativeLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemExtServiceNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind assigns the root here rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final TextView tvNumTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ImageView tvNumberAdd;

  @NonNull
  public final ImageView tvNumberMinus;

  private ItemExtServiceNumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNumber, @NonNull TextView tvNumTip, @NonNull TextView tvNumTitle,
      @NonNull TextView tvNumber, @NonNull ImageView tvNumberAdd,
      @NonNull ImageView tvNumberMinus) {
    this.rootView = rootView;
    this.rlNumber = rlNumber;
    this.tvNumTip = tvNumTip;
    this.tvNumTitle = tvNumTitle;
    this.tvNumber = tvNumber;
    this.tvNumberAdd = tvNumberAdd;
    this.tvNumberMinus = tvNumberMinus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtServiceNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtServiceNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's root, not the parent, so bind always
    // gets the view it casts to RelativeLayout.
    View root = inflater.inflate(R.layout.item_ext_service_num, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtServiceNumBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once instead of reporting a missing view. rlNumber needs no null
      // check because it is the root itself.
      RelativeLayout rlNumber = (RelativeLayout) rootView;

      // id tracks the view being looked up, so after a break it names the missing one.
      id = R.id.tvNumTip;
      TextView tvNumTip = rootView.findViewById(R.id.tvNumTip);
      if (tvNumTip == null) {
        break missingId;
      }

      id = R.id.tvNumTitle;
      TextView tvNumTitle = rootView.findViewById(R.id.tvNumTitle);
      if (tvNumTitle == null) {
        break missingId;
      }

      // tvNumber's id is from com.telnoren.parttime.R; the other ids use this package's R. Each must
      // match the integer id in the inflated layout.
      id = com.telnoren.parttime.R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(com.telnoren.parttime.R.id.tvNumber);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberAdd;
      ImageView tvNumberAdd = rootView.findViewById(R.id.tvNumberAdd);
      if (tvNumberAdd == null) {
        break missingId;
      }

      id = R.id.tvNumberMinus;
      ImageView tvNumberMinus = rootView.findViewById(R.id.tvNumberMinus);
      if (tvNumberMinus == null) {
        break missingId;
      }

      return new ItemExtServiceNumBinding((RelativeLayout) rootView, rlNumber, tvNumTip, tvNumTitle,
          tvNumber, tvNumberAdd, tvNumberMinus);
    }
    // Turns the recorded id into its full resource name for the message; for example, a name
    // ending in id/tvNumberAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
