/*
 * Holds references to the views of the hot-search layout so callers can reach them without looking
 * them up again. inflate builds the tree from R.layout.view_hot_search, can add it to a parent,
 * and passes the root to bind. bind looks up eight required child views in a fixed order. It then
 * either calls the private constructor or throws, naming the first id it could not find. The
 * fields are final and set once, so an instance stays tied to the tree it was bound to. getRoot
 * returns that root.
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

import com.google.android.material.tabs.TabLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_search.view.TopicHotSearchView;
import com.alvatia.widget.ChangeHeightViewPagerZbj;

public final class ViewHotSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView searchChange;

  @NonNull
  public final MyQMUIFloatLayout searchFindTagLay;

  @NonNull
  public final TextView searchFindTitle;

  @NonNull
  public final TabLayout tabSegment;

  @NonNull
  public final TopicHotSearchView topicHotSearchView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ChangeHeightViewPagerZbj viewpager;

  /**
   * Private, so bind is the only way an instance is made, and only after every view was found.
   */
  private ViewHotSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine,
      @NonNull TextView searchChange, @NonNull MyQMUIFloatLayout searchFindTagLay,
      @NonNull TextView searchFindTitle, @NonNull TabLayout tabSegment,
      @NonNull TopicHotSearchView topicHotSearchView, @NonNull View viewLine,
      @NonNull ChangeHeightViewPagerZbj viewpager) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.searchChange = searchChange;
    this.searchFindTagLay = searchFindTagLay;
    this.searchFindTitle = searchFindTitle;
    this.tabSegment = tabSegment;
    this.topicHotSearchView = topicHotSearchView;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and the call
    // returns the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.view_hot_search, parent, false);
    // A true flag with a null parent throws NullPointerException here, so attaching requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotSearchBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup first stores its id and then breaks out on null, so control reaches the throw
    // with id naming the view that was missing; for example, a layout without search_change breaks
    // at the second check with id set to search_change.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_line;
      ImageView ivLine = (ImageView) rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.search_change;
      TextView searchChange = (TextView) rootView.findViewById(id);
      if (searchChange == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.search_find_tag_lay;
      MyQMUIFloatLayout searchFindTagLay = (MyQMUIFloatLayout) rootView.findViewById(id);
      if (searchFindTagLay == null) {
        break missingId;
      }

      id = R.id.search_find_title;
      TextView searchFindTitle = (TextView) rootView.findViewById(id);
      if (searchFindTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tabSegment;
      TabLayout tabSegment = (TabLayout) rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topicHotSearchView;
      TopicHotSearchView topicHotSearchView = (TopicHotSearchView) rootView.findViewById(id);
      if (topicHotSearchView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = com.taobao.weex.R.id.viewpager;
      ChangeHeightViewPagerZbj viewpager = (ChangeHeightViewPagerZbj) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ViewHotSearchBinding((LinearLayout) rootView, ivLine, searchChange,
          searchFindTagLay, searchFindTitle, tabSegment, topicHotSearchView, viewLine, viewpager);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message reads like
    // package:id/search_change instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
