/*
 * Gives typed access to the fragment_classification view tree: a LinearLayout root plus image
 * views, text views, LinearLayout and RelativeLayout containers, and two QMUIRoundLinearLayout
 * widgets. Callers either use an inflate overload, which ends in bind, or call bind on a tree they
 * already have. bind resolves the ids one after another and leaves the labelled block at the first
 * null. Otherwise it passes every found view to the private constructor, so a binding that exists
 * holds no null fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * Binding for fragment_classification, with a LinearLayout root. Sixteen views are required, and
 * ids come from this module, com.telnoren.parttime.R and com.telnoren.base.R.
 */
public final class FragmentClassificationBinding implements ViewBinding {
  /**
   * Kept private. getRoot exposes it as a LinearLayout, matching the cast bind applies to the view
   * it searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadPub;

  @NonNull
  public final ImageView ivLocTop;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout lMsg;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llMsgAndMoreContainer;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView noticeNum;

  /**
   * qrlSearch is looked up with this module's id, while viewIndexHeadPub, the other
   * QMUIRoundLinearLayout, uses com.telnoren.parttime.R. They are distinct fields even though they
   * share a class.
   */
  @NonNull
  public final QMUIRoundLinearLayout qrlSearch;

  @NonNull
  public final TextView tvHeadPub;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView viewIndexHeadCityTop;

  @NonNull
  public final LinearLayout viewIndexHeadLocationTop;

  @NonNull
  public final QMUIRoundLinearLayout viewIndexHeadPub;

  private FragmentClassificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeadPub, @NonNull ImageView ivLocTop, @NonNull ImageView ivMore,
      @NonNull RelativeLayout lMsg, @NonNull LinearLayout llBar,
      @NonNull LinearLayout llMsgAndMoreContainer, @NonNull LinearLayout mainView,
      @NonNull TextView noticeNum, @NonNull QMUIRoundLinearLayout qrlSearch,
      @NonNull TextView tvHeadPub, @NonNull TextView tvSearchTitle,
      @NonNull TextView viewIndexHeadCityTop, @NonNull LinearLayout viewIndexHeadLocationTop,
      @NonNull QMUIRoundLinearLayout viewIndexHeadPub) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeadPub = ivHeadPub;
    this.ivLocTop = ivLocTop;
    this.ivMore = ivMore;
    this.lMsg = lMsg;
    this.llBar = llBar;
    this.llMsgAndMoreContainer = llMsgAndMoreContainer;
    this.mainView = mainView;
    this.noticeNum = noticeNum;
    this.qrlSearch = qrlSearch;
    this.tvHeadPub = tvHeadPub;
    this.tvSearchTitle = tvSearchTitle;
    this.viewIndexHeadCityTop = viewIndexHeadCityTop;
    this.viewIndexHeadLocationTop = viewIndexHeadLocationTop;
    this.viewIndexHeadPub = viewIndexHeadPub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the form that never touches a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classification, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. With null, addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // An id from com.telnoren.base.R. Removing or renaming it in this layout makes bind throw before
      // any later view is checked.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head_pub;
      ImageView ivHeadPub = rootView.findViewById(id);
      if (ivHeadPub == null) {
        break missingId;
      }

      // The resource is spelled ivLoc_top. A layout that uses any other spelling leaves this
      // lookup null, and bind throws here.
      id = R.id.ivLoc_top;
      ImageView ivLocTop = rootView.findViewById(id);
      if (ivLocTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // l_msg is bound as a RelativeLayout. If the layout declares another class for this id, the
      // assignment throws ClassCastException instead of the missing-id error.
      id = com.telnoren.parttime.R.id.l_msg;
      RelativeLayout lMsg = rootView.findViewById(id);
      if (lMsg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_bar;
      LinearLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.llMsgAndMoreContainer;
      LinearLayout llMsgAndMoreContainer = rootView.findViewById(id);
      if (llMsgAndMoreContainer == null) {
        break missingId;
      }

      // main_view is checked like any other id. Because findViewById includes the view it is
      // called on, the root itself matches here if it carries that id.
      id = R.id.main_view;
      LinearLayout mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.notice_num;
      TextView noticeNum = rootView.findViewById(id);
      if (noticeNum == null) {
        break missingId;
      }

      id = R.id.qrl_search;
      QMUIRoundLinearLayout qrlSearch = rootView.findViewById(id);
      if (qrlSearch == null) {
        break missingId;
      }

      id = R.id.tv_head_pub;
      TextView tvHeadPub = rootView.findViewById(id);
      if (tvHeadPub == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = rootView.findViewById(id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The three view_index_head ids come from com.telnoren.parttime.R. The similarly named
      // iv_head_pub and tv_head_pub come from this module's R.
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

      id = com.telnoren.parttime.R.id.view_index_head_pub;
      QMUIRoundLinearLayout viewIndexHeadPub = rootView.findViewById(id);
      if (viewIndexHeadPub == null) {
        break missingId;
      }

      // Built only after all fifteen lookups succeed. The cast needs fragment_classification's top
      // element to be a LinearLayout.
      return new FragmentClassificationBinding((LinearLayout) rootView, ivBack, ivHeadPub, ivLocTop,
          ivMore, lMsg, llBar, llMsgAndMoreContainer, mainView, noticeNum, qrlSearch, tvHeadPub,
          tvSearchTitle, viewIndexHeadCityTop, viewIndexHeadLocationTop, viewIndexHeadPub);
    }
    // Example: with notice_num removed, the first eight lookups pass and the ninth breaks out with
    // id equal to R.id.notice_num. The exception message then carries that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
