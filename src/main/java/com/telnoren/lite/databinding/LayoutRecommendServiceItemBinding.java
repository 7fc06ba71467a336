/*
 * Binds the layout_recommend_service_item tree, whose root is a RelativeLayout, to one field that
 * is the root itself and six required children: two TextViews for title and content, a View, a
 * RoundCornerImageView, a TextView and an ImageView. The inflate methods create the tree and may
 * attach it to a parent before calling bind. bind reuses the root as userRecommandItem, looks up
 * the six children by id in order, and either builds the binding or throws, naming the first id it
 * could not find.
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
import com.alvatia.widget.RoundCornerImageView;

/**
 * A view binding for the layout
 * {@code layout_recommend_service_item}.
 * <p>Instances of this class should be obtained through {@link
 * #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)},
 * as opposed to constructed directly.</p>
 */
public final class LayoutRecommendServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns it the root rather than looking it
   * up.
   */
  @NonNull
  public final RelativeLayout userRecommandItem;

  @NonNull
  public final TextView userRecommitItemContent;

  @NonNull
  public final View userRecommitItemLine;

  @NonNull
  public final RoundCornerImageView userRecommitItemServiceFace;

  @NonNull
  public final TextView userRecommitItemTitle;

  @NonNull
  public final TextView userRecommitPub;

  @NonNull
  public final ImageView userRecommitPubView;

  private LayoutRecommendServiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout userRecommandItem, @NonNull TextView userRecommitItemContent,
      @NonNull View userRecommitItemLine,
      @NonNull RoundCornerImageView userRecommitItemServiceFace,
      @NonNull TextView userRecommitItemTitle, @NonNull TextView userRecommitPub,
      @NonNull ImageView userRecommitPubView) {
    this.rootView = rootView;
    this.userRecommandItem = userRecommandItem;
    this.userRecommitItemContent = userRecommitItemContent;
    this.userRecommitItemLine = userRecommitItemLine;
    this.userRecommitItemServiceFace = userRecommitItemServiceFace;
    this.userRecommitItemTitle = userRecommitItemTitle;
    this.userRecommitPub = userRecommitPub;
    this.userRecommitPubView = userRecommitPubView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static LayoutRecommendServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only shapes the root's layout
    // parameters before the optional addView.
    View root = inflater.inflate(R.layout.layout_recommend_service_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendServiceItemBinding bind(@NonNull View rootView) {
    // The id of each view is kept before its lookup so a missing one can be reported.
    int id;
    // Any child lookup that returns null breaks out of this block with id set to that child's id,
    // skipping the constructor.
    missingId: {
      // The root needs no lookup or null check: it is cast directly, which throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout userRecommandItem = (RelativeLayout) rootView;

      // All six ids here come from this module's R class. The lookup order decides which id is
      // reported; for example, with user_recommit_item_line and user_recommit_pub both missing,
      // the former is named.
      id = R.id.user_recommit_item_content;
      TextView userRecommitItemContent = rootView.findViewById(id);
      if (userRecommitItemContent == null) {
        break missingId;
      }

      id = R.id.user_recommit_item_line;
      View userRecommitItemLine = rootView.findViewById(id);
      if (userRecommitItemLine == null) {
        break missingId;
      }

      id = R.id.user_recommit_item_service_face;
      // findViewById infers RoundCornerImageView from this local, so a view of another class under
      // this id throws ClassCastException here rather than reaching the null check.
      RoundCornerImageView userRecommitItemServiceFace = rootView.findViewById(id);
      if (userRecommitItemServiceFace == null) {
        break missingId;
      }

      id = R.id.user_recommit_item_title;
      TextView userRecommitItemTitle = rootView.findViewById(id);
      if (userRecommitItemTitle == null) {
        break missingId;
      }

      id = R.id.user_recommit_pub;
      TextView userRecommitPub = rootView.findViewById(id);
      if (userRecommitPub == null) {
        break missingId;
      }

      id = R.id.user_recommit_pub_view;
      ImageView userRecommitPubView = rootView.findViewById(id);
      if (userRecommitPubView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. rootView is passed both as the root and,
      // through userRecommandItem, as a separate field.
      return new LayoutRecommendServiceItemBinding((RelativeLayout) rootView, userRecommandItem,
          userRecommitItemContent, userRecommitItemLine, userRecommitItemServiceFace,
          userRecommitItemTitle, userRecommitPub, userRecommitPubView);
    }
    // getResourceName turns the id left by the failed lookup into the name shown in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
