/*
 * Holds typed references to the views of the dialog_complete_name layout, so callers never search
 * the tree by id themselves. Both inflate overloads inflate the layout and then hand the root to
 * bind; a caller can also pass an already inflated tree straight to bind. bind looks up seven
 * children by id and builds an instance only when every one is found. The public fields are final,
 * so one binding always points at the views of a single inflated tree. A lookup that returns null
 * ends in a NullPointerException whose message carries that id's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogCompleteNameBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts it to RelativeLayout, so a layout with any other root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childContent;

  @NonNull
  public final TextView dialogPublicExitNo;

  @NonNull
  public final LinearLayout dialogPublicExitRoot;

  @NonNull
  public final TextView dialogPublicExitYes;

  /**
   * The only editable child in this binding; every other child reference is a TextView or a
   * LinearLayout.
   */
  @NonNull
  public final EditText mEtName;

  /**
   * Typed as a LinearLayout, so the view bind finds under this id must be a LinearLayout;
   * otherwise the assignment from the generic findViewById throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout mTvDoubleBtn;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogCompleteNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView childContent, @NonNull TextView dialogPublicExitNo,
      @NonNull LinearLayout dialogPublicExitRoot, @NonNull TextView dialogPublicExitYes,
      @NonNull EditText mEtName, @NonNull LinearLayout mTvDoubleBtn,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.childContent = childContent;
    this.dialogPublicExitNo = dialogPublicExitNo;
    this.dialogPublicExitRoot = dialogPublicExitRoot;
    this.dialogPublicExitYes = dialogPublicExitYes;
    this.mEtName = mEtName;
    this.mTvDoubleBtn = mTvDoubleBtn;
    this.mTvTitle = mTvTitle;
  }

  /**
   * Returns the same object bind received, with the ViewBinding return type narrowed to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so it can build layout params for the root. Attaching is
   * done separately with addView, so that inflate returns the layout root rather than the parent.
   * A true attachToParent with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static DialogCompleteNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_complete_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteNameBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below at the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed. For
      // example, if child_content and dialog_public_exit_no are found but dialog_public_exit_root
      // is not, id holds the dialog_public_exit_root id when the message is built.
      id = com.telnoren.parttime.R.id.child_content;
      TextView childContent = rootView.findViewById(id);
      if (childContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dialog_public_exit_no;
      TextView dialogPublicExitNo = rootView.findViewById(id);
      if (dialogPublicExitNo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dialog_public_exit_root;
      LinearLayout dialogPublicExitRoot = rootView.findViewById(id);
      if (dialogPublicExitRoot == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dialog_public_exit_yes;
      TextView dialogPublicExitYes = rootView.findViewById(id);
      if (dialogPublicExitYes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mEtName;
      EditText mEtName = rootView.findViewById(id);
      if (mEtName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvDoubleBtn;
      LinearLayout mTvDoubleBtn = rootView.findViewById(id);
      if (mTvDoubleBtn == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast runs last, after the child
      // lookups.
      return new DialogCompleteNameBinding((RelativeLayout) rootView, childContent,
          dialogPublicExitNo, dialogPublicExitRoot, dialogPublicExitYes, mEtName, mTvDoubleBtn,
          mTvTitle);
    }
    // This local variable shares its name with the block label; Java keeps labels and variables in
    // separate namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
