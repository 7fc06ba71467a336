package com.telnoren.lite;

/*
 * Integer resource identifiers for styleable attributes, from SearchView
 * through TCSeekbarWithText.
 */
public final class R2 {
  /**
   * Each constant is a compile-time int, so it can be used as a switch case label or an annotation
   * argument. Java copies the value into every class that reads it, so changing a number here has
   * no effect on a class until that class is recompiled. Names are sorted by character code, not
   * by value, and the values run without gaps or repeats from 28766 to 29106. That is 341 entries,
   * one per constant. In a few places the name order and the number order differ; those places are
   * noted below. Never infer a value from an entry's position.
   */
  public static final class styleable {
    /**
     * The first value in this class is 28766. Between here and SearchView_voiceIcon at 28776, the
     * value rises by one per entry in listing order.
     */
    public static final int SearchView_defaultQueryHint = 28766;

    public static final int SearchView_goIcon = 28767;

    public static final int SearchView_iconifiedByDefault = 28768;

    public static final int SearchView_layout = 28769;

    public static final int SearchView_queryBackground = 28770;

    public static final int SearchView_queryHint = 28771;

    public static final int SearchView_searchHintIcon = 28772;

    public static final int SearchView_searchIcon = 28773;

    public static final int SearchView_submitBackground = 28774;

    public static final int SearchView_suggestionRowLayout = 28775;

    public static final int SearchView_voiceIcon = 28776;

    public static final int SegmentProgressBar_max = 28777;

    public static final int SegmentProgressBar_progress = 28778;

    public static final int SegmentProgressBar_progressBackground = 28779;

    public static final int SegmentProgressBar_progressBarColor = 28780;

    /**
     * The SegmentTabLayout_tl_* entries run from 28781 to 28804 in listing order, with no entries
     * missing between them.
     */
    public static final int SegmentTabLayout_tl_bar_color = 28781;

    public static final int SegmentTabLayout_tl_bar_stroke_color = 28782;

    public static final int SegmentTabLayout_tl_bar_stroke_width = 28783;

    public static final int SegmentTabLayout_tl_divider_color = 28784;

    public static final int SegmentTabLayout_tl_divider_padding = 28785;

    public static final int SegmentTabLayout_tl_divider_width = 28786;

    public static final int SegmentTabLayout_tl_indicator_anim_duration = 28787;

    public static final int SegmentTabLayout_tl_indicator_anim_enable = 28788;

    public static final int SegmentTabLayout_tl_indicator_bounce_enable = 28789;

    public static final int SegmentTabLayout_tl_indicator_color = 28790;

    public static final int SegmentTabLayout_tl_indicator_corner_radius = 28791;

    public static final int SegmentTabLayout_tl_indicator_height = 28792;

    public static final int SegmentTabLayout_tl_indicator_margin_bottom = 28793;

    public static final int SegmentTabLayout_tl_indicator_margin_left = 28794;

    public static final int SegmentTabLayout_tl_indicator_margin_right = 28795;

    public static final int SegmentTabLayout_tl_indicator_margin_top = 28796;

    public static final int SegmentTabLayout_tl_tab_padding = 28797;

    public static final int SegmentTabLayout_tl_tab_space_equal = 28798;

    public static final int SegmentTabLayout_tl_tab_width = 28799;

    public static final int SegmentTabLayout_tl_textAllCaps = 28800;

    public static final int SegmentTabLayout_tl_textBold = 28801;

    public static final int SegmentTabLayout_tl_textSelectColor = 28802;

    public static final int SegmentTabLayout_tl_textUnselectColor = 28803;

    public static final int SegmentTabLayout_tl_textsize = 28804;

    /**
     * ServiceNumView has only one entry, at 28805, between the SegmentTabLayout_* entries ending
     * at 28804 and ShadeImageView at 28806.
     */
    public static final int ServiceNumView_num_layout = 28805;

    public static final int ShadeImageView_shadeRadio = 28806;

    public static final int ShadeImageView_shadeWidth = 28807;

    /**
     * This name sorts first among the ShadowView entries because 'L' comes before 'a' and 'b' in
     * character order. Its value, however, is 28825, one past ShadowView_shadowRadius (28824). The
     * ShadowView_* entries themselves take 28808 through 28824.
     */
    public static final int ShadowView_Layout_layout_gravity = 28825;

    /**
     * ShadowView_android_foreground holds the lowest ShadowView value, 28808. The remaining
     * ShadowView_* names follow in character order up to shadowRadius at 28824.
     */
    public static final int ShadowView_android_foreground = 28808;

