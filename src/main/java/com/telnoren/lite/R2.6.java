package com.telnoren.lite;

/**
 * R2 holds only nested classes of int constants. There is no state, and nothing here runs beyond
 * constant initialisation.
 */
public final class R2 {

    /**
     * Every field below is a public static final int with a literal initialiser, so Java treats it
     * as a compile-time constant and copies the number into each class that reads it. Editing a
     * value here has no effect on already-compiled callers until they are rebuilt as well. Within
     * this class the values are all distinct and run from 0x7326 to 0x7416. The only unused
     * numbers in that range are 0x732b and 0x732c. A new entry needs a value outside the ones
     * already taken.
     */
    public static final class styleable {

        /**
         * Names are sorted in plain character order, not by value. This entry is 0x7327 while the
         * next one is 0x7326, and 0x732b and 0x732c are skipped in this group. Callers must refer
         * to each constant by name, never by its position or by adding an offset to a neighbour's
         * value.
         */
        public static final int ZBJAbsListView_android_drawSelectorOnTop = 0x7327;

        public static final int ZBJAbsListView_android_listSelector = 0x7326;

        public static final int ZBJAbsListView_android_scrollingCache = 0x7329;

        /**
         * smoothScrollbar jumps to 0x732d even though it sorts last in its group. So the six
         * ZBJAbsListView values do not form one unbroken run.
         */
        public static final int ZBJAbsListView_android_smoothScrollbar = 0x732d;

        public static final int ZBJAbsListView_android_stackFromBottom = 0x7328;

        public static final int ZBJAbsListView_android_transcriptMode = 0x732a;

        public static final int ZBJBesselView_bg_color = 0x732e;

        public static final int ZBJFlowLayout_hgap = 0x732f;

        public static final int ZBJFlowLayout_singline = 0x7330;

        public static final int ZBJFlowLayout_vgap = 0x7331;

        public static final int ZBJHorizontaLayout_h_gap = 0x7332;

        public static final int ZBJHorizontaLayout_row = 0x7333;

        public static final int ZBJHorizontaLayout_v_gap = 0x7334;

        public static final int ZBJTradeFilter_defaultIcon = 0x7335;

        public static final int ZBJTradeFilter_iconHeight = 0x7336;

        public static final int ZBJTradeFilter_iconWidth = 0x7337;

        public static final int ZBJTradeFilter_selectIcon = 0x7338;

        public static final int ZBJTradeFilter_selectIcon2 = 0x7339;

        public static final int ZBJTradeFilter_zGrivity = 0x733a;

        public static final int ZBJTradeFilter_zText = 0x733b;

        public static final int ZBJTradeFilter_zTextColor = 0x733c;

        public static final int ZBJTradeFilter_zTextColorSel = 0x733d;

        public static final int ZBJTradeFilter_zTextSize = 0x733e;

        public static final int ZbjMenuLayout_src = 0x733f;

        public static final int av_actionbar_leftImageBackground = 0x7340;

        public static final int av_actionbar_leftImageSrc = 0x7341;

        public static final int av_actionbar_rightImageBackground = 0x7342;

        public static final int av_actionbar_rightImageSrc = 0x7343;

        public static final int av_actionbar_showLeftView = 0x7344;

        public static final int av_actionbar_showRightView = 0x7345;

        public static final int av_actionbar_showTitle = 0x7346;

        public static final int av_actionbar_title = 0x7347;

        public static final int boldTextView_stroke_width = 0x7348;

        public static final int include_constraintSet = 0x7349;

        /**
         * In character order '_' sorts after capital letters. So ksad_AppBarLayoutStates (0x734e,
         * 0x734f) and ksad_AppBarLayout_Layout (0x7350, 0x7351) appear before ksad_AppBarLayout's
         * own entries (0x734a to 0x734d), and the numbers fall back down the file at that point.
         */
        public static final int ksad_AppBarLayoutStates_ksad_state_collapsed = 0x734e;

        public static final int ksad_AppBarLayoutStates_ksad_state_collapsible = 0x734f;

        public static final int ksad_AppBarLayout_Layout_ksad_layout_scrollFlags = 0x7350;

        public static final int ksad_AppBarLayout_Layout_ksad_layout_scrollInterpolator = 0x7351;

