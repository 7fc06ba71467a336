package com.telnoren.finance.wallet;

/**
 * R2 is final and holds only static members, so no instance is ever needed. Every field below is a
 * static final int set from a literal, which makes it a compile-time constant. javac copies such
 * values into each class that reads them. Changing a number here therefore has no effect on
 * already-compiled readers until they are rebuilt as well.
 */
public final class R2 {

    /**
     * Each name joins a group prefix and an attribute name with an underscore, for example
     * QMUILayout plus qmui_radius. The same attribute name under two prefixes gets two different
     * numbers. QMUIFloatLayout_android_maxLines is 8107, while QMUIQQFaceView_android_maxLines is
     * 8172. A constant must be chosen by its full name, never by its suffix alone.
     */
    public static final class styleable {

        /**
         * The values run in steps of one from 8085 to 8387, with no gaps and no repeats. Any added
         * or renumbered entry must keep every value distinct. If two were equal, a switch that
         * used both as case labels would not compile.
         */
        public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 8085;

        public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 8086;

        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 8087;

        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 8088;

        public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 8089;

        public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 8090;

        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 8091;

        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 8092;

        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 8093;

        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 8094;

        /**
         * This suffix also appears under QMUIDialogMenuCheckDef, where it is 8088; here it is
         * 8095. The two are not interchangeable.
         */
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 8095;

        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 8096;

        public static final int QMUIDialogMenuTextStyleDef_android_gravity = 8097;

        public static final int QMUIDialogMenuTextStyleDef_android_textColor = 8098;

        public static final int QMUIDialogMenuTextStyleDef_android_textSize = 8099;

        public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 8100;

        public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 8101;

        public static final int QMUIEmptyView_qmui_btn_text = 8102;

        public static final int QMUIEmptyView_qmui_detail_text = 8103;

        public static final int QMUIEmptyView_qmui_show_loading = 8104;

        public static final int QMUIEmptyView_qmui_title_text = 8105;

        public static final int QMUIFloatLayout_android_gravity = 8106;

        public static final int QMUIFloatLayout_android_maxLines = 8107;

        public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 8108;

        public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 8109;

        /**
         * QMUILayout covers the contiguous run 8114 to 8147, which is 34 entries. Its min/max size
         * attributes come first, then the qmui_ ones in name order.
         */
        public static final int QMUIFloatLayout_qmui_maxNumber = 8110;

        public static final int QMUIFontFitTextView_qmui_maxTextSize = 8111;

        public static final int QMUIFontFitTextView_qmui_minTextSize = 8112;

        public static final int QMUIGroupListView_separatorStyle = 8113;

        public static final int QMUILayout_android_maxHeight = 8114;

        public static final int QMUILayout_android_maxWidth = 8115;

        public static final int QMUILayout_android_minHeight = 8116;

        public static final int QMUILayout_android_minWidth = 8117;

        public static final int QMUILayout_qmui_borderColor = 8118;

        public static final int QMUILayout_qmui_borderWidth = 8119;

        public static final int QMUILayout_qmui_bottomDividerColor = 8120;

        public static final int QMUILayout_qmui_bottomDividerHeight = 8121;

        public static final int QMUILayout_qmui_bottomDividerInsetLeft = 8122;

        public static final int QMUILayout_qmui_bottomDividerInsetRight = 8123;

        public static final int QMUILayout_qmui_hideRadiusSide = 8124;

        public static final int QMUILayout_qmui_leftDividerColor = 8125;

        public static final int QMUILayout_qmui_leftDividerInsetBottom = 8126;

        public static final int QMUILayout_qmui_leftDividerInsetTop = 8127;

        public static final int QMUILayout_qmui_leftDividerWidth = 8128;

        public static final int QMUILayout_qmui_outerNormalColor = 8129;

        public static final int QMUILayout_qmui_outlineExcludePadding = 8130;

        public static final int QMUILayout_qmui_outlineInsetBottom = 8131;

        public static final int QMUILayout_qmui_outlineInsetLeft = 8132;

        public static final int QMUILayout_qmui_outlineInsetRight = 8133;

        public static final int QMUILayout_qmui_outlineInsetTop = 8134;

        public static final int QMUILayout_qmui_radius = 8135;

        public static final int QMUILayout_qmui_rightDividerColor = 8136;

        public static final int QMUILayout_qmui_rightDividerInsetBottom = 8137;

