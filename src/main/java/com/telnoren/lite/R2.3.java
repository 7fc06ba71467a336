package com.telnoren.lite;

/**
 * Resource identifier constants, including the styleable attribute indices
 * from QMUIFloatLayout through SearchView.
 */
public final class R2 {
  /**
   * Every field is a static final int set from a literal, so it is a compile-time constant. Java
   * copies the number into each class that reads it, which is what lets these fields serve as case
   * labels and annotation arguments. After any value here changes, every class that uses it must
   * be recompiled, or it keeps the old number. The values form one unbroken run from 0x6f2c to
   * 0x705d with no repeats, and the numbering never restarts at zero for a new group, so each
   * number names exactly one field in this class.
   */
  public static final class styleable {
    public static final int QMUIFloatLayout_qmui_maxNumber = 0x6f2c;
    public static final int QMUIFontFitTextView_qmui_maxTextSize = 0x6f2d;
    public static final int QMUIFontFitTextView_qmui_minTextSize = 0x6f2e;
    public static final int QMUIGroupListView_separatorStyle = 0x6f2f;
    /**
     * Within a group the android_ fields take the lowest values, and their order does not follow
     * the alphabetical order of the names. Here maxWidth is 0x6f30 and maxHeight is 0x6f31, and
     * minWidth is 0x6f32 and minHeight is 0x6f33, although each Height line comes first. Match
     * fields by name, never by their position in this listing.
     */
    public static final int QMUILayout_android_maxHeight = 0x6f31;
    public static final int QMUILayout_android_maxWidth = 0x6f30;
    public static final int QMUILayout_android_minHeight = 0x6f33;
    public static final int QMUILayout_android_minWidth = 0x6f32;
    /**
     * The group prefix, not the attribute name alone, picks the value. qmui_borderColor is 0x6f34
     * here but 0x6f85 under QMUIRoundButton and 0x6f8e under QMUIRoundFrameLayout, so swapping
     * prefixes reads a different attribute without any compile error.
     */
    public static final int QMUILayout_qmui_borderColor = 0x6f34;
    public static final int QMUILayout_qmui_borderWidth = 0x6f35;
    public static final int QMUILayout_qmui_bottomDividerColor = 0x6f36;
    public static final int QMUILayout_qmui_bottomDividerHeight = 0x6f37;
    public static final int QMUILayout_qmui_bottomDividerInsetLeft = 0x6f38;
    public static final int QMUILayout_qmui_bottomDividerInsetRight = 0x6f39;
    public static final int QMUILayout_qmui_hideRadiusSide = 0x6f3a;
    public static final int QMUILayout_qmui_leftDividerColor = 0x6f3b;
    public static final int QMUILayout_qmui_leftDividerInsetBottom = 0x6f3c;
    public static final int QMUILayout_qmui_leftDividerInsetTop = 0x6f3d;
    public static final int QMUILayout_qmui_leftDividerWidth = 0x6f3e;
    public static final int QMUILayout_qmui_outerNormalColor = 0x6f3f;
    public static final int QMUILayout_qmui_outlineExcludePadding = 0x6f40;
    public static final int QMUILayout_qmui_outlineInsetBottom = 0x6f41;
    public static final int QMUILayout_qmui_outlineInsetLeft = 0x6f42;
    public static final int QMUILayout_qmui_outlineInsetRight = 0x6f43;
    public static final int QMUILayout_qmui_outlineInsetTop = 0x6f44;
    public static final int QMUILayout_qmui_radius = 0x6f45;
    public static final int QMUILayout_qmui_rightDividerColor = 0x6f46;
    public static final int QMUILayout_qmui_rightDividerInsetBottom = 0x6f47;
    public static final int QMUILayout_qmui_rightDividerInsetTop = 0x6f48;
    public static final int QMUILayout_qmui_rightDividerWidth = 0x6f49;
    public static final int QMUILayout_qmui_shadowAlpha = 0x6f4a;
    public static final int QMUILayout_qmui_shadowElevation = 0x6f4b;
    public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 0x6f4c;
    public static final int QMUILayout_qmui_topDividerColor = 0x6f4d;
    public static final int QMUILayout_qmui_topDividerHeight = 0x6f4e;
    public static final int QMUILayout_qmui_topDividerInsetLeft = 0x6f4f;
    public static final int QMUILayout_qmui_topDividerInsetRight = 0x6f50;
    public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 0x6f51;
    public static final int QMUILinkTextView_qmui_linkBackgroundColor = 0x6f52;
    public static final int QMUILinkTextView_qmui_linkTextColor = 0x6f53;
    public static final int QMUILoadingView_android_color = 0x6f54;
    public static final int QMUILoadingView_qmui_loading_view_size = 0x6f55;
    public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 0x6f56;
    public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 0x6f57;
    /**
     * textSize at 0x6f58 comes before textColor at 0x6f59 even though the lines are in the other
     * order. The qmui_ fields follow from 0x6f5a.
     */
    public static final int QMUIProgressBar_android_textColor = 0x6f59;
    public static final int QMUIProgressBar_android_textSize = 0x6f58;
    public static final int QMUIProgressBar_qmui_background_color = 0x6f5a;
    public static final int QMUIProgressBar_qmui_max_value = 0x6f5b;
    public static final int QMUIProgressBar_qmui_progress_color = 0x6f5c;
    public static final int QMUIProgressBar_qmui_stroke_round_cap = 0x6f5d;
    public static final int QMUIProgressBar_qmui_stroke_width = 0x6f5e;
    public static final int QMUIProgressBar_qmui_type = 0x6f5f;
    public static final int QMUIProgressBar_qmui_value = 0x6f60;
    public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 0x6f61;
    public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 0x6f62;
    public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 0x6f63;
    public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 0x6f64;
    public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 0x6f65;
    public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 0x6f66;
    public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 0x6f67;
    /**
     * This group's android_ block runs 0x6f68 to 0x6f6f in the order textSize, textColor,
     * ellipsize, maxWidth, text, maxLines, singleLine, lineSpacingExtra. The three qmui_ fields
     * then continue at 0x6f70 to 0x6f72.
     */
    public static final int QMUIQQFaceView_android_ellipsize = 0x6f6a;
    public static final int QMUIQQFaceView_android_lineSpacingExtra = 0x6f6f;
    public static final int QMUIQQFaceView_android_maxLines = 0x6f6d;
    public static final int QMUIQQFaceView_android_maxWidth = 0x6f6b;
    public static final int QMUIQQFaceView_android_singleLine = 0x6f6e;
    public static final int QMUIQQFaceView_android_text = 0x6f6c;
    public static final int QMUIQQFaceView_android_textColor = 0x6f69;
    public static final int QMUIQQFaceView_android_textSize = 0x6f68;
    public static final int QMUIQQFaceView_qmui_more_action_color = 0x6f70;
    public static final int QMUIQQFaceView_qmui_more_action_text = 0x6f71;
    public static final int QMUIQQFaceView_qmui_special_drawable_padding = 0x6f72;
    /**
     * Source order puts QMUIRadiusImageView2 ahead of QMUIRadiusImageView because '2' sorts before
     * '_', but the values run the other way. QMUIRadiusImageView holds 0x6f73 to 0x6f7b and
     * QMUIRadiusImageView2 follows at 0x6f7c to 0x6f83. Code that walks fields by value must not
     * follow the line order here.
     */
    public static final int QMUIRadiusImageView2_qmui_border_color = 0x6f7c;
    public static final int QMUIRadiusImageView2_qmui_border_width = 0x6f7d;
    public static final int QMUIRadiusImageView2_qmui_corner_radius = 0x6f7e;
    public static final int QMUIRadiusImageView2_qmui_is_circle = 0x6f7f;
    public static final int QMUIRadiusImageView2_qmui_is_touch_select_mode_enabled = 0x6f80;
    public static final int QMUIRadiusImageView2_qmui_selected_border_color = 0x6f81;
    public static final int QMUIRadiusImageView2_qmui_selected_border_width = 0x6f82;
    public static final int QMUIRadiusImageView2_qmui_selected_mask_color = 0x6f83;
    public static final int QMUIRadiusImageView_qmui_border_color = 0x6f73;
    public static final int QMUIRadiusImageView_qmui_border_width = 0x6f74;
    public static final int QMUIRadiusImageView_qmui_corner_radius = 0x6f75;
    public static final int QMUIRadiusImageView_qmui_is_circle = 0x6f76;
    public static final int QMUIRadiusImageView_qmui_is_oval = 0x6f77;
    public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 0x6f78;
    public static final int QMUIRadiusImageView_qmui_selected_border_color = 0x6f79;
    public static final int QMUIRadiusImageView_qmui_selected_border_width = 0x6f7a;
    public static final int QMUIRadiusImageView_qmui_selected_mask_color = 0x6f7b;
    /**
     * The four QMUIRound* groups each have the same nine attribute names in the same value order,
     * so one attribute sits at the same offset from each group's first value. qmui_radius is first
     * plus 4: 0x6f84 + 4 = 0x6f88 here, then 0x6f91, 0x6f9a and 0x6fa3 in the FrameLayout,
     * LinearLayout and RelativeLayout groups.
     */
    public static final int QMUIRoundButton_qmui_backgroundColor = 0x6f84;
    public static final int QMUIRoundButton_qmui_borderColor = 0x6f85;
    public static final int QMUIRoundButton_qmui_borderWidth = 0x6f86;
    public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 0x6f87;
    public static final int QMUIRoundButton_qmui_radius = 0x6f88;
    public static final int QMUIRoundButton_qmui_radiusBottomLeft = 0x6f89;
    public static final int QMUIRoundButton_qmui_radiusBottomRight = 0x6f8a;
    public static final int QMUIRoundButton_qmui_radiusTopLeft = 0x6f8b;
    public static final int QMUIRoundButton_qmui_radiusTopRight = 0x6f8c;
    public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 0x6f8d;
    public static final int QMUIRoundFrameLayout_qmui_borderColor = 0x6f8e;
    public static final int QMUIRoundFrameLayout_qmui_borderWidth = 0x6f8f;
    public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 0x6f90;
    public static final int QMUIRoundFrameLayout_qmui_radius = 0x6f91;
    public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 0x6f92;
    public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 0x6f93;
    public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 0x6f94;
    public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 0x6f95;
    public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 0x6f96;
    public static final int QMUIRoundLinearLayout_qmui_borderColor = 0x6f97;
    public static final int QMUIRoundLinearLayout_qmui_borderWidth = 0x6f98;
    public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 0x6f99;
    public static final int QMUIRoundLinearLayout_qmui_radius = 0x6f9a;
    public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 0x6f9b;
    public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 0x6f9c;
    public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 0x6f9d;
    public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 0x6f9e;
    public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 0x6f9f;
    public static final int QMUIRoundRelativeLayout_qmui_borderColor = 0x6fa0;
    public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 0x6fa1;
    public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 0x6fa2;
    public static final int QMUIRoundRelativeLayout_qmui_radius = 0x6fa3;
    public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft = 0x6fa4;
    public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight = 0x6fa5;
    public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft = 0x6fa6;
    public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight = 0x6fa7;
    public static final int QMUITabSegment_android_textSize = 0x6fa8;
    public static final int QMUITabSegment_qmui_tab_has_indicator = 0x6fa9;
    public static final int QMUITabSegment_qmui_tab_icon_position = 0x6faa;
    public static final int QMUITabSegment_qmui_tab_indicator_height = 0x6fab;
    public static final int QMUITabSegment_qmui_tab_indicator_top = 0x6fac;
    public static final int QMUITabSegment_qmui_tab_mode = 0x6fad;
    public static final int QMUITabSegment_qmui_tab_space = 0x6fae;
    public static final int QMUITabSegment_qmui_tab_typeface_provider = 0x6faf;
    /**
     * The android_ block fills 0x6fb0 to 0x6fb8, starting with textSize at 0x6fb0. textAllCaps has
     * no android_ prefix and comes last at 0x6fb9, even though its line is listed last for a
     * different reason.
     */
    public static final int QMUITextAppearance_android_shadowColor = 0x6fb5;
    public static final int QMUITextAppearance_android_shadowDx = 0x6fb6;
    public static final int QMUITextAppearance_android_shadowDy = 0x6fb7;
    public static final int QMUITextAppearance_android_shadowRadius = 0x6fb8;
    public static final int QMUITextAppearance_android_textColor = 0x6fb3;
    public static final int QMUITextAppearance_android_textColorHint = 0x6fb4;
    public static final int QMUITextAppearance_android_textSize = 0x6fb0;
    public static final int QMUITextAppearance_android_textStyle = 0x6fb2;
    public static final int QMUITextAppearance_android_typeface = 0x6fb1;
    public static final int QMUITextAppearance_textAllCaps = 0x6fb9;
    /**
     * This group has only android_ fields, fifteen values from 0x6fba to 0x6fc8. By value they run
     * textSize, textStyle, textColor, textColorHint, ellipsize, gravity, background, paddingLeft,
     * paddingTop, paddingRight, paddingBottom, maxLines, singleLine, drawablePadding,
     * lineSpacingExtra. The padding fields keep the left, top, right, bottom order by value, not
     * the alphabetical order shown.
     */
    public static final int QMUITextCommonStyleDef_android_background = 0x6fc0;
    public static final int QMUITextCommonStyleDef_android_drawablePadding = 0x6fc7;
    public static final int QMUITextCommonStyleDef_android_ellipsize = 0x6fbe;
    public static final int QMUITextCommonStyleDef_android_gravity = 0x6fbf;
    public static final int QMUITextCommonStyleDef_android_lineSpacingExtra = 0x6fc8;
    public static final int QMUITextCommonStyleDef_android_maxLines = 0x6fc5;
    public static final int QMUITextCommonStyleDef_android_paddingBottom = 0x6fc4;
    public static final int QMUITextCommonStyleDef_android_paddingLeft = 0x6fc1;
    public static final int QMUITextCommonStyleDef_android_paddingRight = 0x6fc3;
    public static final int QMUITextCommonStyleDef_android_paddingTop = 0x6fc2;
    public static final int QMUITextCommonStyleDef_android_singleLine = 0x6fc6;
    public static final int QMUITextCommonStyleDef_android_textColor = 0x6fbc;
    public static final int QMUITextCommonStyleDef_android_textColorHint = 0x6fbd;
    public static final int QMUITextCommonStyleDef_android_textSize = 0x6fba;
    public static final int QMUITextCommonStyleDef_android_textStyle = 0x6fbb;
    public static final int QMUITopBar_qmui_topbar_bg_color = 0x6fc9;
    public static final int QMUITopBar_qmui_topbar_image_btn_height = 0x6fca;
    public static final int QMUITopBar_qmui_topbar_image_btn_width = 0x6fcb;
    public static final int QMUITopBar_qmui_topbar_left_back_drawable_id = 0x6fcc;
    public static final int QMUITopBar_qmui_topbar_need_separator = 0x6fcd;
    public static final int QMUITopBar_qmui_topbar_separator_color = 0x6fce;
    public static final int QMUITopBar_qmui_topbar_separator_height = 0x6fcf;
    public static final int QMUITopBar_qmui_topbar_subtitle_color = 0x6fd0;
    public static final int QMUITopBar_qmui_topbar_subtitle_text_size = 0x6fd1;
    public static final int QMUITopBar_qmui_topbar_text_btn_color_state_list = 0x6fd2;
    public static final int QMUITopBar_qmui_topbar_text_btn_padding_horizontal = 0x6fd3;
    public static final int QMUITopBar_qmui_topbar_text_btn_text_size = 0x6fd4;
    public static final int QMUITopBar_qmui_topbar_title_color = 0x6fd5;
    public static final int QMUITopBar_qmui_topbar_title_container_padding_horizontal = 0x6fd6;
    public static final int QMUITopBar_qmui_topbar_title_gravity = 0x6fd7;
    public static final int QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside = 0x6fd8;
    public static final int QMUITopBar_qmui_topbar_title_text_size = 0x6fd9;
    public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle = 0x6fda;
    /**
     * This group spans thirty-six values, 0x6fdb to 0x6ffe. Each icon's plain, _disable and
     * _visibility fields sit on adjacent values, so gallery_icon is 0x6fed, its _disable is 0x6fee
     * and its _visibility is 0x6fef.
     */
    public static final int QuSnap_qusnap_back_icon = 0x6fdb;
    public static final int QuSnap_qusnap_back_icon_disable = 0x6fdc;
    public static final int QuSnap_qusnap_background_color = 0x6fdd;
    public static final int QuSnap_qusnap_beauty_icon = 0x6fde;
    public static final int QuSnap_qusnap_beauty_icon_visibility = 0x6fdf;
    public static final int QuSnap_qusnap_complete_icon = 0x6fe0;
    public static final int QuSnap_qusnap_complete_icon_visibility = 0x6fe1;
    public static final int QuSnap_qusnap_crop_icon_transform = 0x6fe2;
    public static final int QuSnap_qusnap_crop_icon_transform_visibility = 0x6fe3;
    public static final int QuSnap_qusnap_crop_seek_frame = 0x6fe4;
    public static final int QuSnap_qusnap_crop_seek_padding_color = 0x6fe5;
    public static final int QuSnap_qusnap_crop_sweep_left = 0x6fe6;
    public static final int QuSnap_qusnap_crop_sweep_right = 0x6fe7;
    public static final int QuSnap_qusnap_crop_time_txt_color = 0x6fe8;
    public static final int QuSnap_qusnap_crop_time_txt_size = 0x6fe9;
    public static final int QuSnap_qusnap_crop_txt_visibility = 0x6fea;
    public static final int QuSnap_qusnap_delete_icon = 0x6feb;
    public static final int QuSnap_qusnap_delete_icon_visibility = 0x6fec;
    public static final int QuSnap_qusnap_gallery_icon = 0x6fed;
    public static final int QuSnap_qusnap_gallery_icon_disable = 0x6fee;
    public static final int QuSnap_qusnap_gallery_icon_visibility = 0x6fef;
    public static final int QuSnap_qusnap_play_icon_transform = 0x6ff0;
    public static final int QuSnap_qusnap_record_icon = 0x6ff1;
    public static final int QuSnap_qusnap_record_icon_visibility = 0x6ff2;
    public static final int QuSnap_qusnap_switch_camera_icon = 0x6ff3;
    public static final int QuSnap_qusnap_switch_camera_icon_visibility = 0x6ff4;
    public static final int QuSnap_qusnap_switch_light_icon = 0x6ff5;
    public static final int QuSnap_qusnap_switch_light_icon_disable = 0x6ff6;
    public static final int QuSnap_qusnap_switch_light_icon_visibility = 0x6ff7;
    public static final int QuSnap_qusnap_time_line_pos_y = 0x6ff8;
    public static final int QuSnap_qusnap_time_txt_color = 0x6ff9;
    public static final int QuSnap_qusnap_time_txt_size = 0x6ffa;
    public static final int QuSnap_qusnap_time_txt_visibility = 0x6ffb;
    public static final int QuSnap_qusnap_timeline_backgound_color = 0x6ffc;
    public static final int QuSnap_qusnap_timeline_del_backgound_color = 0x6ffd;
    public static final int QuSnap_qusnap_tint_color = 0x6ffe;
    /**
     * The run moves from 0x6fff to 0x7000 between this group's two fields. There is no gap at that
     * step, so the second field is simply one more than the first.
     */
    public static final int QuViewAlertDialog_horizontalProgressLayout = 0x6fff;
    public static final int QuViewAlertDialog_progressLayout = 0x7000;
    public static final int QuViewCircleProgressBar_backgroundColor = 0x7001;
    public static final int QuViewCircleProgressBar_backgroundHeight = 0x7002;
    public static final int QuViewCircleProgressBar_backgroundWidth = 0x7003;
    public static final int QuViewCircleProgressBar_progressColor = 0x7004;
    public static final int QuViewCircleProgressBar_progressThickness = 0x7005;
    public static final int QuViewCircleProgressBar_progressThicknessColor = 0x7006;
    public static final int QuViewCircleProgressBar_progressWidth = 0x7007;
    public static final int QuViewCircularImageView_android_src = 0x7008;
    public static final int QuViewFanProgressBar_centerX = 0x7009;
    public static final int QuViewFanProgressBar_centerY = 0x700a;
    public static final int QuViewFanProgressBar_circleMaxProgress = 0x700b;
    public static final int QuViewFanProgressBar_circleProgress = 0x700c;
    public static final int QuViewFanProgressBar_initStyle = 0x700d;
    public static final int QuViewFanProgressBar_internalAlpha = 0x700e;
    public static final int QuViewFanProgressBar_internalBackgroundColor = 0x700f;
    public static final int QuViewFanProgressBar_internalDirection = 0x7010;
    public static final int QuViewFanProgressBar_internalRadius = 0x7011;
    public static final int QuViewFanProgressBar_outAlpha = 0x7012;
    public static final int QuViewFanProgressBar_outBackgroundColor = 0x7013;
    public static final int QuViewFanProgressBar_outDirection = 0x7014;
    public static final int QuViewFanProgressBar_outRadius = 0x7015;
    public static final int QuViewFanProgressBar_startAngle = 0x7016;
    public static final int QuViewPagerSlidingTabStrip_pstsDividerColor = 0x7017;
    public static final int QuViewPagerSlidingTabStrip_pstsDividerPadding = 0x7018;
    public static final int QuViewPagerSlidingTabStrip_pstsIndicatorColor = 0x7019;
    public static final int QuViewPagerSlidingTabStrip_pstsIndicatorHeight = 0x701a;
    public static final int QuViewPagerSlidingTabStrip_pstsIndicatorPadding = 0x701b;
    public static final int QuViewPagerSlidingTabStrip_pstsScrollOffset = 0x701c;
    public static final int QuViewPagerSlidingTabStrip_pstsShouldExpand = 0x701d;
    public static final int QuViewPagerSlidingTabStrip_pstsTabBackground = 0x701e;
    public static final int QuViewPagerSlidingTabStrip_pstsTabPaddingLeftRight = 0x701f;
    public static final int QuViewPagerSlidingTabStrip_pstsTextAllCaps = 0x7020;
    public static final int QuViewPagerSlidingTabStrip_pstsUnderlineColor = 0x7021;
    public static final int QuViewPagerSlidingTabStrip_pstsUnderlineHeight = 0x7022;
    public static final int QuViewRoundAngleImageView_roundHeight = 0x7023;
    public static final int QuViewRoundAngleImageView_roundWidth = 0x7024;
    public static final int RadialViewGroup_materialCircleRadius = 0x7025;
    public static final int RangeSlider_minSeparation = 0x7026;
    public static final int RangeSlider_values = 0x7027;
    public static final int RecruitEmptyView_btnText = 0x7028;
    public static final int RecruitEmptyView_btnTextColor = 0x7029;
    public static final int RecruitEmptyView_btnTextSize = 0x702a;
    public static final int RecruitEmptyView_contentText = 0x702b;
    public static final int RecruitEmptyView_contentTextColor = 0x702c;
    public static final int RecruitEmptyView_contentTextSize = 0x702d;
    public static final int RecruitEmptyView_hideBtn = 0x702e;
    public static final int RectanglePageIndicator_android_background = 0x702f;
    public static final int RectanglePageIndicator_recCentered = 0x7030;
    public static final int RectanglePageIndicator_recFillColor = 0x7031;
    public static final int RectanglePageIndicator_recHeight = 0x7032;
    public static final int RectanglePageIndicator_recPageColor = 0x7033;
    public static final int RectanglePageIndicator_recRadius = 0x7034;
    public static final int RectanglePageIndicator_recSnap = 0x7035;
    public static final int RectanglePageIndicator_recSpace = 0x7036;
    public static final int RectanglePageIndicator_recStrokeColor = 0x7037;
    public static final int RectanglePageIndicator_recStrokeWidth = 0x7038;
    public static final int RectanglePageIndicator_recWidth = 0x7039;
    public static final int RecycleListView_paddingBottomNoButtons = 0x703a;
    public static final int RecycleListView_paddingTopNoTitle = 0x703b;
    /**
     * android_orientation has the lowest value in this group, 0x703c, although it is listed third.
     * clipToPadding is 0x703d and descendantFocusability is 0x703e, and the non-android fields
     * follow from 0x703f.
     */
    public static final int RecyclerView_android_clipToPadding = 0x703d;
    public static final int RecyclerView_android_descendantFocusability = 0x703e;
    public static final int RecyclerView_android_orientation = 0x703c;
    public static final int RecyclerView_fastScrollEnabled = 0x703f;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x7040;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x7041;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x7042;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x7043;
    public static final int RecyclerView_layoutManager = 0x7044;
    public static final int RecyclerView_reverseLayout = 0x7045;
    public static final int RecyclerView_spanCount = 0x7046;
    public static final int RecyclerView_stackFromEnd = 0x7047;
    public static final int RoundedImage_iv_borderColor = 0x7048;
    public static final int RoundedImage_iv_borderWidth = 0x7049;
    public static final int RoundedImage_iv_bottomLeftCornerRadius = 0x704a;
    public static final int RoundedImage_iv_bottomRightCornerRadius = 0x704b;
    public static final int RoundedImage_iv_cornerRadius = 0x704c;
    public static final int RoundedImage_iv_topLeftCornerRadius = 0x704d;
    public static final int RoundedImage_iv_topRightCornerRadius = 0x704e;
    /**
     * These corner radius fields are separate from the RoundedImage iv_ ones just above, which
     * hold 0x7048 to 0x704e. Here topLeftCornerRadius is 0x7052, not 0x704d.
     */
    public static final int RoundedView_bottomLeftCornerRadius = 0x704f;
    public static final int RoundedView_bottomRightCornerRadius = 0x7050;
    public static final int RoundedView_cornerRadius = 0x7051;
    public static final int RoundedView_topLeftCornerRadius = 0x7052;
    public static final int RoundedView_topRightCornerRadius = 0x7053;
    public static final int ScheduleLayout_auto_change_month_row = 0x7054;
    public static final int ScheduleLayout_default_view = 0x7055;
    public static final int ScrimInsetsFrameLayout_insetForeground = 0x7056;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x7057;
    /**
     * The android_ block here runs focusable 0x7058, maxWidth 0x7059, inputType 0x705a, imeOptions
     * 0x705b, which differs from the line order. commitIcon at 0x705d is the highest value in the
     * class.
     */
    public static final int SearchView_android_focusable = 0x7058;
    public static final int SearchView_android_imeOptions = 0x705b;
    public static final int SearchView_android_inputType = 0x705a;
    public static final int SearchView_android_maxWidth = 0x7059;
    public static final int SearchView_closeIcon = 0x705c;
    public static final int SearchView_commitIcon = 0x705d;
  }
}
