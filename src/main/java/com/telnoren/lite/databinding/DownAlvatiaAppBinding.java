/*
 * Gives typed access to the down_alvatia_app layout: a RelativeLayout root holding a button, a
 * progress bar, two text views and a plain divider view. inflate produces the tree and passes it
 * to bind, which resolves the children in a fixed order and builds the binding only after every
 * lookup succeeds. Fields are public and final, so callers read views directly instead of calling
 * findViewById themselves.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binding for down_alvatia_app with five required child views. bind fails unless all five are
 * present.
 */
public final class DownAlvatiaAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button downDialogBtn2;

  @NonNull
  public final ProgressBar downDialogDownProgress;

  @NonNull
  public final TextView downDialogDownText;

  @NonNull
  public final View downLine;

  @NonNull
  public final TextView downTitle;

  private DownAlvatiaAppBinding(@NonNull RelativeLayout rootView,
      @NonNull Button downDialogBtn2, @NonNull ProgressBar downDialogDownProgress,
      @NonNull TextView downDialogDownText, @NonNull View downLine, @NonNull TextView downTitle) {
    this.rootView = rootView;
    this.downDialogBtn2 = downDialogBtn2;
    this.downDialogDownProgress = downDialogDownProgress;
    this.downDialogDownText = downDialogDownText;
    this.downLine = downLine;
    this.downTitle = downTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownAlvatiaAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownAlvatiaAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by inflate, so root is always the
    // inflated RelativeLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.down_alvatia_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownAlvatiaAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the resource that was
    // not found. For example, if the progress bar is absent, id is down_dialog_down_progress and
    // the last three views are never searched.
    missingId: {
      id = R.id.down_dialog_btn2;
      Button downDialogBtn2 = rootView.findViewById(id);
      if (downDialogBtn2 == null) {
        break missingId;
      }

      id = R.id.down_dialog_down_progress;
      ProgressBar downDialogDownProgress = rootView.findViewById(id);
      if (downDialogDownProgress == null) {
        break missingId;
      }

      id = R.id.down_dialog_down_text;
      TextView downDialogDownText = rootView.findViewById(id);
      if (downDialogDownText == null) {
        break missingId;
      }

      id = R.id.down_line;
      View downLine = rootView.findViewById(id);
      if (downLine == null) {
        break missingId;
      }

      id = R.id.down_title;
      TextView downTitle = rootView.findViewById(id);
      if (downTitle == null) {
        break missingId;
      }

      return new DownAlvatiaAppBinding((RelativeLayout) rootView, downDialogBtn2,
          downDialogDownProgress, downDialogDownText, downLine, downTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message. The exception
    // type is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
