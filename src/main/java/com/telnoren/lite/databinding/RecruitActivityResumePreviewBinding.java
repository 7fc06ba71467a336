/*
 * Holds typed references to the views of the recruit_activity_resume_preview layout so callers can
 * reach them without repeated lookups. Either inflate overload inflates that layout and hands its
 * root to bind, or a caller passes an already inflated root to bind directly. bind looks up every
 * child by ID in a fixed order and builds the object only when all of them are found; otherwise it
 * throws, naming the first ID that was not found. The private constructor just stores the results,
 * so every public field is non-null and fixed for the life of the instance.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class RecruitActivityResumePreviewBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to LinearLayout; unlike the child views, it is kept
   * private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child view field below holds the non-null result of one findViewById call in bind and is
   * never reassigned.
   */
  @NonNull
  public final QMUIFloatLayout flViewCertificate;

  @NonNull
  public final ImageButton ibAdvantageEdit;

  @NonNull
  public final ImageButton ibBaseInfoEdit;

  @NonNull
  public final ImageButton ibCertificateAdd;

  @NonNull
  public final ImageButton ibEduAdd;

  @NonNull
  public final ImageButton ibHopeAdd;

  @NonNull
  public final ImageButton ibProjectExpAdd;

  @NonNull
  public final ImageButton ibSocialAdd;

  @NonNull
  public final ImageButton ibWorkExpAdd;

  @NonNull
  public final ImageView ivBack;

  /**
   * The field type is QMUIRadiusImageView, so the view found under its ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final QMUIRoundLinearLayout layoutAdvantage;

  @NonNull
  public final QMUIRoundLinearLayout layoutBaseInfo;

  @NonNull
  public final QMUIRoundLinearLayout layoutCertificate;

  @NonNull
  public final QMUIRoundLinearLayout layoutEdu;

  @NonNull
  public final QMUIRoundLinearLayout layoutHope;

  @NonNull
  public final QMUIRoundLinearLayout layoutProjectExp;

  @NonNull
  public final QMUIRoundLinearLayout layoutSocial;

  @NonNull
  public final QMUIRoundLinearLayout layoutWorkExp;

  @NonNull
  public final RecyclerView recyclerViewEdu;

  @NonNull
  public final RecyclerView recyclerViewHope;

  @NonNull
  public final RecyclerView recyclerViewProjectExp;

  @NonNull
  public final RecyclerView recyclerViewSocial;

  @NonNull
  public final RecyclerView recyclerViewWorkExp;

  @NonNull
  public final TextView tvAdvantage;

  @NonNull
  public final TextView tvBaseInfoName;

  @NonNull
  public final TextView tvBaseInfoOther;

  private RecruitActivityResumePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIFloatLayout flViewCertificate, @NonNull ImageButton ibAdvantageEdit,
      @NonNull ImageButton ibBaseInfoEdit, @NonNull ImageButton ibCertificateAdd,
      @NonNull ImageButton ibEduAdd, @NonNull ImageButton ibHopeAdd,
      @NonNull ImageButton ibProjectExpAdd, @NonNull ImageButton ibSocialAdd,
      @NonNull ImageButton ibWorkExpAdd, @NonNull ImageView ivBack,
      @NonNull QMUIRadiusImageView ivHead, @NonNull QMUIRoundLinearLayout layoutAdvantage,
      @NonNull QMUIRoundLinearLayout layoutBaseInfo, @NonNull QMUIRoundLinearLayout layoutCertificate,
      @NonNull QMUIRoundLinearLayout layoutEdu, @NonNull QMUIRoundLinearLayout layoutHope,
      @NonNull QMUIRoundLinearLayout layoutProjectExp, @NonNull QMUIRoundLinearLayout layoutSocial,
      @NonNull QMUIRoundLinearLayout layoutWorkExp, @NonNull RecyclerView recyclerViewEdu,
      @NonNull RecyclerView recyclerViewHope, @NonNull RecyclerView recyclerViewProjectExp,
      @NonNull RecyclerView recyclerViewSocial, @NonNull RecyclerView recyclerViewWorkExp,
      @NonNull TextView tvAdvantage, @NonNull TextView tvBaseInfoName,
      @NonNull TextView tvBaseInfoOther) {
    this.rootView = rootView;
    this.flViewCertificate = flViewCertificate;
    this.ibAdvantageEdit = ibAdvantageEdit;
    this.ibBaseInfoEdit = ibBaseInfoEdit;
    this.ibCertificateAdd = ibCertificateAdd;
    this.ibEduAdd = ibEduAdd;
    this.ibHopeAdd = ibHopeAdd;
    this.ibProjectExpAdd = ibProjectExpAdd;
    this.ibSocialAdd = ibSocialAdd;
    this.ibWorkExpAdd = ibWorkExpAdd;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.layoutAdvantage = layoutAdvantage;
    this.layoutBaseInfo = layoutBaseInfo;
    this.layoutCertificate = layoutCertificate;
    this.layoutEdu = layoutEdu;
    this.layoutHope = layoutHope;
    this.layoutProjectExp = layoutProjectExp;
    this.layoutSocial = layoutSocial;
    this.layoutWorkExp = layoutWorkExp;
    this.recyclerViewEdu = recyclerViewEdu;
    this.recyclerViewHope = recyclerViewHope;
    this.recyclerViewProjectExp = recyclerViewProjectExp;
    this.recyclerViewSocial = recyclerViewSocial;
    this.recyclerViewWorkExp = recyclerViewWorkExp;
    this.tvAdvantage = tvAdvantage;
    this.tvBaseInfoName = tvBaseInfoName;
    this.tvBaseInfoOther = tvBaseInfoOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitActivityResumePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitActivityResumePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because with true the inflater would
    // return the parent instead of the layout root; the parent only supplies LayoutParams here,
    // and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recruit_activity_resume_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root in both cases, so a layout that lacks any required ID fails here as
    // well.
    return bind(root);
  }

  @NonNull
  public static RecruitActivityResumePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block never completes normally; it either returns a binding or breaks out to the throw
    // after it.
    missingId: {
      id = R.id.fl_view_certificate;
      // findViewById searches rootView and its descendants; because the generic result is cast to
      // the declared type, a view of the wrong class under this ID fails with ClassCastException
      // rather than the missing-ID error.
      QMUIFloatLayout flViewCertificate = rootView.findViewById(id);
      if (flViewCertificate == null) {
        break missingId;
      }

      id = R.id.ib_advantage_edit;
      ImageButton ibAdvantageEdit = rootView.findViewById(id);
      if (ibAdvantageEdit == null) {
        break missingId;
      }

      id = R.id.ib_base_info_edit;
      ImageButton ibBaseInfoEdit = rootView.findViewById(id);
      if (ibBaseInfoEdit == null) {
        break missingId;
      }

      id = R.id.ib_certificate_add;
      ImageButton ibCertificateAdd = rootView.findViewById(id);
      if (ibCertificateAdd == null) {
        break missingId;
      }

      id = R.id.ib_edu_add;
      ImageButton ibEduAdd = rootView.findViewById(id);
      if (ibEduAdd == null) {
        break missingId;
      }

      id = R.id.ib_hope_add;
      ImageButton ibHopeAdd = rootView.findViewById(id);
      if (ibHopeAdd == null) {
        break missingId;
      }

      id = R.id.ib_project_exp_add;
      ImageButton ibProjectExpAdd = rootView.findViewById(id);
      if (ibProjectExpAdd == null) {
        break missingId;
      }

      id = R.id.ib_social_add;
      ImageButton ibSocialAdd = rootView.findViewById(id);
      if (ibSocialAdd == null) {
        break missingId;
      }

      id = R.id.ib_work_exp_add;
      ImageButton ibWorkExpAdd = rootView.findViewById(id);
      if (ibWorkExpAdd == null) {
        break missingId;
      }

      // This ID comes from com.telnoren.base.R, not this module's R, so the layout must use that
      // module's iv_back.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // iv_head, and layout_edu further down, come from com.telnoren.parttime.R. Renaming them there
      // changes what is looked up here.
      id = com.telnoren.parttime.R.id.iv_head;
      QMUIRadiusImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // From here on the IDs come from this module's R again, except layout_edu.
      id = R.id.layout_advantage;
      QMUIRoundLinearLayout layoutAdvantage = rootView.findViewById(id);
      if (layoutAdvantage == null) {
        break missingId;
      }

      id = R.id.layout_base_info;
      QMUIRoundLinearLayout layoutBaseInfo = rootView.findViewById(id);
      if (layoutBaseInfo == null) {
        break missingId;
      }

      id = R.id.layout_certificate;
      QMUIRoundLinearLayout layoutCertificate = rootView.findViewById(id);
      if (layoutCertificate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_edu;
      QMUIRoundLinearLayout layoutEdu = rootView.findViewById(id);
      if (layoutEdu == null) {
        break missingId;
      }

      id = R.id.layout_hope;
      QMUIRoundLinearLayout layoutHope = rootView.findViewById(id);
      if (layoutHope == null) {
        break missingId;
      }

      id = R.id.layout_project_exp;
      QMUIRoundLinearLayout layoutProjectExp = rootView.findViewById(id);
      if (layoutProjectExp == null) {
        break missingId;
      }

      id = R.id.layout_social;
      QMUIRoundLinearLayout layoutSocial = rootView.findViewById(id);
      if (layoutSocial == null) {
        break missingId;
      }

      id = R.id.layout_work_exp;
      QMUIRoundLinearLayout layoutWorkExp = rootView.findViewById(id);
      if (layoutWorkExp == null) {
        break missingId;
      }

      id = R.id.recycler_view_edu;
      RecyclerView recyclerViewEdu = rootView.findViewById(id);
      if (recyclerViewEdu == null) {
        break missingId;
      }

      id = R.id.recycler_view_hope;
      RecyclerView recyclerViewHope = rootView.findViewById(id);
      if (recyclerViewHope == null) {
        break missingId;
      }

      id = R.id.recycler_view_project_exp;
      RecyclerView recyclerViewProjectExp = rootView.findViewById(id);
      if (recyclerViewProjectExp == null) {
        break missingId;
      }

      id = R.id.recycler_view_social;
      RecyclerView recyclerViewSocial = rootView.findViewById(id);
      if (recyclerViewSocial == null) {
        break missingId;
      }

      id = R.id.recycler_view_work_exp;
      RecyclerView recyclerViewWorkExp = rootView.findViewById(id);
      if (recyclerViewWorkExp == null) {
        break missingId;
      }

      id = R.id.tv_advantage;
      TextView tvAdvantage = rootView.findViewById(id);
      if (tvAdvantage == null) {
        break missingId;
      }

      id = R.id.tv_base_info_name;
      TextView tvBaseInfoName = rootView.findViewById(id);
      if (tvBaseInfoName == null) {
        break missingId;
      }

      id = R.id.tv_base_info_other;
      TextView tvBaseInfoOther = rootView.findViewById(id);
      if (tvBaseInfoOther == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every child has been found, so a root of
      // another type throws ClassCastException at this point.
      return new RecruitActivityResumePreviewBinding((LinearLayout) rootView, flViewCertificate,
          ibAdvantageEdit, ibBaseInfoEdit, ibCertificateAdd, ibEduAdd, ibHopeAdd, ibProjectExpAdd,
          ibSocialAdd, ibWorkExpAdd, ivBack, ivHead, layoutAdvantage, layoutBaseInfo,
          layoutCertificate, layoutEdu, layoutHope, layoutProjectExp, layoutSocial, layoutWorkExp,
          recyclerViewEdu, recyclerViewHope, recyclerViewProjectExp, recyclerViewSocial,
          recyclerViewWorkExp, tvAdvantage, tvBaseInfoName, tvBaseInfoOther);
    }
    // getResourceName turns the integer ID into its package:type/entry name to make the message
    // readable; it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the method's @NonNull result true for every return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