    public static final int ShadowView_backgroundColor = 28809;

    public static final int ShadowView_cornerRadius = 28810;

    public static final int ShadowView_cornerRadiusBL = 28811;

    public static final int ShadowView_cornerRadiusBR = 28812;

    public static final int ShadowView_cornerRadiusTL = 28813;

    public static final int ShadowView_cornerRadiusTR = 28814;

    public static final int ShadowView_foregroundColor = 28815;

    public static final int ShadowView_shadowColor = 28816;

    public static final int ShadowView_shadowDx = 28817;

    public static final int ShadowView_shadowDy = 28818;

    public static final int ShadowView_shadowMargin = 28819;

    public static final int ShadowView_shadowMarginBottom = 28820;

    public static final int ShadowView_shadowMarginLeft = 28821;

    public static final int ShadowView_shadowMarginRight = 28822;

    public static final int ShadowView_shadowMarginTop = 28823;

    public static final int ShadowView_shadowRadius = 28824;

    /**
     * The ShapeAppearance_* entries take 28826 to 28835, directly after
     * ShadowView_Layout_layout_gravity at 28825.
     */
    public static final int ShapeAppearance_cornerFamily = 28826;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 28827;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 28828;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 28829;

    public static final int ShapeAppearance_cornerFamilyTopRight = 28830;

    public static final int ShapeAppearance_cornerSize = 28831;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 28832;

    public static final int ShapeAppearance_cornerSizeBottomRight = 28833;

    public static final int ShapeAppearance_cornerSizeTopLeft = 28834;

    public static final int ShapeAppearance_cornerSizeTopRight = 28835;

    public static final int ShapeableImageView_contentPadding = 28836;

    public static final int ShapeableImageView_contentPaddingBottom = 28837;

    public static final int ShapeableImageView_contentPaddingEnd = 28838;

    public static final int ShapeableImageView_contentPaddingLeft = 28839;

    public static final int ShapeableImageView_contentPaddingRight = 28840;

    public static final int ShapeableImageView_contentPaddingStart = 28841;

    public static final int ShapeableImageView_contentPaddingTop = 28842;

    public static final int ShapeableImageView_shapeAppearance = 28843;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 28844;

    public static final int ShapeableImageView_strokeColor = 28845;

    public static final int ShapeableImageView_strokeWidth = 28846;

    public static final int ShimmerLayout_shimmer_angle = 28847;

    public static final int ShimmerLayout_shimmer_animation_duration = 28848;

    public static final int ShimmerLayout_shimmer_auto_start = 28849;

    public static final int ShimmerLayout_shimmer_color = 28850;

    public static final int ShimmerLayout_shimmer_gradient_center_color_width = 28851;

    public static final int ShimmerLayout_shimmer_mask_width = 28852;

    public static final int ShimmerLayout_shimmer_reverse_animation = 28853;

    /**
     * The SimpleDraweeView_* entries run from 28854 to 28884 in listing order. roundBottomEnd and
     * roundTopStart are separate entries from roundBottomRight and roundTopLeft, each with its own
     * value.
     */
    public static final int SimpleDraweeView_actualImageResource = 28854;

    public static final int SimpleDraweeView_actualImageScaleType = 28855;

    public static final int SimpleDraweeView_actualImageUri = 28856;

    public static final int SimpleDraweeView_backgroundImage = 28857;

    public static final int SimpleDraweeView_fadeDuration = 28858;

    public static final int SimpleDraweeView_failureImage = 28859;

    public static final int SimpleDraweeView_failureImageScaleType = 28860;

    public static final int SimpleDraweeView_overlayImage = 28861;

    public static final int SimpleDraweeView_placeholderImage = 28862;

    public static final int SimpleDraweeView_placeholderImageScaleType = 28863;

    public static final int SimpleDraweeView_pressedStateOverlayImage = 28864;

    public static final int SimpleDraweeView_progressBarAutoRotateInterval = 28865;

    public static final int SimpleDraweeView_progressBarImage = 28866;

    public static final int SimpleDraweeView_progressBarImageScaleType = 28867;

    public static final int SimpleDraweeView_retryImage = 28868;

    public static final int SimpleDraweeView_retryImageScaleType = 28869;

    public static final int SimpleDraweeView_roundAsCircle = 28870;

    public static final int SimpleDraweeView_roundBottomEnd = 28871;

    public static final int SimpleDraweeView_roundBottomLeft = 28872;

