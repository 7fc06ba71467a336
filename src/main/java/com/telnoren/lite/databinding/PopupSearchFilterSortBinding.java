/*
 * Binds the six views of the popup_search_filter_sort layout to fields under a LinearLayout root.
 * inflate produces the tree and bind looks the views up in field-name order. The binding is built
 * only if all six exist; otherwise bind throws with the name of the first missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.utils.MaxHeightRecyclerView;

public final class PopupSearchFilterSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnFinish;

  @NonNull
  public final QMUIRoundButton btnReset;

  @NonNull
  public final CheckBox cbSelectall;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * MaxHeightRecyclerView comes from com.alvatia.utils. The view in the layout must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerview;

  @NonNull
  public final View vvBg;

  private PopupSearchFilterSortBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnFinish, @NonNull QMUIRoundButton btnReset,
      @NonNull CheckBox cbSelectall, @NonNull LinearLayout llBtn,
      @NonNull MaxHeightRecyclerView recyclerview, @NonNull View vvBg) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnReset = btnReset;
    this.cbSelectall = cbSelectall;
    this.llBtn = llBtn;
    this.recyclerview = recyclerview;
    this.vvBg = vvBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSearchFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSearchFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only shapes the root's LayoutParams here. Attachment happens on the
    // next lines and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.popup_search_filter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSearchFilterSortBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // This ID comes from com.telnoren.parttime.R. The view in this layout must carry that same
      // integer.
      id = com.telnoren.parttime.R.id.btn_finish;
      // The only ID here from another module's R class, com.telnoren.parttime.R.
      QMUIRoundButton btnFinish = rootView.findViewById(com.telnoren.parttime.R.id.btn_finish);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      QMUIRoundButton btnReset = rootView.findViewById(R.id.btn_reset);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cb_selectall;
      CheckBox cbSelectall = rootView.findViewById(R.id.cb_selectall);
      if (cbSelectall == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(R.id.ll_btn);
      if (llBtn == null) {
        break missingId;
      }

      // The resource name is recyclerview as one word, matching the field, so the layout must use
      // exactly that spelling.
      id = R.id.recyclerview;
      MaxHeightRecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.vv_bg;
      View vvBg = rootView.findViewById(R.id.vv_bg);
      if (vvBg == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new PopupSearchFilterSortBinding((LinearLayout) rootView, btnFinish, btnReset,
          cbSelectall, llBtn, recyclerview, vvBg);
    }
    // For example, a missing vv_bg gives a message ending in id/vv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
