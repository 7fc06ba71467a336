/*
 * Binds the dialog_base_title_panel layout: a RelativeLayout root holding three TextViews for
 * cancel, confirm and title. Construction goes inflate, then bind, then the private constructor,
 * which only stores the already checked views. Because bind throws before construction on any
 * miss, a returned holder always has all three set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogBaseTitlePanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitle;

  private DialogBaseTitlePanelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogOk, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseTitlePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseTitlePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_title_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseTitlePanelBinding bind(@NonNull View rootView) {
    // id: resource id of the first view that failed binding.
    int id;
    missingId: {
      // Ids come from two other modules: cancel and OK from com.telnoren.parttime.R, the title from
      // com.telnoren.base.R. Only the root and its descendants are searched.
      id = com.telnoren.parttime.R.id.dialog_cancel;
      // The lookups run in this order: cancel, OK, title. The first one found missing ends the
      // search and is named in the exception.
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dialog_ok;
      TextView dialogOk = rootView.findViewById(id);
      if (dialogOk == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast, after all
      // three lookups have succeeded.
      return new DialogBaseTitlePanelBinding((RelativeLayout) rootView, dialogCancel, dialogOk,
          dialogTitle);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows which
    // module's resource was missing.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
