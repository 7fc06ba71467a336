/*
 * Binds the popup_comment_edit layout: a RelativeLayout root holding an EditText and an ImageView.
 * The inflate overloads create the tree and call bind, which finds both children by parttime ids
 * and passes them with the cast root to the private constructor. A failed lookup ends in a
 * NullPointerException that names the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class PopupCommentEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivSend;

  /**
   * Reached only from bind, once both views have been found.
   */
  private PopupCommentEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSend = ivSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, then added with addView when attachToParent is true. A null
   * parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static PopupCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_comment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Both ids come from com.telnoren.parttime.R. If etContent is missing, ivSend is never looked up.
      id = com.telnoren.parttime.R.id.et_content;
      EditText etContent = rootView.findViewById(com.telnoren.parttime.R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_send;
      ImageView ivSend = rootView.findViewById(com.telnoren.parttime.R.id.iv_send);
      if (ivSend == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups. A root of another type raises
      // ClassCastException, not the missing-view exception.
      return new PopupCommentEditBinding((RelativeLayout) rootView, etContent, ivSend);
    }
    // Reached only by a break; id is either the et_content or the iv_send id, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
