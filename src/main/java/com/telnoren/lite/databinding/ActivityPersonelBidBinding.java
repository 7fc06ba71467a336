/*
 * Gives typed access to the views of the activity_personel_bid layout, whose root is a
 * RelativeLayout. The inflate methods build the view tree from a LayoutInflater and hand its root
 * to bind. bind looks up each required child by id and passes them all to the private constructor.
 * If any lookup comes back null, bind throws a NullPointerException naming that id instead of
 * returning a partly filled binding. Every field is final and set once, so a binding can only be
 * obtained through inflate or bind, and its references never change afterwards.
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

public final class ActivityPersonelBidBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final QMUIRoundButton qrbOrder;

  @NonNull
  public final NestedScrollView scorll;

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

  private ActivityPersonelBidBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout layoutBackup, @NonNull LinearLayout layoutBid,
      @NonNull LinearLayout layoutBidOp, @NonNull LinearLayout layoutContact,
      @NonNull LinearLayout layoutDieout, @NonNull LinearLayout layoutOp,
      @NonNull LinearLayout layoutPop, @NonNull QMUIRoundButton qrbOrder,
      @NonNull NestedScrollView scorll, @NonNull QMUITopBar topbar, @NonNull TextView tvBackup,
      @NonNull TextView tvBid, @NonNull TextView tvContact, @NonNull TextView tvContent,
      @NonNull TextView tvDieout) {
    this.rootView = rootView;
    this.iv = iv;
    this.layoutBackup = layoutBackup;
    this.layoutBid = layoutBid;
    this.layoutBidOp = layoutBidOp;
    this.layoutContact = layoutContact;
    this.layoutDieout = layoutDieout;
    this.layoutOp = layoutOp;
    this.layoutPop = layoutPop;
    this.qrbOrder = qrbOrder;
    this.scorll = scorll;
    this.topbar = topbar;
    this.tvBackup = tvBackup;
    this.tvBid = tvBid;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
    this.tvDieout = tvDieout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was given to bind, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static ActivityPersonelBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root gets no parent-based layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonelBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, which
    // bind needs, rather than the parent. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_personel_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonelBidBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Labeled block: any break skips the return and falls through to the exception below.
    missingId: {
      // Lookups run in a fixed order, and the first null ends the search. For example, if both
      // tv_bid and tv_dieout are absent, only tv_bid is reported.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout_backup;
      LinearLayout layoutBackup = rootView.findViewById(id);
      if (layoutBackup == null) {
        break missingId;
      }

      id = R.id.layout_bid;
      LinearLayout layoutBid = rootView.findViewById(id);
      if (layoutBid == null) {
        break missingId;
      }

      id = R.id.layout_bid_op;
      LinearLayout layoutBidOp = rootView.findViewById(id);
      if (layoutBidOp == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      LinearLayout layoutContact = rootView.findViewById(id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_dieout;
      LinearLayout layoutDieout = rootView.findViewById(id);
      if (layoutDieout == null) {
        break missingId;
      }

      id = R.id.layout_op;
      LinearLayout layoutOp = rootView.findViewById(id);
      if (layoutOp == null) {
        break missingId;
      }

      id = R.id.layout_pop;
      LinearLayout layoutPop = rootView.findViewById(id);
      if (layoutPop == null) {
        break missingId;
      }

      id = R.id.qrb_order;
      QMUIRoundButton qrbOrder = rootView.findViewById(id);
      if (qrbOrder == null) {
        break missingId;
      }

      id = R.id.scorll;
      NestedScrollView scorll = rootView.findViewById(id);
      if (scorll == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_backup;
      TextView tvBackup = rootView.findViewById(id);
      if (tvBackup == null) {
        break missingId;
      }

      id = R.id.tv_bid;
      TextView tvBid = rootView.findViewById(id);
      if (tvBid == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dieout;
      TextView tvDieout = rootView.findViewById(id);
      if (tvDieout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a view whose class is not RelativeLayout is passed
      // to bind, even when every child id is present.
      return new ActivityPersonelBidBinding((RelativeLayout) rootView, iv, layoutBackup, layoutBid,
          layoutBidOp, layoutContact, layoutDieout, layoutOp, layoutPop, qrbOrder, scorll, topbar,
          tvBackup, tvBid, tvContact, tvContent, tvDieout);
    }
    // Turns the numeric id into its resource name so the message shows which view is absent rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
