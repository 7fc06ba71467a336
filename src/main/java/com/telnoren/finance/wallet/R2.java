/*
 * Maps names to fixed int values and nothing else, sorted into static nested classes by kind such
 * as id, string, color, attr and styleable, with no methods, no mutable state and no order of
 * calls to respect. Every field is static, final and set from an int literal, which makes it a
 * constant variable: the Java compiler copies the number into each class that names it, so these
 * names can serve as switch case labels and annotation arguments. The same copying means a changed
 * number reaches a caller only once that caller is recompiled. The numeric ranges of the nested
 * classes do not overlap; for example anim ends at 104 and array begins at 105.
 */
package com.telnoren.finance.wallet;

/**
 * Declared final and holding only static nested classes, so no instance is needed for any lookup;
 * every use takes the form R2.kind.name, for example R2.id.next_btn.
 */
public final class R2 {
    /**
     * Names here join a group prefix to an attribute suffix, as in Chip_chipIcon. Each such pair
     * has its own number (0x1a60 for Chip_chipIcon), unrelated to the bare attribute of the same
     * suffix in attr (chipIcon is 293), so a styleable value can never stand in for an attr value
     * or the reverse.
     */
    public static final class styleable {
        /**
         * The four ChipGroup entries take 0x1a7f to 0x1a82, above every Chip entry that follows
         * them in this listing (0x1a52 to 0x1a7b), so where a name sits here does not tell whether
         * its value is higher or lower than its neighbours.
         */
        public static final int ChipGroup_chipSpacingVertical = 0x1a7f;
        /**
         * ChipGroup_selectionRequired is 0x1a80; neither ChipGroup_selectionRequired nor
         * ChipGroup_singleSelection has an entry of the same suffix in attr, so these numbers have
         * no partner there.
         */
        public static final int ChipGroup_selectionRequired = 0x1a80;
        public static final int ChipGroup_singleLine = 0x1a81;
        public static final int ChipGroup_singleSelection = 0x1a82;
        /**
         * Chip values climb by one per entry from 0x1a52 here to 0x1a7b at Chip_textStartPadding;
         * the seven android_-prefixed entries come first and hold 0x1a52 to 0x1a58.
         */
        public static final int Chip_android_checkable = 0x1a52;
        public static final int Chip_android_ellipsize = 0x1a53;
        public static final int Chip_android_maxWidth = 0x1a54;
        public static final int Chip_android_text = 0x1a55;
        public static final int Chip_android_textAppearance = 0x1a56;
        public static final int Chip_android_textColor = 0x1a57;
        public static final int Chip_android_textSize = 0x1a58;
        /**
         * Chip_checkedIcon is 0x1a59 while attr.checkedIcon is 282; the two share a suffix and
         * nothing else, so editing one leaves the other unchanged.
         */
        public static final int Chip_checkedIcon = 0x1a59;
        public static final int Chip_checkedIconEnabled = 0x1a5a;
        public static final int Chip_checkedIconTint = 0x1a5b;
        public static final int Chip_checkedIconVisible = 0x1a5c;
        /**
         * The chip* entries from chipBackgroundColor (0x1a5d) to chipSurfaceColor (0x1a6a) form
         * one unbroken run of fourteen values in name order.
         */
        public static final int Chip_chipBackgroundColor = 0x1a5d;
        public static final int Chip_chipCornerRadius = 0x1a5e;
        public static final int Chip_chipEndPadding = 0x1a5f;
        public static final int Chip_chipIcon = 0x1a60;
        public static final int Chip_chipIconEnabled = 0x1a61;
        public static final int Chip_chipIconSize = 0x1a62;
        public static final int Chip_chipIconTint = 0x1a63;
        public static final int Chip_chipIconVisible = 0x1a64;
        public static final int Chip_chipMinHeight = 0x1a65;
        public static final int Chip_chipMinTouchTargetSize = 0x1a66;
        public static final int Chip_chipStartPadding = 0x1a67;
        public static final int Chip_chipStrokeColor = 0x1a68;
        public static final int Chip_chipStrokeWidth = 0x1a69;
        public static final int Chip_chipSurfaceColor = 0x1a6a;
        /**
         * Chip_closeIcon (0x1a6b) and SearchView_closeIcon (8319) share a suffix but are distinct
         * numbers; each must be taken from its own group, and attr.closeIcon (325) is a third
         * value.
         */
        public static final int Chip_closeIcon = 0x1a6b;
        public static final int Chip_closeIconEnabled = 0x1a6c;
        public static final int Chip_closeIconEndPadding = 0x1a6d;
        public static final int Chip_closeIconSize = 0x1a6e;
        public static final int Chip_closeIconStartPadding = 0x1a6f;
        public static final int Chip_closeIconTint = 0x1a70;
        public static final int Chip_closeIconVisible = 0x1a71;
        public static final int Chip_ensureMinTouchTargetSize = 0x1a72;
        /**
         * Chip_hideMotionSpec (0x1a73) and Chip_showMotionSpec (0x1a79) are not neighbours, since
         * entries sort by name and iconEndPadding through shapeAppearanceOverlay fall between
         * them.
         */
        public static final int Chip_hideMotionSpec = 0x1a73;
        public static final int Chip_iconEndPadding = 0x1a74;
        public static final int Chip_iconStartPadding = 0x1a75;
        public static final int Chip_rippleColor = 0x1a76;
        /**
         * Chip_shapeAppearance here is 0x1a77, ShapeableImageView_shapeAppearance is 8391 and
         * TextInputLayout_shapeAppearance is 8691: one suffix, three unrelated numbers.
         */
        public static final int Chip_shapeAppearance = 0x1a77;
        public static final int Chip_shapeAppearanceOverlay = 0x1a78;
        public static final int Chip_showMotionSpec = 0x1a79;
        public static final int Chip_textEndPadding = 0x1a7a;
        public static final int Chip_textStartPadding = 0x1a7b;
        /**
         * CircleImageView resumes right after ChipGroup: 0x1a82 is ChipGroup_singleSelection and
         * 0x1a83 is this entry, with circle_border_width ending the group at 0x1a85.
         */
        public static final int CircleImageView_circle_border_color = 0x1a83;
        public static final int CircleImageView_circle_border_overlay = 0x1a84;
        public static final int CircleImageView_circle_border_width = 0x1a85;
        /**
         * CirclePageIndicator runs from 0x1a86 to 0x1a8e, nine entries. Its centered and snap
         * entries (0x1a88, 0x1a8c) are separate from the bool constants
         * default_circle_indicator_centered (1713) and default_circle_indicator_snap (1714), which
         * live in another class.
         */
        public static final int CirclePageIndicator_android_background = 0x1a86;
        public static final int CirclePageIndicator_android_orientation = 0x1a87;
        public static final int CirclePageIndicator_centered = 0x1a88;
        public static final int CirclePageIndicator_fillColor = 0x1a89;
        public static final int CirclePageIndicator_pageColor = 0x1a8a;
        public static final int CirclePageIndicator_radius = 0x1a8b;
        /**
         * CirclePageIndicator_snap is 0x1a8c; the rectangle indicator's counterpart is
         * RectanglePageIndicator_recSnap at 8294, under a rec-prefixed suffix rather than the bare
         * one.
         */
        public static final int CirclePageIndicator_snap = 0x1a8c;
        public static final int CirclePageIndicator_strokeColor = 0x1a8d;
        public static final int CirclePageIndicator_strokeWidth = 0x1a8e;
        /**
         * CircleView takes 0x1a8f to 0x1a91. The duration suffix recurs as Transition_duration
         * (8841) and ViewTransition_duration (8876), so three groups give it three different
         * numbers.
         */
        public static final int CircleView_duration = 0x1a8f;
        public static final int CircleView_endColor = 0x1a90;
        public static final int CircleView_startColor = 0x1a91;
        /**
         * CircularProgressIndicator holds three values, 0x1a92 to 0x1a94, ending just before
         * ClassicsFooter begins at 0x1a95.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x1a92;
        public static final int CircularProgressIndicator_indicatorInset = 0x1a93;
        public static final int CircularProgressIndicator_indicatorSize = 0x1a94;
        /**
         * ClassicsFooter has eighteen entries, 0x1a95 to 0x1aa6. The suffix srlAccentColor has
         * four numbers in this file: 0x1a95 here, 0x1aa7 under ClassicsHeader, 8446 under
         * SmartRefreshLayout and 1362 in attr.
         */
        public static final int ClassicsFooter_srlAccentColor = 0x1a95;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 0x1a96;
        public static final int ClassicsFooter_srlDrawableArrow = 0x1a97;
        public static final int ClassicsFooter_srlDrawableArrowSize = 0x1a98;
        public static final int ClassicsFooter_srlDrawableMarginRight = 0x1a99;
        public static final int ClassicsFooter_srlDrawableProgress = 0x1a9a;
        public static final int ClassicsFooter_srlDrawableProgressSize = 0x1a9b;
        public static final int ClassicsFooter_srlDrawableSize = 0x1a9c;
        public static final int ClassicsFooter_srlFinishDuration = 0x1a9d;
        public static final int ClassicsFooter_srlPrimaryColor = 0x1a9e;
        public static final int ClassicsFooter_srlTextFailed = 0x1a9f;
        public static final int ClassicsFooter_srlTextFinish = 0x1aa0;
        public static final int ClassicsFooter_srlTextLoading = 0x1aa1;
        /**
         * srlTextNothing appears among the Classics groups only in the footer; ClassicsHeader has
         * no entry with that suffix, while attr carries it as 1418.
         */
        public static final int ClassicsFooter_srlTextNothing = 0x1aa2;
        public static final int ClassicsFooter_srlTextPulling = 0x1aa3;
        public static final int ClassicsFooter_srlTextRefreshing = 0x1aa4;
        public static final int ClassicsFooter_srlTextRelease = 0x1aa5;
        public static final int ClassicsFooter_srlTextSizeTitle = 0x1aa6;
        /**
         * ClassicsHeader has twenty-two entries, 0x1aa7 to 0x1abc: the footer's suffixes except
         * srlTextNothing, plus srlEnableLastTime, srlTextSecondary, srlTextSizeTime,
         * srlTextTimeMarginTop and srlTextUpdate. Because the extra names interleave
         * alphabetically, a shared suffix is not a fixed distance from its footer twin:
         * srlAccentColor is 0x12 apart (0x1a95 to 0x1aa7) but srlFinishDuration is 0x13 apart
         * (0x1a9d to 0x1ab0).
         */
        public static final int ClassicsHeader_srlAccentColor = 0x1aa7;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 0x1aa8;
        public static final int ClassicsHeader_srlDrawableArrow = 0x1aa9;
        public static final int ClassicsHeader_srlDrawableArrowSize = 0x1aaa;
        public static final int ClassicsHeader_srlDrawableMarginRight = 0x1aab;
        public static final int ClassicsHeader_srlDrawableProgress = 0x1aac;
        public static final int ClassicsHeader_srlDrawableProgressSize = 0x1aad;
        public static final int ClassicsHeader_srlDrawableSize = 0x1aae;
        /**
         * srlEnableLastTime at 0x1aaf is the first header-only entry; it is what pushes every
         * later header value one step further from its footer twin.
         */
        public static final int ClassicsHeader_srlEnableLastTime = 0x1aaf;
        public static final int ClassicsHeader_srlFinishDuration = 0x1ab0;
        public static final int ClassicsHeader_srlPrimaryColor = 0x1ab1;
        public static final int ClassicsHeader_srlTextFailed = 0x1ab2;
        public static final int ClassicsHeader_srlTextFinish = 0x1ab3;
        public static final int ClassicsHeader_srlTextLoading = 0x1ab4;
        public static final int ClassicsHeader_srlTextPulling = 0x1ab5;
        public static final int ClassicsHeader_srlTextRefreshing = 0x1ab6;
        public static final int ClassicsHeader_srlTextRelease = 0x1ab7;
        /**
         * ClassicsHeader_srlTextSecondary (0x1ab8) has a string-class counterpart by name,
         * srl_header_secondary at 5454, but the two numbers are unrelated.
         */
        public static final int ClassicsHeader_srlTextSecondary = 0x1ab8;
        public static final int ClassicsHeader_srlTextSizeTime = 0x1ab9;
        public static final int ClassicsHeader_srlTextSizeTitle = 0x1aba;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 0x1abb;
        public static final int ClassicsHeader_srlTextUpdate = 0x1abc;
        /**
         * ClockFaceView holds 0x1abd and 0x1abe, and ClockHandView continues at 0x1abf, so the two
         * clock groups form one unbroken run of five values.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 0x1abd;
        public static final int ClockFaceView_clockNumberTextColor = 0x1abe;
        public static final int ClockHandView_clockHandColor = 0x1abf;
        /**
         * ClockHandView_materialCircleRadius is 0x1ac0, while RadialViewGroup_materialCircleRadius
         * is 8285; the shared suffix does not mean a shared number.
         */
        public static final int ClockHandView_materialCircleRadius = 0x1ac0;
        public static final int ClockHandView_selectorSize = 0x1ac1;
        /**
         * The two CollapsingToolbarLayout_Layout entries appear before the parent group but are
         * numbered after its last value, 0x1ad5 (toolbarId): they hold 0x1ad6 and 0x1ad7, and
         * ColorStateListItem continues at 0x1ad8.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x1ad6;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x1ad7;
        /**
         * CollapsingToolbarLayout's own twenty entries run from 0x1ac2 here to 0x1ad5 at
         * toolbarId, one per entry in name order.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x1ac2;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x1ac3;
        public static final int CollapsingToolbarLayout_contentScrim = 0x1ac4;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x1ac5;
        /**
         * expandedTitleMargin (0x1ac6) and its four side-specific forms (0x1ac7 to 0x1aca) are
         * five independent constants; nothing in this class ties the general margin to the
         * per-side ones.
         */
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x1ac6;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x1ac7;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x1ac8;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x1ac9;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x1aca;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x1acb;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 0x1acc;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 0x1acd;
        public static final int CollapsingToolbarLayout_maxLines = 0x1ace;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x1acf;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x1ad0;
        public static final int CollapsingToolbarLayout_statusBarScrim = 0x1ad1;
        /**
         * CollapsingToolbarLayout_title is 0x1ad2; Toolbar_title is 8809, attr.title is 1561 and
         * id.title is 4352, four unrelated numbers behind one word.
         */
        public static final int CollapsingToolbarLayout_title = 0x1ad2;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 0x1ad3;
        public static final int CollapsingToolbarLayout_titleEnabled = 0x1ad4;
        public static final int CollapsingToolbarLayout_toolbarId = 0x1ad5;
        /**
         * ColorStateListItem keeps alpha (0x1ad8) and android_alpha (0x1ad9) as two distinct
         * constants; code must pick by full name, since the values differ by one and are never
         * interchangeable.
         */
        public static final int ColorStateListItem_alpha = 0x1ad8;
        public static final int ColorStateListItem_android_alpha = 0x1ad9;
        public static final int ColorStateListItem_android_color = 0x1ada;
        /**
         * CommonTabLayout holds thirty-two tl_ entries, 0x1adb to 0x1afa. The same tl_ suffixes
         * reappear under SegmentTabLayout and SlidingTabLayout with their own numbers:
         * tl_indicator_color is 0x1ae6 here, 8341 and 8420 in the other two groups, and 1588 in
         * attr.
         */
        public static final int CommonTabLayout_tl_divider_color = 0x1adb;
        public static final int CommonTabLayout_tl_divider_padding = 0x1adc;
        public static final int CommonTabLayout_tl_divider_width = 0x1add;
        public static final int CommonTabLayout_tl_iconGravity = 0x1ade;
        public static final int CommonTabLayout_tl_iconHeight = 0x1adf;
        public static final int CommonTabLayout_tl_iconMargin = 0x1ae0;
        public static final int CommonTabLayout_tl_iconVisible = 0x1ae1;
        public static final int CommonTabLayout_tl_iconWidth = 0x1ae2;
        /**
         * The three tl_indicator_anim/bounce entries (0x1ae3 to 0x1ae5) exist under
         * SegmentTabLayout too (8338 to 8340) but not under SlidingTabLayout.
         */
        public static final int CommonTabLayout_tl_indicator_anim_duration = 0x1ae3;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 0x1ae4;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 0x1ae5;
        public static final int CommonTabLayout_tl_indicator_color = 0x1ae6;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 0x1ae7;
        public static final int CommonTabLayout_tl_indicator_gravity = 0x1ae8;
        public static final int CommonTabLayout_tl_indicator_height = 0x1ae9;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 0x1aea;
        public static final int CommonTabLayout_tl_indicator_margin_left = 0x1aeb;
        public static final int CommonTabLayout_tl_indicator_margin_right = 0x1aec;
        public static final int CommonTabLayout_tl_indicator_margin_top = 0x1aed;
        public static final int CommonTabLayout_tl_indicator_style = 0x1aee;
        public static final int CommonTabLayout_tl_indicator_width = 0x1aef;
        public static final int CommonTabLayout_tl_tab_padding = 0x1af0;
        public static final int CommonTabLayout_tl_tab_space_equal = 0x1af1;
        public static final int CommonTabLayout_tl_tab_width = 0x1af2;
        public static final int CommonTabLayout_tl_textAllCaps = 0x1af3;
        public static final int CommonTabLayout_tl_textBold = 0x1af4;
        public static final int CommonTabLayout_tl_textSelectColor = 0x1af5;
        public static final int CommonTabLayout_tl_textUnselectColor = 0x1af6;
        /**
         * The suffix is spelled tl_textsize, all lowercase, and the same spelling is used under
         * SegmentTabLayout (8355), SlidingTabLayout (8440) and attr (1608), so a search for
         * textSize in camel case will not find any of them.
         */
        public static final int CommonTabLayout_tl_textsize = 0x1af7;
        public static final int CommonTabLayout_tl_underline_color = 0x1af8;
        public static final int CommonTabLayout_tl_underline_gravity = 0x1af9;
        public static final int CommonTabLayout_tl_underline_height = 0x1afa;
        /**
         * CompatTextView_textAllCaps is 0x1afb. The textAllCaps suffix also sits under
         * QMUITextAppearance (8251) and TextAppearance (8619), and attr.textAllCaps is 1494;
         * CommonTabLayout_tl_textAllCaps is a different suffix altogether.
         */
        public static final int CompatTextView_textAllCaps = 0x1afb;
        /**
         * CompoundButton ends the first stretch of hex values at 0x1aff with buttonTintMode;
         * android_button, buttonCompat and buttonTint precede it at 0x1afc to 0x1afe.
         */
        public static final int CompoundButton_android_button = 0x1afc;
        public static final int CompoundButton_buttonCompat = 0x1afd;
        public static final int CompoundButton_buttonTint = 0x1afe;
        public static final int CompoundButton_buttonTintMode = 0x1aff;
        /**
         * ConstraintLayout_Layout holds one hundred fifteen entries, 0x1b7d to 0x1bef, and starts
         * at 0x1b7d rather than at 0x1b00, the number after CompoundButton_buttonTintMode, so
         * values are not contiguous across every group boundary. The android_ entries fill 0x1b7d
         * to 0x1b95.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 0x1b7d;
        public static final int ConstraintLayout_Layout_android_layout_height = 0x1b7e;
        public static final int ConstraintLayout_Layout_android_layout_margin = 0x1b7f;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 0x1b80;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 0x1b81;
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 0x1b82;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 0x1b83;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 0x1b84;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 0x1b85;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 0x1b86;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 0x1b87;
        public static final int ConstraintLayout_Layout_android_layout_width = 0x1b88;
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x1b89;
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x1b8a;
        public static final int ConstraintLayout_Layout_android_minHeight = 0x1b8b;
        public static final int ConstraintLayout_Layout_android_minWidth = 0x1b8c;
        public static final int ConstraintLayout_Layout_android_orientation = 0x1b8d;
        public static final int ConstraintLayout_Layout_android_padding = 0x1b8e;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x1b8f;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x1b90;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x1b91;
        public static final int ConstraintLayout_Layout_android_paddingRight = 0x1b92;
        public static final int ConstraintLayout_Layout_android_paddingStart = 0x1b93;
        public static final int ConstraintLayout_Layout_android_paddingTop = 0x1b94;
        /**
         * android_visibility at 0x1b95 is the last android_ entry of this group; from
         * barrierAllowsGoneWidgets at 0x1b96 the suffixes are unprefixed.
         */
        public static final int ConstraintLayout_Layout_android_visibility = 0x1b95;
        /**
         * The three barrier entries here (0x1b96 to 0x1b98) pair by name with attr's
         * barrierAllowsGoneWidgets, barrierDirection and barrierMargin at 210 to 212, in the same
         * order.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x1b96;
        public static final int ConstraintLayout_Layout_barrierDirection = 0x1b97;
        public static final int ConstraintLayout_Layout_barrierMargin = 0x1b98;
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x1b99;
        /**
         * The five circularflow_ entries run 0x1b9a to 0x1b9e in the same suffix order as attr's
         * 314 to 318 (angles, defaultAngle, defaultRadius, radiusInDP, viewCenter), so across
         * these five the two runs stay parallel.
         */
        public static final int ConstraintLayout_Layout_circularflow_angles = 0x1b9a;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 0x1b9b;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 0x1b9c;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 0x1b9d;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 0x1b9e;
        public static final int ConstraintLayout_Layout_constraintSet = 0x1b9f;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x1ba0;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x1ba1;
        /**
         * The flow_ entries form one run of eighteen values, 0x1ba2 for flow_firstHorizontalBias
         * through 0x1bb3 for flow_wrapMode.
         */
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x1ba2;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x1ba3;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x1ba4;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x1ba5;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x1ba6;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x1ba7;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x1ba8;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x1ba9;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x1baa;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x1bab;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x1bac;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x1bad;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x1bae;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x1baf;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x1bb0;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x1bb1;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x1bb2;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x1bb3;
        public static final int ConstraintLayout_Layout_guidelineUseRtl = 0x1bb4;
        public static final int ConstraintLayout_Layout_layoutDescription = 0x1bb5;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x1bb6;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x1bb7;
        /**
         * Each side's creator entry is separated from the next by that side's target entries:
         * Baseline_creator is 0x1bb8, Bottom_creator 0x1bbc, Left_creator 0x1bd0, Right_creator
         * 0x1bd3, Top_creator 0x1bd9.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x1bb8;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x1bb9;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 0x1bba;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 0x1bbb;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x1bbc;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x1bbd;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x1bbe;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x1bbf;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x1bc0;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x1bc1;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x1bc2;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x1bc3;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x1bc4;
        /**
         * The three guide entries take 0x1bc5 to 0x1bc7 in the order begin, end, percent.
         */
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x1bc5;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x1bc6;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x1bc7;
        /**
         * layout_constraintHeight and its _default, _max, _min and _percent forms take 0x1bc8 to
         * 0x1bcc; the Width family below mirrors them at 0x1bdf to 0x1be3, so each Width entry is
         * its Height twin plus 0x17, for example 0x1bc9 + 0x17 = 0x1be0 for _default.
         */
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 0x1bc8;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x1bc9;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x1bca;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x1bcb;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x1bcc;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x1bcd;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x1bce;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x1bcf;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x1bd0;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x1bd1;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x1bd2;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x1bd3;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x1bd4;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x1bd5;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x1bd6;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x1bd7;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x1bd8;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x1bd9;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x1bda;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x1bdb;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x1bdc;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x1bdd;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x1bde;
        /**
         * layout_constraintWidth at 0x1bdf opens the Width family that mirrors the Height one;
         * layout_constraintWidth_percent closes it at 0x1be3.
         */
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 0x1bdf;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x1be0;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x1be1;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x1be2;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x1be3;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x1be4;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x1be5;
        /**
         * The seven goneMargin entries (0x1be6 to 0x1bec) are followed by layout_marginBaseline at
         * 0x1bed, not by the non-gone margins, which sit among the android_ entries at 0x1b7f to
         * 0x1b87.
         */
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 0x1be6;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x1be7;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x1be8;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x1be9;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x1bea;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x1beb;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x1bec;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 0x1bed;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x1bee;
        /**
         * layout_wrapBehaviorInParent at 0x1bef is the highest ConstraintLayout_Layout value;
         * ConstraintLayout_ReactiveGuide continues at 0x1bf0.
         */
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 0x1bef;
        /**
         * The four ReactiveGuide entries take 0x1bf0 to 0x1bf3 and share the reactiveGuide_
         * segment after the group name.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 0x1bf0;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 0x1bf1;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 0x1bf2;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 0x1bf3;
        /**
         * placeholder_content (0x1bf4), placeholder_emptyVisibility (0x1bf5) and
         * placeholder_placeholder_emptyVisibility (0x1bf6) are three constants; the last two
         * differ in name only by a repeated segment and differ in value by one, so choose by exact
         * name.
         */
        public static final int ConstraintLayout_placeholder_content = 0x1bf4;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 0x1bf5;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x1bf6;
        /**
         * ConstraintOverride takes twenty values, 0x1bf7 to 0x1c0a, the last hex value in this
         * class. Its suffix run ends at android_scaleX, whereas Transform below carries scaleX and
         * also scaleY (8829 and 8830).
         */
        public static final int ConstraintOverride_android_alpha = 0x1bf7;
        public static final int ConstraintOverride_android_elevation = 0x1bf8;
        public static final int ConstraintOverride_android_id = 0x1bf9;
        public static final int ConstraintOverride_android_layout_height = 0x1bfa;
        public static final int ConstraintOverride_android_layout_marginBottom = 0x1bfb;
        public static final int ConstraintOverride_android_layout_marginEnd = 0x1bfc;
        public static final int ConstraintOverride_android_layout_marginLeft = 0x1bfd;
        public static final int ConstraintOverride_android_layout_marginRight = 0x1bfe;
        public static final int ConstraintOverride_android_layout_marginStart = 0x1bff;
        public static final int ConstraintOverride_android_layout_marginTop = 0x1c00;
        public static final int ConstraintOverride_android_layout_width = 0x1c01;
        public static final int ConstraintOverride_android_maxHeight = 0x1c02;
        public static final int ConstraintOverride_android_maxWidth = 0x1c03;
        public static final int ConstraintOverride_android_minHeight = 0x1c04;
        public static final int ConstraintOverride_android_minWidth = 0x1c05;
        public static final int ConstraintOverride_android_orientation = 0x1c06;
        public static final int ConstraintOverride_android_rotation = 0x1c07;
        public static final int ConstraintOverride_android_rotationX = 0x1c08;
        public static final int ConstraintOverride_android_rotationY = 0x1c09;
        public static final int ConstraintOverride_android_scaleX = 0x1c0a;
        /**
         * From here to the end of styleable the values are written as decimal literals, 8085 up to
         * 8945; an int literal's base has no effect on its value. Those 861 entries use each
         * number in that range exactly once, with three groups listed out of numeric order.
         */
        public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 8085;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 8086;
        /**
         * qmui_dialog_menu_item_check_mark_margin_hor appears twice: 8088 under
         * QMUIDialogMenuCheckDef and 8095 under QMUIDialogMenuMarkDef; the suffix alone does not
         * pick one.
         */
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 8087;
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 8088;
        /**
         * QMUIDialogMenuContainerStyleDef takes six values, 8089 to 8094, two android_ paddings
         * first and then four qmui_ entries.
         */
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 8089;
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 8090;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 8091;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 8092;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 8093;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 8094;
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 8095;
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 8096;
        /**
         * QMUIDialogMenuTextStyleDef holds three android_ entries, 8097 to 8099, in the order
         * gravity, textColor, textSize.
         */
        public static final int QMUIDialogMenuTextStyleDef_android_gravity = 8097;
        public static final int QMUIDialogMenuTextStyleDef_android_textColor = 8098;
        public static final int QMUIDialogMenuTextStyleDef_android_textSize = 8099;
        /**
         * QMUIDialogMessageTvCustomDef and QMUIDialogTitleTvCustomDef hold one entry each, 8100
         * and 8101.
         */
        public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 8100;
        public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 8101;
        /**
         * QMUIEmptyView spans 8102 to 8105, four qmui_ entries in name order.
         */
        public static final int QMUIEmptyView_qmui_btn_text = 8102;
        public static final int QMUIEmptyView_qmui_detail_text = 8103;
        public static final int QMUIEmptyView_qmui_show_loading = 8104;
        public static final int QMUIEmptyView_qmui_title_text = 8105;
        /**
         * QMUIFloatLayout mixes android_ and qmui_ suffixes across 8106 to 8110; android_gravity
         * and android_maxLines sort ahead of the three qmui_ entries.
         */
        public static final int QMUIFloatLayout_android_gravity = 8106;
        public static final int QMUIFloatLayout_android_maxLines = 8107;
        public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 8108;
        public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 8109;
        public static final int QMUIFloatLayout_qmui_maxNumber = 8110;
        /**
         * In QMUIFontFitTextView, qmui_maxTextSize (8111) comes before qmui_minTextSize (8112)
         * because max sorts before min.
         */
        public static final int QMUIFontFitTextView_qmui_maxTextSize = 8111;
        public static final int QMUIFontFitTextView_qmui_minTextSize = 8112;
        public static final int QMUIGroupListView_separatorStyle = 8113;
        /**
         * QMUILayout holds thirty-four entries, 8114 to 8147. The divider entries for each side
         * form runs of four, bottom at 8120 to 8123, left at 8125 to 8128, right at 8136 to 8139
         * and top at 8143 to 8146, and the gaps between runs come from unrelated names such as
         * qmui_radius sorting in between.
         */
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
        /**
         * QMUILayout_qmui_radius is 8135; each of the four QMUIRound groups below has its own
         * qmui_radius, at 8202, 8211, 8220 and 8229.
         */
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
        /**
         * QMUILinkTextView (8148 to 8149) and QMUILoadingView (8150 to 8151) hold two entries
         * each.
         */
        public static final int QMUILinkTextView_qmui_linkBackgroundColor = 8148;
        public static final int QMUILinkTextView_qmui_linkTextColor = 8149;
        public static final int QMUILoadingView_android_color = 8150;
        public static final int QMUILoadingView_qmui_loading_view_size = 8151;
        /**
         * QMUIPriorityLinearLayout_Layout takes 8152 and 8153; unlike the other _Layout groups, it
         * has no parent-named group in this class beside it.
         */
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 8152;
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 8153;
        /**
         * QMUIProgressBar spans 8154 to 8162, two android_ text entries and then seven qmui_
         * entries.
         */
        public static final int QMUIProgressBar_android_textColor = 8154;
        public static final int QMUIProgressBar_android_textSize = 8155;
        public static final int QMUIProgressBar_qmui_background_color = 8156;
        public static final int QMUIProgressBar_qmui_max_value = 8157;
        public static final int QMUIProgressBar_qmui_progress_color = 8158;
        public static final int QMUIProgressBar_qmui_stroke_round_cap = 8159;
        public static final int QMUIProgressBar_qmui_stroke_width = 8160;
        public static final int QMUIProgressBar_qmui_type = 8161;
        public static final int QMUIProgressBar_qmui_value = 8162;
        /**
         * QMUIPullRefreshLayout's seven offset-related entries take 8163 to 8169 in name order.
         */
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 8163;
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 8164;
        public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 8165;
        public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 8166;
        public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 8167;
        public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 8168;
        public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 8169;
        /**
         * QMUIQQFaceView holds eleven entries, 8170 to 8180; the eight android_ ones (8170 to
         * 8177) precede the three qmui_ ones.
         */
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
         * QMUIRadiusImageView2 (8190 to 8197) is listed ahead of QMUIRadiusImageView (8181 to
         * 8189) but numbered after it. The unsuffixed group has qmui_is_oval (8185), which this
         * one lacks, so a shared suffix lies 9 apart before that point (qmui_is_circle 8184 and
         * 8193) but 8 apart after it (qmui_is_touch_select_mode_enabled 8186 and 8194).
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
         * QMUIRadiusImageView has nine entries from 8181 to 8189, and QMUIRoundButton picks up at
         * 8198 only after the QMUIRadiusImageView2 run.
         */
        public static final int QMUIRadiusImageView_qmui_border_color = 8181;
        public static final int QMUIRadiusImageView_qmui_border_width = 8182;
        public static final int QMUIRadiusImageView_qmui_corner_radius = 8183;
        public static final int QMUIRadiusImageView_qmui_is_circle = 8184;
        /**
         * qmui_is_oval at 8185 has no QMUIRadiusImageView2 counterpart, which is why the two
         * image-view groups differ in length.
         */
        public static final int QMUIRadiusImageView_qmui_is_oval = 8185;
        public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 8186;
        public static final int QMUIRadiusImageView_qmui_selected_border_color = 8187;
        public static final int QMUIRadiusImageView_qmui_selected_border_width = 8188;
        public static final int QMUIRadiusImageView_qmui_selected_mask_color = 8189;
        /**
         * QMUIRoundButton, QMUIRoundFrameLayout, QMUIRoundLinearLayout and QMUIRoundRelativeLayout
         * each have nine entries with the same suffixes in the same order, so a suffix moves by
         * exactly 9 from one group to the next: qmui_radius is 8202, 8211, 8220 and 8229.
         */
        public static final int QMUIRoundButton_qmui_backgroundColor = 8198;
        public static final int QMUIRoundButton_qmui_borderColor = 8199;
        public static final int QMUIRoundButton_qmui_borderWidth = 8200;
        public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 8201;
        public static final int QMUIRoundButton_qmui_radius = 8202;
        public static final int QMUIRoundButton_qmui_radiusBottomLeft = 8203;
        public static final int QMUIRoundButton_qmui_radiusBottomRight = 8204;
        public static final int QMUIRoundButton_qmui_radiusTopLeft = 8205;
        public static final int QMUIRoundButton_qmui_radiusTopRight = 8206;
        /**
         * QMUIRoundFrameLayout runs 8207 to 8215, qmui_backgroundColor first and
         * qmui_radiusTopRight last, matching the button group's order.
         */
        public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 8207;
        public static final int QMUIRoundFrameLayout_qmui_borderColor = 8208;
        public static final int QMUIRoundFrameLayout_qmui_borderWidth = 8209;
        public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 8210;
        public static final int QMUIRoundFrameLayout_qmui_radius = 8211;
        public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 8212;
        public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 8213;
        public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 8214;
        public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 8215;
        /**
         * QMUIRoundLinearLayout runs 8216 to 8224, same suffix order as the two groups above it.
         */
        public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 8216;
        public static final int QMUIRoundLinearLayout_qmui_borderColor = 8217;
        public static final int QMUIRoundLinearLayout_qmui_borderWidth = 8218;
        public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 8219;
        public static final int QMUIRoundLinearLayout_qmui_radius = 8220;
        public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 8221;
        public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 8222;
        public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 8223;
        public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 8224;
        /**
         * QMUIRoundRelativeLayout runs 8225 to 8233 and closes the four parallel round groups.
         */
        public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 8225;
        public static final int QMUIRoundRelativeLayout_qmui_borderColor = 8226;
        public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 8227;
        public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 8228;
        public static final int QMUIRoundRelativeLayout_qmui_radius = 8229;
        public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft = 8230;
        public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight = 8231;
        public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft = 8232;
        public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight = 8233;
        /**
         * QMUITabSegment spans 8234 to 8241; android_textSize comes first, then seven qmui_tab_
         * entries.
         */
        public static final int QMUITabSegment_android_textSize = 8234;
        public static final int QMUITabSegment_qmui_tab_has_indicator = 8235;
        public static final int QMUITabSegment_qmui_tab_icon_position = 8236;
        public static final int QMUITabSegment_qmui_tab_indicator_height = 8237;
        public static final int QMUITabSegment_qmui_tab_indicator_top = 8238;
        public static final int QMUITabSegment_qmui_tab_mode = 8239;
        public static final int QMUITabSegment_qmui_tab_space = 8240;
        public static final int QMUITabSegment_qmui_tab_typeface_provider = 8241;
        /**
         * QMUITextAppearance spans 8242 to 8251 and shares several android_ suffixes with
         * TextAppearance (8605 to 8620), for instance android_textColor is 8246 here and 8610
         * there.
         */
        public static final int QMUITextAppearance_android_shadowColor = 8242;
        public static final int QMUITextAppearance_android_shadowDx = 8243;
        public static final int QMUITextAppearance_android_shadowDy = 8244;
        public static final int QMUITextAppearance_android_shadowRadius = 8245;
        public static final int QMUITextAppearance_android_textColor = 8246;
        public static final int QMUITextAppearance_android_textColorHint = 8247;
        public static final int QMUITextAppearance_android_textSize = 8248;
        public static final int QMUITextAppearance_android_textStyle = 8249;
        public static final int QMUITextAppearance_android_typeface = 8250;
        public static final int QMUITextAppearance_textAllCaps = 8251;
        /**
         * QMUITextCommonStyleDef holds fifteen android_ entries, 8252 to 8266, from
         * android_background to android_textStyle.
         */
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
        /**
         * QMUITopBar holds eighteen entries, 8267 to 8284, all sharing the qmui_topbar_ segment.
         */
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
        /**
         * RadialViewGroup has one entry at 8285, whose suffix matches
         * ClockHandView_materialCircleRadius at 0x1ac0.
         */
        public static final int RadialViewGroup_materialCircleRadius = 8285;
        /**
         * RangeSlider holds minSeparation (8286) and values (8287); attr.values is 1661, and
         * Slider below is a separate group.
         */
        public static final int RangeSlider_minSeparation = 8286;
        public static final int RangeSlider_values = 8287;
        /**
         * RectanglePageIndicator spans 8288 to 8298; its suffixes carry a rec prefix (recCentered,
         * recSnap and so on) rather than CirclePageIndicator's bare ones.
         */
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
        /**
         * RecycleListView (8299 to 8300) and RecyclerView (8301 to 8312) are separate groups whose
         * names differ by a few letters; check the exact prefix when picking a constant.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 8299;
        public static final int RecycleListView_paddingTopNoTitle = 8300;
        /**
         * RecyclerView spans 8301 to 8312, three android_ entries then nine unprefixed ones.
         */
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
        /**
         * ScrimInsetsFrameLayout (8313) and ScrollingViewBehavior_Layout (8314) hold one entry
         * each; the latter's behavior_overlapTop matches attr.behavior_overlapTop at 220 only by
         * name.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 8313;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8314;
        /**
         * SearchView holds seventeen entries, 8315 to 8331. Its closeIcon is 8319, not Chip's
         * 0x1a6b nor attr's 325.
         */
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
        /**
         * SegmentTabLayout holds twenty-four tl_ entries, 8332 to 8355, beginning with the three
         * tl_bar_ suffixes that neither CommonTabLayout nor SlidingTabLayout has.
         */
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
        /**
         * ShadowView spans 8356 to 8372, and ShadowView_Layout_layout_gravity (8373) follows it
         * both in this listing and in number, the reverse of CollapsingToolbarLayout_Layout and
         * SmartRefreshLayout_Layout, which are listed before their parent group.
         */
        public static final int ShadowView_android_foreground = 8356;
        public static final int ShadowView_backgroundColor = 8357;
        /**
         * cornerRadius (8358) and its BL, BR, TL and TR forms (8359 to 8362) are five separate
         * constants in that order.
         */
        public static final int ShadowView_cornerRadius = 8358;
        public static final int ShadowView_cornerRadiusBL = 8359;
        public static final int ShadowView_cornerRadiusBR = 8360;
        public static final int ShadowView_cornerRadiusTL = 8361;
        public static final int ShadowView_cornerRadiusTR = 8362;
        public static final int ShadowView_foregroundColor = 8363;
        public static final int ShadowView_shadowColor = 8364;
        public static final int ShadowView_shadowDx = 8365;
        public static final int ShadowView_shadowDy = 8366;
        /**
         * shadowMargin (8367) and its Bottom, Left, Right and Top forms (8368 to 8371) follow the
         * same general-then-sides pattern as the corner radii.
         */
        public static final int ShadowView_shadowMargin = 8367;
        public static final int ShadowView_shadowMarginBottom = 8368;
        public static final int ShadowView_shadowMarginLeft = 8369;
        public static final int ShadowView_shadowMarginRight = 8370;
        public static final int ShadowView_shadowMarginTop = 8371;
        public static final int ShadowView_shadowRadius = 8372;
        public static final int ShadowView_Layout_layout_gravity = 8373;
        /**
         * ShapeAppearance takes 8374 to 8383 as two blocks of five: cornerFamily at 8374 with its
         * BottomLeft, BottomRight, TopLeft and TopRight forms at 8375 to 8378, then cornerSize at
         * 8379 with the same four sides at 8380 to 8383.
         */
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
        /**
         * ShapeableImageView spans 8384 to 8394; contentPadding and its six directional forms take
         * 8384 to 8390.
         */
        public static final int ShapeableImageView_contentPadding = 8384;
        public static final int ShapeableImageView_contentPaddingBottom = 8385;
        public static final int ShapeableImageView_contentPaddingEnd = 8386;
        public static final int ShapeableImageView_contentPaddingLeft = 8387;
        public static final int ShapeableImageView_contentPaddingRight = 8388;
        public static final int ShapeableImageView_contentPaddingStart = 8389;
        public static final int ShapeableImageView_contentPaddingTop = 8390;
        public static final int ShapeableImageView_shapeAppearance = 8391;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 8392;
        public static final int ShapeableImageView_strokeColor = 8393;
        public static final int ShapeableImageView_strokeWidth = 8394;
        /**
         * Slider holds twenty-two entries, 8395 to 8416, five android_ ones first; RangeSlider's
         * two entries sit apart at 8286 and 8287.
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
         * SlidingTabLayout holds twenty-seven tl_ entries, 8417 to 8443, including
         * tl_indicator_width_equal_title, tl_textCompoundLeftDrawable and tl_textSelectBold, which
         * the other two tab groups lack.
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
         * The two SmartRefreshLayout_Layout entries are listed ahead of the parent group but
         * numbered after all thirty-seven of its entries (8444 to 8480): they hold 8481 and 8482,
         * and Snackbar continues at 8483.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 8481;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 8482;
        /**
         * SmartRefreshLayout's own run starts here at 8444 with two android_ entries and ends at
         * srlReboundDuration, 8480.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 8444;
        public static final int SmartRefreshLayout_android_clipToPadding = 8445;
        public static final int SmartRefreshLayout_srlAccentColor = 8446;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 8447;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 8448;
        public static final int SmartRefreshLayout_srlDragRate = 8449;
        /**
         * The srlEnable entries form one run from srlEnableAutoLoadMore (8450) to
         * srlEnableScrollContentWhenRefreshed (8466), seventeen values in name order.
         */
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
         * Snackbar (8483 to 8485) and SnackbarLayout (8486 to 8493) are separate groups;
         * SnackbarLayout_backgroundTint (8490) differs from Tooltip_backgroundTint (8824) and
         * ViewBackgroundHelper_backgroundTint (8865).
         */
        public static final int Snackbar_snackbarButtonStyle = 8483;
        public static final int Snackbar_snackbarStyle = 8484;
        public static final int Snackbar_snackbarTextViewStyle = 8485;
        public static final int SnackbarLayout_actionTextColorAlpha = 8486;
        public static final int SnackbarLayout_android_maxWidth = 8487;
        public static final int SnackbarLayout_animationMode = 8488;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8489;
        public static final int SnackbarLayout_backgroundTint = 8490;
        public static final int SnackbarLayout_backgroundTintMode = 8491;
        public static final int SnackbarLayout_elevation = 8492;
        public static final int SnackbarLayout_maxActionInlineWidth = 8493;
        /**
         * Spinner spans 8494 to 8507 and keeps both android_prompt (8502) and prompt (8506) as
         * distinct values.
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
         * State holds android_id (8508) and constraints (8509); Variant_constraints (8854) and
         * attr.constraints (368) are other numbers for the same suffix.
         */
        public static final int State_android_id = 8508;
        public static final int State_constraints = 8509;
        /**
         * StateListDrawable's six android_ entries (8510 to 8515) are followed by
         * StateListDrawableItem (8516) and StateSet (8517), one entry each.
         */
        public static final int StateListDrawable_android_constantSize = 8510;
        public static final int StateListDrawable_android_dither = 8511;
        public static final int StateListDrawable_android_enterFadeDuration = 8512;
        public static final int StateListDrawable_android_exitFadeDuration = 8513;
        public static final int StateListDrawable_android_variablePadding = 8514;
        public static final int StateListDrawable_android_visible = 8515;
        public static final int StateListDrawableItem_android_drawable = 8516;
        public static final int StateSet_defaultState = 8517;
        /**
         * StickyNav (8518 to 8520), StickyPullToRefresh (8521 to 8526) and StickyScrollView (8527
         * to 8528) form one unbroken run of eleven values.
         */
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
        /**
         * StickyScrollView_tabBar is 8528, while attr.tabBar is 1463.
         */
        public static final int StickyScrollView_tabBar = 8528;
        /**
         * StoreHouseHeader holds four shh-prefixed entries, 8529 to 8532.
         */
        public static final int StoreHouseHeader_shhDropHeight = 8529;
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 8530;
        public static final int StoreHouseHeader_shhLineWidth = 8531;
        public static final int StoreHouseHeader_shhText = 8532;
        /**
         * SubsamplingScaleImageView spans 8533 to 8538; its suffixes match attr's assetName (184),
         * src (1360), tileBackgroundColor (1558) and zoomEnabled (1704) by name only.
         */
        public static final int SubsamplingScaleImageView_assetName = 8533;
        public static final int SubsamplingScaleImageView_panEnabled = 8534;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 8535;
        public static final int SubsamplingScaleImageView_src = 8536;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 8537;
        public static final int SubsamplingScaleImageView_zoomEnabled = 8538;
        /**
         * SwipeMenuLayout takes 8539 to 8541; attr.swipeEnable is 1457.
         */
        public static final int SwipeMenuLayout_leftSwipe = 8539;
        public static final int SwipeMenuLayout_similarQQ = 8540;
        public static final int SwipeMenuLayout_swipeEnable = 8541;
        /**
         * SwitchButton holds eighteen sb_ entries, 8542 to 8559, from sb_background to
         * sb_uncheckcircle_width.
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
        /**
         * SwitchCompat spans 8560 to 8573: three android_ entries, then eleven unprefixed ones.
         */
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
        /**
         * SwitchMaterial has a single entry at 8574, matching attr.useMaterialThemeColors (1660)
         * by name.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 8574;
        /**
         * TabItem holds three android_ entries, 8575 to 8577, in the order icon, layout, text.
         */
        public static final int TabItem_android_icon = 8575;
        public static final int TabItem_android_layout = 8576;
        public static final int TabItem_android_text = 8577;
        /**
         * TabLayout holds twenty-six entries, 8578 to 8603. TabLayout_tabMode is 8593,
         * attr.tabMode is 1478 and id.tabMode is 4307, three different numbers for one word.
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
        /**
         * TaurusHeader has one entry, 8604; attr.thPrimaryColor is 1539.
         */
        public static final int TaurusHeader_thPrimaryColor = 8604;
        /**
         * TextAppearance spans 8605 to 8620: twelve android_ entries, then fontFamily,
         * fontVariationSettings, textAllCaps and textLocale. android_fontFamily (8605) and
         * fontFamily (8617) are two separate constants.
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
         * TextEffects spans 8621 to 8634; its android_ entries partly overlap TextAppearance's by
         * suffix (android_shadowColor is 8622 here, 8606 there).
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
         * TextInputEditText has one entry at 8635, directly before the TextInputLayout run.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8635;
        /**
         * TextInputLayout holds sixty-five entries, 8636 to 8700, five android_ ones first;
         * TextInputEditText's single entry is a different group.
         */
        public static final int TextInputLayout_android_enabled = 8636;
        public static final int TextInputLayout_android_hint = 8637;
        public static final int TextInputLayout_android_maxWidth = 8638;
        public static final int TextInputLayout_android_minWidth = 8639;
        public static final int TextInputLayout_android_textColorHint = 8640;
        public static final int TextInputLayout_boxBackgroundColor = 8641;
        public static final int TextInputLayout_boxBackgroundMode = 8642;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 8643;
        /**
         * The four boxCornerRadius entries (8644 to 8647) run BottomEnd, BottomStart, TopEnd,
         * TopStart, the same order as attr's 236 to 239.
         */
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
        /**
         * The five passwordToggle entries take 8680 to 8684; id.password_toggle (4122) and
         * string.password_toggle_content_description (5331) are in other classes with other
         * numbers.
         */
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
         * ThemeEnforcement is listed before the eighty-three Theme_ entries (8701 to 8783) but
         * numbered after them, at 8784 to 8786; Toolbar then resumes at 8787.
         */
        public static final int ThemeEnforcement_android_textAppearance = 8784;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8785;
        public static final int ThemeEnforcement_enforceTextAppearance = 8786;
        /**
         * Theme_ entries start at 8701 and climb by one per entry to 8783 at
         * windowFixedWidthMinor.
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
         * Theme_android_windowIsFloating (8732) is the only android_ entry in the Theme_ group and
         * sits in its alphabetical place among the unprefixed names.
         */
        public static final int Theme_android_windowIsFloating = 8732;
        public static final int Theme_buttonBarButtonStyle = 8733;
        public static final int Theme_buttonBarStyle = 8734;
        /**
         * The eight Theme_color entries take 8735 to 8742; attr.colorAccent is 340, a different
         * number for the same suffix.
         */
        public static final int Theme_colorAccent = 8735;
        public static final int Theme_colorButtonNormal = 8736;
        public static final int Theme_colorControlActivated = 8737;
        public static final int Theme_colorControlHighlight = 8738;
        public static final int Theme_colorControlNormal = 8739;
        public static final int Theme_colorPrimary = 8740;
        public static final int Theme_colorPrimaryDark = 8741;
        public static final int Theme_colorSwitchThumbNormal = 8742;
        public static final int Theme_dividerHorizontal = 8743;
        public static final int Theme_dividerVertical = 8744;
        public static final int Theme_dropDownListViewStyle = 8745;
        public static final int Theme_dropdownListPreferredItemHeight = 8746;
        public static final int Theme_editTextBackground = 8747;
        public static final int Theme_editTextColor = 8748;
        public static final int Theme_homeAsUpIndicator = 8749;
        public static final int Theme_listChoiceBackgroundIndicator = 8750;
        public static final int Theme_listPopupWindowStyle = 8751;
        public static final int Theme_listPreferredItemHeight = 8752;
        public static final int Theme_listPreferredItemHeightLarge = 8753;
        public static final int Theme_listPreferredItemHeightSmall = 8754;
        public static final int Theme_listPreferredItemPaddingLeft = 8755;
        public static final int Theme_listPreferredItemPaddingRight = 8756;
        public static final int Theme_panelBackground = 8757;
        public static final int Theme_panelMenuListTheme = 8758;
        public static final int Theme_panelMenuListWidth = 8759;
        public static final int Theme_popupMenuStyle = 8760;
        public static final int Theme_popupWindowStyle = 8761;
        public static final int Theme_searchViewStyle = 8762;
        public static final int Theme_selectableItemBackground = 8763;
        public static final int Theme_selectableItemBackgroundBorderless = 8764;
        public static final int Theme_spinnerDropDownItemStyle = 8765;
        public static final int Theme_spinnerStyle = 8766;
        public static final int Theme_switchStyle = 8767;
        public static final int Theme_textAppearanceLargePopupMenu = 8768;
        public static final int Theme_textAppearanceListItem = 8769;
        public static final int Theme_textAppearanceListItemSmall = 8770;
        public static final int Theme_textAppearanceSearchResultSubtitle = 8771;
        public static final int Theme_textAppearanceSearchResultTitle = 8772;
        public static final int Theme_textAppearanceSmallPopupMenu = 8773;
        public static final int Theme_textColorSearchUrl = 8774;
        public static final int Theme_toolbarNavigationButtonStyle = 8775;
        public static final int Theme_toolbarStyle = 8776;
        public static final int Theme_windowActionBar = 8777;
        public static final int Theme_windowActionBarOverlay = 8778;
        public static final int Theme_windowActionModeOverlay = 8779;
        /**
         * The four windowFixed entries take 8780 to 8783; attr holds the same four at 1690 to 1693
         * and adds windowMinWidthMajor and windowMinWidthMinor at 1694 and 1695, which have no
         * Theme_ entry.
         */
        public static final int Theme_windowFixedHeightMajor = 8780;
        public static final int Theme_windowFixedHeightMinor = 8781;
        public static final int Theme_windowFixedWidthMajor = 8782;
        public static final int Theme_windowFixedWidthMinor = 8783;
        /**
         * Toolbar holds thirty-one entries, 8787 to 8817. titleMargin (8810), its four sides (8811
         * to 8814) and the plural titleMargins (8815) are six separate constants.
         */
        public static final int Toolbar_android_gravity = 8787;
        public static final int Toolbar_android_minHeight = 8788;
        public static final int Toolbar_buttonGravity = 8789;
        public static final int Toolbar_collapseContentDescription = 8790;
        public static final int Toolbar_collapseIcon = 8791;
        public static final int Toolbar_contentInsetEnd = 8792;
        public static final int Toolbar_contentInsetEndWithActions = 8793;
        public static final int Toolbar_contentInsetLeft = 8794;
        public static final int Toolbar_contentInsetRight = 8795;
        public static final int Toolbar_contentInsetStart = 8796;
        public static final int Toolbar_contentInsetStartWithNavigation = 8797;
        public static final int Toolbar_logo = 8798;
        public static final int Toolbar_logoDescription = 8799;
        public static final int Toolbar_maxButtonHeight = 8800;
        public static final int Toolbar_menu = 8801;
        public static final int Toolbar_navigationContentDescription = 8802;
        public static final int Toolbar_navigationIcon = 8803;
        public static final int Toolbar_popupTheme = 8804;
        public static final int Toolbar_subtitle = 8805;
        public static final int Toolbar_subtitleTextAppearance = 8806;
        public static final int Toolbar_subtitleTextColor = 8807;
        public static final int Toolbar_theme = 8808;
        public static final int Toolbar_title = 8809;
        public static final int Toolbar_titleMargin = 8810;
        public static final int Toolbar_titleMarginBottom = 8811;
        public static final int Toolbar_titleMarginEnd = 8812;
        public static final int Toolbar_titleMarginStart = 8813;
        public static final int Toolbar_titleMarginTop = 8814;
        public static final int Toolbar_titleMargins = 8815;
        public static final int Toolbar_titleTextAppearance = 8816;
        public static final int Toolbar_titleTextColor = 8817;
        /**
         * Tooltip spans 8818 to 8824: six android_ entries and backgroundTint.
         */
        public static final int Tooltip_android_layout_margin = 8818;
        public static final int Tooltip_android_minHeight = 8819;
        public static final int Tooltip_android_minWidth = 8820;
        public static final int Tooltip_android_padding = 8821;
        public static final int Tooltip_android_text = 8822;
        public static final int Tooltip_android_textAppearance = 8823;
        public static final int Tooltip_backgroundTint = 8824;
        /**
         * Transform holds twelve entries, 8825 to 8836, eleven android_ ones and
         * transformPivotTarget; attr.transformPivotTarget is 1632.
         */
        public static final int Transform_android_elevation = 8825;
        public static final int Transform_android_rotation = 8826;
        public static final int Transform_android_rotationX = 8827;
        public static final int Transform_android_rotationY = 8828;
        public static final int Transform_android_scaleX = 8829;
        public static final int Transform_android_scaleY = 8830;
        public static final int Transform_android_transformPivotX = 8831;
        public static final int Transform_android_transformPivotY = 8832;
        public static final int Transform_android_translationX = 8833;
        public static final int Transform_android_translationY = 8834;
        public static final int Transform_android_translationZ = 8835;
        public static final int Transform_transformPivotTarget = 8836;
        /**
         * Transition spans 8837 to 8847; ViewTransition below repeats several of its suffixes
         * (android_id, duration, motionInterpolator, pathMotionArc, transitionDisable) under
         * different numbers.
         */
        public static final int Transition_android_id = 8837;
        public static final int Transition_autoTransition = 8838;
        public static final int Transition_constraintSetEnd = 8839;
        public static final int Transition_constraintSetStart = 8840;
        public static final int Transition_duration = 8841;
        public static final int Transition_layoutDuringTransition = 8842;
        public static final int Transition_motionInterpolator = 8843;
        public static final int Transition_pathMotionArc = 8844;
        public static final int Transition_staggered = 8845;
        public static final int Transition_transitionDisable = 8846;
        public static final int Transition_transitionFlags = 8847;
        /**
         * TwoLevelHeader holds six srl entries, 8848 to 8853; the spellings srlFloorRage,
         * srlMaxRage and srlRefreshRage are the names to use, and attr uses the same spellings at
         * 1399, 1410 and 1414.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 8848;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 8849;
        public static final int TwoLevelHeader_srlFloorDuration = 8850;
        public static final int TwoLevelHeader_srlFloorRage = 8851;
        public static final int TwoLevelHeader_srlMaxRage = 8852;
        public static final int TwoLevelHeader_srlRefreshRage = 8853;
        /**
         * Variant spans 8854 to 8858: constraints, then four region_ bounds.
         */
        public static final int Variant_constraints = 8854;
        public static final int Variant_region_heightLessThan = 8855;
        public static final int Variant_region_heightMoreThan = 8856;
        public static final int Variant_region_widthLessThan = 8857;
        public static final int Variant_region_widthMoreThan = 8858;
        /**
         * View spans 8859 to 8863 and keeps android_theme (8860) and theme (8863) apart;
         * attr.theme is 1540.
         */
        public static final int View_android_focusable = 8859;
        public static final int View_android_theme = 8860;
        public static final int View_paddingEnd = 8861;
        public static final int View_paddingStart = 8862;
        public static final int View_theme = 8863;
        /**
         * ViewBackgroundHelper holds three entries, 8864 to 8866.
         */
        public static final int ViewBackgroundHelper_android_background = 8864;
        public static final int ViewBackgroundHelper_backgroundTint = 8865;
        public static final int ViewBackgroundHelper_backgroundTintMode = 8866;
        /**
         * ViewPager2 (8867) and ViewPagerIndicator (8868) are separate groups;
         * attr.vpiCirclePageIndicatorStyle is 1670.
         */
        public static final int ViewPager2_android_orientation = 8867;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 8868;
        /**
         * ViewStubCompat holds three android_ entries, 8869 to 8871.
         */
        public static final int ViewStubCompat_android_id = 8869;
        public static final int ViewStubCompat_android_inflatedId = 8870;
        public static final int ViewStubCompat_android_layout = 8871;
        /**
         * ViewTransition spans fifteen values, 8872 to 8886; its capitalised SharedValue and
         * SharedValueId entries come before android_id, and attr holds SharedValue and
         * SharedValueId at 128 and 129.
         */
        public static final int ViewTransition_SharedValue = 8872;
        public static final int ViewTransition_SharedValueId = 8873;
        public static final int ViewTransition_android_id = 8874;
        public static final int ViewTransition_clearsTag = 8875;
        public static final int ViewTransition_duration = 8876;
        public static final int ViewTransition_ifTagNotSet = 8877;
        public static final int ViewTransition_ifTagSet = 8878;
        public static final int ViewTransition_motionInterpolator = 8879;
        public static final int ViewTransition_motionTarget = 8880;
        public static final int ViewTransition_onStateTransition = 8881;
        public static final int ViewTransition_pathMotionArc = 8882;
        public static final int ViewTransition_setsTag = 8883;
        public static final int ViewTransition_transitionDisable = 8884;
        public static final int ViewTransition_upDuration = 8885;
        public static final int ViewTransition_viewTransitionMode = 8886;
        /**
         * ViewfinderView holds nineteen entries, 8887 to 8905, all under one shared prefix after
         * the group name.
         */
        public static final int ViewfinderView_scankit_cornerColor = 8887;
        public static final int ViewfinderView_scankit_frameColor = 8888;
        public static final int ViewfinderView_scankit_frameHeight = 8889;
        public static final int ViewfinderView_scankit_frameWidth = 8890;
        public static final int ViewfinderView_scankit_gridColumn = 8891;
        public static final int ViewfinderView_scankit_gridHeight = 8892;
        public static final int ViewfinderView_scankit_labelText = 8893;
        public static final int ViewfinderView_scankit_labelTextColor = 8894;
        public static final int ViewfinderView_scankit_labelTextLocation = 8895;
        public static final int ViewfinderView_scankit_labelTextPadding = 8896;
        public static final int ViewfinderView_scankit_labelTextSize = 8897;
        public static final int ViewfinderView_scankit_laserColor = 8898;
        public static final int ViewfinderView_scankit_laserStyle = 8899;
        public static final int ViewfinderView_scankit_line_anim = 8900;
        public static final int ViewfinderView_scankit_maskColor = 8901;
        public static final int ViewfinderView_scankit_resultPointColor = 8902;
        public static final int ViewfinderView_scankit_showResultPoint = 8903;
        public static final int ViewfinderView_scankit_titleColor = 8904;
        public static final int ViewfinderView_scankit_titleSize = 8905;
        /**
         * WalletMenuButton takes 8906 to 8908; attr's wallet_menu_description, wallet_menu_icon
         * and wallet_menu_text are 1671 to 1673, in the same order.
         */
        public static final int WalletMenuButton_wallet_menu_description = 8906;
        public static final int WalletMenuButton_wallet_menu_icon = 8907;
        public static final int WalletMenuButton_wallet_menu_text = 8908;
        /**
         * WaveSwipeHeader holds four wsh entries, 8909 to 8912; attr has the same four at 1697 to
         * 1700.
         */
        public static final int WaveSwipeHeader_wshAccentColor = 8909;
        public static final int WaveSwipeHeader_wshPrimaryColor = 8910;
        public static final int WaveSwipeHeader_wshShadowColor = 8911;
        public static final int WaveSwipeHeader_wshShadowRadius = 8912;
        /**
         * ZBJAbsListView holds eight entries, 8913 to 8920, every one android_-prefixed.
         */
        public static final int ZBJAbsListView_android_cacheColorHint = 8913;
        public static final int ZBJAbsListView_android_choiceMode = 8914;
        public static final int ZBJAbsListView_android_drawSelectorOnTop = 8915;
        public static final int ZBJAbsListView_android_listSelector = 8916;
        public static final int ZBJAbsListView_android_scrollingCache = 8917;
        public static final int ZBJAbsListView_android_smoothScrollbar = 8918;
        public static final int ZBJAbsListView_android_stackFromBottom = 8919;
        public static final int ZBJAbsListView_android_transcriptMode = 8920;
        /**
         * include_constraintSet (8921) begins the lowercase-led group names, which follow every
         * uppercase-led one both in this listing and in number, up to 8945.
         */
        public static final int include_constraintSet = 8921;
        /**
         * lib_hover_HoverView holds two entries, 8922 and 8923.
         */
        public static final int lib_hover_HoverView_lib_hover_dockPosition = 8922;
        public static final int lib_hover_HoverView_lib_hover_dockSide = 8923;
        /**
         * The six pickerview_wheelview entries (8924 to 8929) share their suffixes and order with
         * attr's wheelview_ entries at 1681 to 1686.
         */
        public static final int pickerview_wheelview_dividerColor = 8924;
        public static final int pickerview_wheelview_gravity = 8925;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 8926;
        public static final int pickerview_wheelview_textColorCenter = 8927;
        public static final int pickerview_wheelview_textColorOut = 8928;
        public static final int pickerview_wheelview_textSize = 8929;
        /**
         * ucrop_AspectRatioTextView takes 8930 to 8932; attr's ucrop_artv_ratio_title, _x and _y
         * are 1642 to 1644.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8930;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8931;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8932;
        /**
         * ucrop_UCropView runs 8933 to 8945, the highest value in styleable. Its thirteen suffixes
         * match attr's 1645 to 1657 in the same order, so across these each styleable value is its
         * attr twin plus 7288, for example 1645 + 7288 = 8933.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 8933;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 8934;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 8935;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 8936;
        public static final int ucrop_UCropView_ucrop_frame_color = 8937;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 8938;
        public static final int ucrop_UCropView_ucrop_grid_color = 8939;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 8940;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 8941;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 8942;
        public static final int ucrop_UCropView_ucrop_show_frame = 8943;
        public static final int ucrop_UCropView_ucrop_show_grid = 8944;
        /**
         * ucrop_show_oval_crop_frame at 8945 is the last and largest styleable value.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 8945;
    }

    /**
     * Style values run 5493 to 5620, one per entry with no gaps, continuing from string's last
     * value 5492 even though string is declared after this class.
     */
    public static final class style {
        public static final int ActionBarBase = 5493;
        public static final int ActionBarTitleTextBase = 5494;
        public static final int ActionSheetDialogAnimation = 5495;
        public static final int AlertDialog_AppCompat = 5496;
        public static final int AlertDialog_AppCompat_Light = 5497;
        public static final int AndroidThemeColorAccentYellow = 5498;
        public static final int Animation_AppCompat_Dialog = 5499;
        public static final int Animation_AppCompat_DropDownUp = 5500;
        public static final int Animation_AppCompat_Tooltip = 5501;
        public static final int Animation_Design_BottomSheetDialog = 5502;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5503;
        public static final int AnsenTabLayoutTextAppearance = 5504;
        /**
         * AppBaseTheme (5505) and AppBaseTheme_Compat (5506), AppConfigTheme (5508) and its
         * _Compat (5509), AppRootTheme (5510) and its _Compat (5511) pair only by name; nothing
         * here computes one from the other.
         */
        public static final int AppBaseTheme = 5505;
        public static final int AppBaseTheme_Compat = 5506;
        public static final int AppCompatTheme = 5507;
        public static final int AppConfigTheme = 5508;
        public static final int AppConfigTheme_Compat = 5509;
        public static final int AppRootTheme = 5510;
        public static final int AppRootTheme_Compat = 5511;
        /**
         * AppTheme (5512), AppTheme_Base (5513) and AppTheme_LightStatusBar (5514) are three
         * independent values.
         */
        public static final int AppTheme = 5512;
        public static final int AppTheme_Base = 5513;
        public static final int AppTheme_LightStatusBar = 5514;
        /**
         * AutoCompleteTextView_Compat (5518) is not AutoCompleteTextView plus one;
         * AutoCompleteTextViewBase and AutoCompleteTextViewBase_Compat sort between them at 5516
         * and 5517.
         */
        public static final int AutoCompleteTextView = 5515;
        public static final int AutoCompleteTextViewBase = 5516;
        public static final int AutoCompleteTextViewBase_Compat = 5517;
        public static final int AutoCompleteTextView_Compat = 5518;
        /**
         * From Base_AlertDialog_AppCompat at 5519 to the end of this class every name starts with
         * Base_.
         */
        public static final int Base_AlertDialog_AppCompat = 5519;
        public static final int Base_AlertDialog_AppCompat_Light = 5520;
        public static final int Base_Animation_AppCompat_Dialog = 5521;
        public static final int Base_Animation_AppCompat_DropDownUp = 5522;
        public static final int Base_Animation_AppCompat_Tooltip = 5523;
        public static final int Base_CardView = 5524;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5525;
        public static final int Base_DialogWindowTitle_AppCompat = 5526;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5527;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5528;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5529;
        public static final int Base_TextAppearance_AppCompat = 5530;
        public static final int Base_TextAppearance_AppCompat_Body1 = 5531;
        public static final int Base_TextAppearance_AppCompat_Body2 = 5532;
        public static final int Base_TextAppearance_AppCompat_Button = 5533;
        public static final int Base_TextAppearance_AppCompat_Caption = 5534;
        /**
         * The numbered Display entries take 5535 to 5538 in order, and Body1 and Body2 sit at 5531
         * and 5532; the digit in a name does not enter into its value.
         */
        public static final int Base_TextAppearance_AppCompat_Display1 = 5535;
        public static final int Base_TextAppearance_AppCompat_Display2 = 5536;
        public static final int Base_TextAppearance_AppCompat_Display3 = 5537;
        public static final int Base_TextAppearance_AppCompat_Display4 = 5538;
        public static final int Base_TextAppearance_AppCompat_Headline = 5539;
        public static final int Base_TextAppearance_AppCompat_Inverse = 5540;
        public static final int Base_TextAppearance_AppCompat_Large = 5541;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5542;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5543;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5544;
        public static final int Base_TextAppearance_AppCompat_Medium = 5545;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5546;
        public static final int Base_TextAppearance_AppCompat_Menu = 5547;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5548;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5549;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5550;
        public static final int Base_TextAppearance_AppCompat_Small = 5551;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5552;
        public static final int Base_TextAppearance_AppCompat_Subhead = 5553;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5554;
        public static final int Base_TextAppearance_AppCompat_Title = 5555;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5556;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5557;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5558;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5559;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5560;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5561;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5562;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5563;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5564;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5565;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5566;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5567;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5568;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5569;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5570;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5571;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5572;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5573;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5574;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 5575;
        public static final int Base_TextAppearance_MaterialComponents_Button = 5576;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5577;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5578;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5579;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5580;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5581;
        public static final int Base_ThemeOverlay_AppCompat = 5582;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5583;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5584;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5585;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5586;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5587;
        public static final int Base_ThemeOverlay_AppCompat_Light = 5588;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5589;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5590;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 5591;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 5592;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5593;
        /**
         * Base_Theme_AppCompat and its variants run 5594 to 5607, fourteen entries.
         */
        public static final int Base_Theme_AppCompat = 5594;
        public static final int Base_Theme_AppCompat_CompactMenu = 5595;
        public static final int Base_Theme_AppCompat_Dialog = 5596;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5597;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5598;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5599;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5600;
        public static final int Base_Theme_AppCompat_Light = 5601;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5602;
        public static final int Base_Theme_AppCompat_Light_Dialog = 5603;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5604;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5605;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5606;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5607;
        /**
         * The Base_Theme_MaterialComponents entries take 5608 to 5620, the last values in this
         * class.
         */
        public static final int Base_Theme_MaterialComponents = 5608;
        public static final int Base_Theme_MaterialComponents_Bridge = 5609;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 5610;
        public static final int Base_Theme_MaterialComponents_Dialog = 5611;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5612;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5613;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 5614;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5615;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5616;
        public static final int Base_Theme_MaterialComponents_Light = 5617;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5618;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5619;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5620;
    }

