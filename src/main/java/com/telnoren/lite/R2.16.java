package com.telnoren.lite;

/**
 * Every field below is a static final int set from a literal, which makes it a compile-time
 * constant. The compiler copies the number into each class that reads it, so a changed value
 * reaches other classes only after they are recompiled. The same property lets these fields serve
 * as switch case labels.
 */
public final class R2 {

  /**
   * The fields are listed in character-code order of their names, so uppercase sorts before '_',
   * as in showTitle then show_mode, and before lowercase, as in textStartPadding then textcolor.
   * The values rise by exactly 1 in that same order. A field added between two existing names
   * cannot keep both the name order and the unbroken run without shifting every value after it.
   */
  public static final class attr {
    /**
     * This is the lowest value in the class, 0x08e5 (2277). Every later field adds 1 to the one
     * before it.
     */
    public static final int showDivider = 0x08e5;

    public static final int showDividerHorizontal = 0x08e6;

    public static final int showDividerVertical = 0x08e7;

    public static final int showDividers = 0x08e8;

    public static final int showLeftView = 0x08e9;

    public static final int showMotionSpec = 0x08ea;

    public static final int showPaths = 0x08eb;

    public static final int showRightView = 0x08ec;

    public static final int showText = 0x08ed;

    public static final int showTitle = 0x08ee;

    public static final int show_mode = 0x08ef;

    public static final int shrinkMotionSpec = 0x08f0;

    public static final int similarQQ = 0x08f1;

    public static final int singleChoiceItemLayout = 0x08f2;

    public static final int singleLine = 0x08f3;

    public static final int singleSelection = 0x08f4;

    public static final int single_choice = 0x08f5;

    public static final int singline = 0x08f6;

    public static final int size = 0x08f7;

    public static final int sizePercent = 0x08f8;

    public static final int sizeToFit = 0x08f9;

    public static final int sliderStyle = 0x08fa;

    public static final int snackbarButtonStyle = 0x08fb;

    public static final int snackbarStyle = 0x08fc;

    public static final int snackbarTextViewStyle = 0x08fd;

    public static final int snap = 0x08fe;

    public static final int spanCount = 0x08ff;

    /**
     * spinBars at 0x0900 follows spanCount at 0x08ff. The carry in the hex digits is still a
     * single step, 2303 to 2304.
     */
    public static final int spinBars = 0x0900;

    public static final int spinnerDropDownItemStyle = 0x0901;

    public static final int spinnerStyle = 0x0902;

    public static final int splitTrack = 0x0903;

    public static final int springBoundary = 0x0904;

    public static final int springDamping = 0x0905;

    public static final int springMass = 0x0906;

    public static final int springStiffness = 0x0907;

    public static final int springStopThreshold = 0x0908;

    public static final int spv_alignment = 0x0909;

    public static final int spv_center_item_background = 0x090a;

    public static final int spv_center_item_position = 0x090b;

    public static final int spv_disallow_intercept_touch = 0x090c;

    public static final int spv_end_color = 0x090d;

    public static final int spv_is_circulation = 0x090e;

    public static final int spv_max_line_width = 0x090f;

    public static final int spv_max_text_size = 0x0910;

    public static final int spv_min_text_size = 0x0911;

    public static final int spv_orientation = 0x0912;

    public static final int spv_start_color = 0x0913;

    public static final int spv_visible_item_count = 0x0914;

    public static final int src = 0x0915;

    public static final int srcCompat = 0x0916;

    public static final int srlAccentColor = 0x0917;

    public static final int srlAnimatingColor = 0x0918;

    public static final int srlClassicsSpinnerStyle = 0x0919;

    public static final int srlDisableContentWhenLoading = 0x091a;

    public static final int srlDisableContentWhenRefresh = 0x091b;

    public static final int srlDragRate = 0x091c;

    public static final int srlDrawableArrow = 0x091d;

    public static final int srlDrawableArrowSize = 0x091e;

    public static final int srlDrawableMarginRight = 0x091f;

    public static final int srlDrawableProgress = 0x0920;

    public static final int srlDrawableProgressSize = 0x0921;

    public static final int srlDrawableSize = 0x0922;

    public static final int srlEnableAutoLoadMore = 0x0923;

