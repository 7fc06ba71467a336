package com.telnoren.finance.wallet;

// Two nested constant holders: one for dimension resource ids and one for colour resource ids.
public final class R2 {

    /**
     * Each field is a compile-time constant, so javac copies its number into every class that
     * reads it. Changing a value here has no effect on already-compiled callers until they are
     * rebuilt too. The lowercase nested class name means callers write R2.color.name.
     */
    public static final class color {
        /**
         * Ids run one by one from 1720 to 2075 with no gaps or repeats, which makes 356 colour
         * entries. Names are in plain character-code order, and each next name takes the next
         * number. Adding or removing a name therefore shifts every later number by one.
         */
        public static final int _00F6F7FB=1720;
        public static final int _333333=1721;
        public static final int _444860=1722;
        public static final int _484848=1723;
        public static final int _EBEDF0=1724;
        public static final int _F6F7FB=1725;
        public static final int _ededed=1726;
        /**
         * The abc_ group starts right after the underscore names, because lowercase 'a' is the
         * first character above '_' in this ordering.
         */
        public static final int abc_background_cache_hint_selector_material_dark=1727;
        public static final int abc_background_cache_hint_selector_material_light=1728;
        public static final int abc_btn_colored_borderless_text_material=1729;
        public static final int abc_btn_colored_text_material=1730;
        public static final int abc_color_highlight_material=1731;
        public static final int abc_decor_view_status_guard=1732;
        public static final int abc_decor_view_status_guard_light=1733;
        public static final int abc_hint_foreground_material_dark=1734;
        public static final int abc_hint_foreground_material_light=1735;
        public static final int abc_input_method_navigation_guard=1736;
        public static final int abc_primary_text_disable_only_material_dark=1737;
        public static final int abc_primary_text_disable_only_material_light=1738;
        public static final int abc_primary_text_material_dark=1739;
        public static final int abc_primary_text_material_light=1740;
        public static final int abc_search_url_text=1741;
        public static final int abc_search_url_text_normal=1742;
        public static final int abc_search_url_text_pressed=1743;
        public static final int abc_search_url_text_selected=1744;
        public static final int abc_secondary_text_material_dark=1745;
        public static final int abc_secondary_text_material_light=1746;
        public static final int abc_tint_btn_checkable=1747;
        public static final int abc_tint_default=1748;
        public static final int abc_tint_edittext=1749;
        public static final int abc_tint_seek_thumb=1750;
        public static final int abc_tint_spinner=1751;
        public static final int abc_tint_switch_track=1752;
        public static final int accent_material_dark=1753;
        public static final int accent_material_light=1754;
        public static final int action_failed_bg_color=1755;
        public static final int agree_toast_bg_color=1756;
        /**
         * The androidx_ names sort after every abc_ name because "an" compares greater than "ab".
         * They also sort before background_ because 'a' is less than 'b'.
         */
        public static final int androidx_core_ripple_material_light=1757;
        public static final int androidx_core_secondary_text_default_material_light=1758;
        public static final int background_floating_material_dark=1759;
        public static final int background_floating_material_light=1760;
        public static final int background_material_dark=1761;
        public static final int background_material_light=1762;
        public static final int black=1763;
        public static final int black_bg=1764;
        public static final int black_text=1765;
        public static final int blue=1766;
        public static final int bright_foreground_disabled_material_dark=1767;
        public static final int bright_foreground_disabled_material_light=1768;
        public static final int bright_foreground_inverse_material_dark=1769;
        public static final int bright_foreground_inverse_material_light=1770;
        public static final int bright_foreground_material_dark=1771;
        public static final int bright_foreground_material_light=1772;
        public static final int btn_filled_blue_bg_disabled=1773;
        public static final int btn_filled_blue_bg_normal=1774;
        public static final int btn_filled_blue_bg_pressed=1775;
        public static final int btn_ghost_blue_border_disabled=1776;
        public static final int btn_ghost_blue_border_normal=1777;
        public static final int btn_ghost_blue_border_pressed=1778;
        public static final int btn_ghost_blue_text_disabled=1779;
        public static final int btn_ghost_blue_text_normal=1780;
        public static final int btn_ghost_blue_text_pressed=1781;
        public static final int button_bg=1782;
        public static final int button_material_dark=1783;
        public static final int button_material_light=1784;
        public static final int card_cn_gb_text_color=1785;
        public static final int card_cn_info_text_color=1786;
        public static final int card_cn_tips_bg_color=1787;
        public static final int card_cn_tips_text_color=1788;
        public static final int card_cn_title_bar_bg_color=1789;
        public static final int card_cn_white=1790;
        public static final int cardview_dark_background=1791;
        public static final int cardview_light_background=1792;
        public static final int cardview_shadow_end_color=1793;
        public static final int cardview_shadow_start_color=1794;
        public static final int checkbox_themeable_attribute_color=1795;
        public static final int czxing_background_touch_normal=1796;
        public static final int czxing_background_touch_press=1797;
        public static final int czxing_black=1798;
        public static final int czxing_button_normal=1799;
        public static final int czxing_button_press=1800;
        public static final int czxing_color_accent=1801;
        /**
         * czxing_color_primary comes before czxing_color_primaryDark because a name that is a
         * prefix of another sorts first.
         */
        public static final int czxing_color_primary=1802;
        public static final int czxing_color_primaryDark=1803;
        public static final int czxing_line_border=1804;
        public static final int czxing_line_corner=1805;
        public static final int czxing_line_mask=1806;
        public static final int czxing_scan_1=1807;
        public static final int czxing_scan_2=1808;
        public static final int czxing_scan_3=1809;
        public static final int czxing_text_big=1810;
        public static final int czxing_text_normal=1811;
        public static final int dark_gray_bg=1812;
        public static final int dark_gray_line=1813;
        public static final int dark_gray_shadow=1814;
        public static final int dark_gray_text=1815;
        public static final int dark_orange_bg=1816;
        public static final int darker_gray_bg=1817;
        public static final int default_circle_indicator_fill_color=1818;
        public static final int default_circle_indicator_page_color=1819;
        public static final int default_circle_indicator_stroke_color=1820;
        public static final int default_gray_bg=1821;
        public static final int default_gray_text=1822;
        public static final int default_rectangle_indicator_fill_color=1823;
        public static final int default_rectangle_indicator_page_color=1824;
        public static final int default_rectangle_indicator_stroke_color=1825;
        public static final int design_bottom_navigation_shadow_color=1826;
        public static final int design_box_stroke_color=1827;
        /**
         * design_dark_ comes before design_default_ because "dar" compares less than "def". Both
         * groups then list the same set of suffixes.
         */
        public static final int design_dark_default_color_background=1828;
        public static final int design_dark_default_color_error=1829;
        public static final int design_dark_default_color_on_background=1830;
        public static final int design_dark_default_color_on_error=1831;
        public static final int design_dark_default_color_on_primary=1832;
        public static final int design_dark_default_color_on_secondary=1833;
        public static final int design_dark_default_color_on_surface=1834;
        public static final int design_dark_default_color_primary=1835;
        public static final int design_dark_default_color_primary_dark=1836;
        public static final int design_dark_default_color_primary_variant=1837;
        public static final int design_dark_default_color_secondary=1838;
        public static final int design_dark_default_color_secondary_variant=1839;
        public static final int design_dark_default_color_surface=1840;
        public static final int design_default_color_background=1841;
        public static final int design_default_color_error=1842;
        public static final int design_default_color_on_background=1843;
        public static final int design_default_color_on_error=1844;
        public static final int design_default_color_on_primary=1845;
        public static final int design_default_color_on_secondary=1846;
        public static final int design_default_color_on_surface=1847;
        public static final int design_default_color_primary=1848;
        public static final int design_default_color_primary_dark=1849;
        public static final int design_default_color_primary_variant=1850;
        public static final int design_default_color_secondary=1851;
        public static final int design_default_color_secondary_variant=1852;
        public static final int design_default_color_surface=1853;
        public static final int design_error=1854;
        public static final int design_fab_shadow_end_color=1855;
        public static final int design_fab_shadow_mid_color=1856;
        public static final int design_fab_shadow_start_color=1857;
        public static final int design_fab_stroke_end_inner_color=1858;
        public static final int design_fab_stroke_end_outer_color=1859;
        public static final int design_fab_stroke_top_inner_color=1860;
        public static final int design_fab_stroke_top_outer_color=1861;
        public static final int design_icon_tint=1862;
        public static final int design_snackbar_background_color=1863;
        public static final int design_tint_password_toggle=1864;
        public static final int dialog_check_btn_color=1865;
        public static final int dim_foreground_disabled_material_dark=1866;
        public static final int dim_foreground_disabled_material_light=1867;
        public static final int dim_foreground_material_dark=1868;
        public static final int dim_foreground_material_light=1869;
        public static final int error_color_material=1870;
        public static final int error_color_material_dark=1871;
        public static final int error_color_material_light=1872;
        public static final int face_button_bg_252525=1873;
        public static final int face_button_bg_unable_cccccc=1874;
        public static final int face_button_light_text_cccccc=1875;
        public static final int face_button_text_ffffff=1876;
        public static final int face_clock_88ffffff=1877;
        public static final int face_default_bg=1878;
        public static final int face_idcard_bg_f0f0f0=1879;
        public static final int face_idcard_bg_ffffff=1880;
        public static final int face_idcard_side_999999=1881;
        public static final int face_loading=1882;
        public static final int face_message_text2_666666=1883;
        public static final int face_message_text_2cb359=1884;
        public static final int face_message_text_ff4141=1885;
        public static final int face_page_bg_f3f3f3=1886;
        public static final int face_page_bg_f5f5f9=1887;
        public static final int face_page_bg_f8f8f8=1888;
        public static final int face_title_bar_333333=1889;
        public static final int face_title_bar_bg_ffffff=1890;
        public static final int flash_bg_color=1891;
        public static final int foreground_material_dark=1892;
        public static final int foreground_material_light=1893;
        /**
         * gray comes before gray1, which comes before gray_line. A shorter prefix sorts first, and
         * '1' (0x31) is lower than '_' (0x5F).
         */
        public static final int gray=1894;
        public static final int gray1=1895;
        public static final int gray_line=1896;
        public static final int gray_shadow=1897;
        public static final int highlighted_text_material_dark=1898;
        public static final int highlighted_text_material_light=1899;
        public static final int hint_foreground_material_dark=1900;
        public static final int hint_foreground_material_light=1901;
        public static final int idcard_cn_agreement_unchecked_bt_color=1902;
        public static final int idcard_cn_black=1903;
        public static final int idcard_cn_blue=1904;
        public static final int idcard_cn_falsh_page_text_color=1905;
        public static final int idcard_cn_flash_bg_color=1906;
        public static final int idcard_cn_gb_text_color=1907;
        public static final int idcard_cn_info_text_color=1908;
        public static final int idcard_cn_press_color=1909;
        public static final int idcard_cn_tips_bg_color=1910;
        public static final int idcard_cn_tips_text_color=1911;
        public static final int idcard_cn_title_bar_bg_color=1912;
        public static final int idcard_cn_toast_bg_color=1913;
        public static final int idcard_cn_toast_text_color=1914;
        public static final int idcard_cn_upload_btn_bg_color=1915;
        public static final int idcard_cn_white=1916;
        /**
         * image_desc_textcolor and image_desc_textcolor1 hold separate ids, 1917 and 1918. They
         * are two different constants, not two names for one value.
         */
        public static final int image_desc_textcolor=1917;
        public static final int image_desc_textcolor1=1918;
        /**
         * The lib_ names sort before light_ because 'b' is lower than 'g'. The lib_ subgroups then
         * follow the letter after "lib_": f, h, m, p.
         */
        public static final int lib_framework_black_16=1919;
        public static final int lib_framework_black_48=1920;
        public static final int lib_framework_black_87=1921;
        public static final int lib_framework_colorAccent=1922;
        public static final int lib_framework_colorPrimary=1923;
        public static final int lib_framework_colorPrimaryDark=1924;
        public static final int lib_framework_default_circle_indicator_fill_color=1925;
        public static final int lib_framework_default_circle_indicator_page_color=1926;
        public static final int lib_framework_default_circle_indicator_stroke_color=1927;
        public static final int lib_framework_gray=1928;
        public static final int lib_hover_content_menu_divider_color=1929;
        public static final int lib_hover_content_menu_item_title_color=1930;
        public static final int lib_hover_content_menu_title_color=1931;
        public static final int lib_hover_navigator_color=1932;
        public static final int lib_hover_shade_color=1933;
        public static final int lib_multi_tab_listview_gray=1934;
        public static final int lib_multi_tab_listview_light_gray=1935;
        public static final int lib_multi_tab_listview_tab_font_normal=1936;
        public static final int lib_multi_tab_listview_tab_font_selected=1937;
        public static final int lib_photo_selector_black_87_photo_selector=1938;
        public static final int lib_photo_selector_gray_photo_selector=1939;
        public static final int lib_photo_selector_orange_photo_selector=1940;
        public static final int lib_pull_to_refresh_black_48_pull_to_refresh=1941;
        public static final int light_black_text=1942;
        public static final int light_gray_text=1943;
        public static final int link_text_material_dark=1944;
        public static final int link_text_material_light=1945;
        /**
         * The liveness names use mixed case and still sort by character code. livenessExit2...
         * comes before livenessExitLeft... because '2' is lower than 'L'.
         */
        public static final int livenessDetectButtonHighlightBGColor=1946;
        public static final int livenessDetectButtonNormalBGColor=1947;
        public static final int livenessDetectButtonSelectedBGColor=1948;
        public static final int livenessDetectButtonTextColor=1949;
        public static final int livenessExit2HeadlineTextColor=1950;
        public static final int livenessExit2LeftButtonBorderColor=1951;
        public static final int livenessExit2LeftButtonColor=1952;
        public static final int livenessExit2LeftTextColor=1953;
        public static final int livenessExit2MainTextColor=1954;
        public static final int livenessExit2RightButtonColor=1955;
        public static final int livenessExit2RightTextColor=1956;
        public static final int livenessExitLeftPromptColor=1957;
        public static final int livenessExitRightPromptColor=1958;
        public static final int livenessExitTitlePromptColor=1959;
        public static final int livenessGuideReadColor=1960;
        public static final int livenessGuideRemindTextColor=1961;
        public static final int livenessHomeBackgroundColor=1962;
        public static final int livenessHomeProcessBarColor=1963;
        public static final int livenessHomePromptColor=1964;
        public static final int livenessHomeRingColor=1965;
        public static final int livenessHomeUpperInfoTextFontColor=1966;
        public static final int livenessHomeValidationFailProcessBarColor=1967;
        public static final int livenessRetryLeftPromptColor=1968;
        public static final int livenessRetryRightPromptColor=1969;
        public static final int livenessRetryTitlePromptColor=1970;
        public static final int load_bg=1971;
        public static final int material_blue_grey_800=1972;
        public static final int material_blue_grey_900=1973;
        public static final int material_blue_grey_950=1974;
        public static final int material_cursor_color=1975;
        public static final int material_deep_teal_200=1976;
        public static final int material_deep_teal_500=1977;
        /**
         * These suffixes compare as text, not as numbers. So 100, 300, 50, 600 is the correct
         * order here, and grey_50 takes 1980, between grey_300 (1979) and grey_600 (1981).
         */
        public static final int material_grey_100=1978;
        public static final int material_grey_300=1979;
        public static final int material_grey_50=1980;
        public static final int material_grey_600=1981;
        public static final int material_grey_800=1982;
        public static final int material_grey_850=1983;
        public static final int material_grey_900=1984;
        public static final int material_on_background_disabled=1985;
        /**
         * emphasis_high_type comes before emphasis_medium because 'h' is lower than 'm'. The same
         * pattern repeats for on_primary and on_surface below.
         */
        public static final int material_on_background_emphasis_high_type=1986;
        public static final int material_on_background_emphasis_medium=1987;
        public static final int material_on_primary_disabled=1988;
        public static final int material_on_primary_emphasis_high_type=1989;
        public static final int material_on_primary_emphasis_medium=1990;
        public static final int material_on_surface_disabled=1991;
        public static final int material_on_surface_emphasis_high_type=1992;
        public static final int material_on_surface_emphasis_medium=1993;
        public static final int material_on_surface_stroke=1994;
        public static final int material_slider_active_tick_marks_color=1995;
        public static final int material_slider_active_track_color=1996;
        public static final int material_slider_halo_color=1997;
        public static final int material_slider_inactive_tick_marks_color=1998;
        public static final int material_slider_inactive_track_color=1999;
        public static final int material_slider_thumb_color=2000;
        public static final int material_timepicker_button_background=2001;
        public static final int material_timepicker_button_stroke=2002;
        public static final int material_timepicker_clock_text_color=2003;
        public static final int material_timepicker_clockface=2004;
        public static final int material_timepicker_modebutton_tint=2005;
        public static final int meg_card_dialog_bg_color=2006;
        public static final int meg_card_dialog_title_color=2007;
        public static final int megcard_tv_back_h_unpress_color=2008;
        public static final int megcard_tv_back_press_color=2009;
        public static final int megcard_tv_back_unpress_color=2010;
        public static final int megvii_liveness_black=2011;
        public static final int megvii_liveness_button_disable=2012;
        public static final int megvii_liveness_button_normal=2013;
        public static final int megvii_liveness_button_pressed=2014;
        public static final int megvii_liveness_white=2015;
        public static final int mtrl_bottom_nav_colored_item_tint=2016;
        public static final int mtrl_bottom_nav_item_tint=2017;
        public static final int mtrl_btn_bg_color_disabled=2018;
        public static final int mtrl_btn_bg_color_selector=2019;
        public static final int mtrl_btn_ripple_color=2020;
        public static final int mtrl_btn_stroke_color_selector=2021;
        public static final int mtrl_btn_text_btn_bg_color_selector=2022;
        public static final int mtrl_btn_text_btn_ripple_color=2023;
        public static final int mtrl_btn_text_color_disabled=2024;
        public static final int mtrl_btn_text_color_selector=2025;
        public static final int mtrl_btn_transparent_bg_color=2026;
        public static final int mtrl_calendar_item_stroke_color=2027;
        public static final int mtrl_calendar_selected_range=2028;
        public static final int mtrl_card_view_foreground=2029;
        public static final int mtrl_card_view_ripple=2030;
        public static final int mtrl_chip_background_color=2031;
        public static final int mtrl_chip_close_icon_tint=2032;
        public static final int mtrl_chip_ripple_color=2033;
        public static final int mtrl_chip_surface_color=2034;
        public static final int mtrl_chip_text_color=2035;
        public static final int mtrl_choice_chip_background_color=2036;
        public static final int mtrl_choice_chip_ripple_color=2037;
        public static final int mtrl_choice_chip_text_color=2038;
        public static final int mtrl_error=2039;
        public static final int mtrl_fab_bg_color_selector=2040;
        public static final int mtrl_fab_icon_text_color_selector=2041;
        public static final int mtrl_fab_ripple_color=2042;
        public static final int mtrl_filled_background_color=2043;
        public static final int mtrl_filled_icon_tint=2044;
        public static final int mtrl_filled_stroke_color=2045;
        public static final int mtrl_indicator_text_color=2046;
        public static final int mtrl_navigation_bar_colored_item_tint=2047;
        public static final int mtrl_navigation_bar_colored_ripple_color=2048;
        public static final int mtrl_navigation_bar_item_tint=2049;
        public static final int mtrl_navigation_bar_ripple_color=2050;
        public static final int mtrl_navigation_item_background_color=2051;
        public static final int mtrl_navigation_item_icon_tint=2052;
        public static final int mtrl_navigation_item_text_color=2053;
        public static final int mtrl_on_primary_text_btn_text_color_selector=2054;
        public static final int mtrl_on_surface_ripple_color=2055;
        public static final int mtrl_outlined_icon_tint=2056;
        public static final int mtrl_outlined_stroke_color=2057;
        public static final int mtrl_popupmenu_overlay_color=2058;
        public static final int mtrl_scrim_color=2059;
        public static final int mtrl_tabs_colored_ripple_color=2060;
        public static final int mtrl_tabs_icon_color_selector=2061;
        public static final int mtrl_tabs_icon_color_selector_colored=2062;
        public static final int mtrl_tabs_legacy_text_color_selector=2063;
        public static final int mtrl_tabs_ripple_color=2064;
        public static final int mtrl_text_btn_text_color_selector=2065;
        public static final int mtrl_textinput_default_box_stroke_color=2066;
        public static final int mtrl_textinput_disabled_color=2067;
        public static final int mtrl_textinput_filled_box_default_background_color=2068;
        public static final int mtrl_textinput_focused_box_stroke_color=2069;
        public static final int mtrl_textinput_hovered_box_stroke_color=2070;
        public static final int notification_action_color_filter=2071;
        public static final int notification_icon_bg_color=2072;
        public static final int notification_material_background_media_default_color=2073;
        public static final int orange_bg=2074;
        /**
         * orange_price, 2075, is the highest colour id. A name inserted after it in sort order
         * would take 2076.
         */
        public static final int orange_price=2075;
    }

