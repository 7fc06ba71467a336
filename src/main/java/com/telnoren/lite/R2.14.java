package com.telnoren.lite;

/**
 * Holds only int constants grouped by resource type in nested classes. Every field is static final
 * with a literal initializer, so each is a compile-time constant that javac copies into any class
 * that reads it. Changing a number here has no effect on those classes until they are recompiled
 * as well.
 */
public final class R2 {

    /**
     * Ten values, 2963 through 2972 (2972 − 2963 + 1 = 10), one per name in ascending name order
     * with no gaps. This range lies above attr (244–418) and below color (3769–4028), so no number
     * shown here repeats in another nested class.
     */
    public static final class bool {
        /**
         * Because these are constant expressions, any field here can serve as a switch case label
         * or an annotation element value. A non-final or computed int could not be used in those
         * places.
         */
        public static final int abc_action_bar_embed_tabs = 2963;
        public static final int abc_config_actionMenuItemAllCaps = 2964;
        public static final int default_circle_indicator_centered = 2965;
        public static final int default_circle_indicator_snap = 2966;
        public static final int default_rectangle_indicator_centered = 2967;
        public static final int default_rectangle_indicator_snap = 2968;
        /**
         * The lib_framework_ pair holds its own numbers, 2969 and 2970, separate from the default_
         * pair above with the same suffixes. Code that reads one name does not pick up the other.
         */
        public static final int lib_framework_default_circle_indicator_centered = 2969;
        public static final int lib_framework_default_circle_indicator_snap = 2970;
        public static final int mtrl_btn_textappearance_all_caps = 2971;
        public static final int weex_is_right_to_left = 2972;
    }

