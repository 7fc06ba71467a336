/*
 * Walks the user-centre and settings screens from the app's start against the test server. Tests
 * sign a user in and tap, type and swipe through a Walk, then check what was shown or sent. The
 * "sent" side is read from the server's live records: the UserArea user objects, ConfigArea
 * uploads and the request log. The app side is checked through UserCache, Settings, toasts and the
 * activity on top. Settings, UserCache and the server's records are shared across the tests, so
 * several tests reset the values they depend on before they start.
 */
package com.alvatia.bundle_basic.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.af.Walk;
import com.alvatia.bundle_basic.user.activity.RealNameTypeActivity;
import com.alvatia.bundle_basic.user.activity.SetUserFaceActivity;
import com.alvatia.bundle_basic.user.activity.SettingPushActivity;
import com.alvatia.bundle_basic.user.activity.UserSafeActivity;
import com.alvatia.bundle_basic.user.favority.UserFootActivity;
import com.alvatia.bundle_basic.user.utils.BuyerInfoUtils;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.bundle_basic.web.WebJobsTest;
import com.alvatia.bundle_collect.ui.CollectListActivity;
import com.alvatia.bundle_invoice.activity.MyInvoiceListActivity;
import com.alvatia.config.Settings;
import com.google.gson.JsonObject;
import com.telnoren.finance.wallet.ZbjWallet;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.sdk.login.activity.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import server.ConfigArea;
import server.UserArea;

