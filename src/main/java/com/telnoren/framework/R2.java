/*
 * Holds fixed int constants, grouped by kind into static nested classes, that other code reads by
 * qualified name such as R2.id.title; there are no methods, no mutable state and no required call
 * order. Every member is a public static final int set from a literal, so it is a compile-time
 * constant and the compiler copies its value into each place that uses it. Values climb from 1 in
 * the first group to 2036 at the end of the last, and no group's range overlaps another's, so a
 * bare number shows which group it came from. The same simple name can appear in several groups
 * and still stand for different numbers, so the group prefix is part of the meaning.
 */
package com.telnoren.framework;

/**
 * Final, so no subclass can add or shadow groups; the nested classes are static, so a constant is
 * reached as R2.anim.fade_in without any instance. Because each field is a constant variable in
 * the Java sense, reading one does not load or initialize its nested class at run time, and it can
 * serve as a switch case label or an annotation element value. The cost of inlining is that
 * changing a number here leaves already compiled callers holding the old value until they are
 * recompiled too.
 */
public final class R2 {
    /**
     * Animation group, holding 1 to 33 in declaration order. Being first, its opening entry holds
     * 1, the lowest value in R2, and no field anywhere in R2 equals 0, so an int left at its
     * default 0 matches none of these constants.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * The btn_ entries (13 to 24) follow every abc_ entry because 'b' sorts after 'a'. Within
         * the group, numbers rise one per line, so the position of a name in this list gives its
         * value: btn_radio_to_on_mtrl_ring_outer_path_animation, the last btn_ line, is 24.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        /**
         * fade_in (25) and abc_fade_in (1) are separate constants with unrelated numbers; dropping
         * or adding a prefix gives a different value, and nothing here maps one to the other.
         */
        public static final int fade_in = 25;
        public static final int fade_out = 26;
        public static final int fragment_fast_out_extra_slow_in = 27;
        public static final int modal_in = 28;
        public static final int modal_out = 29;
        public static final int scale_in = 30;
        public static final int scale_out = 31;
        /**
         * tooltip_enter (32) and abc_tooltip_enter (11) differ in the same way, and this pair
         * closes the group at 33. The next group, array, starts at 34.
         */
        public static final int tooltip_enter = 32;
        public static final int tooltip_exit = 33;
    }

    /**
     * Single-entry group whose one value, 34, sits between anim's last value 33 and attr's first
     * value 35. Even a one-member group takes its own slot in the shared run of numbers.
     */
    public static final class array {
        public static final int permissionNames = 34;
    }

    /**
     * Attribute group, 35 to 393, the longest run before style. Names are ordered by raw character
     * code, not by dictionary rules: capital letters come before lowercase ones and an underscore
     * comes after letters. For example, layout is 208, layoutManager is 209 and layout_anchor is
     * 210, because 'M' has a lower code than '_'.
     */
    public static final class attr {
        /**
         * The eight capitalized Permission entries take 35 through 42, ahead of actionBarDivider
         * at 43, because uppercase letters have lower codes than lowercase ones. Use
         * PermissionBackround exactly as spelled; a differently spelled reference is simply a
         * different identifier and will not compile.
         */
        public static final int PermissionBackround = 35;
        public static final int PermissionBgFilterColor = 36;
        public static final int PermissionButtonBackground = 37;
        public static final int PermissionButtonTextColor = 38;
        public static final int PermissionIconFilterColor = 39;
        public static final int PermissionItemTextColor = 40;
        public static final int PermissionMsgColor = 41;
        public static final int PermissionTitleColor = 42;
        public static final int actionBarDivider = 43;
        public static final int actionBarItemBackground = 44;
        public static final int actionBarPopupTheme = 45;
        public static final int actionBarSize = 46;
        public static final int actionBarSplitStyle = 47;
        public static final int actionBarStyle = 48;
        public static final int actionBarTabBarStyle = 49;
        public static final int actionBarTabStyle = 50;
        public static final int actionBarTabTextStyle = 51;
        public static final int actionBarTheme = 52;
        public static final int actionBarWidgetTheme = 53;
        public static final int actionButtonStyle = 54;
        public static final int actionDropDownStyle = 55;
        public static final int actionLayout = 56;
        public static final int actionMenuTextAppearance = 57;
        public static final int actionMenuTextColor = 58;
        public static final int actionModeBackground = 59;
        public static final int actionModeCloseButtonStyle = 60;
        public static final int actionModeCloseContentDescription = 61;
        public static final int actionModeCloseDrawable = 62;
        public static final int actionModeCopyDrawable = 63;
        public static final int actionModeCutDrawable = 64;
        public static final int actionModeFindDrawable = 65;
        public static final int actionModePasteDrawable = 66;
        public static final int actionModePopupWindowStyle = 67;
        public static final int actionModeSelectAllDrawable = 68;
        public static final int actionModeShareDrawable = 69;
        public static final int actionModeSplitBackground = 70;
        public static final int actionModeStyle = 71;
        public static final int actionModeTheme = 72;
        public static final int actionModeWebSearchDrawable = 73;
        public static final int actionOverflowButtonStyle = 74;
        public static final int actionOverflowMenuStyle = 75;
        public static final int actionProviderClass = 76;
        public static final int actionViewClass = 77;
        public static final int activityChooserViewStyle = 78;
        public static final int alertDialogButtonGroupStyle = 79;
        public static final int alertDialogCenterButtons = 80;
        public static final int alertDialogStyle = 81;
        public static final int alertDialogTheme = 82;
        public static final int allowStacking = 83;
        public static final int alpha = 84;
        public static final int alphabeticModifiers = 85;
        public static final int arrowHeadLength = 86;
        public static final int arrowShaftLength = 87;
        public static final int autoCompleteTextViewStyle = 88;
        public static final int autoSizeMaxTextSize = 89;
        public static final int autoSizeMinTextSize = 90;
        public static final int autoSizePresetSizes = 91;
        public static final int autoSizeStepGranularity = 92;
        public static final int autoSizeTextType = 93;
        /**
         * attr.background (94) and styleable.ActionBar_background (1532) share a word but are
         * unrelated numbers. Nothing in R2 computes one from the other, so code that needs both
         * has to name each one.
         */
        public static final int background = 94;
        public static final int backgroundSplit = 95;
        public static final int backgroundStacked = 96;
        public static final int backgroundTint = 97;
        public static final int backgroundTintMode = 98;
        public static final int barLength = 99;
        public static final int borderlessButtonStyle = 100;
        public static final int buttonBarButtonStyle = 101;
        public static final int buttonBarNegativeButtonStyle = 102;
        public static final int buttonBarNeutralButtonStyle = 103;
        public static final int buttonBarPositiveButtonStyle = 104;
        public static final int buttonBarStyle = 105;
        public static final int buttonCompat = 106;
        public static final int buttonGravity = 107;
        public static final int buttonIconDimen = 108;
        public static final int buttonPanelSideLayout = 109;
        public static final int buttonStyle = 110;
        public static final int buttonStyleSmall = 111;
        public static final int buttonTint = 112;
        /**
         * attr.color is a field while R2.color is a nested class. Java keeps field names and type
         * names apart, so R2.attr.color resolves to 124 and R2.color.accent_material_dark resolves
         * to 431 without conflict.
         */
        public static final int buttonTintMode = 113;
        public static final int centered = 114;
        public static final int checkboxStyle = 115;
        public static final int checkedTextViewStyle = 116;
        public static final int circle_border_color = 117;
        public static final int circle_border_overlay = 118;
        public static final int circle_border_width = 119;
        public static final int closeIcon = 120;
        public static final int closeItemLayout = 121;
        public static final int collapseContentDescription = 122;
        public static final int collapseIcon = 123;
        public static final int color = 124;
        public static final int colorAccent = 125;
        public static final int colorBackgroundFloating = 126;
        public static final int colorButtonNormal = 127;
        public static final int colorControlActivated = 128;
        public static final int colorControlHighlight = 129;
        public static final int colorControlNormal = 130;
        public static final int colorError = 131;
        public static final int colorPrimary = 132;
        public static final int colorPrimaryDark = 133;
        public static final int colorSwitchThumbNormal = 134;
        public static final int commitIcon = 135;
        public static final int contentDescription = 136;
        public static final int contentInsetEnd = 137;
        public static final int contentInsetEndWithActions = 138;
        public static final int contentInsetLeft = 139;
        public static final int contentInsetRight = 140;
        public static final int contentInsetStart = 141;
        public static final int contentInsetStartWithNavigation = 142;
        public static final int controlBackground = 143;
        public static final int coordinatorLayoutStyle = 144;
        public static final int customNavigationLayout = 145;
        public static final int defaultQueryHint = 146;
        public static final int dialogCornerRadius = 147;
        public static final int dialogPreferredPadding = 148;
        public static final int dialogTheme = 149;
        public static final int displayOptions = 150;
        public static final int divider = 151;
        public static final int dividerHorizontal = 152;
        public static final int dividerPadding = 153;
        public static final int dividerVertical = 154;
        public static final int drawableBottomCompat = 155;
        public static final int drawableEndCompat = 156;
        public static final int drawableLeftCompat = 157;
        public static final int drawableRightCompat = 158;
        public static final int drawableSize = 159;
        public static final int drawableStartCompat = 160;
        public static final int drawableTint = 161;
        public static final int drawableTintMode = 162;
        public static final int drawableTopCompat = 163;
        public static final int drawerArrowStyle = 164;
        public static final int dropDownListViewStyle = 165;
        public static final int dropdownListPreferredItemHeight = 166;
        public static final int editTextBackground = 167;
        public static final int editTextColor = 168;
        public static final int editTextStyle = 169;
        public static final int elevation = 170;
        public static final int expandActivityOverflowButtonDrawable = 171;
        public static final int fastScrollEnabled = 172;
        public static final int fastScrollHorizontalThumbDrawable = 173;
        public static final int fastScrollHorizontalTrackDrawable = 174;
        public static final int fastScrollVerticalThumbDrawable = 175;
        public static final int fastScrollVerticalTrackDrawable = 176;
        public static final int fillColor = 177;
        public static final int firstBaselineToTopHeight = 178;
        public static final int font = 179;
        public static final int fontFamily = 180;
        public static final int fontProviderAuthority = 181;
        public static final int fontProviderCerts = 182;
        public static final int fontProviderFetchStrategy = 183;
        public static final int fontProviderFetchTimeout = 184;
        public static final int fontProviderPackage = 185;
        /**
         * attr.icon is 197 and id.icon is 914. The nested class in front is what picks the number,
         * so copying a reference from one group to another without changing the group silently
         * yields a different value.
         */
        public static final int fontProviderQuery = 186;
        public static final int fontProviderSystemFontFamily = 187;
        public static final int fontStyle = 188;
        public static final int fontVariationSettings = 189;
        public static final int fontWeight = 190;
        public static final int gapBetweenBars = 191;
        public static final int goIcon = 192;
        /**
         * attr.height is 193, while styleable has ActionBar_height at 1545 and ActionMode_height
         * at 1566. Three constants share the same last word and have three distinct numbers.
         */
        public static final int height = 193;
        public static final int hideOnContentScroll = 194;
        public static final int homeAsUpIndicator = 195;
        public static final int homeLayout = 196;
        public static final int icon = 197;
        public static final int iconTint = 198;
        public static final int iconTintMode = 199;
        public static final int iconifiedByDefault = 200;
        public static final int imageButtonStyle = 201;
        public static final int indeterminateProgressStyle = 202;
        public static final int initialActivityCount = 203;
        public static final int isLightTheme = 204;
        public static final int itemPadding = 205;
        public static final int keylines = 206;
        public static final int lastBaselineToBottomHeight = 207;
        /**
         * layout here is 208; R2.layout is also a nested class, and styleable.SearchView_layout is
         * 1918. R2.attr.layout and R2.layout are told apart by the same field-versus-type rule
         * noted at attr.color.
         */
        public static final int layout = 208;
        public static final int layoutManager = 209;
        public static final int layout_anchor = 210;
        public static final int layout_anchorGravity = 211;
        public static final int layout_behavior = 212;
        public static final int layout_dodgeInsetEdges = 213;
        public static final int layout_insetEdge = 214;
        public static final int layout_keyline = 215;
        public static final int lineHeight = 216;
        public static final int listChoiceBackgroundIndicator = 217;
        public static final int listChoiceIndicatorMultipleAnimated = 218;
        public static final int listChoiceIndicatorSingleAnimated = 219;
        public static final int listDividerAlertDialog = 220;
        public static final int listItemLayout = 221;
        public static final int listLayout = 222;
        public static final int listMenuViewStyle = 223;
        public static final int listPopupWindowStyle = 224;
        public static final int listPreferredItemHeight = 225;
        public static final int listPreferredItemHeightLarge = 226;
        public static final int listPreferredItemHeightSmall = 227;
        public static final int listPreferredItemPaddingEnd = 228;
        public static final int listPreferredItemPaddingLeft = 229;
        public static final int listPreferredItemPaddingRight = 230;
        public static final int listPreferredItemPaddingStart = 231;
        public static final int logo = 232;
        public static final int logoDescription = 233;
        public static final int maxButtonHeight = 234;
        public static final int measureWithLargestChild = 235;
        public static final int menu = 236;
        public static final int multiChoiceItemLayout = 237;
        public static final int navigationContentDescription = 238;
        public static final int navigationIcon = 239;
        public static final int navigationMode = 240;
        public static final int numericModifiers = 241;
        public static final int overlapAnchor = 242;
        public static final int paddingBottomNoButtons = 243;
        public static final int paddingEnd = 244;
        public static final int paddingStart = 245;
        public static final int paddingTopNoTitle = 246;
        public static final int pageColor = 247;
        public static final int panelBackground = 248;
        public static final int panelMenuListTheme = 249;
        public static final int panelMenuListWidth = 250;
        public static final int popupMenuStyle = 251;
        public static final int popupTheme = 252;
        /**
         * The rec entries run from 264 to 273, in the same order as
         * styleable.RectanglePageIndicator_recCentered through RectanglePageIndicator_recWidth
         * (1885 to 1894, with RectanglePageIndicator_android_background at 1884 before them). The
         * difference between the two numbers is not constant across groups, so code must not turn
         * one into the other by adding an offset.
         */
        public static final int popupWindowStyle = 253;
        public static final int preserveIconSpacing = 254;
        public static final int progressBarPadding = 255;
        public static final int progressBarStyle = 256;
        public static final int queryBackground = 257;
        public static final int queryHint = 258;
        public static final int radioButtonStyle = 259;
        public static final int radius = 260;
        public static final int ratingBarStyle = 261;
        public static final int ratingBarStyleIndicator = 262;
        public static final int ratingBarStyleSmall = 263;
        public static final int recCentered = 264;
        public static final int recFillColor = 265;
        public static final int recHeight = 266;
        public static final int recPageColor = 267;
        public static final int recRadius = 268;
        public static final int recSnap = 269;
        public static final int recSpace = 270;
        public static final int recStrokeColor = 271;
        public static final int recStrokeWidth = 272;
        public static final int recWidth = 273;
        public static final int recyclerViewStyle = 274;
        public static final int reverseLayout = 275;
        public static final int searchHintIcon = 276;
        public static final int searchIcon = 277;
        public static final int searchViewStyle = 278;
        public static final int seekBarStyle = 279;
        public static final int selectableItemBackground = 280;
        public static final int selectableItemBackgroundBorderless = 281;
        public static final int showAsAction = 282;
        public static final int showDividers = 283;
        public static final int showText = 284;
        public static final int showTitle = 285;
        public static final int singleChoiceItemLayout = 286;
        public static final int snap = 287;
        public static final int spanCount = 288;
        public static final int spinBars = 289;
        public static final int spinnerDropDownItemStyle = 290;
        public static final int spinnerStyle = 291;
        public static final int splitTrack = 292;
        public static final int srcCompat = 293;
        public static final int stackFromEnd = 294;
        public static final int state_above_anchor = 295;
        public static final int statusBarBackground = 296;
        public static final int strokeColor = 297;
        public static final int strokeWidth = 298;
        public static final int subMenuArrow = 299;
        public static final int submitBackground = 300;
        public static final int subtitle = 301;
        public static final int subtitleTextAppearance = 302;
        public static final int subtitleTextColor = 303;
        public static final int subtitleTextStyle = 304;
        public static final int suggestionRowLayout = 305;
        public static final int switchMinWidth = 306;
        public static final int switchPadding = 307;
        public static final int switchStyle = 308;
        public static final int switchTextAppearance = 309;
        public static final int textAllCaps = 310;
        /**
         * attr.theme is 322; styleable has View_theme at 2029 and View_android_theme at 2026. Only
         * the group and full name pick the number.
         */
        public static final int textAppearanceLargePopupMenu = 311;
        public static final int textAppearanceListItem = 312;
        public static final int textAppearanceListItemSecondary = 313;
        public static final int textAppearanceListItemSmall = 314;
        public static final int textAppearancePopupMenuHeader = 315;
        public static final int textAppearanceSearchResultSubtitle = 316;
        public static final int textAppearanceSearchResultTitle = 317;
        public static final int textAppearanceSmallPopupMenu = 318;
        public static final int textColorAlertDialogListItem = 319;
        public static final int textColorSearchUrl = 320;
        /**
         * title shows how often a name repeats: attr.title is 332, id.title is 1000,
         * styleable.ActionBar_title is 1559 and styleable.Toolbar_title is 2016. A search for the
         * bare word finds all four, so check the group before editing.
         */
        public static final int textLocale = 321;
        public static final int theme = 322;
        public static final int thickness = 323;
        public static final int thumbTextPadding = 324;
        public static final int thumbTint = 325;
        public static final int thumbTintMode = 326;
        public static final int tickMark = 327;
        public static final int tickMarkTint = 328;
        public static final int tickMarkTintMode = 329;
        public static final int tint = 330;
        public static final int tintMode = 331;
        public static final int title = 332;
        public static final int titleMargin = 333;
        public static final int titleMarginBottom = 334;
        public static final int titleMarginEnd = 335;
        public static final int titleMarginStart = 336;
        public static final int titleMarginTop = 337;
        public static final int titleMargins = 338;
        public static final int titleTextAppearance = 339;
        public static final int titleTextColor = 340;
        public static final int titleTextStyle = 341;
        /**
         * The tl_ entries occupy 342 to 371, thirty values. Styleable has twenty-seven
         * SlidingTabLayout_tl_ entries (1926 to 1952); tl_indicator_anim_duration,
         * tl_indicator_anim_enable and tl_indicator_bounce_enable have no SlidingTabLayout_
         * counterpart there.
         */
        public static final int tl_divider_color = 342;
        public static final int tl_divider_padding = 343;
        public static final int tl_divider_width = 344;
        public static final int tl_indicator_anim_duration = 345;
        public static final int tl_indicator_anim_enable = 346;
        public static final int tl_indicator_bounce_enable = 347;
        public static final int tl_indicator_color = 348;
        public static final int tl_indicator_corner_radius = 349;
        public static final int tl_indicator_gravity = 350;
        public static final int tl_indicator_height = 351;
        public static final int tl_indicator_margin_bottom = 352;
        public static final int tl_indicator_margin_left = 353;
        public static final int tl_indicator_margin_right = 354;
        public static final int tl_indicator_margin_top = 355;
        public static final int tl_indicator_style = 356;
        public static final int tl_indicator_width = 357;
        public static final int tl_indicator_width_equal_title = 358;
        public static final int tl_tab_padding = 359;
        public static final int tl_tab_space_equal = 360;
        public static final int tl_tab_width = 361;
        /**
         * Character order within tl_ puts tl_textAllCaps (362) before tl_textBold (363) because
         * 'A' comes before 'B', and puts tl_textUnselectColor (367) before tl_textsize (368)
         * because uppercase 'U' has a lower code than lowercase 's'.
         */
        public static final int tl_textAllCaps = 362;
        public static final int tl_textBold = 363;
        public static final int tl_textCompoundLeftDrawable = 364;
        public static final int tl_textSelectBold = 365;
        public static final int tl_textSelectColor = 366;
        public static final int tl_textUnselectColor = 367;
        public static final int tl_textsize = 368;
        public static final int tl_underline_color = 369;
        public static final int tl_underline_gravity = 370;
        public static final int tl_underline_height = 371;
        public static final int toolbarNavigationButtonStyle = 372;
        public static final int toolbarStyle = 373;
        public static final int tooltipForegroundColor = 374;
        public static final int tooltipFrameBackground = 375;
        public static final int tooltipText = 376;
        public static final int track = 377;
        public static final int trackTint = 378;
        public static final int trackTintMode = 379;
        /**
         * attr.ttcIndex is 380, while styleable has FontFamilyFont_ttcIndex at 1807 and
         * FontFamilyFont_android_ttcIndex at 1802. The same pattern holds for font, fontStyle,
         * fontWeight and fontVariationSettings.
         */
        public static final int ttcIndex = 380;
        public static final int viewInflaterClass = 381;
        public static final int voiceIcon = 382;
        /**
         * attr.vpiCirclePageIndicatorStyle (383) pairs by name with
         * styleable.ViewPagerIndicator_vpiCirclePageIndicatorStyle (2033), the only member of that
         * styleable prefix.
         */
        public static final int vpiCirclePageIndicatorStyle = 383;
        public static final int windowActionBar = 384;
        public static final int windowActionBarOverlay = 385;
        public static final int windowActionModeOverlay = 386;
        public static final int windowFixedHeightMajor = 387;
        public static final int windowFixedHeightMinor = 388;
        public static final int windowFixedWidthMajor = 389;
        public static final int windowFixedWidthMinor = 390;
        public static final int windowMinWidthMajor = 391;
        public static final int windowMinWidthMinor = 392;
        /**
         * windowNoTitle closes attr at 393; bool begins at 394 with no gap, which is what keeps
         * the ranges of the groups from overlapping.
         */
        public static final int windowNoTitle = 393;
    }

    /**
     * Boolean group, 394 to 404. default_circle_indicator_centered (399) and
     * lib_framework_default_circle_indicator_centered (403) are distinct constants despite the
     * shared tail. The same goes for the two snap entries, 400 and 404.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 394;
        public static final int abc_allow_stacked_button_bar = 395;
        public static final int abc_config_actionMenuItemAllCaps = 396;
        public static final int abc_config_closeDialogWhenTouchOutside = 397;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 398;
        /**
         * The default_circle_ pair (399, 400) and the default_rectangle_ pair (401, 402) sit next
         * to each other because 'c' sorts before 'r'. The lib_framework_ pair comes later because
         * 'l' sorts after 'd'.
         */
        public static final int default_circle_indicator_centered = 399;
        public static final int default_circle_indicator_snap = 400;
        public static final int default_rectangle_indicator_centered = 401;
        public static final int default_rectangle_indicator_snap = 402;
        public static final int lib_framework_default_circle_indicator_centered = 403;
        public static final int lib_framework_default_circle_indicator_snap = 404;
    }

    /**
     * Color group, 405 to 514, declared in character order like the groups before it. The nested
     * class name color matches the field attr.color; see the note there on how the two resolve.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 405;
        public static final int abc_background_cache_hint_selector_material_light = 406;
        public static final int abc_btn_colored_borderless_text_material = 407;
        public static final int abc_btn_colored_text_material = 408;
        public static final int abc_color_highlight_material = 409;
        public static final int abc_decor_view_status_guard = 410;
        public static final int abc_decor_view_status_guard_light = 411;
        public static final int abc_hint_foreground_material_dark = 412;
        public static final int abc_hint_foreground_material_light = 413;
        public static final int abc_input_method_navigation_guard = 414;
        public static final int abc_primary_text_disable_only_material_dark = 415;
        public static final int abc_primary_text_disable_only_material_light = 416;
        public static final int abc_primary_text_material_dark = 417;
        public static final int abc_primary_text_material_light = 418;
        public static final int abc_search_url_text = 419;
        public static final int abc_search_url_text_normal = 420;
        public static final int abc_search_url_text_pressed = 421;
        public static final int abc_search_url_text_selected = 422;
        public static final int abc_secondary_text_material_dark = 423;
        public static final int abc_secondary_text_material_light = 424;
        public static final int abc_tint_btn_checkable = 425;
        public static final int abc_tint_default = 426;
        public static final int abc_tint_edittext = 427;
        public static final int abc_tint_seek_thumb = 428;
        public static final int abc_tint_spinner = 429;
        public static final int abc_tint_switch_track = 430;
        public static final int accent_material_dark = 431;
        public static final int accent_material_light = 432;
        public static final int androidx_core_ripple_material_light = 433;
        public static final int androidx_core_secondary_text_default_material_light = 434;
        public static final int background_floating_material_dark = 435;
        public static final int background_floating_material_light = 436;
        public static final int background_material_dark = 437;
        public static final int background_material_light = 438;
        public static final int bright_foreground_disabled_material_dark = 439;
        public static final int bright_foreground_disabled_material_light = 440;
        public static final int bright_foreground_inverse_material_dark = 441;
        public static final int bright_foreground_inverse_material_light = 442;
        public static final int bright_foreground_material_dark = 443;
        public static final int bright_foreground_material_light = 444;
        public static final int button_material_dark = 445;
        public static final int button_material_light = 446;
        /**
         * Three constants share the idea of a fill color:
         * color.default_circle_indicator_fill_color (447),
         * color.lib_framework_default_circle_indicator_fill_color (470) and attr.fillColor (177).
         * styleable.CirclePageIndicator_fillColor (1761) is a fourth, so none of them can stand in
         * for another.
         */
        public static final int default_circle_indicator_fill_color = 447;
        public static final int default_circle_indicator_page_color = 448;
        public static final int default_circle_indicator_stroke_color = 449;
        public static final int default_rectangle_indicator_fill_color = 450;
        public static final int default_rectangle_indicator_page_color = 451;
        public static final int default_rectangle_indicator_stroke_color = 452;
        public static final int dim_foreground_disabled_material_dark = 453;
        public static final int dim_foreground_disabled_material_light = 454;
        public static final int dim_foreground_material_dark = 455;
        public static final int dim_foreground_material_light = 456;
        public static final int error_color_material = 457;
        public static final int error_color_material_dark = 458;
        public static final int error_color_material_light = 459;
        public static final int foreground_material_dark = 460;
        public static final int foreground_material_light = 461;
        public static final int highlighted_text_material_dark = 462;
        public static final int highlighted_text_material_light = 463;
        /**
         * The three lib_framework_black_ entries take 464, 465 and 466. Their suffixes 16, 48 and
         * 87 have no arithmetic link to those values.
         */
        public static final int lib_framework_black_16 = 464;
        public static final int lib_framework_black_48 = 465;
        public static final int lib_framework_black_87 = 466;
        public static final int lib_framework_colorAccent = 467;
        public static final int lib_framework_colorPrimary = 468;
        public static final int lib_framework_colorPrimaryDark = 469;
        public static final int lib_framework_default_circle_indicator_fill_color = 470;
        public static final int lib_framework_default_circle_indicator_page_color = 471;
        public static final int lib_framework_default_circle_indicator_stroke_color = 472;
        public static final int lib_framework_gray = 473;
        public static final int material_blue_grey_800 = 474;
        public static final int material_blue_grey_900 = 475;
        public static final int material_blue_grey_950 = 476;
        public static final int material_deep_teal_200 = 477;
        public static final int material_deep_teal_500 = 478;
        public static final int material_grey_100 = 479;
        public static final int material_grey_300 = 480;
        /**
         * Suffixes sort as characters, not as numbers: material_grey_100 is 479, _300 is 480, _50
         * is 481 and _600 is 482, because '5' follows '3'. Do not assume a larger suffix means a
         * larger value.
         */
        public static final int material_grey_50 = 481;
        public static final int material_grey_600 = 482;
        public static final int material_grey_800 = 483;
        public static final int material_grey_850 = 484;
        public static final int material_grey_900 = 485;
        public static final int notification_action_color_filter = 486;
        public static final int notification_icon_bg_color = 487;
        public static final int notification_material_background_media_default_color = 488;
        /**
         * The four permission color entries take 489 to 492. permissionBgColorBlue and
         * permissionBgColorGreenLight come first because 'B' in Bg sorts before 'C' in Color.
         */
        public static final int permissionBgColorBlue = 489;
        public static final int permissionBgColorGreenLight = 490;
        public static final int permissionColorGreen = 491;
        public static final int permissionColorWhite = 492;
        public static final int primary_dark_material_dark = 493;
        public static final int primary_dark_material_light = 494;
        public static final int primary_material_dark = 495;
        public static final int primary_material_light = 496;
        public static final int primary_text_default_material_dark = 497;
        public static final int primary_text_default_material_light = 498;
        public static final int primary_text_disabled_material_dark = 499;
        public static final int primary_text_disabled_material_light = 500;
        public static final int ripple_material_dark = 501;
        public static final int ripple_material_light = 502;
        public static final int secondary_text_default_material_dark = 503;
        public static final int secondary_text_default_material_light = 504;
        public static final int secondary_text_disabled_material_dark = 505;
        public static final int secondary_text_disabled_material_light = 506;
        public static final int switch_thumb_disabled_material_dark = 507;
        public static final int switch_thumb_disabled_material_light = 508;
        public static final int switch_thumb_material_dark = 509;
        public static final int switch_thumb_material_light = 510;
        public static final int switch_thumb_normal_material_dark = 511;
        public static final int switch_thumb_normal_material_light = 512;
        public static final int tooltip_background_dark = 513;
        public static final int tooltip_background_light = 514;
    }

    /**
     * Dimension group, 515 to 655. The default_ and lib_framework_default_ indicator entries again
     * repeat names with separate numbers.
     */
    public static final class dimen {
        public static final int abc_action_bar_content_inset_material = 515;
        public static final int abc_action_bar_content_inset_with_nav = 516;
        public static final int abc_action_bar_default_height_material = 517;
        public static final int abc_action_bar_default_padding_end_material = 518;
        public static final int abc_action_bar_default_padding_start_material = 519;
        public static final int abc_action_bar_elevation_material = 520;
        public static final int abc_action_bar_icon_vertical_padding_material = 521;
        public static final int abc_action_bar_overflow_padding_end_material = 522;
        public static final int abc_action_bar_overflow_padding_start_material = 523;
        public static final int abc_action_bar_progress_bar_size = 524;
        public static final int abc_action_bar_stacked_max_height = 525;
        public static final int abc_action_bar_stacked_tab_max_width = 526;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 527;
        public static final int abc_action_bar_subtitle_top_margin_material = 528;
        public static final int abc_action_button_min_height_material = 529;
        public static final int abc_action_button_min_width_material = 530;
        public static final int abc_action_button_min_width_overflow_material = 531;
        public static final int abc_alert_dialog_button_bar_height = 532;
        public static final int abc_alert_dialog_button_dimen = 533;
        public static final int abc_button_inset_horizontal_material = 534;
        public static final int abc_button_inset_vertical_material = 535;
        public static final int abc_button_padding_horizontal_material = 536;
        public static final int abc_button_padding_vertical_material = 537;
        public static final int abc_cascading_menus_min_smallest_width = 538;
        public static final int abc_config_prefDialogWidth = 539;
        public static final int abc_control_corner_material = 540;
        public static final int abc_control_inset_material = 541;
        public static final int abc_control_padding_material = 542;
        public static final int abc_dialog_corner_radius_material = 543;
        public static final int abc_dialog_fixed_height_major = 544;
        public static final int abc_dialog_fixed_height_minor = 545;
        public static final int abc_dialog_fixed_width_major = 546;
        public static final int abc_dialog_fixed_width_minor = 547;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 548;
        public static final int abc_dialog_list_padding_top_no_title = 549;
        public static final int abc_dialog_min_width_major = 550;
        public static final int abc_dialog_min_width_minor = 551;
        public static final int abc_dialog_padding_material = 552;
        public static final int abc_dialog_padding_top_material = 553;
        public static final int abc_dialog_title_divider_material = 554;
        public static final int abc_disabled_alpha_material_dark = 555;
        public static final int abc_disabled_alpha_material_light = 556;
        public static final int abc_dropdownitem_icon_width = 557;
        public static final int abc_dropdownitem_text_padding_left = 558;
        public static final int abc_dropdownitem_text_padding_right = 559;
        public static final int abc_edit_text_inset_bottom_material = 560;
        public static final int abc_edit_text_inset_horizontal_material = 561;
        public static final int abc_edit_text_inset_top_material = 562;
        public static final int abc_floating_window_z = 563;
        public static final int abc_list_item_height_large_material = 564;
        public static final int abc_list_item_height_material = 565;
        public static final int abc_list_item_height_small_material = 566;
        public static final int abc_list_item_padding_horizontal_material = 567;
        public static final int abc_panel_menu_list_width = 568;
        public static final int abc_progress_bar_height_material = 569;
        public static final int abc_search_view_preferred_height = 570;
        public static final int abc_search_view_preferred_width = 571;
        public static final int abc_seekbar_track_background_height_material = 572;
        public static final int abc_seekbar_track_progress_height_material = 573;
        public static final int abc_select_dialog_padding_start_material = 574;
        public static final int abc_star_big = 575;
        public static final int abc_star_medium = 576;
        public static final int abc_star_small = 577;
        public static final int abc_switch_padding = 578;
        /**
         * The body, display and other text_size entries run from 579 to 596. Within each family
         * the digit suffix rises with the value (display_1 is 583, display_4 is 586) only because
         * single digits sort the same as numbers.
         */
        public static final int abc_text_size_body_1_material = 579;
        public static final int abc_text_size_body_2_material = 580;
        public static final int abc_text_size_button_material = 581;
        public static final int abc_text_size_caption_material = 582;
        public static final int abc_text_size_display_1_material = 583;
        public static final int abc_text_size_display_2_material = 584;
        public static final int abc_text_size_display_3_material = 585;
        public static final int abc_text_size_display_4_material = 586;
        public static final int abc_text_size_headline_material = 587;
        public static final int abc_text_size_large_material = 588;
        public static final int abc_text_size_medium_material = 589;
        public static final int abc_text_size_menu_header_material = 590;
        public static final int abc_text_size_menu_material = 591;
        public static final int abc_text_size_small_material = 592;
        public static final int abc_text_size_subhead_material = 593;
        public static final int abc_text_size_subtitle_material_toolbar = 594;
        public static final int abc_text_size_title_material = 595;
        public static final int abc_text_size_title_material_toolbar = 596;
        public static final int compat_button_inset_horizontal_material = 597;
        public static final int compat_button_inset_vertical_material = 598;
        public static final int compat_button_padding_horizontal_material = 599;
        public static final int compat_button_padding_vertical_material = 600;
        public static final int compat_control_corner_material = 601;
        public static final int compat_notification_large_icon_max_height = 602;
        public static final int compat_notification_large_icon_max_width = 603;
        /**
         * Four constants carry a circle-indicator radius name:
         * dimen.default_circle_indicator_radius (604),
         * dimen.lib_framework_default_circle_indicator_radius (627), attr.radius (260) and
         * styleable.CirclePageIndicator_radius (1763).
         */
        public static final int default_circle_indicator_radius = 604;
        public static final int default_circle_indicator_stroke_width = 605;
        public static final int default_rectangle_indicator_height = 606;
        public static final int default_rectangle_indicator_radius = 607;
        public static final int default_rectangle_indicator_space = 608;
        public static final int default_rectangle_indicator_stroke_width = 609;
        public static final int default_rectangle_indicator_width = 610;
        public static final int disabled_alpha_material_dark = 611;
        public static final int disabled_alpha_material_light = 612;
        public static final int fastscroll_default_thickness = 613;
        public static final int fastscroll_margin = 614;
        public static final int fastscroll_minimum_range = 615;
        public static final int highlight_alpha_material_colored = 616;
        public static final int highlight_alpha_material_dark = 617;
        public static final int highlight_alpha_material_light = 618;
        public static final int hint_alpha_material_dark = 619;
        public static final int hint_alpha_material_light = 620;
        public static final int hint_pressed_alpha_material_dark = 621;
        public static final int hint_pressed_alpha_material_light = 622;
        /**
         * The three item_touch_helper_ entries take 623 to 625. Their order comes from the names
         * (max before swipe, and escape_max before escape_velocity), not from any meaning of the
         * values.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 623;
        public static final int item_touch_helper_swipe_escape_max_velocity = 624;
        public static final int item_touch_helper_swipe_escape_velocity = 625;
        public static final int lib_framework_action_bar_height = 626;
        public static final int lib_framework_default_circle_indicator_radius = 627;
        public static final int lib_framework_default_circle_indicator_stroke_width = 628;
        public static final int notification_action_icon_size = 629;
        public static final int notification_action_text_size = 630;
        public static final int notification_big_circle_margin = 631;
        public static final int notification_content_margin_start = 632;
        public static final int notification_large_icon_height = 633;
        public static final int notification_large_icon_width = 634;
        public static final int notification_main_column_padding_top = 635;
        public static final int notification_media_narrow_margin = 636;
        public static final int notification_right_icon_size = 637;
        public static final int notification_right_side_padding_top = 638;
        public static final int notification_small_icon_background_padding = 639;
        public static final int notification_small_icon_size_as_large = 640;
        public static final int notification_subtext_size = 641;
        public static final int notification_top_pad = 642;
        public static final int notification_top_pad_large_text = 643;
        public static final int subtitle_corner_radius = 644;
        public static final int subtitle_outline_width = 645;
        public static final int subtitle_shadow_offset = 646;
        public static final int subtitle_shadow_radius = 647;
        public static final int tooltip_corner_radius = 648;
        public static final int tooltip_horizontal_padding = 649;
        public static final int tooltip_margin = 650;
        public static final int tooltip_precise_anchor_extra_offset = 651;
        public static final int tooltip_precise_anchor_threshold = 652;
        public static final int tooltip_vertical_padding = 653;
        public static final int tooltip_y_offset_non_touch = 654;
        public static final int tooltip_y_offset_touch = 655;
    }

    /**
     * Drawable group, 656 to 816. Numeric-looking suffixes such as abc_btn_check_to_on_mtrl_000
     * (661) and _015 (662) are ordered as text, which here happens to agree with numeric order
     * because they have the same length.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 656;
        public static final int abc_action_bar_item_background_material = 657;
        public static final int abc_btn_borderless_material = 658;
        public static final int abc_btn_check_material = 659;
        public static final int abc_btn_check_material_anim = 660;
        public static final int abc_btn_check_to_on_mtrl_000 = 661;
        public static final int abc_btn_check_to_on_mtrl_015 = 662;
        public static final int abc_btn_colored_material = 663;
        public static final int abc_btn_default_mtrl_shape = 664;
        public static final int abc_btn_radio_material = 665;
        public static final int abc_btn_radio_material_anim = 666;
        public static final int abc_btn_radio_to_on_mtrl_000 = 667;
        public static final int abc_btn_radio_to_on_mtrl_015 = 668;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 669;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 670;
        public static final int abc_cab_background_internal_bg = 671;
        public static final int abc_cab_background_top_material = 672;
        public static final int abc_cab_background_top_mtrl_alpha = 673;
        public static final int abc_control_background_material = 674;
        public static final int abc_dialog_material_background = 675;
        public static final int abc_edit_text_material = 676;
        public static final int abc_ic_ab_back_material = 677;
        public static final int abc_ic_arrow_drop_right_black_24dp = 678;
        public static final int abc_ic_clear_material = 679;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 680;
        public static final int abc_ic_go_search_api_material = 681;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 682;
        public static final int abc_ic_menu_cut_mtrl_alpha = 683;
        public static final int abc_ic_menu_overflow_material = 684;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 685;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 686;
        public static final int abc_ic_menu_share_mtrl_alpha = 687;
        public static final int abc_ic_search_api_material = 688;
        public static final int abc_ic_star_black_16dp = 689;
        public static final int abc_ic_star_black_36dp = 690;
        public static final int abc_ic_star_black_48dp = 691;
        public static final int abc_ic_star_half_black_16dp = 692;
        public static final int abc_ic_star_half_black_36dp = 693;
        public static final int abc_ic_star_half_black_48dp = 694;
        public static final int abc_ic_voice_search_api_material = 695;
        public static final int abc_item_background_holo_dark = 696;
        public static final int abc_item_background_holo_light = 697;
        public static final int abc_list_divider_material = 698;
        public static final int abc_list_divider_mtrl_alpha = 699;
        public static final int abc_list_focused_holo = 700;
        public static final int abc_list_longpressed_holo = 701;
        public static final int abc_list_pressed_holo_dark = 702;
        public static final int abc_list_pressed_holo_light = 703;
        public static final int abc_list_selector_background_transition_holo_dark = 704;
        public static final int abc_list_selector_background_transition_holo_light = 705;
        public static final int abc_list_selector_disabled_holo_dark = 706;
        public static final int abc_list_selector_disabled_holo_light = 707;
        public static final int abc_list_selector_holo_dark = 708;
        public static final int abc_list_selector_holo_light = 709;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 710;
        public static final int abc_popup_background_mtrl_mult = 711;
        public static final int abc_ratingbar_indicator_material = 712;
        public static final int abc_ratingbar_material = 713;
        public static final int abc_ratingbar_small_material = 714;
        public static final int abc_scrubber_control_off_mtrl_alpha = 715;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 716;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 717;
        public static final int abc_scrubber_primary_mtrl_alpha = 718;
        public static final int abc_scrubber_track_mtrl_alpha = 719;
        public static final int abc_seekbar_thumb_material = 720;
        public static final int abc_seekbar_tick_mark_material = 721;
        public static final int abc_seekbar_track_material = 722;
        public static final int abc_spinner_mtrl_am_alpha = 723;
        public static final int abc_spinner_textfield_background_material = 724;
        public static final int abc_star_black_48dp = 725;
        public static final int abc_star_half_black_48dp = 726;
        public static final int abc_switch_thumb_material = 727;
        public static final int abc_switch_track_mtrl_alpha = 728;
        public static final int abc_tab_indicator_material = 729;
        public static final int abc_tab_indicator_mtrl_alpha = 730;
        public static final int abc_text_cursor_material = 731;
        public static final int abc_text_select_handle_left_mtrl = 732;
        public static final int abc_text_select_handle_left_mtrl_dark = 733;
        public static final int abc_text_select_handle_left_mtrl_light = 734;
        public static final int abc_text_select_handle_middle_mtrl = 735;
        public static final int abc_text_select_handle_middle_mtrl_dark = 736;
        public static final int abc_text_select_handle_middle_mtrl_light = 737;
        public static final int abc_text_select_handle_right_mtrl = 738;
        public static final int abc_text_select_handle_right_mtrl_dark = 739;
        public static final int abc_text_select_handle_right_mtrl_light = 740;
        public static final int abc_textfield_activated_mtrl_alpha = 741;
        public static final int abc_textfield_default_mtrl_alpha = 742;
        public static final int abc_textfield_search_activated_mtrl_alpha = 743;
        public static final int abc_textfield_search_default_mtrl_alpha = 744;
        public static final int abc_textfield_search_material = 745;
        public static final int abc_vector_test = 746;
        public static final int btn_checkbox_checked_mtrl = 747;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 748;
        public static final int btn_checkbox_unchecked_mtrl = 749;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 750;
        public static final int btn_radio_off_mtrl = 751;
        public static final int btn_radio_off_to_on_mtrl_animation = 752;
        public static final int btn_radio_on_mtrl = 753;
        public static final int btn_radio_on_to_off_mtrl_animation = 754;
        /**
         * lib_framework_bajie_1 through _4 are 755 to 758, and lib_framework_bajieloading is 759.
         * That is because '_' (code 95) sorts before 'l' (code 108).
         */
        public static final int lib_framework_bajie_1 = 755;
        public static final int lib_framework_bajie_2 = 756;
        public static final int lib_framework_bajie_3 = 757;
        public static final int lib_framework_bajie_4 = 758;
        public static final int lib_framework_bajieloading = 759;
        public static final int lib_framework_common_loading_bg = 760;
        public static final int lib_framework_ic_audio_close = 761;
        public static final int lib_framework_ic_audio_open = 762;
        public static final int lib_framework_ic_service_al = 763;
        public static final int lib_framework_ic_service_ar = 764;
        public static final int lib_framework_ic_star_rate_off = 765;
        public static final int lib_framework_ic_star_rate_on = 766;
        public static final int lib_framework_ic_zbj81level = 767;
        public static final int lib_framework_ico_member_2 = 768;
        public static final int lib_framework_ico_member_3 = 769;
        public static final int lib_framework_ico_member_4 = 770;
        public static final int lib_framework_ico_member_5 = 771;
        public static final int lib_framework_ico_member_6 = 772;
        public static final int lib_framework_service_detail_zallevik = 773;
        public static final int lib_framework_shop_collect_select = 774;
        public static final int lib_framework_shop_collect_selected = 775;
        public static final int lib_framework_yuanjiao3 = 776;
        /**
         * For lib_framework_zbj_level_0 through _9 the value minus 777 equals the suffix, so
         * level_5 is 782. That only works because every suffix is a single digit; see
         * accessibility_custom_action_ in id for a run where it fails.
         */
        public static final int lib_framework_zbj_level_0 = 777;
        public static final int lib_framework_zbj_level_1 = 778;
        public static final int lib_framework_zbj_level_2 = 779;
        public static final int lib_framework_zbj_level_3 = 780;
        public static final int lib_framework_zbj_level_4 = 781;
        public static final int lib_framework_zbj_level_5 = 782;
        public static final int lib_framework_zbj_level_6 = 783;
        public static final int lib_framework_zbj_level_7 = 784;
        public static final int lib_framework_zbj_level_8 = 785;
        public static final int lib_framework_zbj_level_9 = 786;
        public static final int notification_action_background = 787;
        public static final int notification_bg = 788;
        public static final int notification_bg_low = 789;
        public static final int notification_bg_low_normal = 790;
        public static final int notification_bg_low_pressed = 791;
        public static final int notification_bg_normal = 792;
        public static final int notification_bg_normal_pressed = 793;
        public static final int notification_icon_background = 794;
        public static final int notification_template_icon_bg = 795;
        public static final int notification_template_icon_low_bg = 796;
        public static final int notification_tile_bg = 797;
        public static final int notify_panel_notification_icon_bg = 798;
        /**
         * permission_card1 is 799 and the permission_ic_ icons follow at 800 to 808. The shape_
         * entries (809 to 813) and spacer_30 (814) come next, and tooltip_frame_light (816) ends
         * the group.
         */
        public static final int permission_card1 = 799;
        public static final int permission_ic_calendar = 800;
        public static final int permission_ic_camera = 801;
        public static final int permission_ic_contacts = 802;
        public static final int permission_ic_location = 803;
        public static final int permission_ic_micro_phone = 804;
        public static final int permission_ic_phone = 805;
        public static final int permission_ic_sensors = 806;
        public static final int permission_ic_sms = 807;
        public static final int permission_ic_storage = 808;
        public static final int shape_bg_white = 809;
        public static final int shape_btn_blue = 810;
        public static final int shape_btn_border_white = 811;
        public static final int shape_btn_green_light = 812;
        public static final int shape_btn_next = 813;
        public static final int spacer_30 = 814;
        public static final int tooltip_frame_dark = 815;
        public static final int tooltip_frame_light = 816;
    }

    /**
     * Id group, 817 to 1018. The five all-caps names BLOCK, BOTTOM, NORMAL, TOP and TRIANGLE take
     * 817 to 821, ahead of every lowercase name, and are distinct from the lowercase bottom (881),
     * normal (939) and top (1003).
     */
    public static final class id {
        public static final int BLOCK = 817;
        public static final int BOTTOM = 818;
        public static final int NORMAL = 819;
        public static final int TOP = 820;
        public static final int TRIANGLE = 821;
        public static final int accessibility_action_clickable_span = 822;
        /**
         * The thirty-two accessibility_custom_action_ entries are in text order, so value minus
         * 823 is not the suffix. _0 is 823, _1 is 824, _10 is 825 and _19 is 834, then _2 is 835,
         * _3 is 846 and _9 is 854. Code that needs action N must name the field, not compute 823
         * plus N.
         */
        public static final int accessibility_custom_action_0 = 823;
        public static final int accessibility_custom_action_1 = 824;
        public static final int accessibility_custom_action_10 = 825;
        public static final int accessibility_custom_action_11 = 826;
        public static final int accessibility_custom_action_12 = 827;
        public static final int accessibility_custom_action_13 = 828;
        public static final int accessibility_custom_action_14 = 829;
        public static final int accessibility_custom_action_15 = 830;
        public static final int accessibility_custom_action_16 = 831;
        public static final int accessibility_custom_action_17 = 832;
        public static final int accessibility_custom_action_18 = 833;
        public static final int accessibility_custom_action_19 = 834;
        public static final int accessibility_custom_action_2 = 835;
        public static final int accessibility_custom_action_20 = 836;
        public static final int accessibility_custom_action_21 = 837;
        public static final int accessibility_custom_action_22 = 838;
        public static final int accessibility_custom_action_23 = 839;
        public static final int accessibility_custom_action_24 = 840;
        public static final int accessibility_custom_action_25 = 841;
        public static final int accessibility_custom_action_26 = 842;
        public static final int accessibility_custom_action_27 = 843;
        public static final int accessibility_custom_action_28 = 844;
        public static final int accessibility_custom_action_29 = 845;
        public static final int accessibility_custom_action_3 = 846;
        public static final int accessibility_custom_action_30 = 847;
        public static final int accessibility_custom_action_31 = 848;
        public static final int accessibility_custom_action_4 = 849;
        public static final int accessibility_custom_action_5 = 850;
        public static final int accessibility_custom_action_6 = 851;
        public static final int accessibility_custom_action_7 = 852;
        public static final int accessibility_custom_action_8 = 853;
        public static final int accessibility_custom_action_9 = 854;
        /**
         * action0 (855) sorts before action_bar (856) because the digit '0' (code 48) is lower
         * than '_' (code 95).
         */
        public static final int action0 = 855;
        public static final int action_bar = 856;
        public static final int action_bar_activity_content = 857;
        public static final int action_bar_container = 858;
        public static final int action_bar_root = 859;
        public static final int action_bar_spinner = 860;
        public static final int action_bar_subtitle = 861;
        public static final int action_bar_title = 862;
        public static final int action_container = 863;
        public static final int action_context_bar = 864;
        public static final int action_divider = 865;
        public static final int action_image = 866;
        public static final int action_menu_divider = 867;
        public static final int action_menu_presenter = 868;
        public static final int action_mode_bar = 869;
        public static final int action_mode_bar_stub = 870;
        public static final int action_mode_close_button = 871;
        public static final int action_text = 872;
        public static final int actions = 873;
        public static final int activity_chooser_view_content = 874;
        public static final int add = 875;
        public static final int alertTitle = 876;
        public static final int async = 877;
        public static final int attention_tv = 878;
        public static final int blank_heart_img = 879;
        public static final int blocking = 880;
        public static final int bottom = 881;
        public static final int buttonPanel = 882;
        public static final int cancel_action = 883;
        public static final int chat_tv = 884;
        public static final int chat_view = 885;
        public static final int checkbox = 886;
        public static final int checked = 887;
        public static final int chronometer = 888;
        public static final int color_heart_img = 889;
        public static final int content = 890;
        public static final int contentPanel = 891;
        public static final int custom = 892;
        public static final int customPanel = 893;
        public static final int decor_content_parent = 894;
        public static final int default_activity_button = 895;
        public static final int dialog_button = 896;
        public static final int dialog_label = 897;
        public static final int dialog_title = 898;
        public static final int down_line = 899;
        public static final int easyloading_text = 900;
        public static final int edit_query = 901;
        public static final int end = 902;
        public static final int end_padder = 903;
        public static final int expand_activities_button = 904;
        public static final int expanded_menu = 905;
        public static final int forever = 906;
        public static final int fragment_container_view_tag = 907;
        public static final int glide_custom_view_target_tag = 908;
        public static final int goto_settings = 909;
        public static final int group_divider = 910;
        public static final int gvPermission = 911;
        public static final int heart_img_layout = 912;
        public static final int home = 913;
        /**
         * id.icon (914) is followed by icon_group (915) and image (916). It is unrelated to
         * attr.icon at 197.
         */
        public static final int icon = 914;
        public static final int icon_group = 915;
        public static final int image = 916;
        public static final int info = 917;
        public static final int italic = 918;
        public static final int item_touch_helper_previous_elevation = 919;
        public static final int ivStar = 920;
        public static final int iv_bg = 921;
        public static final int left = 922;
        /**
         * This id (924) has the same simple name as
         * style.lib_framework_adapter_enterprise_service_order_list_footer_progress (1527). The
         * same name in two groups means two different numbers.
         */
        public static final int lib_framework_adapter_enterprise_service_order_list_empty_text_view = 923;
        public static final int lib_framework_adapter_enterprise_service_order_list_footer_progress = 924;
        public static final int lib_framework_adapter_enterprise_service_order_list_footer_text_view = 925;
        /**
         * line1 is 926 and line3 is 927. Consecutive values do not mean consecutive suffixes, so
         * the numbers say nothing about what the digits in a name mean.
         */
        public static final int line1 = 926;
        public static final int line3 = 927;
        public static final int listMode = 928;
        public static final int list_item = 929;
        public static final int llRoot = 930;
        public static final int loading_bg = 931;
        public static final int login_insure_cancel = 932;
        public static final int login_insure_ok = 933;
        public static final int media_actions = 934;
        public static final int message = 935;
        public static final int multiply = 936;
        public static final int name = 937;
        public static final int none = 938;
        public static final int normal = 939;
        public static final int notification_background = 940;
        public static final int notification_main_column = 941;
        public static final int notification_main_column_container = 942;
        public static final int off = 943;
        public static final int on = 944;
        public static final int parentPanel = 945;
        public static final int progress_circular = 946;
        public static final int progress_horizontal = 947;
        public static final int radio = 948;
        public static final int right = 949;
        public static final int right_icon = 950;
        public static final int right_side = 951;
        public static final int screen = 952;
        public static final int scrollIndicatorDown = 953;
        public static final int scrollIndicatorUp = 954;
        public static final int scrollView = 955;
        public static final int search_badge = 956;
        public static final int search_bar = 957;
        public static final int search_button = 958;
        public static final int search_close_btn = 959;
        public static final int search_edit_frame = 960;
        public static final int search_go_btn = 961;
        public static final int search_mag_icon = 962;
        public static final int search_plate = 963;
        public static final int search_src_text = 964;
        public static final int search_voice_btn = 965;
        public static final int select_dialog_listview = 966;
        public static final int service_audio = 967;
        public static final int shortcut = 968;
        public static final int show_img = 969;
        public static final int show_rectangle = 970;
        public static final int spacer = 971;
        public static final int special_effects_controller_view_tag = 972;
        public static final int split_action_bar = 973;
        public static final int src_atop = 974;
        public static final int src_in = 975;
        public static final int src_over = 976;
        public static final int start = 977;
        public static final int status_bar_latest_event_content = 978;
        public static final int submenuarrow = 979;
        public static final int submit_area = 980;
        public static final int tabMode = 981;
        public static final int tag_accessibility_actions = 982;
        public static final int tag_accessibility_clickable_spans = 983;
        public static final int tag_accessibility_heading = 984;
        public static final int tag_accessibility_pane_title = 985;
        public static final int tag_on_apply_window_listener = 986;
        public static final int tag_on_receive_content_listener = 987;
        public static final int tag_on_receive_content_mime_types = 988;
        public static final int tag_screen_reader_focusable = 989;
        public static final int tag_state_description = 990;
        public static final int tag_transition_group = 991;
        public static final int tag_unhandled_key_event_manager = 992;
        public static final int tag_unhandled_key_listeners = 993;
        public static final int tag_window_insets_animation_callback = 994;
        /**
         * text is 995 and text2 is 996. The plain name comes first because a shorter string that
         * is a prefix of a longer one sorts before it.
         */
        public static final int text = 995;
        public static final int text2 = 996;
        public static final int textSpacerNoButtons = 997;
        public static final int textSpacerNoTitle = 998;
        public static final int time = 999;
        /**
         * id.title (1000) is one of four title constants; the list is at attr.title.
         */
        public static final int title = 1000;
        public static final int titleDividerNoCustom = 1001;
        public static final int title_template = 1002;
        public static final int top = 1003;
        public static final int topPanel = 1004;
        public static final int tvDesc = 1005;
        public static final int tvTitle = 1006;
        public static final int tv_tab_title = 1007;
        public static final int unchecked = 1008;
        public static final int uniform = 1009;
        public static final int up = 1010;
        public static final int vCircle = 1011;
        /**
         * id.view_service_audio_play (1012) and id.service_audio (967) have neighbors by name in
         * layout.lib_framework_view_service_audio_play (1065), yet each has its own number.
         */
        public static final int view_service_audio_play = 1012;
        public static final int view_service_audio_txt = 1013;
        public static final int view_tree_lifecycle_owner = 1014;
        public static final int view_tree_saved_state_registry_owner = 1015;
        public static final int view_tree_view_model_store_owner = 1016;
        public static final int visible_removing_fragment_view_tag = 1017;
        public static final int wrap_content = 1018;
    }

    /**
     * Integer group, 1019 to 1025. default_circle_indicator_orientation (1023) and
     * lib_framework_default_circle_indicator_orientation (1024) are separate values, and
     * styleable.CirclePageIndicator_android_orientation (1759) is a third.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 1019;
        public static final int abc_config_activityShortDur = 1020;
        public static final int cancel_button_image_alpha = 1021;
        public static final int config_tooltipAnimTime = 1022;
        public static final int default_circle_indicator_orientation = 1023;
        public static final int lib_framework_default_circle_indicator_orientation = 1024;
        public static final int status_bar_notification_info_maxnum = 1025;
    }

    /**
     * Layout group, 1026 to 1086. The nested class shares its name with attr.layout (208); a
     * reference such as R2.layout.tooltip (1086) is a different constant from R2.attr.layout.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 1026;
        public static final int abc_action_bar_up_container = 1027;
        public static final int abc_action_menu_item_layout = 1028;
        public static final int abc_action_menu_layout = 1029;
        public static final int abc_action_mode_bar = 1030;
        public static final int abc_action_mode_close_item_material = 1031;
        public static final int abc_activity_chooser_view = 1032;
        public static final int abc_activity_chooser_view_list_item = 1033;
        public static final int abc_alert_dialog_button_bar_material = 1034;
        public static final int abc_alert_dialog_material = 1035;
        public static final int abc_alert_dialog_title_material = 1036;
        public static final int abc_cascading_menu_item_layout = 1037;
        public static final int abc_dialog_title_material = 1038;
        public static final int abc_expanded_menu_layout = 1039;
        public static final int abc_list_menu_item_checkbox = 1040;
        public static final int abc_list_menu_item_icon = 1041;
        public static final int abc_list_menu_item_layout = 1042;
        public static final int abc_list_menu_item_radio = 1043;
        public static final int abc_popup_menu_header_item_layout = 1044;
        public static final int abc_popup_menu_item_layout = 1045;
        public static final int abc_screen_content_include = 1046;
        public static final int abc_screen_simple = 1047;
        public static final int abc_screen_simple_overlay_action_mode = 1048;
        public static final int abc_screen_toolbar = 1049;
        public static final int abc_search_dropdown_item_icons_2line = 1050;
        public static final int abc_search_view = 1051;
        public static final int abc_select_dialog_material = 1052;
        public static final int abc_tooltip = 1053;
        public static final int custom_dialog = 1054;
        public static final int dialog_request_permission = 1055;
        /**
         * layout.lib_framework_adapter_enterprise_service_order_list_empty (1056) and
         * id.lib_framework_adapter_enterprise_service_order_list_empty_text_view (923) differ both
         * in name and in number, so neither can replace the other.
         */
        public static final int lib_framework_adapter_enterprise_service_order_list_empty = 1056;
        public static final int lib_framework_adapter_enterprise_service_order_list_footer = 1057;
        public static final int lib_framework_alert_dialog = 1058;
        public static final int lib_framework_common_loading = 1059;
        public static final int lib_framework_layout_tab = 1060;
        public static final int lib_framework_loading_progress2 = 1061;
        public static final int lib_framework_view_attention_button = 1062;
        public static final int lib_framework_view_chat_button = 1063;
        public static final int lib_framework_view_like_button = 1064;
        public static final int lib_framework_view_service_audio_play = 1065;
        public static final int notification_action = 1066;
        public static final int notification_action_tombstone = 1067;
        public static final int notification_media_action = 1068;
        public static final int notification_media_cancel_action = 1069;
        public static final int notification_template_big_media = 1070;
        public static final int notification_template_big_media_custom = 1071;
        public static final int notification_template_big_media_narrow = 1072;
        public static final int notification_template_big_media_narrow_custom = 1073;
        public static final int notification_template_custom_big = 1074;
        public static final int notification_template_icon_group = 1075;
        public static final int notification_template_lines_media = 1076;
        public static final int notification_template_media = 1077;
        public static final int notification_template_media_custom = 1078;
        public static final int notification_template_part_chronometer = 1079;
        public static final int notification_template_part_time = 1080;
        /**
         * layout.permission_info_item is 1081 and layout.dialog_request_permission is 1055. In
         * this group, names that start with a shared word are not kept together unless that word
         * is the leading text, so permission_ and dialog_ entries fall far apart.
         */
        public static final int permission_info_item = 1081;
        public static final int select_dialog_item_material = 1082;
        public static final int select_dialog_multichoice_material = 1083;
        public static final int select_dialog_singlechoice_material = 1084;
        public static final int support_simple_spinner_dropdown_item = 1085;
        public static final int tooltip = 1086;
    }

    /**
     * String group, 1087 to 1152. As elsewhere, names with the same word are placed by their full
     * text, so app_name (1126) sits between the abc_ and identifier_ entries.
     */
    public static final class string {
        public static final int abc_action_bar_home_description = 1087;
        public static final int abc_action_bar_up_description = 1088;
        public static final int abc_action_menu_overflow_description = 1089;
        public static final int abc_action_mode_done = 1090;
        public static final int abc_activity_chooser_view_see_all = 1091;
        public static final int abc_activitychooserview_choose_application = 1092;
        public static final int abc_capital_off = 1093;
        public static final int abc_capital_on = 1094;
        public static final int abc_font_family_body_1_material = 1095;
        public static final int abc_font_family_body_2_material = 1096;
        public static final int abc_font_family_button_material = 1097;
        public static final int abc_font_family_caption_material = 1098;
        public static final int abc_font_family_display_1_material = 1099;
        public static final int abc_font_family_display_2_material = 1100;
        public static final int abc_font_family_display_3_material = 1101;
        public static final int abc_font_family_display_4_material = 1102;
        public static final int abc_font_family_headline_material = 1103;
        public static final int abc_font_family_menu_material = 1104;
        public static final int abc_font_family_subhead_material = 1105;
        public static final int abc_font_family_title_material = 1106;
        public static final int abc_menu_alt_shortcut_label = 1107;
        public static final int abc_menu_ctrl_shortcut_label = 1108;
        public static final int abc_menu_delete_shortcut_label = 1109;
        public static final int abc_menu_enter_shortcut_label = 1110;
        public static final int abc_menu_function_shortcut_label = 1111;
        public static final int abc_menu_meta_shortcut_label = 1112;
        public static final int abc_menu_shift_shortcut_label = 1113;
        public static final int abc_menu_space_shortcut_label = 1114;
        public static final int abc_menu_sym_shortcut_label = 1115;
        public static final int abc_prepend_shortcut_label = 1116;
        public static final int abc_search_hint = 1117;
        public static final int abc_searchview_description_clear = 1118;
        public static final int abc_searchview_description_query = 1119;
        public static final int abc_searchview_description_search = 1120;
        public static final int abc_searchview_description_submit = 1121;
        public static final int abc_searchview_description_voice = 1122;
        public static final int abc_shareactionprovider_share_with = 1123;
        public static final int abc_shareactionprovider_share_with_application = 1124;
        public static final int abc_toolbar_collapse_description = 1125;
        public static final int app_name = 1126;
        public static final int identifier_hiad_str_2 = 1127;
        public static final int identifier_hiad_str_3 = 1128;
        public static final int lib_framework_attention_shop = 1129;
        public static final int lib_framework_cancel = 1130;
        public static final int lib_framework_confirm = 1131;
        public static final int lib_framework_have_attention = 1132;
        public static final int lib_framework_life_loading = 1133;
        public static final int lib_framework_pro_order_data_exception_please_try_again = 1134;
        public static final int lib_framework_pro_red_is_not_in_the = 1135;
        public static final int lib_framework_prompt = 1136;
        public static final int lib_framework_sky = 1137;
        /**
         * The permission_ strings take 1138 to 1150, from permission_btn_next to permission_title.
         * Order among them follows the characters after the prefix, so permission_denied (1141)
         * precedes permission_denied_with_naac (1142).
         */
        public static final int permission_btn_next = 1138;
        public static final int permission_camera = 1139;
        public static final int permission_cancel = 1140;
        public static final int permission_denied = 1141;
        public static final int permission_denied_with_naac = 1142;
        public static final int permission_dialog_msg = 1143;
        public static final int permission_dialog_title = 1144;
        public static final int permission_ensure = 1145;
        public static final int permission_go_to_setting = 1146;
        public static final int permission_location = 1147;
        public static final int permission_reject = 1148;
        public static final int permission_storage = 1149;
        public static final int permission_title = 1150;
        /**
         * search_menu_title (1151) and status_bar_notification_info_overflow (1152) end the string
         * group. Style begins at 1153.
         */
        public static final int search_menu_title = 1151;
        public static final int status_bar_notification_info_overflow = 1152;
    }

    /**
     * Style group, 1153 to 1531. Dots cannot appear in Java identifiers, so these names use
     * underscores, and the underscore's position in character order decides where each name lands.
     */
    public static final class style {
        public static final int AlertDialog_AppCompat = 1153;
        public static final int AlertDialog_AppCompat_Light = 1154;
        public static final int Animation_AppCompat_Dialog = 1155;
        public static final int Animation_AppCompat_DropDownUp = 1156;
        public static final int Animation_AppCompat_Tooltip = 1157;
        public static final int Base_AlertDialog_AppCompat = 1158;
        public static final int Base_AlertDialog_AppCompat_Light = 1159;
        public static final int Base_Animation_AppCompat_Dialog = 1160;
        public static final int Base_Animation_AppCompat_DropDownUp = 1161;
        public static final int Base_Animation_AppCompat_Tooltip = 1162;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (1163) comes before
         * Base_DialogWindowTitle_AppCompat (1164) because 'B' sorts before '_'. In the same way,
         * Base_ThemeOverlay_AppCompat (1213) comes before Base_Theme_AppCompat (1220).
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 1163;
        public static final int Base_DialogWindowTitle_AppCompat = 1164;
        public static final int Base_TextAppearance_AppCompat = 1165;
        public static final int Base_TextAppearance_AppCompat_Body1 = 1166;
        public static final int Base_TextAppearance_AppCompat_Body2 = 1167;
        public static final int Base_TextAppearance_AppCompat_Button = 1168;
        public static final int Base_TextAppearance_AppCompat_Caption = 1169;
        public static final int Base_TextAppearance_AppCompat_Display1 = 1170;
        public static final int Base_TextAppearance_AppCompat_Display2 = 1171;
        public static final int Base_TextAppearance_AppCompat_Display3 = 1172;
        public static final int Base_TextAppearance_AppCompat_Display4 = 1173;
        public static final int Base_TextAppearance_AppCompat_Headline = 1174;
        public static final int Base_TextAppearance_AppCompat_Inverse = 1175;
        public static final int Base_TextAppearance_AppCompat_Large = 1176;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 1177;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 1178;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 1179;
        public static final int Base_TextAppearance_AppCompat_Medium = 1180;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 1181;
        public static final int Base_TextAppearance_AppCompat_Menu = 1182;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 1183;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 1184;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 1185;
        public static final int Base_TextAppearance_AppCompat_Small = 1186;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 1187;
        public static final int Base_TextAppearance_AppCompat_Subhead = 1188;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 1189;
        public static final int Base_TextAppearance_AppCompat_Title = 1190;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 1191;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 1192;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 1193;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 1194;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 1195;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 1196;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 1197;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 1198;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 1199;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 1200;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 1201;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 1202;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 1203;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 1204;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 1205;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 1206;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 1207;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 1208;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 1209;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 1210;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 1211;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 1212;
        public static final int Base_ThemeOverlay_AppCompat = 1213;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 1214;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 1215;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 1216;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 1217;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 1218;
        public static final int Base_ThemeOverlay_AppCompat_Light = 1219;
        public static final int Base_Theme_AppCompat = 1220;
        public static final int Base_Theme_AppCompat_CompactMenu = 1221;
        public static final int Base_Theme_AppCompat_Dialog = 1222;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 1223;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 1224;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 1225;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 1226;
        public static final int Base_Theme_AppCompat_Light = 1227;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 1228;
        public static final int Base_Theme_AppCompat_Light_Dialog = 1229;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 1230;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 1231;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 1232;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 1233;
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 1234;
        public static final int Base_V11_Theme_AppCompat_Dialog = 1235;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 1236;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 1237;
        public static final int Base_V12_Widget_AppCompat_EditText = 1238;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 1239;
        public static final int Base_V21_Theme_AppCompat = 1240;
        public static final int Base_V21_Theme_AppCompat_Dialog = 1241;
        public static final int Base_V21_Theme_AppCompat_Light = 1242;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 1243;
        public static final int Base_V22_Theme_AppCompat = 1244;
        public static final int Base_V22_Theme_AppCompat_Light = 1245;
        public static final int Base_V23_Theme_AppCompat = 1246;
        public static final int Base_V23_Theme_AppCompat_Light = 1247;
        public static final int Base_V26_Theme_AppCompat = 1248;
        public static final int Base_V26_Theme_AppCompat_Light = 1249;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 1250;
        public static final int Base_V28_Theme_AppCompat = 1251;
        public static final int Base_V28_Theme_AppCompat_Light = 1252;
        /**
         * Version-like segments also sort as text: Base_V28_Theme_AppCompat_Light is 1252 and
         * Base_V7_ThemeOverlay_AppCompat_Dialog is 1253, after every V2x entry, because '7' sorts
         * after '2'.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 1253;
        public static final int Base_V7_Theme_AppCompat = 1254;
        public static final int Base_V7_Theme_AppCompat_Dialog = 1255;
        public static final int Base_V7_Theme_AppCompat_Light = 1256;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 1257;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 1258;
        public static final int Base_V7_Widget_AppCompat_EditText = 1259;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 1260;
        public static final int Base_Widget_AppCompat_ActionBar = 1261;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 1262;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 1263;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 1264;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 1265;
        public static final int Base_Widget_AppCompat_ActionButton = 1266;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 1267;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 1268;
        public static final int Base_Widget_AppCompat_ActionMode = 1269;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 1270;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 1271;
        public static final int Base_Widget_AppCompat_Button = 1272;
        public static final int Base_Widget_AppCompat_ButtonBar = 1273;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 1274;
        public static final int Base_Widget_AppCompat_Button_Borderless = 1275;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 1276;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 1277;
        public static final int Base_Widget_AppCompat_Button_Colored = 1278;
        public static final int Base_Widget_AppCompat_Button_Small = 1279;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 1280;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 1281;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 1282;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 1283;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 1284;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 1285;
        public static final int Base_Widget_AppCompat_EditText = 1286;
        public static final int Base_Widget_AppCompat_ImageButton = 1287;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 1288;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 1289;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 1290;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 1291;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 1292;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 1293;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 1294;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 1295;
        public static final int Base_Widget_AppCompat_ListMenuView = 1296;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 1297;
        public static final int Base_Widget_AppCompat_ListView = 1298;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 1299;
        public static final int Base_Widget_AppCompat_ListView_Menu = 1300;
        public static final int Base_Widget_AppCompat_PopupMenu = 1301;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 1302;
        public static final int Base_Widget_AppCompat_PopupWindow = 1303;
        public static final int Base_Widget_AppCompat_ProgressBar = 1304;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 1305;
        public static final int Base_Widget_AppCompat_RatingBar = 1306;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 1307;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 1308;
        public static final int Base_Widget_AppCompat_SearchView = 1309;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 1310;
        public static final int Base_Widget_AppCompat_SeekBar = 1311;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 1312;
        public static final int Base_Widget_AppCompat_Spinner = 1313;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 1314;
        public static final int Base_Widget_AppCompat_TextView = 1315;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 1316;
        public static final int Base_Widget_AppCompat_Toolbar = 1317;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 1318;
        public static final int CustomTheme_Dialog = 1319;
        /**
         * The seven Permission styles take 1320 to 1326. PermissionAnimFade, PermissionAnimModal
         * and PermissionAnimScale come before the style variants because 'A' sorts before 'B' and
         * 'D'.
         */
        public static final int PermissionAnimFade = 1320;
        public static final int PermissionAnimModal = 1321;
        public static final int PermissionAnimScale = 1322;
        public static final int PermissionBaseWhiteStyle = 1323;
        public static final int PermissionDefaultBlueStyle = 1324;
        public static final int PermissionDefaultGreenStyle = 1325;
        public static final int PermissionDefaultNormalStyle = 1326;
        public static final int Platform_AppCompat = 1327;
        public static final int Platform_AppCompat_Light = 1328;
        public static final int Platform_ThemeOverlay_AppCompat = 1329;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 1330;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 1331;
        public static final int Platform_V11_AppCompat = 1332;
        public static final int Platform_V11_AppCompat_Light = 1333;
        public static final int Platform_V14_AppCompat = 1334;
        public static final int Platform_V14_AppCompat_Light = 1335;
        public static final int Platform_V21_AppCompat = 1336;
        public static final int Platform_V21_AppCompat_Light = 1337;
        public static final int Platform_V25_AppCompat = 1338;
        public static final int Platform_V25_AppCompat_Light = 1339;
        public static final int Platform_Widget_AppCompat_Spinner = 1340;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 1341;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 1342;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 1343;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 1344;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 1345;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 1346;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 1347;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 1348;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 1349;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 1350;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 1351;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 1352;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 1353;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 1354;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 1355;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 1356;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 1357;
        /**
         * style.TextAppearance_AppCompat (1358) and styleable.TextAppearance_android_fontFamily
         * (1979) start with the same word but belong to different groups and ranges.
         */
        public static final int TextAppearance_AppCompat = 1358;
        public static final int TextAppearance_AppCompat_Body1 = 1359;
        public static final int TextAppearance_AppCompat_Body2 = 1360;
        public static final int TextAppearance_AppCompat_Button = 1361;
        public static final int TextAppearance_AppCompat_Caption = 1362;
        public static final int TextAppearance_AppCompat_Display1 = 1363;
        public static final int TextAppearance_AppCompat_Display2 = 1364;
        public static final int TextAppearance_AppCompat_Display3 = 1365;
        public static final int TextAppearance_AppCompat_Display4 = 1366;
        public static final int TextAppearance_AppCompat_Headline = 1367;
        public static final int TextAppearance_AppCompat_Inverse = 1368;
        public static final int TextAppearance_AppCompat_Large = 1369;
        public static final int TextAppearance_AppCompat_Large_Inverse = 1370;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 1371;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 1372;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 1373;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 1374;
        public static final int TextAppearance_AppCompat_Medium = 1375;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 1376;
        public static final int TextAppearance_AppCompat_Menu = 1377;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 1378;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 1379;
        public static final int TextAppearance_AppCompat_Small = 1380;
        public static final int TextAppearance_AppCompat_Small_Inverse = 1381;
        public static final int TextAppearance_AppCompat_Subhead = 1382;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 1383;
        public static final int TextAppearance_AppCompat_Title = 1384;
        public static final int TextAppearance_AppCompat_Title_Inverse = 1385;
        public static final int TextAppearance_AppCompat_Tooltip = 1386;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 1387;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 1388;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 1389;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 1390;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 1391;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 1392;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 1393;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 1394;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 1395;
        public static final int TextAppearance_AppCompat_Widget_Button = 1396;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 1397;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 1398;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 1399;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 1400;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 1401;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 1402;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 1403;
        public static final int TextAppearance_AppCompat_Widget_Switch = 1404;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 1405;
        public static final int TextAppearance_Compat_Notification = 1406;
        public static final int TextAppearance_Compat_Notification_Info = 1407;
        public static final int TextAppearance_Compat_Notification_Info_Media = 1408;
        public static final int TextAppearance_Compat_Notification_Line2 = 1409;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 1410;
        public static final int TextAppearance_Compat_Notification_Media = 1411;
        public static final int TextAppearance_Compat_Notification_Time = 1412;
        public static final int TextAppearance_Compat_Notification_Time_Media = 1413;
        public static final int TextAppearance_Compat_Notification_Title = 1414;
        public static final int TextAppearance_Compat_Notification_Title_Media = 1415;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 1416;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 1417;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 1418;
        public static final int ThemeOverlay_AppCompat = 1419;
        public static final int ThemeOverlay_AppCompat_ActionBar = 1420;
        public static final int ThemeOverlay_AppCompat_Dark = 1421;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 1422;
        public static final int ThemeOverlay_AppCompat_DayNight = 1423;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 1424;
        public static final int ThemeOverlay_AppCompat_Dialog = 1425;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 1426;
        public static final int ThemeOverlay_AppCompat_Light = 1427;
        public static final int Theme_AppCompat = 1428;
        public static final int Theme_AppCompat_CompactMenu = 1429;
        public static final int Theme_AppCompat_DayNight = 1430;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 1431;
        public static final int Theme_AppCompat_DayNight_Dialog = 1432;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 1433;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 1434;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 1435;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 1436;
        public static final int Theme_AppCompat_Dialog = 1437;
        public static final int Theme_AppCompat_DialogWhenLarge = 1438;
        public static final int Theme_AppCompat_Dialog_Alert = 1439;
        public static final int Theme_AppCompat_Dialog_MinWidth = 1440;
        public static final int Theme_AppCompat_Empty = 1441;
        public static final int Theme_AppCompat_Light = 1442;
        public static final int Theme_AppCompat_Light_DarkActionBar = 1443;
        public static final int Theme_AppCompat_Light_Dialog = 1444;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 1445;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 1446;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 1447;
        public static final int Theme_AppCompat_Light_NoActionBar = 1448;
        public static final int Theme_AppCompat_NoActionBar = 1449;
        public static final int Widget_AppCompat_ActionBar = 1450;
        public static final int Widget_AppCompat_ActionBar_Solid = 1451;
        public static final int Widget_AppCompat_ActionBar_TabBar = 1452;
        public static final int Widget_AppCompat_ActionBar_TabText = 1453;
        public static final int Widget_AppCompat_ActionBar_TabView = 1454;
        public static final int Widget_AppCompat_ActionButton = 1455;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 1456;
        public static final int Widget_AppCompat_ActionButton_Overflow = 1457;
        public static final int Widget_AppCompat_ActionMode = 1458;
        public static final int Widget_AppCompat_ActivityChooserView = 1459;
        public static final int Widget_AppCompat_AutoCompleteTextView = 1460;
        public static final int Widget_AppCompat_Button = 1461;
        public static final int Widget_AppCompat_ButtonBar = 1462;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 1463;
        public static final int Widget_AppCompat_Button_Borderless = 1464;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 1465;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 1466;
        public static final int Widget_AppCompat_Button_Colored = 1467;
        public static final int Widget_AppCompat_Button_Small = 1468;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 1469;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 1470;
        public static final int Widget_AppCompat_CompoundButton_Switch = 1471;
        public static final int Widget_AppCompat_DrawerArrowToggle = 1472;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 1473;
        public static final int Widget_AppCompat_EditText = 1474;
        public static final int Widget_AppCompat_ImageButton = 1475;
        public static final int Widget_AppCompat_Light_ActionBar = 1476;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 1477;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 1478;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 1479;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 1480;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 1481;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 1482;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 1483;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 1484;
        public static final int Widget_AppCompat_Light_ActionButton = 1485;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 1486;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 1487;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 1488;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 1489;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 1490;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 1491;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 1492;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 1493;
        public static final int Widget_AppCompat_Light_PopupMenu = 1494;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 1495;
        public static final int Widget_AppCompat_Light_SearchView = 1496;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 1497;
        public static final int Widget_AppCompat_ListMenuView = 1498;
        public static final int Widget_AppCompat_ListPopupWindow = 1499;
        public static final int Widget_AppCompat_ListView = 1500;
        public static final int Widget_AppCompat_ListView_DropDown = 1501;
        public static final int Widget_AppCompat_ListView_Menu = 1502;
        public static final int Widget_AppCompat_PopupMenu = 1503;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 1504;
        public static final int Widget_AppCompat_PopupWindow = 1505;
        public static final int Widget_AppCompat_ProgressBar = 1506;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 1507;
        public static final int Widget_AppCompat_RatingBar = 1508;
        public static final int Widget_AppCompat_RatingBar_Indicator = 1509;
        public static final int Widget_AppCompat_RatingBar_Small = 1510;
        public static final int Widget_AppCompat_SearchView = 1511;
        public static final int Widget_AppCompat_SearchView_ActionBar = 1512;
        public static final int Widget_AppCompat_SeekBar = 1513;
        public static final int Widget_AppCompat_SeekBar_Discrete = 1514;
        public static final int Widget_AppCompat_Spinner = 1515;
        public static final int Widget_AppCompat_Spinner_DropDown = 1516;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 1517;
        public static final int Widget_AppCompat_Spinner_Underlined = 1518;
        public static final int Widget_AppCompat_TextView = 1519;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 1520;
        public static final int Widget_AppCompat_Toolbar = 1521;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 1522;
        public static final int Widget_Compat_NotificationActionContainer = 1523;
        public static final int Widget_Compat_NotificationActionText = 1524;
        public static final int Widget_Support_CoordinatorLayout = 1525;
        /**
         * Every capitalized style name comes before the lowercase ones, so
         * Widget_Support_CoordinatorLayout (1525) is followed by
         * lib_framework_AppCompat_ProgressBar (1526). notAnimation (1531) is the last style value.
         */
        public static final int lib_framework_AppCompat_ProgressBar = 1526;
        public static final int lib_framework_adapter_enterprise_service_order_list_footer_progress = 1527;
        public static final int lib_framework_dialog = 1528;
        public static final int lib_framework_style_default_line01 = 1529;
        public static final int lib_framework_style_setting_title1 = 1530;
        public static final int notAnimation = 1531;
    }

    /**
     * Styleable group, holding each value from 1532 to 2036 exactly once, but here declaration
     * order and numeric order part ways. Names are declared in plain character order of the whole
     * name, while numbers go prefix by prefix, and a prefix's own entries come before those of a
     * longer prefix that extends it. So unlike the other groups, position in this list does not
     * predict a value.
     */
    public static final class styleable {
        /**
         * Declared first but valued 1561, right after ActionBar_titleTextStyle (1560). All
         * ActionBar_ entries (1532 to 1560) are numbered before the ActionBarLayout_ entry, even
         * though 'L' sorts before '_' in the declarations.
         */
        public static final int ActionBarLayout_android_layout_gravity = 1561;
        public static final int ActionBar_background = 1532;
        public static final int ActionBar_backgroundSplit = 1533;
        public static final int ActionBar_backgroundStacked = 1534;
        public static final int ActionBar_contentInsetEnd = 1535;
        public static final int ActionBar_contentInsetEndWithActions = 1536;
        public static final int ActionBar_contentInsetLeft = 1537;
        public static final int ActionBar_contentInsetRight = 1538;
        public static final int ActionBar_contentInsetStart = 1539;
        public static final int ActionBar_contentInsetStartWithNavigation = 1540;
        public static final int ActionBar_customNavigationLayout = 1541;
        public static final int ActionBar_displayOptions = 1542;
        public static final int ActionBar_divider = 1543;
        public static final int ActionBar_elevation = 1544;
        public static final int ActionBar_height = 1545;
        public static final int ActionBar_hideOnContentScroll = 1546;
        public static final int ActionBar_homeAsUpIndicator = 1547;
        public static final int ActionBar_homeLayout = 1548;
        public static final int ActionBar_icon = 1549;
        public static final int ActionBar_indeterminateProgressStyle = 1550;
        public static final int ActionBar_itemPadding = 1551;
        public static final int ActionBar_logo = 1552;
        public static final int ActionBar_navigationMode = 1553;
        public static final int ActionBar_popupTheme = 1554;
        public static final int ActionBar_progressBarPadding = 1555;
        public static final int ActionBar_progressBarStyle = 1556;
        public static final int ActionBar_subtitle = 1557;
        public static final int ActionBar_subtitleTextStyle = 1558;
        public static final int ActionBar_title = 1559;
        public static final int ActionBar_titleTextStyle = 1560;
        /**
         * ActionMenuItemView_android_minWidth (1562) follows the ActionBarLayout_ value, so once
         * both ActionBar prefixes are done the numbering goes back to declaration order.
         */
        public static final int ActionMenuItemView_android_minWidth = 1562;
        public static final int ActionMode_background = 1563;
        public static final int ActionMode_backgroundSplit = 1564;
        public static final int ActionMode_closeItemLayout = 1565;
        public static final int ActionMode_height = 1566;
        public static final int ActionMode_subtitleTextStyle = 1567;
        public static final int ActionMode_titleTextStyle = 1568;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 1569;
        public static final int ActivityChooserView_initialActivityCount = 1570;
        public static final int AlertDialog_android_layout = 1571;
        public static final int AlertDialog_buttonIconDimen = 1572;
        public static final int AlertDialog_buttonPanelSideLayout = 1573;
        public static final int AlertDialog_listItemLayout = 1574;
        public static final int AlertDialog_listLayout = 1575;
        public static final int AlertDialog_multiChoiceItemLayout = 1576;
        public static final int AlertDialog_showTitle = 1577;
        public static final int AlertDialog_singleChoiceItemLayout = 1578;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 1579;
        public static final int AnimatedStateListDrawableCompat_android_dither = 1580;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 1581;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 1582;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 1583;
        public static final int AnimatedStateListDrawableCompat_android_visible = 1584;
        public static final int AnimatedStateListDrawableItem_android_drawable = 1585;
        public static final int AnimatedStateListDrawableItem_android_id = 1586;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 1587;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 1588;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 1589;
        public static final int AnimatedStateListDrawableTransition_android_toId = 1590;
        public static final int AppCompatImageView_android_src = 1591;
        public static final int AppCompatImageView_srcCompat = 1592;
        public static final int AppCompatImageView_tint = 1593;
        public static final int AppCompatImageView_tintMode = 1594;
        public static final int AppCompatSeekBar_android_thumb = 1595;
        public static final int AppCompatSeekBar_tickMark = 1596;
        public static final int AppCompatSeekBar_tickMarkTint = 1597;
        public static final int AppCompatSeekBar_tickMarkTintMode = 1598;
        public static final int AppCompatTextHelper_android_drawableBottom = 1599;
        public static final int AppCompatTextHelper_android_drawableEnd = 1600;
        public static final int AppCompatTextHelper_android_drawableLeft = 1601;
        public static final int AppCompatTextHelper_android_drawableRight = 1602;
        public static final int AppCompatTextHelper_android_drawableStart = 1603;
        public static final int AppCompatTextHelper_android_drawableTop = 1604;
        public static final int AppCompatTextHelper_android_textAppearance = 1605;
        public static final int AppCompatTextView_android_textAppearance = 1606;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 1607;
        public static final int AppCompatTextView_autoSizeMinTextSize = 1608;
        public static final int AppCompatTextView_autoSizePresetSizes = 1609;
        public static final int AppCompatTextView_autoSizeStepGranularity = 1610;
        public static final int AppCompatTextView_autoSizeTextType = 1611;
        public static final int AppCompatTextView_drawableBottomCompat = 1612;
        public static final int AppCompatTextView_drawableEndCompat = 1613;
        public static final int AppCompatTextView_drawableLeftCompat = 1614;
        public static final int AppCompatTextView_drawableRightCompat = 1615;
        public static final int AppCompatTextView_drawableStartCompat = 1616;
        public static final int AppCompatTextView_drawableTint = 1617;
        public static final int AppCompatTextView_drawableTintMode = 1618;
        public static final int AppCompatTextView_drawableTopCompat = 1619;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 1620;
        public static final int AppCompatTextView_fontFamily = 1621;
        public static final int AppCompatTextView_fontVariationSettings = 1622;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 1623;
        public static final int AppCompatTextView_lineHeight = 1624;
        public static final int AppCompatTextView_textAllCaps = 1625;
        public static final int AppCompatTextView_textLocale = 1626;
        public static final int AppCompatTheme_actionBarDivider = 1627;
        public static final int AppCompatTheme_actionBarItemBackground = 1628;
        public static final int AppCompatTheme_actionBarPopupTheme = 1629;
        public static final int AppCompatTheme_actionBarSize = 1630;
        public static final int AppCompatTheme_actionBarSplitStyle = 1631;
        public static final int AppCompatTheme_actionBarStyle = 1632;
        public static final int AppCompatTheme_actionBarTabBarStyle = 1633;
        public static final int AppCompatTheme_actionBarTabStyle = 1634;
        public static final int AppCompatTheme_actionBarTabTextStyle = 1635;
        public static final int AppCompatTheme_actionBarTheme = 1636;
        public static final int AppCompatTheme_actionBarWidgetTheme = 1637;
        public static final int AppCompatTheme_actionButtonStyle = 1638;
        public static final int AppCompatTheme_actionDropDownStyle = 1639;
        public static final int AppCompatTheme_actionMenuTextAppearance = 1640;
        public static final int AppCompatTheme_actionMenuTextColor = 1641;
        public static final int AppCompatTheme_actionModeBackground = 1642;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 1643;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 1644;
        public static final int AppCompatTheme_actionModeCloseDrawable = 1645;
        public static final int AppCompatTheme_actionModeCopyDrawable = 1646;
        public static final int AppCompatTheme_actionModeCutDrawable = 1647;
        public static final int AppCompatTheme_actionModeFindDrawable = 1648;
        public static final int AppCompatTheme_actionModePasteDrawable = 1649;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 1650;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 1651;
        public static final int AppCompatTheme_actionModeShareDrawable = 1652;
        public static final int AppCompatTheme_actionModeSplitBackground = 1653;
        public static final int AppCompatTheme_actionModeStyle = 1654;
        public static final int AppCompatTheme_actionModeTheme = 1655;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 1656;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 1657;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 1658;
        public static final int AppCompatTheme_activityChooserViewStyle = 1659;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 1660;
        public static final int AppCompatTheme_alertDialogCenterButtons = 1661;
        public static final int AppCompatTheme_alertDialogStyle = 1662;
        public static final int AppCompatTheme_alertDialogTheme = 1663;
        /**
         * Within a prefix, android_ names are ordered by full text with everything else, so
         * AppCompatTheme_android_windowAnimationStyle (1664) falls between
         * AppCompatTheme_alertDialogTheme (1663) and AppCompatTheme_autoCompleteTextViewStyle
         * (1666).
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 1664;
        public static final int AppCompatTheme_android_windowIsFloating = 1665;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 1666;
        public static final int AppCompatTheme_borderlessButtonStyle = 1667;
        public static final int AppCompatTheme_buttonBarButtonStyle = 1668;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 1669;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 1670;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 1671;
        public static final int AppCompatTheme_buttonBarStyle = 1672;
        public static final int AppCompatTheme_buttonStyle = 1673;
        public static final int AppCompatTheme_buttonStyleSmall = 1674;
        public static final int AppCompatTheme_checkboxStyle = 1675;
        public static final int AppCompatTheme_checkedTextViewStyle = 1676;
        public static final int AppCompatTheme_colorAccent = 1677;
        public static final int AppCompatTheme_colorBackgroundFloating = 1678;
        public static final int AppCompatTheme_colorButtonNormal = 1679;
        public static final int AppCompatTheme_colorControlActivated = 1680;
        public static final int AppCompatTheme_colorControlHighlight = 1681;
        public static final int AppCompatTheme_colorControlNormal = 1682;
        public static final int AppCompatTheme_colorError = 1683;
        public static final int AppCompatTheme_colorPrimary = 1684;
        public static final int AppCompatTheme_colorPrimaryDark = 1685;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 1686;
        public static final int AppCompatTheme_controlBackground = 1687;
        public static final int AppCompatTheme_dialogCornerRadius = 1688;
        public static final int AppCompatTheme_dialogPreferredPadding = 1689;
        public static final int AppCompatTheme_dialogTheme = 1690;
        public static final int AppCompatTheme_dividerHorizontal = 1691;
        public static final int AppCompatTheme_dividerVertical = 1692;
        public static final int AppCompatTheme_dropDownListViewStyle = 1693;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 1694;
        public static final int AppCompatTheme_editTextBackground = 1695;
        public static final int AppCompatTheme_editTextColor = 1696;
        public static final int AppCompatTheme_editTextStyle = 1697;
        public static final int AppCompatTheme_homeAsUpIndicator = 1698;
        public static final int AppCompatTheme_imageButtonStyle = 1699;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 1700;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 1701;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 1702;
        public static final int AppCompatTheme_listDividerAlertDialog = 1703;
        public static final int AppCompatTheme_listMenuViewStyle = 1704;
        public static final int AppCompatTheme_listPopupWindowStyle = 1705;
        public static final int AppCompatTheme_listPreferredItemHeight = 1706;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 1707;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 1708;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 1709;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 1710;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 1711;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 1712;
        public static final int AppCompatTheme_panelBackground = 1713;
        public static final int AppCompatTheme_panelMenuListTheme = 1714;
        public static final int AppCompatTheme_panelMenuListWidth = 1715;
        public static final int AppCompatTheme_popupMenuStyle = 1716;
        public static final int AppCompatTheme_popupWindowStyle = 1717;
        public static final int AppCompatTheme_radioButtonStyle = 1718;
        public static final int AppCompatTheme_ratingBarStyle = 1719;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 1720;
        public static final int AppCompatTheme_ratingBarStyleSmall = 1721;
        public static final int AppCompatTheme_searchViewStyle = 1722;
        public static final int AppCompatTheme_seekBarStyle = 1723;
        public static final int AppCompatTheme_selectableItemBackground = 1724;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 1725;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 1726;
        public static final int AppCompatTheme_spinnerStyle = 1727;
        public static final int AppCompatTheme_switchStyle = 1728;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 1729;
        public static final int AppCompatTheme_textAppearanceListItem = 1730;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 1731;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 1732;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 1733;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 1734;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 1735;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 1736;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 1737;
        public static final int AppCompatTheme_textColorSearchUrl = 1738;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 1739;
        public static final int AppCompatTheme_toolbarStyle = 1740;
        public static final int AppCompatTheme_tooltipForegroundColor = 1741;
        public static final int AppCompatTheme_tooltipFrameBackground = 1742;
        public static final int AppCompatTheme_viewInflaterClass = 1743;
        public static final int AppCompatTheme_windowActionBar = 1744;
        public static final int AppCompatTheme_windowActionBarOverlay = 1745;
        public static final int AppCompatTheme_windowActionModeOverlay = 1746;
        public static final int AppCompatTheme_windowFixedHeightMajor = 1747;
        public static final int AppCompatTheme_windowFixedHeightMinor = 1748;
        public static final int AppCompatTheme_windowFixedWidthMajor = 1749;
        public static final int AppCompatTheme_windowFixedWidthMinor = 1750;
        public static final int AppCompatTheme_windowMinWidthMajor = 1751;
        public static final int AppCompatTheme_windowMinWidthMinor = 1752;
        public static final int AppCompatTheme_windowNoTitle = 1753;
        public static final int ButtonBarLayout_allowStacking = 1754;
        public static final int CircleImageView_circle_border_color = 1755;
        public static final int CircleImageView_circle_border_overlay = 1756;
        public static final int CircleImageView_circle_border_width = 1757;
        public static final int CirclePageIndicator_android_background = 1758;
        public static final int CirclePageIndicator_android_orientation = 1759;
        public static final int CirclePageIndicator_centered = 1760;
        public static final int CirclePageIndicator_fillColor = 1761;
        public static final int CirclePageIndicator_pageColor = 1762;
        public static final int CirclePageIndicator_radius = 1763;
        public static final int CirclePageIndicator_snap = 1764;
        public static final int CirclePageIndicator_strokeColor = 1765;
        public static final int CirclePageIndicator_strokeWidth = 1766;
        /**
         * ColorStateListItem_alpha (1767) and ColorStateListItem_android_alpha (1768) are two
         * different constants next to each other. One letter of difference in the name means a
         * different number.
         */
        public static final int ColorStateListItem_alpha = 1767;
        public static final int ColorStateListItem_android_alpha = 1768;
        public static final int ColorStateListItem_android_color = 1769;
        public static final int CompoundButton_android_button = 1770;
        public static final int CompoundButton_buttonCompat = 1771;
        public static final int CompoundButton_buttonTint = 1772;
        public static final int CompoundButton_buttonTintMode = 1773;
        /**
         * The CoordinatorLayout_Layout_ entries are declared first but hold 1776 to 1782.
         * CoordinatorLayout_keylines (1774) and CoordinatorLayout_statusBarBackground (1775),
         * declared after them, get the lower values because the shorter prefix is numbered first.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 1776;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1777;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 1778;
        public static final int CoordinatorLayout_Layout_layout_behavior = 1779;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 1780;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 1781;
        public static final int CoordinatorLayout_Layout_layout_keyline = 1782;
        public static final int CoordinatorLayout_keylines = 1774;
        public static final int CoordinatorLayout_statusBarBackground = 1775;
        public static final int DrawerArrowToggle_arrowHeadLength = 1783;
        public static final int DrawerArrowToggle_arrowShaftLength = 1784;
        public static final int DrawerArrowToggle_barLength = 1785;
        public static final int DrawerArrowToggle_color = 1786;
        public static final int DrawerArrowToggle_drawableSize = 1787;
        public static final int DrawerArrowToggle_gapBetweenBars = 1788;
        public static final int DrawerArrowToggle_spinBars = 1789;
        public static final int DrawerArrowToggle_thickness = 1790;
        /**
         * FontFamilyFont_ entries (1798 to 1807) are declared before FontFamily_ entries (1791 to
         * 1797) yet numbered after them. FontFamilyFont_android_font is 1798, the first value
         * after FontFamily_fontProviderSystemFontFamily.
         */
        public static final int FontFamilyFont_android_font = 1798;
        public static final int FontFamilyFont_android_fontStyle = 1799;
        public static final int FontFamilyFont_android_fontVariationSettings = 1800;
        public static final int FontFamilyFont_android_fontWeight = 1801;
        public static final int FontFamilyFont_android_ttcIndex = 1802;
        public static final int FontFamilyFont_font = 1803;
        public static final int FontFamilyFont_fontStyle = 1804;
        public static final int FontFamilyFont_fontVariationSettings = 1805;
        public static final int FontFamilyFont_fontWeight = 1806;
        public static final int FontFamilyFont_ttcIndex = 1807;
        public static final int FontFamily_fontProviderAuthority = 1791;
        public static final int FontFamily_fontProviderCerts = 1792;
        public static final int FontFamily_fontProviderFetchStrategy = 1793;
        public static final int FontFamily_fontProviderFetchTimeout = 1794;
        public static final int FontFamily_fontProviderPackage = 1795;
        public static final int FontFamily_fontProviderQuery = 1796;
        public static final int FontFamily_fontProviderSystemFontFamily = 1797;
        /**
         * FragmentContainerView_android_name (1811) and _tag (1812) are declared before
         * Fragment_android_id, _name and _tag (1808 to 1810) but numbered after them, by the same
         * prefix rule.
         */
        public static final int FragmentContainerView_android_name = 1811;
        public static final int FragmentContainerView_android_tag = 1812;
        public static final int Fragment_android_id = 1808;
        public static final int Fragment_android_name = 1809;
        public static final int Fragment_android_tag = 1810;
        /**
         * GradientColorItem_ (1825, 1826) is numbered after the twelve GradientColor_ entries
         * (1813 to 1824), though declared above them.
         */
        public static final int GradientColorItem_android_color = 1825;
        public static final int GradientColorItem_android_offset = 1826;
        public static final int GradientColor_android_centerColor = 1813;
        public static final int GradientColor_android_centerX = 1814;
        public static final int GradientColor_android_centerY = 1815;
        public static final int GradientColor_android_endColor = 1816;
        public static final int GradientColor_android_endX = 1817;
        public static final int GradientColor_android_endY = 1818;
        public static final int GradientColor_android_gradientRadius = 1819;
        public static final int GradientColor_android_startColor = 1820;
        public static final int GradientColor_android_startX = 1821;
        public static final int GradientColor_android_startY = 1822;
        public static final int GradientColor_android_tileMode = 1823;
        public static final int GradientColor_android_type = 1824;
        /**
         * The LinearLayoutCompat_Layout_ entries (1836 to 1839) are numbered after the
         * LinearLayoutCompat_ entries (1827 to 1835) that are declared below them.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 1836;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 1837;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 1838;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 1839;
        public static final int LinearLayoutCompat_android_baselineAligned = 1827;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 1828;
        public static final int LinearLayoutCompat_android_gravity = 1829;
        public static final int LinearLayoutCompat_android_orientation = 1830;
        public static final int LinearLayoutCompat_android_weightSum = 1831;
        public static final int LinearLayoutCompat_divider = 1832;
        public static final int LinearLayoutCompat_dividerPadding = 1833;
        public static final int LinearLayoutCompat_measureWithLargestChild = 1834;
        public static final int LinearLayoutCompat_showDividers = 1835;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 1840;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 1841;
        public static final int MenuGroup_android_checkableBehavior = 1842;
        public static final int MenuGroup_android_enabled = 1843;
        public static final int MenuGroup_android_id = 1844;
        public static final int MenuGroup_android_menuCategory = 1845;
        public static final int MenuGroup_android_orderInCategory = 1846;
        public static final int MenuGroup_android_visible = 1847;
        public static final int MenuItem_actionLayout = 1848;
        public static final int MenuItem_actionProviderClass = 1849;
        public static final int MenuItem_actionViewClass = 1850;
        public static final int MenuItem_alphabeticModifiers = 1851;
        public static final int MenuItem_android_alphabeticShortcut = 1852;
        public static final int MenuItem_android_checkable = 1853;
        public static final int MenuItem_android_checked = 1854;
        public static final int MenuItem_android_enabled = 1855;
        public static final int MenuItem_android_icon = 1856;
        public static final int MenuItem_android_id = 1857;
        public static final int MenuItem_android_menuCategory = 1858;
        public static final int MenuItem_android_numericShortcut = 1859;
        public static final int MenuItem_android_onClick = 1860;
        public static final int MenuItem_android_orderInCategory = 1861;
        public static final int MenuItem_android_title = 1862;
        public static final int MenuItem_android_titleCondensed = 1863;
        public static final int MenuItem_android_visible = 1864;
        public static final int MenuItem_contentDescription = 1865;
        public static final int MenuItem_iconTint = 1866;
        public static final int MenuItem_iconTintMode = 1867;
        public static final int MenuItem_numericModifiers = 1868;
        public static final int MenuItem_showAsAction = 1869;
        public static final int MenuItem_tooltipText = 1870;
        public static final int MenuView_android_headerBackground = 1871;
        public static final int MenuView_android_horizontalDivider = 1872;
        public static final int MenuView_android_itemBackground = 1873;
        public static final int MenuView_android_itemIconDisabledAlpha = 1874;
        public static final int MenuView_android_itemTextAppearance = 1875;
        public static final int MenuView_android_verticalDivider = 1876;
        public static final int MenuView_android_windowAnimationStyle = 1877;
        public static final int MenuView_preserveIconSpacing = 1878;
        public static final int MenuView_subMenuArrow = 1879;
        /**
         * PopupWindowBackgroundState_state_above_anchor (1883) is numbered after PopupWindow_
         * (1880 to 1882). It pairs by name with attr.state_above_anchor (295).
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 1883;
        public static final int PopupWindow_android_popupAnimationStyle = 1880;
        public static final int PopupWindow_android_popupBackground = 1881;
        public static final int PopupWindow_overlapAnchor = 1882;
        public static final int RectanglePageIndicator_android_background = 1884;
        public static final int RectanglePageIndicator_recCentered = 1885;
        public static final int RectanglePageIndicator_recFillColor = 1886;
        public static final int RectanglePageIndicator_recHeight = 1887;
        public static final int RectanglePageIndicator_recPageColor = 1888;
        public static final int RectanglePageIndicator_recRadius = 1889;
        public static final int RectanglePageIndicator_recSnap = 1890;
        public static final int RectanglePageIndicator_recSpace = 1891;
        public static final int RectanglePageIndicator_recStrokeColor = 1892;
        public static final int RectanglePageIndicator_recStrokeWidth = 1893;
        public static final int RectanglePageIndicator_recWidth = 1894;
        public static final int RecycleListView_paddingBottomNoButtons = 1895;
        public static final int RecycleListView_paddingTopNoTitle = 1896;
        public static final int RecyclerView_android_clipToPadding = 1897;
        public static final int RecyclerView_android_descendantFocusability = 1898;
        public static final int RecyclerView_android_orientation = 1899;
        public static final int RecyclerView_fastScrollEnabled = 1900;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 1901;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 1902;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 1903;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 1904;
        public static final int RecyclerView_layoutManager = 1905;
        public static final int RecyclerView_reverseLayout = 1906;
        public static final int RecyclerView_spanCount = 1907;
        public static final int RecyclerView_stackFromEnd = 1908;
        /**
         * SearchView_android_focusable (1909) and View_android_focusable (2025) end with the same
         * words under different prefixes and have different values.
         */
        public static final int SearchView_android_focusable = 1909;
        public static final int SearchView_android_imeOptions = 1910;
        public static final int SearchView_android_inputType = 1911;
        public static final int SearchView_android_maxWidth = 1912;
        public static final int SearchView_closeIcon = 1913;
        public static final int SearchView_commitIcon = 1914;
        public static final int SearchView_defaultQueryHint = 1915;
        public static final int SearchView_goIcon = 1916;
        public static final int SearchView_iconifiedByDefault = 1917;
        public static final int SearchView_layout = 1918;
        public static final int SearchView_queryBackground = 1919;
        public static final int SearchView_queryHint = 1920;
        public static final int SearchView_searchHintIcon = 1921;
        public static final int SearchView_searchIcon = 1922;
        public static final int SearchView_submitBackground = 1923;
        public static final int SearchView_suggestionRowLayout = 1924;
        public static final int SearchView_voiceIcon = 1925;
        /**
         * The SlidingTabLayout_tl_ entries take 1926 to 1952 in the same relative order as the
         * attr tl_ entries with matching suffixes; the three attr-only tl_ names are listed at
         * attr.tl_divider_color.
         */
        public static final int SlidingTabLayout_tl_divider_color = 1926;
        public static final int SlidingTabLayout_tl_divider_padding = 1927;
        public static final int SlidingTabLayout_tl_divider_width = 1928;
        public static final int SlidingTabLayout_tl_indicator_color = 1929;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 1930;
        public static final int SlidingTabLayout_tl_indicator_gravity = 1931;
        public static final int SlidingTabLayout_tl_indicator_height = 1932;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 1933;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 1934;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 1935;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 1936;
        public static final int SlidingTabLayout_tl_indicator_style = 1937;
        public static final int SlidingTabLayout_tl_indicator_width = 1938;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 1939;
        public static final int SlidingTabLayout_tl_tab_padding = 1940;
        public static final int SlidingTabLayout_tl_tab_space_equal = 1941;
        public static final int SlidingTabLayout_tl_tab_width = 1942;
        public static final int SlidingTabLayout_tl_textAllCaps = 1943;
        public static final int SlidingTabLayout_tl_textBold = 1944;
        public static final int SlidingTabLayout_tl_textCompoundLeftDrawable = 1945;
        public static final int SlidingTabLayout_tl_textSelectBold = 1946;
        public static final int SlidingTabLayout_tl_textSelectColor = 1947;
        public static final int SlidingTabLayout_tl_textUnselectColor = 1948;
        public static final int SlidingTabLayout_tl_textsize = 1949;
        public static final int SlidingTabLayout_tl_underline_color = 1950;
        public static final int SlidingTabLayout_tl_underline_gravity = 1951;
        public static final int SlidingTabLayout_tl_underline_height = 1952;
        public static final int Spinner_android_dropDownWidth = 1953;
        public static final int Spinner_android_entries = 1954;
        public static final int Spinner_android_popupBackground = 1955;
        public static final int Spinner_android_prompt = 1956;
        public static final int Spinner_popupTheme = 1957;
        /**
         * StateListDrawableItem_android_drawable (1964) is declared above the StateListDrawable_
         * entries (1958 to 1963) but numbered after them.
         */
        public static final int StateListDrawableItem_android_drawable = 1964;
        public static final int StateListDrawable_android_constantSize = 1958;
        public static final int StateListDrawable_android_dither = 1959;
        public static final int StateListDrawable_android_enterFadeDuration = 1960;
        public static final int StateListDrawable_android_exitFadeDuration = 1961;
        public static final int StateListDrawable_android_variablePadding = 1962;
        public static final int StateListDrawable_android_visible = 1963;
        public static final int SwitchCompat_android_textOff = 1965;
        public static final int SwitchCompat_android_textOn = 1966;
        public static final int SwitchCompat_android_thumb = 1967;
        public static final int SwitchCompat_showText = 1968;
        public static final int SwitchCompat_splitTrack = 1969;
        public static final int SwitchCompat_switchMinWidth = 1970;
        public static final int SwitchCompat_switchPadding = 1971;
        public static final int SwitchCompat_switchTextAppearance = 1972;
        public static final int SwitchCompat_thumbTextPadding = 1973;
        public static final int SwitchCompat_thumbTint = 1974;
        public static final int SwitchCompat_thumbTintMode = 1975;
        public static final int SwitchCompat_track = 1976;
        public static final int SwitchCompat_trackTint = 1977;
        public static final int SwitchCompat_trackTintMode = 1978;
        public static final int TextAppearance_android_fontFamily = 1979;
        public static final int TextAppearance_android_shadowColor = 1980;
        public static final int TextAppearance_android_shadowDx = 1981;
        public static final int TextAppearance_android_shadowDy = 1982;
        public static final int TextAppearance_android_shadowRadius = 1983;
        public static final int TextAppearance_android_textColor = 1984;
        public static final int TextAppearance_android_textColorHint = 1985;
        public static final int TextAppearance_android_textColorLink = 1986;
        public static final int TextAppearance_android_textFontWeight = 1987;
        public static final int TextAppearance_android_textSize = 1988;
        public static final int TextAppearance_android_textStyle = 1989;
        public static final int TextAppearance_android_typeface = 1990;
        public static final int TextAppearance_fontFamily = 1991;
        public static final int TextAppearance_fontVariationSettings = 1992;
        public static final int TextAppearance_textAllCaps = 1993;
        public static final int TextAppearance_textLocale = 1994;
        public static final int Toolbar_android_gravity = 1995;
        public static final int Toolbar_android_minHeight = 1996;
        public static final int Toolbar_buttonGravity = 1997;
        public static final int Toolbar_collapseContentDescription = 1998;
        public static final int Toolbar_collapseIcon = 1999;
        public static final int Toolbar_contentInsetEnd = 2000;
        public static final int Toolbar_contentInsetEndWithActions = 2001;
        public static final int Toolbar_contentInsetLeft = 2002;
        public static final int Toolbar_contentInsetRight = 2003;
        public static final int Toolbar_contentInsetStart = 2004;
        public static final int Toolbar_contentInsetStartWithNavigation = 2005;
        public static final int Toolbar_logo = 2006;
        public static final int Toolbar_logoDescription = 2007;
        public static final int Toolbar_maxButtonHeight = 2008;
        public static final int Toolbar_menu = 2009;
        public static final int Toolbar_navigationContentDescription = 2010;
        public static final int Toolbar_navigationIcon = 2011;
        public static final int Toolbar_popupTheme = 2012;
        public static final int Toolbar_subtitle = 2013;
        public static final int Toolbar_subtitleTextAppearance = 2014;
        public static final int Toolbar_subtitleTextColor = 2015;
        public static final int Toolbar_title = 2016;
        public static final int Toolbar_titleMargin = 2017;
        public static final int Toolbar_titleMarginBottom = 2018;
        public static final int Toolbar_titleMarginEnd = 2019;
        public static final int Toolbar_titleMarginStart = 2020;
        public static final int Toolbar_titleMarginTop = 2021;
        public static final int Toolbar_titleMargins = 2022;
        public static final int Toolbar_titleTextAppearance = 2023;
        public static final int Toolbar_titleTextColor = 2024;
        /**
         * ViewBackgroundHelper_ (2030 to 2032) follows the View_ entries (2025 to 2029) in number
         * although it is declared above them. ViewPagerIndicator_ (2033) and ViewStubCompat_ (2034
         * to 2036) then finish the run.
         */
        public static final int ViewBackgroundHelper_android_background = 2030;
        public static final int ViewBackgroundHelper_backgroundTint = 2031;
        public static final int ViewBackgroundHelper_backgroundTintMode = 2032;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 2033;
        public static final int ViewStubCompat_android_id = 2034;
        public static final int ViewStubCompat_android_inflatedId = 2035;
        public static final int ViewStubCompat_android_layout = 2036;
        /**
         * The View_ prefix takes 2025 to 2029. After the prefix, android_focusable and
         * android_theme come before paddingEnd, paddingStart and theme because 'a' sorts before
         * 'p' and 't'.
         */
        public static final int View_android_focusable = 2025;
        public static final int View_android_theme = 2026;
        public static final int View_paddingEnd = 2027;
        public static final int View_paddingStart = 2028;
        public static final int View_theme = 2029;
    }
}
