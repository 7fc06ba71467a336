/*
 * Turns the item_user_parttime layout into a holder of typed view references for its image, text,
 * layout and button children. inflate creates the tree and hands the root to bind. bind casts the
 * root to RelativeLayout for flRoot, looks up twenty-three children by id in a fixed order, and
 * passes them with the root to the private constructor. No binding is created unless every lookup
 * returns a view, so each public field is non-null for the binding's lifetime. The first missing
 * id aborts bind with a NullPointerException that names it.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemUserParttimeBinding implements ViewBinding {
  /**
   * Same object as flRoot. It is exposed only through getRoot, which ViewBinding callers use to
   * attach or display the item.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivJl;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout lUnread;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llWs;

  @NonNull
  public final QMUIRoundButton qrb1;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvWs;

  /**
   * Arguments are positional, and many share a widget type. Swapping two TextViews in the call at
   * the end of bind would compile but bind the wrong views. A new view needs a field, a parameter
   * here, an assignment and a matching argument in that call.
   */
  private ItemUserParttimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flRoot, @NonNull ImageView ivArrow, @NonNull ImageView ivJl,
      @NonNull ImageView ivLine, @NonNull LinearLayout lUnread, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout llWs, @NonNull QMUIRoundButton qrb1, @NonNull RelativeLayout rlTop,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvMore, @NonNull TextView tvScore, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvWs) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivArrow = ivArrow;
    this.ivJl = ivJl;
    this.ivLine = ivLine;
    this.lUnread = lUnread;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llWs = llWs;
    this.qrb1 = qrb1;
    this.rlTop = rlTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvMore = tvMore;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvWs = tvWs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserParttimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserParttimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. Attachment happens
    // below only when asked, and then parent must not be null. The one-argument inflate passes
    // null, so there the root gets no params from a container.
    View root = inflater.inflate(R.layout.item_user_parttime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserParttimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is used directly as flRoot rather than looked up. If the layout's top element is
      // not a RelativeLayout, this cast fails first, with ClassCastException.
      RelativeLayout flRoot = (RelativeLayout) rootView;

      // findViewById infers its target type from the declared variable. A view of another class
      // under this id therefore throws ClassCastException here instead of returning null, and only
      // an absent id reaches the break.
      id = com.telnoren.parttime.R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_jl;
      ImageView ivJl = rootView.findViewById(id);
      if (ivJl == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_unread;
      LinearLayout lUnread = rootView.findViewById(id);
      if (lUnread == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_ws;
      LinearLayout llWs = rootView.findViewById(id);
      if (llWs == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_1;
      QMUIRoundButton qrb1 = rootView.findViewById(id);
      if (qrb1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // Lookups stop at the first gap, so several missing ids are reported one per run. With tv_1
      // and tv_2 both absent, the message names tv_1, and tv_2 shows up only after tv_1 is
      // restored.
      id = com.telnoren.parttime.R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // This id is referenced through com.telnoren.base.R, unlike its neighbours from
      // com.telnoren.parttime.R. Moving or renaming it means keeping it visible from that R class.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_title_4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ws;
      TextView tvWs = rootView.findViewById(id);
      if (tvWs == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. The (RelativeLayout) cast repeats the one made
      // for flRoot, so rootView and flRoot refer to one object.
      return new ItemUserParttimeBinding((RelativeLayout) rootView, flRoot, ivArrow, ivJl, ivLine,
          lUnread, ll1, ll2, ll3, ll4, llWs, qrb1, rlTop, tv1, tv2, tv3, tv4, tvMore, tvScore,
          tvTitle, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvWs);
    }
    // getResourceName turns the stored int id into a package:type/name string, so the message says
    // which layout entry is absent, for example the tv_score entry if that lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