        /**
         * These four ksad_AppBarLayout values come before the States and Layout values just above
         * them. Reordering lines by name or by number changes nothing at run time, because every
         * reference goes through the constant's name.
         */
        public static final int ksad_AppBarLayout_ksad_background = 0x734a;

        public static final int ksad_AppBarLayout_ksad_expanded = 0x734b;

        public static final int ksad_AppBarLayout_ksad_keyboardNavigationCluster = 0x734c;

        public static final int ksad_AppBarLayout_ksad_touchscreenBlocksFocus = 0x734d;

        public static final int ksad_ChameleonActionBarBehavior_ksad_action_bar_bg_color = 0x7352;

        public static final int ksad_ChameleonActionBarBehavior_ksad_action_bar_height = 0x7353;

        public static final int ksad_ChameleonActionBarBehavior_ksad_color_change_range = 0x7354;

        public static final int ksad_ComplianceTextView_ksad_privacy_color = 0x7355;

        public static final int ksad_ComplianceTextView_ksad_show_clickable_underline = 0x7356;

        public static final int ksad_ComplianceTextView_ksad_width_in_landscape = 0x7357;

        public static final int ksad_CoordinatorLayout_Layout_ksad_layout_anchor = 0x7358;

        public static final int ksad_CoordinatorLayout_Layout_ksad_layout_anchorGravity = 0x7359;

        public static final int ksad_CoordinatorLayout_Layout_ksad_layout_behavior = 0x735a;

        public static final int ksad_CoordinatorLayout_Layout_ksad_layout_dodgeInsetEdges = 0x735b;

        public static final int ksad_CoordinatorLayout_Layout_ksad_layout_gravity = 0x735c;

        public static final int ksad_CoordinatorLayout_Layout_ksad_layout_insetEdge = 0x735d;

        public static final int ksad_CoordinatorLayout_Layout_ksad_layout_keyline = 0x735e;

        public static final int ksad_CustomAppbarBehavior_ksad_extraFixedSize = 0x735f;

        public static final int ksad_CustomAppbarBehavior_ksad_flingConsumeViewId = 0x7360;

        public static final int ksad_CustomAppbarBehavior_ksad_headerFlingNested = 0x7361;

        public static final int ksad_CustomFadeEdgeRecyclerView_ksad_cerv_enableBottomFadingEdge = 0x7362;

        public static final int ksad_CustomFadeEdgeRecyclerView_ksad_cerv_enableLeftFadingEdge = 0x7363;

        public static final int ksad_CustomFadeEdgeRecyclerView_ksad_cerv_enableRightFadingEdge = 0x7364;

        public static final int ksad_CustomFadeEdgeRecyclerView_ksad_cerv_enableTopFadingEdge = 0x7365;

        public static final int ksad_DividerView_ksad_color = 0x7366;

        public static final int ksad_DividerView_ksad_dashGap = 0x7367;

        public static final int ksad_DividerView_ksad_dashLength = 0x7368;

        public static final int ksad_DividerView_ksad_dashThickness = 0x7369;

        public static final int ksad_DividerView_ksad_orientation = 0x736a;

        public static final int ksad_DownloadProgressView_ksad_backgroundDrawable = 0x736b;

        public static final int ksad_DownloadProgressView_ksad_downloadLeftTextColor = 0x736c;

        public static final int ksad_DownloadProgressView_ksad_downloadRightTextColor = 0x736d;

        public static final int ksad_DownloadProgressView_ksad_downloadTextColor = 0x736e;

        public static final int ksad_DownloadProgressView_ksad_downloadTextSize = 0x736f;

        public static final int ksad_DownloadProgressView_ksad_downloadingFormat = 0x7370;

        public static final int ksad_DownloadProgressView_ksad_progressDrawable = 0x7371;

        public static final int ksad_JinniuCouponLayout_ksad_outerRadius = 0x7372;

        public static final int ksad_JinniuCouponLayout_ksad_verticalRadius = 0x7373;

        public static final int ksad_KSCoordinatorLayout_ksad_keylines = 0x7374;

        public static final int ksad_KSCoordinatorLayout_ksad_statusBarBackground = 0x7375;

        public static final int ksad_KSCornerImageView_ksad_bottomLeftCorner = 0x7376;

        public static final int ksad_KSCornerImageView_ksad_leftTopCorner = 0x7377;

