/*
 * Binds the children of the layout_user_center_order layout to typed, public final fields. Callers
 * either inflate the layout through one of the inflate overloads, which both end in bind, or pass
 * an already inflated root to bind directly. bind looks up each child by id under that root and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. Only
 * when every lookup succeeds does it call the private constructor, so every field of a built
 * binding is non-null. The ids are read from several generated R classes, and the root must be a
 * QMUIRoundLinearLayout for the final cast in bind to succeed.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * All references are final, so a binding stays tied to the one view tree it was built from;
 * binding a fresh inflation of the layout needs a new instance.
 */
public final class LayoutUserCenterOrderBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, after the cast; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  /**
   * iv1 to iv4 are filled from the ids iv_1 to iv_4 in bind; the layout, tv, tvSub and qrbCout
   * fields use the same suffixes 1 to 4.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivMoreIcon;

  @NonNull
  public final ImageView ivWpbg;

  @NonNull
  public final ImageView ivWpcj;

  @NonNull
  public final ImageView ivWpjdzq;

  @NonNull
  public final ImageView ivWpservice;

  @NonNull
  public final ImageView ivWptip;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final QMUIRoundLinearLayout layoutNewmsg;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTgj;

  @NonNull
  public final QMUIRoundLinearLayout layoutWp;

  @NonNull
  public final RelativeLayout layoutWpbg;

  @NonNull
  public final RelativeLayout layoutWpcj;

  @NonNull
  public final LinearLayout layoutWpjdzq;

  @NonNull
  public final LinearLayout layoutWpservice;

  @NonNull
  public final LinearLayout llOrderAllItemContainer;

  @NonNull
  public final QMUIRoundButton qrbCout1;

  @NonNull
  public final QMUIRoundButton qrbCout2;

  @NonNull
  public final QMUIRoundButton qrbCout3;

  @NonNull
  public final QMUIRoundButton qrbCout4;

  @NonNull
  public final QMUIRoundButton qrbTgj;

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
  public final TextView tvSub1;

  @NonNull
  public final TextView tvSub2;

  @NonNull
  public final TextView tvSub3;

  @NonNull
  public final TextView tvSub4;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTgj;

  @NonNull
  public final TextView tvTgjTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWpbg;

  @NonNull
  public final TextView tvWpbgtitle;

  @NonNull
  public final TextView tvWpcj;

  @NonNull
  public final TextView tvWpcjtitle;

  @NonNull
  public final TextView tvWpjdzq;

  @NonNull
  public final TextView tvWpmore;

  @NonNull
  public final TextView tvWpservice;

  @NonNull
  public final TextView tvWptip;

  @NonNull
  public final TextView tvWptitle;

  /**
   * Declared as plain View, so callers get only the View API here and must cast before using any
   * widget-specific method.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so the only instances are those bind builds after every lookup has returned a
   * non-null view. Many parameters share a type, so swapping two arguments of the same type would
   * still compile and silently put the wrong view into a field.
   */
  private LayoutUserCenterOrderBinding(@NonNull QMUIRoundLinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView ivMoreIcon, @NonNull ImageView ivWpbg, @NonNull ImageView ivWpcj,
      @NonNull ImageView ivWpjdzq, @NonNull ImageView ivWpservice, @NonNull ImageView ivWptip,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull QMUIRoundLinearLayout layoutNewmsg,
      @NonNull RelativeLayout layoutRight, @NonNull LinearLayout layoutTgj,
      @NonNull QMUIRoundLinearLayout layoutWp, @NonNull RelativeLayout layoutWpbg,
      @NonNull RelativeLayout layoutWpcj, @NonNull LinearLayout layoutWpjdzq,
      @NonNull LinearLayout layoutWpservice, @NonNull LinearLayout llOrderAllItemContainer,
      @NonNull QMUIRoundButton qrbCout1, @NonNull QMUIRoundButton qrbCout2,
      @NonNull QMUIRoundButton qrbCout3, @NonNull QMUIRoundButton qrbCout4,
      @NonNull QMUIRoundButton qrbTgj, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvMore,
      @NonNull TextView tvSub1, @NonNull TextView tvSub2, @NonNull TextView tvSub3,
      @NonNull TextView tvSub4, @NonNull TextView tvSubtitle, @NonNull TextView tvTgj,
      @NonNull TextView tvTgjTitle, @NonNull TextView tvTitle, @NonNull TextView tvWpbg,
      @NonNull TextView tvWpbgtitle, @NonNull TextView tvWpcj, @NonNull TextView tvWpcjtitle,
      @NonNull TextView tvWpjdzq, @NonNull TextView tvWpmore, @NonNull TextView tvWpservice,
      @NonNull TextView tvWptip, @NonNull TextView tvWptitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivMoreIcon = ivMoreIcon;
    this.ivWpbg = ivWpbg;
    this.ivWpcj = ivWpcj;
    this.ivWpjdzq = ivWpjdzq;
    this.ivWpservice = ivWpservice;
    this.ivWptip = ivWptip;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layoutNewmsg = layoutNewmsg;
    this.layoutRight = layoutRight;
    this.layoutTgj = layoutTgj;
    this.layoutWp = layoutWp;
    this.layoutWpbg = layoutWpbg;
    this.layoutWpcj = layoutWpcj;
    this.layoutWpjdzq = layoutWpjdzq;
    this.layoutWpservice = layoutWpservice;
    this.llOrderAllItemContainer = llOrderAllItemContainer;
    this.qrbCout1 = qrbCout1;
    this.qrbCout2 = qrbCout2;
    this.qrbCout3 = qrbCout3;
    this.qrbCout4 = qrbCout4;
    this.qrbTgj = qrbTgj;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvMore = tvMore;
    this.tvSub1 = tvSub1;
    this.tvSub2 = tvSub2;
    this.tvSub3 = tvSub3;
    this.tvSub4 = tvSub4;
    this.tvSubtitle = tvSubtitle;
    this.tvTgj = tvTgj;
    this.tvTgjTitle = tvTgjTitle;
    this.tvTitle = tvTitle;
    this.tvWpbg = tvWpbg;
    this.tvWpbgtitle = tvWpbgtitle;
    this.tvWpcj = tvWpcj;
    this.tvWpcjtitle = tvWpcjtitle;
    this.tvWpjdzq = tvWpjdzq;
    this.tvWpmore = tvWpmore;
    this.tvWpservice = tvWpservice;
    this.tvWptip = tvWptip;
    this.tvWptitle = tvWptitle;
    this.vLine = vLine;
  }

  /**
   * The return type narrows the View return type of the ViewBinding interface to the root's
   * concrete class, so callers can use its QMUI methods without casting.
   */
  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so LayoutInflater has no container from which to build layout params for
   * the root, and nothing is attached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static LayoutUserCenterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it and
   * a null parent there throws a NullPointerException.
   */
  @NonNull
  public static LayoutUserCenterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so the call returns the layout's own root rather than
    // the parent. A given parent only supplies layout params, and attaching is done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.layout_user_center_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required view is missing the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, including one inflated elsewhere;
   * findViewById also matches rootView itself if it carries a searched id.
   */
  @NonNull
  public static LayoutUserCenterOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed check breaks out of this labeled block to the code after it, while success
    // returns from inside. So the lines after the block run only when a view is missing.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the id that
      // failed. Example: if iv_1 and iv_2 are found but iv_3 is not, the block exits with id set
      // to iv_3's value, and the message names iv_3.
      id = com.telnoren.parttime.R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_more_icon;
      ImageView ivMoreIcon = rootView.findViewById(id);
      if (ivMoreIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_wpbg;
      ImageView ivWpbg = rootView.findViewById(id);
      if (ivWpbg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_wpcj;
      ImageView ivWpcj = rootView.findViewById(id);
      if (ivWpcj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_wpjdzq;
      ImageView ivWpjdzq = rootView.findViewById(id);
      if (ivWpjdzq == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_wpservice;
      ImageView ivWpservice = rootView.findViewById(id);
      if (ivWpservice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_wptip;
      ImageView ivWptip = rootView.findViewById(id);
      if (ivWptip == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_4;
      LinearLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      // findViewById's generic result is assigned to QMUIRoundLinearLayout, so a view of another
      // class under this id throws ClassCastException here instead of being reported as missing.
      id = com.telnoren.parttime.R.id.layout_newmsg;
      QMUIRoundLinearLayout layoutNewmsg = rootView.findViewById(id);
      if (layoutNewmsg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_right;
      RelativeLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_tgj;
      LinearLayout layoutTgj = rootView.findViewById(id);
      if (layoutTgj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_wp;
      QMUIRoundLinearLayout layoutWp = rootView.findViewById(id);
      if (layoutWp == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_wpbg;
      RelativeLayout layoutWpbg = rootView.findViewById(id);
      if (layoutWpbg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_wpcj;
      RelativeLayout layoutWpcj = rootView.findViewById(id);
      if (layoutWpcj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_wpjdzq;
      LinearLayout layoutWpjdzq = rootView.findViewById(id);
      if (layoutWpjdzq == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_wpservice;
      LinearLayout layoutWpservice = rootView.findViewById(id);
      if (layoutWpservice == null) {
        break missingId;
      }

      // From here the ids come from com.telnoren.lite.R, while the lookups above use
      // com.telnoren.parttime.R. findViewById matches only the exact int held by the referenced
      // constant. Pointing a line at a different R class changes which id is searched for.
      id = R.id.llOrderAllItemContainer;
      LinearLayout llOrderAllItemContainer = rootView.findViewById(id);
      if (llOrderAllItemContainer == null) {
        break missingId;
      }

      // All four qrb_cout ids are read from com.telnoren.lite.R; the qrb_tgj lookup after them
      // goes back to com.telnoren.parttime.R.
      id = R.id.qrb_cout_1;
      QMUIRoundButton qrbCout1 = rootView.findViewById(id);
      if (qrbCout1 == null) {
        break missingId;
      }

      id = R.id.qrb_cout_2;
      QMUIRoundButton qrbCout2 = rootView.findViewById(id);
      if (qrbCout2 == null) {
        break missingId;
      }

      id = R.id.qrb_cout_3;
      QMUIRoundButton qrbCout3 = rootView.findViewById(id);
      if (qrbCout3 == null) {
        break missingId;
      }

      id = R.id.qrb_cout_4;
      QMUIRoundButton qrbCout4 = rootView.findViewById(id);
      if (qrbCout4 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_tgj;
      QMUIRoundButton qrbTgj = rootView.findViewById(id);
      if (qrbTgj == null) {
        break missingId;
      }

      // The TextView lookups also accept any TextView subclass, such as a Button, since the
      // assignment requires only that type.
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

      id = com.telnoren.parttime.R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_sub_1;
      TextView tvSub1 = rootView.findViewById(id);
      if (tvSub1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_sub_2;
      TextView tvSub2 = rootView.findViewById(id);
      if (tvSub2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_sub_3;
      TextView tvSub3 = rootView.findViewById(id);
      if (tvSub3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_sub_4;
      TextView tvSub4 = rootView.findViewById(id);
      if (tvSub4 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_tgj;
      TextView tvTgj = rootView.findViewById(id);
      if (tvTgj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_tgj_title;
      TextView tvTgjTitle = rootView.findViewById(id);
      if (tvTgjTitle == null) {
        break missingId;
      }

      // This id is read from com.telnoren.base.R, unlike its neighbours.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_wpbg;
      TextView tvWpbg = rootView.findViewById(id);
      if (tvWpbg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_wpbgtitle;
      TextView tvWpbgtitle = rootView.findViewById(id);
      if (tvWpbgtitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_wpcj;
      TextView tvWpcj = rootView.findViewById(id);
      if (tvWpcj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_wpcjtitle;
      TextView tvWpcjtitle = rootView.findViewById(id);
      if (tvWpcjtitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_wpjdzq;
      TextView tvWpjdzq = rootView.findViewById(id);
      if (tvWpjdzq == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_wpmore;
      TextView tvWpmore = rootView.findViewById(id);
      if (tvWpmore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_wpservice;
      TextView tvWpservice = rootView.findViewById(id);
      if (tvWpservice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_wptip;
      TextView tvWptip = rootView.findViewById(id);
      if (tvWptip == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_wptitle;
      TextView tvWptitle = rootView.findViewById(id);
      if (tvWptitle == null) {
        break missingId;
      }

      // This id comes from com.telnoren.face.R. It is kept as a plain View, so any widget type with
      // this id is accepted without a cast.
      id = com.telnoren.face.R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView is not checked
      // beforehand, so a root of any other class throws ClassCastException here even though all
      // children were found.
      return new LayoutUserCenterOrderBinding((QMUIRoundLinearLayout) rootView, iv1, iv2, iv3, iv4,
          ivMoreIcon, ivWpbg, ivWpcj, ivWpjdzq, ivWpservice, ivWptip, layout1, layout2, layout3,
          layout4, layoutNewmsg, layoutRight, layoutTgj, layoutWp, layoutWpbg, layoutWpcj,
          layoutWpjdzq, layoutWpservice, llOrderAllItemContainer, qrbCout1, qrbCout2, qrbCout3,
          qrbCout4, qrbTgj, tv1, tv2, tv3, tv4, tvMore, tvSub1, tvSub2, tvSub3, tvSub4, tvSubtitle,
          tvTgj, tvTgjTitle, tvTitle, tvWpbg, tvWpbgtitle, tvWpcj, tvWpcjtitle, tvWpjdzq, tvWpmore,
          tvWpservice, tvWptip, tvWptitle, vLine);
    }
    // getResourceName turns the int id left by the break into its package-qualified resource name
    // for the message. If rootView's Resources cannot resolve that id, it throws its own
    // NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an exception rather than by returning null, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
