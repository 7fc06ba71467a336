/*
 * Drives the app's discover feed, note video pages, earn-money centre, drama and novel readers and
 * gold-box rewards under Robolectric. Each test starts a Walk, opens a deep link or taps visible
 * text or view ids, then checks the shown text, view state, toasts and the server's request log or
 * kept records. The server is set up once for the class, so its records (notes, claims, activity,
 * follows) are common to every test, and the deletion test puts its note back for that reason. A
 * log length taken before an action and sliced after it limits a check to the requests that action
 * caused.
 */
package com.alvatia.bundle_find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alivc.player.videolist.auivideolistcommon.adapter.AUIVideoListViewHolder;
import com.alvatia.af.Walk;
import com.telnoren.lite.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The note / short-video feed opened by its link, on the notes the server stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {

    /**
     * Runs once before any test method, not per test, so every Walk in the class talks to the same
     * served records and sees earlier writes to them.
     */
    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    /** Starts on the home, its city prompt closed. */
    private static Walk home() {
        // Entry for tests that reach the discover tab through the home; the city prompt is closed
        // first so later taps by text land on the home and not on the prompt.
        return Walk.start().closeCityPrompt();
    }

    @Test
    public void theDiscoverTabShowsItsServedTabsAndOpensTheNovelShelf() {
        Walk walk = home().tap("发现");
        // The discover fragment is read from the main pager's adapter at its current item, which
        // the 发现 tap has just selected; the cast fails if that tap landed on another page.
        androidx.viewpager.widget.ViewPager main = walk.top().findViewById(R.id.vpMain);
        DiscoverFragment discover = (DiscoverFragment) ((androidx.fragment.app.FragmentPagerAdapter) main.getAdapter())
                .getItem(main.getCurrentItem());
        String text = walk.text();
        assertTrue(text, text.contains("发现好内容") && text.contains("笔记") && text.contains("逆袭人生 · 都市 · 共10集"));
        // the served default tab is the dramas; a tap on 小说 turns the page to the novel shelf
        androidx.viewpager.widget.ViewPager pages = discover.requireView().findViewById(R.id.view_pager);
        assertTrue(discover.getFragmentViewList().get(pages.getCurrentItem()) instanceof DramaHomeFragment);
        // Log length before the tap, so the slice below holds only the requests that turning to
        // the novel tab sent.
        int asked = walk.server().log().size();
        walk.tap("小说");
        assertTrue(discover.getFragmentViewList().get(pages.getCurrentItem()) instanceof StoryHomeFragment);
        String log = walk.server().log().subList(asked, walk.server().log().size()).toString();
        // The novel tab reports its page as CSJChannel with tabType=3, and the treasure-box
        // eligibility check is sent for that page URL.
        assertTrue(log, log.contains("/gold/treasure-box/eligibility {\"pageUrl\":\"zbj://telnoren.com/CSJChannel?tabType=3\""));
        // 推荐 turns to the short-video feed
        walk.tap("推荐");
        assertTrue(discover.getFragmentViewList().get(pages.getCurrentItem()) instanceof VideoDrawFragment);
    }

    @Test
    public void theEarnMoneyCentreBuildsItsTabsFromTheServedConfig() {
        // The earn-money centre opened straight by its link; its bottom bar has one child per
        // served tab, four here.
        Walk walk = Walk.start().open("zbj://CSJChannel");
        android.widget.LinearLayout tabs = walk.top().findViewById(R.id.mBottomTab);
        assertEquals(4, tabs.getChildCount());
        int asked = walk.server().log().size();
        walk.tap("小说");
        androidx.viewpager.widget.ViewPager pages = walk.top().findViewById(R.id.frameContent);
        // 小说 is the third tab, so the pager's index 2, and the activity's page list must hold the
        // novel shelf there.
        assertEquals(2, pages.getCurrentItem());
        assertTrue(((MakeMoneyActivity) walk.top()).getPageList().get(2) instanceof StoryHomeFragment);
        String log = walk.server().log().subList(asked, walk.server().log().size()).toString();
        // Turning to the novel tab asks for the incentive popup with the same tabType=3 page URL
        // the discover tab sends.
        assertTrue(log, log.contains("/gold/incentive/popup {\"pageUrl\":\"zbj://telnoren.com/CSJChannel?tabType=3\""));
    }

    @Test
    public void theVideoLinkOpensTheNoteFirstAndItsPlayerStarts() {
        // noteId 7002 with type=1 opens the note video page with that note as its first card.
        Walk walk = Walk.start().open("zbj://video_details?noteId=7002&type=1");
        String text = walk.text();
        assertTrue(text, text.contains("装修避坑第一课") && text.contains("@老周装修") && text.contains("40"));
        // The note's video is fetched by its videoId, vod-7002 for note 7002, before the player
        // can start.
        assertTrue(walk.server().log().toString().contains("/note/vod/getVideoPlayInfo {\"videoId\":\"vod-7002\""));
        // the list's player was prepared and started on the first page: its rendering-start listener hid the cover
        RecyclerView list = find(walk.top().findViewById(R.id.aui_video_list_view));
        AUIVideoListViewHolder first = (AUIVideoListViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(View.GONE, first.getIvCover().getVisibility());
        // the feed's third card is a draw ad: scrolled to, it asks the ad SDK (EvvitraCustomDrawLoader), whose no-fill drops the card
        assertEquals(5, list.getAdapter().getItemCount());
        list.scrollToPosition(2);
        // The wait gives the ad load and its no-fill callback time to run before the count is read
        // again.
        walk.waitFor(500);
        // Four cards: the failed ad removed its own card from the adapter.
        assertEquals(4, list.getAdapter().getItemCount());
        // with 北京 chosen the feed lists 北京's notes (7001, 7002) and the service card, not 上海's 7003
        walk.open("zbj://telnoren.com/selectcity").type("switch_city_et_search", "北京").tap("北京").open("zbj://video_details?noteId=7001&type=1");
        assertEquals(3, find(walk.top().findViewById(R.id.aui_video_list_view)).getAdapter().getItemCount());
    }

    @Test
    public void aServicePagesNoteCardOpensThatVideoFirstThenTheOtherVideoNotes() {
        Walk walk = Walk.start().open("zbj://standardservice/80001");
        // Polls up to 50 times at 100 ms, about 5 s, until the service page's 经验攻略 section has
        // loaded; if it never appears the loop just ends and the tap below fails.
        for (int i = 0; i < 50 && !walk.text().contains("经验攻略"); i++) {
            walk.waitFor(100);
        }
        walk.tap("三分钟做一张海报").waitFor(500); // the note's title lies in its card, which opens it
        // The note opened from the card is the first page of a NoteVideoDrawActivity, shown by its
        // title in the page text.
        assertTrue(walk.text(), walk.top() instanceof NoteVideoDrawActivity && walk.text().contains("三分钟做一张海报"));
        // Three cards: the tapped note followed by the other video notes.
        assertEquals(3, find(walk.top().findViewById(R.id.aui_video_list_view)).getAdapter().getItemCount());
    }

    @Test
    public void aPictureNoteShowsItsPictureFromTheImageHost() {
        Walk walk = Walk.start().open("zbj://video_details?noteId=7004&type=1");
        assertTrue(walk.text(), walk.text().contains("logo 配色参考"));
        AUIVideoListViewHolder first = (AUIVideoListViewHolder) find(walk.top().findViewById(R.id.aui_video_list_view))
                .findViewHolderForAdapterPosition(0);
        // Up to 25 waits of 200 ms, about 5 s, for the image loader to set the cover's drawable.
        for (int i = 0; i < 25 && first.getIvCover().getDrawable() == null; i++) {
            walk.waitFor(200);
        }
        // A BitmapDrawable shows the picture was fetched and decoded; on failure the request log
        // is the message, to show what was asked of the host.
        assertTrue(walk.server().log().toString(), first.getIvCover().getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    @Test
    public void theFeedsServiceAdCardShowsTheServedServiceAndASignedInUserCollectsIt() {
        // Each signed-in test uses its own user id, so favourites and follows kept on the shared
        // server don't clash between tests.
        Walk walk = Walk.start().signIn("880109").open("zbj://video_details?noteId=7001&type=1");
        // Index 4 is the service card; scrolling binds it so its text and views can be read.
        find(walk.top().findViewById(R.id.aui_video_list_view)).scrollToPosition(4);
        walk.waitFor(500);
        assertTrue(walk.text(), walk.text().contains("企业VI全套设计"));
        // the service's video (videoCovers) is the card's first page: its cover over the player, then the picture
        View card = find(walk.top().findViewById(R.id.aui_video_list_view)).findViewHolderForAdapterPosition(4).itemView;
        // The service video's cover shows over the player, and the counter reads 1/2: page one of
        // video then picture.
        assertEquals(View.VISIBLE, card.findViewById(R.id.img_note_cover).getVisibility());
        assertEquals("1/2", ((android.widget.TextView) card.findViewById(R.id.tv_count)).getText().toString());
        // the card's shop opens the shop's page
        walk.tap("ll_shop");
        assertTrue(walk.text(), walk.top() instanceof com.alvatia.bundle_shop.activities.ProviderInfoActivity && walk.text().contains("青木设计工作室"));
        // Back returns to the feed so the collect control on the same card can be tapped.
        walk.back().tap("ll_collection");
        assertEquals("收藏成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The favourite request carries the service's objectId, 80002.
        assertTrue(walk.server().log().toString().contains("/user/favorite/addFavoriteService {\"objectId\":80002"));
    }

    @Test
    public void theFeedsServiceCardsConsultOpensTheChatWithItsShopAndSendsTheServiceCard() {
        Walk walk = Walk.start().signIn("880113").open("zbj://video_details?noteId=7001&type=1");
        find(walk.top().findViewById(R.id.aui_video_list_view)).scrollToPosition(4);
        // tv_call is the card's consult control; it opens the chat with the card's shop.
        walk.waitFor(500).tap("tv_call");
        // the chat sends the service's card once it is open
        for (int i = 0; i < 25 && !walk.server().log().toString().contains("/im/sendCustomCardMsg"); i++) {
            walk.waitFor(200);
        }
        assertTrue(String.valueOf(walk.top()), walk.top() instanceof com.alvatia.bundle_im.IMChatActivity);
        String log = walk.server().log().toString();
        // The card payload links service 80002, its category and its shop 30001 to the signed-in
        // user 880113.
        assertTrue(log, log.contains("\"objectId\":\"80002\",\"categoryId\":7102,\"shopId\":\"30001\",\"fromUid\":\"880113\""));
        // The message goes from the user's chat id to the shop's, each the tid prefix followed by
        // the id.
        assertTrue(log, log.contains("/im/sendCustomCardMsg {\"fromTid\":\"tid880113\",\"toTid\":\"tid30001\""));
    }

    @Test
    public void aNoteSharedByItsCopiedLinkIsCountedAndWeChatIsNotInstalledHere() {
        Walk walk = Walk.start().open("zbj://video_details?noteId=7001&type=1");
        // No WeChat app is present on the Robolectric device, so sharing to it ends in the
        // not-installed toast.
        walk.tap("分享").waitFor(600).tap("微信");
        assertEquals("你还未安装微信", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        walk.tap("分享").waitFor(600).tap("复制链接");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) walk.top()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copied link ends with the video-details path for note 7001.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("video-details?note_id=7001"));
        // The note's record is read live from the server's find area so its shareCount can be
        // polled as the count request lands.
        com.google.gson.JsonObject note = walk.server().area(server.FindArea.class).notes.get("7001");
        for (int i = 0; i < 25 && note.get("shareCount").getAsInt() == 0; i++) {
            walk.waitFor(200);
        }
        // Exactly one share: the WeChat attempt didn't count, only the copied link did.
        assertEquals(1, note.get("shareCount").getAsInt());
        // the share control reads 分享 with its count under it, as 评论 does
        assertTrue(walk.text(), walk.waitFor(600).text().contains("  分享\n  1\n"));
    }

    @Test
    public void aSignedInUserPraisesAndCommentsOnANoteAndTheStandInKeepsBoth() {
        Walk walk = Walk.start().signIn("880101").open("zbj://video_details?noteId=7003&type=1");
        AUIVideoListViewHolder first = (AUIVideoListViewHolder) find(walk.top().findViewById(R.id.aui_video_list_view))
                .findViewHolderForAdapterPosition(0);
        // The praise control marks the note praised and raises its count.
        first.getMZanImageView().performClick();
        // The add control follows the note's author, kept under a follower:author key.
        first.getMAddImageView().performClick();
        // The comment box opens from its 说点什么 prompt, and iv_send posts the typed text.
        walk.waitFor(600).tap("说点什么").type("et_content", "流程讲得很清楚").tap("iv_send");
        com.google.gson.JsonObject note = walk.server().area(server.FindArea.class).notes.get("7003");
        assertEquals(1, note.get("praiseState").getAsInt());
        assertEquals(6, note.get("praiseCount").getAsInt());
        assertEquals(1, note.get("commentCount").getAsInt());
        // Key 880101:880001 is the signed-in user followed by the note's author.
        assertTrue(walk.server().area(server.FindArea.class).follows.get("880101:880001") != null);
    }

    @Test
    public void theCommentPopupListsTheNotesCommentsAndAReplyIsKeptUnderItsComment() {
        Walk walk = Walk.start().signIn("880114").open("zbj://video_details?noteId=7001&type=1");
        // the comments button opens the CommentPopup on the note's served comments
        walk.tap("评论").waitFor(600);
        assertTrue(walk.text(), walk.text().contains("老周装修") && walk.text().contains("素材包在哪里下载？"));
        // tv_replay opens a reply to the listed comment; the sent reply names it as both its
        // parent and its main comment.
        walk.tap("tv_replay").type("et_content", "在简介的网盘链接里").tap("iv_send");
        for (int i = 0; i < 25 && !walk.text().contains("回复 老周装修"); i++) {
            walk.waitFor(200);
        }
        assertTrue(walk.text(), walk.text().contains("回复 老周装修"));
        String log = walk.server().log().toString();
        // Both parentCommentId and mainCommentId are 9101, so the reply is filed under that
        // comment.
        assertTrue(log, log.contains("/note/comment/addNoteComment {\"noteId\":7001,\"content\":\"在简介的网盘链接里\",\"parentCommentId\":9101,\"mainCommentId\":9101"));
    }

    @Test
    public void anAuthorOpensTheirOwnNoteFromTheirNotesAndDeletesIt() {
        // A mini-program link whose URL-encoded path is the details page for note 7003 with userId
        // 880001, the signed-in author's own note.
        Walk walk = Walk.start().signIn("880001").open("zbj://telnoren.com/miniprogram?id=__UNI__APP_ID_PLACEHOLDER&path="
                + "%2Fpages%2Fnote%2Fdetails%2Fvideo-details%3Fnote_id%3D7003%26angle%3D1%26userId%3D880001%26type%3D1");
        assertTrue(walk.text(), walk.text().contains("商标注册流程"));
        // For its author the share sheet offers 删除, which deletes the note after a short wait.
        walk.tap("分享").waitFor(600).tap("删除").waitFor(300);
        assertEquals("笔记已删除", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonObject note = walk.server().area(server.FindArea.class).notes.get("7003");
        // Deleting sets showStatus to 0 on the kept note rather than removing it.
        assertEquals(0, note.get("showStatus").getAsInt());
        // Put back to 1 because note 7003 is opened by other tests sharing these records, and
        // JUnit sets no order among them.
        note.addProperty("showStatus", 1); // shown again for the other tests
    }

    @Test
    public void aNoteTakenDownShowsTheEmptyState() {
        Walk walk = Walk.start().open("zbj://video_details?noteId=7009&type=1");
        // Note 7009 is taken down: the empty-state image shows and its title isn't rendered.
        assertEquals(View.VISIBLE, walk.top().findViewById(R.id.iv_empty).getVisibility());
        assertFalse(walk.text().contains("已下架的视频"));
    }

    @Test
    public void aDramaSearchForAKeywordWithAnAmpersandSearchesTheWholeKeyword() {
        Walk walk = Walk.start().open("zbj://searchDrama");
        // The keyword holds an ampersand; the result page must receive it whole, not cut at the &.
        walk.type("et_search", "R&B").tap("tv_search");
        assertTrue(walk.text(), walk.top() instanceof DramaSearchResultActivity);
        assertEquals("R&B", ((DramaSearchResultActivity) walk.top()).getKeyword());
    }

    /** Nobody signed in (also after a sign-out), an unlock asks the app's router (DJXRouterImpl): the login page, then the unlock's ad. */
    @Test
    public void dramasListFromTheSdkAndEpisodesPastTheFreeOnesStayLockedWithoutAnAd() {
        Walk walk = Walk.start();
        // Clears the app's cached user and the drama SDK's login so nobody is signed in, whatever
        // earlier tests left.
        com.telnoren.platform.provider.usercache.UserCache.getInstance().clear();
        com.bytedance.sdk.djx.DJXSdk.service().logout(null);
        walk.open("zbj://playletAggregate");
        String text = walk.text();
        assertTrue(text, text.contains("逆袭人生") && text.contains("乡村医生") && text.contains("都市·全10集"));
        // Episode 6 lies past the free ones, so with nobody signed in the tap opens the login
        // page.
        walk.open("zbj://telnoren.com/CSJPlayletPaly?playletId=50102").tap("第6集");
        assertTrue(walk.top() instanceof com.telnoren.sdk.login.activity.LoginActivity);
        // Password login: switch to it, fill name and password, tick the agreement, then submit.
        walk.tap("password_login").type("psd_login_username_et", "qian_acc").type("psd_login_password_et", "qian12345")
                .tap("agreement_checkbox").tap("psd_login_button").waitFor(500);
        text = walk.text();
        // After login the drama shows episode 1 playing, episode 5 unlocked and episode 6 still
        // locked.
        assertTrue(text, text.contains("重生之商业帝国 第1集") && text.contains("第5集\n") && text.contains("第6集 未解锁"));
        // The unlock's ad fails to load, so episode 6 stays locked.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("视频加载失败"));
        // signed out in the settings, the next locked episode asks the router again
        walk.open("zbj://me/setting").tap("setting_login_out_button").tap("确定");
        walk.open("zbj://telnoren.com/CSJPlayletPaly?playletId=50101").tap("第7集");
        assertTrue(walk.top() instanceof com.telnoren.sdk.login.activity.LoginActivity);
    }

    @Test
    public void aNovelsChaptersPastTheServedLockPointStayLockedAndReadingTimeIsReported() {
        // Opens the novel shelf, the book, then chapter 6 and the locked chapter 7.
        Walk walk = Walk.start().signIn("880105").open("zbj://CSJStory").tap("都市修仙录").tap("第6章").tap("第7章");
        // the console's lock point (gold_novel_reader: 30 % of the book) leaves chapters 1-6 of 20 free
        String text = walk.text();
        assertTrue(text, text.contains("都市修仙录 第6章") && text.contains("第7章 未解锁"));
        // The toast shows the unlock's ad had no fill.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("no ad fill"));
        // the reading widget counts the served 10 s and reports them, signed, with no ad watched
        com.google.gson.JsonObject report = null;
        // Polls up to 30 times at 500 ms, about 15 s, keeping the last activity record for book
        // 60101.
        for (int i = 0; i < 30 && report == null; i++) {
            walk.waitFor(500);
            for (com.google.gson.JsonObject kept : walk.server().area(server.FindArea.class).activity()) {
                report = "60101".equals(kept.get("contentId").getAsString()) ? kept : report;
            }
        }
        // taskType 5 is the reading report; watchAd 0 marks that no ad was watched.
        assertEquals(5, report.get("taskType").getAsInt());
        assertEquals(0, report.get("watchAd").getAsInt());
        // chapter 6 is followed by the served chapter ad page (every 3rd chapter), whose ad doesn't come and is logged
        boolean adPage = false;
        for (com.google.gson.JsonObject click : walk.server().area(server.StatisticsArea.class).clicks()) {
            // The |= keeps adPage true once any click record carries an EN value naming the draw
            // ad slot.
            adPage |= click.has("EN") && "csj-draw-YOUR_FEED_AD_CODE_ID".equals(click.get("EN").getAsString());
        }
        assertTrue(adPage);
    }

    @Test
    public void theTreasureBoxPaysItsBaseGoldWhenClaimedDirectlyAndNothingForAnUnwatchedAd() {
        Walk walk = Walk.start().signIn("880100").open("zbj://playletAggregate");
        // the list's GoldBoxFloatView opens the served upgrade box (GoldBoxUpgradeDialog)
        walk.tap("开宝箱").waitFor(600);
        assertTrue(Walk.opaque(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.layoutMain)));
        walk.tap("观看视频");
        // The reward video has no fill, so watching fails with this toast.
        assertEquals("激励视频失败,请联系官方客服", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The direct claim button names the 20 base gold.
        walk.waitFor(600).tap("直接领取20金币");
        // the stand-in checked the code's signature and paid the base gold; the claim for the unwatched ad stays open
        java.util.List<com.google.gson.JsonObject> claims = walk.server().area(server.FindArea.class).claims();
        // The first kept claim is paid with 20 gold, the second belongs to reward slot 980002 and
        // stays open.
        assertEquals("paid", claims.get(0).get("state").getAsString());
        assertEquals(20, claims.get(0).get("gold").getAsInt());
        assertEquals("980002", claims.get(1).get("codeId").getAsString());
        assertEquals("open", claims.get(1).get("state").getAsString());
        // the success dialog's OK (GoldBoxSuccessDialog) asks for the next box, which waits the served 10 minutes; a tap
        // on it shows the wait (GoldBoxWaitDialog)
        walk.tap("继续赚钱");
        // Polls up to 25 times at 200 ms for the next-box control, since the next box is asked for
        // after the dialog closes.
        for (int i = 0; i < 25 && !walk.text().contains("后领取"); i++) {
            walk.waitFor(200);
        }
        walk.waitFor(600).tap("后领取");
        assertTrue(walk.text(), walk.text().contains("宝箱冷却中") && walk.text().contains("去看短剧"));
    }

    @Test
    public void theNovelShelfsVideoOnlyBoxOpensAClaimForItsAdWhichDoesNotFill() {
        // the novel shelf's box is served as video-only: its GoldBoxVideoDialog asks the reward slot at once
        Walk walk = home().signIn("880112").tap("发现").tap("小说");
        walk.tap("开宝箱").waitFor(600).tap("观看视频");
        assertEquals("激励视频失败,请联系官方客服", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonObject claim = walk.server().area(server.FindArea.class).claims().get(0);
        // The claim's params mark rewardRiseType 3 for this video-only box.
        assertTrue(String.valueOf(claim), claim.get("params").getAsString().contains("\"rewardRiseType\":3"));
        assertEquals("980002", claim.get("codeId").getAsString());
        assertEquals("open", claim.get("state").getAsString());
    }

    @Test
    public void theGoldPopupOffersAnAdThatDoesNotFillAndTurningItDownEndsThePopups() {
        // the page's popup (GoldSuccessDialog), then on close the retention popup (GoldSuccessConfirmDialog)
        Walk walk = Walk.start().signIn("880103").open("zbj://CSJShortVideo");
        // iv_bg asks the popup's ad, slot 980005, which has no fill.
        walk.tap("iv_bg");
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("no ad fill for slot 980005"));
        walk.tap("ivClose");
        // Closing the popup opens the retention popup over its root layout.
        assertTrue(Walk.opaque(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.mllRoot)));
        // Turning it down with 残忍放弃, then leaving the page.
        walk.tap("残忍放弃").back();
        int asked = walk.server().log().size();
        walk.open("zbj://CSJShortVideo");
        // Reopening still asks for the incentive popup, but the retention popup no longer appears.
        assertTrue(walk.server().log().subList(asked, walk.server().log().size()).toString().contains("/gold/incentive/popup"));
        assertFalse(walk.text().contains("残忍放弃"));
    }

    @Test
    public void watchTimeOnADramaIsReportedSignedAndEarnsNoGoldWithoutAnAdUnlock() {
        Walk walk = Walk.start().signIn("880104").open("zbj://telnoren.com/CSJPlayletPaly?playletId=50103");
        assertTrue(walk.text(), walk.text().contains("赚10"));
        // Waits 30 s of app time, the widget's full watch period.
        walk.waitFor(30000);
        // the widget's 30 s passed: the signed report was kept, and without an ad unlock it asks for one instead of paying
        com.google.gson.JsonObject report = null;
        // Keeps the last activity record for drama 50103.
        for (com.google.gson.JsonObject kept : walk.server().area(server.FindArea.class).activity()) {
            report = "50103".equals(kept.get("contentId").getAsString()) ? kept : report;
        }
        assertEquals(0, report.get("watchAd").getAsInt());
        // Without an ad unlock the widget asks for one with 解锁剧情 instead of paying.
        assertTrue(walk.text(), walk.text().contains("解锁剧情"));
    }

    @Test
    public void episodesPlayedToTheirEndCountTowardsTheEpisodeTaskAndAreReportedSigned() throws Exception {
        Walk walk = Walk.start().signIn("880110").open("zbj://telnoren.com/CSJPlayletPaly?playletId=50101&taskEpisode=3");
        assertTrue(walk.text(), walk.text().contains("赚15") && walk.text().contains("观看3集"));
        // the drama SDK tells the app's listener of each episode played to its end (its stand-in decodes no video)
        java.lang.reflect.Field config = com.bytedance.sdk.djx.DJXDetailFragment.class.getDeclaredField("config");
        config.setAccessible(true);
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) walk.top()).getSupportFragmentManager().getFragments()) {
            // The loop condition skips fragments that are not detail pages; episodes 1 to 3 match
            // the link's taskEpisode=3.
            for (int episode = 1; page instanceof com.bytedance.sdk.djx.DJXDetailFragment && episode <= 3; episode++) {
                java.util.Map<String, Object> played = new java.util.HashMap<>();
                played.put("index", episode);
                ((com.bytedance.sdk.djx.model.DJXDramaDetailConfig) config.get(page)).listener.onDJXVideoCompletion(played);
            }
        }
        walk.waitFor(500);
        // Three completed episodes meet the task, so its reward shows as 立即领取.
        assertTrue(walk.text(), walk.text().contains("立即领取"));
        int reports = 0;
        for (com.google.gson.JsonObject kept : walk.server().area(server.FindArea.class).activity()) {
            // Counts records for this user with taskType 6, the episode report; one per completed
            // episode.
            reports += "880110".equals(kept.get("userId").getAsString()) && kept.get("taskType").getAsInt() == 6 ? 1 : 0;
        }
        assertEquals(3, reports);
    }

    @Test
    public void aDramaLinksCountTimeShowsTheTimerTaskWhichCompletesWhenTheTimeIsUp() {
        Walk walk = Walk.start().signIn("880111").open("zbj://telnoren.com/CSJPlayletPaly?playletId=50102&countTime=15");
        // countTime=15 shows the timer task, its seconds counting down before 得奖励.
        assertTrue(walk.text(), walk.text().contains("秒\n得奖励"));
        // Up to 6 waits of 5 s, 30 s in all, for the 15 s timer to finish.
        for (int i = 0; i < 6 && !walk.text().contains("任务完成"); i++) {
            walk.waitFor(5000);
        }
        assertTrue(walk.text(), walk.text().contains("任务完成\n领取奖励"));
        // Completion is reported to the points task status endpoint.
        assertTrue(walk.server().log().toString().contains("/points/task/updateStatus"));
    }

    @Test
    public void theDramaWidgetOpensTheEarnMoneyDialogAndClosingItRefreshesTheWidget() {
        Walk walk = Walk.start().signIn("880108").open("zbj://telnoren.com/CSJPlayletPaly?playletId=50101");
        assertTrue(walk.text(), walk.text().contains("赚10"));
        // rl_circle is the drama widget; it opens MoneyDialogActivity.
        walk.tap("rl_circle");
        assertTrue(String.valueOf(walk.top()), walk.top() instanceof MoneyDialogActivity);
        android.webkit.WebView web = walk.top().findViewById(R.id.webView);
        // The dialog's web page is make-money in in-app dialog mode for taskType 4.
        assertTrue(web.getUrl(), web.getUrl().contains("make-money?inAppDialog=true&taskType=4"));
        int asked = walk.server().log().size();
        // Closing returns to the drama page, which asks the widget info again to refresh it.
        walk.tap("iv_close");
        assertTrue(walk.top() instanceof DramaDetailActivity);
        assertTrue(walk.server().log().subList(asked, walk.server().log().size()).toString().contains("/gold/widget/queryInfo"));
    }

    @Test
    public void aMiniProgramsRewardVideoOpensTheRewardScreenWhoseAdDoesNotFill() throws Exception {
        Walk walk = Walk.start().signIn("880106");
        // the mini-program runtime calls the module the app registered, on the page's activity
        com.alvatia.utils.BridgeModule module = (com.alvatia.utils.BridgeModule)
                io.dcloud.feature.uniapp.UniSDKEngine.getModule("BridgeModule").newInstance();
        // Bound to the current activity, as the runtime binds it to the page's activity.
        module.mUniSDKInstance = new io.dcloud.feature.uniapp.UniSDKInstance(walk.top());
        // Callback that ignores its data; the test reads toasts and claims instead.
        io.dcloud.feature.uniapp.bridge.UniJSCallback script = new io.dcloud.feature.uniapp.bridge.UniJSCallback() {
            @Override
            public void invoke(Object data) {
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
            }
        };
        // Reward slot 980006 with source 2 opens the reward screen and a claim for the ad.
        module.CSJRewardVideoAd(com.alibaba.fastjson.JSONObject.parseObject("{\"adId\":\"980006\",\"source\":\"2\"}"), script);
        walk.waitFor(500);
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("no ad fill for slot 980006"));
        // the claim was opened for the ad and stays unpaid; the reward screen closed on the no-fill
        assertEquals("980006", walk.server().area(server.FindArea.class).claims().get(0).get("codeId").getAsString());
        assertEquals("open", walk.server().area(server.FindArea.class).claims().get(0).get("state").getAsString());
        assertFalse(walk.top() instanceof RewardDialogActivity);
        // An empty adId ends in the slot-failure toast.
        module.CSJRewardVideoAd(com.alibaba.fastjson.JSONObject.parseObject("{\"adId\":\"\"}"), script);
        walk.waitFor(300);
        assertEquals("广告位获取失败，请联系官方客服", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search returning the first RecyclerView at or under view, or null if none; the
     * loop stops at once for a non-ViewGroup, and callers use the result without a null check.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
