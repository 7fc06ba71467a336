/*
 * Gives typed access to twelve child views of the activity_setting_about layout under a
 * LinearLayout root: three ImageViews, one TextView and eight LinearLayout rows. inflate builds
 * the tree and passes its root to bind. bind resolves each id in declaration order, stops at the
 * first absent view and throws with its resource name. A complete set yields an immutable holder
 * whose getRoot is the searched root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivitySettingAboutBinding implements ViewBinding {
  /**
   * The root passed to bind, reachable only through getRoot; every public field is a view found
   * beneath or at it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcoImageView;

  @NonNull
  public final ImageView back;

  /**
   * The eight LinearLayout fields are typed to the container class, so replacing any of those
   * elements with another view type in the layout makes its assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout customerServicePhone1;

  @NonNull
  public final LinearLayout functionView;

  @NonNull
  public final ImageView newSettingAboutRightView;

  @NonNull
  public final TextView newSettingAboutText;

  @NonNull
  public final LinearLayout publicityView;

  @NonNull
  public final LinearLayout ruleView;

  @NonNull
  public final LinearLayout scoreView;

  @NonNull
  public final LinearLayout seetingAgreementView;

  @NonNull
  public final LinearLayout versionView;

  @NonNull
  public final LinearLayout zbj110View;

  /**
   * Private, so callers cannot supply unchecked or null views; bind is the only constructor call.
   */
  private ActivitySettingAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appIcoImageView, @NonNull ImageView back,
      @NonNull LinearLayout customerServicePhone1, @NonNull LinearLayout functionView,
      @NonNull ImageView newSettingAboutRightView, @NonNull TextView newSettingAboutText,
      @NonNull LinearLayout publicityView, @NonNull LinearLayout ruleView,
      @NonNull LinearLayout scoreView, @NonNull LinearLayout seetingAgreementView,
      @NonNull LinearLayout versionView, @NonNull LinearLayout zbj110View) {
    this.rootView = rootView;
    this.appIcoImageView = appIcoImageView;
    this.back = back;
    this.customerServicePhone1 = customerServicePhone1;
    this.functionView = functionView;
    this.newSettingAboutRightView = newSettingAboutRightView;
    this.newSettingAboutText = newSettingAboutText;
    this.publicityView = publicityView;
    this.ruleView = ruleView;
    this.scoreView = scoreView;
    this.seetingAgreementView = seetingAgreementView;
    this.versionView = versionView;
    this.zbj110View = zbj110View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload equal to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; a non-null parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_setting_about, parent, false);
    // parent must be non-null when this is true, because it is dereferenced for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Twelve lookups share one id variable; a break exits with id set to the view that was null,
    // and the block's final return means the code below runs only after a break.
    missingId: {
      id = R.id.app_ico_image_view;
      ImageView appIcoImageView = rootView.findViewById(id);
      if (appIcoImageView == null) {
        break missingId;
      }

      // This id is taken from another module's R class; findViewById compares int values only, so
      // the layout's back view must carry that same id.
      id = com.taobao.weex.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.customer_service_phone1;
      LinearLayout customerServicePhone1 = rootView.findViewById(id);
      if (customerServicePhone1 == null) {
        break missingId;
      }

      id = R.id.function_view;
      LinearLayout functionView = rootView.findViewById(id);
      if (functionView == null) {
        break missingId;
      }

      id = R.id.new_setting_about_right_view;
      ImageView newSettingAboutRightView = rootView.findViewById(id);
      if (newSettingAboutRightView == null) {
        break missingId;
      }

      id = R.id.new_setting_about_text;
      TextView newSettingAboutText = rootView.findViewById(id);
      if (newSettingAboutText == null) {
        break missingId;
      }

      id = R.id.publicity_view;
      LinearLayout publicityView = rootView.findViewById(id);
      if (publicityView == null) {
        break missingId;
      }

      id = R.id.rule_view;
      LinearLayout ruleView = rootView.findViewById(id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.score_view;
      LinearLayout scoreView = rootView.findViewById(id);
      if (scoreView == null) {
        break missingId;
      }

      // The id and field names are used exactly as declared; changing either breaks this lookup or
      // the callers that read the field.
      id = R.id.seeting_agreement_view;
      LinearLayout seetingAgreementView = rootView.findViewById(id);
      if (seetingAgreementView == null) {
        break missingId;
      }

      id = R.id.version_view;
      LinearLayout versionView = rootView.findViewById(id);
      if (versionView == null) {
        break missingId;
      }

      id = R.id.zbj110_view;
      LinearLayout zbj110View = rootView.findViewById(id);
      if (zbj110View == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null; the root cast throws ClassCastException
      // if bind was given another view type.
      return new ActivitySettingAboutBinding((LinearLayout) rootView, appIcoImageView, back,
          customerServicePhone1, functionView, newSettingAboutRightView, newSettingAboutText,
          publicityView, ruleView, scoreView, seetingAgreementView, versionView, zbj110View);
    }
    // Only the first missing view is named: if version_view and zbj110_view were both absent, the
    // break happens at version_view and the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