    public static final int SimpleDraweeView_roundBottomRight = 28873;

    public static final int SimpleDraweeView_roundBottomStart = 28874;

    public static final int SimpleDraweeView_roundTopEnd = 28875;

    public static final int SimpleDraweeView_roundTopLeft = 28876;

    public static final int SimpleDraweeView_roundTopRight = 28877;

    public static final int SimpleDraweeView_roundTopStart = 28878;

    public static final int SimpleDraweeView_roundWithOverlayColor = 28879;

    public static final int SimpleDraweeView_roundedCornerRadius = 28880;

    public static final int SimpleDraweeView_roundingBorderColor = 28881;

    public static final int SimpleDraweeView_roundingBorderPadding = 28882;

    public static final int SimpleDraweeView_roundingBorderWidth = 28883;

    public static final int SimpleDraweeView_viewAspectRatio = 28884;

    public static final int SlideDetailsLayout_default_panel = 28885;

    public static final int SlideDetailsLayout_percent = 28886;

    /**
     * Slider_android_enabled at 28887 opens the Slider range. The android_ entries come first,
     * 28887 to 28891, and then haloColor through trackHeight follow in name order, 28892 to 28908.
     */
    public static final int Slider_android_enabled = 28887;

    /**
     * The listing order is stepSize then value, but the numbers run the other way.
     * Slider_android_value is 28888 and Slider_android_stepSize is 28889. Assuming these follow
     * listing order would swap the two attributes.
     */
    public static final int Slider_android_stepSize = 28889;

    public static final int Slider_android_value = 28888;

    public static final int Slider_android_valueFrom = 28890;

    public static final int Slider_android_valueTo = 28891;

    public static final int Slider_haloColor = 28892;

    public static final int Slider_haloRadius = 28893;

    public static final int Slider_labelBehavior = 28894;

    public static final int Slider_labelStyle = 28895;

    public static final int Slider_thumbColor = 28896;

    public static final int Slider_thumbElevation = 28897;

    public static final int Slider_thumbRadius = 28898;

    public static final int Slider_thumbStrokeColor = 28899;

    public static final int Slider_thumbStrokeWidth = 28900;

    public static final int Slider_tickColor = 28901;

    public static final int Slider_tickColorActive = 28902;

    public static final int Slider_tickColorInactive = 28903;

    public static final int Slider_tickVisible = 28904;

    public static final int Slider_trackColor = 28905;

    public static final int Slider_trackColorActive = 28906;

    public static final int Slider_trackColorInactive = 28907;

    public static final int Slider_trackHeight = 28908;

    /**
     * The tl_ suffixes repeat those of SegmentTabLayout, but every value here is separate. For
     * example, tl_indicator_color is 28912 here and 28790 there, so the two sets cannot be swapped
     * for each other.
     */
    public static final int SlidingTabLayout_tl_divider_color = 28909;

    public static final int SlidingTabLayout_tl_divider_padding = 28910;

    public static final int SlidingTabLayout_tl_divider_width = 28911;

    public static final int SlidingTabLayout_tl_indicator_color = 28912;

    public static final int SlidingTabLayout_tl_indicator_corner_radius = 28913;

    public static final int SlidingTabLayout_tl_indicator_gravity = 28914;

    public static final int SlidingTabLayout_tl_indicator_height = 28915;

    public static final int SlidingTabLayout_tl_indicator_margin_bottom = 28916;

    public static final int SlidingTabLayout_tl_indicator_margin_left = 28917;

    public static final int SlidingTabLayout_tl_indicator_margin_right = 28918;

    public static final int SlidingTabLayout_tl_indicator_margin_top = 28919;

    public static final int SlidingTabLayout_tl_indicator_style = 28920;

    public static final int SlidingTabLayout_tl_indicator_width = 28921;

    public static final int SlidingTabLayout_tl_indicator_width_equal_title = 28922;

    public static final int SlidingTabLayout_tl_tab_padding = 28923;

    public static final int SlidingTabLayout_tl_tab_space_equal = 28924;

    public static final int SlidingTabLayout_tl_tab_width = 28925;

    public static final int SlidingTabLayout_tl_textAllCaps = 28926;

    public static final int SlidingTabLayout_tl_textBold = 28927;

    public static final int SlidingTabLayout_tl_textCompoundLeftDrawable = 28928;

    public static final int SlidingTabLayout_tl_textSelectBold = 28929;

    public static final int SlidingTabLayout_tl_textSelectColor = 28930;

