/*
 * Binds the activity_demand_zuanjing_detail layout. It either inflates the layout or takes an
 * already inflated root, looks up thirty views by id, and holds them in public final fields, with
 * the empty-state include wrapped in its own nested binding. Every path, including both inflate
 * overloads, ends in bind, the only caller of the private constructor. The lookup ids come from
 * four R classes: the app's own and those of the parttime, base and face packages. A missing view
 * stops binding with a NullPointerException naming that view's resource.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.internal.BaselineLayout;
import com.loopeer.shadow.ShadowView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

/**
 * Implements ViewBinding so callers can reach the layout generically through getRoot. The fields
 * are public and final, so they are fixed when bind runs and the screen reads them directly.
 */
public final class ActivityDemandZuanjingDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView baseDescContent;

  @NonNull
  public final TextView baseDescTips;

  @NonNull
  public final TextView baseTips;

  @NonNull
  public final TextView baseTitleContent;

  @NonNull
  public final TextView baseTitleTips;

  @NonNull
  public final TextView baseTypeContent;

  @NonNull
  public final TextView baseTypeTips;

  @NonNull
  public final ConstraintLayout baseinfoRoot;

  @NonNull
  public final ShadowView cardInfo;

  @NonNull
  public final ConstraintLayout clDetailContent;

  @NonNull
  public final CollapsingToolbarLayout collapseContentBox;

  @NonNull
  public final ConstraintLayout detailorderRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Not a view but the binding of the included empty-state layout. It is built from the view found
   * under layout_empty, and that layout's children are reached through this object.
   */
  @NonNull
  public final LayoutDemandDetailEmptyBinding layoutEmpty;

  @NonNull
  public final BaselineLayout line;

  @NonNull
  public final BaselineLayout lineBase;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final TextView relativeOrderTitle;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as HorizontalScrollView. The lookup in bind casts to this class, so a view of another
   * class under tv_tags fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final HorizontalScrollView tvTags;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ConstraintLayout zuanjingPrompt;

  /**
   * Only stores references, because all checking happens in bind before this runs. Many arguments
   * share the TextView type, so the argument order in bind's call is the only thing that keeps
   * each field on the right view.
   */
  private ActivityDemandZuanjingDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView baseDescContent,
      @NonNull TextView baseDescTips, @NonNull TextView baseTips,
      @NonNull TextView baseTitleContent, @NonNull TextView baseTitleTips,
      @NonNull TextView baseTypeContent, @NonNull TextView baseTypeTips,
      @NonNull ConstraintLayout baseinfoRoot, @NonNull ShadowView cardInfo,
      @NonNull ConstraintLayout clDetailContent,
      @NonNull CollapsingToolbarLayout collapseContentBox,
      @NonNull ConstraintLayout detailorderRoot, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopBg, @NonNull LayoutDemandDetailEmptyBinding layoutEmpty,
      @NonNull BaselineLayout line, @NonNull BaselineLayout lineBase,
      @NonNull LinearLayout llBtnContainer, @NonNull TextView relativeOrderTitle,
      @NonNull SmartRefreshLayout smartLayout, @NonNull LinearLayout titleBar,
      @NonNull TextView tvCardTitle, @NonNull TextView tvDate, @NonNull TextView tvPrices,
      @NonNull TextView tvStatus, @NonNull HorizontalScrollView tvTags, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull ConstraintLayout zuanjingPrompt) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseDescContent = baseDescContent;
    this.baseDescTips = baseDescTips;
    this.baseTips = baseTips;
    this.baseTitleContent = baseTitleContent;
    this.baseTitleTips = baseTitleTips;
    this.baseTypeContent = baseTypeContent;
    this.baseTypeTips = baseTypeTips;
    this.baseinfoRoot = baseinfoRoot;
    this.cardInfo = cardInfo;
    this.clDetailContent = clDetailContent;
    this.collapseContentBox = collapseContentBox;
    this.detailorderRoot = detailorderRoot;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.layoutEmpty = layoutEmpty;
    this.line = line;
    this.lineBase = lineBase;
    this.llBtnContainer = llBtnContainer;
    this.relativeOrderTitle = relativeOrderTitle;
    this.smartLayout = smartLayout;
    this.titleBar = titleBar;
    this.tvCardTitle = tvCardTitle;
    this.tvDate = tvDate;
    this.tvPrices = tvPrices;
    this.tvStatus = tvStatus;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.zuanjingPrompt = zuanjingPrompt;
  }

  /**
   * Returns the view bind received. When reached through inflate, that is the whole inflated
   * layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach it itself.
   */
  @NonNull
  public static ActivityDemandZuanjingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, so the parent is used only to build layout
   * params and the root is then added by addView. When attachToParent is true, parent must be
   * non-null, because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityDemandZuanjingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_demand_zuanjing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandZuanjingDetailBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress. When a lookup finds nothing, the break leaves the
    // labeled block with id still set, and the code after the block turns that value into the
    // error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view, so only one id is reported
      // even if several are absent. findViewById searches the root and its descendants. Each
      // assignment casts the result to the local's type, so a view of the wrong class under a
      // matching id throws ClassCastException instead.
      id = com.telnoren.parttime.R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.base_descContent;
      TextView baseDescContent = rootView.findViewById(id);
      if (baseDescContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.base_descTips;
      TextView baseDescTips = rootView.findViewById(id);
      if (baseDescTips == null) {
        break missingId;
      }

      id = R.id.base_tips;
      TextView baseTips = rootView.findViewById(id);
      if (baseTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.base_titleContent;
      TextView baseTitleContent = rootView.findViewById(id);
      if (baseTitleContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.base_titleTips;
      TextView baseTitleTips = rootView.findViewById(id);
      if (baseTitleTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.base_typeContent;
      TextView baseTypeContent = rootView.findViewById(id);
      if (baseTypeContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.base_typeTips;
      TextView baseTypeTips = rootView.findViewById(id);
      if (baseTypeTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.baseinfo_root;
      ConstraintLayout baseinfoRoot = rootView.findViewById(id);
      if (baseinfoRoot == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.card_info;
      ShadowView cardInfo = rootView.findViewById(id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.cl_detailContent;
      ConstraintLayout clDetailContent = rootView.findViewById(id);
      if (clDetailContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.collapse_content_box;
      CollapsingToolbarLayout collapseContentBox = rootView.findViewById(id);
      if (collapseContentBox == null) {
        break missingId;
      }

      id = R.id.detailorder_root;
      ConstraintLayout detailorderRoot = rootView.findViewById(id);
      if (detailorderRoot == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The included layout's root view is wrapped here, before the remaining lookups below run.
      LayoutDemandDetailEmptyBinding binding_layoutEmpty = LayoutDemandDetailEmptyBinding.bind(layoutEmpty);

      id = com.telnoren.base.R.id.line;
      BaselineLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_base;
      BaselineLayout lineBase = rootView.findViewById(id);
      if (lineBase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_btnContainer;
      LinearLayout llBtnContainer = rootView.findViewById(id);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.relative_order_title;
      TextView relativeOrderTitle = rootView.findViewById(id);
      if (relativeOrderTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = com.telnoren.face.R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_cardTitle;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_prices;
      TextView tvPrices = rootView.findViewById(id);
      if (tvPrices == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      HorizontalScrollView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.zuanjing_prompt;
      ConstraintLayout zuanjingPrompt = rootView.findViewById(id);
      if (zuanjingPrompt == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all thirty lookups succeed. A root of
      // another class therefore fails with ClassCastException only once every child has been
      // found.
      return new ActivityDemandZuanjingDetailBinding((FrameLayout) rootView, appBarLayout,
          baseDescContent, baseDescTips, baseTips, baseTitleContent, baseTitleTips, baseTypeContent,
          baseTypeTips, baseinfoRoot, cardInfo, clDetailContent, collapseContentBox,
          detailorderRoot, ivBack, ivTopBg, binding_layoutEmpty, line, lineBase, llBtnContainer,
          relativeOrderTitle, smartLayout, titleBar, tvCardTitle, tvDate, tvPrices, tvStatus,
          tvTags, tvTitle, tvType, zuanjingPrompt);
    }
    // Example: if app_bar_layout is found but base_descContent is not, the break leaves id equal
    // to the base_descContent constant. getResourceName then turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