        public static final int ksad_KSCornerImageView_ksad_rightBottomCorner = 0x7378;

        public static final int ksad_KSCornerImageView_ksad_topRightCorner = 0x7379;

        public static final int ksad_KSCouponLabelTextView_ksad_labelRadius = 0x737a;

        public static final int ksad_KSCouponLabelTextView_ksad_sideRadius = 0x737b;

        public static final int ksad_KSCouponLabelTextView_ksad_strokeColor = 0x737c;

        public static final int ksad_KSCouponLabelTextView_ksad_strokeSize = 0x737d;

        public static final int ksad_KSLayout_ksad_clipBackground = 0x737e;

        public static final int ksad_KSLayout_ksad_radius = 0x737f;

        public static final int ksad_KSLayout_ksad_ratio = 0x7380;

        public static final int ksad_KSRatingBar_ksad_clickable = 0x7381;

        public static final int ksad_KSRatingBar_ksad_halfstart = 0x7382;

        public static final int ksad_KSRatingBar_ksad_starCount = 0x7383;

        public static final int ksad_KSRatingBar_ksad_starEmpty = 0x7384;

        public static final int ksad_KSRatingBar_ksad_starFill = 0x7385;

        public static final int ksad_KSRatingBar_ksad_starHalf = 0x7386;

        public static final int ksad_KSRatingBar_ksad_starImageHeight = 0x7387;

        public static final int ksad_KSRatingBar_ksad_starImagePadding = 0x7388;

        public static final int ksad_KSRatingBar_ksad_starImageWidth = 0x7389;

        public static final int ksad_KSRatingBar_ksad_totalStarCount = 0x738a;

        public static final int ksad_KTextView_ksad_font_name = 0x738b;

        public static final int ksad_KTextView_ksad_font_weight = 0x738c;

        public static final int ksad_KTextView_ksad_use_fake_bold = 0x738d;

        public static final int ksad_KsRadiusStrokeTextView_ksad_textDrawable = 0x738e;

        public static final int ksad_KsRadiusStrokeTextView_ksad_textIsSelected = 0x738f;

        public static final int ksad_KsRadiusStrokeTextView_ksad_textLeftBottomRadius = 0x7390;

        public static final int ksad_KsRadiusStrokeTextView_ksad_textLeftTopRadius = 0x7391;

        public static final int ksad_KsRadiusStrokeTextView_ksad_textNoBottomStroke = 0x7392;

        public static final int ksad_KsRadiusStrokeTextView_ksad_textNoLeftStroke = 0x7393;

        public static final int ksad_KsRadiusStrokeTextView_ksad_textNoRightStroke = 0x7394;

        public static final int ksad_KsRadiusStrokeTextView_ksad_textNoTopStroke = 0x7395;

        public static final int ksad_KsRadiusStrokeTextView_ksad_textNormalSolidColor = 0x7396;

        public static final int ksad_KsRadiusStrokeTextView_ksad_textNormalTextColor = 0x7397;

        public static final int ksad_KsRadiusStrokeTextView_ksad_textPressedSolidColor = 0x7398;

        public static final int ksad_KsRadiusStrokeTextView_ksad_textRadius = 0x7399;

        public static final int ksad_KsRadiusStrokeTextView_ksad_textRightBottomRadius = 0x739a;

        public static final int ksad_KsRadiusStrokeTextView_ksad_textRightTopRadius = 0x739b;

        public static final int ksad_KsRadiusStrokeTextView_ksad_textSelectedTextColor = 0x739c;

        public static final int ksad_KsRadiusStrokeTextView_ksad_textStrokeColor = 0x739d;

        public static final int ksad_KsRadiusStrokeTextView_ksad_textStrokeWidth = 0x739e;

        public static final int ksad_KsShadowImageView_ksad_enableBottomShadow = 0x739f;

        public static final int ksad_KsShadowImageView_ksad_enableLeftShadow = 0x73a0;

        public static final int ksad_KsShadowImageView_ksad_enableRightShadow = 0x73a1;

        public static final int ksad_KsShadowImageView_ksad_enableTopShadow = 0x73a2;

        public static final int ksad_KsShadowImageView_ksad_shadowColor = 0x73a3;

        public static final int ksad_KsShadowImageView_ksad_shadowSize = 0x73a4;

