package com.alvatia.bundle_enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.SignIn;
import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The enterprise butler on the server stand-in: user 7101 follows and has claimed one company (data file), which has
 * two members and one pending request to join; 7105 follows it without being a member; 7107 follows only C3002.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    private static Walk admin() throws Exception {
        Walk walk = Walk.start();
        SignIn.as(walk, "7101", "李山");
        return walk;
    }

    private static boolean asked(Walk walk, String path) {
        return walk.server().log().stream().anyMatch(line -> line.startsWith("POST /" + path + " "));
    }

    @Test
    public void theEnterpriseHomeShowsTheFollowedCompanyAndTheVipUpsell() throws Exception {
        Walk walk = admin().open("zbj://telnoren.com/me/enterprise");
        assertEquals("EnterpriseMainActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("重庆山城印象文化传媒有限公司") && walk.text().contains("升级VIP"));
        // the head's counts (corporate/butler/getEnterpriseInfo): the company's risks, to-dos; and its news tab
        assertTrue(walk.text(), walk.text().contains("风险") && walk.text().contains("待办"));
        assertTrue(walk.text(), walk.text().contains("山城印象获评重庆市文创示范企业"));
        // the reports switched on (corporate/butler/config/reportConfig); the 报告 tab opens their page for the company
        assertTrue(walk.text(), walk.text().contains("知识产权报告") && !walk.text().contains("投融资报告"));
        // the company switch drops its list down over the window under the top bar; 管理企业 at its foot opens the manage page
        walk.tap("忽略").tap("changeCompany");
        android.widget.TextView upgrade = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(com.telnoren.lite.R.id.mVipStatus); // each 升级VIP reads whole:
        assertTrue(upgrade.getTextSize() * 4 <= upgrade.getWidth() - upgrade.getTotalPaddingLeft() - upgrade.getTotalPaddingRight()); // its four ems
        assertEquals("EnterpriseManagerActivity", walk.tap("管理企业").top().getClass().getSimpleName());
        walk.back();
        // the 动态 tab's filter bar starts clear of the home's back icon
        ((android.view.ViewGroup) walk.top().findViewById(com.telnoren.lite.R.id.mBottomTab)).getChildAt(1).performClick();
        android.view.View type = walk.waitFor(100).top().findViewById(com.telnoren.lite.R.id.tvType);
        assertTrue(type.getWidth() > 0 && !android.graphics.Rect.intersects(at(walk.top().findViewById(com.telnoren.lite.R.id.mIvBack)), at(type)));
        ((android.view.ViewGroup) walk.top().findViewById(com.telnoren.lite.R.id.mBottomTab)).getChildAt(2).performClick();
        assertEquals("https://m.market.example/butler/report?companyId=C3001", walk.waitFor(100).top().getIntent().getStringExtra("url"));
        // the 管理 tab's 添加企业 opens the add page while the user's unverified companies are under the data's limit (2), else the guide
        walk.back();
        ((android.view.ViewGroup) walk.top().findViewById(com.telnoren.lite.R.id.mBottomTab)).getChildAt(3).performClick();
        android.view.View add = ((android.view.ViewGroup) walk.waitFor(100).top().findViewById(com.telnoren.lite.R.id.ll_binding)).getChildAt(0);
        assertTrue(add.getWidth() > 0 && !android.graphics.Rect.intersects(at(walk.top().findViewById(com.telnoren.lite.R.id.mIvBack)), at(add))); // reads whole, clear of the back icon
        assertTrue(walk.tap("ll_binding").top().getIntent().getStringExtra("url").contains("/housekeeper/addenterprise?scene=old"));
        server.EnterpriseArea area = walk.server().area(server.EnterpriseArea.class);
        java.util.List<com.google.gson.JsonObject> followed = java.util.List.of(area.bindings.add(follows("C3002")), area.bindings.add(follows("C3003")));
        try {
            assertTrue(walk.back().tap("ll_binding").top().getIntent().getStringExtra("url").endsWith("/butler/guide"));
        } finally {
            followed.forEach(b -> area.bindings.remove(b.get("bindId").getAsString()));
        }
        // a VIP company's home shows its butler (corporate/butler/corporateButler)
        java.util.Set<String> vip = walk.server().area(server.EnterpriseArea.class).vipCompanies;
        vip.add("C3001");
        try {
            assertTrue(walk.text(), walk.open("zbj://telnoren.com/me/enterprise").text().contains("您的专属管家陈管家"));
        } finally {
            vip.remove("C3001");
        }
    }

    /** 7101's binding of a company he follows without having certified it. */
    private static com.google.gson.JsonObject follows(String companyId) {
        return com.google.gson.JsonParser.parseString("{\"userId\":\"7101\",\"companyId\":\"" + companyId
                + "\",\"bindState\":1,\"certificationState\":0,\"sort\":2}").getAsJsonObject();
    }

    @Test
    public void theMonitorPageListsTheChosenCompanysNewsByFilter() throws Exception {
        // the filter pop-up is built from the answer and reads the laid-out window: answers come after the layout, as on a device
        Walk walk = admin().holdAnswers(1000).open("zbj://telnoren.com/enterpriseMonitor?companyId=C3001&tabIndex=1").waitFor(500);
        assertEquals("EnterpriseStatusActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("返回") && walk.text().contains("一键忽略"));
        walk.tap("一键忽略"); // on a panel of its own
        assertTrue(Walk.opaque(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.telnoren.lite.R.id.mllRoot)));
        assertFalse(walk.tap("关闭").text().contains("忽略未读")); // the ignore dialog's close
        assertTrue(walk.text(), walk.text().contains("企业地址变更") && walk.text().contains("新增一条合同纠纷立案信息") && !walk.text().contains("新增软件著作权登记"));
        // the filter reads on a panel, each group under the bar's name for it, the dates saying what they take
        assertTrue(walk.tap("tvType").text(), walk.text().contains("  动态类型\n  经营风险\n  司法风险\n  动态等级\n  建议\n") && walk.text().contains("  更新时间\n  今日\n"));
        android.view.View filter = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(Walk.opaque((android.view.View) filter.findViewById(com.telnoren.lite.R.id.nsv_main).getParent()));
        assertEquals("开始时间", ((android.widget.TextView) filter.findViewById(com.telnoren.lite.R.id.tv_start_date)).getHint().toString());
        walk.tap("司法风险").tap("qrb_ok").waitFor(500); // the asset module 2 alone
        assertTrue(walk.server().log().stream().anyMatch(line -> line.contains("page/query {\"companyId\":\"C3001\",\"pageNum\":1,\"assetModule\":[2]")));
        assertTrue(walk.text(), !walk.text().contains("企业地址变更"));
        walk.holdAnswers(1000).open("zbj://telnoren.com/enterpriseMonitor?companyId=C3002&tabIndex=1").waitFor(500);
        assertTrue(walk.text(), walk.text().contains("新增软件著作权登记") && !walk.text().contains("新增一条合同纠纷立案信息"));
        // 一键忽略 of a company the user does not follow is refused, and the dialog stays
        walk.tap("一键忽略").tap("忽略全部");
        assertEquals("未关注该企业", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // of his own company: a row's 忽略 ignores its dynamic (the risk's row no longer offers it), a tapped row is read
        walk.back().open("zbj://telnoren.com/enterpriseMonitor?companyId=C3001&tabIndex=1").waitFor(500);
        assertEquals(android.view.View.VISIBLE, walk.top().findViewById(com.telnoren.lite.R.id.mQrbIgnore).getVisibility());
        assertTrue(walk.top().findViewById(com.telnoren.lite.R.id.mFocus).getBackground() != null); // the unread mark is drawn
        walk.tap("mQrbIgnore").tap("企业地址变更").back().holdAnswers(1000).open("zbj://telnoren.com/enterpriseMonitor?companyId=C3001&tabIndex=1").waitFor(500);
        assertEquals(android.view.View.GONE, walk.top().findViewById(com.telnoren.lite.R.id.mQrbIgnore).getVisibility());
        assertEquals("[DY2]", ignored(walk));
        // 忽略未读 leaves the read ones, 忽略全部 ignores them too
        assertEquals("[DY2]", ignored(walk.tap("一键忽略").tap("忽略未读").waitFor(500)));
        assertEquals("[DY2, DY1, DY3]", ignored(walk.tap("一键忽略").tap("忽略全部").waitFor(500)));
    }

    /** Where the view lies in its window. */
    private static android.graphics.Rect at(android.view.View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new android.graphics.Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    /** The dynamics that the list holds as ignored, by id. */
    private static String ignored(Walk walk) {
        androidx.recyclerview.widget.RecyclerView list = walk.top().findViewById(com.telnoren.lite.R.id.mRecyclerView);
        return ((com.alvatia.bundle_enterprise.adapter.CompanyStatusListAdapter) list.getAdapter()).getData().stream()
                .filter(d -> Integer.valueOf(1).equals(d.getIgnore())).map(d -> d.getId()).collect(java.util.stream.Collectors.toList()).toString();
    }

    @Test
    public void theSettingsCountTheFollowedCompanies() throws Exception {
        Walk walk = admin().bundle("enterprise_setting");
        assertTrue(walk.text(), walk.text().contains("1家"));
    }

    @Test
    public void searchingCompaniesFindsByNameAndAnEmptySearchIsRefusedOnScreen() throws Exception {
        Walk walk = admin().open("zbj://enterprise/search");
        assertTrue(walk.text(), walk.text().contains("成都蜀锦软件科技有限公司"));
        walk.tap("tv_search");
        assertEquals("请您输入搜索内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        walk.type("et_search", "西子").tap("tv_search");
        assertTrue(walk.text(), walk.text().contains("杭州西子餐饮管理有限公司"));
        assertTrue(asked(walk, "my/enterprise/search/keyword/add"));
    }

    @Test
    public void aVisitorSearchesToo() throws Exception {
        Walk walk = Walk.start().open("zbj://enterprise/search").type("请输入企业名称", "有限公司").tap("tv_search");
        assertTrue(walk.text(), walk.text().contains("为你找到 3 条相关结果") && walk.text().contains("成都蜀锦软件科技有限公司"));
        // the industry panel names the industry picked on its tab; its result button counts what the search then finds
        // and shows those; 重置, beside it, clears the industry
        android.widget.TextView tab = walk.top().findViewById(com.telnoren.lite.R.id.tv_profession);
        walk.tap("全部行业").tap("住宿和餐饮业");
        assertEquals("住宿和餐饮业", tab.getText().toString());
        walk.tap("查看1条结果");
        assertTrue(walk.text(), walk.text().contains("为你找到 1 条相关结果") && walk.text().contains("杭州西子餐饮管理有限公司"));
        // and closes, so the tab opens it again
        assertEquals(android.view.View.GONE, walk.top().findViewById(com.telnoren.lite.R.id.filter_popwindow).getVisibility());
        walk.tap("住宿和餐饮业").tap("重置");
        assertEquals("全部行业", tab.getText().toString());
        // the 地区 panel lists provinces holding their cities: 四川 → 成都 finds the company in 成都, 重庆 its own
        walk.tap("全部行业").tap("地区").tap("四川").tap("成都").tap("查看1条结果");
        assertTrue(walk.text(), walk.text().contains("为你找到 1 条相关结果") && walk.text().contains("成都蜀锦软件科技有限公司"));
        walk.tap("成都").tap("重庆").tap("查看1条结果");
        assertTrue(walk.text(), walk.text().contains("为你找到 1 条相关结果") && walk.text().contains("重庆山城印象文化传媒有限公司"));
        // 更多筛选's choices count and list alike: 1000万以上 the 1000万元 company alone
        walk.open("zbj://enterprise/search").type("请输入企业名称", "有限公司").tap("tv_search").tap("更多筛选").tap("1000万以上").tap("查看1条结果");
        assertTrue(walk.text(), walk.text().contains("为你找到 1 条相关结果") && walk.text().contains("成都蜀锦软件科技有限公司"));
        // 清空 asks its question above 取消 and 确定, on a ground of its own; 取消 keeps the searches, 确定 clears them
        walk.tap("et_search").tap("iv_clear");
        assertTrue(walk.text(), walk.text().contains("确定清空全部搜索记录？\n  取消\n  确定"));
        assertTrue(Walk.opaque(Walk.dialogWith(com.telnoren.lite.R.id.dialog_clean_ok).getWindow().getDecorView()));
        assertTrue(walk.tap("取消").tap("iv_clear").text().contains("最近搜索"));
        assertFalse(walk.tap("确定").text().contains("最近搜索"));
    }

    @Test
    public void aTypedCapitalRangeAndAnAgeSearchedAreShownAgainWhenMoreFiltersOpens() throws Exception {
        Walk walk = Walk.start().open("zbj://enterprise/search").type("请输入企业名称", "有限公司").tap("tv_search").tap("更多筛选");
        walk.type("et_min_costing", "600").type("et_max_costing", "2000").tap("5-10年").tap("查看1条结果");
        assertTrue(walk.text(), walk.text().contains("为你找到 1 条相关结果") && walk.text().contains("成都蜀锦软件科技有限公司"));
        // 更多筛选 opened again holds the range typed beside the age picked, and it still counts the one company
        walk.tap("更多筛选");
        assertEquals("600", ((android.widget.EditText) walk.top().findViewById(com.telnoren.lite.R.id.et_min_costing)).getText().toString());
        assertEquals("2000", ((android.widget.EditText) walk.top().findViewById(com.telnoren.lite.R.id.et_max_costing)).getText().toString());
        assertTrue(walk.text(), walk.text().contains("查看1条结果"));
    }

    @Test
    public void aSearchResultOpensTheCompanyPage() throws Exception {
        Walk walk = admin().open("zbj://enterprise/search");
        walk.type("et_search", "蜀锦").tap("tv_search").tap("成都蜀锦软件科技有限公司");
        assertEquals("CompanyInfoActivity", walk.top().getClass().getSimpleName());
        // its report panel shows the company's total score; 查看更多 opens the report tab's page for the company
        assertEquals("86", ((android.widget.TextView) walk.top().findViewById(com.telnoren.lite.R.id.mTvTotalScore)).getText().toString());
        assertEquals("https://m.market.example/butler/report?companyId=C3002", walk.tap("mReportView", "mTvMore").top().getIntent().getStringExtra("url"));
        // the search opened again lists the company viewed, with the time of day it was viewed
        android.widget.TextView viewed = walk.open("zbj://enterprise/search").top().findViewById(com.telnoren.lite.R.id.tv_time);
        assertTrue(walk.text(), walk.text().contains("成都蜀锦软件科技有限公司") && viewed.getText().toString().matches("\\d{2}:\\d{2}"));
    }

    @Test
    public void aCompanyFollowedFromItsPageIsListedUntilItIsDeleted() throws Exception {
        Walk walk = admin().open("zbj://enterprise/search");
        walk.type("et_search", "蜀锦").tap("tv_search").tap("成都蜀锦软件科技有限公司").tap("mBtnBind").tap("mTvJump");
        assertEquals("请先阅读并同意协议", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(Walk.opaque(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.telnoren.lite.R.id.mllRoot))); // 一键绑定 asks on a panel of its own
        android.app.Dialog bind = Walk.dialogWith(com.telnoren.lite.R.id.mIvClose);
        int bindings = walk.server().area(server.EnterpriseArea.class).bindings.all().size();
        walk.tap("关闭"); // the close's word (the back key does nothing there) closes it and binds nothing
        assertTrue(!bind.isShowing() && walk.server().area(server.EnterpriseArea.class).bindings.all().size() == bindings);
        walk.tap("mBtnBind").tap("mAgreementCheckbox").tap("mTvJump");
        assertTrue(Walk.opaque(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.telnoren.lite.R.id.mllRoot))); // and so does the bound company's dialog
        assertTrue(Walk.dialogWith(com.telnoren.lite.R.id.mOk).findViewById(com.telnoren.lite.R.id.mOk).getHeight() >= 48 * walk.top().getResources().getDisplayMetrics().density); // 查看企业 a finger high
        walk.tap("查看企业");
        assertEquals("EnterpriseMainActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.bundle("enterprise_setting").text().contains("2家"));
        android.os.Bundle company = new android.os.Bundle();
        company.putString("companyId", "C3002");
        walk.bundle("single_enter_manage", company).tap("mBtnDelete").tap("dialog_public_exit_yes");
        assertEquals("删除成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(walk.text(), walk.bundle("enterprise_setting").text().contains("1家"));
    }

    @Test
    public void theClaimFormShowsItsNotes() throws Exception {
        Walk walk = admin().open("zbj://enterprise/applyEnterprise?companyId=C3002&companyName=成都蜀锦软件科技有限公司");
        assertTrue(walk.text(), walk.text().contains("企业认领协议") && walk.text().contains("注意事项"));
        // the first step names the company claimed
        assertTrue(walk.text(), walk.text().contains("成都蜀锦软件科技有限公司"));
    }

    @Test
    public void aClaimWithTheIdPhotosTheLicenceAndTheStampedProofMakesTheClaimantItsAdministrator() throws Exception {
        Walk walk = Walk.start();
        SignIn.as(walk, "7118", "赵原管");
        SignIn.as(walk, "7109", "王申领");
        server.EnterpriseArea area = walk.server().area(server.EnterpriseArea.class);
        com.google.gson.JsonObject company = area.companies.need("C3003").deepCopy();
        company.addProperty("companyId", "C3009"); // a company of this test's own, claimed by 7118 before
        area.companies.add(company);
        com.google.gson.JsonObject former = area.bindings.add(com.google.gson.JsonParser.parseString("{\"userId\":\"7118\","
                + "\"companyId\":\"C3009\",\"bindState\":1,\"certificationState\":1,\"sort\":1,\"applyUserName\":\"赵原管\"}").getAsJsonObject());
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        walk.open("zbj://enterprise/applyEnterprise?companyId=C3009&companyName=杭州西子餐饮管理有限公司")
                .type("tv_name", "王申领").type("tv_position", "行政主管").tap("qrb_type_1");
        for (String photo : new String[] {"iv_card1", "iv_card2", "iv_zhizhao"}) {
            // the picker answers with a photo
            java.util.ArrayList<String> picked = new java.util.ArrayList<>(java.util.List.of(jpeg(photo).getPath()));
            walk.tap(photo).top().setResult(android.app.Activity.RESULT_OK, new android.content.Intent().putStringArrayListExtra("select_result", picked));
            walk.top().finish();
            walk.waitFor(100);
        }
        walk.tap("tv_next");
        for (int i = 0; i < 100 && area.proofs.where(p -> "7109".equals(p.get("userId").getAsString())).isEmpty(); i++) {
            walk.waitFor(100);
        }
        walk.waitFor(100).tap("rl_img");
        assertEquals("请先下载证明文件", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // the stamped proof comes back from the system's document picker
        walk.tap("qrl_download").tap("rl_img");
        org.robolectric.Shadows.shadowOf(walk.top()).receiveResult(org.robolectric.Shadows.shadowOf(walk.top()).getNextStartedActivity(),
                android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(jpeg("proof"))));
        walk.tap("cb_agree").tap("tv_submit");
        java.util.function.Supplier<java.util.List<com.google.gson.JsonObject>> claimed = () -> area.bindings.where(b ->
                "7109".equals(b.get("userId").getAsString()) && "C3009".equals(b.get("companyId").getAsString()) && b.has("proveFileUrl"));
        for (int i = 0; i < 100 && claimed.get().isEmpty(); i++) {
            walk.waitFor(100);
        }
        assertEquals(1, claimed.get().get(0).get("certificationState").getAsInt());
        assertTrue(claimed.get().get(0).get("businessLicenseUrl").getAsString().endsWith(".jpg"));
        assertTrue(walk.text(), walk.text().contains("您已取代【1390007118-赵原管】成为企业超级管理员"));
        assertTrue(walk.text(), walk.text().contains("申领企业成功\n  您已取代")); // the dialog's title reads first
        assertEquals(0, former.get("certificationState").getAsInt());
        // the claimant is listed among the company's members as its administrator
        android.os.Bundle claimedCompany = new android.os.Bundle();
        claimedCompany.putString("companyId", "C3009");
        walk.bundle("single_enter_manage", claimedCompany).tap("ll_enterprise_member");
        assertTrue(walk.text(), walk.text().contains("王申领") && walk.text().contains("管理员"));
    }

    /** A small real JPEG in the app's files. */
    private static java.io.File jpeg(String name) throws Exception {
        java.io.File f = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), name + ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f;
    }

    @Test
    public void aCompanyRegisteredFromTheFormIsKeptOnceCityIndustryAndNameAreGiven() throws Exception {
        Walk walk = admin().open("zbj://EnterpriseRegisterActivity");
        assertTrue(walk.text(), walk.text().contains("有限公司") && walk.text().contains("搜索") && walk.text().contains("公司取名")); // 公司取名's word from the CMS
        assertEquals("CategoryChocieNewActivity", walk.tap("公司取名").top().getClass().getSimpleName()); // the publish flow
        walk.back();
        walk.tap("btn");
        assertEquals("请选择城市！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        walk.tap("rlLocal").tap("全国").tap("dialog_area_right_item_title").tap("dialog_ok");
        walk.tap("rlWork").tap("文化传媒").tap("广告设计").tap("dialog_ok").tap("btn");
        assertEquals("请填写名称！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        walk.type("tvName", "巴渝印").tap("btn");
        assertEquals("申请已提交，稍后顾问将联系您", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(walk.server().area(server.EnterpriseArea.class).registrations.all().stream()
                .anyMatch(r -> r.get("description").getAsString().endsWith("企业名称全国巴渝印广告设计有限公司")));
    }

    @Test
    public void theManagePageReadsTheFollowedCompanies() throws Exception {
        Walk walk = admin().bundle("bind_enterprise_manager");
        assertEquals("EnterpriseManagerActivity", walk.top().getClass().getSimpleName());
        assertTrue(asked(walk, "corporate/butler/getCompanyInfo"));
    }

    @Test
    public void theMemberManagerReadsTheMembersAndTheAdminRights() throws Exception {
        Walk walk = admin().bundle("enterprise_member_manager");
        assertEquals("EnterpriseMemberManagerActivity", walk.top().getClass().getSimpleName());
        assertTrue(asked(walk, "my/enterprise/getmembers/tree") && asked(walk, "my/enterprise/query/managementauthority"));
    }

    @Test
    public void anAdminTakesAnAbilityFromAMemberAndItsEditPageReadsItBack() throws Exception {
        android.os.Bundle company = new android.os.Bundle();
        company.putString("companyId", "C3001");
        Walk walk = admin().bundle("single_enter_manage", company).tap("ll_enterprise_member").tap("设计部(1)").tap("陈小设");
        assertEquals("MemberInformActivity", walk.top().getClass().getSimpleName());
        walk.tap("btnSave").tap("rlAbilityRight");
        assertTrue(walk.text(), walk.text().contains("发布需求") && walk.text().contains("订单管理"));
        // the member's one ability (发布需求) is taken off, saved on the ability page, then on the member's edit page
        walk.tap("ctvPermition").tap("btnSave").tap("btnSave");
        assertEquals(0, walk.server().area(server.EnterpriseArea.class).members.need("5002").getAsJsonObject("auths").getAsJsonArray("3").size());
        walk.tap("btnSave");
        assertEquals("0/3", ((android.widget.TextView) walk.top().findViewById(com.telnoren.lite.R.id.tvAbilityRight)).getText().toString());
    }

    @Test
    public void anAdminGivesAMemberAllTheCompanysTrademarksAndTheyAreKept() throws Exception {
        android.os.Bundle company = new android.os.Bundle();
        company.putString("companyId", "C3001");
        Walk walk = admin().bundle("single_enter_manage", company).tap("ll_enterprise_member").tap("设计部(1)").tap("陈小设")
                .tap("btnSave").tap("rlAssetRight");
        assertTrue(walk.text(), walk.text().contains("商标资产") && walk.text().contains("0/2"));
        // all assets chosen, saved on the asset page, then on the member's edit page
        walk.tap("ctvPermition").tap("btnSave").tap("btnSave");
        assertEquals("[\"P11\",\"P12\"]", walk.server().area(server.EnterpriseArea.class).members.need("5002").getAsJsonObject("auths").getAsJsonArray("1").toString());
    }

    @Test
    public void theRemarkPageOfAMemberWithoutAPhoneOpens() throws Exception {
        Walk walk = admin();
        server.EnterpriseArea area = walk.server().area(server.EnterpriseArea.class);
        com.google.gson.JsonObject member = area.members.add(com.google.gson.JsonParser.parseString("{\"companyId\":\"C3001\",\"userId\":\"7109\","
                + "\"memberName\":\"王无号\",\"memberMobile\":\"\",\"nodeId\":\"0\",\"memberStatus\":\"1\",\"isAdministrator\":false,\"notes\":\"\"}").getAsJsonObject());
        try {
            android.os.Bundle company = new android.os.Bundle();
            company.putString("companyId", "C3001");
            walk.bundle("single_enter_manage", company).tap("ll_enterprise_member").tap("王无号").tap("rlRemark");
            assertEquals("MemberInformRemarkActivity", walk.top().getClass().getSimpleName());
        } finally {
            area.members.remove(member.get("memberId").getAsString());
        }
    }

    @Test
    public void aPersonAddedByPhoneJoinsFromTheInvitationOnceTheyAgree() throws Exception {
        Walk walk = admin().open("zbj://AddMemberActivity?companyId=C3001&companyName=重庆山城印象文化传媒有限公司&companyLogo=山城")
                .type("etName", "钱会计").type("etPhoneNumber", "13800000004").tap("btnSave");
        assertEquals("邀请成功1条", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // the invitee (a user who follows another company) opens the invitation's link as its push does
        server.EnterpriseArea area = walk.server().area(server.EnterpriseArea.class);
        String code = area.invites.all().get(0).get("code").getAsString();
        SignIn.as(walk, "20004", "钱会计");
        walk.open("zbj://telnoren.com/me/enterprise?code=" + code);
        assertTrue(walk.text(), walk.text().contains("邀请您加入企业"));
        walk.tap("mTvJump").tap("mTvJump");
        assertEquals("请先阅读并同意协议", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        walk.tap("mAgreementCheckbox").tap("mTvJump");
        assertEquals("同意加入成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(area.members.all().stream().anyMatch(m -> "钱会计".equals(m.get("memberName").getAsString())
                && "20004".equals(m.get("userId").getAsString())));
    }

    @Test
    public void aFollowerAsksToJoinTheCertifiedCompanyAndItsAdminSeesTheRequest() throws Exception {
        Walk walk = Walk.start();
        SignIn.as(walk, "7105", "user7105");
        walk.open("zbj://enterprise/bingEnterpriseManager").tap("ll_enterprise_member");
        assertTrue(walk.text(), walk.text().contains("该企业由【13900001111 李山】完成企业认证") && walk.text().contains("关闭"));
        assertTrue(Walk.opaque(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.telnoren.lite.R.id.mllRoot)));
        walk.tap("mTvJump").tap("立即申请加入");
        assertEquals("请先阅读并同意协议", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        walk.tap("mAgreementCheckbox").tap("立即申请加入");
        assertEquals("申请加入成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // a follower sees no requests to join: only the company's administrator reviews them
        assertFalse(walk.text(), walk.bundle("enterprise_binding_apply").text().contains("1390007105-user7105"));
        android.os.Bundle company = new android.os.Bundle();
        company.putString("companyId", "C3001");
        walk.bundle("single_enterprise_binding_apply", company);
        assertEquals(android.view.View.VISIBLE, walk.top().findViewById(com.telnoren.lite.R.id.mNoPermissionLayout).getVisibility());
        assertFalse(walk.text(), walk.text().contains("1390007105-user7105"));
        // nor their counts: no badge on 管理, no count on 待办
        assertEquals(android.view.View.GONE, requests(walk.open("zbj://telnoren.com/me/enterprise")).getVisibility());
        assertEquals(android.view.View.GONE, walk.top().findViewById(com.telnoren.lite.R.id.mTvWaitDo).getVisibility());
        // the company's page offers a follower no 去绑定 (only a company not followed asks for it)
        walk.open("zbj://enterprise/search").type("et_search", "山城").tap("tv_search");
        assertTrue(walk.text(), walk.text().contains("已关注") && !walk.text().contains("已认领")); // followed, not claimed
        walk.tap("重庆山城印象文化传媒有限公司");
        assertTrue(walk.text(), walk.text().contains("待处理申请") && !walk.text().contains("去绑定") && walk.text().contains("暂无待办"));
        // its empty to-do panel's 申请加入 opens the company's entry as its manage page does
        assertTrue(walk.text(), walk.tap("申请加入").text().contains("需其同意即可加入"));
        SignIn.as(walk, "7101", "李山");
        assertTrue(walk.text(), walk.bundle("enterprise_binding_apply").text().contains("1390007105-user7105"));
        assertEquals(android.view.View.VISIBLE, requests(walk.open("zbj://telnoren.com/me/enterprise")).getVisibility());
        assertEquals(android.view.View.VISIBLE, walk.top().findViewById(com.telnoren.lite.R.id.mTvWaitDo).getVisibility());
    }

    /** The badge of the enterprise home's 管理 tab: its count of requests to join. */
    private static android.view.View requests(Walk walk) {
        return ((android.view.ViewGroup) walk.top().findViewById(com.telnoren.lite.R.id.mBottomTab)).getChildAt(3).findViewById(com.telnoren.lite.R.id.mQrbNew);
    }

    @Test
    public void aLinkAboutSimilarCompaniesOffersThemAndThePickedOneIsFollowed() throws Exception {
        Walk walk = Walk.start();
        SignIn.as(walk, "7107", "user7107");
        // the link starts the enterprise home and the select page on it
        walk.open("zbj://telnoren.com/me/enterprise?similar=1");
        assertEquals("SelectEnterPriseActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("您有 2 家企业待关注"));
        // the agreement reads once, whole, above the 关注 bar
        android.view.View agreement = walk.top().findViewById(com.telnoren.lite.R.id.mFastAgreement);
        assertEquals(walk.text(), 2, walk.text().split("已阅读并同意").length);
        assertTrue(top(agreement) + agreement.getHeight() <= top(walk.top().findViewById(com.telnoren.lite.R.id.mTvJump)));
        // 选择 clears the picks; the follow button says 关注; a finger on a row's name picks it
        walk.tap("选择").tap("关注");
        assertEquals("请至少选择一个公司", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        walk.tap("杭州西子餐饮管理有限公司").tap("重庆山城印象文化传媒有限公司").tap("mAgreementCheckbox").tap("关注");
        assertEquals(2L, walk.server().area(server.EnterpriseArea.class).bindings.all().stream().filter(b ->
                "7107".equals(b.get("userId").getAsString()) && b.get("companyId").getAsString().matches("C3003|C3001")).count());
    }

    /** The top of the view on the screen. */
    private static int top(android.view.View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    @Test
    public void theAdminRefusesARequestToJoinWithAReasonAndAgreesToAnotherInBatch() throws Exception {
        Walk walk = admin();
        server.EnterpriseArea area = walk.server().area(server.EnterpriseArea.class);
        // two requests of this test's own, newest first on the list
        com.google.gson.JsonObject agreed = area.applies.add(apply("7131", "吴设计"));
        com.google.gson.JsonObject refused = area.applies.add(apply("7132", "郑文案"));
        walk.bundle("enterprise_binding_apply");
        assertTrue(walk.text(), walk.text().contains("13900003333-周申请") && walk.text().contains("1390007132-郑文案"));
        walk.tap("ll_refuse").tap("mTvOk");
        assertTrue(Walk.opaque(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.telnoren.lite.R.id.mllRoot))); // the refusal's reason is asked on a panel of its own
        assertEquals("请填写拒绝原因", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        walk.type("mEtContent", "岗位已满").tap("mTvOk").waitFor(300);
        assertEquals("2", refused.get("auditStatus").getAsString());
        // the other is agreed to in batch review
        walk.tap("batch_check").tap("1390007131-吴设计").tap("ll_batch_agree").tap("mTvOk").waitFor(300);
        assertEquals("1", agreed.get("auditStatus").getAsString());
        assertTrue(area.members.all().stream().anyMatch(m -> m.has("userId") && "7131".equals(m.get("userId").getAsString())
                && "C3001".equals(m.get("companyId").getAsString())));
        // the reviewed tab names the reviewer, the day and the reason of a refusal
        String reviewed = walk.tap("已审核").waitFor(300).text();
        assertTrue(reviewed, reviewed.contains("1390007101-李山于" + java.time.LocalDate.now() + "审核拒绝") && reviewed.contains("【拒绝原因】:岗位已满"));
        // on 待办事项 both are handled: the day asked and the day reviewed, and nothing left to do
        String done = walk.bundle("wait_do", companyCard()).tap("mBtnDone").text();
        assertTrue(done, done.contains("吴设计申请加入企业") && done.contains("2026-12-14 | " + java.time.LocalDate.now() + "已处理") && !done.contains("去处理"));
    }

    @Test
    public void theAdminRefusesTwoRequestsToJoinInBatchWithTheReasonTyped() throws Exception {
        Walk walk = admin();
        server.EnterpriseArea area = walk.server().area(server.EnterpriseArea.class);
        com.google.gson.JsonObject first = area.applies.add(apply("7133", "钱运营"));
        com.google.gson.JsonObject second = area.applies.add(apply("7134", "孙客服"));
        walk.bundle("enterprise_binding_apply");
        // both requests to the same company are ticked in batch review and refused together with one reason
        walk.tap("batch_check").tap("1390007133-钱运营").tap("1390007134-孙客服").tap("ll_batch_refuse");
        walk.type("mEtContent", "名额已满").tap("mTvOk").waitFor(300);
        for (com.google.gson.JsonObject refused : new com.google.gson.JsonObject[] {first, second}) {
            assertEquals(refused.toString(), "2", refused.get("auditStatus").getAsString());
            assertTrue(refused.toString(), refused.toString().contains("\"reason\":\"名额已满\""));
        }
    }

    private static com.google.gson.JsonObject apply(String userId, String name) {
        return com.google.gson.JsonParser.parseString("{\"companyId\":\"C3001\",\"companyName\":\"重庆山城印象文化传媒有限公司\",\"userId\":\""
                + userId + "\",\"name\":\"" + name + "\",\"phone\":\"139000" + userId + "\",\"applicationDate\":\"2026-12-14\","
                + "\"auditStatus\":\"0\",\"applyJoinWay\":1,\"approveType\":0}").getAsJsonObject();
    }

    @Test
    public void changingTheCompanyListsTheOtherFollowedOneWithItsNewRequests() throws Exception {
        Walk walk = admin();
        server.EnterpriseArea area = walk.server().area(server.EnterpriseArea.class);
        com.google.gson.JsonObject second = area.bindings.add(com.google.gson.JsonParser.parseString("{\"userId\":\"7101\","
                + "\"companyId\":\"C3002\",\"bindState\":1,\"certificationState\":0,\"sort\":2}").getAsJsonObject());
        try {
            android.os.Bundle extras = new android.os.Bundle(); // as 更换关注企业 on the to-do page of C3002
            extras.putInt("queryUnreadType", ChangeEnterpriseActivity.Companion.getWAIT_DO());
            extras.putString("currentCompanyId", "C3002");
            walk.bundle("change_enterprise", extras);
            assertTrue(walk.text(), walk.text().contains("成都蜀锦软件科技有限公司") && walk.text().contains("重庆山城印象文化传媒有限公司"));
            // C3001, claimed by the user, has a request waiting for its administrator: its row reads 已认领 and carries the new-data mark
            assertTrue(walk.text(), walk.text().contains("已认领"));
            android.view.View other = ((android.view.ViewGroup) walk.top().findViewById(com.telnoren.lite.R.id.mOtherEnterpriseLayout)).getChildAt(0);
            assertEquals(android.view.View.VISIBLE, other.findViewById(com.telnoren.lite.R.id.mIvFocus).getVisibility());
            // the home's 动态 tab lists the current company's news, and relists on a switch
            walk.open("zbj://telnoren.com/me/enterprise?companyId=C3001");
            ((android.view.ViewGroup) walk.top().findViewById(com.telnoren.lite.R.id.mBottomTab)).getChildAt(1).performClick();
            assertEquals("[DY2, DY1, DY3]", news(walk.waitFor(300)));
            walk.open("zbj://telnoren.com/me/enterprise?companyId=C3002"); // the home selects the company the link names
            ((android.view.ViewGroup) walk.top().findViewById(com.telnoren.lite.R.id.mBottomTab)).getChildAt(1).performClick();
            assertEquals("[DY4]", news(walk.waitFor(300)));
        } finally {
            area.bindings.remove(second.get("bindId").getAsString());
        }
    }

    /** The dynamics that the enterprise home's 动态 tab lists, by id. */
    private static String news(Walk walk) {
        androidx.recyclerview.widget.RecyclerView list = ((EnterpriseMainActivity) walk.top()).getStatusFragment().requireView().findViewById(com.telnoren.lite.R.id.mRecyclerView);
        return ((com.alvatia.bundle_enterprise.adapter.CompanyStatusListAdapter) list.getAdapter()).getData().stream()
                .map(d -> d.getId()).collect(java.util.stream.Collectors.toList()).toString();
    }

    @Test
    public void theAppAuthSheetIsRecreatedAsTheFrameworkDoesAfterARotation() {
        // the framework re-creates a shown fragment by its class name, through its no-argument constructor
        assertTrue(new androidx.fragment.app.FragmentFactory().instantiate(EnterpriseJobsTest.class.getClassLoader(),
                com.alvatia.bundle_enterprise.apps.dialog.AppAuthApplyDialog.class.getName())
                instanceof com.alvatia.bundle_enterprise.apps.dialog.AppAuthApplyDialog);
    }

    @Test
    public void theNoPermissionPageOpens() throws Exception {
        Walk walk = admin().open("zbj://enterprise/noPermission");
        assertEquals("NoPermissionActivity", walk.top().getClass().getSimpleName());
    }

    @Test
    public void theAppsMarketReadsTheUsersCompanies() throws Exception {
        Walk walk = admin().open("zbj://applyMarket");
        assertEquals("AppsActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("发票管理") && walk.text().contains("电子合同"));
        // an app that needs no company opens its page for the user's company
        walk.tap("商标监控");
        assertEquals("https://m.market.example/butler/apps/trademark?companyId=C3001", walk.top().getIntent().getStringExtra("url"));
        // 添加 adds an app for the company: the market then lists it as added (进入)
        String text = walk.back().tap("添加").waitFor(300).text();
        assertTrue(text, text.contains("你已开通企业招聘应用") && text.contains("进入") && text.contains("添加"));
    }

    /** The company card as the company page's to-do and risk views hand it on. */
    private static android.os.Bundle companyCard() {
        com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoResp.Data card =
                new com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoResp.Data();
        card.setCompanyId("C3001");
        card.setCompanyName("重庆山城印象文化传媒有限公司");
        android.os.Bundle extras = new android.os.Bundle();
        extras.putSerializable("companyInfo", card);
        return extras;
    }

    @Test
    public void theToDosListThePendingRequestToJoin() throws Exception {
        Walk walk = admin().bundle("wait_do", companyCard());
        assertEquals("WaitDoActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("周申请申请加入企业"));
        // each tab shows its count
        assertTrue(walk.text(), walk.text().contains("待处理申请") && !walk.text().contains("null") && !walk.text().contains("风险"));
        String ignored = walk.tap("mBtnIgnore").text(); // the ignored and the audited ones: none here, and the empty list says so
        assertTrue(ignored, !ignored.contains("周申请申请加入企业") && ignored.contains("暂无数据"));
        assertFalse(walk.tap("mBtnDone").text().contains("周申请申请加入企业"));
        assertTrue(walk.tap("mBtnDefault").text().contains("周申请申请加入企业"));
        // 去处理 (my/enterprise/view/permission lets the administrator) opens the company's requests to join
        assertTrue(walk.tap("去处理").text(), walk.top() instanceof SingleBindingApplyActivity && walk.text().contains("13900003333-周申请"));
        // a plain follower (7105) has none: only the administrator reviews the requests
        SignIn.as(walk, "7105", "user7105");
        assertFalse(walk.text(), walk.bundle("wait_do", companyCard()).text().contains("周申请申请加入企业"));
        // 忽略, confirmed, takes a request off the open list and off the counts: the tab's and the company page's
        SignIn.as(walk, "7101", "李山");
        server.EnterpriseArea area = walk.server().area(server.EnterpriseArea.class);
        com.google.gson.JsonObject own = area.applies.add(apply("7133", "孙运营"));
        try {
            assertTrue(walk.text(), walk.bundle("wait_do", companyCard()).text().contains("孙运营申请加入企业")); // the newest, first
            walk.tap("忽略").tap("确定");
            String text = walk.bundle("wait_do", companyCard()).text();
            int open = text.split("申请加入企业", -1).length - 1;
            assertTrue(text, text.contains("待处理申请\n  " + open + "\n") && !text.contains("孙运营"));
            walk.open("zbj://enterprise/search").type("et_search", "山城").tap("tv_search").tap("重庆山城印象文化传媒有限公司");
            assertTrue(walk.text(), walk.waitFor(100).text().contains("待处理申请\n  " + open + "\n"));
            // 取消忽略 on the 已忽略 tab lists it again as one to handle, counted again
            walk.bundle("wait_do", companyCard()).tap("mBtnIgnore").tap("取消忽略");
            assertEquals("取消忽略成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            text = walk.bundle("wait_do", companyCard()).text();
            assertTrue(text, text.contains("孙运营申请加入企业") && text.contains("待处理申请\n  " + (open + 1) + "\n"));
        } finally {
            area.applies.remove(own.get("appId").getAsString());
        }
    }

    @Test
    public void theCompanyPagesRiskTipsOpenTheListOfItsRisks() throws Exception {
        Walk walk = admin().open("zbj://enterprise/search");
        walk.type("et_search", "山城").tap("tv_search");
        assertTrue(walk.text(), walk.text().contains("已认领")); // its claimant
        walk.tap("重庆山城印象文化传媒有限公司").waitFor(100);
        // the administrator's to-do panel rolls the pending request to join (my/enterprise/index's scrollList)
        assertTrue(walk.text(), walk.text().contains("申请加入企业") && walk.text().contains("去处理") && !walk.text().contains("暂无待办"));
        assertTrue(walk.text(), walk.text().contains("  待办事项\n  查看更多\n")); // under its heading
        // its cards are the to-do cards alone, each opening 待办事项
        android.view.ViewGroup todos = walk.top().findViewById(com.telnoren.lite.R.id.mWaitDoView).findViewById(com.telnoren.lite.R.id.mItemView);
        assertEquals(1, todos.getChildCount());
        walk.tap("mRiskTipView", "mTvMore");
        assertEquals("RiskTipActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("新增一条合同纠纷立案信息"));
        // a tab per risk module, each page with its own risks
        String text = walk.text();
        assertTrue(text, text.contains("企业年报未按时公示") && !text.contains("待处理申请"));
        assertEquals(text, text.indexOf("新增一条合同纠纷立案信息"), text.lastIndexOf("新增一条合同纠纷立案信息"));
        assertEquals(text, text.indexOf("企业年报未按时公示"), text.lastIndexOf("企业年报未按时公示"));
        // an empty tab says so; 忽略 asks before it ignores
        assertTrue(walk.text(), walk.tap("mBtnIgnore").text().contains("暂无数据"));
        assertTrue(walk.text(), walk.tap("mBtnDefault").tap("忽略").text().contains("确定忽略吗？"));
        assertTrue(Walk.opaque(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.telnoren.lite.R.id.mllRoot)));
        // a card per risk module counts its open risks, and opens its own tab: 经营风险's 已处理 lists no open risk
        walk.tap("取消").back();
        assertTrue(walk.text(), walk.text().contains("  风险提示\n  查看更多\n  1\n  经营风险\n  1\n  司法风险\n"));
        assertEquals("经营风险", riskCard(walk, 0));
        text = walk.tap("mBtnDone").text();
        assertTrue(text, !text.contains("企业年报未按时公示") && text.contains("暂无数据"));
        assertEquals("司法风险", riskCard(walk.back(), 1));
        // an ignored risk is listed under 已忽略, and 取消忽略 there makes it open again
        walk.tap("忽略").tap("确定");
        assertTrue(walk.text(), walk.tap("mBtnIgnore").tap("取消忽略").text().contains("暂无数据"));
        assertEquals("取消忽略成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(walk.text(), walk.tap("mBtnDefault").text().contains("新增一条合同纠纷立案信息"));
    }

    @Test
    public void theToDoPanelRollsOneRequestAnIntervalAfterATap() throws Exception {
        Walk walk = admin();
        server.EnterpriseArea area = walk.server().area(server.EnterpriseArea.class);
        com.google.gson.JsonObject own = area.applies.add(apply("7133", "孙运营"));
        try {
            walk.open("zbj://enterprise/search").type("et_search", "山城").tap("tv_search").tap("重庆山城印象文化传媒有限公司").waitFor(100);
            com.alvatia.widget.AutoVerticalRollRecyclerView roll = Walk.first(walk.top().findViewById(com.telnoren.lite.R.id.mWaitDoView),
                    com.alvatia.widget.AutoVerticalRollRecyclerView.class);
            // a tap on a rolling request opens the to-dos; back on the company page, it rolls on by one row each 5 s
            assertEquals("WaitDoActivity", walk.tap("孙运营申请加入企业").top().getClass().getSimpleName());
            walk.back();
            int position = roll.getPosition();
            walk.waitFor(5000);
            assertEquals(position + 1, roll.getPosition());
        } finally {
            area.applies.remove(own.get("appId").getAsString());
        }
    }

    /** Taps the company page's n-th risk card; the name of the risk page's tab it opens. */
    private static String riskCard(Walk walk, int n) {
        android.view.ViewGroup cards = walk.top().findViewById(com.telnoren.lite.R.id.mRiskTipView).findViewById(com.telnoren.lite.R.id.mItemView);
        assertTrue(cards.getChildAt(n).getHeight() > 0);
        cards.getChildAt(n).performClick();
        com.google.android.material.tabs.TabLayout tabs = walk.waitFor(300).top().findViewById(com.telnoren.lite.R.id.tab_layout);
        android.view.View tab = tabs.getTabAt(tabs.getSelectedTabPosition()).getCustomView();
        return ((android.widget.TextView) tab.findViewById(com.telnoren.lite.R.id.tv_name)).getText().toString();
    }
}