    /**
     * The menu class has one entry, 4903, directly below plurals' single value 4904.
     */
    public static final class menu {
        public static final int ucrop_menu_activity=4903;
    }

    /**
     * The plurals class has one entry, 4904; string's mtrl_badge_numberless_content_description
     * (5280) is a separate constant in another class.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description=4904;
    }

    /**
     * String values run 5082 to 5492, one per entry and in listing order, four hundred eleven in
     * all.
     */
    public static final class string {
        /**
         * The seven keyLivenessExit2 entries (5082 to 5088) are camel-case-led; the key_-led names
         * start right after them at 5089.
         */
        public static final int keyLivenessExit2LeftButtonBorderColor=5082;
        public static final int keyLivenessExit2LeftButtonColor=5083;
        public static final int keyLivenessExit2LeftTextColor=5084;
        public static final int keyLivenessExit2MainTextColor=5085;
        public static final int keyLivenessExit2RightButtonBorderColor=5086;
        public static final int keyLivenessExit2RightButtonColor=5087;
        public static final int keyLivenessExit2RightTextColor=5088;
        public static final int key_agreement_image_center=5089;
        public static final int key_eye_close=5090;
        public static final int key_eye_open=5091;
        /**
         * key_livenessExit2HeadlineText (5092) and livenessExit2HeadlineText (5200) differ in name
         * only by the key_ prefix and are 108 apart, yet key_livenessHomePromptActionSpeedText
         * (5097) and livenessHomePromptActionSpeedText (5207) are 110 apart, so no fixed offset
         * links the key_ names to their unprefixed twins.
         */
        public static final int key_livenessExit2HeadlineText=5092;
        public static final int key_livenessExit2LeftText=5093;
        public static final int key_livenessExit2MainText=5094;
        public static final int key_livenessExit2RightText=5095;
        public static final int key_livenessGuideImageSize=5096;
        public static final int key_livenessHomePromptActionSpeedText=5097;
        public static final int key_livenessHomePromptCoherenceText=5098;
        public static final int key_livenessHomePromptCorrectActionText=5099;
        public static final int key_livenessHomePromptFaceLocationText=5100;
        public static final int key_livenessHomePromptFaceLostText=5101;
        public static final int key_livenessHomePromptMaskText=5102;
        public static final int key_livenessHomePromptMultiplayerText=5103;
        public static final int key_livenessHomePromptNoFaceText=5104;
        public static final int key_livenessHomePromptOcclusionText=5105;
        public static final int key_livenessHomePromptVerticalText=5106;
        /**
         * The four key_liveness_detect_button entries (5107 to 5110) are string constants here
         * even though their names mention colours; the color class has its own
         * livenessDetectButton entries at 1946 to 1949.
         */
        public static final int key_liveness_detect_button_highlight_bg_color=5107;
        public static final int key_liveness_detect_button_normal_bg_color=5108;
        public static final int key_liveness_detect_button_selected_bg_color=5109;
        public static final int key_liveness_detect_button_text_color=5110;
        public static final int key_liveness_exit_icon=5111;
        public static final int key_liveness_exit_leftPrompt_color=5112;
        public static final int key_liveness_exit_leftPrompt_size=5113;
        public static final int key_liveness_exit_leftPrompt_text=5114;
        public static final int key_liveness_exit_rightPrompt_color=5115;
        public static final int key_liveness_exit_rightPrompt_size=5116;
        public static final int key_liveness_exit_rightPrompt_text=5117;
        public static final int key_liveness_exit_titlePrompt_color=5118;
        public static final int key_liveness_exit_titlePrompt_size=5119;
        public static final int key_liveness_exit_titlePrompt_text=5120;
        public static final int key_liveness_guide_read_color=5121;
        public static final int key_liveness_guide_remindtext_color=5122;
        public static final int key_liveness_home_background_color=5123;
        public static final int key_liveness_home_brand_material=5124;
        public static final int key_liveness_home_closeIcon_material=5125;
        public static final int key_liveness_home_loadingIcon_material=5126;
        public static final int key_liveness_home_processBar_color=5127;
        public static final int key_liveness_home_promptBlink_text=5128;
        public static final int key_liveness_home_promptBrighter_text=5129;
        public static final int key_liveness_home_promptCloser_text=5130;
        public static final int key_liveness_home_promptDarker_text=5131;
        public static final int key_liveness_home_promptFaceErea_text=5132;
        public static final int key_liveness_home_promptFrontalFaceInBoundingBox_text=5133;
        public static final int key_liveness_home_promptFrontalFace_text=5134;
        public static final int key_liveness_home_promptFurther_text=5135;
        public static final int key_liveness_home_promptNoBacklighting_text=5136;
        public static final int key_liveness_home_promptNoEyesOcclusion_text=5137;
        public static final int key_liveness_home_promptNoMouthOcclusion_text=5138;
        public static final int key_liveness_home_promptNod_text=5139;
        public static final int key_liveness_home_promptOpenMouth_text=5140;
        public static final int key_liveness_home_promptShakeHead_text=5141;
        public static final int key_liveness_home_promptStayStill_text=5142;
        public static final int key_liveness_home_promptWait_text=5143;
        public static final int key_liveness_home_prompt_color=5144;
        public static final int key_liveness_home_prompt_size=5145;
        public static final int key_liveness_home_ring_color=5146;
        public static final int key_liveness_home_upperinfotext_fontcolor=5147;
        public static final int key_liveness_home_upperinfotext_fontsize=5148;
        public static final int key_liveness_home_validationFailProcessBar_color=5149;
        public static final int key_liveness_look_mirror=5150;
        /**
         * The retry prompt entries run 5151 to 5158; there are left and right text entries (5153,
         * 5156) but the title family has colour and size only.
         */
        public static final int key_liveness_retry_leftPrompt_color=5151;
        public static final int key_liveness_retry_leftPrompt_size=5152;
        public static final int key_liveness_retry_leftPrompt_text=5153;
        public static final int key_liveness_retry_rightPrompt_color=5154;
        public static final int key_liveness_retry_rightPrompt_size=5155;
        public static final int key_liveness_retry_rightPrompt_text=5156;
        public static final int key_liveness_retry_titlePrompt_color=5157;
        public static final int key_liveness_retry_titlePrompt_size=5158;
        public static final int key_liveness_too_bright_text=5159;
        public static final int key_meglive_eye_blink_m4a=5160;
        public static final int key_meglive_mouth_open_m4a=5161;
        public static final int key_meglive_pitch_down_m4a=5162;
        public static final int key_meglive_well_done_m4a=5163;
        public static final int key_meglive_yaw_m4a=5164;
        /**
         * key_mouth_close, key_mouth_open, key_nod_down, key_nod_up, key_shakehead_left and
         * key_shakehead_right take 5165 to 5170 in name order.
         */
        public static final int key_mouth_close=5165;
        public static final int key_mouth_open=5166;
        public static final int key_nod_down=5167;
        public static final int key_nod_up=5168;
        public static final int key_shakehead_left=5169;
        public static final int key_shakehead_right=5170;
        /**
         * less_price_yuan (5171) and plus_price_yuan (5372) sit far apart because entries sort by
         * name.
         */
        public static final int less_price_yuan=5171;
        /**
         * The nine lib_framework_ strings take 5172 to 5180.
         */
        public static final int lib_framework_attention_shop=5172;
        public static final int lib_framework_cancel=5173;
        public static final int lib_framework_confirm=5174;
        public static final int lib_framework_have_attention=5175;
        public static final int lib_framework_life_loading=5176;
        public static final int lib_framework_pro_order_data_exception_please_try_again=5177;
        public static final int lib_framework_pro_red_is_not_in_the=5178;
        public static final int lib_framework_prompt=5179;
        public static final int lib_framework_sky=5180;
        /**
         * The six lib_photo_selector_ strings take 5181 to 5186.
         */
        public static final int lib_photo_selector_back=5181;
        public static final int lib_photo_selector_max_img_limit_reached=5182;
        public static final int lib_photo_selector_preview=5183;
        public static final int lib_photo_selector_recent_photos=5184;
        public static final int lib_photo_selector_select_photos=5185;
        public static final int lib_photo_selector_sure=5186;
        /**
         * lib_pull_to_refresh_ takes 5187 to 5192, three from_bottom labels first; the unprefixed
         * pull_to_refresh_pull_label, refreshing_label and release_label are different constants
         * at 5376 to 5378.
         */
        public static final int lib_pull_to_refresh_from_bottom_pull_label=5187;
        public static final int lib_pull_to_refresh_from_bottom_refreshing_label=5188;
        public static final int lib_pull_to_refresh_from_bottom_release_label=5189;
        public static final int lib_pull_to_refresh_pull_label=5190;
        public static final int lib_pull_to_refresh_refreshing_label=5191;
        public static final int lib_pull_to_refresh_release_label=5192;
        /**
         * The seven lib_x_recycler_view_ strings take 5193 to 5199.
         */
        public static final int lib_x_recycler_view_listview_header_hint_normal=5193;
        public static final int lib_x_recycler_view_listview_header_hint_release=5194;
        public static final int lib_x_recycler_view_listview_header_last_time=5195;
        public static final int lib_x_recycler_view_listview_loading=5196;
        public static final int lib_x_recycler_view_nomore_loading=5197;
        public static final int lib_x_recycler_view_refresh_done=5198;
        public static final int lib_x_recycler_view_refreshing=5199;
        /**
         * The camel-case liveness names run 5200 to 5235 and are separate from both the key_ forms
         * above and the underscore-led liveness_detection_failed entries at 5236 to 5239.
         */
        public static final int livenessExit2HeadlineText=5200;
        public static final int livenessExit2LeftText=5201;
        public static final int livenessExit2MainText=5202;
        public static final int livenessExit2RightText=5203;
        public static final int livenessExitLeftPromptText=5204;
        public static final int livenessExitRightPromptText=5205;
        public static final int livenessExitTitlePromptText=5206;
        public static final int livenessHomePromptActionSpeedText=5207;
        public static final int livenessHomePromptBlinkText=5208;
        public static final int livenessHomePromptBrighterText=5209;
        public static final int livenessHomePromptCloserText=5210;
        public static final int livenessHomePromptCoherenceText=5211;
        public static final int livenessHomePromptCorrectActionText=5212;
        public static final int livenessHomePromptDarkerText=5213;
        public static final int livenessHomePromptFaceEreaText=5214;
        public static final int livenessHomePromptFaceLocationText=5215;
        public static final int livenessHomePromptFaceLostText=5216;
        public static final int livenessHomePromptFrontalFaceInBoundingBoxText=5217;
        public static final int livenessHomePromptFrontalFaceText=5218;
        public static final int livenessHomePromptFurtherText=5219;
        public static final int livenessHomePromptMaskText=5220;
        public static final int livenessHomePromptMultiplayerText=5221;
        public static final int livenessHomePromptNoBacklightingText=5222;
        public static final int livenessHomePromptNoEyesOcclusionText=5223;
        public static final int livenessHomePromptNoFaceText=5224;
        public static final int livenessHomePromptNoMouthOcclusionText=5225;
        public static final int livenessHomePromptNodText=5226;
        public static final int livenessHomePromptOcclusionText=5227;
        public static final int livenessHomePromptOpenMouthText=5228;
        public static final int livenessHomePromptShakeHeadText=5229;
        public static final int livenessHomePromptStayStillText=5230;
        public static final int livenessHomePromptTooBrightText=5231;
        public static final int livenessHomePromptVerticalText=5232;
        public static final int livenessHomePromptWaitText=5233;
        public static final int livenessRetryLeftPromptText=5234;
        public static final int livenessRetryRightPromptText=5235;
        /**
         * liveness_detection_failed (5236) and its three suffixed forms (5237 to 5239) are four
         * distinct values.
         */
        public static final int liveness_detection_failed=5236;
        public static final int liveness_detection_failed_action_blend=5237;
        public static final int liveness_detection_failed_not_video=5238;
        public static final int liveness_detection_failed_timeout=5239;
        public static final int loading_confirm=5240;
        public static final int loading_text=5241;
        public static final int mail=5242;
        /**
         * The material_ strings run 5243 to 5262, twenty entries.
         */
        public static final int material_clock_display_divider=5243;
        public static final int material_clock_toggle_content_description=5244;
        public static final int material_hour_selection=5245;
        public static final int material_hour_suffix=5246;
        public static final int material_minute_selection=5247;
        public static final int material_minute_suffix=5248;
        public static final int material_motion_easing_accelerated=5249;
        public static final int material_motion_easing_decelerated=5250;
        public static final int material_motion_easing_emphasized=5251;
        public static final int material_motion_easing_linear=5252;
        public static final int material_motion_easing_standard=5253;
        public static final int material_slider_range_end=5254;
        public static final int material_slider_range_start=5255;
        public static final int material_timepicker_am=5256;
        public static final int material_timepicker_clock_mode_description=5257;
        public static final int material_timepicker_hour=5258;
        public static final int material_timepicker_minute=5259;
        public static final int material_timepicker_pm=5260;
        public static final int material_timepicker_select_time=5261;
        public static final int material_timepicker_text_input_mode_description=5262;
        public static final int meglive_camera_initfailed=5263;
        public static final int meglive_detect_initfailed=5264;
        public static final int meglive_eye_open_closed=5265;
        public static final int meglive_getpermission_motion=5266;
        public static final int meglive_keep_eyes_open=5267;
        public static final int meglive_keep_mouth_open=5268;
        public static final int meglive_mouth_open_closed=5269;
        public static final int meglive_phone_vertical=5270;
        public static final int meglive_pitch=5271;
        public static final int meglive_pos_yaw_left=5272;
        public static final int meglive_pos_yaw_right=5273;
        public static final int meglive_prompt=5274;
        public static final int meglive_yaw=5275;
        /**
         * mobile_number (5276) and mobile_number0 (5277) are two constants whose names differ by
         * one trailing digit.
         */
        public static final int mobile_number=5276;
        public static final int mobile_number0=5277;
        public static final int module_name=5278;
        public static final int mouth_detection=5279;
        /**
         * The mtrl_ strings run 5280 to 5314; mtrl_picker_ alone covers 5284 to 5314.
         */
        public static final int mtrl_badge_numberless_content_description=5280;
        public static final int mtrl_chip_close_icon_content_description=5281;
        public static final int mtrl_exceed_max_badge_number_content_description=5282;
        public static final int mtrl_exceed_max_badge_number_suffix=5283;
        public static final int mtrl_picker_a11y_next_month=5284;
        public static final int mtrl_picker_a11y_prev_month=5285;
        public static final int mtrl_picker_announce_current_selection=5286;
        public static final int mtrl_picker_cancel=5287;
        public static final int mtrl_picker_confirm=5288;
        public static final int mtrl_picker_date_header_selected=5289;
        public static final int mtrl_picker_date_header_title=5290;
        public static final int mtrl_picker_date_header_unselected=5291;
        public static final int mtrl_picker_day_of_week_column_header=5292;
        public static final int mtrl_picker_invalid_format=5293;
        public static final int mtrl_picker_invalid_format_example=5294;
        public static final int mtrl_picker_invalid_format_use=5295;
        public static final int mtrl_picker_invalid_range=5296;
        public static final int mtrl_picker_navigate_to_year_description=5297;
        public static final int mtrl_picker_out_of_range=5298;
        public static final int mtrl_picker_range_header_only_end_selected=5299;
        public static final int mtrl_picker_range_header_only_start_selected=5300;
        public static final int mtrl_picker_range_header_selected=5301;
        public static final int mtrl_picker_range_header_title=5302;
        public static final int mtrl_picker_range_header_unselected=5303;
        public static final int mtrl_picker_save=5304;
        public static final int mtrl_picker_text_input_date_hint=5305;
        public static final int mtrl_picker_text_input_date_range_end_hint=5306;
        public static final int mtrl_picker_text_input_date_range_start_hint=5307;
        public static final int mtrl_picker_text_input_day_abbr=5308;
        public static final int mtrl_picker_text_input_month_abbr=5309;
        public static final int mtrl_picker_text_input_year_abbr=5310;
        public static final int mtrl_picker_toggle_to_calendar_input_mode=5311;
        public static final int mtrl_picker_toggle_to_day_selection=5312;
        public static final int mtrl_picker_toggle_to_text_input_mode=5313;
        public static final int mtrl_picker_toggle_to_year_selection=5314;
        public static final int my_account=5315;
        /**
         * string.name is 5316 and id.name is 4080; if both classes' fields are statically
         * imported, an unqualified name is ambiguous and fails to compile, so write R2.string.name
         * or R2.id.name.
         */
        public static final int name=5316;
        public static final int need_bank_card_tip=5317;
        public static final int netowrk_parse_failed=5318;
        public static final int network_error=5319;
        public static final int next_step=5320;
        /**
         * The three no_any_data_ strings take 5321 to 5323 in the order all, refund, withdrawal.
         */
        public static final int no_any_data_all=5321;
        public static final int no_any_data_refund=5322;
        public static final int no_any_data_withdrawal=5323;
        public static final int no_verify_face=5324;
        public static final int novalidframe=5325;
        /**
         * ok (5326) and sure (5460) are separate strings, as is lib_framework_confirm (5174).
         */
        public static final int ok=5326;
        public static final int open_bank_in_province=5327;
        public static final int open_city=5328;
        public static final int opencard_user=5329;
        public static final int original_password=5330;
        /**
         * password_toggle_content_description (5331) is followed by the four path_password_
         * entries (5332 to 5335).
         */
        public static final int password_toggle_content_description=5331;
        public static final int path_password_eye=5332;
        public static final int path_password_eye_mask_strike_through=5333;
        public static final int path_password_eye_mask_visible=5334;
        public static final int path_password_strike_through=5335;
        public static final int pay_password=5336;
        /**
         * The fourteen permission_ strings take 5337 to 5350; attr's Permission* entries (108 to
         * 115) and color's permission* entries (2077 to 2080) are other classes.
         */
        public static final int permission_btn_next=5337;
        public static final int permission_camera=5338;
        public static final int permission_cancel=5339;
        public static final int permission_denied=5340;
        public static final int permission_denied_with_naac=5341;
        public static final int permission_dialog_info=5342;
        public static final int permission_dialog_msg=5343;
        public static final int permission_dialog_title=5344;
        public static final int permission_ensure=5345;
        public static final int permission_go_to_setting=5346;
        public static final int permission_location=5347;
        public static final int permission_reject=5348;
        public static final int permission_storage=5349;
        public static final int permission_title=5350;
        public static final int personal_information=5351;
        /**
         * The eight pickerview_ strings take 5352 to 5359 in name order, so day, hours, minutes,
         * month, seconds, submit and year are not in calendar order.
         */
        public static final int pickerview_cancel=5352;
        public static final int pickerview_day=5353;
        public static final int pickerview_hours=5354;
        public static final int pickerview_minutes=5355;
        public static final int pickerview_month=5356;
        public static final int pickerview_seconds=5357;
        public static final int pickerview_submit=5358;
        public static final int pickerview_year=5359;
        /**
         * The please_enter_ strings take 5360 to 5370, and please_select_identity_way follows at
         * 5371.
         */
        public static final int please_enter_bankcard_number=5360;
        public static final int please_enter_identity_card_number=5361;
        public static final int please_enter_open_card_user=5362;
        public static final int please_enter_original_password=5363;
        public static final int please_enter_pay_password=5364;
        public static final int please_enter_pay_password_not_only_number=5365;
        public static final int please_enter_real_name_card=5366;
        public static final int please_enter_reserve_phone_number=5367;
        public static final int please_enter_true_price=5368;
        public static final int please_enter_verfity=5369;
        public static final int please_enter_withdrawal_amount=5370;
        public static final int please_select_identity_way=5371;
        public static final int plus_price_yuan=5372;
        public static final int pos_detection=5373;
        /**
         * preview (5374) and preview_count (5375) are strings; id.tv_preview (4456) and
         * id.rv_preview (4192) are view ids in another class.
         */
        public static final int preview=5374;
        public static final int preview_count=5375;
        /**
         * These three pull_to_refresh_ labels (5376 to 5378) are not the lib_pull_to_refresh_ ones
         * at 5190 to 5192.
         */
        public static final int pull_to_refresh_pull_label=5376;
        public static final int pull_to_refresh_refreshing_label=5377;
        public static final int pull_to_refresh_release_label=5378;
        public static final int qmui_tool_fixellipsize=5379;
        public static final int real_name_idcard=5380;
        public static final int real_verify_face=5381;
        public static final int realname_verify=5382;
        public static final int remember_old_password=5383;
        /**
         * Values follow name order, not the number in the name: remind_bank_quality_failed_1 is
         * 5384, then _10, _11 and _1_1 take 5385 to 5387, so _2 is 5388 rather than _1 plus one,
         * and _9 ends the run at 5396.
         */
        public static final int remind_bank_quality_failed_1=5384;
        public static final int remind_bank_quality_failed_10=5385;
        public static final int remind_bank_quality_failed_11=5386;
        public static final int remind_bank_quality_failed_1_1=5387;
        public static final int remind_bank_quality_failed_2=5388;
        public static final int remind_bank_quality_failed_2_1=5389;
        public static final int remind_bank_quality_failed_3=5390;
        public static final int remind_bank_quality_failed_4=5391;
        public static final int remind_bank_quality_failed_5=5392;
        public static final int remind_bank_quality_failed_6=5393;
        public static final int remind_bank_quality_failed_7=5394;
        public static final int remind_bank_quality_failed_8=5395;
        public static final int remind_bank_quality_failed_9=5396;
        /**
         * The idcard run has no _1_1 entry, so it does not line up with the bank run by a fixed
         * distance: _1, _10 and _11 are 13 above their bank twins (5397 versus 5384), while _2
         * through _9 are 12 above (5400 versus 5388).
         */
        public static final int remind_idcard_quality_failed_1=5397;
        public static final int remind_idcard_quality_failed_10=5398;
        public static final int remind_idcard_quality_failed_11=5399;
        public static final int remind_idcard_quality_failed_2=5400;
        public static final int remind_idcard_quality_failed_2_1=5401;
        public static final int remind_idcard_quality_failed_3=5402;
        public static final int remind_idcard_quality_failed_4=5403;
        public static final int remind_idcard_quality_failed_5=5404;
        public static final int remind_idcard_quality_failed_6=5405;
        public static final int remind_idcard_quality_failed_7=5406;
        public static final int remind_idcard_quality_failed_8=5407;
        public static final int remind_idcard_quality_failed_9=5408;
        public static final int reserve_phone_number=5409;
        public static final int reset_pay_password=5410;
        /**
         * scaleDownShowBehavior (5411) is a string constant despite its name.
         */
        public static final int scaleDownShowBehavior=5411;
        public static final int scankit_confirm=5412;
        public static final int scankit_light=5413;
        public static final int scankit_light_off=5414;
        public static final int scankit_no_code_tip=5415;
        public static final int scankit_scan_tip=5416;
        public static final int scankit_talkback_back=5417;
        public static final int scankit_talkback_photo=5418;
        public static final int scankit_title=5419;
        public static final int scankit_title_all=5420;
        public static final int scankit_title_all_level_two=5421;
        public static final int scankit_title_qr=5422;
        public static final int scankit_title_qr_level_two=5423;
        public static final int search_menu_title=5424;
        public static final int security_info=5425;
        /**
         * select (5426) and select_and_select (5427) are followed by select_bank,
         * select_branch_bank and select_identity_way at 5428 to 5430.
         */
        public static final int select=5426;
        public static final int select_and_select=5427;
        public static final int select_bank=5428;
        public static final int select_branch_bank=5429;
        public static final int select_identity_way=5430;
        public static final int send_verity_code_ok=5431;
        public static final int set_default_card=5432;
        public static final int set_pay_password=5433;
        public static final int set_pay_password_success=5434;
        public static final int sms_code_label=5435;
        public static final int social_contract=5436;
        public static final int social_expend=5437;
        public static final int social_text_target=5438;
        /**
         * The srl_ strings take 5439 to 5455: seven srl_footer_ entries (5441 to 5447) including
         * nothing, and eight srl_header_ entries (5448 to 5455) including secondary and update,
         * the same split as ClassicsFooter and ClassicsHeader in styleable.
         */
        public static final int srl_component_falsify=5439;
        public static final int srl_content_empty=5440;
        public static final int srl_footer_failed=5441;
        public static final int srl_footer_finish=5442;
        public static final int srl_footer_loading=5443;
        public static final int srl_footer_nothing=5444;
        public static final int srl_footer_pulling=5445;
        public static final int srl_footer_refreshing=5446;
        public static final int srl_footer_release=5447;
        public static final int srl_header_failed=5448;
        public static final int srl_header_finish=5449;
        public static final int srl_header_loading=5450;
        public static final int srl_header_pulling=5451;
        public static final int srl_header_refreshing=5452;
        public static final int srl_header_release=5453;
        public static final int srl_header_secondary=5454;
        public static final int srl_header_update=5455;
        public static final int start_detect=5456;
        public static final int status_bar_notification_info_overflow=5457;
        public static final int steps=5458;
        public static final int subbranch_bank_name=5459;
        /**
         * sure (5460) and sure_password (5461) are adjacent strings; id.sure_btn is 4303.
         */
        public static final int sure=5460;
        public static final int sure_password=5461;
        public static final int timeout=5462;
        public static final int tip_good_again=5463;
        public static final int tip_rect_first_tip=5464;
        /**
         * tipblink, tippose and tipsmouth take 5465 to 5467 and are used as spelled.
         */
        public static final int tipblink=5465;
        public static final int tippose=5466;
        public static final int tipsmouth=5467;
        public static final int title_source=5468;
        /**
         * tray__authority (5469) has a double underscore in its name, which must be kept when
         * referring to it.
         */
        public static final int tray__authority=5469;
        /**
         * The eight ucrop_ strings take 5470 to 5477.
         */
        public static final int ucrop_crop=5470;
        public static final int ucrop_error_input_data_is_absent=5471;
        public static final int ucrop_label_edit_photo=5472;
        public static final int ucrop_label_original=5473;
        public static final int ucrop_menu_crop=5474;
        public static final int ucrop_mutate_exception_hint=5475;
        public static final int ucrop_rotate=5476;
        public static final int ucrop_scale=5477;
        public static final int unbundle=5478;
        public static final int user_need_know=5479;
        public static final int valid_no_text=5480;
        public static final int verification=5481;
        public static final int verification_failed=5482;
        public static final int verification_timeout=5483;
        public static final int verify_error=5484;
        public static final int verify_mobile=5485;
        public static final int verify_success=5486;
        /**
         * wallet_life_loading (5487) and lib_framework_life_loading (5176) are separate strings.
         */
        public static final int wallet_life_loading=5487;
        /**
         * withdraw (5488) is followed by four withdrawal_ strings; withdrawal_is_zero at 5492 is
         * the last string value, and style begins at 5493.
         */
        public static final int withdraw=5488;
        public static final int withdrawal_all=5489;
        public static final int withdrawal_amount=5490;
        public static final int withdrawal_bankcard=5491;
        public static final int withdrawal_is_zero=5492;
    }

