/*
 * Wraps the view tree of the activity_service_detail_standard layout in one object whose public
 * final fields point directly at its child views, so callers need not look them up again. The flow
 * runs one way: inflate() builds the tree from the layout resource, attaches it to a parent if
 * asked, and hands the root to bind(). bind() checks the required ids in a fixed order and
 * collects each view. Only when all are found does it pass them by position to the private
 * constructor. The first missing id ends the search with a NullPointerException naming that id, so
 * a partly filled binding is never returned, and the root, which must be a DrainageFrameLayout, is
 * stored both as rootView and as serviceDetailContainer.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_drainage.view.DrainageFrameLayout;
import com.alvatia.bundle_drainage.view.DrainageQuestionView;
import com.alvatia.bundle_server_new.view.ServiceInvalidateView;
import com.alvatia.bundle_server_new.view.ServiceStandardTabLayout;
import com.alvatia.widget.ServiceBottomViewV2;
import com.alvatia.widget.ZuoMuLiaoServiceBottomView;

/**
 * Holds only references and does no work after construction, so every field is fixed for the life
 * of the object. Because the constructor is private, instances come only from the static inflate
 * and bind methods.
 */
public final class ActivityServiceDetailStandardBinding implements ViewBinding {
  /**
   * Backing value for getRoot(); it is the same object that bind() casts and also stores in
   * serviceDetailContainer.
   */
  @NonNull
  private final DrainageFrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backBg;

  @NonNull
  public final DrainageQuestionView drainageQuestionView;

  @NonNull
  public final FrameLayout frBackContainer;

  @NonNull
  public final FrameLayout frGuilderContainer;

  @NonNull
  public final ImageView iconFenxiang;

  @NonNull
  public final ImageView iconSoucang;

  /**
   * Unlike the other fields, this holds a nested binding rather than a View. bind() finds the
   * included layout's root by id and wraps it with LayerServiceGuarenteeBinding.bind before
   * storing it.
   */
  @NonNull
  public final LayerServiceGuarenteeBinding inFirstGuide;

  @NonNull
  public final ServiceStandardTabLayout indicator;

  @NonNull
  public final ImageView ivBac;

  @NonNull
  public final ImageView ivBac1;

  @NonNull
  public final ImageView ivBac2;

  @NonNull
  public final ImageView ivBac2Img;

  @NonNull
  public final ImageView ivGuideStanderEnd;

  @NonNull
  public final ImageView ivGuideStanderEndB;

  @NonNull
  public final QMUIRadiusImageView2 ivIMConnectMember;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSecure;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivXiaoxi;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutQuiteContainer;

  @NonNull
  public final LinearLayout llGuideStanderStart;

  @NonNull
  public final LinearLayout llGuideStanderStartB;

  /**
   * The declared class is QMUIRoundLinearLayout despite the ll prefix. The layout must use that
   * class or a subclass under this id, or the assignment in bind() throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundLinearLayout llOnlineQuiteIm;

  /**
   * Typed as RelativeLayout despite the ll prefix, so the layout must declare a RelativeLayout or
   * a subclass under this id.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final LinearLayout llTopRightContainer;

  @NonNull
  public final RelativeLayout rlContactQuite;

  @NonNull
  public final RelativeLayout rlGoHome;

  /**
   * bind() requires both this container and rlGuideStanderContainerB, so removing either id from
   * the layout makes bind() throw. The same holds for the other B-suffixed and A/B-version pairs
   * below.
   */
  @NonNull
  public final RelativeLayout rlGuideStanderContainer;

  @NonNull
  public final RelativeLayout rlGuideStanderContainerB;

  @NonNull
  public final RelativeLayout rlOfficeHeaderBG;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlXiaoxi;

  @NonNull
  public final ServiceBottomViewV2 serviceBottomBtview;