    public static final int srlEnableClipFooterWhenFixedBehind = 0x0924;

    public static final int srlEnableClipHeaderWhenFixedBehind = 0x0925;

    public static final int srlEnableFooterFollowWhenLoadFinished = 0x0926;

    public static final int srlEnableFooterFollowWhenNoMoreData = 0x0927;

    public static final int srlEnableFooterTranslationContent = 0x0928;

    public static final int srlEnableHeaderTranslationContent = 0x0929;

    public static final int srlEnableHorizontalDrag = 0x092a;

    public static final int srlEnableLastTime = 0x092b;

    public static final int srlEnableLoadMore = 0x092c;

    public static final int srlEnableLoadMoreWhenContentNotFull = 0x092d;

    public static final int srlEnableNestedScrolling = 0x092e;

    public static final int srlEnableOverScrollBounce = 0x092f;

    public static final int srlEnableOverScrollDrag = 0x0930;

    public static final int srlEnablePreviewInEditMode = 0x0931;

    public static final int srlEnablePullToCloseTwoLevel = 0x0932;

    public static final int srlEnablePureScrollMode = 0x0933;

    public static final int srlEnableRefresh = 0x0934;

    public static final int srlEnableScrollContentWhenLoaded = 0x0935;

    public static final int srlEnableScrollContentWhenRefreshed = 0x0936;

    public static final int srlEnableTwoLevel = 0x0937;

    public static final int srlFinishDuration = 0x0938;

    public static final int srlFixedFooterViewId = 0x0939;

    public static final int srlFixedHeaderViewId = 0x093a;

    public static final int srlFloorDuration = 0x093b;

    public static final int srlFloorRage = 0x093c;

    public static final int srlFooterHeight = 0x093d;

    public static final int srlFooterInsetStart = 0x093e;

    public static final int srlFooterMaxDragRate = 0x093f;

    public static final int srlFooterTranslationViewId = 0x0940;

    public static final int srlFooterTriggerRate = 0x0941;

    public static final int srlHeaderHeight = 0x0942;

    public static final int srlHeaderInsetStart = 0x0943;

    public static final int srlHeaderMaxDragRate = 0x0944;

    public static final int srlHeaderTranslationViewId = 0x0945;

    public static final int srlHeaderTriggerRate = 0x0946;

    public static final int srlMaxRage = 0x0947;

    public static final int srlNormalColor = 0x0948;

    public static final int srlPrimaryColor = 0x0949;

    public static final int srlReboundDuration = 0x094a;

    public static final int srlRefreshRage = 0x094b;

    public static final int srlTextFailed = 0x094c;

    public static final int srlTextFinish = 0x094d;

    public static final int srlTextLoading = 0x094e;

    public static final int srlTextNothing = 0x094f;

    public static final int srlTextPulling = 0x0950;

    public static final int srlTextRefreshing = 0x0951;

    public static final int srlTextRelease = 0x0952;

    public static final int srlTextSecondary = 0x0953;

    public static final int srlTextSizeTime = 0x0954;

    public static final int srlTextSizeTitle = 0x0955;

    public static final int srlTextTimeMarginTop = 0x0956;

    public static final int srlTextUpdate = 0x0957;

    public static final int stackFromEnd = 0x0958;

    public static final int staggered = 0x0959;

    /**
     * startAgl and startAngle are separate neighbouring fields, 0x095a and 0x095b.
     */
    public static final int startAgl = 0x095a;

    public static final int startAngle = 0x095b;

    public static final int startColor = 0x095c;

    public static final int startIconCheckable = 0x095d;

    public static final int startIconContentDescription = 0x095e;

    public static final int startIconDrawable = 0x095f;

    public static final int startIconTint = 0x0960;

    public static final int startIconTintMode = 0x0961;

    public static final int state_above_anchor = 0x0962;

    public static final int state_collapsed = 0x0963;

    public static final int state_collapsible = 0x0964;

    public static final int state_dragged = 0x0965;

    public static final int state_liftable = 0x0966;

    public static final int state_lifted = 0x0967;

    public static final int statusBarBackground = 0x0968;

    public static final int statusBarForeground = 0x0969;

    public static final int statusBarScrim = 0x096a;

    public static final int statusEnable = 0x096b;

