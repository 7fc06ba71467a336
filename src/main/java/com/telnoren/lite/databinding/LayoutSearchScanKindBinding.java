/*
 * Wraps the layout_search_scan_kind view tree so callers get typed, non-null references to its
 * nine child views instead of looking each one up. Either inflate method builds the tree from the
 * layout resource and hands the root to bind. bind can also be called on a tree inflated
 * elsewhere: it resolves every id in a fixed order and builds the immutable binding. The first
 * absent id stops binding with an exception naming it, so a returned binding always has every
 * field set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.utils.MaxHeightRecyclerView;

public final class LayoutSearchScanKindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnScanKindFinish;

  @NonNull
  public final TextView btnScanKindReset;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CheckBox cbAllTv;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llCategory;

  /**
   * Assigning findViewById's generic result casts it to this custom type, so the view under
   * rv_scan_kind must be a MaxHeightRecyclerView or binding fails with ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView rvScanKind;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final View vvBg;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private LayoutSearchScanKindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnScanKindFinish, @NonNull TextView btnScanKindReset,
      @NonNull CheckBox cbAll, @NonNull CheckBox cbAllTv, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llCategory, @NonNull MaxHeightRecyclerView rvScanKind,
      @NonNull TextView tvSelectCount, @NonNull View vvBg) {
    this.rootView = rootView;
    this.btnScanKindFinish = btnScanKindFinish;
    this.btnScanKindReset = btnScanKindReset;
    this.cbAll = cbAll;
    this.cbAllTv = cbAllTv;
    this.llAll = llAll;
    this.llCategory = llCategory;
    this.rvScanKind = rvScanKind;
    this.tvSelectCount = tvSelectCount;
    this.vvBg = vvBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchScanKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchScanKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params from it. Attaching
    // happens separately below, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_search_scan_kind, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but must be non-null whenever attachToParent is true,
      // or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchScanKindBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id that was not found.
    int id;
    // The first failed lookup breaks out of this labeled block to the error path and skips the
    // remaining lookups. If all nine succeed, the return inside exits the method.
    missingId: {
      id = R.id.btn_scan_kind_finish;
      TextView btnScanKindFinish = rootView.findViewById(id);
      if (btnScanKindFinish == null) {
        break missingId;
      }

      id = R.id.btn_scan_kind_reset;
      TextView btnScanKindReset = rootView.findViewById(id);
      if (btnScanKindReset == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cb_all_tv;
      CheckBox cbAllTv = rootView.findViewById(id);
      if (cbAllTv == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.rv_scan_kind;
      MaxHeightRecyclerView rvScanKind = rootView.findViewById(id);
      if (rvScanKind == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.vv_bg;
      View vvBg = rootView.findViewById(id);
      if (vvBg == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, and throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutSearchScanKindBinding((LinearLayout) rootView, btnScanKindFinish,
          btnScanKindReset, cbAll, cbAllTv, llAll, llCategory, rvScanKind, tvSelectCount, vvBg);
    }
    // Turns the failing numeric id into its full resource name in package:id/entry form, e.g. a
    // missing cb_all gives a message ending in id/cb_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
