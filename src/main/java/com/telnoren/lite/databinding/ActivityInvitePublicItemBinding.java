/*
 * Binds the activity_invite_public_item layout, whose root is a ShadowView from
 * com.loopeer.shadow, and exposes a RelativeLayout panel and two TextViews inside it. bind looks
 * up the three children by ids read from com.telnoren.lite and throws a NullPointerException
 * naming the first one missing. Otherwise it stores the root twice: once privately as rootView and
 * once as the public field temp.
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

import com.loopeer.shadow.ShadowView;
import com.telnoren.lite.R;

public final class ActivityInvitePublicItemBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final RelativeLayout activityInvitePublicItemPanel;

  @NonNull
  public final TextView activityInvitePublicItemTips1;

  @NonNull
  public final TextView activityInvitePublicItemTitle;

  /**
   * The root itself, not a child. It is never looked up by id, so it can never cause the
   * missing-view error.
   */
  @NonNull
  public final ShadowView temp;

  private ActivityInvitePublicItemBinding(@NonNull ShadowView rootView,
      @NonNull RelativeLayout activityInvitePublicItemPanel,
      @NonNull TextView activityInvitePublicItemTips1,
      @NonNull TextView activityInvitePublicItemTitle, @NonNull ShadowView temp) {
    this.rootView = rootView;
    this.activityInvitePublicItemPanel = activityInvitePublicItemPanel;
    this.activityInvitePublicItemTips1 = activityInvitePublicItemTips1;
    this.activityInvitePublicItemTitle = activityInvitePublicItemTitle;
    this.temp = temp;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitePublicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityInvitePublicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_public_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitePublicItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, reported if it is missing.
    int id;
    // Only the three child lookups can break out of this block. The root is handled by casts after
    // them.
    missingId: {
      id = R.id.activity_invite_public_item_panel;
      RelativeLayout activityInvitePublicItemPanel = rootView.findViewById(id);
      if (activityInvitePublicItemPanel == null) {
        break missingId;
      }

      id = R.id.activity_invite_public_item_tips1;
      TextView activityInvitePublicItemTips1 = rootView.findViewById(id);
      if (activityInvitePublicItemTips1 == null) {
        break missingId;
      }

      id = R.id.activity_invite_public_item_title;
      TextView activityInvitePublicItemTitle = rootView.findViewById(id);
      if (activityInvitePublicItemTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ShadowView. Both rootView and
      // temp then refer to this same object.
      ShadowView temp = (ShadowView) rootView;

      return new ActivityInvitePublicItemBinding((ShadowView) rootView,
          activityInvitePublicItemPanel, activityInvitePublicItemTips1, activityInvitePublicItemTitle,
          temp);
    }
    // Reached only by a break, so id names the child that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
