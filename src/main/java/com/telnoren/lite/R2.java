package com.telnoren.lite;

// This file shows one section of the class R2, which holds the styleable resource id constants
// for the constraint, banner, countdown and custom view attributes. The rest of R2 is in other files.
public final class R2 {
    /**
     * Every member is a static final int initialised with a literal, so Java copies the value into
     * any class that reads it at compile time. A class compiled against an older value keeps that
     * value until it is recompiled. Constant reads can also serve as switch case labels. The
     * constants are listed by ASCII order of name, not by value, so a value cannot be worked out
     * from a constant's position in the list.
     */
    public static final class styleable {
        /**
         * ConstraintSet_ holds 37 constants, from 0x6a69 to 0x6a8d, rising by one per line. 0x6a8d
         * minus 0x6a69 is 0x24 (36), plus one gives 37. Many suffixes here also appear under
         * Constraint_ with a different value. For example, layout_constraintLeft_toLeftOf is
         * 0x6a69 here but 0x6905 in the Constraint_ group, so an id from one group cannot stand in
         * for the other.
         */
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf      = 0x6a69;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf     = 0x6a6a;
        public static final int ConstraintSet_layout_constraintRight_creator      = 0x6a6b;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf     = 0x6a6c;
        public static final int ConstraintSet_layout_constraintRight_toRightOf    = 0x6a6d;
        public static final int ConstraintSet_layout_constraintStart_toEndOf      = 0x6a6e;
        public static final int ConstraintSet_layout_constraintStart_toStartOf    = 0x6a6f;
        public static final int ConstraintSet_layout_constraintTag                = 0x6a70;
        public static final int ConstraintSet_layout_constraintTop_creator        = 0x6a71;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf     = 0x6a72;
        public static final int ConstraintSet_layout_constraintTop_toTopOf        = 0x6a73;
        public static final int ConstraintSet_layout_constraintVertical_bias      = 0x6a74;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x6a75;
        public static final int ConstraintSet_layout_constraintVertical_weight    = 0x6a76;
        public static final int ConstraintSet_layout_constraintWidth_default      = 0x6a77;
        public static final int ConstraintSet_layout_constraintWidth_max          = 0x6a78;
        public static final int ConstraintSet_layout_constraintWidth_min          = 0x6a79;
        public static final int ConstraintSet_layout_constraintWidth_percent      = 0x6a7a;
        public static final int ConstraintSet_layout_editor_absoluteX             = 0x6a7b;
        public static final int ConstraintSet_layout_editor_absoluteY             = 0x6a7c;
        public static final int ConstraintSet_layout_goneMarginBaseline           = 0x6a7d;
        public static final int ConstraintSet_layout_goneMarginBottom             = 0x6a7e;
        public static final int ConstraintSet_layout_goneMarginEnd                = 0x6a7f;
        public static final int ConstraintSet_layout_goneMarginLeft               = 0x6a80;
        public static final int ConstraintSet_layout_goneMarginRight              = 0x6a81;
        public static final int ConstraintSet_layout_goneMarginStart              = 0x6a82;
        public static final int ConstraintSet_layout_goneMarginTop                = 0x6a83;
        public static final int ConstraintSet_layout_marginBaseline               = 0x6a84;
        public static final int ConstraintSet_layout_wrapBehaviorInParent         = 0x6a85;
        public static final int ConstraintSet_motionProgress                      = 0x6a86;
        public static final int ConstraintSet_motionStagger                       = 0x6a87;
        public static final int ConstraintSet_pathMotionArc                       = 0x6a88;
        public static final int ConstraintSet_pivotAnchor                         = 0x6a89;
        public static final int ConstraintSet_polarRelativeTo                     = 0x6a8a;
        public static final int ConstraintSet_quantizeMotionSteps                 = 0x6a8b;
        public static final int ConstraintSet_transitionEasing                    = 0x6a8c;
        public static final int ConstraintSet_transitionPathRotate                = 0x6a8d;
        /**
         * The Constraint_ group is listed after ConstraintSet_ because 'S' (0x53) sorts before '_'
         * (0x5f), yet its values (0x68b3 to 0x692e) are all lower. Within the android_ entries the
         * values do not follow the listing. android_orientation holds the lowest, 0x68b3, and
         * android_elevation the highest, 0x68cd, while neighbours such as minHeight (0x68bf) and
         * minWidth (0x68be) run backwards. Each entry must be read by name.
         */
        public static final int Constraint_android_alpha                  = 0x68c0;
        public static final int Constraint_android_elevation              = 0x68cd;
        public static final int Constraint_android_id                     = 0x68b4;
        public static final int Constraint_android_layout_height          = 0x68b7;
        public static final int Constraint_android_layout_marginBottom    = 0x68bb;
        public static final int Constraint_android_layout_marginEnd       = 0x68cb;
        public static final int Constraint_android_layout_marginLeft      = 0x68b8;
        public static final int Constraint_android_layout_marginRight     = 0x68ba;
        public static final int Constraint_android_layout_marginStart     = 0x68ca;
        public static final int Constraint_android_layout_marginTop       = 0x68b9;
        public static final int Constraint_android_layout_width           = 0x68b6;
        public static final int Constraint_android_maxHeight              = 0x68bd;
        public static final int Constraint_android_maxWidth               = 0x68bc;
        public static final int Constraint_android_minHeight              = 0x68bf;
        public static final int Constraint_android_minWidth               = 0x68be;
        public static final int Constraint_android_orientation            = 0x68b3;
        public static final int Constraint_android_rotation               = 0x68c7;
        public static final int Constraint_android_rotationX              = 0x68c8;
        public static final int Constraint_android_rotationY              = 0x68c9;
        public static final int Constraint_android_scaleX                 = 0x68c5;
        public static final int Constraint_android_scaleY                 = 0x68c6;
        public static final int Constraint_android_transformPivotX        = 0x68c1;
        public static final int Constraint_android_transformPivotY        = 0x68c2;
        public static final int Constraint_android_translationX           = 0x68c3;
        public static final int Constraint_android_translationY           = 0x68c4;
        public static final int Constraint_android_translationZ           = 0x68cc;
        public static final int Constraint_android_visibility             = 0x68b5;
        /**
         * From here the Constraint_ values rise by one per line in name order. They start at
         * 0x68ce, one past the android_ block's top value 0x68cd, and end at 0x692e. That makes 97
         * entries, since 0x692e minus 0x68ce is 0x60 (96), plus one.
         */
        public static final int Constraint_animateCircleAngleTo           = 0x68ce;
        public static final int Constraint_animateRelativeTo              = 0x68cf;
        public static final int Constraint_barrierAllowsGoneWidgets       = 0x68d0;
        public static final int Constraint_barrierDirection               = 0x68d1;
        public static final int Constraint_barrierMargin                  = 0x68d2;
        public static final int Constraint_chainUseRtl                    = 0x68d3;
        public static final int Constraint_constraint_referenced_ids      = 0x68d4;
        public static final int Constraint_constraint_referenced_tags     = 0x68d5;
        public static final int Constraint_drawPath                       = 0x68d6;
        public static final int Constraint_flow_firstHorizontalBias       = 0x68d7;
        public static final int Constraint_flow_firstHorizontalStyle      = 0x68d8;
        public static final int Constraint_flow_firstVerticalBias         = 0x68d9;
        public static final int Constraint_flow_firstVerticalStyle        = 0x68da;
        public static final int Constraint_flow_horizontalAlign           = 0x68db;
        public static final int Constraint_flow_horizontalBias            = 0x68dc;
        public static final int Constraint_flow_horizontalGap             = 0x68dd;
        public static final int Constraint_flow_horizontalStyle           = 0x68de;
        public static final int Constraint_flow_lastHorizontalBias        = 0x68df;
        public static final int Constraint_flow_lastHorizontalStyle       = 0x68e0;
        public static final int Constraint_flow_lastVerticalBias          = 0x68e1;
        public static final int Constraint_flow_lastVerticalStyle         = 0x68e2;
        public static final int Constraint_flow_maxElementsWrap           = 0x68e3;
        public static final int Constraint_flow_verticalAlign             = 0x68e4;
        public static final int Constraint_flow_verticalBias              = 0x68e5;
        public static final int Constraint_flow_verticalGap               = 0x68e6;
        public static final int Constraint_flow_verticalStyle             = 0x68e7;
        public static final int Constraint_flow_wrapMode                  = 0x68e8;
        public static final int Constraint_guidelineUseRtl                = 0x68e9;
        public static final int Constraint_layout_constrainedHeight       = 0x68ea;
        public static final int Constraint_layout_constrainedWidth        = 0x68eb;
        /**
         * The longer names in this stretch break the column alignment, but each value still
         * continues the run by one (0x68eb, then 0x68ec).
         */
        public static final int Constraint_layout_constraintBaseline_creator  = 0x68ec;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x68ed;
        public static final int Constraint_layout_constraintBaseline_toBottomOf   = 0x68ee;
        public static final int Constraint_layout_constraintBaseline_toTopOf      = 0x68ef;
        public static final int Constraint_layout_constraintBottom_creator    = 0x68f0;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 0x68f1;
        public static final int Constraint_layout_constraintBottom_toTopOf    = 0x68f2;
        public static final int Constraint_layout_constraintCircle            = 0x68f3;
        public static final int Constraint_layout_constraintCircleAngle       = 0x68f4;
        public static final int Constraint_layout_constraintCircleRadius      = 0x68f5;
        public static final int Constraint_layout_constraintDimensionRatio    = 0x68f6;
        public static final int Constraint_layout_constraintEnd_toEndOf       = 0x68f7;
        public static final int Constraint_layout_constraintEnd_toStartOf     = 0x68f8;
        public static final int Constraint_layout_constraintGuide_begin       = 0x68f9;
        public static final int Constraint_layout_constraintGuide_end         = 0x68fa;
        public static final int Constraint_layout_constraintGuide_percent     = 0x68fb;
        public static final int Constraint_layout_constraintHeight            = 0x68fc;
        public static final int Constraint_layout_constraintHeight_default    = 0x68fd;
        public static final int Constraint_layout_constraintHeight_max        = 0x68fe;
        public static final int Constraint_layout_constraintHeight_min        = 0x68ff;
        public static final int Constraint_layout_constraintHeight_percent    = 0x6900;
        public static final int Constraint_layout_constraintHorizontal_bias   = 0x6901;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x6902;
        public static final int Constraint_layout_constraintHorizontal_weight = 0x6903;
        public static final int Constraint_layout_constraintLeft_creator      = 0x6904;
        public static final int Constraint_layout_constraintLeft_toLeftOf     = 0x6905;
        public static final int Constraint_layout_constraintLeft_toRightOf    = 0x6906;
        public static final int Constraint_layout_constraintRight_creator     = 0x6907;
        public static final int Constraint_layout_constraintRight_toLeftOf    = 0x6908;
        public static final int Constraint_layout_constraintRight_toRightOf   = 0x6909;
        public static final int Constraint_layout_constraintStart_toEndOf     = 0x690a;
        public static final int Constraint_layout_constraintStart_toStartOf   = 0x690b;
        public static final int Constraint_layout_constraintTag               = 0x690c;
        public static final int Constraint_layout_constraintTop_creator       = 0x690d;
        public static final int Constraint_layout_constraintTop_toBottomOf    = 0x690e;
        public static final int Constraint_layout_constraintTop_toTopOf       = 0x690f;
        public static final int Constraint_layout_constraintVertical_bias     = 0x6910;
        public static final int Constraint_layout_constraintVertical_chainStyle = 0x6911;
        public static final int Constraint_layout_constraintVertical_weight   = 0x6912;
        /**
         * Constraint_ has both a bare layout_constraintWidth (0x6913) and the suffixed Width_
         * forms that follow it, each with its own value. The same holds for
         * layout_constraintHeight (0x68fc).
         */
        public static final int Constraint_layout_constraintWidth             = 0x6913;
        public static final int Constraint_layout_constraintWidth_default     = 0x6914;
        public static final int Constraint_layout_constraintWidth_max         = 0x6915;
        public static final int Constraint_layout_constraintWidth_min         = 0x6916;
        public static final int Constraint_layout_constraintWidth_percent     = 0x6917;
        public static final int Constraint_layout_editor_absoluteX            = 0x6918;
        public static final int Constraint_layout_editor_absoluteY            = 0x6919;
        public static final int Constraint_layout_goneMarginBaseline          = 0x691a;
        public static final int Constraint_layout_goneMarginBottom            = 0x691b;
        public static final int Constraint_layout_goneMarginEnd               = 0x691c;
        public static final int Constraint_layout_goneMarginLeft              = 0x691d;
        public static final int Constraint_layout_goneMarginRight             = 0x691e;
        public static final int Constraint_layout_goneMarginStart             = 0x691f;
        public static final int Constraint_layout_goneMarginTop               = 0x6920;
        public static final int Constraint_layout_marginBaseline              = 0x6921;
        public static final int Constraint_layout_wrapBehaviorInParent        = 0x6922;
        public static final int Constraint_motionProgress                     = 0x6923;
        public static final int Constraint_motionStagger                      = 0x6924;
        public static final int Constraint_pathMotionArc                      = 0x6925;
        public static final int Constraint_pivotAnchor                        = 0x6926;
        public static final int Constraint_polarRelativeTo                    = 0x6927;
        public static final int Constraint_quantizeMotionInterpolator         = 0x6928;
        public static final int Constraint_quantizeMotionPhase                = 0x6929;
        public static final int Constraint_quantizeMotionSteps                = 0x692a;
        public static final int Constraint_transformPivotTarget               = 0x692b;
        public static final int Constraint_transitionEasing                   = 0x692c;
        public static final int Constraint_transitionPathRotate               = 0x692d;
        public static final int Constraint_visibilityMode                     = 0x692e;
        /**
         * This single entry takes 0x6a8e, the value right after the last ConstraintSet_ constant
         * (0x6a8d).
         */
        public static final int ConvenientBanner_canLoop                      = 0x6a8e;
        /**
         * The Layout_ entries are listed before keylines because 'L' (0x4c) sorts before 'k'
         * (0x6b). Their values, 0x6a91 to 0x6a97, still come after keylines (0x6a8f) and
         * statusBarBackground (0x6a90).
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity    = 0x6a91;
        public static final int CoordinatorLayout_Layout_layout_anchor             = 0x6a92;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity      = 0x6a93;
        public static final int CoordinatorLayout_Layout_layout_behavior           = 0x6a94;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges    = 0x6a95;
        public static final int CoordinatorLayout_Layout_layout_insetEdge          = 0x6a96;
        public static final int CoordinatorLayout_Layout_layout_keyline            = 0x6a97;
        /**
         * These two hold the lowest CoordinatorLayout values even though they are listed last in
         * the group.
         */
        public static final int CoordinatorLayout_keylines                 = 0x6a8f;
        public static final int CoordinatorLayout_statusBarBackground      = 0x6a90;
        /**
         * CountdownView spans 0x6a98 to 0x6aba, which is 35 constants rising by one per line. The
         * suffix margins are not symmetric. suffixMillisecond has only a left margin constant,
         * while day, hour, minute and second have both left and right. suffixLRMargin stands as
         * its own entry.
         */
        public static final int CountdownView_isHideTimeBackground                  = 0x6a98;
        public static final int CountdownView_isShowDay                             = 0x6a99;
        public static final int CountdownView_isShowHour                            = 0x6a9a;
        public static final int CountdownView_isShowMillisecond                     = 0x6a9b;
        public static final int CountdownView_isShowMinute                          = 0x6a9c;
        public static final int CountdownView_isShowSecond                          = 0x6a9d;
        public static final int CountdownView_isShowTimeBgDivisionLine              = 0x6a9e;
        public static final int CountdownView_isSuffixTextBold                      = 0x6a9f;
        public static final int CountdownView_isTimeTextBold                        = 0x6aa0;
        public static final int CountdownView_suffix                                = 0x6aa1;
        public static final int CountdownView_suffixDay                             = 0x6aa2;
        public static final int CountdownView_suffixDayLeftMargin                   = 0x6aa3;
        public static final int CountdownView_suffixDayRightMargin                  = 0x6aa4;
        public static final int CountdownView_suffixGravity                         = 0x6aa5;
        public static final int CountdownView_suffixHour                            = 0x6aa6;
        public static final int CountdownView_suffixHourLeftMargin                  = 0x6aa7;
        public static final int CountdownView_suffixHourRightMargin                 = 0x6aa8;
        public static final int CountdownView_suffixLRMargin                        = 0x6aa9;
        public static final int CountdownView_suffixMillisecond                     = 0x6aaa;
        public static final int CountdownView_suffixMillisecondLeftMargin           = 0x6aab;
        public static final int CountdownView_suffixMinute                          = 0x6aac;
        public static final int CountdownView_suffixMinuteLeftMargin                = 0x6aad;
        public static final int CountdownView_suffixMinuteRightMargin               = 0x6aae;
        public static final int CountdownView_suffixSecond                          = 0x6aaf;
        public static final int CountdownView_suffixSecondLeftMargin                = 0x6ab0;
        public static final int CountdownView_suffixSecondRightMargin               = 0x6ab1;
        public static final int CountdownView_suffixTextColor                       = 0x6ab2;
        public static final int CountdownView_suffixTextSize                        = 0x6ab3;
        public static final int CountdownView_timeBgColor                           = 0x6ab4;
        public static final int CountdownView_timeBgDivisionLineColor               = 0x6ab5;
        public static final int CountdownView_timeBgDivisionLineSize                = 0x6ab6;
        public static final int CountdownView_timeBgRadius                          = 0x6ab7;
        public static final int CountdownView_timeBgSize                            = 0x6ab8;
        public static final int CountdownView_timeTextColor                         = 0x6ab9;
        public static final int CountdownView_timeTextSize                          = 0x6aba;
        /**
         * This single entry takes 0x6abb, between CountdownView's last value (0x6aba) and
         * CustomAttribute's first (0x6abc).
         */
        public static final int CoverView_progress_width                  = 0x6abb;
        /**
         * CustomAttribute runs from 0x6abc to 0x6ac6, 11 constants. The value constants are each a
         * separate id, so a reader of this group looks up each one by its own name.
         */
        public static final int CustomAttribute_attributeName            = 0x6abc;
        public static final int CustomAttribute_customBoolean            = 0x6abd;
        public static final int CustomAttribute_customColorDrawableValue = 0x6abe;
        public static final int CustomAttribute_customColorValue         = 0x6abf;
        public static final int CustomAttribute_customDimension          = 0x6ac0;
        public static final int CustomAttribute_customFloatValue         = 0x6ac1;
        public static final int CustomAttribute_customIntegerValue       = 0x6ac2;
        public static final int CustomAttribute_customPixelDimension     = 0x6ac3;
        public static final int CustomAttribute_customReference          = 0x6ac4;
        public static final int CustomAttribute_customStringValue        = 0x6ac5;
        public static final int CustomAttribute_methodName               = 0x6ac6;
        public static final int CustomCircleProgress_cdt_full_color      = 0x6ac7;
        public static final int CustomCircleProgress_cdt_normal_color    = 0x6ac8;
        public static final int CustomCircleProgress_cdt_radius          = 0x6ac9;
        public static final int CustomCircleProgress_cdt_width           = 0x6aca;
        public static final int CustomCornerImageView_left_bottom_radius  = 0x6acb;
        public static final int CustomCornerImageView_left_top_radius     = 0x6acc;
        public static final int CustomCornerImageView_radius              = 0x6acd;
        public static final int CustomCornerImageView_right_bottom_radius = 0x6ace;
        public static final int CustomCornerImageView_right_top_radius    = 0x6acf;
        public static final int CustomTheme_gifViewStyle                  = 0x6ad0;
        /**
         * DJXBanner and DPBanner (0x6b32 onward) carry matching suffixes for auto play, scroll
         * interval and scroll time, but hold different values. For example, auto play is 0x6ad1
         * here and 0x6b32 there. Code reading one prefix's attributes must use that prefix's
         * constants.
         */
        public static final int DJXBanner_djx_banner_auto_play            = 0x6ad1;
        public static final int DJXBanner_djx_banner_scroll_interval      = 0x6ad2;
        public static final int DJXBanner_djx_banner_scroll_time          = 0x6ad3;
        /**
         * DJXCircleImage pairs the same way with DPCircleImage: borderColor is 0x6ad4 here and
         * 0x6b35 there, with the other three entries offset alike by 0x61.
         */
        public static final int DJXCircleImage_djx_borderColor            = 0x6ad4;
        public static final int DJXCircleImage_djx_borderOverlay          = 0x6ad5;
        public static final int DJXCircleImage_djx_borderWidth            = 0x6ad6;
        public static final int DJXCircleImage_djx_circleBackgroundColor  = 0x6ad7;
        public static final int DJXCornerFrameLayout_djx_corner_frame_radius = 0x6ad8;
        public static final int DJXDrawControllerLayout_djx_avatar_src          = 0x6ad9;
        public static final int DJXDrawControllerLayout_djx_music_discs_img_src = 0x6ada;
        public static final int DJXDrawControllerLayout_djx_music_marquee_text  = 0x6adb;
        public static final int DJXDrawControllerLayout_djx_music_table_visible = 0x6adc;
        /**
         * Of the DJXExpandableTextView entries, contract_max_lines (0x6ade) sits between
         * contract_color and contract_text because the listing is by name.
         */
        public static final int DJXExpandableTextView_djx_contract_color   = 0x6add;
        public static final int DJXExpandableTextView_djx_contract_max_lines = 0x6ade;
        public static final int DJXExpandableTextView_djx_contract_text    = 0x6adf;
        public static final int DJXExpandableTextView_djx_expand_color     = 0x6ae0;
        public static final int DJXExpandableTextView_djx_expand_text      = 0x6ae1;
        public static final int DJXExpandableTextView_djx_hide_label       = 0x6ae2;
        public static final int DJXLikeButton_djx_anim_scale_factor        = 0x6ae3;
        public static final int DJXLikeButton_djx_icon_size                = 0x6ae4;
        public static final int DJXLikeButton_djx_is_enabled               = 0x6ae5;
        public static final int DJXLikeButton_djx_like_drawable            = 0x6ae6;
        public static final int DJXLikeButton_djx_liked                    = 0x6ae7;
        public static final int DJXLikeButton_djx_unlike_drawable          = 0x6ae8;
        public static final int DJXMarqueeView_djx_speed                   = 0x6ae9;
        public static final int DJXMarqueeView_djx_text_color              = 0x6aea;
        public static final int DJXMarqueeView_djx_text_shadow             = 0x6aeb;
        public static final int DJXMarqueeView_djx_text_size               = 0x6aec;
        /**
         * DJXNewsPagerSlidingTab spans 0x6aed to 0x6afc, 16 constants. The one long name on
         * indicator_padding_left_right does not break the run of values.
         */
        public static final int DJXNewsPagerSlidingTab_djx_pst_def_text_color          = 0x6aed;
        public static final int DJXNewsPagerSlidingTab_djx_pst_divider_color           = 0x6aee;
        public static final int DJXNewsPagerSlidingTab_djx_pst_divider_padding         = 0x6aef;
        public static final int DJXNewsPagerSlidingTab_djx_pst_divider_width           = 0x6af0;
        public static final int DJXNewsPagerSlidingTab_djx_pst_indicator_color         = 0x6af1;
        public static final int DJXNewsPagerSlidingTab_djx_pst_indicator_height        = 0x6af2;
        public static final int DJXNewsPagerSlidingTab_djx_pst_indicator_padding_left_right = 0x6af3;
        public static final int DJXNewsPagerSlidingTab_djx_pst_scroll_offset           = 0x6af4;
        public static final int DJXNewsPagerSlidingTab_djx_pst_self_text_color         = 0x6af5;
        public static final int DJXNewsPagerSlidingTab_djx_pst_should_expand           = 0x6af6;
        public static final int DJXNewsPagerSlidingTab_djx_pst_tab_background          = 0x6af7;
        public static final int DJXNewsPagerSlidingTab_djx_pst_tab_padding_left_right  = 0x6af8;
        public static final int DJXNewsPagerSlidingTab_djx_pst_tab_text_size           = 0x6af9;
        public static final int DJXNewsPagerSlidingTab_djx_pst_text_all_caps           = 0x6afa;
        public static final int DJXNewsPagerSlidingTab_djx_pst_underline_color         = 0x6afb;
        public static final int DJXNewsPagerSlidingTab_djx_pst_underline_height        = 0x6afc;
        public static final int DJXRoundImageView_djx_border_color         = 0x6afd;
        public static final int DJXRoundImageView_djx_border_width         = 0x6afe;
        /**
         * The four per-corner radius constants (0x6aff, 0x6b00, 0x6b02, 0x6b03) and the overall
         * djx_corner_radius (0x6b01) are separate ids. Any one of them can be read without the
         * others.
         */
        public static final int DJXRoundImageView_djx_corner_bottom_left_radius  = 0x6aff;
        public static final int DJXRoundImageView_djx_corner_bottom_right_radius = 0x6b00;
        public static final int DJXRoundImageView_djx_corner_radius              = 0x6b01;
        public static final int DJXRoundImageView_djx_corner_top_left_radius     = 0x6b02;
        public static final int DJXRoundImageView_djx_corner_top_right_radius    = 0x6b03;
        public static final int DJXRoundImageView_djx_cover_color                = 0x6b04;
        public static final int DJXRoundImageView_djx_shape                      = 0x6b05;
        /**
         * LP_ is listed before the plain djx_ entries because 'L' (0x4c) sorts before 'd' (0x64).
         * Its values, 0x6b0a to 0x6b10, still sit above those of the djx_ entries, 0x6b06 to
         * 0x6b09.
         */
        public static final int DJXScrollerLayout_LP_djx_lp_align             = 0x6b0a;
        public static final int DJXScrollerLayout_LP_djx_lp_isConsecutive     = 0x6b0b;
        public static final int DJXScrollerLayout_LP_djx_lp_isNestedScroll    = 0x6b0c;
        public static final int DJXScrollerLayout_LP_djx_lp_isSink            = 0x6b0d;
        public static final int DJXScrollerLayout_LP_djx_lp_isSticky          = 0x6b0e;
        public static final int DJXScrollerLayout_LP_djx_lp_isTriggerScroll   = 0x6b0f;
        public static final int DJXScrollerLayout_LP_djx_lp_scrollChild       = 0x6b10;
        /**
         * These four hold the lowest DJXScrollerLayout values, starting at 0x6b06, one past
         * DJXRoundImageView's last value (0x6b05).
         */
        public static final int DJXScrollerLayout_djx_adjustHeightOffset               = 0x6b06;
        public static final int DJXScrollerLayout_djx_autoAdjustHeightAtBottomView     = 0x6b07;
        public static final int DJXScrollerLayout_djx_isPermanent                      = 0x6b08;
        public static final int DJXScrollerLayout_djx_stickyOffset                     = 0x6b09;
        /**
         * DJXSeekBar spans 0x6b11 to 0x6b19, nine constants. Thumb color and radius each have a
         * separate dragging variant with its own value.
         */
        public static final int DJXSeekBar_djx_background_progress_color   = 0x6b11;
        public static final int DJXSeekBar_djx_progress_height             = 0x6b12;
        public static final int DJXSeekBar_djx_round_point_style           = 0x6b13;
        public static final int DJXSeekBar_djx_secondary_progress_color    = 0x6b14;
        public static final int DJXSeekBar_djx_thumb_color                 = 0x6b15;
        public static final int DJXSeekBar_djx_thumb_color_dragging        = 0x6b16;
        public static final int DJXSeekBar_djx_thumb_radius                = 0x6b17;
        public static final int DJXSeekBar_djx_thumb_radius_on_dragging    = 0x6b18;
        public static final int DJXSeekBar_djx_track_color                 = 0x6b19;
        public static final int DJXSwipeBackLayout_djx_edge_flag           = 0x6b1a;
        public static final int DJXSwipeBackLayout_djx_edge_size           = 0x6b1b;
        public static final int DJXSwipeBackLayout_djx_shadow_bottom       = 0x6b1c;
        public static final int DJXSwipeBackLayout_djx_shadow_left         = 0x6b1d;
        public static final int DJXSwipeBackLayout_djx_shadow_right        = 0x6b1e;
        /**
         * DJXSwitchButton is the largest run among the named views here: 18 constants from 0x6b1f
         * to 0x6b30. 0x6b30 minus 0x6b1f is 0x11 (17), plus one gives 18.
         */
        public static final int DJXSwitchButton_djx_sb_background                  = 0x6b1f;
        public static final int DJXSwitchButton_djx_sb_border_width                = 0x6b20;
        public static final int DJXSwitchButton_djx_sb_button_color                = 0x6b21;
        public static final int DJXSwitchButton_djx_sb_checked                     = 0x6b22;
        public static final int DJXSwitchButton_djx_sb_checked_color               = 0x6b23;
        public static final int DJXSwitchButton_djx_sb_checkline_color             = 0x6b24;
        public static final int DJXSwitchButton_djx_sb_checkline_width             = 0x6b25;
        public static final int DJXSwitchButton_djx_sb_effect_duration             = 0x6b26;
        public static final int DJXSwitchButton_djx_sb_enable_effect               = 0x6b27;
        public static final int DJXSwitchButton_djx_sb_shadow_color                = 0x6b28;
        public static final int DJXSwitchButton_djx_sb_shadow_effect               = 0x6b29;
        public static final int DJXSwitchButton_djx_sb_shadow_offset               = 0x6b2a;
        public static final int DJXSwitchButton_djx_sb_shadow_radius               = 0x6b2b;
        public static final int DJXSwitchButton_djx_sb_show_indicator              = 0x6b2c;
        public static final int DJXSwitchButton_djx_sb_uncheck_color               = 0x6b2d;
        public static final int DJXSwitchButton_djx_sb_uncheckcircle_color         = 0x6b2e;
        public static final int DJXSwitchButton_djx_sb_uncheckcircle_radius        = 0x6b2f;
        public static final int DJXSwitchButton_djx_sb_uncheckcircle_width         = 0x6b30;
        public static final int DJXTabPinnedLayout_djx_pinnedChildIndex  = 0x6b31;
        /**
         * DPBanner mirrors DJXBanner's three suffixes, with values 0x61 higher than DJXBanner's
         * (0x6ad1 plus 0x61 is 0x6b32).
         */
        public static final int DPBanner_ttdp_banner_auto_play           = 0x6b32;
        public static final int DPBanner_ttdp_banner_scroll_interval     = 0x6b33;
        public static final int DPBanner_ttdp_banner_scroll_time         = 0x6b34;
        /**
         * DPCircleImage closes this section at 0x6b38, the highest value listed here. Each value
         * from 0x6a8e up to this one is used exactly once.
         */
        public static final int DPCircleImage_ttdp_borderColor           = 0x6b35;
        public static final int DPCircleImage_ttdp_borderOverlay         = 0x6b36;
        public static final int DPCircleImage_ttdp_borderWidth           = 0x6b37;
        public static final int DPCircleImage_ttdp_circleBackgroundColor = 0x6b38;
    }
}
