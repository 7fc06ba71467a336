/*
 * Maps numeric level and membership codes to drawable resource ids, falling back to a default when
 * the code is out of range.
 */
package com.telnoren.platform.utils;

import com.telnoren.framework.R;

public class ZbjLevelDrawableTool {

    /**
     * Eleven entries, so levels 0 to 10 map by index; any other level gets the level-0 drawable.
     */
    private static final int[] levels = {R.drawable.lib_framework_zbj_level_0,
            R.drawable.lib_framework_zbj_level_1,
            R.drawable.lib_framework_zbj_level_2,
            R.drawable.lib_framework_zbj_level_3,
            R.drawable.lib_framework_zbj_level_4,
            R.drawable.lib_framework_zbj_level_5,
            R.drawable.lib_framework_zbj_level_6,
            R.drawable.lib_framework_zbj_level_7,
            R.drawable.lib_framework_zbj_level_8,
            R.drawable.lib_framework_zbj_level_9,
            R.drawable.lib_framework_ic_zbj81level};

    /**
     * Indexed by membership code; 0 means no drawable, as at codes 0 and 5. Code 3 gives
     * ico_member_4.
     */
    private static final int[] status = {0, R.drawable.lib_framework_ico_member_2, R.drawable.lib_framework_ico_member_3,
            R.drawable.lib_framework_ico_member_4, R.drawable.lib_framework_ico_member_5, 0, R.drawable.lib_framework_ico_member_6};

    public static int getDrawableByLevel(int level) {
        if (level < 0 || level >= levels.length) {
            return levels[0];
        }
        return levels[level];
    }

    /**
     * Null or out-of-range codes (below 0 or above 6) give 0 instead of throwing.
     */
    public static int getGoldStatus(Integer has_gold_status) {
        if (has_gold_status == null) {
            return 0;
        }
        if (has_gold_status < 0 || has_gold_status >= status.length) {
            return 0;
        }
        return status[has_gold_status];
    }

}
