package com.alvatia.hovermenu;

import android.content.Context;

import com.telnoren.hover.Content;
import com.alvatia.hovermenu.introduction.ClickLogContent;
import com.alvatia.hovermenu.introduction.PushLogContent;
import com.alvatia.hovermenu.introduction.StatisticsContent;
import com.alvatia.hovermenu.introduction.SwitchEnvironmentContent;
import com.alvatia.hovermenu.theming.HoverThemeManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Demo Hover Menu Factory. Responsible to create a
 * {@link DemoHoverMenu} with the sections and contents we demo.
 * This includes instances of the contents in
 * {@link com.alvatia.hovermenu.introduction}.
 */
public class DemoHoverMenuFactory {

    /**
     * Creates a {@link DemoHoverMenu} with demo implementations.
     * @param context The context used to build the menu.
     * @return A DemoHoverMenu.
     */
    public DemoHoverMenu createDemoMenuFromCode(Context context) {

        /* Now we create our hover menu. */
        final Map<String, Content> data = new LinkedHashMap<>();

        // LinkedHashMap keeps insertion order, so the tabs appear as intro, app state,
        // placeholder, then statistics. Every key must be one that DemoHoverMenu recognizes, or
        // construction throws.
        data.put(DemoHoverMenu.INTRO_ID, new SwitchEnvironmentContent(context));
        data.put(DemoHoverMenu.APP_STATE_ID, new ClickLogContent(context));
        data.put(DemoHoverMenu.PLACEHOLDER_ID, new PushLogContent(context));
        data.put(DemoHoverMenu.STATISTICS_ID, new StatisticsContent(context));



        // The theme is read once from the shared manager, so later changes must go through
        // setTheme.
        return new DemoHoverMenu(context, "kitchensink", data,
                HoverThemeManager.getInstance().getTheme());
    }

}
