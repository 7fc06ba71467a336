/*
 * Builds one lookup table from fully qualified screen class names to the short page ids used for
 * tracking events. The static block fills the table once, when the class is initialized, and the
 * JVM finishes that block before any other class can read the map. Callers look up an id by the
 * exact class name string, and a name that is not listed gives null from HashMap.get. Several keys
 * share one id, and a few keys are put twice, in which case the later put is the one that remains.
 */
package com.alvatia.config;

import java.util.HashMap;

/**
 * 埋点- 页面id配置
 */
public class ClickPageConfig {

    /**
     * Shared page id for the screens that host web content, so events from the basic bridge web
     * screen and the order bridge web screen both report the same id; as a compile-time String
     * constant it is copied into any class that references it.
     */
    public static final String PN_WEBVIEW = "webview";
    /**
     * Keys are class names written as strings, not Class objects, so a lookup matches only when
     * the caller passes the same fully qualified name; a class that is moved or renamed silently
     * stops matching and gets null instead of an id. HashMap keeps no insertion order, so
     * iterating it will not follow the order of the puts below.
     */
    public static HashMap<String, String> CLICK_PAGE_MAP = new HashMap<>();

    static {
        // Every entry is added in this static block, so the map is complete as soon as the class
        // is first used; entries added later by other code would sit beside these and could
        // replace them.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.home.MainFragmentActivity", "find");
        // The same id is also given to the newer buy-service screen further down, so both versions
        // of the purchase page report as new_buy_service.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_server.buy_service.activity.BuyServiceV2Activity", "new_buy_service");
        // The standard service detail screen later in this block maps to the same service_detail
        // id, so the two detail screens cannot be told apart by page id alone.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_server_new.ui.ServiceDetailInfoActivity", "service_detail");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.home.LauncherActivity", "splash");
        // Uses the constant rather than a literal so this entry and the order bridge web entry
        // stay equal if the shared id changes.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.web.BridgeWebActivity", PN_WEBVIEW);
        CLICK_PAGE_MAP.put("com.alvatia.bundle_invoice.activity.MyInvoiceListActivity", "invoice_my");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_invoice.activity.InvoiceInfoDetailActivity", "invoice_infor");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_invoice.InvoiceEditActivity", "invoice_write");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_invoice.activity.MailSiteSelectActivity", "invoice_address");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_invoice.activity.MailSiteEditActivity", "invoice_address_write");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.setting.SettingAboutActivity", "aboutapp");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_shop.activities.ServiceCaseActivity", "shopcase_detail");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.user.activity.UserSettingActivity", "set_up");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_shop.activities.ProviderInfoActivity", "shop_detail");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_search.activity.SearchNewActivity", "search");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_search.activity.SearchResultActivity", "service_search_results");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.user.activity.UserInformationActivity", "my_profile");
        // Second user of the shared web id; both web containers resolve to the value of
        // PN_WEBVIEW.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_order.OrderBridgeWebActivity", PN_WEBVIEW);
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.user.activity.SelectIdentityActivity", "identity");
        // The id comes from the string here, not from the class name: this screen yields
        // select_identity, while the select-identity screen above yields identity.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.user.activity.PerfectInfoActivity", "select_identity");//识别身份
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.notice.activity.NoticeTradeActivity", "trade_notice");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.notice.activity.NoticeSysActivity", "sys_notice");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.setting.BigImageActivity", "image_show");
        // The value stored here is empty, so the key is present and a lookup returns an empty
        // string rather than the null an unlisted class gives.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.other.DownZBJAppActivity", "");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.industry.DynamicViewImageActivity", "dynamic_view_img");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.user.activity.UserSafeActivity", "user_safe");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.user.activity.SettingPushActivity", "news_notice");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.user.activity.SettingPermissionActivity", "system_permissions_set");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.notice.activity.NoticePushActivity", "push");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.user.activity.SetUserFaceActivity", "set_user_face");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_im.IMChatActivity", "conversation");
        // This pair does not survive: the same key is put again a few entries below, and
        // HashMap.put replaces the value, so TransferService is never returned.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_im.IMTransferActivity", "TransferService");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_im.IMEditInfoActivity", "im_edit");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_im.IMHistoryActivity", "im_history");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_im.IMRecomendActivity", "im_recomend");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_im.IMSettingsActivity", "im_set");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_im.IMShopInfoActivity", "im_shopinfo");

        // Because this put comes after the earlier TransferService entry for the same key, a
        // lookup of the IM transfer screen returns im_transfer; swapping the two puts would flip
        // the result.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_im.IMTransferActivity", "im_transfer");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_im.IMUserInfoActivity", "im_userinfo");

        // These keys sit outside the com.alvatia packages. They still match only if that login
        // package keeps these exact class names.
        CLICK_PAGE_MAP.put("com.telnoren.sdk.login.activity.LoginPwdActivity", "password_login");//密码登录
        // Like the entry above it, this key belongs to the external login package and depends on
        // that package keeping the class name.
        CLICK_PAGE_MAP.put("com.telnoren.sdk.login.activity.RegisterActivity", "sign_up");//注册登录
        CLICK_PAGE_MAP.put("com.telnoren.sdk.login.activity.OneKeyLoginActivity", "mobileLogin");//手机号一键登录
        CLICK_PAGE_MAP.put("com.telnoren.sdk.login.activity.LoginActivity", "login");//登录入口页面
        CLICK_PAGE_MAP.put("com.telnoren.sdk.login.activity.LoginSmsActivity", "sms_login_code");//验证码登录
        // The scan-code login screen lives in the app's own packages, unlike the login screens
        // just above it.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.user.activity.ScanCodeLoginActivity", "scan_code_login"); //扫码登录
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.qr.CaptureActivity", "scan");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.qr.ResultActivity", "scan_results");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_shop.activities.ProviderDataActivity", "shop_data");
        // The old and new first steps of publishing a demand are separate keys with separate ids,
        // pub_demand and new_pub_demand, so both flows can be tracked side by side.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_public.PublicActivity", "pub_demand");// 发布需求（第一步）
        CLICK_PAGE_MAP.put("com.alvatia.bundle_public.newprocess.NewPublicActivity", "new_pub_demand");//发布需求第一步
        CLICK_PAGE_MAP.put("com.alvatia.bundle_public.InvitePublicActivity", "pub_demand_invite");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_public.PublicCategoryActivity", "pub_demand_category");//发布需求种类

        // The demand manager screens each get a distinct id with a demand_ prefix; none of these
        // ids is shared with another key.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_demand_manager.DemandsActivity", "demand_list");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_demand_manager.DemandsDetailActivity", "demand_detail");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_demand_manager.DemandSearchActivity", "demand_search");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_demand_manager.DemandBidInfoActivity", "demand_bid");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_demand_manager.DemandCancelInfoActivity", "demand_close");
        //招工招聘
        CLICK_PAGE_MAP.put("com.alvatia.bundle_recruit.activity.QuickRecruitActivity", "recruit_page");
        // The new quick-recruit flow keeps its own id, new_recruit_page, apart from the older
        // recruit_page entry above it.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_recruit.newprogress.NewQuickRecruitActivity", "new_recruit_page");
        //搜索页
        CLICK_PAGE_MAP.put("com.alvatia.bundle_recruit.activity.SearchPositionActivity", "JobPosition");
        //我要找工作第一步
        CLICK_PAGE_MAP.put("com.alvatia.bundle_recruit.activity.QuickResumeActivity", "QuickResume");
        //我要找工作第二步
        CLICK_PAGE_MAP.put("com.alvatia.bundle_recruit.activity.QuickResumeFlashActivity", "QuickResumeFlash");
        //我要找工作第三步完善简历
        CLICK_PAGE_MAP.put("com.alvatia.bundle_recruit.activity.RecruitEEActivity", "RecruitEE");
        //预期职位
        CLICK_PAGE_MAP.put("com.alvatia.bundle_recruit.activity.RecruitExpectationActivity", "RecruitExpectation");
        //预期职位详情
        CLICK_PAGE_MAP.put("com.alvatia.bundle_recruit.activity.RecruitExpectationDetailActivity", "RecruitExpectationDetail");
        //掌握技能
        CLICK_PAGE_MAP.put("com.alvatia.bundle_recruit.activity.RecruitSkillActivity", "JobSkill");
        // Recruit search has no Chinese note, but it follows the same pattern of one key mapped to
        // one id.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_recruit.activity.RecruitSearchActivity", "RecruitSearch");
        //编辑简称
        CLICK_PAGE_MAP.put("com.alvatia.bundle_recruit.activity.EditActivity", "NameEdit");
        // The short and long edit screens in recruiting map to NameEdit and BigEdit, so each
        // editor reports its own page.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_recruit.activity.BigEditActivity", "BigEdit");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_recruit.activity.RecruitCitySelectActivity", "RecruitCitySelect");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_recruit.activity.RecruitIndustryActivity", "RecruitIndustry");
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.user.activity.UserPropActivity", "my_prop");
        // The case center screen sits in the basic bundle but is tracked under caseFeatured.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.example.CaseCenterActivity", "caseFeatured");

        //人才市场
        CLICK_PAGE_MAP.put("com.alvatia.bundle_personnel.PersonelV3Activity", "talent_detail");
        // Only the appraisal detail screen and the talent detail screen of this bundle are listed,
        // so any other screen in it returns null.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_personnel.AppraiseDetailActivity", "talent_evaluetion");

        //兼职
        CLICK_PAGE_MAP.put("com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity", "demand_detail_partime");
        // The first through fourth steps of the part-time publish flow all map to
        // pub_demand_partime, so a step can only be told apart by data sent with the event, not by
        // this id.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_parttime.activitys.PartTimeJobSetpOneActivity", "pub_demand_partime");//发布需求（第一步）
        // The new first step has its own id, new_pub_demand_partime, so the newer flow can be
        // separated from the four shared steps.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_parttime.newprocess.NewPartTimeJobSetpOneActivity", "new_pub_demand_partime");//发布需求（第一步）

        CLICK_PAGE_MAP.put("com.alvatia.bundle_parttime.activitys.PartTimeJobSetpTwoActivity", "pub_demand_partime");//发布需求（第二步）
        CLICK_PAGE_MAP.put("com.alvatia.bundle_parttime.activitys.PartTimeJobSetpThreeActivity", "pub_demand_partime");//发布需求（第三步）
        CLICK_PAGE_MAP.put("com.alvatia.bundle_parttime.activitys.PartTimeJobSetpFourActivity", "pub_demand_partime");//发布需求（第四步）
        // The invite screen extends the shared part-time id with an _invite suffix, keeping it
        // apart from the four steps.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_parttime.activitys.PartTimeJobInviteActivity", "pub_demand_partime_invite");
        // This channel screen reports channel, while the channel page screen near the end of the
        // block reports channelPage.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_channel.ChannelActivity", "channel");//渠道页面

        //分类
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.category.ClassificationActivity", "category");
        //品牌店铺列表
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.brand_shop.BrandShopListActivity", "BrandStore");
        //品牌特色服务列表
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.brand_shop.SpecialServiceActivity", "ServiceFeatured");
        //擂台详情
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.brand_shop.RankingDetailActivity", "RankingDetail");
        //品牌擂台
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.brand_shop.RankActivity", "Rank");
        //热门服务排行
        CLICK_PAGE_MAP.put("com.alvatia.bundle_find.activity.RankingServiceActivity", "ranking_hotservice");
        //服务评论
        CLICK_PAGE_MAP.put("com.alvatia.bundle_server_new.ui.EvaluateDetailActivity", "service_comment");

        //品牌擂台，排行详情页采集；RankingDetailActivity 的页面id以后面的 BrandDetail 为准
        CLICK_PAGE_MAP.put("com.alvatia.bundle_brand.BrandShopActivity", "ranking");
        // This put must stay after the earlier RankingDetail put for the same key; HashMap.put
        // keeps only the last value, so a lookup of that class returns BrandDetail.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.brand_shop.RankingDetailActivity", "BrandDetail");
        //更多评价
        CLICK_PAGE_MAP.put("com.alvatia.bundle_server_new.ui.DefaultEvalListActivity", "fold_eval");
        //服务详情标准页
        CLICK_PAGE_MAP.put("com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity", "service_detail");
        // The footmark id is registered for the favorites bundle's foot screen and is not shared
        // with any other key.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.user.favority.UserFootActivity", "footmark");

        //工作详情页
        CLICK_PAGE_MAP.put("com.alvatia.bundle_work.WorkDetailActivity", "workDetail");
        //会话转接
        CLICK_PAGE_MAP.put("com.alvatia.bundle_im.IMChangeCustomerActivity", "changeCustomer");

        //编辑企业信息
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.user.activity.EditEnterpriseActivity", "eidt_enterprise");
        //完善个人信息第二步
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.user.activity.PerfectInfoStepTwoActivity", "chance_recommend");
        //需求hall
        CLICK_PAGE_MAP.put("com.alvatia.bundle_business.activitys.PositionHallActivity", "DemandHall");
        //招聘雇佣时长
        CLICK_PAGE_MAP.put("com.alvatia.bundle_parttime.newprocess.EmployTimeActivity", "pub_demand_partime_hire");
        //兼职技能页面
        CLICK_PAGE_MAP.put("com.alvatia.bundle_parttime.activitys.SkillPartTimeJobActivity", "pub_demand_partime_skill");

        //发布需求（第二步）
        CLICK_PAGE_MAP.put("com.alvatia.bundle_public.PublicMidActivity", "send_demand_success");
        //pub_demand_desc	发布需求（第三步）
        CLICK_PAGE_MAP.put("com.alvatia.bundle_public.DemandDescActivity", "pub_demand_desc");

        // 个人开通权限页面
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.AbilityPermitionActivity", "ability_permition");

        // 创建\编辑子部门
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.AddChildDepartmentActivity", "add_child_department");

        // 添加成员
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.AddMemberActivity", "add_member");

        // 分享二维码
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.AddMemberQrCodeActivity", "add_member_qrcode");

        // 高管入驻申请
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.ApplyEnterpriseActivity", "apply_enter");

        // 开通应用权限
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.AppPermitionActivity", "app_permition");

        // 开通资产权限
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.AssetPermitionActivity", "asset_permition");

        // 绑定企业二次确认
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.BindConfirmActivity", "bind_confirm");

        // 绑定申请列表（管理员）
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.BindEnterpriseManagerActivity", "bind_enter_manager");

        // 绑定企业成员
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.BindingApplyActivity", "bind_apply");

        // 变更企业信息
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.ChangeEnterpriseActivity", "change_enterprise");

        // 企业状态
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.CompanyStatusActivity", "enterpriseTrends");

        // 开通应用管控
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.ControlPermitionActivity", "control_permition");

        // 开通数据权限
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.DataPermitionActivity", "data_permition");

        // 编辑\创建 部门
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.EditDepartmentActivity", "edit_department");

        // 编辑成员
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.EditMemberActivity", "edit_member");

        // 企业管家首页
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.EnterpriseMainActivity", "corporateButlerHome");

        // 闲置绑定企业（管理员）
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.EnterpriseManagerActivity", "bind_enter_manager");

        // 企业成员管理
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.EnterpriseMemberManagerActivity", "enter_member_manager");

        // 企业注册提交结果
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.EnterpriseRegisterActivity", "enterprise_register");

        // 企业设置
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.EnterpriseSettingActivity", "enter_set");

        // 企业资料和权限
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.EnterpriseStatusActivity", "enter_status");

        // 成员所在部门
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.MemberDepartmentActivity", "member_depart");

        // 成员资料
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.MemberInformActivity", "member_info");

        // 成员资料备注信息
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.MemberInformRemarkActivity", "member_ramark");

        // 成员订单
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.MemberOrderActivity", "member_order");

        // 无权限页面
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.NoPermissionActivity", "no_permission");

        // 风险提示页面
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.RiskTipActivity", "enterpriseRisk");

        // 搜索企业（个人）
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.SearchEnterpriseActivity", "search_enter");

        // 选择企业
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.SelectEnterPriseActivity", "select_enter");

        // 单个绑定页（成员)
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.SingleBindingApplyActivity", "single_bind");

        // 待绑定企业列表
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.SingleEnterpriseManagerActivity", "single_enter_manager");

        // 转交组织身份
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.TransferOrganizationActivity", "transfer_org");

        // 企业待办页面
        CLICK_PAGE_MAP.put("com.alvatia.bundle_enterprise.WaitDoActivity", "enterpriseTodo");

        //发布需求v4.0
        CLICK_PAGE_MAP.put("com.alvatia.publish_demand.v4.PublishDemandV4Activity", "pub_demand_v4");

        //发布需求v3.0
        CLICK_PAGE_MAP.put("com.alvatia.publish_demand.v3.DemandDescV3Activity", "pub_demand_desc_v3");

        //分享图
        CLICK_PAGE_MAP.put("com.alvatia.bundle_download.activity.FilePreviewShareActivity", "file_preview_share");
        //服务卡片列表
        CLICK_PAGE_MAP.put("com.alvatia.bundle_server_new.ui.ServiceListActivity", "service_card_list");
        //渠道首页
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.category.ClassificationChannelActivity", "category_land");
        //商贸城（渠道）
        CLICK_PAGE_MAP.put("com.alvatia.bundle_channel.OfficialMallActivity", "category_channel");
        // Both screens in this pair map to category_channel, so a lookup gives the same id
        // whichever of the two class names is passed.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_channel.OfficailMainActivity", "category_channel");
        // 版本描述页面
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.version.SystemVersionActivity", "version");

        //更换/追加 品类
        CLICK_PAGE_MAP.put("com.alvatia.publish_demand.v6.CategoryChocieNewActivity", "pub_demand_selectedcategory");
        //在途需求列表
        CLICK_PAGE_MAP.put("com.alvatia.publish_demand.v6.OnPassageDemandActivity", "pub_IntransitDemandList");

        //(新版)发布E需求第五步
        CLICK_PAGE_MAP.put("com.alvatia.publish_demand.v6.ReplenishDemandV6Activity", "publish_E_step5");
        //(新版)发布F需求第五步
        CLICK_PAGE_MAP.put("com.alvatia.publish_demand.v6.NewReplenishDemandV6Activity", "publish_F_step5");
        //(新需求发布流程)发布需求第七步
        CLICK_PAGE_MAP.put("com.alvatia.publish_demand.v7.PublishDemandV7Activity", "publish_demand_G");


        // Gives the newer buy-service screen the same new_buy_service id as the older one near the
        // top of the block.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_server.buy_service.activity.NewBuyServiceV2Activity", "new_buy_service");

        // The key and the id are used exactly as written; this screen in the v6 publish package
        // reports its own id, separate from the E and F step five entries.
        CLICK_PAGE_MAP.put("com.alvatia.publish_demand.v6.ZmnDemandV6Activity", "zmn_publish_F_step5");

        // The personal data screen reports edit_personal, separate from the my_profile id of the
        // user information screen.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.user.activity.PersonalDataActivity", "edit_personal");

        //视频详情
        CLICK_PAGE_MAP.put("com.alvatia.bundle_find.NoteVideoDrawActivity", "video_details");
        //发现视频页面
        CLICK_PAGE_MAP.put("com.alvatia.bundle_find.VideoDrawActivity", "shortVideo");
        //发现首页短剧tab事件
        CLICK_PAGE_MAP.put("com.alvatia.bundle_find.DramaHomeActivity", "shortPlaylet");

        //小黑屋弹窗
        CLICK_PAGE_MAP.put("com.alvatia.bundle_note.dialog.NoteCheckDialog", "noteCheck");

        //发现页面短剧详情页
        CLICK_PAGE_MAP.put("com.alvatia.bundle_find.DramaDetailActivity", "drama_detail");

        //赚钱专区
        CLICK_PAGE_MAP.put("com.alvatia.bundle_find.MakeMoneyActivity", "make_money");
        //千看短剧页面
        CLICK_PAGE_MAP.put("com.alvatia.bundle_find.StoryHomeActivity", "story_detail");

        // 千看消息通知列表
        CLICK_PAGE_MAP. put("com.alvatia.bundle_basic.notice.activity.NoticeZqActivity", "ttzq_notice");
        // 赚帮帮消息通知列表
        CLICK_PAGE_MAP. put("com.alvatia.bundle_basic.notice.activity.NoticeZzbActivity", "zzb_notice");

        // Although the class name ends in Activity, its id ends in _dialog; the stored string, not
        // the class name, decides what is reported.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_find.MoneyDialogActivity", "ttzq_dialog");

        //渠道页面
        CLICK_PAGE_MAP.put("com.alvatia.bundle_channel.ChannelPageActivity", "channelPage");

        //我的点击发布需求弹窗
        CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.home.IndexPubDialogActivity", "pub");

        // 短剧聚合页
        CLICK_PAGE_MAP. put("com.alvatia.bundle_find.DramaIndexActivity", "playletAggregate");
        // 短剧搜索事件
        CLICK_PAGE_MAP.put("com.alvatia.bundle_find.DramaSearchActivity", "playletSearchMide");
        // 短剧结果搜索事件
        CLICK_PAGE_MAP. put("com.alvatia.bundle_find.DramaSearchResultActivity", "playletSearchResult");

    }


}
