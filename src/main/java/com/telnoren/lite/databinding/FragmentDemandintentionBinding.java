/*
 * Maps the fragment_demandintention layout onto typed fields, so callers reach its views without
 * doing their own lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * finds each required view by id in a fixed order and only then calls the private constructor, so
 * a finished instance never holds a null field. Callers that already have an inflated tree call
 * bind directly. The layout's root must be a NestedScrollView, and that same object serves as both
 * the root and the intentionScrollView field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.AngleLinearLayout;

/**
 * Instances do not change after creation: every field is final and assigned once in the
 * constructor. The constructor is private, so the only way to get an instance is through bind,
 * either directly or via inflate.
 */
public final class FragmentDemandintentionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView rather
   * than as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clEmptyZhaobiao;

  @NonNull
  public final ConstraintLayout clTalked;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same object
   * as rootView and as getRoot().
   */
  @NonNull
  public final NestedScrollView intentionScrollView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEmptyZhaobiao;

  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final TextView llAlternate;

  @NonNull
  public final AngleLinearLayout llFilter;

  @NonNull
  public final LinearLayout llJoinEmpty;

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
  public final TextView llWinBid;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTalked;

  @NonNull
  public final RecyclerView sysRecyclerView;

  @NonNull
  public final QMUIRoundLinearLayout talkedRecyMore;

  @NonNull
  public final TextView talkedTips;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvButtonZhaobiao;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyZhaobiao;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMoreSystalent;

  /**
   * Only stores its arguments; all checking happens in bind before this is called, which is why
   * each parameter can carry NonNull.
   */
  private FragmentDemandintentionBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clEmptyZhaobiao,
      @NonNull ConstraintLayout clTalked, @NonNull RecyclerView goodsRecyclerView,
      @NonNull NestedScrollView intentionScrollView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivEmptyZhaobiao, @NonNull ImageView ivJoin, @NonNull View lineSpace,
      @NonNull TextView llAlternate, @NonNull AngleLinearLayout llFilter,
      @NonNull LinearLayout llJoinEmpty, @NonNull TextView llNew, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llRb, @NonNull LinearLayout llRecommendGoods,
      @NonNull LinearLayout llRecommendSysTalent, @NonNull TextView llWinBid,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewTalked,
      @NonNull RecyclerView sysRecyclerView, @NonNull QMUIRoundLinearLayout talkedRecyMore,
      @NonNull TextView talkedTips, @NonNull TextView tips, @NonNull TextView tvButton,
      @NonNull TextView tvButtonZhaobiao, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyZhaobiao, @NonNull TextView tvJoin,
      @NonNull TextView tvMoreSystalent) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clEmptyZhaobiao = clEmptyZhaobiao;
    this.clTalked = clTalked;
    this.goodsRecyclerView = goodsRecyclerView;
    this.intentionScrollView = intentionScrollView;
    this.ivEmpty = ivEmpty;
    this.ivEmptyZhaobiao = ivEmptyZhaobiao;
    this.ivJoin = ivJoin;
    this.lineSpace = lineSpace;
    this.llAlternate = llAlternate;
    this.llFilter = llFilter;
    this.llJoinEmpty = llJoinEmpty;
    this.llNew = llNew;
    this.llParent = llParent;
    this.llRb = llRb;
    this.llRecommendGoods = llRecommendGoods;
    this.llRecommendSysTalent = llRecommendSysTalent;
    this.llWinBid = llWinBid;
    this.recyclerView = recyclerView;
    this.recyclerViewTalked = recyclerViewTalked;
    this.sysRecyclerView = sysRecyclerView;
    this.talkedRecyMore = talkedRecyMore;
    this.talkedTips = talkedTips;
    this.tips = tips;
    this.tvButton = tvButton;
    this.tvButtonZhaobiao = tvButtonZhaobiao;
    this.tvEmpty = tvEmpty;
    this.tvEmptyZhaobiao = tvEmptyZhaobiao;
    this.tvJoin = tvJoin;
    this.tvMoreSystalent = tvMoreSystalent;
  }

  /**
   * Returns the top view of the layout, the one to hand back from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload when the view will sit inside a known parent.
   */
  @NonNull
  public static FragmentDemandintentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is then called on it.
   * When it is false, parent may be null and serves only as the source of layout params.
   */
  @NonNull
  public static FragmentDemandintentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching. The inflater then returns the layout's own root rather than parent, which is the
    // view bind expects, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_demandintention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Walks the required ids one at a time, and each lookup searches the whole subtree under
   * rootView, so a view may be nested anywhere in it. The first id that finds nothing ends the
   * search, and no later id is checked.
   */
  @NonNull
  public static FragmentDemandintentionBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labeled block used as an early exit: break missingId skips the construction at the end and
    // drops to the exception below, while a full pass returns from inside the block. For example,
    // if cl_empty and cl_empty_zhaobiao are found but cl_talked is not, id equals R.id.cl_talked
    // when the block is left.
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = rootView.findViewById(R.id.cl_empty);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_empty_zhaobiao;
      ConstraintLayout clEmptyZhaobiao = rootView.findViewById(R.id.cl_empty_zhaobiao);
      if (clEmptyZhaobiao == null) {
        break missingId;
      }

      id = R.id.cl_talked;
      ConstraintLayout clTalked = rootView.findViewById(R.id.cl_talked);
      if (clTalked == null) {
        break missingId;
      }

      id = R.id.goods_recyclerView;
      RecyclerView goodsRecyclerView = rootView.findViewById(R.id.goods_recyclerView);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      // No id check here because the root itself is the scroll view. If the layout's root is some
      // other type, this cast throws ClassCastException rather than the NullPointerException used
      // for missing views.
      NestedScrollView intentionScrollView = (NestedScrollView) rootView;

      // This id comes from com.telnoren.parttime.R, not the app's R, so the view in the layout must
      // carry that module's id. The same applies to the other com.telnoren.parttime ids below.
      id = com.telnoren.parttime.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(com.telnoren.parttime.R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty_zhaobiao;
      ImageView ivEmptyZhaobiao = rootView.findViewById(R.id.iv_empty_zhaobiao);
      if (ivEmptyZhaobiao == null) {
        break missingId;
      }

      id = R.id.iv_join;
      ImageView ivJoin = rootView.findViewById(R.id.iv_join);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.line_space;
      View lineSpace = rootView.findViewById(R.id.line_space);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.ll_alternate;
      TextView llAlternate = rootView.findViewById(R.id.ll_alternate);
      if (llAlternate == null) {
        break missingId;
      }

      // The assignment casts the found view to AngleLinearLayout, so a view that has this id but a
      // different class fails with ClassCastException rather than being reported as missing.
      id = com.telnoren.parttime.R.id.ll_filter;
      AngleLinearLayout llFilter = rootView.findViewById(com.telnoren.parttime.R.id.ll_filter);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_join_empty;
      LinearLayout llJoinEmpty = rootView.findViewById(R.id.ll_join_empty);
      if (llJoinEmpty == null) {
        break missingId;
      }

      id = R.id.ll_new;
      TextView llNew = rootView.findViewById(R.id.ll_new);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(R.id.ll_parent);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_rb;
      LinearLayout llRb = rootView.findViewById(R.id.ll_rb);
      if (llRb == null) {
        break missingId;
      }

      id = R.id.ll_recommend_goods;
      LinearLayout llRecommendGoods = rootView.findViewById(R.id.ll_recommend_goods);
      if (llRecommendGoods == null) {
        break missingId;
      }

      id = R.id.ll_recommend_sys_talent;
      LinearLayout llRecommendSysTalent = rootView.findViewById(R.id.ll_recommend_sys_talent);
      if (llRecommendSysTalent == null) {
        break missingId;
      }

      id = R.id.ll_winBid;
      TextView llWinBid = rootView.findViewById(R.id.ll_winBid);
      if (llWinBid == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_talked;
      RecyclerView recyclerViewTalked = rootView.findViewById(R.id.recyclerView_talked);
      if (recyclerViewTalked == null) {
        break missingId;
      }

      id = R.id.sys_recyclerView;
      RecyclerView sysRecyclerView = rootView.findViewById(R.id.sys_recyclerView);
      if (sysRecyclerView == null) {
        break missingId;
      }

      id = R.id.talkedRecy_more;
      QMUIRoundLinearLayout talkedRecyMore = rootView.findViewById(R.id.talkedRecy_more);
      if (talkedRecyMore == null) {
        break missingId;
      }

      id = R.id.talked_tips;
      TextView talkedTips = rootView.findViewById(R.id.talked_tips);
      if (talkedTips == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(R.id.tv_button);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_button_zhaobiao;
      TextView tvButtonZhaobiao = rootView.findViewById(R.id.tv_button_zhaobiao);
      if (tvButtonZhaobiao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(com.telnoren.parttime.R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_zhaobiao;
      TextView tvEmptyZhaobiao = rootView.findViewById(R.id.tv_empty_zhaobiao);
      if (tvEmptyZhaobiao == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(R.id.tv_join);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_more_systalent;
      TextView tvMoreSystalent = rootView.findViewById(R.id.tv_more_systalent);
      if (tvMoreSystalent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument here is non-null.
      return new FragmentDemandintentionBinding((NestedScrollView) rootView, clEmpty,
          clEmptyZhaobiao, clTalked, goodsRecyclerView, intentionScrollView, ivEmpty,
          ivEmptyZhaobiao, ivJoin, lineSpace, llAlternate, llFilter, llJoinEmpty, llNew, llParent,
          llRb, llRecommendGoods, llRecommendSysTalent, llWinBid, recyclerView, recyclerViewTalked,
          sysRecyclerView, talkedRecyMore, talkedTips, tips, tvButton, tvButtonZhaobiao, tvEmpty,
          tvEmptyZhaobiao, tvJoin, tvMoreSystalent);
    }
    // Converts the numeric id into its full resource name, of the form package:id/name, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws as soon as the layout lacks a required view, at bind time, rather than later when the
    // null field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
