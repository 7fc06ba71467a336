/*
 * Binds the views of the popup_drainage_b layout to typed fields so callers can reach them without
 * their own lookups. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both paths end in bind, which looks up all forty views in
 * turn and stops at the first absent one. A successful bind yields an instance whose fields are
 * final and all non-null, and getRoot returns the same RelativeLayout that was searched. Several
 * IDs come from other modules' R classes, so those views must carry the matching integers.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

/**
 * Holds one inflated popup_drainage_b view tree. Instances are created only by bind, because the
 * constructor is private, so a caller never gets a partly filled binding.
 */
public final class PopupDrainageBBinding implements ViewBinding {
  /**
   * The view that bind was given, after a cast to RelativeLayout. It is the top of the tree in
   * which every field below was found, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView demandKind;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProcess1;

  @NonNull
  public final ImageView ivProcess2;

  @NonNull
  public final ImageView ivProcess3;

  /**
   * Steps 1 and 2 each have an A and a Q header image, while step 3 has only a Q one. The
   * RelativeLayout fields below split the same way.
   */
  @NonNull
  public final QMUIRadiusImageView2 ivStep1HeaderA;

  @NonNull
  public final QMUIRadiusImageView2 ivStep1HeaderQ;

  @NonNull
  public final QMUIRadiusImageView2 ivStep2HeaderA;

  @NonNull
  public final QMUIRadiusImageView2 ivStep2HeaderQ;

  @NonNull
  public final QMUIRadiusImageView2 ivStep3HeaderQ;

  @NonNull
  public final QMUIRoundButton rbtnSkip;

  @NonNull
  public final QMUIRoundRelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlStep1A;

  @NonNull
  public final RelativeLayout rlStep1Q;

  @NonNull
  public final RelativeLayout rlStep2A;

  @NonNull
  public final RelativeLayout rlStep2Q;

  @NonNull
  public final RelativeLayout rlStep3Q;

  @NonNull
  public final QMUIRoundLinearLayout rllStep1;

  @NonNull
  public final QMUIRoundLinearLayout rllStep2;

  @NonNull
  public final QMUIRoundLinearLayout rllStep3;

  @NonNull
  public final RecyclerView rvStep1;

  @NonNull
  public final RecyclerView rvStep2;

  @NonNull
  public final TextView tvDemandPredictPrice;

  @NonNull
  public final TextView tvFill;

  @NonNull
  public final TextView tvOneDesTilte;

  @NonNull
  public final TextView tvStep1Content;

  @NonNull
  public final TextView tvStep1ContentA;

  @NonNull
  public final TextView tvStep1Title;

  @NonNull
  public final TextView tvStep2Content;

  @NonNull
  public final TextView tvStep2ContentA;

  @NonNull
  public final TextView tvStep2Title;

  @NonNull
  public final TextView tvStep3Content;

  @NonNull
  public final TextView tvStep3Title;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwoDescTitle;

  /**
   * Typed as plain View, so these four accept any widget class in the layout. The suffixes run 1,
   * 21, 22 and 3, which gives two views with a 2 prefix and one each for 1 and 3.
   */
  @NonNull
  public final View vvProcess1;

  @NonNull
  public final View vvProcess21;

  @NonNull
  public final View vvProcess22;

  @NonNull
  public final View vvProcess3;

