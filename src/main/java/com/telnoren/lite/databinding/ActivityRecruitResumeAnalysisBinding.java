/*
 * Holds typed references to the 35 child views of the activity_recruit_resume_analysis layout so
 * callers need not look them up again. An instance comes from inflate, which builds the layout and
 * hands its root to bind, or from bind called directly on a root that already exists. bind finds
 * each child by id in a fixed order and calls the private constructor only after all of them are
 * found, so an instance never holds a null view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

/**
 * Binds activity_recruit_resume_analysis, whose root is a LinearLayout. Every child view is
 * required: bind names the first missing id.
 */
public final class ActivityRecruitResumeAnalysisBinding implements ViewBinding {
  /**
   * The same view object bind received, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id anywhere under the root, because findViewById searches the whole subtree and not
   * just direct children.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivAddExpectation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadUser;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivWarmAdvantage;

  @NonNull
  public final ImageView ivWarmBaseInfo;

  @NonNull
  public final ImageView ivWarmCertificate;

  @NonNull
  public final ImageView ivWarmEducation;

  @NonNull
  public final ImageView ivWarmExpectation;

  @NonNull
  public final ImageView ivWarmExperience;

  @NonNull
  public final ImageView ivWarmPage;

  @NonNull
  public final ImageView ivWarmProject;

  /**
   * The ll fields are typed LinearLayout; if the layout gives one of these ids another view class,
   * bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout llAddCertificate;

  @NonNull
  public final LinearLayout llAddEducation;

  @NonNull
  public final LinearLayout llAddExpectation;

  @NonNull
  public final LinearLayout llAddExperience;

  @NonNull
  public final LinearLayout llAddPage;

  @NonNull
  public final LinearLayout llAddProject;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llEditAdvantage;

  @NonNull
  public final QMUIFloatLayout qmuiCertificate;

  @NonNull
  public final RelativeLayout rlHint;

  /**
   * The five lists are bound as plain views; this class sets no adapter on them.
   */
  @NonNull
  public final RecyclerView rvEducation;

  @NonNull
  public final RecyclerView rvExpectation;

  @NonNull
  public final RecyclerView rvExperience;

  @NonNull
  public final RecyclerView rvPage;

  @NonNull
  public final RecyclerView rvProject;

  /**
   * Bind only finds these seven TextViews, so each shows the layout's own text until a caller sets
   * a new one.
   */
  @NonNull
  public final TextView tvBirthUser;

  @NonNull
  public final TextView tvContentAdvantage;

  @NonNull
  public final TextView tvIdentityUser;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvSexUser;

  @NonNull
  public final TextView tvStatusUser;

