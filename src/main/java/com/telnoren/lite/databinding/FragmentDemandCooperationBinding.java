/*
 * Binds the fragment_demand_cooperation layout in the same way: each required child view is found
 * by id once and kept in a final field, with the root serving as the scroll view field. Both
 * inflate overloads end in bind. The private constructor runs only after all lookups pass, and the
 * first missing id aborts bind with a NullPointerException that names its resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Fields are assigned once in the constructor, so the binding always refers to the tree passed to
 * bind.
 */
public final class FragmentDemandCooperationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView cooperatioRecyclerView;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final NestedScrollView intentionScrollView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRecommendGoods;

  @NonNull
  public final LinearLayout llRecommendSysTalent;

  @NonNull
  public final RecyclerView sysRecyclerView;

  @NonNull
  public final TextView tvEmptyDocuments;

  @NonNull
  public final TextView tvEmptyOpen;

  @NonNull
  public final TextView tvMoreSystalent;

  /**
   * Only bind calls this, after confirming every view exists.
   */
  private FragmentDemandCooperationBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView cooperatioRecyclerView, @NonNull RecyclerView goodsRecyclerView,
      @NonNull NestedScrollView intentionScrollView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llRecommendGoods, @NonNull LinearLayout llRecommendSysTalent,
      @NonNull RecyclerView sysRecyclerView, @NonNull TextView tvEmptyDocuments,
      @NonNull TextView tvEmptyOpen, @NonNull TextView tvMoreSystalent) {
    this.rootView = rootView;
    this.cooperatioRecyclerView = cooperatioRecyclerView;
    this.goodsRecyclerView = goodsRecyclerView;
    this.intentionScrollView = intentionScrollView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.llParent = llParent;
    this.llRecommendGoods = llRecommendGoods;
    this.llRecommendSysTalent = llRecommendSysTalent;
    this.sysRecyclerView = sysRecyclerView;
    this.tvEmptyDocuments = tvEmptyDocuments;
    this.tvEmptyOpen = tvEmptyOpen;
    this.tvMoreSystalent = tvMoreSystalent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemandCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemandCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching happens separately so the inflated
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_demand_cooperation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since it runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemandCooperationBinding bind(@NonNull View rootView) {

    // After a failed lookup this still holds the id that was not found, so the message can name
    // it.
    int id;
    // Any break leaves the block before the return and lands on the exception below.
    missingId: {
      id = R.id.cooperatio_recyclerView;
      RecyclerView cooperatioRecyclerView = rootView.findViewById(id);
      if (cooperatioRecyclerView == null) {
        break missingId;
      }

      id = R.id.goods_recyclerView;
      RecyclerView goodsRecyclerView = rootView.findViewById(id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here instead of the missing-view error.
      NestedScrollView intentionScrollView = (NestedScrollView) rootView;

      // Both empty-state ids are taken from com.telnoren.parttime.R, so the layout's views must use
      // those ids.
      id = com.telnoren.parttime.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_recommend_goods;
      LinearLayout llRecommendGoods = rootView.findViewById(id);
      if (llRecommendGoods == null) {
        break missingId;
      }

      id = R.id.ll_recommend_sys_talent;
      LinearLayout llRecommendSysTalent = rootView.findViewById(id);
      if (llRecommendSysTalent == null) {
        break missingId;
      }

      id = R.id.sys_recyclerView;
      RecyclerView sysRecyclerView = rootView.findViewById(id);
      if (sysRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_documents;
      TextView tvEmptyDocuments = rootView.findViewById(id);
      if (tvEmptyDocuments == null) {
        break missingId;
      }

      id = R.id.tv_empty_open;
      TextView tvEmptyOpen = rootView.findViewById(id);
      if (tvEmptyOpen == null) {
        break missingId;
      }

      id = R.id.tv_more_systalent;
      TextView tvMoreSystalent = rootView.findViewById(id);
      if (tvMoreSystalent == null) {
        break missingId;
      }

      // The root is passed both as rootView and as intentionScrollView, so getRoot and that field
      // return the same view.
      return new FragmentDemandCooperationBinding((NestedScrollView) rootView,
          cooperatioRecyclerView, goodsRecyclerView, intentionScrollView, ivEmpty, llEmpty,
          llParent, llRecommendGoods, llRecommendSysTalent, sysRecyclerView, tvEmptyDocuments,
          tvEmptyOpen, tvMoreSystalent);
    }
    // Converts the failed numeric id to its package:type/name form; for an empty-state id taken
    // from com.telnoren.parttime.R the name carries that package's prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
