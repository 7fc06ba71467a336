/*
 * Builds one lookup table from short route keys to the Activity classes they open, across the
 * basic, enterprise, invoice, order, IM, shop and publish_demand bundles. The table is filled
 * once, by the static initializer, when ZbjBundleConfig is first initialized, so a reader sees
 * every entry the block puts. Keys are either ZbjBuyerScheme constants or inline string literals;
 * both are plain strings that HashMap matches exactly and case-sensitively. A caller resolves a
 * key with bundleMap.get and gets back the Activity class, or null when the key has no entry.
 */
package com.alvatia.container;

import android.app.Activity;

import com.photoselector.ui.PhotoPreviewActivity;
import com.alvatia.bundle_basic.category.ClassificationActivity;
import com.alvatia.bundle_basic.example.CaseCenterActivity;
import com.alvatia.bundle_basic.home.LauncherActivity;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity;
import com.alvatia.bundle_basic.industry.DynamicViewImageRotateActivity;
import com.alvatia.bundle_basic.notice.activity.NoticePushActivity;
import com.alvatia.bundle_basic.notice.activity.NoticeSysActivity;
import com.alvatia.bundle_basic.notice.activity.NoticeTradeActivity;
import com.alvatia.bundle_basic.notice.activity.NoticeZqActivity;
import com.alvatia.bundle_basic.notice.activity.NoticeZzbActivity;
import com.alvatia.bundle_basic.other.DownFilesActivity;
import com.alvatia.bundle_basic.other.DownZBJAppActivity;
import com.alvatia.bundle_basic.qr.CaptureActivity;
import com.alvatia.bundle_basic.qr.ResultActivityOrder;
import com.alvatia.bundle_basic.setting.BigImageActivity;
import com.alvatia.bundle_basic.setting.SettingAboutActivity;
import com.alvatia.bundle_basic.switch_city.activity.BlueSwitchCityActivity;
import com.alvatia.bundle_basic.switch_city.activity.SwitchCityActivity;
import com.alvatia.bundle_basic.user.activity.EditEnterpriseActivity;
import com.alvatia.bundle_basic.user.activity.PersonalDataActivity;
import com.alvatia.bundle_basic.user.activity.RealNameTypeActivity;
import com.alvatia.bundle_basic.user.activity.ScanCodeLoginActivity;
import com.alvatia.bundle_basic.user.activity.SelectIdentityActivity;
import com.alvatia.bundle_basic.user.activity.SetUserFaceActivity;
import com.alvatia.bundle_basic.user.activity.SettingPermissionActivity;
import com.alvatia.bundle_basic.user.activity.SettingPushActivity;
import com.alvatia.bundle_basic.user.activity.UserEvaluateActivity;
import com.alvatia.bundle_basic.user.activity.UserInformationActivity;
import com.alvatia.bundle_basic.user.activity.UserPropActivity;
import com.alvatia.bundle_basic.user.activity.UserSafeActivity;
import com.alvatia.bundle_basic.user.activity.UserSettingActivity;
import com.alvatia.bundle_basic.version.SystemVersionActivity;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.bundle_basic.web.OrderListBridgeWebActivity;
import com.alvatia.bundle_channel.ChannelActivity;
import com.alvatia.bundle_enterprise.BindingApplyActivity;
import com.alvatia.bundle_enterprise.ChangeEnterpriseActivity;
import com.alvatia.bundle_enterprise.EnterpriseManagerActivity;
import com.alvatia.bundle_enterprise.EnterpriseMemberManagerActivity;
import com.alvatia.bundle_enterprise.EnterpriseSettingActivity;
import com.alvatia.bundle_enterprise.EnterpriseStatusActivity;
import com.alvatia.bundle_enterprise.NoPermissionActivity;
import com.alvatia.bundle_enterprise.RiskTipActivity;
import com.alvatia.bundle_enterprise.SearchEnterpriseActivity;
import com.alvatia.bundle_enterprise.SingleBindingApplyActivity;
import com.alvatia.bundle_enterprise.SingleEnterpriseManagerActivity;
import com.alvatia.bundle_enterprise.WaitDoActivity;
import com.alvatia.bundle_enterprise.company_main.activity.CompanyInfoActivity;
import com.alvatia.bundle_im.IMChangeCustomerActivity;
import com.alvatia.bundle_im.IMHistoryActivity;
import com.alvatia.bundle_invoice.InvoiceEditActivity;
import com.alvatia.bundle_invoice.activity.InvoiceInfoDetailActivity;
import com.alvatia.bundle_invoice.activity.MailSiteEditActivity;
import com.alvatia.bundle_invoice.activity.MailSiteSelectActivity;
import com.alvatia.bundle_invoice.activity.MyInvoiceListActivity;
import com.alvatia.bundle_order.OrderBridgeWebActivity;
import com.alvatia.bundle_order.activity.EvaluateAddInfoActivity;
import com.alvatia.bundle_order.activity.EvaluateInfoActivity;
import com.alvatia.bundle_parttime.activitys.RepeatDemandTipActivity;
import com.alvatia.bundle_personnel.AppraiseDetailActivity;
import com.alvatia.bundle_personnel.PersonelV3Activity;
import com.alvatia.bundle_search.activity.SearchNewActivity;
import com.alvatia.bundle_server.buy_service.activity.NewBuyServiceV2Activity;
import com.alvatia.bundle_server_new.ui.ServiceDetailInfoActivity;
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity;
import com.alvatia.bundle_shop.activities.ProviderInfoActivity;
import com.alvatia.bundle_shop.activities.ServiceCaseActivity;
import com.alvatia.bundle_work.WorkDetailActivity;
import com.alvatia.publish_demand.v3.PublishDemandActivity;
import com.alvatia.publish_demand.v4.DemandLookGuideActivity;
import com.alvatia.publish_demand.v4.PublishDemandCoverActivity;
import com.alvatia.publish_demand.v4.PublishDemandV4Activity;
import com.alvatia.publish_demand.v4.ReplenishDemandActivity;
import com.alvatia.publish_demand.v5.PublishDemandV5Activity;
import com.alvatia.publish_demand.v6.CategoryChocieNewActivity;
import com.alvatia.publish_demand.v6.NewReplenishDemandV6Activity;
import com.alvatia.publish_demand.v6.OnPassageDemandActivity;
import com.alvatia.publish_demand.v6.ReplenishDemandV6Activity;
import com.alvatia.publish_demand.v6.ZmnDemandV6Activity;
import com.alvatia.publish_demand.v7.PublishDemandV7Activity;
import com.alvatia.publish_demand.v8.PublishDemandHActivity;

