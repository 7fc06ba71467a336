/*
 * Wraps the views of the activity_edit_enterprise layout in one immutable holder of typed
 * references. The two inflate methods inflate that layout and hand the result to bind, and bind
 * can also be called directly on a tree inflated elsewhere. bind finds fifteen child views by id,
 * casts each to its declared widget class and passes them with the root to the private
 * constructor, so an instance exists only once every lookup has succeeded. All fields are final
 * and set once, and getRoot returns the same LinearLayout the tree was bound from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityEditEnterpriseBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, whose return type narrows the ViewBinding contract to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView companyScaleView;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final TextView identityNameView;

  @NonNull
  public final RadioGroup radioUserType;

  /**
   * The three radio buttons are bound one by one as well as through their group radioUserType, so
   * callers can check or read each button directly.
   */
  @NonNull
  public final RadioButton radioUserTypeCompany;

  @NonNull
  public final RadioButton radioUserTypeGoverment;

  @NonNull
  public final RadioButton radioUserTypePersonnal;

  @NonNull
  public final LinearLayout settingCompany;

  @NonNull
  public final LinearLayout settingIcompanyScale;

  @NonNull
  public final LinearLayout settingIdentity;

  @NonNull
  public final TextView tvCompanyNameLabel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserTypeLabel;

  @NonNull
  public final LinearLayout userTypeLay;

  /**
   * Private, so instances come only from bind; the references are stored as given with no null
   * check, relying on bind having already stopped at any missing view.
   */
  private ActivityEditEnterpriseBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView companyScaleView, @NonNull EditText etCompanyName,
      @NonNull TextView identityNameView, @NonNull RadioGroup radioUserType,
      @NonNull RadioButton radioUserTypeCompany, @NonNull RadioButton radioUserTypeGoverment,
      @NonNull RadioButton radioUserTypePersonnal, @NonNull LinearLayout settingCompany,
      @NonNull LinearLayout settingIcompanyScale, @NonNull LinearLayout settingIdentity,
      @NonNull TextView tvCompanyNameLabel, @NonNull TextView tvSubmit,
      @NonNull TextView tvUserTypeLabel, @NonNull LinearLayout userTypeLay) {
    this.rootView = rootView;
    this.back = back;
    this.companyScaleView = companyScaleView;
    this.etCompanyName = etCompanyName;
    this.identityNameView = identityNameView;
    this.radioUserType = radioUserType;
    this.radioUserTypeCompany = radioUserTypeCompany;
    this.radioUserTypeGoverment = radioUserTypeGoverment;
    this.radioUserTypePersonnal = radioUserTypePersonnal;
    this.settingCompany = settingCompany;
    this.settingIcompanyScale = settingIcompanyScale;
    this.settingIdentity = settingIdentity;
    this.tvCompanyNameLabel = tvCompanyNameLabel;
    this.tvSubmit = tvSubmit;
    this.tvUserTypeLabel = tvUserTypeLabel;
    this.userTypeLay = userTypeLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to resolve the root's XML layout
   * attributes against, and the returned tree is attached to nothing.
   */
  @NonNull
  public static ActivityEditEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that suit it, while
    // attaching is left to the explicit addView below; this keeps the inflated root, not the
    // parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_edit_enterprise, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException, so a parent is required whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under the right id but of another class fails its cast with ClassCastException
   * instead of taking the missing-view path, and the root must be a LinearLayout for the final
   * cast to succeed.
   */
  @NonNull
  public static ActivityEditEnterpriseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Ids here come from three R classes: this one from com.taobao.weex.R, most from
      // com.telnoren.parttime.R and a few from this module's R. findViewById compares only the
      // integer, so each value must equal the id the inflated views actually carry.
      id = com.taobao.weex.R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.company_scale_view;
      TextView companyScaleView = (TextView) rootView.findViewById(id);
      if (companyScaleView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_company_name;
      EditText etCompanyName = (EditText) rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.identity_name_view;
      TextView identityNameView = (TextView) rootView.findViewById(id);
      if (identityNameView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.radio_user_type;
      RadioGroup radioUserType = (RadioGroup) rootView.findViewById(id);
      if (radioUserType == null) {
        break missingId;
      }

      id = R.id.radio_user_type_company;
      RadioButton radioUserTypeCompany = (RadioButton) rootView.findViewById(id);
      if (radioUserTypeCompany == null) {
        break missingId;
      }

      id = R.id.radio_user_type_goverment;
      RadioButton radioUserTypeGoverment = (RadioButton) rootView.findViewById(id);
      if (radioUserTypeGoverment == null) {
        break missingId;
      }

      id = R.id.radio_user_type_personnal;
      RadioButton radioUserTypePersonnal = (RadioButton) rootView.findViewById(id);
      if (radioUserTypePersonnal == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.setting_company;
      LinearLayout settingCompany = (LinearLayout) rootView.findViewById(id);
      if (settingCompany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.setting_icompany_scale;
      LinearLayout settingIcompanyScale = (LinearLayout) rootView.findViewById(id);
      if (settingIcompanyScale == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.setting_identity;
      LinearLayout settingIdentity = (LinearLayout) rootView.findViewById(id);
      if (settingIdentity == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_company_name_label;
      TextView tvCompanyNameLabel = (TextView) rootView.findViewById(id);
      if (tvCompanyNameLabel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user_type_label;
      TextView tvUserTypeLabel = (TextView) rootView.findViewById(id);
      if (tvUserTypeLabel == null) {
        break missingId;
      }

      id = R.id.user_type_lay;
      LinearLayout userTypeLay = (LinearLayout) rootView.findViewById(id);
      if (userTypeLay == null) {
        break missingId;
      }

      return new ActivityEditEnterpriseBinding((LinearLayout) rootView, back, companyScaleView,
          etCompanyName, identityNameView, radioUserType, radioUserTypeCompany,
          radioUserTypeGoverment, radioUserTypePersonnal, settingCompany, settingIcompanyScale,
          settingIdentity, tvCompanyNameLabel, tvSubmit, tvUserTypeLabel, userTypeLay);
    }
    // id still holds the value of the lookup that failed, because it is reassigned right before
    // each findViewById; getResourceName turns it into a package:type/entry name for the message,
    // and itself throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
