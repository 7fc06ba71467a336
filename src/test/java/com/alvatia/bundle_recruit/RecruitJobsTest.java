package com.alvatia.bundle_recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.SignIn;
import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Recruiting on the server stand-in: HR user 7202 of company RC1 has posted a position; job seeker 7204 has a resume
 * with a job expectation (data file); 7205 is a new job seeker; 7206 is a second HR of RC1 with two saved work addresses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp") // a tall screen, so that the lists lay out their rows
public class RecruitJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    private static Walk as(String userId) throws Exception {
        Walk walk = Walk.start();
        SignIn.as(walk, userId, "user" + userId);
        return walk;
    }

    /** The rows the list of this id holds (its adapter's data). */
    private static java.util.List<?> rows(Walk walk, String id) {
        int viewId = walk.top().getResources().getIdentifier(id, "id", walk.top().getPackageName());
        androidx.recyclerview.widget.RecyclerView list = walk.top().findViewById(viewId);
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static boolean asked(Walk walk, String path) {
        return walk.server().log().stream().anyMatch(line -> line.startsWith("POST /" + path + " "));
    }

    /** The seeker centre checks the resume on the server; the first screen asks for one until the answer is in. */
    private static Walk seekerCentre(String userId) throws Exception {
        Walk walk = as(userId).open("zbj://recruit/ee");
        if (walk.top().getClass().getSimpleName().equals("QuickResumeFlashActivity")) {
            walk.back();
        }
        // the link may have opened the quick resume alone (the answer came in after): it finds the resume now
        if (!walk.top().getClass().getSimpleName().equals("RecruitEEActivity")) {
            walk.open("zbj://recruit/ee");
        }
        return walk.waitFor(200);
    }

    @Test
    public void theSeekerCentreListsThePositionHrPosted() throws Exception {
        Walk walk = seekerCentre("7204");
        assertEquals("RecruitEEActivity", walk.top().getClass().getSimpleName());
        // other tests of the JVM may have published more positions
        assertTrue(rows(walk, "rv_position").stream().anyMatch(row -> "平面设计师".equals(
                ((com.alvatia.bundle_recruit.model.response.RecruitEEPositionPageResponse.Data.ListBean) row).getName())
                && "山城印象".equals(((com.alvatia.bundle_recruit.model.response.RecruitEEPositionPageResponse.Data.ListBean) row).getComShortName())));
        // the row is drawn with its salary and its HR; the other tabs open: 管理 the resume's summary, 简历 how much of
        // it is filled (basic info, advantage and expectation of five parts)
        assertTrue(walk.text(), walk.text().contains("6-9K·12薪") && walk.text().contains("刘招聘/HR经理"));
        // a finger on 最新 (pressed, then clicked) asks for the newest positions
        int from = walk.server().log().size();
        android.view.View newest = walk.top().findViewById(com.telnoren.lite.R.id.rb_newest);
        newest.setPressed(true);
        newest.performClick();
        assertTrue(walk.waitFor(300).server().log().stream().skip(from).anyMatch(line ->
                line.startsWith("POST /recruitment/search/position/page") && line.contains("\"newest\":true")));
        String text = walk.tap("rb_manage").waitFor(200).text();
        assertTrue(text, text.contains("王求职") && text.contains("1/3"));
        text = walk.tap("rb_resume").waitFor(200).text();
        assertTrue(text, text.contains("完成60%，立即提升竞争力"));
        walk.tap("rb_position").waitFor(200).back().waitFor(2000); // the tab's exposure checks still run after it closes
    }

    @Test
    public void theSeekerCentreOpenedOnItsNewestTabAsksForTheNewestPositions() throws Exception {
        Walk walk = as("7204");
        int from = walk.server().log().size();
        walk.open("zbj://recruit/ee?newest=true");
        if (walk.top().getClass().getSimpleName().equals("QuickResumeFlashActivity")) {
            walk.back();
        }
        if (!walk.top().getClass().getSimpleName().equals("RecruitEEActivity")) {
            walk.open("zbj://recruit/ee?newest=true");
        }
        // the first list the tab asks for is the newest one
        String first = walk.waitFor(300).server().log().stream().skip(from)
                .filter(line -> line.startsWith("POST /recruitment/search/position/page")).findFirst().orElse("");
        assertTrue(first, first.contains("\"newest\":true"));
        walk.back().waitFor(2000); // the tab's exposure checks still run after it closes
    }

    @Test
    public void aSeekerAddsAnExpectationWhoseTabOffersItsTypeAndKeywords() throws Exception {
        // the 职位 tab's + lists the expectations; a new one is refused empty
        Walk walk = seekerCentre("7204").tap("iv_add").tap("ll_add").tap("tv_save");
        assertEquals("请选择工作城市", ShadowToast.getTextOfLatestToast());
        walk.tap("ll_work_city").tap("重庆").tap("ll_position").tap("UI设计").tap("ll_industry").tap("游戏").tap("tv_save")
                .tap("ll_preferences").tap("移动端").tap("tv_save").tap("ll_payment").tap("btn_submit").tap("tv_save").waitFor(300);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // the row names the position type and the industry; opened again, the expectation shows its keyword
        assertTrue(walk.text(), walk.text().contains("UI设计") && walk.text().contains("重庆·游戏"));
        assertTrue(walk.tap("UI设计").waitFor(300).text().contains("移动端"));
        // its tab offers positions of that type only, and a keyword no such position has leaves none
        java.util.List<String> names = new java.util.ArrayList<>();
        rows(walk.back().back().tap("UI设计").waitFor(300), "rv_position").forEach(row -> names.add(
                ((com.alvatia.bundle_recruit.model.response.RecruitEEPositionPageResponse.Data.ListBean) row).getName()));
        assertTrue(names.toString(), names.contains("App视觉设计师") && !names.contains("平面设计师"));
        assertTrue(rows(walk.tap("rl_scan").tap("B端").tap("tv_save").waitFor(300), "rv_position").isEmpty());
        // deleted again (7204 keeps one expectation for the other tests)
        walk.tap("iv_add").tap("UI设计").tap("tv_delete").tap("确定").waitFor(300);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // a Java expectation: that type has keywords of its own (deleted again too)
        walk.tap("ll_add").tap("ll_work_city").tap("重庆").tap("ll_position").tap("技术").tap("Java").tap("ll_industry").tap("游戏").tap("tv_save")
                .tap("ll_preferences").tap("Spring Boot").tap("tv_save").tap("ll_payment").tap("btn_submit").tap("tv_save").waitFor(300);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        walk.tap("Java").tap("tv_delete").tap("确定").waitFor(300);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRecruitLinkSendsASeekerWithoutResumeToTheQuickResume() throws Exception {
        Walk walk = as("7205").open("zbj://telnoren.com/recruit/ee");
        assertEquals("QuickResumeFlashActivity", walk.top().getClass().getSimpleName());
    }

    @Test
    public void theQuickResumeRefusesAnEmptyBasicInfoWithItsOwnMessage() throws Exception {
        Walk walk = as("7205").open("zbj://telnoren.com/recruit/ee").tap("btn_next");
        assertEquals("QuickResumeActivity", walk.top().getClass().getSimpleName());
        // an empty basic info can't go on: the page keeps 下一步 disabled until the form is filled
        assertTrue(!walk.waitFor(300).top().findViewById(com.telnoren.lite.R.id.btn_next).isEnabled());
        // leaves the wizard: its step events are the ones the publish wizard of another test posts
        walk.top().finish();
        walk.waitFor(100);
    }

    @Test
    public void aNewSeekersBasicInfoIsSavedOnceTheBirthWheelIsTurnedToAnAdultsMonth() throws Exception {
        Walk walk = as("7209").open("zbj://telnoren.com/recruit/ee").tap("btn_next");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES");
        // the album answers with a photo
        java.io.File face = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "face7209.jpg");
        java.nio.file.Files.write(face.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // the photo choice reads on its white ground, each choice a finger high
        android.app.Dialog choice = shown(walk.tap("ll_header"), com.telnoren.lite.R.id.album);
        assertTrue(choice.findViewById(com.telnoren.lite.R.id.cancel).getHeight() >= 48);
        walk.tap("album").top().setResult(android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("photos",
                new java.util.ArrayList<>(java.util.List.of(new com.photoselector.model.PhotoModel(face.getAbsolutePath())))));
        walk.top().finish();
        assertEquals("求职状态", title(shown(walk.waitFor(300).tap("ll_status"), com.telnoren.lite.R.id.wheel_options)));
        walk.tap("btn_submit").tap("ll_name").type("et_content", "钱新人").tap("tv_save");
        // the wheel starts at the latest month it offers, too young by the code's own check; ten years back is kept
        walk.tap("ll_birth").tap("确定");
        assertEquals("您的年龄不符合《劳动法》的规定，无法提交信息！", ShadowToast.getTextOfLatestToast());
        walk.tap("ll_birth").wheel(0, 10).tap("确定").tap("ll_first_job").wheel(0, 4).tap("确定").tap("btn_next").tap("好的").waitFor(300);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("钱新人", walk.server().area(server.ChatArea.class).nicks.get("7209"));
        com.google.gson.JsonObject basic = walk.server().area(server.RecruitArea.class).resumes.get("7209").getAsJsonObject("basic");
        assertEquals("钱新人", basic.get("talentsName").getAsString());
        assertEquals((java.time.Year.now().getValue() - 26) + "12", basic.get("talentsBirthday").getAsString());
        // education and work: a typed school or company name suggests those that hold it; a skill needs a position first
        walk.tap("ll_school").type("et_content", "大学").tap("西南大学").tap("tv_save").tap("ll_background");
        assertEquals("学历", title(shown(walk, com.telnoren.lite.R.id.wheel_options1)));
        walk.tap("btn_submit")
                .tap("ll_time").tap("btn_submit").tap("btn_next").waitFor(300).tap("ll_skill");
        assertEquals("请先选择职位", ShadowToast.getTextOfLatestToast());
        // a job begun four years back (the start wheel's December) till now, as an interaction designer, whose skills the type has
        walk.tap("ll_company").type("et_content", "山城").tap("重庆山城印象文化传媒有限公司").tap("tv_save").tap("tv_time_start").wheel(0, -4).tap("btn_submit")
                .tap("tv_time_end").tap("btn_submit").tap("ll_position").tap("交互设计师").tap("ll_content").type("et_content", "负责App界面设计与交互，配合开发落地")
                .tap("tv_save").tap("ll_skill").tap("Axure").tap("tv_save").tap("btn_next").waitFor(300);
        com.google.gson.JsonObject work = walk.server().area(server.RecruitArea.class).resumes.get("7209").getAsJsonArray("work/experience").get(0).getAsJsonObject();
        assertEquals("重庆山城印象文化传媒有限公司", work.get("workCompanyName").getAsString());
        assertEquals("Axure", work.getAsJsonArray("workWithSkills").get(0).getAsJsonObject().get("value").getAsString());
        // the advantage step's 写作参考 shows a sample, 换一个 the next
        assertTrue(walk.tap("ll_check").text(), walk.text().contains("五年移动端设计经验") && walk.tap("换一个").text().contains("三年后端开发经验"));
        walk.top().finish();
        walk.waitFor(100);
        // ages and years count by the month: born in December 26 years back, at work and in the job from December 4 years back
        java.time.YearMonth december = java.time.YearMonth.of(java.time.Year.now().getValue(), 12);
        long age = december.minusYears(26).until(java.time.YearMonth.now(), java.time.temporal.ChronoUnit.YEARS);
        long years = december.minusYears(4).until(java.time.YearMonth.now(), java.time.temporal.ChronoUnit.YEARS);
        String text = walk.open("zbj://recruit/ee/resume/online").waitFor(300).text();
        assertTrue(text, text.contains(years + "年 / " + age + "岁 / 初中及以下") && text.contains("交互设计师"));
        walk.tap("重庆山城印象文化传媒有限公司").tap("ll_industry").tap("游戏").tap("tv_save").tap("tv_save").waitFor(300); // the job's industry, picked on its page
        // HR reads the new resume's age, years of work, education, latest job and status
        SignIn.as(walk, "7202", "user7202");
        text = walk.open("zbj://recruit/talentDetail?talentId=7209&positionId=P1").waitFor(300).text();
        assertTrue(text, text.contains("钱新人") && text.contains(age + "岁") && text.contains(years + "年工作经验") && !text.contains("null"));
        assertTrue(text, text.contains("重庆山城印象文化传媒有限公司·游戏·" + years + "年") && text.contains("初中及以下"));
    }

    /** The shown dialog that holds this view; it reads on its own ground. */
    private static android.app.Dialog shown(Walk walk, int id) {
        android.app.Dialog dialog = Walk.dialogWith(id);
        assertTrue(Walk.opaque(dialog.getWindow().getDecorView()));
        return dialog;
    }

    private static String title(android.app.Dialog picker) {
        return ((android.widget.TextView) picker.findViewById(com.telnoren.lite.R.id.tvTitle)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // the README start's window: the first step scrolls to 求职状态
    public void aWomanWithoutPhotoIsSavedWithTheFemaleDefaultAvatar() throws Exception {
        Walk walk = as("7210").open("zbj://telnoren.com/recruit/ee").tap("btn_next").tap("女");
        walk.tap("ll_status").tap("btn_submit").tap("ll_name").type("et_content", "孙新人").tap("tv_save");
        walk.tap("ll_birth").wheel(0, 10).tap("确定").tap("ll_first_job").tap("确定").tap("btn_next").tap("好的").waitFor(300);
        com.google.gson.JsonObject basic = walk.server().area(server.RecruitArea.class).resumes.get("7210").getAsJsonObject("basic");
        assertEquals(2, basic.get("talentsGender").getAsInt());
        assertEquals("https://img.example/avatar/f1.png", basic.get("talentsHeadPath").getAsString());
        walk.top().finish();
        walk.waitFor(100);
    }

    @Test
    public void theOnlineResumeReadsTheSeekersResume() throws Exception {
        Walk walk = as("7204").open("zbj://recruit/ee/resume/online");
        assertEquals("RecruitResumeOnlineActivity", walk.top().getClass().getSimpleName());
        assertTrue(asked(walk, "recruitment/talents/summary/getByUserId"));
        walk.tap("平面设计").tap("tv_save").waitFor(300); // its expectation (6-9K) saved as it is: back on the resume
        assertEquals("RecruitResumeOnlineActivity", walk.top().getClass().getSimpleName());
        // 编辑基本信息 shows the worker's base info before the work-experience count is in; too young a birth month is refused
        assertTrue(walk.tap("ib_base_info_edit").tap("ll_birth").tap("确定").text().contains("王求职"));
        assertEquals("您的年龄不符合《劳动法》的规定，无法提交信息！", ShadowToast.getTextOfLatestToast());
        assertEquals("RecruitResumeEditActivity", walk.back().tap("ib_work_exp_add").top().getClass().getSimpleName());
        // 写作参考 on the advantage page opens its sample, with 换一个
        assertTrue(walk.back().tap("ib_advantage_edit").tap("tv_check").text().contains("换一个"));
        assertTrue(!"RecruitResumeOnlineActivity".equals(walk.back().tap("iv_back").top().getClass().getSimpleName()));
    }

    @Test
    public void aProjectOfTheOnlineResumeIsReadBackWithItsNature() throws Exception {
        Walk walk = as("7204").open("zbj://recruit/ee/resume/online").tap("ib_project_exp_add").tap("ll_name").type("et_content", "企业官网改版").tap("tv_save")
                .tap("ll_type").wheel(0, -1).tap("btn_submit").tap("ll_role").type("et_content", "前端负责人").tap("tv_save").tap("tv_time_start").tap("btn_submit")
                .tap("tv_time_end").tap("btn_submit").tap("ll_content").type("et_content", "官网改版").tap("tv_save").tap("ll_performance").type("et_content", "按期上线")
                .tap("tv_save").tap("tv_save").waitFor(300);
        assertTrue(walk.text(), walk.text().contains("公司 / 前端负责人") && walk.tap("企业官网改版").text().contains("公司"));
    }

    @Test
    public void theUploadChoiceOpens() throws Exception {
        Walk walk = as("7204").open("zbj://recruit/ee/resume/upload/type");
        assertEquals("RecruitResumeUploadTypeActivity", walk.top().getClass().getSimpleName());
        // the file resumes: one uploaded, then renamed (an empty name is refused)
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.io.File cv = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "王求职简历.pdf");
        java.nio.file.Files.write(cv.toPath(), "%PDF-1.4".getBytes());
        walk.open("zbj://recruit/ee/resume/upload").tap("ll_upload")
                .answer(android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(cv))).waitFor(500);
        walk.tap("iv_more").tap("tv_rename").type("et_content", "");
        // an empty name can't be saved: the page keeps 保存 disabled until the field holds text
        assertTrue(!walk.top().findViewById(com.telnoren.parttime.R.id.tv_save).isEnabled());
        assertTrue(walk.type("et_content", "王求职-UI设计简历").tap("tv_save").waitFor(300).text().contains("王求职-UI设计简历"));
    }

    @Test
    public void theHrSideOpensFromTheQuickResumeAndAsksForTheCard() throws Exception {
        Walk walk = as("7202").open("zbj://telnoren.com/recruit/ee").tap("iv_change_ee");
        assertEquals("BridgeWebActivity", walk.top().getClass().getSimpleName());
    }

    @Test
    public void theHrCardShowsTheHr() throws Exception {
        Walk walk = as("7202").open("zbj://recruit/hr/card");
        assertEquals("RecruitHRCardActivity", walk.top().getClass().getSimpleName());
        assertTrue(asked(walk, "recruitment/company/employee/queryCompanyEmpDetailBySelf"));
    }

    @Test
    public void hrFinishesTheCardAndItIsSaved() throws Exception {
        Walk walk = as("7202").open("zbj://recruit/hr/card").waitFor(300).tap("btn_finish").waitFor(300);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!"RecruitHRCardActivity".equals(walk.top().getClass().getSimpleName()));
    }

    @Test
    public void hrRenamesOnTheCardEditAndTheNameGoesToTheChatNicknameToo() throws Exception {
        Walk walk = as("7206").open("zbj://recruit/hr/card/edit").tap("ll_name").type("et_content", "周晓人").tap("tv_save")
                .tap("btn_finish").tap("好的").waitFor(300);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("周晓人", walk.server().area(server.ChatArea.class).nicks.get("7206"));
        assertEquals("周晓人", walk.server().area(server.RecruitArea.class).employees.get("7206").get("dutyUserName").getAsString());
        // only the position changes; the position screen, opened again, shows the picked one
        walk.open("zbj://recruit/hr/card/edit").tap("ll_position").tap("ll_base_info").type("et_content", "招聘主管").tap("tv_save")
                .tap("btn_save").tap("ll_position").tap("btn_save").tap("btn_finish").waitFor(300);
        assertEquals("招聘主管", walk.server().area(server.RecruitArea.class).employees.get("7206").get("employeeDuty").getAsString());
    }

    @Test
    public void hrChangesOnlyTheEmailOnTheCardEditAndItIsSaved() throws Exception {
        Walk walk = as("7206").open("zbj://recruit/hr/card/edit").waitFor(300).tap("ll_mail").type("et_content", "renshi@shancheng.example")
                .tap("tv_save").tap("btn_finish").waitFor(300);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("renshi@shancheng.example", walk.server().area(server.RecruitArea.class).employees.get("7206").get("dutyEmail").getAsString());
    }

    @Test
    public void hrsCameraPhotoOfThePositionIsUploaded() throws Exception {
        Walk walk = as("7206").open("zbj://recruit/hr/card/edit").tap("ll_position");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // as on a device
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache"); // the provider keeps an earlier test's file roots
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        walk.tap("iv_prove").tap("photo");
        // the camera is asked to write into the file the screen uploads (through the app's file provider); it does, then answers
        android.net.Uri output = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
                .getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.io.File shot = new java.io.File(((com.alvatia.bundle_recruit.activity.RecruitHRPositionActivity) walk.top()).getPhotoPickerDialog().getImgPath());
        assertEquals(androidx.core.content.FileProvider.getUriForFile(walk.top(), "com.telnoren.parttime.FileProvider", shot), output);
        java.nio.file.Files.write(shot.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        walk.answer(android.app.Activity.RESULT_OK, null).waitFor(300);
        assertEquals(1, walk.server().area(server.ConfigArea.class).uploads.where(u -> "7206".equals(u.get("userId").getAsString())
                && u.has("size") && u.get("size").getAsInt() == 4).size());
    }

    @Test
    public void theHrCompanyHomeShowsTheCompany() throws Exception {
        Walk walk = as("7202").open("zbj://recruit/hr/company/home");
        assertEquals("RecruitHrCompanyHomeActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("山城印象"));
    }

    @Test
    public void hrChangesTheCompanysIndustryInAPickerThatTakesOne() throws Exception {
        // the card keeps HR's base info (data authority) before the company home opens
        Walk walk = as("7202").open("zbj://recruit/hr/card").back().open("zbj://recruit/hr/company/home").waitFor(300)
                .tap("item_industry").tap("文化·传媒").tap("影视");
        assertEquals("最多选择1个", ShadowToast.getTextOfLatestToast());
        walk.tap("文化传媒").tap("影视").tap("tv_save").waitFor(300);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("影视", walk.server().area(server.RecruitArea.class).companies.get("RC1").get("companyIndustryName").getAsString());
    }

    @Test
    public void theCompanyDetailForSeekersShowsTheCompany() throws Exception {
        Walk walk = as("7204").open("zbj://recruit/ee/company/detail?companyId=RC1");
        assertEquals("RecruitCompanyDetailActivity", walk.top().getClass().getSimpleName());
        assertTrue(asked(walk, "recruitment/search/company/detail"));
    }

    /** HR opens the card first (the app keeps the HR's base info then), then the HR side from the quick resume. */
    private static Walk hrCentre(String userId) throws Exception {
        Walk walk = as(userId).open("zbj://recruit/hr/card").back();
        return walk.open("zbj://telnoren.com/recruit/ee").tap("iv_change_ee").waitFor(200);
    }

    @Test
    public void theHrCentreShowsTheSeekersResumesAndTheHrsPositions() throws Exception {
        Walk walk = hrCentre("7202");
        assertEquals("RecruitERActivity", walk.top().getClass().getSimpleName());
        assertTrue(rows(walk, "rv_position").stream().anyMatch(row -> "王求职".equals(
                ((com.alvatia.bundle_recruit.model.response.RecruitERTalentPageResponse.Data.ListBean) row).getName())));
        // the row is drawn with the seeker's age and years of work (28, first job in 2021)
        assertTrue(walk.text(), walk.text().contains("28岁") && walk.text().contains((java.time.Year.now().getValue() - 2021) + "年经验"));
        // the seeker expects work in 重庆: picking 成都 leaves them out
        walk.tap("rl_address").tap("成都").waitFor(300);
        assertTrue(rows(walk, "rv_position").stream().noneMatch(row -> "王求职".equals(
                ((com.alvatia.bundle_recruit.model.response.RecruitERTalentPageResponse.Data.ListBean) row).getName())));
        // the 职位 tab lists the HR's positions, less the one saved and not published (P2, unless another test published it)
        boolean held = walk.server().area(server.RecruitArea.class).positions.need("P2").get("positionStatus").getAsInt() == 0;
        String text = walk.tap("rb_position").waitFor(300).text();
        assertTrue(text, text.contains("平面设计师") && text.contains("App视觉设计师") && held != text.contains("UI设计师"));
    }

    @Test
    public void hrOpensAResumeWhoseJobNamesTheSuperiorsMobile() throws Exception {
        // a job kept with the superior's eleven-digit mobile
        com.google.gson.JsonObject resume = Walk.serve().area(server.RecruitArea.class).resumes.get("7204");
        com.google.gson.JsonObject work = new com.google.gson.JsonObject();
        work.addProperty("id", "W7204");
        work.addProperty("workCompanyName", "重庆山城印象文化传媒有限公司");
        work.addProperty("workDateBegin", "202101");
        work.addProperty("workDateEnd", "202312");
        work.addProperty("workSuperiorName", "张主管");
        work.addProperty("workSuperiorPhone", "13800138000");
        com.google.gson.JsonArray jobs = new com.google.gson.JsonArray();
        jobs.add(work);
        resume.add("work/experience", jobs);
        try {
            String text = as("7202").open("zbj://recruit/talentDetail?talentId=7204&positionId=P1").waitFor(300).text();
            assertTrue(text, text.contains("王求职") && text.contains("重庆山城印象文化传媒有限公司"));
        } finally {
            resume.remove("work/experience");
        }
    }

    @Test
    public void aRestoredHeldPositionIsSavedWithTheTypeItShows() throws Exception {
        Walk walk = hrCentre("7202");
        walk.server().area(server.RecruitArea.class).positions.need("P2").addProperty("positionStatus", 0);
        walk.tap("rb_manage").waitFor(200).tap("ll_resume").tap("btn_add").tap("立即恢复")
                .type("et_description", "负责App界面设计并制定设计规范").tap("btn_next");
        String sent = walk.server().log().stream().filter(line -> line.startsWith("POST /recruitment/company/position/editCompanyPositionMobile "))
                .reduce((a, b) -> b).orElse("");
        assertTrue(sent, sent.contains("\"positionType\":\"2\""));
    }

    @Test
    public void hrOpensASeekersResumeAndAChatStartedShowsAsContinued() throws Exception {
        String link = "zbj://recruit/talentDetail?talentId=7204&positionId=P1";
        Walk walk = as("7202").open(link);
        assertEquals("RecruitTalentDetailActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("王求职") && walk.text().contains("离职 - 随时到岗") && walk.text().contains((java.time.Year.now().getValue() - 2021) + "年工作经验"));
        walk.tap("tv_communication");
        assertEquals("IMChatActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.back().open(link).text().contains("继续沟通"));
        // the chat lists on both sides' 沟通 tabs: HR's shows the seeker, the seeker's the HR and the company
        walk.open("zbj://recruit/hr/card").back().open("zbj://telnoren.com/recruit/ee").tap("iv_change_ee").tap("rb_communicate");
        assertTrue(walk.text(), walk.text().contains("王求职") && walk.text().contains("系统消息"));
        String text = seekerCentre("7204").tap("rb_communicate").waitFor(200).text();
        assertTrue(text, text.contains("刘招聘") && text.contains("重庆山城印象文化传媒有限公司·HR经理"));
    }

    @Test
    public void aSeekerOpensAPositionFromTheCompanyPage() throws Exception {
        Walk walk = as("7204").open("zbj://recruit/ee/company/detail?companyId=RC1").waitFor(300).tap("平面设计师").waitFor(300);
        assertEquals("RecruitPositionDetailActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("6-9K·12薪") && walk.text().contains("负责品牌物料与海报设计"));
        // the HR of the position and their activity, and the seeker's look kept for HR
        assertTrue(walk.text(), walk.text().contains("刘招聘·HR经理") && walk.text().contains("刚刚活跃"));
        assertTrue(walk.server().area(server.RecruitArea.class).relations.all().stream().anyMatch(r ->
                "7204".equals(r.get("fromUserId").getAsString()) && "P1".equals(r.get("positionId").getAsString())));
        walk.tap("iv_fav");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // 分享 offers 生成海报 and 微信 a finger high on its white ground; 取消 leaves the position as it was
        assertTrue(shown(walk.tap("iv_share"), com.telnoren.lite.R.id.layout_wx).findViewById(com.telnoren.lite.R.id.layout_hb).getHeight() >= 48);
        assertEquals("RecruitPositionDetailActivity", walk.tap("取消").top().getClass().getSimpleName());
        // a moment later 生成海报: the poster shows the first served background and the QR code of the position's page; 换一换 the second
        walk.waitFor(600).tap("iv_share").tap("生成海报").waitFor(500);
        android.widget.ImageView bg = walk.top().findViewById(com.telnoren.lite.R.id.iv_bg);
        android.graphics.drawable.Drawable first = bg.getDrawable();
        assertTrue(String.valueOf(first), first instanceof android.graphics.drawable.BitmapDrawable && asked(walk, "position/getPositionWxMaQrcode"));
        assertEquals(200, ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) walk.top().findViewById(com.telnoren.lite.R.id.iv_qr)).getDrawable()).getBitmap().getWidth());
        walk.tap("换一换").waitFor(500);
        assertTrue(bg.getDrawable() instanceof android.graphics.drawable.BitmapDrawable && bg.getDrawable() != first
                && walk.server().log().contains("GET /recruit/poster/bg-2.jpg {}"));
        // storage allowed, 保存图片 saves the drawn poster
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new java.io.File(android.os.Environment.getExternalStorageDirectory(), android.os.Environment.DIRECTORY_PICTURES).mkdirs(); // as on a device
        walk.tap("保存图片").waitFor(300);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("已保存到"));
        assertEquals("RecruitPositionDetailActivity", walk.tap("关闭").top().getClass().getSimpleName()); // the word over the close circle closes the poster
        // 立即沟通: the resume has passed review, so the chat is reported (both sides' 沟通 tabs list it) and opens with
        // the resume link of the seeker's key (kept by the app with the recruit base info, here by the HR card screen)
        String text = walk.open("zbj://recruit/hr/card").back().tap("tv_communication").text();
        assertTrue(text, text.contains("我的简历：") && !text.contains("userIdKey=null"));
        assertTrue(walk.server().area(server.RecruitArea.class).relations.all().stream().anyMatch(r -> "7204".equals(r.get("fromUserId").getAsString())
                && "P1".equals(r.get("positionId").getAsString()) && r.get("talked").getAsBoolean()));
    }

    @Test
    public void hrsPositionsOpenFromTheManageTabAndOfferThePublishWizard() throws Exception {
        Walk walk = hrCentre("7202").tap("rb_manage").waitFor(200).tap("ll_publish_position").waitFor(300);
        assertTrue(walk.text(), walk.text().contains("我的职位") && walk.text().contains("平面设计师"));
        assertEquals("RecruitERActivity", walk.tap("iv_back").top().getClass().getSimpleName());
        assertEquals("QuickRecruitActivity", walk.tap("ll_publish_position").tap("iv_add").top().getClass().getSimpleName());
    }

    @Test
    public void thePublishWizardOpensWhenTheConsoleOffersOnlyTwoPublishTypes() throws Exception {
        Walk walk = hrCentre("7202").tap("rb_manage").waitFor(200).tap("ll_publish_position").waitFor(300);
        com.google.gson.JsonObject types = walk.server().area(server.DemandArea.class).pubTypes;
        com.google.gson.JsonArray all = types.getAsJsonArray("list");
        com.google.gson.JsonArray two = new com.google.gson.JsonArray();
        two.add(all.get(0));
        two.add(all.get(1));
        types.add("list", two);
        try {
            // the wizard's first step shows; the card of the type the console left out is hidden
            assertEquals("QuickRecruitActivity", walk.tap("iv_add").waitFor(300).top().getClass().getSimpleName());
            assertEquals(android.view.View.GONE, walk.top().findViewById(com.telnoren.lite.R.id.rl_zhaopin_container).getVisibility());
        } finally {
            types.add("list", all);
        }
    }

    @Test
    public void hrPublishesTheHeldPositionThroughTheWizardAndSeekersSeeIt() throws Exception {
        Walk walk = hrCentre("7202").tap("rb_manage").waitFor(200).tap("ll_resume").tap("btn_add");
        assertTrue(walk.text(), walk.text().contains("检测到您上次填写的「UI设计师」职位待发布"));
        // on a panel of its own (the shown dialog that holds it: the page's loading dialog may come later)
        android.view.View title = Walk.dialogWith(com.telnoren.lite.R.id.tv_title_dialog).findViewById(com.telnoren.lite.R.id.tv_title_dialog);
        assertTrue(Walk.opaque((android.view.View) title.getParent()));
        walk.tap("立即恢复").type("et_description", "负责App界面").tap("btn_next");
        assertEquals("职位描述必须10个字以上", ShadowToast.getTextOfLatestToast());
        walk.type("et_description", "负责App界面与交互设计，配合开发落地").tap("btn_next");
        walk.tap("ll_position").tap("Figma").tap("tv_save").tap("btn_next");
        walk.tap("btn_next").tap("btn_next");
        assertEquals("发布职位成功", ShadowToast.getTextOfLatestToast());
        assertEquals("RecruitERActivity", walk.top().getClass().getSimpleName());
        // seekers see it on the company's page (the seeker centre offers the types a seeker expects)
        assertTrue(as("7204").open("zbj://recruit/ee/company/detail?companyId=RC1").waitFor(300).text().contains("UI设计师"));
    }

    @Test
    public void hrPublishesANewPositionAtOneOfHisAddressesAndSeekersSeeIt() throws Exception {
        Walk walk = hrCentre("7206").tap("rb_manage").waitFor(200).tap("ll_resume").tap("btn_add");
        walk.type("et_name", "品牌设计师").tap("ll_type").tap("平面设计").type("et_description", "负责品牌视觉与物料设计，配合市场活动");
        walk.tap("ll_recruit_type").tap("btn_submit");
        // no workplace yet: the wizard keeps 下一步 disabled until one is picked
        assertTrue(!walk.top().findViewById(com.telnoren.lite.R.id.btn_next).isEnabled());
        walk.tap("ll_workspace").tap("btn_submit");
        assertTrue(walk.text(), walk.text().contains("重庆市江北区观音桥创意园B座"));
        walk.tap("btn_next").tap("ll_experience").tap("btn_submit").tap("ll_background").tap("btn_submit").tap("ll_payment")
                .tap("btn_submit").tap("ll_position").tap("Photoshop").tap("tv_save").tap("btn_next")
                .type("et_name", "周小满").tap("btn_next").tap("好的").tap("btn_next");
        assertEquals("发布职位成功", ShadowToast.getTextOfLatestToast());
        // the HR's new name on the wizard's HR step went to the chat nickname too
        assertEquals("周小满", walk.server().area(server.ChatArea.class).nicks.get("7206"));
        assertTrue(rows(seekerCentre("7204"), "rv_position").stream().anyMatch(row -> "品牌设计师".equals(
                ((com.alvatia.bundle_recruit.model.response.RecruitEEPositionPageResponse.Data.ListBean) row).getName())));
    }

    @Test
    public void hrPublishesFromTheNewPublishPagesRecruitCardOnceTheConsoleSwitchesItOn() throws Exception {
        Walk walk = as("7206");
        com.google.gson.JsonObject card = walk.server().area(server.DemandArea.class).pubTypes.getAsJsonArray("list").get(2).getAsJsonObject();
        card.addProperty("swichState", 1);
        try {
            walk.open("zbj://newpublish");
            // the recruit card (the page's list rows carry views of the same id), then the page's confirm
            handling(walk.top().getWindow().getDecorView(), "tv_zhaopin").performClick();
            walk.tap("dialog_clean_ok");
            // an empty form can't go on: the wizard keeps 下一步 disabled until it is filled
            assertTrue(!walk.top().findViewById(com.telnoren.lite.R.id.btn_next).isEnabled());
            walk.type("et_name", "活动策划").tap("ll_type").tap("平面设计").type("et_description", "负责线下活动策划与执行，配合品牌推广")
                    .tap("ll_recruit_type").tap("btn_submit").tap("ll_workspace").tap("btn_submit").tap("btn_next")
                    .tap("ll_experience").tap("btn_submit").tap("ll_background").tap("btn_submit").tap("ll_payment").tap("btn_submit")
                    .tap("ll_position").tap("Photoshop").tap("tv_save").tap("btn_next").tap("btn_next").tap("btn_next");
            assertEquals("发布职位成功", ShadowToast.getTextOfLatestToast());
            com.google.gson.JsonObject position = walk.server().area(server.RecruitArea.class).positions
                    .where(p -> "活动策划".equals(p.get("positionName").getAsString())).get(0);
            assertEquals("观音桥创意园", position.get("positionWorkplace").getAsString());
            assertEquals(3, position.get("positionStatus").getAsInt());
        } finally {
            card.addProperty("swichState", 0);
        }
    }

    @Test
    public void theNewPublishPagesRecruitCardSavesARestoredHeldPositionWithTheTypeItShows() throws Exception {
        Walk walk = as("7202");
        // P2 held again for this case, and put back as it was after it (other cases read its status and description)
        com.google.gson.JsonObject held = walk.server().area(server.RecruitArea.class).positions.need("P2");
        com.google.gson.JsonObject was = held.deepCopy();
        held.addProperty("positionStatus", 0);
        com.google.gson.JsonObject card = walk.server().area(server.DemandArea.class).pubTypes.getAsJsonArray("list").get(2).getAsJsonObject();
        card.addProperty("swichState", 1);
        try {
            walk.open("zbj://newpublish");
            handling(walk.top().getWindow().getDecorView(), "tv_zhaopin").performClick();
            walk.tap("dialog_clean_ok").tap("立即恢复").type("et_description", "负责App界面设计并制定设计规范").tap("btn_next");
            String sent = walk.server().log().stream().filter(line -> line.startsWith("POST /recruitment/company/position/editCompanyPositionMobile "))
                    .reduce((a, b) -> b).orElse("");
            assertTrue(sent, sent.contains("\"positionType\":\"2\""));
        } finally {
            card.addProperty("swichState", 0);
            new java.util.ArrayList<>(held.keySet()).forEach(held::remove);
            was.entrySet().forEach(field -> held.add(field.getKey(), field.getValue()));
        }
    }

    private static android.view.View handling(android.view.View view, String id) {
        if (view.getId() == view.getResources().getIdentifier(id, "id", "com.telnoren.parttime") && view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = handling(((android.view.ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void hrOpensMyTalentsFromTheManageTab() throws Exception {
        Walk walk = hrCentre("7202").tap("rb_manage").waitFor(200).tap("ll_resume");
        assertEquals("RecruitMyTalentActivity", walk.top().getClass().getSimpleName());
    }
}
