/*
 * Maps the item_search_partjob_card layout onto typed fields, so callers reach its child views
 * without doing their own lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind finds fourteen children in a fixed order and hands them, with the root, to the
 * private constructor. An instance exists only when every lookup succeeds; otherwise bind throws
 * before any object is built, and all fields are final.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

public final class ItemSearchPartjobCardBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts it to RelativeLayout, so the layout's top element
   * must be that class or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutLoc;

  @NonNull
  public final LinearLayout layoutYq;

  @NonNull
  public final QMUIFloatLayout qflTag;

  @NonNull
  public final QMUIRoundButton qrbJoin;

  @NonNull
  public final QMUIRoundButton qrbType;

  /**
   * A child found by the ID root_lay from com.telnoren.parttime.R; it is a separate field from
   * rootView, which bind receives directly and never looks up.
   */
  @NonNull
  public final QMUIRoundLinearLayout rootLay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvMoney;

  /**
   * bind assigns the lookup result to this type, so the view with this ID must be a
   * MediumBoldTextView or a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvYq;

  private ItemSearchPartjobCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBone, @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutLoc,
      @NonNull LinearLayout layoutYq, @NonNull QMUIFloatLayout qflTag,
      @NonNull QMUIRoundButton qrbJoin, @NonNull QMUIRoundButton qrbType,
      @NonNull QMUIRoundLinearLayout rootLay, @NonNull TextView tvDate, @NonNull TextView tvLoc,
      @NonNull TextView tvMoney, @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvUnit,
      @NonNull TextView tvYq) {
    this.rootView = rootView;
    this.ivBone = ivBone;
    this.layoutDate = layoutDate;
    this.layoutLoc = layoutLoc;
    this.layoutYq = layoutYq;
    this.qflTag = qflTag;
    this.qrbJoin = qrbJoin;
    this.qrbType = qrbType;
    this.rootLay = rootLay;
    this.tvDate = tvDate;
    this.tvLoc = tvLoc;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvYq = tvYq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPartjobCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build LayoutParams from, so the root's layout_*
    // attributes are dropped and the caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPartjobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, since inflate would then return the parent
    // instead of the layout root that bind needs; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_search_partjob_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPartjobCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so after a break id names the first missing
    // view. For example, if layoutDate is absent, no later lookup runs and the error carries the
    // name of R.id.layoutDate. A view that is present but hidden is still found.
    missingId: {
      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = rootView.findViewById(id);
      if (layoutDate == null) {
        break missingId;
      }

      // This constant comes from com.telnoren.parttime.R, not this module's R. The view in the layout
      // must carry that ID.
      id = com.telnoren.parttime.R.id.layoutLoc;
      LinearLayout layoutLoc = rootView.findViewById(id);
      if (layoutLoc == null) {
        break missingId;
      }

      id = R.id.layoutYq;
      LinearLayout layoutYq = rootView.findViewById(id);
      if (layoutYq == null) {
        break missingId;
      }

      id = R.id.qflTag;
      QMUIFloatLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = R.id.qrbJoin;
      QMUIRoundButton qrbJoin = rootView.findViewById(id);
      if (qrbJoin == null) {
        break missingId;
      }

      id = R.id.qrbType;
      QMUIRoundButton qrbType = rootView.findViewById(id);
      if (qrbType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.root_lay;
      QMUIRoundLinearLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLoc;
      TextView tvLoc = rootView.findViewById(id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // tvTitle is resolved through com.telnoren.base.R, a third resource class besides this
      // module's R and the parttime one.
      id = com.telnoren.base.R.id.tvTitle;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvYq;
      TextView tvYq = rootView.findViewById(id);
      if (tvYq == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even though all
      // lookups succeeded.
      return new ItemSearchPartjobCardBinding((RelativeLayout) rootView, ivBone, layoutDate,
          layoutLoc, layoutYq, qflTag, qrbJoin, qrbType, rootLay, tvDate, tvLoc, tvMoney, tvTitle,
          tvUnit, tvYq);
    }
    // getResourceName turns the numeric ID into package:type/entry form for the message, for
    // example ending in id/layoutDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