  private PopupDrainageBBinding(@NonNull RelativeLayout rootView, @NonNull TextView demandKind,
      @NonNull ImageView ivClose, @NonNull ImageView ivProcess1, @NonNull ImageView ivProcess2,
      @NonNull ImageView ivProcess3, @NonNull QMUIRadiusImageView2 ivStep1HeaderA,
      @NonNull QMUIRadiusImageView2 ivStep1HeaderQ, @NonNull QMUIRadiusImageView2 ivStep2HeaderA,
      @NonNull QMUIRadiusImageView2 ivStep2HeaderQ, @NonNull QMUIRadiusImageView2 ivStep3HeaderQ,
      @NonNull QMUIRoundButton rbtnSkip, @NonNull QMUIRoundRelativeLayout rlContent,
      @NonNull RelativeLayout rlStep1A, @NonNull RelativeLayout rlStep1Q,
      @NonNull RelativeLayout rlStep2A, @NonNull RelativeLayout rlStep2Q,
      @NonNull RelativeLayout rlStep3Q, @NonNull QMUIRoundLinearLayout rllStep1,
      @NonNull QMUIRoundLinearLayout rllStep2, @NonNull QMUIRoundLinearLayout rllStep3,
      @NonNull RecyclerView rvStep1, @NonNull RecyclerView rvStep2,
      @NonNull TextView tvDemandPredictPrice, @NonNull TextView tvFill,
      @NonNull TextView tvOneDesTilte, @NonNull TextView tvStep1Content,
      @NonNull TextView tvStep1ContentA, @NonNull TextView tvStep1Title,
      @NonNull TextView tvStep2Content, @NonNull TextView tvStep2ContentA,
      @NonNull TextView tvStep2Title, @NonNull TextView tvStep3Content,
      @NonNull TextView tvStep3Title, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTwoDescTitle, @NonNull View vvProcess1, @NonNull View vvProcess21,
      @NonNull View vvProcess22, @NonNull View vvProcess3) {
    this.rootView = rootView;
    this.demandKind = demandKind;
    this.ivClose = ivClose;
    this.ivProcess1 = ivProcess1;
    this.ivProcess2 = ivProcess2;
    this.ivProcess3 = ivProcess3;
    this.ivStep1HeaderA = ivStep1HeaderA;
    this.ivStep1HeaderQ = ivStep1HeaderQ;
    this.ivStep2HeaderA = ivStep2HeaderA;
    this.ivStep2HeaderQ = ivStep2HeaderQ;
    this.ivStep3HeaderQ = ivStep3HeaderQ;
    this.rbtnSkip = rbtnSkip;
    this.rlContent = rlContent;
    this.rlStep1A = rlStep1A;
    this.rlStep1Q = rlStep1Q;
    this.rlStep2A = rlStep2A;
    this.rlStep2Q = rlStep2Q;
    this.rlStep3Q = rlStep3Q;
    this.rllStep1 = rllStep1;
    this.rllStep2 = rllStep2;
    this.rllStep3 = rllStep3;
    this.rvStep1 = rvStep1;
    this.rvStep2 = rvStep2;
    this.tvDemandPredictPrice = tvDemandPredictPrice;
    this.tvFill = tvFill;
    this.tvOneDesTilte = tvOneDesTilte;
    this.tvStep1Content = tvStep1Content;
    this.tvStep1ContentA = tvStep1ContentA;
    this.tvStep1Title = tvStep1Title;
    this.tvStep2Content = tvStep2Content;
    this.tvStep2ContentA = tvStep2ContentA;
    this.tvStep2Title = tvStep2Title;
    this.tvStep3Content = tvStep3Content;
    this.tvStep3Title = tvStep3Title;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTwoDescTitle = tvTwoDescTitle;
    this.vvProcess1 = vvProcess1;
    this.vvProcess21 = vvProcess21;
    this.vvProcess22 = vvProcess22;
    this.vvProcess3 = vvProcess3;
  }

