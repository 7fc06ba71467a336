/*
 * Holds typed references to the views of the fragment_quick_recruit_er_info layout, whose root is
 * a LinearLayout. Both inflate methods end in bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up nineteen child views by id in a fixed order. It stops at the
 * first one it cannot find and throws with that id's resource name. Only when every lookup
 * succeeds does it build an instance through the private constructor, and every field is final, so
 * a binding never changes after that.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class FragmentQuickRecruitErInfoBinding implements ViewBinding {
  /**
   * The exact view passed to bind, returned by getRoot; bind casts it to LinearLayout before
   * storing it, so a root of another class never reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with an id from com.telnoren.parttime.R and assigned to an EditText, so the layout's
   * view with that id must be an EditText or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final LinearLayout llCertified;

  @NonNull
  public final LinearLayout llCertify;

  /**
   * Held as a RelativeLayout, as are llSex and llUncertified, while llCertified and llCertify are
   * LinearLayouts; each field's type has to match the class the layout declares for that id.
   */
  @NonNull
  public final RelativeLayout llNamePosition;

  @NonNull
  public final RelativeLayout llSex;

  @NonNull
  public final RelativeLayout llUncertified;

  @NonNull
  public final TextView tvCertify;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Held as an EditText, unlike the other tv fields, which are TextViews; a plain TextView under
   * this id in the layout would make bind throw ClassCastException.
   */
  @NonNull
  public final EditText tvNamePosition;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  /**
   * Private, so instances come only from bind after all nineteen lookups succeeded; it stores its
   * arguments without checking them.
   */
  private FragmentQuickRecruitErInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etName, @NonNull ImageView ivBack, @NonNull ImageView ivPosition,
      @NonNull LinearLayout llCertified, @NonNull LinearLayout llCertify,
      @NonNull RelativeLayout llNamePosition, @NonNull RelativeLayout llSex,
      @NonNull RelativeLayout llUncertified, @NonNull TextView tvCertify,
      @NonNull TextView tvCompanyName, @NonNull EditText tvNamePosition, @NonNull TextView tvNum,
      @NonNull TextView tvSex, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5,
      @NonNull TextView tvTitle6) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivPosition = ivPosition;
    this.llCertified = llCertified;
    this.llCertify = llCertify;
    this.llNamePosition = llNamePosition;
    this.llSex = llSex;
    this.llUncertified = llUncertified;
    this.tvCertify = tvCertify;
    this.tvCompanyName = tvCompanyName;
    this.tvNamePosition = tvNamePosition;
    this.tvNum = tvNum;
    this.tvSex = tvSex;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickRecruitErInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so layout_
    // attributes on the root are not applied and the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickRecruitErInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies LayoutParams, and the inflater
    // returns the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_quick_recruit_er_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; with a null
      // parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickRecruitErInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block past the return, with id still holding the id
    // that failed. Example: if et_name is found but iv_back is not, id equals
    // com.telnoren.base.R.id.iv_back, the message below names that view, and later ids are never
    // checked.
    missingId: {
      // Ids here come from three R classes: com.telnoren.parttime, com.telnoren.base and this module. At
      // runtime each must resolve to a view inside this layout.
      id = com.telnoren.parttime.R.id.et_name;
      EditText etName = rootView.findViewById(com.telnoren.parttime.R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = rootView.findViewById(R.id.iv_position);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.ll_certified;
      LinearLayout llCertified = rootView.findViewById(R.id.ll_certified);
      if (llCertified == null) {
        break missingId;
      }

      id = R.id.ll_certify;
      LinearLayout llCertify = rootView.findViewById(R.id.ll_certify);
      if (llCertify == null) {
        break missingId;
      }

      id = R.id.ll_name_position;
      RelativeLayout llNamePosition = rootView.findViewById(R.id.ll_name_position);
      if (llNamePosition == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      RelativeLayout llSex = rootView.findViewById(R.id.ll_sex);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_uncertified;
      RelativeLayout llUncertified = rootView.findViewById(R.id.ll_uncertified);
      if (llUncertified == null) {
        break missingId;
      }

      id = R.id.tv_certify;
      TextView tvCertify = rootView.findViewById(R.id.tv_certify);
      if (tvCertify == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(com.telnoren.parttime.R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_name_position;
      EditText tvNamePosition = rootView.findViewById(R.id.tv_name_position);
      if (tvNamePosition == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_num;
      TextView tvNum = rootView.findViewById(com.telnoren.parttime.R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(R.id.tv_title3);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = rootView.findViewById(R.id.tv_title4);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = rootView.findViewById(R.id.tv_title5);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title6;
      TextView tvTitle6 = rootView.findViewById(R.id.tv_title6);
      if (tvTitle6 == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a layout whose children all exist but whose
      // root is not a LinearLayout fails here with ClassCastException.
      return new FragmentQuickRecruitErInfoBinding((LinearLayout) rootView, etName, ivBack,
          ivPosition, llCertified, llCertify, llNamePosition, llSex, llUncertified, tvCertify,
          tvCompanyName, tvNamePosition, tvNum, tvSex, tvTitle1, tvTitle2, tvTitle3, tvTitle4,
          tvTitle5, tvTitle6);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
