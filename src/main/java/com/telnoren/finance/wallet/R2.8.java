package com.telnoren.finance.wallet;

/**
 * Resource-id holder classes for colors, booleans and attributes.
 */
public final class R2 {
  /**
   * Each field is a static final int set by a literal, so it is a compile-time constant. javac
   * copies the number into every class that reads it, and those classes keep the old number until
   * they are recompiled. The same property lets these fields be used as annotation values and as
   * switch case labels.
   */
  public static final class attr {
    /**
     * Attribute ids run without gaps from 108 to 437, one per field in field order, so this class
     * holds 437 - 108 + 1 = 330 ids. Names are sorted by character code, so every name starting in
     * upper case comes before the lower-case ones. Inserting a name in that order while keeping
     * the run gapless means adding one to every later value.
     */
    public static final int PermissionBackround=108;

    public static final int PermissionBgFilterColor=109;

    public static final int PermissionButtonBackground=110;

    public static final int PermissionButtonTextColor=111;

    public static final int PermissionIconFilterColor=112;

    public static final int PermissionItemTextColor=113;

    public static final int PermissionMsgColor=114;

    public static final int PermissionTitleColor=115;

    public static final int QMUIButtonStyle=116;

    public static final int QMUICommonListItemViewStyle=117;

    public static final int QMUIGroupListSectionViewStyle=118;

    public static final int QMUIGroupListViewStyle=119;

    public static final int QMUILoadingStyle=120;

    public static final int QMUIPullRefreshLayoutStyle=121;

    public static final int QMUIQQFaceStyle=122;

    public static final int QMUIRadiusImageViewStyle=123;

    public static final int QMUITabSegmentStyle=124;

    public static final int QMUITipNewStyle=125;

    public static final int QMUITipPointStyle=126;

    public static final int QMUITopBarStyle=127;

    /**
     * SharedValue and SharedValueId are separate ids, 128 and 129. They differ by one and cannot
     * stand in for each other.
     */
    public static final int SharedValue=128;

    public static final int SharedValueId=129;

    /**
     * This is the first lower-case name. Its id, 130, follows directly on 129, so the switch from
     * upper to lower case leaves no gap in the run.
     */
    public static final int actionBarDivider=130;

    public static final int actionBarItemBackground=131;

    public static final int actionBarPopupTheme=132;

    public static final int actionBarSize=133;

    public static final int actionBarSplitStyle=134;

    public static final int actionBarStyle=135;

    public static final int actionBarTabBarStyle=136;

    public static final int actionBarTabStyle=137;

    public static final int actionBarTabTextStyle=138;

    public static final int actionBarTheme=139;

    public static final int actionBarWidgetTheme=140;

    public static final int actionButtonStyle=141;

    public static final int actionDropDownStyle=142;

    public static final int actionLayout=143;

    public static final int actionMenuTextAppearance=144;

    public static final int actionMenuTextColor=145;

    public static final int actionModeBackground=146;

    public static final int actionModeCloseButtonStyle=147;

    public static final int actionModeCloseContentDescription=148;

    public static final int actionModeCloseDrawable=149;

    public static final int actionModeCopyDrawable=150;

    public static final int actionModeCutDrawable=151;

    public static final int actionModeFindDrawable=152;

    public static final int actionModePasteDrawable=153;

    public static final int actionModePopupWindowStyle=154;

    public static final int actionModeSelectAllDrawable=155;

    public static final int actionModeShareDrawable=156;

    public static final int actionModeSplitBackground=157;

    public static final int actionModeStyle=158;

    public static final int actionModeTheme=159;

    public static final int actionModeWebSearchDrawable=160;

    public static final int actionOverflowButtonStyle=161;

    public static final int actionOverflowMenuStyle=162;

    public static final int actionProviderClass=163;

    public static final int actionTextColorAlpha=164;

    public static final int actionViewClass=165;

    public static final int activityChooserViewStyle=166;

    public static final int alertDialogButtonGroupStyle=167;

    public static final int alertDialogCenterButtons=168;

    public static final int alertDialogStyle=169;

    public static final int alertDialogTheme=170;

    public static final int allowStacking=171;

    public static final int alpha=172;

    public static final int alphabeticModifiers=173;

    public static final int altSrc=174;

    public static final int animateCircleAngleTo=175;

