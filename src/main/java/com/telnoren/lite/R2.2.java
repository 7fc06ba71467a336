package com.telnoren.lite;

/**
 * Integer identifiers for the styleable attributes, from MenuGroup through
 * QMUIFloatLayout.
 */
public final class R2 {

  /**
   * Each field is a static final int with a constant initializer, so Java treats it as a
   * compile-time constant. Callers get the number copied into their own class files, and can use
   * it as a switch case label. A changed value reaches callers only when they are recompiled. All
   * values in this class are distinct, from 28128 to 28459; two equal values in one switch would
   * fail to compile.
   */
  public static final class styleable {
    /**
     * MenuGroup has a single entry here. No constant in this class takes 28129–28131, so the
     * numbering is not gapless and MenuItem starts at 28132.
     */
    public static final int MenuGroup_android_visible = 28128;
    /**
     * The MenuItem block spans 28132–28154, which is 28154 − 28132 + 1 = 23 entries. The android_
     * entries take the low end, 28132–28144, in an order unrelated to their names. The remaining
     * entries take 28145–28154 in alphabetical order. The same split appears in MenuView,
     * MotionLabel, NavigationView, PropertySet and the QMUIDialog…Def groups.
     */
    public static final int MenuItem_actionLayout = 28145;
    public static final int MenuItem_actionProviderClass = 28146;
    public static final int MenuItem_actionViewClass = 28147;
    public static final int MenuItem_alphabeticModifiers = 28148;
    public static final int MenuItem_android_alphabeticShortcut = 28141;
    public static final int MenuItem_android_checkable = 28143;
    public static final int MenuItem_android_checked = 28135;
    public static final int MenuItem_android_enabled = 28133;
    public static final int MenuItem_android_icon = 28132;
    public static final int MenuItem_android_id = 28134;
    public static final int MenuItem_android_menuCategory = 28137;
    public static final int MenuItem_android_numericShortcut = 28142;
    public static final int MenuItem_android_onClick = 28144;
    public static final int MenuItem_android_orderInCategory = 28138;
    public static final int MenuItem_android_title = 28139;
    public static final int MenuItem_android_titleCondensed = 28140;
    public static final int MenuItem_android_visible = 28136;
    public static final int MenuItem_contentDescription = 28149;
    public static final int MenuItem_iconTint = 28150;
    public static final int MenuItem_iconTintMode = 28151;
    public static final int MenuItem_numericModifiers = 28152;
    public static final int MenuItem_showAsAction = 28153;
    public static final int MenuItem_tooltipText = 28154;
    /**
     * MenuView spans 28155–28163, which is 9 entries. android_windowAnimationStyle is the lowest
     * at 28155. preserveIconSpacing and subMenuArrow close the block at 28162 and 28163.
     */
    public static final int MenuView_android_headerBackground = 28159;
    public static final int MenuView_android_horizontalDivider = 28157;
    public static final int MenuView_android_itemBackground = 28160;
    public static final int MenuView_android_itemIconDisabledAlpha = 28161;
    public static final int MenuView_android_itemTextAppearance = 28156;
    public static final int MenuView_android_verticalDivider = 28158;
    public static final int MenuView_android_windowAnimationStyle = 28155;
    public static final int MenuView_preserveIconSpacing = 28162;
    public static final int MenuView_subMenuArrow = 28163;
    public static final int MockView_mock_diagonalsColor = 28164;
    public static final int MockView_mock_label = 28165;
    public static final int MockView_mock_labelBackgroundColor = 28166;
    public static final int MockView_mock_labelColor = 28167;
    public static final int MockView_mock_showDiagonals = 28168;
    public static final int MockView_mock_showLabel = 28169;
    public static final int MonthCalendarView_month_count = 28170;
    public static final int MonthCalendarView_month_day_lunar_text_size = 28171;
    public static final int MonthCalendarView_month_day_text_size = 28172;
    public static final int MonthCalendarView_month_hint_circle_color = 28173;
    public static final int MonthCalendarView_month_holiday_color = 28174;
    public static final int MonthCalendarView_month_last_or_next_month_text_color = 28175;
    public static final int MonthCalendarView_month_lunar_text_color = 28176;
    public static final int MonthCalendarView_month_normal_text_color = 28177;
    public static final int MonthCalendarView_month_selected_circle_color = 28178;
    public static final int MonthCalendarView_month_selected_circle_today_color = 28179;
    public static final int MonthCalendarView_month_selected_text_color = 28180;
    public static final int MonthCalendarView_month_show_holiday_hint = 28181;
    public static final int MonthCalendarView_month_show_lunar = 28182;
    public static final int MonthCalendarView_month_show_task_hint = 28183;
    public static final int MonthCalendarView_month_today_text_color = 28184;
    public static final int MoreTextStyle_maxLine = 28185;
    public static final int MoreTextStyle_text = 28186;
    public static final int MoreTextStyle_textColor = 28187;
    public static final int MoreTextStyle_textSize = 28188;
    /**
     * Within groups that have no android_ entries, values rise in the same order as the names. For
     * example, Motion_animateCircleAngleTo is 28189 and Motion_transitionEasing is 28198.
     */
    public static final int Motion_animateCircleAngleTo = 28189;
    public static final int Motion_animateRelativeTo = 28190;
    public static final int Motion_drawPath = 28191;
    public static final int Motion_motionPathRotate = 28192;
    public static final int Motion_motionStagger = 28193;
    public static final int Motion_pathMotionArc = 28194;
    public static final int Motion_quantizeMotionInterpolator = 28195;
    public static final int Motion_quantizeMotionPhase = 28196;
    public static final int Motion_quantizeMotionSteps = 28197;
    public static final int Motion_transitionEasing = 28198;
    public static final int MotionEffect_motionEffect_alpha = 28199;
    public static final int MotionEffect_motionEffect_end = 28200;
    public static final int MotionEffect_motionEffect_move = 28201;
    public static final int MotionEffect_motionEffect_start = 28202;
    public static final int MotionEffect_motionEffect_strict = 28203;
    public static final int MotionEffect_motionEffect_translationX = 28204;
    public static final int MotionEffect_motionEffect_translationY = 28205;
    public static final int MotionEffect_motionEffect_viewTransition = 28206;
    public static final int MotionHelper_onHide = 28207;
    public static final int MotionHelper_onShow = 28208;
    /**
     * MotionLabel's android_ entries occupy 28209–28217 out of name order. android_textSize holds
     * the lowest value, 28209, and android_autoSizeTextType the highest, 28217. borderRound
     * follows at 28218.
     */
    public static final int MotionLabel_android_autoSizeTextType = 28217;
    public static final int MotionLabel_android_fontFamily = 28216;
    public static final int MotionLabel_android_gravity = 28213;
    public static final int MotionLabel_android_shadowRadius = 28215;
    public static final int MotionLabel_android_text = 28214;
    public static final int MotionLabel_android_textColor = 28212;
    public static final int MotionLabel_android_textSize = 28209;
    public static final int MotionLabel_android_textStyle = 28211;
    public static final int MotionLabel_android_typeface = 28210;
    public static final int MotionLabel_borderRound = 28218;
    public static final int MotionLabel_borderRoundPercent = 28219;
    public static final int MotionLabel_scaleFromTextSize = 28220;
    public static final int MotionLabel_textBackground = 28221;
    public static final int MotionLabel_textBackgroundPanX = 28222;
    public static final int MotionLabel_textBackgroundPanY = 28223;
    public static final int MotionLabel_textBackgroundRotate = 28224;
    public static final int MotionLabel_textBackgroundZoom = 28225;
    public static final int MotionLabel_textOutlineColor = 28226;
    public static final int MotionLabel_textOutlineThickness = 28227;
    public static final int MotionLabel_textPanX = 28228;
    public static final int MotionLabel_textPanY = 28229;
    public static final int MotionLabel_textureBlurFactor = 28230;
    public static final int MotionLabel_textureEffect = 28231;
    public static final int MotionLabel_textureHeight = 28232;
    public static final int MotionLabel_textureWidth = 28233;
    public static final int MotionLayout_applyMotionScene = 28234;
    public static final int MotionLayout_currentState = 28235;
    public static final int MotionLayout_layoutDescription = 28236;
    public static final int MotionLayout_motionDebug = 28237;
    public static final int MotionLayout_motionProgress = 28238;
    public static final int MotionLayout_showPaths = 28239;
    public static final int MotionScene_defaultDuration = 28240;
    public static final int MotionScene_layoutDuringTransition = 28241;
    public static final int MotionTelltales_telltales_tailColor = 28242;
    public static final int MotionTelltales_telltales_tailScale = 28243;
    public static final int MotionTelltales_telltales_velocityMode = 28244;
    public static final int MountainSceneView_msvPrimaryColor = 28245;
    public static final int MountainSceneView_msvViewportHeight = 28246;
    public static final int MsgView_mv_backgroundColor = 28247;
    public static final int MsgView_mv_cornerRadius = 28248;
    public static final int MsgView_mv_isRadiusHalfHeight = 28249;
    public static final int MsgView_mv_isWidthHeightEqual = 28250;
    public static final int MsgView_mv_strokeColor = 28251;
    public static final int MsgView_mv_strokeWidth = 28252;
    public static final int MultiLineRadioGroup_child_count = 28253;
    public static final int MultiLineRadioGroup_child_layout = 28254;
    public static final int MultiLineRadioGroup_child_margin_horizontal = 28255;
    public static final int MultiLineRadioGroup_child_margin_vertical = 28256;
    public static final int MultiLineRadioGroup_child_values = 28257;
    public static final int MultiLineRadioGroup_gravity = 28258;
    public static final int MultiLineRadioGroup_single_choice = 28259;
    public static final int MusicCircleProgressBar_musicBackgroundColor = 28260;
    public static final int MusicCircleProgressBar_musicBackgroundHeight = 28261;
    public static final int MusicCircleProgressBar_musicBackgroundWidth = 28262;
    public static final int MusicCircleProgressBar_musicProgressColor = 28263;
    public static final int MusicCircleProgressBar_musicProgressThickness = 28264;
    public static final int MusicCircleProgressBar_musicProgressThicknessColor = 28265;
    public static final int MusicCircleProgressBar_musicProgressWidth = 28266;
    public static final int MyRatingBar_item_gap = 28267;
    public static final int MyRatingBar_item_select_img = 28268;
    public static final int MyRatingBar_item_size = 28269;
    public static final int MyRatingBar_item_unselect_img = 28270;
    public static final int MyRatingBar_level = 28271;
    public static final int MyRatingBar_touchable = 28272;
    public static final int NavigationBarView_backgroundTint = 28273;
    public static final int NavigationBarView_elevation = 28274;
    public static final int NavigationBarView_itemBackground = 28275;
    public static final int NavigationBarView_itemIconSize = 28276;
    public static final int NavigationBarView_itemIconTint = 28277;
    public static final int NavigationBarView_itemRippleColor = 28278;
    public static final int NavigationBarView_itemTextAppearanceActive = 28279;
    public static final int NavigationBarView_itemTextAppearanceInactive = 28280;
    public static final int NavigationBarView_itemTextColor = 28281;
    public static final int NavigationBarView_labelVisibilityMode = 28282;
    public static final int NavigationBarView_menu = 28283;
    public static final int NavigationRailView_headerLayout = 28284;
    public static final int NavigationRailView_menuGravity = 28285;
    /**
     * NavigationView spans 28286–28308, which is 23 entries. Its three android_ entries take
     * 28286–28288, and elevation starts the alphabetical run at 28289.
     */
    public static final int NavigationView_android_background = 28286;
    public static final int NavigationView_android_fitsSystemWindows = 28287;
    public static final int NavigationView_android_maxWidth = 28288;
    public static final int NavigationView_elevation = 28289;
    /**
     * NavigationView_headerLayout is 28290, while NavigationRailView_headerLayout is 28284. In the
     * same way, NavigationView_itemBackground is 28291 and NavigationBarView_itemBackground is
     * 28275. Identical attribute suffixes under different groups do not share a number.
     */
    public static final int NavigationView_headerLayout = 28290;
    public static final int NavigationView_itemBackground = 28291;
    public static final int NavigationView_itemHorizontalPadding = 28292;
    public static final int NavigationView_itemIconPadding = 28293;
    public static final int NavigationView_itemIconSize = 28294;
    public static final int NavigationView_itemIconTint = 28295;
    public static final int NavigationView_itemMaxLines = 28296;
    public static final int NavigationView_itemShapeAppearance = 28297;
    public static final int NavigationView_itemShapeAppearanceOverlay = 28298;
    public static final int NavigationView_itemShapeFillColor = 28299;
    public static final int NavigationView_itemShapeInsetBottom = 28300;
    public static final int NavigationView_itemShapeInsetEnd = 28301;
    public static final int NavigationView_itemShapeInsetStart = 28302;
    public static final int NavigationView_itemShapeInsetTop = 28303;
    public static final int NavigationView_itemTextAppearance = 28304;
    public static final int NavigationView_itemTextColor = 28305;
    public static final int NavigationView_menu = 28306;
    public static final int NavigationView_shapeAppearance = 28307;
    public static final int NavigationView_shapeAppearanceOverlay = 28308;
    public static final int OnClick_clickAction = 28309;
    public static final int OnClick_targetId = 28310;
    /**
     * OnSwipe holds 19 consecutive values, from 28311 to 28329, in name order.
     */
    public static final int OnSwipe_autoCompleteMode = 28311;
    public static final int OnSwipe_dragDirection = 28312;
    public static final int OnSwipe_dragScale = 28313;
    public static final int OnSwipe_dragThreshold = 28314;
    public static final int OnSwipe_limitBoundsTo = 28315;
    public static final int OnSwipe_maxAcceleration = 28316;
    public static final int OnSwipe_maxVelocity = 28317;
    public static final int OnSwipe_moveWhenScrollAtTop = 28318;
    public static final int OnSwipe_nestedScrollFlags = 28319;
    public static final int OnSwipe_onTouchUp = 28320;
    public static final int OnSwipe_rotationCenterId = 28321;
    public static final int OnSwipe_springBoundary = 28322;
    public static final int OnSwipe_springDamping = 28323;
    public static final int OnSwipe_springMass = 28324;
    public static final int OnSwipe_springStiffness = 28325;
    public static final int OnSwipe_springStopThreshold = 28326;
    public static final int OnSwipe_touchAnchorId = 28327;
    public static final int OnSwipe_touchAnchorSide = 28328;
    public static final int OnSwipe_touchRegionId = 28329;
    public static final int OpenScrollView_allHeight = 28330;
    public static final int OpenScrollView_visibleHeight = 28331;
    public static final int PageIndicatorView_pi_DotSize = 28332;
    public static final int PageIndicatorView_pi_Margin = 28333;
    public static final int PageIndicatorView_pi_NormalBackground = 28334;
    public static final int PageIndicatorView_pi_SelectedBackground = 28335;
    /**
     * Three prefix families share this block, which runs from 28336 to 28367 (32 entries). djx_
     * takes 28336–28345, psts takes 28346–28356, selectedTabTextColor takes 28357, and ttdp_ takes
     * 28358–28367. Similar suffixes such as dividerColor carry different numbers in each family;
     * none is an alias of another.
     */
    public static final int PagerSlidingTabStrip_djx_dividerColor = 28336;
    public static final int PagerSlidingTabStrip_djx_dividerPadding = 28337;
    public static final int PagerSlidingTabStrip_djx_indicatorColor = 28338;
    public static final int PagerSlidingTabStrip_djx_indicatorHeight = 28339;
    public static final int PagerSlidingTabStrip_djx_scrollOffset = 28340;
    public static final int PagerSlidingTabStrip_djx_shouldExpand = 28341;
    public static final int PagerSlidingTabStrip_djx_tabBackground = 28342;
    public static final int PagerSlidingTabStrip_djx_tabPaddingLeftRight = 28343;
    public static final int PagerSlidingTabStrip_djx_underlineColor = 28344;
    public static final int PagerSlidingTabStrip_djx_underlineHeight = 28345;
    public static final int PagerSlidingTabStrip_pstsDividerColor = 28346;
    public static final int PagerSlidingTabStrip_pstsDividerPadding = 28347;
    public static final int PagerSlidingTabStrip_pstsIndicatorColor = 28348;
    public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 28349;
    public static final int PagerSlidingTabStrip_pstsScrollOffset = 28350;
    public static final int PagerSlidingTabStrip_pstsShouldExpand = 28351;
    public static final int PagerSlidingTabStrip_pstsTabBackground = 28352;
    public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 28353;
    public static final int PagerSlidingTabStrip_pstsTextAllCaps = 28354;
    public static final int PagerSlidingTabStrip_pstsUnderlineColor = 28355;
    public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 28356;
    public static final int PagerSlidingTabStrip_selectedTabTextColor = 28357;
    public static final int PagerSlidingTabStrip_ttdp_dividerColor = 28358;
    public static final int PagerSlidingTabStrip_ttdp_dividerPadding = 28359;
    public static final int PagerSlidingTabStrip_ttdp_indicatorColor = 28360;
    public static final int PagerSlidingTabStrip_ttdp_indicatorHeight = 28361;
    public static final int PagerSlidingTabStrip_ttdp_scrollOffset = 28362;
    public static final int PagerSlidingTabStrip_ttdp_shouldExpand = 28363;
    public static final int PagerSlidingTabStrip_ttdp_tabBackground = 28364;
    public static final int PagerSlidingTabStrip_ttdp_tabPaddingLeftRight = 28365;
    public static final int PagerSlidingTabStrip_ttdp_underlineColor = 28366;
    public static final int PagerSlidingTabStrip_ttdp_underlineHeight = 28367;
    public static final int PhoenixHeader_phAccentColor = 28368;
    public static final int PhoenixHeader_phPrimaryColor = 28369;
    /**
     * This entry is listed before the PopupWindow entries but numbered after them. PopupWindow
     * takes 28370–28372 and this group takes 28373. Neighbouring lines here are not neighbouring
     * values.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 28373;
    public static final int PopupWindow_android_popupAnimationStyle = 28371;
    public static final int PopupWindow_android_popupBackground = 28370;
    public static final int PopupWindow_overlapAnchor = 28372;
    /**
     * android_visibility is 28374 and android_alpha is 28375, although android_alpha is listed
     * first.
     */
    public static final int PropertySet_android_alpha = 28375;
    public static final int PropertySet_android_visibility = 28374;
    public static final int PropertySet_layout_constraintTag = 28376;
    public static final int PropertySet_motionProgress = 28377;
    public static final int PropertySet_visibilityMode = 28378;
    public static final int PullToRefresh_ptrAdapterViewBackground = 28379;
    public static final int PullToRefresh_ptrAnimationStyle = 28380;
    public static final int PullToRefresh_ptrDrawable = 28381;
    public static final int PullToRefresh_ptrDrawableBottom = 28382;
    public static final int PullToRefresh_ptrDrawableEnd = 28383;
    public static final int PullToRefresh_ptrDrawableStart = 28384;
    public static final int PullToRefresh_ptrDrawableTop = 28385;
    public static final int PullToRefresh_ptrHeaderBackground = 28386;
    public static final int PullToRefresh_ptrHeaderSubTextColor = 28387;
    public static final int PullToRefresh_ptrHeaderTextAppearance = 28388;
    public static final int PullToRefresh_ptrHeaderTextColor = 28389;
    public static final int PullToRefresh_ptrListViewExtrasEnabled = 28390;
    public static final int PullToRefresh_ptrMode = 28391;
    public static final int PullToRefresh_ptrOverScroll = 28392;
    public static final int PullToRefresh_ptrRefreshableViewBackground = 28393;
    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 28394;
    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 28395;
    public static final int PullToRefresh_ptrShowIndicator = 28396;
    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 28397;
    public static final int PxBlurringView_blurRadius = 28398;
    public static final int PxBlurringView_downsampleFactor = 28399;
    public static final int PxBlurringView_overlayColor = 28400;
    /**
     * These two Layout entries are listed first in the QMUICollapsingTopBarLayout block but
     * numbered last, at 28417–28418. The qmui_ entries below them hold 28401–28416.
     */
    public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 28417;
    public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 28418;
    public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 28401;
    public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 28402;
    public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 28403;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 28404;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 28405;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 28406;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 28407;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 28408;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 28409;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 28410;
    public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 28411;
    public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 28412;
    public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 28413;
    public static final int QMUICollapsingTopBarLayout_qmui_title = 28414;
    public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 28415;
    public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 28416;
    public static final int QMUICommonListItemView_qmui_accessory_type = 28419;
    public static final int QMUICommonListItemView_qmui_commonList_detailColor = 28420;
    public static final int QMUICommonListItemView_qmui_commonList_titleColor = 28421;
    public static final int QMUICommonListItemView_qmui_orientation = 28422;
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 28423;
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 28424;
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 28425;
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 28426;
    /**
     * The android_ entries of QMUIDialogActionStyleDef occupy 28427–28432, with android_textSize
     * lowest and android_minWidth highest. The qmui_ entries follow at 28433–28436.
     */
    public static final int QMUIDialogActionStyleDef_android_background = 28431;
    public static final int QMUIDialogActionStyleDef_android_gravity = 28430;
    public static final int QMUIDialogActionStyleDef_android_minWidth = 28432;
    public static final int QMUIDialogActionStyleDef_android_textColor = 28429;
    public static final int QMUIDialogActionStyleDef_android_textSize = 28427;
    public static final int QMUIDialogActionStyleDef_android_textStyle = 28428;
    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 28433;
    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 28434;
    public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 28435;
    public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 28436;
    /**
     * QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor is 28438.
     * QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor, which has the same
     * suffix, is 28445. The group prefix selects the value, so the two constants are not
     * interchangeable.
     */
    public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 28437;
    public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 28438;
    /**
     * android_paddingTop is 28439 and android_paddingBottom is 28440, which is the reverse of
     * their listed order. The qmui_ entries continue at 28441–28444.
     */
    public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 28440;
    public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 28439;
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 28441;
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 28442;
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 28443;
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 28444;
    public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 28445;
    public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 28446;
    /**
     * In QMUIDialogMenuTextStyleDef the values run opposite to the listing. android_textSize is
     * 28447, android_textColor is 28448 and android_gravity is 28449.
     */
    public static final int QMUIDialogMenuTextStyleDef_android_gravity = 28449;
    public static final int QMUIDialogMenuTextStyleDef_android_textColor = 28448;
    public static final int QMUIDialogMenuTextStyleDef_android_textSize = 28447;
    public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 28450;
    public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 28451;
    public static final int QMUIEmptyView_qmui_btn_text = 28452;
    public static final int QMUIEmptyView_qmui_detail_text = 28453;
    public static final int QMUIEmptyView_qmui_show_loading = 28454;
    public static final int QMUIEmptyView_qmui_title_text = 28455;
    public static final int QMUIFloatLayout_android_gravity = 28456;
    public static final int QMUIFloatLayout_android_maxLines = 28457;

    /**
     * QMUIFloatLayout closes the class. Its block is 28456–28459, and 28459 is the highest value
     * defined here.
     */
    public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 28458;
    public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 28459;
  }
}
