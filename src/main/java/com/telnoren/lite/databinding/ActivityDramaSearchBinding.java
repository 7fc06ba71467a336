/*
 * Binds the activity_drama_search layout: a RelativeLayout root and thirteen child views, among
 * them an EditText, two QMUIFloatLayout containers, a ListView, a RecyclerView and a
 * QMUIRoundButton. inflate always delegates to bind. bind looks up each child by id in field
 * order, stops at the first absent one and throws a NullPointerException naming it. Only when all
 * thirteen are found does it cast the root and call the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ActivityDramaSearchBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout and returned by getRoot.
   */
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
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout layoutHistory;

  @NonNull
  public final ListView lvKeyword;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchChange;

  @NonNull
  public final TextView searchFindTitle;

  /**
   * Typed as QMUIRoundButton. The lookup in bind casts to this class, so a view of another class
   * under tv_search would throw ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton tvSearch;

  /**
   * Stores references only, since bind has already checked each one is non-null. Several arguments
   * share a type, so the order of bind's call is what keeps each field on the right view.
   */
  private ActivityDramaSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull QMUIFloatLayout flHistory, @NonNull QMUIFloatLayout flHistoryExpand,
      @NonNull RelativeLayout headLayout, @NonNull FrameLayout historyTagLay,
      @NonNull ImageView imgBack, @NonNull ImageView ivClear,
      @NonNull RelativeLayout layoutHistory, @NonNull ListView lvKeyword,
      @NonNull RecyclerView recyclerView, @NonNull ImageView searchChange,
      @NonNull TextView searchFindTitle, @NonNull QMUIRoundButton tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flHistory = flHistory;
    this.flHistoryExpand = flHistoryExpand;
    this.headLayout = headLayout;
    this.historyTagLay = historyTagLay;
    this.imgBack = imgBack;
    this.ivClear = ivClear;
    this.layoutHistory = layoutHistory;
    this.lvKeyword = lvKeyword;
    this.recyclerView = recyclerView;
    this.searchChange = searchChange;
    this.searchFindTitle = searchFindTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container params and the
   * caller attaches it.
   */
  @NonNull
  public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only builds layout params during inflation. The root is attached afterwards by
   * addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drama_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaSearchBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. A break out of the labeled block leaves it at the failed
    // id for the message below.
    int id;
    missingId: {
      // Each assignment casts findViewById's result to the local's type. A view found under the
      // right id but of another class throws ClassCastException rather than the missing-view
      // error.
      id = com.telnoren.parttime.R.id.et_search;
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

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.search_change;
      ImageView searchChange = rootView.findViewById(id);
      if (searchChange == null) {
        break missingId;
      }

      // Only this id comes from the app's own R class. The others come from com.telnoren.parttime.R.
      id = R.id.search_find_title;
      TextView searchFindTitle = rootView.findViewById(id);
      if (searchFindTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_search;
      QMUIRoundButton tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens only after every lookup has succeeded.
      return new ActivityDramaSearchBinding((RelativeLayout) rootView, etSearch, flHistory,
          flHistoryExpand, headLayout, historyTagLay, imgBack, ivClear, layoutHistory, lvKeyword,
          recyclerView, searchChange, searchFindTitle, tvSearch);
    }
    // Example: if et_search is found but fl_history is not, id still holds the fl_history
    // constant, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
