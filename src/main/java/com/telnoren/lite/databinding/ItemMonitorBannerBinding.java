/*
 * Binds the tip button and the two order text views of item_monitor_banner, which is rooted at a
 * RelativeLayout; all three ids come from this module's R. Both inflate overloads inflate the
 * layout and delegate to bind. bind checks the button, then the content text, then the title, and
 * throws on the first one it cannot find, so the fields of a returned binding are never null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemMonitorBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnOrderTip;

  @NonNull
  public final TextView mTvOrderContent;

  @NonNull
  public final TextView mTvOrderTitle;

  private ItemMonitorBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton mBtnOrderTip, @NonNull TextView mTvOrderContent,
      @NonNull TextView mTvOrderTitle) {
    this.rootView = rootView;
    this.mBtnOrderTip = mBtnOrderTip;
    this.mTvOrderContent = mTvOrderContent;
    this.mTvOrderTitle = mTvOrderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. addView below attaches the root
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_monitor_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mBtnOrderTip;
      // The found view must be a QMUIRoundButton; a view of another type under this id throws
      // ClassCastException.
      QMUIRoundButton mBtnOrderTip = rootView.findViewById(id);
      if (mBtnOrderTip == null) {
        break missingId;
      }

      id = R.id.mTvOrderContent;
      TextView mTvOrderContent = rootView.findViewById(id);
      if (mTvOrderContent == null) {
        break missingId;
      }

      id = R.id.mTvOrderTitle;
      TextView mTvOrderTitle = rootView.findViewById(id);
      if (mTvOrderTitle == null) {
        break missingId;
      }

      return new ItemMonitorBannerBinding((RelativeLayout) rootView, mBtnOrderTip, mTvOrderContent,
          mTvOrderTitle);
    }
    // id holds whichever of the three ids failed. For example, it is R.id.mTvOrderContent when the
    // button was found but the content text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
