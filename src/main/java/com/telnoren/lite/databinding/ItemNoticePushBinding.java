/*
 * Gives typed access to the views of the item_notice_push layout: a round background container, an
 * image, a rich-text content view, and two text views for time and title. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each child by id in a fixed
 * order and stops at the first one it does not find. An instance is built only when all five
 * lookups succeed, so every public field is non-null once construction returns; otherwise bind
 * throws with the resource name of the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.notice.view.RichTextView;

public final class ItemNoticePushBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to RelativeLayout, so the layout's top
   * element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundRelativeLayout itemNoticeInfoBgRelative;

  @NonNull
  public final ImageView newsImg;

  @NonNull
  public final RichTextView tvPushContent;

  @NonNull
  public final TextView tvPushTime;

  @NonNull
  public final TextView tvPushTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private ItemNoticePushBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundRelativeLayout itemNoticeInfoBgRelative, @NonNull ImageView newsImg,
      @NonNull RichTextView tvPushContent, @NonNull TextView tvPushTime,
      @NonNull TextView tvPushTitle) {
    this.rootView = rootView;
    this.itemNoticeInfoBgRelative = itemNoticeInfoBgRelative;
    this.newsImg = newsImg;
    this.tvPushContent = tvPushContent;
    this.tvPushTime = tvPushTime;
    this.tvPushTitle = tvPushTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemNoticePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the root. The add happens below only when asked, so a caller that sets
    // attachToParent true must pass a non-null parent.
    View root = inflater.inflate(R.layout.item_notice_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticePushBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.item_notice_info_bg_relative;
      QMUIRoundRelativeLayout itemNoticeInfoBgRelative = rootView.findViewById(id);
      if (itemNoticeInfoBgRelative == null) {
        break missingId;
      }

      id = R.id.news_img;
      ImageView newsImg = rootView.findViewById(id);
      if (newsImg == null) {
        break missingId;
      }

      // This id is taken from com.telnoren.parttime.R, not this package's R, so the lookup only
      // succeeds if the layout uses that same id.
      id = com.telnoren.parttime.R.id.tvPushContent;
      RichTextView tvPushContent = rootView.findViewById(id);
      if (tvPushContent == null) {
        break missingId;
      }

      id = R.id.tvPushTime;
      TextView tvPushTime = rootView.findViewById(id);
      if (tvPushTime == null) {
        break missingId;
      }

      id = R.id.tvPushTitle;
      TextView tvPushTitle = rootView.findViewById(id);
      if (tvPushTitle == null) {
        break missingId;
      }

      return new ItemNoticePushBinding((RelativeLayout) rootView, itemNoticeInfoBgRelative, newsImg,
          tvPushContent, tvPushTime, tvPushTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, a missing
    // time view is reported under its tvPushTime entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