/**
 * The user-centre and settings jobs of bundle_basic, walked from the app's start on the server stand-in with a
 * signed-in user: the settings hub, profile, security, real-name choice, identity, push and permission settings,
 * gold-ingot balance, props, evaluations, refunds and footprints.
 */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    @BeforeClass
    public static void serve() {
        // Runs once for the class, so every test's Walk talks to the same server. Most tests use a
        // user id of their own to keep their records apart, while 830001 is shared by several.
        Walk.serve();
    }

    /** Signs the user in (Walk.signIn) with the cached info the app keeps of a signed-in user. */
    private static JsonObject signIn(Walk walk, String userId, String name) {
        // Walk.signIn sets the session. The lines after make the server record and the app's
        // UserCache agree on the brand name, with the nickname, face and summary states all set to
        // 1.
        walk.signIn(userId);
        // The returned object is the record the server keeps, so later taps change it and tests
        // read those changes from it.
        JsonObject user = walk.server().area(UserArea.class).users().get(userId);
        user.addProperty("brandname", name);
        UserInfo info = new UserInfo();
        info.setUserId(userId);
        info.setBrandname(name);
        info.setNickNameLatest(name);
        info.setNickNameState(1);
        info.setFaceState(1);
        info.setSummaryState(1);
        UserCache.getInstance().setUser(info);
        return user;
    }

    @Test
    public void settingsHubShowsItsRowsAndOpensThem() throws Exception {
        Walk walk = Walk.start();
        signIn(walk, "830101", "设置用户");
        walk.open("zbj://me/setting");
        String text = walk.text();
        assertTrue(text, text.contains("设置用户") && text.contains("账号与安全") && text.contains("退出登录"));
        walk.tap("消息通知");
        assertTrue(walk.top() instanceof SettingPushActivity);
        walk.back().tap("账号与安全");
        assertTrue(walk.top() instanceof UserSafeActivity);
        // 清除缓存 asks on a white ground of its own: 清除缓存 over 取消; 取消 keeps the files, 清除缓存 clears them
        File cached = new File(com.telnoren.toolkit.ZbjFileManager.getInstance().getDir(), "page.cache");
        // Writes 64 zero bytes, so the file exists and is not empty.
        java.nio.file.Files.write(cached.toPath(), new byte[64]);
        walk.back().tap("setting_cache_delete_layout");
        // Walk.dialogWith finds the dialog holding the dialog_clean_ok view, and opaque checks
        // that its decor view has a painted ground.
        android.app.Dialog clear = Walk.dialogWith(com.telnoren.lite.R.id.dialog_clean_ok);
        assertTrue(Walk.opaque(clear.getWindow().getDecorView()));
        // endsWith pins the dialog's last two lines in order: the confirm above 取消.
        assertTrue(walk.text(), walk.text().endsWith("清除缓存\n  取消\n"));
        walk.tap("取消");
        assertTrue(cached.exists());
        walk.tap("setting_cache_delete_layout").tap("dialog_clean_ok");
        assertFalse(cached.exists());
        // Cancelling sign-out keeps the cached user. Confirming clears the token, and 我的 then
        // offers 登录/注册.
        walk.tap("退出登录").tap("取消");
        assertTrue(UserCache.getInstance().getUser() != null);
        walk.tap("退出登录").tap("确定").tap("我的");
        assertTrue(UserCache.getInstance().getToken() == null);
        assertTrue(walk.text(), walk.text().contains("登录/注册"));
    }

    @Test
    public void profileEditsAreKeptAndShownAgain() {
        Walk walk = Walk.start();
        JsonObject user = signIn(walk, "830102", "资料用户");
        walk.bundle("user_center").tap("性别");
        // the picker reads 男, 女, then 取消 on a white ground of its own; 取消 keeps the sex as it was
        android.app.Dialog sex = Walk.dialogWith(com.telnoren.lite.R.id.sex_cancel);
        assertTrue(Walk.opaque(sex.getWindow().getDecorView()));
        assertTrue(walk.text(), walk.text().endsWith("男\n  女\n  取消\n"));
        // String.valueOf makes a missing sex comparable, since a null reads as "null" on both
        // sides.
        String before = String.valueOf(user.get("sex"));
        walk.tap("取消");
        assertEquals(before, String.valueOf(user.get("sex")));
        walk.tap("性别").tap("女");
        // Choosing 女 is sent as sex "2".
        assertEquals("2", user.get("sex").getAsString());
        // A three-letter summary is refused, so summaryLatest stays absent until the longer text
        // is submitted.
        walk.tap("个人简历").type("person_data_edit", "abc").tap("提交");
        assertTrue(user.get("summaryLatest") == null);
        walk.type("person_data_edit", "十年品牌设计经验").tap("提交");
        assertEquals("十年品牌设计经验", user.get("summaryLatest").getAsString());
        walk.back().bundle("user_center");
        // each value stands beside its label: the sex chosen, the summary waiting for review
        assertTrue(walk.text(), walk.text().contains("  性别\n  女\n  个人简历\n  审核中\n"));
    }

    @Test
    public void anAvatarPickedFromTheAlbumIsUploadedAndWaitsForReview() throws Exception {
        // signed in through the login SDK: the avatar change goes with its session
        Walk walk = Walk.start().open("zbj://telnoren.com/login").tap("password_login").type("psd_login_username_et", "feng_photo")
                .type("psd_login_password_et", "feng12345").tap("agreement_checkbox").tap("psd_login_button").waitFor(500);
        // Feeds the avatar picker one picture: storage write is granted, then a 40×30 PNG is
        // written to the files folder and served by WebJobsTest.Album at the MediaStore authority.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(app.getFilesDir(), "portrait.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        WebJobsTest.Album.path = photo.getAbsolutePath();
        Robolectric.setupContentProvider(WebJobsTest.Album.class, MediaStore.AUTHORITY);

        walk.bundle("user_center").tap("头像");
        RecyclerView grid = null;
        // Polls at most 50 times, 100 ms apart (about 5 s), until the window's first RecyclerView
        // has at least two children. The grid is looked up again on each turn.
        for (int i = 0; i < 50 && (grid == null || grid.getChildCount() < 2); i++) {
            grid = Walk.first(walk.waitFor(100).top().getWindow().getDecorView(), RecyclerView.class);
        }
        grid.getChildAt(1).performClick(); // the camera tile comes first, then the picture
        // The password login above signed in user 20009, whose record is watched for the new face.
        JsonObject user = walk.server().area(UserArea.class).users().get("20009");
        // Waits up to 50 × 100 ms for faceLatest to appear on the record.
        for (int i = 0; i < 50 && !user.has("faceLatest"); i++) {
            walk.waitFor(100); // the crop, the upload and the review request
        }
        // The kept key starts with "u" plus the user id. faceState 0 is what the profile then
        // shows as 审核中.
        assertTrue(user.toString(), user.get("faceLatest").getAsString().startsWith("u20009/"));
        assertEquals(0, user.get("faceState").getAsInt());
        walk.back().bundle("user_center");
        assertTrue(walk.text(), walk.text().contains("审核中"));
    }

    @Test
    public void aDefaultAvatarIsFetchedUploadedAndKeptForReview() {
        Walk walk = Walk.start().open("zbj://telnoren.com/login").tap("password_login").type("psd_login_username_et", "he_face")
                .type("psd_login_password_et", "he123456").tap("agreement_checkbox").tap("psd_login_button").waitFor(500);
        JsonObject user = walk.server().area(UserArea.class).users().get("20011");
        // choose returns the faceLatest kept after each pick. Passing the first key makes the
        // second call require a different one.
        String first = choose(walk, 1, null);
        String second = choose(walk, 2, first); // she changes her mind: the later pick is the one kept
        JsonObject upload = walk.server().area(ConfigArea.class).uploads.get(second);
        // Position 2 is the grid's third tile. Its upload must carry as its hash the hex of
        // Arrays.hashCode over the UTF-8 bytes of "PNG avatar/default-3.png".
        assertEquals(Integer.toHexString(Arrays.hashCode("PNG avatar/default-3.png".getBytes(StandardCharsets.UTF_8))),
                upload.get("hash").getAsString());
        assertEquals(0, user.get("faceState").getAsInt());
        walk.bundle("user_center");
        assertTrue(walk.text(), walk.text().contains("审核中"));
    }

    /** Picks the default avatar at this position on the avatar page and waits until the stand-in keeps a new one. */
    private static String choose(Walk walk, int position, String before) {
        GridView grid = walk.bundle("set_user_face").top().findViewById(com.telnoren.lite.R.id.default_photos_grid);
        // Waits until the grid has more than position children, so getChildAt(position) exists:
        // position 2 needs three.
        for (int i = 0; i < 50 && grid.getChildCount() <= position; i++) {
            walk.waitFor(100);
        }
        // The position is passed both as the item's position and as its id.
        grid.performItemClick(grid.getChildAt(position), position, position);
        walk.tap("btn_change");
        // Loops up to 50 × 100 ms while the avatar page stays on top, because the page closes only
        // after the fetch, upload and review request.
        for (int i = 0; i < 50 && walk.top() instanceof SetUserFaceActivity; i++) {
            walk.waitFor(100); // the image fetch, the upload and the review request; then the page closes
        }
        assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = walk.server().area(UserArea.class).users().get("20011");
        // Fails if the kept key equals before. With before null, equals(null) is false, so the
        // first pick passes with any key.
        assertTrue(user.toString(), !user.get("faceLatest").getAsString().equals(before));
        return user.get("faceLatest").getAsString();
    }

    @Test
    public void enterpriseDetailsAreKeptAndShownAgain() {
        Walk walk = Walk.start();
        JsonObject user = signIn(walk, "830107", "企业用户");
        // With the cached buyer info cleared, the form starts empty, and submitting at once gives
        // 请输入名称.
        BuyerInfoUtils.Companion.setBuyerInfo(null); // no details given yet
        walk.bundle("user_enterprise_information").tap("企业").tap("提交");
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        // Fills the name, picks 互联网 then 软件开发 in the industry dialog and confirms with dialog_ok,
        // then confirms the scale picker's default with 确定.
        walk.type("et_company_name", "云杉科技有限公司").tap("identity_name_view").waitFor(100).tap("互联网").waitFor(100).tap("软件开发").tap("dialog_ok")
                .tap("company_scale_view").tap("确定").tap("提交");
        JsonObject info = user.getAsJsonObject("buyerInfoVO");
        assertEquals("云杉科技有限公司", info.get("company").getAsString());
        // 软件开发 is stored as industry2Id 1001 and the default scale as 1, which the reopened form
        // shows as 大型企业.
        assertEquals(1001, info.get("industry2Id").getAsInt());
        assertEquals(1, info.get("scale").getAsInt());
        walk.bundle("user_enterprise_information"); // the saved details come back with the user (user/getUserBaseInfo)
        assertTrue(walk.text(), walk.text().contains("云杉科技有限公司") && walk.text().contains("互联网") && walk.text().contains("大型企业"));
    }

    @Test
    public void securityShowsTheRealNameStateAndOpensItsChoice() {
        Walk walk = Walk.start();
        JsonObject user = signIn(walk, "830103", "安全用户");
        walk.bundle("user_safe");
        // A fresh record reads 未实名 for the real name and 未绑定 for the binding.
        assertTrue(walk.text(), walk.text().contains("未实名") && walk.text().contains("未绑定"));
        walk.tap("实名认证");
        assertTrue(walk.top() instanceof RealNameTypeActivity);
        walk.back();
        // realLevel 30 is set straight on the server record. The first back leaves the choice
        // page, the second the security page, and the reopened page reads 已实名.
        user.addProperty("realLevel", 30);
        walk.back().bundle("user_safe");
        assertTrue(walk.text(), walk.text().contains("已实名"));
    }

    @Test
    public void realNameChoiceOpensTheEnterpriseVerification() {
        Walk walk = Walk.start();
        signIn(walk, "830104", "实名用户");
        walk.open("zbj://me/real").tap("img_enterprise_real_name");
        assertTrue(walk.top() instanceof BridgeWebActivity);
        // The enterprise choice opens the bridge web container with a url extra that carries
        // businessId=72.
        assertTrue(walk.top().getIntent().getStringExtra("url").contains("businessId=72"));
    }

    @Test
    public void chooseIdentitySwitchesToProviderAndBack() {
        Walk walk = Walk.start();
        signIn(walk, "830105", "身份用户");
        // Starts as employer whatever an earlier test left in Settings.
        Settings.setShopRole(false);
        walk.bundle("select_identity");
        assertTrue(walk.text(), walk.text().contains("雇主"));
        walk.tap("切换为服务商");
        assertTrue(Settings.isShopRole());
        // The switch to provider also sets the cached identity type to "2".
        assertEquals("2", UserCache.getInstance().getUser().getIdentityType());
        walk.bundle("select_identity");
        assertTrue(walk.text(), walk.text().contains("服务商"));
        walk.tap("切换为雇主");
        assertFalse(Settings.isShopRole());
    }

    @Test
    public void pushAndPermissionSettingsKeepTheChoices() {
        Walk walk = Walk.start();
        signIn(walk, "830106", "通知用户");
        // Resets shake to off, so each tap on 振动 is checked to flip the stored choice.
        Settings.saveShakeSelected(false);
        walk.bundle("push_set").tap("振动");
        assertTrue(Settings.isShakeSelected());
        walk.tap("振动");
        assertFalse(Settings.isShakeSelected());
        walk.back().bundle("permission");
        assertTrue(walk.text(), walk.text().contains("位置权限") && walk.text().contains("去设置"));
    }

    @Test
    public void goldIngotBalanceShowsPurchasesAndUsage() {
        Walk walk = Walk.start();
        signIn(walk, "830001", "元宝用户");
        walk.open("zbj://me/balance");
        String text = walk.text();
        // 150, 120 and VB830002 are values the server holds for user 830001's balance and
        // purchases.
        assertTrue(text, text.contains("150") && text.contains("120") && text.contains("VB830002"));
        walk.tap("使用记录");
        assertTrue(walk.text(), walk.text().contains("使用产品：需求加油包"));
    }

    @Test
    public void propsInUseAndUsed() {
        Walk walk = Walk.start();
        signIn(walk, "830001", "道具用户");
        walk.open("zbj://me/prop");
        String text = walk.text();
        // The first prop reads 共3次,剩余2次, and ll_comeon_package opens its detail with VB830003 and
        // 30金元宝.
        assertTrue(text, text.contains("需求加油包") && text.contains("权益情况：共3次,剩余2次"));
        walk.tap("ll_comeon_package"); // the first prop's detail
        assertTrue(walk.text(), walk.text().contains("需求加油包详情") && walk.text().contains("VB830003") && walk.text().contains("30金元宝"));
        walk.back().tap("已使用");
        assertTrue(walk.text(), walk.text().contains("邀请卡"));
    }

    @Test
    public void evaluationsToDoAndDone() {
        // the buyer's finished orders wait for an evaluation; one evaluated (a too-short text first) moves to 已评价,
        // where a follow-up is added to it
        Walk walk = Walk.start().signIn("20001").open("zbj://me/evaluate");
        assertTrue(walk.text(), walk.text().contains("企业VI全套设计") && walk.text().contains("网站建设 企业官网"));
        walk.tap("evaluate_order").waitFor(300);
        ((android.widget.RatingBar) walk.top().findViewById(com.telnoren.lite.R.id.ratingBar1)).setRating(5f);
        walk.waitFor(10).tap("专业靠谱").tap("tv_recommend").type("eva_content", "好的").tap("submit");
        // 好的 is two characters, under the six the form needs.
        assertEquals("评价最少6个字", ShadowToast.getTextOfLatestToast());
        walk.type("eva_content", "VI手册很完整，交付及时").tap("submit").waitFor(300);
        assertTrue(walk.text(), !walk.text().contains("企业VI全套设计") && walk.text().contains("网站建设 企业官网"));
        walk.tap("已评价/追评").waitFor(300);
        assertTrue(walk.text(), walk.text().contains("已评价的订单可修改评价或追加评价"));
        walk.tap("add_evaluate_view").waitFor(300);
        assertTrue(walk.text(), walk.text().contains("VI手册很完整，交付及时"));
        walk.type("eva_content", "还行").tap("submit");
        assertEquals("评价最少6个字", ShadowToast.getTextOfLatestToast());
        // 确认 answers the confirm the follow-up asks for, and the 已评价 list then shows the order
        // with its follow-up text.
        walk.type("eva_content", "半年后复用，物料都很好用").tap("submit").tap("确认").waitFor(300);
        assertTrue(walk.text(), walk.text().contains("企业VI全套设计") && walk.text().contains("半年后复用，物料都很好用"));
    }

    @Test
    public void refundsAndDisputes() {
        Walk walk = Walk.start();
        signIn(walk, "830001", "退款用户");
        walk.open("zbj://me/refund");
        assertTrue(walk.text(), walk.text().contains("宣传视频剪辑") && walk.text().contains("待确认退款"));
        walk.tap("我的纠纷");
        assertTrue(walk.text(), walk.text().contains("纠纷类型：交付质量"));
        walk.tap("我收到的");
        assertTrue(walk.text(), walk.text().contains("没有收到的纠纷哦~"));
    }

    @Test
    public void footprintsByKind() {
        Walk walk = Walk.start();
        signIn(walk, "830001", "足迹用户");
        walk.open("zbj://me/footprint").tap("服务");
        assertTrue(walk.text(), walk.text().contains("品牌LOGO设计 原创") && walk.text().contains("800") && !walk.text().contains("null"));
        walk.swipe("viewpager"); // the later footprints lie below the screen
        assertTrue(walk.text(), walk.text().contains("企业宣传片拍摄") && walk.text().contains("2026-12-10"));
        walk.tap("案例");
        assertTrue(walk.text(), walk.text().contains("茶饮品牌VI设计"));
        // the first service's delete (its swipe menu) takes it out of the stand-in's footprints too
        walk.back().open("zbj://me/footprint").tap("服务").tap("删除").back().open("zbj://me/footprint").tap("服务");
        assertFalse(walk.text(), walk.text().contains("品牌LOGO设计 原创"));
        assertTrue(walk.text(), walk.text().contains("企业宣传片拍摄"));
    }

    @Test
    public void userCentreShowsItsBlocksAndOpensThem() {
        // Clears any user an earlier test of the run left in the cache.
        UserCache.getInstance().clear(); // not signed in (an earlier test of the run may have signed in)
        Walk walk = Walk.start();
        // Signed out, 钱包 leads to LoginActivity.
        assertTrue(walk.closeCityPrompt().tap("我的").tap("钱包").top() instanceof LoginActivity); // signed out, 常用功能 asks for the login first
        // back leaves the login before the sign-in.
        signIn(walk.back(), "830001", "中心用户");
        walk.bundle("main").tap("我的");
        String text = walk.text();
        // the second card of 常用功能 (钱包 …) reads under the first's heading, shown once
        assertTrue(text, text.contains("中心用户") && text.contains("我的服务") && text.indexOf("我的服务") == text.lastIndexOf("我的服务") && text.contains("浏览记录"));
        assertTrue(text, text.contains("Plus会员") && text.contains("立即开通"));
        assertFalse(text, text.contains("活动横幅"));
        walk.tap("浏览记录");
        assertTrue(walk.top() instanceof UserFootActivity);
        // the other pages ZbjCommonUtils.openOtherAvtivity opens: invoices, favourites, the workbench page (swiped clear of
        // the floating 年终好案例 entry over the page's lower right), the wallet
        assertTrue(walk.back().tap("发票").top() instanceof MyInvoiceListActivity);
        assertTrue(walk.back().tap("商品收藏").top() instanceof CollectListActivity);
        // The page is swiped before 工作台 is tapped, and the container must be given the workbench
        // URL.
        assertEquals("https://m.market.example/workbench", walk.back().swipe("scroll").tap("工作台").top().getIntent().getStringExtra("url"));
        walk.back().tap("钱包");
        // Opening the wallet hands it the signed-in user's id.
        assertEquals("830001", ZbjWallet.getInstance().getUserId());
    }

    @Test
    public void aCreateBlockWhoseFirstItemHasNoColourStillShowsItsItems() {
        // the operators' 创作 block (type 18): its first item comes without a subtitle colour, the second with one
        server.AppServer app = Walk.serve();
        app.on("configure/buyerCenter2025/v4", call -> {
            JsonObject data = server.AppServer.data("user").getAsJsonObject();
            com.google.gson.JsonArray list = data.getAsJsonArray("centreBlocks");
            // Appends a type-18 block whose first item has no subTitle and whose second has
            // "#FF6A00", and both names must show.
            list.add(com.google.gson.JsonParser.parseString("{\"type\": \"18\", \"switchstatus\": 1, \"url\": \"https://m.market.example/create\", \"items\": ["
                    + "{\"itemName\": \"发布作品\", \"linkUrl\": \"https://m.market.example/create/works\"},"
                    + " {\"itemName\": \"发布案例\", \"subTitle\": \"#FF6A00\", \"linkUrl\": \"https://m.market.example/create/cases\"}]}"));
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.add("service", data.get("essentialServices"));
            return out;
        });
        try {
            Walk walk = Walk.start().closeCityPrompt();
            signIn(walk, "830003", "创作用户");
            String text = walk.bundle("main").tap("我的").text();
            assertTrue(text, text.contains("发布作品") && text.contains("发布案例"));
        } finally {
            // The finally puts back a handler that returns centreBlocks and essentialServices
            // without the added block, so later tests get the plain config.
            app.on("configure/buyerCenter2025/v4", call -> {
                JsonObject data = server.AppServer.data("user").getAsJsonObject();
                JsonObject out = new JsonObject();
                out.add("list", data.get("centreBlocks"));
                out.add("service", data.get("essentialServices"));
                return out;
            });
        }
    }
}