    /**
     * Like color, every field here is a compile-time constant copied into callers at build time,
     * so the same rebuild rule applies. Ids run one by one from 2885 to 2939, which makes 55
     * entries. That range does not overlap the colour range of 1720 to 2075, so no number appears
     * in both classes.
     */
    public static final class dimen {
        /**
         * Names follow the same character-code order as in color. table_ comes before test_ ("ta"
         * is less than "te"), and test_ comes before text_ ("tes" is less than "tex").
         */
        public static final int table_field_text_width=2885;
        public static final int test_mtrl_calendar_day_cornerSize=2886;
        public static final int test_navigation_bar_active_item_max_width=2887;
        public static final int test_navigation_bar_active_item_min_width=2888;
        public static final int test_navigation_bar_active_text_size=2889;
        public static final int test_navigation_bar_elevation=2890;
        public static final int test_navigation_bar_height=2891;
        public static final int test_navigation_bar_icon_size=2892;
        public static final int test_navigation_bar_item_max_width=2893;
        public static final int test_navigation_bar_item_min_width=2894;
        public static final int test_navigation_bar_label_padding=2895;
        public static final int test_navigation_bar_shadow_height=2896;
        public static final int test_navigation_bar_text_size=2897;
        /**
         * text_loading_page_title_size comes before text_margin_image because 'l' is lower than
         * 'm'. text_margin_image comes before text_margin_text because 'i' is lower than 't'.
         */
        public static final int text_loading_page_title_size=2898;
        public static final int text_margin_image=2899;
        public static final int text_margin_text=2900;
        public static final int tips_text_size=2901;
        /**
         * The title_ names order on the letter after "title_": b, h, m, t. So title_hight, 2904,
         * sits between title_bar_textsize and title_margin_top.
         */
        public static final int title_bar_height=2902;
        public static final int title_bar_textsize=2903;
        public static final int title_hight=2904;
        public static final int title_margin_top=2905;
        public static final int title_text_width=2906;
        public static final int tooltip_corner_radius=2907;
        public static final int tooltip_horizontal_padding=2908;
        public static final int tooltip_margin=2909;
        public static final int tooltip_precise_anchor_extra_offset=2910;
        public static final int tooltip_precise_anchor_threshold=2911;
        public static final int tooltip_vertical_padding=2912;
        public static final int tooltip_y_offset_non_touch=2913;
        public static final int tooltip_y_offset_touch=2914;
        /**
         * The ucrop_ names keep the same character-code order. ucrop_default_... comes before
         * ucrop_height_... because 'd' is lower than 'h'.
         */
        public static final int ucrop_default_crop_frame_stoke_width=2915;
        public static final int ucrop_default_crop_grid_stoke_width=2916;
        public static final int ucrop_default_crop_logo_size=2917;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length=2918;
        public static final int ucrop_default_crop_rect_corner_touch_threshold=2919;
        public static final int ucrop_default_crop_rect_min_size=2920;
        public static final int ucrop_height_crop_aspect_ratio_text=2921;
        public static final int ucrop_height_divider_shadow=2922;
        public static final int ucrop_height_horizontal_wheel_progress_line=2923;
        public static final int ucrop_height_wrapper_controls=2924;
        public static final int ucrop_height_wrapper_states=2925;
        public static final int ucrop_margin_horizontal_wheel_progress_line=2926;
        /**
         * The name is used exactly as written. Any caller that refers to it must match this
         * spelling, and it sorts after ucrop_margin_... because 'n' is lower than 't'.
         */
        public static final int ucrop_margit_top_widget_text=2927;
        public static final int ucrop_padding_crop_frame=2928;
        public static final int ucrop_progress_size=2929;
        /**
         * ucrop_size_dot_scale_text_view comes before ucrop_size_wrapper_rotate_button because 'd'
         * is lower than 'w'.
         */
        public static final int ucrop_size_dot_scale_text_view=2930;
        public static final int ucrop_size_wrapper_rotate_button=2931;
        public static final int ucrop_text_size_widget_text=2932;
        /**
         * ucrop_width_horizontal_... comes before ucrop_width_middle_... because 'h' is lower than
         * 'm'.
         */
        public static final int ucrop_width_horizontal_wheel_progress_line=2933;
        public static final int ucrop_width_middle_wheel_progress_line=2934;
        public static final int user_agree_margin_bottom=2935;
        public static final int user_agree_text_margin_left=2936;
        public static final int user_agree_text_size=2937;
        /**
         * The wallet_ entries are last because 'w' sorts after 'u'. wallet_button_small_height
         * comes before _width because 'h' is lower than 'w'.
         */
        public static final int wallet_button_small_height=2938;
        /**
         * wallet_button_small_width, 2939, is the highest id in this class.
         */
        public static final int wallet_button_small_width=2939;
    }
}
