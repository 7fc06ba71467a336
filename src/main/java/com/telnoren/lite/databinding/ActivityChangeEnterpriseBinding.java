/*
 * Binds the views of the change-enterprise screen layout to typed fields so callers reach them
 * without repeated lookups. inflate builds the view hierarchy from the layout resource and passes
 * its root to bind, which looks up six child views by id in a fixed order and keeps them with the
 * root in an immutable instance. If a view is absent, bind stops at the first missing one and
 * throws with its resource name.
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

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ActivityChangeEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout bindMore;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout mOtherEnterpriseLayout;

  @NonNull
  public final TextView mTvBindMore;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private ActivityChangeEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundLinearLayout bindMore, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout mOtherEnterpriseLayout, @NonNull TextView mTvBindMore,
      @NonNull TextView mTvEmpty, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.bindMore = bindMore;
    this.layoutEmpty = layoutEmpty;
    this.mOtherEnterpriseLayout = mOtherEnterpriseLayout;
    this.mTvBindMore = mTvBindMore;
    this.mTvEmpty = mTvEmpty;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing the parent only lets layout parameters be taken from
    // it. Attaching is done below, so attachToParent true needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEnterpriseBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    // Each break leaves this labelled block and skips the return, so control reaches the throw
    // below with id holding the view that was not found.
    missingId: {
      id = com.telnoren.parttime.R.id.bindMore;
      QMUIRoundLinearLayout bindMore = rootView.findViewById(com.telnoren.parttime.R.id.bindMore);
      if (bindMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(com.telnoren.parttime.R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mOtherEnterpriseLayout;
      LinearLayout mOtherEnterpriseLayout = rootView.findViewById(com.telnoren.parttime.R.id.mOtherEnterpriseLayout);
      if (mOtherEnterpriseLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvBindMore;
      TextView mTvBindMore = rootView.findViewById(com.telnoren.parttime.R.id.mTvBindMore);
      if (mTvBindMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvEmpty;
      TextView mTvEmpty = rootView.findViewById(com.telnoren.parttime.R.id.mTvEmpty);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(com.telnoren.parttime.R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new ActivityChangeEnterpriseBinding((LinearLayout) rootView, bindMore, layoutEmpty,
          mOtherEnterpriseLayout, mTvBindMore, mTvEmpty, topbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
