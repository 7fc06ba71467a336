/*
 * Gives typed access to the dialog_ulimited layout: a MaxHeightRecyclerView, a SmartRefreshLayout,
 * image, text and LinearLayout children, a plain View and a LinearLayout root. Both inflate
 * overloads lead to bind. bind looks up thirteen children in declaration order and throws, naming
 * the first missing id, so every field of a returned holder is non-null. rlContainer is not a
 * child but the root itself.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MaxHeightRecyclerView;

public final class DialogUlimitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDataEmpty;

  @NonNull
  public final MaxHeightRecyclerView limitedRecycler;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llDataNull;

  @NonNull
  public final LinearLayout llRecyclerview;

  /**
   * Holds the root LinearLayout itself, not a child, so rlContainer and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final TextView tvJz;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvQf;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWb;

  @NonNull
  public final SmartRefreshLayout ulimtedSmartrefreshlayout;

  /**
   * Typed as plain View, so any widget with the view_outside id satisfies its lookup.
   */
  @NonNull
  public final View viewOutside;

  /**
   * Takes fifteen views, the root first and the rest in field order. bind passes rootView twice,
   * once as the root and once as rlContainer.
   */
  private DialogUlimitedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDataEmpty,
      @NonNull MaxHeightRecyclerView limitedRecycler, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llDataNull, @NonNull LinearLayout llRecyclerview,
      @NonNull LinearLayout rlContainer, @NonNull TextView tvDataEmpty, @NonNull TextView tvJz,
      @NonNull TextView tvPublish, @NonNull TextView tvQf, @NonNull TextView tvTips,
      @NonNull TextView tvWb, @NonNull SmartRefreshLayout ulimtedSmartrefreshlayout,
      @NonNull View viewOutside) {
    this.rootView = rootView;
    this.ivDataEmpty = ivDataEmpty;
    this.limitedRecycler = limitedRecycler;
    this.llClose = llClose;
    this.llDataNull = llDataNull;
    this.llRecyclerview = llRecyclerview;
    this.rlContainer = rlContainer;
    this.tvDataEmpty = tvDataEmpty;
    this.tvJz = tvJz;
    this.tvPublish = tvPublish;
    this.tvQf = tvQf;
    this.tvTips = tvTips;
    this.tvWb = tvWb;
    this.ulimtedSmartrefreshlayout = ulimtedSmartrefreshlayout;
    this.viewOutside = viewOutside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUlimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, so bind receives the layout's own
    // LinearLayout root rather than parent. Passing true for attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_ulimited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUlimitedBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so the throw below names the view that failed; all ids
    // here come from com.telnoren.parttime.R. With thirteen checks in sequence, a missing tv_qf
    // means the eight earlier lookups succeeded and the last four never run.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_data_empty;
      ImageView ivDataEmpty = rootView.findViewById(com.telnoren.parttime.R.id.iv_data_empty);
      if (ivDataEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.limited_recycler;
      MaxHeightRecyclerView limitedRecycler = rootView.findViewById(com.telnoren.parttime.R.id.limited_recycler);
      if (limitedRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(com.telnoren.parttime.R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_data_null;
      LinearLayout llDataNull = rootView.findViewById(com.telnoren.parttime.R.id.ll_data_null);
      if (llDataNull == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_recyclerview;
      LinearLayout llRecyclerview = rootView.findViewById(com.telnoren.parttime.R.id.ll_recyclerview);
      if (llRecyclerview == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is cast directly. It must be a LinearLayout,
      // otherwise ClassCastException is thrown before the remaining checks run.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = com.telnoren.parttime.R.id.tv_data_empty;
      TextView tvDataEmpty = rootView.findViewById(com.telnoren.parttime.R.id.tv_data_empty);
      if (tvDataEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_jz;
      TextView tvJz = rootView.findViewById(com.telnoren.parttime.R.id.tv_jz);
      if (tvJz == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(com.telnoren.parttime.R.id.tv_publish);
      if (tvPublish == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_qf;
      TextView tvQf = rootView.findViewById(com.telnoren.parttime.R.id.tv_qf);
      if (tvQf == null) {
        break missingId;
      }

      // The resource entry is spelled tv_Tips, and both the lookup and any error message use that
      // spelling.
      id = com.telnoren.parttime.R.id.tv_Tips;
      TextView tvTips = rootView.findViewById(com.telnoren.parttime.R.id.tv_Tips);
      if (tvTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_wb;
      TextView tvWb = rootView.findViewById(com.telnoren.parttime.R.id.tv_wb);
      if (tvWb == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ulimted_smartrefreshlayout;
      SmartRefreshLayout ulimtedSmartrefreshlayout = rootView.findViewById(com.telnoren.parttime.R.id.ulimted_smartrefreshlayout);
      if (ulimtedSmartrefreshlayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_outside;
      View viewOutside = rootView.findViewById(com.telnoren.parttime.R.id.view_outside);
      if (viewOutside == null) {
        break missingId;
      }

      return new DialogUlimitedBinding((LinearLayout) rootView, ivDataEmpty, limitedRecycler,
          llClose, llDataNull, llRecyclerview, rlContainer, tvDataEmpty, tvJz, tvPublish, tvQf,
          tvTips, tvWb, ulimtedSmartrefreshlayout, viewOutside);
    }
    // getResourceName turns the id stored at the failed step into its package-qualified name,
    // which is appended to the fixed prefix of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
