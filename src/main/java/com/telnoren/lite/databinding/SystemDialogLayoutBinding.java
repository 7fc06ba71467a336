/*
 * Binds the system_dialog_layout layout, a RelativeLayout root with twelve child views: four
 * Buttons, a ProgressBar, three TextViews, three LinearLayouts and a plain View. bind looks them
 * up in a fixed order, from buttom_dialog to system_version_dialog_contain. It builds the binding
 * only after all twelve are found, so every public view field is non-null. The inflate overloads
 * build the tree and pass it to bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * The view fields are public and final, so callers reach each view directly, and a binding cannot
 * be pointed at a different tree after construction.
 */
public final class SystemDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttomDialog;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View downLine;

  @NonNull
  public final Button systemDialogBtn1;

  @NonNull
  public final Button systemDialogBtn2;

  @NonNull
  public final Button systemDialogBtn3;

  @NonNull
  public final Button systemDialogBtn4;

  @NonNull
  public final ProgressBar systemDialogDownProgress;

  @NonNull
  public final TextView systemDialogDownText;

  @NonNull
  public final LinearLayout systemDialogProgressbarLayout;

  @NonNull
  public final TextView systemDialogText;

  @NonNull
  public final LinearLayout systemVersionDialogContain;

  /**
   * Arguments are positional and several share a type, such as the four Buttons, so swapping two
   * in the call at the end of bind would still compile and bind the wrong views.
   */
  private SystemDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttomDialog, @NonNull TextView dialogTitle, @NonNull View downLine,
      @NonNull Button systemDialogBtn1, @NonNull Button systemDialogBtn2,
      @NonNull Button systemDialogBtn3, @NonNull Button systemDialogBtn4,
      @NonNull ProgressBar systemDialogDownProgress, @NonNull TextView systemDialogDownText,
      @NonNull LinearLayout systemDialogProgressbarLayout, @NonNull TextView systemDialogText,
      @NonNull LinearLayout systemVersionDialogContain) {
    this.rootView = rootView;
    this.buttomDialog = buttomDialog;
    this.dialogTitle = dialogTitle;
    this.downLine = downLine;
    this.systemDialogBtn1 = systemDialogBtn1;
    this.systemDialogBtn2 = systemDialogBtn2;
    this.systemDialogBtn3 = systemDialogBtn3;
    this.systemDialogBtn4 = systemDialogBtn4;
    this.systemDialogDownProgress = systemDialogDownProgress;
    this.systemDialogDownText = systemDialogDownText;
    this.systemDialogProgressbarLayout = systemDialogProgressbarLayout;
    this.systemDialogText = systemDialogText;
    this.systemVersionDialogContain = systemVersionDialogContain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent, if any, only supplies layout params; the root is
    // added to it below and only on request.
    View root = inflater.inflate(R.layout.system_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so a break carries the failing ID to the
    // throw. With a layout lacking system_dialog_btn3, for example, btn1 and btn2 are found, the
    // break happens at btn3, and btn4 and the later views are not looked up.
    missingId: {
      id = R.id.buttom_dialog;
      LinearLayout buttomDialog = (LinearLayout) rootView.findViewById(id);
      if (buttomDialog == null) {
        break missingId;
      }

      // dialog_title comes from com.telnoren.base.R, unlike the other IDs here, which come from
      // com.telnoren.lite.R.
      id = com.telnoren.base.R.id.dialog_title;
      TextView dialogTitle = (TextView) rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.down_line;
      // downLine is kept as a plain View, so a view of any type with this ID passes without a
      // cast.
      View downLine = rootView.findViewById(id);
      if (downLine == null) {
        break missingId;
      }

      id = R.id.system_dialog_btn1;
      // A view with this ID that is not a Button fails the cast with ClassCastException rather
      // than the missing-view exception.
      Button systemDialogBtn1 = (Button) rootView.findViewById(id);
      if (systemDialogBtn1 == null) {
        break missingId;
      }

      id = R.id.system_dialog_btn2;
      Button systemDialogBtn2 = (Button) rootView.findViewById(id);
      if (systemDialogBtn2 == null) {
        break missingId;
      }

      id = R.id.system_dialog_btn3;
      Button systemDialogBtn3 = (Button) rootView.findViewById(id);
      if (systemDialogBtn3 == null) {
        break missingId;
      }

      id = R.id.system_dialog_btn4;
      Button systemDialogBtn4 = (Button) rootView.findViewById(id);
      if (systemDialogBtn4 == null) {
        break missingId;
      }

      id = R.id.system_dialog_down_progress;
      ProgressBar systemDialogDownProgress = (ProgressBar) rootView.findViewById(id);
      if (systemDialogDownProgress == null) {
        break missingId;
      }

      id = R.id.system_dialog_down_text;
      TextView systemDialogDownText = (TextView) rootView.findViewById(id);
      if (systemDialogDownText == null) {
        break missingId;
      }

      id = R.id.system_dialog_progressbar_layout;
      LinearLayout systemDialogProgressbarLayout = (LinearLayout) rootView.findViewById(id);
      if (systemDialogProgressbarLayout == null) {
        break missingId;
      }

      id = R.id.system_dialog_text;
      TextView systemDialogText = (TextView) rootView.findViewById(id);
      if (systemDialogText == null) {
        break missingId;
      }

      id = R.id.system_version_dialog_contain;
      LinearLayout systemVersionDialogContain = (LinearLayout) rootView.findViewById(id);
      if (systemVersionDialogContain == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all twelve lookups have succeeded.
      return new SystemDialogLayoutBinding((RelativeLayout) rootView, buttomDialog, dialogTitle,
          downLine, systemDialogBtn1, systemDialogBtn2, systemDialogBtn3, systemDialogBtn4,
          systemDialogDownProgress, systemDialogDownText, systemDialogProgressbarLayout,
          systemDialogText, systemVersionDialogContain);
    }
    // The message names only the first missing view, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