  /**
   * Not looked up by id: bind() reuses the root view here, so this field and getRoot() return the
   * same DrainageFrameLayout instance.
   */
  @NonNull
  public final DrainageFrameLayout serviceDetailContainer;

  @NonNull
  public final NestedScrollView serviceDetailInfoScrollview;

  @NonNull
  public final ImageView serviceMore;

  @NonNull
  public final ImageView serviceStanderGuildeAVersion;

  @NonNull
  public final ImageView serviceStanderGuildeBVersion;

  @NonNull
  public final TextView serviceTextBottom1;

  @NonNull
  public final ServiceInvalidateView siv;

  @NonNull
  public final TextView tvIm;

  /**
   * Named like a TextView but typed as QMUIRoundButton. A view of another class under this id
   * makes bind() fail with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final QMUIRoundButton tvMessageCount;

  @NonNull
  public final TextView tvQuiteContact;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvServiceTitle1;

  /**
   * Typed as plain View, so any view class under this id is accepted without a cast failure; only
   * its absence makes bind() throw.
   */
  @NonNull
  public final View vback;

  @NonNull
  public final ZuoMuLiaoServiceBottomView zuoMuLiaoServiceBottomView;

  /**
   * Arguments are assigned by position, and many share the ImageView, TextView or RelativeLayout
   * type. Reordering them here, or in the call at the end of bind(), would still compile but wire
   * fields to the wrong views.
   */
  private ActivityServiceDetailStandardBinding(@NonNull DrainageFrameLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backBg,
      @NonNull DrainageQuestionView drainageQuestionView, @NonNull FrameLayout frBackContainer,
      @NonNull FrameLayout frGuilderContainer, @NonNull ImageView iconFenxiang,
      @NonNull ImageView iconSoucang, @NonNull LayerServiceGuarenteeBinding inFirstGuide,
      @NonNull ServiceStandardTabLayout indicator, @NonNull ImageView ivBac,
      @NonNull ImageView ivBac1, @NonNull ImageView ivBac2, @NonNull ImageView ivBac2Img,
      @NonNull ImageView ivGuideStanderEnd, @NonNull ImageView ivGuideStanderEndB,
      @NonNull QMUIRadiusImageView2 ivIMConnectMember, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSecure, @NonNull ImageView ivTop, @NonNull ImageView ivXiaoxi,
      @NonNull LinearLayout layoutAdd, @NonNull LinearLayout layoutQuiteContainer,
      @NonNull LinearLayout llGuideStanderStart, @NonNull LinearLayout llGuideStanderStartB,
      @NonNull QMUIRoundLinearLayout llOnlineQuiteIm, @NonNull RelativeLayout llTitle,
      @NonNull LinearLayout llTopRightContainer, @NonNull RelativeLayout rlContactQuite,
      @NonNull RelativeLayout rlGoHome, @NonNull RelativeLayout rlGuideStanderContainer,
      @NonNull RelativeLayout rlGuideStanderContainerB, @NonNull RelativeLayout rlOfficeHeaderBG,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlXiaoxi,
      @NonNull ServiceBottomViewV2 serviceBottomBtview,
      @NonNull DrainageFrameLayout serviceDetailContainer,
      @NonNull NestedScrollView serviceDetailInfoScrollview, @NonNull ImageView serviceMore,
      @NonNull ImageView serviceStanderGuildeAVersion,
      @NonNull ImageView serviceStanderGuildeBVersion, @NonNull TextView serviceTextBottom1,
      @NonNull ServiceInvalidateView siv, @NonNull TextView tvIm,
      @NonNull QMUIRoundButton tvMessageCount, @NonNull TextView tvQuiteContact,
      @NonNull TextView tvServiceTitle, @NonNull TextView tvServiceTitle1, @NonNull View vback,
      @NonNull ZuoMuLiaoServiceBottomView zuoMuLiaoServiceBottomView) {
    this.rootView = rootView;
    this.back = back;
    this.backBg = backBg;
    this.drainageQuestionView = drainageQuestionView;
    this.frBackContainer = frBackContainer;
    this.frGuilderContainer = frGuilderContainer;
    this.iconFenxiang = iconFenxiang;
    this.iconSoucang = iconSoucang;
    this.inFirstGuide = inFirstGuide;
    this.indicator = indicator;
    this.ivBac = ivBac;
    this.ivBac1 = ivBac1;
    this.ivBac2 = ivBac2;
    this.ivBac2Img = ivBac2Img;
    this.ivGuideStanderEnd = ivGuideStanderEnd;
    this.ivGuideStanderEndB = ivGuideStanderEndB;
    this.ivIMConnectMember = ivIMConnectMember;
    this.ivLogo = ivLogo;
    this.ivSecure = ivSecure;
    this.ivTop = ivTop;
    this.ivXiaoxi = ivXiaoxi;
    this.layoutAdd = layoutAdd;
    this.layoutQuiteContainer = layoutQuiteContainer;
    this.llGuideStanderStart = llGuideStanderStart;
    this.llGuideStanderStartB = llGuideStanderStartB;
    this.llOnlineQuiteIm = llOnlineQuiteIm;
    this.llTitle = llTitle;
    this.llTopRightContainer = llTopRightContainer;
    this.rlContactQuite = rlContactQuite;
    this.rlGoHome = rlGoHome;
    this.rlGuideStanderContainer = rlGuideStanderContainer;
    this.rlGuideStanderContainerB = rlGuideStanderContainerB;
    this.rlOfficeHeaderBG = rlOfficeHeaderBG;
    this.rlTitle = rlTitle;
    this.rlXiaoxi = rlXiaoxi;
    this.serviceBottomBtview = serviceBottomBtview;
    this.serviceDetailContainer = serviceDetailContainer;
    this.serviceDetailInfoScrollview = serviceDetailInfoScrollview;
    this.serviceMore = serviceMore;
    this.serviceStanderGuildeAVersion = serviceStanderGuildeAVersion;
    this.serviceStanderGuildeBVersion = serviceStanderGuildeBVersion;
    this.serviceTextBottom1 = serviceTextBottom1;
    this.siv = siv;
    this.tvIm = tvIm;
    this.tvMessageCount = tvMessageCount;
    this.tvQuiteContact = tvQuiteContact;
    this.tvServiceTitle = tvServiceTitle;
    this.tvServiceTitle1 = tvServiceTitle1;
    this.vback = vback;
    this.zuoMuLiaoServiceBottomView = zuoMuLiaoServiceBottomView;
  }

