/*
 * Wraps the inflated layout_recycler_view_item hierarchy in one object that holds a typed
 * reference to each named child view, plus a nested binding for the service card. Callers either
 * use one of the two inflate methods, which both end in bind, or pass an already inflated view
 * straight to bind. bind resolves every ID once, in field order, and hands the results to the
 * private constructor, so each public field is non-null after construction and needs no later
 * lookup. If a required view is absent, no binding is built and a NullPointerException naming that
 * resource is thrown instead.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class LayoutRecyclerViewItemBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which the ViewBinding interface
   * requires, while the child fields below are public final so callers read them directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flAdver;

  @NonNull
  public final FrameLayout flCsj;

  @NonNull
  public final FrameLayout fmRoot;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPinlun;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RelativeLayout lCsj;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final RelativeLayout layoutVideoTitle;

  @NonNull
  public final QMUIRoundButton qrbNext;

  @NonNull
  public final QMUIRoundButton qrbView;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final RelativeLayout rlConntainer;

  @NonNull
  public final LinearLayout rlOp;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvAdHint;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvPinlun;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ExpandableTextView tvVideoTitle;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvZan;

  /**
   * Holds a binding object rather than a View: bind wraps the v_service view with
   * ItemAdverServiceCardBinding.bind, so the card's own children are reached through this field's
   * fields.
   */
  @NonNull
  public final ItemAdverServiceCardBinding vService;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor just stores them and does no validation of its own.
   */
  private LayoutRecyclerViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flAdver, @NonNull FrameLayout flCsj, @NonNull FrameLayout fmRoot,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCollect, @NonNull ImageView ivCover,
      @NonNull ImageView ivPinlun, @NonNull ImageView ivPlay, @NonNull ImageView ivShare,
      @NonNull ImageView ivZan, @NonNull RelativeLayout lCsj, @NonNull LinearLayout layoutComment,
      @NonNull RelativeLayout layoutVideoTitle, @NonNull QMUIRoundButton qrbNext,
      @NonNull QMUIRoundButton qrbView, @NonNull QMUIRadiusImageView2 qrivAvatar,
      @NonNull RelativeLayout rlConntainer, @NonNull LinearLayout rlOp,
      @NonNull RelativeLayout rlOther, @NonNull AppCompatSeekBar seekbar,
      @NonNull TextView tvAdHint, @NonNull TextView tvAuthor, @NonNull TextView tvCollect,
      @NonNull TextView tvPinlun, @NonNull TextView tvShare, @NonNull ExpandableTextView tvVideoTitle,
      @NonNull TextView tvView, @NonNull TextView tvZan, @NonNull ItemAdverServiceCardBinding vService) {
    this.rootView = rootView;
    this.flAdver = flAdver;
    this.flCsj = flCsj;
    this.fmRoot = fmRoot;
    this.ivAdd = ivAdd;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivPinlun = ivPinlun;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.ivZan = ivZan;
    this.lCsj = lCsj;
    this.layoutComment = layoutComment;
    this.layoutVideoTitle = layoutVideoTitle;
    this.qrbNext = qrbNext;
    this.qrbView = qrbView;
    this.qrivAvatar = qrivAvatar;
    this.rlConntainer = rlConntainer;
    this.rlOp = rlOp;
    this.rlOther = rlOther;
    this.seekbar = seekbar;
    this.tvAdHint = tvAdHint;
    this.tvAuthor = tvAuthor;
    this.tvCollect = tvCollect;
    this.tvPinlun = tvPinlun;
    this.tvShare = tvShare;
    this.tvVideoTitle = tvVideoTitle;
    this.tvView = tvView;
    this.tvZan = tvZan;
    this.vService = vService;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, which is the outermost view of the
   * item.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated detached, so the layout_ attributes on the root element
   * are not resolved against any parent.
   */
  @NonNull
  public static LayoutRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root get layout params generated
    // by parent while still returning the inflated view itself, which bind needs; with attach set
    // to true, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.layout_recycler_view_item, parent, false);
    if (attachToParent) {
      // Adding here, after inflation, attaches the view with the params produced by the inflate
      // call above.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches rootView and its descendants, and the first one that returns null leaves
   * the labeled block early with its ID still in id for the error below. A view that is found but
   * has the wrong class fails at its cast with ClassCastException and never reaches the missing-ID
   * message.
   */
  @NonNull
  public static LayoutRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the ID of the failed lookup survives the break.
    int id;
    missingId: {
      id = R.id.fl_adver;
      LinearLayout flAdver = (LinearLayout) rootView.findViewById(id);
      if (flAdver == null) {
        break missingId;
      }

      id = R.id.fl_csj;
      FrameLayout flCsj = (FrameLayout) rootView.findViewById(id);
      if (flCsj == null) {
        break missingId;
      }

      id = R.id.fm_root;
      FrameLayout fmRoot = (FrameLayout) rootView.findViewById(id);
      if (fmRoot == null) {
        break missingId;
      }

      // This lookup and several below take their ID from com.telnoren.parttime.R instead of the
      // imported com.telnoren.lite.R, so the view must carry that exact ID to be found.
      id = com.telnoren.parttime.R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_pinlun;
      ImageView ivPinlun = (ImageView) rootView.findViewById(id);
      if (ivPinlun == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = (ImageView) rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.l_csj;
      RelativeLayout lCsj = (RelativeLayout) rootView.findViewById(id);
      if (lCsj == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      LinearLayout layoutComment = (LinearLayout) rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_video_title;
      RelativeLayout layoutVideoTitle = (RelativeLayout) rootView.findViewById(id);
      if (layoutVideoTitle == null) {
        break missingId;
      }

      id = R.id.qrb_next;
      QMUIRoundButton qrbNext = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbNext == null) {
        break missingId;
      }

      id = R.id.qrb_view;
      QMUIRoundButton qrbView = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qriv_avatar;
      QMUIRadiusImageView2 qrivAvatar = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (qrivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_conntainer;
      RelativeLayout rlConntainer = (RelativeLayout) rootView.findViewById(id);
      if (rlConntainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_op;
      LinearLayout rlOp = (LinearLayout) rootView.findViewById(id);
      if (rlOp == null) {
        break missingId;
      }

      id = R.id.rl_other;
      RelativeLayout rlOther = (RelativeLayout) rootView.findViewById(id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = (AppCompatSeekBar) rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_ad_hint;
      TextView tvAdHint = (TextView) rootView.findViewById(id);
      if (tvAdHint == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = (TextView) rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_pinlun;
      TextView tvPinlun = (TextView) rootView.findViewById(id);
      if (tvPinlun == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      ExpandableTextView tvVideoTitle = (ExpandableTextView) rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_view;
      TextView tvView = (TextView) rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = (TextView) rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; its contents are
      // handled by the nested binding.
      id = R.id.v_service;
      View vService = rootView.findViewById(id);
      if (vService == null) {
        break missingId;
      }
      // Any checks on the card's own children happen inside ItemAdverServiceCardBinding.bind, and
      // only after every view of this layout has been found.
      ItemAdverServiceCardBinding binding_vService = ItemAdverServiceCardBinding.bind(vService);

      // The cast of rootView to RelativeLayout happens only now, after all lookups succeed, so a
      // root of another type surfaces here as ClassCastException.
      return new LayoutRecyclerViewItemBinding((RelativeLayout) rootView, flAdver, flCsj, fmRoot,
          ivAdd, ivCollect, ivCover, ivPinlun, ivPlay, ivShare, ivZan, lCsj, layoutComment,
          layoutVideoTitle, qrbNext, qrbView, qrivAvatar, rlConntainer, rlOp, rlOther, seekbar,
          tvAdHint, tvAuthor, tvCollect, tvPinlun, tvShare, tvVideoTitle, tvView, tvZan,
          binding_vService);
    }
    // Reached only through a break; getResourceName turns the integer ID into its full resource
    // name, so a null result for R.id.seekbar gives a message ending in id/seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout without a required view fails at bind time, not later on the
    // first access to a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
