/*
 * Holds the views of dialog_label_detail under a LinearLayout root. There are nine children: a
 * QMUI round button, two ImageViews, a RelativeLayout, a nested LinearLayout, a LabelDialogLayout,
 * a plain View and two TextViews. inflate builds the tree from this module's layout, and bind
 * finds each child in declaration order. bind stops at the first missing child and throws with its
 * id. Every field is set from a successful lookup, so none is null once the holder exists.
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
import com.alvatia.widget.LabelLayout.LabelDialogLayout;

public final class DialogLabelDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnThirdLabel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIdentifyIcon;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final LinearLayout llBiaoshiCompany;

  /**
   * LabelDialogLayout comes from com.alvatia.widget.LabelLayout. The view carrying mLabelLayout
   * must be that class, or the lookup's assignment fails.
   */
  @NonNull
  public final LabelDialogLayout mLabelLayout;

  /**
   * Typed only as View, so any widget carrying the temp id is accepted.
   */
  @NonNull
  public final View temp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogLabelDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnThirdLabel, @NonNull ImageView ivClose,
      @NonNull ImageView ivIdentifyIcon, @NonNull RelativeLayout layoutMore,
      @NonNull LinearLayout llBiaoshiCompany, @NonNull LabelDialogLayout mLabelLayout,
      @NonNull View temp, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnThirdLabel = btnThirdLabel;
    this.ivClose = ivClose;
    this.ivIdentifyIcon = ivIdentifyIcon;
    this.layoutMore = layoutMore;
    this.llBiaoshiCompany = llBiaoshiCompany;
    this.mLabelLayout = mLabelLayout;
    this.temp = temp;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLabelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLabelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes the root's layout params. The view is attached below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_label_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLabelDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The round button is checked first, so when several views are missing the message names
      // btnThirdLabel.
      id = com.telnoren.parttime.R.id.btnThirdLabel;
      QMUIRoundButton btnThirdLabel = rootView.findViewById(id);
      if (btnThirdLabel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivIdentifyIcon;
      ImageView ivIdentifyIcon = rootView.findViewById(id);
      if (ivIdentifyIcon == null) {
        break missingId;
      }

      // Only layoutMore uses this module's R. The other ids come from com.telnoren.parttime.R, or
      // com.telnoren.base.R for tvTitle, and the layout's views must carry those same ids.
      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llBiaoshiCompany;
      LinearLayout llBiaoshiCompany = rootView.findViewById(id);
      if (llBiaoshiCompany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLabelLayout;
      // If a view of another class carries this id, the assignment throws ClassCastException
      // rather than breaking to the missing-id path.
      LabelDialogLayout mLabelLayout = rootView.findViewById(id);
      if (mLabelLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // tvTitle is the last lookup. Reaching the constructor call below requires all nine views to
      // have been found.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Swapping the two
      // ImageViews or the two TextViews would still compile but bind each field to the wrong view.
      return new DialogLabelDetailBinding((LinearLayout) rootView, btnThirdLabel, ivClose,
          ivIdentifyIcon, layoutMore, llBiaoshiCompany, mLabelLayout, temp, tvContent, tvTitle);
    }
    // Example: a layout without llBiaoshiCompany passes the first four lookups and breaks at the
    // fifth, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
