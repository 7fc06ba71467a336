package com.telnoren.finance.wallet;

/**
 * Every member is a static final int set from a literal, so each is a compile-time constant. Java
 * copies the number into every class that reads it. Changing a value here therefore does not reach
 * classes compiled against the old value until they are recompiled. Because they are constant
 * expressions, these names may also stand where Java demands a constant, such as switch case
 * labels and annotation elements. Two equal values used as case labels in one switch would not
 * compile, so every name keeps its own distinct number.
 */
public final class R2 {
    /**
     * Declarations follow name order, not value order, so a value cannot be inferred from the line
     * above it. Names compare by character code. '_' (0x5F) sorts after uppercase 'G', which
     * places the ChipGroup_ names ahead of the Chip_ names even though ChipGroup_ values (0x1a7f
     * to 0x1a82) lie above every Chip_ value (0x1a52 to 0x1a7b).
     */
    public static final class styleable {
        /**
         * These four values continue from Chip_textStartPadding's 0x1a7b rather than preceding the
         * Chip_ values, even though they are declared first.
         */
        public static final int ChipGroup_chipSpacingVertical = 0x1a7f;
        public static final int ChipGroup_selectionRequired = 0x1a80;
        public static final int ChipGroup_singleLine = 0x1a81;
        public static final int ChipGroup_singleSelection = 0x1a82;
        /**
         * The Chip_ names run without gaps from 0x1a52 to 0x1a7b, which is 42 constants (0x29 plus
         * one). An android_ prefixed name is a separate constant from an unprefixed name with a
         * similar ending, e.g. Chip_android_text and Chip_textStartPadding.
         */
        public static final int Chip_android_checkable = 0x1a52;
        public static final int Chip_android_ellipsize = 0x1a53;
        public static final int Chip_android_maxWidth = 0x1a54;
        public static final int Chip_android_text = 0x1a55;
        public static final int Chip_android_textAppearance = 0x1a56;
        public static final int Chip_android_textColor = 0x1a57;
        public static final int Chip_android_textSize = 0x1a58;
        public static final int Chip_checkedIcon = 0x1a59;
        public static final int Chip_checkedIconEnabled = 0x1a5a;
        public static final int Chip_checkedIconTint = 0x1a5b;
        public static final int Chip_checkedIconVisible = 0x1a5c;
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
        public static final int Chip_closeIcon = 0x1a6b;
        public static final int Chip_closeIconEnabled = 0x1a6c;
        public static final int Chip_closeIconEndPadding = 0x1a6d;
        public static final int Chip_closeIconSize = 0x1a6e;
        public static final int Chip_closeIconStartPadding = 0x1a6f;
        public static final int Chip_closeIconTint = 0x1a70;
        public static final int Chip_closeIconVisible = 0x1a71;
        public static final int Chip_ensureMinTouchTargetSize = 0x1a72;
        public static final int Chip_hideMotionSpec = 0x1a73;
        public static final int Chip_iconEndPadding = 0x1a74;
        public static final int Chip_iconStartPadding = 0x1a75;
        public static final int Chip_rippleColor = 0x1a76;
        public static final int Chip_shapeAppearance = 0x1a77;
        public static final int Chip_shapeAppearanceOverlay = 0x1a78;
        public static final int Chip_showMotionSpec = 0x1a79;
        public static final int Chip_textEndPadding = 0x1a7a;
        public static final int Chip_textStartPadding = 0x1a7b;
        /**
         * The CircleImageView, CirclePageIndicator, CircleView and CircularProgressIndicator names
         * follow on from ChipGroup without gaps, from 0x1a83 through 0x1a94. Each group keeps its
         * own prefix, so a suffix such as strokeColor belongs only to the group named in front of
         * it.
         */
        public static final int CircleImageView_circle_border_color = 0x1a83;
        public static final int CircleImageView_circle_border_overlay = 0x1a84;
        public static final int CircleImageView_circle_border_width = 0x1a85;
        public static final int CirclePageIndicator_android_background = 0x1a86;
        public static final int CirclePageIndicator_android_orientation = 0x1a87;
        public static final int CirclePageIndicator_centered = 0x1a88;
        public static final int CirclePageIndicator_fillColor = 0x1a89;
        public static final int CirclePageIndicator_pageColor = 0x1a8a;
        public static final int CirclePageIndicator_radius = 0x1a8b;
        public static final int CirclePageIndicator_snap = 0x1a8c;
        public static final int CirclePageIndicator_strokeColor = 0x1a8d;
        public static final int CirclePageIndicator_strokeWidth = 0x1a8e;
        public static final int CircleView_duration = 0x1a8f;
        public static final int CircleView_endColor = 0x1a90;
        public static final int CircleView_startColor = 0x1a91;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x1a92;
        public static final int CircularProgressIndicator_indicatorInset = 0x1a93;
        public static final int CircularProgressIndicator_indicatorSize = 0x1a94;
        /**
         * The ClassicsFooter and ClassicsHeader names share many suffixes, but each full name has
         * its own value. srlAccentColor is 0x1a95 here and 0x1aa7 for the header, so the two
         * groups' constants are not interchangeable. srlTextNothing exists only in this group.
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
        public static final int ClassicsFooter_srlTextNothing = 0x1aa2;
        public static final int ClassicsFooter_srlTextPulling = 0x1aa3;
        public static final int ClassicsFooter_srlTextRefreshing = 0x1aa4;
        public static final int ClassicsFooter_srlTextRelease = 0x1aa5;
        public static final int ClassicsFooter_srlTextSizeTitle = 0x1aa6;
        /**
         * Header and footer offsets stop matching after srlDrawableSize, because srlEnableLastTime
         * appears only in the header. srlFinishDuration sits 8 past srlAccentColor in the footer
         * (0x1a9d minus 0x1a95) but 9 past it here (0x1ab0 minus 0x1aa7). Deriving a header
         * constant from a footer one by a fixed offset would land on a different name.
         */
        public static final int ClassicsHeader_srlAccentColor = 0x1aa7;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 0x1aa8;
        public static final int ClassicsHeader_srlDrawableArrow = 0x1aa9;
        public static final int ClassicsHeader_srlDrawableArrowSize = 0x1aaa;
        public static final int ClassicsHeader_srlDrawableMarginRight = 0x1aab;
        public static final int ClassicsHeader_srlDrawableProgress = 0x1aac;
        public static final int ClassicsHeader_srlDrawableProgressSize = 0x1aad;
        public static final int ClassicsHeader_srlDrawableSize = 0x1aae;
        public static final int ClassicsHeader_srlEnableLastTime = 0x1aaf;
        public static final int ClassicsHeader_srlFinishDuration = 0x1ab0;
        public static final int ClassicsHeader_srlPrimaryColor = 0x1ab1;
        public static final int ClassicsHeader_srlTextFailed = 0x1ab2;
        public static final int ClassicsHeader_srlTextFinish = 0x1ab3;
        public static final int ClassicsHeader_srlTextLoading = 0x1ab4;
        public static final int ClassicsHeader_srlTextPulling = 0x1ab5;
        public static final int ClassicsHeader_srlTextRefreshing = 0x1ab6;
        public static final int ClassicsHeader_srlTextRelease = 0x1ab7;
        public static final int ClassicsHeader_srlTextSecondary = 0x1ab8;
        public static final int ClassicsHeader_srlTextSizeTime = 0x1ab9;
        public static final int ClassicsHeader_srlTextSizeTitle = 0x1aba;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 0x1abb;
        public static final int ClassicsHeader_srlTextUpdate = 0x1abc;
        /**
         * The ClockFaceView and ClockHandView values, 0x1abd to 0x1ac1, sit between the
         * ClassicsHeader values and the main CollapsingToolbarLayout values. This matches their
         * name order.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 0x1abd;
        public static final int ClockFaceView_clockNumberTextColor = 0x1abe;
        public static final int ClockHandView_clockHandColor = 0x1abf;
        public static final int ClockHandView_materialCircleRadius = 0x1ac0;
        public static final int ClockHandView_selectorSize = 0x1ac1;
        /**
         * Uppercase 'L' (0x4C) sorts before lowercase 'c' (0x63), so these two _Layout_ names are
         * listed ahead of the other CollapsingToolbarLayout names. Their values, 0x1ad6 and
         * 0x1ad7, come right after toolbarId's 0x1ad5, which is declared further down.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x1ad6;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x1ad7;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x1ac2;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x1ac3;
        public static final int CollapsingToolbarLayout_contentScrim = 0x1ac4;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x1ac5;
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
        public static final int CollapsingToolbarLayout_title = 0x1ad2;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 0x1ad3;
        public static final int CollapsingToolbarLayout_titleEnabled = 0x1ad4;
        public static final int CollapsingToolbarLayout_toolbarId = 0x1ad5;
        /**
         * ColorStateListItem_alpha (0x1ad8) and ColorStateListItem_android_alpha (0x1ad9) are
         * separate constants with separate values. Using one in place of the other refers to a
         * different entry.
         */
        public static final int ColorStateListItem_alpha = 0x1ad8;
        public static final int ColorStateListItem_android_alpha = 0x1ad9;
        public static final int ColorStateListItem_android_color = 0x1ada;
        /**
         * The CommonTabLayout names run without gaps from 0x1adb to 0x1afa, which is 32 constants
         * (0x1f plus one). Each step of one matches the next name in declaration order.
         */
        public static final int CommonTabLayout_tl_divider_color = 0x1adb;
        public static final int CommonTabLayout_tl_divider_padding = 0x1adc;
        public static final int CommonTabLayout_tl_divider_width = 0x1add;
        public static final int CommonTabLayout_tl_iconGravity = 0x1ade;
        public static final int CommonTabLayout_tl_iconHeight = 0x1adf;
        public static final int CommonTabLayout_tl_iconMargin = 0x1ae0;
        public static final int CommonTabLayout_tl_iconVisible = 0x1ae1;
        public static final int CommonTabLayout_tl_iconWidth = 0x1ae2;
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
         * tl_textsize is declared after tl_textUnselectColor because lowercase 's' (0x73) sorts
         * after uppercase 'U' (0x55). Its value, 0x1af7, follows that order.
         */
        public static final int CommonTabLayout_tl_textsize = 0x1af7;
        public static final int CommonTabLayout_tl_underline_color = 0x1af8;
        public static final int CommonTabLayout_tl_underline_gravity = 0x1af9;
        public static final int CommonTabLayout_tl_underline_height = 0x1afa;
        /**
         * CompatTextView_textAllCaps (0x1afb) is a different constant from
         * CommonTabLayout_tl_textAllCaps (0x1af3), although both names end in textAllCaps.
         */
        public static final int CompatTextView_textAllCaps = 0x1afb;
        /**
         * The CompoundButton values run from 0x1afc to 0x1aff. CompoundButton_android_button and
         * CompoundButton_buttonCompat are separate constants.
         */
        public static final int CompoundButton_android_button = 0x1afc;
        public static final int CompoundButton_buttonCompat = 0x1afd;
        public static final int CompoundButton_buttonTint = 0x1afe;
        public static final int CompoundButton_buttonTintMode = 0x1aff;
        /**
         * The ConstraintLayout_Layout_ names run without gaps from 0x1b7d to 0x1bef, which is 115
         * constants (0x72 plus one). The ReactiveGuide names continue at 0x1bf0 and the
         * placeholder names at 0x1bf4, so inserting here would shift everything after it.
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
        public static final int ConstraintLayout_Layout_android_visibility = 0x1b95;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x1b96;
        public static final int ConstraintLayout_Layout_barrierDirection = 0x1b97;
        public static final int ConstraintLayout_Layout_barrierMargin = 0x1b98;
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x1b99;
        public static final int ConstraintLayout_Layout_circularflow_angles = 0x1b9a;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 0x1b9b;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 0x1b9c;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 0x1b9d;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 0x1b9e;
        public static final int ConstraintLayout_Layout_constraintSet = 0x1b9f;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x1ba0;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x1ba1;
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
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x1bc5;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x1bc6;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x1bc7;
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
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 0x1bdf;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x1be0;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x1be1;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x1be2;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x1be3;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x1be4;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x1be5;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 0x1be6;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x1be7;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x1be8;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x1be9;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x1bea;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x1beb;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x1bec;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 0x1bed;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x1bee;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 0x1bef;
        /**
         * The ReactiveGuide names belong to ConstraintLayout_ but not to ConstraintLayout_Layout_.
         * Their values, 0x1bf0 to 0x1bf3, follow right after layout_wrapBehaviorInParent's 0x1bef.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 0x1bf0;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 0x1bf1;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 0x1bf2;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 0x1bf3;
        /**
         * placeholder_emptyVisibility (0x1bf5) and placeholder_placeholder_emptyVisibility
         * (0x1bf6) differ only by the repeated word. They are separate constants and must not be
         * swapped.
         */
        public static final int ConstraintLayout_placeholder_content = 0x1bf4;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 0x1bf5;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x1bf6;
        /**
         * The ConstraintOverride names run without gaps from 0x1bf7 to 0x1c0a, which is 20
         * constants. Many of them end like ConstraintLayout_Layout_android_ names but carry other
         * values. For example, android_layout_height is 0x1bfa here and 0x1b7e under
         * ConstraintLayout_Layout_.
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
    }
}
