/*
 * Wraps one inflated item_shop_live_task layout and exposes its nineteen child views as final
 * fields alongside the LinearLayout root. Both inflate overloads funnel into bind, which looks up
 * each child by id in a fixed order and hands them all to the private constructor, so a binding
 * exists only when every view was found. The first lookup that returns null ends the search, and
 * bind throws a NullPointerException naming that id; views after it are never checked. The ids
 * come from three R classes: this module's, com.telnoren.parttime's and com.telnoren.base's.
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
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemShopLiveTaskBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConfScoreDesc;

  @NonNull
  public final ImageView ivFinishUser1;

  @NonNull
  public final ImageView ivFinishUser2;

  @NonNull
  public final ImageView ivFinishUser3;

  @NonNull
  public final ImageView ivFinishUser4;

  @NonNull
  public final ImageView ivFinishUser5;

  @NonNull
  public final ImageView ivFinishUser6;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llFinishUser;

  /**
   * rbToDo is typed as a plain TextView while rbToLearn is a QMUIRoundButton. Each field type must
   * match the class the layout declares, because findViewById's generic result is cast on
   * assignment and a mismatch throws ClassCastException.
   */
  @NonNull
  public final TextView rbToDo;

  @NonNull
  public final QMUIRoundButton rbToLearn;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final TextView tvConfScoreDesc;

  /**
   * An ExpandableTextView from the com.ctetin library, whose id is resolved through
   * com.telnoren.parttime's R class.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemShopLiveTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivConfScoreDesc,
      @NonNull ImageView ivFinishUser1, @NonNull ImageView ivFinishUser2,
      @NonNull ImageView ivFinishUser3, @NonNull ImageView ivFinishUser4,
      @NonNull ImageView ivFinishUser5, @NonNull ImageView ivFinishUser6,
      @NonNull ImageView ivPlay, @NonNull ImageView ivTitle, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llFinishUser, @NonNull TextView rbToDo,
      @NonNull QMUIRoundButton rbToLearn, @NonNull RelativeLayout rlPlay,
      @NonNull RelativeLayout rlPreview, @NonNull TextView tvConfScoreDesc,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvFinishCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivConfScoreDesc = ivConfScoreDesc;
    this.ivFinishUser1 = ivFinishUser1;
    this.ivFinishUser2 = ivFinishUser2;
    this.ivFinishUser3 = ivFinishUser3;
    this.ivFinishUser4 = ivFinishUser4;
    this.ivFinishUser5 = ivFinishUser5;
    this.ivFinishUser6 = ivFinishUser6;
    this.ivPlay = ivPlay;
    this.ivTitle = ivTitle;
    this.ivVideo = ivVideo;
    this.llFinishUser = llFinishUser;
    this.rbToDo = rbToDo;
    this.rbToLearn = rbToLearn;
    this.rlPlay = rlPlay;
    this.rlPreview = rlPreview;
    this.tvConfScoreDesc = tvConfScoreDesc;
    this.tvContent = tvContent;
    this.tvFinishCount = tvFinishCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static ItemShopLiveTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no parent LayoutParams to resolve
    // against, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopLiveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. The parent still
    // supplies LayoutParams, and the inflated root is returned instead of the parent. Attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.item_shop_live_task, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attachment. A missing view therefore throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemShopLiveTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_confScoreDesc;
      ImageView ivConfScoreDesc = rootView.findViewById(id);
      if (ivConfScoreDesc == null) {
        break missingId;
      }

      id = R.id.iv_finish_user1;
      ImageView ivFinishUser1 = rootView.findViewById(id);
      if (ivFinishUser1 == null) {
        break missingId;
      }

      id = R.id.iv_finish_user2;
      ImageView ivFinishUser2 = rootView.findViewById(id);
      if (ivFinishUser2 == null) {
        break missingId;
      }

      id = R.id.iv_finish_user3;
      ImageView ivFinishUser3 = rootView.findViewById(id);
      if (ivFinishUser3 == null) {
        break missingId;
      }

      id = R.id.iv_finish_user4;
      ImageView ivFinishUser4 = rootView.findViewById(id);
      if (ivFinishUser4 == null) {
        break missingId;
      }

      id = R.id.iv_finish_user5;
      ImageView ivFinishUser5 = rootView.findViewById(id);
      if (ivFinishUser5 == null) {
        break missingId;
      }

      id = R.id.iv_finish_user6;
      ImageView ivFinishUser6 = rootView.findViewById(id);
      if (ivFinishUser6 == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // iv_title resolves through com.telnoren.parttime's R class. findViewById compares only the
      // integer, so the layout must carry that exact id.
      id = com.telnoren.parttime.R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_finish_user;
      LinearLayout llFinishUser = rootView.findViewById(id);
      if (llFinishUser == null) {
        break missingId;
      }

      id = R.id.rb_to_do;
      TextView rbToDo = rootView.findViewById(id);
      if (rbToDo == null) {
        break missingId;
      }

      id = R.id.rb_to_learn;
      QMUIRoundButton rbToLearn = rootView.findViewById(id);
      if (rbToLearn == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = rootView.findViewById(id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rl_preview;
      RelativeLayout rlPreview = rootView.findViewById(id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.tv_confScoreDesc;
      TextView tvConfScoreDesc = rootView.findViewById(id);
      if (tvConfScoreDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_finish_count;
      TextView tvFinishCount = rootView.findViewById(id);
      if (tvFinishCount == null) {
        break missingId;
      }

      // tv_title is resolved through com.telnoren.base's R class, a third source of ids in this
      // one layout.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local passed to the constructor here has passed its null check. The cast relies on
      // the layout's root being a LinearLayout.
      return new ItemShopLiveTaskBinding((LinearLayout) rootView, ivConfScoreDesc, ivFinishUser1,
          ivFinishUser2, ivFinishUser3, ivFinishUser4, ivFinishUser5, ivFinishUser6, ivPlay,
          ivTitle, ivVideo, llFinishUser, rbToDo, rbToLearn, rlPlay, rlPreview, tvConfScoreDesc,
          tvContent, tvFinishCount, tvTitle);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null. For
    // example, if iv_play is missing, the seven lookups before it succeed and the eighth breaks
    // out. The message then names iv_play, even if later views such as rl_play are also absent.
    // getResourceName expands the integer into the full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
