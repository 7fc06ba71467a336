/*
 * Binds the dialog_enter_auth layout to two ImageViews and its root LinearLayout, which is exposed
 * twice: through getRoot() and as mllRoot. bind looks up mIcon and then mIvClose, and builds the
 * binding only once both are found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogEnterAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final ImageView mIvClose;

  /**
   * Always the same object as rootView, since bind assigns the root to it rather than searching
   * for it.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogEnterAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIcon,
      @NonNull ImageView mIvClose, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mIvClose = mIvClose;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_enter_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterAuthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.mIcon;
      ImageView mIcon = rootView.findViewById(id);
      if (mIcon == null) {
        break missingId;
      }

      // mIvClose's id is read from com.telnoren.parttime.R. It must match the id the inflated
      // layout assigned to mIvClose, or the lookup returns null and bind throws naming it.
      id = com.telnoren.parttime.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      // No null check follows because the root itself is used. This step can only fail through the
      // cast, if the root is not a LinearLayout.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogEnterAuthBinding((LinearLayout) rootView, mIcon, mIvClose, mllRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