        public static final int ksad_KsShakeView_ksad_innerCirclePadding = 0x73a5;

        public static final int ksad_KsShakeView_ksad_innerCircleStrokeColor = 0x73a6;

        public static final int ksad_KsShakeView_ksad_innerCircleStrokeWidth = 0x73a7;

        public static final int ksad_KsShakeView_ksad_outerStrokeColor = 0x73a8;

        public static final int ksad_KsShakeView_ksad_outerStrokeWidth = 0x73a9;

        public static final int ksad_KsShakeView_ksad_shakeIcon = 0x73aa;

        public static final int ksad_KsShakeView_ksad_shakeViewStyle = 0x73ab;

        public static final int ksad_KsShakeView_ksad_solidColor = 0x73ac;

        public static final int ksad_KsVerticalMarqueeTextView_ksad_autoStartMarquee = 0x73ad;

        public static final int ksad_KsVerticalMarqueeTextView_ksad_marqueeSpeed = 0x73ae;

        public static final int ksad_KsVerticalMarqueeTextView_ksad_text = 0x73af;

        public static final int ksad_KsVerticalMarqueeTextView_ksad_textAppearance = 0x73b0;

        public static final int ksad_KsVerticalMarqueeTextView_ksad_textColor = 0x73b1;

        public static final int ksad_KsVerticalMarqueeTextView_ksad_textSize = 0x73b2;

        public static final int ksad_KsVerticalMarqueeTextView_ksad_textStyle = 0x73b3;

        public static final int ksad_KsVerticalMarqueeTextView_ksad_typeface = 0x73b4;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsAverageWidth = 0x73b5;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsDividerColor = 0x73b6;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsDividerPadding = 0x73b7;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorColor = 0x73b8;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorCorner = 0x73b9;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorHeight = 0x73ba;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorMarginBottom = 0x73bb;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorPadding = 0x73bc;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorPaddingBottom = 0x73bd;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorPaddingLeft = 0x73be;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorPaddingRight = 0x73bf;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorPaddingTop = 0x73c0;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorWidth = 0x73c1;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorWidthFitText = 0x73c2;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsRainbowIndicator = 0x73c3;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsScrollOffset = 0x73c4;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsScrollSelectedTabToCenter = 0x73c5;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsShouldExpand = 0x73c6;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsShouldOverScroll = 0x73c7;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsTabBackground = 0x73c8;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsTabPaddingLeft = 0x73c9;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsTabPaddingLeftRight = 0x73ca;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsTabPaddingRight = 0x73cb;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsTextAllCaps = 0x73cc;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsUnderlineColor = 0x73cd;

        public static final int ksad_PagerSlidingTabStrip_ksad_pstsUnderlineHeight = 0x73ce;

        public static final int ksad_ReboundBehavior_ksad_enableRebound = 0x73cf;

        public static final int ksad_ReboundBehavior_ksad_reboundMaxOffset = 0x73d0;

        public static final int ksad_ReboundBehavior_ksad_reboundViewId = 0x73d1;

        public static final int ksad_ScrollingViewBehavior_Layout_ksad_behavior_overlapTop = 0x73d2;

        public static final int ksad_SeekBar_ksad_SeekBarBackground = 0x73d3;

        public static final int ksad_SeekBar_ksad_SeekBarDefaultIndicator = 0x73d4;

        public static final int ksad_SeekBar_ksad_SeekBarDefaultIndicatorPass = 0x73d5;

        public static final int ksad_SeekBar_ksad_SeekBarDisplayProgressText = 0x73d6;

        public static final int ksad_SeekBar_ksad_SeekBarHeight = 0x73d7;

        public static final int ksad_SeekBar_ksad_SeekBarLimitProgressText100 = 0x73d8;

        public static final int ksad_SeekBar_ksad_SeekBarPaddingBottom = 0x73d9;

        public static final int ksad_SeekBar_ksad_SeekBarPaddingLeft = 0x73da;

        public static final int ksad_SeekBar_ksad_SeekBarPaddingRight = 0x73db;

        public static final int ksad_SeekBar_ksad_SeekBarPaddingTop = 0x73dc;

        public static final int ksad_SeekBar_ksad_SeekBarProgress = 0x73dd;

        public static final int ksad_SeekBar_ksad_SeekBarProgressTextColor = 0x73de;