        public static final int QMUILayout_qmui_rightDividerInsetTop = 8138;

        public static final int QMUILayout_qmui_rightDividerWidth = 8139;

        public static final int QMUILayout_qmui_shadowAlpha = 8140;

        public static final int QMUILayout_qmui_shadowElevation = 8141;

        public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 8142;

        public static final int QMUILayout_qmui_topDividerColor = 8143;

        public static final int QMUILayout_qmui_topDividerHeight = 8144;

        public static final int QMUILayout_qmui_topDividerInsetLeft = 8145;

        public static final int QMUILayout_qmui_topDividerInsetRight = 8146;

        public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 8147;

        public static final int QMUILinkTextView_qmui_linkBackgroundColor = 8148;

        public static final int QMUILinkTextView_qmui_linkTextColor = 8149;

        public static final int QMUILoadingView_android_color = 8150;

        public static final int QMUILoadingView_qmui_loading_view_size = 8151;

        /**
         * The group prefix here contains an underscore itself (QMUIPriorityLinearLayout_Layout).
         * Splitting a name at its first underscore would therefore not recover the attribute name.
         */
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 8152;

        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 8153;

        public static final int QMUIProgressBar_android_textColor = 8154;

        public static final int QMUIProgressBar_android_textSize = 8155;

        public static final int QMUIProgressBar_qmui_background_color = 8156;

        public static final int QMUIProgressBar_qmui_max_value = 8157;

        public static final int QMUIProgressBar_qmui_progress_color = 8158;

        public static final int QMUIProgressBar_qmui_stroke_round_cap = 8159;

        public static final int QMUIProgressBar_qmui_stroke_width = 8160;

        public static final int QMUIProgressBar_qmui_type = 8161;

        public static final int QMUIProgressBar_qmui_value = 8162;

        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 8163;

        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 8164;

        public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 8165;

        public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 8166;

        public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 8167;

        public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 8168;

        public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 8169;

        public static final int QMUIQQFaceView_android_ellipsize = 8170;

        public static final int QMUIQQFaceView_android_lineSpacingExtra = 8171;

        public static final int QMUIQQFaceView_android_maxLines = 8172;

        public static final int QMUIQQFaceView_android_maxWidth = 8173;

        public static final int QMUIQQFaceView_android_singleLine = 8174;

        public static final int QMUIQQFaceView_android_text = 8175;

        public static final int QMUIQQFaceView_android_textColor = 8176;

        public static final int QMUIQQFaceView_android_textSize = 8177;

        public static final int QMUIQQFaceView_qmui_more_action_color = 8178;

        public static final int QMUIQQFaceView_qmui_more_action_text = 8179;

        public static final int QMUIQQFaceView_qmui_special_drawable_padding = 8180;

        /**
         * Declaration order is not numeric order. The QMUIRadiusImageView2 entries hold 8190 to
         * 8197, yet they are listed before QMUIRadiusImageView, which holds 8181 to 8189.
         * Reordering lines changes no value, so no value may be derived from an entry's position
         * in the file.
         */
        public static final int QMUIRadiusImageView2_qmui_border_color = 8190;

        public static final int QMUIRadiusImageView2_qmui_border_width = 8191;

        public static final int QMUIRadiusImageView2_qmui_corner_radius = 8192;

        public static final int QMUIRadiusImageView2_qmui_is_circle = 8193;

        public static final int QMUIRadiusImageView2_qmui_is_touch_select_mode_enabled = 8194;

        public static final int QMUIRadiusImageView2_qmui_selected_border_color = 8195;

        public static final int QMUIRadiusImageView2_qmui_selected_border_width = 8196;

        public static final int QMUIRadiusImageView2_qmui_selected_mask_color = 8197;

        /**
         * This block fills 8181 to 8189, directly after QMUIQQFaceView ends at 8180. Its last
         * value, 8189, is followed by 8190 in the QMUIRadiusImageView2 block above, which keeps
         * the overall range unbroken.
         */
        public static final int QMUIRadiusImageView_qmui_border_color = 8181;

        public static final int QMUIRadiusImageView_qmui_border_width = 8182;

        public static final int QMUIRadiusImageView_qmui_corner_radius = 8183;

        public static final int QMUIRadiusImageView_qmui_is_circle = 8184;

        public static final int QMUIRadiusImageView_qmui_is_oval = 8185;

        public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 8186;

