/*
 * Binds the views of the demand_v5_des_label_item layout into one object of typed fields. Either
 * inflate overload inflates that layout and passes its root to bind. bind looks up eight required
 * children by id in a fixed order and throws on the first one it cannot find, so a returned
 * binding never holds a null field. The root itself must be a LinearLayout, because bind casts it
 * to that type before the constructor and getRoot use it.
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

import com.telnoren.lite.R;

public final class DemandV5DesLabelItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final RelativeLayout rlCompanyContainer;

  @NonNull
  public final RelativeLayout rlFileContainer;

  @NonNull
  public final RelativeLayout rlOtherLabel;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvLabelName;

  /**
   * Only bind calls this, after every lookup has succeeded, and it stores the views as given
   * without further checks.
   */
  private DemandV5DesLabelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCompany,
      @NonNull ImageView ivFile, @NonNull RelativeLayout rlCompanyContainer,
      @NonNull RelativeLayout rlFileContainer, @NonNull RelativeLayout rlOtherLabel,
      @NonNull TextView tvCompanyName, @NonNull TextView tvFileName,
      @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.ivFile = ivFile;
    this.rlCompanyContainer = rlCompanyContainer;
    this.rlFileContainer = rlFileContainer;
    this.rlOtherLabel = rlOtherLabel;
    this.tvCompanyName = tvCompanyName;
    this.tvFileName = tvFileName;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemandV5DesLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is left unattached and the root's own layout
    // attributes get no parent to turn them into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemandV5DesLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflate would otherwise return the parent instead
    // of this layout's root. The parent, when given, only supplies layout params, and the view is
    // added by hand below.
    View root = inflater.inflate(R.layout.demand_v5_des_label_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The view is added before bind runs, so a failed bind still leaves it in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemandV5DesLabelItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_company;
      // findViewById searches rootView and its descendants. The typed result is cast on
      // assignment, so a view of another class with this id throws ClassCastException rather than
      // breaking out.
      ImageView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.rl_company_container;
      RelativeLayout rlCompanyContainer = rootView.findViewById(id);
      if (rlCompanyContainer == null) {
        break missingId;
      }

      id = R.id.rl_file_container;
      RelativeLayout rlFileContainer = rootView.findViewById(id);
      if (rlFileContainer == null) {
        break missingId;
      }

      id = R.id.rl_other_label;
      RelativeLayout rlOtherLabel = rootView.findViewById(id);
      if (rlOtherLabel == null) {
        break missingId;
      }

      // This id is read from com.telnoren.parttime.R rather than this package's R. The layout's view
      // must carry that exact id for the lookup to succeed.
      id = com.telnoren.parttime.R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      return new DemandV5DesLabelItemBinding((LinearLayout) rootView, ivCompany, ivFile,
          rlCompanyContainer, rlFileContainer, rlOtherLabel, tvCompanyName, tvFileName,
          tvLabelName);
    }
    // Reached only by a break, with id still holding the lookup that failed. For example, if
    // iv_file is absent, id is R.id.iv_file, and the message ends with its resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