    /**
     * Drawable values run 2940 to 2956, seventeen entries, picking up right after dimen's last
     * value 2939.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_holo_dark = 2940;
        public static final int abc_ab_share_pack_holo_light = 2941;
        public static final int abc_ab_share_pack_mtrl_alpha = 2942;
        public static final int abc_action_bar_item_background_material = 2943;
        public static final int abc_btn_borderless_material = 2944;
        public static final int abc_btn_check_material = 2945;
        public static final int abc_btn_check_material_anim = 2946;
        /**
         * abc_btn_check_to_on_mtrl_000 and _015 are 2947 and 2948; the radio pair with the same
         * suffixes is at 2953 and 2954, six higher.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2947;
        public static final int abc_btn_check_to_on_mtrl_015 = 2948;
        public static final int abc_btn_colored_material = 2949;
        public static final int abc_btn_default_mtrl_shape = 2950;
        public static final int abc_btn_radio_material = 2951;
        public static final int abc_btn_radio_material_anim = 2952;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2953;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2954;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2955;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2956;
    }

    /**
     * Every id value is used once, so any set of these ids can appear as case labels of one switch
     * without a duplicate-label compile error.
     */
    public static final class id {
        public static final int count_head_lay = 4555;
        public static final int img_item = 4556;
        public static final int img_more = 4557;
        /**
         * mtrl_picker_fullscreen holds 4067, the lowest id; from here values climb by one per
         * entry in name order.
         */
        public static final int mtrl_picker_fullscreen = 4067;
        public static final int mtrl_picker_header = 4068;
        public static final int mtrl_picker_header_selection_text = 4069;
        public static final int mtrl_picker_header_title_and_selection = 4070;
        public static final int mtrl_picker_header_toggle = 4071;
        public static final int mtrl_picker_text_input_date = 4072;
        public static final int mtrl_picker_text_input_range_end = 4073;
        public static final int mtrl_picker_text_input_range_start = 4074;
        public static final int mtrl_picker_title_text = 4075;
        public static final int mtrl_view_tag_bottom_padding = 4076;
        public static final int multi_tab_contents = 4077;
        public static final int multi_tab_tabs = 4078;
        public static final int multiply = 4079;
        /**
         * id.name (4080) shares its simple name with string.name (5316); qualify it with R2.id
         * when both classes are in scope.
         */
        public static final int name = 4080;
        public static final int nav_close = 4081;
        public static final int nav_left = 4082;
        public static final int nav_right = 4083;
        public static final int nav_title = 4084;
        public static final int navigation_bar_item_icon_view = 4085;
        public static final int navigation_bar_item_labels_group = 4086;
        public static final int navigation_bar_item_large_label_view = 4087;
        public static final int navigation_bar_item_small_label_view = 4088;
        public static final int navigation_header_container = 4089;
        public static final int navtionbar = 4090;
        public static final int never = 4091;
        public static final int neverCompleteToEnd = 4092;
        public static final int neverCompleteToStart = 4093;
        public static final int new_paypass_edit = 4094;
        public static final int next_btn = 4095;
        /**
         * noState (4096), none (4097) and normal (4098) are plain-word ids; on (4106) and off
         * (4104) are split by old_paypass_edit (4105) because entries sort by name.
         */
        public static final int noState = 4096;
        public static final int none = 4097;
        public static final int normal = 4098;
        public static final int north = 4099;
        public static final int notification_background = 4100;
        public static final int notification_main_column = 4101;
        public static final int notification_main_column_container = 4102;
        public static final int null_empty_layout = 4103;
        public static final int off = 4104;
        /**
         * old_paypass_edit (4105), new_paypass_edit (4094), paypass_edit (4125) and
         * re_paypass_edit (4163) look related but sit apart, as position follows name order.
         */
        public static final int old_paypass_edit = 4105;
        public static final int on = 4106;
        public static final int oper_lay = 4107;
        /**
         * options1, options2 and options3 take 4108 to 4110, and optionspicker follows at 4111.
         */
        public static final int options1 = 4108;
        public static final int options2 = 4109;
        public static final int options3 = 4110;
        public static final int optionspicker = 4111;
        public static final int outline = 4112;
        public static final int outmost_container = 4113;
        public static final int outward = 4114;
        public static final int overshoot = 4115;
        public static final int packed = 4116;
        public static final int parallax = 4117;
        public static final int parent = 4118;
        public static final int parentPanel = 4119;
        public static final int parentRelative = 4120;
        public static final int parent_matrix = 4121;
        public static final int password_toggle = 4122;
        public static final int path = 4123;
        public static final int pathRelative = 4124;
        public static final int paypass_edit = 4125;
        public static final int paypass_layout = 4126;
        public static final int pb_loading_vpp = 4127;
        public static final int pb_megvii_load = 4128;
        public static final int percent = 4129;
        public static final int pin = 4130;
        public static final int position = 4131;
        public static final int postLayout = 4132;
        /**
         * id.progress (4133) and color.progress (2104) are unrelated values in different classes.
         */
        public static final int progress = 4133;
        public static final int progress_circular = 4134;
        public static final int progress_horizontal = 4135;
        public static final int province_list = 4136;
        public static final int pull_to_refresh_image = 4137;
        public static final int pull_to_refresh_progress = 4138;
        public static final int pull_to_refresh_sub_text = 4139;
        public static final int pull_to_refresh_text = 4140;
        /**
         * The fourteen push_ ids take 4141 to 4154.
         */
        public static final int push_big_bigtext_defaultView = 4141;
        public static final int push_big_bigview_defaultView = 4142;
        public static final int push_big_defaultView = 4143;
        public static final int push_big_notification = 4144;
        public static final int push_big_notification_content = 4145;
        public static final int push_big_notification_date = 4146;
        public static final int push_big_notification_icon = 4147;
        public static final int push_big_notification_icon2 = 4148;
        public static final int push_big_notification_title = 4149;
        public static final int push_big_pic_default_Content = 4150;
        public static final int push_big_text_notification_area = 4151;
        public static final int push_pure_bigview_banner = 4152;
        public static final int push_pure_bigview_expanded = 4153;
        public static final int push_pure_close = 4154;
        /**
         * The seven qmui_ ids take 4155 to 4161.
         */
        public static final int qmui_dialog_edit_input = 4155;
        public static final int qmui_dialog_edit_right_icon = 4156;
        public static final int qmui_tab_segment_item_id = 4157;
        public static final int qmui_topbar_item_left_back = 4158;
        public static final int qmui_view_can_not_cache_tag = 4159;
        public static final int qmui_view_offset_helper = 4160;
        public static final int qmui_window_inset_keyboard_area_consumer = 4161;
        public static final int radio = 4162;
        public static final int re_paypass_edit = 4163;
        public static final int rectangles = 4164;
        public static final int refresh_status_textview = 4165;
        public static final int register_agreement_btn = 4166;
        public static final int reverseSawtooth = 4167;
        public static final int right = 4168;
        public static final int rightToLeft = 4169;
        public static final int right_icon = 4170;
        public static final int right_side = 4171;
        /**
         * The rl_ ids run 4172 to 4184.
         */
        public static final int rl_bottom_bar = 4172;
        public static final int rl_debug_info = 4173;
        public static final int rl_mask = 4174;
        public static final int rl_meg_card_success = 4175;
        public static final int rl_megcard_cn_root_view = 4176;
        public static final int rl_megvii_card_cn_goback = 4177;
        public static final int rl_megvii_card_cn_goback_h = 4178;
        public static final int rl_megvii_card_cn_tips = 4179;
        public static final int rl_megvii_card_cn_title_bar_h = 4180;
        public static final int rl_megvii_liveness_guide_main = 4181;
        public static final int rl_megvii_liveness_image = 4182;
        public static final int rl_title_bar = 4183;
        public static final int rl_top = 4184;
        public static final int root_loading = 4185;
        public static final int rotate_scroll_wheel = 4186;
        public static final int rounded = 4187;
        public static final int row_index_key = 4188;
        public static final int rtv_msg_tip = 4189;
        public static final int rv_folder = 4190;
        public static final int rv_image = 4191;
        public static final int rv_preview = 4192;
        public static final int rv_topbar = 4193;
        public static final int save_image_matrix = 4194;
        public static final int save_non_transition_alpha = 4195;
        public static final int save_overlay_view = 4196;
        public static final int save_scale_type = 4197;
        public static final int sawtooth = 4198;
        public static final int scale = 4199;
        public static final int scale_scroll_wheel = 4200;
        public static final int scanLayout = 4201;
        public static final int scan_parent_view = 4202;
        public static final int scan_title = 4203;
        public static final int scan_title_landscape = 4204;
        public static final int scan_title_layout = 4205;
        public static final int scankit_back_img_in_land = 4206;
        public static final int scankit_decode = 4207;
        public static final int scankit_decode_failed = 4208;
        public static final int scankit_decode_succeeded = 4209;
        public static final int scankit_img_btn_in_land = 4210;
        public static final int scankit_launch_product_query = 4211;
        public static final int scankit_quit = 4212;
        public static final int scankit_restart_preview = 4213;
        public static final int scankit_return_scan_result = 4214;
        public static final int scankit_title_frame = 4215;
        public static final int scankit_title_scan_land = 4216;
        public static final int scankit_title_scan_land_level_two = 4217;
        /**
         * screen (4218) is followed by the scroll ids; scrollView (4221) and scrollable (4222) are
         * distinct.
         */
        public static final int screen = 4218;
        public static final int scrollIndicatorDown = 4219;
        public static final int scrollIndicatorUp = 4220;
        public static final int scrollView = 4221;
        public static final int scrollable = 4222;
        public static final int search_badge = 4223;
        public static final int search_bar = 4224;
        public static final int search_button = 4225;
        public static final int search_close_btn = 4226;
        public static final int search_edit_frame = 4227;
        public static final int search_go_btn = 4228;
        public static final int search_mag_icon = 4229;
        public static final int search_plate = 4230;
        public static final int search_src_text = 4231;
        public static final int search_voice_btn = 4232;
        public static final int second = 4233;
        /**
         * select2 (4234) and select3 (4235) are ids, unrelated to string.select (5426).
         */
        public static final int select2 = 4234;
        public static final int select3 = 4235;
        public static final int select_bank_text = 4236;
        public static final int select_dialog_listview = 4237;
        public static final int select_indentity_way_text = 4238;
        public static final int select_main = 4239;
        public static final int select_province_text = 4240;
        public static final int select_subbranch_name_text = 4241;
        public static final int selected = 4242;
        public static final int selection_type = 4243;
        public static final int service_audio = 4244;
        public static final int sharedValueSet = 4245;
        public static final int sharedValueUnset = 4246;
        public static final int shortcut = 4247;
        public static final int showCustom = 4248;
        public static final int showHome = 4249;
        public static final int showTitle = 4250;
        public static final int show_img = 4251;
        public static final int show_rectangle = 4252;
        public static final int simple_card_text = 4253;
        public static final int sin = 4254;
        public static final int skipped = 4255;
        public static final int slide = 4256;
        public static final int smallLabel = 4257;
        public static final int snackbar_action = 4258;
        public static final int snackbar_text = 4259;
        public static final int south = 4260;
        public static final int spacer = 4261;
        public static final int special_effects_controller_view_tag = 4262;
        public static final int spline = 4263;
        public static final int split_action_bar = 4264;
        public static final int spread = 4265;
        public static final int spread_inside = 4266;
        public static final int spring = 4267;
        public static final int square = 4268;
        public static final int src_atop = 4269;
        public static final int src_in = 4270;
        public static final int src_over = 4271;
        /**
         * The five srl_classics_ ids take 4272 to 4276.
         */
        public static final int srl_classics_arrow = 4272;
        public static final int srl_classics_center = 4273;
        public static final int srl_classics_progress = 4274;
        public static final int srl_classics_title = 4275;
        public static final int srl_classics_update = 4276;
        public static final int standard = 4277;
        public static final int start = 4278;
        public static final int startHorizontal = 4279;
        public static final int startToEnd = 4280;
        public static final int startVertical = 4281;
        public static final int start_date_btn = 4282;
        public static final int state_aspect_ratio = 4283;
        public static final int state_rotate = 4284;
        public static final int state_scale = 4285;
        public static final int staticLayout = 4286;
        public static final int staticPostLayout = 4287;
        public static final int status_bar_latest_event_content = 4288;
        public static final int statusbar_view = 4289;
        public static final int statusbarutil_fake_status_bar_view = 4290;
        public static final int sticky_nav_head_view = 4291;
        public static final int sticky_nav_head_view_layout = 4292;
        public static final int sticky_nav_tab_bar = 4293;
        public static final int sticky_nav_tab_bar_layout = 4294;
        public static final int sticky_nav_tab_view = 4295;
        public static final int sticky_nav_tab_view_layout = 4296;
        public static final int sticky_root_view = 4297;
        public static final int sticky_xrecycler = 4298;
        public static final int stop = 4299;
        public static final int stretch = 4300;
        public static final int submenuarrow = 4301;
        public static final int submit_area = 4302;
        public static final int sure_btn = 4303;
        public static final int surfaceView = 4304;
        public static final int surface_view_scan = 4305;
        public static final int switcher = 4306;
        /**
         * id.tabMode is 4307, while attr.tabMode is 1478 and styleable's TabLayout_tabMode is
         * 8593.
         */
        public static final int tabMode = 4307;
        public static final int table_button = 4308;
        public static final int table_content = 4309;
        public static final int table_step = 4310;
        public static final int tabselector = 4311;
        /**
         * The thirteen tag_ ids take 4312 to 4324.
         */
        public static final int tag_accessibility_actions = 4312;
        public static final int tag_accessibility_clickable_spans = 4313;
        public static final int tag_accessibility_heading = 4314;
        public static final int tag_accessibility_pane_title = 4315;
        public static final int tag_on_apply_window_listener = 4316;
        public static final int tag_on_receive_content_listener = 4317;
        public static final int tag_on_receive_content_mime_types = 4318;
        public static final int tag_screen_reader_focusable = 4319;
        public static final int tag_state_description = 4320;
        public static final int tag_transition_group = 4321;
        public static final int tag_unhandled_key_event_manager = 4322;
        public static final int tag_unhandled_key_listeners = 4323;
        public static final int tag_window_insets_animation_callback = 4324;
        public static final int test_checkbox_android_button_tint = 4325;
        public static final int test_checkbox_app_button_tint = 4326;
        public static final int test_radiobutton_android_button_tint = 4327;
        public static final int test_radiobutton_app_button_tint = 4328;
        /**
         * text (4329) and text2 (4330) are neighbours; attr has no text entry, but styleable has
         * Chip_android_text among others.
         */
        public static final int text = 4329;
        public static final int text2 = 4330;
        public static final int textSpacerNoButtons = 4331;
        public static final int textSpacerNoTitle = 4332;
        public static final int text_input_end_icon = 4333;
        public static final int text_input_error_icon = 4334;
        public static final int text_input_password_toggle = 4335;
        public static final int text_input_start_icon = 4336;
        public static final int text_view_crop = 4337;
        public static final int text_view_rotate = 4338;
        public static final int text_view_scale = 4339;
        public static final int text_view_scan_album = 4340;
        public static final int text_view_scan_result = 4341;
        public static final int text_view_scan_title = 4342;
        public static final int textinput_counter = 4343;
        public static final int textinput_error = 4344;
        public static final int textinput_helper_text = 4345;
        public static final int textinput_placeholder = 4346;
        public static final int textinput_prefix_text = 4347;
        public static final int textinput_suffix_text = 4348;
        public static final int textview_title = 4349;
        public static final int time = 4350;
        public static final int timepicker = 4351;
        /**
         * id.title is 4352; attr.title is 1561.
         */
        public static final int title = 4352;
        public static final int titleDividerNoCustom = 4353;
        public static final int title_bar = 4354;
        public static final int title_line = 4355;
        public static final int title_scan = 4356;
        public static final int title_scan_level_two = 4357;
        public static final int title_template = 4358;
        public static final int toast_tv = 4359;
        public static final int toolbar = 4360;
        public static final int toolbar_title = 4361;
        public static final int top = 4362;
        public static final int topPanel = 4363;
        public static final int touch_outside = 4364;
        /**
         * The nine trade_ ids take 4365 to 4373 in name order.
         */
        public static final int trade_datetime_text = 4365;
        public static final int trade_desc_text = 4366;
        public static final int trade_price_text = 4367;
        public static final int trade_status_text = 4368;
        public static final int trade_title_text = 4369;
        public static final int trade_tradenumber_text = 4370;
        public static final int trade_type_text = 4371;
        public static final int trade_username_text = 4372;
        public static final int trade_ysz_text = 4373;
        public static final int transition_current_scene = 4374;
        public static final int transition_layout_save = 4375;
        public static final int transition_position = 4376;
        public static final int transition_scene_layoutid_cache = 4377;
        public static final int transition_transform = 4378;
        public static final int translucent_view = 4379;
        public static final int triangle = 4380;
        /**
         * The camel-case tv ids (tvClose to tvTitle, 4381 to 4386) come before the tv_ ids, which
         * start at tv_Sure, 4387.
         */
        public static final int tvClose = 4381;
        public static final int tvContent = 4382;
        public static final int tvContentBottom = 4383;
        public static final int tvDesc = 4384;
        public static final int tvOk = 4385;
        public static final int tvTitle = 4386;
        public static final int tv_Sure = 4387;
        /**
         * The tv_ ids continue from 4387 up to tv_wait_extract_label at 4490.
         */
        public static final int tv_account = 4388;
        public static final int tv_agreement_toast = 4389;
        public static final int tv_album_ar = 4390;
        public static final int tv_back = 4391;
        public static final int tv_back_scan = 4392;
        public static final int tv_back_up = 4393;
        public static final int tv_bar_title = 4394;
        public static final int tv_before_face_switch_desc = 4395;
        public static final int tv_before_face_switch_next_desc = 4396;
        public static final int tv_bk = 4397;
        public static final int tv_can_extract = 4398;
        public static final int tv_can_extract_label = 4399;
        public static final int tv_cancel = 4400;
        public static final int tv_confirm = 4401;
        public static final int tv_copy = 4402;
        public static final int tv_count_balance = 4403;
        public static final int tv_count_balance_label = 4404;
        public static final int tv_count_la = 4405;
        public static final int tv_debug_info = 4406;
        public static final int tv_desc = 4407;
        public static final int tv_error = 4408;
        public static final int tv_error_msg = 4409;
        public static final int tv_exit_confirm = 4410;
        public static final int tv_face_live_orthophoria_desc = 4411;
        public static final int tv_finish = 4412;
        public static final int tv_folder_name = 4413;
        public static final int tv_folder_size = 4414;
        public static final int tv_front_scan = 4415;
        public static final int tv_front_up = 4416;
        public static final int tv_get_sms = 4417;
        public static final int tv_hint = 4418;
        public static final int tv_id_card_back_txt = 4419;
        public static final int tv_id_card_desc = 4420;
        public static final int tv_id_card_front_txt = 4421;
        public static final int tv_jl_extract = 4422;
        public static final int tv_jl_extract_label = 4423;
        public static final int tv_kh = 4424;
        public static final int tv_label = 4425;
        public static final int tv_light_too_bright = 4426;
        public static final int tv_line_apu = 4427;
        public static final int tv_line_ar = 4428;
        public static final int tv_liveness_top_tips = 4429;
        public static final int tv_megvii_card_cn_bg_icon = 4430;
        public static final int tv_megvii_card_cn_bg_icon_h = 4431;
        public static final int tv_megvii_card_cn_suc_tips_one = 4432;
        public static final int tv_megvii_card_cn_suc_tips_two = 4433;
        public static final int tv_megvii_card_cn_tips = 4434;
        public static final int tv_megvii_card_cn_tips_h = 4435;
        public static final int tv_megvii_dialog_content = 4436;
        public static final int tv_megvii_dialog_left = 4437;
        public static final int tv_megvii_dialog_right = 4438;
        public static final int tv_megvii_dialog_title = 4439;
        public static final int tv_megvii_idcard_cn_dialog_content = 4440;
        public static final int tv_megvii_idcard_cn_dialog_title = 4441;
        public static final int tv_megvii_idcard_cn_exit = 4442;
        public static final int tv_megvii_idcard_cn_retry = 4443;
        public static final int tv_megvii_idcard_cn_right = 4444;
        public static final int tv_megvii_idcard_cn_title = 4445;
        public static final int tv_megvii_liveness_guide_tips = 4446;
        public static final int tv_megvii_liveness_guide_title = 4447;
        public static final int tv_megvii_retry_dialog_left = 4448;
        public static final int tv_megvii_retry_dialog_right = 4449;
        public static final int tv_megvii_retry_dialog_title = 4450;
        public static final int tv_name_la = 4451;
        public static final int tv_number = 4452;
        public static final int tv_on_road_amount = 4453;
        public static final int tv_on_road_label = 4454;
        public static final int tv_percent_app = 4455;
        public static final int tv_preview = 4456;
        public static final int tv_preview_ar = 4457;
        public static final int tv_prompt = 4458;
        public static final int tv_pt_amount = 4459;
        public static final int tv_pt_label = 4460;
        public static final int tv_qy_amount = 4461;
        public static final int tv_qy_label = 4462;
        public static final int tv_select = 4463;
        public static final int tv_send = 4464;
        public static final int tv_send_content = 4465;
        public static final int tv_set_default = 4466;
        public static final int tv_tab_title = 4467;
        public static final int tv_test_geetest = 4468;
        public static final int tv_test_geetest_cof = 4469;
        public static final int tv_test_geetest_cord = 4470;
        public static final int tv_the_countdown = 4471;
        public static final int tv_time = 4472;
        public static final int tv_tip_text = 4473;
        public static final int tv_tip_text_h = 4474;
        public static final int tv_tips_action_failed = 4475;
        public static final int tv_tips_text = 4476;
        public static final int tv_title = 4477;
        public static final int tv_title_lh = 4478;
        public static final int tv_title_text_h = 4479;
        public static final int tv_title_vb = 4480;
        public static final int tv_txt_id_num = 4481;
        public static final int tv_txt_name = 4482;
        public static final int tv_txt_time = 4483;
        public static final int tv_upload_desc = 4484;
        public static final int tv_upload_next_desc = 4485;
        public static final int tv_user_agreement = 4486;
        public static final int tv_user_credit = 4487;
        public static final int tv_verify_title = 4488;
        public static final int tv_wait_extract = 4489;
        public static final int tv_wait_extract_label = 4490;
        public static final int txt_code = 4491;
        public static final int txt_phone = 4492;
        public static final int type_circle = 4493;
        public static final int type_rect = 4494;
        public static final int ucrop = 4495;
        public static final int ucrop_frame = 4496;
        public static final int ucrop_photobox = 4497;
        public static final int unchecked = 4498;
        public static final int uniform = 4499;
        public static final int unlabeled = 4500;
        public static final int up = 4501;
        public static final int useLogo = 4502;
        /**
         * The five user_ ids take 4503 to 4507.
         */
        public static final int user_cardnumber_text = 4503;
        public static final int user_email_text = 4504;
        public static final int user_id_text = 4505;
        public static final int user_name_text = 4506;
        public static final int user_phone_text = 4507;
        public static final int vCircle = 4508;
        public static final int v_line = 4509;
        public static final int v_line_s = 4510;
        public static final int v_megvii_idcard_cn_line = 4511;
        public static final int valid_no_edit = 4512;
        public static final int valid_no_layout = 4513;
        public static final int verfitycode_layout = 4514;
        public static final int verify_before_next_btn = 4515;
        public static final int verifycode_edit = 4516;
        public static final int verifycode_send_btn = 4517;
        public static final int vertical = 4518;
        public static final int vertical_only = 4519;
        public static final int view_content_container = 4520;
        public static final int view_exit = 4521;
        public static final int view_exit_gradient = 4522;
        public static final int view_offset_helper = 4523;
        public static final int view_overlay = 4524;
        public static final int view_service_audio_play = 4525;
        public static final int view_service_audio_txt = 4526;
        public static final int view_transition = 4527;
        public static final int view_tree_lifecycle_owner = 4528;
        public static final int view_tree_saved_state_registry_owner = 4529;
        public static final int view_tree_view_model_store_owner = 4530;
        public static final int viewfinderView = 4531;
        public static final int visible = 4532;
        public static final int visible_removing_fragment_view_tag = 4533;
        public static final int vp_base_app = 4534;
        public static final int webView = 4535;
        public static final int web_agreement = 4536;
        public static final int west = 4537;
        public static final int withText = 4538;
        /**
         * withdrawal_all_btn, withdrawal_amount_edit and withdrawal_bankcard_edit take 4539 to
         * 4541; string's withdrawal_ entries are 5489 to 5491.
         */
        public static final int withdrawal_all_btn = 4539;
        public static final int withdrawal_amount_edit = 4540;
        public static final int withdrawal_bankcard_edit = 4541;
        public static final int withinBounds = 4542;
        public static final int wrap = 4543;
        public static final int wrap_content = 4544;
        public static final int wrap_content_constrained = 4545;
        public static final int wrapper_controls = 4546;
        public static final int wrapper_reset_rotate = 4547;
        public static final int wrapper_rotate_by_angle = 4548;
        public static final int wrapper_states = 4549;
        public static final int x_left = 4550;
        public static final int x_right = 4551;
        public static final int year = 4552;
        /**
         * zbj_flag at 4553 is the second-to-last id by name order.
         */
        public static final int zbj_flag = 4553;
        /**
         * The last name in this group; count_head_lay, img_item and img_more at its top take 4555
         * to 4557, so a new field would take 4558 without renumbering anything else.
         */
        public static final int zero_corner_chip = 4554;
    }