    public static final int SlidingTabLayout_tl_textUnselectColor = 28931;

    public static final int SlidingTabLayout_tl_textsize = 28932;

    public static final int SlidingTabLayout_tl_underline_color = 28933;

    public static final int SlidingTabLayout_tl_underline_gravity = 28934;

    public static final int SlidingTabLayout_tl_underline_height = 28935;

    public static final int SlidingUpPanelLayout_umanoAnchorPoint = 28936;

    public static final int SlidingUpPanelLayout_umanoClipPanel = 28937;

    public static final int SlidingUpPanelLayout_umanoDragView = 28938;

    public static final int SlidingUpPanelLayout_umanoFadeColor = 28939;

    public static final int SlidingUpPanelLayout_umanoFlingVelocity = 28940;

    public static final int SlidingUpPanelLayout_umanoInitialState = 28941;

    public static final int SlidingUpPanelLayout_umanoOverlay = 28942;

    public static final int SlidingUpPanelLayout_umanoPanelHeight = 28943;

    public static final int SlidingUpPanelLayout_umanoParallaxOffset = 28944;

    public static final int SlidingUpPanelLayout_umanoScrollInterpolator = 28945;

    public static final int SlidingUpPanelLayout_umanoScrollableView = 28946;

    public static final int SlidingUpPanelLayout_umanoShadowHeight = 28947;

    /**
     * The two SmartRefreshLayout_Layout_* entries sort ahead of the android_ and srl entries, yet
     * their values are 28985 and 28986. Those follow SmartRefreshLayout_srlReboundDuration at
     * 28984, the highest of the other SmartRefreshLayout_* values.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 28985;

    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 28986;

    /**
     * The android_clipChildren and android_clipToPadding entries, 28948 and 28949, open the
     * SmartRefreshLayout range. The srl entries then run from 28950 to 28984 in name order.
     */
    public static final int SmartRefreshLayout_android_clipChildren = 28948;

    public static final int SmartRefreshLayout_android_clipToPadding = 28949;

    public static final int SmartRefreshLayout_srlAccentColor = 28950;

    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 28951;

    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 28952;

    public static final int SmartRefreshLayout_srlDragRate = 28953;

    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 28954;

    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 28955;

    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 28956;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 28957;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 28958;

    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 28959;

    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 28960;

    public static final int SmartRefreshLayout_srlEnableLoadMore = 28961;

    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 28962;

    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 28963;

    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 28964;

    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 28965;

    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 28966;

    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 28967;

    public static final int SmartRefreshLayout_srlEnableRefresh = 28968;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 28969;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 28970;

    public static final int SmartRefreshLayout_srlFixedFooterViewId = 28971;

    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 28972;

    public static final int SmartRefreshLayout_srlFooterHeight = 28973;

    public static final int SmartRefreshLayout_srlFooterInsetStart = 28974;

    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 28975;

    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 28976;

    public static final int SmartRefreshLayout_srlFooterTriggerRate = 28977;

    public static final int SmartRefreshLayout_srlHeaderHeight = 28978;

    public static final int SmartRefreshLayout_srlHeaderInsetStart = 28979;

    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 28980;

    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 28981;

    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 28982;

    public static final int SmartRefreshLayout_srlPrimaryColor = 28983;

    public static final int SmartRefreshLayout_srlReboundDuration = 28984;

    /**
     * The Snackbar_* entries, 28987 to 28989, come right after
     * SmartRefreshLayout_Layout_layout_srlSpinnerStyle at 28986. They are a separate group from
     * SnackbarLayout_*.
     */
    public static final int Snackbar_snackbarButtonStyle = 28987;

    public static final int Snackbar_snackbarStyle = 28988;

    public static final int Snackbar_snackbarTextViewStyle = 28989;

    /**
     * The android_maxWidth entry holds the lowest SnackbarLayout value, 28990, even though it is
     * listed second. SnackbarLayout_actionTextColorAlpha is 28991.
     */
    public static final int SnackbarLayout_actionTextColorAlpha = 28991;

    public static final int SnackbarLayout_android_maxWidth = 28990;

    public static final int SnackbarLayout_animationMode = 28992;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 28993;

    public static final int SnackbarLayout_backgroundTint = 28994;

    public static final int SnackbarLayout_backgroundTintMode = 28995;

    public static final int SnackbarLayout_elevation = 28996;

    public static final int SnackbarLayout_maxActionInlineWidth = 28997;