  /**
   * Returns the root with its concrete RelativeLayout type rather than View, so callers can use it
   * as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached. The caller must add or show it themselves.
   */
  @NonNull
  public static PopupDrainageBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent while attachToParent is false still lets the inflater build LayoutParams for
   * the root from that parent's type. Passing true requires a non-null parent, because addView is
   * then called on it.
   */
  @NonNull
  public static PopupDrainageBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent rather than the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.popup_drainage_b, parent, false);
    // Attachment is instead done by hand, and addView appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree for each required ID in a fixed order, the alphabetical order of
   * the field names, and builds the binding only when all forty are found. If several views are
   * missing, only the first in that order is reported. A found view whose class does not match its
   * field type fails with ClassCastException at the assignment, not with the missing-view
   * exception. A root that is not a RelativeLayout fails the same way.
   */
  @NonNull
  public static PopupDrainageBBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The labeled block gives a single exit for every failed lookup. break jumps past the return
    // to the error path, where id still holds the ID that failed.
    missingId: {
      id = R.id.demand_kind;
      // When an ID occurs more than once in the tree, whichever match the search reaches first is
      // the one bound.
      TextView demandKind = rootView.findViewById(R.id.demand_kind);
      if (demandKind == null) {
        break missingId;
      }

      // This ID constant comes from com.telnoren.parttime.R rather than this module's R. Matching is by
      // integer value, so the view in this layout must carry that same value.
      id = com.telnoren.parttime.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(com.telnoren.parttime.R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_process_1;
      ImageView ivProcess1 = rootView.findViewById(R.id.iv_process_1);
      if (ivProcess1 == null) {
        break missingId;
      }

      id = R.id.iv_process_2;
      ImageView ivProcess2 = rootView.findViewById(R.id.iv_process_2);
      if (ivProcess2 == null) {
        break missingId;
      }

      id = R.id.iv_process_3;
      ImageView ivProcess3 = rootView.findViewById(R.id.iv_process_3);
      if (ivProcess3 == null) {
        break missingId;
      }

      id = R.id.iv_step1_header_a;
      QMUIRadiusImageView2 ivStep1HeaderA = rootView.findViewById(R.id.iv_step1_header_a);
      if (ivStep1HeaderA == null) {
        break missingId;
      }

      id = R.id.iv_step1_header_q;
      QMUIRadiusImageView2 ivStep1HeaderQ = rootView.findViewById(R.id.iv_step1_header_q);
      if (ivStep1HeaderQ == null) {
        break missingId;
      }

      id = R.id.iv_step2_header_a;
      QMUIRadiusImageView2 ivStep2HeaderA = rootView.findViewById(R.id.iv_step2_header_a);
      if (ivStep2HeaderA == null) {
        break missingId;
      }

      id = R.id.iv_step2_header_q;
      QMUIRadiusImageView2 ivStep2HeaderQ = rootView.findViewById(R.id.iv_step2_header_q);
      if (ivStep2HeaderQ == null) {
        break missingId;
      }

      id = R.id.iv_step3_header_q;
      QMUIRadiusImageView2 ivStep3HeaderQ = rootView.findViewById(R.id.iv_step3_header_q);
      if (ivStep3HeaderQ == null) {
        break missingId;
      }

      id = R.id.rbtn_skip;
      QMUIRoundButton rbtnSkip = rootView.findViewById(R.id.rbtn_skip);
      if (rbtnSkip == null) {
        break missingId;
      }

      id = R.id.rl_content;
      QMUIRoundRelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_step1_a;
      RelativeLayout rlStep1A = rootView.findViewById(R.id.rl_step1_a);
      if (rlStep1A == null) {
        break missingId;
      }

      id = R.id.rl_step1_q;
      RelativeLayout rlStep1Q = rootView.findViewById(R.id.rl_step1_q);
      if (rlStep1Q == null) {
        break missingId;
      }

      id = R.id.rl_step2_a;
      RelativeLayout rlStep2A = rootView.findViewById(R.id.rl_step2_a);
      if (rlStep2A == null) {
        break missingId;
      }

      id = R.id.rl_step2_q;
      RelativeLayout rlStep2Q = rootView.findViewById(R.id.rl_step2_q);
      if (rlStep2Q == null) {
        break missingId;
      }

      id = R.id.rl_step3_q;
      RelativeLayout rlStep3Q = rootView.findViewById(R.id.rl_step3_q);
      if (rlStep3Q == null) {
        break missingId;
      }

      id = R.id.rll_step1;
      QMUIRoundLinearLayout rllStep1 = rootView.findViewById(R.id.rll_step1);
      if (rllStep1 == null) {
        break missingId;
      }

      id = R.id.rll_step2;
      QMUIRoundLinearLayout rllStep2 = rootView.findViewById(R.id.rll_step2);
      if (rllStep2 == null) {
        break missingId;
      }

      id = R.id.rll_step3;
      QMUIRoundLinearLayout rllStep3 = rootView.findViewById(R.id.rll_step3);
      if (rllStep3 == null) {
        break missingId;
      }

      // The binding only finds these two lists. It sets no adapter or layout manager, so the
      // caller must attach both.
      id = R.id.rv_step1;
      RecyclerView rvStep1 = rootView.findViewById(R.id.rv_step1);
      if (rvStep1 == null) {
        break missingId;
      }

      id = R.id.rv_step2;
      RecyclerView rvStep2 = rootView.findViewById(R.id.rv_step2);
      if (rvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_demand_predict_price;
      TextView tvDemandPredictPrice = rootView.findViewById(R.id.tv_demand_predict_price);
      if (tvDemandPredictPrice == null) {
        break missingId;
      }

      id = R.id.tv_fill;
      TextView tvFill = rootView.findViewById(R.id.tv_fill);
      if (tvFill == null) {
        break missingId;
      }

      // This resource name is camelCase, tvOneDesTilte, not underscored like most here, and the
      // layout must spell it exactly so. The field name matches it letter for letter.
      id = R.id.tvOneDesTilte;
      TextView tvOneDesTilte = rootView.findViewById(R.id.tvOneDesTilte);
      if (tvOneDesTilte == null) {
        break missingId;
      }

      id = R.id.tv_step1_content;
      TextView tvStep1Content = rootView.findViewById(R.id.tv_step1_content);
      if (tvStep1Content == null) {
        break missingId;
      }

      id = R.id.tv_step1_content_a;
      TextView tvStep1ContentA = rootView.findViewById(R.id.tv_step1_content_a);
      if (tvStep1ContentA == null) {
        break missingId;
      }

      id = R.id.tv_step1_title;
      TextView tvStep1Title = rootView.findViewById(R.id.tv_step1_title);
      if (tvStep1Title == null) {
        break missingId;
      }

      id = R.id.tv_step2_content;
      TextView tvStep2Content = rootView.findViewById(R.id.tv_step2_content);
      if (tvStep2Content == null) {
        break missingId;
      }

      id = R.id.tv_step2_content_a;
      TextView tvStep2ContentA = rootView.findViewById(R.id.tv_step2_content_a);
      if (tvStep2ContentA == null) {
        break missingId;
      }

      id = R.id.tv_step2_title;
      TextView tvStep2Title = rootView.findViewById(R.id.tv_step2_title);
      if (tvStep2Title == null) {
        break missingId;
      }

      id = R.id.tv_step3_content;
      TextView tvStep3Content = rootView.findViewById(R.id.tv_step3_content);
      if (tvStep3Content == null) {
        break missingId;
      }

      id = R.id.tv_step3_title;
      TextView tvStep3Title = rootView.findViewById(R.id.tv_step3_title);
      if (tvStep3Title == null) {
        break missingId;
      }

      // Another ID taken from com.telnoren.parttime.R. The same integer-match rule applies.
      id = com.telnoren.parttime.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      // This ID comes from com.telnoren.base.R. The view in this layout must carry that same integer.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Also a camelCase resource name, which must be spelled exactly as tvTwoDescTitle.
      id = R.id.tvTwoDescTitle;
      TextView tvTwoDescTitle = rootView.findViewById(R.id.tvTwoDescTitle);
      if (tvTwoDescTitle == null) {
        break missingId;
      }

      // Looked up as plain View, so these four lookups cannot raise a ClassCastException whatever
      // widget the layout uses.
      id = R.id.vv_process_1;
      View vvProcess1 = rootView.findViewById(R.id.vv_process_1);
      if (vvProcess1 == null) {
        break missingId;
      }

      id = R.id.vv_process_21;
      View vvProcess21 = rootView.findViewById(R.id.vv_process_21);
      if (vvProcess21 == null) {
        break missingId;
      }

      id = R.id.vv_process_22;
      View vvProcess22 = rootView.findViewById(R.id.vv_process_22);
      if (vvProcess22 == null) {
        break missingId;
      }

      id = R.id.vv_process_3;
      View vvProcess3 = rootView.findViewById(R.id.vv_process_3);
      if (vvProcess3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root passed to bind to be
      // a RelativeLayout, which holds for roots from inflate only if the layout's top element is
      // one.
      return new PopupDrainageBBinding((RelativeLayout) rootView, demandKind, ivClose, ivProcess1,
          ivProcess2, ivProcess3, ivStep1HeaderA, ivStep1HeaderQ, ivStep2HeaderA, ivStep2HeaderQ,
          ivStep3HeaderQ, rbtnSkip, rlContent, rlStep1A, rlStep1Q, rlStep2A, rlStep2Q, rlStep3Q,
          rllStep1, rllStep2, rllStep3, rvStep1, rvStep2, tvDemandPredictPrice, tvFill,
          tvOneDesTilte, tvStep1Content, tvStep1ContentA, tvStep1Title, tvStep2Content,
          tvStep2ContentA, tvStep2Title, tvStep3Content, tvStep3Title, tvSubtitle, tvTitle,
          tvTwoDescTitle, vvProcess1, vvProcess21, vvProcess22, vvProcess3);
    }
    // Worked example: if tv_fill is absent, id still equals R.id.tv_fill, and getResourceName
    // gives a string of the form package:id/tv_fill for the message. For IDs from other R classes,
    // it names whatever resource that integer resolves to at runtime.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so bind never returns a binding
    // with absent views. Callers that want to tolerate a missing view must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