        public static final int QMUIRadiusImageView_qmui_selected_border_color = 8187;

        public static final int QMUIRadiusImageView_qmui_selected_border_width = 8188;

        public static final int QMUIRadiusImageView_qmui_selected_mask_color = 8189;

        public static final int QMUIRoundButton_qmui_backgroundColor = 8198;

        public static final int QMUIRoundButton_qmui_borderColor = 8199;

        public static final int QMUIRoundButton_qmui_borderWidth = 8200;

        public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 8201;

        public static final int QMUIRoundButton_qmui_radius = 8202;

        public static final int QMUIRoundButton_qmui_radiusBottomLeft = 8203;

        public static final int QMUIRoundButton_qmui_radiusBottomRight = 8204;

        public static final int QMUIRoundButton_qmui_radiusTopLeft = 8205;

        public static final int QMUIRoundButton_qmui_radiusTopRight = 8206;

        public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 8207;

        public static final int QMUIRoundFrameLayout_qmui_borderColor = 8208;

        public static final int QMUIRoundFrameLayout_qmui_borderWidth = 8209;

        public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 8210;

        public static final int QMUIRoundFrameLayout_qmui_radius = 8211;

        public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 8212;

        public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 8213;

        public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 8214;

        public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 8215;

        public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 8216;

        public static final int QMUIRoundLinearLayout_qmui_borderColor = 8217;

        public static final int QMUIRoundLinearLayout_qmui_borderWidth = 8218;

        public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 8219;

        public static final int QMUIRoundLinearLayout_qmui_radius = 8220;

        public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 8221;

        public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 8222;

        public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 8223;

        public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 8224;

        public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 8225;

        public static final int QMUIRoundRelativeLayout_qmui_borderColor = 8226;

        public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 8227;

        public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 8228;

        public static final int QMUIRoundRelativeLayout_qmui_radius = 8229;

        public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft = 8230;

        public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight = 8231;

        public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft = 8232;

        public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight = 8233;

        public static final int QMUITabSegment_android_textSize = 8234;

        public static final int QMUITabSegment_qmui_tab_has_indicator = 8235;

        public static final int QMUITabSegment_qmui_tab_icon_position = 8236;

        public static final int QMUITabSegment_qmui_tab_indicator_height = 8237;

        public static final int QMUITabSegment_qmui_tab_indicator_top = 8238;

        public static final int QMUITabSegment_qmui_tab_mode = 8239;

        public static final int QMUITabSegment_qmui_tab_space = 8240;

        public static final int QMUITabSegment_qmui_tab_typeface_provider = 8241;

        public static final int QMUITextAppearance_android_shadowColor = 8242;

        public static final int QMUITextAppearance_android_shadowDx = 8243;

        public static final int QMUITextAppearance_android_shadowDy = 8244;

        public static final int QMUITextAppearance_android_shadowRadius = 8245;

        public static final int QMUITextAppearance_android_textColor = 8246;

        public static final int QMUITextAppearance_android_textColorHint = 8247;

        public static final int QMUITextAppearance_android_textSize = 8248;

        public static final int QMUITextAppearance_android_textStyle = 8249;

        public static final int QMUITextAppearance_android_typeface = 8250;

        /**
         * textAllCaps carries no android_ part, unlike the other QMUITextAppearance entries. The
         * name must be matched exactly as written.
         */
        public static final int QMUITextAppearance_textAllCaps = 8251;

        public static final int QMUITextCommonStyleDef_android_background = 8252;

        public static final int QMUITextCommonStyleDef_android_drawablePadding = 8253;

        public static final int QMUITextCommonStyleDef_android_ellipsize = 8254;

        public static final int QMUITextCommonStyleDef_android_gravity = 8255;

        public static final int QMUITextCommonStyleDef_android_lineSpacingExtra = 8256;

        public static final int QMUITextCommonStyleDef_android_maxLines = 8257;

        public static final int QMUITextCommonStyleDef_android_paddingBottom = 8258;

        public static final int QMUITextCommonStyleDef_android_paddingLeft = 8259;

        public static final int QMUITextCommonStyleDef_android_paddingRight = 8260;

        public static final int QMUITextCommonStyleDef_android_paddingTop = 8261;

        public static final int QMUITextCommonStyleDef_android_singleLine = 8262;

        public static final int QMUITextCommonStyleDef_android_textColor = 8263;