    /**
     * Color values run 1720 to 2206, one per entry with no gaps, continuing from bool's last value
     * 1719.
     */
    public static final class color {
        /**
         * A leading underscore lets these names begin with what would otherwise be a digit, which
         * a Java identifier may not do; the constant's value is 1720, not the number written in
         * its name.
         */
        public static final int _00F6F7FB=1720;
        public static final int _333333=1721;
        public static final int _444860=1722;
        public static final int _484848=1723;
        public static final int _EBEDF0=1724;
        public static final int _F6F7FB=1725;
        public static final int _ededed=1726;
        /**
         * The abc_ colors take 1727 to 1752.
         */
        public static final int abc_background_cache_hint_selector_material_dark=1727;
        public static final int abc_background_cache_hint_selector_material_light=1728;
        public static final int abc_btn_colored_borderless_text_material=1729;
        public static final int abc_btn_colored_text_material=1730;
        public static final int abc_color_highlight_material=1731;
        public static final int abc_decor_view_status_guard=1732;
        public static final int abc_decor_view_status_guard_light=1733;
        public static final int abc_hint_foreground_material_dark=1734;
        public static final int abc_hint_foreground_material_light=1735;
        public static final int abc_input_method_navigation_guard=1736;
        public static final int abc_primary_text_disable_only_material_dark=1737;
        public static final int abc_primary_text_disable_only_material_light=1738;
        public static final int abc_primary_text_material_dark=1739;
        public static final int abc_primary_text_material_light=1740;
        public static final int abc_search_url_text=1741;
        public static final int abc_search_url_text_normal=1742;
        public static final int abc_search_url_text_pressed=1743;
        public static final int abc_search_url_text_selected=1744;
        public static final int abc_secondary_text_material_dark=1745;
        public static final int abc_secondary_text_material_light=1746;
        public static final int abc_tint_btn_checkable=1747;
        public static final int abc_tint_default=1748;
        public static final int abc_tint_edittext=1749;
        public static final int abc_tint_seek_thumb=1750;
        public static final int abc_tint_spinner=1751;
        public static final int abc_tint_switch_track=1752;
        public static final int accent_material_dark=1753;
        public static final int accent_material_light=1754;
        public static final int action_failed_bg_color=1755;
        public static final int agree_toast_bg_color=1756;
        public static final int androidx_core_ripple_material_light=1757;
        public static final int androidx_core_secondary_text_default_material_light=1758;
        public static final int background_floating_material_dark=1759;
        public static final int background_floating_material_light=1760;
        public static final int background_material_dark=1761;
        public static final int background_material_light=1762;
        /**
         * black, black_bg and black_text are three values, 1763 to 1765.
         */
        public static final int black=1763;
        public static final int black_bg=1764;
        public static final int black_text=1765;
        public static final int blue=1766;
        public static final int bright_foreground_disabled_material_dark=1767;
        public static final int bright_foreground_disabled_material_light=1768;
        public static final int bright_foreground_inverse_material_dark=1769;
        public static final int bright_foreground_inverse_material_light=1770;
        public static final int bright_foreground_material_dark=1771;
        public static final int bright_foreground_material_light=1772;
        /**
         * Within each btn_ family the states sort by name, disabled, normal, pressed:
         * btn_filled_blue_bg_ is 1773 to 1775, and the two btn_ghost_blue_ families follow at 1776
         * to 1781.
         */
        public static final int btn_filled_blue_bg_disabled=1773;
        public static final int btn_filled_blue_bg_normal=1774;
        public static final int btn_filled_blue_bg_pressed=1775;
        public static final int btn_ghost_blue_border_disabled=1776;
        public static final int btn_ghost_blue_border_normal=1777;
        public static final int btn_ghost_blue_border_pressed=1778;
        public static final int btn_ghost_blue_text_disabled=1779;
        public static final int btn_ghost_blue_text_normal=1780;
        public static final int btn_ghost_blue_text_pressed=1781;
        public static final int button_bg=1782;
        public static final int button_material_dark=1783;
        public static final int button_material_light=1784;
        /**
         * card_cn_ colors take 1785 to 1790, while the idcard_cn_ family is separate at 1902 to
         * 1916.
         */
        public static final int card_cn_gb_text_color=1785;
        public static final int card_cn_info_text_color=1786;
        public static final int card_cn_tips_bg_color=1787;
        public static final int card_cn_tips_text_color=1788;
        public static final int card_cn_title_bar_bg_color=1789;
        public static final int card_cn_white=1790;
        public static final int cardview_dark_background=1791;
        public static final int cardview_light_background=1792;
        public static final int cardview_shadow_end_color=1793;
        public static final int cardview_shadow_start_color=1794;
        public static final int checkbox_themeable_attribute_color=1795;
        public static final int czxing_background_touch_normal=1796;
        public static final int czxing_background_touch_press=1797;
        public static final int czxing_black=1798;
        public static final int czxing_button_normal=1799;
        public static final int czxing_button_press=1800;
        public static final int czxing_color_accent=1801;
        public static final int czxing_color_primary=1802;
        public static final int czxing_color_primaryDark=1803;
        public static final int czxing_line_border=1804;
        public static final int czxing_line_corner=1805;
        public static final int czxing_line_mask=1806;
        public static final int czxing_scan_1=1807;
        public static final int czxing_scan_2=1808;
        public static final int czxing_scan_3=1809;
        public static final int czxing_text_big=1810;
        public static final int czxing_text_normal=1811;
        public static final int dark_gray_bg=1812;
        public static final int dark_gray_line=1813;
        public static final int dark_gray_shadow=1814;
        public static final int dark_gray_text=1815;
        public static final int dark_orange_bg=1816;
        public static final int darker_gray_bg=1817;
        /**
         * The default_circle_indicator_ colors (1818 to 1820) are distinct from
         * lib_framework_default_circle_indicator_ colors (1925 to 1927) and from the bool entries
         * with similar names.
         */
        public static final int default_circle_indicator_fill_color=1818;
        public static final int default_circle_indicator_page_color=1819;
        public static final int default_circle_indicator_stroke_color=1820;
        public static final int default_gray_bg=1821;
        public static final int default_gray_text=1822;
        public static final int default_rectangle_indicator_fill_color=1823;
        public static final int default_rectangle_indicator_page_color=1824;
        public static final int default_rectangle_indicator_stroke_color=1825;
        /**
         * The design_ colors run 1826 to 1864.
         */
        public static final int design_bottom_navigation_shadow_color=1826;
        public static final int design_box_stroke_color=1827;
        /**
         * The thirteen design_dark_default_color_ entries (1828 to 1840) have the same suffixes in
         * the same order as the design_default_color_ ones (1841 to 1853), so each dark value is
         * its light twin minus 13, for example background 1828 and 1841.
         */
        public static final int design_dark_default_color_background=1828;
        public static final int design_dark_default_color_error=1829;
        public static final int design_dark_default_color_on_background=1830;
        public static final int design_dark_default_color_on_error=1831;
        public static final int design_dark_default_color_on_primary=1832;
        public static final int design_dark_default_color_on_secondary=1833;
        public static final int design_dark_default_color_on_surface=1834;
        public static final int design_dark_default_color_primary=1835;
        public static final int design_dark_default_color_primary_dark=1836;
        public static final int design_dark_default_color_primary_variant=1837;
        public static final int design_dark_default_color_secondary=1838;
        public static final int design_dark_default_color_secondary_variant=1839;
        public static final int design_dark_default_color_surface=1840;
        public static final int design_default_color_background=1841;
        public static final int design_default_color_error=1842;
        public static final int design_default_color_on_background=1843;
        public static final int design_default_color_on_error=1844;
        public static final int design_default_color_on_primary=1845;
        public static final int design_default_color_on_secondary=1846;
        public static final int design_default_color_on_surface=1847;
        public static final int design_default_color_primary=1848;
        public static final int design_default_color_primary_dark=1849;
        public static final int design_default_color_primary_variant=1850;
        public static final int design_default_color_secondary=1851;
        public static final int design_default_color_secondary_variant=1852;
        public static final int design_default_color_surface=1853;
        public static final int design_error=1854;
        public static final int design_fab_shadow_end_color=1855;
        public static final int design_fab_shadow_mid_color=1856;
        public static final int design_fab_shadow_start_color=1857;
        public static final int design_fab_stroke_end_inner_color=1858;
        public static final int design_fab_stroke_end_outer_color=1859;
        public static final int design_fab_stroke_top_inner_color=1860;
        public static final int design_fab_stroke_top_outer_color=1861;
        public static final int design_icon_tint=1862;
        public static final int design_snackbar_background_color=1863;
        public static final int design_tint_password_toggle=1864;
        public static final int dialog_check_btn_color=1865;
        public static final int dim_foreground_disabled_material_dark=1866;
        public static final int dim_foreground_disabled_material_light=1867;
        public static final int dim_foreground_material_dark=1868;
        public static final int dim_foreground_material_light=1869;
        public static final int error_color_material=1870;
        public static final int error_color_material_dark=1871;
        public static final int error_color_material_light=1872;
        /**
         * The face_ colors take 1873 to 1890; the digits ending some names are part of the name
         * and play no role in the value.
         */
        public static final int face_button_bg_252525=1873;
        public static final int face_button_bg_unable_cccccc=1874;
        public static final int face_button_light_text_cccccc=1875;
        public static final int face_button_text_ffffff=1876;
        public static final int face_clock_88ffffff=1877;
        public static final int face_default_bg=1878;
        public static final int face_idcard_bg_f0f0f0=1879;
        public static final int face_idcard_bg_ffffff=1880;
        public static final int face_idcard_side_999999=1881;
        public static final int face_loading=1882;
        public static final int face_message_text2_666666=1883;
        public static final int face_message_text_2cb359=1884;
        public static final int face_message_text_ff4141=1885;
        public static final int face_page_bg_f3f3f3=1886;
        public static final int face_page_bg_f5f5f9=1887;
        public static final int face_page_bg_f8f8f8=1888;
        public static final int face_title_bar_333333=1889;
        public static final int face_title_bar_bg_ffffff=1890;
        public static final int flash_bg_color=1891;
        public static final int foreground_material_dark=1892;
        public static final int foreground_material_light=1893;
        public static final int gray=1894;
        public static final int gray1=1895;
        public static final int gray_line=1896;
        public static final int gray_shadow=1897;
        public static final int highlighted_text_material_dark=1898;
        public static final int highlighted_text_material_light=1899;
        public static final int hint_foreground_material_dark=1900;
        public static final int hint_foreground_material_light=1901;
        public static final int idcard_cn_agreement_unchecked_bt_color=1902;
        public static final int idcard_cn_black=1903;
        public static final int idcard_cn_blue=1904;
        public static final int idcard_cn_falsh_page_text_color=1905;
        public static final int idcard_cn_flash_bg_color=1906;
        public static final int idcard_cn_gb_text_color=1907;
        public static final int idcard_cn_info_text_color=1908;
        public static final int idcard_cn_press_color=1909;
        public static final int idcard_cn_tips_bg_color=1910;
        public static final int idcard_cn_tips_text_color=1911;
        public static final int idcard_cn_title_bar_bg_color=1912;
        public static final int idcard_cn_toast_bg_color=1913;
        public static final int idcard_cn_toast_text_color=1914;
        public static final int idcard_cn_upload_btn_bg_color=1915;
        public static final int idcard_cn_white=1916;
        public static final int image_desc_textcolor=1917;
        public static final int image_desc_textcolor1=1918;
        /**
         * The ten lib_framework_ colors take 1919 to 1928.
         */
        public static final int lib_framework_black_16=1919;
        public static final int lib_framework_black_48=1920;
        public static final int lib_framework_black_87=1921;
        public static final int lib_framework_colorAccent=1922;
        public static final int lib_framework_colorPrimary=1923;
        public static final int lib_framework_colorPrimaryDark=1924;
        public static final int lib_framework_default_circle_indicator_fill_color=1925;
        public static final int lib_framework_default_circle_indicator_page_color=1926;
        public static final int lib_framework_default_circle_indicator_stroke_color=1927;
        public static final int lib_framework_gray=1928;
        public static final int lib_hover_content_menu_divider_color=1929;
        public static final int lib_hover_content_menu_item_title_color=1930;
        public static final int lib_hover_content_menu_title_color=1931;
        public static final int lib_hover_navigator_color=1932;
        public static final int lib_hover_shade_color=1933;
        public static final int lib_multi_tab_listview_gray=1934;
        public static final int lib_multi_tab_listview_light_gray=1935;
        public static final int lib_multi_tab_listview_tab_font_normal=1936;
        public static final int lib_multi_tab_listview_tab_font_selected=1937;
        public static final int lib_photo_selector_black_87_photo_selector=1938;
        public static final int lib_photo_selector_gray_photo_selector=1939;
        public static final int lib_photo_selector_orange_photo_selector=1940;
        public static final int lib_pull_to_refresh_black_48_pull_to_refresh=1941;
        public static final int light_black_text=1942;
        public static final int light_gray_text=1943;
        public static final int link_text_material_dark=1944;
        public static final int link_text_material_light=1945;
        /**
         * The camel-case liveness colors run 1946 to 1970.
         */
        public static final int livenessDetectButtonHighlightBGColor=1946;
        public static final int livenessDetectButtonNormalBGColor=1947;
        public static final int livenessDetectButtonSelectedBGColor=1948;
        public static final int livenessDetectButtonTextColor=1949;
        public static final int livenessExit2HeadlineTextColor=1950;
        public static final int livenessExit2LeftButtonBorderColor=1951;
        public static final int livenessExit2LeftButtonColor=1952;
        public static final int livenessExit2LeftTextColor=1953;
        public static final int livenessExit2MainTextColor=1954;
        public static final int livenessExit2RightButtonColor=1955;
        public static final int livenessExit2RightTextColor=1956;
        public static final int livenessExitLeftPromptColor=1957;
        public static final int livenessExitRightPromptColor=1958;
        public static final int livenessExitTitlePromptColor=1959;
        public static final int livenessGuideReadColor=1960;
        public static final int livenessGuideRemindTextColor=1961;
        public static final int livenessHomeBackgroundColor=1962;
        public static final int livenessHomeProcessBarColor=1963;
        public static final int livenessHomePromptColor=1964;
        public static final int livenessHomeRingColor=1965;
        public static final int livenessHomeUpperInfoTextFontColor=1966;
        public static final int livenessHomeValidationFailProcessBarColor=1967;
        public static final int livenessRetryLeftPromptColor=1968;
        public static final int livenessRetryRightPromptColor=1969;
        public static final int livenessRetryTitlePromptColor=1970;
        public static final int load_bg=1971;
        /**
         * The material_ colors run 1972 to 2005.
         */
        public static final int material_blue_grey_800=1972;
        public static final int material_blue_grey_900=1973;
        public static final int material_blue_grey_950=1974;
        public static final int material_cursor_color=1975;
        public static final int material_deep_teal_200=1976;
        public static final int material_deep_teal_500=1977;
        public static final int material_grey_100=1978;
        public static final int material_grey_300=1979;
        public static final int material_grey_50=1980;
        public static final int material_grey_600=1981;
        public static final int material_grey_800=1982;
        public static final int material_grey_850=1983;
        public static final int material_grey_900=1984;
        public static final int material_on_background_disabled=1985;
        public static final int material_on_background_emphasis_high_type=1986;
        public static final int material_on_background_emphasis_medium=1987;
        public static final int material_on_primary_disabled=1988;
        public static final int material_on_primary_emphasis_high_type=1989;
        public static final int material_on_primary_emphasis_medium=1990;
        public static final int material_on_surface_disabled=1991;
        public static final int material_on_surface_emphasis_high_type=1992;
        public static final int material_on_surface_emphasis_medium=1993;
        public static final int material_on_surface_stroke=1994;
        public static final int material_slider_active_tick_marks_color=1995;
        public static final int material_slider_active_track_color=1996;
        public static final int material_slider_halo_color=1997;
        public static final int material_slider_inactive_tick_marks_color=1998;
        public static final int material_slider_inactive_track_color=1999;
        public static final int material_slider_thumb_color=2000;
        public static final int material_timepicker_button_background=2001;
        public static final int material_timepicker_button_stroke=2002;
        public static final int material_timepicker_clock_text_color=2003;
        public static final int material_timepicker_clockface=2004;
        public static final int material_timepicker_modebutton_tint=2005;
        public static final int meg_card_dialog_bg_color=2006;
        public static final int meg_card_dialog_title_color=2007;
        public static final int megcard_tv_back_h_unpress_color=2008;
        public static final int megcard_tv_back_press_color=2009;
        public static final int megcard_tv_back_unpress_color=2010;
        public static final int megvii_liveness_black=2011;
        public static final int megvii_liveness_button_disable=2012;
        public static final int megvii_liveness_button_normal=2013;
        public static final int megvii_liveness_button_pressed=2014;
        public static final int megvii_liveness_white=2015;
        /**
         * The mtrl_ colors run 2016 to 2070.
         */
        public static final int mtrl_bottom_nav_colored_item_tint=2016;
        public static final int mtrl_bottom_nav_item_tint=2017;
        public static final int mtrl_btn_bg_color_disabled=2018;
        public static final int mtrl_btn_bg_color_selector=2019;
        public static final int mtrl_btn_ripple_color=2020;
        public static final int mtrl_btn_stroke_color_selector=2021;
        public static final int mtrl_btn_text_btn_bg_color_selector=2022;
        public static final int mtrl_btn_text_btn_ripple_color=2023;
        public static final int mtrl_btn_text_color_disabled=2024;
        public static final int mtrl_btn_text_color_selector=2025;
        public static final int mtrl_btn_transparent_bg_color=2026;
        public static final int mtrl_calendar_item_stroke_color=2027;
        public static final int mtrl_calendar_selected_range=2028;
        public static final int mtrl_card_view_foreground=2029;
        public static final int mtrl_card_view_ripple=2030;
        public static final int mtrl_chip_background_color=2031;
        public static final int mtrl_chip_close_icon_tint=2032;
        public static final int mtrl_chip_ripple_color=2033;
        public static final int mtrl_chip_surface_color=2034;
        public static final int mtrl_chip_text_color=2035;
        public static final int mtrl_choice_chip_background_color=2036;
        public static final int mtrl_choice_chip_ripple_color=2037;
        public static final int mtrl_choice_chip_text_color=2038;
        public static final int mtrl_error=2039;
        public static final int mtrl_fab_bg_color_selector=2040;
        public static final int mtrl_fab_icon_text_color_selector=2041;
        public static final int mtrl_fab_ripple_color=2042;
        public static final int mtrl_filled_background_color=2043;
        public static final int mtrl_filled_icon_tint=2044;
        public static final int mtrl_filled_stroke_color=2045;
        public static final int mtrl_indicator_text_color=2046;
        public static final int mtrl_navigation_bar_colored_item_tint=2047;
        public static final int mtrl_navigation_bar_colored_ripple_color=2048;
        public static final int mtrl_navigation_bar_item_tint=2049;
        public static final int mtrl_navigation_bar_ripple_color=2050;
        public static final int mtrl_navigation_item_background_color=2051;
        public static final int mtrl_navigation_item_icon_tint=2052;
        public static final int mtrl_navigation_item_text_color=2053;
        public static final int mtrl_on_primary_text_btn_text_color_selector=2054;
        public static final int mtrl_on_surface_ripple_color=2055;
        public static final int mtrl_outlined_icon_tint=2056;
        public static final int mtrl_outlined_stroke_color=2057;
        public static final int mtrl_popupmenu_overlay_color=2058;
        public static final int mtrl_scrim_color=2059;
        public static final int mtrl_tabs_colored_ripple_color=2060;
        public static final int mtrl_tabs_icon_color_selector=2061;
        public static final int mtrl_tabs_icon_color_selector_colored=2062;
        public static final int mtrl_tabs_legacy_text_color_selector=2063;
        public static final int mtrl_tabs_ripple_color=2064;
        public static final int mtrl_text_btn_text_color_selector=2065;
        public static final int mtrl_textinput_default_box_stroke_color=2066;
        public static final int mtrl_textinput_disabled_color=2067;
        public static final int mtrl_textinput_filled_box_default_background_color=2068;
        public static final int mtrl_textinput_focused_box_stroke_color=2069;
        public static final int mtrl_textinput_hovered_box_stroke_color=2070;
        public static final int notification_action_color_filter=2071;
        public static final int notification_icon_bg_color=2072;
        public static final int notification_material_background_media_default_color=2073;
        /**
         * orange_bg (2074) and orange_price (2075) sit just before orange_text.
         */
        public static final int orange_bg=2074;
        public static final int orange_price=2075;
        /** 暖色
         */
        public static final int orange_text=2076;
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
        /**
         * pink_level3_bg and pink_level4_bg follow at 2091 and 2092.
         */
        public static final int pink_level3_bg=2091;
        public static final int pink_level4_bg=2092;
        /** 加号
         */
        public static final int plus_green_text=2093;
        /** 通用的点的背景色
         */
        public static final int point_gray_bg=2094;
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
        /**
         * The qmui_ colors run 2105 to 2151; the qmui_config_color_ entries alone cover 2109 to
         * 2141.
         */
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
        /**
         * The four secondary_text_ colors take 2163 to 2166.
         */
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
        /**
         * The six switch_thumb_ colors take 2172 to 2177.
         */
        public static final int switch_thumb_disabled_material_dark=2172;
        public static final int switch_thumb_disabled_material_light=2173;
        public static final int switch_thumb_material_dark=2174;
        public static final int switch_thumb_material_light=2175;
        public static final int switch_thumb_normal_material_dark=2176;
        public static final int switch_thumb_normal_material_light=2177;
        /**
         * test_mtrl_calendar_day and test_mtrl_calendar_day_selected are 2178 and 2179.
         */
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
         * transparent (2187) is separate from qmui_config_color_transparent (2140) and
         * qmui_s_transparent (2148).
         */
        public static final int transparent=2187;
        /**
         * The sixteen ucrop_ colors take 2188 to 2203.
         */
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
         * white, white_bg and white_text take 2204 to 2206, the last color values.
         */
        public static final int white=2204;
        public static final int white_bg=2205;
        public static final int white_text=2206;
    }

