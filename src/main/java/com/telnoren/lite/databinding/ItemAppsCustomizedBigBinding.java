/*
 * Wraps the item_apps_customized_big layout: an ImageView, a round button and two TextViews in a
 * QMUIRoundRelativeLayout root. inflate builds the view tree and passes its root to bind. bind
 * finds the four children in field order and throws a NullPointerException naming the first
 * missing ID. The private constructor only stores what bind found, so getRoot and the public
 * fields refer to the same tree.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

/**
 * {@link ViewBinding} class for item_apps_customized_big.xml.
 */
public final class ItemAppsCustomizedBigBinding implements ViewBinding {
  /**
   * Root typed as QMUIRoundRelativeLayout; getRoot returns this type so callers need no cast.
   */
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final QMUIRoundButton mQrbBtn;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  private ItemAppsCustomizedBigBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ImageView mIvIcon, @NonNull QMUIRoundButton mQrbBtn, @NonNull TextView mTvContent,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mQrbBtn = mQrbBtn;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppsCustomizedBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach. The root's layout attributes from the XML are then
    // not turned into layout params, since there is no container to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppsCustomizedBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apps_customized_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppsCustomizedBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mIvIcon, mTvContent and mTvTitle use IDs from com.telnoren.parttime.R, and only mQrbBtn uses
      // com.telnoren.lite.R. Each constant must match the layout's ID value, or binding stops at that
      // view.
      id = com.telnoren.parttime.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mQrbBtn;
      QMUIRoundButton mQrbBtn = rootView.findViewById(id);
      if (mQrbBtn == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all four lookups succeed. A root of another class throws
      // ClassCastException instead of the missing-view message.
      return new ItemAppsCustomizedBigBinding((QMUIRoundRelativeLayout) rootView, mIvIcon,
          mQrbBtn, mTvContent, mTvTitle);
    }
    // id still holds the constant of the lookup that failed, whether that constant came from the
    // parttime R or the lite R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
