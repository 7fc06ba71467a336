/*
 * Binds the dialog_demand_skill layout, whose root is a QMUIRoundLinearLayout, to seven typed
 * child fields. inflate builds the tree and passes the root to bind. bind finds each child by ID
 * in declaration order and throws at the first one that is absent; otherwise it calls the private
 * constructor, which only stores the references. A binding that bind returns therefore has no null
 * fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class DialogDemandSkillBinding implements ViewBinding {
  /**
   * getRoot returns this with its QMUI type, so callers can use QMUIRoundLinearLayout methods
   * without a cast.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final LinearLayout llOneBtn;

  @NonNull
  public final LinearLayout llTwoBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogDemandSkillBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundButton btnSure, @NonNull LinearLayout llOneBtn,
      @NonNull LinearLayout llTwoBtn, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.llOneBtn = llOneBtn;
    this.llTwoBtn = llTwoBtn;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDemandSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDemandSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root itself comes back. With attachToParent
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_demand_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDemandSkillBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported by name.
    int id;
    missingId: {
      // btn_sure, ll_one_btn, ll_two_btn and tv_sure resolve through this module's R. tv_cancel,
      // tv_content and tv_title resolve through other modules' R classes.
      id = R.id.btn_sure;
      QMUIRoundButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ll_one_btn;
      LinearLayout llOneBtn = rootView.findViewById(id);
      if (llOneBtn == null) {
        break missingId;
      }

      id = R.id.ll_two_btn;
      LinearLayout llTwoBtn = rootView.findViewById(id);
      if (llTwoBtn == null) {
        break missingId;
      }

      // IDs here mix this module's R with the com.taobao.weex, com.telnoren.parttime and com.telnoren.base R
      // classes. Each lookup succeeds only if the layout uses that same ID value.
      id = com.taobao.weex.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to QMUIRoundLinearLayout only here, after all seven children are found. A
      // root of another type fails with ClassCastException at this line.
      return new DialogDemandSkillBinding((QMUIRoundLinearLayout) rootView, btnSure, llOneBtn,
          llTwoBtn, tvCancel, tvContent, tvSure, tvTitle);
    }
    // Example: with only llTwoBtn absent, id stays at R.id.ll_two_btn and the message carries that
    // name. tvCancel and the lookups after it are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