    /**
     * animateRelativeTo and animate_relativeTo differ only by the underscore, yet they hold
     * separate ids, 176 and 177. The camel-case name sorts first because 'R' has a lower character
     * code than '_'.
     */
    public static final int animateRelativeTo=176;

    public static final int animate_relativeTo=177;

    public static final int animationMode=178;

    public static final int appBarLayoutStyle=179;

    public static final int applyMotionScene=180;

    public static final int arcMode=181;

    public static final int arrowHeadLength=182;

    public static final int arrowShaftLength=183;

    public static final int assetName=184;

    public static final int attributeName=185;

    public static final int autoCompleteMode=186;

    public static final int autoCompleteTextViewStyle=187;

    public static final int autoSizeMaxTextSize=188;

    public static final int autoSizeMinTextSize=189;

    public static final int autoSizePresetSizes=190;

    public static final int autoSizeStepGranularity=191;

    public static final int autoSizeTextType=192;

    public static final int autoTransition=193;

    public static final int background=194;

    public static final int backgroundColor=195;

    public static final int backgroundInsetBottom=196;

    public static final int backgroundInsetEnd=197;

    public static final int backgroundInsetStart=198;

    public static final int backgroundInsetTop=199;

    public static final int backgroundOverlayColorAlpha=200;

    public static final int backgroundSplit=201;

    public static final int backgroundStacked=202;

    public static final int backgroundTint=203;

    public static final int backgroundTintMode=204;

    public static final int badgeGravity=205;

    public static final int badgeStyle=206;

    public static final int badgeTextColor=207;

    public static final int barLength=208;

    public static final int barSize=209;

    public static final int barrierAllowsGoneWidgets=210;

    public static final int barrierDirection=211;

    public static final int barrierMargin=212;

    public static final int behavior_autoHide=213;

    public static final int behavior_autoShrink=214;

    public static final int behavior_draggable=215;

    public static final int behavior_expandedOffset=216;

    public static final int behavior_fitToContents=217;

    public static final int behavior_halfExpandedRatio=218;

    public static final int behavior_hideable=219;

    public static final int behavior_overlapTop=220;

    public static final int behavior_peekHeight=221;

    public static final int behavior_saveFlags=222;

    public static final int behavior_skipCollapsed=223;

    public static final int blendSrc=224;

    public static final int borderRound=225;

    public static final int borderRoundPercent=226;

    public static final int borderWidth=227;

    public static final int borderlessButtonStyle=228;

    public static final int bottomAppBarStyle=229;

    public static final int bottomNavigationStyle=230;

    public static final int bottomSheetDialogTheme=231;

    public static final int bottomSheetStyle=232;

    public static final int boxBackgroundColor=233;

    public static final int boxBackgroundMode=234;

    public static final int boxCollapsedPaddingTop=235;

    public static final int boxCornerRadiusBottomEnd=236;

    public static final int boxCornerRadiusBottomStart=237;

    public static final int boxCornerRadiusTopEnd=238;

    public static final int boxCornerRadiusTopStart=239;

    public static final int boxStrokeColor=240;

    public static final int boxStrokeErrorColor=241;

    public static final int boxStrokeWidth=242;

    public static final int boxStrokeWidthFocused=243;

    public static final int brightness=244;

    public static final int buttonBarButtonStyle=245;

    public static final int buttonBarNegativeButtonStyle=246;

    public static final int buttonBarNeutralButtonStyle=247;

    public static final int buttonBarPositiveButtonStyle=248;

    public static final int buttonBarStyle=249;

    public static final int buttonCompat=250;

    public static final int buttonGravity=251;

    public static final int buttonIconDimen=252;

    public static final int buttonPanelSideLayout=253;

    public static final int buttonStyle=254;

    public static final int buttonStyleSmall=255;

    public static final int buttonTint=256;

    public static final int buttonTintMode=257;

    public static final int canLoop=258;

    public static final int cardBackgroundColor=259;

    public static final int cardCornerRadius=260;

    public static final int cardElevation=261;

    public static final int cardForegroundColor=262;

    public static final int cardMaxElevation=263;

    public static final int cardPreventCornerOverlap=264;

    public static final int cardUseCompatPadding=265;

    public static final int cardViewStyle=266;

    public static final int carousel_backwardTransition=267;

    public static final int carousel_emptyViewsBehavior=268;