    /**
     * strokeColor, strokeWidth, strokeWith and stroke_width are four separate fields with four
     * separate values. None is an alias of another, so code keyed on one of them does not match
     * anything stored under the others.
     */
    public static final int strokeColor = 0x096c;

    public static final int strokeWidth = 0x096d;

    public static final int strokeWith = 0x096e;

    public static final int stroke_width = 0x096f;

    public static final int subMenuArrow = 0x0970;

    public static final int subject = 0x0971;

    public static final int submitBackground = 0x0972;

    public static final int subtitle = 0x0973;

    public static final int subtitleCentered = 0x0974;

    public static final int subtitleTextAppearance = 0x0975;

    public static final int subtitleTextColor = 0x0976;

    public static final int subtitleTextStyle = 0x0977;

    public static final int suffix = 0x0978;

    public static final int suffixDay = 0x0979;

    public static final int suffixDayLeftMargin = 0x097a;

    public static final int suffixDayRightMargin = 0x097b;

    public static final int suffixGravity = 0x097c;

    public static final int suffixHour = 0x097d;

    public static final int suffixHourLeftMargin = 0x097e;

    public static final int suffixHourRightMargin = 0x097f;

    public static final int suffixLRMargin = 0x0980;

    public static final int suffixMillisecond = 0x0981;

    public static final int suffixMillisecondLeftMargin = 0x0982;

    public static final int suffixMinute = 0x0983;

    public static final int suffixMinuteLeftMargin = 0x0984;

    public static final int suffixMinuteRightMargin = 0x0985;

    public static final int suffixSecond = 0x0986;

    public static final int suffixSecondLeftMargin = 0x0987;

    public static final int suffixSecondRightMargin = 0x0988;

    public static final int suffixText = 0x0989;

    public static final int suffixTextAppearance = 0x098a;

    public static final int suffixTextColor = 0x098b;

    public static final int suffixTextSize = 0x098c;

    public static final int suggestionRowLayout = 0x098d;

    public static final int sweepAngle = 0x098e;

    public static final int swipeEnable = 0x098f;

    public static final int switchMinWidth = 0x0990;

    public static final int switchPadding = 0x0991;

    public static final int switchStyle = 0x0992;

    public static final int switchTextAppearance = 0x0993;

    public static final int synthesized_default_image = 0x0994;

    public static final int synthesized_image_bg = 0x0995;

    public static final int synthesized_image_gap = 0x0996;

    public static final int synthesized_image_size = 0x0997;

    public static final int tabBackground = 0x0998;

    public static final int tabBar = 0x0999;

    public static final int tabContentStart = 0x099a;

    public static final int tabGravity = 0x099b;

    public static final int tabIconTint = 0x099c;

    public static final int tabIconTintMode = 0x099d;

    public static final int tabIndicator = 0x099e;

    public static final int tabIndicatorAnimationDuration = 0x099f;

    public static final int tabIndicatorAnimationMode = 0x09a0;

    public static final int tabIndicatorColor = 0x09a1;

    public static final int tabIndicatorFullWidth = 0x09a2;

    public static final int tabIndicatorGravity = 0x09a3;

    public static final int tabIndicatorHeight = 0x09a4;

    public static final int tabInlineLabel = 0x09a5;

    public static final int tabMaxWidth = 0x09a6;

    public static final int tabMinWidth = 0x09a7;

    public static final int tabMode = 0x09a8;

    public static final int tabPadding = 0x09a9;

    public static final int tabPaddingBottom = 0x09aa;

    public static final int tabPaddingEnd = 0x09ab;

    public static final int tabPaddingStart = 0x09ac;

    public static final int tabPaddingTop = 0x09ad;

    public static final int tabRippleColor = 0x09ae;

    public static final int tabSelectedTextColor = 0x09af;

    public static final int tabStyle = 0x09b0;

    public static final int tabTextAppearance = 0x09b1;

    public static final int tabTextColor = 0x09b2;

    public static final int tabUnboundedRipple = 0x09b3;

    public static final int tab_height = 0x09b4;

    public static final int tab_margin = 0x09b5;

    /**
     * tab_mode (0x09b6) is a different field from tabMode (0x09a8), just as show_mode is separate
     * from the show fields above it.
     */
    public static final int tab_mode = 0x09b6;

