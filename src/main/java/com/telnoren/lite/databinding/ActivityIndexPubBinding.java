/*
 * Wraps the view tree of the activity_index_pub layout, exposing its 35 named child views as
 * public final fields so callers need no lookups of their own. Either inflate overload loads the
 * layout and passes the root to bind. bind looks up every child by id in a fixed order and stops
 * at the first one not found. If all are found, the private constructor stores the root and
 * children. Otherwise bind throws a NullPointerException naming the missing id, so an instance
 * always has every field set, and none is ever reassigned.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

/**
 * Each public field is guaranteed non-null, because bind builds an instance only after every
 * lookup has returned a view.
 */
public final class ActivityIndexPubBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts the root to RelativeLayout, so
   * a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite the iv prefix, this field is a QMUIRoundRelativeLayout, as is ivClose. The declared
   * type, not the prefix, is what the lookup in bind must return.
   */
  @NonNull
  public final QMUIRoundRelativeLayout ivAiBottom;

  @NonNull
  public final ImageView ivAiCor;

  @NonNull
  public final ImageView ivAiService;

  @NonNull
  public final ImageView ivAiTask;

  @NonNull
  public final QMUIRoundRelativeLayout ivClose;

  @NonNull
  public final ImageView ivServiceRight;

  @NonNull
  public final ImageView ivTaskRight;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout lBottom;

  @NonNull
  public final QMUIRoundRelativeLayout lNote;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final QMUIRadiusImageView2 qrivNote1;

  @NonNull
  public final QMUIRadiusImageView2 qrivNote2;

  @NonNull
  public final QMUIRadiusImageView2 qrivNote3;

  @NonNull
  public final QMUIRoundLinearLayout qrlHotService;

  @NonNull
  public final QMUIRoundLinearLayout qrlPubService;

  @NonNull
  public final QMUIRoundLinearLayout qrlPubTask;

  @NonNull
  public final RelativeLayout rlNote1;

  @NonNull
  public final RelativeLayout rlNote2;

  @NonNull
  public final RelativeLayout rlNote3;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final TextView tvCategory1;

  @NonNull
  public final TextView tvCategory2;

  @NonNull
  public final TextView tvCategory3;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvNote3;

  @NonNull
  public final TextView tvServiceSubTitle;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTaskSubTitle;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTitleNote;

  /**
   * Private, so instances come only from bind, which passes the views in exactly this parameter
   * order. Adding a view means changing the field, this parameter list, the assignment below and
   * the bind call together.
   */
  private ActivityIndexPubBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundRelativeLayout ivAiBottom, @NonNull ImageView ivAiCor,
      @NonNull ImageView ivAiService, @NonNull ImageView ivAiTask,
      @NonNull QMUIRoundRelativeLayout ivClose, @NonNull ImageView ivServiceRight,
      @NonNull ImageView ivTaskRight, @NonNull ImageView ivTop, @NonNull LinearLayout lBottom,
      @NonNull QMUIRoundRelativeLayout lNote, @NonNull LinearLayout llNote,
      @NonNull LinearLayout llService, @NonNull LinearLayout llTask,
      @NonNull QMUIRadiusImageView2 qrivNote1, @NonNull QMUIRadiusImageView2 qrivNote2,
      @NonNull QMUIRadiusImageView2 qrivNote3, @NonNull QMUIRoundLinearLayout qrlHotService,
      @NonNull QMUIRoundLinearLayout qrlPubService, @NonNull QMUIRoundLinearLayout qrlPubTask,
      @NonNull RelativeLayout rlNote1, @NonNull RelativeLayout rlNote2,
      @NonNull RelativeLayout rlNote3, @NonNull RelativeLayout rlService,
      @NonNull RelativeLayout rlTask, @NonNull TextView tvCategory1, @NonNull TextView tvCategory2,
      @NonNull TextView tvCategory3, @NonNull TextView tvNote1, @NonNull TextView tvNote2,
      @NonNull TextView tvNote3, @NonNull TextView tvServiceSubTitle,
      @NonNull TextView tvServiceTitle, @NonNull TextView tvTaskSubTitle,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvTitleNote) {
    // Plain assignments with no checks. Non-null values are ensured by bind's lookups before this
    // constructor runs.
    this.rootView = rootView;
    this.ivAiBottom = ivAiBottom;
    this.ivAiCor = ivAiCor;
    this.ivAiService = ivAiService;
    this.ivAiTask = ivAiTask;
    this.ivClose = ivClose;
    this.ivServiceRight = ivServiceRight;
    this.ivTaskRight = ivTaskRight;
    this.ivTop = ivTop;
    this.lBottom = lBottom;
    this.lNote = lNote;
    this.llNote = llNote;
    this.llService = llService;
    this.llTask = llTask;
    this.qrivNote1 = qrivNote1;
    this.qrivNote2 = qrivNote2;
    this.qrivNote3 = qrivNote3;
    this.qrlHotService = qrlHotService;
    this.qrlPubService = qrlPubService;
    this.qrlPubTask = qrlPubTask;
    this.rlNote1 = rlNote1;
    this.rlNote2 = rlNote2;
    this.rlNote3 = rlNote3;
    this.rlService = rlService;
    this.rlTask = rlTask;
    this.tvCategory1 = tvCategory1;
    this.tvCategory2 = tvCategory2;
    this.tvCategory3 = tvCategory3;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvNote3 = tvNote3;
    this.tvServiceSubTitle = tvServiceSubTitle;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTaskSubTitle = tvTaskSubTitle;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTitleNote = tvTitleNote;
  }

  /**
   * Returns the same object that was passed to bind, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityIndexPubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater uses parent only to build layout params and
    // returns the inflated layout itself, not the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_index_pub, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, because
    // addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root whether or not it was attached, so attaching does not
    // change which views bind finds.
    return bind(root);
  }

  /**
   * Works on any already inflated view. It returns a binding only if all 35 child ids are found at
   * or below rootView.
   */
  @NonNull
  public static ActivityIndexPubBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, reported if it is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed. Reaching the end of the block means every lookup succeeded, and
    // the method returns from inside it.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_ai_bottom;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id. The result is assigned to the declared type, so a view with this id but of another
      // class fails with a ClassCastException instead of the missing-view error.
      QMUIRoundRelativeLayout ivAiBottom = rootView.findViewById(id);
      if (ivAiBottom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_ai_cor;
      ImageView ivAiCor = rootView.findViewById(id);
      if (ivAiCor == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_ai_service;
      ImageView ivAiService = rootView.findViewById(id);
      if (ivAiService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_ai_task;
      ImageView ivAiTask = rootView.findViewById(id);
      if (ivAiTask == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      QMUIRoundRelativeLayout ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_service_right;
      ImageView ivServiceRight = rootView.findViewById(id);
      if (ivServiceRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_task_right;
      ImageView ivTaskRight = rootView.findViewById(id);
      if (ivTaskRight == null) {
        break missingId;
      }

      // Lookups run in field order. For example, if both iv_top and tv_note2 are absent, the error
      // names iv_top, because it is reached first.
      id = com.telnoren.parttime.R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // This id is read from com.telnoren.lite.R, as are ll_note and rl_service, while the rest come
      // from com.telnoren.parttime.R. The lookup finds the view only if this value matches the id the
      // inflated layout assigned.
      id = R.id.l_bottom;
      LinearLayout lBottom = rootView.findViewById(id);
      if (lBottom == null) {
        break missingId;
      }

      // Assigned to a QMUIRoundRelativeLayout, so the view carrying l_note in the layout must be
      // of that class or a subclass.
      id = com.telnoren.parttime.R.id.l_note;
      QMUIRoundRelativeLayout lNote = rootView.findViewById(id);
      if (lNote == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_task;
      LinearLayout llTask = rootView.findViewById(id);
      if (llTask == null) {
        break missingId;
      }

      // Each suffix 1 to 3 of the qriv_note, rl_note, tv_category and tv_note ids is looked up and
      // stored as its own field. None of the three rows is optional, so a layout with fewer rows
      // fails bind.
      id = com.telnoren.parttime.R.id.qriv_note1;
      QMUIRadiusImageView2 qrivNote1 = rootView.findViewById(id);
      if (qrivNote1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qriv_note2;
      QMUIRadiusImageView2 qrivNote2 = rootView.findViewById(id);
      if (qrivNote2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qriv_note3;
      QMUIRadiusImageView2 qrivNote3 = rootView.findViewById(id);
      if (qrivNote3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrl_hot_service;
      QMUIRoundLinearLayout qrlHotService = rootView.findViewById(id);
      if (qrlHotService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrl_pub_service;
      QMUIRoundLinearLayout qrlPubService = rootView.findViewById(id);
      if (qrlPubService == null) {
        break missingId;
      }

      // The id entry is spelled qrl_pub_Task, with a capital T, while the field is qrlPubTask.
      // Renaming the id means matching this constant exactly.
      id = com.telnoren.parttime.R.id.qrl_pub_Task;
      QMUIRoundLinearLayout qrlPubTask = rootView.findViewById(id);
      if (qrlPubTask == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_note1;
      RelativeLayout rlNote1 = rootView.findViewById(id);
      if (rlNote1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_note2;
      RelativeLayout rlNote2 = rootView.findViewById(id);
      if (rlNote2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_note3;
      RelativeLayout rlNote3 = rootView.findViewById(id);
      if (rlNote3 == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = rootView.findViewById(id);
      if (rlService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_task;
      RelativeLayout rlTask = rootView.findViewById(id);
      if (rlTask == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_category1;
      TextView tvCategory1 = rootView.findViewById(id);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_category2;
      TextView tvCategory2 = rootView.findViewById(id);
      if (tvCategory2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_category3;
      TextView tvCategory3 = rootView.findViewById(id);
      if (tvCategory3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_note1;
      TextView tvNote1 = rootView.findViewById(id);
      if (tvNote1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_note2;
      TextView tvNote2 = rootView.findViewById(id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_note3;
      TextView tvNote3 = rootView.findViewById(id);
      if (tvNote3 == null) {
        break missingId;
      }

      // These four ids are camel case in the layout, unlike most others, so the constant names
      // here must follow that spelling.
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

      id = com.telnoren.parttime.R.id.tv_title_note;
      TextView tvTitleNote = rootView.findViewById(id);
      if (tvTitleNote == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed. A missing child is
      // therefore reported before a wrong root type is.
      return new ActivityIndexPubBinding((RelativeLayout) rootView, ivAiBottom, ivAiCor,
          ivAiService, ivAiTask, ivClose, ivServiceRight, ivTaskRight, ivTop, lBottom, lNote,
          llNote, llService, llTask, qrivNote1, qrivNote2, qrivNote3, qrlHotService, qrlPubService,
          qrlPubTask, rlNote1, rlNote2, rlNote3, rlService, rlTask, tvCategory1, tvCategory2,
          tvCategory3, tvNote1, tvNote2, tvNote3, tvServiceSubTitle, tvServiceTitle, tvTaskSubTitle,
          tvTaskTitle, tvTitleNote);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // line is reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers of bind or inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