        public static final int ksad_SeekBar_ksad_SeekBarProgressTextMargin = 0x73df;

        public static final int ksad_SeekBar_ksad_SeekBarProgressTextSize = 0x73e0;

        public static final int ksad_SeekBar_ksad_SeekBarRadius = 0x73e1;

        public static final int ksad_SeekBar_ksad_SeekBarSecondProgress = 0x73e2;

        public static final int ksad_SeekBar_ksad_SeekBarShowProgressText = 0x73e3;

        public static final int ksad_SeekBar_ksad_SeekBarThumb = 0x73e4;

        public static final int ksad_SeekBar_ksad_SeekBarWidth = 0x73e5;

        public static final int ksad_SlideTipsView_ksad_is_left_slide = 0x73e6;

        public static final int ksad_ViewPagerIndicator_ksad_default_color = 0x73e7;

        public static final int ksad_ViewPagerIndicator_ksad_dot_distance = 0x73e8;

        public static final int ksad_ViewPagerIndicator_ksad_dot_height = 0x73e9;

        public static final int ksad_ViewPagerIndicator_ksad_dot_selected_width = 0x73ea;

        public static final int ksad_ViewPagerIndicator_ksad_dot_unselected_width = 0x73eb;

        public static final int ksad_ViewPagerIndicator_ksad_height_color = 0x73ec;

        public static final int lib_hover_HoverView_lib_hover_dockPosition = 0x73ed;

        public static final int lib_hover_HoverView_lib_hover_dockSide = 0x73ee;

        public static final int marqueeImageView_border_color = 0x73ef;

        public static final int marqueeImageView_border_width = 0x73f0;

        public static final int maxHeight_RecyclerView_maxHeight = 0x73f1;

        public static final int pickerview_wheelview_dividerColor = 0x73f2;

        public static final int pickerview_wheelview_gravity = 0x73f3;

        public static final int pickerview_wheelview_lineSpacingMultiplier = 0x73f4;

        public static final int pickerview_wheelview_textColorCenter = 0x73f5;

        public static final int pickerview_wheelview_textColorOut = 0x73f6;

        public static final int pickerview_wheelview_textSize = 0x73f7;

        public static final int service_MarqueeView_service_mv_background = 0x73f8;

        public static final int service_MarqueeView_service_mv_paddingBottom = 0x73f9;

        public static final int service_MarqueeView_service_mv_paddingLeft = 0x73fa;

        public static final int service_MarqueeView_service_mv_paddingRight = 0x73fb;

        public static final int service_MarqueeView_service_mv_paddingTop = 0x73fc;

        public static final int service_MarqueeView_service_mv_startloc = 0x73fd;

        public static final int service_MarqueeView_service_mv_text = 0x73fe;

        public static final int service_MarqueeView_service_mv_textColor = 0x73ff;

        public static final int service_MarqueeView_service_mv_textSize = 0x7400;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0x7401;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 0x7402;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 0x7403;

        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 0x7404;

        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 0x7405;

        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 0x7406;

        public static final int ucrop_UCropView_ucrop_dimmed_color = 0x7407;

        public static final int ucrop_UCropView_ucrop_frame_color = 0x7408;

        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 0x7409;

        public static final int ucrop_UCropView_ucrop_grid_color = 0x740a;

        public static final int ucrop_UCropView_ucrop_grid_column_count = 0x740b;

        public static final int ucrop_UCropView_ucrop_grid_row_count = 0x740c;

        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 0x740d;

        public static final int ucrop_UCropView_ucrop_show_frame = 0x740e;

        public static final int ucrop_UCropView_ucrop_show_grid = 0x740f;

        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 0x7410;

        /**
         * var_size carries a value from the same run as its neighbours (0x7411), so moving it
         * would not close any gap in the numbering.
         */
        public static final int var_size = 0x7411;

        public static final int widget_card_linear_layout_card_outerNormalColor = 0x7412;

        public static final int widget_card_linear_layout_card_radius = 0x7413;

        public static final int widget_card_linear_layout_card_shadowAlpha = 0x7414;

        public static final int widget_card_linear_layout_card_shadowElevation = 0x7415;

        /**
         * This is the highest styleable value (0x7416). The next free number above the run is
         * 0x7417.
         */
        public static final int widget_card_linear_layout_card_showBorderOnlyBeforeL = 0x7416;
    }

