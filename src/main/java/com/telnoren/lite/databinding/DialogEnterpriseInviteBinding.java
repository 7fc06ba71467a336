/*
 * Gives typed, non-null access to the views of the dialog_enterprise_invite layout, whose root
 * must be a LinearLayout. The inflate overloads build the layout and pass the root to bind, which
 * searches the root for seven child ids in order. When a lookup returns null, bind throws with the
 * resource name of the first id it could not find. The constructor is private, so bind is the only
 * way to obtain an instance.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class DialogEnterpriseInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  /**
   * Typed as LogoView, so the view under this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvRefuse;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Not found by id: it is the root view cast to LinearLayout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogEnterpriseInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvClose,
      @NonNull LogoView mLogoView, @NonNull TextView mTvContent, @NonNull TextView mTvJump,
      @NonNull TextView mTvName, @NonNull TextView mTvRefuse, @NonNull TextView mTvTitle,
      @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mLogoView = mLogoView;
    this.mTvContent = mTvContent;
    this.mTvJump = mTvJump;
    this.mTvName = mTvName;
    this.mTvRefuse = mTvRefuse;
    this.mTvTitle = mTvTitle;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterpriseInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterpriseInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left to the branch below, so
    // the value handed to bind is the new root, not the parent.
    View root = inflater.inflate(R.layout.dialog_enterprise_invite, parent, false);
    // A true flag with a null parent cannot work here, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterpriseInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup but mTvRefuse uses an id from com.telnoren.parttime.R, and each one sets id
    // first so the code after the block can name whichever view was missing.
    missingId: {
      id = com.telnoren.parttime.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(id);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvJump;
      TextView mTvJump = rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      // Only this view is resolved through the app's own R. The others use com.telnoren.parttime.R ids.
      id = R.id.mTvRefuse;
      TextView mTvRefuse = rootView.findViewById(id);
      if (mTvRefuse == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException, even
      // though every child was found.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogEnterpriseInviteBinding((LinearLayout) rootView, mIvClose, mLogoView,
          mTvContent, mTvJump, mTvName, mTvRefuse, mTvTitle, mllRoot);
    }
    // Only reached via break missingId, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
