package com.telnoren.lite;

/**
 * This class holds only int constants. Each is a compile-time constant, so every class that reads
 * one copies the number into its own code. Changing a value here has no effect on a caller until
 * that caller is compiled again.
 */
public final class R2 {

    /**
     * Each constant is named Owner_attribute and the lines are sorted by name. The values run
     * without a break from 0x71B3 up to 0x7325, one value per line, which is 0x7325 - 0x71B3 + 1 =
     * 371 constants. The last group then starts at 0x732B, so you cannot work out a value by
     * counting lines from the top. No two constants share a value. Keep it that way: two equal
     * constants used as case labels in one switch will not compile, and any lookup keyed by value
     * would merge two attributes.
     */
    public static final class styleable {
        /**
         * This constant holds the lowest value in the class, 0x71B3. Its attribute is spelled
         * textsize in lower case, which is a separate name from textSize in the groups below.
         */
        public static final int TCSeekbarWithText_textsize = 0x71B3;
        public static final int TabItem_android_icon = 0x71B4;
        public static final int TabItem_android_layout = 0x71B5;
        public static final int TabItem_android_text = 0x71B6;
        /**
         * This group has no android_ entries, so its values follow name order. It runs from 0x71B7
         * to 0x71D0, which is 26 constants.
         */
        public static final int TabLayout_tabBackground = 0x71B7;
        public static final int TabLayout_tabContentStart = 0x71B8;
        public static final int TabLayout_tabGravity = 0x71B9;
        public static final int TabLayout_tabIconTint = 0x71BA;
        public static final int TabLayout_tabIconTintMode = 0x71BB;
        public static final int TabLayout_tabIndicator = 0x71BC;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x71BD;
        public static final int TabLayout_tabIndicatorAnimationMode = 0x71BE;
        public static final int TabLayout_tabIndicatorColor = 0x71BF;
        public static final int TabLayout_tabIndicatorFullWidth = 0x71C0;
        public static final int TabLayout_tabIndicatorGravity = 0x71C1;
        public static final int TabLayout_tabIndicatorHeight = 0x71C2;
        public static final int TabLayout_tabInlineLabel = 0x71C3;
        public static final int TabLayout_tabMaxWidth = 0x71C4;
        public static final int TabLayout_tabMinWidth = 0x71C5;
        public static final int TabLayout_tabMode = 0x71C6;
        public static final int TabLayout_tabPadding = 0x71C7;
        public static final int TabLayout_tabPaddingBottom = 0x71C8;
        public static final int TabLayout_tabPaddingEnd = 0x71C9;
        public static final int TabLayout_tabPaddingStart = 0x71CA;
        public static final int TabLayout_tabPaddingTop = 0x71CB;
        public static final int TabLayout_tabRippleColor = 0x71CC;
        public static final int TabLayout_tabSelectedTextColor = 0x71CD;
        public static final int TabLayout_tabTextAppearance = 0x71CE;
        public static final int TabLayout_tabTextColor = 0x71CF;
        public static final int TabLayout_tabUnboundedRipple = 0x71D0;
        public static final int TaurusHeader_thPrimaryColor = 0x71D1;
        /**
         * The android_ entries of a group take its lowest values, and not in name order. Here
         * textSize is 0x71D2 and typeface is 0x71D3, while fontFamily is 0x71DC and textFontWeight
         * is 0x71DD. The other names then follow alphabetically from fontFamily at 0x71DE. Do not
         * infer a value from the line above or below it.
         */
        public static final int TextAppearance_android_fontFamily = 0x71DC;
        public static final int TextAppearance_android_shadowColor = 0x71D8;
        public static final int TextAppearance_android_shadowDx = 0x71D9;
        public static final int TextAppearance_android_shadowDy = 0x71DA;
        public static final int TextAppearance_android_shadowRadius = 0x71DB;
        public static final int TextAppearance_android_textColor = 0x71D5;
        public static final int TextAppearance_android_textColorHint = 0x71D6;
        public static final int TextAppearance_android_textColorLink = 0x71D7;
        public static final int TextAppearance_android_textFontWeight = 0x71DD;
        public static final int TextAppearance_android_textSize = 0x71D2;
        public static final int TextAppearance_android_textStyle = 0x71D4;
        public static final int TextAppearance_android_typeface = 0x71D3;
        public static final int TextAppearance_fontFamily = 0x71DE;
        public static final int TextAppearance_fontVariationSettings = 0x71DF;
        public static final int TextAppearance_textAllCaps = 0x71E0;
        public static final int TextAppearance_textLocale = 0x71E1;
        /**
         * This group follows the same pattern as TextAppearance. textSize holds the lowest value,
         * 0x71E2, and fontFamily closes the android_ entries at 0x71EA. borderRound then starts
         * the plain names at 0x71EB.
         */
        public static final int TextEffects_android_fontFamily = 0x71EA;
        public static final int TextEffects_android_shadowColor = 0x71E6;
        public static final int TextEffects_android_shadowDx = 0x71E7;
        public static final int TextEffects_android_shadowDy = 0x71E8;
        public static final int TextEffects_android_shadowRadius = 0x71E9;
        public static final int TextEffects_android_text = 0x71E5;
        public static final int TextEffects_android_textSize = 0x71E2;
        public static final int TextEffects_android_textStyle = 0x71E4;
        public static final int TextEffects_android_typeface = 0x71E3;
        public static final int TextEffects_borderRound = 0x71EB;
        public static final int TextEffects_borderRoundPercent = 0x71EC;
        public static final int TextEffects_textFillColor = 0x71ED;
        public static final int TextEffects_textOutlineColor = 0x71EE;
        public static final int TextEffects_textOutlineThickness = 0x71EF;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x71F0;
        /**
         * The five android_ entries fill 0x71F1 to 0x71F5 in the order enabled, textColorHint,
         * maxWidth, minWidth, hint. From boxBackgroundColor at 0x71F6 the values follow name
         * order, ending at suffixTextColor 0x7231. That makes 0x7231 - 0x71F1 + 1 = 65 constants.
         */
        public static final int TextInputLayout_android_enabled = 0x71F1;
        public static final int TextInputLayout_android_hint = 0x71F5;
        public static final int TextInputLayout_android_maxWidth = 0x71F3;
        public static final int TextInputLayout_android_minWidth = 0x71F4;
        public static final int TextInputLayout_android_textColorHint = 0x71F2;
        public static final int TextInputLayout_boxBackgroundColor = 0x71F6;
        public static final int TextInputLayout_boxBackgroundMode = 0x71F7;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x71F8;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x71F9;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x71FA;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x71FB;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x71FC;
        public static final int TextInputLayout_boxStrokeColor = 0x71FD;
        public static final int TextInputLayout_boxStrokeErrorColor = 0x71FE;
        public static final int TextInputLayout_boxStrokeWidth = 0x71FF;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x7200;
        public static final int TextInputLayout_counterEnabled = 0x7201;
        public static final int TextInputLayout_counterMaxLength = 0x7202;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x7203;
        public static final int TextInputLayout_counterOverflowTextColor = 0x7204;
        public static final int TextInputLayout_counterTextAppearance = 0x7205;
        public static final int TextInputLayout_counterTextColor = 0x7206;
        public static final int TextInputLayout_endIconCheckable = 0x7207;
        public static final int TextInputLayout_endIconContentDescription = 0x7208;
        public static final int TextInputLayout_endIconDrawable = 0x7209;
        public static final int TextInputLayout_endIconMode = 0x720A;
        public static final int TextInputLayout_endIconTint = 0x720B;
        public static final int TextInputLayout_endIconTintMode = 0x720C;
        public static final int TextInputLayout_errorContentDescription = 0x720D;
        public static final int TextInputLayout_errorEnabled = 0x720E;
        public static final int TextInputLayout_errorIconDrawable = 0x720F;
        public static final int TextInputLayout_errorIconTint = 0x7210;
        public static final int TextInputLayout_errorIconTintMode = 0x7211;
        public static final int TextInputLayout_errorTextAppearance = 0x7212;
        public static final int TextInputLayout_errorTextColor = 0x7213;
        public static final int TextInputLayout_expandedHintEnabled = 0x7214;
        public static final int TextInputLayout_helperText = 0x7215;
        public static final int TextInputLayout_helperTextEnabled = 0x7216;
        public static final int TextInputLayout_helperTextTextAppearance = 0x7217;
        public static final int TextInputLayout_helperTextTextColor = 0x7218;
        public static final int TextInputLayout_hintAnimationEnabled = 0x7219;
        public static final int TextInputLayout_hintEnabled = 0x721A;
        public static final int TextInputLayout_hintTextAppearance = 0x721B;
        public static final int TextInputLayout_hintTextColor = 0x721C;
        public static final int TextInputLayout_passwordToggleContentDescription = 0x721D;
        public static final int TextInputLayout_passwordToggleDrawable = 0x721E;
        public static final int TextInputLayout_passwordToggleEnabled = 0x721F;
        public static final int TextInputLayout_passwordToggleTint = 0x7220;
        public static final int TextInputLayout_passwordToggleTintMode = 0x7221;
        public static final int TextInputLayout_placeholderText = 0x7222;
        public static final int TextInputLayout_placeholderTextAppearance = 0x7223;
        public static final int TextInputLayout_placeholderTextColor = 0x7224;
        public static final int TextInputLayout_prefixText = 0x7225;
        public static final int TextInputLayout_prefixTextAppearance = 0x7226;
        public static final int TextInputLayout_prefixTextColor = 0x7227;
        public static final int TextInputLayout_shapeAppearance = 0x7228;
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x7229;
        public static final int TextInputLayout_startIconCheckable = 0x722A;
        public static final int TextInputLayout_startIconContentDescription = 0x722B;
        public static final int TextInputLayout_startIconDrawable = 0x722C;
        public static final int TextInputLayout_startIconTint = 0x722D;
        public static final int TextInputLayout_startIconTintMode = 0x722E;
        public static final int TextInputLayout_suffixText = 0x722F;
        public static final int TextInputLayout_suffixTextAppearance = 0x7230;
        public static final int TextInputLayout_suffixTextColor = 0x7231;
        public static final int ThemeEnforcement_android_textAppearance = 0x7232;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x7233;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x7234;
        public static final int Toolbar_android_gravity = 0x7235;
        public static final int Toolbar_android_minHeight = 0x7236;
        public static final int Toolbar_buttonGravity = 0x7237;
        public static final int Toolbar_collapseContentDescription = 0x7238;
        public static final int Toolbar_collapseIcon = 0x7239;
        public static final int Toolbar_contentInsetEnd = 0x723A;
        public static final int Toolbar_contentInsetEndWithActions = 0x723B;
        public static final int Toolbar_contentInsetLeft = 0x723C;
        public static final int Toolbar_contentInsetRight = 0x723D;
        public static final int Toolbar_contentInsetStart = 0x723E;
        public static final int Toolbar_contentInsetStartWithNavigation = 0x723F;
        public static final int Toolbar_logo = 0x7240;
        public static final int Toolbar_logoDescription = 0x7241;
        public static final int Toolbar_maxButtonHeight = 0x7242;
        public static final int Toolbar_menu = 0x7243;
        public static final int Toolbar_navigationContentDescription = 0x7244;
        public static final int Toolbar_navigationIcon = 0x7245;
        public static final int Toolbar_popupTheme = 0x7246;
        public static final int Toolbar_subtitle = 0x7247;
        public static final int Toolbar_subtitleTextAppearance = 0x7248;
        public static final int Toolbar_subtitleTextColor = 0x7249;
        public static final int Toolbar_title = 0x724A;
        public static final int Toolbar_titleMargin = 0x724B;
        public static final int Toolbar_titleMarginBottom = 0x724C;
        public static final int Toolbar_titleMarginEnd = 0x724D;
        public static final int Toolbar_titleMarginStart = 0x724E;
        public static final int Toolbar_titleMarginTop = 0x724F;
        public static final int Toolbar_titleMargins = 0x7250;
        public static final int Toolbar_titleTextAppearance = 0x7251;
        public static final int Toolbar_titleTextColor = 0x7252;
        /**
         * textAppearance holds the lowest value, 0x7253, although its name sorts last among the
         * android_ entries. backgroundTint closes the group at 0x7259.
         */
        public static final int Tooltip_android_layout_margin = 0x7255;
        public static final int Tooltip_android_minHeight = 0x7257;
        public static final int Tooltip_android_minWidth = 0x7256;
        public static final int Tooltip_android_padding = 0x7254;
        public static final int Tooltip_android_text = 0x7258;
        public static final int Tooltip_android_textAppearance = 0x7253;
        public static final int Tooltip_backgroundTint = 0x7259;
        /**
         * The pivot entries come first, transformPivotX at 0x725A and transformPivotY at 0x725B.
         * elevation is the last android_ entry at 0x7264, and transformPivotTarget ends the group
         * at 0x7265. That is 12 values.
         */
        public static final int Transform_android_elevation = 0x7264;
        public static final int Transform_android_rotation = 0x7260;
        public static final int Transform_android_rotationX = 0x7261;
        public static final int Transform_android_rotationY = 0x7262;
        public static final int Transform_android_scaleX = 0x725E;
        public static final int Transform_android_scaleY = 0x725F;
        public static final int Transform_android_transformPivotX = 0x725A;
        public static final int Transform_android_transformPivotY = 0x725B;
        public static final int Transform_android_translationX = 0x725C;
        public static final int Transform_android_translationY = 0x725D;
        public static final int Transform_android_translationZ = 0x7263;
        public static final int Transform_transformPivotTarget = 0x7265;
        public static final int Transition_android_id = 0x7266;
        public static final int Transition_autoTransition = 0x7267;
        public static final int Transition_constraintSetEnd = 0x7268;
        public static final int Transition_constraintSetStart = 0x7269;
        public static final int Transition_duration = 0x726A;
        public static final int Transition_layoutDuringTransition = 0x726B;
        public static final int Transition_motionInterpolator = 0x726C;
        public static final int Transition_pathMotionArc = 0x726D;
        public static final int Transition_staggered = 0x726E;
        public static final int Transition_transitionDisable = 0x726F;
        public static final int Transition_transitionFlags = 0x7270;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x7271;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 0x7272;
        public static final int TwoLevelHeader_srlFloorDuration = 0x7273;
        public static final int TwoLevelHeader_srlFloorRage = 0x7274;
        public static final int TwoLevelHeader_srlMaxRage = 0x7275;
        public static final int TwoLevelHeader_srlRefreshRage = 0x7276;
        public static final int UserIconView_default_image = 0x7277;
        public static final int UserIconView_image_radius = 0x7278;
        public static final int Variant_constraints = 0x7279;
        public static final int Variant_region_heightLessThan = 0x727A;
        public static final int Variant_region_heightMoreThan = 0x727B;
        public static final int Variant_region_widthLessThan = 0x727C;
        public static final int Variant_region_widthMoreThan = 0x727D;
        public static final int VerticalTabLayout_indicator_color = 0x727E;
        public static final int VerticalTabLayout_indicator_corners = 0x727F;
        public static final int VerticalTabLayout_indicator_gravity = 0x7280;
        public static final int VerticalTabLayout_indicator_width = 0x7281;
        public static final int VerticalTabLayout_tab_height = 0x7282;
        public static final int VerticalTabLayout_tab_margin = 0x7283;
        public static final int VerticalTabLayout_tab_mode = 0x7284;
        /**
         * The value order is the reverse of the name order here: theme is 0x7285 and focusable is
         * 0x7286. The plain names then go on from paddingEnd at 0x7287.
         */
        public static final int View_android_focusable = 0x7286;
        public static final int View_android_theme = 0x7285;
        public static final int View_paddingEnd = 0x7287;
        public static final int View_paddingStart = 0x7288;
        public static final int View_theme = 0x7289;
        public static final int ViewBackgroundHelper_android_background = 0x728A;
        public static final int ViewBackgroundHelper_backgroundTint = 0x728B;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x728C;
        public static final int ViewPager2_android_orientation = 0x728D;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0x728E;
        /**
         * inflatedId is 0x7291, one above layout at 0x7290, even though its name sorts first.
         */
        public static final int ViewStubCompat_android_id = 0x728F;
        public static final int ViewStubCompat_android_inflatedId = 0x7291;
        public static final int ViewStubCompat_android_layout = 0x7290;
        /**
         * SharedValue sorts before android_id by name because upper case comes first, yet
         * android_id holds the group's lowest value, 0x7292. SharedValue and SharedValueId follow
         * at 0x7293 and 0x7294.
         */
        public static final int ViewTransition_SharedValue = 0x7293;
        public static final int ViewTransition_SharedValueId = 0x7294;
        public static final int ViewTransition_android_id = 0x7292;
        public static final int ViewTransition_clearsTag = 0x7295;
        public static final int ViewTransition_duration = 0x7296;
        public static final int ViewTransition_ifTagNotSet = 0x7297;
        public static final int ViewTransition_ifTagSet = 0x7298;
        public static final int ViewTransition_motionInterpolator = 0x7299;
        public static final int ViewTransition_motionTarget = 0x729A;
        public static final int ViewTransition_onStateTransition = 0x729B;
        public static final int ViewTransition_pathMotionArc = 0x729C;
        public static final int ViewTransition_setsTag = 0x729D;
        public static final int ViewTransition_transitionDisable = 0x729E;
        public static final int ViewTransition_upDuration = 0x729F;
        public static final int ViewTransition_viewTransitionMode = 0x72A0;
        public static final int ViewfinderView_scankit_cornerColor = 0x72A1;
        public static final int ViewfinderView_scankit_frameColor = 0x72A2;
        public static final int ViewfinderView_scankit_frameHeight = 0x72A3;
        public static final int ViewfinderView_scankit_frameWidth = 0x72A4;
        public static final int ViewfinderView_scankit_gridColumn = 0x72A5;
        public static final int ViewfinderView_scankit_gridHeight = 0x72A6;
        public static final int ViewfinderView_scankit_labelText = 0x72A7;
        public static final int ViewfinderView_scankit_labelTextColor = 0x72A8;
        public static final int ViewfinderView_scankit_labelTextLocation = 0x72A9;
        public static final int ViewfinderView_scankit_labelTextPadding = 0x72AA;
        public static final int ViewfinderView_scankit_labelTextSize = 0x72AB;
        public static final int ViewfinderView_scankit_laserColor = 0x72AC;
        public static final int ViewfinderView_scankit_laserStyle = 0x72AD;
        public static final int ViewfinderView_scankit_line_anim = 0x72AE;
        public static final int ViewfinderView_scankit_maskColor = 0x72AF;
        public static final int ViewfinderView_scankit_resultPointColor = 0x72B0;
        public static final int ViewfinderView_scankit_showResultPoint = 0x72B1;
        public static final int ViewfinderView_scankit_titleColor = 0x72B2;
        public static final int ViewfinderView_scankit_titleSize = 0x72B3;
        public static final int EvvitraButtonSolidBgView_evvitra_style_type = 0x72B4;
        public static final int EvvitraCustomInterstitialLayoutView_evvitra_style = 0x72B5;
        public static final int EvvitraDownloadBottomTextView_evvitra_style_text_color = 0x72B6;
        public static final int EvvitraDownloadBottomTextView_evvitra_style_text_size = 0x72B7;
        public static final int EvvitraDownloadProgressBar_evvitra_show_type = 0x72B8;
        public static final int WalletMenuButton_wallet_menu_description = 0x72B9;
        public static final int WalletMenuButton_wallet_menu_icon = 0x72BA;
        public static final int WalletMenuButton_wallet_menu_text = 0x72BB;
        public static final int WaveSwipeHeader_wshAccentColor = 0x72BC;
        public static final int WaveSwipeHeader_wshPrimaryColor = 0x72BD;
        public static final int WaveSwipeHeader_wshShadowColor = 0x72BE;
        public static final int WaveSwipeHeader_wshShadowRadius = 0x72BF;
        public static final int WeekBarView_week_text_color = 0x72C0;
        public static final int WeekBarView_week_text_size = 0x72C1;
        /**
         * Three name families, npv_, wheel_ and wv_, share the WheelView prefix. Together with
         * android_gravity they form one unbroken run from 0x72C2 to 0x7316, which is 0x7316 -
         * 0x72C2 + 1 = 85 constants. After android_gravity the families follow each other in name
         * order.
         */
        public static final int WheelView_android_gravity = 0x72C2;
        public static final int WheelView_npv_AlternativeHint = 0x72C3;
        public static final int WheelView_npv_AlternativeTextArrayWithMeasureHint = 0x72C4;
        public static final int WheelView_npv_AlternativeTextArrayWithoutMeasureHint = 0x72C5;
        public static final int WheelView_npv_DividerColor = 0x72C6;
        public static final int WheelView_npv_DividerHeight = 0x72C7;
        public static final int WheelView_npv_DividerMarginLeft = 0x72C8;
        public static final int WheelView_npv_DividerMarginRight = 0x72C9;
        public static final int WheelView_npv_EmptyItemHint = 0x72CA;
        public static final int WheelView_npv_HintText = 0x72CB;
        public static final int WheelView_npv_ItemPaddingHorizental = 0x72CC;
        public static final int WheelView_npv_ItemPaddingVertical = 0x72CD;
        public static final int WheelView_npv_MarginEndOfHint = 0x72CE;
        public static final int WheelView_npv_MarginStartOfHint = 0x72CF;
        public static final int WheelView_npv_MaxValue = 0x72D0;
        public static final int WheelView_npv_MinValue = 0x72D1;
        public static final int WheelView_npv_ShowCount = 0x72D2;
        public static final int WheelView_npv_ShowDivider = 0x72D3;
        public static final int WheelView_npv_TextArray = 0x72D4;
        public static final int WheelView_npv_TextColorHint = 0x72D5;
        public static final int WheelView_npv_TextColorNormal = 0x72D6;
        public static final int WheelView_npv_TextColorSelected = 0x72D7;
        public static final int WheelView_npv_TextSizeHint = 0x72D8;
        public static final int WheelView_npv_TextSizeNormal = 0x72D9;
        public static final int WheelView_npv_TextSizeSelected = 0x72DA;
        public static final int WheelView_npv_WrapSelectorWheel = 0x72DB;
        public static final int WheelView_wheel_atmosphericEnabled = 0x72DC;
        public static final int WheelView_wheel_curtainColor = 0x72DD;
        public static final int WheelView_wheel_curtainCorner = 0x72DE;
        public static final int WheelView_wheel_curtainEnabled = 0x72DF;
        public static final int WheelView_wheel_curtainRadius = 0x72E0;
        public static final int WheelView_wheel_curvedEnabled = 0x72E1;
        public static final int WheelView_wheel_curvedIndicatorSpace = 0x72E2;
        public static final int WheelView_wheel_curvedMaxAngle = 0x72E3;
        public static final int WheelView_wheel_cyclicEnabled = 0x72E4;
        public static final int WheelView_wheel_indicatorColor = 0x72E5;
        public static final int WheelView_wheel_indicatorEnabled = 0x72E6;
        public static final int WheelView_wheel_indicatorSize = 0x72E7;
        public static final int WheelView_wheel_itemSpace = 0x72E8;
        public static final int WheelView_wheel_itemTextAlign = 0x72E9;
        public static final int WheelView_wheel_itemTextBoldSelected = 0x72EA;
        public static final int WheelView_wheel_itemTextColor = 0x72EB;
        public static final int WheelView_wheel_itemTextColorSelected = 0x72EC;
        public static final int WheelView_wheel_itemTextSize = 0x72ED;
        public static final int WheelView_wheel_itemTextSizeSelected = 0x72EE;
        public static final int WheelView_wheel_maxWidthText = 0x72EF;
        public static final int WheelView_wheel_sameWidthEnabled = 0x72F0;
        public static final int WheelView_wheel_visibleItemCount = 0x72F1;
        public static final int WheelView_wv_autoFitTextSize = 0x72F2;
        public static final int WheelView_wv_curtainColor = 0x72F3;
        public static final int WheelView_wv_curved = 0x72F4;
        public static final int WheelView_wv_curvedArcDirection = 0x72F5;
        public static final int WheelView_wv_curvedArcDirectionFactor = 0x72F6;
        public static final int WheelView_wv_cyclic = 0x72F7;
        public static final int WheelView_wv_dividerColor = 0x72F8;
        public static final int WheelView_wv_dividerHeight = 0x72F9;
        public static final int WheelView_wv_dividerOffsetY = 0x72FA;
        public static final int WheelView_wv_dividerPadding = 0x72FB;
        public static final int WheelView_wv_dividerType = 0x72FC;
        public static final int WheelView_wv_isShowCurtain = 0x72FD;
        public static final int WheelView_wv_leftText = 0x72FE;
        public static final int WheelView_wv_leftTextColor = 0x72FF;
        public static final int WheelView_wv_leftTextGravity = 0x7300;
        public static final int WheelView_wv_leftTextMarginRight = 0x7301;
        public static final int WheelView_wv_leftTextSize = 0x7302;
        public static final int WheelView_wv_lineSpacing = 0x7303;
        public static final int WheelView_wv_maxSelectedPosition = 0x7304;
        public static final int WheelView_wv_minSelectedPosition = 0x7305;
        public static final int WheelView_wv_minTextSize = 0x7306;
        public static final int WheelView_wv_normalTextColor = 0x7307;
        public static final int WheelView_wv_refractRatio = 0x7308;
        public static final int WheelView_wv_rightText = 0x7309;
        public static final int WheelView_wv_rightTextColor = 0x730A;
        public static final int WheelView_wv_rightTextGravity = 0x730B;
        public static final int WheelView_wv_rightTextMarginLeft = 0x730C;
        public static final int WheelView_wv_rightTextSize = 0x730D;
        public static final int WheelView_wv_selectedPosition = 0x730E;
        public static final int WheelView_wv_selectedTextColor = 0x730F;
        public static final int WheelView_wv_showDivider = 0x7310;
        public static final int WheelView_wv_textAlign = 0x7311;
        public static final int WheelView_wv_textPadding = 0x7312;
        public static final int WheelView_wv_textPaddingLeft = 0x7313;
        public static final int WheelView_wv_textPaddingRight = 0x7314;
        public static final int WheelView_wv_textSize = 0x7315;
        public static final int WheelView_wv_visibleItems = 0x7316;
        public static final int XButton_angle = 0x7317;
        public static final int XButton_border = 0x7318;
        public static final int XButton_color = 0x7319;
        /**
         * This group of 12 constants, from 0x731A to 0x7325, ends the unbroken run of values.
         */
        public static final int XItemView_arrowDrawable = 0x731A;
        public static final int XItemView_arrowDrawablePadding = 0x731B;
        public static final int XItemView_contentColor = 0x731C;
        public static final int XItemView_contentDimension = 0x731D;
        public static final int XItemView_contentHintColor = 0x731E;
        public static final int XItemView_contentString = 0x731F;
        public static final int XItemView_contentStringHint = 0x7320;
        public static final int XItemView_titleColor = 0x7321;
        public static final int XItemView_titleDimension = 0x7322;
        public static final int XItemView_titleDrawable = 0x7323;
        public static final int XItemView_titleDrawablePadding = 0x7324;
        public static final int XItemView_titleString = 0x7325;
        /**
         * This group starts at 0x732B, which is five above the 0x7325 that ends the run before it.
         * choiceMode follows at 0x732C.
         */
        public static final int ZBJAbsListView_android_cacheColorHint = 0x732B;
        public static final int ZBJAbsListView_android_choiceMode = 0x732C;
    }
}
