/*
 * Binds channel_line_icons, whose only exposed view is its LinearLayout root, so bind looks up no
 * child and cannot fail on a missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ChannelLineIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlRoot;

  private ChannelLineIconsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelLineIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelLineIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_line_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelLineIconsBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this explicit check is what reports a null root, using the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlRoot is the root itself, so getRoot and rlRoot return the same LinearLayout. A root of
    // another type throws ClassCastException here.
    LinearLayout rlRoot = (LinearLayout) rootView;

    return new ChannelLineIconsBinding((LinearLayout) rootView, rlRoot);
  }
}
