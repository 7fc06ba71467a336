/*
 * Wraps one inflated copy of the activity_service_case layout and exposes each of its required
 * child views as a final field, so callers need no findViewById calls of their own. Both inflate
 * overloads build the view tree and hand its root to bind. bind walks the tree once and resolves
 * each required ID in a fixed order. It either builds the binding through the private constructor
 * or throws, naming the first absent ID. The only state is the set of view references captured at
 * bind time, which are never reassigned, so a binding stays tied to the one tree it was built
 * from; one field holds a nested binding for an included item layout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_drainage.view.DrainageFrameLayout;
import com.alvatia.bundle_drainage.view.DrainageQuestionView;
import com.alvatia.bundle_server_new.view.SecureShopView;
import com.alvatia.bundle_shop.view.CaseHeadView;
import com.alvatia.widget.AuthorizedCertificationView;
import com.alvatia.widget.LabelLayout.LabelLayout;

/**
 * Instances exist only through bind or inflate, since the constructor is private. Every field is
 * non-null once an instance exists, because bind refuses to construct one while any lookup returns
 * null.
 */
public final class ActivityServiceCaseBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to this type, so a
   * root of any other type fails with a ClassCastException rather than with the missing-view
   * exception.
   */
  @NonNull
  private final DrainageFrameLayout rootView;

  @NonNull
  public final AuthorizedCertificationView authorizedCertificationView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnShopCase;

  @NonNull
  public final LinearLayout caseActionBar;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this field and rootView refer to
   * the same object, and changes made through either one affect both.
   */
  @NonNull
  public final DrainageFrameLayout caseDetailContainer;

  @NonNull
  public final CaseHeadView caseHeadView;

  @NonNull
  public final TextView caseName;

  @NonNull
  public final LinearLayout caseTitleCenterName;

  @NonNull
  public final TextView caseTitleText;

  @NonNull
  public final DrainageQuestionView drainageQuestionView;

  @NonNull
  public final QMUIFloatLayout flTag;

  /**
   * Nested binding for the included item layout, built by calling
   * ItemSearchservicesNewBinding.bind on the view found under item_searchservices_new. The
   * included layout's children are reached through this object rather than through fields of this
   * class.
   */
  @NonNull
  public final ItemSearchservicesNewBinding itemSearchservicesNew;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final ImageView ivBangdanIcon1;

  @NonNull
  public final ImageView ivCase;

  @NonNull
  public final QMUIRadiusImageView2 ivClientHead;

  @NonNull
  public final ImageView ivCustome;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTagLogo1;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutQuiteContainer;

  @NonNull
  public final RelativeLayout layoutShop;

  @NonNull
  public final LinearLayout llClient;

  @NonNull
  public final ImageView mIvEasyBy;

  @NonNull
  public final LabelLayout mLabelLayout;

  @NonNull
  public final LinearLayout modeContentInCaseView;

  /**
   * Backed by the qfl_tag ID and distinct from flTag, which uses fl_tag. The constructor receives
   * it under the parameter name qflTag1.
   */
  @NonNull
  public final QMUIFloatLayout qflTag;

  @NonNull
  public final QMUIRoundButton qrbBzj;

  @NonNull
  public final QMUIRoundButton qrbGr;

  @NonNull
  public final QMUIRoundButton qrbPpmd;

  @NonNull
  public final QMUIRoundButton qrbQft;

  @NonNull
  public final QMUIRoundButton qrbQftOld;

  @NonNull
  public final QMUIRoundButton qrbQy;

  @NonNull
  public final QMUIRadiusImageView2 qrivFace;

  @NonNull
  public final QMUIRadiusImageView2 qrivTitleFace;

  @NonNull
  public final RelativeLayout rlCaseDetail;

  @NonNull
  public final RelativeLayout rlClientDetail;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlContactQuite;

  /**
   * Typed as LinearLayout although most rl-prefixed fields here are RelativeLayout; code using it
   * must go by the declared type.
   */
  @NonNull
  public final LinearLayout rlHome;

  @NonNull
  public final RelativeLayout rlReContent;

  @NonNull
  public final RelativeLayout rlRelateInfo;

  @NonNull
  public final RelativeLayout rlShopTitle;

  @NonNull
  public final RelativeLayout rlTag1;

  @NonNull
  public final NestedScrollView serviceCaseScroll;

  @NonNull
  public final LinearLayout serviceGuarantee;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClientInfo;

  @NonNull
  public final TextView tvClientIntroduce;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvClientType;

  @NonNull
  public final TextView tvCommonQuestion;

  @NonNull
  public final TextView tvProjectFee;

  @NonNull
  public final TextView tvRelateInfo;

  @NonNull
  public final TextView tvShare;

  /**
   * tvShopName and tvShopname differ only in letter case but come from two separate IDs,
   * tvShopName and tv_shopname, so they are two different TextViews. Using the wrong one compiles
   * and silently updates the other view.
   */
  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvTagContent1;

  /**
   * Typed as plain View, so only View members are available without a cast; the other three
   * v-prefixed fields are declared the same way.
   */
  @NonNull
  public final View vCaseDetail;

  @NonNull
  public final View vClient;

  @NonNull
  public final View vRelateInfo;

  @NonNull
  public final View vRelateInfoBottom;

  /**
   * viewOfficialSecure and viewSecure share a type but come from separate IDs, so each refers to
   * its own SecureShopView.
   */
  @NonNull
  public final SecureShopView viewOfficialSecure;

  @NonNull
  public final SecureShopView viewSecure;

  /**
   * Plain positional assignment with no checks, so bind must pass arguments in exactly this order.
   * Many neighbouring parameters share a type, for example the six QMUIRoundButton ones. A swapped
   * pair would compile and quietly bind fields to the wrong views.
   */
  private ActivityServiceCaseBinding(@NonNull DrainageFrameLayout rootView,
      @NonNull AuthorizedCertificationView authorizedCertificationView, @NonNull ImageView back,
      @NonNull Button btnShopCase, @NonNull LinearLayout caseActionBar,
      @NonNull DrainageFrameLayout caseDetailContainer, @NonNull CaseHeadView caseHeadView,
      @NonNull TextView caseName, @NonNull LinearLayout caseTitleCenterName,
      @NonNull TextView caseTitleText, @NonNull DrainageQuestionView drainageQuestionView,
      @NonNull QMUIFloatLayout flTag, @NonNull ItemSearchservicesNewBinding itemSearchservicesNew,
      @NonNull ImageView ivAddressIcon, @NonNull ImageView ivBangdanIcon1,
      @NonNull ImageView ivCase, @NonNull QMUIRadiusImageView2 ivClientHead,
      @NonNull ImageView ivCustome, @NonNull ImageView ivLevel, @NonNull ImageView ivMore,
      @NonNull ImageView ivTagLogo1, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout layoutQuiteContainer, @NonNull RelativeLayout layoutShop,
      @NonNull LinearLayout llClient, @NonNull ImageView mIvEasyBy,
      @NonNull LabelLayout mLabelLayout, @NonNull LinearLayout modeContentInCaseView,
      @NonNull QMUIFloatLayout qflTag1, @NonNull QMUIRoundButton qrbBzj,
      @NonNull QMUIRoundButton qrbGr, @NonNull QMUIRoundButton qrbPpmd,
      @NonNull QMUIRoundButton qrbQft, @NonNull QMUIRoundButton qrbQftOld,
      @NonNull QMUIRoundButton qrbQy, @NonNull QMUIRadiusImageView2 qrivFace,
      @NonNull QMUIRadiusImageView2 qrivTitleFace, @NonNull RelativeLayout rlCaseDetail,
      @NonNull RelativeLayout rlClientDetail, @NonNull RelativeLayout rlContact,
      @NonNull RelativeLayout rlContactQuite, @NonNull LinearLayout rlHome,
      @NonNull RelativeLayout rlReContent, @NonNull RelativeLayout rlRelateInfo,
      @NonNull RelativeLayout rlShopTitle, @NonNull RelativeLayout rlTag1,
      @NonNull NestedScrollView serviceCaseScroll, @NonNull LinearLayout serviceGuarantee,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvClientInfo, @NonNull TextView tvClientIntroduce,
      @NonNull TextView tvClientName, @NonNull TextView tvClientType,
      @NonNull TextView tvCommonQuestion, @NonNull TextView tvProjectFee,
      @NonNull TextView tvRelateInfo, @NonNull TextView tvShare, @NonNull TextView tvShopName,
      @NonNull TextView tvShopname, @NonNull TextView tvTagContent1, @NonNull View vCaseDetail,
      @NonNull View vClient, @NonNull View vRelateInfo, @NonNull View vRelateInfoBottom,
      @NonNull SecureShopView viewOfficialSecure, @NonNull SecureShopView viewSecure) {
    this.rootView = rootView;
    this.authorizedCertificationView = authorizedCertificationView;
    this.back = back;
    this.btnShopCase = btnShopCase;
    this.caseActionBar = caseActionBar;
    this.caseDetailContainer = caseDetailContainer;
    this.caseHeadView = caseHeadView;
    this.caseName = caseName;
    this.caseTitleCenterName = caseTitleCenterName;
    this.caseTitleText = caseTitleText;
    this.drainageQuestionView = drainageQuestionView;
    this.flTag = flTag;
    this.itemSearchservicesNew = itemSearchservicesNew;
    this.ivAddressIcon = ivAddressIcon;
    this.ivBangdanIcon1 = ivBangdanIcon1;
    this.ivCase = ivCase;
    this.ivClientHead = ivClientHead;
    this.ivCustome = ivCustome;
    this.ivLevel = ivLevel;
    this.ivMore = ivMore;
    this.ivTagLogo1 = ivTagLogo1;
    this.layoutButton = layoutButton;
    this.layoutQuiteContainer = layoutQuiteContainer;
    this.layoutShop = layoutShop;
    this.llClient = llClient;
    this.mIvEasyBy = mIvEasyBy;
    this.mLabelLayout = mLabelLayout;
    this.modeContentInCaseView = modeContentInCaseView;
    // The parameter qflTag1 feeds the field qflTag, so renaming either side must keep this pairing
    // intact.
    this.qflTag = qflTag1;
    this.qrbBzj = qrbBzj;
    this.qrbGr = qrbGr;
    this.qrbPpmd = qrbPpmd;
    this.qrbQft = qrbQft;
    this.qrbQftOld = qrbQftOld;
    this.qrbQy = qrbQy;
    this.qrivFace = qrivFace;
    this.qrivTitleFace = qrivTitleFace;
    this.rlCaseDetail = rlCaseDetail;
    this.rlClientDetail = rlClientDetail;
    this.rlContact = rlContact;
    this.rlContactQuite = rlContactQuite;
    this.rlHome = rlHome;
    this.rlReContent = rlReContent;
    this.rlRelateInfo = rlRelateInfo;
    this.rlShopTitle = rlShopTitle;
    this.rlTag1 = rlTag1;
    this.serviceCaseScroll = serviceCaseScroll;
    this.serviceGuarantee = serviceGuarantee;
    this.smartLayout = smartLayout;
    this.tvAddress = tvAddress;
    this.tvClientInfo = tvClientInfo;
    this.tvClientIntroduce = tvClientIntroduce;
    this.tvClientName = tvClientName;
    this.tvClientType = tvClientType;
    this.tvCommonQuestion = tvCommonQuestion;
    this.tvProjectFee = tvProjectFee;
    this.tvRelateInfo = tvRelateInfo;
    this.tvShare = tvShare;
    this.tvShopName = tvShopName;
    this.tvShopname = tvShopname;
    this.tvTagContent1 = tvTagContent1;
    this.vCaseDetail = vCaseDetail;
    this.vClient = vClient;
    this.vRelateInfo = vRelateInfo;
    this.vRelateInfoBottom = vRelateInfoBottom;
    this.viewOfficialSecure = viewOfficialSecure;
    this.viewSecure = viewSecure;
  }

  /**
   * Narrows the ViewBinding return type from View to DrainageFrameLayout, so callers get the
   * root's own type without casting.
   */
  @Override
  @NonNull
  public DrainageFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container and is
   * left detached.
   */
  @NonNull
  public static ActivityServiceCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Leaves tree creation to LayoutInflater and ID resolution to bind, so a layout lacking any
   * required view makes this method throw as well.
   */
  @NonNull
  public static ActivityServiceCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view. Because of that, the returned root is always the
    // inflated layout, never the parent, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_service_case, parent, false);
    // Attachment happens before bind, so the root is already inside the parent when the lookups
    // run. The lookups search only the root's own subtree, so the parent's other children can
    // never match an ID.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was just added to the parent stays attached, because
    // nothing removes it again.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from activity_service_case, for example one produced elsewhere
   * by a LayoutInflater, and checks it against every ID this layout requires.
   */
  @NonNull
  public static ActivityServiceCaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // The labeled block is left by break on the first null lookup. Because id is overwritten just
    // before each lookup, it still holds the failing ID when control reaches the code after the
    // block. Only a full pass reaches the return inside, so falling out of the block always means
    // a view was missing.
    missingId: {
      // findViewById searches the root and its descendants and returns null when no view has the
      // ID. If a view with the ID exists but has another class, the cast on assignment throws
      // ClassCastException instead of taking the missing-ID path.
      id = R.id.authorizedCertificationView;
      AuthorizedCertificationView authorizedCertificationView = rootView.findViewById(id);
      if (authorizedCertificationView == null) {
        break missingId;
      }

      // Order matters only for the error message. If both back and btnShopCase were absent, the
      // exception names back, and the lookups after the first failure never run.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnShopCase;
      Button btnShopCase = rootView.findViewById(id);
      if (btnShopCase == null) {
        break missingId;
      }

      id = R.id.case_action_bar;
      LinearLayout caseActionBar = rootView.findViewById(id);
      if (caseActionBar == null) {
        break missingId;
      }

      // No lookup and no null check for this field, since it reuses the root. It can never trigger
      // the missing-ID path, and id keeps the case_action_bar value until the next assignment.
      DrainageFrameLayout caseDetailContainer = (DrainageFrameLayout) rootView;

      id = R.id.case_head_view;
      CaseHeadView caseHeadView = rootView.findViewById(id);
      if (caseHeadView == null) {
        break missingId;
      }

      id = R.id.case_name;
      TextView caseName = rootView.findViewById(id);
      if (caseName == null) {
        break missingId;
      }

      id = R.id.case_title_center_name;
      LinearLayout caseTitleCenterName = rootView.findViewById(id);
      if (caseTitleCenterName == null) {
        break missingId;
      }

      id = R.id.case_title_text;
      TextView caseTitleText = rootView.findViewById(id);
      if (caseTitleText == null) {
        break missingId;
      }

      id = R.id.drainageQuestionView;
      DrainageQuestionView drainageQuestionView = rootView.findViewById(id);
      if (drainageQuestionView == null) {
        break missingId;
      }

      id = R.id.fl_tag;
      QMUIFloatLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      // Looked up as a plain View because its typed access comes from the nested binding. A null
      // here fails like any other lookup, before the nested bind is attempted.
      id = R.id.item_searchservices_new;
      View itemSearchservicesNew = rootView.findViewById(id);
      if (itemSearchservicesNew == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates unchanged out of this method, so it is
      // not reported through the missing-ID message below.
      ItemSearchservicesNewBinding binditemSearchservicesNew = ItemSearchservicesNewBinding.bind(itemSearchservicesNew);

      id = R.id.ivAddressIcon;
      ImageView ivAddressIcon = rootView.findViewById(id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.iv_bangdan_icon1;
      ImageView ivBangdanIcon1 = rootView.findViewById(id);
      if (ivBangdanIcon1 == null) {
        break missingId;
      }

      id = R.id.ivCase;
      ImageView ivCase = rootView.findViewById(id);
      if (ivCase == null) {
        break missingId;
      }

      id = R.id.ivClientHead;
      QMUIRadiusImageView2 ivClientHead = rootView.findViewById(id);
      if (ivClientHead == null) {
        break missingId;
      }

      id = R.id.ivCustome;
      ImageView ivCustome = rootView.findViewById(id);
      if (ivCustome == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivTagLogo1;
      ImageView ivTagLogo1 = rootView.findViewById(id);
      if (ivTagLogo1 == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_quite_container;
      LinearLayout layoutQuiteContainer = rootView.findViewById(id);
      if (layoutQuiteContainer == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      RelativeLayout layoutShop = rootView.findViewById(id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.llClient;
      LinearLayout llClient = rootView.findViewById(id);
      if (llClient == null) {
        break missingId;
      }

      id = R.id.mIvEasyBy;
      ImageView mIvEasyBy = rootView.findViewById(id);
      if (mIvEasyBy == null) {
        break missingId;
      }

      id = R.id.mLabelLayout;
      LabelLayout mLabelLayout = rootView.findViewById(id);
      if (mLabelLayout == null) {
        break missingId;
      }

      id = R.id.mode_content_in_case_view;
      LinearLayout modeContentInCaseView = rootView.findViewById(id);
      if (modeContentInCaseView == null) {
        break missingId;
      }

      // The local is named qflTag here, while the constructor parameter it is passed to is named
      // qflTag1.
      id = R.id.qfl_tag;
      QMUIFloatLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = R.id.qrb_bzj;
      QMUIRoundButton qrbBzj = rootView.findViewById(id);
      if (qrbBzj == null) {
        break missingId;
      }

      id = R.id.qrb_gr;
      QMUIRoundButton qrbGr = rootView.findViewById(id);
      if (qrbGr == null) {
        break missingId;
      }

      id = R.id.qrb_ppmd;
      QMUIRoundButton qrbPpmd = rootView.findViewById(id);
      if (qrbPpmd == null) {
        break missingId;
      }

      id = R.id.qrb_qft;
      QMUIRoundButton qrbQft = rootView.findViewById(id);
      if (qrbQft == null) {
        break missingId;
      }

      id = R.id.qrb_qft_old;
      QMUIRoundButton qrbQftOld = rootView.findViewById(id);
      if (qrbQftOld == null) {
        break missingId;
      }

      id = R.id.qrb_qy;
      QMUIRoundButton qrbQy = rootView.findViewById(id);
      if (qrbQy == null) {
        break missingId;
      }

      id = R.id.qriv_face;
      QMUIRadiusImageView2 qrivFace = rootView.findViewById(id);
      if (qrivFace == null) {
        break missingId;
      }

      id = R.id.qriv_title_face;
      QMUIRadiusImageView2 qrivTitleFace = rootView.findViewById(id);
      if (qrivTitleFace == null) {
        break missingId;
      }

      id = R.id.rlCaseDetail;
      RelativeLayout rlCaseDetail = rootView.findViewById(id);
      if (rlCaseDetail == null) {
        break missingId;
      }

      id = R.id.rlClientDetail;
      RelativeLayout rlClientDetail = rootView.findViewById(id);
      if (rlClientDetail == null) {
        break missingId;
      }

      id = R.id.rl_contact;
      RelativeLayout rlContact = rootView.findViewById(id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rl_contact_quite;
      RelativeLayout rlContactQuite = rootView.findViewById(id);
      if (rlContactQuite == null) {
        break missingId;
      }

      id = R.id.rl_home;
      LinearLayout rlHome = rootView.findViewById(id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rlReContent;
      RelativeLayout rlReContent = rootView.findViewById(id);
      if (rlReContent == null) {
        break missingId;
      }

      id = R.id.rlRelateInfo;
      RelativeLayout rlRelateInfo = rootView.findViewById(id);
      if (rlRelateInfo == null) {
        break missingId;
      }

      id = R.id.rlShopTitle;
      RelativeLayout rlShopTitle = rootView.findViewById(id);
      if (rlShopTitle == null) {
        break missingId;
      }

      id = R.id.rlTag1;
      RelativeLayout rlTag1 = rootView.findViewById(id);
      if (rlTag1 == null) {
        break missingId;
      }

      id = R.id.service_case_scroll;
      NestedScrollView serviceCaseScroll = rootView.findViewById(id);
      if (serviceCaseScroll == null) {
        break missingId;
      }

      id = R.id.service_guarantee;
      LinearLayout serviceGuarantee = rootView.findViewById(id);
      if (serviceGuarantee == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_client_info;
      TextView tvClientInfo = rootView.findViewById(id);
      if (tvClientInfo == null) {
        break missingId;
      }

      id = R.id.tvClientIntroduce;
      TextView tvClientIntroduce = rootView.findViewById(id);
      if (tvClientIntroduce == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      TextView tvClientName = rootView.findViewById(id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvClientType;
      TextView tvClientType = rootView.findViewById(id);
      if (tvClientType == null) {
        break missingId;
      }

      id = R.id.tv_common_question;
      TextView tvCommonQuestion = rootView.findViewById(id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      id = R.id.tv_project_fee;
      TextView tvProjectFee = rootView.findViewById(id);
      if (tvProjectFee == null) {
        break missingId;
      }

      id = R.id.tvRelateInfo;
      TextView tvRelateInfo = rootView.findViewById(id);
      if (tvRelateInfo == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // A different ID from tvShopName above despite the similar local name, and both must exist
      // in the layout for binding to succeed.
      id = R.id.tv_shopname;
      TextView tvShopname = rootView.findViewById(id);
      if (tvShopname == null) {
        break missingId;
      }

      id = R.id.tvTagContent1;
      TextView tvTagContent1 = rootView.findViewById(id);
      if (tvTagContent1 == null) {
        break missingId;
      }

      id = R.id.vCaseDetail;
      View vCaseDetail = rootView.findViewById(id);
      if (vCaseDetail == null) {
        break missingId;
      }

      id = R.id.vClient;
      View vClient = rootView.findViewById(id);
      if (vClient == null) {
        break missingId;
      }

      id = R.id.vRelateInfo;
      View vRelateInfo = rootView.findViewById(id);
      if (vRelateInfo == null) {
        break missingId;
      }

      id = R.id.vRelateInfoBottom;
      View vRelateInfoBottom = rootView.findViewById(id);
      if (vRelateInfoBottom == null) {
        break missingId;
      }

      id = R.id.viewOfficialSecure;
      SecureShopView viewOfficialSecure = rootView.findViewById(id);
      if (viewOfficialSecure == null) {
        break missingId;
      }

      // Last required lookup; a layout that passes this check has supplied every view the
      // constructor needs.
      id = R.id.viewSecure;
      SecureShopView viewSecure = rootView.findViewById(id);
      if (viewSecure == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The argument order must mirror the
      // constructor's parameter list, including caseDetailContainer and the nested
      // binditemSearchservicesNew in their declared positions.
      return new ActivityServiceCaseBinding((DrainageFrameLayout) rootView,
          authorizedCertificationView, back, btnShopCase, caseActionBar, caseDetailContainer,
          caseHeadView, caseName, caseTitleCenterName, caseTitleText, drainageQuestionView, flTag,
          binditemSearchservicesNew, ivAddressIcon, ivBangdanIcon1, ivCase, ivClientHead, ivCustome,
          ivLevel, ivMore, ivTagLogo1, layoutButton, layoutQuiteContainer, layoutShop, llClient,
          mIvEasyBy, mLabelLayout, modeContentInCaseView, qflTag, qrbBzj, qrbGr, qrbPpmd, qrbQft,
          qrbQftOld, qrbQy, qrivFace, qrivTitleFace, rlCaseDetail, rlClientDetail, rlContact,
          rlContactQuite, rlHome, rlReContent, rlRelateInfo, rlShopTitle, rlTag1, serviceCaseScroll,
          serviceGuarantee, smartLayout, tvAddress, tvClientInfo, tvClientIntroduce, tvClientName,
          tvClientType, tvCommonQuestion, tvProjectFee, tvRelateInfo, tvShare, tvShopName,
          tvShopname, tvTagContent1, vCaseDetail, vClient, vRelateInfo, vRelateInfoBottom,
          viewOfficialSecure, viewSecure);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the message names
    // the XML ID rather than a raw number. It throws Resources.NotFoundException instead if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing view, and callers receive neither a binding nor a
    // partially filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
