/*
 * Wraps the views of the message_guide_layout resource. inflate builds the view tree and hands its
 * root to bind, which looks up the guide container and its OK text by id and keeps them, with the
 * root, in final fields. Lookups happen once, so the fields stay fixed for the life of the
 * binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class MessageGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout messageGuideView;

  @NonNull
  public final TextView messageGuideViewOk;

  private MessageGuideLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout messageGuideView, @NonNull TextView messageGuideViewOk) {
    this.rootView = rootView;
    this.messageGuideView = messageGuideView;
    this.messageGuideViewOk = messageGuideViewOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.message_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageGuideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first view not found leaves its id in id and jumps past the return; e.g. if the
    // container exists but message_guide_view_ok does not, the error names message_guide_view_ok.
    missingId: {
      id = com.telnoren.parttime.R.id.message_guide_view;
      RelativeLayout messageGuideView = rootView.findViewById(com.telnoren.parttime.R.id.message_guide_view);
      if (messageGuideView == null) {
        break missingId;
      }

      id = R.id.message_guide_view_ok;
      TextView messageGuideViewOk = rootView.findViewById(R.id.message_guide_view_ok);
      if (messageGuideViewOk == null) {
        break missingId;
      }

      return new MessageGuideLayoutBinding((FrameLayout) rootView, messageGuideView,
          messageGuideViewOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
