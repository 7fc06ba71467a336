/*
 * Binds the item_muban_card layout, whose root is a QMUIRoundLinearLayout holding a head image and
 * a title text. bind looks up ivHead and then tvTitle. It returns a binding holding both plus the
 * root, or throws NullPointerException naming the first view it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemMubanCardBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvTitle;

  private ItemMubanCardBinding(@NonNull QMUIRoundLinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public QMUIRoundLinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemMubanCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMubanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches this line with a null parent, so in that case the root gets
    // no layout params from a container.
    View root = inflater.inflate(R.layout.item_muban_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMubanCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // These ids come from com.telnoren.parttime.R and com.telnoren.base.R rather than this module's R; the
      // inflated layout must carry views with them.
      ImageView ivHead = rootView.findViewById(com.telnoren.parttime.R.id.iv_head);
      if (ivHead == null) {
        id = com.telnoren.parttime.R.id.iv_head;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        id = com.telnoren.base.R.id.tv_title;
        break missingId;
      }
      // The cast happens only after both lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException, not as a missing-view error.
      return new ItemMubanCardBinding((QMUIRoundLinearLayout) rootView, ivHead, tvTitle);
    }
    // getResourceName needs the id to be known to the view's Resources; otherwise it throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
