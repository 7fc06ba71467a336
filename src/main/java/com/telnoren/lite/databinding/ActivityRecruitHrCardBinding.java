/*
 * Holds the views of the activity_recruit_hr_card layout: a Button, an ImageView, four
 * LinearLayouts and five TextViews under a LinearLayout root. inflate builds the layout and, if
 * asked, adds the root to a parent, then passes it to bind. bind resolves the eleven views one by
 * one, from several R classes, and only then calls the private constructor. Callers read the
 * public final fields and getRoot; any view missing from the tree aborts bind with an exception
 * naming it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityRecruitHrCardBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llCompanyExt;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyExt;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPosition;

  /**
   * Only bind calls this, and only once every argument has been found, so no field is ever null.
   */
  private ActivityRecruitHrCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBaseInfo, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llCompanyExt, @NonNull LinearLayout llPosition,
      @NonNull TextView tvBaseInfo, @NonNull TextView tvCompany, @NonNull TextView tvCompanyExt,
      @NonNull TextView tvMore, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.ivBack = ivBack;
    this.llBaseInfo = llBaseInfo;
    this.llCompany = llCompany;
    this.llCompanyExt = llCompanyExt;
    this.llPosition = llPosition;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCompany = tvCompany;
    this.tvCompanyExt = tvCompanyExt;
    this.tvMore = tvMore;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitHrCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitHrCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind must get the layout's own root. Letting the inflater attach would return the parent
    // instead, so attaching is done by hand below. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_recruit_hr_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitHrCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Most IDs here come from com.telnoren.parttime.R, and iv_back comes from com.telnoren.base.R. Each
      // must exist in that class for this to compile.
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

      // Reached only if btn_finish and iv_back were found; each step depends on all earlier ones
      // succeeding.
      id = com.telnoren.parttime.R.id.ll_base_info;
      LinearLayout llBaseInfo = rootView.findViewById(id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_company;
      LinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_company_ext;
      LinearLayout llCompanyExt = rootView.findViewById(id);
      if (llCompanyExt == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_position;
      LinearLayout llPosition = rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_base_info;
      TextView tvBaseInfo = rootView.findViewById(id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_company_ext;
      TextView tvCompanyExt = rootView.findViewById(id);
      if (tvCompanyExt == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Final lookup; if only tv_position is missing, the ten views already found are dropped and
      // the error names tv_position.
      id = com.telnoren.parttime.R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // Casting here means a root of any other type throws ClassCastException even when all eleven
      // views exist.
      return new ActivityRecruitHrCardBinding((LinearLayout) rootView, btnFinish, ivBack,
          llBaseInfo, llCompany, llCompanyExt, llPosition, tvBaseInfo, tvCompany, tvCompanyExt,
          tvMore, tvPosition);
    }
    // id holds the ID of the failed lookup, so the message gives its resource name, such as
    // package:id/tv_more when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
