/*
 * Registers the app's page routes by passing each one to Routers.map. The single static method map
 * walks a fixed list of path patterns in the order written. For each pattern it passes the target
 * activity class, a null third argument and an ExtraTypes object that names the extras to treat as
 * int, long or boolean. Extra names are written as one comma-separated string and split into an
 * array. Some patterns hold colon-prefixed segments such as :task_id, :serviceId or :user_id. The
 * class keeps no state of its own: everything map builds is handed straight to Routers.map.
 */
package com.github.mzule.activityrouter.router;

import com.alvatia.af.router.UniCenterRouter;
import com.alvatia.af.router.WalletActivityRouter;
import com.alvatia.bundle_basic.brand_shop.RankActivity;
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity;
import com.alvatia.bundle_basic.category.ClassificationActivity;
import com.alvatia.bundle_basic.category.ClassificationChannelActivity;
import com.alvatia.bundle_basic.example.CaseCenterActivity;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home_new.IndexDemandListActivity;
import com.alvatia.bundle_basic.switch_city.activity.SwitchCityActivity;
import com.alvatia.bundle_basic.user.activity.RealNameTypeActivity;
import com.alvatia.bundle_basic.user.activity.RefundActivity;
import com.alvatia.bundle_basic.user.activity.UserBalanceActivity;
import com.alvatia.bundle_basic.user.activity.UserEvaluateActivity;
import com.alvatia.bundle_basic.user.activity.UserPropActivity;
import com.alvatia.bundle_basic.user.activity.UserSettingActivity;
import com.alvatia.bundle_basic.user.favority.UserFootActivity;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.bundle_brand.BrandShopActivity;
import com.alvatia.bundle_business.activitys.PositionHallActivity;
import com.alvatia.bundle_channel.ChannelActivity;
import com.alvatia.bundle_channel.ChannelPageActivity;
import com.alvatia.bundle_channel.ChannelV4Activity;
import com.alvatia.bundle_channel.OfficailMainActivity;
import com.alvatia.bundle_collect.ui.CollectListActivity;
import com.alvatia.bundle_demand_manager.DemandBidInfoActivity;
import com.alvatia.bundle_demand_manager.DemandCancelInfoActivity;
import com.alvatia.bundle_demand_manager.DemandSearchActivity;
import com.alvatia.bundle_demand_manager.DemandsDetailActivity;
import com.alvatia.bundle_demand_manager.DemandsZuanJingDetailActivity;
import com.alvatia.bundle_download.activity.FilePreviewShareActivity;
import com.alvatia.bundle_enterprise.AbilityPermitionActivity;
import com.alvatia.bundle_enterprise.AddChildDepartmentActivity;
import com.alvatia.bundle_enterprise.AddMemberActivity;
import com.alvatia.bundle_enterprise.AddMemberQrCodeActivity;
import com.alvatia.bundle_enterprise.AppPermitionActivity;
import com.alvatia.bundle_enterprise.ApplyEnterpriseActivity;
import com.alvatia.bundle_enterprise.AssetPermitionActivity;
import com.alvatia.bundle_enterprise.BindEnterpriseManagerActivity;
import com.alvatia.bundle_enterprise.ControlPermitionActivity;
import com.alvatia.bundle_enterprise.DataPermitionActivity;
import com.alvatia.bundle_enterprise.EditDepartmentActivity;
import com.alvatia.bundle_enterprise.EditMemberActivity;
import com.alvatia.bundle_enterprise.EnterpriseMainActivity;
import com.alvatia.bundle_enterprise.EnterpriseManagerActivity;
import com.alvatia.bundle_enterprise.EnterpriseRegisterActivity;
import com.alvatia.bundle_enterprise.EnterpriseStatusActivity;
import com.alvatia.bundle_enterprise.MemberDepartmentActivity;
import com.alvatia.bundle_enterprise.MemberInformActivity;
import com.alvatia.bundle_enterprise.MemberInformRemarkActivity;
import com.alvatia.bundle_enterprise.NoPermissionActivity;
import com.alvatia.bundle_enterprise.SearchEnterpriseActivity;
import com.alvatia.bundle_enterprise.SingleBindingApplyActivity;
import com.alvatia.bundle_enterprise.TransferOrganizationActivity;
import com.alvatia.bundle_enterprise.apps.AppsActivity;
import com.alvatia.bundle_find.DramaHomeActivity;
import com.alvatia.bundle_find.DramaIndexActivity;
import com.alvatia.bundle_find.DramaSearchActivity;
import com.alvatia.bundle_find.DramaSearchResultActivity;
import com.alvatia.bundle_find.MakeMoneyActivity;
import com.alvatia.bundle_find.NoteVideoDrawActivity;
import com.alvatia.bundle_find.StoryHomeActivity;
import com.alvatia.bundle_find.VideoDrawActivity;
import com.alvatia.bundle_invoice.InvoiceEditActivity;
import com.alvatia.bundle_invoice.activity.InvoiceInfoDetailActivity;
import com.alvatia.bundle_invoice.activity.MyInvoiceListActivity;
import com.alvatia.bundle_looktm.LooktmActivity;
import com.alvatia.bundle_looktm.detail.brand.BrandDetailActivity;
import com.alvatia.bundle_looktm.detail.patent.PatentDetailActivity;
import com.alvatia.bundle_looktm.search.SearchActivity;
import com.alvatia.bundle_looktm.searchresult.brand.SearchBrandActivity;
import com.alvatia.bundle_looktm.searchresult.patent.SearchPatentActivity;
import com.alvatia.bundle_looktm.shopcar.ShoppingCarActivity;
import com.alvatia.bundle_note.NoteMainActivity;
import com.alvatia.bundle_organ.OrganizedActivity;
import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity;
import com.alvatia.bundle_parttime.activitys.PartTimeJobInviteActivity;
import com.alvatia.bundle_personnel.PersonelBidInfoActivity;
import com.alvatia.bundle_personnel.PersonelV3Activity;
import com.alvatia.bundle_public.PublicActivity;
import com.alvatia.bundle_public.PublicMidActivity;
import com.alvatia.bundle_public.newprocess.NewPublicActivity;
import com.alvatia.bundle_recruit.activity.QuickResumeFlashActivity;
import com.alvatia.bundle_recruit.activity.RecruitCompanyDetailActivity;
import com.alvatia.bundle_recruit.activity.RecruitCompanyNameActivity;
import com.alvatia.bundle_recruit.activity.RecruitEEActivity;
import com.alvatia.bundle_recruit.activity.RecruitHRCardActivity;
import com.alvatia.bundle_recruit.activity.RecruitHRCardEditActivity;
import com.alvatia.bundle_recruit.activity.RecruitHRPositionActivity;
import com.alvatia.bundle_recruit.activity.RecruitHRSMSVerificationActivity;
import com.alvatia.bundle_recruit.activity.RecruitHrCompanyHomeActivity;
import com.alvatia.bundle_recruit.activity.RecruitResumeAnalysisActivity;
import com.alvatia.bundle_recruit.activity.RecruitResumeOnlineActivity;
import com.alvatia.bundle_recruit.activity.RecruitResumePreviewActivity;
import com.alvatia.bundle_recruit.activity.RecruitResumeUploadTypeActivity;
import com.alvatia.bundle_recruit.activity.RecruitTalentDetailActivity;
import com.alvatia.bundle_recruit.activity.RecruitUploadFileResumeActivity;
import com.alvatia.bundle_search.activity.BaseModeSearchResultActivity;
import com.alvatia.bundle_search.activity.BasicModeSearchActivity;
import com.alvatia.bundle_search.activity.SearchNewActivity;
import com.alvatia.bundle_search.activity.SearchResultActivity;
import com.alvatia.bundle_server_new.ui.ServiceDetailInfoActivity;
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity;
import com.alvatia.bundle_server_new.ui.ServiceListActivity;
import com.alvatia.bundle_shop.activities.ProviderInfoActivity;
import com.alvatia.bundle_shop.activities.ServiceCaseActivity;
import com.alvatia.publish_demand.v4.DemandLookGuideActivity;
import com.alvatia.publish_demand.v4.PublishDemandCoverActivity;
import com.alvatia.publish_demand.v8.PublishDemandHActivity;