    public static final int carousel_firstView=269;

    public static final int carousel_forwardTransition=270;

    public static final int carousel_infinite=271;

    public static final int carousel_nextState=272;

    public static final int carousel_previousState=273;

    public static final int carousel_touchUpMode=274;

    public static final int carousel_touchUp_dampeningFactor=275;

    public static final int carousel_touchUp_velocityThreshold=276;

    public static final int centered=277;

    public static final int chainUseRtl=278;

    public static final int checkboxStyle=279;

    public static final int checkedButton=280;

    public static final int checkedChip=281;

    public static final int checkedIcon=282;

    public static final int checkedIconEnabled=283;

    public static final int checkedIconMargin=284;

    public static final int checkedIconSize=285;

    public static final int checkedIconTint=286;

    public static final int checkedIconVisible=287;

    public static final int checkedTextViewStyle=288;

    public static final int chipBackgroundColor=289;

    public static final int chipCornerRadius=290;

    public static final int chipEndPadding=291;

    public static final int chipGroupStyle=292;

    public static final int chipIcon=293;

    public static final int chipIconEnabled=294;

    public static final int chipIconSize=295;

    public static final int chipIconTint=296;

    public static final int chipIconVisible=297;

    public static final int chipMinHeight=298;

    public static final int chipMinTouchTargetSize=299;

    public static final int chipSpacing=300;

    public static final int chipSpacingHorizontal=301;

    public static final int chipSpacingVertical=302;

    public static final int chipStandaloneStyle=303;

    public static final int chipStartPadding=304;

    public static final int chipStrokeColor=305;

    public static final int chipStrokeWidth=306;

    public static final int chipStyle=307;

    public static final int chipSurfaceColor=308;

    public static final int circleRadius=309;

    public static final int circle_border_color=310;

    public static final int circle_border_overlay=311;

    public static final int circle_border_width=312;

    public static final int circularProgressIndicatorStyle=313;

    public static final int circularflow_angles=314;

    public static final int circularflow_defaultAngle=315;

    public static final int circularflow_defaultRadius=316;

    public static final int circularflow_radiusInDP=317;

    public static final int circularflow_viewCenter=318;

    public static final int clearsTag=319;

    public static final int clickAction=320;

    public static final int clockFaceBackgroundColor=321;

    public static final int clockHandColor=322;

    public static final int clockIcon=323;

    public static final int clockNumberTextColor=324;

    public static final int closeIcon=325;

    public static final int closeIconEnabled=326;

    public static final int closeIconEndPadding=327;

    public static final int closeIconSize=328;

    public static final int closeIconStartPadding=329;

    public static final int closeIconTint=330;

    public static final int closeIconVisible=331;

    public static final int closeItemLayout=332;

    public static final int collapseContentDescription=333;

    public static final int collapseIcon=334;

    public static final int collapsedSize=335;

    public static final int collapsedTitleGravity=336;

    public static final int collapsedTitleTextAppearance=337;

    public static final int collapsingToolbarLayoutStyle=338;

    public static final int color=339;

    public static final int colorAccent=340;

    public static final int colorBackgroundFloating=341;

    public static final int colorButtonNormal=342;

    public static final int colorControlActivated=343;

    public static final int colorControlHighlight=344;

    public static final int colorControlNormal=345;

    public static final int colorError=346;

    public static final int colorOnBackground=347;

    public static final int colorOnError=348;

    public static final int colorOnPrimary=349;

    public static final int colorOnPrimarySurface=350;

    public static final int colorOnSecondary=351;

    public static final int colorOnSurface=352;

    public static final int colorPrimary=353;

    public static final int colorPrimaryDark=354;

    public static final int colorPrimarySurface=355;

    public static final int colorPrimaryVariant=356;

    public static final int colorSecondary=357;

    public static final int colorSecondaryVariant=358;

    public static final int colorSurface=359;

    public static final int colorSwitchThumbNormal=360;

    public static final int commitIcon=361;

    public static final int constraintRotate=362;

    public static final int constraintSet=363;

    public static final int constraintSetEnd=364;

    public static final int constraintSetStart=365;

    public static final int constraint_referenced_ids=366;

    public static final int constraint_referenced_tags=367;

    public static final int constraints=368;

    public static final int content=369;

    public static final int contentDescription=370;

    public static final int contentInsetEnd=371;

