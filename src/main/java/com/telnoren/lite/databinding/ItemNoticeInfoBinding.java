/*
 * Binds the item_notice_info layout: a RelativeLayout root with a QMUIRoundRelativeLayout
 * background, go, time and title TextViews, a plain View, a RichTextView and an ImageView. All
 * seven ids come from this module's R. inflate produces the tree and hands it to bind. bind checks
 * each child in order and either returns the holder or throws NullPointerException naming the
 * first missing view's resource.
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

public final class ItemNoticeInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts it to RelativeLayout, so another root class fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundRelativeLayout itemNoticeInfoBgRelative;

  @NonNull
  public final TextView itemNoticeInfoGo;

  /**
   * Typed as a plain View, so any view class carrying the item_notice_info_line id satisfies bind;
   * only its absence fails.
   */
  @NonNull
  public final View itemNoticeInfoLine;

  /**
   * The view with the item_notice_info_text id must be this RichTextView type or a subclass. A
   * plain TextView there fails with ClassCastException rather than at the null check.
   */
  @NonNull
  public final RichTextView itemNoticeInfoText;

  @NonNull
  public final TextView itemNoticeInfoTime;

  @NonNull
  public final TextView itemNoticeInfoTitle;

  @NonNull
  public final ImageView newsImg;

  private ItemNoticeInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundRelativeLayout itemNoticeInfoBgRelative,
      @NonNull TextView itemNoticeInfoGo, @NonNull View itemNoticeInfoLine,
      @NonNull RichTextView itemNoticeInfoText, @NonNull TextView itemNoticeInfoTime,
      @NonNull TextView itemNoticeInfoTitle, @NonNull ImageView newsImg) {
    this.rootView = rootView;
    this.itemNoticeInfoBgRelative = itemNoticeInfoBgRelative;
    this.itemNoticeInfoGo = itemNoticeInfoGo;
    this.itemNoticeInfoLine = itemNoticeInfoLine;
    this.itemNoticeInfoText = itemNoticeInfoText;
    this.itemNoticeInfoTime = itemNoticeInfoTime;
    this.itemNoticeInfoTitle = itemNoticeInfoTitle;
    this.newsImg = newsImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned. Attaching, when requested, happens after
    // inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.item_notice_info_bg_relative;
      QMUIRoundRelativeLayout itemNoticeInfoBgRelative = rootView.findViewById(R.id.item_notice_info_bg_relative);
      if (itemNoticeInfoBgRelative == null) {
        break missingId;
      }

      id = R.id.item_notice_info_go;
      TextView itemNoticeInfoGo = rootView.findViewById(R.id.item_notice_info_go);
      if (itemNoticeInfoGo == null) {
        break missingId;
      }

      id = R.id.item_notice_info_line;
      View itemNoticeInfoLine = rootView.findViewById(R.id.item_notice_info_line);
      if (itemNoticeInfoLine == null) {
        break missingId;
      }

      id = R.id.item_notice_info_text;
      RichTextView itemNoticeInfoText = rootView.findViewById(R.id.item_notice_info_text);
      if (itemNoticeInfoText == null) {
        break missingId;
      }

      id = R.id.item_notice_info_time;
      TextView itemNoticeInfoTime = rootView.findViewById(R.id.item_notice_info_time);
      if (itemNoticeInfoTime == null) {
        break missingId;
      }

      id = R.id.item_notice_info_title;
      TextView itemNoticeInfoTitle = rootView.findViewById(R.id.item_notice_info_title);
      if (itemNoticeInfoTitle == null) {
        break missingId;
      }

      id = R.id.news_img;
      ImageView newsImg = rootView.findViewById(R.id.news_img);
      if (newsImg == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views; the cast then decides whether the
      // root type matches.
      return new ItemNoticeInfoBinding((RelativeLayout) rootView, itemNoticeInfoBgRelative,
          itemNoticeInfoGo, itemNoticeInfoLine, itemNoticeInfoText, itemNoticeInfoTime,
          itemNoticeInfoTitle, newsImg);
    }
    // Example: if the bg_relative, go and line views are found but item_notice_info_text is
    // missing, id holds that id and the message names it. The time, title and news_img views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