    /**
     * Dimen values run 2885 to 2939, fifty-five entries, and drawable continues at 2940.
     */
    public static final class dimen {
        public static final int table_field_text_width=2885;
        /**
         * The test_ dimens take 2886 to 2897.
         */
        public static final int test_mtrl_calendar_day_cornerSize=2886;
        public static final int test_navigation_bar_active_item_max_width=2887;
        public static final int test_navigation_bar_active_item_min_width=2888;
        public static final int test_navigation_bar_active_text_size=2889;
        public static final int test_navigation_bar_elevation=2890;
        public static final int test_navigation_bar_height=2891;
        public static final int test_navigation_bar_icon_size=2892;
        public static final int test_navigation_bar_item_max_width=2893;
        public static final int test_navigation_bar_item_min_width=2894;
        public static final int test_navigation_bar_label_padding=2895;
        public static final int test_navigation_bar_shadow_height=2896;
        public static final int test_navigation_bar_text_size=2897;
        public static final int text_loading_page_title_size=2898;
        public static final int text_margin_image=2899;
        public static final int text_margin_text=2900;
        public static final int tips_text_size=2901;
        /**
         * title_bar_height (2902) and title_hight (2904) are different constants; use each name
         * exactly as spelled.
         */
        public static final int title_bar_height=2902;
        public static final int title_bar_textsize=2903;
        public static final int title_hight=2904;
        public static final int title_margin_top=2905;
        public static final int title_text_width=2906;
        /**
         * The eight tooltip_ dimens take 2907 to 2914.
         */
        public static final int tooltip_corner_radius=2907;
        public static final int tooltip_horizontal_padding=2908;
        public static final int tooltip_margin=2909;
        public static final int tooltip_precise_anchor_extra_offset=2910;
        public static final int tooltip_precise_anchor_threshold=2911;
        public static final int tooltip_vertical_padding=2912;
        public static final int tooltip_y_offset_non_touch=2913;
        public static final int tooltip_y_offset_touch=2914;
        /**
         * The ucrop_ dimens run 2915 to 2934; the spelling stoke in the first two names is part of
         * those names.
         */
        public static final int ucrop_default_crop_frame_stoke_width=2915;
        public static final int ucrop_default_crop_grid_stoke_width=2916;
        public static final int ucrop_default_crop_logo_size=2917;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length=2918;
        public static final int ucrop_default_crop_rect_corner_touch_threshold=2919;
        public static final int ucrop_default_crop_rect_min_size=2920;
        public static final int ucrop_height_crop_aspect_ratio_text=2921;
        public static final int ucrop_height_divider_shadow=2922;
        public static final int ucrop_height_horizontal_wheel_progress_line=2923;
        public static final int ucrop_height_wrapper_controls=2924;
        public static final int ucrop_height_wrapper_states=2925;
        public static final int ucrop_margin_horizontal_wheel_progress_line=2926;
        public static final int ucrop_margit_top_widget_text=2927;
        public static final int ucrop_padding_crop_frame=2928;
        public static final int ucrop_progress_size=2929;
        public static final int ucrop_size_dot_scale_text_view=2930;
        public static final int ucrop_size_wrapper_rotate_button=2931;
        public static final int ucrop_text_size_widget_text=2932;
        public static final int ucrop_width_horizontal_wheel_progress_line=2933;
        public static final int ucrop_width_middle_wheel_progress_line=2934;
        /**
         * The three user_agree_ dimens take 2935 to 2937.
         */
        public static final int user_agree_margin_bottom=2935;
        public static final int user_agree_text_margin_left=2936;
        public static final int user_agree_text_size=2937;
        /**
         * wallet_button_small_height and _width are 2938 and 2939, the last dimen values.
         */
        public static final int wallet_button_small_height=2938;
        public static final int wallet_button_small_width=2939;
    }

