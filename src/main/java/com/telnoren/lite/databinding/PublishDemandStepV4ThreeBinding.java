/*
 * Gives typed access to the views of one inflated layout so callers can reach its children through
 * fields instead of repeated lookups. Callers start with either inflate overload, which inflates
 * the layout, optionally attaches it and then calls bind. Callers who already hold an inflated
 * tree call bind directly. bind looks up every required child in a fixed order, stops at the first
 * one that is absent, and throws with that view's resource name. If all are found, bind passes
 * them to the private constructor. An instance holds only these view references and no other
 * state.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.publish_demand.v3.view.TransactionModeView;
import com.alvatia.publish_demand.v4.view.BigaoModeView;
import com.alvatia.publish_demand.v4.view.GatherPriceView;
import com.alvatia.publish_demand.v4.view.JianzhiModeView;
import com.alvatia.publish_demand.v4.view.WaiBaoModeView;

/**
 * Implements ViewBinding, so code written against that interface can call getRoot without knowing
 * this class's fields.
 */
public final class PublishDemandStepV4ThreeBinding implements ViewBinding {

  /**
   * Private and reached only through getRoot. The other view fields are public and final, so
   * callers read them directly but cannot replace them.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field is assigned once, from a view that bind has already checked for null. Because the
   * constructor is private, any instance a caller holds has all fields set.
   */
  @NonNull
  public final GatherPriceView gatherPriceview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBigaoIcon;

  @NonNull
  public final ImageView ivBigaoRecommend;

  @NonNull
  public final ImageView ivIconBigao;

  @NonNull
  public final ImageView ivIconZhaobiao;

  @NonNull
  public final ImageView ivZhaobiaoIcon;

  @NonNull
  public final LinearLayout llBack;

  /**
   * The declared type must match the class the layout actually uses for this id. findViewById is
   * generic, so a mismatch fails with ClassCastException in bind, before the null check, not here.
   */
  @NonNull
  public final BigaoModeView llBigaoDetail;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final JianzhiModeView llJianzhi;

  @NonNull
  public final TransactionModeView llModeChange;

  @NonNull
  public final WaiBaoModeView llWaibao;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout publishBottom;

  @NonNull
  public final RelativeLayout rlBigao;

  /**
   * Declared as LinearLayout despite its prefix. The lookup in bind is typed the same way, so the
   * layout must use a LinearLayout for this id.
   */
  @NonNull
  public final LinearLayout rlDemandButtom;

  @NonNull
  public final RelativeLayout rlFirstpageContainer;

  @NonNull
  public final RelativeLayout rlPublicV4NextThree;

  @NonNull
  public final RelativeLayout rlPublicV4Prior;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlZhaobiao;

  @NonNull
  public final TextView tvBigaoDesc;

  @NonNull
  public final TextView tvBigaoSubtitle;

  @NonNull
  public final TextView tvItemBigaoTitle1;

  @NonNull
  public final TextView tvItemBigaoTitle2;

  @NonNull
  public final TextView tvItemZhaobiaoTitle1;

  @NonNull
  public final TextView tvItemZhaobiaoTitle2;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrior;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvZhaobiaoDesc;

  @NonNull
  public final TextView tvZhaobiaoSubtitle;

