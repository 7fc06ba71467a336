/*
 * Gives typed access to the item_demandstatus layout, which has a ConstraintLayout root and
 * twenty-one child views held in final fields. inflate creates the view tree and passes its root
 * to bind, and callers holding an already inflated root can call bind directly. bind resolves each
 * id in a fixed order and leaves the labelled block on the first null. The id is then turned into
 * its resource name for a NullPointerException. The ids come from this module's R and from
 * com.telnoren.parttime.R, com.telnoren.base.R and com.telnoren.face.R, and lookup matches only on
 * the integer values.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemDemandstatusBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is kept private, unlike the child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutVas;

  @NonNull
  public final LinearLayout layoutVasZd;

  @NonNull
  public final LinearLayout newestTrends;

  @NonNull
  public final TextView newestTrendsDate;

  @NonNull
  public final TextView newestTrendsDesc;

  @NonNull
  public final QMUIRoundButton rbMajor;

  @NonNull
  public final QMUIRoundButton rbMinor;

  @NonNull
  public final TextView rbType;

  @NonNull
  public final LinearLayout relativeOrder;

  @NonNull
  public final TextView relativeOrderTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVasOp;

  @NonNull
  public final TextView tvVasTitle;

  @NonNull
  public final TextView tvZd1;

  @NonNull
  public final TextView tvZd2;

  /**
   * These three fields are QMUIRoundButton despite the tv prefix. Their lookups cast to that
   * class, so the layout must declare them as such.
   */
  @NonNull
  public final QMUIRoundButton tvZdH;

  @NonNull
  public final QMUIRoundButton tvZdM;

  @NonNull
  public final QMUIRoundButton tvZdS;

  @NonNull
  public final TextView tvZdTitle;

  @NonNull
  public final View vLine;

  private ItemDemandstatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutVas, @NonNull LinearLayout layoutVasZd,
      @NonNull LinearLayout newestTrends, @NonNull TextView newestTrendsDate,
      @NonNull TextView newestTrendsDesc, @NonNull QMUIRoundButton rbMajor,
      @NonNull QMUIRoundButton rbMinor, @NonNull TextView rbType,
      @NonNull LinearLayout relativeOrder, @NonNull TextView relativeOrderTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvVasOp,
      @NonNull TextView tvVasTitle, @NonNull TextView tvZd1, @NonNull TextView tvZd2,
      @NonNull QMUIRoundButton tvZdH, @NonNull QMUIRoundButton tvZdM,
      @NonNull QMUIRoundButton tvZdS, @NonNull TextView tvZdTitle, @NonNull View vLine) {
    // Private, so instances come only from bind, which passes a constructor argument only after
    // its lookup returned non-null.
    this.rootView = rootView;
    this.layoutVas = layoutVas;
    this.layoutVasZd = layoutVasZd;
    this.newestTrends = newestTrends;
    this.newestTrendsDate = newestTrendsDate;
    this.newestTrendsDesc = newestTrendsDesc;
    this.rbMajor = rbMajor;
    this.rbMinor = rbMinor;
    this.rbType = rbType;
    this.relativeOrder = relativeOrder;
    this.relativeOrderTitle = relativeOrderTitle;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvVasOp = tvVasOp;
    this.tvVasTitle = tvVasTitle;
    this.tvZd1 = tvZd1;
    this.tvZd2 = tvZd2;
    this.tvZdH = tvZdH;
    this.tvZdM = tvZdM;
    this.tvZdS = tvZdS;
    this.tvZdTitle = tvZdTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandstatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params. The actual attach is the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_demandstatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandstatusBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the code after the labelled block can report the exact view
    // that was absent.
    int id;
    missingId: {
      // Lookups run in field order. If several views are absent, only the first in this order,
      // starting from layout_vas, is reported.
      id = R.id.layout_vas;
      LinearLayout layoutVas = (LinearLayout) rootView.findViewById(id);
      if (layoutVas == null) {
        break missingId;
      }

      id = R.id.layout_vas_zd;
      LinearLayout layoutVasZd = (LinearLayout) rootView.findViewById(id);
      if (layoutVasZd == null) {
        break missingId;
      }

      id = R.id.newest_trends;
      LinearLayout newestTrends = (LinearLayout) rootView.findViewById(id);
      if (newestTrends == null) {
        break missingId;
      }

      id = R.id.newest_trends_date;
      TextView newestTrendsDate = (TextView) rootView.findViewById(id);
      if (newestTrendsDate == null) {
        break missingId;
      }

      id = R.id.newest_trends_desc;
      TextView newestTrendsDesc = (TextView) rootView.findViewById(id);
      if (newestTrendsDesc == null) {
        break missingId;
      }

      id = R.id.rb_major;
      // A findViewById result is cast without a type check, so a view of another class under
      // rb_major throws ClassCastException, not the missing-view error.
      QMUIRoundButton rbMajor = (QMUIRoundButton) rootView.findViewById(id);
      if (rbMajor == null) {
        break missingId;
      }

      id = R.id.rb_minor;
      QMUIRoundButton rbMinor = (QMUIRoundButton) rootView.findViewById(id);
      if (rbMinor == null) {
        break missingId;
      }

      id = R.id.rb_type;
      TextView rbType = (TextView) rootView.findViewById(id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.relative_order;
      LinearLayout relativeOrder = (LinearLayout) rootView.findViewById(id);
      if (relativeOrder == null) {
        break missingId;
      }

      // Ids from com.telnoren.parttime.R are matched by integer. The layout views must use these exact
      // ids, not same-named ones from another R.
      id = com.telnoren.parttime.R.id.relative_order_title;
      TextView relativeOrderTitle = (TextView) rootView.findViewById(id);
      if (relativeOrderTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Id from com.telnoren.base.R, matched by value the same way.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vas_op;
      TextView tvVasOp = (TextView) rootView.findViewById(id);
      if (tvVasOp == null) {
        break missingId;
      }

      id = R.id.tv_vas_title;
      TextView tvVasTitle = (TextView) rootView.findViewById(id);
      if (tvVasTitle == null) {
        break missingId;
      }

      id = R.id.tv_zd_1;
      TextView tvZd1 = (TextView) rootView.findViewById(id);
      if (tvZd1 == null) {
        break missingId;
      }

      id = R.id.tv_zd_2;
      TextView tvZd2 = (TextView) rootView.findViewById(id);
      if (tvZd2 == null) {
        break missingId;
      }

      id = R.id.tv_zd_h;
      QMUIRoundButton tvZdH = (QMUIRoundButton) rootView.findViewById(id);
      if (tvZdH == null) {
        break missingId;
      }

      id = R.id.tv_zd_m;
      QMUIRoundButton tvZdM = (QMUIRoundButton) rootView.findViewById(id);
      if (tvZdM == null) {
        break missingId;
      }

      id = R.id.tv_zd_s;
      QMUIRoundButton tvZdS = (QMUIRoundButton) rootView.findViewById(id);
      if (tvZdS == null) {
        break missingId;
      }

      id = R.id.tv_zd_title;
      TextView tvZdTitle = (TextView) rootView.findViewById(id);
      if (tvZdTitle == null) {
        break missingId;
      }

      // Id from com.telnoren.face.R. It must equal the id the layout gives this view.
      id = com.telnoren.face.R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reaching this return means all twenty-one lookups succeeded, so every @NonNull field is
      // set. The root cast requires a ConstraintLayout.
      return new ItemDemandstatusBinding((ConstraintLayout) rootView, layoutVas, layoutVasZd,
          newestTrends, newestTrendsDate, newestTrendsDesc, rbMajor, rbMinor, rbType, relativeOrder,
          relativeOrderTitle, tvStatus, tvTitle, tvVasOp, tvVasTitle, tvZd1, tvZd2, tvZdH, tvZdM,
          tvZdS, tvZdTitle, vLine);
    }
    // getResourceName maps the failing id back to its resource name. For example, if tv_zd_m is
    // absent, the lookups through tv_zd_h succeed and the message names tv_zd_m.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
