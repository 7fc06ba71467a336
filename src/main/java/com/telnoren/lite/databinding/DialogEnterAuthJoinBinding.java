/*
 * Binds the dialog_enter_auth_join layout to an ImageView, four TextViews and its root
 * LinearLayout, which doubles as mllRoot. Callers get an instance from either inflate overload or
 * from bind. bind runs one lookup per child in field order and throws on the first one missing, so
 * a returned binding always has every field set.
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

public final class DialogEnterAuthJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvFeedback;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Assigned from the root in bind, so mllRoot and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogEnterAuthJoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvClose,
      @NonNull TextView mTvContent, @NonNull TextView mTvFeedback, @NonNull TextView mTvJump,
      @NonNull TextView mTvTitle, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mTvContent = mTvContent;
    this.mTvFeedback = mTvFeedback;
    this.mTvJump = mTvJump;
    this.mTvTitle = mTvTitle;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterAuthJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root's layout_ attributes are therefore
    // not applied, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterAuthJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_enter_auth_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only mTvFeedback's id comes from com.telnoren.lite.R; the other four come from com.telnoren.parttime.R.
   * Each must match the id in the inflated layout, or bind throws naming it.
   */
  @NonNull
  public static DialogEnterAuthJoinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The search starts at rootView and covers its descendants, returning a single view, the
      // first match it reaches.
      id = com.telnoren.parttime.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvFeedback;
      TextView mTvFeedback = rootView.findViewById(id);
      if (mTvFeedback == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvJump;
      TextView mTvJump = rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step adds no lookup and cannot break
      // out.
      LinearLayout mllRoot = (LinearLayout) rootView;

      // Every argument here is non-null by the checks above. Only the root cast can still fail,
      // with ClassCastException, if the layout's root is not a LinearLayout.
      return new DialogEnterAuthJoinBinding((LinearLayout) rootView, mIvClose, mTvContent,
          mTvFeedback, mTvJump, mTvTitle, mllRoot);
    }
    // id is left at the lookup that broke. For example, a missing mTvJump means mIvClose,
    // mTvContent and mTvFeedback passed, and mTvJump's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
