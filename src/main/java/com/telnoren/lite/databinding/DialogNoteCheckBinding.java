/*
 * Binds the dialog_note_check layout, exposing a main linear container, a QMUI round button and a
 * title text beneath a RelativeLayout root. inflate inflates the layout, optionally attaches it,
 * and then defers to bind. bind resolves the three children in order, throws on the first one that
 * is missing, and otherwise returns an instance with every field set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogNoteCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lMain;

  @NonNull
  public final QMUIRoundButton qrbBtn;

  @NonNull
  public final TextView tvTitle;

  private DialogNoteCheckBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lMain,
      @NonNull QMUIRoundButton qrbBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lMain = lMain;
    this.qrbBtn = qrbBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here with addView, not by the inflater, so bind always receives the
    // layout's own root. A null parent together with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.dialog_note_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.l_main;
      LinearLayout lMain = rootView.findViewById(id);
      if (lMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_btn;
      QMUIRoundButton qrbBtn = rootView.findViewById(id);
      if (qrbBtn == null) {
        break missingId;
      }

      // tvTitle's ID is taken from com.telnoren.base.R. It must match the integer ID of the title view
      // in the inflated layout, or this lookup fails.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three views have already been checked for null at this point. The remaining failure is
      // a root that is not a RelativeLayout, which throws ClassCastException on the cast.
      return new DialogNoteCheckBinding((RelativeLayout) rootView, lMain, qrbBtn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