        public static final int QMUITextCommonStyleDef_android_textColorHint = 8264;

        public static final int QMUITextCommonStyleDef_android_textSize = 8265;

        public static final int QMUITextCommonStyleDef_android_textStyle = 8266;

        public static final int QMUITopBar_qmui_topbar_bg_color = 8267;

        public static final int QMUITopBar_qmui_topbar_image_btn_height = 8268;

        public static final int QMUITopBar_qmui_topbar_image_btn_width = 8269;

        public static final int QMUITopBar_qmui_topbar_left_back_drawable_id = 8270;

        public static final int QMUITopBar_qmui_topbar_need_separator = 8271;

        public static final int QMUITopBar_qmui_topbar_separator_color = 8272;

        public static final int QMUITopBar_qmui_topbar_separator_height = 8273;

        public static final int QMUITopBar_qmui_topbar_subtitle_color = 8274;

        public static final int QMUITopBar_qmui_topbar_subtitle_text_size = 8275;

        public static final int QMUITopBar_qmui_topbar_text_btn_color_state_list = 8276;

        public static final int QMUITopBar_qmui_topbar_text_btn_padding_horizontal = 8277;

        public static final int QMUITopBar_qmui_topbar_text_btn_text_size = 8278;

        public static final int QMUITopBar_qmui_topbar_title_color = 8279;

        public static final int QMUITopBar_qmui_topbar_title_container_padding_horizontal = 8280;

        public static final int QMUITopBar_qmui_topbar_title_gravity = 8281;

        public static final int QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside = 8282;

        public static final int QMUITopBar_qmui_topbar_title_text_size = 8283;

        public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle = 8284;

        public static final int RadialViewGroup_materialCircleRadius = 8285;

        public static final int RangeSlider_minSeparation = 8286;

        public static final int RangeSlider_values = 8287;

        public static final int RectanglePageIndicator_android_background = 8288;

        public static final int RectanglePageIndicator_recCentered = 8289;

        public static final int RectanglePageIndicator_recFillColor = 8290;

        public static final int RectanglePageIndicator_recHeight = 8291;

        public static final int RectanglePageIndicator_recPageColor = 8292;

        public static final int RectanglePageIndicator_recRadius = 8293;

        public static final int RectanglePageIndicator_recSnap = 8294;

        public static final int RectanglePageIndicator_recSpace = 8295;

        public static final int RectanglePageIndicator_recStrokeColor = 8296;

        public static final int RectanglePageIndicator_recStrokeWidth = 8297;

        public static final int RectanglePageIndicator_recWidth = 8298;

        public static final int RecycleListView_paddingBottomNoButtons = 8299;

        public static final int RecycleListView_paddingTopNoTitle = 8300;

        public static final int RecyclerView_android_clipToPadding = 8301;

        public static final int RecyclerView_android_descendantFocusability = 8302;

        public static final int RecyclerView_android_orientation = 8303;

        public static final int RecyclerView_fastScrollEnabled = 8304;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8305;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8306;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8307;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8308;

        public static final int RecyclerView_layoutManager = 8309;

        public static final int RecyclerView_reverseLayout = 8310;

        public static final int RecyclerView_spanCount = 8311;

        public static final int RecyclerView_stackFromEnd = 8312;

        public static final int ScrimInsetsFrameLayout_insetForeground = 8313;

