/*
 * Wraps the popup_search_sort layout so callers reach its eight child views through typed final
 * fields instead of repeated lookups. Callers either inflate the layout, which hands the new root
 * straight to bind, or pass an already inflated root to bind. bind looks up each child in a fixed
 * order and stops at the first one that is absent, throwing with that view's resource name;
 * otherwise it builds the binding through the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.utils.MaxHeightRecyclerView;

public final class PopupSearchSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Both recycler fields are typed MaxHeightRecyclerView, so the layout's views with these ids
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerviewArea;

  @NonNull
  public final MaxHeightRecyclerView recyclerviewClass;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final View vvBg;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has already
   * been checked against null.
   */
  private PopupSearchSortBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFinish,
      @NonNull TextView btnReset, @NonNull LinearLayout llBtn,
      @NonNull MaxHeightRecyclerView recyclerviewArea,
      @NonNull MaxHeightRecyclerView recyclerviewClass, @NonNull TextView tvArea,
      @NonNull TextView tvClass, @NonNull View vvBg) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnReset = btnReset;
    this.llBtn = llBtn;
    this.recyclerviewArea = recyclerviewArea;
    this.recyclerviewClass = recyclerviewClass;
    this.tvArea = tvArea;
    this.tvClass = tvClass;
    this.vvBg = vvBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSearchSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSearchSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned View is the layout's own root rather
    // than the parent. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_search_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSearchSortBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and lands on the exception code, with id
    // still holding the failed lookup. Example: if btn_finish and btn_reset are found but ll_btn
    // is not, id equals R.id.ll_btn when the break runs, and the message names that view.
    missingId: {
      // This id comes from the com.telnoren.parttime R class, while the next ones use com.telnoren.lite. The
      // layout must hold a view with this exact id.
      id = com.telnoren.parttime.R.id.btn_finish;
      TextView btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.recyclerview_area;
      MaxHeightRecyclerView recyclerviewArea = rootView.findViewById(id);
      if (recyclerviewArea == null) {
        break missingId;
      }

      id = R.id.recyclerview_class;
      MaxHeightRecyclerView recyclerviewClass = rootView.findViewById(id);
      if (recyclerviewClass == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.vv_bg;
      View vvBg = rootView.findViewById(id);
      if (vvBg == null) {
        break missingId;
      }

      // The cast happens only after all eight lookups succeed, so a root that is not a
      // LinearLayout surfaces as ClassCastException rather than as the missing-view message.
      return new PopupSearchSortBinding((LinearLayout) rootView, btnFinish, btnReset, llBtn,
          recyclerviewArea, recyclerviewClass, tvArea, tvClass, vvBg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
