/*
 * Holds typed references to six child views of the layout_zuomuliao_service_bottom_view layout,
 * whose root is a LinearLayout. inflate hands the inflated root to bind. bind looks each child up
 * by id in field order and throws a NullPointerException naming the first one missing. The ids
 * come from three R classes: four from com.telnoren.parttime.R, llSubscribe from this app's R, and
 * root from a third package's R. Each is matched only by its int value.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class LayoutZuomuliaoServiceBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btSubscribe;

  @NonNull
  public final LinearLayout llOnlineContainer;

  @NonNull
  public final LinearLayout llPhoneContainer;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final LinearLayout llWeixinContainer;

  /**
   * A child found by id, separate from the private rootView field. findViewById also matches
   * rootView itself, so if the top element carries this id, both fields hold the same object.
   */
  @NonNull
  public final LinearLayout root;

  private LayoutZuomuliaoServiceBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btSubscribe, @NonNull LinearLayout llOnlineContainer,
      @NonNull LinearLayout llPhoneContainer, @NonNull LinearLayout llSubscribe,
      @NonNull LinearLayout llWeixinContainer, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.btSubscribe = btSubscribe;
    this.llOnlineContainer = llOnlineContainer;
    this.llPhoneContainer = llPhoneContainer;
    this.llSubscribe = llSubscribe;
    this.llWeixinContainer = llWeixinContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZuomuliaoServiceBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZuomuliaoServiceBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does so on request, and then it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_zuomuliao_service_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZuomuliaoServiceBottomViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.btSubscribe;
      QMUIRoundButton btSubscribe = rootView.findViewById(id);
      if (btSubscribe == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llOnlineContainer;
      LinearLayout llOnlineContainer = rootView.findViewById(id);
      if (llOnlineContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llPhoneContainer;
      LinearLayout llPhoneContainer = rootView.findViewById(id);
      if (llPhoneContainer == null) {
        break missingId;
      }

      id = R.id.llSubscribe;
      LinearLayout llSubscribe = rootView.findViewById(id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llWeixinContainer;
      LinearLayout llWeixinContainer = rootView.findViewById(id);
      if (llWeixinContainer == null) {
        break missingId;
      }

      // This id is read from a third package's R class. Like the others, it must equal the int
      // that the layout assigns.
      id = com.kwad.sdk.R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if it is any other type.
      return new LayoutZuomuliaoServiceBottomViewBinding((LinearLayout) rootView, btSubscribe,
          llOnlineContainer, llPhoneContainer, llSubscribe, llWeixinContainer, root);
    }
    // Only the first missing id is named. getResourceName throws Resources.NotFoundException if
    // these resources lack that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
