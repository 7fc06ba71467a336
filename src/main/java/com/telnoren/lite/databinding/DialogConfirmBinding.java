/*
 * Binds the dialog_confirm layout, whose root is a LinearLayout, to five typed child references:
 * four TextViews and one plain View. Both inflate overloads end in bind, which finds each child by
 * id and constructs the binding only when all five exist. If a child is missing, bind instead
 * throws a NullPointerException naming that id's resource. getRoot returns the same root object
 * bind was given.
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

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmContent;

  @NonNull
  public final TextView confirmLeftButton;

  @NonNull
  public final TextView confirmRightButton;

  @NonNull
  public final TextView confirmTitle;

  /**
   * Kept as a plain View, so any view type under this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View downLine;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmContent,
      @NonNull TextView confirmLeftButton, @NonNull TextView confirmRightButton,
      @NonNull TextView confirmTitle, @NonNull View downLine) {
    this.rootView = rootView;
    this.confirmContent = confirmContent;
    this.confirmLeftButton = confirmLeftButton;
    this.confirmRightButton = confirmRightButton;
    this.confirmTitle = confirmTitle;
    this.downLine = downLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which gives a detached root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, while addView performs the attaching.
   * attachToParent may be true only with a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below at the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and each one overwrites id, so the exception below reports the
      // first child that is absent.
      id = R.id.confirm_content;
      TextView confirmContent = rootView.findViewById(id);
      if (confirmContent == null) {
        break missingId;
      }

      id = R.id.confirm_left_button;
      TextView confirmLeftButton = rootView.findViewById(id);
      if (confirmLeftButton == null) {
        break missingId;
      }

      id = R.id.confirm_right_button;
      TextView confirmRightButton = rootView.findViewById(id);
      if (confirmRightButton == null) {
        break missingId;
      }

      id = R.id.confirm_title;
      TextView confirmTitle = rootView.findViewById(id);
      if (confirmTitle == null) {
        break missingId;
      }

      id = R.id.down_line;
      View downLine = rootView.findViewById(id);
      if (downLine == null) {
        break missingId;
      }

      // The cast to LinearLayout is the final check; a root of another type throws a
      // ClassCastException rather than the missing-view exception.
      return new DialogConfirmBinding((LinearLayout) rootView, confirmContent, confirmLeftButton,
          confirmRightButton, confirmTitle, downLine);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
