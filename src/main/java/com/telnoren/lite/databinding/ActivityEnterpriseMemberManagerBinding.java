/*
 * Gives typed access to the views of the enterprise member manager screen: inflate builds the
 * layout's view tree and passes its root to bind. bind looks up thirty-two child views by ID and
 * returns an object that exposes each as a public final field, with the root kept private behind
 * getRoot. The IDs come from the imported R class and from R classes of other packages, and every
 * one must match a view of the declared class inside the inflated layout, or bind throws. The
 * object keeps no other state and does no lookups after bind returns.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class ActivityEnterpriseMemberManagerBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts to RelativeLayout, so a root
   * of any other class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under bt_ok must be a QMUIRoundButton, because assigning findViewById's result to
   * this type throws ClassCastException for another widget class; the same holds for every typed
   * field here.
   */
  @NonNull
  public final QMUIRoundButton btOk;

  @NonNull
  public final QMUIRoundButton btReset;

  @NonNull
  public final EditText etSearch;

  /**
   * The binding only stores this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView filterRecycleview;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilterIcon;

  /**
   * Declared as plain View, so any widget class under line_space passes bind.
   */
  @NonNull
  public final View lineSpace;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llCorrelationContainer;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llFillterContainer;

  /**
   * Declared RelativeLayout although most ll fields are LinearLayout; bind requires exactly that
   * class or a subclass under ll_filter.
   */
  @NonNull
  public final RelativeLayout llFilter;

  @NonNull
  public final LinearLayout llFilterCancle;

  @NonNull
  public final LinearLayout llFilterEmpty;

  @NonNull
  public final LinearLayout llLabelContainer;

  @NonNull
  public final LinearLayout llMemberAndDepartment;

  @NonNull
  public final LinearLayout llSearchContainer;

  /**
   * Also a RelativeLayout despite its ll prefix, with the same type requirement as llFilter.
   */
  @NonNull
  public final RelativeLayout llSetting;

  @NonNull
  public final ImageView mIvUnread;

  /**
   * Like filterRecycleview, stored without any adapter or layout manager set by the binding.
   */
  @NonNull
  public final RecyclerView memberRecycleview;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; the binding configures none of
   * its refresh behaviour.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * An ordinary field of this binding holding an ImageView; it is separate from the tag property
   * that every View carries.
   */
  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView tvAddDepartment;

  @NonNull
  public final TextView tvAddMember;

  @NonNull
  public final TextView tvEditDepartment;

  @NonNull
  public final TextView tvFilterCancle;

  @NonNull
  public final TextView tvFilterHaschoice;

  @NonNull
  public final TextView tvSearchCancle;

  /**
   * Bound through an ID from the base package's R class, unlike most fields here.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all thirty-two lookups succeeded; it stores
   * the references unchecked and relies on bind for the non-null promise of the annotations.
   */
  private ActivityEnterpriseMemberManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btOk, @NonNull QMUIRoundButton btReset, @NonNull EditText etSearch,
      @NonNull RecyclerView filterRecycleview, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView ivBack, @NonNull ImageView ivFilterIcon, @NonNull View lineSpace,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBottomContainer,
      @NonNull LinearLayout llCorrelationContainer, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llFillterContainer, @NonNull RelativeLayout llFilter,
      @NonNull LinearLayout llFilterCancle, @NonNull LinearLayout llFilterEmpty,
      @NonNull LinearLayout llLabelContainer, @NonNull LinearLayout llMemberAndDepartment,
      @NonNull LinearLayout llSearchContainer, @NonNull RelativeLayout llSetting,
      @NonNull ImageView mIvUnread, @NonNull RecyclerView memberRecycleview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlHeader,
      @NonNull ImageView tag, @NonNull TextView tvAddDepartment, @NonNull TextView tvAddMember,
      @NonNull TextView tvEditDepartment, @NonNull TextView tvFilterCancle,
      @NonNull TextView tvFilterHaschoice, @NonNull TextView tvSearchCancle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btReset = btReset;
    this.etSearch = etSearch;
    this.filterRecycleview = filterRecycleview;
    this.horizontalScrollView = horizontalScrollView;
    this.ivBack = ivBack;
    this.ivFilterIcon = ivFilterIcon;
    this.lineSpace = lineSpace;
    this.llBack = llBack;
    this.llBottomContainer = llBottomContainer;
    this.llCorrelationContainer = llCorrelationContainer;
    this.llEmpty = llEmpty;
    this.llFillterContainer = llFillterContainer;
    this.llFilter = llFilter;
    this.llFilterCancle = llFilterCancle;
    this.llFilterEmpty = llFilterEmpty;
    this.llLabelContainer = llLabelContainer;
    this.llMemberAndDepartment = llMemberAndDepartment;
    this.llSearchContainer = llSearchContainer;
    this.llSetting = llSetting;
    this.mIvUnread = mIvUnread;
    this.memberRecycleview = memberRecycleview;
    this.refreshLayout = refreshLayout;
    this.rlHeader = rlHeader;
    this.tag = tag;
    this.tvAddDepartment = tvAddDepartment;
    this.tvAddMember = tvAddMember;
    this.tvEditDepartment = tvEditDepartment;
    this.tvFilterCancle = tvFilterCancle;
    this.tvFilterHaschoice = tvFilterHaschoice;
    this.tvSearchCancle = tvSearchCancle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root with the narrower RelativeLayout type, satisfying the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new view rather than parent, while parent, when
    // given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_enterprise_member_manager, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of inside inflate; attachToParent true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseMemberManagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: if bt_ok and bt_reset are found but et_search is not, id still holds the et_search
    // ID when break runs, the remaining twenty-nine lookups are skipped and the message names
    // et_search.
    missingId: {
      id = com.telnoren.parttime.R.id.bt_ok;
      QMUIRoundButton btOk = rootView.findViewById(com.telnoren.parttime.R.id.bt_ok);
      if (btOk == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.bt_reset;
      QMUIRoundButton btReset = rootView.findViewById(com.telnoren.parttime.R.id.bt_reset);
      if (btReset == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_search;
      EditText etSearch = rootView.findViewById(com.telnoren.parttime.R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.filter_recycleview;
      RecyclerView filterRecycleview = rootView.findViewById(com.telnoren.parttime.R.id.filter_recycleview);
      if (filterRecycleview == null) {
        break missingId;
      }

      // This ID comes from the imported R class, while most lookups here use other packages' R
      // classes; every such ID must still name a view inside this layout.
      id = R.id.horizontal_scrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(R.id.horizontal_scrollView);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // The back image uses the base package's R class, so that package's iv_back ID must be the
      // one set in this layout.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_filter_icon;
      ImageView ivFilterIcon = rootView.findViewById(com.telnoren.parttime.R.id.iv_filter_icon);
      if (ivFilterIcon == null) {
        break missingId;
      }

      // Any view class satisfies this lookup, since the local is typed View; only absence fails.
      id = R.id.line_space;
      View lineSpace = rootView.findViewById(R.id.line_space);
      if (lineSpace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(com.telnoren.parttime.R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_bottom_container;
      LinearLayout llBottomContainer = rootView.findViewById(com.telnoren.parttime.R.id.ll_bottom_container);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_correlation_container;
      LinearLayout llCorrelationContainer = rootView.findViewById(com.telnoren.parttime.R.id.ll_correlation_container);
      if (llCorrelationContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(com.telnoren.parttime.R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_fillter_container;
      LinearLayout llFillterContainer = rootView.findViewById(com.telnoren.parttime.R.id.ll_fillter_container);
      if (llFillterContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_filter;
      RelativeLayout llFilter = rootView.findViewById(com.telnoren.parttime.R.id.ll_filter);
      if (llFilter == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_filter_cancle;
      LinearLayout llFilterCancle = rootView.findViewById(com.telnoren.parttime.R.id.ll_filter_cancle);
      if (llFilterCancle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_filter_empty;
      LinearLayout llFilterEmpty = rootView.findViewById(com.telnoren.parttime.R.id.ll_filter_empty);
      if (llFilterEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_label_container;
      LinearLayout llLabelContainer = rootView.findViewById(com.telnoren.parttime.R.id.ll_label_container);
      if (llLabelContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_memberAndDepartment;
      LinearLayout llMemberAndDepartment = rootView.findViewById(com.telnoren.parttime.R.id.ll_memberAndDepartment);
      if (llMemberAndDepartment == null) {
        break missingId;
      }

      // Another ID from the imported R class rather than from another package.
      id = R.id.ll_search_container;
      LinearLayout llSearchContainer = rootView.findViewById(R.id.ll_search_container);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_setting;
      RelativeLayout llSetting = rootView.findViewById(com.telnoren.parttime.R.id.ll_setting);
      if (llSetting == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvUnread;
      ImageView mIvUnread = rootView.findViewById(com.telnoren.parttime.R.id.mIvUnread);
      if (mIvUnread == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.member_recycleview;
      RecyclerView memberRecycleview = rootView.findViewById(com.telnoren.parttime.R.id.member_recycleview);
      if (memberRecycleview == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.telnoren.parttime.R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(com.telnoren.parttime.R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      // Looked up through the imported R class; the found view must be an ImageView.
      id = R.id.tag;
      ImageView tag = rootView.findViewById(R.id.tag);
      if (tag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_add_department;
      TextView tvAddDepartment = rootView.findViewById(com.telnoren.parttime.R.id.tv_add_department);
      if (tvAddDepartment == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_add_member;
      TextView tvAddMember = rootView.findViewById(com.telnoren.parttime.R.id.tv_add_member);
      if (tvAddMember == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_edit_department;
      TextView tvEditDepartment = rootView.findViewById(com.telnoren.parttime.R.id.tv_edit_department);
      if (tvEditDepartment == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_filter_cancle;
      TextView tvFilterCancle = rootView.findViewById(com.telnoren.parttime.R.id.tv_filter_cancle);
      if (tvFilterCancle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_filter_haschoice;
      TextView tvFilterHaschoice = rootView.findViewById(com.telnoren.parttime.R.id.tv_filter_haschoice);
      if (tvFilterHaschoice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_search_cancle;
      TextView tvSearchCancle = rootView.findViewById(com.telnoren.parttime.R.id.tv_search_cancle);
      if (tvSearchCancle == null) {
        break missingId;
      }

      // Last lookup; its failure still reports tv_title because id was set just before the search.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the root to be a RelativeLayout,
      // otherwise a ClassCastException replaces the missing-view message.
      return new ActivityEnterpriseMemberManagerBinding((RelativeLayout) rootView, btOk, btReset,
          etSearch, filterRecycleview, horizontalScrollView, ivBack, ivFilterIcon, lineSpace,
          llBack, llBottomContainer, llCorrelationContainer, llEmpty, llFillterContainer, llFilter,
          llFilterCancle, llFilterEmpty, llLabelContainer, llMemberAndDepartment, llSearchContainer,
          llSetting, mIvUnread, memberRecycleview, refreshLayout, rlHeader, tag, tvAddDepartment,
          tvAddMember, tvEditDepartment, tvFilterCancle, tvFilterHaschoice, tvSearchCancle,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name; it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
