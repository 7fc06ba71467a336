/*
 * Gives typed, direct references to the views of one inflated screen layout, so callers read
 * fields instead of calling findViewById repeatedly. The inflate methods inflate the layout
 * resource without attaching it, optionally add it to the given parent, and then pass the root to
 * bind. bind looks up each required id in a fixed order. If all are found it builds the binding;
 * otherwise it throws with the name of the first id that was not found. Instances keep no state
 * beyond the stored view references, and getRoot hands back the root that bind received.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind
 * or inflate. A view that is later removed or replaced in the hierarchy is not reflected in these
 * references.
 */
public final class RecruitActivityResumeOnlineBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot as ViewBinding requires;
   * bind casts it to FrameLayout, so the layout's root element must be a FrameLayout or subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnParse;

  /**
   * Typed as TextView, not Button. The view carrying btn_preview only has to be a TextView or
   * subclass; any other type fails with ClassCastException at its lookup in bind.
   */
  @NonNull
  public final TextView btnPreview;

  /**
   * A QMUI widget class, so the view with fl_view_certificate must be that exact class or a
   * subclass for the assignment in bind to succeed.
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
   * Resolved through another module's R class in bind, so the id in the layout has to match the id
   * declared there.
   */
  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final LinearLayout layoutAdvantage;

  @NonNull
  public final LinearLayout layoutBaseInfo;

  @NonNull
  public final LinearLayout layoutCertificate;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final QMUIRoundLinearLayout layoutEdu;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final QMUIRoundLinearLayout layoutHope;

  @NonNull
  public final QMUIRoundLinearLayout layoutPreview;

  @NonNull
  public final QMUIRoundLinearLayout layoutProjectExp;

  @NonNull
  public final QMUIRoundLinearLayout layoutSocial;

  @NonNull
  public final QMUIRoundLinearLayout layoutWorkExp;

  @NonNull
  public final LinearLayout llAdvantageTip;

  @NonNull
  public final LinearLayout llBaseInfoTip;

  @NonNull
  public final LinearLayout llCertificateAdd;

  @NonNull
  public final LinearLayout llCertificateTip;

  @NonNull
  public final LinearLayout llEduAdd;

  @NonNull
  public final LinearLayout llHopeAdd;

  @NonNull
  public final LinearLayout llProjectExpAdd;

  @NonNull
  public final LinearLayout llSocialAdd;

  @NonNull
  public final LinearLayout llWorkExpAdd;

  @NonNull
  public final RecyclerView recyclerViewEdu;

  @NonNull
  public final RecyclerView recyclerViewHope;

  @NonNull
  public final RecyclerView recyclerViewProjectExp;

  @NonNull
  public final RecyclerView recyclerViewSocial;

  /**
   * Looked up like the other lists, but no add button or add container in this binding matches it
   * by name.
   */
  @NonNull
  public final RecyclerView recyclerViewTip;

  @NonNull
  public final RecyclerView recyclerViewWorkExp;

  /**
   * Its id comes from another module's R class, as bind shows, so the layout must use that
   * module's scroll_view id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAdvantage;

  @NonNull
  public final TextView tvBaseInfoName;

  @NonNull
  public final TextView tvBaseInfoOther;

  @NonNull
  public final TextView tvCheckTip;

  @NonNull
  public final TextView tvFailTip;

  /**
   * Only bind calls this, with arguments in the same order as the parameters. Many parameters
   * share a type, such as the eight ImageButtons and the many LinearLayouts, so a swapped pair
   * still compiles but wires a field to the wrong view.
   */
  private RecruitActivityResumeOnlineBinding(@NonNull FrameLayout rootView, @NonNull Button btnParse,
      @NonNull TextView btnPreview, @NonNull QMUIFloatLayout flViewCertificate,
      @NonNull ImageButton ibAdvantageEdit, @NonNull ImageButton ibBaseInfoEdit,
      @NonNull ImageButton ibCertificateAdd, @NonNull ImageButton ibEduAdd,
      @NonNull ImageButton ibHopeAdd, @NonNull ImageButton ibProjectExpAdd,
      @NonNull ImageButton ibSocialAdd, @NonNull ImageButton ibWorkExpAdd,
      @NonNull ImageView ivBack, @NonNull QMUIRadiusImageView ivHead,
      @NonNull LinearLayout layoutAdvantage, @NonNull LinearLayout layoutBaseInfo,
      @NonNull LinearLayout layoutCertificate, @NonNull LinearLayout layoutContent,
      @NonNull QMUIRoundLinearLayout layoutEdu, @NonNull LinearLayout layoutHeader,
      @NonNull QMUIRoundLinearLayout layoutHope, @NonNull QMUIRoundLinearLayout layoutPreview,
      @NonNull QMUIRoundLinearLayout layoutProjectExp, @NonNull QMUIRoundLinearLayout layoutSocial,
      @NonNull QMUIRoundLinearLayout layoutWorkExp, @NonNull LinearLayout llAdvantageTip,
      @NonNull LinearLayout llBaseInfoTip, @NonNull LinearLayout llCertificateAdd,
      @NonNull LinearLayout llCertificateTip, @NonNull LinearLayout llEduAdd,
      @NonNull LinearLayout llHopeAdd, @NonNull LinearLayout llProjectExpAdd,
      @NonNull LinearLayout llSocialAdd, @NonNull LinearLayout llWorkExpAdd,
      @NonNull RecyclerView recyclerViewEdu, @NonNull RecyclerView recyclerViewHope,
      @NonNull RecyclerView recyclerViewProjectExp, @NonNull RecyclerView recyclerViewSocial,
      @NonNull RecyclerView recyclerViewTip, @NonNull RecyclerView recyclerViewWorkExp,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAdvantage,
      @NonNull TextView tvBaseInfoName, @NonNull TextView tvBaseInfoOther,
      @NonNull TextView tvCheckTip, @NonNull TextView tvFailTip) {
    // No null checks here, because @NonNull is not enforced at runtime; non-null values are
    // guaranteed only because bind breaks out before construction whenever a lookup returns null.
    this.rootView = rootView;
    this.btnParse = btnParse;
    this.btnPreview = btnPreview;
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
    this.layoutContent = layoutContent;
    this.layoutEdu = layoutEdu;
    this.layoutHeader = layoutHeader;
    this.layoutHope = layoutHope;
    this.layoutPreview = layoutPreview;
    this.layoutProjectExp = layoutProjectExp;
    this.layoutSocial = layoutSocial;
    this.layoutWorkExp = layoutWorkExp;
    this.llAdvantageTip = llAdvantageTip;
    this.llBaseInfoTip = llBaseInfoTip;
    this.llCertificateAdd = llCertificateAdd;
    this.llCertificateTip = llCertificateTip;
    this.llEduAdd = llEduAdd;
    this.llHopeAdd = llHopeAdd;
    this.llProjectExpAdd = llProjectExpAdd;
    this.llSocialAdd = llSocialAdd;
    this.llWorkExpAdd = llWorkExpAdd;
    this.recyclerViewEdu = recyclerViewEdu;
    this.recyclerViewHope = recyclerViewHope;
    this.recyclerViewProjectExp = recyclerViewProjectExp;
    this.recyclerViewSocial = recyclerViewSocial;
    this.recyclerViewTip = recyclerViewTip;
    this.recyclerViewWorkExp = recyclerViewWorkExp;
    this.scrollView = scrollView;
    this.tvAdvantage = tvAdvantage;
    this.tvBaseInfoName = tvBaseInfoName;
    this.tvBaseInfoOther = tvBaseInfoOther;
    this.tvCheckTip = tvCheckTip;
    this.tvFailTip = tvFailTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same instance given to bind; on the inflate path it is the freshly inflated root,
    // whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static RecruitActivityResumeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build LayoutParams for the root,
    // so the root's own layout width and height attributes are not applied until the caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitActivityResumeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, yet a non-null parent is still used to
    // create LayoutParams for the root. Attaching by hand afterwards keeps one path into bind for
    // both cases.
    View root = inflater.inflate(R.layout.recruit_activity_resume_online, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException, even though parent is marked @Nullable.
    if (attachToParent) {
      // addView uses the LayoutParams the inflater created from parent, so the root keeps its
      // declared size.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static RecruitActivityResumeOnlineBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out, skipping construction and reaching the throw
    // below. The return inside the block is the only way out on success.
    missingId: {
      // The order of lookups decides which id is reported. If both btn_parse and tv_fail_tip were
      // absent, the error names btn_parse, the first one checked.
      id = R.id.btn_parse;
      // findViewById checks rootView itself and then its descendants and returns the first match.
      // If an id appears more than once in the tree, only that first match is bound.
      Button btnParse = rootView.findViewById(id);
      if (btnParse == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      TextView btnPreview = rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      // The generic findViewById result is cast to the declared variable type here, so a view of
      // the wrong class throws ClassCastException instead of the missing-id error.
      id = R.id.fl_view_certificate;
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

      // This id comes from com.telnoren.base.R, not this module's R. The layout must declare iv_back so
      // that it resolves to that module's id, and renaming it there breaks this lookup.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // This id, like layout_edu and scroll_view, is taken from com.telnoren.parttime.R. Those three
      // views depend on ids declared in that module.
      id = com.telnoren.parttime.R.id.iv_head;
      QMUIRadiusImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // From here on, lookups use this module's R again, except the two other-module ids noted
      // earlier.
      id = R.id.layout_advantage;
      LinearLayout layoutAdvantage = rootView.findViewById(id);
      if (layoutAdvantage == null) {
        break missingId;
      }

      id = R.id.layout_base_info;
      LinearLayout layoutBaseInfo = rootView.findViewById(id);
      if (layoutBaseInfo == null) {
        break missingId;
      }

      id = R.id.layout_certificate;
      LinearLayout layoutCertificate = rootView.findViewById(id);
      if (layoutCertificate == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // Nearby section containers such as layout_hope and layout_work_exp use this module's R, so
      // the two kinds of id cannot be swapped freely when the layout changes.
      id = com.telnoren.parttime.R.id.layout_edu;
      QMUIRoundLinearLayout layoutEdu = rootView.findViewById(id);
      if (layoutEdu == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_hope;
      QMUIRoundLinearLayout layoutHope = rootView.findViewById(id);
      if (layoutHope == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      QMUIRoundLinearLayout layoutPreview = rootView.findViewById(id);
      if (layoutPreview == null) {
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

      id = R.id.ll_advantage_tip;
      LinearLayout llAdvantageTip = rootView.findViewById(id);
      if (llAdvantageTip == null) {
        break missingId;
      }

      id = R.id.ll_base_info_tip;
      LinearLayout llBaseInfoTip = rootView.findViewById(id);
      if (llBaseInfoTip == null) {
        break missingId;
      }

      id = R.id.ll_certificate_add;
      LinearLayout llCertificateAdd = rootView.findViewById(id);
      if (llCertificateAdd == null) {
        break missingId;
      }

      id = R.id.ll_certificate_tip;
      LinearLayout llCertificateTip = rootView.findViewById(id);
      if (llCertificateTip == null) {
        break missingId;
      }

      id = R.id.ll_edu_add;
      LinearLayout llEduAdd = rootView.findViewById(id);
      if (llEduAdd == null) {
        break missingId;
      }

      id = R.id.ll_hope_add;
      LinearLayout llHopeAdd = rootView.findViewById(id);
      if (llHopeAdd == null) {
        break missingId;
      }

      id = R.id.ll_project_exp_add;
      LinearLayout llProjectExpAdd = rootView.findViewById(id);
      if (llProjectExpAdd == null) {
        break missingId;
      }

      id = R.id.ll_social_add;
      LinearLayout llSocialAdd = rootView.findViewById(id);
      if (llSocialAdd == null) {
        break missingId;
      }

      id = R.id.ll_work_exp_add;
      LinearLayout llWorkExpAdd = rootView.findViewById(id);
      if (llWorkExpAdd == null) {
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

      id = R.id.recycler_view_tip;
      RecyclerView recyclerViewTip = rootView.findViewById(id);
      if (recyclerViewTip == null) {
        break missingId;
      }

      id = R.id.recycler_view_work_exp;
      RecyclerView recyclerViewWorkExp = rootView.findViewById(id);
      if (recyclerViewWorkExp == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.tv_check_tip;
      TextView tvCheckTip = rootView.findViewById(id);
      if (tvCheckTip == null) {
        break missingId;
      }

      // Last required lookup; every earlier lookup has to succeed before this point, so reaching
      // the return below means no field will be null.
      id = R.id.tv_fail_tip;
      TextView tvFailTip = rootView.findViewById(id);
      if (tvFailTip == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all lookups succeed. A wrong root type therefore
      // throws ClassCastException, and only when every child id was found.
      return new RecruitActivityResumeOnlineBinding((FrameLayout) rootView, btnParse, btnPreview,
          flViewCertificate, ibAdvantageEdit, ibBaseInfoEdit, ibCertificateAdd, ibEduAdd,
          ibHopeAdd, ibProjectExpAdd, ibSocialAdd, ibWorkExpAdd, ivBack, ivHead, layoutAdvantage,
          layoutBaseInfo, layoutCertificate, layoutContent, layoutEdu, layoutHeader, layoutHope,
          layoutPreview, layoutProjectExp, layoutSocial, layoutWorkExp, llAdvantageTip,
          llBaseInfoTip, llCertificateAdd, llCertificateTip, llEduAdd, llHopeAdd, llProjectExpAdd,
          llSocialAdd, llWorkExpAdd, recyclerViewEdu, recyclerViewHope, recyclerViewProjectExp,
          recyclerViewSocial, recyclerViewTip, recyclerViewWorkExp, scrollView, tvAdvantage,
          tvBaseInfoName, tvBaseInfoOther, tvCheckTip, tvFailTip);
    }
    // Reached only by a break out of the labeled block. getResourceName returns the package, type
    // and entry name for the id, and it throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named. Other views that are also missing stay
    // unreported until this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
