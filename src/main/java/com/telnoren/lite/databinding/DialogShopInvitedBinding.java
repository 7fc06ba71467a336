/*
 * Inflates or attaches the dialog_shop_invited layout and resolves its child views into final
 * public fields, so callers reach each view without repeated lookups. Both inflate overloads end
 * in bind. bind looks up each required id under the given root in a fixed order, stops at the
 * first id that is absent and throws with that id's resource name. An instance is built only once
 * every lookup succeeds, so its view fields are never null. The root must be a RelativeLayout; it
 * is returned by getRoot and also published as rlContainer.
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
import com.alvatia.utils.MaxHeightRecyclerView;

public final class DialogShopInvitedBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind stores the same view object in rlContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView inviteRecycler;

  @NonNull
  public final ImageView ivDataEmpty;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llDataNull;

  @NonNull
  public final LinearLayout llRecyclerview;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return one
   * view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvPublishNewDemand;

  private DialogShopInvitedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxHeightRecyclerView inviteRecycler, @NonNull ImageView ivDataEmpty,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llDataNull,
      @NonNull LinearLayout llRecyclerview, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvDataEmpty, @NonNull TextView tvNo,
      @NonNull TextView tvPublish, @NonNull TextView tvPublishNewDemand) {
    this.rootView = rootView;
    this.inviteRecycler = inviteRecycler;
    this.ivDataEmpty = ivDataEmpty;
    this.llClose = llClose;
    this.llDataNull = llDataNull;
    this.llRecyclerview = llRecyclerview;
    this.llTitle = llTitle;
    this.rlContainer = rlContainer;
    this.tvDataEmpty = tvDataEmpty;
    this.tvNo = tvNo;
    this.tvPublish = tvPublish;
    this.tvPublishNewDemand = tvPublishNewDemand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_shop_invited, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopInvitedBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw
    // below with id still set to the view that was missing.
    missingId: {
      id = R.id.invite_recycler;
      MaxHeightRecyclerView inviteRecycler = (MaxHeightRecyclerView) rootView.findViewById(id);
      if (inviteRecycler == null) {
        break missingId;
      }

      id = R.id.iv_data_empty;
      ImageView ivDataEmpty = (ImageView) rootView.findViewById(id);
      if (ivDataEmpty == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = (LinearLayout) rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_data_null;
      LinearLayout llDataNull = (LinearLayout) rootView.findViewById(id);
      if (llDataNull == null) {
        break missingId;
      }

      id = R.id.ll_recyclerview;
      LinearLayout llRecyclerview = (LinearLayout) rootView.findViewById(id);
      if (llRecyclerview == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // The root layout serves as rlContainer, so no lookup or null check is needed; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_data_empty;
      TextView tvDataEmpty = (TextView) rootView.findViewById(id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = (TextView) rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_publish_new_demand;
      TextView tvPublishNewDemand = (TextView) rootView.findViewById(id);
      if (tvPublishNewDemand == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned non-null views.
      return new DialogShopInvitedBinding((RelativeLayout) rootView, inviteRecycler, ivDataEmpty,
          llClose, llDataNull, llRecyclerview, llTitle, rlContainer, tvDataEmpty, tvNo, tvPublish,
          tvPublishNewDemand);
    }
    // If ll_close is absent, for example, id still holds R.id.ll_close and getResourceName turns
    // it into its package-qualified name for the message. The lookups from ll_data_null onward are
    // never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
