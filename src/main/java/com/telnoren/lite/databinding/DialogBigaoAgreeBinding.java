/*
 * Binds the dialog_bigao_agree layout: a LinearLayout root with two TextViews, a plain View and a
 * DialogBigaoAgreementView from another package. inflate creates the tree, and bind checks the
 * four children in order, the first three through this module's R and the last through
 * com.telnoren.parttime.R. A returned holder has every field set; a missing view instead raises
 * NullPointerException naming its resource.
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
import com.alvatia.publish_demand.v3.view.DialogBigaoAgreementView;

public final class DialogBigaoAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCleanCancel;

  @NonNull
  public final TextView dialogCleanOk;

  @NonNull
  public final View downLine;

  /**
   * Its type is the imported DialogBigaoAgreementView, so the view found under the id is cast to
   * that class. A layout using any other class there throws ClassCastException.
   */
  @NonNull
  public final DialogBigaoAgreementView tvContent;

  private DialogBigaoAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCleanCancel, @NonNull TextView dialogCleanOk, @NonNull View downLine,
      @NonNull DialogBigaoAgreementView tvContent) {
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
  public static DialogBigaoAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigaoAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with parent null and attachToParent false, which gives
    // a detached root with no parent-derived layout params.
    View root = inflater.inflate(R.layout.dialog_bigao_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigaoAgreeBinding bind(@NonNull View rootView) {
    // id: resource id of the first view that failed binding.
    int id;
    missingId: {
      id = R.id.dialog_clean_cancel;
      TextView dialogCleanCancel = rootView.findViewById(id);
      if (dialogCleanCancel == null) {
        break missingId;
      }

      id = R.id.dialog_clean_ok;
      TextView dialogCleanOk = rootView.findViewById(id);
      if (dialogCleanOk == null) {
        break missingId;
      }

      id = R.id.down_line;
      View downLine = rootView.findViewById(id);
      if (downLine == null) {
        break missingId;
      }

      // The id is com.telnoren.parttime.R.id.tvContent, the same one DialogBidBinding binds as a
      // TextView. Each layout must use the class its binding expects under that id.
      id = com.telnoren.parttime.R.id.tvContent;
      DialogBigaoAgreementView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new DialogBigaoAgreeBinding((LinearLayout) rootView, dialogCleanCancel, dialogCleanOk,
          downLine, tvContent);
    }
    // Example: a layout without down_line passes the two TextView checks, leaves id at
    // R.id.down_line, and the message names that resource.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
