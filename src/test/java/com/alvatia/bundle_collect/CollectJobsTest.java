package com.alvatia.bundle_collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.af.Walk;
import com.alvatia.bundle_collect.adapter.CollectListAdapter;
import com.alvatia.bundle_search.model.FServiceVO;
import com.alvatia.bundle_shop.activities.ProviderInfoActivity;
import com.telnoren.lite.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** My favourites on the server stand-in: services collected on their detail pages are listed, and cancelled from the list. */
@RunWith(RobolectricTestRunner.class)
public class CollectJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void favouritesAddedAreListed() {
        Walk walk = Walk.start().signIn("20001").open("zbj://service/80001").tap("service_bottom_collect");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // the standard page's first favourite shows its tip on a ground of its own; 我知道了 closes it
        walk.open("zbj://standardservice/80004").tap("iconSoucang");
        android.app.Dialog tip = Walk.dialogWith(R.id.tv_close);
        assertTrue(Walk.opaque(tip.getWindow().getDecorView()));
        assertTrue(walk.text(), walk.text().contains("收藏成功\n  我知道了"));
        walk.tap("我知道了");
        assertTrue(!tip.isShowing());
        walk.open("zbj://me/collectList");
        // newest first; the list holds the two collected services, each once
        assertTrue(walk.text(), walk.text().contains("网站建设 企业官网"));
        CollectListAdapter list = (CollectListAdapter) ((RecyclerView) walk.top().findViewById(R.id.recycler_view)).getAdapter();
        List<String> names = new ArrayList<>();
        for (FServiceVO service : list.getData()) {
            names.add(service.name);
        }
        assertEquals(Arrays.asList("网站建设 企业官网", "品牌logo设计 原创标志"), names);
        // the first row's delete cancels that favourite; the list opened again holds the other one only
        walk.tap("btnDelete");
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        String again = walk.back().open("zbj://me/collectList").text();
        assertTrue(again, again.contains("品牌logo设计 原创标志") && !again.contains("网站建设 企业官网"));
        assertTrue(walk.tap("btnShop").top() instanceof ProviderInfoActivity);
    }
}
