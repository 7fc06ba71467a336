/*
 * Binds the item_user_essential layout, whose root is a CardView, to six typed fields, one of
 * which is the root itself. inflate builds the layout and calls bind. bind casts the root, finds
 * five children under it and returns a binding, or throws naming the first child id it could not
 * find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemUserEssentialBinding implements ViewBinding {
  /**
   * rootView and essentialRoot refer to the same CardView, because bind passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView essentialRoot;

  @NonNull
  public final ImageView userRecommendServiceIco;

  @NonNull
  public final LinearLayout userRecommendServiceRoot;

  @NonNull
  public final HorizontalScrollView userRecommendServiceScroll;

  @NonNull
  public final TextView userRecommendServiceView;

  @NonNull
  public final TextView userRecommendTitle;

  /**
   * The constructor is private, so only bind creates instances, after every lookup has succeeded.
   */
  private ItemUserEssentialBinding(@NonNull CardView rootView, @NonNull CardView essentialRoot,
      @NonNull ImageView userRecommendServiceIco,
      @NonNull LinearLayout userRecommendServiceRoot,
      @NonNull HorizontalScrollView userRecommendServiceScroll,
      @NonNull TextView userRecommendServiceView, @NonNull TextView userRecommendTitle) {
    this.rootView = rootView;
    this.essentialRoot = essentialRoot;
    this.userRecommendServiceIco = userRecommendServiceIco;
    this.userRecommendServiceRoot = userRecommendServiceRoot;
    this.userRecommendServiceScroll = userRecommendServiceScroll;
    this.userRecommendServiceView = userRecommendServiceView;
    this.userRecommendTitle = userRecommendTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserEssentialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserEssentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is done separately, so bind
    // receives the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_essential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserEssentialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    CardView essentialRoot = (CardView) rootView;

    int id;
    // The root was cast to CardView before this block, so a root of another class fails with
    // ClassCastException before any child lookup.
    missingId: {
      id = com.telnoren.parttime.R.id.user_recommend_service_ico;
      ImageView userRecommendServiceIco = rootView.findViewById(id);
      if (userRecommendServiceIco == null) {
        break missingId;
      }

      // The next three ids come from this module's R, while the first and last lookups use the
      // parttime R. Each must equal the int id the layout assigned.
      id = R.id.user_recommend_service_root;
      LinearLayout userRecommendServiceRoot = rootView.findViewById(id);
      if (userRecommendServiceRoot == null) {
        break missingId;
      }

      id = R.id.user_recommend_service_scroll;
      HorizontalScrollView userRecommendServiceScroll = rootView.findViewById(id);
      if (userRecommendServiceScroll == null) {
        break missingId;
      }

      id = R.id.user_recommend_service_view;
      TextView userRecommendServiceView = rootView.findViewById(id);
      if (userRecommendServiceView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.user_recommend_title;
      TextView userRecommendTitle = rootView.findViewById(id);
      if (userRecommendTitle == null) {
        break missingId;
      }

      // This is reached only when all five children are found. The root cast here yields the same
      // object as essentialRoot.
      return new ItemUserEssentialBinding((CardView) rootView, essentialRoot, userRecommendServiceIco,
          userRecommendServiceRoot, userRecommendServiceScroll, userRecommendServiceView,
          userRecommendTitle);
    }
    // If user_recommend_service_scroll is absent, id holds its value and the message names it,
    // even when user_recommend_title is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
