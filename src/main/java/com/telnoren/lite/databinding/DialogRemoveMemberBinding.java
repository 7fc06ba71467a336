/*
 * Binds the dialog_remove_member layout, a LinearLayout root with cancel and confirm text, two
 * message texts and a line view, to final fields. inflate builds the layout and calls bind; bind
 * casts the root, checks the remaining ids in order, and throws a NullPointerException naming the
 * first one it cannot find. A returned binding therefore has every field set and non-null.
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

public final class DialogRemoveMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root itself, so it and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout mllRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRemoveContent;

  @NonNull
  public final TextView tvRemoveTip;

  @NonNull
  public final View vLine;

  private DialogRemoveMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mllRoot, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvRemoveContent, @NonNull TextView tvRemoveTip, @NonNull View vLine) {
    this.rootView = rootView;
    this.mllRoot = mllRoot;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRemoveContent = tvRemoveContent;
    this.tvRemoveTip = tvRemoveTip;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's layout params; attaching is left
    // to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remove_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once, before any id is checked.
      LinearLayout mllRoot = (LinearLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvRemoveContent;
      TextView tvRemoveContent = rootView.findViewById(id);
      if (tvRemoveContent == null) {
        break missingId;
      }

      id = R.id.tvRemoveTip;
      TextView tvRemoveTip = rootView.findViewById(id);
      if (tvRemoveTip == null) {
        break missingId;
      }

      // Read from the second generated R class; findViewById matches only the int value, so the
      // layout must use that same value.
      id = com.telnoren.parttime.R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mllRoot.
      return new DialogRemoveMemberBinding((LinearLayout) rootView, mllRoot, tvCancel, tvConfirm,
          tvRemoveContent, tvRemoveTip, vLine);
    }
    // id holds the failed value, for example tvConfirm's when that view is absent, and
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