    public static final int tag_background = 0x09b7;

    public static final int tag_background_color = 0x09b8;

    public static final int tag_bd_distance = 0x09b9;

    public static final int tag_border_color = 0x09ba;

    public static final int tag_border_width = 0x09bb;

    public static final int tag_clickable = 0x09bc;

    public static final int tag_corner_radius = 0x09bd;

    public static final int tag_cross_area_padding = 0x09be;

    public static final int tag_cross_bg_color = 0x09bf;

    public static final int tag_cross_color = 0x09c0;

    public static final int tag_cross_line_width = 0x09c1;

    public static final int tag_cross_width = 0x09c2;

    public static final int tag_enable_cross = 0x09c3;

    public static final int tag_horizontal_padding = 0x09c4;

    public static final int tag_max_length = 0x09c5;

    public static final int tag_ripple_alpha = 0x09c6;

    public static final int tag_ripple_color = 0x09c7;

    public static final int tag_ripple_duration = 0x09c8;

    public static final int tag_selectable = 0x09c9;

    public static final int tag_support_letters_rlt = 0x09ca;

    public static final int tag_text_color = 0x09cb;

    public static final int tag_text_direction = 0x09cc;

    public static final int tag_text_size = 0x09cd;

    public static final int tag_theme = 0x09ce;

    public static final int tag_vertical_padding = 0x09cf;

    public static final int targetId = 0x09d0;

    public static final int telltales_tailColor = 0x09d1;

    public static final int telltales_tailScale = 0x09d2;

    public static final int telltales_velocityMode = 0x09d3;

    public static final int text = 0x09d4;

    public static final int textAllCaps = 0x09d5;

    public static final int textAppearanceBody1 = 0x09d6;

    public static final int textAppearanceBody2 = 0x09d7;

    public static final int textAppearanceButton = 0x09d8;

    public static final int textAppearanceCaption = 0x09d9;

    public static final int textAppearanceHeadline1 = 0x09da;

    public static final int textAppearanceHeadline2 = 0x09db;

    public static final int textAppearanceHeadline3 = 0x09dc;

    public static final int textAppearanceHeadline4 = 0x09dd;

    public static final int textAppearanceHeadline5 = 0x09de;

    public static final int textAppearanceHeadline6 = 0x09df;

    public static final int textAppearanceLargePopupMenu = 0x09e0;

    public static final int textAppearanceLineHeightEnabled = 0x09e1;

    public static final int textAppearanceListItem = 0x09e2;

    public static final int textAppearanceListItemSecondary = 0x09e3;

    public static final int textAppearanceListItemSmall = 0x09e4;

    public static final int textAppearanceOverline = 0x09e5;

    public static final int textAppearancePopupMenuHeader = 0x09e6;

    public static final int textAppearanceSearchResultSubtitle = 0x09e7;

    public static final int textAppearanceSearchResultTitle = 0x09e8;

    public static final int textAppearanceSmallPopupMenu = 0x09e9;

    public static final int textAppearanceSubtitle1 = 0x09ea;

    public static final int textAppearanceSubtitle2 = 0x09eb;

    public static final int textBackground = 0x09ec;

    public static final int textBackgroundPanX = 0x09ed;

    public static final int textBackgroundPanY = 0x09ee;

    public static final int textBackgroundRotate = 0x09ef;

    public static final int textBackgroundZoom = 0x09f0;

    /**
     * textColor here and textcolor further down differ only by case and hold different values,
     * 0x09f1 and 0x0a01. Java names are case-sensitive, so each must be referenced by its exact
     * spelling.
     */
    public static final int textColor = 0x09f1;

    public static final int textColorAlertDialogListItem = 0x09f2;

    public static final int textColorDisable = 0x09f3;

    public static final int textColorEnable = 0x09f4;

    public static final int textColorSearchUrl = 0x09f5;

    public static final int textEndPadding = 0x09f6;

    public static final int textFillColor = 0x09f7;

    public static final int textInputLayoutFocusedRectEnabled = 0x09f8;

    public static final int textInputStyle = 0x09f9;

    public static final int textLocale = 0x09fa;

    public static final int textOutlineColor = 0x09fb;

    public static final int textOutlineThickness = 0x09fc;

