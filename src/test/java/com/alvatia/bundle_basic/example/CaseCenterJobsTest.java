package com.alvatia.bundle_basic.example;

import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;
import com.alvatia.bundle_im.IMChatActivity;
import com.alvatia.bundle_server_new.ui.ServiceDetailInfoActivity;
import com.alvatia.bundle_shop.activities.ProviderInfoActivity;
import com.alvatia.bundle_shop.activities.ServiceCaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The featured case centre on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CaseCenterJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void eachCategoryShowsItsOwnCases() {
        Walk walk = Walk.start().signIn("20010").open("zbj://telnoren.com/case_center");
        String text = walk.text();
        assertTrue(text, text.contains("平面设计") && text.contains("连锁茶饮品牌LOGO设计") && !text.contains("企业官网建设"));
        assertTrue(text, text.contains("¥1800") && !text.contains("¥¥")); // a case's price reads one ¥, the card's own
        assertTrue(text, text.contains("进店查看2个案例")); // its shop's two cases
        // a card's case page shows its description; its 立即咨询 opens the chat with the case's card
        assertTrue(walk.tap("连锁茶饮品牌LOGO设计").text(), walk.text().contains("项目描述\n  三稿可选，含VI基础规范"));
        assertTrue(walk.tap("立即咨询").text(), walk.top() instanceof IMChatActivity && walk.text().contains("连锁茶饮品牌LOGO设计\n  七零设计工作室"));
        walk.tap("确定").back().back();
        walk.tap("全部分类"); // the all-categories pop-up, on its own ground: UI设计 turns to its cases, the blank strip keeps them
        assertTrue(Walk.opaque(Walk.popup().getContentView()));
        walk.tap("UI设计").waitFor(1000).tap("全部分类");
        java.util.ArrayList<android.view.View> shown = new java.util.ArrayList<>(); // the shown category's word reads on its ground
        Walk.popup().getContentView().findViewsWithText(shown, "UI设计", android.view.View.FIND_VIEWS_WITH_TEXT);
        android.widget.TextView word = (android.widget.TextView) shown.get(0);
        assertTrue(((android.graphics.drawable.GradientDrawable) ((android.view.View) word.getParent().getParent()).getBackground()).getColor().getDefaultColor() != word.getCurrentTextColor());
        walk.tap("bg_lay");
        assertTrue(walk.text(), Walk.popup() == null && walk.text().contains("健身APP界面设计")
                && ((androidx.viewpager.widget.ViewPager) walk.top().findViewById(com.telnoren.lite.R.id.sticky_nav_tab_view)).getCurrentItem() == 1);
        walk.tap("开发");
        assertTrue(walk.text(), walk.text().contains("社区团购小程序开发") && walk.text().contains("企业官网建设"));
        // a card opens its case's page (its title, price and shop); its 进店查看2个案例 its shop's page, whose 案例 tab lists the two
        walk.tap("社区团购小程序开发");
        assertTrue(walk.text(), walk.top() instanceof ServiceCaseActivity && walk.text().contains("社区团购小程序开发\n  重庆\n  晚风小程序工作室\n  26000元"));
        walk.back().swipe("社区团购小程序开发").tap("进店查看2个案例").tap("案例"); // a finger draws the list up to the card's foot
        assertTrue(walk.text(), walk.top() instanceof ProviderInfoActivity && walk.text().contains("晚风小程序工作室")
                && walk.text().contains("社区团购小程序开发\n  企业官网建设\n  没有更多了"));
        assertTrue(walk.tap("企业官网建设").text(), walk.text().contains("项目描述\n  响应式，含SEO")); // the tab's case, its description
    }

    @Test
    public void aCaseMadeUnderAServiceShowsThatServicesCard() {
        // 连锁茶饮品牌logo was made under 品牌logo设计 原创标志: its page shows that service's card (its name, price and shop), which opens it
        Walk walk = Walk.start().open("zbj://shop/case/60001");
        assertTrue(walk.text(), walk.text().contains("品牌logo设计 原创标志\n  ¥\n  800\n  /件\n  126\n  青木设计工作室"));
        assertTrue(walk.tap("品牌logo设计 原创标志").text(), walk.top() instanceof ServiceDetailInfoActivity && walk.text().contains("品牌logo设计 原创标志\n  销量126\n  800/件"));
    }

    @Test
    public void theCaseCentreOpensOnTheAskedSubcategoryOfItsFirstTab() {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("categoryId", 1);
        extras.putInt("type", 102);
        Walk walk = Walk.start().bundle("case_list", extras);
        assertTrue(walk.server().log().stream().anyMatch(line -> line.startsWith("POST /case/featuredCase/list") && line.contains("\"categoryV2Id\":102")));
    }
}
