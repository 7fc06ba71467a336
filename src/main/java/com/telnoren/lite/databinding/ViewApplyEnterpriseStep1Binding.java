/*
 * Binds the view_apply_enterprise_step1 layout to typed fields. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves twenty-three child views by id, in field order,
 * and passes them with the root to the private constructor. A missing child ends bind with an
 * exception naming its id, so a returned instance has no null field. The children are a mix of
 * QMUI widgets, plain image and text views, and two EditText fields, and the root must be a
 * LinearLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ViewApplyEnterpriseStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivCard1;

  @NonNull
  public final ImageView ivCard1Zz;

  @NonNull
  public final QMUIRadiusImageView2 ivCard2;

  @NonNull
  public final ImageView ivCard2Zz;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final QMUIRadiusImageView2 ivZhizhao;

  @NonNull
  public final ImageView ivZhizhaoZz;

  @NonNull
  public final QMUIRoundButton qrbType1;

  @NonNull
  public final QMUIRoundButton qrbType2;

  @NonNull
  public final QMUIRoundButton qrbType3;

  @NonNull
  public final RelativeLayout rlCard1;

  @NonNull
  public final RelativeLayout rlCard2;

  @NonNull
  public final RelativeLayout rlZhizhao;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  @NonNull
  public final TextView tvCompany;

  /**
   * Typed as EditText although named with a tv prefix. bind casts the found view to EditText, so
   * the layout must declare an EditText or a subclass under this id.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvNext;

  /**
   * Same as tvName: the view under tv_position must be an EditText or a subclass, or the cast in
   * bind fails.
   */
  @NonNull
  public final EditText tvPosition;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvZhizhao;

  /**
   * Private; bind is the only caller, and it passes only views it found.
   */
  private ViewApplyEnterpriseStep1Binding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivCard1, @NonNull ImageView ivCard1Zz,
      @NonNull QMUIRadiusImageView2 ivCard2, @NonNull ImageView ivCard2Zz,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull QMUIRadiusImageView2 ivZhizhao, @NonNull ImageView ivZhizhaoZz,
      @NonNull QMUIRoundButton qrbType1, @NonNull QMUIRoundButton qrbType2,
      @NonNull QMUIRoundButton qrbType3, @NonNull RelativeLayout rlCard1,
      @NonNull RelativeLayout rlCard2, @NonNull RelativeLayout rlZhizhao,
      @NonNull TextView tvCard1, @NonNull TextView tvCard2, @NonNull TextView tvCompany,
      @NonNull EditText tvName, @NonNull TextView tvNext, @NonNull EditText tvPosition,
      @NonNull TextView tvView, @NonNull TextView tvZhizhao) {
    this.rootView = rootView;
    this.ivCard1 = ivCard1;
    this.ivCard1Zz = ivCard1Zz;
    this.ivCard2 = ivCard2;
    this.ivCard2Zz = ivCard2Zz;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivZhizhao = ivZhizhao;
    this.ivZhizhaoZz = ivZhizhaoZz;
    this.qrbType1 = qrbType1;
    this.qrbType2 = qrbType2;
    this.qrbType3 = qrbType3;
    this.rlCard1 = rlCard1;
    this.rlCard2 = rlCard2;
    this.rlZhizhao = rlZhizhao;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvPosition = tvPosition;
    this.tvView = tvView;
    this.tvZhizhao = tvZhizhao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrower than the View type that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static ViewApplyEnterpriseStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplyEnterpriseStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_apply_enterprise_step1, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplyEnterpriseStep1Binding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and the first null breaks to the throw below. For example, if the
    // four card views resolve but iv_icon1 does not, id holds iv_icon1's id and the message names
    // it.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_card1;
      // The cast requires a QMUIRadiusImageView2 under this id; a view of another class throws
      // ClassCastException instead of the missing-view error.
      QMUIRadiusImageView2 ivCard1 = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivCard1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_card1_zz;
      ImageView ivCard1Zz = (ImageView) rootView.findViewById(id);
      if (ivCard1Zz == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_card2;
      QMUIRadiusImageView2 ivCard2 = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivCard2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_card2_zz;
      ImageView ivCard2Zz = (ImageView) rootView.findViewById(id);
      if (ivCard2Zz == null) {
        break missingId;
      }

      // This id and the other R.id entries come from com.telnoren.lite.R, while most lookups use
      // com.telnoren.parttime.R. Each must resolve to the id the layout assigned.
      id = R.id.iv_icon1;
      ImageView ivIcon1 = (ImageView) rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = (ImageView) rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = (ImageView) rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_zhizhao;
      QMUIRadiusImageView2 ivZhizhao = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivZhizhao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_zhizhao_zz;
      ImageView ivZhizhaoZz = (ImageView) rootView.findViewById(id);
      if (ivZhizhaoZz == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_type_1;
      QMUIRoundButton qrbType1 = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbType1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_type_2;
      QMUIRoundButton qrbType2 = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbType2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_type_3;
      QMUIRoundButton qrbType3 = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbType3 == null) {
        break missingId;
      }

      id = R.id.rl_card1;
      RelativeLayout rlCard1 = (RelativeLayout) rootView.findViewById(id);
      if (rlCard1 == null) {
        break missingId;
      }

      id = R.id.rl_card2;
      RelativeLayout rlCard2 = (RelativeLayout) rootView.findViewById(id);
      if (rlCard2 == null) {
        break missingId;
      }

      id = R.id.rl_zhizhao;
      RelativeLayout rlZhizhao = (RelativeLayout) rootView.findViewById(id);
      if (rlZhizhao == null) {
        break missingId;
      }

      id = R.id.tv_card1;
      TextView tvCard1 = (TextView) rootView.findViewById(id);
      if (tvCard1 == null) {
        break missingId;
      }

      id = R.id.tv_card2;
      TextView tvCard2 = (TextView) rootView.findViewById(id);
      if (tvCard2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_company;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      // This id comes from a third class, io.dcloud.base.R, and like the others it must equal the
      // id in the inflated layout for the lookup to succeed.
      id = io.dcloud.base.R.id.tv_name;
      EditText tvName = (EditText) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_position;
      EditText tvPosition = (EditText) rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_view;
      TextView tvView = (TextView) rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.tv_zhizhao;
      TextView tvZhizhao = (TextView) rootView.findViewById(id);
      if (tvZhizhao == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here.
      return new ViewApplyEnterpriseStep1Binding((LinearLayout) rootView, ivCard1, ivCard1Zz,
          ivCard2, ivCard2Zz, ivIcon1, ivIcon2, ivIcon3, ivZhizhao, ivZhizhaoZz, qrbType1, qrbType2,
          qrbType3, rlCard1, rlCard2, rlZhizhao, tvCard1, tvCard2, tvCompany, tvName, tvNext,
          tvPosition, tvView, tvZhizhao);
    }
    // getResourceName gives the package:type/entry name for the message; for an id the resources
    // do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