    public static final int contentInsetEndWithActions=372;

    public static final int contentInsetLeft=373;

    public static final int contentInsetRight=374;

    public static final int contentInsetStart=375;

    public static final int contentInsetStartWithNavigation=376;

    public static final int contentPadding=377;

    public static final int contentPaddingBottom=378;

    public static final int contentPaddingEnd=379;

    public static final int contentPaddingLeft=380;

    public static final int contentPaddingRight=381;

    public static final int contentPaddingStart=382;

    public static final int contentPaddingTop=383;

    public static final int contentScrim=384;

    public static final int contrast=385;

    public static final int controlBackground=386;

    public static final int coordinatorLayoutStyle=387;

    public static final int cornerFamily=388;

    public static final int cornerFamilyBottomLeft=389;

    public static final int cornerFamilyBottomRight=390;

    public static final int cornerFamilyTopLeft=391;

    public static final int cornerFamilyTopRight=392;

    public static final int cornerRadius=393;

    public static final int cornerRadiusBL=394;

    public static final int cornerRadiusBR=395;

    public static final int cornerRadiusTL=396;

    public static final int cornerRadiusTR=397;

    public static final int cornerSize=398;

    public static final int cornerSizeBottomLeft=399;

    public static final int cornerSizeBottomRight=400;

    public static final int cornerSizeTopLeft=401;

    public static final int cornerSizeTopRight=402;

    public static final int counterEnabled=403;

    public static final int counterMaxLength=404;

    public static final int counterOverflowTextAppearance=405;

    public static final int counterOverflowTextColor=406;

    public static final int counterTextAppearance=407;

    public static final int counterTextColor=408;

    public static final int crossfade=409;

    public static final int currentState=410;

    public static final int curveFit=411;

    public static final int customBoolean=412;

    public static final int customColorDrawableValue=413;

    public static final int customColorValue=414;

    public static final int customDimension=415;

    public static final int customFloatValue=416;

    public static final int customIntegerValue=417;

    public static final int customNavigationLayout=418;

    public static final int customPixelDimension=419;

    public static final int customReference=420;

    public static final int customStringValue=421;

    public static final int dayInvalidStyle=422;

    public static final int daySelectedStyle=423;

    public static final int dayStyle=424;

    public static final int dayTodayStyle=425;

    public static final int defaultDuration=426;

    public static final int defaultQueryHint=427;

    public static final int defaultState=428;

    public static final int deltaPolarAngle=429;

    public static final int deltaPolarRadius=430;

    public static final int deriveConstraintsFrom=431;

    /**
     * dhDrawable1 to dhDrawable3 take 432, 433 and 434, so the suffix and the id rise together: id
     * = 431 + suffix. For example, dhDrawable2 is 431 + 2 = 433.
     */
    public static final int dhDrawable1=432;

    public static final int dhDrawable2=433;

    public static final int dhDrawable3=434;

    public static final int dialogCornerRadius=435;

    public static final int dialogPreferredPadding=436;

    /**
     * This is the last attribute id. The next range in this file starts at 1705 in bool, so the
     * attr and bool values cannot collide.
     */
    public static final int dialogTheme=437;

  }
  /**
   * Boolean ids run from 1705 to 1719, which is 1719 - 1705 + 1 = 15 fields, in the same
   * character-code name order as attr. None of these values falls inside the attr range 108 to 437
   * or the color range 2076 to 2206. An id from one holder therefore never equals an id from
   * another holder in this file.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs=1705;

    public static final int abc_action_bar_embed_tabs_pre_jb=1706;

    public static final int abc_action_bar_expanded_action_views_exclusive=1707;

    public static final int abc_allow_stacked_button_bar=1708;

    public static final int abc_config_actionMenuItemAllCaps=1709;

    public static final int abc_config_allowActionMenuItemTextWithIcon=1710;

    public static final int abc_config_closeDialogWhenTouchOutside=1711;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1712;

    /**
     * The default_circle_indicator and default_rectangle_indicator names come as centered/snap
     * pairs on adjacent ids: 1713 and 1714 for circle, 1715 and 1716 for rectangle. In each pair
     * the centered id is one below the snap id.
     */
    public static final int default_circle_indicator_centered=1713;

    public static final int default_circle_indicator_snap=1714;

    public static final int default_rectangle_indicator_centered=1715;

