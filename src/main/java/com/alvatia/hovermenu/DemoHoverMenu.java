package com.alvatia.hovermenu;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import com.telnoren.hover.Content;
import com.telnoren.hover.HoverMenu;
import com.telnoren.lite.R;
import com.alvatia.hovermenu.theming.HoverTheme;
import com.alvatia.hovermenu.ui.DemoTabView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Demo HoverMenu. An implementation of the HoverMenu interface that provides
 * four sections: intro, app state, statistics, and placeholder.
 * <p/>
 * This class is also in charge of theming the tabs with the provided
 * {@link HoverTheme}
 */
public class DemoHoverMenu extends HoverMenu {

    private final String mMenuId;

    /** Sections we provide */
    private final List<Section> mSections = new ArrayList<>();

    /** The context used to build the tab views */
    private final Context mContext;

    /** Our currently applied theme */
    private HoverTheme mTheme;

    /** App state Section ID */
    public final static String APP_STATE_ID = "app_state";
    /** Intro Section ID */
    public final static String INTRO_ID = "intro";
    /** Demo Section ID: Placeholder */
    public final static String PLACEHOLDER_ID = "placeholder";
    /** Demo Section ID: Statistics */
    public final static String STATISTICS_ID = "statistics";

    /**
     * Sections follow the map's iteration order, so pass an ordered map to fix the tab order.
     */
    public DemoHoverMenu(Context context, String menuId, Map<String, Content> data, HoverTheme theme) {
        mContext = context;
        mMenuId = menuId;
        // mTheme must be set before the loop because createTabView reads its colors.
        mTheme = theme;

        // Each key must be one of the four section ids, or createTabView throws and construction
        // fails.
        for (String sectionId : data.keySet()) {
            mSections.add(new Section(
                    new SectionId(sectionId),
                    createTabView(sectionId),
                    data.get(sectionId))
            );
        }
    }

    /**
     * Changes the {@link HoverTheme} to use.
     *
     * @param theme The theme to apply.
     */
    public void setTheme(HoverTheme theme) {
        // Tab views that are already built are not recreated here; they are recolored in place.
        mTheme = theme;
        for (Section section : mSections) {
            DemoTabView tabView = (DemoTabView) section.getTabView();
            tabView.setTabBackgroundColor(mTheme.getAccentColor());
            tabView.setTabForegroundColor(mTheme.getBaseColor());
        }
        notifyMenuChanged();
    }

    /*
     * Creates the view for a tab
     */
    private View createTabView(String sectionId) {
        if (INTRO_ID.equals(sectionId)) {
            // The accent color fills the tab background and the base color recolors the icon.
            return createTabView(R.drawable.ic_orange_circle,
                    mTheme.getAccentColor(),
                    mTheme.getBaseColor());
        }

        else if (APP_STATE_ID.equals(sectionId)) {
            return createTabView(R.drawable.ic_stack,
                    mTheme.getAccentColor(),
                    mTheme.getBaseColor());
        }

        else if (STATISTICS_ID.equals(sectionId)) {
            return createTabView(R.drawable.icon_live_play,
                    mTheme.getAccentColor(),
                    mTheme.getBaseColor());
        }

        else if (PLACEHOLDER_ID.equals(sectionId)) {
            return createTabView(R.drawable.ic_pen,
                    mTheme.getAccentColor(),
                    mTheme.getBaseColor());
        }

        // Any other id fails fast, which aborts the constructor.
        throw new RuntimeException("Unknown tab selected: " + sectionId);
    }

    /*
     * Creates a tab view
     */
    private View createTabView(int tabBitmapRes, int backgroundColor,
                               Integer iconColor) {

        final Resources res = mContext.getResources();
        // Converts 8 dp to pixels, for example 16 px at a density of 2.0.
        final int elevation = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                res.getDisplayMetrics());

        DemoTabView iv;
        iv = new DemoTabView(mContext,
                res.getDrawable(R.drawable.tab_background),
                res.getDrawable(tabBitmapRes));
        iv.setTabBackgroundColor(backgroundColor);

        // The DemoTabView also supports to recolor the drawable.
        iv.setTabForegroundColor(iconColor);

        // setElevation exists only from API 21 onward.
        if (Build.VERSION.SDK_INT >= 21) {
            iv.setElevation(elevation);
        }

        return iv;
    }

    @Override
    public String getId() {
        return mMenuId;
    }

    @Override
    public int getSectionCount() {
        return mSections.size();
    }

    @Override
    public Section getSection(int idx) {
        // Throws IndexOutOfBoundsException for any idx outside 0 to getSectionCount() minus 1.
        return mSections.get(idx);
    }

    @Override
    public Section getSection(SectionId id) {
        // This is a linear scan that returns null when no section has the id.
        for (Section section : mSections) {
            if (section.getId().equals(id)) {
                return section;
            }
        }
        return null;
    }

    @Override
    public List<Section> getSections() {
        // Returns a copy, so callers cannot add or remove the internal sections.
        return new ArrayList<>(mSections);
    }
}