    /**
     * 175 values, 244 through 418 (418 − 244 + 1 = 175), assigned in ascending order of the names
     * compared character by character. Every name starting with an uppercase letter therefore
     * comes before all lowercase ones. Inserting a name by hand inside the run would take a number
     * already in use unless every later entry moves up by one.
     */
    public static final class attr {
        public static final int HorizontalSpacing = 244;
        public static final int ImageHeight = 245;
        public static final int ImageWidth = 246;
        public static final int LoadingStyle = 247;
        public static final int OneLineCounts = 248;
        public static final int PermissionBackround = 249;
        public static final int PermissionBgFilterColor = 250;
        public static final int PermissionButtonBackground = 251;
        public static final int PermissionButtonTextColor = 252;
        public static final int PermissionIconFilterColor = 253;
        public static final int PermissionItemTextColor = 254;
        public static final int PermissionMsgColor = 255;
        public static final int PermissionTitleColor = 256;
        public static final int QMUIButtonStyle = 257;
        public static final int QMUICommonListItemViewStyle = 258;
        public static final int QMUIGroupListSectionViewStyle = 259;
        public static final int QMUIGroupListViewStyle = 260;
        public static final int QMUILoadingStyle = 261;
        public static final int QMUIPullRefreshLayoutStyle = 262;
        public static final int QMUIQQFaceStyle = 263;
        public static final int QMUIRadiusImageViewStyle = 264;
        public static final int QMUITabSegmentStyle = 265;
        public static final int QMUITipNewStyle = 266;
        public static final int QMUITipPointStyle = 267;
        public static final int QMUITopBarStyle = 268;
        public static final int SharedValue = 269;
        public static final int SharedValueId = 270;
        public static final int VerticalSpacing = 271;
        /**
         * This is the last uppercase name at 272; the lowercase run continues directly at 273 with
         * actionBarDivider.
         */
        public static final int WheelStyle = 272;
        public static final int actionBarDivider = 273;
        public static final int actionBarItemBackground = 274;
        public static final int actionBarPopupTheme = 275;
        public static final int actionBarSize = 276;
        public static final int actionBarSplitStyle = 277;
        public static final int actionBarStyle = 278;
        public static final int actionBarTabBarStyle = 279;
        public static final int actionBarTabStyle = 280;
        public static final int actionBarTabTextStyle = 281;
        public static final int actionBarTheme = 282;
        public static final int actionBarWidgetTheme = 283;
        public static final int actionButtonStyle = 284;
        public static final int actionDropDownStyle = 285;
        public static final int actionLayout = 286;
        public static final int actionMenuTextAppearance = 287;
        public static final int actionMenuTextColor = 288;
        public static final int actionModeBackground = 289;
        public static final int actionModeCloseButtonStyle = 290;
        public static final int actionModeCloseContentDescription = 291;
        public static final int actionModeCloseDrawable = 292;
        public static final int actionModeCopyDrawable = 293;
        public static final int actionModeCutDrawable = 294;
        public static final int actionModeFindDrawable = 295;
        public static final int actionModePasteDrawable = 296;
        public static final int actionModePopupWindowStyle = 297;
        public static final int actionModeSelectAllDrawable = 298;
        public static final int actionModeShareDrawable = 299;
        public static final int actionModeSplitBackground = 300;
        public static final int actionModeStyle = 301;
        public static final int actionModeTheme = 302;
        public static final int actionModeWebSearchDrawable = 303;
        public static final int actionOverflowButtonStyle = 304;
        public static final int actionOverflowMenuStyle = 305;
        public static final int actionProviderClass = 306;
        public static final int actionSheetBackground = 307;
        public static final int actionSheetPadding = 308;
        public static final int actionSheetStyle = 309;
        public static final int actionSheetTextSize = 310;
        public static final int actionTextColorAlpha = 311;
        public static final int actionViewClass = 312;
        public static final int activityChooserViewStyle = 313;
        public static final int actualImageResource = 314;
        public static final int actualImageScaleType = 315;
        public static final int actualImageUri = 316;
        public static final int adskey = 317;
        public static final int album_dropdown_count_color = 318;
        public static final int album_dropdown_title_color = 319;
        public static final int album_element_color = 320;
        public static final int album_emptyView = 321;
        public static final int album_emptyView_textColor = 322;
        public static final int album_thumbnail_placeholder = 323;
        public static final int alertDialogButtonGroupStyle = 324;
        public static final int alertDialogCenterButtons = 325;
        public static final int alertDialogStyle = 326;
        public static final int alertDialogTheme = 327;
        public static final int alignContent = 328;
        public static final int alignItems = 329;
        public static final int allHeight = 330;
        public static final int allowStacking = 331;
        public static final int alpha = 332;
        public static final int alphabeticModifiers = 333;
        public static final int altSrc = 334;
        public static final int angle = 335;
        public static final int animLength = 336;
        public static final int animLengthRand = 337;
        public static final int anim_duration = 338;
        public static final int animateCircleAngleTo = 339;
        public static final int animateRelativeTo = 340;
        public static final int animationMode = 341;
        public static final int appBarLayoutStyle = 342;
        public static final int applyMotionScene = 343;
        public static final int arcMode = 344;
        public static final int arrowDrawable = 345;
        public static final int arrowDrawablePadding = 346;
        public static final int arrowHeadLength = 347;
        public static final int arrowShaftLength = 348;
        public static final int assetName = 349;
        public static final int attach_layout = 350;
        public static final int attributeName = 351;
        public static final int authPlay = 352;
        public static final int autoCompleteMode = 353;
        public static final int autoCompleteTextViewStyle = 354;
        public static final int autoSizeMaxTextSize = 355;
        public static final int autoSizeMinTextSize = 356;
        public static final int autoSizePresetSizes = 357;
        public static final int autoSizeStepGranularity = 358;
        public static final int autoSizeTextType = 359;
        public static final int autoTransition = 360;
        public static final int auto_change_month_row = 361;
        /**
         * A name that is a prefix of another sorts first. For example, background is 362, and the
         * backgroundColor through backgroundWidth entries follow from 363 to 375.
         */
        public static final int background = 362;
        public static final int backgroundColor = 363;
        public static final int backgroundHeight = 364;
        public static final int backgroundImage = 365;
        public static final int backgroundInsetBottom = 366;
        public static final int backgroundInsetEnd = 367;
        public static final int backgroundInsetStart = 368;
        public static final int backgroundInsetTop = 369;
        public static final int backgroundOverlayColorAlpha = 370;
        public static final int backgroundSplit = 371;
        public static final int backgroundStacked = 372;
        public static final int backgroundTint = 373;
        public static final int backgroundTintMode = 374;
        public static final int backgroundWidth = 375;
        public static final int badgeGravity = 376;
        public static final int badgeStyle = 377;
        public static final int badgeTextColor = 378;
        /**
         * The banner_ entries form one unbroken block, 379 through 399. Each suffix is a separate
         * id, and none is derived from another.
         */
        public static final int banner_aspectRatio = 379;
        public static final int banner_contentBottomMargin = 380;
        public static final int banner_indicatorGravity = 381;
        public static final int banner_isNeedShowIndicatorOnOnlyOnePage = 382;
        public static final int banner_isNumberIndicator = 383;
        public static final int banner_noIndicator = 384;
        public static final int banner_numberIndicatorBackground = 385;
        public static final int banner_numberIndicatorTextColor = 386;
        public static final int banner_numberIndicatorTextSize = 387;
        public static final int banner_pageChangeDuration = 388;
        public static final int banner_placeholderDrawable = 389;
        public static final int banner_pointAutoPlayAble = 390;
        public static final int banner_pointAutoPlayInterval = 391;
        public static final int banner_pointContainerBackground = 392;
        public static final int banner_pointContainerLeftRightPadding = 393;
        public static final int banner_pointDrawable = 394;
        public static final int banner_pointLeftRightMargin = 395;
        public static final int banner_pointTopBottomMargin = 396;
        public static final int banner_tipTextColor = 397;
        public static final int banner_tipTextSize = 398;
        public static final int banner_transitionEffect = 399;
        public static final int barLength = 400;
        public static final int barrierAllowsGoneWidgets = 401;
        public static final int barrierDirection = 402;
        public static final int barrierMargin = 403;
        public static final int beautyPanelBigeyeIcon = 404;
        public static final int beautyPanelChinIcon = 405;
        public static final int beautyPanelColorPrimary = 406;
        public static final int beautyPanelEyeAngleIcon = 407;
        public static final int beautyPanelEyeDistanceIcon = 408;
        public static final int beautyPanelEyeLightenIcon = 409;
        public static final int beautyPanelFaceShapeIcon = 410;
        public static final int beautyPanelFaceshortIcon = 411;
        public static final int beautyPanelFaceslimIcon = 412;
        public static final int beautyPanelFacevIcon = 413;
        public static final int beautyPanelForeheadIcon = 414;
        public static final int beautyPanelMouseWidthIcon = 415;
        public static final int beautyPanelMouthShapeIcon = 416;
        public static final int beautyPanelNaturalIcon = 417;
        /**
         * The run ends at 418. Among the classes in this file, the next number in use is 2963 in
         * bool, so 419 through 2962 are not taken here.
         */
        public static final int beautyPanelNosePositionIcon = 418;
    }

