/*
 * Holds the five text views of the more_box_popwindow layout under its LinearLayout root. inflate
 * builds the layout and passes the root to bind, which finds feedback, index, jubao, message and
 * share by id in that order and stores them in final fields. If any is absent, no binding is built
 * and a NullPointerException names the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class MoreBoxPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView servicePopwindowFeedback;

  @NonNull
  public final TextView servicePopwindowIndex;

  @NonNull
  public final TextView servicePopwindowJubao;

  @NonNull
  public final TextView servicePopwindowMessage;

  @NonNull
  public final TextView servicePopwindowShare;

  private MoreBoxPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView servicePopwindowFeedback, @NonNull TextView servicePopwindowIndex,
      @NonNull TextView servicePopwindowJubao, @NonNull TextView servicePopwindowMessage,
      @NonNull TextView servicePopwindowShare) {
    this.rootView = rootView;
    this.servicePopwindowFeedback = servicePopwindowFeedback;
    this.servicePopwindowIndex = servicePopwindowIndex;
    this.servicePopwindowJubao = servicePopwindowJubao;
    this.servicePopwindowMessage = servicePopwindowMessage;
    this.servicePopwindowShare = servicePopwindowShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreBoxPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, so the root keeps default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreBoxPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view the
    // layout's own root, which bind needs; parent is still used to build layout params, and must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.more_box_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreBoxPopwindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first missing view wins: if feedback and index exist
    // but jubao does not, id is left at service_popwindow_jubao and only that name is reported,
    // even if later views are missing too.
    missingId: {
      id = R.id.service_popwindow_feedback;
      TextView servicePopwindowFeedback = rootView.findViewById(R.id.service_popwindow_feedback);
      if (servicePopwindowFeedback == null) {
        break missingId;
      }

      id = R.id.service_popwindow_index;
      TextView servicePopwindowIndex = rootView.findViewById(R.id.service_popwindow_index);
      if (servicePopwindowIndex == null) {
        break missingId;
      }

      id = R.id.service_popwindow_jubao;
      TextView servicePopwindowJubao = rootView.findViewById(R.id.service_popwindow_jubao);
      if (servicePopwindowJubao == null) {
        break missingId;
      }

      id = R.id.service_popwindow_message;
      TextView servicePopwindowMessage = rootView.findViewById(R.id.service_popwindow_message);
      if (servicePopwindowMessage == null) {
        break missingId;
      }

      id = R.id.service_popwindow_share;
      TextView servicePopwindowShare = rootView.findViewById(R.id.service_popwindow_share);
      if (servicePopwindowShare == null) {
        break missingId;
      }

      return new MoreBoxPopwindowBinding((LinearLayout) rootView, servicePopwindowFeedback,
          servicePopwindowIndex, servicePopwindowJubao, servicePopwindowMessage,
          servicePopwindowShare);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
