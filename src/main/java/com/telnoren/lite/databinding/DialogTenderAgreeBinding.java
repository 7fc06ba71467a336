/*
 * Gives typed access to the dialog_tender_agree layout: cancel and OK text views, a plain View and
 * a TenderAgreementView under a LinearLayout root. Both inflate overloads end in bind, which
 * resolves the four children in order and throws, naming the first missing id.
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
import com.alvatia.publish_demand.v4.view.TenderAgreementView;

public final class DialogTenderAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCleanCancel;

  @NonNull
  public final TextView dialogCleanOk;

  /**
   * Typed only as View, so bind accepts any widget that carries the down_line id.
   */
  @NonNull
  public final View downLine;

  @NonNull
  public final TenderAgreementView tvContent;

  private DialogTenderAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCleanCancel, @NonNull TextView dialogCleanOk,
      @NonNull View downLine, @NonNull TenderAgreementView tvContent) {
    this.rootView = rootView;
    this.dialogCleanCancel = dialogCleanCancel;
    this.dialogCleanOk = dialogCleanOk;
    this.downLine = downLine;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTenderAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTenderAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the addView below does that, so bind receives the
    // LinearLayout root. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tender_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTenderAgreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_clean_cancel;
      TextView dialogCleanCancel = rootView.findViewById(R.id.dialog_clean_cancel);
      if (dialogCleanCancel == null) {
        break missingId;
      }

      id = R.id.dialog_clean_ok;
      TextView dialogCleanOk = rootView.findViewById(R.id.dialog_clean_ok);
      if (dialogCleanOk == null) {
        break missingId;
      }

      id = R.id.down_line;
      View downLine = rootView.findViewById(R.id.down_line);
      if (downLine == null) {
        break missingId;
      }

      // The declared type is the custom TenderAgreementView, so a view with this id of an
      // unrelated class fails with ClassCastException at the assignment, before the null check.
      id = com.telnoren.parttime.R.id.tvContent;
      TenderAgreementView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogTenderAgreeBinding((LinearLayout) rootView, dialogCleanCancel, dialogCleanOk,
          downLine, tvContent);
    }
    // Reached only through a break, with id naming the failed lookup. For example, it names
    // down_line when both text views exist but down_line does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