    /**
     * 260 values, 3769 through 4028 (4028 − 3769 + 1 = 260), in the same character-code order as
     * attr. The numbers follow the sorted names, so a new name placed alphabetically shifts every
     * entry after it.
     */
    public static final class color {
        public static final int primary_material_dark = 3769;
        public static final int primary_material_light = 3770;
        public static final int primary_text_default_material_dark = 3771;
        public static final int primary_text_default_material_light = 3772;
        public static final int primary_text_disabled_material_dark = 3773;
        public static final int primary_text_disabled_material_light = 3774;
        public static final int progress = 3775;
        public static final int purple_200 = 3776;
        public static final int purple_500 = 3777;
        public static final int purple_700 = 3778;
        public static final int qmui_btn_blue_bg = 3779;
        public static final int qmui_btn_blue_border = 3780;
        public static final int qmui_btn_blue_text = 3781;
        public static final int qmui_common_list_item_text_color = 3782;
        /**
         * Digits in names are compared as characters, not as numbers. The entries 10, 15, 25, 50,
         * 60 and 75 happen to rise here, but a name with a shorter digit run such as 5 would sort
         * between 25 and 50, not before 10.
         */
        public static final int qmui_config_color_10_pure_black = 3783;
        public static final int qmui_config_color_10_white = 3784;
        public static final int qmui_config_color_15_pure_black = 3785;
        public static final int qmui_config_color_15_white = 3786;
        public static final int qmui_config_color_25_pure_black = 3787;
        public static final int qmui_config_color_25_white = 3788;
        public static final int qmui_config_color_50_blue = 3789;
        public static final int qmui_config_color_50_pure_black = 3790;
        public static final int qmui_config_color_50_white = 3791;
        public static final int qmui_config_color_60_pure_black = 3792;
        public static final int qmui_config_color_75_pure_black = 3793;
        public static final int qmui_config_color_75_white = 3794;
        public static final int qmui_config_color_background = 3795;
        public static final int qmui_config_color_background_pressed = 3796;
        public static final int qmui_config_color_black = 3797;
        public static final int qmui_config_color_blue = 3798;
        public static final int qmui_config_color_gray_1 = 3799;
        public static final int qmui_config_color_gray_2 = 3800;
        public static final int qmui_config_color_gray_3 = 3801;
        public static final int qmui_config_color_gray_4 = 3802;
        public static final int qmui_config_color_gray_5 = 3803;
        public static final int qmui_config_color_gray_6 = 3804;
        public static final int qmui_config_color_gray_7 = 3805;
        public static final int qmui_config_color_gray_8 = 3806;
        public static final int qmui_config_color_gray_9 = 3807;
        public static final int qmui_config_color_link = 3808;
        public static final int qmui_config_color_pressed = 3809;
        public static final int qmui_config_color_pure_black = 3810;
        public static final int qmui_config_color_red = 3811;
        public static final int qmui_config_color_separator = 3812;
        public static final int qmui_config_color_separator_darken = 3813;
        public static final int qmui_config_color_transparent = 3814;
        public static final int qmui_config_color_white = 3815;
        public static final int qmui_drawable_color_list_pressed = 3816;
        public static final int qmui_drawable_color_list_separator = 3817;
        public static final int qmui_group_list_section_header_text_color = 3818;
        public static final int qmui_s_link_color = 3819;
        public static final int qmui_s_list_item_text_color = 3820;
        public static final int qmui_s_switch_text_color = 3821;
        public static final int qmui_s_transparent = 3822;
        public static final int qmui_tab_segment_bottom_line_color = 3823;
        public static final int qmui_tab_segment_text_color = 3824;
        public static final int qmui_topbar_text_color = 3825;
        public static final int radiobutton_themeable_attribute_color = 3826;
        public static final int read_dot_bg = 3827;
        public static final int ripple_material_dark = 3828;
        public static final int ripple_material_light = 3829;
        public static final int scankit_mask = 3830;
        public static final int scankit_viewfinder_corner = 3831;
        public static final int scankit_viewfinder_frame = 3832;
        public static final int scankit_viewfinder_lasers = 3833;
        public static final int scankit_viewfinder_mask = 3834;
        public static final int scankit_viewfinder_result_point_color = 3835;
        public static final int scankit_viewfinder_text_color = 3836;
        public static final int scankit_viewfinder_translant = 3837;
        /**
         * search_cb_select (3838) precedes search_cb_select_999999 (3839) because a name that is a
         * prefix of another sorts first.
         */
        public static final int search_cb_select = 3838;
        public static final int search_cb_select_999999 = 3839;
        public static final int secondary_text_default_material_dark = 3840;
        public static final int secondary_text_default_material_light = 3841;
        public static final int secondary_text_disabled_material_dark = 3842;
        public static final int secondary_text_disabled_material_light = 3843;
        public static final int select_color = 3844;
        public static final int selector_next_btn = 3845;
        public static final int selector_video_duration = 3846;
        public static final int seletor_2d68ea_666666 = 3847;
        public static final int service_conment_cicle_default_font = 3848;
        public static final int service_conment_menu_font = 3849;
        public static final int shadow_view_default_shadow_color = 3850;
        public static final int shadow_view_foreground_color_dark = 3851;
        public static final int shadow_view_foreground_color_light = 3852;
        public static final int shop_line = 3853;
        public static final int skyblue_text = 3854;
        public static final int slide_bar_hint_color = 3855;
        public static final int split_lint_color = 3856;
        public static final int status_bar_color = 3857;
        public static final int switch_blue = 3858;
        public static final int switch_thumb_disabled_material_dark = 3859;
        public static final int switch_thumb_disabled_material_light = 3860;
        public static final int switch_thumb_material_dark = 3861;
        public static final int switch_thumb_material_light = 3862;
        public static final int switch_thumb_normal_material_dark = 3863;
        public static final int switch_thumb_normal_material_light = 3864;
        public static final int tab_color_selector_151d22 = 3865;
        public static final int teal_200 = 3866;
        public static final int teal_700 = 3867;
        public static final int test_mtrl_calendar_day = 3868;
        public static final int test_mtrl_calendar_day_selected = 3869;
        /**
         * Digits sort before letters, and uppercase before lowercase. So text_black_151D22 takes
         * 3870, ahead of text_black_333333 at 3871 and text_black_555555 at 3872.
         */
        public static final int text_black_151D22 = 3870;
        public static final int text_black_333333 = 3871;
        public static final int text_black_555555 = 3872;
        public static final int text_check_444860_979bb3 = 3873;
        public static final int text_check_e30505_444860 = 3874;
        public static final int text_check_ff6900_666666 = 3875;
        public static final int text_color = 3876;
        public static final int text_color_black = 3877;
        public static final int text_color_gray = 3878;
        public static final int text_gray1 = 3879;
        public static final int text_infrared = 3880;
        public static final int text_medium = 3881;
        public static final int text_negative = 3882;
        public static final int text_negative_hover = 3883;
        public static final int text_positive = 3884;
        public static final int text_positive_hover = 3885;
        public static final int text_strong = 3886;
        public static final int text_tips_color = 3887;
        public static final int text_title_loading_page = 3888;
        public static final int text_ultraweak = 3889;
        public static final int text_weak = 3890;
        public static final int theme_orange = 3891;
        public static final int toast_bg_color = 3892;
        public static final int toast_checktrue_bg_color = 3893;
        public static final int toast_checktrue_text_color = 3894;
        public static final int tooltip_background_dark = 3895;
        public static final int tooltip_background_light = 3896;
        public static final int translucent = 3897;
        public static final int transparent = 3898;
        public static final int tsp_fill_medium = 3899;
        public static final int tsp_fill_weak = 3900;
        public static final int ttdp_background_switch_on = 3901;
        public static final int ttdp_background_tab_pressed = 3902;
        public static final int ttdp_banner_up_text_color = 3903;
        public static final int ttdp_black_color = 3904;
        public static final int ttdp_comment_background = 3905;
        public static final int ttdp_comment_delete = 3906;
        public static final int ttdp_comment_delete_cancel_text = 3907;
        public static final int ttdp_comment_dialog_background = 3908;
        public static final int ttdp_comment_dialog_line = 3909;
        public static final int ttdp_comment_dialog_text = 3910;
        public static final int ttdp_comment_hint = 3911;
        public static final int ttdp_comment_input_division = 3912;
        public static final int ttdp_cps_loading_error_color = 3913;
        public static final int ttdp_cps_tab_text_color = 3914;
        public static final int ttdp_cps_tab_text_highlight_color = 3915;
        public static final int ttdp_dislike_dialog_bg = 3916;
        public static final int ttdp_dislike_divider_color = 3917;
        public static final int ttdp_dislike_index_dislike_color = 3918;
        public static final int ttdp_dislike_index_dislike_des_color = 3919;
        public static final int ttdp_divider = 3920;
        public static final int ttdp_divider_privacy_dialog = 3921;
        public static final int ttdp_draw_author_activity_bg = 3922;
        public static final int ttdp_draw_comment_error_btn_color = 3923;
        public static final int ttdp_edittext_hint_color = 3924;
        public static final int ttdp_favorite_invalid_clear = 3925;
        public static final int ttdp_feed_grid_card_background_color = 3926;
        public static final int ttdp_homepage_indicator_text_color = 3927;
        public static final int ttdp_loading_color1 = 3928;
        public static final int ttdp_loading_color2 = 3929;
        public static final int ttdp_meiyou_bg_color = 3930;
        public static final int ttdp_native_ad_click_area_bg_color = 3931;
        public static final int ttdp_news_default_color = 3932;
        public static final int ttdp_news_detail_like_divide_line_color = 3933;
        public static final int ttdp_news_error_toast_bg_color = 3934;
        public static final int ttdp_news_error_toast_text_color = 3935;
        public static final int ttdp_news_item_divider_color = 3936;
        public static final int ttdp_news_no_network_tip_color = 3937;
        public static final int ttdp_news_source_text_color = 3938;
        public static final int ttdp_news_stick_text_color = 3939;
        public static final int ttdp_news_tab_divider_color = 3940;
        public static final int ttdp_news_tab_indicator_color = 3941;
        public static final int ttdp_news_tab_text_color = 3942;
        public static final int ttdp_news_title_text_color = 3943;
        public static final int ttdp_news_update_toast_bg_color = 3944;
        public static final int ttdp_news_video_duration_bg_color = 3945;
        public static final int ttdp_privacy_setting_title_color = 3946;
        public static final int ttdp_report_btn_background_disabled = 3947;
        public static final int ttdp_report_btn_background_enabled = 3948;
        public static final int ttdp_report_et_limit_text_color = 3949;
        public static final int ttdp_report_link_guide_known_color = 3950;
        public static final int ttdp_report_link_guide_seperate_line_color = 3951;
        public static final int ttdp_report_link_guide_tip_color = 3952;
        public static final int ttdp_report_link_guide_title_color = 3953;
        public static final int ttdp_report_split_line_color = 3954;
        public static final int ttdp_report_text_color = 3955;
        public static final int ttdp_report_title_text_color = 3956;
        public static final int ttdp_text_color_privacy_btn = 3957;
        public static final int ttdp_text_color_privacy_dialog = 3958;
        public static final int ttdp_transparent_color = 3959;
        public static final int ttdp_video_card_item_bg_color = 3960;
        public static final int ttdp_video_card_load_anim_color = 3961;
        public static final int ttdp_video_card_load_text_color = 3962;
        public static final int ttdp_webview_error_text_color = 3963;
        public static final int ttdp_white_80 = 3964;
        public static final int ttdp_white_color = 3965;
        public static final int ttdp_white_e6 = 3966;
        /**
         * The ucrop_color_ entries run from 3967 to 3981. ucrop_scale_text_view_selector follows
         * at 3982 because 's' sorts after 'c'.
         */
        public static final int ucrop_color_active_controls_color = 3967;
        public static final int ucrop_color_crop_background = 3968;
        public static final int ucrop_color_default_crop_frame = 3969;
        public static final int ucrop_color_default_crop_grid = 3970;
        public static final int ucrop_color_default_dimmed = 3971;
        public static final int ucrop_color_default_logo = 3972;
        public static final int ucrop_color_progress_wheel_line = 3973;
        public static final int ucrop_color_statusbar = 3974;
        public static final int ucrop_color_toolbar = 3975;
        public static final int ucrop_color_toolbar_widget = 3976;
        public static final int ucrop_color_widget = 3977;
        public static final int ucrop_color_widget_active = 3978;
        public static final int ucrop_color_widget_background = 3979;
        public static final int ucrop_color_widget_rotate_mid_line = 3980;
        public static final int ucrop_color_widget_text = 3981;
        public static final int ucrop_scale_text_view_selector = 3982;
        public static final int ugsv_recorder_rate_bar_btn_text = 3983;
        public static final int user_center_gray_font = 3984;
        public static final int video_background_gray = 3985;
        public static final int video_background_gray_light = 3986;
        public static final int video_bg_video_view = 3987;
        public static final int video_btn_danmaku_control_color = 3988;
        public static final int video_recover_screen_text = 3989;
        public static final int video_seek_background = 3990;
        public static final int video_seek_ball = 3991;
        public static final int video_seek_progress = 3992;
        public static final int video_seek_secondary_progress = 3993;
        public static final int view_line_1 = 3994;
        /**
         * The evvitra_cst_ entries (3995–3997) come before the evvitra_custom_ entries (3998–4015)
         * because "cst" sorts before "cus".
         */
        public static final int evvitra_cst_bl_bt_e_color = 3995;
        public static final int evvitra_cst_bl_bt_ft_clr = 3996;
        public static final int evvitra_cst_bl_bt_s_clr = 3997;
        public static final int vlion_custom_8B8B8B_black_font_color = 3998;
        public static final int evvitra_custom_black_font_color = 3999;
        public static final int evvitra_custom_blue_font_color = 4000;
        public static final int evvitra_custom_gray_button_back_color = 4001;
        public static final int evvitra_custom_gray_button_stroke_color = 4002;
        public static final int evvitra_custom_gray_font_color = 4003;
        public static final int evvitra_custom_gray_w_font_color = 4004;
        public static final int evvitra_custom_red_button_color = 4005;
        public static final int evvitra_custom_tran_20_black_color = 4006;
        public static final int evvitra_custom_tran_30_black_color = 4007;
        public static final int evvitra_custom_tran_30_black_font_color = 4008;
        public static final int evvitra_custom_tran_50_black_font_color = 4009;
        public static final int evvitra_custom_tran_60_black_font_color = 4010;
        public static final int evvitra_custom_tran_60_white_font_color = 4011;
        public static final int evvitra_custom_tran_70_black_font_color = 4012;
        public static final int evvitra_custom_tran_80_black_font_color = 4013;
        public static final int evvitra_custom_white_font_color = 4014;
        public static final int evvitra_custom_yellow_button_font_color = 4015;
        public static final int voice_normal = 4016;
        public static final int voice_pressed = 4017;
        public static final int w1 = 4018;
        public static final int w2 = 4019;
        public static final int w3 = 4020;
        public static final int w4 = 4021;
        public static final int w5 = 4022;
        public static final int weex_video_btn_danmaku_control_color = 4023;
        public static final int white = 4024;
        public static final int white_bg = 4025;
        public static final int white_text = 4026;
        public static final int zhihu_check_original_radio_disable = 4027;
        /**
         * This is the highest value in the file, 4028, and it closes the color run.
         */
        public static final int zhihu_item_checkCircle_backgroundColor = 4028;
    }
}
