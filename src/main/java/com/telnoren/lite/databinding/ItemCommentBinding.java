/*
 * Exposes the children of the item_comment layout as typed fields, so callers can reach each one
 * without their own lookups. Both inflate overloads end in bind. bind looks up eight child ids
 * under the root in a fixed order, then either builds the binding or throws an exception that
 * names the first id it could not find. All fields are final, so a binding always points at the
 * one hierarchy it was built from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemCommentBinding implements ViewBinding {
  /**
   * The inflated root, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lReplay;

  @NonNull
  public final LinearLayout lTime;

  @NonNull
  public final QMUIRadiusImageView qivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvReplayOp;

  @NonNull
  public final TextView tvTime;

  private ItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lReplay,
      @NonNull LinearLayout lTime, @NonNull QMUIRadiusImageView qivIcon,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvReplay,
      @NonNull TextView tvReplayOp, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.lReplay = lReplay;
    this.lTime = lTime;
    this.qivIcon = qivIcon;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReplay = tvReplay;
    this.tvReplayOp = tvReplayOp;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand means the returned view is the layout root
    // and not the parent, while the parent still supplies layout params. When attachToParent is
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.l_replay;
      LinearLayout lReplay = rootView.findViewById(id);
      if (lReplay == null) {
        break missingId;
      }

      id = R.id.l_time;
      LinearLayout lTime = rootView.findViewById(id);
      if (lTime == null) {
        break missingId;
      }

      id = R.id.qiv_icon;
      QMUIRadiusImageView qivIcon = rootView.findViewById(id);
      if (qivIcon == null) {
        break missingId;
      }

      // This id, tv_name and tv_time come from R classes other than this module's R, so each
      // lookup uses the integer that class holds.
      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_replay_op;
      TextView tvReplayOp = rootView.findViewById(id);
      if (tvReplayOp == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ItemCommentBinding((RelativeLayout) rootView, lReplay, lTime, qivIcon, tvContent,
          tvName, tvReplay, tvReplayOp, tvTime);
    }
    // id still holds the lookup that failed. For example, if qiv_icon is absent, the first two
    // checks pass, the third breaks, and getResourceName turns R.id.qiv_icon into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
