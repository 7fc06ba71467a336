/*
 * Gives typed access to the icon, the four text views, the inner container and the top bar of
 * layout activity_no_permission. Both inflate overloads inflate that layout and end in bind, which
 * can also be called on a tree that is already inflated. bind checks the seven children one after
 * another and throws for the first one absent, so the order of the checks decides which ID an
 * error names. If all are found, it builds the instance with the root cast to LinearLayout.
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

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityNoPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required by bind; its absence stops binding before any later view is looked for.
   */
  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final TextView mIvTitle;

  @NonNull
  public final TextView mTvCopy;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final TextView mTvUrl;

  @NonNull
  public final LinearLayout mUrlLayout;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * Private, so instances come only from bind, once all seven child views have been found.
   */
  private ActivityNoPermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvIcon,
      @NonNull TextView mIvTitle, @NonNull TextView mTvCopy, @NonNull TextView mTvSubTitle,
      @NonNull TextView mTvUrl, @NonNull LinearLayout mUrlLayout, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mIvTitle = mIvTitle;
    this.mTvCopy = mTvCopy;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvUrl = mTvUrl;
    this.mUrlLayout = mUrlLayout;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets default layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater uses parent only for layout params; the view is
    // attached by hand, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break leaves the block with id set to the view just searched for and skips the return.
    missingId: {
      // All seven IDs come from the same R class, not the app's own; findViewById matches only the
      // integer value.
      id = com.telnoren.parttime.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(com.telnoren.parttime.R.id.mIvIcon);
      if (mIvIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvTitle;
      TextView mIvTitle = rootView.findViewById(com.telnoren.parttime.R.id.mIvTitle);
      if (mIvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvCopy;
      TextView mTvCopy = rootView.findViewById(com.telnoren.parttime.R.id.mTvCopy);
      if (mTvCopy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvSubTitle;
      TextView mTvSubTitle = rootView.findViewById(com.telnoren.parttime.R.id.mTvSubTitle);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvUrl;
      TextView mTvUrl = rootView.findViewById(com.telnoren.parttime.R.id.mTvUrl);
      if (mTvUrl == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mUrlLayout;
      LinearLayout mUrlLayout = rootView.findViewById(com.telnoren.parttime.R.id.mUrlLayout);
      if (mUrlLayout == null) {
        break missingId;
      }

      // The top bar is checked last, so it is reported only when the six views before it were all
      // found.
      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(com.telnoren.parttime.R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      // The root itself is not looked up by ID; it is cast, and a root that is not a LinearLayout
      // makes the cast throw ClassCastException.
      return new ActivityNoPermissionBinding((LinearLayout) rootView, mIvIcon, mIvTitle, mTvCopy,
          mTvSubTitle, mTvUrl, mUrlLayout, topbar);
    }
    // For example, if mTvUrl is absent, id holds that ID and the message ends in id/mTvUrl; an
    // unknown ID makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
