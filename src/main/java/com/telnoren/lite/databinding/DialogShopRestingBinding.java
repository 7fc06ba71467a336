/*
 * Binds the dialog_shop_resting layout, which has a RelativeLayout root, to five child views,
 * including a CountdownRingView. The inflate overloads create the view tree and hand its root to
 * bind. bind resolves the ids one by one and stops with a NullPointerException naming the first
 * missing id. Here rlContainer is found by its own id like the other views, rather than being
 * taken from the root.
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

import com.telnoren.lite.R;
import com.alvatia.widget.CountdownRingView;

public final class DialogShopRestingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountdownRingView countdownRingView;

  @NonNull
  public final TextView goPubDemand;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlLoadingContainer;

  @NonNull
  public final TextView tvContent;

  private DialogShopRestingBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownRingView countdownRingView, @NonNull TextView goPubDemand,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlLoadingContainer,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.countdownRingView = countdownRingView;
    this.goPubDemand = goPubDemand;
    this.rlContainer = rlContainer;
    this.rlLoadingContainer = rlLoadingContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopRestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree; the caller must add getRoot to a parent if the view is to be
    // shown inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopRestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent, and parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_shop_resting, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopRestingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor call and falls through to the throw, with id left at the
    // lookup that returned null.
    missingId: {
      id = R.id.countdownRingView;
      CountdownRingView countdownRingView = (CountdownRingView) rootView.findViewById(id);
      if (countdownRingView == null) {
        break missingId;
      }

      id = R.id.goPubDemand;
      TextView goPubDemand = (TextView) rootView.findViewById(id);
      if (goPubDemand == null) {
        break missingId;
      }

      // Unlike the root-derived containers in some bindings, this RelativeLayout is an ordinary
      // lookup, so a missing id fails like the others.
      id = R.id.rlContainer;
      RelativeLayout rlContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlLoadingContainer;
      RelativeLayout rlLoadingContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlLoadingContainer == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogShopRestingBinding((RelativeLayout) rootView, countdownRingView, goPubDemand,
          rlContainer, rlLoadingContainer, tvContent);
    }
    // Turns the last attempted id into its resource name for the message. A missing goPubDemand,
    // for example, leaves id at R.id.goPubDemand, and rlContainer, rlLoadingContainer and
    // tvContent are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