    /**
     * Spinner_android_entries holds the lowest Spinner value, 28998, then popupBackground 28999
     * and prompt 29000. Spinner_android_dropDownWidth is 29001 even though it is listed first, and
     * Spinner_popupTheme is 29002.
     */
    public static final int Spinner_android_dropDownWidth = 29001;

    public static final int Spinner_android_entries = 28998;

    public static final int Spinner_android_popupBackground = 28999;

    public static final int Spinner_android_prompt = 29000;

    public static final int Spinner_popupTheme = 29002;

    public static final int SquareProcessView_currentProgress = 29003;

    public static final int SquareProcessView_progressColor = 29004;

    public static final int SquareProcessView_strokeWith = 29005;

    /**
     * Inside this group the values do not follow the listing. Dither is 29008, visible 29009,
     * variablePadding 29010, constantSize 29011, enterFadeDuration 29012 and exitFadeDuration
     * 29013.
     */
    public static final int StateListDrawable_android_constantSize = 29011;

    public static final int StateListDrawable_android_dither = 29008;

    public static final int StateListDrawable_android_enterFadeDuration = 29012;

    public static final int StateListDrawable_android_exitFadeDuration = 29013;

    public static final int StateListDrawable_android_variablePadding = 29010;

    public static final int StateListDrawable_android_visible = 29009;

    /**
     * StateListDrawableItem has only one entry, 29014. It falls between the StateListDrawable_*
     * block and StateSet_defaultState.
     */
    public static final int StateListDrawableItem_android_drawable = 29014;

    /**
     * "StateSet" sorts before "State_" because 'S' (83) is lower than '_' (95) in character order.
     * For the same reason StateListDrawable* is listed earlier too. By number the order is
     * reversed: State_* is 29006 and 29007, StateListDrawable_* is 29008 to 29013,
     * StateListDrawableItem is 29014, and StateSet is 29015.
     */
    public static final int StateSet_defaultState = 29015;

    /**
     * State_android_id is 29006 and State_constraints is 29007. Though listed after the
     * StateListDrawable and StateSet entries, they are the lowest values of the State* names.
     */
    public static final int State_android_id = 29006;

    public static final int State_constraints = 29007;

    public static final int StickyNav_navHeadView = 29016;

    public static final int StickyNav_navTabBar = 29017;

    public static final int StickyNav_navTabView = 29018;

    public static final int StickyPullToRefresh_headerBackGround = 29019;

    public static final int StickyPullToRefresh_headerDrawable = 29020;

    public static final int StickyPullToRefresh_headerSubTextAppearance = 29021;

    public static final int StickyPullToRefresh_headerSubTextColor = 29022;

    public static final int StickyPullToRefresh_headerTextAppearance = 29023;

    public static final int StickyPullToRefresh_headerTextColor = 29024;

    public static final int StickyScrollView_headView = 29025;

    public static final int StickyScrollView_tabBar = 29026;

    public static final int StoreHouseHeader_shhDropHeight = 29027;

    public static final int StoreHouseHeader_shhEnableFadeAnimation = 29028;

    public static final int StoreHouseHeader_shhLineWidth = 29029;

    public static final int StoreHouseHeader_shhText = 29030;

    public static final int StringScrollPicker_spv_alignment = 29031;

    public static final int StringScrollPicker_spv_end_color = 29032;

    public static final int StringScrollPicker_spv_max_line_width = 29033;

    public static final int StringScrollPicker_spv_max_text_size = 29034;

    public static final int StringScrollPicker_spv_min_text_size = 29035;

    public static final int StringScrollPicker_spv_start_color = 29036;

    public static final int SubsamplingScaleImageView_assetName = 29037;

    public static final int SubsamplingScaleImageView_panEnabled = 29038;

    public static final int SubsamplingScaleImageView_quickScaleEnabled = 29039;

    public static final int SubsamplingScaleImageView_src = 29040;

    public static final int SubsamplingScaleImageView_tileBackgroundColor = 29041;

    public static final int SubsamplingScaleImageView_zoomEnabled = 29042;

    public static final int SwipeLayout_bottomEdgeSwipeOffset = 29043;

    public static final int SwipeLayout_clickToClose = 29044;

    public static final int SwipeLayout_drag_edge = 29045;

    public static final int SwipeLayout_leftEdgeSwipeOffset = 29046;

    public static final int SwipeLayout_rightEdgeSwipeOffset = 29047;

    public static final int SwipeLayout_show_mode = 29048;

    public static final int SwipeLayout_topEdgeSwipeOffset = 29049;