        /**
         * Like QMUIPriorityLinearLayout_Layout, this prefix ends in _Layout. Only the part after
         * it, behavior_overlapTop, is the attribute name.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8314;

        public static final int SearchView_android_focusable = 8315;

        public static final int SearchView_android_imeOptions = 8316;

        public static final int SearchView_android_inputType = 8317;

        public static final int SearchView_android_maxWidth = 8318;

        public static final int SearchView_closeIcon = 8319;

        public static final int SearchView_commitIcon = 8320;

        public static final int SearchView_defaultQueryHint = 8321;

        public static final int SearchView_goIcon = 8322;

        public static final int SearchView_iconifiedByDefault = 8323;

        public static final int SearchView_layout = 8324;

        public static final int SearchView_queryBackground = 8325;

        public static final int SearchView_queryHint = 8326;

        public static final int SearchView_searchHintIcon = 8327;

        public static final int SearchView_searchIcon = 8328;

        public static final int SearchView_submitBackground = 8329;

        public static final int SearchView_suggestionRowLayout = 8330;

        public static final int SearchView_voiceIcon = 8331;

        public static final int SegmentTabLayout_tl_bar_color = 8332;

        public static final int SegmentTabLayout_tl_bar_stroke_color = 8333;

        public static final int SegmentTabLayout_tl_bar_stroke_width = 8334;

        public static final int SegmentTabLayout_tl_divider_color = 8335;

        public static final int SegmentTabLayout_tl_divider_padding = 8336;

        public static final int SegmentTabLayout_tl_divider_width = 8337;

        public static final int SegmentTabLayout_tl_indicator_anim_duration = 8338;

        public static final int SegmentTabLayout_tl_indicator_anim_enable = 8339;

        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 8340;

        public static final int SegmentTabLayout_tl_indicator_color = 8341;

        public static final int SegmentTabLayout_tl_indicator_corner_radius = 8342;

        public static final int SegmentTabLayout_tl_indicator_height = 8343;

        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 8344;

        public static final int SegmentTabLayout_tl_indicator_margin_left = 8345;

        public static final int SegmentTabLayout_tl_indicator_margin_right = 8346;

        public static final int SegmentTabLayout_tl_indicator_margin_top = 8347;

        public static final int SegmentTabLayout_tl_tab_padding = 8348;

        public static final int SegmentTabLayout_tl_tab_space_equal = 8349;

        public static final int SegmentTabLayout_tl_tab_width = 8350;

        public static final int SegmentTabLayout_tl_textAllCaps = 8351;

        public static final int SegmentTabLayout_tl_textBold = 8352;

        public static final int SegmentTabLayout_tl_textSelectColor = 8353;

        public static final int SegmentTabLayout_tl_textUnselectColor = 8354;

        public static final int SegmentTabLayout_tl_textsize = 8355;

        public static final int ShadowView_android_foreground = 8356;

        public static final int ShadowView_backgroundColor = 8357;

        public static final int ShadowView_cornerRadius = 8358;

        public static final int ShadowView_cornerRadiusBL = 8359;

        public static final int ShadowView_cornerRadiusBR = 8360;

        public static final int ShadowView_cornerRadiusTL = 8361;

        public static final int ShadowView_cornerRadiusTR = 8362;

        public static final int ShadowView_foregroundColor = 8363;

        public static final int ShadowView_shadowColor = 8364;

        public static final int ShadowView_shadowDx = 8365;

        public static final int ShadowView_shadowDy = 8366;

        public static final int ShadowView_shadowMargin = 8367;

        public static final int ShadowView_shadowMarginBottom = 8368;

        public static final int ShadowView_shadowMarginLeft = 8369;

        public static final int ShadowView_shadowMarginRight = 8370;

        public static final int ShadowView_shadowMarginTop = 8371;

        public static final int ShadowView_shadowRadius = 8372;

        /**
         * ShadowView_Layout is a separate prefix from ShadowView. Its single entry continues the
         * numbering at 8373, right after ShadowView_shadowRadius at 8372.
         */
        public static final int ShadowView_Layout_layout_gravity = 8373;

        public static final int ShapeAppearance_cornerFamily = 8374;

        public static final int ShapeAppearance_cornerFamilyBottomLeft = 8375;

        public static final int ShapeAppearance_cornerFamilyBottomRight = 8376;

        public static final int ShapeAppearance_cornerFamilyTopLeft = 8377;

        public static final int ShapeAppearance_cornerFamilyTopRight = 8378;

        public static final int ShapeAppearance_cornerSize = 8379;

        public static final int ShapeAppearance_cornerSizeBottomLeft = 8380;

        public static final int ShapeAppearance_cornerSizeBottomRight = 8381;

        public static final int ShapeAppearance_cornerSizeTopLeft = 8382;

        public static final int ShapeAppearance_cornerSizeTopRight = 8383;

        public static final int ShapeableImageView_contentPadding = 8384;

        public static final int ShapeableImageView_contentPaddingBottom = 8385;

        public static final int ShapeableImageView_contentPaddingEnd = 8386;

        /**
         * This is the highest value in the class. From 8085 to 8387 there are 8387 - 8085 + 1 =
         * 303 numbers, and there are exactly 303 fields, so every number in that range is used
         * once. An entry appended in sequence would take 8388.
         */
        public static final int ShapeableImageView_contentPaddingLeft = 8387;

    }
}
