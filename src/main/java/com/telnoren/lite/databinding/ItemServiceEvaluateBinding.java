/*
 * Builds a typed holder for the nineteen child views of the item_service_evaluate layout plus its
 * LinearLayout root. Both inflate overloads end in bind, which looks up each view under the root
 * in the same order as the fields. bind then passes them to the private constructor, so an
 * instance exists only when every lookup returned a view. The first id not found ends the search
 * and becomes a NullPointerException naming that id. Nothing besides the final view references is
 * stored.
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
import com.telnoren.lite.R;
import com.alvatia.widget.NewFlowLayout;

public final class ItemServiceEvaluateBinding implements ViewBinding {
  /**
   * This is the view bind was given, returned unchanged by getRoot. Unlike the other fields, it is
   * not found by id but cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view carrying the flowLayout id must be a NewFlowLayout or a subclass of it. bind assigns
   * the generic findViewById result to this type, and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final NewFlowLayout flowLayout;

  @NonNull
  public final QMUIRadiusImageView2 imgNote1;

  @NonNull
  public final QMUIRadiusImageView2 imgNote2;

  @NonNull
  public final ImageView ivPlay1;

  @NonNull
  public final ImageView ivPlay2;

  @NonNull
  public final LinearLayout lNote;

  @NonNull
  public final RelativeLayout rlNote1;

  @NonNull
  public final RelativeLayout rlNote2;

  @NonNull
  public final TextView serviceEvaluatedNum;

  @NonNull
  public final LinearLayout serviceNotRecom;

  @NonNull
  public final TextView serviceNoteNum;

  @NonNull
  public final LinearLayout servicePj;

  @NonNull
  public final LinearLayout servicePjRecom;

  @NonNull
  public final TextView tvEvaTitle;

  @NonNull
  public final TextView tvNoteAll;

  @NonNull
  public final TextView tvNoteName1;

  @NonNull
  public final TextView tvNoteName2;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvReviewAll;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * checked every argument for null beforehand.
   */
  private ItemServiceEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull NewFlowLayout flowLayout, @NonNull QMUIRadiusImageView2 imgNote1,
      @NonNull QMUIRadiusImageView2 imgNote2, @NonNull ImageView ivPlay1,
      @NonNull ImageView ivPlay2, @NonNull LinearLayout lNote, @NonNull RelativeLayout rlNote1,
      @NonNull RelativeLayout rlNote2, @NonNull TextView serviceEvaluatedNum,
      @NonNull LinearLayout serviceNotRecom, @NonNull TextView serviceNoteNum,
      @NonNull LinearLayout servicePj, @NonNull LinearLayout servicePjRecom,
      @NonNull TextView tvEvaTitle, @NonNull TextView tvNoteAll, @NonNull TextView tvNoteName1,
      @NonNull TextView tvNoteName2, @NonNull TextView tvNoteTitle,
      @NonNull TextView tvReviewAll) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.imgNote1 = imgNote1;
    this.imgNote2 = imgNote2;
    this.ivPlay1 = ivPlay1;
    this.ivPlay2 = ivPlay2;
    this.lNote = lNote;
    this.rlNote1 = rlNote1;
    this.rlNote2 = rlNote2;
    this.serviceEvaluatedNum = serviceEvaluatedNum;
    this.serviceNotRecom = serviceNotRecom;
    this.serviceNoteNum = serviceNoteNum;
    this.servicePj = servicePj;
    this.servicePjRecom = servicePjRecom;
    this.tvEvaTitle = tvEvaTitle;
    this.tvNoteAll = tvNoteAll;
    this.tvNoteName1 = tvNoteName1;
    this.tvNoteName2 = tvNoteName2;
    this.tvNoteTitle = tvNoteTitle;
    this.tvReviewAll = tvReviewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The root then gets no layout params from a
    // container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself rather than the
    // parent. The parent, when given, still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_service_evaluate, parent, false);
    if (attachToParent) {
      // The parent is dereferenced without a check, so attachToParent true needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves this labelled block through break, skipping the constructor.
    // Because the block ends in a return, reaching the code after it always means a view was
    // missing.
    missingId: {
      // Most ids in this layout come from com.telnoren.parttime.R. A few, such as
      // service_evaluated_num, come from the app's own R. Each view must carry the id value from
      // the class used for its lookup.
      id = com.telnoren.parttime.R.id.flowLayout;
      // findViewById checks the root itself and then its descendants depth first, returning the
      // first match. If two views in the layout share this id, only the first one found is bound.
      NewFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.img_note1;
      QMUIRadiusImageView2 imgNote1 = rootView.findViewById(id);
      if (imgNote1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.img_note2;
      QMUIRadiusImageView2 imgNote2 = rootView.findViewById(id);
      if (imgNote2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_play1;
      ImageView ivPlay1 = rootView.findViewById(id);
      if (ivPlay1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_play2;
      ImageView ivPlay2 = rootView.findViewById(id);
      if (ivPlay2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_note;
      LinearLayout lNote = rootView.findViewById(id);
      if (lNote == null) {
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

      id = R.id.service_evaluated_num;
      TextView serviceEvaluatedNum = rootView.findViewById(id);
      if (serviceEvaluatedNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_not_recom;
      LinearLayout serviceNotRecom = rootView.findViewById(id);
      if (serviceNotRecom == null) {
        break missingId;
      }

      // service_note_num and, further down, tv_review_all are the other lookups here that use the
      // app's R, like service_evaluated_num above.
      id = R.id.service_note_num;
      TextView serviceNoteNum = rootView.findViewById(id);
      if (serviceNoteNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_pj;
      LinearLayout servicePj = rootView.findViewById(id);
      if (servicePj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_pj_recom;
      LinearLayout servicePjRecom = rootView.findViewById(id);
      if (servicePjRecom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_eva_title;
      TextView tvEvaTitle = rootView.findViewById(id);
      if (tvEvaTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_note_all;
      TextView tvNoteAll = rootView.findViewById(id);
      if (tvNoteAll == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_note_name1;
      TextView tvNoteName1 = rootView.findViewById(id);
      if (tvNoteName1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_note_name2;
      TextView tvNoteName2 = rootView.findViewById(id);
      if (tvNoteName2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_note_title;
      TextView tvNoteTitle = rootView.findViewById(id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_review_all;
      TextView tvReviewAll = rootView.findViewById(id);
      if (tvReviewAll == null) {
        break missingId;
      }

      // Reached only once all nineteen references are non-null. The cast throws ClassCastException
      // when the root is not a LinearLayout, even if every child was found.
      return new ItemServiceEvaluateBinding((LinearLayout) rootView, flowLayout, imgNote1, imgNote2,
          ivPlay1, ivPlay2, lNote, rlNote1, rlNote2, serviceEvaluatedNum, serviceNotRecom,
          serviceNoteNum, servicePj, servicePjRecom, tvEvaTitle, tvNoteAll, tvNoteName1, tvNoteName2,
          tvNoteTitle, tvReviewAll);
    }
    // getResourceName turns the failing id into its package:type/entry name. For example, if
    // l_note is absent, the five views found before it are discarded and the message ends with
    // id/l_note. An id with no resource name makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