    /**
     * Attr values form two runs, 108 to 437 and 1351 to 1704; the first is written name=value and
     * the second name = value, a spacing difference with no effect on the values.
     */
    public static final class attr {
        /**
         * The uppercase-led Permission entries hold the lowest attr values, 108 to 115, and the
         * name PermissionBackround is used as spelled.
         */
        public static final int PermissionBackround=108;
        public static final int PermissionBgFilterColor=109;
        public static final int PermissionButtonBackground=110;
        public static final int PermissionButtonTextColor=111;
        public static final int PermissionIconFilterColor=112;
        public static final int PermissionItemTextColor=113;
        public static final int PermissionMsgColor=114;
        public static final int PermissionTitleColor=115;
        /**
         * The twelve QMUI style attrs take 116 to 127.
         */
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
         * SharedValue (128) and SharedValueId (129) match ViewTransition's styleable entries at
         * 8872 and 8873 by name.
         */
        public static final int SharedValue=128;
        public static final int SharedValueId=129;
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
        /**
         * attr.alpha is 172; ColorStateListItem in styleable holds both alpha and android_alpha
         * with other numbers.
         */
        public static final int alpha=172;
        public static final int alphabeticModifiers=173;
        public static final int altSrc=174;
        public static final int animateCircleAngleTo=175;
        public static final int animateRelativeTo=176;
        /**
         * animateRelativeTo (176) and animate_relativeTo (177) are two constants whose names
         * differ only in case and an underscore.
         */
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
        /**
         * attr.background (194) and backgroundColor (195) are neighbours;
         * ShadowView_backgroundColor in styleable is 8357.
         */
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
        /**
         * The eleven behavior_ attrs take 213 to 223.
         */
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
        /**
         * The ten carousel_ attrs take 267 to 276.
         */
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
        /**
         * The chip attrs run 289 to 308 and include chipGroupStyle, chipSpacing,
         * chipStandaloneStyle and chipStyle, which have no Chip_ or ChipGroup_ styleable entry.
         */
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
        /**
         * attr.color is the field 339; it is unrelated to the nested class R2.color, which
         * R2.color names.
         */
        public static final int color=339;
        /**
         * colorAccent (340) through colorSwitchThumbNormal (360) are each a single attr; the
         * styleable Theme_colorAccent is 8735.
         */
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
        /**
         * The five cornerFamily attrs take 388 to 392 and the five cornerSize attrs 398 to 402,
         * with the cornerRadius family (393 to 397) between them.
         */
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
        /**
         * The ten custom attrs take 412 to 421.
         */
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
         * dhDrawable1, dhDrawable2 and dhDrawable3 take 432 to 434 in name order.
         */
        public static final int dhDrawable1=432;
        public static final int dhDrawable2=433;
        public static final int dhDrawable3=434;
        public static final int dialogCornerRadius=435;
        public static final int dialogPreferredPadding=436;
        /**
         * dialogTheme at 437 ends the first attr run; the next value is 1351.
         */
        public static final int dialogTheme=437;
        /**
         * spinnerDropDownItemStyle at 1351 starts the second attr run, which climbs by one per
         * entry to 1704.
         */
        public static final int spinnerDropDownItemStyle = 1351;
        public static final int spinnerMode = 1352;
        public static final int spinnerStyle = 1353;
        public static final int splitTrack = 1354;
        public static final int springBoundary = 1355;
        public static final int springDamping = 1356;
        public static final int springMass = 1357;
        public static final int springStiffness = 1358;
        public static final int springStopThreshold = 1359;
        public static final int src = 1360;
        public static final int srcCompat = 1361;
        /**
         * The srl attrs run 1362 to 1426, one constant per suffix; srlAccentColor at 1362 is the
         * single attr matched by name to three styleable entries, 0x1a95, 0x1aa7 and 8446.
         */
        public static final int srlAccentColor = 1362;
        public static final int srlAnimatingColor = 1363;
        public static final int srlClassicsSpinnerStyle = 1364;
        public static final int srlDisableContentWhenLoading = 1365;
        public static final int srlDisableContentWhenRefresh = 1366;
        public static final int srlDragRate = 1367;
        public static final int srlDrawableArrow = 1368;
        public static final int srlDrawableArrowSize = 1369;
        public static final int srlDrawableMarginRight = 1370;
        public static final int srlDrawableProgress = 1371;
        public static final int srlDrawableProgressSize = 1372;
        public static final int srlDrawableSize = 1373;
        public static final int srlEnableAutoLoadMore = 1374;
        public static final int srlEnableClipFooterWhenFixedBehind = 1375;
        public static final int srlEnableClipHeaderWhenFixedBehind = 1376;
        public static final int srlEnableFooterFollowWhenLoadFinished = 1377;
        public static final int srlEnableFooterFollowWhenNoMoreData = 1378;
        public static final int srlEnableFooterTranslationContent = 1379;
        public static final int srlEnableHeaderTranslationContent = 1380;
        public static final int srlEnableHorizontalDrag = 1381;
        public static final int srlEnableLastTime = 1382;
        public static final int srlEnableLoadMore = 1383;
        public static final int srlEnableLoadMoreWhenContentNotFull = 1384;
        public static final int srlEnableNestedScrolling = 1385;
        public static final int srlEnableOverScrollBounce = 1386;
        public static final int srlEnableOverScrollDrag = 1387;
        public static final int srlEnablePreviewInEditMode = 1388;
        public static final int srlEnablePullToCloseTwoLevel = 1389;
        public static final int srlEnablePureScrollMode = 1390;
        public static final int srlEnableRefresh = 1391;
        public static final int srlEnableScrollContentWhenLoaded = 1392;
        public static final int srlEnableScrollContentWhenRefreshed = 1393;
        public static final int srlEnableTwoLevel = 1394;
        public static final int srlFinishDuration = 1395;
        public static final int srlFixedFooterViewId = 1396;
        public static final int srlFixedHeaderViewId = 1397;
        public static final int srlFloorDuration = 1398;
        public static final int srlFloorRage = 1399;
        public static final int srlFooterHeight = 1400;
        public static final int srlFooterInsetStart = 1401;
        public static final int srlFooterMaxDragRate = 1402;
        public static final int srlFooterTranslationViewId = 1403;
        public static final int srlFooterTriggerRate = 1404;
        public static final int srlHeaderHeight = 1405;
        public static final int srlHeaderInsetStart = 1406;
        public static final int srlHeaderMaxDragRate = 1407;
        public static final int srlHeaderTranslationViewId = 1408;
        public static final int srlHeaderTriggerRate = 1409;
        public static final int srlMaxRage = 1410;
        public static final int srlNormalColor = 1411;
        public static final int srlPrimaryColor = 1412;
        public static final int srlReboundDuration = 1413;
        public static final int srlRefreshRage = 1414;
        public static final int srlTextFailed = 1415;
        public static final int srlTextFinish = 1416;
        public static final int srlTextLoading = 1417;
        public static final int srlTextNothing = 1418;
        public static final int srlTextPulling = 1419;
        public static final int srlTextRefreshing = 1420;
        public static final int srlTextRelease = 1421;
        public static final int srlTextSecondary = 1422;
        public static final int srlTextSizeTime = 1423;
        public static final int srlTextSizeTitle = 1424;
        public static final int srlTextTimeMarginTop = 1425;
        public static final int srlTextUpdate = 1426;
        public static final int stackFromEnd = 1427;
        public static final int staggered = 1428;
        public static final int startColor = 1429;
        public static final int startIconCheckable = 1430;
        public static final int startIconContentDescription = 1431;
        public static final int startIconDrawable = 1432;
        public static final int startIconTint = 1433;
        public static final int startIconTintMode = 1434;
        /**
         * The six state_ attrs take 1435 to 1440.
         */
        public static final int state_above_anchor = 1435;
        public static final int state_collapsed = 1436;
        public static final int state_collapsible = 1437;
        public static final int state_dragged = 1438;
        public static final int state_liftable = 1439;
        public static final int state_lifted = 1440;
        public static final int statusBarBackground = 1441;
        public static final int statusBarForeground = 1442;
        public static final int statusBarScrim = 1443;
        public static final int strokeColor = 1444;
        public static final int strokeWidth = 1445;
        public static final int subMenuArrow = 1446;
        public static final int submitBackground = 1447;
        public static final int subtitle = 1448;
        public static final int subtitleCentered = 1449;
        public static final int subtitleTextAppearance = 1450;
        public static final int subtitleTextColor = 1451;
        public static final int subtitleTextStyle = 1452;
        public static final int suffixText = 1453;
        public static final int suffixTextAppearance = 1454;
        public static final int suffixTextColor = 1455;
        public static final int suggestionRowLayout = 1456;
        public static final int swipeEnable = 1457;
        public static final int switchMinWidth = 1458;
        public static final int switchPadding = 1459;
        public static final int switchStyle = 1460;
        public static final int switchTextAppearance = 1461;
        /**
         * The tab attrs run 1462 to 1489 and include tabBar and tabStyle, which have no TabLayout_
         * styleable twin.
         */
        public static final int tabBackground = 1462;
        public static final int tabBar = 1463;
        public static final int tabContentStart = 1464;
        public static final int tabGravity = 1465;
        public static final int tabIconTint = 1466;
        public static final int tabIconTintMode = 1467;
        public static final int tabIndicator = 1468;
        public static final int tabIndicatorAnimationDuration = 1469;
        public static final int tabIndicatorAnimationMode = 1470;
        public static final int tabIndicatorColor = 1471;
        public static final int tabIndicatorFullWidth = 1472;
        public static final int tabIndicatorGravity = 1473;
        public static final int tabIndicatorHeight = 1474;
        public static final int tabInlineLabel = 1475;
        public static final int tabMaxWidth = 1476;
        public static final int tabMinWidth = 1477;
        public static final int tabMode = 1478;
        public static final int tabPadding = 1479;
        public static final int tabPaddingBottom = 1480;
        public static final int tabPaddingEnd = 1481;
        public static final int tabPaddingStart = 1482;
        public static final int tabPaddingTop = 1483;
        public static final int tabRippleColor = 1484;
        public static final int tabSelectedTextColor = 1485;
        public static final int tabStyle = 1486;
        public static final int tabTextAppearance = 1487;
        public static final int tabTextColor = 1488;
        public static final int tabUnboundedRipple = 1489;
        public static final int targetId = 1490;
        public static final int telltales_tailColor = 1491;
        public static final int telltales_tailScale = 1492;
        public static final int telltales_velocityMode = 1493;
        public static final int textAllCaps = 1494;
        /**
         * textAppearanceHeadline1 to textAppearanceHeadline6 take 1499 to 1504 in order.
         */
        public static final int textAppearanceBody1 = 1495;
        public static final int textAppearanceBody2 = 1496;
        public static final int textAppearanceButton = 1497;
        public static final int textAppearanceCaption = 1498;
        public static final int textAppearanceHeadline1 = 1499;
        public static final int textAppearanceHeadline2 = 1500;
        public static final int textAppearanceHeadline3 = 1501;
        public static final int textAppearanceHeadline4 = 1502;
        public static final int textAppearanceHeadline5 = 1503;
        public static final int textAppearanceHeadline6 = 1504;
        public static final int textAppearanceLargePopupMenu = 1505;
        public static final int textAppearanceLineHeightEnabled = 1506;
        public static final int textAppearanceListItem = 1507;
        public static final int textAppearanceListItemSecondary = 1508;
        public static final int textAppearanceListItemSmall = 1509;
        public static final int textAppearanceOverline = 1510;
        public static final int textAppearancePopupMenuHeader = 1511;
        public static final int textAppearanceSearchResultSubtitle = 1512;
        public static final int textAppearanceSearchResultTitle = 1513;
        public static final int textAppearanceSmallPopupMenu = 1514;
        public static final int textAppearanceSubtitle1 = 1515;
        public static final int textAppearanceSubtitle2 = 1516;
        public static final int textBackground = 1517;
        public static final int textBackgroundPanX = 1518;
        public static final int textBackgroundPanY = 1519;
        public static final int textBackgroundRotate = 1520;
        public static final int textBackgroundZoom = 1521;
        public static final int textColorAlertDialogListItem = 1522;
        public static final int textColorError = 1523;
        public static final int textColorSearchUrl = 1524;
        public static final int textEndPadding = 1525;
        public static final int textFillColor = 1526;
        public static final int textInputLayoutFocusedRectEnabled = 1527;
        public static final int textInputStyle = 1528;
        public static final int textLocale = 1529;
        public static final int textOutlineColor = 1530;
        public static final int textOutlineThickness = 1531;
        public static final int textPanX = 1532;
        public static final int textPanY = 1533;
        public static final int textStartPadding = 1534;
        public static final int textureBlurFactor = 1535;
        public static final int textureEffect = 1536;
        public static final int textureHeight = 1537;
        public static final int textureWidth = 1538;
        public static final int thPrimaryColor = 1539;
        public static final int theme = 1540;
        public static final int themeLineHeight = 1541;
        public static final int thickness = 1542;
        public static final int thumbColor = 1543;
        public static final int thumbElevation = 1544;
        public static final int thumbRadius = 1545;
        public static final int thumbStrokeColor = 1546;
        public static final int thumbStrokeWidth = 1547;
        public static final int thumbTextPadding = 1548;
        public static final int thumbTint = 1549;
        public static final int thumbTintMode = 1550;
        public static final int tickColor = 1551;
        public static final int tickColorActive = 1552;
        public static final int tickColorInactive = 1553;
        public static final int tickMark = 1554;
        public static final int tickMarkTint = 1555;
        public static final int tickMarkTintMode = 1556;
        public static final int tickVisible = 1557;
        public static final int tileBackgroundColor = 1558;
        public static final int tint = 1559;
        public static final int tintMode = 1560;
        public static final int title = 1561;
        public static final int titleCentered = 1562;
        public static final int titleCollapseMode = 1563;
        public static final int titleEnabled = 1564;
        public static final int titleMargin = 1565;
        public static final int titleMarginBottom = 1566;
        public static final int titleMarginEnd = 1567;
        public static final int titleMarginStart = 1568;
        public static final int titleMarginTop = 1569;
        public static final int titleMargins = 1570;
        public static final int titleTextAppearance = 1571;
        public static final int titleTextColor = 1572;
        public static final int titleTextStyle = 1573;
        /**
         * The thirty-eight tl_ attrs (1574 to 1611) cover every tl_ suffix of the three tab groups
         * once: CommonTabLayout's thirty-two, plus SegmentTabLayout's three tl_bar_ entries and
         * SlidingTabLayout's tl_indicator_width_equal_title, tl_textCompoundLeftDrawable and
         * tl_textSelectBold.
         */
        public static final int tl_bar_color = 1574;
        public static final int tl_bar_stroke_color = 1575;
        public static final int tl_bar_stroke_width = 1576;
        public static final int tl_divider_color = 1577;
        public static final int tl_divider_padding = 1578;
        public static final int tl_divider_width = 1579;
        public static final int tl_iconGravity = 1580;
        public static final int tl_iconHeight = 1581;
        public static final int tl_iconMargin = 1582;
        public static final int tl_iconVisible = 1583;
        public static final int tl_iconWidth = 1584;
        public static final int tl_indicator_anim_duration = 1585;
        public static final int tl_indicator_anim_enable = 1586;
        public static final int tl_indicator_bounce_enable = 1587;
        public static final int tl_indicator_color = 1588;
        public static final int tl_indicator_corner_radius = 1589;
        public static final int tl_indicator_gravity = 1590;
        public static final int tl_indicator_height = 1591;
        public static final int tl_indicator_margin_bottom = 1592;
        public static final int tl_indicator_margin_left = 1593;
        public static final int tl_indicator_margin_right = 1594;
        public static final int tl_indicator_margin_top = 1595;
        public static final int tl_indicator_style = 1596;
        public static final int tl_indicator_width = 1597;
        public static final int tl_indicator_width_equal_title = 1598;
        public static final int tl_tab_padding = 1599;
        public static final int tl_tab_space_equal = 1600;
        public static final int tl_tab_width = 1601;
        public static final int tl_textAllCaps = 1602;
        public static final int tl_textBold = 1603;
        public static final int tl_textCompoundLeftDrawable = 1604;
        public static final int tl_textSelectBold = 1605;
        public static final int tl_textSelectColor = 1606;
        public static final int tl_textUnselectColor = 1607;
        public static final int tl_textsize = 1608;
        public static final int tl_underline_color = 1609;
        public static final int tl_underline_gravity = 1610;
        public static final int tl_underline_height = 1611;
        public static final int toolbarId = 1612;
        public static final int toolbarNavigationButtonStyle = 1613;
        public static final int toolbarStyle = 1614;
        public static final int tooltipForegroundColor = 1615;
        public static final int tooltipFrameBackground = 1616;
        public static final int tooltipStyle = 1617;
        public static final int tooltipText = 1618;
        public static final int topBottomBarArrowSize = 1619;
        public static final int touchAnchorId = 1620;
        public static final int touchAnchorSide = 1621;
        public static final int touchRegionId = 1622;
        public static final int track = 1623;
        public static final int trackColor = 1624;
        public static final int trackColorActive = 1625;
        public static final int trackColorInactive = 1626;
        public static final int trackCornerRadius = 1627;
        public static final int trackHeight = 1628;
        public static final int trackThickness = 1629;
        public static final int trackTint = 1630;
        public static final int trackTintMode = 1631;
        public static final int transformPivotTarget = 1632;
        public static final int transitionDisable = 1633;
        public static final int transitionEasing = 1634;
        public static final int transitionFlags = 1635;
        public static final int transitionPathRotate = 1636;
        public static final int transitionShapeAppearance = 1637;
        public static final int triggerId = 1638;
        public static final int triggerReceiver = 1639;
        public static final int triggerSlack = 1640;
        public static final int ttcIndex = 1641;
        /**
         * The ucrop_ attrs run 1642 to 1657, matching the two ucrop_ styleable groups entry for
         * entry.
         */
        public static final int ucrop_artv_ratio_title = 1642;
        public static final int ucrop_artv_ratio_x = 1643;
        public static final int ucrop_artv_ratio_y = 1644;
        public static final int ucrop_aspect_ratio_x = 1645;
        public static final int ucrop_aspect_ratio_y = 1646;
        public static final int ucrop_circle_dimmed_layer = 1647;
        public static final int ucrop_dimmed_color = 1648;
        public static final int ucrop_frame_color = 1649;
        public static final int ucrop_frame_stroke_size = 1650;
        public static final int ucrop_grid_color = 1651;
        public static final int ucrop_grid_column_count = 1652;
        public static final int ucrop_grid_row_count = 1653;
        public static final int ucrop_grid_stroke_size = 1654;
        public static final int ucrop_show_frame = 1655;
        public static final int ucrop_show_grid = 1656;
        public static final int ucrop_show_oval_crop_frame = 1657;
        public static final int upDuration = 1658;
        public static final int useCompatPadding = 1659;
        public static final int useMaterialThemeColors = 1660;
        public static final int values = 1661;
        public static final int verticalOffset = 1662;
        public static final int viewInflaterClass = 1663;
        public static final int viewTransitionMode = 1664;
        public static final int viewTransitionOnCross = 1665;
        public static final int viewTransitionOnNegativeCross = 1666;
        public static final int viewTransitionOnPositiveCross = 1667;
        public static final int visibilityMode = 1668;
        public static final int voiceIcon = 1669;
        public static final int vpiCirclePageIndicatorStyle = 1670;
        /**
         * wallet_menu_description, wallet_menu_icon and wallet_menu_text take 1671 to 1673.
         */
        public static final int wallet_menu_description = 1671;
        public static final int wallet_menu_icon = 1672;
        public static final int wallet_menu_text = 1673;
        public static final int warmth = 1674;
        public static final int waveDecay = 1675;
        public static final int waveOffset = 1676;
        public static final int wavePeriod = 1677;
        public static final int wavePhase = 1678;
        public static final int waveShape = 1679;
        public static final int waveVariesBy = 1680;
        /**
         * The six wheelview_ attrs take 1681 to 1686, paired in order with pickerview_wheelview_
         * styleable entries.
         */
        public static final int wheelview_dividerColor = 1681;
        public static final int wheelview_gravity = 1682;
        public static final int wheelview_lineSpacingMultiplier = 1683;
        public static final int wheelview_textColorCenter = 1684;
        public static final int wheelview_textColorOut = 1685;
        public static final int wheelview_textSize = 1686;
        /**
         * The ten window attrs take 1687 to 1696, two more than Theme_ has, since
         * windowMinWidthMajor, windowMinWidthMinor and windowNoTitle appear only here.
         */
        public static final int windowActionBar = 1687;
        public static final int windowActionBarOverlay = 1688;
        public static final int windowActionModeOverlay = 1689;
        public static final int windowFixedHeightMajor = 1690;
        public static final int windowFixedHeightMinor = 1691;
        public static final int windowFixedWidthMajor = 1692;
        public static final int windowFixedWidthMinor = 1693;
        public static final int windowMinWidthMajor = 1694;
        public static final int windowMinWidthMinor = 1695;
        public static final int windowNoTitle = 1696;
        /**
         * The four wsh attrs take 1697 to 1700, matching WaveSwipeHeader's styleable entries.
         */
        public static final int wshAccentColor = 1697;
        public static final int wshPrimaryColor = 1698;
        public static final int wshShadowColor = 1699;
        public static final int wshShadowRadius = 1700;
        public static final int yearSelectedStyle = 1701;
        public static final int yearStyle = 1702;
        public static final int yearTodayStyle = 1703;
        /**
         * zoomEnabled at 1704 is the last attr value, and bool begins at 1705.
         */
        public static final int zoomEnabled = 1704;
    }

