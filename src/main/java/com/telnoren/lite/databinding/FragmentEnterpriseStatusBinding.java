/*
 * Binds the views of the fragment_enterprise_status layout into typed final fields, so callers can
 * use them without their own lookups. Both inflate methods build the view tree and pass its root
 * to bind. bind looks up fourteen required children by id in a fixed order and hands them, with
 * the LinearLayout root, to the private constructor. If any lookup finds nothing, bind throws
 * NullPointerException naming that id, and no binding is created. The layout comes from
 * com.telnoren.lite.R, but every child id is read from com.telnoren.parttime.R or
 * com.telnoren.base.R.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentEnterpriseStatusBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached only through getRoot, as the
   * ViewBinding interface expects.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lFilter;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final TextView newUserDownloadLeftView;

  @NonNull
  public final QMUIRoundButton qrbOpen;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private FragmentEnterpriseStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lFilter,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutNotification,
      @NonNull RelativeLayout llRoot, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mTvEmpty, @NonNull TextView newUserDownloadLeftView,
      @NonNull QMUIRoundButton qrbOpen, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView tvClear, @NonNull TextView tvLevel, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.lFilter = lFilter;
    this.layoutEmpty = layoutEmpty;
    this.layoutNotification = layoutNotification;
    this.llRoot = llRoot;
    this.mRecyclerView = mRecyclerView;
    this.mTvEmpty = mTvEmpty;
    this.newUserDownloadLeftView = newUserDownloadLeftView;
    this.qrbOpen = qrbOpen;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvClear = tvClear;
    this.tvLevel = tvLevel;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not turned into
   * LayoutParams and nothing is attached.
   */
  @NonNull
  public static FragmentEnterpriseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams that suit it, but attaching is
    // always off here. Attaching, when asked, is done by hand below, so bind gets the layout's own
    // root rather than the parent, which an attaching inflate returns.
    View root = inflater.inflate(R.layout.fragment_enterprise_status, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Otherwise the cast in the final return throws
   * ClassCastException, even after every child lookup has succeeded.
   */
  @NonNull
  public static FragmentEnterpriseStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so only the first gap is reported. For example, with both
      // tvLevel and tvTime absent, the exception names tvLevel and tvTime is never checked.
      id = com.telnoren.parttime.R.id.lFilter;
      LinearLayout lFilter = rootView.findViewById(com.telnoren.parttime.R.id.lFilter);
      if (lFilter == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(com.telnoren.parttime.R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_notification;
      LinearLayout layoutNotification = rootView.findViewById(com.telnoren.parttime.R.id.layout_notification);
      if (layoutNotification == null) {
        break missingId;
      }

      // This id comes from com.telnoren.base.R while its neighbours come from com.telnoren.parttime.R. The
      // lookup matches on the integer value only, so the layout must use this exact id.
      id = com.telnoren.base.R.id.llRoot;
      RelativeLayout llRoot = rootView.findViewById(com.telnoren.base.R.id.llRoot);
      if (llRoot == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(com.telnoren.parttime.R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvEmpty;
      TextView mTvEmpty = rootView.findViewById(com.telnoren.parttime.R.id.mTvEmpty);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.new_user_download_left_view;
      TextView newUserDownloadLeftView = rootView.findViewById(com.telnoren.parttime.R.id.new_user_download_left_view);
      if (newUserDownloadLeftView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_open;
      // findViewById casts to the declared type on assignment, so a view of another class under
      // qrb_open throws ClassCastException instead of being reported as missing.
      QMUIRoundButton qrbOpen = rootView.findViewById(com.telnoren.parttime.R.id.qrb_open);
      if (qrbOpen == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.telnoren.parttime.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvClear;
      // tvClear is declared as an ImageView. A TextView carrying this id would fail here with
      // ClassCastException, not with the missing-view message.
      ImageView tvClear = rootView.findViewById(com.telnoren.parttime.R.id.tvClear);
      if (tvClear == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(com.telnoren.parttime.R.id.tvLevel);
      if (tvLevel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvState;
      TextView tvState = rootView.findViewById(com.telnoren.parttime.R.id.tvState);
      if (tvState == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTime;
      TextView tvTime = rootView.findViewById(com.telnoren.parttime.R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvType;
      TextView tvType = rootView.findViewById(com.telnoren.parttime.R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new FragmentEnterpriseStatusBinding((LinearLayout) rootView, lFilter, layoutEmpty,
          layoutNotification, llRoot, mRecyclerView, mTvEmpty, newUserDownloadLeftView, qrbOpen,
          smartRefreshLayout, tvClear, tvLevel, tvState, tvTime, tvType);
    }
    // getResourceName turns the last recorded id into its full package:type/entry name for the
    // message. It throws Resources.NotFoundException if the resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path. The caller gets an exception whose text names the first
    // view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
