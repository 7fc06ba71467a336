/*
 * Binds dialog_pub_demand: a LinearLayout with title and content texts, OK and cancel controls
 * typed as TextViews, and a plain View named btnVerticalLine. All five ids come from this module's
 * R. bind resolves them in field order and throws a NullPointerException naming the first missing
 * one. The two inflate overloads share one path through bind, so attached and detached creation
 * check the same views.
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

public final class DialogPubDemandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View btnVerticalLine;

  /**
   * The OK and cancel controls are TextViews, so callers attach clicks with setOnClickListener on
   * the text views themselves.
   */
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView titleText;

  private DialogPubDemandBinding(@NonNull LinearLayout rootView,
      @NonNull View btnVerticalLine, @NonNull TextView cancelBtn, @NonNull TextView contentText,
      @NonNull TextView okBtn, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnVerticalLine = btnVerticalLine;
    this.cancelBtn = cancelBtn;
    this.contentText = contentText;
    this.okBtn = okBtn;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPubDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPubDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout's own root even when a parent
    // is given; the parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.dialog_pub_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPubDemandBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The first lookup; if the layout lacks btn_vertical_line, none of the text views is
      // searched and the error names that id.
      id = R.id.btn_vertical_line;
      View btnVerticalLine = rootView.findViewById(R.id.btn_vertical_line);
      if (btnVerticalLine == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(R.id.cancel_btn);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(R.id.content_text);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = rootView.findViewById(R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      // All five children are non-null by this point. rootView is cast last, so a wrong root type
      // fails only after every lookup has passed.
      return new DialogPubDemandBinding((LinearLayout) rootView, btnVerticalLine, cancelBtn,
          contentText, okBtn, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