    public static final int textPanX = 0x09fd;

    public static final int textPanY = 0x09fe;

    /**
     * textSize (0x09ff) and textsize (0x0a04) are likewise distinct fields, five values apart.
     */
    public static final int textSize = 0x09ff;

    /**
     * textStartPadding at 0x0a00 follows textSize at 0x09ff, 2559 to 2560, again a step of 1
     * across the hex carry.
     */
    public static final int textStartPadding = 0x0a00;

    public static final int textcolor = 0x0a01;

    public static final int texthint = 0x0a02;

    public static final int textlimit = 0x0a03;

    public static final int textsize = 0x0a04;

    public static final int textureBlurFactor = 0x0a05;

    public static final int textureEffect = 0x0a06;

    public static final int textureHeight = 0x0a07;

    public static final int textureWidth = 0x0a08;

    public static final int thPrimaryColor = 0x0a09;

    public static final int theme = 0x0a0a;

    public static final int themeLineHeight = 0x0a0b;

    public static final int thickness = 0x0a0c;

    public static final int thumbColor = 0x0a0d;

    public static final int thumbDrawableOff = 0x0a0e;

    public static final int thumbDrawableOn = 0x0a0f;

    public static final int thumbDrawableP = 0x0a10;

    public static final int thumbElevation = 0x0a11;

    public static final int thumbRadius = 0x0a12;

    public static final int thumbStrokeColor = 0x0a13;

    public static final int thumbStrokeWidth = 0x0a14;

    public static final int thumbTextPadding = 0x0a15;

    public static final int thumbTint = 0x0a16;

    public static final int thumbTintMode = 0x0a17;

    public static final int tickColor = 0x0a18;

    public static final int tickColorActive = 0x0a19;

    public static final int tickColorInactive = 0x0a1a;

    public static final int tickMark = 0x0a1b;

    public static final int tickMarkTint = 0x0a1c;

    public static final int tickMarkTintMode = 0x0a1d;

    public static final int tickVisible = 0x0a1e;

    public static final int tileBackgroundColor = 0x0a1f;

    public static final int timeBgColor = 0x0a20;

    public static final int timeBgDivisionLineColor = 0x0a21;

    public static final int timeBgDivisionLineSize = 0x0a22;

    public static final int timeBgRadius = 0x0a23;

    public static final int timeBgSize = 0x0a24;

    public static final int timeTextColor = 0x0a25;

    public static final int timeTextSize = 0x0a26;

    public static final int tint = 0x0a27;

    public static final int tintMode = 0x0a28;

    public static final int title = 0x0a29;

    public static final int titleButtonTextColor = 0x0a2a;

    public static final int titleCentered = 0x0a2b;

    public static final int titleCollapseMode = 0x0a2c;

    public static final int titleColor = 0x0a2d;

    public static final int titleDimension = 0x0a2e;

    public static final int titleDrawable = 0x0a2f;

    public static final int titleDrawablePadding = 0x0a30;

    public static final int titleEnabled = 0x0a31;

    public static final int titleMargin = 0x0a32;

    public static final int titleMarginBottom = 0x0a33;

    public static final int titleMarginEnd = 0x0a34;

    public static final int titleMarginStart = 0x0a35;

    public static final int titleMarginTop = 0x0a36;

    public static final int titleMargins = 0x0a37;

    public static final int titleString = 0x0a38;

    public static final int titleTextAppearance = 0x0a39;

    public static final int titleTextColor = 0x0a3a;

    public static final int titleTextStyle = 0x0a3b;

    public static final int tl_bar_color = 0x0a3c;

    public static final int tl_bar_stroke_color = 0x0a3d;

    public static final int tl_bar_stroke_width = 0x0a3e;

    public static final int tl_divider_color = 0x0a3f;

    public static final int tl_divider_padding = 0x0a40;

    public static final int tl_divider_width = 0x0a41;

    public static final int tl_iconGravity = 0x0a42;

    public static final int tl_iconHeight = 0x0a43;

    public static final int tl_iconMargin = 0x0a44;

    public static final int tl_iconVisible = 0x0a45;

    public static final int tl_iconWidth = 0x0a46;

    public static final int tl_indicator_anim_duration = 0x0a47;

