/*
 * Binds the dialog_index_pub layout, whose root is a QMUIRoundLinearLayout. It exposes a
 * ConvenientBanner, a close container, three QMUIRoundLinearLayout containers, three icons, six
 * text views, and further plain and round layouts. The inflate overloads turn the layout into a
 * view tree and pass its root to bind. bind runs seventeen lookups in a fixed order, stops at the
 * first id not found, and otherwise returns a binding holding every reference. Each found view
 * must be an instance of the declared class, including the ConvenientBanner and QMUI round-layout
 * types, or the assignment throws ClassCastException.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class DialogIndexPubBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ConvenientBanner cbLg;

  /**
   * The close control is held as a QMUIRoundRelativeLayout, not an ImageView, so image-specific
   * methods are not available on this field.
   */
  @NonNull
  public final QMUIRoundRelativeLayout ivClose;

  @NonNull
  public final ImageView ivOneIcon;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final LinearLayout lRow;

  @NonNull
  public final LinearLayout lTwo;

  @NonNull
  public final QMUIRoundRelativeLayout qrLg;

  @NonNull
  public final QMUIRoundLinearLayout qrlPubOne;

  @NonNull
  public final QMUIRoundLinearLayout qrlPubService;

  @NonNull
  public final QMUIRoundLinearLayout qrlPubTask;

  @NonNull
  public final TextView tvOneSubTitle;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvServiceSubTitle;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTaskSubTitle;

  @NonNull
  public final TextView tvTaskTitle;

  private DialogIndexPubBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ConvenientBanner cbLg, @NonNull QMUIRoundRelativeLayout ivClose,
      @NonNull ImageView ivOneIcon, @NonNull ImageView ivServiceIcon, @NonNull ImageView ivTaskIcon,
      @NonNull LinearLayout lRow, @NonNull LinearLayout lTwo, @NonNull QMUIRoundRelativeLayout qrLg,
      @NonNull QMUIRoundLinearLayout qrlPubOne, @NonNull QMUIRoundLinearLayout qrlPubService,
      @NonNull QMUIRoundLinearLayout qrlPubTask, @NonNull TextView tvOneSubTitle,
      @NonNull TextView tvOneTitle, @NonNull TextView tvServiceSubTitle,
      @NonNull TextView tvServiceTitle, @NonNull TextView tvTaskSubTitle,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.cbLg = cbLg;
    this.ivClose = ivClose;
    this.ivOneIcon = ivOneIcon;
    this.ivServiceIcon = ivServiceIcon;
    this.ivTaskIcon = ivTaskIcon;
    this.lRow = lRow;
    this.lTwo = lTwo;
    this.qrLg = qrLg;
    this.qrlPubOne = qrlPubOne;
    this.qrlPubService = qrlPubService;
    this.qrlPubTask = qrlPubTask;
    this.tvOneSubTitle = tvOneSubTitle;
    this.tvOneTitle = tvOneTitle;
    this.tvServiceSubTitle = tvServiceSubTitle;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTaskSubTitle = tvTaskSubTitle;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndexPubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndexPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is referenced through the imported com.telnoren.lite.R, whichever class each
    // child id below is read from.
    View root = inflater.inflate(R.layout.dialog_index_pub, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndexPubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The ids mix com.telnoren.lite.R and com.telnoren.parttime.R. Only the integer reaches findViewById,
      // so each must equal the id in the layout.
      id = R.id.cb_lg;
      ConvenientBanner cbLg = rootView.findViewById(id);
      if (cbLg == null) {
        break missingId;
      }

      // ivClose is read from com.telnoren.parttime.R, while the three icon ids after it come from
      // com.telnoren.lite.R.
      id = com.telnoren.parttime.R.id.ivClose;
      QMUIRoundRelativeLayout ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivOneIcon;
      ImageView ivOneIcon = rootView.findViewById(id);
      if (ivOneIcon == null) {
        break missingId;
      }

      id = R.id.ivServiceIcon;
      ImageView ivServiceIcon = rootView.findViewById(id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.ivTaskIcon;
      ImageView ivTaskIcon = rootView.findViewById(id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      // The view is looked up under l_row, but the field is named lRow, so searching for the field
      // name will not find the layout id. The same holds for l_two and lTwo.
      id = R.id.l_row;
      LinearLayout lRow = rootView.findViewById(id);
      if (lRow == null) {
        break missingId;
      }

      id = R.id.l_two;
      LinearLayout lTwo = rootView.findViewById(id);
      if (lTwo == null) {
        break missingId;
      }

      id = R.id.qr_lg;
      QMUIRoundRelativeLayout qrLg = rootView.findViewById(id);
      if (qrLg == null) {
        break missingId;
      }

      id = R.id.qrl_pub_one;
      QMUIRoundLinearLayout qrlPubOne = rootView.findViewById(id);
      if (qrlPubOne == null) {
        break missingId;
      }

      // qrl_pub_service is the only qrl_* id taken from com.telnoren.parttime.R. Its siblings come from
      // com.telnoren.lite.R.
      id = com.telnoren.parttime.R.id.qrl_pub_service;
      QMUIRoundLinearLayout qrlPubService = rootView.findViewById(id);
      if (qrlPubService == null) {
        break missingId;
      }

      id = R.id.qrl_pub_task;
      QMUIRoundLinearLayout qrlPubTask = rootView.findViewById(id);
      if (qrlPubTask == null) {
        break missingId;
      }

      id = R.id.tvOneSubTitle;
      TextView tvOneSubTitle = rootView.findViewById(id);
      if (tvOneSubTitle == null) {
        break missingId;
      }

      id = R.id.tvOneTitle;
      TextView tvOneTitle = rootView.findViewById(id);
      if (tvOneTitle == null) {
        break missingId;
      }

      // The four service and task title and subtitle ids are all read from
      // com.telnoren.parttime.R, unlike the tvOne* pair above, which comes from
      // com.telnoren.lite.R.
      id = com.telnoren.parttime.R.id.tvServiceSubTitle;
      TextView tvServiceSubTitle = rootView.findViewById(id);
      if (tvServiceSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvServiceTitle;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTaskSubTitle;
      TextView tvTaskSubTitle = rootView.findViewById(id);
      if (tvTaskSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTaskTitle;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's declared order. Swapping two views of the same
      // type here would still compile but would bind them to each other's fields.
      return new DialogIndexPubBinding((QMUIRoundLinearLayout) rootView, cbLg, ivClose, ivOneIcon,
          ivServiceIcon, ivTaskIcon, lRow, lTwo, qrLg, qrlPubOne, qrlPubService, qrlPubTask,
          tvOneSubTitle, tvOneTitle, tvServiceSubTitle, tvServiceTitle, tvTaskSubTitle,
          tvTaskTitle);
    }
    // With seventeen lookups, the message is the only clue to which one failed. For example, a
    // layout lacking tvTaskTitle reaches this point with id at that value, after the sixteen
    // earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
