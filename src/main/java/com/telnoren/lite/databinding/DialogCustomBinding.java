/*
 * Binds the dialog_custom layout to ten child views and its LinearLayout root. inflate builds the
 * view tree and bind looks up each child by ID in a fixed order, stopping at the first one missing
 * with a NullPointerException that names it; only when all are found does it call the private
 * constructor. The IDs come from four different R classes, so every lookup depends only on the int
 * value matching the one the layout assigns.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the QMUI round button class, so the view with btn_sure in the layout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final LinearLayout llOneBtn;

  @NonNull
  public final LinearLayout llTwoBtn;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnSure,
      @NonNull LinearLayout llOneBtn, @NonNull LinearLayout llTwoBtn, @NonNull ImageView mIvClose,
      @NonNull TextView mTvTips, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvContent1, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.llOneBtn = llOneBtn;
    this.llTwoBtn = llTwoBtn;
    this.mIvClose = mIvClose;
    this.mTvTips = mTvTips;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no LayoutParams are made for the root, so whoever adds this view to a
    // container must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately so bind receives the
    // dialog's root, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because id is set before every lookup, a break leaves it holding the ID of the first
      // missing view for the message below.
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

      // mIvClose, mTvTips and tv_content read their IDs from one other module's R class, tv_cancel
      // from a second and tv_title from a third.
      id = com.telnoren.parttime.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTips;
      TextView mTvTips = rootView.findViewById(id);
      if (mTvTips == null) {
        break missingId;
      }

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

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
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

      // The root must be a LinearLayout; any other class throws ClassCastException after all ten
      // lookups have passed.
      return new DialogCustomBinding((LinearLayout) rootView, btnSure, llOneBtn, llTwoBtn, mIvClose,
          mTvTips, tvCancel, tvContent, tvContent1, tvSure, tvTitle);
    }
    // The failed ID is looked up as a resource name so the exception message states which view the
    // layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
