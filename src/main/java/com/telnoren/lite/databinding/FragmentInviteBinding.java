/*
 * Binds the fragment_invite layout, whose root is a NestedScrollView, to sixteen public view
 * fields. inflate builds the tree, optionally attaches it, and hands it to bind. bind fetches each
 * child by id in a fixed order and stops at the first one that is absent. On success the private
 * constructor stores every view once; on failure a NullPointerException names the id that was last
 * tried. The root is exposed twice, through getRoot and through intentionScrollView.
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

public final class FragmentInviteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  /**
   * Refers to the same NestedScrollView as rootView; bind assigns the root here instead of
   * searching for a child.
   */
  @NonNull
  public final NestedScrollView intentionScrollView;

  @NonNull
  public final RecyclerView inviteRecyclerView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView llAlternate;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView llNew;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRb;

  @NonNull
  public final LinearLayout llRecommendGoods;

  @NonNull
  public final LinearLayout llRecommendSysTalent;

  @NonNull
  public final RecyclerView sysRecyclerView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvEmptyDocuments;

  @NonNull
  public final TextView tvEmptyOpen;

  @NonNull
  public final TextView tvMoreSystalent;

  private FragmentInviteBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView goodsRecyclerView, @NonNull NestedScrollView intentionScrollView,
      @NonNull RecyclerView inviteRecyclerView, @NonNull ImageView ivEmpty,
      @NonNull TextView llAlternate, @NonNull LinearLayout llEmpty, @NonNull TextView llNew,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llRb,
      @NonNull LinearLayout llRecommendGoods, @NonNull LinearLayout llRecommendSysTalent,
      @NonNull RecyclerView sysRecyclerView, @NonNull TextView tips,
      @NonNull TextView tvEmptyDocuments, @NonNull TextView tvEmptyOpen,
      @NonNull TextView tvMoreSystalent) {
    this.rootView = rootView;
    this.goodsRecyclerView = goodsRecyclerView;
    this.intentionScrollView = intentionScrollView;
    this.inviteRecyclerView = inviteRecyclerView;
    this.ivEmpty = ivEmpty;
    this.llAlternate = llAlternate;
    this.llEmpty = llEmpty;
    this.llNew = llNew;
    this.llParent = llParent;
    this.llRb = llRb;
    this.llRecommendGoods = llRecommendGoods;
    this.llRecommendSysTalent = llRecommendSysTalent;
    this.sysRecyclerView = sysRecyclerView;
    this.tips = tips;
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
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root's layout_
    // attributes from the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, and addView runs afterwards only when attachToParent
    // is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.goods_recyclerView;
      RecyclerView goodsRecyclerView = rootView.findViewById(id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      // There is no lookup and no update of id here. If the root is not a NestedScrollView, the
      // cast throws ClassCastException instead of the missing-view exception.
      NestedScrollView intentionScrollView = (NestedScrollView) rootView;

      id = R.id.invite_recyclerView;
      RecyclerView inviteRecyclerView = rootView.findViewById(id);
      if (inviteRecyclerView == null) {
        break missingId;
      }

      // iv_empty and ll_empty resolve through com.telnoren.parttime.R, while the other ids use this
      // module's R.
      id = com.telnoren.parttime.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_alternate;
      // findViewById returns the found view and the assignment casts it. A view with this id that
      // is not a TextView throws ClassCastException rather than reaching the null check.
      TextView llAlternate = rootView.findViewById(id);
      if (llAlternate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_new;
      TextView llNew = rootView.findViewById(id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_rb;
      LinearLayout llRb = rootView.findViewById(id);
      if (llRb == null) {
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

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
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

      // All fifteen lookups have passed, so every argument is non-null. rootView goes in both as
      // the root and as intentionScrollView.
      return new FragmentInviteBinding((NestedScrollView) rootView, goodsRecyclerView,
          intentionScrollView, inviteRecyclerView, ivEmpty, llAlternate, llEmpty, llNew, llParent,
          llRb, llRecommendGoods, llRecommendSysTalent, sysRecyclerView, tips, tvEmptyDocuments,
          tvEmptyOpen, tvMoreSystalent);
    }
    // Example: if ll_rb is absent, the block is left with id holding R.id.ll_rb. The lookups from
    // ll_recommend_goods onward never run, so only ll_rb is named, even if later views are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
