/*
 * Holds typed references to the six child views of the dialog_loc layout, which sit under a
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate overloads,
 * both of which end in bind, or pass a view they already inflated straight to bind. bind resolves
 * every reference by ID and throws before any instance exists if one is absent, so a constructed
 * binding never holds a null field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class DialogLocBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QMUIRoundLinearLayout layoutMain;

  @NonNull
  public final QMUIRoundButton qrbLoc;

  @NonNull
  public final QMUIRoundButton qrbSelect;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNoTip;

  private DialogLocBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull QMUIRoundLinearLayout layoutMain, @NonNull QMUIRoundButton qrbLoc,
      @NonNull QMUIRoundButton qrbSelect, @NonNull TextView tvCity, @NonNull TextView tvNoTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutMain = layoutMain;
    this.qrbLoc = qrbLoc;
    this.qrbSelect = qrbSelect;
    this.tvCity = tvCity;
    this.tvNoTip = tvNoTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and nothing is
    // attached; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so it can produce layout params for the root, and
    // attaching is done separately by addView below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found. For example, if ivClose is found but layoutMain is null, id holds layoutMain's ID
    // and the exception names it.
    missingId: {
      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutMain;
      QMUIRoundLinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.qrbLoc;
      QMUIRoundButton qrbLoc = rootView.findViewById(id);
      if (qrbLoc == null) {
        break missingId;
      }

      id = R.id.qrbSelect;
      QMUIRoundButton qrbSelect = rootView.findViewById(id);
      if (qrbSelect == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvNoTip;
      TextView tvNoTip = rootView.findViewById(id);
      if (tvNoTip == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new DialogLocBinding((RelativeLayout) rootView, ivClose, layoutMain, qrbLoc, qrbSelect,
          tvCity, tvNoTip);
    }
    // getResourceName turns the numeric ID into readable package:type/name text for the message,
    // and it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
