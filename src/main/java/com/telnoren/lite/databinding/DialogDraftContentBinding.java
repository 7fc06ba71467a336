/*
 * Binds the dialog_draft_content layout to its root LinearLayout, the ivClose ImageView and the
 * rlvDraftContent RecyclerView. inflate creates the tree and delegates to bind, which requires
 * both children and returns a binding holding them. Nothing here configures the RecyclerView;
 * whoever holds the binding does that.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogDraftContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind attaches no adapter, so the caller must supply one before the list can show items.
   */
  @NonNull
  public final RecyclerView rlvDraftContent;

  private DialogDraftContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rlvDraftContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlvDraftContent = rlvDraftContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDraftContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDraftContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_draft_content, parent, false);
    // Attaching by hand after inflating keeps root as the layout's own root, so bind searches and
    // casts the right view even when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both ids come from com.telnoren.parttime.R. A lookup that finds nothing breaks out of the block,
   * and the exception names that id via getResourceName.
   */
  @NonNull
  public static DialogDraftContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // ivClose is checked first, so when both views are absent the message names ivClose, not
      // rlvDraftContent.
      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvDraftContent;
      RecyclerView rlvDraftContent = rootView.findViewById(id);
      if (rlvDraftContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout. The children's types
      // were already fixed by the typed findViewById assignments above.
      return new DialogDraftContentBinding((LinearLayout) rootView, ivClose, rlvDraftContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