  @NonNull
  public final TextView tvWorkTimeUser;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded; the arguments
   * follow the field order.
   */
  private ActivityRecruitResumeAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull ImageView ivAddExpectation, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeadUser, @NonNull ImageView ivHint, @NonNull ImageView ivWarmAdvantage,
      @NonNull ImageView ivWarmBaseInfo, @NonNull ImageView ivWarmCertificate,
      @NonNull ImageView ivWarmEducation, @NonNull ImageView ivWarmExpectation,
      @NonNull ImageView ivWarmExperience, @NonNull ImageView ivWarmPage,
      @NonNull ImageView ivWarmProject, @NonNull LinearLayout llAddCertificate,
      @NonNull LinearLayout llAddEducation, @NonNull LinearLayout llAddExpectation,
      @NonNull LinearLayout llAddExperience, @NonNull LinearLayout llAddPage,
      @NonNull LinearLayout llAddProject, @NonNull LinearLayout llBaseInfo,
      @NonNull LinearLayout llEditAdvantage, @NonNull QMUIFloatLayout qmuiCertificate,
      @NonNull RelativeLayout rlHint, @NonNull RecyclerView rvEducation,
      @NonNull RecyclerView rvExpectation, @NonNull RecyclerView rvExperience,
      @NonNull RecyclerView rvPage, @NonNull RecyclerView rvProject, @NonNull TextView tvBirthUser,
      @NonNull TextView tvContentAdvantage, @NonNull TextView tvIdentityUser,
      @NonNull TextView tvNameUser, @NonNull TextView tvSexUser, @NonNull TextView tvStatusUser,
      @NonNull TextView tvWorkTimeUser) {
    // Only stores references and changes no view, so binding has no visible effect on the screen.
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivAddExpectation = ivAddExpectation;
    this.ivBack = ivBack;
    this.ivHeadUser = ivHeadUser;
    this.ivHint = ivHint;
    this.ivWarmAdvantage = ivWarmAdvantage;
    this.ivWarmBaseInfo = ivWarmBaseInfo;
    this.ivWarmCertificate = ivWarmCertificate;
    this.ivWarmEducation = ivWarmEducation;
    this.ivWarmExpectation = ivWarmExpectation;
    this.ivWarmExperience = ivWarmExperience;
    this.ivWarmPage = ivWarmPage;
    this.ivWarmProject = ivWarmProject;
    this.llAddCertificate = llAddCertificate;
    this.llAddEducation = llAddEducation;
    this.llAddExpectation = llAddExpectation;
    this.llAddExperience = llAddExperience;
    this.llAddPage = llAddPage;
    this.llAddProject = llAddProject;
    this.llBaseInfo = llBaseInfo;
    this.llEditAdvantage = llEditAdvantage;
    this.qmuiCertificate = qmuiCertificate;
    this.rlHint = rlHint;
    this.rvEducation = rvEducation;
    this.rvExpectation = rvExpectation;
    this.rvExperience = rvExperience;
    this.rvPage = rvPage;
    this.rvProject = rvProject;
    this.tvBirthUser = tvBirthUser;
    this.tvContentAdvantage = tvContentAdvantage;
    this.tvIdentityUser = tvIdentityUser;
    this.tvNameUser = tvNameUser;
    this.tvSexUser = tvSexUser;
    this.tvStatusUser = tvStatusUser;
    this.tvWorkTimeUser = tvWorkTimeUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, so callers can use LinearLayout methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityRecruitResumeAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitResumeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout's own root rather than the
    // parent; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_recruit_resume_analysis, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws while the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree has the ids, not only one from inflate; the root itself must be
   * a LinearLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityRecruitResumeAnalysisBinding bind(@NonNull View rootView) {
    // Always holds the last id looked up, so after a break it names the view that was not found.
    int id;
    // The labelled block lets any failed lookup jump to the error code after it with a single
    // break, skipping the remaining lookups and the constructor.
    missingId: {
      // Example: if btn_save is present but iv_add_expectation is not, id is
      // R.id.iv_add_expectation when the block is left, and the message names that id.
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_add_expectation;
      ImageView ivAddExpectation = rootView.findViewById(id);
      if (ivAddExpectation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head_user;
      ImageView ivHeadUser = rootView.findViewById(id);
      if (ivHeadUser == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_warm_advantage;
      ImageView ivWarmAdvantage = rootView.findViewById(id);
      if (ivWarmAdvantage == null) {
        break missingId;
      }

      id = R.id.iv_warm_base_info;
      ImageView ivWarmBaseInfo = rootView.findViewById(id);
      if (ivWarmBaseInfo == null) {
        break missingId;
      }

      id = R.id.iv_warm_certificate;
      ImageView ivWarmCertificate = rootView.findViewById(id);
      if (ivWarmCertificate == null) {
        break missingId;
      }

      id = R.id.iv_warm_education;
      ImageView ivWarmEducation = rootView.findViewById(id);
      if (ivWarmEducation == null) {
        break missingId;
      }

      id = R.id.iv_warm_expectation;
      ImageView ivWarmExpectation = rootView.findViewById(id);
      if (ivWarmExpectation == null) {
        break missingId;
      }

      id = R.id.iv_warm_experience;
      ImageView ivWarmExperience = rootView.findViewById(id);
      if (ivWarmExperience == null) {
        break missingId;
      }

      id = R.id.iv_warm_page;
      ImageView ivWarmPage = rootView.findViewById(id);
      if (ivWarmPage == null) {
        break missingId;
      }

      id = R.id.iv_warm_project;
      ImageView ivWarmProject = rootView.findViewById(id);
      if (ivWarmProject == null) {
        break missingId;
      }

      id = R.id.ll_add_certificate;
      LinearLayout llAddCertificate = rootView.findViewById(id);
      if (llAddCertificate == null) {
        break missingId;
      }

      id = R.id.ll_add_education;
      LinearLayout llAddEducation = rootView.findViewById(id);
      if (llAddEducation == null) {
        break missingId;
      }

      id = R.id.ll_add_expectation;
      LinearLayout llAddExpectation = rootView.findViewById(id);
      if (llAddExpectation == null) {
        break missingId;
      }

      id = R.id.ll_add_experience;
      LinearLayout llAddExperience = rootView.findViewById(id);
      if (llAddExperience == null) {
        break missingId;
      }

      id = R.id.ll_add_page;
      LinearLayout llAddPage = rootView.findViewById(id);
      if (llAddPage == null) {
        break missingId;
      }

      id = R.id.ll_add_project;
      LinearLayout llAddProject = rootView.findViewById(id);
      if (llAddProject == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = rootView.findViewById(id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_edit_advantage;
      LinearLayout llEditAdvantage = rootView.findViewById(id);
      if (llEditAdvantage == null) {
        break missingId;
      }

      // This view must be a QMUIFloatLayout; a view of another class with this id throws
      // ClassCastException here rather than the missing-view error.
      id = R.id.qmui_certificate;
      QMUIFloatLayout qmuiCertificate = rootView.findViewById(id);
      if (qmuiCertificate == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = rootView.findViewById(id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.rv_education;
      RecyclerView rvEducation = rootView.findViewById(id);
      if (rvEducation == null) {
        break missingId;
      }

      id = R.id.rv_expectation;
      RecyclerView rvExpectation = rootView.findViewById(id);
      if (rvExpectation == null) {
        break missingId;
      }

      id = R.id.rv_experience;
      RecyclerView rvExperience = rootView.findViewById(id);
      if (rvExperience == null) {
        break missingId;
      }

      id = R.id.rv_page;
      RecyclerView rvPage = rootView.findViewById(id);
      if (rvPage == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = rootView.findViewById(id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.tv_birth_user;
      TextView tvBirthUser = rootView.findViewById(id);
      if (tvBirthUser == null) {
        break missingId;
      }

      id = R.id.tv_content_advantage;
      TextView tvContentAdvantage = rootView.findViewById(id);
      if (tvContentAdvantage == null) {
        break missingId;
      }

      id = R.id.tv_identity_user;
      TextView tvIdentityUser = rootView.findViewById(id);
      if (tvIdentityUser == null) {
        break missingId;
      }

      id = R.id.tv_name_user;
      TextView tvNameUser = rootView.findViewById(id);
      if (tvNameUser == null) {
        break missingId;
      }

      id = R.id.tv_sex_user;
      TextView tvSexUser = rootView.findViewById(id);
      if (tvSexUser == null) {
        break missingId;
      }

      id = R.id.tv_status_user;
      TextView tvStatusUser = rootView.findViewById(id);
      if (tvStatusUser == null) {
        break missingId;
      }

      id = R.id.tv_work_time_user;
      TextView tvWorkTimeUser = rootView.findViewById(id);
      if (tvWorkTimeUser == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast only here, after all child
      // checks have passed.
      return new ActivityRecruitResumeAnalysisBinding((LinearLayout) rootView, btnSave,
          ivAddExpectation, ivBack, ivHeadUser, ivHint, ivWarmAdvantage, ivWarmBaseInfo,
          ivWarmCertificate, ivWarmEducation, ivWarmExpectation, ivWarmExperience, ivWarmPage,
          ivWarmProject, llAddCertificate, llAddEducation, llAddExpectation, llAddExperience,
          llAddPage, llAddProject, llBaseInfo, llEditAdvantage, qmuiCertificate, rlHint,
          rvEducation, rvExpectation, rvExperience, rvPage, rvProject, tvBirthUser,
          tvContentAdvantage, tvIdentityUser, tvNameUser, tvSexUser, tvStatusUser, tvWorkTimeUser);
    }
    // getResourceName gives the full name of the missing id, with its package and type, for
    // example ending in id/rv_page when rv_page is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure; callers who want to recover must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
