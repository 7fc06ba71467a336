/*
 * Binds the views of the dialog_demand_des layout to typed fields. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by id and creates the binding
 * only when every one is found. The ids come from three R classes: this module's,
 * com.telnoren.parttime and com.telnoren.base. Each must still belong to a view under the given
 * root. The first missing view stops the lookup, and a NullPointerException naming its id is
 * thrown.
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

public final class DialogDemandDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCleanCancel;

  @NonNull
  public final TextView dialogCleanOk;

  @NonNull
  public final View downLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRemand;

  @NonNull
  public final TextView tvTitle;

  private DialogDemandDesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCleanCancel, @NonNull TextView dialogCleanOk,
      @NonNull View downLine, @NonNull TextView tvContent, @NonNull TextView tvRemand,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogCleanCancel = dialogCleanCancel;
    this.dialogCleanOk = dialogCleanOk;
    this.downLine = downLine;
    this.tvContent = tvContent;
    this.tvRemand = tvRemand;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDemandDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDemandDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so the root gets layout params generated
    // from it; the view is then added by hand, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_demand_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDemandDesBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break leaves the block it still names the
    // first view that was missing.
    int id;
    missingId: {
      id = R.id.dialog_clean_cancel;
      TextView dialogCleanCancel = (TextView) rootView.findViewById(id);
      if (dialogCleanCancel == null) {
        break missingId;
      }

      id = R.id.dialog_clean_ok;
      TextView dialogCleanOk = (TextView) rootView.findViewById(id);
      if (dialogCleanOk == null) {
        break missingId;
      }

      id = R.id.down_line;
      View downLine = rootView.findViewById(id);
      if (downLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_remand;
      TextView tvRemand = (TextView) rootView.findViewById(id);
      if (tvRemand == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // rather than the missing-view error.
      return new DialogDemandDesBinding((LinearLayout) rootView, dialogCleanCancel, dialogCleanOk,
          downLine, tvContent, tvRemand, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
