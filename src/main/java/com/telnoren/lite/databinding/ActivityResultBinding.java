/*
 * Binds the views of the activity_result layout, two buttons, a result TextView and a top bar, to
 * typed fields. inflate builds the tree and hands its root to bind. bind looks up each view by id
 * and either returns a binding with all four fields set or throws. The exception names the first
 * missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final Button qrButton;

  @NonNull
  public final TextView qrResultTextView;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityResultBinding(@NonNull LinearLayout rootView, @NonNull Button copyButton,
      @NonNull Button qrButton, @NonNull TextView qrResultTextView, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.qrButton = qrButton;
    this.qrResultTextView = qrResultTextView;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below instead of by inflate, so parent must be non-null
    // whenever it is true.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The first check; a missing copy_button is reported even if every other view is missing
      // too.
      id = com.telnoren.parttime.R.id.copy_button;
      Button copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qr_button;
      // The lookup casts to Button, so a view of another class under qr_button throws
      // ClassCastException rather than taking the break.
      Button qrButton = rootView.findViewById(id);
      if (qrButton == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qr_result_text_view;
      TextView qrResultTextView = rootView.findViewById(id);
      if (qrResultTextView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and the arguments follow the
      // constructor's parameter order.
      return new ActivityResultBinding((LinearLayout) rootView, copyButton, qrButton,
          qrResultTextView, topbar);
    }
    // id is left at the failed lookup and rendered as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