  /**
   * Private, so bind is the only way to build an instance. Arguments are stored as given, in the
   * same order bind passes them, and no checks are repeated here.
   */
  private PublishDemandStepV4ThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull GatherPriceView gatherPriceview, @NonNull ImageView ivBack,
      @NonNull ImageView ivBigaoIcon, @NonNull ImageView ivBigaoRecommend,
      @NonNull ImageView ivIconBigao, @NonNull ImageView ivIconZhaobiao,
      @NonNull ImageView ivZhaobiaoIcon, @NonNull LinearLayout llBack,
      @NonNull BigaoModeView llBigaoDetail, @NonNull LinearLayout llDesc,
      @NonNull JianzhiModeView llJianzhi, @NonNull TransactionModeView llModeChange,
      @NonNull WaiBaoModeView llWaibao, @NonNull NestedScrollView nestedScrollview,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout publishBottom,
      @NonNull RelativeLayout rlBigao, @NonNull LinearLayout rlDemandButtom,
      @NonNull RelativeLayout rlFirstpageContainer, @NonNull RelativeLayout rlPublicV4NextThree,
      @NonNull RelativeLayout rlPublicV4Prior, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlZhaobiao, @NonNull TextView tvBigaoDesc,
      @NonNull TextView tvBigaoSubtitle, @NonNull TextView tvItemBigaoTitle1,
      @NonNull TextView tvItemBigaoTitle2, @NonNull TextView tvItemZhaobiaoTitle1,
      @NonNull TextView tvItemZhaobiaoTitle2, @NonNull TextView tvMainTitle,
      @NonNull TextView tvOk, @NonNull TextView tvPrior, @NonNull TextView tvService,
      @NonNull TextView tvSubtitle, @NonNull TextView tvZhaobiaoDesc,
      @NonNull TextView tvZhaobiaoSubtitle) {
    // The root is stored apart from the children. It is the view bind received, already cast to
    // RelativeLayout.
    this.rootView = rootView;
    this.gatherPriceview = gatherPriceview;
    this.ivBack = ivBack;
    this.ivBigaoIcon = ivBigaoIcon;
    this.ivBigaoRecommend = ivBigaoRecommend;
    this.ivIconBigao = ivIconBigao;
    this.ivIconZhaobiao = ivIconZhaobiao;
    this.ivZhaobiaoIcon = ivZhaobiaoIcon;
    this.llBack = llBack;
    this.llBigaoDetail = llBigaoDetail;
    this.llDesc = llDesc;
    this.llJianzhi = llJianzhi;
    this.llModeChange = llModeChange;
    this.llWaibao = llWaibao;
    this.nestedScrollview = nestedScrollview;
    this.progressBar = progressBar;
    this.publishBottom = publishBottom;
    this.rlBigao = rlBigao;
    this.rlDemandButtom = rlDemandButtom;
    this.rlFirstpageContainer = rlFirstpageContainer;
    this.rlPublicV4NextThree = rlPublicV4NextThree;
    this.rlPublicV4Prior = rlPublicV4Prior;
    this.rlTitle = rlTitle;
    this.rlZhaobiao = rlZhaobiao;
    this.tvBigaoDesc = tvBigaoDesc;
    this.tvBigaoSubtitle = tvBigaoSubtitle;
    this.tvItemBigaoTitle1 = tvItemBigaoTitle1;
    this.tvItemBigaoTitle2 = tvItemBigaoTitle2;
    this.tvItemZhaobiaoTitle1 = tvItemZhaobiaoTitle1;
    this.tvItemZhaobiaoTitle2 = tvItemZhaobiaoTitle2;
    this.tvMainTitle = tvMainTitle;
    this.tvOk = tvOk;
    this.tvPrior = tvPrior;
    this.tvService = tvService;
    this.tvSubtitle = tvSubtitle;
    this.tvZhaobiaoDesc = tvZhaobiaoDesc;
    this.tvZhaobiaoSubtitle = tvZhaobiaoSubtitle;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, which bind guarantees through
   * its cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The root is returned
   * detached and the caller must add it to a hierarchy.
   */
  @NonNull
  public static PublishDemandStepV4ThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout parameters for
    // the root. Its layout_ attributes are therefore not resolved until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is called
   * directly on it.
   */
  @NonNull
  public static PublishDemandStepV4ThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when attaching is requested. The inflater
    // then returns the layout's own root rather than the parent, and that root is what bind
    // expects.
    View root = inflater.inflate(R.layout.publish_demand_step_v4_three, parent, false);
    // Attaching happens before bind, so a binding error still leaves the inflated root inside the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses the same lookups and checks that callers get from calling bind directly.
    return bind(root);
  }

  /**
   * Works for any view tree whose root is a RelativeLayout and that contains every id below.
   * findViewById searches the root and its descendants, and if an id occurs more than once, the
   * first match found is used.
   */
  @NonNull
  public static PublishDemandStepV4ThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below. Reaching the return at
    // the block's end means every lookup succeeded. Views found before a failure are discarded, so
    // a partly filled binding is never returned.
    missingId: {
      // Assigning id before each lookup keeps it equal to the last id tried. After a break it
      // therefore names exactly the view that was missing.
      id = com.telnoren.parttime.R.id.gather_priceview;
      GatherPriceView gatherPriceview = rootView.findViewById(com.telnoren.parttime.R.id.gather_priceview);
      // Only the first missing view is reported. Lookups after it are not attempted, so fixing one
      // missing id can expose the next one on the following run.
      if (gatherPriceview == null) {
        break missingId;
      }

      // This id comes from com.telnoren.base.R, and the title one comes from the app's own R. All the
      // others come from com.telnoren.parttime.R. The layout must declare each view under the same id
      // the matching R class names, or the lookup returns null.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      // The remaining lookups follow the same pattern: record the id, find the view, and leave the
      // block if it is absent. The order of lookups decides which view is reported when several
      // are missing.
      id = com.telnoren.parttime.R.id.iv_bigao_icon;
      ImageView ivBigaoIcon = rootView.findViewById(com.telnoren.parttime.R.id.iv_bigao_icon);
      if (ivBigaoIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_bigao_recommend;
      ImageView ivBigaoRecommend = rootView.findViewById(com.telnoren.parttime.R.id.iv_bigao_recommend);
      if (ivBigaoRecommend == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_icon_bigao;
      ImageView ivIconBigao = rootView.findViewById(com.telnoren.parttime.R.id.iv_icon_bigao);
      if (ivIconBigao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_icon_zhaobiao;
      ImageView ivIconZhaobiao = rootView.findViewById(com.telnoren.parttime.R.id.iv_icon_zhaobiao);
      if (ivIconZhaobiao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_zhaobiao_icon;
      ImageView ivZhaobiaoIcon = rootView.findViewById(com.telnoren.parttime.R.id.iv_zhaobiao_icon);
      if (ivZhaobiaoIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(com.telnoren.parttime.R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_bigao_detail;
      BigaoModeView llBigaoDetail = rootView.findViewById(com.telnoren.parttime.R.id.ll_bigao_detail);
      if (llBigaoDetail == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(com.telnoren.parttime.R.id.ll_desc);
      if (llDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_jianzhi;
      JianzhiModeView llJianzhi = rootView.findViewById(com.telnoren.parttime.R.id.ll_jianzhi);
      if (llJianzhi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_mode_change;
      TransactionModeView llModeChange = rootView.findViewById(com.telnoren.parttime.R.id.ll_mode_change);
      if (llModeChange == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_waibao;
      WaiBaoModeView llWaibao = rootView.findViewById(com.telnoren.parttime.R.id.ll_waibao);
      if (llWaibao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.nested_scrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(com.telnoren.parttime.R.id.nested_scrollview);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(com.telnoren.parttime.R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.publish_bottom;
      RelativeLayout publishBottom = rootView.findViewById(com.telnoren.parttime.R.id.publish_bottom);
      if (publishBottom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_bigao;
      RelativeLayout rlBigao = rootView.findViewById(com.telnoren.parttime.R.id.rl_bigao);
      if (rlBigao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_demand_buttom;
      LinearLayout rlDemandButtom = rootView.findViewById(com.telnoren.parttime.R.id.rl_demand_buttom);
      if (rlDemandButtom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_firstpage_container;
      RelativeLayout rlFirstpageContainer = rootView.findViewById(com.telnoren.parttime.R.id.rl_firstpage_container);
      if (rlFirstpageContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_public_v4_next_three;
      RelativeLayout rlPublicV4NextThree = rootView.findViewById(com.telnoren.parttime.R.id.rl_public_v4_next_three);
      if (rlPublicV4NextThree == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_public_v4_prior;
      RelativeLayout rlPublicV4Prior = rootView.findViewById(com.telnoren.parttime.R.id.rl_public_v4_prior);
      if (rlPublicV4Prior == null) {
        break missingId;
      }

      // Like iv_back, this id comes from a different R class than its neighbours. The id stored
      // here and the one searched for must stay the same constant, or the error message would name
      // the wrong view.
      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rlTitle);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_zhaobiao;
      RelativeLayout rlZhaobiao = rootView.findViewById(com.telnoren.parttime.R.id.rl_zhaobiao);
      if (rlZhaobiao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_bigao_desc;
      TextView tvBigaoDesc = rootView.findViewById(com.telnoren.parttime.R.id.tv_bigao_desc);
      if (tvBigaoDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_bigao_subtitle;
      TextView tvBigaoSubtitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_bigao_subtitle);
      if (tvBigaoSubtitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_item_bigao_title1;
      TextView tvItemBigaoTitle1 = rootView.findViewById(com.telnoren.parttime.R.id.tv_item_bigao_title1);
      if (tvItemBigaoTitle1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_item_bigao_title2;
      TextView tvItemBigaoTitle2 = rootView.findViewById(com.telnoren.parttime.R.id.tv_item_bigao_title2);
      if (tvItemBigaoTitle2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_item_zhaobiao_title1;
      TextView tvItemZhaobiaoTitle1 = rootView.findViewById(com.telnoren.parttime.R.id.tv_item_zhaobiao_title1);
      if (tvItemZhaobiaoTitle1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_item_zhaobiao_title2;
      TextView tvItemZhaobiaoTitle2 = rootView.findViewById(com.telnoren.parttime.R.id.tv_item_zhaobiao_title2);
      if (tvItemZhaobiaoTitle2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_main_title;
      TextView tvMainTitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_main_title);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ok;
      TextView tvOk = rootView.findViewById(com.telnoren.parttime.R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_prior;
      TextView tvPrior = rootView.findViewById(com.telnoren.parttime.R.id.tv_prior);
      if (tvPrior == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvService;
      TextView tvService = rootView.findViewById(com.telnoren.parttime.R.id.tvService);
      if (tvService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_zhaobiao_desc;
      TextView tvZhaobiaoDesc = rootView.findViewById(com.telnoren.parttime.R.id.tv_zhaobiao_desc);
      if (tvZhaobiaoDesc == null) {
        break missingId;
      }

      // This is the last required lookup. Passing its check means all lookups in the block
      // succeeded.
      id = com.telnoren.parttime.R.id.tv_zhaobiao_subtitle;
      TextView tvZhaobiaoSubtitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_zhaobiao_subtitle);
      if (tvZhaobiaoSubtitle == null) {
        break missingId;
      }

      // The cast makes the root a RelativeLayout. A tree whose root is any other type fails here
      // with ClassCastException, after all child lookups have already succeeded. The argument
      // order must match the constructor's parameter order, because several neighbouring
      // parameters share a type and a swap would still compile.
      return new PublishDemandStepV4ThreeBinding((RelativeLayout) rootView, gatherPriceview, ivBack,
          ivBigaoIcon, ivBigaoRecommend, ivIconBigao, ivIconZhaobiao, ivZhaobiaoIcon, llBack,
          llBigaoDetail, llDesc, llJianzhi, llModeChange, llWaibao, nestedScrollview, progressBar,
          publishBottom, rlBigao, rlDemandButtom, rlFirstpageContainer, rlPublicV4NextThree,
          rlPublicV4Prior, rlTitle, rlZhaobiao, tvBigaoDesc, tvBigaoSubtitle, tvItemBigaoTitle1,
          tvItemBigaoTitle2, tvItemZhaobiaoTitle1, tvItemZhaobiaoTitle2, tvMainTitle, tvOk, tvPrior,
          tvService, tvSubtitle, tvZhaobiaoDesc, tvZhaobiaoSubtitle);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form. For
    // example, if tv_ok were absent, the name would end in id/tv_ok. If the id is not a known
    // resource, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException. Callers therefore see an
    // unchecked exception at bind time rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
