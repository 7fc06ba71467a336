/*
 * Binds the popup_comment layout, whose root is a QMUIRoundLinearLayout, and exposes nineteen
 * child views as final fields. These include text fields, a scroll view, a refresh layout, a float
 * layout and a RecyclerView. The inflate overloads create the tree and pass its root to bind. bind
 * looks up every child in a fixed order, mixing ids from several R classes, and builds the binding
 * only when all are found. Unlike the other bindings here, it has no outSideLayout field; the root
 * is reachable only through getRoot.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class PopupCommentBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final QMUIFloatLayout qflHt;

  @NonNull
  public final QMUIRoundLinearLayout qrbFollow;

  @NonNull
  public final QMUIRadiusImageView qrivFace;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlPromotions;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisCount;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind is the only caller, after all nineteen lookups have succeeded; the constructor itself
   * stores references and checks nothing.
   */
  private PopupCommentBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull LinearLayout btnComment, @NonNull LinearLayout layoutTime,
      @NonNull LinearLayout layoutTop, @NonNull QMUIFloatLayout qflHt,
      @NonNull QMUIRoundLinearLayout qrbFollow, @NonNull QMUIRadiusImageView qrivFace,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlPromotions,
      @NonNull NestedScrollView scroll, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvContent, @NonNull TextView tvDisCount,
      @NonNull TextView tvEmpty, @NonNull TextView tvFollow, @NonNull TextView tvMz,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.layoutTime = layoutTime;
    this.layoutTop = layoutTop;
    this.qflHt = qflHt;
    this.qrbFollow = qrbFollow;
    this.qrivFace = qrivFace;
    this.recyclerView = recyclerView;
    this.rlPromotions = rlPromotions;
    this.scroll = scroll;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDisCount = tvDisCount;
    this.tvEmpty = tvEmpty;
    this.tvFollow = tvFollow;
    this.tvMz = tvMz;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is QMUIRoundLinearLayout, so callers get the round layout's own API without
   * casting.
   */
  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root then has no container LayoutParams until it
   * is added somewhere.
   */
  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to the inflater; it only decides whether addView runs
   * afterwards. A true value with a null parent fails at addView.
   */
  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup below stores its id first and breaks on null, so the first absent view in this
    // order is the one reported.
    missingId: {
      // btnComment is a LinearLayout, not a Button, so the layout must declare that id on a
      // LinearLayout.
      id = com.telnoren.parttime.R.id.btnComment;
      LinearLayout btnComment = rootView.findViewById(com.telnoren.parttime.R.id.btnComment);
      if (btnComment == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(com.telnoren.parttime.R.id.layout_time);
      if (layoutTime == null) {
        break missingId;
      }

      // The ids here come from four R classes: com.telnoren.parttime, com.telnoren.base, io.dcloud.base and
      // the layout's own. Each view in popup_comment must carry the id from the class used for it.
      id = com.telnoren.base.R.id.layout_top;
      // layout_top is one of three ids in this method taken from com.telnoren.base.R; tv_time and
      // tv_title are the others.
      LinearLayout layoutTop = rootView.findViewById(com.telnoren.base.R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qfl_ht;
      QMUIFloatLayout qflHt = rootView.findViewById(com.telnoren.parttime.R.id.qfl_ht);
      if (qflHt == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_follow;
      // qrbFollow has the same QMUIRoundLinearLayout type as the root, but it is a separate child
      // found by id.
      QMUIRoundLinearLayout qrbFollow = rootView.findViewById(com.telnoren.parttime.R.id.qrb_follow);
      if (qrbFollow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qriv_face;
      QMUIRadiusImageView qrivFace = rootView.findViewById(com.telnoren.parttime.R.id.qriv_face);
      if (qrivFace == null) {
        break missingId;
      }

      // This is the same parttime recyclerView id that popswitchdemandtype uses, so each layout
      // must define a RecyclerView under it.
      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_promotions;
      LinearLayout rlPromotions = rootView.findViewById(com.telnoren.parttime.R.id.rl_promotions);
      if (rlPromotions == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(com.telnoren.parttime.R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      // bind only checks that the refresh layout exists. It sets no listeners and no state, which
      // is left to the code that holds the binding.
      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.telnoren.parttime.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(com.telnoren.parttime.R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_dis_count;
      TextView tvDisCount = rootView.findViewById(com.telnoren.parttime.R.id.tv_dis_count);
      if (tvDisCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(com.telnoren.parttime.R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      // tv_follow is the only id taken from com.telnoren.lite.R in this method.
      id = R.id.tv_follow;
      // Example of the ordering rule: if tv_follow and tv_mz are both missing, id is the lite
      // R.id.tv_follow at the break, so the message names tv_follow.
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_mz;
      TextView tvMz = rootView.findViewById(com.telnoren.parttime.R.id.tv_mz);
      if (tvMz == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      // tv_name is the only id here taken from io.dcloud.base.R.
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.telnoren.base.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups. A root of another class fails here with
      // ClassCastException, after every child check has passed.
      return new PopupCommentBinding((QMUIRoundLinearLayout) rootView, btnComment, layoutTime,
          layoutTop, qflHt, qrbFollow, qrivFace, recyclerView, rlPromotions, scroll,
          smartRefreshLayout, tvAddress, tvContent, tvDisCount, tvEmpty, tvFollow, tvMz, tvName,
          tvTime, tvTitle);
    }
    // getResourceName gives the package:type/entry name of whichever id failed. That name can come
    // from any of the R classes used above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