    public static final int tl_indicator_anim_enable = 0x0a48;

    public static final int tl_indicator_bounce_enable = 0x0a49;

    public static final int tl_indicator_color = 0x0a4a;

    public static final int tl_indicator_corner_radius = 0x0a4b;

    public static final int tl_indicator_gravity = 0x0a4c;

    public static final int tl_indicator_height = 0x0a4d;

    public static final int tl_indicator_margin_bottom = 0x0a4e;

    public static final int tl_indicator_margin_left = 0x0a4f;

    public static final int tl_indicator_margin_right = 0x0a50;

    public static final int tl_indicator_margin_top = 0x0a51;

    public static final int tl_indicator_style = 0x0a52;

    public static final int tl_indicator_width = 0x0a53;

    public static final int tl_indicator_width_equal_title = 0x0a54;

    public static final int tl_tab_padding = 0x0a55;

    public static final int tl_tab_space_equal = 0x0a56;

    public static final int tl_tab_width = 0x0a57;

    public static final int tl_textAllCaps = 0x0a58;

    public static final int tl_textBold = 0x0a59;

    public static final int tl_textCompoundLeftDrawable = 0x0a5a;

    public static final int tl_textSelectBold = 0x0a5b;

    public static final int tl_textSelectColor = 0x0a5c;

    public static final int tl_textUnselectColor = 0x0a5d;

    public static final int tl_textsize = 0x0a5e;

    public static final int tl_underline_color = 0x0a5f;

    public static final int tl_underline_gravity = 0x0a60;

    public static final int tl_underline_height = 0x0a61;

    public static final int toolbar = 0x0a62;

    public static final int toolbarId = 0x0a63;

    public static final int toolbarNavigationButtonStyle = 0x0a64;

    public static final int toolbarStyle = 0x0a65;

    public static final int tooltipForegroundColor = 0x0a66;

    public static final int tooltipFrameBackground = 0x0a67;

    public static final int tooltipStyle = 0x0a68;

    public static final int tooltipText = 0x0a69;

    public static final int topEdgeSwipeOffset = 0x0a6a;

    public static final int topLeftCornerRadius = 0x0a6b;

    public static final int topRightCornerRadius = 0x0a6c;

    public static final int top_dialog_color = 0x0a6d;

    public static final int top_dialog_corner_radius = 0x0a6e;

    public static final int top_dialog_padding_horizontal = 0x0a6f;

    public static final int top_dialog_space_to_progress = 0x0a70;

    public static final int top_dialog_text_color = 0x0a71;

    public static final int top_dialog_text_size = 0x0a72;

    public static final int touchAnchorId = 0x0a73;

    public static final int touchAnchorSide = 0x0a74;

    public static final int touchRegionId = 0x0a75;

    public static final int touchable = 0x0a76;

    public static final int track = 0x0a77;

    public static final int trackColor = 0x0a78;

    public static final int trackColorActive = 0x0a79;

    public static final int trackColorInactive = 0x0a7a;

    public static final int trackCornerRadius = 0x0a7b;

    public static final int trackHeight = 0x0a7c;

    public static final int trackThickness = 0x0a7d;

    public static final int trackTint = 0x0a7e;

    public static final int trackTintMode = 0x0a7f;

    public static final int transformPivotTarget = 0x0a80;

    public static final int transitionDisable = 0x0a81;

    public static final int transitionEasing = 0x0a82;

    public static final int transitionFlags = 0x0a83;

    public static final int transitionPathRotate = 0x0a84;

    public static final int transitionShapeAppearance = 0x0a85;

    public static final int triggerId = 0x0a86;

    public static final int triggerReceiver = 0x0a87;

    public static final int triggerSlack = 0x0a88;

    public static final int ttcIndex = 0x0a89;

    public static final int ttdp_adjustHeightOffset = 0x0a8a;

    public static final int ttdp_anim_scale_factor = 0x0a8b;

    public static final int ttdp_autoAdjustHeightAtBottomView = 0x0a8c;

    public static final int ttdp_avatar_src = 0x0a8d;

    public static final int ttdp_background_progress_color = 0x0a8e;

    public static final int ttdp_banner_auto_play = 0x0a8f;

    public static final int ttdp_banner_scroll_interval = 0x0a90;

