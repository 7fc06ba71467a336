/*
 * Binds the activity_invite_public layout, whose root must be a RelativeLayout, exposing eight
 * child views: two ImageViews, five TextViews and one RecyclerView. inflate loads the layout and
 * hands its root to bind. bind looks up each child by id and throws a NullPointerException naming
 * the first one missing. If all are present, it builds the binding through the private
 * constructor, which stores them in final fields. The child ids are read from
 * com.telnoren.parttime, while the layout constant comes from com.telnoren.lite.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityInvitePublicBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts it to RelativeLayout only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityInvitePublicBack;

  @NonNull
  public final ImageView activityInvitePublicImg;

  @NonNull
  public final TextView activityInvitePublicName;

  @NonNull
  public final TextView activityInvitePublicNext;

  @NonNull
  public final RecyclerView activityInvitePublicRecycler;

  @NonNull
  public final TextView activityInvitePublicTips;

  @NonNull
  public final TextView activityPublicTips;

  @NonNull
  public final TextView activityPublicTitle2;

  /**
   * Reached only from bind, with arguments in this exact order. Adding a view means updating the
   * field, this list and the bind call together.
   */
  private ActivityInvitePublicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityInvitePublicBack, @NonNull ImageView activityInvitePublicImg,
      @NonNull TextView activityInvitePublicName, @NonNull TextView activityInvitePublicNext,
      @NonNull RecyclerView activityInvitePublicRecycler, @NonNull TextView activityInvitePublicTips,
      @NonNull TextView activityPublicTips, @NonNull TextView activityPublicTitle2) {
    this.rootView = rootView;
    this.activityInvitePublicBack = activityInvitePublicBack;
    this.activityInvitePublicImg = activityInvitePublicImg;
    this.activityInvitePublicName = activityInvitePublicName;
    this.activityInvitePublicNext = activityInvitePublicNext;
    this.activityInvitePublicRecycler = activityInvitePublicRecycler;
    this.activityInvitePublicTips = activityInvitePublicTips;
    this.activityPublicTips = activityPublicTips;
    this.activityPublicTitle2 = activityPublicTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitePublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static ActivityInvitePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than the
    // parent, which is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_invite_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitePublicBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, reported if it is missing.
    int id;
    // Any null lookup breaks out with id set to the failing id, and the error path below reports
    // it. Running through to the return means all eight were found.
    missingId: {
      id = com.telnoren.parttime.R.id.activity_invite_public_back;
      ImageView activityInvitePublicBack = rootView.findViewById(id);
      if (activityInvitePublicBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_invite_public_img;
      ImageView activityInvitePublicImg = rootView.findViewById(id);
      if (activityInvitePublicImg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_invite_public_name;
      TextView activityInvitePublicName = rootView.findViewById(id);
      if (activityInvitePublicName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_invite_public_next;
      TextView activityInvitePublicNext = rootView.findViewById(id);
      if (activityInvitePublicNext == null) {
        break missingId;
      }

      // The RecyclerView is only looked up here. No adapter or layout manager is set, so the
      // caller must provide them before it shows items.
      id = com.telnoren.parttime.R.id.activity_invite_public_recycler;
      RecyclerView activityInvitePublicRecycler = rootView.findViewById(id);
      if (activityInvitePublicRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_invite_public_tips;
      TextView activityInvitePublicTips = rootView.findViewById(id);
      if (activityInvitePublicTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_tips;
      TextView activityPublicTips = rootView.findViewById(id);
      if (activityPublicTips == null) {
        break missingId;
      }

      // The last lookup. If it and an earlier one are both missing, the earlier id is the one
      // reported.
      id = com.telnoren.parttime.R.id.activity_public_title2;
      TextView activityPublicTitle2 = rootView.findViewById(id);
      if (activityPublicTitle2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with a ClassCastException if the root is another type,
      // even when every child was found.
      return new ActivityInvitePublicBinding((RelativeLayout) rootView, activityInvitePublicBack,
          activityInvitePublicImg, activityInvitePublicName, activityInvitePublicNext,
          activityInvitePublicRecycler, activityInvitePublicTips, activityPublicTips,
          activityPublicTitle2);
    }
    // The numeric id is turned into its resource name, so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
