/*
 * Binds the login-dialog layout's root and seven children to typed fields. inflate loads the
 * layout and defers to bind. bind finds each child in declaration order and throws a
 * NullPointerException naming the first absent id. Otherwise it builds the binding with every
 * field non-null. downLine is typed only as View, so callers get no widget-specific methods from
 * it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LibUserBundleViewLoginProjectDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View downLine;

  @NonNull
  public final Button getYanzheng;

  @NonNull
  public final TextView loginInsureCancel;

  @NonNull
  public final TextView loginInsureOk;

  @NonNull
  public final EditText registerUseridEdit2;

  @NonNull
  public final TextView textviewDialogContent;

  /**
   * Only bind calls this, once every lookup has returned a view; the four TextView parameters must
   * stay in the same order as bind's arguments.
   */
  private LibUserBundleViewLoginProjectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTitle, @NonNull View downLine, @NonNull Button getYanzheng,
      @NonNull TextView loginInsureCancel, @NonNull TextView loginInsureOk,
      @NonNull EditText registerUseridEdit2, @NonNull TextView textviewDialogContent) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.downLine = downLine;
    this.getYanzheng = getYanzheng;
    this.loginInsureCancel = loginInsureCancel;
    this.loginInsureOk = loginInsureOk;
    this.registerUseridEdit2 = registerUseridEdit2;
    this.textviewDialogContent = textviewDialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUserBundleViewLoginProjectDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUserBundleViewLoginProjectDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that inflate still gets the parent for layout params;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.lib_user_bundle_view_login_project_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUserBundleViewLoginProjectDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // dialog_title resolves through com.telnoren.base.R, while the other ids use this package's R.
      // The layout must carry that same id value.
      id = com.telnoren.base.R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(com.telnoren.base.R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.down_line;
      // Looked up as a plain View, so any view type under down_line satisfies this check.
      View downLine = rootView.findViewById(R.id.down_line);
      if (downLine == null) {
        break missingId;
      }

      id = R.id.get_yanzheng;
      // The result is cast to Button on assignment; a view of another type under this id throws
      // ClassCastException instead of reaching the null check.
      Button getYanzheng = rootView.findViewById(R.id.get_yanzheng);
      if (getYanzheng == null) {
        break missingId;
      }

      id = R.id.login_insure_cancel;
      TextView loginInsureCancel = rootView.findViewById(R.id.login_insure_cancel);
      if (loginInsureCancel == null) {
        break missingId;
      }

      id = R.id.login_insure_ok;
      TextView loginInsureOk = rootView.findViewById(R.id.login_insure_ok);
      if (loginInsureOk == null) {
        break missingId;
      }

      id = R.id.register_userid_edit2;
      EditText registerUseridEdit2 = rootView.findViewById(R.id.register_userid_edit2);
      if (registerUseridEdit2 == null) {
        break missingId;
      }

      id = R.id.textview_dialog_content;
      TextView textviewDialogContent = rootView.findViewById(R.id.textview_dialog_content);
      if (textviewDialogContent == null) {
        break missingId;
      }

      return new LibUserBundleViewLoginProjectDialogBinding((LinearLayout) rootView, dialogTitle,
          downLine, getYanzheng, loginInsureCancel, loginInsureOk, registerUseridEdit2,
          textviewDialogContent);
    }
    // id holds the last value set before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
