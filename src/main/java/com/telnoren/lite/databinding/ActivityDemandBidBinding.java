/*
 * Binds the views of R.layout.activity_demand_bid into one object of typed, non-null references,
 * so callers reach them without their own lookups. Callers either use an inflate overload, which
 * builds the view tree and hands it to bind, or pass an already inflated tree straight to bind.
 * bind looks up the required views in a fixed order and builds the object only once all
 * twenty-three are found; otherwise it throws, naming the first ID it could not find. Three of the
 * references are nested bindings for included sub-layouts, and each is built through its own bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_demand_manager.DemandBidBarView;
import com.alvatia.widget.DemandBidGuideView;

public final class ActivityDemandBidBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot; bind casts the
   * view it was given to RelativeLayout and stores it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of an included sub-layout, built from the view found under R.id.demand_bid_all; that
   * sub-layout's child views are reached through this object, not directly from here.
   */
  @NonNull
  public final LayoutDemandBidAllBinding demandBidAll;

  @NonNull
  public final DemandBidGuideView guideView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout layoutBackup;

  @NonNull
  public final LinearLayout layoutBid;

  @NonNull
  public final LinearLayout layoutBidOp;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutDieout;

  @NonNull
  public final LinearLayout layoutOp;

  @NonNull
  public final LinearLayout layoutPop;

  @NonNull
  public final LinearLayout llBidContainer;

  @NonNull
  public final LinearLayout llNoBidContainer;

  @NonNull
  public final QMUIRoundButton qrbOrder;

  @NonNull
  public final NestedScrollView scorll;

  @NonNull
  public final LayoutDemandBidCaseBinding tabCase;

  @NonNull
  public final LayoutDemandBidServiceBinding tabService;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvBackup;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDieout;

  @NonNull
  public final DemandBidBarView viewbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityDemandBidBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutDemandBidAllBinding demandBidAll, @NonNull DemandBidGuideView guideView,
      @NonNull ImageView iv, @NonNull LinearLayout layoutBackup, @NonNull LinearLayout layoutBid,
      @NonNull LinearLayout layoutBidOp, @NonNull LinearLayout layoutContact,
      @NonNull LinearLayout layoutDieout, @NonNull LinearLayout layoutOp,
      @NonNull LinearLayout layoutPop, @NonNull LinearLayout llBidContainer,
      @NonNull LinearLayout llNoBidContainer, @NonNull QMUIRoundButton qrbOrder,
      @NonNull NestedScrollView scorll, @NonNull LayoutDemandBidCaseBinding tabCase,
      @NonNull LayoutDemandBidServiceBinding tabService, @NonNull QMUITopBar topbar,
      @NonNull TextView tvBackup, @NonNull TextView tvBid, @NonNull TextView tvContact,
      @NonNull TextView tvContent, @NonNull TextView tvDieout, @NonNull DemandBidBarView viewbar) {
    this.rootView = rootView;
    this.demandBidAll = demandBidAll;
    this.guideView = guideView;
    this.iv = iv;
    this.layoutBackup = layoutBackup;
    this.layoutBid = layoutBid;
    this.layoutBidOp = layoutBidOp;
    this.layoutContact = layoutContact;
    this.layoutDieout = layoutDieout;
    this.layoutOp = layoutOp;
    this.layoutPop = layoutPop;
    this.llBidContainer = llBidContainer;
    this.llNoBidContainer = llNoBidContainer;
    this.qrbOrder = qrbOrder;
    this.scorll = scorll;
    this.tabCase = tabCase;
    this.tabService = tabService;
    this.topbar = topbar;
    this.tvBackup = tvBackup;
    this.tvBid = tvBid;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
    this.tvDieout = tvDieout;
    this.viewbar = viewbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters and the
    // returned root stays the inflated view rather than the parent; addView below does the
    // attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_demand_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so a layout missing any required view fails here, not later
    // at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityDemandBidBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported in the exception below.
    int id;
    // Each step stores its ID in id before searching, so after a break, id still holds the ID that
    // failed. Example: if demand_bid_all is found but guideView is not, the block ends at the
    // guideView check, the message names the guideView ID, and no later views are looked up.
    missingId: {
      id = R.id.demand_bid_all;
      View demandBidAll = rootView.findViewById(id);
      if (demandBidAll == null) {
        break missingId;
      }
      // The included layout's own bind checks its children, so a view missing inside it throws
      // from there, before any remaining lookups here run.
      LayoutDemandBidAllBinding binding_demandBidAll = LayoutDemandBidAllBinding.bind(demandBidAll);

      id = com.telnoren.parttime.R.id.guideView;
      // findViewById is generic, so the result is cast to the declared type on assignment; a view
      // of another class under this ID fails with ClassCastException, not with the missing-view
      // message.
      DemandBidGuideView guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      // This ID comes from com.telnoren.face.R, unlike its neighbours. findViewById matches by integer
      // value only, so the layout must assign this exact value.
      id = com.telnoren.face.R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_backup;
      LinearLayout layoutBackup = rootView.findViewById(id);
      if (layoutBackup == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_bid;
      LinearLayout layoutBid = rootView.findViewById(id);
      if (layoutBid == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_bid_op;
      LinearLayout layoutBidOp = rootView.findViewById(id);
      if (layoutBidOp == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_contact;
      LinearLayout layoutContact = rootView.findViewById(id);
      if (layoutContact == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_dieout;
      LinearLayout layoutDieout = rootView.findViewById(id);
      if (layoutDieout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_op;
      LinearLayout layoutOp = rootView.findViewById(id);
      if (layoutOp == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_pop;
      LinearLayout layoutPop = rootView.findViewById(id);
      if (layoutPop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_bid_container;
      LinearLayout llBidContainer = rootView.findViewById(id);
      if (llBidContainer == null) {
        break missingId;
      }

      id = R.id.ll_no_bid_container;
      LinearLayout llNoBidContainer = rootView.findViewById(id);
      if (llNoBidContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_order;
      QMUIRoundButton qrbOrder = rootView.findViewById(id);
      if (qrbOrder == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scorll;
      NestedScrollView scorll = rootView.findViewById(id);
      if (scorll == null) {
        break missingId;
      }

      // Fetched as a plain View because only its nested binding is kept; tabService below follows
      // the same pattern.
      id = com.telnoren.parttime.R.id.tab_case;
      View tabCase = rootView.findViewById(id);
      if (tabCase == null) {
        break missingId;
      }
      LayoutDemandBidCaseBinding binding_tabCase = LayoutDemandBidCaseBinding.bind(tabCase);

      id = com.telnoren.parttime.R.id.tab_service;
      View tabService = rootView.findViewById(id);
      if (tabService == null) {
        break missingId;
      }
      LayoutDemandBidServiceBinding binding_tabService = LayoutDemandBidServiceBinding.bind(tabService);

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_backup;
      TextView tvBackup = rootView.findViewById(id);
      if (tvBackup == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_bid;
      TextView tvBid = rootView.findViewById(id);
      if (tvBid == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dieout;
      TextView tvDieout = rootView.findViewById(id);
      if (tvDieout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.viewbar;
      DemandBidBarView viewbar = rootView.findViewById(id);
      if (viewbar == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the cast requires the root passed to
      // bind to be a RelativeLayout.
      return new ActivityDemandBidBinding((RelativeLayout) rootView, binding_demandBidAll,
          guideView, iv, layoutBackup, layoutBid, layoutBidOp, layoutContact, layoutDieout,
          layoutOp, layoutPop, llBidContainer, llNoBidContainer, qrbOrder, scorll, binding_tabCase,
          binding_tabService, topbar, tvBackup, tvBid, tvContact, tvContent, tvDieout, viewbar);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