/**
 * 页面路由映射表：把路由路径映射到页面及其 extra 类型。
 */
public final class RouterMapping {
    /**
     * Takes no arguments and returns nothing, so all of its effect comes from the Routers.map
     * calls, made top to bottom. Every call has the same shape: a path string, an activity class,
     * null as the third argument, and an ExtraTypes built just before the call.
     */
    public static final void map() {
        // One local is reused for every route. Each block below first assigns it a new instance
        // and only then sets it up, so names typed for one route never carry into the next.
        // Leaving out a "new ExtraTypes()" line would make that route share, and add to, the
        // previous route's object.
        ExtraTypes extraTypes;

        // This one instance goes to both the apply and the edit route below, so any later change
        // to it would affect both. It declares no typed extras, only the null transfer.
        extraTypes = new ExtraTypes();
        // Every route in this method sets its transfer to null, so none of them supplies one.
        extraTypes.setTransfer(null);
        // The trailing :task_id segment is a colon-prefixed placeholder. Neither of these two
        // routes lists task_id as an int, long or boolean extra.
        Routers.map("me/receipt/apply/task/:task_id", InvoiceEditActivity.class, null, extraTypes);
        Routers.map("me/receipt/edit/task/:task_id", InvoiceEditActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // Here the task_id placeholder follows a literal taskId segment, so the literal part of
        // this pattern differs from the apply and edit patterns above, even though all three end
        // in the same placeholder name.
        Routers.map("me/receipt/task/taskId/:task_id", InvoiceInfoDetailActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("me/receipt", MyInvoiceListActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // This route and most of those below declare nothing beyond the null transfer. Only the
        // blocks that call setIntExtra, setLongExtra or setBooleanExtra add typed names.
        Routers.map("me/walletDetail", WalletActivityRouter.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("openNewPage", BridgeWebActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("me/setting", UserSettingActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("recruit/talentDetail", RecruitTalentDetailActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // "position".split(",") gives a one-element array, so a single name goes through the same
        // comma format as a list. For this route, position is an int and newest, on the next line,
        // is a boolean.
        extraTypes.setIntExtra("position".split(","));
        extraTypes.setBooleanExtra("newest".split(","));
        Routers.map("recruit/ee", RecruitEEActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("recruit/ee/resume/guide", QuickResumeFlashActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("recruit/ee/resume/upload", RecruitUploadFileResumeActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // Splitting "isPreview,old,showShare,shopId" on commas gives four names, all boolean for
        // this route. String.split does not trim, so a space next to a comma would stay part of a
        // name. That is why these strings contain no spaces.
        extraTypes.setBooleanExtra("isPreview,old,showShare,shopId".split(","));
        // The serviceId placeholder is not put in any typed list here. Contrast the shop case
        // route below, whose directoryId placeholder is also declared long.
        Routers.map("service/:serviceId", ServiceDetailInfoActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("me/positionhall", PositionHallActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("channel/category", OfficailMainActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // countTime is declared int here and on several other routes. Each declaration belongs to
        // its own ExtraTypes, so adding or removing it on one route leaves the others as they are.
        extraTypes.setIntExtra("countTime".split(","));
        Routers.map("newChannel", ChannelPageActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("channel/home", ChannelActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("channel/all", ChannelV4Activity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // This route and the demand routes after it, through demandBidInfo, declare no typed
        // extras, only the null transfer.
        Routers.map("me/requirementsdetail", DemandsDetailActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("demandcancelinfo", DemandCancelInfoActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("me/requirementszunjingdetail", DemandsZuanJingDetailActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("me/requirementssearch", DemandSearchActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("demandBidInfo", DemandBidInfoActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // the page reads userId as an int extra
        extraTypes.setIntExtra("userId".split(","));
        Routers.map("me/invite", PartTimeJobInviteActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("me/parttimejobrequirementsdetail", PartTimeJobDemandsDetailActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // This route and the next two set nothing beyond the null transfer. Their path strings are
        // single words with no slash, used exactly as written.
        Routers.map("CSJShortVideo", VideoDrawActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("CSJPlayletSearchResult", DramaSearchResultActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("searchDrama", DramaSearchActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // One string carries four names, and the split gives angle, type, userId and countTime,
        // all declared int for this route. userId is also int on the me/invite route above.
        extraTypes.setIntExtra("angle,type,userId,countTime".split(","));
        Routers.map("video_details", NoteVideoDrawActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // tabType and countTime both become int extras for this route. The two-name string splits
        // into a two-element array.
        extraTypes.setIntExtra("tabType,countTime".split(","));
        Routers.map("CSJChannel", MakeMoneyActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("playletAggregate", DramaIndexActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("CSJStory", StoryHomeActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("CSJPlaylet", DramaHomeActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // This path string is the simple class name of its target written as a literal. Renaming
        // the class would not change the path, because the string is not derived from the class.
        Routers.map("BrandShopActivity", BrandShopActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("personelBidInfo", PersonelBidInfoActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // isPreview is boolean here, as it is on the service, shop case, shop and standard service
        // routes. Each of those routes declares it separately in its own ExtraTypes.
        extraTypes.setBooleanExtra("isPreview".split(","));
        Routers.map("me/talent", PersonelV3Activity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        extraTypes.setIntExtra("type".split(","));
        // type is declared int here. The same name is also int on seller/main, category,
        // me/requirements and ranking/detail, each time through a fresh ExtraTypes.
        Routers.map("notePubChoose", NoteMainActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("me/collectList", CollectListActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // No extras are typed for this path. It is registered like every other, with the null
        // third argument.
        Routers.map("miniprogram", UniCenterRouter.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // The string "position,type" splits into two names, both int for seller/main. position is
        // also int on recruit/ee.
        extraTypes.setIntExtra("position,type".split(","));
        Routers.map("seller/main", MainFragmentActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("land/category", ClassificationChannelActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        extraTypes.setIntExtra("type".split(","));
        // category and land/category are separate literal paths to two different activities. Only
        // category types an extra, and the extra is type.
        Routers.map("category", ClassificationActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("case_center", CaseCenterActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // type and status are both int for the me/requirements list.
        extraTypes.setIntExtra("type,status".split(","));
        Routers.map("me/requirements", IndexDemandListActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // The me/... routes from here through me/footprint type no extras. Each gets its own
        // ExtraTypes carrying only the null transfer.
        Routers.map("me/prop", UserPropActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("me/real", RealNameTypeActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("me/evaluate", UserEvaluateActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("me/refund", RefundActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("me/balance", UserBalanceActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("me/footprint", UserFootActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        extraTypes.setIntExtra("type".split(","));
        // The class names don't follow the path words here: ranking/detail opens RankActivity,
        // while ranking/board opens RankingDetailActivity. Look up the path in this table rather
        // than guessing from a class name.
        Routers.map("ranking/detail", RankActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("ranking/board", RankingDetailActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("selectcity", SwitchCityActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // The recruit routes from here to recruit/hr/card/edit split into recruit/hr and
        // recruit/ee paths. None of them declares typed extras.
        Routers.map("recruit/hr/company/home", RecruitHrCompanyHomeActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("recruit/ee/resume/analysis", RecruitResumeAnalysisActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("recruit/hr/card", RecruitHRCardActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("recruit/ee/company/detail", RecruitCompanyDetailActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("recruit/ee/resume/online", RecruitResumeOnlineActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("recruit/hr/sms", RecruitHRSMSVerificationActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // This pattern is recruit/ee/resume/upload with one more literal segment, type, and it
        // opens a different activity from the shorter path registered earlier.
        Routers.map("recruit/ee/resume/upload/type", RecruitResumeUploadTypeActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("recruit/hr/position", RecruitHRPositionActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // Likewise this pattern extends recruit/ee/resume/online by a literal preview segment and
        // opens its own activity.
        Routers.map("recruit/ee/resume/online/preview", RecruitResumePreviewActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("recruit/hr/company/name", RecruitCompanyNameActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("recruit/hr/card/edit", RecruitHRCardEditActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("newpublish", NewPublicActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("publish", PublicActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // flag is declared boolean for pubmid. The neighbouring publish and newpublish routes type
        // nothing.
        extraTypes.setBooleanExtra("flag".split(","));
        Routers.map("pubmid", PublicMidActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // This is the only route here that calls setLongExtra. directoryId is both the placeholder
        // segment in the pattern below and the name declared long, so a rename must change both
        // strings together.
        extraTypes.setLongExtra("directoryId".split(","));
        // One route may fill both the long and the boolean lists: isPreview and old are boolean
        // alongside the long directoryId.
        extraTypes.setBooleanExtra("isPreview,old".split(","));
        Routers.map("shop/case/:directoryId", ServiceCaseActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // currentPosition is int and isPreview is boolean. The :user_id placeholder in this
        // pattern is left out of all typed lists.
        extraTypes.setIntExtra("currentPosition".split(","));
        extraTypes.setBooleanExtra("isPreview".split(","));
        Routers.map("shop/:user_id", ProviderInfoActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("publishH", PublishDemandHActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("publishSuccess", DemandLookGuideActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("PublishDemandCoverActivity", PublishDemandCoverActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // searchType is declared int on this route and on searchPanelNew just below, once for
        // each.
        extraTypes.setIntExtra("searchType".split(","));
        Routers.map("searchresult", SearchResultActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        extraTypes.setIntExtra("searchType".split(","));
        Routers.map("searchPanelNew", SearchNewActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // The two base-mode search routes type no extras, unlike the two search routes above them.
        Routers.map("basemodesearchresult", BaseModeSearchResultActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("basemodesearch", BasicModeSearchActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // Many enterprise routes in this block use the activity's simple class name as a literal
        // path, while others use enterprise/... paths. A caller must use the exact string
        // registered here.
        Routers.map("AddMemberActivity", AddMemberActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // needClick is declared boolean for the route registered on the next line.
        extraTypes.setBooleanExtra("needClick".split(","));
        Routers.map("enterprise/bingEnterpriseManager", EnterpriseManagerActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("DataPermitionActivity", DataPermitionActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("AbilityPermitionActivity", AbilityPermitionActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("MemberInformRemarkActivity", MemberInformRemarkActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("EnterpriseRegisterActivity", EnterpriseRegisterActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("AddChildDepartmentActivity", AddChildDepartmentActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // The path enterpriseMonitor opens EnterpriseStatusActivity, one of the places where path
        // and class name differ.
        Routers.map("enterpriseMonitor", EnterpriseStatusActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("enterprise/memberInfo", MemberInformActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("enterprise/noPermission", NoPermissionActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("MemberDepartmentActivity", MemberDepartmentActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("AssetPermitionActivity", AssetPermitionActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("EditMemberActivity", EditMemberActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // enterprise/addEnterpriseMember opens AddMemberQrCodeActivity, while AddMemberActivity is
        // reached through its own class-name path above.
        Routers.map("enterprise/addEnterpriseMember", AddMemberQrCodeActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("TransferOrganizationActivity", TransferOrganizationActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("EditDepartmentActivity", EditDepartmentActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("enterprise/search", SearchEnterpriseActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("enterprise/applyEnterprise", ApplyEnterpriseActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("AppPermitionActivity", AppPermitionActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // me/enterprise groups with the other me/... paths by prefix, but opens the enterprise
        // main activity.
        Routers.map("me/enterprise", EnterpriseMainActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("ControlPermitionActivity", ControlPermitionActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        extraTypes.setBooleanExtra("needClick".split(","));
        Routers.map("enterprise/bingEnterpriseManager", BindEnterpriseManagerActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("enterprise/memberApplyManage", SingleBindingApplyActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // The path applyMarket opens AppsActivity. None of the enterprise-side routes from here
        // down types any extras.
        Routers.map("applyMarket", AppsActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // The deal/... routes through deal/searchpatent type no extras. Each has its own
        // ExtraTypes carrying only the null transfer.
        Routers.map("deal/home", LooktmActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("deal/search", SearchActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("deal/branddealdetail", BrandDetailActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("deal/patentdealdetail", PatentDetailActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("deal/shoppingcar", ShoppingCarActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("deal/searchbrand", SearchBrandActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("deal/searchpatent", SearchPatentActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // Compared with service/:serviceId, this standard-service route also types countTime as
        // int. Its boolean list has three names, without shopId.
        extraTypes.setIntExtra("countTime".split(","));
        extraTypes.setBooleanExtra("isPreview,old,showShare".split(","));
        Routers.map("standardservice/:serviceId", ServiceDetailStandardActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // service/list is a fully literal path, while the earlier service/:serviceId ends in a
        // placeholder segment.
        Routers.map("service/list", ServiceListActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("file/download_preview_share", FilePreviewShareActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // This is the last registration. A route added after it would follow the same steps: a new
        // ExtraTypes, setTransfer(null), any typed name lists, then the Routers.map call.
        Routers.map("me/switchGroup", OrganizedActivity.class, null, extraTypes);
    }
}
