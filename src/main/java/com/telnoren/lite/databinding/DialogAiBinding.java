/*
 * Binds the dialog_ai layout, a RelativeLayout root holding one AiChatView, and exposes both
 * through a ViewBinding object. inflate builds the tree and defers to bind, which throws a
 * NullPointerException naming the id when the chat view is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.ai.AiChatView;

public final class DialogAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AiChatView aiChatView;

  private DialogAiBinding(@NonNull RelativeLayout rootView, @NonNull AiChatView aiChatView) {
    this.rootView = rootView;
    this.aiChatView = aiChatView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.aiChatView;
      AiChatView aiChatView = rootView.findViewById(id);
      if (aiChatView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here, after the child lookup has already succeeded.
      return new DialogAiBinding((RelativeLayout) rootView, aiChatView);
    }
    // getResourceName turns the numeric id that failed into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
