/*
 * Binds the views of the service detail layout to typed fields, including custom widgets such as
 * the tab indicator, case banner, bottom button bar and certification view next to plain images,
 * texts and containers. The inflate overloads inflate the layout and pass the tree to bind, while
 * callers holding an existing tree call bind directly. bind searches the tree for each required
 * child in a fixed order, with ids taken from this module's R class and from other modules' R
 * classes, and either returns a binding whose child fields are all non-null or throws naming the
 * first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_drainage.view.DrainageFrameLayout;
import com.alvatia.bundle_drainage.view.DrainageQuestionView;
import com.alvatia.bundle_server_new.view.ServiceDetailCaseView;
import com.alvatia.bundle_server_new.view.ServiceInvalidateView;
import com.alvatia.bundle_server_new.view.SimpleTabLayout;
import com.alvatia.widget.AuthorizedCertificationView;
import com.alvatia.widget.ServiceBottomButtonView;

public final class ActivityServiceDetailInfoBinding implements ViewBinding {
  @NonNull
  private final DrainageFrameLayout rootView;

  @NonNull
  public final AuthorizedCertificationView authorizedCertificationView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final DrainageQuestionView drainageQuestionView;

  @NonNull
  public final SimpleTabLayout indicator;

  @NonNull
  public final ImageView ivBac;

  @NonNull
  public final ImageView ivBac2;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutQuiteContainer;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RelativeLayout rlContactQuite;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ServiceBottomButtonView serviceBottomBtview;

  @NonNull
  public final ServiceDetailCaseView serviceCaseBanner;

  /**
   * Holds the same object as rootView; bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final DrainageFrameLayout serviceDetailContainer;

  @NonNull
  public final NestedScrollView serviceDetailInfoScrollview;

  @NonNull
  public final TextView serviceDetailInfoTitle;

  @NonNull
  public final ImageView serviceMore;

  @NonNull
  public final ServiceInvalidateView siv;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvServiceTitle1;

  /**
   * Private, so every instance is built by bind after all searched children were found non-null.
   */
  private ActivityServiceDetailInfoBinding(@NonNull DrainageFrameLayout rootView,
      @NonNull AuthorizedCertificationView authorizedCertificationView, @NonNull ImageView back,
      @NonNull DrainageQuestionView drainageQuestionView, @NonNull SimpleTabLayout indicator,
      @NonNull ImageView ivBac, @NonNull ImageView ivBac2, @NonNull ImageView ivLogo,
      @NonNull LinearLayout layoutQuiteContainer, @NonNull RelativeLayout llTitle,
      @NonNull RelativeLayout rlContactQuite, @NonNull RelativeLayout rlTitle,
      @NonNull ServiceBottomButtonView serviceBottomBtview,
      @NonNull ServiceDetailCaseView serviceCaseBanner,
      @NonNull DrainageFrameLayout serviceDetailContainer,
      @NonNull NestedScrollView serviceDetailInfoScrollview, @NonNull TextView serviceDetailInfoTitle,
      @NonNull ImageView serviceMore, @NonNull ServiceInvalidateView siv,
      @NonNull TextView tvServiceTitle, @NonNull TextView tvServiceTitle1) {
    this.rootView = rootView;
    this.authorizedCertificationView = authorizedCertificationView;
    this.back = back;
    this.drainageQuestionView = drainageQuestionView;
    this.indicator = indicator;
    this.ivBac = ivBac;
    this.ivBac2 = ivBac2;
    this.ivLogo = ivLogo;
    this.layoutQuiteContainer = layoutQuiteContainer;
    this.llTitle = llTitle;
    this.rlContactQuite = rlContactQuite;
    this.rlTitle = rlTitle;
    this.serviceBottomBtview = serviceBottomBtview;
    this.serviceCaseBanner = serviceCaseBanner;
    this.serviceDetailContainer = serviceDetailContainer;
    this.serviceDetailInfoScrollview = serviceDetailInfoScrollview;
    this.serviceDetailInfoTitle = serviceDetailInfoTitle;
    this.serviceMore = serviceMore;
    this.siv = siv;
    this.tvServiceTitle = tvServiceTitle;
    this.tvServiceTitle1 = tvServiceTitle1;
  }

  @Override
  @NonNull
  public DrainageFrameLayout getRoot() {
    // Returns the root passed to bind, which is also the object in serviceDetailContainer.
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the result is always this
    // layout's root rather than parent; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_service_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before calling findViewById, so a break leaves id naming the view
    // that was not found; later steps never run once one lookup fails.
    missingId: {
      // Ids here come from several R classes; a lookup only succeeds if the inflated layout really
      // carries a view with that exact id.
      id = com.telnoren.parttime.R.id.authorizedCertificationView;
      AuthorizedCertificationView authorizedCertificationView = rootView.findViewById(id);
      if (authorizedCertificationView == null) {
        break missingId;
      }

      id = com.taobao.weex.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.drainageQuestionView;
      DrainageQuestionView drainageQuestionView = rootView.findViewById(id);
      if (drainageQuestionView == null) {
        break missingId;
      }

      id = com.taobao.weex.R.id.indicator;
      SimpleTabLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivBac;
      ImageView ivBac = rootView.findViewById(id);
      if (ivBac == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivBac2;
      ImageView ivBac2 = rootView.findViewById(id);
      if (ivBac2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_quite_container;
      LinearLayout layoutQuiteContainer = rootView.findViewById(id);
      if (layoutQuiteContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llTitle;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_contact_quite;
      RelativeLayout rlContactQuite = rootView.findViewById(id);
      if (rlContactQuite == null) {
        break missingId;
      }

      // Unlike most neighbours, rlTitle's id comes from this module's own R class.
      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_bottom_btview;
      ServiceBottomButtonView serviceBottomBtview = rootView.findViewById(id);
      if (serviceBottomBtview == null) {
        break missingId;
      }

      id = R.id.service_case_banner;
      ServiceDetailCaseView serviceCaseBanner = rootView.findViewById(id);
      if (serviceCaseBanner == null) {
        break missingId;
      }

      // The root view itself serves as the service detail container
      DrainageFrameLayout serviceDetailContainer = (DrainageFrameLayout) rootView;

      // The container step above does no search, so it cannot break; a root that is not a
      // DrainageFrameLayout fails there with ClassCastException before this lookup runs.
      id = com.telnoren.parttime.R.id.service_detail_info_scrollview;
      NestedScrollView serviceDetailInfoScrollview = rootView.findViewById(id);
      if (serviceDetailInfoScrollview == null) {
        break missingId;
      }

      id = R.id.service_detail_info_title;
      TextView serviceDetailInfoTitle = rootView.findViewById(id);
      if (serviceDetailInfoTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_more;
      ImageView serviceMore = rootView.findViewById(id);
      if (serviceMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.siv;
      ServiceInvalidateView siv = rootView.findViewById(id);
      if (siv == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvServiceTitle;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvServiceTitle1;
      TextView tvServiceTitle1 = rootView.findViewById(id);
      if (tvServiceTitle1 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as serviceDetailContainer, so both fields point
      // at the same view.
      return new ActivityServiceDetailInfoBinding((DrainageFrameLayout) rootView,
          authorizedCertificationView, back, drainageQuestionView, indicator, ivBac, ivBac2, ivLogo,
          layoutQuiteContainer, llTitle, rlContactQuite, rlTitle, serviceBottomBtview,
          serviceCaseBanner, serviceDetailContainer, serviceDetailInfoScrollview,
          serviceDetailInfoTitle, serviceMore, siv, tvServiceTitle, tvServiceTitle1);
    }
    // Only reached through a break; for example, if both back and siv are absent, back is checked
    // first, so the message names back's resource and siv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
