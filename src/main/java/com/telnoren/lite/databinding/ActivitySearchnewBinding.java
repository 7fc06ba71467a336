/*
 * Binds the activity_searchnew layout, whose RelativeLayout root holds a search box with clear and
 * search controls, two history float layouts, a hot-search view, a keyword list and location
 * header views. inflate produces the root view and hands it to bind. bind checks fourteen ids one
 * after another and builds the binding only after all of them succeed, so a returned binding never
 * holds a null view. The first id whose lookup fails is turned into its resource name and thrown
 * inside a NullPointerException. Lookups after that id are never tried.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_search.view.HotSearchView;

public final class ActivitySearchnewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final QMUIFloatLayout flHistory;

  @NonNull
  public final QMUIFloatLayout flHistoryExpand;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final FrameLayout historyTagLay;

  @NonNull
  public final HotSearchView hotSearchView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLocTop;

  @NonNull
  public final RelativeLayout layoutHistory;

  @NonNull
  public final ListView lvKeyword;

  /**
   * Typed as QMUIRoundButton, so the view the layout declares under tv_search must be that class
   * or a subclass.
   */
  @NonNull
  public final QMUIRoundButton tvSearch;

  @NonNull
  public final TextView viewIndexHeadCityTop;

  @NonNull
  public final LinearLayout viewIndexHeadLocationTop;

  /**
   * Private, so a binding exists only once bind has found every view.
   */
  private ActivitySearchnewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull QMUIFloatLayout flHistory, @NonNull QMUIFloatLayout flHistoryExpand,
      @NonNull RelativeLayout headLayout, @NonNull FrameLayout historyTagLay,
      @NonNull HotSearchView hotSearchView, @NonNull ImageView imgBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivLocTop, @NonNull RelativeLayout layoutHistory, @NonNull ListView lvKeyword,
      @NonNull QMUIRoundButton tvSearch, @NonNull TextView viewIndexHeadCityTop,
      @NonNull LinearLayout viewIndexHeadLocationTop) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flHistory = flHistory;
    this.flHistoryExpand = flHistoryExpand;
    this.headLayout = headLayout;
    this.historyTagLay = historyTagLay;
    this.hotSearchView = hotSearchView;
    this.imgBack = imgBack;
    this.ivClear = ivClear;
    this.ivLocTop = ivLocTop;
    this.layoutHistory = layoutHistory;
    this.lvKeyword = lvKeyword;
    this.tvSearch = tvSearch;
    this.viewIndexHeadCityTop = viewIndexHeadCityTop;
    this.viewIndexHeadLocationTop = viewIndexHeadLocationTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchnewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned View is always the layout root that bind expects.
    // Attaching is done separately below. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_searchnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchnewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only the integer value of each constant matters. Constants from com.telnoren.parttime.R and
      // this module's R must equal the ids the layout assigns, or the view counts as missing.
      id = com.telnoren.parttime.R.id.et_search;
      // findViewById's generic result is cast to the declared type at assignment. A view of
      // another class under this id therefore throws ClassCastException here, instead of being
      // reported as missing.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.fl_history;
      QMUIFloatLayout flHistory = rootView.findViewById(id);
      if (flHistory == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.fl_history_expand;
      QMUIFloatLayout flHistoryExpand = rootView.findViewById(id);
      if (flHistoryExpand == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.history_tag_lay;
      FrameLayout historyTagLay = rootView.findViewById(id);
      if (historyTagLay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.hot_search_view;
      // HotSearchView is a custom class, so the layout must declare this exact class or a subclass
      // under hot_search_view for the assignment to succeed.
      HotSearchView hotSearchView = rootView.findViewById(id);
      if (hotSearchView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivLoc_top;
      ImageView ivLocTop = rootView.findViewById(id);
      if (ivLocTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_history;
      RelativeLayout layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.lv_keyword;
      ListView lvKeyword = rootView.findViewById(id);
      if (lvKeyword == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_search;
      QMUIRoundButton tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_index_head_city_top;
      TextView viewIndexHeadCityTop = rootView.findViewById(id);
      if (viewIndexHeadCityTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_index_head_location_top;
      LinearLayout viewIndexHeadLocationTop = rootView.findViewById(id);
      if (viewIndexHeadLocationTop == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The root cast throws
      // ClassCastException if the given view is not a RelativeLayout.
      return new ActivitySearchnewBinding((RelativeLayout) rootView, etSearch, flHistory,
          flHistoryExpand, headLayout, historyTagLay, hotSearchView, imgBack, ivClear, ivLocTop,
          layoutHistory, lvKeyword, tvSearch, viewIndexHeadCityTop, viewIndexHeadLocationTop);
    }
    // For example, if lv_keyword is absent, the ten lookups before it succeeded and id holds
    // com.telnoren.parttime.R.id.lv_keyword. getResourceName expands that into the package, type
    // and entry name used in the message. If the id is unknown to these Resources, getResourceName
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
