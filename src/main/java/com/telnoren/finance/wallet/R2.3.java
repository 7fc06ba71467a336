package com.telnoren.finance.wallet;

/**
 * Holds int constants only, with no methods or state. Every field is a static final int set from a
 * literal, so each is a compile-time constant. javac copies the number into every class that reads
 * it, and those classes keep the old number until they are recompiled themselves. The same
 * property lets these fields serve as annotation element values and as switch case labels, where a
 * non-final field would not compile.
 */
public final class R2 {
  /**
   * Names follow a Group_attribute pattern; for example, Slider_thumbColor is the thumbColor entry
   * of the Slider group. Lines are sorted by name in plain character order, not by value, so a
   * field's position in this list says nothing about its number. Always look values up by name.
   */
  public static final class styleable {
    /**
     * ShapeableImageView entries run 8388 to 8394 with no gaps. Every value in this class is
     * distinct, which a switch over several of them relies on, since duplicate case labels do not
     * compile. Any new or changed value must stay unique across the whole class, not just within
     * its group.
     */
    public static final int ShapeableImageView_contentPaddingRight = 8388;
    public static final int ShapeableImageView_contentPaddingStart = 8389;
    public static final int ShapeableImageView_contentPaddingTop = 8390;
    public static final int ShapeableImageView_shapeAppearance = 8391;
    public static final int ShapeableImageView_shapeAppearanceOverlay = 8392;
    public static final int ShapeableImageView_strokeColor = 8393;
    public static final int ShapeableImageView_strokeWidth = 8394;
    /**
     * Slider takes 8395 to 8416, which is 22 names, continuing directly after ShapeableImageView's
     * last value of 8394.
     */
    public static final int Slider_android_enabled = 8395;
    public static final int Slider_android_stepSize = 8396;
    public static final int Slider_android_value = 8397;
    public static final int Slider_android_valueFrom = 8398;
    public static final int Slider_android_valueTo = 8399;
    public static final int Slider_haloColor = 8400;
    public static final int Slider_haloRadius = 8401;
    public static final int Slider_labelBehavior = 8402;
    public static final int Slider_labelStyle = 8403;
    public static final int Slider_thumbColor = 8404;
    public static final int Slider_thumbElevation = 8405;
    public static final int Slider_thumbRadius = 8406;
    public static final int Slider_thumbStrokeColor = 8407;
    public static final int Slider_thumbStrokeWidth = 8408;
    public static final int Slider_tickColor = 8409;
    public static final int Slider_tickColorActive = 8410;
    public static final int Slider_tickColorInactive = 8411;
    public static final int Slider_tickVisible = 8412;
    public static final int Slider_trackColor = 8413;
    public static final int Slider_trackColorActive = 8414;
    public static final int Slider_trackColorInactive = 8415;
    public static final int Slider_trackHeight = 8416;
    /**
     * SlidingTabLayout takes 8417 to 8443, which is 27 names, starting right after Slider's 8416.
     */
    public static final int SlidingTabLayout_tl_divider_color = 8417;
    public static final int SlidingTabLayout_tl_divider_padding = 8418;
    public static final int SlidingTabLayout_tl_divider_width = 8419;
    public static final int SlidingTabLayout_tl_indicator_color = 8420;
    public static final int SlidingTabLayout_tl_indicator_corner_radius = 8421;
    public static final int SlidingTabLayout_tl_indicator_gravity = 8422;
    public static final int SlidingTabLayout_tl_indicator_height = 8423;
    public static final int SlidingTabLayout_tl_indicator_margin_bottom = 8424;
    public static final int SlidingTabLayout_tl_indicator_margin_left = 8425;
    public static final int SlidingTabLayout_tl_indicator_margin_right = 8426;
    public static final int SlidingTabLayout_tl_indicator_margin_top = 8427;
    public static final int SlidingTabLayout_tl_indicator_style = 8428;
    public static final int SlidingTabLayout_tl_indicator_width = 8429;
    public static final int SlidingTabLayout_tl_indicator_width_equal_title = 8430;
    public static final int SlidingTabLayout_tl_tab_padding = 8431;
    public static final int SlidingTabLayout_tl_tab_space_equal = 8432;
    public static final int SlidingTabLayout_tl_tab_width = 8433;
    public static final int SlidingTabLayout_tl_textAllCaps = 8434;
    public static final int SlidingTabLayout_tl_textBold = 8435;
    public static final int SlidingTabLayout_tl_textCompoundLeftDrawable = 8436;
    public static final int SlidingTabLayout_tl_textSelectBold = 8437;
    public static final int SlidingTabLayout_tl_textSelectColor = 8438;
    public static final int SlidingTabLayout_tl_textUnselectColor = 8439;
    public static final int SlidingTabLayout_tl_textsize = 8440;
    public static final int SlidingTabLayout_tl_underline_color = 8441;
    public static final int SlidingTabLayout_tl_underline_gravity = 8442;
    public static final int SlidingTabLayout_tl_underline_height = 8443;
    /**
     * These two Layout entries sort first because uppercase L comes before lowercase letters in
     * character order. Yet their values, 8481 and 8482, come after every other SmartRefreshLayout
     * value. Renumbering either must avoid 8444 to 8480 below and Snackbar's 8483.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 8481;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 8482;
    /**
     * The remaining SmartRefreshLayout entries count up from 8444 to 8480, which is 37 values.
     * With the two Layout entries above, the group as a whole spans 8444 to 8482.
     */
    public static final int SmartRefreshLayout_android_clipChildren = 8444;
    public static final int SmartRefreshLayout_android_clipToPadding = 8445;
    public static final int SmartRefreshLayout_srlAccentColor = 8446;
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 8447;
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 8448;
    public static final int SmartRefreshLayout_srlDragRate = 8449;
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 8450;
    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 8451;
    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 8452;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 8453;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 8454;
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 8455;
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 8456;
    public static final int SmartRefreshLayout_srlEnableLoadMore = 8457;
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 8458;
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 8459;
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 8460;
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 8461;
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 8462;
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 8463;
    public static final int SmartRefreshLayout_srlEnableRefresh = 8464;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 8465;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 8466;
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 8467;
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 8468;
    public static final int SmartRefreshLayout_srlFooterHeight = 8469;
    public static final int SmartRefreshLayout_srlFooterInsetStart = 8470;
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 8471;
    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 8472;
    public static final int SmartRefreshLayout_srlFooterTriggerRate = 8473;
    public static final int SmartRefreshLayout_srlHeaderHeight = 8474;
    public static final int SmartRefreshLayout_srlHeaderInsetStart = 8475;
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 8476;
    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 8477;
    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 8478;
    public static final int SmartRefreshLayout_srlPrimaryColor = 8479;
    public static final int SmartRefreshLayout_srlReboundDuration = 8480;
    /**
     * Snackbar starts at 8483, right after the two Layout entries at 8481 and 8482, not after
     * 8480, the last value in file order.
     */
    public static final int Snackbar_snackbarButtonStyle = 8483;
    public static final int Snackbar_snackbarStyle = 8484;
    public static final int Snackbar_snackbarTextViewStyle = 8485;
    /**
     * SnackbarLayout continues the sequence at 8486 and shares no value with Snackbar. The two
     * prefixes are separate groups even though one name begins with the other.
     */
    public static final int SnackbarLayout_actionTextColorAlpha = 8486;
    public static final int SnackbarLayout_android_maxWidth = 8487;
    public static final int SnackbarLayout_animationMode = 8488;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8489;
    public static final int SnackbarLayout_backgroundTint = 8490;
    public static final int SnackbarLayout_backgroundTintMode = 8491;
    public static final int SnackbarLayout_elevation = 8492;
    public static final int SnackbarLayout_maxActionInlineWidth = 8493;
    /**
     * Spinner takes 8494 to 8507, following SnackbarLayout's last value of 8493.
     */
    public static final int Spinner_android_background = 8494;
    public static final int Spinner_android_dropDownHorizontalOffset = 8495;
    public static final int Spinner_android_dropDownSelector = 8496;
    public static final int Spinner_android_dropDownVerticalOffset = 8497;
    public static final int Spinner_android_dropDownWidth = 8498;
    public static final int Spinner_android_entries = 8499;
    public static final int Spinner_android_gravity = 8500;
    public static final int Spinner_android_popupBackground = 8501;
    public static final int Spinner_android_prompt = 8502;
    public static final int Spinner_disableChildrenWhenDisabled = 8503;
    public static final int Spinner_popupPromptView = 8504;
    public static final int Spinner_popupTheme = 8505;
    public static final int Spinner_prompt = 8506;
    public static final int Spinner_spinnerMode = 8507;
    /**
     * State, StateListDrawable, StateListDrawableItem and StateSet are four separate groups that
     * follow each other without gaps, from 8508 to 8517.
     */
    public static final int State_android_id = 8508;
    public static final int State_constraints = 8509;
    public static final int StateListDrawable_android_constantSize = 8510;
    public static final int StateListDrawable_android_dither = 8511;
    public static final int StateListDrawable_android_enterFadeDuration = 8512;
    public static final int StateListDrawable_android_exitFadeDuration = 8513;
    public static final int StateListDrawable_android_variablePadding = 8514;
    public static final int StateListDrawable_android_visible = 8515;
    public static final int StateListDrawableItem_android_drawable = 8516;
    public static final int StateSet_defaultState = 8517;
    public static final int StickyNav_navHeadView = 8518;
    public static final int StickyNav_navTabBar = 8519;
    public static final int StickyNav_navTabView = 8520;
    public static final int StickyPullToRefresh_headerBackGround = 8521;
    public static final int StickyPullToRefresh_headerDrawable = 8522;
    public static final int StickyPullToRefresh_headerSubTextAppearance = 8523;
    public static final int StickyPullToRefresh_headerSubTextColor = 8524;
    public static final int StickyPullToRefresh_headerTextAppearance = 8525;
    public static final int StickyPullToRefresh_headerTextColor = 8526;
    public static final int StickyScrollView_headView = 8527;
    public static final int StickyScrollView_tabBar = 8528;
    public static final int StoreHouseHeader_shhDropHeight = 8529;
    public static final int StoreHouseHeader_shhEnableFadeAnimation = 8530;
    public static final int StoreHouseHeader_shhLineWidth = 8531;
    public static final int StoreHouseHeader_shhText = 8532;
    public static final int SubsamplingScaleImageView_assetName = 8533;
    public static final int SubsamplingScaleImageView_panEnabled = 8534;
    public static final int SubsamplingScaleImageView_quickScaleEnabled = 8535;
    public static final int SubsamplingScaleImageView_src = 8536;
    public static final int SubsamplingScaleImageView_tileBackgroundColor = 8537;
    public static final int SubsamplingScaleImageView_zoomEnabled = 8538;
    public static final int SwipeMenuLayout_leftSwipe = 8539;
    public static final int SwipeMenuLayout_similarQQ = 8540;
    public static final int SwipeMenuLayout_swipeEnable = 8541;
    /**
     * SwitchButton takes 8542 to 8559, 18 names. SwitchCompat follows with 8560 to 8573, and
     * SwitchMaterial's single entry is 8574.
     */
    public static final int SwitchButton_sb_background = 8542;
    public static final int SwitchButton_sb_border_width = 8543;
    public static final int SwitchButton_sb_button_color = 8544;
    public static final int SwitchButton_sb_checked = 8545;
    public static final int SwitchButton_sb_checked_color = 8546;
    public static final int SwitchButton_sb_checkline_color = 8547;
    public static final int SwitchButton_sb_checkline_width = 8548;
    public static final int SwitchButton_sb_effect_duration = 8549;
    public static final int SwitchButton_sb_enable_effect = 8550;
    public static final int SwitchButton_sb_shadow_color = 8551;
    public static final int SwitchButton_sb_shadow_effect = 8552;
    public static final int SwitchButton_sb_shadow_offset = 8553;
    public static final int SwitchButton_sb_shadow_radius = 8554;
    public static final int SwitchButton_sb_show_indicator = 8555;
    public static final int SwitchButton_sb_uncheck_color = 8556;
    public static final int SwitchButton_sb_uncheckcircle_color = 8557;
    public static final int SwitchButton_sb_uncheckcircle_radius = 8558;
    public static final int SwitchButton_sb_uncheckcircle_width = 8559;
    public static final int SwitchCompat_android_textOff = 8560;
    public static final int SwitchCompat_android_textOn = 8561;
    public static final int SwitchCompat_android_thumb = 8562;
    public static final int SwitchCompat_showText = 8563;
    public static final int SwitchCompat_splitTrack = 8564;
    public static final int SwitchCompat_switchMinWidth = 8565;
    public static final int SwitchCompat_switchPadding = 8566;
    public static final int SwitchCompat_switchTextAppearance = 8567;
    public static final int SwitchCompat_thumbTextPadding = 8568;
    public static final int SwitchCompat_thumbTint = 8569;
    public static final int SwitchCompat_thumbTintMode = 8570;
    public static final int SwitchCompat_track = 8571;
    public static final int SwitchCompat_trackTint = 8572;
    public static final int SwitchCompat_trackTintMode = 8573;
    public static final int SwitchMaterial_useMaterialThemeColors = 8574;
    public static final int TabItem_android_icon = 8575;
    public static final int TabItem_android_layout = 8576;
    public static final int TabItem_android_text = 8577;
    /**
     * TabLayout takes 8578 to 8603, 26 names. The single TaurusHeader entry then sits at 8604,
     * between TabLayout and TextAppearance.
     */
    public static final int TabLayout_tabBackground = 8578;
    public static final int TabLayout_tabContentStart = 8579;
    public static final int TabLayout_tabGravity = 8580;
    public static final int TabLayout_tabIconTint = 8581;
    public static final int TabLayout_tabIconTintMode = 8582;
    public static final int TabLayout_tabIndicator = 8583;
    public static final int TabLayout_tabIndicatorAnimationDuration = 8584;
    public static final int TabLayout_tabIndicatorAnimationMode = 8585;
    public static final int TabLayout_tabIndicatorColor = 8586;
    public static final int TabLayout_tabIndicatorFullWidth = 8587;
    public static final int TabLayout_tabIndicatorGravity = 8588;
    public static final int TabLayout_tabIndicatorHeight = 8589;
    public static final int TabLayout_tabInlineLabel = 8590;
    public static final int TabLayout_tabMaxWidth = 8591;
    public static final int TabLayout_tabMinWidth = 8592;
    public static final int TabLayout_tabMode = 8593;
    public static final int TabLayout_tabPadding = 8594;
    public static final int TabLayout_tabPaddingBottom = 8595;
    public static final int TabLayout_tabPaddingEnd = 8596;
    public static final int TabLayout_tabPaddingStart = 8597;
    public static final int TabLayout_tabPaddingTop = 8598;
    public static final int TabLayout_tabRippleColor = 8599;
    public static final int TabLayout_tabSelectedTextColor = 8600;
    public static final int TabLayout_tabTextAppearance = 8601;
    public static final int TabLayout_tabTextColor = 8602;
    public static final int TabLayout_tabUnboundedRipple = 8603;
    public static final int TaurusHeader_thPrimaryColor = 8604;
    /**
     * TextAppearance takes 8605 to 8620. The android_ entries sort ahead of fontFamily and the
     * others because lowercase a comes before lowercase f, and the values follow that same order
     * here.
     */
    public static final int TextAppearance_android_fontFamily = 8605;
    public static final int TextAppearance_android_shadowColor = 8606;
    public static final int TextAppearance_android_shadowDx = 8607;
    public static final int TextAppearance_android_shadowDy = 8608;
    public static final int TextAppearance_android_shadowRadius = 8609;
    public static final int TextAppearance_android_textColor = 8610;
    public static final int TextAppearance_android_textColorHint = 8611;
    public static final int TextAppearance_android_textColorLink = 8612;
    public static final int TextAppearance_android_textFontWeight = 8613;
    public static final int TextAppearance_android_textSize = 8614;
    public static final int TextAppearance_android_textStyle = 8615;
    public static final int TextAppearance_android_typeface = 8616;
    public static final int TextAppearance_fontFamily = 8617;
    public static final int TextAppearance_fontVariationSettings = 8618;
    public static final int TextAppearance_textAllCaps = 8619;
    public static final int TextAppearance_textLocale = 8620;
    /**
     * TextEffects takes 8621 to 8634. Several of its names repeat names from TextAppearance, such
     * as android_fontFamily, but with their own values. The same attribute name in two groups
     * never shares a number.
     */
    public static final int TextEffects_android_fontFamily = 8621;
    public static final int TextEffects_android_shadowColor = 8622;
    public static final int TextEffects_android_shadowDx = 8623;
    public static final int TextEffects_android_shadowDy = 8624;
    public static final int TextEffects_android_shadowRadius = 8625;
    public static final int TextEffects_android_text = 8626;
    public static final int TextEffects_android_textSize = 8627;
    public static final int TextEffects_android_textStyle = 8628;
    public static final int TextEffects_android_typeface = 8629;
    public static final int TextEffects_borderRound = 8630;
    public static final int TextEffects_borderRoundPercent = 8631;
    public static final int TextEffects_textFillColor = 8632;
    public static final int TextEffects_textOutlineColor = 8633;
    public static final int TextEffects_textOutlineThickness = 8634;
    /**
     * TextInputEditText has one entry, 8635, which sits between TextEffects ending at 8634 and
     * TextInputLayout starting at 8636.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8635;
    /**
     * TextInputLayout takes 8636 to 8700, which is 65 names and the largest contiguous block in
     * this class.
     */
    public static final int TextInputLayout_android_enabled = 8636;
    public static final int TextInputLayout_android_hint = 8637;
    public static final int TextInputLayout_android_maxWidth = 8638;
    public static final int TextInputLayout_android_minWidth = 8639;
    public static final int TextInputLayout_android_textColorHint = 8640;
    public static final int TextInputLayout_boxBackgroundColor = 8641;
    public static final int TextInputLayout_boxBackgroundMode = 8642;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 8643;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8644;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 8645;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 8646;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 8647;
    public static final int TextInputLayout_boxStrokeColor = 8648;
    public static final int TextInputLayout_boxStrokeErrorColor = 8649;
    public static final int TextInputLayout_boxStrokeWidth = 8650;
    public static final int TextInputLayout_boxStrokeWidthFocused = 8651;
    public static final int TextInputLayout_counterEnabled = 8652;
    public static final int TextInputLayout_counterMaxLength = 8653;
    public static final int TextInputLayout_counterOverflowTextAppearance = 8654;
    public static final int TextInputLayout_counterOverflowTextColor = 8655;
    public static final int TextInputLayout_counterTextAppearance = 8656;
    public static final int TextInputLayout_counterTextColor = 8657;
    public static final int TextInputLayout_endIconCheckable = 8658;
    public static final int TextInputLayout_endIconContentDescription = 8659;
    public static final int TextInputLayout_endIconDrawable = 8660;
    public static final int TextInputLayout_endIconMode = 8661;
    public static final int TextInputLayout_endIconTint = 8662;
    public static final int TextInputLayout_endIconTintMode = 8663;
    public static final int TextInputLayout_errorContentDescription = 8664;
    public static final int TextInputLayout_errorEnabled = 8665;
    public static final int TextInputLayout_errorIconDrawable = 8666;
    public static final int TextInputLayout_errorIconTint = 8667;
    public static final int TextInputLayout_errorIconTintMode = 8668;
    public static final int TextInputLayout_errorTextAppearance = 8669;
    public static final int TextInputLayout_errorTextColor = 8670;
    public static final int TextInputLayout_expandedHintEnabled = 8671;
    public static final int TextInputLayout_helperText = 8672;
    public static final int TextInputLayout_helperTextEnabled = 8673;
    public static final int TextInputLayout_helperTextTextAppearance = 8674;
    public static final int TextInputLayout_helperTextTextColor = 8675;
    public static final int TextInputLayout_hintAnimationEnabled = 8676;
    public static final int TextInputLayout_hintEnabled = 8677;
    public static final int TextInputLayout_hintTextAppearance = 8678;
    public static final int TextInputLayout_hintTextColor = 8679;
    public static final int TextInputLayout_passwordToggleContentDescription = 8680;
    public static final int TextInputLayout_passwordToggleDrawable = 8681;
    public static final int TextInputLayout_passwordToggleEnabled = 8682;
    public static final int TextInputLayout_passwordToggleTint = 8683;
    public static final int TextInputLayout_passwordToggleTintMode = 8684;
    public static final int TextInputLayout_placeholderText = 8685;
    public static final int TextInputLayout_placeholderTextAppearance = 8686;
    public static final int TextInputLayout_placeholderTextColor = 8687;
    public static final int TextInputLayout_prefixText = 8688;
    public static final int TextInputLayout_prefixTextAppearance = 8689;
    public static final int TextInputLayout_prefixTextColor = 8690;
    public static final int TextInputLayout_shapeAppearance = 8691;
    public static final int TextInputLayout_shapeAppearanceOverlay = 8692;
    public static final int TextInputLayout_startIconCheckable = 8693;
    public static final int TextInputLayout_startIconContentDescription = 8694;
    public static final int TextInputLayout_startIconDrawable = 8695;
    public static final int TextInputLayout_startIconTint = 8696;
    public static final int TextInputLayout_startIconTintMode = 8697;
    public static final int TextInputLayout_suffixText = 8698;
    public static final int TextInputLayout_suffixTextAppearance = 8699;
    public static final int TextInputLayout_suffixTextColor = 8700;
    /**
     * ThemeEnforcement sorts ahead of the Theme_ entries because uppercase E comes before the
     * underscore in character order. Its values, 8784 to 8786, are still higher than every Theme_
     * value listed below, so reading this part of the file top to bottom, the numbers go
     * backwards.
     */
    public static final int ThemeEnforcement_android_textAppearance = 8784;
    public static final int ThemeEnforcement_enforceMaterialTheme = 8785;
    public static final int ThemeEnforcement_enforceTextAppearance = 8786;
    /**
     * Theme_ entries count up from 8701, right after TextInputLayout's 8700. The last one in this
     * class is 8735, so 8736 to 8783 are assigned to no name here. A new value placed in that
     * range must still not reach 8784, where ThemeEnforcement begins.
     */
    public static final int Theme_actionBarDivider = 8701;
    public static final int Theme_actionBarItemBackground = 8702;
    public static final int Theme_actionBarPopupTheme = 8703;
    public static final int Theme_actionBarSize = 8704;
    public static final int Theme_actionBarSplitStyle = 8705;
    public static final int Theme_actionBarStyle = 8706;
    public static final int Theme_actionBarTabBarStyle = 8707;
    public static final int Theme_actionBarTabStyle = 8708;
    public static final int Theme_actionBarTabTextStyle = 8709;
    public static final int Theme_actionBarTheme = 8710;
    public static final int Theme_actionBarWidgetTheme = 8711;
    public static final int Theme_actionButtonStyle = 8712;
    public static final int Theme_actionDropDownStyle = 8713;
    public static final int Theme_actionMenuTextAppearance = 8714;
    public static final int Theme_actionMenuTextColor = 8715;
    public static final int Theme_actionModeBackground = 8716;
    public static final int Theme_actionModeCloseButtonStyle = 8717;
    public static final int Theme_actionModeCloseDrawable = 8718;
    public static final int Theme_actionModeCopyDrawable = 8719;
    public static final int Theme_actionModeCutDrawable = 8720;
    public static final int Theme_actionModeFindDrawable = 8721;
    public static final int Theme_actionModePasteDrawable = 8722;
    public static final int Theme_actionModePopupWindowStyle = 8723;
    public static final int Theme_actionModeSelectAllDrawable = 8724;
    public static final int Theme_actionModeShareDrawable = 8725;
    public static final int Theme_actionModeSplitBackground = 8726;
    public static final int Theme_actionModeStyle = 8727;
    public static final int Theme_actionModeWebSearchDrawable = 8728;
    public static final int Theme_actionOverflowButtonStyle = 8729;
    public static final int Theme_actionOverflowMenuStyle = 8730;
    public static final int Theme_activityChooserViewStyle = 8731;
    /**
     * Theme_android_windowIsFloating sorts among the a names because it begins with android_, and
     * its value, 8732, stays in step with its neighbours at 8731 and 8733.
     */
    public static final int Theme_android_windowIsFloating = 8732;
    public static final int Theme_buttonBarButtonStyle = 8733;
    public static final int Theme_buttonBarStyle = 8734;
    public static final int Theme_colorAccent = 8735;
  }
}