import java.util.HashMap;

/**
 * Has only static state and no methods, so its whole effect is the initializer below populating
 * bundleMap.
 */
public class ZbjBundleConfig {
    /**
     * Public, non-final and mutable: any code can add, replace or remove entries or assign a
     * different map, and later lookups see that change. The bound Class<? extends Activity> makes
     * the compiler reject any value that does not extend android.app.Activity, so a fetched value
     * can be used wherever an Activity class is expected.
     */
    public static HashMap<String, Class<? extends Activity>> bundleMap = new HashMap<>();

    static {
        // Order matters only for repeated keys, because HashMap.put replaces the earlier value;
        // each key in this block is distinct, so every entry survives. The ZbjBuyerScheme fields
        // are compile-time constant strings, so their values are copied in here and running this
        // block does not initialize ZbjBuyerScheme. Each class literal loads its Activity class
        // without running that class's static initializer.
        bundleMap.put(ZbjBuyerScheme.WAIT_DO, WaitDoActivity.class);
        bundleMap.put(ZbjBuyerScheme.RISK_TIP, RiskTipActivity.class);
        bundleMap.put(ZbjBuyerScheme.WORK_DETAIL, WorkDetailActivity.class);
        bundleMap.put(ZbjBuyerScheme.NO_PERMISSION, NoPermissionActivity.class);
        bundleMap.put(ZbjBuyerScheme.CHANGE_ENTERPRISE, ChangeEnterpriseActivity.class);
        // Both welcome and the later splash key map to LauncherActivity, so either string opens
        // the same screen, and removing one alias leaves the other working.
        bundleMap.put("welcome", LauncherActivity.class);
        bundleMap.put("main", MainFragmentActivity.class);
        bundleMap.put("scan_login", ScanCodeLoginActivity.class);
        // Three keys reach three separate web Activity classes: web gives BridgeWebActivity,
        // my_order_list gives OrderListBridgeWebActivity, and ten_order_web gives
        // OrderBridgeWebActivity; which one runs depends only on the key.
        bundleMap.put("web", BridgeWebActivity.class);
        bundleMap.put("down_app", DownZBJAppActivity.class);
        bundleMap.put("capture", CaptureActivity.class);
        bundleMap.put("qr_result", ResultActivityOrder.class);
        bundleMap.put("version", SystemVersionActivity.class);
        bundleMap.put("about", SettingAboutActivity.class);
        bundleMap.put("setting", UserSettingActivity.class);
        bundleMap.put("user_center", UserInformationActivity.class);
        bundleMap.put("search", SearchNewActivity.class);
        bundleMap.put("splash", LauncherActivity.class);
        bundleMap.put("service", ServiceDetailInfoActivity.class);
        bundleMap.put("new_buy_service", NewBuyServiceV2Activity.class);
        bundleMap.put("shop_detail", ProviderInfoActivity.class);
        bundleMap.put("shopcase_detail", ServiceCaseActivity.class);
        bundleMap.put("download", DownFilesActivity.class);
        // PhotoPreviewActivity is the only value from outside the com.alvatia packages; the map's
        // type bound still requires it to extend Activity.
        bundleMap.put("photo_review", PhotoPreviewActivity.class);
        bundleMap.put("my_invoice_list", MyInvoiceListActivity.class);
        bundleMap.put("invoice_info_detail", InvoiceInfoDetailActivity.class);
        bundleMap.put("select_identity", SelectIdentityActivity.class);
        bundleMap.put("invoice_form", InvoiceEditActivity.class);
        bundleMap.put("mail_site_select", MailSiteSelectActivity.class);
        bundleMap.put("mail_site_edit", MailSiteEditActivity.class);
        // Each of the four notice keys (trade_notice, sys_notice, zq_notice, zzb_notice) maps to
        // its own Activity class, so adding a fifth notice type needs its own put here.
        bundleMap.put(ZbjBuyerScheme.TRADE_NOTICE, NoticeTradeActivity.class);
        bundleMap.put(ZbjBuyerScheme.SYS_NOTICE, NoticeSysActivity.class);
        bundleMap.put(ZbjBuyerScheme.ZQ_NOTICE, NoticeZqActivity.class);
        bundleMap.put(ZbjBuyerScheme.ZZB_NOTICE, NoticeZzbActivity.class);
        bundleMap.put("my_order_list", OrderListBridgeWebActivity.class);
        bundleMap.put(ZbjBuyerScheme.TENORDER_WEB, OrderBridgeWebActivity.class);
        bundleMap.put(ZbjBuyerScheme.DYNAMIC_IMAGE_VIEW, DynamicViewImageActivity.class);
        bundleMap.put(ZbjBuyerScheme.DYNAMIC_IMAGE_ROTATE_VIEW, DynamicViewImageRotateActivity.class);
        bundleMap.put(ZbjBuyerScheme.BIG_IMAGE_ACTIVITY, BigImageActivity.class);
        bundleMap.put(ZbjBuyerScheme.ACTIVITY_USER_SAFE, UserSafeActivity.class);
        bundleMap.put(ZbjBuyerScheme.ACTIVITY_REALNAME_TYPE, RealNameTypeActivity.class);
        bundleMap.put(ZbjBuyerScheme.ACTIVITY_PUSH_SET, SettingPushActivity.class);
        bundleMap.put(ZbjBuyerScheme.ACTIVITY_PERMISSION_SET, SettingPermissionActivity.class);
        bundleMap.put(ZbjBuyerScheme.USER_EVALUATE_ACTIVITY, UserEvaluateActivity.class);
        bundleMap.put(ZbjBuyerScheme.ADD_EVALUATE_ACTIVITY, EvaluateAddInfoActivity.class);
        // The literal eval and the constant ADD_EVALUATE_ACTIVITY (add_evaluate) are unrelated
        // strings and open different classes, EvaluateInfoActivity and EvaluateAddInfoActivity.
        bundleMap.put("eval", EvaluateInfoActivity.class);
        bundleMap.put(ZbjBuyerScheme.PUSH_NOTICE, NoticePushActivity.class);
        bundleMap.put(ZbjBuyerScheme.SET_USER_FACE, SetUserFaceActivity.class);
        bundleMap.put("im_history", IMHistoryActivity.class);
        bundleMap.put(ZbjBuyerScheme.MY_PROP, UserPropActivity.class);
        // select_city and BLUE_SELECT_CITY (blue_select_city) choose between two separate
        // city-switching classes, SwitchCityActivity and BlueSwitchCityActivity.
        bundleMap.put("select_city", SwitchCityActivity.class);
        bundleMap.put(ZbjBuyerScheme.BLUE_SELECT_CITY, BlueSwitchCityActivity.class);
        bundleMap.put("all_category", ClassificationActivity.class);
        bundleMap.put("case_list", CaseCenterActivity.class);
        bundleMap.put("category_main", ChannelActivity.class);
        bundleMap.put(ZbjBuyerScheme.STAND_SERVICE, ServiceDetailStandardActivity.class);
        bundleMap.put(ZbjBuyerScheme.CHANGE_CUSTOMER, IMChangeCustomerActivity.class);
        // The constant's value is user_enterprise_information, so that exact string opens
        // EditEnterpriseActivity.
        bundleMap.put(ZbjBuyerScheme.ACTIVITY_USER_TER_ENINFORMATION,
                EditEnterpriseActivity.class);
        bundleMap.put(ZbjBuyerScheme.APPRAISE_DETAIL, AppraiseDetailActivity.class);
        bundleMap.put(ZbjBuyerScheme.COMPANY_INFO, CompanyInfoActivity.class);
        bundleMap.put(ZbjBuyerScheme.ENTERPRISE_SETTING, EnterpriseSettingActivity.class);
        bundleMap.put(ZbjBuyerScheme.ENTERPRISE_BINDING_APPLY, BindingApplyActivity.class);
        bundleMap.put(ZbjBuyerScheme.BIND_ENTERPRISE_MANAGER, EnterpriseManagerActivity.class);
        bundleMap.put(ZbjBuyerScheme.ENTERPRISE_MEMBER_MANAGER, EnterpriseMemberManagerActivity.class);
        // Each publish-demand key maps to a class from its own versioned package, so the caller
        // picks the version through the key: publish_demand_progress opens the v3
        // PublishDemandActivity, publish_demand_progress_v5 opens PublishDemandV5Activity.
        bundleMap.put(ZbjBuyerScheme.PUBLISH_DEMAND_PROGRESS, PublishDemandActivity.class);
        bundleMap.put(ZbjBuyerScheme.REPEAT_DEMAND, RepeatDemandTipActivity.class);
        bundleMap.put(ZbjBuyerScheme.PROVIDER_V, PersonelV3Activity.class);
        bundleMap.put(ZbjBuyerScheme.PUBLISH_DEMAND_PROGRESS_v4, PublishDemandV4Activity.class);
        bundleMap.put(ZbjBuyerScheme.PUBLISH_DEMAND_PROGRESS_cover, PublishDemandCoverActivity.class);
        bundleMap.put(ZbjBuyerScheme.PUBLISH_DEMAND_PROGRESS_REPLENISH, ReplenishDemandActivity.class);
        bundleMap.put(ZbjBuyerScheme.PUBLISH_DEMAND_FINISH_GUIDE, DemandLookGuideActivity.class);
        bundleMap.put(ZbjBuyerScheme.PUBLISH_DEMAND_PROGRESS_v5, PublishDemandV5Activity.class);
        bundleMap.put(ZbjBuyerScheme.SINGLE_ENTER_MANAGE, SingleEnterpriseManagerActivity.class);
        bundleMap.put(ZbjBuyerScheme.SINGLE_ENTERPRISE_BINDING_APPLY, SingleBindingApplyActivity.class);
        bundleMap.put(ZbjBuyerScheme.ENTERPRISE_STATUS, EnterpriseStatusActivity.class);
        bundleMap.put(ZbjBuyerScheme.COMPANY_SEARCH, SearchEnterpriseActivity.class);
        bundleMap.put(ZbjBuyerScheme.CATEGROY_CHOICE, CategoryChocieNewActivity.class);
        bundleMap.put(ZbjBuyerScheme.ON_PASSAGE_DEMAND, OnPassageDemandActivity.class);
        // The three replenish_v6 keys (plain, new_ and zmn_ prefixed) resolve to three different
        // v6 classes, so the prefix alone decides which screen opens.
        bundleMap.put(ZbjBuyerScheme.PUBLISH_DEMAND_PROGRESS_REPLENISH_V6,
                ReplenishDemandV6Activity.class);
        bundleMap.put(ZbjBuyerScheme.NEW_PUBLISH_DEMAND_PROGRESS_REPLENISH_V6, NewReplenishDemandV6Activity.class);
        bundleMap.put(ZbjBuyerScheme.PUBLISH_DEMAND_PROGRESS_v7,
                PublishDemandV7Activity.class);
        // publish_demand_progress_v8 maps to PublishDemandHActivity from the v8 package, whose
        // class name does not carry the version number.
        bundleMap.put(ZbjBuyerScheme.PUBLISH_DEMAND_PROGRESS_v8,
                PublishDemandHActivity.class);
        bundleMap.put(ZbjBuyerScheme.ZMN_PUBLISH_DEMAND_PROGRESS_REPLENISH_V6, ZmnDemandV6Activity.class);
        // A new route needs a put in this block; a key declared only in ZbjBuyerScheme still
        // yields null from bundleMap.get.
        bundleMap.put(ZbjBuyerScheme.PERSONAL_DATA, PersonalDataActivity.class);
    }
}
