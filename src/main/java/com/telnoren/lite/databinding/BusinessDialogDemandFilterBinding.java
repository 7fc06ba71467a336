/*
 * Binds the business_dialog_demand_filter layout: a FrameLayout root with nineteen child views,
 * namely two ClearEditText views, three image views, six linear layouts, five RecyclerViews and
 * three text views. inflate builds the layout and passes the root to bind. bind looks up each
 * child by id in field order and returns a binding only when all nineteen were found. The first
 * null lookup stops the search and throws with that id's resource name, so one failed bind reports
 * at most one missing view. The fields are public and final, so callers use them directly but
 * cannot replace a view after binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.ClearEditText;

public final class BusinessDialogDemandFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both ClearEditText fields are filled before any other lookup, end price first.
   */
  @NonNull
  public final ClearEditText etEndPrice;

  @NonNull
  public final ClearEditText etFrontPrice;

  /**
   * The image, layout and "more" fields are numbered 1 to 3, and each maps to the id with the same
   * suffix; for example, ivDemandLevel2 comes from iv_demand_level2.
   */
  @NonNull
  public final ImageView ivDemandLevel1;

  @NonNull
  public final ImageView ivDemandLevel2;

  @NonNull
  public final ImageView ivDemandLevel3;

  @NonNull
  public final LinearLayout layoutDemandLevel1;

  @NonNull
  public final LinearLayout layoutDemandLevel2;

  @NonNull
  public final LinearLayout layoutDemandLevel3;

  @NonNull
  public final LinearLayout llDemandLevel1More;

  @NonNull
  public final LinearLayout llDemandLevel2More;

  @NonNull
  public final LinearLayout llDemandLevel3More;

  /**
   * Of the five RecyclerView fields, recyclerViewCity is looked up before the three level lists
   * and recyclerViewPublish after them.
   */
  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final RecyclerView recyclerViewLevel1;

  @NonNull
  public final RecyclerView recyclerViewLevel2;

  @NonNull
  public final RecyclerView recyclerViewLevel3;

  @NonNull
  public final RecyclerView recyclerViewPublish;

  /**
   * The three TextView fields are the last lookups, so they are reached only once every other view
   * has been found.
   */
  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvReset;

  /**
   * Private, so bind is the only way in, which keeps every field non-null. The argument order
   * matches the field order and must stay matched to the call in bind, because many parameters
   * share a type and a swapped pair would still compile.
   */
  private BusinessDialogDemandFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText etEndPrice, @NonNull ClearEditText etFrontPrice,
      @NonNull ImageView ivDemandLevel1, @NonNull ImageView ivDemandLevel2,
      @NonNull ImageView ivDemandLevel3, @NonNull LinearLayout layoutDemandLevel1,
      @NonNull LinearLayout layoutDemandLevel2, @NonNull LinearLayout layoutDemandLevel3,
      @NonNull LinearLayout llDemandLevel1More, @NonNull LinearLayout llDemandLevel2More,
      @NonNull LinearLayout llDemandLevel3More, @NonNull RecyclerView recyclerViewCity,
      @NonNull RecyclerView recyclerViewLevel1, @NonNull RecyclerView recyclerViewLevel2,
      @NonNull RecyclerView recyclerViewLevel3, @NonNull RecyclerView recyclerViewPublish,
      @NonNull TextView tvComplete, @NonNull TextView tvPriceRange, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.etEndPrice = etEndPrice;
    this.etFrontPrice = etFrontPrice;
    this.ivDemandLevel1 = ivDemandLevel1;
    this.ivDemandLevel2 = ivDemandLevel2;
    this.ivDemandLevel3 = ivDemandLevel3;
    this.layoutDemandLevel1 = layoutDemandLevel1;
    this.layoutDemandLevel2 = layoutDemandLevel2;
    this.layoutDemandLevel3 = layoutDemandLevel3;
    this.llDemandLevel1More = llDemandLevel1More;
    this.llDemandLevel2More = llDemandLevel2More;
    this.llDemandLevel3More = llDemandLevel3More;
    this.recyclerViewCity = recyclerViewCity;
    this.recyclerViewLevel1 = recyclerViewLevel1;
    this.recyclerViewLevel2 = recyclerViewLevel2;
    this.recyclerViewLevel3 = recyclerViewLevel3;
    this.recyclerViewPublish = recyclerViewPublish;
    this.tvComplete = tvComplete;
    this.tvPriceRange = tvPriceRange;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogDemandFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the root element are dropped, and the caller attaches
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogDemandFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater returns the parent when it attaches.
    // bind must receive the inflated root itself, so attaching is left to the next step.
    View root = inflater.inflate(R.layout.business_dialog_demand_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogDemandFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which id the exception names: if et_endPrice and tv_reset are both
      // absent, the message names et_endPrice.
      id = R.id.et_endPrice;
      ClearEditText etEndPrice = rootView.findViewById(id);
      if (etEndPrice == null) {
        break missingId;
      }

      id = R.id.et_frontPrice;
      ClearEditText etFrontPrice = rootView.findViewById(id);
      if (etFrontPrice == null) {
        break missingId;
      }

      id = R.id.iv_demand_level1;
      ImageView ivDemandLevel1 = rootView.findViewById(id);
      if (ivDemandLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_demand_level2;
      ImageView ivDemandLevel2 = rootView.findViewById(id);
      if (ivDemandLevel2 == null) {
        break missingId;
      }

      id = R.id.iv_demand_level3;
      ImageView ivDemandLevel3 = rootView.findViewById(id);
      if (ivDemandLevel3 == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root, so these views need not be direct
      // children of the FrameLayout.
      id = R.id.layout_demand_level1;
      LinearLayout layoutDemandLevel1 = rootView.findViewById(id);
      if (layoutDemandLevel1 == null) {
        break missingId;
      }

      id = R.id.layout_demand_level2;
      LinearLayout layoutDemandLevel2 = rootView.findViewById(id);
      if (layoutDemandLevel2 == null) {
        break missingId;
      }

      id = R.id.layout_demand_level3;
      LinearLayout layoutDemandLevel3 = rootView.findViewById(id);
      if (layoutDemandLevel3 == null) {
        break missingId;
      }

      id = R.id.ll_demand_level1_more;
      LinearLayout llDemandLevel1More = rootView.findViewById(id);
      if (llDemandLevel1More == null) {
        break missingId;
      }

      id = R.id.ll_demand_level2_more;
      LinearLayout llDemandLevel2More = rootView.findViewById(id);
      if (llDemandLevel2More == null) {
        break missingId;
      }

      id = R.id.ll_demand_level3_more;
      LinearLayout llDemandLevel3More = rootView.findViewById(id);
      if (llDemandLevel3More == null) {
        break missingId;
      }

      id = R.id.recycler_view_city;
      RecyclerView recyclerViewCity = rootView.findViewById(id);
      if (recyclerViewCity == null) {
        break missingId;
      }

      id = R.id.recycler_view_level1;
      RecyclerView recyclerViewLevel1 = rootView.findViewById(id);
      if (recyclerViewLevel1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_level2;
      RecyclerView recyclerViewLevel2 = rootView.findViewById(id);
      if (recyclerViewLevel2 == null) {
        break missingId;
      }

      id = R.id.recycler_view_level3;
      RecyclerView recyclerViewLevel3 = rootView.findViewById(id);
      if (recyclerViewLevel3 == null) {
        break missingId;
      }

      id = R.id.recycler_view_publish;
      RecyclerView recyclerViewPublish = rootView.findViewById(id);
      if (recyclerViewPublish == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_price_range;
      TextView tvPriceRange = rootView.findViewById(id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the FrameLayout cast throws a
      // ClassCastException, and no binding is created, if bind was given a root of another type.
      return new BusinessDialogDemandFilterBinding((FrameLayout) rootView, etEndPrice, etFrontPrice,
          ivDemandLevel1, ivDemandLevel2, ivDemandLevel3, layoutDemandLevel1, layoutDemandLevel2,
          layoutDemandLevel3, llDemandLevel1More, llDemandLevel2More, llDemandLevel3More,
          recyclerViewCity, recyclerViewLevel1, recyclerViewLevel2, recyclerViewLevel3,
          recyclerViewPublish, tvComplete, tvPriceRange, tvReset);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into the
    // package:type/name form, and callers see a NullPointerException when the layout lacks a
    // required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