    public static final int ttdp_banner_scroll_time = 0x0a91;

    /**
     * ttdp_borderColor and ttdp_border_color, and ttdp_borderWidth and ttdp_border_width, are two
     * pairs of distinct fields. In each pair the camel-case name comes first because 'C' and 'W'
     * have lower codes than '_'.
     */
    public static final int ttdp_borderColor = 0x0a92;

    public static final int ttdp_borderOverlay = 0x0a93;

    public static final int ttdp_borderWidth = 0x0a94;

    public static final int ttdp_border_color = 0x0a95;

    public static final int ttdp_border_width = 0x0a96;

    public static final int ttdp_circleBackgroundColor = 0x0a97;

    public static final int ttdp_contract_color = 0x0a98;

    public static final int ttdp_contract_max_lines = 0x0a99;

    public static final int ttdp_contract_text = 0x0a9a;

    public static final int ttdp_corner_bottom_left_radius = 0x0a9b;

    public static final int ttdp_corner_bottom_right_radius = 0x0a9c;

    public static final int ttdp_corner_frame_radius = 0x0a9d;

    public static final int ttdp_corner_radius = 0x0a9e;

    public static final int ttdp_corner_top_left_radius = 0x0a9f;

    public static final int ttdp_corner_top_right_radius = 0x0aa0;

    public static final int ttdp_cover_color = 0x0aa1;

    public static final int ttdp_dividerColor = 0x0aa2;

    public static final int ttdp_dividerPadding = 0x0aa3;

    public static final int ttdp_edge_flag = 0x0aa4;

    public static final int ttdp_edge_size = 0x0aa5;

    public static final int ttdp_expand_color = 0x0aa6;

    public static final int ttdp_expand_text = 0x0aa7;

    public static final int ttdp_hide_label = 0x0aa8;

    public static final int ttdp_icon_size = 0x0aa9;

    public static final int ttdp_indicatorColor = 0x0aaa;

    public static final int ttdp_indicatorHeight = 0x0aab;

    public static final int ttdp_isPermanent = 0x0aac;

    public static final int ttdp_is_enabled = 0x0aad;

    public static final int ttdp_like_drawable = 0x0aae;

    public static final int ttdp_liked = 0x0aaf;

    public static final int ttdp_lp_align = 0x0ab0;

    public static final int ttdp_lp_isConsecutive = 0x0ab1;

    public static final int ttdp_lp_isNestedScroll = 0x0ab2;

    public static final int ttdp_lp_isSink = 0x0ab3;

    public static final int ttdp_lp_isSticky = 0x0ab4;

    public static final int ttdp_lp_isTriggerScroll = 0x0ab5;

    public static final int ttdp_lp_scrollChild = 0x0ab6;

    public static final int ttdp_music_discs_img_src = 0x0ab7;

    public static final int ttdp_music_marquee_text = 0x0ab8;

    public static final int ttdp_music_table_visible = 0x0ab9;

    public static final int ttdp_pinnedChildIndex = 0x0aba;

    public static final int ttdp_progress_height = 0x0abb;

    public static final int ttdp_pst_def_text_color = 0x0abc;

    public static final int ttdp_pst_divider_color = 0x0abd;

    public static final int ttdp_pst_divider_padding = 0x0abe;

    public static final int ttdp_pst_divider_width = 0x0abf;

    public static final int ttdp_pst_indicator_color = 0x0ac0;

    public static final int ttdp_pst_indicator_height = 0x0ac1;

    public static final int ttdp_pst_indicator_padding_left_right = 0x0ac2;

    public static final int ttdp_pst_scroll_offset = 0x0ac3;

    public static final int ttdp_pst_self_text_color = 0x0ac4;

    public static final int ttdp_pst_should_expand = 0x0ac5;

    public static final int ttdp_pst_tab_background = 0x0ac6;

    public static final int ttdp_pst_tab_padding_left_right = 0x0ac7;

    public static final int ttdp_pst_tab_text_size = 0x0ac8;

    /**
     * This is the last entry, 0x0ac9 (2761). The first is 0x08e5 (2277), so the 485 fields cover
     * 2277 through 2761 with no gap and no repeated value.
     */
    public static final int ttdp_pst_text_all_caps = 0x0ac9;
  }
}
