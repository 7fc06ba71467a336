/*
 * Binds the twenty views of the quick-resume basic-info layout, including two radio groups and
 * four radio buttons, to final fields. Callers either inflate the layout through one of the
 * inflate overloads, which delegate to bind, or call bind on an existing root. bind walks the ids
 * one after another and returns a binding only when all twenty resolve; the first id that does not
 * resolve ends the walk and is reported in a NullPointerException. The radio buttons and groups
 * are looked up independently, so nothing here ties a button to its group.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class RecruitFragmentQuickResumeBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivJump;

  /**
   * Held as a plain View, so whatever view type carries the line1 id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llFirstJob;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Each radio button is found by its own id anywhere under the root; bind does not check which
   * group contains it.
   */
  @NonNull
  public final RadioButton rbIdStudent;

  @NonNull
  public final RadioButton rbIdWorker;

  @NonNull
  public final RadioButton rbSexMan;

  @NonNull
  public final RadioButton rbSexWoman;

  /**
   * Bound as its own field, separate from the buttons above, so callers can use either the group
   * or each button directly.
   */
  @NonNull
  public final RadioGroup rgId;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvFirstJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way to get an instance; it passes the views in the same order as
   * the field declarations.
   */
  private RecruitFragmentQuickResumeBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivHead, @NonNull ImageView ivJump,
      @NonNull View line1, @NonNull LinearLayout llBirth, @NonNull LinearLayout llFirstJob,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llName, @NonNull LinearLayout llStatus,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbIdStudent,
      @NonNull RadioButton rbIdWorker, @NonNull RadioButton rbSexMan,
      @NonNull RadioButton rbSexWoman, @NonNull RadioGroup rgId, @NonNull RadioGroup rgSex,
      @NonNull TextView tvBirth, @NonNull TextView tvFirstJob, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivJump = ivJump;
    this.line1 = line1;
    this.llBirth = llBirth;
    this.llFirstJob = llFirstJob;
    this.llHeader = llHeader;
    this.llName = llName;
    this.llStatus = llStatus;
    this.progressBar = progressBar;
    this.rbIdStudent = rbIdStudent;
    this.rbIdWorker = rbIdWorker;
    this.rbSexMan = rbSexMan;
    this.rbSexWoman = rbSexWoman;
    this.rgId = rgId;
    this.rgSex = rgSex;
    this.tvBirth = tvBirth;
    this.tvFirstJob = tvFirstJob;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitFragmentQuickResumeBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and root-level layout_
    // attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitFragmentQuickResumeBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.recruit_fragment_quick_resume_basic_info, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires parent to be non-null; the root is
      // added after inflation and before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitFragmentQuickResumeBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any check jumps to the lines after this block, bypassing the return; falling
    // out is the only route to the throw.
    missingId: {
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_head;
      ImageView ivHead = rootView.findViewById(com.telnoren.parttime.R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ImageView ivJump = rootView.findViewById(R.id.iv_jump);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_birth;
      LinearLayout llBirth = rootView.findViewById(R.id.ll_birth);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.ll_first_job;
      LinearLayout llFirstJob = rootView.findViewById(R.id.ll_first_job);
      if (llFirstJob == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(com.telnoren.parttime.R.id.ll_header);
      if (llHeader == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_name;
      LinearLayout llName = rootView.findViewById(com.telnoren.parttime.R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(R.id.ll_status);
      if (llStatus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(com.telnoren.parttime.R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_id_student;
      RadioButton rbIdStudent = rootView.findViewById(R.id.rb_id_student);
      if (rbIdStudent == null) {
        break missingId;
      }

      id = R.id.rb_id_worker;
      RadioButton rbIdWorker = rootView.findViewById(R.id.rb_id_worker);
      if (rbIdWorker == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rb_sex_man;
      RadioButton rbSexMan = rootView.findViewById(com.telnoren.parttime.R.id.rb_sex_man);
      if (rbSexMan == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rb_sex_woman;
      RadioButton rbSexWoman = rootView.findViewById(com.telnoren.parttime.R.id.rb_sex_woman);
      if (rbSexWoman == null) {
        break missingId;
      }

      id = R.id.rg_id;
      RadioGroup rgId = rootView.findViewById(R.id.rg_id);
      if (rgId == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rg_sex;
      RadioGroup rgSex = rootView.findViewById(com.telnoren.parttime.R.id.rg_sex);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = rootView.findViewById(R.id.tv_birth);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_first_job;
      TextView tvFirstJob = rootView.findViewById(R.id.tv_first_job);
      if (tvFirstJob == null) {
        break missingId;
      }

      // Ids come from several packages' R classes; getResourceName resolves each id to its own
      // package-qualified name for the message.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(com.telnoren.parttime.R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twenty lookups pass, so a root of another type
      // fails here with ClassCastException rather than the missing-view error.
      return new RecruitFragmentQuickResumeBasicInfoBinding((LinearLayout) rootView, ivBack, ivHead,
          ivJump, line1, llBirth, llFirstJob, llHeader, llName, llStatus, progressBar, rbIdStudent,
          rbIdWorker, rbSexMan, rbSexWoman, rgId, rgSex, tvBirth, tvFirstJob, tvName, tvStatus);
    }
    // id names the earliest failing lookup: with both rg_id and tv_status missing, bind stops at
    // rg_id and reports that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
