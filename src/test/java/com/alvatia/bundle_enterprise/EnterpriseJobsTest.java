package com.alvatia.bundle_enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.SignIn;
import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The enterprise butler on the server stand-in: user 7101 follows and has claimed one company (data file), which has
 * two members and one pending request to join.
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
    }

    @Test
    public void theMonitorPageAsksForTheCompanysNews() throws Exception {
        Walk walk = admin().open("zbj://enterpriseMonitor");
        assertEquals("EnterpriseStatusActivity", walk.top().getClass().getSimpleName());
        assertTrue(asked(walk, "corporate/butler/dynamics/v2/page/query"));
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
    public void aSearchResultOpensTheCompanyPage() throws Exception {
        Walk walk = admin().open("zbj://enterprise/search");
        walk.type("et_search", "蜀锦").tap("tv_search").tap("成都蜀锦软件科技有限公司");
        assertEquals("CompanyInfoActivity", walk.top().getClass().getSimpleName());
    }

    @Test
    public void theClaimFormShowsItsNotes() throws Exception {
        Walk walk = admin().open("zbj://enterprise/applyEnterprise");
        assertTrue(walk.text(), walk.text().contains("企业认领协议") && walk.text().contains("注意事项"));
    }

    @Test
    public void theRegisterFormOpens() throws Exception {
        Walk walk = admin().open("zbj://EnterpriseRegisterActivity");
        assertTrue(walk.text(), walk.text().contains("有限公司"));
    }

    @Test
    public void theManagePageReadsTheFollowedCompanies() throws Exception {
        Walk walk = admin().open("zbj://enterprise/bingEnterpriseManager");
        assertTrue(walk.top().getClass().getSimpleName().endsWith("EnterpriseManagerActivity"));
        assertTrue(asked(walk, "corporate/butler/getCompanyInfo"));
    }

    @Test
    public void theMemberManagerReadsTheMembersAndTheAdminRights() throws Exception {
        Walk walk = admin().bundle("enterprise_member_manager");
        assertEquals("EnterpriseMemberManagerActivity", walk.top().getClass().getSimpleName());
        assertTrue(asked(walk, "my/enterprise/getmembers/tree") && asked(walk, "my/enterprise/query/managementauthority"));
    }

    @Test
    public void theRequestsToJoinListThePendingOne() throws Exception {
        Walk walk = admin().bundle("enterprise_binding_apply");
        assertTrue(walk.text(), walk.text().contains("13900003333-周申请"));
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
        assertTrue(asked(walk, "my/enterprise/app/module/relate/apps/all"));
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
    }

    @Test
    public void theRiskTipsListTheCompanysRisks() throws Exception {
        Walk walk = admin().bundle("risk_tip", companyCard());
        assertEquals("RiskTipActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("新增一条合同纠纷立案信息"));
    }
}
