/*
 * Binds the activity_recruit_hr_card_edit layout, giving fields for its Button, two ImageViews,
 * five LinearLayouts, two RadioButtons, a RadioGroup and four TextViews. inflate builds the tree,
 * adds the root to a parent only on request, and returns bind(root). bind looks up the fifteen
 * views under the root in field order, stops at the first one absent, and builds the binding only
 * when all are present. The private constructor just stores them, so the fields stay fixed for the
 * object's life.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityRecruitHrCardEditBinding implements ViewBinding {
  /**
   * Kept private; callers get it typed as LinearLayout from getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPosition;

  /**
   * rbSexMan, rbSexWoman and rgSex are each found from the root on their own. The binding records
   * no link between the buttons and the group beyond what the layout defines.
   */
  @NonNull
  public final RadioButton rbSexMan;

  @NonNull
  public final RadioButton rbSexWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Takes the root plus fifteen views, in the same order that bind finds them.
   */
  private ActivityRecruitHrCardEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFinish, @NonNull ImageView ivBack, @NonNull ImageView ivHead,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llMail, @NonNull LinearLayout llName, @NonNull LinearLayout llPosition,
      @NonNull RadioButton rbSexMan, @NonNull RadioButton rbSexWoman, @NonNull RadioGroup rgSex,
      @NonNull TextView tvCompany, @NonNull TextView tvMail, @NonNull TextView tvName,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llCompany = llCompany;
    this.llHeader = llHeader;
    this.llMail = llMail;
    this.llName = llName;
    this.llPosition = llPosition;
    this.rbSexMan = rbSexMan;
    this.rbSexWoman = rbSexWoman;
    this.rgSex = rgSex;
    this.tvCompany = tvCompany;
    this.tvMail = tvMail;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitHrCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitHrCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout root passed to bind. A parent
    // given here only supplies layout params until addView adds the root. attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recruit_hr_card_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitHrCardEditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // No ID here comes from this package's R. They come from com.telnoren.parttime.R, com.telnoren.base.R
      // and io.dcloud.base.R, and each must be declared there for this class to compile.
      id = com.telnoren.parttime.R.id.btn_finish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_company;
      LinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_mail;
      LinearLayout llMail = rootView.findViewById(id);
      if (llMail == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_position;
      LinearLayout llPosition = rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      // The radio buttons and their group are checked like any other view; none of them is
      // optional.
      id = com.telnoren.parttime.R.id.rb_sex_man;
      RadioButton rbSexMan = rootView.findViewById(id);
      if (rbSexMan == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rb_sex_woman;
      RadioButton rbSexWoman = rootView.findViewById(id);
      if (rbSexWoman == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rg_sex;
      RadioGroup rgSex = rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_mail;
      TextView tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      // This is the only lookup in this class that uses that third R class; its integer is
      // searched in the same view tree as the rest.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only once all fifteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityRecruitHrCardEditBinding((LinearLayout) rootView, btnFinish, ivBack,
          ivHead, llCompany, llHeader, llMail, llName, llPosition, rbSexMan, rbSexWoman, rgSex,
          tvCompany, tvMail, tvName, tvPosition);
    }
    // If, say, only tv_name is absent, id holds the value from that third R class. getResourceName
    // still maps it to a name like package:id/tv_name, since lookup is by value. An ID unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
