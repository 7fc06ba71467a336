/*
 * Binds a layout whose root is a LinearLayout, holding a QMUI round notification layout and
 * button, a title and another TextView, two LinearLayouts, a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads inflate R.layout.fragment_enterprise_manager and pass
 * the root to bind, or bind is called on a view inflated elsewhere. bind looks up every view
 * before the private constructor runs, so a returned instance has no null fields. The first
 * missing ID stops the lookups and is reported in a NullPointerException.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

/**
 * 企业管理Fragment.
 */
public final class FragmentEnterpriseManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's final cast requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 通知布局.
   */
  @NonNull
  public final QMUIRoundLinearLayout layoutNotification;

  /**
   * 绑定布局.
   */
  @NonNull
  public final LinearLayout llBinding;

  /**
   * 排序布局.
   */
  @NonNull
  public final LinearLayout llSort;

  /**
   * 标题
   */
  @NonNull
  public final TextView mTvTitle;

  /**
   * Found under new_user_download_left_view and typed as TextView, so bind requires a TextView or
   * subclass at that ID.
   */
  @NonNull
  public final TextView newUserDownloadLeftView;

  /**
   * 开启按钮.
   */
  @NonNull
  public final QMUIRoundButton qrbOpen;

  /**
   * 表格.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * 刷新.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this, with every view already checked for null; it just keeps the references.
   */
  private FragmentEnterpriseManagerBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundLinearLayout layoutNotification, @NonNull LinearLayout llBinding,
      @NonNull LinearLayout llSort, @NonNull TextView mTvTitle,
      @NonNull TextView newUserDownloadLeftView, @NonNull QMUIRoundButton qrbOpen,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutNotification = layoutNotification;
    this.llBinding = llBinding;
    this.llSort = llSort;
    this.mTvTitle = mTvTitle;
    this.newUserDownloadLeftView = newUserDownloadLeftView;
    this.qrbOpen = qrbOpen;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than parent; parent
    // still supplies layout params, and attaching happens by hand below so bind gets the right
    // view.
    View root = inflater.inflate(R.layout.fragment_enterprise_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each ID; if the lookups succeed but rootView is not
   * a LinearLayout, the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentEnterpriseManagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // All IDs in this binding resolve through com.telnoren.parttime.R. An ID the layout does not use
      // makes that lookup return null.
      id = com.telnoren.parttime.R.id.layout_notification;
      QMUIRoundLinearLayout layoutNotification = rootView.findViewById(id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_binding;
      LinearLayout llBinding = rootView.findViewById(id);
      if (llBinding == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_sort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.new_user_download_left_view;
      TextView newUserDownloadLeftView = rootView.findViewById(id);
      if (newUserDownloadLeftView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_open;
      QMUIRoundButton qrbOpen = rootView.findViewById(id);
      if (qrbOpen == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all lookups returned views.
      return new FragmentEnterpriseManagerBinding((LinearLayout) rootView, layoutNotification,
          llBinding, llSort, mTvTitle, newUserDownloadLeftView, qrbOpen, recyclerView, refreshLayout);
    }
    // id still holds the ID that failed, turned into a package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