    /**
     * The style constants use a separate run, 0x61e6 to 0x6218. There are fifty-one values with no
     * gaps and no repeats, all below the styleable run. No number appears in both classes. These
     * are also compile-time constants, so callers that read them need recompiling after a change,
     * the same as for styleable.
     */
    public static final class style {

        public static final int AIO_BaseDialog = 0x61e6;

        public static final int AIO_BottomSheetDialog = 0x61e7;

        public static final int AVActionBar_Style = 0x61e8;

        public static final int AVAppTheme = 0x61e9;

        public static final int AVBaseTheme = 0x61ea;

        public static final int AVLoadingIndicatorView = 0x61eb;

        public static final int AVLoadingIndicatorView_Large = 0x61ec;

        public static final int AVLoadingIndicatorView_Small = 0x61ed;

        public static final int AV_Common_Dialog_Style = 0x61ee;

        public static final int ActionBarBase = 0x61ef;

        public static final int ActionBarTitleTextBase = 0x61f0;

        public static final int ActionSheetDialogAnimation = 0x61f1;

        public static final int ActionSheetStyleIOS6 = 0x61f2;

        public static final int ActionSheetStyleIOS7 = 0x61f3;

        public static final int AlertDialog_AppCompat = 0x61f4;

        public static final int AlertDialog_AppCompat_Light = 0x61f5;

        public static final int AlphaAnimation = 0x61f6;

        public static final int AndroidThemeColorAccentYellow = 0x61f7;

        public static final int AnimBottom = 0x61f8;

        public static final int Animation_AppCompat_Dialog = 0x61f9;

        public static final int Animation_AppCompat_DropDownUp = 0x61fa;

        public static final int Animation_AppCompat_Tooltip = 0x61fb;

        public static final int Animation_Design_BottomSheetDialog = 0x61fc;

        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x61fd;

        public static final int AnsenTabLayoutTextAppearance = 0x61fe;

        public static final int AppBaseTheme = 0x61ff;

        public static final int AppBaseTheme_Compat = 0x6200;

        public static final int AppCompatTheme = 0x6201;

        public static final int AppCompatThemeDialog = 0x6202;

        public static final int AppConfigTheme = 0x6203;

        public static final int AppConfigTheme_Compat = 0x6204;

        public static final int AppRootTheme = 0x6205;

        public static final int AppRootTheme_Compat = 0x6206;

        public static final int AppStandardBottomSheet = 0x6207;

        public static final int AppTheme = 0x6208;

        public static final int AppTheme_AlertDialog = 0x6209;

        public static final int AppTheme_Base = 0x620a;

        public static final int AppTheme_Launcher = 0x620b;

        public static final int AppTheme_LightStatusBar = 0x620c;

        public static final int AppTheme_NewLauncher = 0x620d;

        public static final int AppTheme_Translucent = 0x620e;

        public static final int AppTheme_Transparent = 0x620f;

        public static final int AppTheme_Transparent_NoActionBar = 0x6210;

        /**
         * AutoCompleteTextView is 0x6211. Its _Compat variant is 0x6212 but is listed further
         * down, after the two Base entries.
         */
        public static final int AutoCompleteTextView = 0x6211;

        /**
         * The Base entries (0x6213, 0x6214) sort before AutoCompleteTextView_Compat because 'B'
         * comes before '_' in character order. Their values are still higher than the _Compat
         * value.
         */
        public static final int AutoCompleteTextViewBase = 0x6213;

        public static final int AutoCompleteTextViewBase_Compat = 0x6214;

        /**
         * This is the one style entry whose value is lower than the line above it. Code that walks
         * these constants expecting the file order to match the numeric order would pick up 0x6212
         * after 0x6214.
         */
        public static final int AutoCompleteTextView_Compat = 0x6212;

        public static final int BannerDefaultStyle = 0x6215;

        public static final int Base_AlertDialog_AppCompat = 0x6216;

        public static final int Base_AlertDialog_AppCompat_Light = 0x6217;

        /**
         * This is the highest style value (0x6218). The next free number above the run is 0x6219,
         * and it stays well clear of the styleable values that begin at 0x7326.
         */
        public static final int Base_Animation_AppCompat_Dialog = 0x6218;
    }

}