  /**
   * Returns the root the binding was built from. The covariant return type lets callers use
   * DrainageFrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public DrainageFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes in the XML are not turned into
   * LayoutParams. The caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ActivityServiceDetailStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the LayoutInflater returns the layout's own root
    // rather than the parent. A non-null parent still supplies matching LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.activity_service_detail_standard, parent, false);
    // Attaching by hand after inflation means the view passed to bind() is the layout root in both
    // cases. When attachToParent is true, parent must be non-null, or addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing, the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView, which may come from inflate() or from a tree
   * inflated elsewhere. It either returns the complete binding or throws; it never returns null.
   */
  @NonNull
  public static ActivityServiceDetailStandardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Every break missingId jumps past the return to the throw below. The block can only end by
    // returning the binding or by breaking.
    missingId: {
      // The ids come from several R classes: com.taobao.weex.R, com.telnoren.parttime.R and this
      // module's R. Each must resolve to the id used in the layout, or findViewById returns null
      // and bind() throws.
      id = com.taobao.weex.R.id.back;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type at this assignment, so a view of another class under this id throws
      // ClassCastException instead of giving null.
      ImageView back = rootView.findViewById(id);
      // Each check follows this pattern: on null, stop at once, leaving id set to this lookup's
      // value. Example: if ivBac is the first absent view, the checks for back through indicator
      // pass, id equals the ivBac id, and the exception text names ivBac.
      if (back == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.backBg;
      ImageView backBg = rootView.findViewById(id);
      if (backBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.drainageQuestionView;
      DrainageQuestionView drainageQuestionView = rootView.findViewById(id);
      if (drainageQuestionView == null) {
        break missingId;
      }

      id = R.id.frBackContainer;
      FrameLayout frBackContainer = rootView.findViewById(id);
      if (frBackContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.frGuilderContainer;
      FrameLayout frGuilderContainer = rootView.findViewById(id);
      if (frGuilderContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iconFenxiang;
      ImageView iconFenxiang = rootView.findViewById(id);
      if (iconFenxiang == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iconSoucang;
      ImageView iconSoucang = rootView.findViewById(id);
      if (iconSoucang == null) {
        break missingId;
      }

      id = R.id.inFirstGuide;
      // Typed as View because only the included layout's root is found here; the typed wrapper is
      // made on the next line.
      View inFirstGuide = rootView.findViewById(id);
      if (inFirstGuide == null) {
        break missingId;
      }
      // Runs midway through the lookups, so the nested binding is built before the lookups that
      // follow it. If a later id is missing, this object is discarded along with everything else
      // collected so far.
      LayerServiceGuarenteeBinding binding_inFirstGuide = LayerServiceGuarenteeBinding.bind(inFirstGuide);

      id = com.taobao.weex.R.id.indicator;
      ServiceStandardTabLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivBac;
      ImageView ivBac = rootView.findViewById(id);
      if (ivBac == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivBac1;
      ImageView ivBac1 = rootView.findViewById(id);
      if (ivBac1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivBac2;
      ImageView ivBac2 = rootView.findViewById(id);
      if (ivBac2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivBac2Img;
      ImageView ivBac2Img = rootView.findViewById(id);
      if (ivBac2Img == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivGuideStanderEnd;
      ImageView ivGuideStanderEnd = rootView.findViewById(id);
      if (ivGuideStanderEnd == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivGuideStanderEndB;
      ImageView ivGuideStanderEndB = rootView.findViewById(id);
      if (ivGuideStanderEndB == null) {
        break missingId;
      }

      id = R.id.ivIMConnectMember;
      QMUIRadiusImageView2 ivIMConnectMember = rootView.findViewById(id);
      if (ivIMConnectMember == null) {
        break missingId;
      }

      // The resource name uses underscores while the field uses camel case. Renaming the id in the
      // layout means changing this reference, not the field.
      id = com.telnoren.parttime.R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivSecure;
      ImageView ivSecure = rootView.findViewById(id);
      if (ivSecure == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivXiaoxi;
      ImageView ivXiaoxi = rootView.findViewById(id);
      if (ivXiaoxi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutAdd;
      LinearLayout layoutAdd = rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_quite_container;
      LinearLayout layoutQuiteContainer = rootView.findViewById(id);
      if (layoutQuiteContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llGuideStanderStart;
      LinearLayout llGuideStanderStart = rootView.findViewById(id);
      if (llGuideStanderStart == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llGuideStanderStartB;
      LinearLayout llGuideStanderStartB = rootView.findViewById(id);
      if (llGuideStanderStartB == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_online_quite_im;
      QMUIRoundLinearLayout llOnlineQuiteIm = rootView.findViewById(id);
      if (llOnlineQuiteIm == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llTitle;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llTopRightContainer;
      LinearLayout llTopRightContainer = rootView.findViewById(id);
      if (llTopRightContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_contact_quite;
      RelativeLayout rlContactQuite = rootView.findViewById(id);
      if (rlContactQuite == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlGoHome;
      RelativeLayout rlGoHome = rootView.findViewById(id);
      if (rlGoHome == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlGuideStanderContainer;
      RelativeLayout rlGuideStanderContainer = rootView.findViewById(id);
      if (rlGuideStanderContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlGuideStanderContainerB;
      RelativeLayout rlGuideStanderContainerB = rootView.findViewById(id);
      if (rlGuideStanderContainerB == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlOfficeHeaderBG;
      RelativeLayout rlOfficeHeaderBG = rootView.findViewById(id);
      if (rlOfficeHeaderBG == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlXiaoxi;
      RelativeLayout rlXiaoxi = rootView.findViewById(id);
      if (rlXiaoxi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_bottom_btview;
      ServiceBottomViewV2 serviceBottomBtview = rootView.findViewById(id);
      if (serviceBottomBtview == null) {
        break missingId;
      }

      // The root itself serves as this view, so there is no lookup and no null check. The cast
      // throws ClassCastException if the root is not a DrainageFrameLayout, before the identical
      // cast in the constructor call is reached.
      DrainageFrameLayout serviceDetailContainer = (DrainageFrameLayout) rootView;

      id = com.telnoren.parttime.R.id.service_detail_info_scrollview;
      NestedScrollView serviceDetailInfoScrollview = rootView.findViewById(id);
      if (serviceDetailInfoScrollview == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_more;
      ImageView serviceMore = rootView.findViewById(id);
      if (serviceMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.serviceStanderGuildeAVersion;
      ImageView serviceStanderGuildeAVersion = rootView.findViewById(id);
      if (serviceStanderGuildeAVersion == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.serviceStanderGuildeBVersion;
      ImageView serviceStanderGuildeBVersion = rootView.findViewById(id);
      if (serviceStanderGuildeBVersion == null) {
        break missingId;
      }

      id = R.id.service_text_bottom1;
      TextView serviceTextBottom1 = rootView.findViewById(id);
      if (serviceTextBottom1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.siv;
      ServiceInvalidateView siv = rootView.findViewById(id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.tv_im;
      TextView tvIm = rootView.findViewById(id);
      if (tvIm == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvMessageCount;
      QMUIRoundButton tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvQuiteContact;
      TextView tvQuiteContact = rootView.findViewById(id);
      if (tvQuiteContact == null) {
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

      id = com.telnoren.parttime.R.id.vback;
      View vback = rootView.findViewById(id);
      if (vback == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.zuoMuLiaoServiceBottomView;
      ZuoMuLiaoServiceBottomView zuoMuLiaoServiceBottomView = rootView.findViewById(id);
      if (zuoMuLiaoServiceBottomView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so all arguments are non-null,
      // matching the @NonNull marks on the constructor. rootView is cast again here for the
      // rootView field.
      return new ActivityServiceDetailStandardBinding((DrainageFrameLayout) rootView, back, backBg,
          drainageQuestionView, frBackContainer, frGuilderContainer, iconFenxiang, iconSoucang,
          binding_inFirstGuide, indicator, ivBac, ivBac1, ivBac2, ivBac2Img, ivGuideStanderEnd,
          ivGuideStanderEndB, ivIMConnectMember, ivLogo, ivSecure, ivTop, ivXiaoxi, layoutAdd,
          layoutQuiteContainer, llGuideStanderStart, llGuideStanderStartB, llOnlineQuiteIm, llTitle,
          llTopRightContainer, rlContactQuite, rlGoHome, rlGuideStanderContainer,
          rlGuideStanderContainerB, rlOfficeHeaderBG, rlTitle, rlXiaoxi, serviceBottomBtview,
          serviceDetailContainer, serviceDetailInfoScrollview, serviceMore,
          serviceStanderGuildeAVersion, serviceStanderGuildeBVersion, serviceTextBottom1, siv, tvIm,
          tvMessageCount, tvQuiteContact, tvServiceTitle, tvServiceTitle1, vback,
          zuoMuLiaoServiceBottomView);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into the full
    // package:type/entry name for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so any binding a caller holds has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
