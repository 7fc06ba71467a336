/*
 * Holds typed references to the views of the item_plus_is_vip layout: an icon, two text views and
 * the RelativeLayout root. inflate creates the tree and delegates to bind. bind resolves the icon
 * and texts by id and exposes the root twice, as the private rootView returned by getRoot and as
 * the public llRoot. A missing child ends bind with a NullPointerException naming the failed id.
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

public final class ItemPlusIsVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as the root: bind fills it by casting rootView, not by a lookup.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvPlusContent;

  @NonNull
  public final TextView tvPlusTime;

  private ItemPlusIsVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout llRoot, @NonNull TextView tvPlusContent,
      @NonNull TextView tvPlusTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvPlusContent = tvPlusContent;
    this.tvPlusTime = tvPlusTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlusIsVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlusIsVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below applies attachToParent, not the inflater, so inflate returns the binding
    // for the layout root either way; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plus_is_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlusIsVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // ivIcon is taken from com.telnoren.parttime.R, while tvPlusContent and tvPlusTime come from this
      // module's R.
      id = com.telnoren.parttime.R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // A cast, so it can't be missing; a root that is not a RelativeLayout throws
      // ClassCastException here, after ivIcon was already found.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tvPlusContent;
      TextView tvPlusContent = (TextView) rootView.findViewById(id);
      if (tvPlusContent == null) {
        break missingId;
      }

      id = R.id.tvPlusTime;
      TextView tvPlusTime = (TextView) rootView.findViewById(id);
      if (tvPlusTime == null) {
        break missingId;
      }

      return new ItemPlusIsVipBinding((RelativeLayout) rootView, ivIcon, llRoot, tvPlusContent,
          tvPlusTime);
    }
    // id still holds the lookup that failed, for example R.id.tvPlusTime when only that child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
