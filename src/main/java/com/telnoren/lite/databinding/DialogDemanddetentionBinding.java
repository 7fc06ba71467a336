/*
 * Gives typed access to the children of a dialog layout whose root is a ConstraintLayout: two
 * plain Views and four TextViews. Callers inflate through either overload or pass an existing root
 * to bind. Each path ends in bind, which looks up every child by id and returns a filled binding
 * or throws on the first one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogDemanddetentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final View line;

  @NonNull
  public final TextView titleB;

  @NonNull
  public final TextView titleS;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private constructor whose parameters follow the field order; since four of them are TextViews,
   * a swap among them would still compile and bind the wrong view.
   */
  private DialogDemanddetentionBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull View line, @NonNull TextView titleB, @NonNull TextView titleS,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.bg = bg;
    this.line = line;
    this.titleB = titleB;
    this.titleS = titleS;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDemanddetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDemanddetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, and attaching is done by hand. A
    // true attachToParent then needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_demanddetention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDemanddetentionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(R.id.bg);
      if (bg == null) {
        break missingId;
      }

      // Ids in this method come from com.telnoren.lite.R, com.telnoren.base.R and
      // com.taobao.weex.R, and findViewById matches only the integer value. Each constant must
      // therefore equal the id the layout actually sets.
      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(com.telnoren.base.R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_b;
      TextView titleB = rootView.findViewById(R.id.title_b);
      if (titleB == null) {
        break missingId;
      }

      id = R.id.title_s;
      TextView titleS = rootView.findViewById(R.id.title_s);
      if (titleS == null) {
        break missingId;
      }

      id = com.taobao.weex.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(com.taobao.weex.R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(com.telnoren.base.R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new DialogDemanddetentionBinding((ConstraintLayout) rootView, bg, line, titleB, titleS,
          tvCancel, tvConfirm);
    }
    // Reached only by a break. The id left from the failed lookup is turned into its full resource
    // name; for example, a null title_s lookup reports the title_s entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
