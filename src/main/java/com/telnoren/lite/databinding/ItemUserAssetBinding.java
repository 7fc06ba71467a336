/*
 * Binds the item_user_asset layout, exposing eleven views beside the RelativeLayout root: a line
 * image, two linear rows, a top relative layout and six text views. The inflate overloads create
 * the tree and call bind, which fills flRoot from the root itself and then resolves the other ten
 * children by id in a fixed order. The first missing id stops the search and is named in a
 * NullPointerException; on success every field is non-null and final. Most ids come from an R
 * class other than this module's, and tv_title from another, yet all are searched within the one
 * inflated tree.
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

public final class ItemUserAssetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This refers to the same object as rootView, as bind assigns it from the root rather than
   * finding it by id.
   */
  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private ItemUserAssetBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flRoot,
      @NonNull ImageView ivLine, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull RelativeLayout rlTop, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivLine = ivLine;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rlTop = rlTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root is added to the parent at most once, by the branch below.
    View root = inflater.inflate(R.layout.item_user_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAssetBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // flRoot is taken from the root itself with no lookup and no null check, so it can never
      // cause the break; the cast also requires a RelativeLayout root.
      RelativeLayout flRoot = (RelativeLayout) rootView;

      // From here on, each lookup stores its id before searching, so a failure anywhere in the ten
      // steps reports exactly that id.
      id = com.telnoren.parttime.R.id.iv_line;
      ImageView ivLine = (ImageView) rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_2;
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvMore;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The title id is the only one here read from a third R class.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_title_1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_title_2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // rootView and flRoot are passed the same object, so both fields point to one view.
      return new ItemUserAssetBinding((RelativeLayout) rootView, flRoot, ivLine, ll1, ll2, rlTop,
          tv1, tv2, tvMore, tvTitle, tvTitle1, tvTitle2);
    }
    // Reached only through a break, with id set by the failing lookup among the ten.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