    public static final int SwipeMenuLayout_leftSwipe = 29050;

    public static final int SwipeMenuLayout_similarQQ = 29051;

    public static final int SwipeMenuLayout_swipeEnable = 29052;

    /**
     * SwitchButton is the largest group after SmartRefreshLayout, from 29053 to 29085. Both its
     * sb_ entries and its unprefixed ones, such as isOpened and offColor, share this one range.
     */
    public static final int SwitchButton_bmHeight = 29053;

    public static final int SwitchButton_bmWidth = 29054;

    public static final int SwitchButton_hasShadow = 29055;

    public static final int SwitchButton_isOpened = 29056;

    public static final int SwitchButton_offColor = 29057;

    public static final int SwitchButton_offColorDark = 29058;

    public static final int SwitchButton_offDrawable = 29059;

    public static final int SwitchButton_onDrawable = 29060;

    public static final int SwitchButton_primaryColor = 29061;

    public static final int SwitchButton_primaryColorDark = 29062;

    public static final int SwitchButton_ratioAspect = 29063;

    public static final int SwitchButton_sb_background = 29064;

    public static final int SwitchButton_sb_border_width = 29065;

    public static final int SwitchButton_sb_button_color = 29066;

    public static final int SwitchButton_sb_checked = 29067;

    public static final int SwitchButton_sb_checked_color = 29068;

    public static final int SwitchButton_sb_checkline_color = 29069;

    public static final int SwitchButton_sb_checkline_width = 29070;

    public static final int SwitchButton_sb_effect_duration = 29071;

    public static final int SwitchButton_sb_enable_effect = 29072;

    public static final int SwitchButton_sb_shadow_color = 29073;

    public static final int SwitchButton_sb_shadow_effect = 29074;

    public static final int SwitchButton_sb_shadow_offset = 29075;

    public static final int SwitchButton_sb_shadow_radius = 29076;

    public static final int SwitchButton_sb_show_indicator = 29077;

    public static final int SwitchButton_sb_uncheck_color = 29078;

    public static final int SwitchButton_sb_uncheckcircle_color = 29079;

    public static final int SwitchButton_sb_uncheckcircle_radius = 29080;

    public static final int SwitchButton_sb_uncheckcircle_width = 29081;

    /**
     * The attribute name matches ShadowView_shadowColor, but this is a separate constant with a
     * different value: 29082 here, 28816 there. A constant from one styleable group cannot be used
     * to read the same-named attribute of another.
     */
    public static final int SwitchButton_shadowColor = 29082;

    public static final int SwitchButton_thumbDrawableOff = 29083;

    public static final int SwitchButton_thumbDrawableOn = 29084;

    public static final int SwitchButton_thumbDrawableP = 29085;

    /**
     * The value order is the reverse of the listing. SwitchCompat_android_textOn is 29086, one
     * below SwitchCompat_android_textOff at 29087.
     */
    public static final int SwitchCompat_android_textOff = 29087;

    public static final int SwitchCompat_android_textOn = 29086;

    public static final int SwitchCompat_android_thumb = 29088;

    public static final int SwitchCompat_showText = 29089;

    public static final int SwitchCompat_splitTrack = 29090;

    public static final int SwitchCompat_switchMinWidth = 29091;

    public static final int SwitchCompat_switchPadding = 29092;

    public static final int SwitchCompat_switchTextAppearance = 29093;

    public static final int SwitchCompat_thumbTextPadding = 29094;

    public static final int SwitchCompat_thumbTint = 29095;

    public static final int SwitchCompat_thumbTintMode = 29096;

    public static final int SwitchCompat_track = 29097;

    public static final int SwitchCompat_trackTint = 29098;

    public static final int SwitchCompat_trackTintMode = 29099;

    /**
     * SwitchMaterial has only one entry, 29100. It follows SwitchCompat_trackTintMode at 29099.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 29100;

    public static final int SynthesizedImageView_synthesized_default_image = 29101;

    public static final int SynthesizedImageView_synthesized_image_bg = 29102;

    public static final int SynthesizedImageView_synthesized_image_gap = 29103;

    public static final int SynthesizedImageView_synthesized_image_size = 29104;

    /**
     * TCSeekbarWithText_img at 29105 and TCSeekbarWithText_textcolor at 29106 are the last two
     * values in this class. 29106 is the highest.
     */
    public static final int TCSeekbarWithText_img = 29105;

    public static final int TCSeekbarWithText_textcolor = 29106;
  }
}