    public static final int default_rectangle_indicator_snap=1716;

    /**
     * The lib_framework_ pair repeats the default_circle_indicator names with a prefix but has its
     * own ids, 1717 and 1718. The two pairs are distinct ids, not aliases of each other.
     */
    public static final int lib_framework_default_circle_indicator_centered=1717;

    public static final int lib_framework_default_circle_indicator_snap=1718;

    public static final int mtrl_btn_textappearance_all_caps=1719;

  }
  /**
   * Color ids run without gaps from 2076 to 2206, which is 2206 - 2076 + 1 = 131 fields, in the
   * same name order. The ids are typed as plain int, so nothing at compile time stops a color id
   * from being passed where an attr or bool id is expected. Only the separate numeric ranges tell
   * the three kinds apart.
   */
  public static final class color {
    /** 暖色
     */
    public static final int orange_text=2076;

    /**
     * Names here sort by exact character code. permissionBgColorBlue precedes permissionColorGreen
     * because 'B' comes before 'C', and the ids 2077 and 2079 follow that order.
     */
    public static final int permissionBgColorBlue=2077;

    public static final int permissionBgColorGreenLight=2078;

    public static final int permissionColorGreen=2079;

    public static final int permissionColorWhite=2080;

    public static final int pickerview_bgColor_default=2081;

    public static final int pickerview_bgColor_overlay=2082;

    public static final int pickerview_bg_topbar=2083;

    public static final int pickerview_timebtn_nor=2084;

    public static final int pickerview_timebtn_pre=2085;

    public static final int pickerview_topbar_title=2086;

    public static final int pickerview_wheelview_textcolor_center=2087;

    public static final int pickerview_wheelview_textcolor_divider=2088;

    public static final int pickerview_wheelview_textcolor_out=2089;

    /** 粉色背景
     */
    public static final int pink_level2_bg=2090;

    public static final int pink_level3_bg=2091;

    public static final int pink_level4_bg=2092;

    /** 加号
     */
    public static final int plus_green_text=2093;

    /** 通用的点的背景色
     */
    public static final int point_gray_bg=2094;

    /**
     * pressed (2095) sorts after point_gray_bg (2094) because "pr" follows "po". The ids track
     * name order, not any grouping by meaning.
     */
    public static final int pressed=2095;

    public static final int primary_dark_material_dark=2096;

    public static final int primary_dark_material_light=2097;

    public static final int primary_material_dark=2098;

    public static final int primary_material_light=2099;

    public static final int primary_text_default_material_dark=2100;

    public static final int primary_text_default_material_light=2101;

    public static final int primary_text_disabled_material_dark=2102;

    public static final int primary_text_disabled_material_light=2103;

    public static final int progress=2104;

    public static final int qmui_btn_blue_bg=2105;

    public static final int qmui_btn_blue_border=2106;

    public static final int qmui_btn_blue_text=2107;

    public static final int qmui_common_list_item_text_color=2108;

    public static final int qmui_config_color_10_pure_black=2109;

    public static final int qmui_config_color_10_white=2110;

    public static final int qmui_config_color_15_pure_black=2111;

    public static final int qmui_config_color_15_white=2112;

    public static final int qmui_config_color_25_pure_black=2113;

    public static final int qmui_config_color_25_white=2114;

    public static final int qmui_config_color_50_blue=2115;

    public static final int qmui_config_color_50_pure_black=2116;

    public static final int qmui_config_color_50_white=2117;

    public static final int qmui_config_color_60_pure_black=2118;

    public static final int qmui_config_color_75_pure_black=2119;

    public static final int qmui_config_color_75_white=2120;

    public static final int qmui_config_color_background=2121;

    public static final int qmui_config_color_background_pressed=2122;

    public static final int qmui_config_color_black=2123;

    public static final int qmui_config_color_blue=2124;

    public static final int qmui_config_color_gray_1=2125;

    public static final int qmui_config_color_gray_2=2126;

    public static final int qmui_config_color_gray_3=2127;

    public static final int qmui_config_color_gray_4=2128;

    public static final int qmui_config_color_gray_5=2129;

    public static final int qmui_config_color_gray_6=2130;

    public static final int qmui_config_color_gray_7=2131;

    public static final int qmui_config_color_gray_8=2132;

    public static final int qmui_config_color_gray_9=2133;

    public static final int qmui_config_color_link=2134;

    public static final int qmui_config_color_pressed=2135;

    public static final int qmui_config_color_pure_black=2136;

    public static final int qmui_config_color_red=2137;

    public static final int qmui_config_color_separator=2138;

    public static final int qmui_config_color_separator_darken=2139;

    public static final int qmui_config_color_transparent=2140;

    public static final int qmui_config_color_white=2141;

    public static final int qmui_drawable_color_list_pressed=2142;

    public static final int qmui_drawable_color_list_separator=2143;

    public static final int qmui_group_list_section_header_text_color=2144;

    public static final int qmui_s_link_color=2145;

    public static final int qmui_s_list_item_text_color=2146;

    public static final int qmui_s_switch_text_color=2147;

    public static final int qmui_s_transparent=2148;

    public static final int qmui_tab_segment_bottom_line_color=2149;

    public static final int qmui_tab_segment_text_color=2150;

    public static final int qmui_topbar_text_color=2151;

    public static final int radiobutton_themeable_attribute_color=2152;

    public static final int ripple_material_dark=2153;

    public static final int ripple_material_light=2154;

    public static final int scankit_mask=2155;

    public static final int scankit_viewfinder_corner=2156;

    public static final int scankit_viewfinder_frame=2157;

    public static final int scankit_viewfinder_lasers=2158;

    public static final int scankit_viewfinder_mask=2159;

    public static final int scankit_viewfinder_result_point_color=2160;

    public static final int scankit_viewfinder_text_color=2161;

    public static final int scankit_viewfinder_translant=2162;

    public static final int secondary_text_default_material_dark=2163;

    public static final int secondary_text_default_material_light=2164;

    public static final int secondary_text_disabled_material_dark=2165;

    public static final int secondary_text_disabled_material_light=2166;

    /** 文字选中色
     */
    public static final int select_color=2167;

    public static final int shadow_view_default_shadow_color=2168;

    public static final int shadow_view_foreground_color_dark=2169;

    public static final int shadow_view_foreground_color_light=2170;

    /** 天色
     */
    public static final int skyblue_text=2171;

    public static final int switch_thumb_disabled_material_dark=2172;

    public static final int switch_thumb_disabled_material_light=2173;

    public static final int switch_thumb_material_dark=2174;

    public static final int switch_thumb_material_light=2175;

    public static final int switch_thumb_normal_material_dark=2176;

    public static final int switch_thumb_normal_material_light=2177;

    public static final int test_mtrl_calendar_day=2178;

    public static final int test_mtrl_calendar_day_selected=2179;

    /** 通用普通文字
     */
    public static final int text_color=2180;

    public static final int text_title_loading_page=2181;

    public static final int toast_bg_color=2182;

    public static final int toast_checktrue_bg_color=2183;

    public static final int toast_checktrue_text_color=2184;

    public static final int tooltip_background_dark=2185;

    public static final int tooltip_background_light=2186;

    /**
     * transparent (2187) and qmui_config_color_transparent (2140) are separate ids, 47 apart.
     * Swapping one for the other changes which resource the id refers to.
     */
    public static final int transparent=2187;

    public static final int ucrop_color_active_controls_color=2188;

    public static final int ucrop_color_crop_background=2189;

    public static final int ucrop_color_default_crop_frame=2190;

    public static final int ucrop_color_default_crop_grid=2191;

    public static final int ucrop_color_default_dimmed=2192;

    public static final int ucrop_color_default_logo=2193;

    public static final int ucrop_color_progress_wheel_line=2194;

    public static final int ucrop_color_statusbar=2195;

    public static final int ucrop_color_toolbar=2196;

    public static final int ucrop_color_toolbar_widget=2197;

    public static final int ucrop_color_widget=2198;

    public static final int ucrop_color_widget_active=2199;

    public static final int ucrop_color_widget_background=2200;

    public static final int ucrop_color_widget_rotate_mid_line=2201;

    public static final int ucrop_color_widget_text=2202;

    public static final int ucrop_scale_text_view_selector=2203;

    /**
     * white, white_bg and white_text take the last three color ids, 2204 to 2206. white_bg sorts
     * ahead of white_text because 'b' precedes 't'.
     */
    public static final int white=2204;

    public static final int white_bg=2205;

    public static final int white_text=2206;

  }
}