    /**
     * Bool values run 1705 to 1719, fifteen entries, and color begins at 1720.
     */
    public static final class bool {
        /**
         * The eight abc_ bools take 1705 to 1712.
         */
        public static final int abc_action_bar_embed_tabs=1705;
        public static final int abc_action_bar_embed_tabs_pre_jb=1706;
        public static final int abc_action_bar_expanded_action_views_exclusive=1707;
        public static final int abc_allow_stacked_button_bar=1708;
        public static final int abc_config_actionMenuItemAllCaps=1709;
        public static final int abc_config_allowActionMenuItemTextWithIcon=1710;
        public static final int abc_config_closeDialogWhenTouchOutside=1711;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1712;
        /**
         * default_circle_indicator_ and default_rectangle_indicator_ bools take 1713 to 1716; the
         * lib_framework_ pair follows at 1717 and 1718.
         */
        public static final int default_circle_indicator_centered=1713;
        public static final int default_circle_indicator_snap=1714;
        public static final int default_rectangle_indicator_centered=1715;
        public static final int default_rectangle_indicator_snap=1716;
        public static final int lib_framework_default_circle_indicator_centered=1717;
        public static final int lib_framework_default_circle_indicator_snap=1718;
        /**
         * mtrl_btn_textappearance_all_caps at 1719 is the last bool.
         */
        public static final int mtrl_btn_textappearance_all_caps=1719;
    }

