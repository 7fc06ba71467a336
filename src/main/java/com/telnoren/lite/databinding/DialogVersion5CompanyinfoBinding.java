/*
 * Binds the dialog_version5_companyinfo layout, whose LinearLayout root holds an EditText, an
 * ImageView, a nested LinearLayout and a RecyclerView. inflate builds the view tree from the app's
 * layout resource and hands its root to bind. bind looks up the four children in order and throws
 * a NullPointerException that names the first one not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binding for dialog_version5_companyinfo. All four child ids come from com.telnoren.parttime.R, so
 * they must match the ids the layout assigns for any lookup to succeed.
 */
public final class DialogVersion5CompanyinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final ImageView ivCloseFilterConpany;

  /**
   * This is a nested LinearLayout found by id, separate from the root LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llDemandFilterEmpty;

  /**
   * The view at rl_company_correct is cast to RecyclerView on assignment, so the layout must place
   * a RecyclerView at that id.
   */
  @NonNull
  public final RecyclerView rlCompanyCorrect;

  private DialogVersion5CompanyinfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCompanyName, @NonNull ImageView ivCloseFilterConpany,
      @NonNull LinearLayout llDemandFilterEmpty, @NonNull RecyclerView rlCompanyCorrect) {
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.ivCloseFilterConpany = ivCloseFilterConpany;
    this.llDemandFilterEmpty = llDemandFilterEmpty;
    this.rlCompanyCorrect = rlCompanyCorrect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersion5CompanyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersion5CompanyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent and
    // returns the root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_version5_companyinfo, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersion5CompanyinfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // et_company_name is absent, no further lookups run and the message names that id.
    missingId: {
      id = com.telnoren.parttime.R.id.et_company_name;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_close_filter_conpany;
      ImageView ivCloseFilterConpany = rootView.findViewById(id);
      if (ivCloseFilterConpany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_demand_filter_empty;
      LinearLayout llDemandFilterEmpty = rootView.findViewById(id);
      if (llDemandFilterEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_company_correct;
      RecyclerView rlCompanyCorrect = rootView.findViewById(id);
      if (rlCompanyCorrect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated layout is not a
      // LinearLayout.
      return new DialogVersion5CompanyinfoBinding((LinearLayout) rootView, etCompanyName,
          ivCloseFilterConpany, llDemandFilterEmpty, rlCompanyCorrect);
    }
    // getResourceName throws Resources.NotFoundException if id has no name in these resources.
    // That exception would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
