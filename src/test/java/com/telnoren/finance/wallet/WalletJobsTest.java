/*
 * Drives the wallet's screens end to end under Robolectric. Each test signs a user in, opens the
 * wallet's deep link, and then taps and types through Walk by view id, visible text or hint. The
 * checks read the screen text, the latest toast, or the records in the server's wallet area. Some
 * tests first seed that area with deep copies of an existing account or card under a new user id,
 * so the copied originals keep their data. Shared helpers read text out of views, build list
 * records, and spin a dialog's date picker.
 */
package com.telnoren.finance.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alvatia.af.SignIn;
import com.alvatia.af.Walk;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telnoren.finance.wallet.activity.LoadMainActivity;
import com.telnoren.finance.wallet.activity.widget.AgreementView;
import com.telnoren.finance.wallet.http.HttpConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.WalletArea;

/** The wallet jobs (com.telnoren.finance) on the server stand-in's wallet, opened as the app does (zbj://me/walletDetail). */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * Runs once before this class's tests; the seeding tests call Walk.serve again and use its
     * wallet area directly.
     */
    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    /** The text of the latest toast, also of the wallet's own toasts (a layout of their own). */
    static String toast() {
        // When the latest toast has no text of its own, as with the wallet's toasts built on a
        // custom layout, the text is rebuilt from that toast's view. With no toast at all, or no
        // view, the result stays null.
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null) {
            StringBuilder out = new StringBuilder();
            collect(ShadowToast.getLatestToast().getView(), out);
            text = out.toString();
        }
        return text;
    }

    /**
     * Appends, depth-first in child order and with no separator, the text of each visible TextView
     * under view, so labels "A" and "B" read as "AB". Buttons and edit fields are TextViews and
     * count too. Only the TextView check looks at visibility, so children of a hidden group are
     * still visited.
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Signs the user in and opens the wallet link. The returned walk sits on whichever screen the
     * app routes that user to, which the tests below show differs by user.
     */
    static Walk wallet(String userId, String name) throws Exception {
        Walk walk = Walk.start();
        SignIn.as(walk, userId, name);
        return walk.open("zbj://me/walletDetail");
    }

    @Test
    public void theSdkPointsAtTheServerAndOpensTheSignedInUsersWallet() throws Exception {
        Walk walk = wallet("31012", "钱丁");
        // The wallet's HTTP host must equal the app.server system property, so its requests reach
        // the test's server.
        assertEquals(System.getProperty("app.server"), HttpConfig.HOST);
        assertEquals("31012", ZbjWallet.getInstance().getUserId());
        assertTrue(walk.top() instanceof LoadMainActivity);
    }

    @Test
    public void payPasswordIsSetAfterThePhoneCodeAndTheCodesOwnChecks() throws Exception {
        Walk walk = wallet("31001", "买家甲");
        // A wrong code first: the toast must report it, and the same field is retyped with the
        // server's last sent code.
        walk.tap("verifycode_send_btn").type("verifycode_edit", "000000").tap("下一步");
        assertEquals("验证码错误", toast());
        walk.type("verifycode_edit", walk.lastCode()).tap("下一步");
        // An all-digit password is refused with a toast; only the mixed one typed next ends up as
        // the account's payPwd.
        walk.type("new_paypass_edit", "135790").type("re_paypass_edit", "135790").tap("table_button");
        assertEquals("密码不能是纯数字！", toast());
        walk.type("new_paypass_edit", "pay135790").type("re_paypass_edit", "pay135790").tap("table_button");
        JsonObject account = walk.server().area(WalletArea.class).accounts.get("31001");
        assertEquals("pay135790", account.get("payPwd").getAsString());
        assertTrue(walk.top() instanceof LoadMainActivity);
    }

    @Test
    public void activationSendsAnExpiredRealNameToTheFaceUpdate() throws Exception {
        Walk walk = wallet("31005", "王戊");
        assertTrue(walk.top() instanceof com.telnoren.face.activity.MainActivity);
        assertEquals(Integer.valueOf(2), com.telnoren.face.ZBJFace.getInstance().getUpdateCode());
    }

    @Test
    public void homeShowsTheBalancesAndWithdrawalWaitsForStrongRealName() throws Exception {
        Walk walk = wallet("31002", "李乙");
        // The home screen must show this user's balance, 300.00; the withdrawal entry then asks
        // for stronger real-name verification instead of opening.
        assertTrue(walk.text(), walk.top() instanceof LoadMainActivity && walk.text().contains("300.00"));
        walk.tap("余额提现");
        assertTrue(walk.text(), walk.text().contains("请增强实名认证后再提现"));
    }

    @Test
    public void theHomeMenuOpensItsEntryInTheWalletsWebPage() throws Exception {
        Walk walk = wallet("31012", "钱丁");
        androidx.recyclerview.widget.RecyclerView list = walk.top().findViewById(R.id.content_recyclerview);
        // Scrolls toward the menu rows at most 50 times, 100 ms apart, and stops as soon as the
        // safety entry's text shows. If 50 tries are not enough, the assert below fails with the
        // screen text.
        for (int i = 0; i < 50 && !walk.text().contains("安全保障"); i++) {
            list.scrollToPosition(2); // the menu rows (cms/read) come below the balance header, which fills the screen
            walk.waitFor(100);
        }
        assertTrue(walk.text(), walk.text().contains("钱包服务") && walk.text().contains("安全保障"));
        walk.tap("提现说明").waitFor(100);
        // Walk.first returns the first WebView in the top activity's view tree; its shadow's last
        // loaded URL shows where the menu entry led.
        WebView page = Walk.first(walk.top().getWindow().getDecorView(), WebView.class);
        assertEquals("https://m.wallet.example/withdraw-rules", shadowOf(page).getLastLoadedUrl());
        assertTrue(walk.text(), walk.text().contains("提现说明"));
    }

    @Test
    public void accountManagementShowsTheRealNameAndOpensCardsAndPayPassword() throws Exception {
        Walk walk = wallet("31012", "钱丁").tap("账户管理");
        // The expected strings show how text() lays out a row: its title, a newline, two spaces,
        // then its value.
        assertTrue(walk.text(), walk.text().contains("姓名\n  钱丁") && walk.text().contains("银行卡\n  1张"));
        walk.tap("支付密码"); // the row by its word
        assertTrue(walk.top() instanceof com.telnoren.finance.wallet.activity.PayPassManageActivity);
        walk.tap("修改支付密码");
        assertTrue(walk.top() instanceof com.telnoren.finance.wallet.activity.StepTableActivity);
    }

    @Test
    public void bankCardsListShowsTheBoundCard() throws Exception {
        Walk walk = wallet("31012", "钱丁").tap("账户管理").tap("银行卡");
        assertTrue(walk.text(), walk.top() instanceof com.telnoren.finance.wallet.activity.BankCardActivity && walk.text().contains("建设银行"));
        // the first list with a card brings its notice, once
        assertTrue(walk.text(), walk.text().contains("温馨提示\n  由于平台优化了绑卡流程，请你将银行卡解绑了之后重新绑定\n  确定"));
        // After the tip is closed, going back and reopening the list through bankcard_layout must
        // bring no second tip.
        assertTrue(walk.text(), !walk.tap("确定").back().tap("bankcard_layout").text().contains("温馨提示"));
    }

    @Test
    public void aCardBecomesTheDefaultAndACardIsUnboundWithThePayPassword() throws Exception {
        // Seeds user 31016 as a deep copy of 31012's account, with two cards copied from C1201.
        // C1601 is made the default, so the tap below has a non-default card to promote.
        WalletArea wallet = Walk.serve().area(WalletArea.class);
        JsonObject account = wallet.accounts.get("31012").deepCopy();
        account.addProperty("userId", "31016");
        wallet.accounts.add(account);
        for (String id : new String[] {"C1601", "C1602"}) {
            JsonObject card = wallet.cards.get("C1201").deepCopy();
            card.addProperty("bankcardId", id);
            card.addProperty("userId", "31016");
            card.addProperty("defaultCard", id.equals("C1601"));
            wallet.cards.add(card);
        }
        Walk walk = wallet("31016", "周庚").tap("账户管理").tap("bankcard_layout").tap("确定").tap("tv_set_default"); // 确定 closes the first card list's tip
        // The server's card list must now hold C1602 as default.
        assertTrue(wallet.cards.get("C1602").get("defaultCard").getAsBoolean());
        // Unbinding asks for the pay password in a dialog. The wrong one must give an error toast;
        // the copied account's password, pay13579x, must remove one card.
        walk.tap("delcard_btn").type("请输入支付密码", "wrong000").tap("sure_btn"); // the field asks by its hint
        assertEquals("支付密码错误", toast());
        walk.tap("delcard_btn").type("paypass_edit", "pay13579x").tap("sure_btn");
        // One of the two seeded cards is left for the user.
        assertEquals(1, wallet.cards.where(c -> "31016".equals(c.get("userId").getAsString())).size());
    }

    @Test
    public void thePayPasswordIsChangedOnlyAfterTheOldOneIsChecked() throws Exception {
        WalletArea wallet = Walk.serve().area(WalletArea.class);
        JsonObject account = wallet.accounts.get("31012").deepCopy();
        account.addProperty("userId", "31017");
        wallet.accounts.add(account);
        // Seeds 31017 as a copy of 31012, so changing the password leaves 31012's pay13579x intact
        // for the other tests.
        Walk walk = wallet("31017", "吴辛").tap("账户管理").tap("支付密码").tap("change_paypass_layout");
        // The old-password field must mask what is typed.
        assertTrue(((TextView) walk.top().findViewById(com.telnoren.finance.wallet.R.id.old_paypass_edit)).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        walk.type("old_paypass_edit", "wrong000").tap("下一步");
        assertEquals("支付密码错误", toast());
        // Only after the old password passes does the flow reach the new-password fields, and the
        // account's payPwd must end up as the new value.
        walk.type("old_paypass_edit", "pay13579x").tap("下一步");
        walk.type("new_paypass_edit", "new24680y").type("re_paypass_edit", "new24680y").tap("table_button");
        assertEquals("new24680y", wallet.accounts.get("31017").get("payPwd").getAsString());
    }

    @Test
    public void aCardIsBoundAfterTheBankCheckAndTheSmsCode() throws Exception {
        // For this user the withdrawal entry leads into the card form; the 2500 ms wait lets it
        // open before typing.
        Walk walk = wallet("31011", "赵丙").tap("余额提现").waitFor(2500);
        // An unsupported card number is refused with a toast before the form moves on.
        walk.type("bankcard_number_edit", "9999000011112222").tap("下一步");
        assertEquals("暂不支持该银行卡，请更换银行卡", toast());
        walk.type("bankcard_number_edit", "6222020000001234").tap("下一步");
        walk.tap("请选择开户城市"); // the form's fields by what they ask
        // Each wheel is drawn onto a Canvas that records only text drawn at an x from 0 up to the
        // wheel's width. A name drawn off to either side is not counted, so the first names must
        // actually land inside the wheel.
        for (int id : new int[] {R.id.province_list, R.id.city_list}) { // each wheel draws its first name inside its own width
            View wheel = Walk.dialogWith(id).findViewById(id);
            java.util.List<String> shown = new java.util.ArrayList<>();
            wheel.draw(new android.graphics.Canvas() {
                @Override
                public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                    if (x >= 0 && x < wheel.getWidth()) {
                        shown.add(text);
                    }
                }
            });
            assertTrue(shown.toString(), shown.contains("重庆"));
        }
        // Confirms the picked province and city, then picks the branch and SMS verification.
        walk.tap("dialog_ok");
        walk.tap("请选择开户支行").tap("工行解放碑支行");
        walk.tap("请选择验证方式").tap("短信验证码");
        // Fields are found by their hints; the agreement box must be ticked for the next step to
        // send the code.
        walk.type("请输入银行预留手机号", "13900031011").tap("agreement_checkbox").tap("下一步");
        // left at its SMS step, the card's row is marked unfinished, and the binding resumes from it
        walk.back().back().back().tap("账户管理").tap("银行卡").tap("确定");
        // Reopening the list must show the card half-bound under its masked number.
        assertTrue(walk.text(), walk.text().contains("尾号 6222****1234\n  未完成绑定"));
        // Tapping the row resumes at the SMS code; with the server's last code the row turns into
        // the default card.
        walk.tap("bankcard_layout").type("请输入短信验证码", walk.lastCode()).tap("下一步");
        assertTrue(walk.text(), walk.text().contains("尾号 6222****1234\n  默认"));
        JsonObject card = walk.server().area(WalletArea.class).cards.where(c -> "31011".equals(c.get("userId").getAsString())).get(0);
        // The stored card must be confirmed and carry the picked branch's code, so the branch
        // choice reached the server.
        assertTrue(card.toString(), card.get("confirmed").getAsBoolean() && "102653000011".equals(card.get("branchCode").getAsString()));
    }

    @Test
    public void aCardIsBoundByTheSmallAmountPaidToIt() throws Exception {
        // Seeds 31018 as a copy of 31011, so this binding doesn't meet the card bound by 31011 in
        // the previous test.
        WalletArea wallet = Walk.serve().area(WalletArea.class);
        JsonObject account = wallet.accounts.get("31011").deepCopy();
        account.addProperty("userId", "31018");
        wallet.accounts.add(account);
        Walk walk = wallet("31018", "郑壬").tap("余额提现").waitFor(2500);
        // step one's name and ID fields, once emptied, ask what they take
        walk.type("bankcard_username_edit", "").type("请输入持卡人姓名", "赵丙").type("identity_card_edit", "").type("请输入身份证号", "500101199104041234");
        walk.type("bankcard_number_edit", "6222020000001234").tap("下一步");
        walk.tap("select_province_text").tap("dialog_ok");
        walk.tap("select_subbranch_name_text").tap("工行解放碑支行");
        // Small-amount verification is picked here in place of SMS.
        walk.tap("select_indentity_way_text").tap("小额打款");
        // Splitting with limit -1 keeps empty edges, so the count is pieces = occurrences + 1; two
        // pieces means the agreement phrase is on screen exactly once.
        assertEquals(walk.text(), 2, walk.text().split("我已阅读并同意", -1).length); // the agreement reads once, its words the box's
        walk.type("identity_card_edit", "13900031018").tap("我已阅读并同意").tap("下一步");
        assertEquals("已向尾号1234的银行卡打款一笔小额金额，校验码已发送至银行预留手机号，请查收后填写打款金额和校验码", toast());
        // Takes the latest server log line starting with "small amount" and keeps what follows its
        // last ": ", so a line ending ": 0.37" gives "0.37". reduce keeps the last match, and get
        // fails the test if none was logged.
        String paid = walk.server().log().stream().filter(l -> l.startsWith("small amount")).reduce((a, b) -> b).get().replaceAll(".*: ", "");
        // A wrong amount with the right code fails on the amount; the right amount with a wrong
        // code then fails on the code.
        walk.type("请输入收到的打款金额", "0.00").type("valid_no_edit", walk.lastCode()).tap("下一步");
        assertEquals("打款金额不正确", toast());
        walk.type("bankcard_amount_edit", paid).type("校验码", "000000").tap("下一步");
        assertEquals("验证码错误", toast());
        // Only the right amount and code together bind the card and return to the card list.
        walk.type("valid_no_edit", walk.lastCode()).tap("下一步");
        assertTrue(walk.top() instanceof com.telnoren.finance.wallet.activity.BankCardActivity);
        assertTrue(wallet.cards.where(c -> "31018".equals(c.get("userId").getAsString())).get(0).get("confirmed").getAsBoolean());
    }

    @Test
    public void withdrawalChecksTheAmountAndThePayPassword() throws Exception {
        Walk walk = wallet("31012", "钱丁").tap("余额提现");
        walk.type("withdrawal_amount_edit", "700");
        // Typing 700 against the 600 balance raises this toast by itself, before any tap.
        assertEquals("提现金额不能超过余额，你当前余额为：600.0", ShadowToast.getTextOfLatestToast());
        walk.type("withdrawal_amount_edit", "100").tap("table_button");
        walk.type("paypass_edit", "wrong000").tap("sure_btn");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // After the wrong password the confirm button is tapped again to reopen the password
        // dialog.
        walk.tap("table_button").type("paypass_edit", "pay13579x").tap("sure_btn");
        JsonObject account = walk.server().area(WalletArea.class).accounts.get("31012");
        // Withdrawing 100 must drop the withdrawable amount from 600 to 500 and put -100.00 first
        // in the balances list.
        assertEquals(500.0, account.get("withdrawable").getAsDouble(), 0.001);
        assertEquals("-100.00", account.getAsJsonArray("balances").get(0).getAsJsonObject().get("txnAmt").getAsString());
    }

    @Test
    public void balanceRecordsListWhatTheServerKeeps() throws Exception {
        Walk walk = wallet("31012", "钱丁");
        // goBundle opens the named wallet page directly from the current activity, with no menu
        // tap.
        com.telnoren.finance.wallet.base.ZbjContainer.getInstance().goBundle(walk.top(), "wallet_balance_list");
        walk.waitFor(100);
        assertTrue(walk.text(), walk.text().contains("订单收入-网站开发"));
    }

    @Test
    public void paymentDetailsListTheTradesOfThePickedDatesInOrder() throws Exception {
        Walk walk = wallet("31012", "钱丁");
        // Trades 1, 3 and 60 days old: the list first shown must hold the first two but not the
        // 60-day one.
        long day = 86400000L;
        long now = System.currentTimeMillis();
        JsonArray trades = new JsonArray();
        trades.add(record("title", "小程序定制", "payType", 1, now - day));
        trades.add(record("title", "海报退款", "payType", 2, now - 3 * day));
        trades.add(record("title", "旧单", "payType", 1, now - 60 * day));
        walk.server().area(WalletArea.class).accounts.get("31012").add("trades", trades);
        walk.tap("收支明细");
        assertTrue(walk.text(), walk.text().contains("小程序定制") && walk.text().contains("海报退款") && !walk.text().contains("旧单"));
        // An end date 40 days back lies before the start date, so the page refuses it with a
        // toast. A start 2 days back then leaves only the 1-day trade.
        pick(walk.tap("end_date_btn"), -40);
        assertEquals("结束时间请大于开始时间", toast());
        pick(walk.back().tap("start_date_btn"), -2);
        assertTrue(walk.text(), walk.text().contains("小程序定制") && !walk.text().contains("海报退款"));
    }

    @Test
    public void aPaymentDetailsTabLoadedBeforeADateChangeShowsTheNewRange() throws Exception {
        Walk walk = wallet("31012", "钱丁");
        long day = 86400000L;
        JsonArray trades = new JsonArray();
        trades.add(record("title", "小程序定制", "payType", 1, System.currentTimeMillis() - day));
        trades.add(record("title", "海报退款", "payType", 2, System.currentTimeMillis() - 3 * day));
        walk.server().area(WalletArea.class).accounts.get("31012").add("trades", trades);
        // The start date is moved while the expense tab is shown; the all tab, opened afterwards,
        // must show only the newer trade.
        pick(walk.tap("收支明细").tap("支出").tap("start_date_btn"), -2);
        walk.tap("全部");
        String tab = shownTab(walk);
        assertTrue(tab, tab.contains("小程序定制") && !tab.contains("海报退款"));
    }

    /** The text of the details page's shown tab. */
    private static String shownTab(Walk walk) {
        androidx.viewpager.widget.ViewPager pager = walk.top().findViewById(R.id.detail_pager);
        StringBuilder tab = new StringBuilder();
        // Reads only the fragment the adapter returns for the pager's current page, so rows on the
        // other tabs stay out of the result.
        collect(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView(), tab);
        return tab.toString();
    }

    @Test
    public void entryDetailsListTheTransitsOfTheChosenTab() throws Exception {
        Walk walk = wallet("31012", "钱丁");
        JsonArray transits = new JsonArray();
        // Records with fund statuses 0 and 2; the tab tapped below must show only the status-2
        // record.
        transits.add(record("payerUseName", "买家甲", "fundStatus", 0, twoDaysAgo()));
        transits.add(record("payerUseName", "买家乙", "fundStatus", 2, twoDaysAgo()));
        walk.server().area(WalletArea.class).accounts.get("31012").add("transits", transits);
        com.telnoren.finance.wallet.base.ZbjContainer.getInstance().goBundle(walk.top(), "wallet_entry");
        walk.waitFor(100);
        assertTrue(walk.text(), walk.text().contains("买家甲") && walk.text().contains("买家乙"));
        walk.tap("已上账");
        String tab = shownTab(walk);
        assertTrue(tab, tab.contains("买家乙") && !tab.contains("买家甲"));
    }

    @Test
    public void orderDetailsListThePlatformRecordsOfTheChosenTab() throws Exception {
        Walk walk = wallet("31012", "钱丁");
        JsonArray platforms = new JsonArray();
        // Fund types 1 and 2; the expense tab must show only the type-2 record.
        platforms.add(record("title", "推广奖励", "fundType", 1, twoDaysAgo()));
        platforms.add(record("title", "订单抽佣", "fundType", 2, twoDaysAgo()));
        walk.server().area(WalletArea.class).accounts.get("31012").add("platforms", platforms);
        com.telnoren.finance.wallet.base.ZbjContainer.getInstance().goBundle(walk.top(), "wallet_order");
        walk.waitFor(100);
        assertTrue(walk.text(), walk.text().contains("推广奖励") && walk.text().contains("订单抽佣"));
        walk.tap("支出");
        String tab = shownTab(walk);
        assertTrue(tab, tab.contains("订单抽佣") && !tab.contains("推广奖励"));
    }

    @Test
    public void orderDetailsTurnedWithTheDeviceStillListTheirRecords() throws Exception {
        Walk walk = wallet("31012", "钱丁");
        JsonArray platforms = new JsonArray();
        platforms.add(record("title", "推广奖励", "fundType", 1, twoDaysAgo()));
        walk.server().area(WalletArea.class).accounts.get("31012").add("platforms", platforms);
        com.telnoren.finance.wallet.base.ZbjContainer.getInstance().goBundle(walk.top(), "wallet_order");
        walk.waitFor(100);
        // A second activity is built from the top one's intent, then set up and recreated as on a
        // rotation. After the wait, its pager must still list the record; its lifecycle is run to
        // destroy before the assert.
        org.robolectric.android.controller.ActivityController<com.telnoren.finance.wallet.activity.OrderDetailActivity> turned = org.robolectric.Robolectric
                .buildActivity(com.telnoren.finance.wallet.activity.OrderDetailActivity.class, walk.top().getIntent()).setup().recreate();
        walk.waitFor(100);
        StringBuilder shown = new StringBuilder();
        collect(turned.get().findViewById(R.id.detail_pager), shown);
        turned.pause().stop().destroy();
        assertTrue(shown.toString(), shown.toString().contains("推广奖励"));
    }

    @Test
    public void theAddCardAgreementOpensInTheWalletsWebPage() throws Exception {
        Walk walk = wallet("31012", "钱丁").tap("账户管理").tap("bankcard_layout").tap("确定").tap("add_card_layout"); // 确定 closes the first card list's tip
        walk.type("bankcard_number_edit", "6222020000001234").tap("下一步");
        TextView agreement = Walk.first(walk.top().getWindow().getDecorView(), AgreementView.class);
        Spanned text = (Spanned) agreement.getText();
        // Clicks the second clickable span in the agreement text, index 1, directly on the view;
        // the page it opens must load AGREEMENT_2.
        text.getSpans(0, text.length(), ClickableSpan.class)[1].onClick(agreement);
        walk.waitFor(100);
        WebView page = Walk.first(walk.top().getWindow().getDecorView(), WebView.class);
        assertEquals(AgreementView.AGREEMENT_2, shadowOf(page).getLastLoadedUrl());
        assertTrue(walk.text(), walk.text().contains("用户协议"));
    }

    /**
     * A record's time the entry and order lists hold at any hour: between 16:00 and 24:00 UTC the host's pickers (ICU,
     * still in the JVM's UTC) clamp the end date to UTC's day, which the page then sends as its GMT+08 midnight.
     */
    private static long twoDaysAgo() {
        // 2 * 86400000 ms is 48 hours before now, not the start of a calendar day.
        return System.currentTimeMillis() - 2 * 86400000L;
    }

    /**
     * Stores the same time as both time and payTime, with a fixed amount of 10.00. The name and
     * type go under fields the caller names, so one builder serves the trades, transits and
     * platform lists, which read different fields.
     */
    private static JsonObject record(String nameField, String name, String typeField, int type, long time) {
        JsonObject record = new JsonObject();
        record.addProperty(nameField, name);
        record.addProperty(typeField, type);
        record.addProperty("time", time);
        record.addProperty("payTime", time);
        record.addProperty("amount", "10.00");
        return record;
    }

    /** Turns the date picker of the shown dialog to this many days from today, as a person spins it. */
    private static void pick(Walk walk, int days) {
        // Calendar.add carries across month and year ends, so -2 days from a month's 1st lands in
        // the previous month. DatePicker takes the zero-based Calendar month as it is.
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.add(java.util.Calendar.DATE, days);
        // The picker is looked up in the last shown dialog, so the caller's tap must have opened
        // that dialog first.
        android.widget.DatePicker picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.date_picker);
        picker.updateDate(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH), date.get(java.util.Calendar.DAY_OF_MONTH));
        walk.waitFor(100);
    }

    @Test
    public void companyAccountShowsTheAccountNumber() throws Exception {
        Walk walk = wallet("31013", "孙己");
        walk.tap("企业账户");
        // The account number must appear grouped by spaces, along with the company name.
        assertTrue(walk.text(), walk.text().contains("1100 2200 3300 4400550") && walk.text().contains("重庆孙己科技有限公司"));
    }

    @Test
    public void fastVerifyBundleOpensTheIdentityScreen() throws Exception {
        Walk walk = wallet("31012", "钱丁");
        // The bundle name is spelled exactly as the container expects; it must open the identity
        // screen.
        com.telnoren.finance.wallet.base.ZbjContainer.getInstance().goBundle(walk.top(), "wallet_fast_verity");
        walk.waitFor(100);
        assertTrue(walk.top() instanceof com.telnoren.finance.wallet.v2.VertifyIdentityActivity);
    }
}