    /**
     * Anim values run 1 to 104 with no gaps; abc_fade_in's 1 is the lowest value anywhere in this
     * class, and no field is 0.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int action_sheet_dialog_in = 13;
        public static final int action_sheet_dialog_out = 14;
        /**
         * The btn_checkbox_ anims take 15 to 20 and the btn_radio_ anims 21 to 26.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;
        public static final int btn_checkbox_to_checked_icon_null_animation = 17;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;
        public static final int decelerate_factor_interpolator = 27;
        public static final int decelerate_low_factor_interpolator = 28;
        public static final int design_bottom_sheet_slide_in = 29;
        public static final int design_bottom_sheet_slide_out = 30;
        public static final int design_snackbar_in = 31;
        public static final int design_snackbar_out = 32;
        public static final int fade_in = 33;
        public static final int fade_out = 34;
        /**
         * The seven fragment_ anims take 35 to 41.
         */
        public static final int fragment_close_enter = 35;
        public static final int fragment_close_exit = 36;
        public static final int fragment_fade_enter = 37;
        public static final int fragment_fade_exit = 38;
        public static final int fragment_fast_out_extra_slow_in = 39;
        public static final int fragment_open_enter = 40;
        public static final int fragment_open_exit = 41;
        public static final int glide_anim = 42;
        /**
         * The six grow_from_ anims (43 to 48) and six shrink_from_ anims (95 to 100) share the
         * same directions in the same order, so each shrink value is its grow twin plus 52, for
         * example 43 and 95.
         */
        public static final int grow_from_bottom = 43;
        public static final int grow_from_bottomleft_to_topright = 44;
        public static final int grow_from_bottomright_to_topleft = 45;
        public static final int grow_from_top = 46;
        public static final int grow_from_topleft_to_bottomright = 47;
        public static final int grow_from_topright_to_bottomleft = 48;
        /**
         * The six idcard_cn_ anims take 49 to 54.
         */
        public static final int idcard_cn_mg_slide_in_left = 49;
        public static final int idcard_cn_mg_slide_in_right = 50;
        public static final int idcard_cn_mg_slide_out_left = 51;
        public static final int idcard_cn_mg_slide_out_right = 52;
        public static final int idcard_cn_push_bottom_in = 53;
        public static final int idcard_cn_push_bottom_out = 54;
        /**
         * The six lib_hover_ anims take 55 to 60.
         */
        public static final int lib_hover_appear_grow = 55;
        public static final int lib_hover_chained_tab_appear = 56;
        public static final int lib_hover_chained_tab_disappear = 57;
        public static final int lib_hover_disappear_shrink = 58;
        public static final int lib_hover_menu_content_appear = 59;
        public static final int lib_hover_menu_content_disappear = 60;
        /**
         * The lib_photo_selector_ anims take 61 to 67 and lib_pull_to_refresh_ 68 to 71.
         */
        public static final int lib_photo_selector_activity_alpha_action_in = 61;
        public static final int lib_photo_selector_push_down_out = 62;
        public static final int lib_photo_selector_push_up_in = 63;
        public static final int lib_photo_selector_translate_down = 64;
        public static final int lib_photo_selector_translate_down_current = 65;
        public static final int lib_photo_selector_translate_up = 66;
        public static final int lib_photo_selector_translate_up_current = 67;
        public static final int lib_pull_to_refresh_slide_in_from_bottom = 68;
        public static final int lib_pull_to_refresh_slide_in_from_top = 69;
        public static final int lib_pull_to_refresh_slide_out_to_bottom = 70;
        public static final int lib_pull_to_refresh_slide_out_to_top = 71;
        public static final int lib_zbj_list_view_bottomitem_in = 72;
        public static final int lib_zbj_list_view_topitem_in = 73;
        /**
         * liveness_leftout (74) and mg_liveness_leftout (76) are separate constants, as are
         * liveness_rightin (75) and mg_liveness_rightin (78).
         */
        public static final int liveness_leftout = 74;
        public static final int liveness_rightin = 75;
        public static final int mg_liveness_leftout = 76;
        public static final int mg_liveness_progress_circle_shape = 77;
        public static final int mg_liveness_rightin = 78;
        /**
         * mg_slide_in_left to mg_slide_out_right (79 to 82) match idcard_cn_mg_slide_ (49 to 52)
         * in order, each 30 higher.
         */
        public static final int mg_slide_in_left = 79;
        public static final int mg_slide_in_right = 80;
        public static final int mg_slide_out_left = 81;
        public static final int mg_slide_out_right = 82;
        public static final int modal_in = 83;
        public static final int modal_out = 84;
        public static final int mtrl_bottom_sheet_slide_in = 85;
        public static final int mtrl_bottom_sheet_slide_out = 86;
        public static final int mtrl_card_lowers_interpolator = 87;
        /**
         * The four pickerview_ anims take 88 to 91.
         */
        public static final int pickerview_dialog_scale_in = 88;
        public static final int pickerview_dialog_scale_out = 89;
        public static final int pickerview_slide_in_bottom = 90;
        public static final int pickerview_slide_out_bottom = 91;
        /**
         * progress_circle_shape (92) and mg_liveness_progress_circle_shape (77) are two different
         * values.
         */
        public static final int progress_circle_shape = 92;
        public static final int scale_in = 93;
        public static final int scale_out = 94;
        public static final int shrink_from_bottom = 95;
        public static final int shrink_from_bottomleft_to_topright = 96;
        public static final int shrink_from_bottomright_to_topleft = 97;
        public static final int shrink_from_top = 98;
        public static final int shrink_from_topleft_to_bottomright = 99;
        public static final int shrink_from_topright_to_bottomleft = 100;
        /**
         * tooltip_enter and tooltip_exit (101, 102) are not abc_tooltip_enter and abc_tooltip_exit
         * (11, 12).
         */
        public static final int tooltip_enter = 101;
        public static final int tooltip_exit = 102;
        /**
         * ucrop_loader_circle_path and ucrop_loader_circle_scale take 103 and 104, the last anim
         * values.
         */
        public static final int ucrop_loader_circle_path = 103;
        public static final int ucrop_loader_circle_scale = 104;
    }

    /**
     * Array holds three entries, 105 to 107, between anim's last value 104 and attr's first, 108.
     */
    public static final class array {
        public static final int detect_result = 105;
        public static final int detect_type = 106;
        /**
         * permissionNames at 107 is the last array value; attr continues at 108 with
         * PermissionBackround.
         */
        public static final int permissionNames = 107;
    }
}
