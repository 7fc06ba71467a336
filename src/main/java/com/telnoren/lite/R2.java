package com.telnoren.lite;

// The class R2 holds the ButterKnife resource id constants, one nested class per resource kind.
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
        /**
         * Values are plain ints with no type of their own. The compiler cannot stop a style constant
         * from being passed where a string constant is expected, and the only thing that tells the two
         * apart is which range the number falls in.
         */
        public static final int dm_ads_shake_text_style=0x65b0;
        public static final int dm_ads_skip_btn_style=0x65b1;
        public static final int ec_sku_prerender_dialog_anim=0x65b2;
        public static final int featureLossDialog=0x65b3;
        public static final int foodRatingBar=0x65b4;
        /**
         * foodRatingBar1 is a separate constant with its own value, 0x65b5, one above foodRatingBar.
         * The trailing digit is not an index into anything, and foodRatingBar + 1 matches it only
         * because of where both names sort.
         */
        public static final int foodRatingBar1=0x65b5;
        public static final int gt3Widget_GifView=0x65b6;
        public static final int gt3_dialog_style=0x65b7;
        public static final int idcard_cn_FullScreenTheme=0x65b8;
        public static final int idcard_cn_TranslutTheme=0x65b9;
        public static final int idcard_cn_Transparent=0x65ba;
        public static final int jz_popup_toast_anim=0x65bb;
        public static final int jz_style_dialog_progress=0x65bc;
        public static final int ksad_Base_V14_Widget_Design_KSAppBarLayout=0x65be;
        public static final int ksad_Base_V21_Widget_Design_KSAppBarLayout=0x65bf;
        public static final int ksad_Base_V26_Widget_Design_KSAppBarLayout=0x65c0;
        public static final int ksad_Base_Widget_Design_KSAppBarLayout=0x65c1;
        public static final int ksad_LiveSubscriberAvatar=0x65c2;
        public static final int ksad_RewardCardBtnInstall=0x65c3;
        public static final int ksad_RewardCardTag=0x65c4;
        public static final int ksad_RewardCardTagWhite=0x65c5;
        public static final int ksad_Theme=0x65c6;
        public static final int ksad_Theme_CustomTranslucent=0x65c7;
        public static final int ksad_Theme_Dialog_Popup_ContainerTransparent=0x65c8;
        public static final int ksad_Theme_Dialog_Translucent=0x65c9;
        public static final int ksad_Theme_Slide=0x65ca;
        /**
         * This field is listed last among the ksad_ names but holds 0x65bd, the slot between
         * jz_style_dialog_progress (0x65bc) and ksad_Base_V14_Widget_Design_KSAppBarLayout (0x65be).
         * Values in this class do not strictly follow name order, so a field's value cannot be
         * inferred from where its name sorts. Read the literal instead.
         */
        public static final int ksad_Widget_Design_KSADCoordinatorLayout=0x65bd;
        public static final int ksad_Widget_Design_KSAppBarLayout=0x65cb;
        public static final int lib_framework_AppCompat_ProgressBar=0x65cc;
        public static final int lib_framework_adapter_enterprise_service_order_list_footer_progress=0x65cd;
        public static final int lib_framework_dialog=0x65ce;
        public static final int lib_framework_style_default_line01=0x65cf;
        public static final int lib_framework_style_setting_title1=0x65d0;
        public static final int lib_login_sdk_AppTheme_AlertDialog=0x65d1;
        public static final int lib_login_sdk_AppTheme_Light=0x65d2;
        public static final int lib_login_sdk_BaseTheme=0x65d3;
        public static final int lib_login_sdk_DialogAnimation=0x65d4;
        public static final int lib_multi_tab_listview_none_list=0x65d5;
        public static final int lib_photo_selector_DialogAnimation=0x65d6;
        public static final int lib_photo_selector_IM_Transparent2=0x65d7;
        public static final int lib_photo_selector_style_default_line=0x65d8;
        public static final int mProgress_circle=0x65d9;
        public static final int mask_dialog=0x65da;
        public static final int media_BottomDialog=0x65db;
        public static final int messageDialog=0x65dc;
        public static final int mobcommon_DialogStyle=0x65dd;
        public static final int mobcommon_TranslucentTheme=0x65de;
        public static final int navtionbar_text=0x65df;
        public static final int nodisplay=0x65e0;
        public static final int notAnimation=0x65e1;
        public static final int orange_main_button=0x65e2;
        public static final int orange_small_button=0x65e3;
        public static final int picker_view_scale_anim=0x65e4;
        public static final int picker_view_slide_anim=0x65e5;
        public static final int pop_animation=0x65e6;
        public static final int publishDemandroServicegressBar=0x65e7;
        public static final int publishDemandrogressBar=0x65e8;
        public static final int qmui_dialog_wrap=0x65e9;
        public static final int qmui_tab_sign_count_view=0x65ea;
        public static final int qmui_tip_dialog_wrap=0x65eb;
        public static final int record_bottom_dialog_animation=0x65ec;
        public static final int sdkTheme=0x65ed;
        public static final int streamDelete19DarkDialog=0x65ee;
        public static final int streamDelete19Dialog=0x65ef;
        public static final int style_messgae_delete_dialog=0x65f0;
        public static final int style_pop_animation=0x65f1;
        public static final int style_setting_text=0x65f2;
        public static final int style_setting_title2=0x65f3;
        public static final int style_title=0x65f4;
        public static final int table_edit_text=0x65f5;
        public static final int table_field_text=0x65f6;
        public static final int table_layout=0x65f7;
        public static final int table_password_edit=0x65f8;
        public static final int textAppearance=0x65f9;
        public static final int theme_dialog_agree=0x65fa;
        public static final int theme_dialog_from_bottom=0x65fb;
        public static final int theme_dialog_from_bottom_dim=0x65fc;
        public static final int theme_dialog_from_left=0x65fd;
        public static final int theme_dialog_from_parttime=0x65fe;
        public static final int theme_dialog_nomal=0x65ff;
        /**
         * The run crosses 0x65ff to 0x6600 here without a break. Any range check over these values has
         * to use full ints, not a single low byte.
         */
        public static final int ttdpAppFull=0x6600;
        public static final int ttdpAppNoTitle=0x6601;
        public static final int ttdpAuthor2Activity=0x6602;
        public static final int ttdpNewsDetailActivity=0x6603;
        public static final int ttdp_animation_delete_comment_style=0x6604;
        public static final int ttdp_animation_share_style=0x6605;
        public static final int ttdp_delete_comment_dialog_style=0x6606;
        public static final int ttdp_dialog_no_title=0x6607;
        public static final int ttdp_dislike_dialog_style=0x6608;
        public static final int ttdp_draw_share_dialog_style=0x6609;
        public static final int ttdp_fav_invalid_dialog_style=0x660a;
        public static final int ttdp_news_dislike_dialog=0x660b;
        public static final int ttdp_privacy_dialog_style=0x660c;
        public static final int ttdp_report_link_guide_dialog_style=0x660d;
        public static final int ucrop_ImageViewWidgetIcon=0x660e;
        public static final int ucrop_TextViewCropAspectRatio=0x660f;
        public static final int ucrop_TextViewWidget=0x6610;
        public static final int ucrop_TextViewWidgetText=0x6611;
        public static final int ucrop_WrapperIconState=0x6612;
        public static final int ucrop_WrapperRotateButton=0x6613;
        public static final int ugsv_bottom_dialog_animation=0x6614;
        public static final int ugsv_recorder_chooser_item_icon=0x6615;
        public static final int ugsv_recorder_chooser_item_text=0x6616;
        public static final int ugsv_recorder_font_shadow=0x6617;
        public static final int ugsv_recorder_rate_bar_btn=0x6618;
        public static final int ugsv_recorder_side_bar_icon=0x6619;
        public static final int ugsv_recorder_side_bar_item=0x661a;
        public static final int ugsv_recorder_side_bar_text=0x661b;
        public static final int ugsv_recorder_top_bar_back=0x661c;
        public static final int ugsv_recorder_top_bar_icon=0x661d;
        public static final int uniMPHostWindowAnimation=0x661e;
        public static final int uniMPWindowAnimation=0x661f;
        /**
         * This is the highest style value, 0x6620. A field added after it in name order would take
         * 0x6621 only if every value stays unique. Check the whole class before choosing a number,
         * because the order is not guaranteed, as the ksad_Widget_Design_KSADCoordinatorLayout entry
         * shows.
         */
        public static final int evvitra_dialogTheme=0x6620;
    }

    /**
     * Values run from 0x5989 to 0x5a93 with no gaps and no repeats: 0x5a93 - 0x5989 = 0x10a = 266,
     * plus one gives the 267 fields below. This span does not overlap the style span (0x65b0 to
     * 0x6620), so no string value equals a style value. Keep it that way, so an int from one class
     * is never mistaken for one from the other.
     */
    public static final class string {
        /**
         * Names are ordered by character code, and uppercase letters sort before lowercase. That is
         * why QRCode comes ahead of every lowercase name and takes the lowest value, 0x5989. The same
         * rule places changeDemandMode ('D') before change_one ('_').
         */
        public static final int QRCode=0x5989;
        public static final int abc_action_bar_home_description=0x598a;
        public static final int abc_action_bar_up_description=0x598b;
        public static final int abc_action_menu_overflow_description=0x598c;
        public static final int abc_action_mode_done=0x598d;
        public static final int abc_activity_chooser_view_see_all=0x598e;
        public static final int abc_activitychooserview_choose_application=0x598f;
        public static final int abc_capital_off=0x5990;
        public static final int abc_capital_on=0x5991;
        public static final int abc_menu_alt_shortcut_label=0x5992;
        public static final int abc_menu_ctrl_shortcut_label=0x5993;
        public static final int abc_menu_delete_shortcut_label=0x5994;
        public static final int abc_menu_enter_shortcut_label=0x5995;
        public static final int abc_menu_function_shortcut_label=0x5996;
        public static final int abc_menu_meta_shortcut_label=0x5997;
        public static final int abc_menu_shift_shortcut_label=0x5998;
        public static final int abc_menu_space_shortcut_label=0x5999;
        public static final int abc_menu_sym_shortcut_label=0x599a;
        public static final int abc_prepend_shortcut_label=0x599b;
        public static final int abc_search_hint=0x599c;
        public static final int abc_searchview_description_clear=0x599d;
        public static final int abc_searchview_description_query=0x599e;
        public static final int abc_searchview_description_search=0x599f;
        public static final int abc_searchview_description_submit=0x59a0;
        public static final int abc_searchview_description_voice=0x59a1;
        public static final int abc_shareactionprovider_share_with=0x59a2;
        public static final int abc_shareactionprovider_share_with_application=0x59a3;
        public static final int abc_toolbar_collapse_description=0x59a4;
        public static final int about=0x59a5;
        public static final int accept=0x59a6;
        public static final int accepted=0x59a7;
        public static final int accessories_download_failed_please_check_the=0x59a8;
        public static final int account_balance=0x59a9;
        public static final int account_manage=0x59aa;
        public static final int activity_invoice_statue_title_hint=0x59ab;
        public static final int add_a_picture=0x59ac;
        public static final int add_bankcard=0x59ad;
        public static final int add_group_member=0x59ae;
        public static final int add_or_confirm_bankcard=0x59af;
        public static final int after_downloading_the_attachment_you_can_try=0x59b0;
        /**
         * These fields continue the same consecutive run as the strings around them, from 0x59b1 to
         * 0x59d2, which is 34 fields. Their suffixes sort in ascending character order like every
         * other name here. Refer to each one by its exact identifier, because a single wrong character
         * names a different field or fails to compile.
         */
        public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034=0x59b1;
        public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=0x59b2;
        public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=0x59b3;
        public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=0x59b4;
        public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=0x59b5;
        public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=0x59b6;
        public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=0x59b7;
        public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=0x59b8;
        public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=0x59b9;
        public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=0x59ba;
        public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B=0x59bb;
        public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F=0x59bc;
        public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=0x59bd;
        public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=0x59be;
        public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=0x59bf;
        public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=0x59c0;
        public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=0x59c1;
        public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=0x59c2;
        public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952=0x59c3;
        public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD=0x59c4;
        public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=0x59c5;
        public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=0x59c6;
        public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=0x59c7;
        public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=0x59c8;
        public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19=0x59c9;
        public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0=0x59ca;
        public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=0x59cb;
        public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC=0x59cc;
        public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666=0x59cd;
        public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E=0x59ce;
        public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F=0x59cf;
        public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633=0x59d0;
        public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767=0x59d1;
        public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862=0x59d2;
        public static final int agree_continue=0x59d3;
        public static final int agree_link_text=0x59d4;
        public static final int agree_toast_text=0x59d5;
        public static final int agreement_content_first=0x59d6;
        public static final int agreement_content_second=0x59d7;
        public static final int agreement_ok=0x59d8;
        public static final int agreement_setting=0x59d9;
        public static final int agreement_text=0x59da;
        public static final int agreement_title=0x59db;
        public static final int agreement_wallet=0x59dc;
        public static final int agreement_wallet_user=0x59dd;
        public static final int album=0x59de;
        public static final int album_name_all=0x59df;
        public static final int album_tab_picture=0x59e0;
        public static final int album_tab_video=0x59e1;
        /**
         * Despite its name, this field is an int like every other field here. The version text it
         * refers to does not appear in this class, so code that needs the text must look it up, not
         * read this number.
         */
        public static final int alivc_base_version=0x59e2;
        public static final int alivc_common_cancel=0x59e3;
        public static final int alivc_common_confirm=0x59e4;
        public static final int alivc_common_creating_video_remind=0x59e5;
        public static final int alivc_common_device_memory_not_enough=0x59e6;
        public static final int alivc_common_download=0x59e7;
        public static final int alivc_common_loading=0x59e8;
        public static final int alivc_common_loading_end=0x59e9;
        public static final int alivc_common_no_camera_permission=0x59ea;
        public static final int alivc_common_no_permission=0x59eb;
        public static final int alivc_common_no_read_external_storage_permission=0x59ec;
        public static final int alivc_common_no_read_phone_state_permission=0x59ed;
        public static final int alivc_common_no_record_audio_permission=0x59ee;
        public static final int alivc_common_no_record_bluetooth_permission=0x59ef;
        public static final int alivc_common_no_write_external_storage_permission=0x59f0;
        public static final int alivc_common_note=0x59f1;
        public static final int alivc_common_operate_fail=0x59f2;
        public static final int alivc_common_operate_success=0x59f3;
        /**
         * The _url suffix is part of the name only. The value is the int 0x59f4, and the address it
         * refers to does not appear in this class. The same holds for alivc_pre_release_url and
         * alivc_release_url below.
         */
        public static final int alivc_develop_url=0x59f4;
        public static final int alivc_media_gallery_all_media=0x59f5;
        public static final int alivc_media_next_camera_roll_import=0x59f6;
        public static final int alivc_media_sdcard_not_ready=0x59f7;
        public static final int alivc_media_total_duration_label_import=0x59f8;
        public static final int alivc_media_video_duration=0x59f9;
        public static final int alivc_media_video_short_error=0x59fa;
        public static final int alivc_media_video_template_import=0x59fb;
        public static final int alivc_music_complete=0x59fc;
        public static final int alivc_music_copyright=0x59fd;
        public static final int alivc_music_copyright_link=0x59fe;
        public static final int alivc_music_drap_clip=0x59ff;
        /**
         * The run crosses 0x59ff to 0x5a00 here without a break. As with the styles, the values are
         * full ints, and a narrower type would map different fields to the same number.
         */
        public static final int alivc_music_network_not_connect=0x5a00;
        public static final int alivc_music_no_free_memory=0x5a01;
        public static final int alivc_music_play_url_null=0x5a02;
        public static final int alivc_player_tip_last_video=0x5a03;
        public static final int alivc_pre_release_url=0x5a04;
        public static final int alivc_record_request_permission_positive_btn_text=0x5a05;
        public static final int alivc_release_url=0x5a06;
        public static final int aliyun_common_cancel=0x5a07;
        public static final int aliyun_common_confirm=0x5a08;
        public static final int aliyun_common_update_app=0x5a09;
        public static final int aliyun_common_updating=0x5a0a;
        public static final int all_picture=0x5a0b;
        public static final int app_name=0x5a0c;
        public static final int app_updater_error_notification_content=0x5a0d;
        public static final int app_updater_error_notification_content_re_download=0x5a0e;
        public static final int app_updater_error_notification_title=0x5a0f;
        public static final int app_updater_finish_notification_content=0x5a10;
        public static final int app_updater_finish_notification_title=0x5a11;
        public static final int app_updater_progress_notification_content=0x5a12;
        public static final int app_updater_progress_notification_title=0x5a13;
        public static final int app_updater_start_notification_content=0x5a14;
        public static final int app_updater_start_notification_title=0x5a15;
        public static final int appbar_scrolling_view_behavior=0x5a16;
        public static final int apply_job_basic_info=0x5a17;
        public static final int apply_job_id=0x5a18;
        public static final int apply_job_id_content=0x5a19;
        public static final int apply_job_status=0x5a1a;
        public static final int apply_job_status_hint=0x5a1b;
        public static final int apply_with_drawal=0x5a1c;
        public static final int attachments_have_been_downloaded_to=0x5a1d;
        public static final int audio_call=0x5a1e;
        public static final int aufail=0x5a1f;
        public static final int authok=0x5a20;
        public static final int av_common_cancel=0x5a21;
        public static final int av_common_confirm=0x5a22;
        public static final int av_matisse_choice_tips=0x5a23;
        public static final int av_matisse_next_tips=0x5a24;
        public static final int av_matisse_total_duration=0x5a25;
        public static final int back=0x5a26;
        public static final int backcard_amount_label=0x5a27;
        public static final int backcard_amount_user_know=0x5a28;
        public static final int backcard_sms_label=0x5a29;
        public static final int background=0x5a2a;
        public static final int background_hint=0x5a2b;
        public static final int backup_dialog_ack=0x5a2c;
        public static final int backup_dialog_cancel=0x5a2d;
        public static final int balance_detail=0x5a2e;
        public static final int bank_card_error=0x5a2f;
        public static final int bank_card_tip=0x5a30;
        public static final int bank_card_tip2=0x5a31;
        public static final int bank_cn_dialog_content=0x5a32;
        public static final int bank_cn_tips_face=0x5a33;
        public static final int bank_cn_tips_face_detial=0x5a34;
        public static final int bank_tip_rect_first_tip=0x5a35;
        public static final int bankcard=0x5a36;
        public static final int bankcard_amount=0x5a37;
        public static final int bankcard_number=0x5a38;
        public static final int bankcard_type=0x5a39;
        public static final int basic_info=0x5a3a;
        public static final int bind_phone=0x5a3b;
        public static final int birthday=0x5a3c;
        public static final int birthday_hint=0x5a3d;
        public static final int bj_login_confirmation=0x5a3e;
        public static final int blacklist=0x5a3f;
        public static final int blink_detection=0x5a40;
        public static final int bottom_sheet_behavior=0x5a41;
        public static final int bottomsheet_action_expand_halfway=0x5a42;
        public static final int brvah_app_name=0x5a43;
        public static final int brvah_load_end=0x5a44;
        public static final int brvah_load_failed=0x5a45;
        public static final int brvah_loading=0x5a46;
        public static final int button_apply=0x5a47;
        public static final int button_apply_default=0x5a48;
        public static final int button_back=0x5a49;
        public static final int button_ok=0x5a4a;
        public static final int button_original=0x5a4b;
        public static final int call_customer_service=0x5a4c;
        public static final int can_withdrawal_amount=0x5a4d;
        public static final int cancel=0x5a4e;
        public static final int case_details=0x5a4f;
        public static final int changeDemandMode=0x5a50;
        public static final int change_one=0x5a51;
        public static final int change_pay_password_success=0x5a52;
        public static final int channel_error=0x5a53;
        public static final int character_counter_content_description=0x5a54;
        public static final int character_counter_overflowed_content_description=0x5a55;
        public static final int character_counter_pattern=0x5a56;
        public static final int chat_to_top=0x5a57;
        public static final int check_for_updates=0x5a58;
        public static final int check_identity=0x5a59;
        public static final int check_pay_password=0x5a5a;
        public static final int chip_text=0x5a5b;
        public static final int clear_cache=0x5a5c;
        public static final int clear_text_end_icon_content_description=0x5a5d;
        public static final int click_to_restart=0x5a5e;
        public static final int close=0x5a5f;
        public static final int company_name=0x5a60;
        public static final int company_name_hint=0x5a61;
        public static final int complete=0x5a62;
        public static final int confirm=0x5a63;
        public static final int confirm_count=0x5a64;
        public static final int confirm_login=0x5a65;
        public static final int confirm_maxcount=0x5a66;
        public static final int conselect_dialog_text=0x5a67;
        public static final int conselect_seller_dialog_text=0x5a68;
        public static final int contact_private_bind_toast=0x5a69;
        public static final int contact_private_login_toast=0x5a6a;
        public static final int contact_title=0x5a6b;
        public static final int content_basic_info=0x5a6c;
        public static final int conversation_title=0x5a6d;
        public static final int copy=0x5a6e;
        public static final int copy_qq_number_to_clipboard=0x5a6f;
        public static final int copy_results=0x5a70;
        public static final int copy_to_clipboard=0x5a71;
        public static final int copy_to_clipboard_id=0x5a72;
        public static final int correct_demonstration=0x5a73;
        public static final int correct_demonstration_content=0x5a74;
        public static final int credit_link_text=0x5a75;
        public static final int customer_service_provider=0x5a76;
        public static final int czxing_click_close_flash_light=0x5a77;
        public static final int czxing_click_open_flash_light=0x5a78;
        public static final int czxing_scan_notice=0x5a79;
        public static final int data_exception_please_try_again_later=0x5a7a;
        public static final int dcloud_Init_fail_tips=0x5a7b;
        /**
         * The digits at the end of these names belong to the identifier only. The values stay
         * consecutive from 0x5a7c to 0x5a83, which is 8 fields, even though the name suffixes jump
         * from 5007 to 5009. So 0x5a7c is not derived from 5001, and neither number can be computed
         * from the other.
         */
        public static final int dcloud_ad_error_message_5001=0x5a7c;
        public static final int dcloud_ad_error_message_5002=0x5a7d;
        public static final int dcloud_ad_error_message_5003=0x5a7e;
        public static final int dcloud_ad_error_message_5004=0x5a7f;
        public static final int dcloud_ad_error_message_5005=0x5a80;
        public static final int dcloud_ad_error_message_5006=0x5a81;
        public static final int dcloud_ad_error_message_5007=0x5a82;
        public static final int dcloud_ad_error_message_5009=0x5a83;
        public static final int dcloud_ad_notification_delete_download=0x5a84;
        public static final int dcloud_ad_notification_pause_download=0x5a85;
        public static final int dcloud_ad_tag_ads=0x5a86;
        public static final int dcloud_audio_abnormal_rebuild=0x5a87;
        public static final int dcloud_audio_no_mp3_module_added=0x5a88;
        public static final int dcloud_audio_not_aac_recording=0x5a89;
        public static final int dcloud_audio_not_mp3_recording=0x5a8a;
        public static final int dcloud_audio_play_error=0x5a8b;
        public static final int dcloud_audio_timeout=0x5a8c;
        public static final int dcloud_base_debug_wgt_not_confusion=0x5a8d;
        public static final int dcloud_choose_an_action=0x5a8e;
        public static final int dcloud_common_allow=0x5a8f;
        public static final int dcloud_common_app_check_failed=0x5a90;
        public static final int dcloud_common_app_not_installed=0x5a91;
        public static final int dcloud_common_app_not_oaid=0x5a92;
        /**
         * This is the highest string value, 0x5a93. Numbers above it up to 0x65af are unused by either
         * nested class, so a new string value there keeps both spans free of overlap.
         */
        public static final int dcloud_common_app_open_now=0x5a93;
        /**
         * String identifiers run without gaps from 0x6116 to 0x61e5, rising by one per name in
         * ascending character order of the names. That makes 0x61e5 - 0x6116 + 1 = 208 entries,
         * one per field below. To add a name and keep both the order and the step of one, every
         * later entry must move up by one.
         */
        public static final int ttdp_str_fav_invalid_clear_title = 0x6116;
        public static final int ttdp_str_follow = 0x6117;
        public static final int ttdp_str_follow_no = 0x6118;
        public static final int ttdp_str_live_error = 0x6119;
        public static final int ttdp_str_look_more = 0x611a;
        public static final int ttdp_str_mine = 0x611b;
        public static final int ttdp_str_network_error = 0x611c;
        public static final int ttdp_str_network_error_retry = 0x611d;
        public static final int ttdp_str_no_comment_tip = 0x611e;
        public static final int ttdp_str_no_network_tip = 0x611f;
        public static final int ttdp_str_no_wifi_tip = 0x6120;
        public static final int ttdp_str_privacy_setting = 0x6121;
        public static final int ttdp_str_product_error = 0x6122;
        public static final int ttdp_str_refresh_error_retry = 0x6123;
        public static final int ttdp_str_report = 0x6124;
        public static final int ttdp_str_retry = 0x6125;
        public static final int ttdp_str_seek_net_tip = 0x6126;
        public static final int ttdp_str_settle = 0x6127;
        public static final int ttdp_str_share_tag1 = 0x6128;
        public static final int ttdp_str_video_error = 0x6129;
        public static final int ttdp_str_video_replay = 0x612a;
        public static final int ttdp_title_personalized_recommendation = 0x612b;
        public static final int ttdp_today_hot = 0x612c;
        public static final int ttdp_unblock_author = 0x612d;
        public static final int ttdp_unblock_author_failed = 0x612e;
        public static final int ttdp_unblock_author_success = 0x612f;
        public static final int ttdp_video_card_load_text = 0x6130;
        public static final int ttdp_video_card_refresh_text = 0x6131;
        public static final int ttdp_video_card_text = 0x6132;
        public static final int two_dimensional_code_exception_please_try = 0x6133;
        public static final int txt_im_block_ss = 0x6134;
        public static final int typing = 0x6135;
        /**
         * Worked position check: 0x6136 - 0x6116 = 0x20 = 32, so ucrop_crop is the 33rd string
         * entry. A value that breaks this arithmetic points to a skipped or duplicated number
         * above it.
         */
        public static final int ucrop_crop = 0x6136;
        public static final int ucrop_error_input_data_is_absent = 0x6137;
        public static final int ucrop_label_edit_photo = 0x6138;
        public static final int ucrop_label_original = 0x6139;
        public static final int ucrop_menu_crop = 0x613a;
        public static final int ucrop_mutate_exception_hint = 0x613b;
        public static final int ucrop_rotate = 0x613c;
        public static final int ucrop_scale = 0x613d;
        public static final int ugc_app_name = 0x613e;
        public static final int ugsv_editor_audio_effect = 0x613f;
        public static final int ugsv_editor_audio_effect_big_devil = 0x6140;
        public static final int ugsv_editor_audio_effect_dialect = 0x6141;
        public static final int ugsv_editor_audio_effect_echo = 0x6142;
        public static final int ugsv_editor_audio_effect_lolita = 0x6143;
        public static final int ugsv_editor_audio_effect_minions = 0x6144;
        public static final int ugsv_editor_audio_effect_reverb = 0x6145;
        public static final int ugsv_editor_audio_effect_robot = 0x6146;
        public static final int ugsv_editor_audio_effect_title = 0x6147;
        public static final int ugsv_editor_audio_effect_uncle = 0x6148;
        public static final int ugsv_editor_clip_none = 0x6149;
        public static final int ugsv_editor_clip_reset = 0x614a;
        public static final int ugsv_editor_compose_composing = 0x614b;
        public static final int ugsv_editor_compose_confirm_tips = 0x614c;
        public static final int ugsv_editor_compose_success = 0x614d;
        public static final int ugsv_editor_compose_tips = 0x614e;
        public static final int ugsv_editor_effect = 0x614f;
        public static final int ugsv_editor_effect_title = 0x6150;
        public static final int ugsv_editor_enhance = 0x6151;
        public static final int ugsv_editor_enhance_brightness = 0x6152;
        public static final int ugsv_editor_enhance_contrast = 0x6153;
        public static final int ugsv_editor_enhance_saturation = 0x6154;
        public static final int ugsv_editor_enhance_sharpness = 0x6155;
        public static final int ugsv_editor_enhance_title = 0x6156;
        public static final int ugsv_editor_enhance_vignetting = 0x6157;
        public static final int ugsv_editor_filter = 0x6158;
        public static final int ugsv_editor_filter_origin = 0x6159;
        public static final int ugsv_editor_filter_title = 0x615a;
        public static final int ugsv_editor_item_transition = 0x615b;
        public static final int ugsv_editor_publish_select_hit = 0x615c;
        public static final int ugsv_editor_publish_select_pic = 0x615d;
        public static final int ugsv_editor_speed = 0x615e;
        public static final int ugsv_editor_speed_title = 0x615f;
        public static final int ugsv_editor_tansition_circle = 0x6160;
        public static final int ugsv_editor_tansition_fade = 0x6161;
        public static final int ugsv_editor_tansition_fivestar = 0x6162;
        public static final int ugsv_editor_tansition_shutter = 0x6163;
        public static final int ugsv_editor_tansition_translate_down = 0x6164;
        public static final int ugsv_editor_tansition_translate_left = 0x6165;
        public static final int ugsv_editor_tansition_translate_right = 0x6166;
        public static final int ugsv_editor_tansition_translate_up = 0x6167;
        public static final int ugsv_editor_toolbar_next = 0x6168;
        public static final int ugsv_editor_transition = 0x6169;
        public static final int ugsv_editor_upload_failed = 0x616a;
        public static final int ugsv_editor_upload_param_error = 0x616b;
        public static final int ugsv_editor_volume = 0x616c;
        public static final int ugsv_editor_volume_title = 0x616d;
        public static final int ugsv_music_select_music = 0x616e;
        public static final int ugsv_music_use = 0x616f;
        public static final int ugsv_recorder_control_beauty = 0x6170;
        public static final int ugsv_recorder_control_delete = 0x6171;
        public static final int ugsv_recorder_control_effect = 0x6172;
        public static final int ugsv_recorder_control_filter = 0x6173;
        public static final int ugsv_recorder_control_music = 0x6174;
        public static final int ugsv_recorder_control_photo = 0x6175;
        public static final int ugsv_recorder_control_props = 0x6176;
        public static final int ugsv_recorder_control_rate_fast = 0x6177;
        public static final int ugsv_recorder_control_rate_fastest = 0x6178;
        public static final int ugsv_recorder_control_rate_slow = 0x6179;
        public static final int ugsv_recorder_control_rate_standard = 0x617a;
        public static final int ugsv_recorder_control_ratio = 0x617b;
        public static final int ugsv_recorder_control_slowest = 0x617c;
        public static final int ugsv_recorder_finish_fail = 0x617d;
        public static final int ugsv_recorder_panel_effect_none = 0x617e;
        public static final int ugsv_recorder_permission_not_set = 0x617f;
        public static final int ugsv_recorder_permission_remind = 0x6180;
        public static final int ugsv_recorder_record_create_video = 0x6181;
        public static final int ugsv_recorder_record_mode_click = 0x6182;
        public static final int ugsv_recorder_record_mode_press = 0x6183;
        public static final int ugsv_recorder_resource_loading = 0x6184;
        public static final int ugsv_recorder_toast_disable_after_recording = 0x6185;
        public static final int ugsv_recorder_toast_flash_disable = 0x6186;
        public static final int ugsv_recorder_toast_phone_state_calling = 0x6187;
        public static final int ugsv_recorder_toast_photo_failed = 0x6188;
        public static final int ugsv_recorder_toast_photo_saved = 0x6189;
        public static final int un_download = 0x618a;
        public static final int unbundle = 0x618b;
        public static final int unread = 0x618c;
        public static final int unsupport_video_format = 0x618d;
        public static final int update_prompt = 0x618e;
        public static final int user_need_know = 0x618f;
        public static final int user_prop_remind = 0x6190;
        public static final int valid_no_text = 0x6191;
        public static final int verification = 0x6192;
        public static final int verification_failed = 0x6193;
        public static final int verification_timeout = 0x6194;
        public static final int verify_error = 0x6195;
        public static final int verify_mobile = 0x6196;
        public static final int verify_success = 0x6197;
        public static final int video = 0x6198;
        /**
         * video_call follows video because a name that is a prefix of a longer one sorts first.
         */
        public static final int video_call = 0x6199;
        public static final int video_loading_failed = 0x619a;
        public static final int view_details = 0x619b;
        public static final int view_details_button = 0x619c;
        public static final int view_original_image = 0x619d;
        public static final int visitor_mode = 0x619e;
        /**
         * The evvitra_custom_ entries fill 0x619f to 0x61ca, 44 consecutive values. Any entry
         * inserted among them shifts all string values after it, starting at voicemail.
         */
        public static final int evvitra_custom_ad_click_download = 0x619f;
        public static final int evvitra_custom_ad_click_download_paused = 0x61a0;
        public static final int evvitra_custom_ad_click_downloading = 0x61a1;
        public static final int evvitra_custom_ad_click_install = 0x61a2;
        public static final int evvitra_custom_ad_click_look = 0x61a3;
        public static final int evvitra_custom_ad_click_now_shake_look = 0x61a4;
        public static final int evvitra_custom_ad_click_open = 0x61a5;
        public static final int evvitra_custom_ad_click_open_now = 0x61a6;
        public static final int evvitra_custom_ad_click_paused = 0x61a7;
        public static final int evvitra_custom_ad_click_pending = 0x61a8;
        public static final int evvitra_custom_ad_close_title = 0x61a9;
        public static final int evvitra_custom_ad_deeplink_open = 0x61aa;
        public static final int evvitra_custom_ad_download_click_text = 0x61ab;
        public static final int evvitra_custom_ad_download_now = 0x61ac;
        public static final int evvitra_custom_ad_download_now_shake = 0x61ad;
        public static final int evvitra_custom_ad_download_now_shake_open = 0x61ae;
        public static final int evvitra_custom_ad_download_progress = 0x61af;
        public static final int evvitra_custom_ad_download_progress_continue = 0x61b0;
        public static final int evvitra_custom_ad_look_detail = 0x61b1;
        public static final int evvitra_custom_ad_not_download_text_tips = 0x61b2;
        public static final int evvitra_custom_ad_shake = 0x61b3;
        public static final int evvitra_custom_ad_splash_click_action_text = 0x61b4;
        public static final int evvitra_custom_ad_splash_click_tips_text = 0x61b5;
        public static final int evvitra_custom_ad_splash_swipe_tips_text = 0x61b6;
        public static final int evvitra_custom_ad_splash_text_code = 0x61b7;
        public static final int evvitra_custom_ad_splash_text_developer = 0x61b8;
        public static final int evvitra_custom_ad_splash_text_intro = 0x61b9;
        public static final int evvitra_custom_ad_splash_text_permission = 0x61ba;
        public static final int evvitra_custom_ad_splash_text_privacy = 0x61bb;
        public static final int evvitra_custom_ad_splash_twist_swipe_tips_text = 0x61bc;
        public static final int evvitra_custom_ad_splash_twist_tips_text = 0x61bd;
        public static final int evvitra_custom_ad_text_continue = 0x61be;
        public static final int evvitra_custom_ad_text_intro = 0x61bf;
        public static final int evvitra_custom_ad_text_num_reward = 0x61c0;
        public static final int evvitra_custom_ad_text_permission = 0x61c1;
        public static final int evvitra_custom_ad_text_privacy = 0x61c2;
        public static final int evvitra_custom_ad_text_retry = 0x61c3;
        public static final int evvitra_custom_ad_text_suspend = 0x61c4;
        public static final int evvitra_custom_ad_text_title_pop_app = 0x61c5;
        public static final int evvitra_custom_ad_text_video_load_error = 0x61c6;
        public static final int evvitra_custom_get_reward_continue = 0x61c7;
        public static final int evvitra_custom_get_reward_exit = 0x61c8;
        public static final int evvitra_custom_get_reward_tip_text = 0x61c9;
        public static final int evvitra_custom_skip_text = 0x61ca;
        public static final int voicemail = 0x61cb;
        public static final int wallet_life_loading = 0x61cc;
        public static final int welcome_subtitle = 0x61cd;
        public static final int welcome_title = 0x61ce;
        public static final int whole_country = 0x61cf;
        /**
         * withdraw (0x61d0) precedes withdrawal_all (0x61d1) because it is a prefix of the longer
         * name.
         */
        public static final int withdraw = 0x61d0;
        public static final int withdrawal_all = 0x61d1;
        public static final int withdrawal_amount = 0x61d2;
        public static final int withdrawal_bankcard = 0x61d3;
        public static final int withdrawal_is_zero = 0x61d4;
        public static final int woman = 0x61d5;
        public static final int work_city = 0x61d6;
        public static final int work_content = 0x61d7;
        public static final int work_content_hint = 0x61d8;
        public static final int work_experience = 0x61d9;
        public static final int work_experience_hint = 0x61da;
        public static final int work_position = 0x61db;
        public static final int work_position_hint = 0x61dc;
        public static final int work_skill = 0x61dd;
        public static final int work_skill_hint = 0x61de;
        public static final int work_skill_limit = 0x61df;
        /**
         * work_time (0x61e0) comes before worker (0x61e1) because '_' (0x5F) sorts before 'e'
         * (0x65). Comparison is by character code, not by word.
         */
        public static final int work_time = 0x61e0;
        public static final int worker = 0x61e1;
        /**
         * This field holds only the resource identifier 0x61e2, not the text of the string it
         * names.
         */
        public static final int wx_appid = 0x61e2;
        public static final int you_can_try_to_open_these_attachments_with = 0x61e3;
        public static final int you_have_not_logged_in_please_login_first = 0x61e4;
        /**
         * Last and highest string identifier, and the highest value anywhere in R2. No constant in
         * R2 uses 0x61e6.
         */
        public static final int zhu_bajie = 0x61e5;
    }

    /**
     * Holds a single identifier. Its value 0x5988 directly follows the last menu value 0x5987, so
     * the menu and plurals constants together form one run of five consecutive numbers, 0x5984 to
     * 0x5988. A fifth menu entry numbered 0x5988 would collide with this one.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 0x5988;
    }

    /**
     * Four menu identifiers, 0x5984 through 0x5987, in ascending name order and without gaps. The
     * run sits between the layout range and the string range, so it overlaps neither.
     */
    public static final class menu {
        public static final int image_menu_gallery = 0x5984;
        public static final int menu_mail_site_edit_delete = 0x5985;
        public static final int menu_mail_site_select = 0x5986;
        public static final int ucrop_menu_activity = 0x5987;
    }

    /**
     * Layout identifiers span 0x4e97 to 0x4f71, which is 0x4f71 - 0x4e97 + 1 = 219 entries. This
     * range lies below the menu, plurals and string ranges, so no int value in R2 belongs to two
     * resource types. A map or switch keyed on bare ints from several nested classes can tell them
     * apart only because of that.
     */
    public static final class layout {
        /**
         * These names start with '_' (0x5F), which sorts before every lowercase letter. That is
         * why they take the lowest layout values and why any new underscore-prefixed layout name
         * lands in this block.
         */
        public static final int _xpopup_adapter_text = 0x4e97;
        public static final int _xpopup_adapter_text_match = 0x4e98;
        public static final int _xpopup_attach_impl_list = 0x4e99;
        public static final int _xpopup_attach_popup_view = 0x4e9a;
        public static final int _xpopup_bottom_popup_view = 0x4e9b;
        public static final int _xpopup_center_impl_confirm = 0x4e9c;
        public static final int _xpopup_center_impl_list = 0x4e9d;
        public static final int _xpopup_center_impl_loading = 0x4e9e;
        public static final int _xpopup_center_popup_view = 0x4e9f;
        public static final int _xpopup_divider = 0x4ea0;
        public static final int _xpopup_drawer_popup_view = 0x4ea1;
        public static final int _xpopup_image_viewer_popup_view = 0x4ea2;
        public static final int _xpopup_part_shadow_popup_view = 0x4ea3;
        /**
         * The abc_ run begins at 0x4ea4, which is 0x4ea4 - 0x4e97 = 13 steps after the first
         * layout entry. It ends at 0x4ebf with abc_tooltip, 28 entries in all.
         */
        public static final int abc_action_bar_title_item = 0x4ea4;
        public static final int abc_action_bar_up_container = 0x4ea5;
        public static final int abc_action_menu_item_layout = 0x4ea6;
        public static final int abc_action_menu_layout = 0x4ea7;
        public static final int abc_action_mode_bar = 0x4ea8;
        public static final int abc_action_mode_close_item_material = 0x4ea9;
        public static final int abc_activity_chooser_view = 0x4eaa;
        public static final int abc_activity_chooser_view_list_item = 0x4eab;
        public static final int abc_alert_dialog_button_bar_material = 0x4eac;
        public static final int abc_alert_dialog_material = 0x4ead;
        public static final int abc_alert_dialog_title_material = 0x4eae;
        public static final int abc_cascading_menu_item_layout = 0x4eaf;
        public static final int abc_dialog_title_material = 0x4eb0;
        public static final int abc_expanded_menu_layout = 0x4eb1;
        public static final int abc_list_menu_item_checkbox = 0x4eb2;
        public static final int abc_list_menu_item_icon = 0x4eb3;
        public static final int abc_list_menu_item_layout = 0x4eb4;
        public static final int abc_list_menu_item_radio = 0x4eb5;
        public static final int abc_popup_menu_header_item_layout = 0x4eb6;
        public static final int abc_popup_menu_item_layout = 0x4eb7;
        public static final int abc_screen_content_include = 0x4eb8;
        public static final int abc_screen_simple = 0x4eb9;
        public static final int abc_screen_simple_overlay_action_mode = 0x4eba;
        public static final int abc_screen_toolbar = 0x4ebb;
        public static final int abc_search_dropdown_item_icons_2line = 0x4ebc;
        public static final int abc_search_view = 0x4ebd;
        public static final int abc_select_dialog_material = 0x4ebe;
        public static final int abc_tooltip = 0x4ebf;
        /**
         * From here to the end every name starts with a or activity_, so the order continues by
         * character within that shared prefix. Version-like suffixes such as _v2, _v3 and _v4
         * therefore sort by character, not by numeric value.
         */
        public static final int action_liveness_activity = 0x4ec0;
        public static final int activity_ability_permition = 0x4ec1;
        public static final int activity_add_child_department = 0x4ec2;
        public static final int activity_add_evaluate = 0x4ec3;
        public static final int activity_add_member = 0x4ec4;
        public static final int activity_add_member_qr_code = 0x4ec5;
        public static final int activity_app_permition = 0x4ec6;
        public static final int activity_apply_enterprise = 0x4ec7;
        public static final int activity_appraise_detail = 0x4ec8;
        public static final int activity_apps = 0x4ec9;
        public static final int activity_asset_permition = 0x4eca;
        public static final int activity_auivideo_standard_list = 0x4ecb;
        public static final int activity_balance = 0x4ecc;
        public static final int activity_basicmode_search = 0x4ecd;
        public static final int activity_basicmode_searchresult = 0x4ece;
        public static final int activity_big_image_layout = 0x4ecf;
        public static final int activity_bind_confirm = 0x4ed0;
        public static final int activity_bind_enterprise_manager = 0x4ed1;
        public static final int activity_binding_apply = 0x4ed2;
        public static final int activity_bit_edit = 0x4ed3;
        public static final int activity_brand_shop = 0x4ed4;
        public static final int activity_brand_shop_list = 0x4ed5;
        public static final int activity_buy_servcie_v2_new = 0x4ed6;
        public static final int activity_camera = 0x4ed7;
        public static final int activity_camera_scan = 0x4ed8;
        public static final int activity_capture = 0x4ed9;
        public static final int activity_case_center = 0x4eda;
        /**
         * activity_category_all_v4 (0x4edb) precedes activity_category_index_v3 (0x4edc). The
         * order comes from "all" against "index", not from the version suffix.
         */
        public static final int activity_category_all_v4 = 0x4edb;
        public static final int activity_category_index_v3 = 0x4edc;
        public static final int activity_change_enterprise = 0x4edd;
        public static final int activity_channel_new = 0x4ede;
        public static final int activity_channel_page = 0x4edf;
        public static final int activity_chat = 0x4ee0;
        public static final int activity_choice_categroy_new = 0x4ee1;
        public static final int activity_classification = 0x4ee2;
        public static final int activity_classification_channel = 0x4ee3;
        public static final int activity_clicklog = 0x4ee4;
        public static final int activity_collect_list = 0x4ee5;
        public static final int activity_company_info = 0x4ee6;
        public static final int activity_consultants = 0x4ee7;
        public static final int activity_control_permition = 0x4ee8;
        public static final int activity_copyright_web = 0x4ee9;
        public static final int activity_data_permition = 0x4eea;
        public static final int activity_deal_brand_detail = 0x4eeb;
        public static final int activity_deal_patent_detail = 0x4eec;
        public static final int activity_deal_search = 0x4eed;
        public static final int activity_deal_search_result_brand = 0x4eee;
        public static final int activity_deal_search_result_patent = 0x4eef;
        public static final int activity_deal_shopping_car = 0x4ef0;
        public static final int activity_demand_bid = 0x4ef1;
        public static final int activity_demand_cancel = 0x4ef2;
        public static final int activity_demand_desc = 0x4ef3;
        public static final int activity_demand_detail = 0x4ef4;
        public static final int activity_demand_failed = 0x4ef5;
        public static final int activity_demand_look_guid = 0x4ef6;
        public static final int activity_demand_mid = 0x4ef7;
        public static final int activity_demand_search = 0x4ef8;
        public static final int activity_demand_v3_desc = 0x4ef9;
        public static final int activity_demand_zuanjing_detail = 0x4efa;
        public static final int activity_demands = 0x4efb;
        public static final int activity_detect = 0x4efc;
        public static final int activity_drama_index = 0x4efd;
        public static final int activity_drama_search = 0x4efe;
        public static final int activity_drama_search_result = 0x4eff;
        public static final int activity_dynamic_message_list = 0x4f00;
        public static final int activity_dynamic_pic = 0x4f01;
        public static final int activity_dynamic_rotate_pic = 0x4f02;
        public static final int activity_edit = 0x4f03;
        public static final int activity_edit_department = 0x4f04;
        public static final int activity_edit_enterprise = 0x4f05;
        public static final int activity_edit_member = 0x4f06;
        public static final int activity_employ_time = 0x4f07;
        public static final int activity_endisable_service = 0x4f08;
        public static final int activity_enterprise_main = 0x4f09;
        public static final int activity_enterprise_manager = 0x4f0a;
        public static final int activity_enterprise_member_manager = 0x4f0b;
        public static final int activity_enterprise_register = 0x4f0c;
        public static final int activity_enterprise_setting = 0x4f0d;
        public static final int activity_enterprise_status = 0x4f0e;
        public static final int activity_eval_default = 0x4f0f;
        public static final int activity_evaluate = 0x4f10;
        public static final int activity_evaluate_detail = 0x4f11;
        public static final int activity_file_preview_share = 0x4f12;
        public static final int activity_first_select_identity = 0x4f13;
        public static final int activity_im_change_customer = 0x4f14;
        public static final int activity_im_editinfo = 0x4f15;
        public static final int activity_im_editremark = 0x4f16;
        public static final int activity_im_history = 0x4f17;
        public static final int activity_im_hot = 0x4f18;
        public static final int activity_im_record_search = 0x4f19;
        public static final int activity_im_settings = 0x4f1a;
        public static final int activity_im_shopinfo = 0x4f1b;
        public static final int activity_im_userinfo = 0x4f1c;
        public static final int activity_im_wechat = 0x4f1d;
        public static final int activity_im_word_add = 0x4f1e;
        public static final int activity_im_word_edit = 0x4f1f;
        public static final int activity_image_select = 0x4f20;
        public static final int activity_index_demandlist = 0x4f21;
        public static final int activity_index_pub = 0x4f22;
        public static final int activity_invite_public = 0x4f23;
        public static final int activity_invite_public_item = 0x4f24;
        public static final int activity_invoice_edit = 0x4f25;
        public static final int activity_invoice_info_detail = 0x4f26;
        public static final int activity_launcher = 0x4f27;
        public static final int activity_launcher_guide = 0x4f28;
        public static final int activity_loading = 0x4f29;
        public static final int activity_looktm = 0x4f2a;
        public static final int activity_mail_site_edit = 0x4f2b;
        public static final int activity_mail_site_select = 0x4f2c;
        public static final int activity_main_fragment = 0x4f2d;
        public static final int activity_main_visitor = 0x4f2e;
        public static final int activity_make_money = 0x4f2f;
        public static final int activity_matisse = 0x4f30;
        public static final int activity_media_preview = 0x4f31;
        public static final int activity_member_department = 0x4f32;
        public static final int activity_member_inform = 0x4f33;
        public static final int activity_member_inform_remark = 0x4f34;
        public static final int activity_member_order = 0x4f35;
        public static final int activity_mine_setting_permission = 0x4f36;
        public static final int activity_mine_setting_push = 0x4f37;
        public static final int activity_my_invoice_list = 0x4f38;
        public static final int activity_new_buy_servcie = 0x4f39;
        public static final int activity_no_permission = 0x4f3a;
        public static final int activity_note_main = 0x4f3b;
        public static final int activity_note_videodraw = 0x4f3c;
        public static final int activity_notice_sys = 0x4f3d;
        public static final int activity_notice_trade = 0x4f3e;
        public static final int activity_noticetrade_banner = 0x4f3f;
        public static final int activity_officail_main = 0x4f40;
        public static final int activity_official_mall = 0x4f41;
        public static final int activity_on_prassage_demand = 0x4f42;
        public static final int activity_organized = 0x4f43;
        public static final int activity_parttiame_job_skill = 0x4f44;
        /**
         * stepfour, stepone, stepthree and steptwo follow alphabetical order, not step order. Each
         * base name sits just before its _new variant because the base name is a prefix of it.
         */
        public static final int activity_parttime_job_stepfour = 0x4f45;
        public static final int activity_parttime_job_stepfour_new = 0x4f46;
        public static final int activity_parttime_job_stepone = 0x4f47;
        public static final int activity_parttime_job_stepone_new = 0x4f48;
        public static final int activity_parttime_job_stepthree = 0x4f49;
        public static final int activity_parttime_job_stepthree_new = 0x4f4a;
        /**
         * activity_parttime_job_steptwo (0x4f4b) precedes activity_parttimejob_demand_detail
         * (0x4f4c) because '_' sorts before 'j' at the first differing position.
         */
        public static final int activity_parttime_job_steptwo = 0x4f4b;
        public static final int activity_parttimejob_demand_detail = 0x4f4c;
        public static final int activity_person_data_layout = 0x4f4d;
        public static final int activity_personel_bid = 0x4f4e;
        public static final int activity_personel_v2_layout = 0x4f4f;
        public static final int activity_personel_v3_layout = 0x4f50;
        public static final int activity_photo_view = 0x4f51;
        public static final int activity_position_hall = 0x4f52;
        public static final int activity_prop = 0x4f53;
        public static final int activity_prop_detail = 0x4f54;
        public static final int activity_provider_info_new = 0x4f55;
        public static final int activity_pub_demand_h = 0x4f56;
        public static final int activity_public = 0x4f57;
        public static final int activity_public_category = 0x4f58;
        public static final int activity_public_category_left_item = 0x4f59;
        public static final int activity_public_category_result_item = 0x4f5a;
        /**
         * level_0 and level_1 sort by their digit characters, '0' before '1'. A level_10 would
         * fall between them.
         */
        public static final int activity_public_category_right_level_0_item = 0x4f5b;
        public static final int activity_public_category_right_level_1_item = 0x4f5c;
        public static final int activity_public_demand = 0x4f5d;
        public static final int activity_public_demand_replenish = 0x4f5e;
        public static final int activity_public_demand_v4 = 0x4f5f;
        /**
         * _v4 (0x4f5f) comes before _v7 (0x4f60) only because '4' sorts before '7'. A _v10 would
         * sort before both.
         */
        public static final int activity_public_demand_v7 = 0x4f60;
        public static final int activity_public_draft_item = 0x4f61;
        public static final int activity_public_new = 0x4f62;
        public static final int activity_public_step_view_0 = 0x4f63;
        public static final int activity_public_step_view_0_item = 0x4f64;
        public static final int activity_public_step_view_1 = 0x4f65;
        /**
         * file_item (0x4f66) precedes file_item1 (0x4f67) and file_item2 (0x4f68) as their prefix.
         * solution_item (0x4f69) follows because 's' sorts after 'f'.
         */
        public static final int activity_public_step_view_1_file_item = 0x4f66;
        public static final int activity_public_step_view_1_file_item1 = 0x4f67;
        public static final int activity_public_step_view_1_file_item2 = 0x4f68;
        public static final int activity_public_step_view_1_solution_item = 0x4f69;
        public static final int activity_public_step_view_2 = 0x4f6a;
        /**
         * Within step_view_2, the suffixes checkbox, color and edittext follow character order.
         * This puts the bare activity_public_step_view_2 at 0x4f6a and its variants at 0x4f6b to
         * 0x4f6d.
         */
        public static final int activity_public_step_view_2_checkbox = 0x4f6b;
        public static final int activity_public_step_view_2_color = 0x4f6c;
        public static final int activity_public_step_view_2_edittext = 0x4f6d;
        public static final int activity_public_step_view_3 = 0x4f6e;
        /**
         * bottom_item (0x4f6f) comes before top_item (0x4f70) because 'b' sorts before 't',
         * whatever their placement on screen.
         */
        public static final int activity_public_step_view_3_bottom_item = 0x4f6f;
        public static final int activity_public_step_view_3_top_item = 0x4f70;
        /**
         * Last and highest layout identifier. No constant in R2 uses values from 0x4f72 up to the
         * start of the menu range at 0x5984.
         */
        public static final int activity_public_step_view_4 = 0x4f71;
        /**
         * 22545 is the lowest value in this block. It sits 427 above the highest integer value
         * (20118), so the two blocks cannot collide.
         */
        public static final int ttdp_item_news_small_video_xl_font = 22545;
        public static final int ttdp_item_news_three_image = 22546;
        public static final int ttdp_item_news_three_image_xl_font = 22547;
        public static final int ttdp_item_news_video = 22548;
        public static final int ttdp_item_news_video_xl_font = 22549;
        public static final int ttdp_item_report_list = 22550;
        public static final int ttdp_item_search_word = 22551;
        public static final int ttdp_item_share_dialog = 22552;
        public static final int ttdp_item_video_card_ad = 22553;
        public static final int ttdp_layer_bottom = 22554;
        public static final int ttdp_layer_bottom_progress = 22555;
        public static final int ttdp_layer_error = 22556;
        public static final int ttdp_layer_fullscreen_title = 22557;
        public static final int ttdp_layout_default_footer = 22558;
        public static final int ttdp_layout_dislike_label_dialog = 22559;
        public static final int ttdp_layout_dmt_loading = 22560;
        public static final int ttdp_layout_grid_loading = 22561;
        public static final int ttdp_layout_grid_loading_card = 22562;
        public static final int ttdp_layout_like_guide_view = 22563;
        public static final int ttdp_news_banner_item = 22564;
        public static final int ttdp_news_comment_icon_view = 22565;
        public static final int ttdp_news_detail_like_layout = 22566;
        public static final int ttdp_news_error_view = 22567;
        public static final int ttdp_news_frag_one_tab = 22568;
        public static final int ttdp_news_frag_tabs = 22569;
        public static final int ttdp_news_item_banner = 22570;
        public static final int ttdp_news_item_stick_view = 22571;
        public static final int ttdp_news_item_video_card = 22572;
        public static final int ttdp_news_loadmore_view = 22573;
        public static final int ttdp_news_refresh_view2 = 22574;
        public static final int ttdp_news_status_view = 22575;
        public static final int ttdp_push_view = 22576;
        public static final int ttdp_report_dialog_link_guide = 22577;
        public static final int ttdp_text_chain_item = 22578;
        public static final int ttdp_text_chain_view = 22579;
        public static final int ttdp_video_card_empty_item = 22580;
        public static final int ttdp_video_card_item = 22581;
        public static final int ttdp_video_card_item_footer = 22582;
        public static final int ttdp_video_card_item_header = 22583;
        public static final int ttdp_video_card_view = 22584;
        public static final int ttdp_video_card_view_xl_font = 22585;
        public static final int ttdp_video_single_card_news_view = 22586;
        public static final int ttdp_video_single_card_view = 22587;
        public static final int ttdp_view_author_follow = 22588;
        public static final int ttdp_view_author_hover = 22589;
        public static final int ttdp_view_controller_layout = 22590;
        public static final int ttdp_view_dmt_load = 22591;
        public static final int ttdp_view_dmt_refresh = 22592;
        public static final int ttdp_view_draw_ad_comm_layout = 22593;
        public static final int ttdp_view_draw_follow_no_data = 22594;
        public static final int ttdp_view_draw_follow_tip1 = 22595;
        public static final int ttdp_view_draw_guide = 22596;
        public static final int ttdp_view_draw_line_bar = 22597;
        public static final int ttdp_view_draw_seek = 22598;
        public static final int ttdp_view_draw_title_bar = 22599;
        public static final int ttdp_view_draw_title_refresh = 22600;
        public static final int ttdp_view_error = 22601;
        public static final int ttdp_view_like_layout = 22602;
        public static final int ttdp_view_loadmore = 22603;
        public static final int ttdp_view_music_layout = 22604;
        public static final int ttdp_view_refresh = 22605;
        public static final int ttdp_view_refresh_empty = 22606;
        /**
         * ttdp_view_toast (22607) and view_toast (22810) are distinct names with distinct values.
         * Passing one where the other is expected selects a different entry, and no error is
         * raised.
         */
        public static final int ttdp_view_toast = 22607;
        public static final int ttdp_view_toast_draw = 22608;
        public static final int ucrop_activity_photobox = 22609;
        public static final int ucrop_aspect_ratio = 22610;
        public static final int ucrop_controls = 22611;
        public static final int ucrop_fragment_photobox = 22612;
        public static final int ucrop_layout_rotate_wheel = 22613;
        public static final int ucrop_layout_scale_wheel = 22614;
        public static final int ucrop_view = 22615;
        public static final int ugsv_editor_activity_compose = 22616;
        public static final int ugsv_editor_activity_video_editor = 22617;
        public static final int ugsv_editor_clip_audio_effect_panel = 22618;
        public static final int ugsv_editor_clip_enhance_panel = 22619;
        public static final int ugsv_editor_clip_item = 22620;
        public static final int ugsv_editor_clip_speed_panel = 22621;
        public static final int ugsv_editor_clip_transition_panel = 22622;
        public static final int ugsv_editor_clip_volume_panel = 22623;
        public static final int ugsv_editor_effect_entry_panel = 22624;
        public static final int ugsv_editor_effect_item = 22625;
        public static final int ugsv_editor_effect_select_panel = 22626;
        public static final int ugsv_editor_filter_entry_panel = 22627;
        public static final int ugsv_editor_layout_editor_bottom_menu_item = 22628;
        public static final int ugsv_editor_layout_panel_clip = 22629;
        public static final int ugsv_editor_publish = 22630;
        public static final int ugsv_recorder_activity_layout = 22631;
        public static final int ugsv_recorder_chooser_base_layout = 22632;
        public static final int ugsv_recorder_chooser_filter = 22633;
        public static final int ugsv_recorder_chooser_filter_item = 22634;
        public static final int ugsv_recorder_chooser_paster = 22635;
        public static final int ugsv_recorder_chooser_paster_item = 22636;
        public static final int ugsv_recorder_chooser_special_effect = 22637;
        public static final int ugsv_recorder_control_panel = 22638;
        public static final int ugsv_recorder_panel_countdown = 22639;
        public static final int ulimited_dialog_adapter_item = 22640;
        public static final int user_agreement_dialog = 22641;
        public static final int user_center_employee_tools_item = 22642;
        public static final int user_center_list_tools_item = 22643;
        public static final int user_center_recomment_item_info = 22644;
        public static final int user_center_tools_item = 22645;
        public static final int user_festival_item = 22646;
        public static final int user_message_fragment = 22647;
        public static final int video_layout_bottom_bar = 22648;
        public static final int video_layout_player_view = 22649;
        public static final int video_layout_top_bar = 22650;
        public static final int video_layout_touch_gestures = 22651;
        public static final int view_ai_chat = 22652;
        public static final int view_answer_card = 22653;
        public static final int view_apply_enterprise_step1 = 22654;
        public static final int view_apply_enterprise_step2 = 22655;
        public static final int view_apps_line = 22656;
        public static final int view_ask_card = 22657;
        public static final int view_ask_card_item = 22658;
        public static final int view_audio_play_in_case = 22659;
        public static final int view_auth_tag = 22660;
        public static final int view_authorized_certification = 22661;
        public static final int view_bottom_loadmore_v3 = 22662;
        public static final int view_bottom_pub_demand = 22663;
        public static final int view_business_member = 22664;
        public static final int view_case_card = 22665;
        public static final int view_category_headview = 22666;
        public static final int view_category_headview_banner = 22667;
        public static final int view_category_more_pop = 22668;
        public static final int view_channel_cube = 22669;
        public static final int view_channel_float = 22670;
        public static final int view_channel_float_left = 22671;
        public static final int view_channel_list = 22672;
        public static final int view_channel_text = 22673;
        public static final int view_chocie_category_listitem = 22674;
        public static final int view_classifaction_error = 22675;
        public static final int view_classification_main = 22676;
        public static final int view_common_card = 22677;
        public static final int view_common_question = 22678;
        public static final int view_confirm_card = 22679;
        public static final int view_consult_im = 22680;
        public static final int view_content_statistice = 22681;
        public static final int view_content_switch_environment = 22682;
        public static final int view_contract_card = 22683;
        public static final int view_control_button = 22684;
        public static final int view_custom_intercept = 22685;
        public static final int view_deal_detail_toolbar = 22686;
        public static final int view_deal_detail_toolbar_blue = 22687;
        public static final int view_demand_card = 22688;
        public static final int view_demand_h_answer = 22689;
        public static final int view_demand_h_bg_price = 22690;
        public static final int view_demand_h_budget = 22691;
        public static final int view_demand_h_desc = 22692;
        public static final int view_demand_h_improve = 22693;
        public static final int view_demand_h_model = 22694;
        public static final int view_demand_h_open = 22695;
        public static final int view_demand_h_prograss = 22696;
        public static final int view_demand_h_provider = 22697;
        public static final int view_demand_h_pub = 22698;
        public static final int view_demand_h_select_category = 22699;
        public static final int view_demand_h_select_type = 22700;
        public static final int view_dialog = 22701;
        public static final int view_drainage_question = 22702;
        public static final int view_dynamic_image = 22703;
        public static final int view_dynamic_more_pop = 22704;
        public static final int view_dynamic_rotate_image = 22705;
        public static final int view_employee_card = 22706;
        public static final int view_enter_index_guide = 22707;
        public static final int view_eval_card = 22708;
        public static final int view_filter_item_category = 22709;
        public static final int view_filter_item_dynamic = 22710;
        public static final int view_first_category_listitem = 22711;
        public static final int view_four_category = 22712;
        public static final int view_four_category_block = 22713;
        public static final int view_four_cateogry_holder = 22714;
        public static final int view_hot_search = 22715;
        public static final int view_hot_search_recycler = 22716;
        public static final int view_hot_search_recycler_rank = 22717;
        public static final int view_image_more = 22718;
        public static final int view_image_one_four = 22719;
        public static final int view_index_case_banner = 22720;
        public static final int view_index_channel = 22721;
        public static final int view_index_demand = 22722;
        public static final int view_index_find = 22723;
        public static final int view_index_more_pop = 22724;
        public static final int view_index_normal = 22725;
        public static final int view_index_person_banner = 22726;
        public static final int view_index_qrqm_list = 22727;
        public static final int view_index_wb = 22728;
        public static final int view_industry_trasure = 22729;
        public static final int view_invoice_detail_edit = 22730;
        public static final int view_invoice_select = 22731;
        public static final int view_item_index_tab = 22732;
        public static final int view_job_card = 22733;
        public static final int view_line_8 = 22734;
        public static final int view_list_case = 22735;
        public static final int view_list_provider = 22736;
        public static final int view_list_service = 22737;
        public static final int view_loading = 22738;
        public static final int view_mail_site_select = 22739;
        public static final int view_official_float = 22740;
        public static final int view_order_card = 22741;
        public static final int view_person_card = 22742;
        public static final int view_personel_evalute_2 = 22743;
        public static final int view_pilgrimage_recommend = 22744;
        public static final int view_platform_support = 22745;
        public static final int view_platform_support_v3 = 22746;
        public static final int view_prograass_loading = 22747;
        public static final int view_project_manage_card = 22748;
        public static final int view_pub_demand_card = 22749;
        public static final int view_public_image = 22750;
        public static final int view_public_markdown = 22751;
        public static final int view_public_text = 22752;
        public static final int view_push_task_card = 22753;
        public static final int view_qrcode_card = 22754;
        public static final int view_recom_evalute_standard = 22755;
        public static final int view_recomm_evalute = 22756;
        public static final int view_recommend = 22757;
        public static final int view_recommend_item_guess = 22758;
        public static final int view_recommend_item_service = 22759;
        public static final int view_recommend_package = 22760;
        public static final int view_recommend_service = 22761;
        public static final int view_relation_layout = 22762;
        public static final int view_relation_service = 22763;
        public static final int view_resume_card = 22764;
        public static final int view_resume_online_card = 22765;
        public static final int view_risk_tip_card = 22766;
        public static final int view_root_category_item = 22767;
        public static final int view_root_category_listitem = 22768;
        public static final int view_scroll_tab_image = 22769;
        public static final int view_second_category_listitem = 22770;
        public static final int view_sensitive_card = 22771;
        public static final int view_service_billboard_big = 22772;
        public static final int view_service_billboard_small = 22773;
        public static final int view_service_card = 22774;
        public static final int view_service_card_v2 = 22775;
        public static final int view_service_conment_bar = 22776;
        public static final int view_service_detail = 22777;
        public static final int view_service_detail_case = 22778;
        public static final int view_service_good_ev_emptyview = 22779;
        public static final int view_service_honor = 22780;
        public static final int view_service_layer_host = 22781;
        public static final int view_service_list_card = 22782;
        public static final int view_service_order = 22783;
        public static final int view_service_shop_condition = 22784;
        public static final int view_service_specfical = 22785;
        public static final int view_service_standard_tab = 22786;
        public static final int view_service_success_case = 22787;
        public static final int view_service_tab = 22788;
        public static final int view_service_type = 22789;
        public static final int view_shop_banner = 22790;
        public static final int view_shop_billboard_big = 22791;
        public static final int view_shop_billboard_small = 22792;
        public static final int view_shop_img_two = 22793;
        public static final int view_shop_info = 22794;
        public static final int view_shop_look_all_moudle = 22795;
        public static final int view_shop_recommend = 22796;
        public static final int view_shop_service_example = 22797;
        public static final int view_shop_service_recommend = 22798;
        public static final int view_shop_service_title_example = 22799;
        public static final int view_shop_text_moudle = 22800;
        public static final int view_shop_title_example = 22801;
        public static final int view_shop_title_moudle = 22802;
        public static final int view_simple_tab_layout = 22803;
        public static final int view_specification_tab = 22804;
        public static final int view_specification_type = 22805;
        public static final int view_system_risk_tip_card = 22806;
        public static final int view_team_introduction = 22807;
        public static final int view_third_category_graditem = 22808;
        public static final int view_title_bar = 22809;
        /**
         * view_toast is the 266th layout name, so its value is 22545 + 265 = 22810.
         */
        public static final int view_toast = 22810;
        public static final int view_toc_shop_info = 22811;
        public static final int view_topic_hot_search = 22812;
        public static final int view_wechat_card = 22813;
        public static final int view_welcome_card = 22814;
        public static final int evvitra_base_native_layout = 22815;
        public static final int evvitra_cn_ad_activity_feed_download = 22816;
        public static final int evvitra_cn_ad_activity_evvitra_download_hold = 22817;
        public static final int evvitra_cn_ad_banner_layout1_3 = 22818;
        public static final int evvitra_cn_ad_banner_layout4 = 22819;
        public static final int evvitra_cn_ad_banner_layout5 = 22820;
        public static final int evvitra_cn_ad_banner_layout6 = 22821;
        public static final int evvitra_cn_ad_banner_layout7 = 22822;
        public static final int evvitra_cn_ad_black_close = 22823;
        public static final int evvitra_cn_ad_button_layout = 22824;
        public static final int evvitra_cn_ad_closed = 22825;
        public static final int evvitra_cn_ad_custom_style_video_download_full_base = 22826;
        public static final int evvitra_cn_ad_custom_style_video_download_full_two_button = 22827;
        public static final int evvitra_cn_ad_custom_style_video_download_horizontal = 22828;
        public static final int evvitra_cn_ad_custom_style_video_download_vertical = 22829;
        public static final int evvitra_cn_ad_download_bottom_textlayout = 22830;
        public static final int evvitra_cn_ad_download_layout = 22831;
        public static final int evvitra_cn_ad_download_progressbar = 22832;
        public static final int evvitra_cn_ad_download_second_comfirm = 22833;
        public static final int evvitra_cn_ad_download_video_layout = 22834;
        public static final int evvitra_cn_ad_dp_web = 22835;
        public static final int evvitra_cn_ad_draw_layout1 = 22836;
        public static final int evvitra_cn_ad_draw_layout2 = 22837;
        public static final int evvitra_cn_ad_draw_layout3 = 22838;
        public static final int evvitra_cn_ad_draw_layout_base = 22839;
        public static final int evvitra_cn_ad_feed_layout1 = 22840;
        public static final int evvitra_cn_ad_feed_layout2 = 22841;
        public static final int evvitra_cn_ad_feed_layout3 = 22842;
        public static final int evvitra_cn_ad_feed_layout4 = 22843;
        public static final int evvitra_cn_ad_feed_layout5 = 22844;
        public static final int evvitra_cn_ad_feed_layout6 = 22845;
        public static final int evvitra_cn_ad_feed_layout7 = 22846;
        public static final int evvitra_cn_ad_icon = 22847;
        public static final int evvitra_cn_ad_image_group = 22848;
        public static final int evvitra_cn_ad_interstitial_view = 22849;
        public static final int evvitra_cn_ad_progress_video = 22850;
        public static final int evvitra_cn_ad_reward_detail_bottom = 22851;
        public static final int evvitra_cn_ad_reward_detail_top = 22852;
        public static final int evvitra_cn_ad_reward_endcard = 22853;
        public static final int evvitra_cn_ad_reward_media = 22854;
        public static final int evvitra_cn_ad_reward_skip = 22855;
        public static final int evvitra_cn_ad_shake_guide = 22856;
        public static final int evvitra_cn_ad_splash_canvasview = 22857;
        public static final int evvitra_cn_ad_splash_canvasview_style1 = 22858;
        public static final int evvitra_cn_ad_splash_view = 22859;
        public static final int evvitra_cn_ad_swipe_guide = 22860;
        public static final int evvitra_cn_ad_swipe_round_guide = 22861;
        public static final int evvitra_cn_ad_swipe_up = 22862;
        public static final int evvitra_cn_ad_video_center = 22863;
        public static final int evvitra_cn_ad_video_layout_base = 22864;
        public static final int evvitra_media_controller = 22865;
        public static final int wait_do_report_view = 22866;
        public static final int wallet_account_manage_layout = 22867;
        public static final int wallet_add_bankcard_item = 22868;
        public static final int wallet_addcard_amount_table = 22869;
        public static final int wallet_addcard_more_table = 22870;
        public static final int wallet_addcard_sms_table = 22871;
        public static final int wallet_addcard_success_table = 22872;
        public static final int wallet_addcard_user_table = 22873;
        public static final int wallet_balance_item = 22874;
        public static final int wallet_bankcard_datalist_layout = 22875;
        public static final int wallet_bankcard_item = 22876;
        public static final int wallet_bankcardadd_item = 22877;
        public static final int wallet_base_recyclerview_layout = 22878;
        public static final int wallet_company_account_layout = 22879;
        public static final int wallet_datepicker_dialog = 22880;
        public static final int wallet_default_datalist_layout = 22881;
        public static final int wallet_default_text_item = 22882;
        public static final int wallet_enter_oldpaypass_table = 22883;
        public static final int wallet_enter_phone_table = 22884;
        public static final int wallet_entry_item = 22885;
        public static final int wallet_list_dialog = 22886;
        public static final int wallet_loading_progress2 = 22887;
        public static final int wallet_main_count_head_view = 22888;
        public static final int wallet_main_menu_item = 22889;
        public static final int wallet_main_menu_view_item = 22890;
        public static final int wallet_main_oper_item = 22891;
        public static final int wallet_message_dialog = 22892;
        public static final int wallet_msgtext_item = 22893;
        public static final int wallet_need_bind_card_dialog = 22894;
        public static final int wallet_order_item = 22895;
        public static final int wallet_payment_layout = 22896;
        public static final int wallet_payment_list = 22897;
        public static final int wallet_paypass_dialog = 22898;
        public static final int wallet_paypass_manage_layout = 22899;
        public static final int wallet_province_city_dialog = 22900;
        public static final int wallet_put_money_dialog = 22901;
        public static final int wallet_set_paypass_table = 22902;
        public static final int wallet_simple_bankcard_item = 22903;
        public static final int wallet_step_table_layout = 22904;
        public static final int wallet_varified_layout = 22905;
        public static final int wallet_vertify_identity_table = 22906;
        public static final int wallet_webview_layout = 22907;
        public static final int wallet_withdrawal_table = 22908;
        public static final int webview_layout = 22909;
        public static final int weex_recycler_layout = 22910;
        /**
         * These four names repeat video_layout_bottom_bar through video_layout_touch_gestures
         * (22648 to 22651) with a weex_ prefix. Each has its own value, 263 higher than its
         * unprefixed counterpart, so the two sets cannot be used interchangeably.
         */
        public static final int weex_video_layout_bottom_bar = 22911;
        public static final int weex_video_layout_player_view = 22912;
        public static final int weex_video_layout_top_bar = 22913;
        public static final int weex_video_layout_touch_gestures = 22914;
        /**
         * zmn_publish_demand_v6 closes the block at 22915, the highest value in R2. Under the
         * one-step rule, a name sorting after it would take 22916, which is still clear of every
         * other block.
         */
        public static final int zmn_publish_demand_v6 = 22915;
    }

    /**
     * Every field below is a static final int set from a literal, which makes it a compile-time
     * constant. javac copies the number into each class that reads it instead of loading it from
     * here at run time. When a value changes, every class that uses it has to be recompiled, or it
     * keeps the old number. Being constant is also what lets these names serve as switch case
     * labels and annotation element values. A field computed at run time would break those uses at
     * compile time.
     */
    public static final class id {
        /**
         * Values in this block start at 9655 and rise by one per line, with names in plain
         * character order. So ALT is 9655 and BallBeat, the sixth name, is 9655 + 5 = 9660.
         * Character order puts the upper-case names ALT through BOTTOM_START before the Ball
         * names, since 'O' sorts before 'a'.
         */
        public static final int ALT = 9655;
        public static final int BLOCK = 9656;
        public static final int BOTTOM = 9657;
        public static final int BOTTOM_END = 9658;
        public static final int BOTTOM_START = 9659;
        /**
         * The eighteen Ball names hold 9660 through 9677, with no other name of this block between
         * them.
         */
        public static final int BallBeat = 9660;
        public static final int BallClipRotate = 9661;
        public static final int BallClipRotateMultiple = 9662;
        public static final int BallClipRotatePulse = 9663;
        public static final int BallGridBeat = 9664;
        public static final int BallGridPulse = 9665;
        public static final int BallPulse = 9666;
        public static final int BallPulseRise = 9667;
        public static final int BallPulseSync = 9668;
        public static final int BallRotate = 9669;
        public static final int BallScale = 9670;
        public static final int BallScaleMultiple = 9671;
        public static final int BallScaleRipple = 9672;
        public static final int BallScaleRippleMultiple = 9673;
        public static final int BallSpinFadeLoader = 9674;
        public static final int BallTrianglePath = 9675;
        public static final int BallZigZag = 9676;
        public static final int BallZigZagDeflect = 9677;
        public static final int BaseQuickAdapter_databinding_support = 9678;
        public static final int BaseQuickAdapter_dragging_support = 9679;
        /**
         * This field has the same simple name as its enclosing class. Java keeps field names and
         * type names apart, so R2.id.id reads this field. Its value, 11660, breaks the one-step
         * run above it: it is 1981 past BaseQuickAdapter_dragging_support (9679). Whatever number
         * it takes must stay clear of every other value in R2, or two names would compare equal.
         */
        public static final int id = 11660;
        /**
         * From here to the end, the values form one unbroken run, each exactly one above the previous.
         * It goes from 0x000031a4 (12708) to 0x00003321 (13089), which is 382 constants, since 0x3321 -
         * 0x31a4 = 0x17d = 381 steps plus the first. The names also run in ascending alphabetical order,
         * so value order and name order agree. A hand-added constant that keeps the run contiguous takes
         * 0x00003322; a value from inside the run would duplicate an existing one.
         */
        public static final int ksad_draw_live_card_bg=0x000031a4;
        public static final int ksad_draw_live_end=0x000031a5;
        public static final int ksad_draw_live_end_app_name=0x000031a6;
        public static final int ksad_draw_live_end_text=0x000031a7;
        public static final int ksad_draw_live_frame_bg=0x000031a8;
        public static final int ksad_draw_live_kwai_logo=0x000031a9;
        public static final int ksad_draw_live_shop_stub=0x000031aa;
        public static final int ksad_draw_origin_live_base1=0x000031ab;
        public static final int ksad_draw_origin_live_relative=0x000031ac;
        public static final int ksad_draw_origin_live_root=0x000031ad;
        public static final int ksad_draw_tailframe_logo=0x000031ae;
        public static final int ksad_draw_tk_container=0x000031af;
        public static final int ksad_draw_video_container=0x000031b0;
        public static final int ksad_end_close_btn=0x000031b1;
        public static final int ksad_end_left_call_btn=0x000031b2;
        public static final int ksad_end_reward_icon=0x000031b3;
        public static final int ksad_end_reward_icon_layout=0x000031b4;
        public static final int ksad_end_right_call_btn=0x000031b5;
        public static final int ksad_exit_intercept_content=0x000031b6;
        public static final int ksad_exit_intercept_content_layout=0x000031b7;
        public static final int ksad_exit_intercept_dialog_layout=0x000031b8;
        public static final int ksad_fans_count=0x000031b9;
        public static final int ksad_fans_hot_icon=0x000031ba;
        public static final int ksad_feed_ad_label=0x000031bb;
        public static final int ksad_feed_ad_video_container=0x000031bc;
        public static final int ksad_feed_biserial_image=0x000031bd;
        public static final int ksad_feed_biserial_video=0x000031be;
        public static final int ksad_feed_bottombar_container=0x000031bf;
        public static final int ksad_feed_logo=0x000031c0;
        public static final int ksad_feed_novel_image=0x000031c1;
        public static final int ksad_feed_novel_video=0x000031c2;
        public static final int ksad_feed_shake_bg=0x000031c3;
        public static final int ksad_feed_shake_icon=0x000031c4;
        public static final int ksad_feed_video_container=0x000031c5;
        public static final int ksad_foreground_cover=0x000031c6;
        public static final int ksad_fragment_container=0x000031c7;
        public static final int ksad_h5_ad_desc=0x000031c8;
        public static final int ksad_h5_container=0x000031c9;
        public static final int ksad_h5_desc=0x000031ca;
        public static final int ksad_h5_open=0x000031cb;
        public static final int ksad_h5_open_btn=0x000031cc;
        public static final int ksad_h5_open_cover=0x000031cd;
        public static final int ksad_half_bottom_container=0x000031ce;
        public static final int ksad_half_container_content_fragment=0x000031cf;
        public static final int ksad_hand=0x000031d0;
        public static final int ksad_hand_slide_hand=0x000031d1;
        public static final int ksad_hand_slide_tail=0x000031d2;
        public static final int ksad_image_container=0x000031d3;
        public static final int ksad_info_container=0x000031d4;
        public static final int ksad_inside_circle=0x000031d5;
        public static final int ksad_install_cancel=0x000031d6;
        public static final int ksad_install_tips_close=0x000031d7;
        public static final int ksad_install_tips_content=0x000031d8;
        public static final int ksad_install_tips_icon=0x000031d9;
        public static final int ksad_install_tips_install=0x000031da;
        public static final int ksad_install_tv=0x000031db;
        public static final int ksad_interstitial_aggregate_convert=0x000031dc;
        public static final int ksad_interstitial_aggregate_cut=0x000031dd;
        public static final int ksad_interstitial_aggregate_refresh=0x000031de;
        public static final int ksad_interstitial_auto_close=0x000031df;
        public static final int ksad_interstitial_close_outer=0x000031e0;
        public static final int ksad_interstitial_count_down=0x000031e1;
        public static final int ksad_interstitial_desc=0x000031e2;
        public static final int ksad_interstitial_download_btn=0x000031e3;
        public static final int ksad_interstitial_full_bg=0x000031e4;
        public static final int ksad_interstitial_intercept_app_icon=0x000031e5;
        public static final int ksad_interstitial_intercept_app_title=0x000031e6;
        public static final int ksad_interstitial_intercept_dialog_btn_continue=0x000031e7;
        public static final int ksad_interstitial_intercept_dialog_btn_deny=0x000031e8;
        public static final int ksad_interstitial_intercept_dialog_desc=0x000031e9;
        public static final int ksad_interstitial_intercept_dialog_detail=0x000031ea;
        public static final int ksad_interstitial_logo=0x000031eb;
        public static final int ksad_interstitial_mute=0x000031ec;
        public static final int ksad_interstitial_name=0x000031ed;
        public static final int ksad_interstitial_native=0x000031ee;
        public static final int ksad_interstitial_native_container=0x000031ef;
        public static final int ksad_interstitial_native_video_container=0x000031f0;
        public static final int ksad_interstitial_play_end=0x000031f1;
        public static final int ksad_interstitial_playable_timer=0x000031f2;
        public static final int ksad_interstitial_playing=0x000031f3;
        public static final int ksad_interstitial_tail_frame=0x000031f4;
        public static final int ksad_interstitial_toast_container=0x000031f5;
        public static final int ksad_interstitial_video_blur=0x000031f6;
        public static final int ksad_js_container=0x000031f7;
        public static final int ksad_js_full_card=0x000031f8;
        public static final int ksad_js_interact=0x000031f9;
        public static final int ksad_js_live_card=0x000031fa;
        public static final int ksad_js_reward_card=0x000031fb;
        public static final int ksad_js_reward_image_card=0x000031fc;
        public static final int ksad_js_task=0x000031fd;
        public static final int ksad_js_tk_back_dialog=0x000031fe;
        public static final int ksad_js_topfloor=0x000031ff;
        /**
         * The run crosses a hex digit boundary here: 0x000031ff is followed by 0x00003200. The step is
         * still exactly one, so no value is skipped.
         */
        public static final int ksad_kwad_titlebar=0x00003200;
        public static final int ksad_kwad_titlebar_title=0x00003201;
        public static final int ksad_kwad_web_navi_back=0x00003202;
        public static final int ksad_kwad_web_navi_close=0x00003203;
        public static final int ksad_kwad_web_title_bar=0x00003204;
        public static final int ksad_land_page_logo=0x00003205;
        public static final int ksad_land_page_root=0x00003206;
        public static final int ksad_landing_page_container=0x00003207;
        public static final int ksad_landing_page_root=0x00003208;
        public static final int ksad_landing_page_webview=0x00003209;
        public static final int ksad_live_actionbar_btn=0x0000320a;
        public static final int ksad_live_ad_container=0x0000320b;
        public static final int ksad_live_author_icon=0x0000320c;
        public static final int ksad_live_bg_img=0x0000320d;
        public static final int ksad_live_comments_container=0x0000320e;
        public static final int ksad_live_comments_recyclerview=0x0000320f;
        public static final int ksad_live_container=0x00003210;
        public static final int ksad_live_end_bg_mantle=0x00003211;
        /**
         * Each name and its _landscape twin sit on adjacent values, the plain one first. For example,
         * 0x00003212 and 0x00003213. The same pairing holds for every _landscape entry in this block,
         * because the alphabetical order puts the suffix directly after its base name.
         */
        public static final int ksad_live_end_bottom_action_btn=0x00003212;
        public static final int ksad_live_end_bottom_action_btn_landscape=0x00003213;
        public static final int ksad_live_end_bottom_des_btn=0x00003214;
        public static final int ksad_live_end_bottom_des_btn_landscape=0x00003215;
        public static final int ksad_live_end_bottom_divider=0x00003216;
        public static final int ksad_live_end_bottom_divider_landscape=0x00003217;
        public static final int ksad_live_end_bottom_title=0x00003218;
        public static final int ksad_live_end_bottom_title_landscape=0x00003219;
        public static final int ksad_live_end_detail_layout=0x0000321a;
        public static final int ksad_live_end_detail_layout_landscape=0x0000321b;
        public static final int ksad_live_end_detail_like_person_count=0x0000321c;
        public static final int ksad_live_end_detail_like_person_count_landscape=0x0000321d;
        public static final int ksad_live_end_detail_watch_person_count=0x0000321e;
        public static final int ksad_live_end_detail_watch_person_count_landscape=0x0000321f;
        public static final int ksad_live_end_detail_watch_time=0x00003220;
        public static final int ksad_live_end_detail_watch_time_landscape=0x00003221;
        public static final int ksad_live_end_page_author_icon=0x00003222;
        public static final int ksad_live_end_page_author_icon_landscape=0x00003223;
        public static final int ksad_live_end_page_bg=0x00003224;
        public static final int ksad_live_end_page_bg_landscape=0x00003225;
        public static final int ksad_live_end_page_close_btn=0x00003226;
        public static final int ksad_live_end_page_layout_root=0x00003227;
        public static final int ksad_live_end_page_layout_root_landscape=0x00003228;
        public static final int ksad_live_end_text=0x00003229;
        public static final int ksad_live_end_top_divider=0x0000322a;
        public static final int ksad_live_end_top_divider_landscape=0x0000322b;
        public static final int ksad_live_end_txt=0x0000322c;
        public static final int ksad_live_end_txt_landscape=0x0000322d;
        public static final int ksad_live_frag_root=0x0000322e;
        public static final int ksad_live_history_comment_tip_background_view=0x0000322f;
        public static final int ksad_live_history_comment_tip_container_view=0x00003230;
        public static final int ksad_live_history_comment_tip_text_view=0x00003231;
        public static final int ksad_live_horizontal_swipe_layout=0x00003232;
        public static final int ksad_live_subscribe_dialog_btn_close=0x00003233;
        public static final int ksad_live_subscribe_dialog_btn_continue=0x00003234;
        public static final int ksad_live_subscribe_dialog_btn_deny=0x00003235;
        public static final int ksad_live_subscribe_dialog_content=0x00003236;
        public static final int ksad_live_subscribe_dialog_content_txt=0x00003237;
        public static final int ksad_live_subscribe_dialog_icon=0x00003238;
        public static final int ksad_live_subscribe_dialog_title=0x00003239;
        public static final int ksad_live_subscribe_dialog_vide_detail=0x0000323a;
        public static final int ksad_live_subscribe_end_btn_close=0x0000323b;
        public static final int ksad_live_subscribe_end_btn_subscribe=0x0000323c;
        public static final int ksad_live_subscribe_end_icon=0x0000323d;
        public static final int ksad_live_subscribe_end_root=0x0000323e;
        public static final int ksad_live_subscribe_end_start_time=0x0000323f;
        public static final int ksad_live_subscribe_end_subscribe_count=0x00003240;
        public static final int ksad_live_subscribe_end_title=0x00003241;
        public static final int ksad_live_test_request=0x00003242;
        public static final int ksad_live_video_container=0x00003243;
        public static final int ksad_logo_container=0x00003244;
        public static final int ksad_logo_icon=0x00003245;
        public static final int ksad_logo_text=0x00003246;
        public static final int ksad_manual_tips_view=0x00003247;
        public static final int ksad_merchant_web_container=0x00003248;
        public static final int ksad_message_toast_txt=0x00003249;
        public static final int ksad_middle_end_card=0x0000324a;
        public static final int ksad_middle_end_card_webview_container=0x0000324b;
        public static final int ksad_multi_ad_container=0x0000324c;
        public static final int ksad_multi_ad_indicator=0x0000324d;
        public static final int ksad_native_container_stub=0x0000324e;
        public static final int ksad_native_tk_container=0x0000324f;
        public static final int ksad_no_title_common_content_layout=0x00003250;
        public static final int ksad_no_title_common_content_text=0x00003251;
        public static final int ksad_no_title_common_dialog_layout=0x00003252;
        public static final int ksad_no_title_common_negative_btn=0x00003253;
        public static final int ksad_no_title_common_positive_btn=0x00003254;
        public static final int ksad_normal_text=0x00003255;
        public static final int ksad_origin_live_bottom_layout=0x00003256;
        public static final int ksad_origin_live_bottom_text=0x00003257;
        public static final int ksad_outside_circle=0x00003258;
        public static final int ksad_play_detail_top_toolbar=0x00003259;
        public static final int ksad_play_end_top_toolbar=0x0000325a;
        public static final int ksad_play_end_web_card_container=0x0000325b;
        public static final int ksad_play_right_area=0x0000325c;
        public static final int ksad_play_right_area_bg_img=0x0000325d;
        public static final int ksad_play_right_area_container=0x0000325e;
        public static final int ksad_play_web_card_webView=0x0000325f;
        /**
         * Names are spelled as they stand, including playabale, playabel and playable side by side. Code
         * compiles against these exact identifiers. Renaming one changes which source compiles, even
         * though the numeric value stays the same. Alphabetical order here is by exact spelling:
         * playabale, then playabel, then playable.
         */
        public static final int ksad_playabale_end_blur_img=0x00003260;
        public static final int ksad_playabale_end_btn_action=0x00003261;
        public static final int ksad_playabale_end_btn_container=0x00003262;
        public static final int ksad_playabale_end_card=0x00003263;
        public static final int ksad_playabale_end_content=0x00003264;
        public static final int ksad_playabale_end_desc=0x00003265;
        public static final int ksad_playabale_end_icon=0x00003266;
        public static final int ksad_playabale_end_title=0x00003267;
        public static final int ksad_playabale_logo=0x00003268;
        public static final int ksad_playabale_middle_divider=0x00003269;
        public static final int ksad_playabale_try=0x0000326a;
        public static final int ksad_playabel_pre_tips_icon=0x0000326b;
        public static final int ksad_playabel_pre_tips_text=0x0000326c;
        public static final int ksad_playable_activity_root=0x0000326d;
        public static final int ksad_playable_end_stub=0x0000326e;
        public static final int ksad_playable_end_tags=0x0000326f;
        public static final int ksad_playable_pre_tips_root=0x00003270;
        public static final int ksad_playable_pre_tips_stub=0x00003271;
        public static final int ksad_playable_webview=0x00003272;
        public static final int ksad_playend_native_container=0x00003273;
        public static final int ksad_playend_native_jinniu=0x00003274;
        public static final int ksad_pre_form_card=0x00003275;
        public static final int ksad_preload_left_container=0x00003276;
        public static final int ksad_preload_right_container=0x00003277;
        public static final int ksad_preview_topbar_close=0x00003278;
        public static final int ksad_preview_topbar_progress=0x00003279;
        public static final int ksad_preview_topbar_reward_count=0x0000327a;
        public static final int ksad_preview_topbar_reward_gift_icon=0x0000327b;
        public static final int ksad_preview_topbar_reward_tips=0x0000327c;
        public static final int ksad_preview_webview_container=0x0000327d;
        public static final int ksad_product_price=0x0000327e;
        public static final int ksad_progress_bar=0x0000327f;
        public static final int ksad_progress_bg=0x00003280;
        /**
         * The spelling contaiber is part of the identifier. Any reference elsewhere must use it
         * unchanged, or it will not compile.
         */
        public static final int ksad_push_ad_contaiber=0x00003281;
        public static final int ksad_recycler_container=0x00003282;
        public static final int ksad_recycler_view=0x00003283;
        public static final int ksad_reward_apk_info_card_h5=0x00003284;
        public static final int ksad_reward_apk_info_card_native_container=0x00003285;
        public static final int ksad_reward_apk_info_card_root=0x00003286;
        public static final int ksad_reward_apk_info_desc=0x00003287;
        public static final int ksad_reward_apk_info_desc_2=0x00003288;
        public static final int ksad_reward_apk_info_icon=0x00003289;
        public static final int ksad_reward_apk_info_install_action=0x0000328a;
        public static final int ksad_reward_apk_info_install_container=0x0000328b;
        public static final int ksad_reward_apk_info_install_start=0x0000328c;
        public static final int ksad_reward_apk_info_name=0x0000328d;
        public static final int ksad_reward_apk_info_score=0x0000328e;
        public static final int ksad_reward_apk_info_stub=0x0000328f;
        public static final int ksad_reward_apk_info_tags=0x00003290;
        public static final int ksad_reward_app_download_btn=0x00003291;
        public static final int ksad_reward_btn_for_live_cover=0x00003292;
        public static final int ksad_reward_close_extend_dialog_btn_continue=0x00003293;
        public static final int ksad_reward_close_extend_dialog_btn_deny=0x00003294;
        public static final int ksad_reward_close_extend_dialog_gift=0x00003295;
        public static final int ksad_reward_close_extend_dialog_play_time_tips=0x00003296;
        public static final int ksad_reward_deep_task_count_down=0x00003297;
        public static final int ksad_reward_deep_task_count_down_playend=0x00003298;
        public static final int ksad_reward_deep_task_sound_switch=0x00003299;
        public static final int ksad_reward_jinniu_btn_buy=0x0000329a;
        public static final int ksad_reward_jinniu_card=0x0000329b;
        public static final int ksad_reward_jinniu_coupon=0x0000329c;
        public static final int ksad_reward_jinniu_coupon_layout=0x0000329d;
        public static final int ksad_reward_jinniu_coupon_prefix=0x0000329e;
        public static final int ksad_reward_jinniu_desc=0x0000329f;
        public static final int ksad_reward_jinniu_dialog_btn_close=0x000032a0;
        public static final int ksad_reward_jinniu_dialog_btn_continue=0x000032a1;
        public static final int ksad_reward_jinniu_dialog_btn_deny=0x000032a2;
        public static final int ksad_reward_jinniu_dialog_desc=0x000032a3;
        public static final int ksad_reward_jinniu_dialog_detail=0x000032a4;
        public static final int ksad_reward_jinniu_dialog_icon=0x000032a5;
        public static final int ksad_reward_jinniu_dialog_play_time_tips=0x000032a6;
        public static final int ksad_reward_jinniu_dialog_title=0x000032a7;
        public static final int ksad_reward_jinniu_end_btn_buy=0x000032a8;
        public static final int ksad_reward_jinniu_end_btn_vide_detail=0x000032a9;
        public static final int ksad_reward_jinniu_end_card=0x000032aa;
        public static final int ksad_reward_jinniu_end_card_root=0x000032ab;
        public static final int ksad_reward_jinniu_end_desc=0x000032ac;
        public static final int ksad_reward_jinniu_end_icon=0x000032ad;
        public static final int ksad_reward_jinniu_end_price=0x000032ae;
        public static final int ksad_reward_jinniu_end_title=0x000032af;
        public static final int ksad_reward_jinniu_icon=0x000032b0;
        public static final int ksad_reward_jinniu_light_sweep=0x000032b1;
        public static final int ksad_reward_jinniu_price=0x000032b2;
        public static final int ksad_reward_jinniu_price_layout=0x000032b3;
        public static final int ksad_reward_jinniu_right_label=0x000032b4;
        public static final int ksad_reward_jinniu_root=0x000032b5;
        public static final int ksad_reward_jinniu_text_area=0x000032b6;
        public static final int ksad_reward_jinniu_title=0x000032b7;
        public static final int ksad_reward_land_page_open_colon=0x000032b8;
        public static final int ksad_reward_land_page_open_desc=0x000032b9;
        public static final int ksad_reward_land_page_open_minute=0x000032ba;
        public static final int ksad_reward_land_page_open_second=0x000032bb;
        public static final int ksad_reward_land_page_open_tip=0x000032bc;
        public static final int ksad_reward_live_kwai_logo=0x000032bd;
        public static final int ksad_reward_live_subscribe_badge=0x000032be;
        public static final int ksad_reward_live_subscribe_btn_follow=0x000032bf;
        public static final int ksad_reward_live_subscribe_count=0x000032c0;
        public static final int ksad_reward_live_subscribe_desc=0x000032c1;
        public static final int ksad_reward_live_subscribe_follower_area=0x000032c2;
        public static final int ksad_reward_live_subscribe_follower_icon1=0x000032c3;
        public static final int ksad_reward_live_subscribe_follower_icon2=0x000032c4;
        public static final int ksad_reward_live_subscribe_follower_icon3=0x000032c5;
        public static final int ksad_reward_live_subscribe_icon=0x000032c6;
        public static final int ksad_reward_live_subscribe_kwai_logo=0x000032c7;
        public static final int ksad_reward_live_subscribe_name=0x000032c8;
        public static final int ksad_reward_live_subscribe_right=0x000032c9;
        public static final int ksad_reward_live_subscribe_root=0x000032ca;
        public static final int ksad_reward_live_subscribe_stub=0x000032cb;
        public static final int ksad_reward_order_btn_buy=0x000032cc;
        public static final int ksad_reward_order_card=0x000032cd;
        public static final int ksad_reward_order_coupon=0x000032ce;
        public static final int ksad_reward_order_coupon_list=0x000032cf;
        public static final int ksad_reward_order_dialog_btn_close=0x000032d0;
        public static final int ksad_reward_order_dialog_btn_deny=0x000032d1;
        public static final int ksad_reward_order_dialog_btn_view_detail=0x000032d2;
        public static final int ksad_reward_order_dialog_desc=0x000032d3;
        public static final int ksad_reward_order_dialog_icon=0x000032d4;
        public static final int ksad_reward_order_end_btn_buy=0x000032d5;
        public static final int ksad_reward_order_end_btn_close=0x000032d6;
        public static final int ksad_reward_order_end_card=0x000032d7;
        public static final int ksad_reward_order_end_card_root=0x000032d8;
        public static final int ksad_reward_order_end_desc=0x000032d9;
        public static final int ksad_reward_order_end_icon=0x000032da;
        public static final int ksad_reward_order_end_price=0x000032db;
        public static final int ksad_reward_order_end_title=0x000032dc;
        public static final int ksad_reward_order_icon=0x000032dd;
        public static final int ksad_reward_order_kwai_logo=0x000032de;
        public static final int ksad_reward_order_price=0x000032df;
        public static final int ksad_reward_order_root=0x000032e0;
        public static final int ksad_reward_order_text_area=0x000032e1;
        public static final int ksad_reward_order_title=0x000032e2;
        public static final int ksad_reward_origin_live_base1=0x000032e3;
        public static final int ksad_reward_origin_live_base_stub=0x000032e4;
        public static final int ksad_reward_origin_live_end_page_stub=0x000032e5;
        public static final int ksad_reward_origin_live_end_page_stub_landscape=0x000032e6;
        public static final int ksad_reward_origin_live_relative=0x000032e7;
        public static final int ksad_reward_origin_live_root=0x000032e8;
        public static final int ksad_reward_origin_live_shop_stub=0x000032e9;
        public static final int ksad_reward_play_layout=0x000032ea;
        public static final int ksad_reward_preview_hand_slide=0x000032eb;
        public static final int ksad_reward_preview_hand_slide_container=0x000032ec;
        public static final int ksad_reward_preview_logo=0x000032ed;
        public static final int ksad_reward_preview_topbar=0x000032ee;
        public static final int ksad_reward_right_arrow=0x000032ef;
        public static final int ksad_reward_task_dialog_abandon=0x000032f0;
        public static final int ksad_reward_task_dialog_continue=0x000032f1;
        public static final int ksad_reward_task_dialog_icon=0x000032f2;
        public static final int ksad_reward_task_dialog_steps=0x000032f3;
        public static final int ksad_reward_task_dialog_title=0x000032f4;
        public static final int ksad_reward_task_step_item_icon=0x000032f5;
        public static final int ksad_reward_task_step_item_icon_text=0x000032f6;
        public static final int ksad_reward_task_step_item_text=0x000032f7;
        /**
         * The spelling aera is part of the identifier and keeps its alphabetical slot between
         * ksad_reward_task_step_item_text and ksad_reward_time_close_dialog_btn_continue.
         */
        public static final int ksad_reward_text_aera=0x000032f8;
        public static final int ksad_reward_time_close_dialog_btn_continue=0x000032f9;
        public static final int ksad_reward_time_close_dialog_btn_deny=0x000032fa;
        public static final int ksad_reward_time_close_dialog_desc=0x000032fb;
        public static final int ksad_reward_time_close_dialog_detail=0x000032fc;
        public static final int ksad_reward_time_close_dialog_icon=0x000032fd;
        public static final int ksad_reward_time_close_dialog_play_time_tips=0x000032fe;
        public static final int ksad_reward_time_close_dialog_title=0x000032ff;
        public static final int ksad_right_area_webview=0x00003300;
        public static final int ksad_right_area_webview_container=0x00003301;
        public static final int ksad_right_close=0x00003302;
        public static final int ksad_root_container=0x00003303;
        public static final int ksad_root_live_container=0x00003304;
        public static final int ksad_rotate_action=0x00003305;
        public static final int ksad_rotate_combo_action_text=0x00003306;
        public static final int ksad_rotate_combo_layout=0x00003307;
        public static final int ksad_rotate_combo_root=0x00003308;
        public static final int ksad_rotate_combo_rotate_view=0x00003309;
        public static final int ksad_rotate_combo_slide_action_text=0x0000330a;
        public static final int ksad_rotate_combo_slide_arrow_bottom=0x0000330b;
        public static final int ksad_rotate_combo_slide_arrow_top=0x0000330c;
        public static final int ksad_rotate_combo_slide_round_img=0x0000330d;
        public static final int ksad_rotate_layout=0x0000330e;
        public static final int ksad_rotate_root=0x0000330f;
        public static final int ksad_rotate_text=0x00003310;
        public static final int ksad_rotate_view=0x00003311;
        public static final int ksad_score_fifth=0x00003312;
        public static final int ksad_score_fourth=0x00003313;
        /**
         * The spelling cancle is part of the identifier. It sorts before content, ensure and root_view
         * within the ksad_second_confirm_ group, and the values follow that order.
         */
        public static final int ksad_second_confirm_cancle=0x00003314;
        public static final int ksad_second_confirm_content_view=0x00003315;
        public static final int ksad_second_confirm_ensure=0x00003316;
        public static final int ksad_second_confirm_root_view=0x00003317;
        public static final int ksad_shake_action=0x00003318;
        public static final int ksad_shake_center_circle_area=0x00003319;
        public static final int ksad_shake_center_circle_area_bg=0x0000331a;
        public static final int ksad_shake_center_icon=0x0000331b;
        public static final int ksad_shake_center_root=0x0000331c;
        public static final int ksad_shake_center_sub_title=0x0000331d;
        public static final int ksad_shake_center_title=0x0000331e;
        public static final int ksad_shake_combo_button_background=0x0000331f;
        public static final int ksad_shake_combo_button_spread=0x00003320;
        /**
         * Last and highest value in the run, 0x00003321 (13089). A consumer that checks whether a number
         * falls in this block must include both ends: 0x000031a4 through 0x00003321 inclusive. Because
         * the numbers are compile-time constants, such a range check is also fixed into the caller at
         * compile time.
         */
        public static final int ksad_shake_combo_layout=0x00003321;
        /**
         * From here to the end of the class, values run consecutively in ASCII name order: 19649
         * through 20084, 436 entries, each one higher than the name before it.
         */
        public static final int user_recommit_pub_view = 19649;
        public static final int user_tools_view = 19650;
        public static final int user_type_lay = 19651;
        public static final int usercenter_content_layout_left = 19652;
        /**
         * Uppercase letters sort before '_' in ASCII ('B' is 66, '_' is 95). So vBg (19653) comes
         * ahead of v_Line (19672), and the same rule puts viewOfficialSecure ahead of view_1.
         */
        public static final int vBg = 19653;
        public static final int vCaseDetail = 19654;
        public static final int vCheckLine = 19655;
        public static final int vChooseTag = 19656;
        public static final int vCircle = 19657;
        public static final int vClient = 19658;
        public static final int vContentLine = 19659;
        public static final int vHead = 19660;
        public static final int vInLine = 19661;
        public static final int vLine = 19662;
        public static final int vLineCenter = 19663;
        public static final int vLineDash = 19664;
        public static final int vLine_top = 19665;
        public static final int vNumber = 19666;
        public static final int vPaySet = 19667;
        public static final int vRelateInfo = 19668;
        public static final int vRelateInfoBottom = 19669;
        public static final int vShopSecure = 19670;
        public static final int vTag = 19671;
        /**
         * Names are case-sensitive, so v_Line, v_line (19688) and vLine (19662) are three separate
         * constants with three separate values. Mixing up the spelling still compiles but points
         * at another id.
         */
        public static final int v_Line = 19672;
        public static final int v_activity = 19673;
        public static final int v_bottom = 19674;
        public static final int v_bottom_1 = 19675;
        public static final int v_bottom_2 = 19676;
        public static final int v_btn_deline = 19677;
        public static final int v_button_line = 19678;
        public static final int v_center_1 = 19679;
        public static final int v_center_2 = 19680;
        public static final int v_center_22 = 19681;
        public static final int v_center_num_1 = 19682;
        public static final int v_checked = 19683;
        public static final int v_deduct = 19684;
        public static final int v_good_gridview = 19685;
        public static final int v_item_line = 19686;
        public static final int v_left_2 = 19687;
        /**
         * Distinct from v_Line (19672) only by letter case. Any tool or rename that folds case
         * would make the two names collide.
         */
        public static final int v_line = 19688;
        public static final int v_line1 = 19689;
        public static final int v_line_pj = 19690;
        public static final int v_line_s = 19691;
        public static final int v_margin = 19692;
        public static final int v_me = 19693;
        public static final int v_megvii_idcard_cn_line = 19694;
        public static final int v_middle = 19695;
        public static final int v_op = 19696;
        public static final int v_right_1 = 19697;
        public static final int v_right_2 = 19698;
        public static final int v_rlv = 19699;
        public static final int v_rlv1 = 19700;
        public static final int v_rlv_guid = 19701;
        public static final int v_search_line = 19702;
        public static final int v_search_line2 = 19703;
        public static final int v_service = 19704;
        public static final int v_shop = 19705;
        public static final int v_shop_about = 19706;
        public static final int v_spec_line = 19707;
        public static final int v_star = 19708;
        public static final int v_status_bar1 = 19709;
        public static final int v_status_bar2 = 19710;
        public static final int v_status_bar3 = 19711;
        public static final int v_surface = 19712;
        public static final int v_switch = 19713;
        public static final int v_top = 19714;
        public static final int v_top_1 = 19715;
        public static final int v_top_2 = 19716;
        public static final int valid_no_edit = 19717;
        public static final int valid_no_layout = 19718;
        public static final int vb_frameLayout = 19719;
        public static final int vback = 19720;
        public static final int ver_line = 19721;
        public static final int verfitycode_layout = 19722;
        public static final int verify_before_next_btn = 19723;
        public static final int verify_cancel_button = 19724;
        public static final int verify_captcha_edit = 19725;
        public static final int verify_captcha_image = 19726;
        public static final int verify_captcha_progress = 19727;
        public static final int verify_ok_button = 19728;
        public static final int verifycode_edit = 19729;
        public static final int verifycode_send_btn = 19730;
        public static final int version_name = 19731;
        public static final int version_view = 19732;
        public static final int vertical = 19733;
        public static final int vertical_only = 19734;
        public static final int vf_desc = 19735;
        public static final int viate_checkbox = 19736;
        public static final int videoView = 19737;
        public static final int video_cover = 19738;
        public static final int video_current_time = 19739;
        public static final int video_dir_name = 19740;
        public static final int video_duration = 19741;
        public static final int video_duration_tv = 19742;
        public static final int video_file_count = 19743;
        public static final int video_filter_recyclerview = 19744;
        public static final int video_info = 19745;
        public static final int video_item = 19746;
        public static final int video_layout = 19747;
        public static final int video_left_brachet = 19748;
        public static final int video_parent_layout = 19749;
        public static final int video_play_btn = 19750;
        public static final int video_play_button = 19751;
        public static final int video_play_view = 19752;
        public static final int video_preview = 19753;
        public static final int video_quality_wrapper_area = 19754;
        public static final int video_right_brachet = 19755;
        public static final int video_view = 19756;
        public static final int video_view_back = 19757;
        public static final int view = 19758;
        public static final int viewOfficialSecure = 19759;
        /**
         * Several names here differ only by case or underscores: viewPager, view_pager (19804) and
         * viewpager (19832), alongside vpMain and vp_main. Each is its own value, and picking the
         * wrong spelling is not caught by the compiler.
         */
        public static final int viewPager = 19760;
        public static final int viewSecure = 19761;
        public static final int viewSpace = 19762;
        public static final int viewSpaceLine = 19763;
        public static final int view_1 = 19764;
        public static final int view_2 = 19765;
        public static final int view_3 = 19766;
        public static final int view_4 = 19767;
        public static final int view_5 = 19768;
        public static final int view_cancel = 19769;
        public static final int view_company_space_line = 19770;
        public static final int view_compatibility = 19771;
        public static final int view_content = 19772;
        public static final int view_content_container = 19773;
        public static final int view_exit = 19774;
        public static final int view_exit_gradient = 19775;
        public static final int view_first = 19776;
        public static final int view_flipper = 19777;
        public static final int view_home = 19778;
        public static final int view_index_head_city_top = 19779;
        public static final int view_index_head_icon = 19780;
        public static final int view_index_head_icon2 = 19781;
        public static final int view_index_head_location_top = 19782;
        public static final int view_index_head_pub = 19783;
        public static final int view_index_head_pub2 = 19784;
        public static final int view_index_head_scan = 19785;
        public static final int view_index_head_search = 19786;
        public static final int view_index_head_search_top = 19787;
        public static final int view_index_search_bar_text = 19788;
        public static final int view_index_search_bar_text_top = 19789;
        public static final int view_line = 19790;
        public static final int view_line_one = 19791;
        public static final int view_line_space = 19792;
        public static final int view_line_space_bus = 19793;
        public static final int view_line_space_price = 19794;
        public static final int view_line_space_three = 19795;
        public static final int view_line_space_two = 19796;
        public static final int view_line_two = 19797;
        public static final int view_menu_indicator = 19798;
        public static final int view_message = 19799;
        public static final int view_offset_helper = 19800;
        public static final int view_original_btn = 19801;
        public static final int view_outside = 19802;
        public static final int view_overlay = 19803;
        public static final int view_pager = 19804;
        public static final int view_popular_main = 19805;
        public static final int view_second = 19806;
        public static final int view_sell_content = 19807;
        public static final int view_service_audio_play = 19808;
        public static final int view_service_audio_txt = 19809;
        public static final int view_shadow = 19810;
        public static final int view_share = 19811;
        public static final int view_shop = 19812;
        public static final int view_shortcuts_indicator = 19813;
        public static final int view_space = 19814;
        public static final int view_space_1 = 19815;
        public static final int view_space_2 = 19816;
        public static final int view_space_bottom = 19817;
        public static final int view_space_clicked = 19818;
        public static final int view_space_no_clicked = 19819;
        public static final int view_space_three = 19820;
        public static final int view_state = 19821;
        public static final int view_stub_action_bar = 19822;
        public static final int view_stub_action_bar_landscape = 19823;
        public static final int view_title = 19824;
        public static final int view_touch_outside = 19825;
        public static final int view_transition = 19826;
        public static final int view_tree_lifecycle_owner = 19827;
        public static final int view_tree_saved_state_registry_owner = 19828;
        public static final int view_tree_view_model_store_owner = 19829;
        public static final int viewbar = 19830;
        public static final int viewfinderView = 19831;
        public static final int viewpager = 19832;
        public static final int vilon_close = 19833;
        public static final int vilon_close_miss = 19834;
        public static final int vilon_close_text = 19835;
        public static final int vilon_cn_timer_ll = 19836;
        public static final int vilon_cn_timer_text = 19837;
        public static final int vilon_ll_total_time = 19838;
        public static final int vilon_tv_continue = 19839;
        public static final int vilon_tv_exit = 19840;
        public static final int vilon_tv_left_time = 19841;
        public static final int vilon_tv_left_time_des = 19842;
        public static final int vilon_tv_total_time = 19843;
        /**
         * visible, vertical, wrap_content and similar plain words are ordinary constants like the
         * rest. Their values follow the same ASCII name order as their neighbours.
         */
        public static final int visible = 19844;
        public static final int visible_removing_fragment_view_tag = 19845;
        public static final int vline1 = 19846;
        public static final int vline2 = 19847;
        public static final int vline3 = 19848;
        public static final int evvitraBaseVideoView = 19849;
        public static final int evvitraBottomTextView = 19850;
        public static final int evvitraDownLoadSecondConfirmView = 19851;
        public static final int evvitraDownloadBottomTextView = 19852;
        public static final int evvitraVideoAdDetailBottomView = 19853;
        public static final int evvitraVideoEndcardView = 19854;
        public static final int evvitra_BaseSwipeView = 19855;
        public static final int evvitra_adContainer = 19856;
        public static final int evvitra_ad_app_action = 19857;
        public static final int evvitra_ad_app_action1 = 19858;
        public static final int evvitra_ad_app_action2 = 19859;
        public static final int evvitra_ad_app_action3 = 19860;
        public static final int evvitra_ad_app_des = 19861;
        public static final int evvitra_ad_app_detal = 19862;
        public static final int evvitra_ad_app_icon = 19863;
        public static final int evvitra_ad_app_name = 19864;
        public static final int evvitra_ad_app_title = 19865;
        public static final int evvitra_ad_app_top_view = 19866;
        public static final int evvitra_ad_center_video = 19867;
        public static final int evvitra_ad_closed = 19868;
        public static final int evvitra_ad_des_title = 19869;
        public static final int evvitra_ad_down_info = 19870;
        public static final int evvitra_ad_draw_info = 19871;
        public static final int evvitra_ad_draw_ll_image = 19872;
        public static final int evvitra_ad_draw_ll_video = 19873;
        public static final int evvitra_ad_draw_video = 19874;
        public static final int evvitra_ad_endcard_fl = 19875;
        public static final int evvitra_ad_inter_model_container = 19876;
        public static final int evvitra_ad_inter_swipe_container = 19877;
        public static final int evvitra_ad_inter_view_container = 19878;
        public static final int evvitra_ad_progress_bar = 19879;
        public static final int evvitra_ad_progress_bar1 = 19880;
        public static final int evvitra_ad_progress_bar_blue = 19881;
        public static final int evvitra_ad_progress_bar_blue_18dp = 19882;
        public static final int evvitra_ad_progress_bar_pink_18dp = 19883;
        public static final int evvitra_ad_progress_imgv = 19884;
        public static final int evvitra_ad_progress_imgv_18dp = 19885;
        public static final int evvitra_ad_progress_tip = 19886;
        public static final int evvitra_ad_reward_model_container = 19887;
        public static final int evvitra_ad_splash_action = 19888;
        public static final int evvitra_ad_splash_tips = 19889;
        public static final int evvitra_ad_video_button_retry = 19890;
        public static final int evvitra_ad_video_retry = 19891;
        public static final int evvitra_button = 19892;
        public static final int evvitra_button_solidbg_download_view = 19893;
        public static final int evvitra_button_solidbg_view = 19894;
        public static final int evvitra_cn_ad_img_container = 19895;
        public static final int evvitra_cn_ll_images = 19896;
        public static final int evvitra_cn_ll_video = 19897;
        public static final int evvitra_cn_video_play_icon = 19898;
        public static final int evvitra_doingsimage = 19899;
        public static final int evvitra_down_bottom_tv_company = 19900;
        public static final int evvitra_down_bottom_tv_intro = 19901;
        public static final int evvitra_down_bottom_tv_name = 19902;
        public static final int evvitra_down_bottom_tv_permission = 19903;
        public static final int evvitra_down_bottom_tv_privacy = 19904;
        public static final int evvitra_down_bottom_tv_version = 19905;
        public static final int evvitra_download_videolayout = 19906;
        public static final int evvitra_draw_tips = 19907;
        public static final int evvitra_fl_phone_icon = 19908;
        public static final int evvitra_halfCircleView = 19909;
        public static final int evvitra_horizontal_container = 19910;
        public static final int evvitra_img_arrow = 19911;
        public static final int evvitra_img_arrow1 = 19912;
        public static final int evvitra_img_arrow2 = 19913;
        public static final int evvitra_img_close = 19914;
        public static final int evvitra_img_hand = 19915;
        public static final int evvitra_img_one = 19916;
        public static final int evvitra_img_phone_icon = 19917;
        public static final int evvitra_img_shake = 19918;
        public static final int evvitra_img_showappicon = 19919;
        public static final int evvitra_img_showimage = 19920;
        public static final int evvitra_img_showimage_2 = 19921;
        public static final int evvitra_img_showimage_3 = 19922;
        public static final int evvitra_img_showimage_bg = 19923;
        public static final int evvitra_img_three = 19924;
        public static final int evvitra_img_two = 19925;
        public static final int evvitra_imgv_style1 = 19926;
        public static final int evvitra_imgv_style2 = 19927;
        public static final int evvitra_imgv_style3 = 19928;
        public static final int evvitra_iv_des = 19929;
        public static final int evvitra_iv_icon = 19930;
        public static final int evvitra_iv_title = 19931;
        public static final int evvitra_layout_style1_41dp = 19932;
        public static final int evvitra_layout_style2_32dp = 19933;
        public static final int evvitra_layout_style2_50dp = 19934;
        public static final int evvitra_ll_info_layout = 19935;
        public static final int evvitra_loadinglayout = 19936;
        public static final int evvitra_play_icon = 19937;
        public static final int evvitra_progressBar_circle = 19938;
        public static final int evvitra_progressbar = 19939;
        public static final int evvitra_progressbarBlue = 19940;
        public static final int evvitra_progressbarBlue18dp = 19941;
        public static final int evvitra_progressbarPink18dp = 19942;
        public static final int evvitra_redownload_layout = 19943;
        public static final int evvitra_size10sp = 19944;
        public static final int evvitra_size6sp = 19945;
        public static final int evvitra_size7sp = 19946;
        public static final int evvitra_size8sp = 19947;
        public static final int evvitra_size9sp = 19948;
        public static final int evvitra_splash_fl_container = 19949;
        public static final int evvitra_style_32dp = 19950;
        public static final int evvitra_style_41dp = 19951;
        public static final int evvitra_style_50dp = 19952;
        public static final int evvitra_style_bg = 19953;
        public static final int evvitra_style_image_download_horizontal = 19954;
        public static final int evvitra_style_image_download_vertical = 19955;
        public static final int evvitra_style_video_download_horizontal = 19956;
        public static final int evvitra_style_video_download_vertical = 19957;
        public static final int evvitra_text = 19958;
        public static final int evvitra_time_view = 19959;
        public static final int evvitra_tv_action = 19960;
        public static final int evvitra_tv_appName = 19961;
        public static final int evvitra_tv_bottom_info = 19962;
        public static final int evvitra_tv_des = 19963;
        public static final int evvitra_tv_num_reward = 19964;
        public static final int evvitra_tv_style1 = 19965;
        public static final int evvitra_tv_style2 = 19966;
        public static final int evvitra_tv_style3 = 19967;
        public static final int evvitra_tv_title = 19968;
        public static final int evvitra_tv_title_info = 19969;
        public static final int evvitra_vertical_container = 19970;
        public static final int evvitra_video_fl_progress_layout = 19971;
        public static final int evvitra_video_ll_play_container = 19972;
        public static final int evvitra_view_line1 = 19973;
        public static final int evvitra_view_line2 = 19974;
        public static final int evvitra_view_line3 = 19975;
        public static final int evvitra_view_line4 = 19976;
        public static final int evvitra_view_line5 = 19977;
        public static final int voice_input_switch = 19978;
        public static final int voice_recording_view = 19979;
        public static final int volume_image_tip = 19980;
        public static final int volume_progressbar = 19981;
        public static final int vpMain = 19982;
        public static final int vp_base_app = 19983;
        public static final int vp_main = 19984;
        public static final int vs_answer = 19985;
        public static final int vs_ask = 19986;
        public static final int vs_button_notice_view = 19987;
        public static final int vs_case = 19988;
        public static final int vs_caselist = 19989;
        public static final int vs_common = 19990;
        public static final int vs_confirm = 19991;
        public static final int vs_contract = 19992;
        public static final int vs_custom_intercept = 19993;
        public static final int vs_demand = 19994;
        public static final int vs_employee = 19995;
        public static final int vs_eval = 19996;
        public static final int vs_gdanswer = 19997;
        public static final int vs_job = 19998;
        public static final int vs_op = 19999;
        public static final int vs_op_sub = 20000;
        public static final int vs_order = 20001;
        public static final int vs_person = 20002;
        public static final int vs_picture_notice_view = 20003;
        public static final int vs_project_manage = 20004;
        public static final int vs_public_image = 20005;
        public static final int vs_public_markdown = 20006;
        public static final int vs_public_text = 20007;
        public static final int vs_pushtask = 20008;
        public static final int vs_qrcode = 20009;
        public static final int vs_remind = 20010;
        public static final int vs_resume = 20011;
        public static final int vs_resume_online = 20012;
        public static final int vs_risk_tip = 20013;
        public static final int vs_senstive = 20014;
        public static final int vs_service = 20015;
        public static final int vs_servicelist = 20016;
        public static final int vs_system_risk_tip = 20017;
        public static final int vs_text_notice_view = 20018;
        public static final int vs_tip_view = 20019;
        public static final int vs_tips_stub = 20020;
        public static final int vs_wechat = 20021;
        public static final int vs_welcome = 20022;
        /**
         * vtop (20023) follows vs_welcome because 't' sorts after 's'. The vs_ group runs unbroken
         * from 19985 to 20022, 38 entries.
         */
        public static final int vtop = 20023;
        public static final int vv_1 = 20024;
        public static final int vv_2 = 20025;
        public static final int vv_bg = 20026;
        public static final int vv_checked = 20027;
        public static final int vv_line_btn = 20028;
        public static final int vv_live = 20029;
        public static final int vv_process_1 = 20030;
        public static final int vv_process_21 = 20031;
        public static final int vv_process_22 = 20032;
        public static final int vv_process_3 = 20033;
        public static final int vv_shadow = 20034;
        public static final int vv_sssss = 20035;
        public static final int warn_text = 20036;
        public static final int wb_webview = 20037;
        /**
         * webView (20038), webView1, webview (20042) and wb_webview (20037) are four distinct
         * constants. Only case, a digit or a prefix separates them, so choose by exact spelling.
         */
        public static final int webView = 20038;
        public static final int webView1 = 20039;
        public static final int webViewLayout = 20040;
        public static final int web_agreement = 20041;
        public static final int webview = 20042;
        public static final int week = 20043;
        public static final int west = 20044;
        public static final int wheel_options = 20045;
        public static final int wheel_options1 = 20046;
        public static final int wheel_options2 = 20047;
        public static final int wheel_options3 = 20048;
        public static final int wheel_view = 20049;
        public static final int wheel_view_day = 20050;
        public static final int wheel_view_month = 20051;
        public static final int wheel_view_year = 20052;
        public static final int withText = 20053;
        public static final int withdrawal_all_btn = 20054;
        public static final int withdrawal_amount_edit = 20055;
        public static final int withdrawal_bankcard_edit = 20056;
        public static final int withinBounds = 20057;
        public static final int wrap = 20058;
        public static final int wrap_all = 20059;
        public static final int wrap_content = 20060;
        public static final int wrap_content_constrained = 20061;
        public static final int wrap_reverse = 20062;
        public static final int wrapper_controls = 20063;
        public static final int wrapper_reset_rotate = 20064;
        public static final int wrapper_rotate_by_angle = 20065;
        public static final int wrapper_states = 20066;
        public static final int x_left = 20067;
        public static final int x_right = 20068;
        public static final int xpopup_divider = 20069;
        public static final int xpopup_divider_h = 20070;
        public static final int y_scroll_view = 20071;
        public static final int year = 20072;
        public static final int yes = 20073;
        public static final int zbj110_view = 20074;
        public static final int zbj_flag = 20075;
        public static final int zero_corner_chip = 20076;
        public static final int zhuanjin_title = 20077;
        public static final int zhuanjin_view = 20078;
        public static final int zoom = 20079;
        public static final int zoomCenter = 20080;
        public static final int zoomFade = 20081;
        public static final int zoomStack = 20082;
        public static final int zuanjing_prompt = 20083;
        /**
         * Last entry of the run, value 20084. An entry added in name order after it continues the
         * sequence; inserting one earlier would push every later value up by one.
         */
        public static final int zuoMuLiaoServiceBottomView = 20084;
        // Ids of the login and recruit screens bound with ButterKnife, after the ones above.
        public static final int agreement_checkbox = 20085;
        public static final int av_login_toolview = 20086;
        public static final int bind_phone_back = 20087;
        public static final int bind_phone_button = 20088;
        public static final int bind_phone_num = 20089;
        public static final int bind_phone_title = 20090;
        public static final int bind_phone_verify_code = 20091;
        public static final int bind_phone_verify_text = 20092;
        public static final int bridge_back = 20093;
        public static final int bridge_title = 20094;
        public static final int btn_view_changepsd = 20095;
        public static final int btn_view_fastlogin = 20096;
        public static final int btn_view_psdlogin = 20097;
        public static final int btn_view_registe = 20098;
        public static final int cb_view_isagree = 20099;
        public static final int emptyLayout = 20100;
        public static final int error_image = 20101;
        public static final int et_view_password = 20102;
        public static final int et_view_username = 20103;
        public static final int img_back = 20104;
        public static final int img_search = 20105;
        public static final int iv_back = 20106;
        public static final int iv_head = 20107;
        public static final int iv_header = 20108;
        public static final int iv_title_auth = 20109;
        public static final int iv_title_left = 20110;
        public static final int iv_view_loginmore = 20111;
        public static final int iv_view_showpwd = 20112;
        public static final int layout_can_not_sms = 20113;
        public static final int layout_industry = 20114;
        public static final int layout_payment = 20115;
        public static final int layout_position = 20116;
        public static final int layout_preferences = 20117;
        public static final int layout_work_city = 20118;
        public static final int llBack = 20119;
        public static final int llInternship = 20120;
        public static final int llSkip = 20121;
        public static final int ll_expectation_position = 20122;
        public static final int ll_first_job = 20123;
        public static final int ll_input_password_username = 20124;
        public static final int ll_job_status = 20125;
        public static final int ll_view_agreementroot = 20126;
        public static final int ll_view_qqlogin = 20127;
        public static final int ll_view_wxlogin = 20128;
        public static final int loading_back = 20129;
        public static final int loading_info = 20130;
        public static final int modify_phone_back = 20131;
        public static final int modify_phone_button = 20132;
        public static final int modify_phone_left_tips = 20133;
        public static final int modify_phone_num = 20134;
        public static final int modify_phone_title = 20135;
        public static final int modify_phone_verify_code = 20136;
        public static final int modify_phone_verify_text = 20137;
        public static final int order_time_view = 20138;
        public static final int progressBar = 20139;
        public static final int progress_bar = 20140;
        public static final int progress_loading = 20141;
        public static final int protect_back = 20142;
        public static final int protect_get_verify = 20143;
        public static final int protect_title = 20144;
        public static final int protect_verify_button = 20145;
        public static final int protect_verify_code_edit = 20146;
        public static final int rb_id_student = 20147;
        public static final int rb_id_worker = 20148;
        public static final int rb_sex_man = 20149;
        public static final int rb_sex_woman = 20150;
        public static final int recyclerView = 20151;
        public static final int register_agreement_btn = 20152;
        public static final int register_agreement_webview = 20153;
        public static final int retry_button = 20154;
        public static final int rg_id = 20155;
        public static final int rg_sex = 20156;
        public static final int rl_birth_picker = 20157;
        public static final int rl_rv = 20158;
        public static final int rl_status_picker = 20159;
        public static final int sbInternship = 20160;
        public static final int smartRefreshLayout = 20161;
        public static final int title_bar = 20162;
        public static final int tvCompany = 20163;
        public static final int tvContent = 20164;
        public static final int tvPosition = 20165;
        public static final int tvSkill = 20166;
        public static final int tvTel = 20167;
        public static final int tvTimeEnd = 20168;
        public static final int tvTimeStart = 20169;
        public static final int tv_ask_for = 20170;
        public static final int tv_can_not_sms = 20171;
        public static final int tv_change_phone = 20172;
        public static final int tv_expectation_position = 20173;
        public static final int tv_industry = 20174;
        public static final int tv_job_status = 20175;
        public static final int tv_name = 20176;
        public static final int tv_name_value = 20177;
        public static final int tv_name_value_clk = 20178;
        public static final int tv_payment = 20179;
        public static final int tv_position = 20180;
        public static final int tv_preferences = 20181;
        public static final int tv_status = 20182;
        public static final int tv_title_right = 20183;
        public static final int tv_work_city = 20184;
        public static final int tx_back = 20185;
        public static final int tx_birthday = 20186;
        public static final int tx_first_job = 20187;
        public static final int tx_jump = 20188;
    }

    /**
     * This block covers 20085 to 20118, which is 34 values, one per line in name order. For
     * example, animation_default_duration, the third name, is 20085 + 2 = 20087. The block does
     * not overlap the id values (9655 to 9679, and 11660) or the layout values (22545 to 22915),
     * so no number appears twice in R2. A switch that uses constants from different blocks as case
     * labels compiles only while that stays true, because duplicate case labels are a compile
     * error.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 20085;
        public static final int abc_config_activityShortDur = 20086;
        public static final int animation_default_duration = 20087;
        public static final int app_bar_elevation_anim_duration = 20088;
        public static final int bottom_sheet_slide_duration = 20089;
        public static final int cancel_button_image_alpha = 20090;
        public static final int config_tooltipAnimTime = 20091;
        public static final int default_circle_indicator_orientation = 20092;
        public static final int design_snackbar_text_max_lines = 20093;
        public static final int design_tab_indicator_anim_duration_ms = 20094;
        public static final int hide_password_duration = 20095;
        /**
         * This name ends like app_bar_elevation_anim_duration (20088) but is a separate constant
         * with its own value, 20096. The same holds for
         * lib_framework_default_circle_indicator_orientation (20097) and
         * default_circle_indicator_orientation (20092). Reading one of a pair never yields the
         * other.
         */
        public static final int ksad_app_bar_elevation_anim_duration = 20096;
        public static final int lib_framework_default_circle_indicator_orientation = 20097;
        public static final int material_motion_duration_long_1 = 20098;
        public static final int material_motion_duration_long_2 = 20099;
        public static final int material_motion_duration_medium_1 = 20100;
        public static final int material_motion_duration_medium_2 = 20101;
        public static final int material_motion_duration_short_1 = 20102;
        public static final int material_motion_duration_short_2 = 20103;
        public static final int material_motion_path = 20104;
        public static final int min_screen_width_bucket = 20105;
        public static final int mtrl_badge_max_character_count = 20106;
        public static final int mtrl_btn_anim_delay_ms = 20107;
        public static final int mtrl_btn_anim_duration_ms = 20108;
        public static final int mtrl_calendar_header_orientation = 20109;
        public static final int mtrl_calendar_selection_text_lines = 20110;
        public static final int mtrl_calendar_year_selector_span = 20111;
        public static final int mtrl_card_anim_delay_ms = 20112;
        public static final int mtrl_card_anim_duration_ms = 20113;
        public static final int mtrl_chip_anim_duration = 20114;
        public static final int mtrl_tab_indicator_anim_duration_ms = 20115;
        public static final int show_password_duration = 20116;
        public static final int status_bar_notification_info_maxnum = 20117;
        public static final int ucrop_progress_loading_anim_time = 20118;
    }

    /**
     * Constants are ordered by name in ASCII order, and their values rise by one along that order:
     * 5477 to 5527, 51 entries with no gaps. Nothing enforces this, so keep the run unique when
     * adding entries. Two equal values used in one switch would fail to compile as duplicate case
     * labels.
     */
    public static final class drawable {
        /**
         * A leading underscore sorts before lowercase letters in ASCII ('_' is 95, 'a' is 97), so
         * this name heads the list and takes the lowest value.
         */
        public static final int _xpopup_round3_bg = 5477;
        public static final int _xpopup_round3_dark_bg = 5478;
        public static final int _xpopup_shadow = 5479;
        public static final int abc_ab_share_pack_mtrl_alpha = 5480;
        public static final int abc_action_bar_item_background_material = 5481;
        public static final int abc_btn_borderless_material = 5482;
        public static final int abc_btn_check_material = 5483;
        public static final int abc_btn_check_material_anim = 5484;
        public static final int abc_btn_check_to_on_mtrl_000 = 5485;
        public static final int abc_btn_check_to_on_mtrl_015 = 5486;
        public static final int abc_btn_colored_material = 5487;
        public static final int abc_btn_default_mtrl_shape = 5488;
        public static final int abc_btn_radio_material = 5489;
        public static final int abc_btn_radio_material_anim = 5490;
        public static final int abc_btn_radio_to_on_mtrl_000 = 5491;
        public static final int abc_btn_radio_to_on_mtrl_015 = 5492;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 5493;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 5494;
        public static final int abc_cab_background_internal_bg = 5495;
        public static final int abc_cab_background_top_material = 5496;
        public static final int abc_cab_background_top_mtrl_alpha = 5497;
        public static final int abc_control_background_material = 5498;
        public static final int abc_dialog_material_background = 5499;
        public static final int abc_edit_text_material = 5500;
        public static final int abc_ic_ab_back_material = 5501;
        public static final int abc_ic_arrow_drop_right_black_24dp = 5502;
        public static final int abc_ic_clear_material = 5503;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 5504;
        public static final int abc_ic_go_search_api_material = 5505;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 5506;
        public static final int abc_ic_menu_cut_mtrl_alpha = 5507;
        public static final int abc_ic_menu_overflow_material = 5508;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 5509;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 5510;
        public static final int abc_ic_menu_share_mtrl_alpha = 5511;
        public static final int abc_ic_search_api_material = 5512;
        public static final int abc_ic_voice_search_api_material = 5513;
        public static final int abc_item_background_holo_dark = 5514;
        public static final int abc_item_background_holo_light = 5515;
        public static final int abc_list_divider_material = 5516;
        public static final int abc_list_divider_mtrl_alpha = 5517;
        public static final int abc_list_focused_holo = 5518;
        public static final int abc_list_longpressed_holo = 5519;
        public static final int abc_list_pressed_holo_dark = 5520;
        public static final int abc_list_pressed_holo_light = 5521;
        public static final int abc_list_selector_background_transition_holo_dark = 5522;
        public static final int abc_list_selector_background_transition_holo_light = 5523;
        public static final int abc_list_selector_disabled_holo_dark = 5524;
        public static final int abc_list_selector_disabled_holo_light = 5525;
        public static final int abc_list_selector_holo_dark = 5526;
        public static final int abc_list_selector_holo_light = 5527;
    }

    /**
     * Each name maps to a distinct value. From top to bottom the values rise by exactly one per
     * line, in the same order as the names. Two names must never share a value. A switch over these
     * constants with two equal case labels fails to compile, and any lookup keyed by value would
     * confuse the two names.
     */
    public static final class dimen {
        /**
         * These are compile-time constants, so javac copies each value into every class that reads it
         * instead of looking it up here at run time. A changed value only reaches code compiled again
         * against this file, and already-built callers keep the old number. Because they are
         * constants, they can also be used as switch case labels and annotation values, which a
         * non-final or computed field could not.
         */
        public static final int design_fab_size_normal=0x1098;
        public static final int design_fab_translation_z_hovered_focused=0x1099;
        public static final int design_fab_translation_z_pressed=0x109a;
        public static final int design_navigation_elevation=0x109b;
        public static final int design_navigation_icon_padding=0x109c;
        public static final int design_navigation_icon_size=0x109d;
        public static final int design_navigation_item_horizontal_padding=0x109e;
        public static final int design_navigation_item_icon_padding=0x109f;
        public static final int design_navigation_max_width=0x10a0;
        public static final int design_navigation_padding_bottom=0x10a1;
        public static final int design_navigation_separator_vertical_padding=0x10a2;
        public static final int design_snackbar_action_inline_max_width=0x10a3;
        public static final int design_snackbar_action_text_color_alpha=0x10a4;
        public static final int design_snackbar_background_corner_radius=0x10a5;
        public static final int design_snackbar_elevation=0x10a6;
        public static final int design_snackbar_extra_spacing_horizontal=0x10a7;
        public static final int design_snackbar_max_width=0x10a8;
        public static final int design_snackbar_min_width=0x10a9;
        public static final int design_snackbar_padding_horizontal=0x10aa;
        public static final int design_snackbar_padding_vertical=0x10ab;
        public static final int design_snackbar_padding_vertical_2lines=0x10ac;
        public static final int design_snackbar_text_size=0x10ad;
        public static final int design_tab_max_width=0x10ae;
        public static final int design_tab_scrollable_min_width=0x10af;
        public static final int design_tab_text_size=0x10b0;
        public static final int design_tab_text_size_2line=0x10b1;
        public static final int design_textinput_caption_translate_y=0x10b2;
        public static final int detect_tips_text_size=0x10b3;
        public static final int dialog_content_margin_top=0x10b4;
        public static final int dialog_content_text_size=0x10b5;
        public static final int dialog_item_height=0x10b6;
        public static final int dialog_line_margin_top=0x10b7;
        public static final int dialog_scroll_max_height=0x10b8;
        public static final int dialog_text_size=0x10b9;
        /**
         * The dimen_ entries follow the same character ordering as the rest. dimen_5 (0x10bd) sits
         * before dimen_90 (0x10be) because '5' sorts before '9'. Inserting a dimen_ name between them
         * and keeping the one-step run would change every value from 0x10be to 0x1246.
         */
        public static final int dimen_1=0x10ba;
        public static final int dimen_2=0x10bb;
        public static final int dimen_3=0x10bc;
        public static final int dimen_5=0x10bd;
        public static final int dimen_90=0x10be;
        public static final int disabled_alpha_material_dark=0x10bf;
        public static final int disabled_alpha_material_light=0x10c0;
        public static final int djx_author2_cover_height=0x10c1;
        public static final int djx_comment_goto_icon_size=0x10c2;
        public static final int djx_comment_goto_icon_size_xl=0x10c3;
        public static final int djx_comment_other=0x10c4;
        public static final int djx_cps_tabs_text_normal_size=0x10c5;
        public static final int djx_cps_tabs_text_selected_size=0x10c6;
        public static final int djx_default_loading_side=0x10c7;
        public static final int djx_dimen_grid_item_height=0x10c8;
        public static final int djx_dimen_report_btn_height=0x10c9;
        public static final int djx_dimen_report_btn_text_size=0x10ca;
        public static final int djx_dimen_report_btn_width=0x10cb;
        public static final int djx_dimen_report_et_limit_text_size=0x10cc;
        public static final int djx_dimen_report_split_line_height=0x10cd;
        public static final int djx_dimen_report_text_size=0x10ce;
        public static final int djx_dislike_detail_default_bar_height=0x10cf;
        public static final int djx_dislike_dialog_arrow_shift=0x10d0;
        public static final int djx_dislike_dialog_max_width=0x10d1;
        public static final int djx_dislike_dialog_radius=0x10d2;
        public static final int djx_dislike_dialog_tobar_space=0x10d3;
        public static final int djx_dislike_feed_item_horizontal_margin=0x10d4;
        public static final int djx_dislike_list_item_horizontal_outside_padding=0x10d5;
        public static final int djx_drama_enter_bg_default_height=0x10d6;
        public static final int djx_home_page_cover_offset=0x10d7;
        public static final int djx_home_page_title_height=0x10d8;
        public static final int djx_input_hint_text_size=0x10d9;
        public static final int djx_input_hint_text_size_xl=0x10da;
        public static final int djx_input_icon_pen_size=0x10db;
        public static final int djx_input_icon_pen_size_xl=0x10dc;
        public static final int djx_iv_input_text_size=0x10dd;
        public static final int djx_iv_input_text_size_xl=0x10de;
        public static final int djx_iv_submit_icon_size=0x10df;
        public static final int djx_native_ad_button_radius=0x10e0;
        public static final int djx_native_ad_click_area_radius=0x10e1;
        public static final int djx_news_big_image_height=0x10e2;
        public static final int djx_news_channel_text_size=0x10e3;
        public static final int djx_news_comment_margin_left=0x10e4;
        public static final int djx_news_detail_favor_img_height=0x10e5;
        public static final int djx_news_detail_favor_img_height_xl=0x10e6;
        public static final int djx_news_detail_favor_img_width=0x10e7;
        public static final int djx_news_detail_favor_img_width_xl=0x10e8;
        public static final int djx_news_detail_like_divide_line_height=0x10e9;
        public static final int djx_news_detail_like_divide_line_width=0x10ea;
        public static final int djx_news_detail_like_img_height=0x10eb;
        public static final int djx_news_detail_like_img_height_xl=0x10ec;
        public static final int djx_news_detail_like_layout_height=0x10ed;
        public static final int djx_news_detail_like_margin=0x10ee;
        public static final int djx_news_detail_like_text_size=0x10ef;
        public static final int djx_news_detail_search_text_item_size=0x10f0;
        public static final int djx_news_detail_search_text_item_size_xl=0x10f1;
        public static final int djx_news_detail_search_title=0x10f2;
        public static final int djx_news_detail_search_title_xl=0x10f3;
        public static final int djx_news_detail_share_img_height=0x10f4;
        public static final int djx_news_detail_share_img_height_xl=0x10f5;
        public static final int djx_news_detail_share_img_width=0x10f6;
        public static final int djx_news_detail_share_img_width_xl=0x10f7;
        public static final int djx_news_detail_text_sub_title=0x10f8;
        public static final int djx_news_detail_text_sub_title_xl=0x10f9;
        public static final int djx_news_detail_text_title=0x10fa;
        public static final int djx_news_detail_text_title_xl=0x10fb;
        public static final int djx_news_detail_video_ad_title=0x10fc;
        public static final int djx_news_detail_video_ad_title_xl=0x10fd;
        public static final int djx_news_detail_video_close_ad=0x10fe;
        public static final int djx_news_detail_video_close_ad_xl=0x10ff;
        public static final int djx_news_detail_video_name_title=0x1100;
        public static final int djx_news_detail_video_name_title_xl=0x1101;
        public static final int djx_news_detail_video_pt_time=0x1102;
        public static final int djx_news_detail_video_pt_time_xl=0x1103;
        public static final int djx_news_detail_video_title=0x1104;
        public static final int djx_news_detail_video_title_xl=0x1105;
        public static final int djx_news_detail_video_view_more=0x1106;
        public static final int djx_news_detail_video_view_more_xl=0x1107;
        public static final int djx_news_dislike_height=0x1108;
        public static final int djx_news_dislike_margin_right=0x1109;
        public static final int djx_news_dislike_width=0x110a;
        public static final int djx_news_error_toast_width=0x110b;
        public static final int djx_news_image_rect_round_radius=0x110c;
        public static final int djx_news_item_divider_height=0x110d;
        public static final int djx_news_no_network_icon_height=0x110e;
        public static final int djx_news_no_network_icon_width=0x110f;
        public static final int djx_news_no_network_text_margin_top=0x1110;
        public static final int djx_news_no_network_text_size=0x1111;
        public static final int djx_news_no_update_toast_width=0x1112;
        public static final int djx_news_small_image_layout_height=0x1113;
        public static final int djx_news_small_image_margin_left=0x1114;
        public static final int djx_news_small_image_width=0x1115;
        public static final int djx_news_small_image_width_xl=0x1116;
        public static final int djx_news_small_video_duration_bg_height=0x1117;
        public static final int djx_news_small_video_duration_bg_height_xl=0x1118;
        public static final int djx_news_source_margin_bottom=0x1119;
        public static final int djx_news_source_margin_top=0x111a;
        public static final int djx_news_source_text_size=0x111b;
        public static final int djx_news_source_text_size_xl=0x111c;
        public static final int djx_news_three_image_height=0x111d;
        public static final int djx_news_three_image_height_xl=0x111e;
        /**
         * The _xl suffix sorts after the plain name, so each pair such as djx_news_three_image_height
         * and djx_news_three_image_height_xl sits on adjacent values, with the plain name one lower.
         * Code that steps from one to the other by adding one depends on this adjacency. Any name
         * inserted between a pair breaks that.
         */
        public static final int djx_news_three_image_margin_left=0x111f;
        public static final int djx_news_title_margin_left=0x1120;
        public static final int djx_news_title_margin_top=0x1121;
        public static final int djx_news_title_text_size=0x1122;
        public static final int djx_news_title_text_size_xl=0x1123;
        public static final int djx_news_toast_height=0x1124;
        public static final int djx_news_toast_layout_height=0x1125;
        public static final int djx_news_toast_text_size=0x1126;
        public static final int djx_news_toast_text_size_xl=0x1127;
        public static final int djx_news_update_toast_width=0x1128;
        public static final int djx_news_video_duration_bg_height=0x1129;
        public static final int djx_news_video_duration_bg_width=0x112a;
        public static final int djx_news_video_duration_bg_width_xl=0x112b;
        public static final int djx_news_video_duration_margin_bottom=0x112c;
        public static final int djx_news_video_duration_margin_right=0x112d;
        public static final int djx_news_video_duration_text_size=0x112e;
        public static final int djx_news_video_duration_text_size_xl=0x112f;
        public static final int djx_news_video_play_size=0x1130;
        public static final int djx_refresh_load_more_text_size_xl=0x1131;
        public static final int djx_status_text_view_size=0x1132;
        public static final int djx_status_text_view_size_xl=0x1133;
        public static final int djx_toast_text_size=0x1134;
        public static final int djx_toast_text_size_default=0x1135;
        public static final int djx_toast_text_size_xl=0x1136;
        public static final int djx_tv_comment_count_text_size=0x1137;
        public static final int djx_tv_comment_count_text_size_xl=0x1138;
        public static final int djx_video_card_dislike_height=0x1139;
        public static final int djx_video_card_dislike_width=0x113a;
        public static final int djx_video_card_footer_width=0x113b;
        public static final int djx_video_card_item_divider_width=0x113c;
        public static final int djx_video_card_item_height=0x113d;
        public static final int djx_video_card_item_offset=0x113e;
        public static final int djx_video_card_item_shadow_height=0x113f;
        public static final int djx_video_card_item_width=0x1140;
        public static final int djx_video_card_iv_margin_top=0x1141;
        public static final int djx_video_card_iv_round_radius=0x1142;
        public static final int djx_video_card_load_text_size=0x1143;
        public static final int djx_video_card_margin=0x1144;
        public static final int djx_video_card_margin_bottom=0x1145;
        public static final int djx_video_card_refresh_anim_height=0x1146;
        public static final int djx_video_card_refresh_anim_width=0x1147;
        public static final int djx_video_card_refresh_text_margin_left=0x1148;
        public static final int djx_video_card_text_size=0x1149;
        public static final int djx_video_card_text_size_xl=0x114a;
        public static final int djx_video_single_card_item_shadow_height=0x114b;
        public static final int dm_img_rounding_radius=0x114c;
        public static final int dm_loading_gif_wh=0x114d;
        public static final int dm_sdk_text_size_12=0x114e;
        public static final int dm_sdk_text_size_13=0x114f;
        public static final int dm_sdk_text_size_14=0x1150;
        public static final int dm_sdk_text_size_15=0x1151;
        public static final int dm_sdk_text_size_16=0x1152;
        public static final int dm_sdk_text_size_18=0x1153;
        public static final int dm_sdk_text_size_9=0x1154;
        public static final int dm_sdk_web_btn_h=0x1155;
        public static final int dm_sdk_web_btn_w=0x1156;
        public static final int dm_splash_click_btn_height=0x1157;
        /**
         * The dp_ entries are in character order, not numeric order. The number in a name says nothing
         * about its place or value here. dp_1 is 0x1158, and the next entry is dp_10 at 0x1159, not
         * dp_2. A new dp_ name has to go where plain string comparison puts it, or the one-step run of
         * values breaks.
         */
        public static final int dp_1=0x1158;
        public static final int dp_10=0x1159;
        public static final int dp_100=0x115a;
        public static final int dp_102=0x115b;
        public static final int dp_105=0x115c;
        public static final int dp_109=0x115d;
        public static final int dp_11=0x115e;
        public static final int dp_110=0x115f;
        public static final int dp_115=0x1160;
        public static final int dp_12=0x1161;
        public static final int dp_120=0x1162;
        public static final int dp_125=0x1163;
        public static final int dp_13=0x1164;
        public static final int dp_14=0x1165;
        public static final int dp_140=0x1166;
        public static final int dp_142=0x1167;
        public static final int dp_15=0x1168;
        public static final int dp_150=0x1169;
        public static final int dp_16=0x116a;
        public static final int dp_160=0x116b;
        public static final int dp_17=0x116c;
        public static final int dp_18=0x116d;
        public static final int dp_180=0x116e;
        public static final int dp_19=0x116f;
        public static final int dp_195=0x1170;
        /**
         * dp_2 is 0x1171 and comes right after dp_195 at 0x1170. The character '2' sorts after "195",
         * so dp_2 lands after every name that starts with dp_1. The same rule places dp_3 after dp_29
         * and dp_4 after dp_38.
         */
        public static final int dp_2=0x1171;
        public static final int dp_20=0x1172;
        public static final int dp_200=0x1173;
        public static final int dp_21=0x1174;
        public static final int dp_22=0x1175;
        public static final int dp_23=0x1176;
        public static final int dp_24=0x1177;
        public static final int dp_25=0x1178;
        public static final int dp_26=0x1179;
        public static final int dp_28=0x117a;
        public static final int dp_29=0x117b;
        public static final int dp_3=0x117c;
        public static final int dp_30=0x117d;
        public static final int dp_300=0x117e;
        public static final int dp_33=0x117f;
        public static final int dp_34=0x1180;
        public static final int dp_35=0x1181;
        public static final int dp_356=0x1182;
        public static final int dp_36=0x1183;
        public static final int dp_38=0x1184;
        public static final int dp_4=0x1185;
        public static final int dp_40=0x1186;
        public static final int dp_42=0x1187;
        public static final int dp_43=0x1188;
        public static final int dp_44=0x1189;
        public static final int dp_45=0x118a;
        public static final int dp_46=0x118b;
        public static final int dp_48=0x118c;
        public static final int dp_5=0x118d;
        public static final int dp_50=0x118e;
        public static final int dp_51=0x118f;
        public static final int dp_54=0x1190;
        public static final int dp_56=0x1191;
        public static final int dp_58=0x1192;
        public static final int dp_6=0x1193;
        public static final int dp_60=0x1194;
        public static final int dp_62=0x1195;
        public static final int dp_65=0x1196;
        public static final int dp_67=0x1197;
        public static final int dp_68=0x1198;
        public static final int dp_7=0x1199;
        public static final int dp_70=0x119a;
        public static final int dp_74=0x119b;
        public static final int dp_75=0x119c;
        public static final int dp_78=0x119d;
        public static final int dp_8=0x119e;
        public static final int dp_80=0x119f;
        public static final int dp_85=0x11a0;
        public static final int dp_86=0x11a1;
        public static final int dp_88=0x11a2;
        public static final int dp_89=0x11a3;
        public static final int dp_90=0x11a4;
        public static final int dp_96=0x11a5;
        /**
         * dp_half follows dp_96 because a letter sorts after any digit. easy_load_margin_top then
         * follows at 0x11a7, since the 'e' prefix comes after "dp_".
         */
        public static final int dp_half=0x11a6;
        public static final int easy_load_margin_top=0x11a7;
        public static final int edit_bottom_height=0x11a8;
        public static final int edit_clean_icon_size=0x11a9;
        /**
         * A digit sorts before a letter, so face_1size_marginRL through face_3size_marginRL come
         * before face_better_marginTopAndBottom. Uppercase letters inside a name are compared by
         * character code in the same way. That is why face_idcard_margin (0x11c9) comes before
         * face_idcard_marginTop (0x11ca): a name that is a prefix of another sorts first.
         */
        public static final int face_1size_marginRL=0x11aa;
        public static final int face_2size_marginRL=0x11ab;
        public static final int face_3size_marginRL=0x11ac;
        public static final int face_better_marginTopAndBottom=0x11ad;
        public static final int face_bg_height=0x11ae;
        public static final int face_bg_margin=0x11af;
        public static final int face_bg_width=0x11b0;
        public static final int face_button_height=0x11b1;
        public static final int face_button_small_height=0x11b2;
        public static final int face_button_small_size=0x11b3;
        public static final int face_button_small_width=0x11b4;
        public static final int face_button_text_size=0x11b5;
        public static final int face_clean_size=0x11b6;
        public static final int face_default_marginTopAndBottom=0x11b7;
        public static final int face_dialog_button_height=0x11b8;
        public static final int face_dialog_height=0x11b9;
        public static final int face_dialog_space=0x11ba;
        public static final int face_dialog_width=0x11bb;
        public static final int face_idcard_bg_radius=0x11bc;
        public static final int face_idcard_bg_side_width=0x11bd;
        public static final int face_idcard_detail_bg_radius=0x11be;
        public static final int face_idcard_detail_paddingLeftAndRight=0x11bf;
        public static final int face_idcard_detail_paddingTopAndBottom=0x11c0;
        public static final int face_idcard_detail_side_margin=0x11c1;
        public static final int face_idcard_height=0x11c2;
        public static final int face_idcard_icon_gap=0x11c3;
        public static final int face_idcard_icon_gap_width=0x11c4;
        public static final int face_idcard_icon_height=0x11c5;
        public static final int face_idcard_icon_marginTop=0x11c6;
        public static final int face_idcard_icon_space=0x11c7;
        public static final int face_idcard_icon_width=0x11c8;
        public static final int face_idcard_margin=0x11c9;
        public static final int face_idcard_marginTop=0x11ca;
        public static final int face_idcard_scan_focus_margin=0x11cb;
        public static final int face_idcard_scan_text_size=0x11cc;
        public static final int face_idcard_scan_tips_marginTop=0x11cd;
        public static final int face_idcard_scan_tips_width=0x11ce;
        public static final int face_idcard_text_marginTop=0x11cf;
        public static final int face_idcard_text_size=0x11d0;
        public static final int face_less_marginTopAndBottom=0x11d1;
        public static final int face_live_arrow_marginLeft=0x11d2;
        public static final int face_live_arrow_space=0x11d3;
        public static final int face_live_arrow_vertical_space=0x11d4;
        public static final int face_live_clock_marginLeft=0x11d5;
        public static final int face_live_head_width=0x11d6;
        public static final int face_live_marginTop=0x11d7;
        public static final int face_live_tips_marginBottom=0x11d8;
        public static final int face_live_tips_marginTop=0x11d9;
        public static final int face_load_padding=0x11da;
        public static final int face_message_button_height=0x11db;
        public static final int face_message_button_marginTop=0x11dc;
        public static final int face_message_button_radius=0x11dd;
        public static final int face_message_button_width=0x11de;
        public static final int face_message_icon_size=0x11df;
        public static final int face_message_marginTop=0x11e0;
        public static final int face_message_text2_size=0x11e1;
        public static final int face_message_text_size=0x11e2;
        public static final int face_message_text_space=0x11e3;
        public static final int face_message_tips_marginLeftAndRight=0x11e4;
        public static final int face_message_tips_marginTop=0x11e5;
        public static final int face_progress_bar_height=0x11e6;
        public static final int face_progress_bar_width=0x11e7;
        public static final int face_title_bar_height=0x11e8;
        public static final int face_title_bar_space=0x11e9;
        public static final int face_title_bar_text_margin=0x11ea;
        public static final int face_title_bar_text_size=0x11eb;
        public static final int fastscroll_default_thickness=0x11ec;
        public static final int fastscroll_margin=0x11ed;
        public static final int fastscroll_minimum_range=0x11ee;
        public static final int festival_price_text=0x11ef;
        public static final int go_back_bt_height=0x11f0;
        public static final int go_back_bt_width=0x11f1;
        public static final int highlight_alpha_material_colored=0x11f2;
        public static final int highlight_alpha_material_dark=0x11f3;
        public static final int highlight_alpha_material_light=0x11f4;
        public static final int hint_alpha_material_dark=0x11f5;
        public static final int hint_alpha_material_light=0x11f6;
        public static final int hint_pressed_alpha_material_dark=0x11f7;
        public static final int hint_pressed_alpha_material_light=0x11f8;
        public static final int idcard_checktrue_rect_big_offset=0x11f9;
        public static final int idcard_checktrue_rect_little_offset=0x11fa;
        public static final int idcard_cn_check_box_size=0x11fb;
        public static final int idcard_cn_dialog_content_margin_left=0x11fc;
        public static final int idcard_cn_dialog_content_margin_top=0x11fd;
        public static final int idcard_cn_dialog_line_margin_top=0x11fe;
        /**
         * These idcard_cn_dimen_ names are a separate group from the earlier dimen_ names and carry
         * their own values. idcard_cn_dimen_1 is 0x11ff while dimen_1 is 0x10ba. Two fields with the
         * same suffix are not interchangeable, and swapping one for the other changes which value a
         * caller gets. Inside the group the values run in the same character order again:
         * idcard_cn_dimen_3 (0x1205) follows idcard_cn_dimen_30's neighbour idcard_cn_dimen_28 and
         * comes before idcard_cn_dimen_30 (0x1206).
         */
        public static final int idcard_cn_dimen_1=0x11ff;
        public static final int idcard_cn_dimen_10=0x1200;
        public static final int idcard_cn_dimen_15=0x1201;
        public static final int idcard_cn_dimen_16=0x1202;
        public static final int idcard_cn_dimen_20=0x1203;
        public static final int idcard_cn_dimen_28=0x1204;
        public static final int idcard_cn_dimen_3=0x1205;
        public static final int idcard_cn_dimen_30=0x1206;
        public static final int idcard_cn_dimen_4=0x1207;
        public static final int idcard_cn_dimen_5=0x1208;
        public static final int idcard_cn_dimen_60=0x1209;
        public static final int idcard_cn_dimen_90=0x120a;
        public static final int idcard_cn_falsh_page_start_btn_text=0x120b;
        public static final int idcard_cn_flash_image_height=0x120c;
        public static final int idcard_cn_flash_image_width=0x120d;
        public static final int idcard_cn_flash_page_big_text=0x120e;
        public static final int idcard_cn_flash_page_big_text_margin=0x120f;
        public static final int idcard_cn_gb_icon_height=0x1210;
        public static final int idcard_cn_gb_icon_marg_left=0x1211;
        public static final int idcard_cn_gb_icon_width=0x1212;
        public static final int idcard_cn_gb_text_size=0x1213;
        public static final int idcard_cn_horizontal_tips_margin_bottom=0x1214;
        public static final int idcard_cn_image_desc_text_size=0x1215;
        public static final int idcard_cn_info_text_size=0x1216;
        public static final int idcard_cn_result_big_text_size=0x1217;
        public static final int idcard_cn_result_item_height=0x1218;
        public static final int idcard_cn_result_small_text_size=0x1219;
        public static final int idcard_cn_start_bt_height=0x121a;
        public static final int idcard_cn_start_bt_margin_bottom=0x121b;
        public static final int idcard_cn_start_bt_width=0x121c;
        public static final int idcard_cn_tips_bg_height=0x121d;
        public static final int idcard_cn_tips_text_detail_size=0x121e;
        public static final int idcard_cn_tips_text_size=0x121f;
        public static final int idcard_cn_title_bar_height=0x1220;
        public static final int idcard_cn_toast_text_padding_left=0x1221;
        public static final int idcard_cn_toast_text_padding_top=0x1222;
        public static final int idcard_cn_toast_text_size=0x1223;
        public static final int idcard_cn_user_agree_text_margin_left=0x1224;
        public static final int idcard_cn_user_agree_text_size=0x1225;
        public static final int idcard_cn_warning_small_text_margin=0x1226;
        public static final int idcard_guide_landscape_round_rect_height=0x1227;
        public static final int idcard_guide_landscape_round_rect_width=0x1228;
        public static final int idcard_guide_round_rect_left=0x1229;
        public static final int image_color=0x122a;
        public static final int image_color_margin=0x122b;
        public static final int image_desc_text_size=0x122c;
        public static final int image_desc_text_size_middle=0x122d;
        public static final int image_desc_text_size_small=0x122e;
        public static final int image_mode_space=0x122f;
        public static final int invoice_label_width=0x1230;
        public static final int item_default_height=0x1231;
        public static final int item_default_radius=0x1232;
        public static final int item_margin_bottom=0x1233;
        public static final int item_margin_left=0x1234;
        public static final int item_margin_right=0x1235;
        public static final int item_margin_top=0x1236;
        /**
         * The item_touch_helper_ names sort before item_width because 't' comes before 'w'. So
         * item_width is 0x123a and not next to the other item_ margins. Grouping these names by
         * meaning would change their values.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x1237;
        public static final int item_touch_helper_swipe_escape_max_velocity=0x1238;
        public static final int item_touch_helper_swipe_escape_velocity=0x1239;
        public static final int item_width=0x123a;
        public static final int jz_start_button_w_h_fullscreen=0x123b;
        public static final int jz_start_button_w_h_normal=0x123c;
        /**
         * The ksad_ entries continue the same single run of values after the jz_ names. Adding a name
         * anywhere above them moves each of these values up by one, if the run is kept unbroken.
         */
        public static final int ksad_action_bar_height=0x123d;
        public static final int ksad_activity_title_bar_height=0x123e;
        public static final int ksad_coupon_dialog_height=0x123f;
        public static final int ksad_coupon_dialog_value_prefix_text_size=0x1240;
        public static final int ksad_coupon_dialog_width=0x1241;
        public static final int ksad_design_appbar_elevation=0x1242;
        public static final int ksad_draw_author_end_icon_width=0x1243;
        public static final int ksad_draw_author_icon_stroke_width=0x1244;
        public static final int ksad_draw_author_icon_width=0x1245;
        /**
         * This is the last entry and the highest value, 0x1246. From 0x1098 to 0x1246 there are 0x1AE
         * + 1 = 431 values, and that matches the 431 fields, one per name. Any new value above this
         * one must not clash with ids defined anywhere else in the program that share the same number
         * space.
         */
        public static final int ksad_fullscreen_shake_center_hand_size=0x1246;
        /**
         * Fields are not listed in numeric order. This block covers 4957 to 5023 (67 ids) but comes
         * before the block starting at 4679. Java attaches no meaning to declaration order, so only
         * the number itself identifies a resource.
         */
        public static final int material_emphasis_disabled = 4957;
        public static final int material_emphasis_high_type = 4958;
        public static final int material_emphasis_medium = 4959;
        public static final int material_filled_edittext_font_1_3_padding_bottom = 4960;
        public static final int material_filled_edittext_font_1_3_padding_top = 4961;
        public static final int material_filled_edittext_font_2_0_padding_bottom = 4962;
        public static final int material_filled_edittext_font_2_0_padding_top = 4963;
        public static final int material_font_1_3_box_collapsed_padding_top = 4964;
        public static final int material_font_2_0_box_collapsed_padding_top = 4965;
        public static final int material_helper_text_default_padding_top = 4966;
        public static final int material_helper_text_font_1_3_padding_horizontal = 4967;
        public static final int material_helper_text_font_1_3_padding_top = 4968;
        public static final int material_input_text_to_prefix_suffix_padding = 4969;
        public static final int material_text_view_test_line_height = 4970;
        public static final int material_text_view_test_line_height_override = 4971;
        /**
         * default_width = 4972 sits before max_width = 4973 and min_width = 4974 because of name order
         * alone. The values are identifiers, not sizes, so comparing them does not compare widths.
         */
        public static final int material_textinput_default_width = 4972;
        public static final int material_textinput_max_width = 4973;
        public static final int material_textinput_min_width = 4974;
        /**
         * minimum_screen_height = 4975 and minimum_screen_width = 4976 are separate ids. Swapping them
         * would look up the other resource without any compile-time error, because both fields are
         * plain ints.
         */
        public static final int material_time_picker_minimum_screen_height = 4975;
        public static final int material_time_picker_minimum_screen_width = 4976;
        public static final int material_timepicker_dialog_buttons_margin_top = 4977;
        /**
         * max_pub_lay = 4978 comes after material_timepicker_dialog_buttons_margin_top = 4977 because
         * "mat" sorts below "max". The name is kept exactly as the resource declares it.
         */
        public static final int max_pub_lay = 4978;
        public static final int media_grid_size = 4979;
        public static final int media_grid_spacing = 4980;
        public static final int model_margin1_LR = 4981;
        public static final int model_padding_top = 4982;
        public static final int mohist_utility_large_pad_min_height = 4983;
        public static final int mohist_utility_large_pad_min_width = 4984;
        /**
         * month_calendar_height = 4985 comes right before the mtrl_ names at 4986. The "mo" names sort
         * before "mt", and every number up to 5023 stays in use.
         */
        public static final int month_calendar_height = 4985;
        public static final int mtrl_alert_dialog_background_inset_bottom = 4986;
        public static final int mtrl_alert_dialog_background_inset_end = 4987;
        public static final int mtrl_alert_dialog_background_inset_start = 4988;
        public static final int mtrl_alert_dialog_background_inset_top = 4989;
        public static final int mtrl_alert_dialog_picker_background_inset = 4990;
        public static final int mtrl_badge_horizontal_edge_offset = 4991;
        public static final int mtrl_badge_long_text_horizontal_padding = 4992;
        public static final int mtrl_badge_radius = 4993;
        public static final int mtrl_badge_text_horizontal_edge_offset = 4994;
        public static final int mtrl_badge_text_size = 4995;
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 4996;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 4997;
        public static final int mtrl_badge_with_text_radius = 4998;
        /**
         * The ids rise with the ASCII order of the field names, and capital letters sort before the
         * underscore. So fabOffsetEndMode = 4999 comes just before fab_bottom_margin = 5000, because
         * 'O' (0x4F) is below '_' (0x5F).
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 4999;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 5000;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 5001;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 5002;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 5003;
        public static final int mtrl_bottomappbar_height = 5004;
        public static final int mtrl_btn_corner_radius = 5005;
        public static final int mtrl_btn_dialog_btn_min_width = 5006;
        public static final int mtrl_btn_disabled_elevation = 5007;
        public static final int mtrl_btn_disabled_z = 5008;
        public static final int mtrl_btn_elevation = 5009;
        public static final int mtrl_btn_focused_z = 5010;
        public static final int mtrl_btn_hovered_z = 5011;
        public static final int mtrl_btn_icon_btn_padding_left = 5012;
        public static final int mtrl_btn_icon_padding = 5013;
        public static final int mtrl_btn_inset = 5014;
        public static final int mtrl_btn_letter_spacing = 5015;
        public static final int mtrl_btn_max_width = 5016;
        public static final int mtrl_btn_padding_bottom = 5017;
        public static final int mtrl_btn_padding_left = 5018;
        public static final int mtrl_btn_padding_right = 5019;
        public static final int mtrl_btn_padding_top = 5020;
        public static final int mtrl_btn_pressed_z = 5021;
        public static final int mtrl_btn_snackbar_margin_horizontal = 5022;
        /**
         * This is the largest value in the class. A new entry placed inside 4679 to 5023 would collide
         * with an existing id, since every number in that range is already taken.
         */
        public static final int mtrl_btn_stroke_size = 5023;
        /**
         * This is the smallest value in the class. The lower block continues from here without a gap
         * to material_cursor_width = 4956, which is one below material_emphasis_disabled = 4957.
         * Together the two blocks cover 4679 to 5023 with nothing missing.
         */
        public static final int ksad_fullscreen_shake_center_icon_size = 4679;
        public static final int ksad_fullscreen_shake_center_tips_height = 4680;
        public static final int ksad_fullscreen_shake_center_tips_start_width = 4681;
        public static final int ksad_fullscreen_shake_center_tips_width = 4682;
        public static final int ksad_fullscreen_shake_tips_height = 4683;
        public static final int ksad_fullscreen_shake_tips_icon_live_shop_marginBottom = 4684;
        public static final int ksad_fullscreen_shake_tips_icon_marginBottom = 4685;
        public static final int ksad_fullscreen_shake_tips_icon_marginLeft = 4686;
        public static final int ksad_fullscreen_shake_tips_icon_padding = 4687;
        public static final int ksad_fullscreen_shake_tips_icon_size = 4688;
        public static final int ksad_fullscreen_shake_tips_icon_stroke_size = 4689;
        public static final int ksad_fullscreen_shake_tips_title_live_shop_marginBottom = 4690;
        /**
         * ksad_fullscreen_shake_tips_title_marginBottom = 4691 and its live_shop variant at 4690 are
         * distinct ids. The longer name gets the lower number because "live_shop" sorts before
         * "marginBottom".
         */
        public static final int ksad_fullscreen_shake_tips_title_marginBottom = 4691;
        public static final int ksad_fullscreen_shake_tips_width = 4692;
        public static final int ksad_hand_slide_hand_height = 4693;
        public static final int ksad_hand_slide_height = 4694;
        public static final int ksad_hand_slide_tail_height_end = 4695;
        public static final int ksad_hand_slide_tail_height_start = 4696;
        public static final int ksad_hand_slide_tail_shadow_width = 4697;
        public static final int ksad_hand_slide_tail_width = 4698;
        public static final int ksad_hand_slide_up = 4699;
        public static final int ksad_hand_slide_width = 4700;
        public static final int ksad_image_player_sweep_wave_height_end = 4701;
        public static final int ksad_image_player_sweep_wave_height_start = 4702;
        public static final int ksad_image_player_sweep_wave_width_end = 4703;
        public static final int ksad_image_player_sweep_wave_width_start = 4704;
        public static final int ksad_install_tips_bottom_height = 4705;
        public static final int ksad_install_tips_bottom_margin_bottom = 4706;
        public static final int ksad_install_tips_bottom_margin_left = 4707;
        public static final int ksad_install_tips_card_elevation = 4708;
        public static final int ksad_install_tips_card_height = 4709;
        public static final int ksad_install_tips_card_margin = 4710;
        public static final int ksad_install_tips_card_padding_left = 4711;
        public static final int ksad_install_tips_card_padding_right = 4712;
        public static final int ksad_interstitial_card_radius = 4713;
        public static final int ksad_interstitial_download_bar_height = 4714;
        public static final int ksad_interstitial_icon_radius = 4715;
        public static final int ksad_jinniu_light_sweep_margin_left = 4716;
        public static final int ksad_jinniu_light_sweep_width = 4717;
        public static final int ksad_live_base_card_full_height = 4718;
        public static final int ksad_live_card_tips_animation_y = 4719;
        public static final int ksad_live_card_tips_height = 4720;
        public static final int ksad_live_card_tips_margin_bottom = 4721;
        public static final int ksad_live_card_tips_margin_left = 4722;
        public static final int ksad_live_message_stroke_width = 4723;
        public static final int ksad_live_origin_dialog_height = 4724;
        public static final int ksad_live_shop_card_full_height = 4725;
        public static final int ksad_live_subscribe_card_count_area_margin_top = 4726;
        public static final int ksad_live_subscribe_card_count_area_trans_y = 4727;
        public static final int ksad_live_subscribe_card_follower_avatar_size = 4728;
        public static final int ksad_live_subscribe_card_full_height = 4729;
        public static final int ksad_live_subscribe_card_height = 4730;
        public static final int ksad_live_subscribe_card_logo_margin_bottom = 4731;
        public static final int ksad_live_subscribe_card_margin = 4732;
        public static final int ksad_live_subscribe_card_width_horizontal = 4733;
        public static final int ksad_live_subscribe_dialog_height = 4734;
        public static final int ksad_live_subscribe_dialog_icon_size = 4735;
        public static final int ksad_live_subscribe_dialog_width = 4736;
        public static final int ksad_live_subscribe_end_dialog_height = 4737;
        public static final int ksad_live_subscribe_end_dialog_icon_size = 4738;
        public static final int ksad_live_subscribe_end_dialog_width = 4739;
        public static final int ksad_play_again_dialog_btn_height = 4740;
        public static final int ksad_play_again_end_icon_size = 4741;
        public static final int ksad_play_again_end_icon_size_horizontal = 4742;
        public static final int ksad_playable_action_btn_height = 4743;
        public static final int ksad_playable_end_btn_margin_top = 4744;
        public static final int ksad_playable_end_btn_margin_top_small = 4745;
        public static final int ksad_playable_end_content_width = 4746;
        public static final int ksad_playable_end_desc_margin_top = 4747;
        public static final int ksad_playable_end_desc_margin_top_small = 4748;
        public static final int ksad_reward_apk_info_card_actionbar_text_size = 4749;
        public static final int ksad_reward_apk_info_card_height = 4750;
        public static final int ksad_reward_apk_info_card_icon_size = 4751;
        public static final int ksad_reward_apk_info_card_margin = 4752;
        public static final int ksad_reward_apk_info_card_step_area_height = 4753;
        public static final int ksad_reward_apk_info_card_step_divider_height = 4754;
        public static final int ksad_reward_apk_info_card_step_icon_radius = 4755;
        public static final int ksad_reward_apk_info_card_step_icon_size = 4756;
        public static final int ksad_reward_apk_info_card_step_icon_text_size = 4757;
        public static final int ksad_reward_apk_info_card_tags_height = 4758;
        public static final int ksad_reward_apk_info_card_width = 4759;
        public static final int ksad_reward_author_height = 4760;
        public static final int ksad_reward_author_icon_anim_start = 4761;
        public static final int ksad_reward_author_icon_inner_width = 4762;
        public static final int ksad_reward_author_icon_stroke_width = 4763;
        public static final int ksad_reward_author_icon_width = 4764;
        public static final int ksad_reward_author_width = 4765;
        public static final int ksad_reward_follow_author_icon_margin_bottom = 4766;
        public static final int ksad_reward_follow_card_height = 4767;
        public static final int ksad_reward_follow_card_margin = 4768;
        public static final int ksad_reward_follow_card_width_horizontal = 4769;
        public static final int ksad_reward_follow_dialog_card_height = 4770;
        public static final int ksad_reward_follow_dialog_height = 4771;
        public static final int ksad_reward_follow_dialog_icon_size = 4772;
        public static final int ksad_reward_follow_dialog_width = 4773;
        public static final int ksad_reward_follow_end_card_height = 4774;
        public static final int ksad_reward_follow_end_height = 4775;
        public static final int ksad_reward_follow_end_width = 4776;
        public static final int ksad_reward_follow_logo_margin_bottom = 4777;
        public static final int ksad_reward_followed_card_height = 4778;
        public static final int ksad_reward_followed_card_width = 4779;
        public static final int ksad_reward_jinniu_card_btn_height = 4780;
        public static final int ksad_reward_jinniu_card_height = 4781;
        public static final int ksad_reward_jinniu_card_height_full = 4782;
        public static final int ksad_reward_jinniu_card_icon_size = 4783;
        public static final int ksad_reward_jinniu_card_margin = 4784;
        public static final int ksad_reward_jinniu_card_padding = 4785;
        public static final int ksad_reward_jinniu_dialog_close_size = 4786;
        public static final int ksad_reward_jinniu_dialog_height = 4787;
        public static final int ksad_reward_jinniu_dialog_icon_size = 4788;
        public static final int ksad_reward_jinniu_dialog_width = 4789;
        public static final int ksad_reward_jinniu_end_height = 4790;
        public static final int ksad_reward_jinniu_end_icon_size = 4791;
        public static final int ksad_reward_jinniu_end_max_width = 4792;
        public static final int ksad_reward_jinniu_end_origin_text_size = 4793;
        public static final int ksad_reward_jinniu_logo_margin_bottom = 4794;
        public static final int ksad_reward_js_actionbar_height = 4795;
        public static final int ksad_reward_middle_end_card_logo_view_height = 4796;
        public static final int ksad_reward_middle_end_card_logo_view_margin_bottom = 4797;
        public static final int ksad_reward_native_normal_actionbar_height = 4798;
        public static final int ksad_reward_order_card_coupon_height = 4799;
        public static final int ksad_reward_order_card_height = 4800;
        public static final int ksad_reward_order_card_icon_size = 4801;
        public static final int ksad_reward_order_card_margin = 4802;
        public static final int ksad_reward_order_card_padding = 4803;
        public static final int ksad_reward_order_coupon_divider = 4804;
        public static final int ksad_reward_order_dialog_height = 4805;
        public static final int ksad_reward_order_dialog_icon_size = 4806;
        public static final int ksad_reward_order_dialog_width = 4807;
        public static final int ksad_reward_order_end_dialog_height = 4808;
        public static final int ksad_reward_order_end_dialog_width = 4809;
        public static final int ksad_reward_order_logo_margin_bottom = 4810;
        public static final int ksad_reward_order_original_price_size = 4811;
        public static final int ksad_reward_order_price_size = 4812;
        public static final int ksad_reward_playable_pre_tips_default_margin_bottom = 4813;
        public static final int ksad_reward_playable_pre_tips_height = 4814;
        public static final int ksad_reward_playable_pre_tips_icon_padding = 4815;
        public static final int ksad_reward_playable_pre_tips_icon_size = 4816;
        public static final int ksad_reward_playable_pre_tips_margin_bottom = 4817;
        public static final int ksad_reward_playable_pre_tips_margin_bottom_without_actionbar = 4818;
        public static final int ksad_reward_playable_pre_tips_margin_right = 4819;
        public static final int ksad_reward_playable_pre_tips_transx = 4820;
        public static final int ksad_reward_playable_pre_tips_width = 4821;
        public static final int ksad_reward_shake_center_hand_size = 4822;
        public static final int ksad_reward_shake_center_icon_size = 4823;
        public static final int ksad_reward_shake_center_tips_height = 4824;
        public static final int ksad_reward_shake_center_tips_start_width = 4825;
        public static final int ksad_reward_shake_center_tips_width = 4826;
        public static final int ksad_reward_shake_tips_height = 4827;
        public static final int ksad_reward_shake_tips_icon_live_shop_marginBottom = 4828;
        public static final int ksad_reward_shake_tips_icon_marginBottom = 4829;
        public static final int ksad_reward_shake_tips_icon_marginLeft = 4830;
        public static final int ksad_reward_shake_tips_icon_padding = 4831;
        public static final int ksad_reward_shake_tips_icon_size = 4832;
        public static final int ksad_reward_shake_tips_icon_stroke_size = 4833;
        public static final int ksad_reward_shake_tips_title_live_shop_marginBottom = 4834;
        public static final int ksad_reward_shake_tips_title_marginBottom = 4835;
        public static final int ksad_reward_shake_tips_width = 4836;
        public static final int ksad_reward_task_dialog_height = 4837;
        public static final int ksad_reward_task_dialog_width = 4838;
        public static final int ksad_seek_bar_progress_text_margin = 4839;
        public static final int ksad_skip_view_divider_height = 4840;
        public static final int ksad_skip_view_divider_margin_horizontal = 4841;
        public static final int ksad_skip_view_divider_margin_left = 4842;
        public static final int ksad_skip_view_divider_margin_vertical = 4843;
        public static final int ksad_skip_view_divider_width = 4844;
        public static final int ksad_skip_view_height = 4845;
        public static final int ksad_skip_view_padding_horizontal = 4846;
        public static final int ksad_skip_view_radius = 4847;
        public static final int ksad_skip_view_text_size = 4848;
        public static final int ksad_skip_view_width = 4849;
        public static final int ksad_splash_actionbar_height = 4850;
        public static final int ksad_splash_actionbar_margin_bottom = 4851;
        public static final int ksad_splash_actionbar_width = 4852;
        /**
         * From 4853 to 4894 the portrait and landscape variants alternate, with the plain name on the
         * odd id and the _land name on the next even id. That gives 21 pairs. Each orientation has its
         * own identifier, so code that picks one variant by id has to handle both fields.
         */
        public static final int ksad_splash_endcard_ab_subtitle_text_sp = 4853;
        public static final int ksad_splash_endcard_ab_subtitle_text_sp_land = 4854;
        public static final int ksad_splash_endcard_ab_title_text_sp = 4855;
        public static final int ksad_splash_endcard_ab_title_text_sp_land = 4856;
        public static final int ksad_splash_endcard_actionbar_iconh = 4857;
        public static final int ksad_splash_endcard_actionbar_iconh_land = 4858;
        public static final int ksad_splash_endcard_actionbar_iconw = 4859;
        public static final int ksad_splash_endcard_actionbar_iconw_land = 4860;
        public static final int ksad_splash_endcard_app_iconh = 4861;
        public static final int ksad_splash_endcard_app_iconh_land = 4862;
        public static final int ksad_splash_endcard_app_iconw = 4863;
        public static final int ksad_splash_endcard_app_iconw_land = 4864;
        public static final int ksad_splash_endcard_app_margin_top = 4865;
        public static final int ksad_splash_endcard_app_margin_top_land = 4866;
        public static final int ksad_splash_endcard_appdesc_h = 4867;
        public static final int ksad_splash_endcard_appdesc_h_land = 4868;
        public static final int ksad_splash_endcard_appdesc_margin_top = 4869;
        public static final int ksad_splash_endcard_appdesc_margin_top_land = 4870;
        public static final int ksad_splash_endcard_appdesc_text_sp = 4871;
        public static final int ksad_splash_endcard_appdesc_text_sp_land = 4872;
        public static final int ksad_splash_endcard_appname_h = 4873;
        public static final int ksad_splash_endcard_appname_h_land = 4874;
        public static final int ksad_splash_endcard_appname_margin_top = 4875;
        public static final int ksad_splash_endcard_appname_margin_top_land = 4876;
        public static final int ksad_splash_endcard_appname_text_sp = 4877;
        public static final int ksad_splash_endcard_appname_text_sp_land = 4878;
        public static final int ksad_splash_endcard_appver_h = 4879;
        public static final int ksad_splash_endcard_appver_h_land = 4880;
        public static final int ksad_splash_endcard_appver_text_sp = 4881;
        public static final int ksad_splash_endcard_appver_text_sp_land = 4882;
        public static final int ksad_splash_endcard_close_root_h = 4883;
        public static final int ksad_splash_endcard_close_root_h_land = 4884;
        public static final int ksad_splash_endcard_close_root_margin_top = 4885;
        public static final int ksad_splash_endcard_close_root_margin_top_land = 4886;
        public static final int ksad_splash_endcard_gift_iconh = 4887;
        public static final int ksad_splash_endcard_gift_iconh_land = 4888;
        /**
         * The width entries follow the height entries here (iconw after iconh) because 'w' sorts after
         * 'h'. Each _land variant still sits directly after its base name.
         */
        public static final int ksad_splash_endcard_gift_iconw = 4889;
        public static final int ksad_splash_endcard_gift_iconw_land = 4890;
        public static final int ksad_splash_endcard_title_iconh = 4891;
        public static final int ksad_splash_endcard_title_iconh_land = 4892;
        public static final int ksad_splash_endcard_title_iconw = 4893;
        public static final int ksad_splash_endcard_title_iconw_land = 4894;
        public static final int ksad_splash_hand_bgh = 4895;
        public static final int ksad_splash_hand_bgw = 4896;
        public static final int ksad_splash_rotate_view_height = 4897;
        public static final int ksad_splash_rotate_view_margin_bottom = 4898;
        public static final int ksad_splash_rotate_view_margin_top = 4899;
        public static final int ksad_splash_rotate_view_width = 4900;
        public static final int ksad_splash_shake_animator_height = 4901;
        public static final int ksad_splash_shake_view_height = 4902;
        public static final int ksad_splash_shake_view_margin_bottom = 4903;
        public static final int ksad_splash_shake_view_margin_top = 4904;
        public static final int ksad_splash_shake_view_width = 4905;
        public static final int ksad_title_bar_height = 4906;
        /**
         * The lib_ names begin at 4907, one past ksad_title_bar_height = 4906, so the ksad_ group ends
         * here with no gap.
         */
        public static final int lib_framework_action_bar_height = 4907;
        public static final int lib_framework_default_circle_indicator_radius = 4908;
        public static final int lib_framework_default_circle_indicator_stroke_width = 4909;
        public static final int lib_hover_exit_icon_size = 4910;
        public static final int lib_hover_exit_radius = 4911;
        public static final int lib_hover_navigator_corner_radius = 4912;
        public static final int lib_hover_tab_margin = 4913;
        public static final int lib_hover_tab_size = 4914;
        public static final int lib_photo_selector_albumitem_content_height = 4915;
        public static final int lib_photo_selector_albumitem_height = 4916;
        public static final int lib_photo_selector_albumitem_image_height = 4917;
        public static final int lib_photo_selector_collection_photo_toolbar_height = 4918;
        public static final int lib_photo_selector_layout_title_content_heigh = 4919;
        public static final int lib_photo_selector_layout_title_heigh = 4920;
        public static final int lib_photo_selector_layout_title_mini_textsize_photo_selector = 4921;
        public static final int lib_photo_selector_sticky_item_horizontalSpacing = 4922;
        public static final int lib_photo_selector_sticky_item_verticalSpacing = 4923;
        public static final int lib_pull_to_refresh_header_footer_left_right_padding = 4924;
        public static final int lib_pull_to_refresh_header_footer_top_bottom_padding = 4925;
        public static final int lib_pull_to_refresh_indicator_corner_radius = 4926;
        public static final int lib_pull_to_refresh_indicator_internal_padding = 4927;
        public static final int lib_pull_to_refresh_indicator_right_padding = 4928;
        public static final int lib_x_recycler_view_textandiconmargin = 4929;
        /**
         * The same ordering explains the mixed naming styles here. livenessRetryTitlePromptSize = 4938
         * comes before liveness_progress_maxsize = 4939 because 'R' sorts below '_'. Each field name
         * has to match its resource name exactly as written, so these camelCase names stay as they
         * are.
         */
        public static final int livenessExitLeftPromptSize = 4930;
        public static final int livenessExitRightPromptSize = 4931;
        public static final int livenessExitTitlePromptSize = 4932;
        public static final int livenessGuideImageSize = 4933;
        public static final int livenessHomePromptSize = 4934;
        public static final int livenessHomeUpperInfoTextFontSize = 4935;
        public static final int livenessRetryLeftPromptSize = 4936;
        public static final int livenessRetryRightPromptSize = 4937;
        public static final int livenessRetryTitlePromptSize = 4938;
        /**
         * maxsize = 4939 comes before minsize = 4940 only because "max" sorts before "min". The
         * numbers say nothing about which size is larger.
         */
        public static final int liveness_progress_maxsize = 4939;
        public static final int liveness_progress_minsize = 4940;
        public static final int load_img_height = 4941;
        public static final int load_img_width = 4942;
        /**
         * Names starting with material_ fall into both blocks. The split comes after
         * material_cursor_width = 4956, and material_emphasis_disabled = 4957 opens the block declared
         * at the top of the class. Looking in only one block for a material_ name can miss it.
         */
        public static final int material_bottom_sheet_max_width = 4943;
        public static final int material_clock_display_padding = 4944;
        public static final int material_clock_face_margin_top = 4945;
        public static final int material_clock_hand_center_dot_radius = 4946;
        public static final int material_clock_hand_padding = 4947;
        public static final int material_clock_hand_stroke_width = 4948;
        public static final int material_clock_number_text_size = 4949;
        public static final int material_clock_period_toggle_height = 4950;
        public static final int material_clock_period_toggle_margin_left = 4951;
        public static final int material_clock_period_toggle_width = 4952;
        public static final int material_clock_size = 4953;
        public static final int material_cursor_inset_bottom = 4954;
        public static final int material_cursor_inset_top = 4955;
        /**
         * This is the last declared field and the highest id of the lower block, 4956. Adding a field
         * after it does not make it the next number, because 4957 already belongs to
         * material_emphasis_disabled.
         */
        public static final int material_cursor_width = 4956;
    }

    /**
     * Ten values, 2963 through 2972 (2972 − 2963 + 1 = 10), one per name in ascending name order
     * with no gaps. This range lies above attr (244–418) and below color (3769–4028), so no number
     * shown here repeats in another nested class.
     */
    public static final class bool {
        /**
         * Because these are constant expressions, any field here can serve as a switch case label
         * or an annotation element value. A non-final or computed int could not be used in those
         * places.
         */
        public static final int abc_action_bar_embed_tabs = 2963;
        public static final int abc_config_actionMenuItemAllCaps = 2964;
        public static final int default_circle_indicator_centered = 2965;
        public static final int default_circle_indicator_snap = 2966;
        public static final int default_rectangle_indicator_centered = 2967;
        public static final int default_rectangle_indicator_snap = 2968;
        /**
         * The lib_framework_ pair holds its own numbers, 2969 and 2970, separate from the default_
         * pair above with the same suffixes. Code that reads one name does not pick up the other.
         */
        public static final int lib_framework_default_circle_indicator_centered = 2969;
        public static final int lib_framework_default_circle_indicator_snap = 2970;
        public static final int mtrl_btn_textappearance_all_caps = 2971;
        public static final int weex_is_right_to_left = 2972;
    }

    /**
     * 175 values, 244 through 418 (418 − 244 + 1 = 175), assigned in ascending order of the names
     * compared character by character. Every name starting with an uppercase letter therefore
     * comes before all lowercase ones. Inserting a name by hand inside the run would take a number
     * already in use unless every later entry moves up by one.
     */
    public static final class attr {
        public static final int HorizontalSpacing = 244;
        public static final int ImageHeight = 245;
        public static final int ImageWidth = 246;
        public static final int LoadingStyle = 247;
        public static final int OneLineCounts = 248;
        public static final int PermissionBackround = 249;
        public static final int PermissionBgFilterColor = 250;
        public static final int PermissionButtonBackground = 251;
        public static final int PermissionButtonTextColor = 252;
        public static final int PermissionIconFilterColor = 253;
        public static final int PermissionItemTextColor = 254;
        public static final int PermissionMsgColor = 255;
        public static final int PermissionTitleColor = 256;
        public static final int QMUIButtonStyle = 257;
        public static final int QMUICommonListItemViewStyle = 258;
        public static final int QMUIGroupListSectionViewStyle = 259;
        public static final int QMUIGroupListViewStyle = 260;
        public static final int QMUILoadingStyle = 261;
        public static final int QMUIPullRefreshLayoutStyle = 262;
        public static final int QMUIQQFaceStyle = 263;
        public static final int QMUIRadiusImageViewStyle = 264;
        public static final int QMUITabSegmentStyle = 265;
        public static final int QMUITipNewStyle = 266;
        public static final int QMUITipPointStyle = 267;
        public static final int QMUITopBarStyle = 268;
        public static final int SharedValue = 269;
        public static final int SharedValueId = 270;
        public static final int VerticalSpacing = 271;
        /**
         * This is the last uppercase name at 272; the lowercase run continues directly at 273 with
         * actionBarDivider.
         */
        public static final int WheelStyle = 272;
        public static final int actionBarDivider = 273;
        public static final int actionBarItemBackground = 274;
        public static final int actionBarPopupTheme = 275;
        public static final int actionBarSize = 276;
        public static final int actionBarSplitStyle = 277;
        public static final int actionBarStyle = 278;
        public static final int actionBarTabBarStyle = 279;
        public static final int actionBarTabStyle = 280;
        public static final int actionBarTabTextStyle = 281;
        public static final int actionBarTheme = 282;
        public static final int actionBarWidgetTheme = 283;
        public static final int actionButtonStyle = 284;
        public static final int actionDropDownStyle = 285;
        public static final int actionLayout = 286;
        public static final int actionMenuTextAppearance = 287;
        public static final int actionMenuTextColor = 288;
        public static final int actionModeBackground = 289;
        public static final int actionModeCloseButtonStyle = 290;
        public static final int actionModeCloseContentDescription = 291;
        public static final int actionModeCloseDrawable = 292;
        public static final int actionModeCopyDrawable = 293;
        public static final int actionModeCutDrawable = 294;
        public static final int actionModeFindDrawable = 295;
        public static final int actionModePasteDrawable = 296;
        public static final int actionModePopupWindowStyle = 297;
        public static final int actionModeSelectAllDrawable = 298;
        public static final int actionModeShareDrawable = 299;
        public static final int actionModeSplitBackground = 300;
        public static final int actionModeStyle = 301;
        public static final int actionModeTheme = 302;
        public static final int actionModeWebSearchDrawable = 303;
        public static final int actionOverflowButtonStyle = 304;
        public static final int actionOverflowMenuStyle = 305;
        public static final int actionProviderClass = 306;
        public static final int actionSheetBackground = 307;
        public static final int actionSheetPadding = 308;
        public static final int actionSheetStyle = 309;
        public static final int actionSheetTextSize = 310;
        public static final int actionTextColorAlpha = 311;
        public static final int actionViewClass = 312;
        public static final int activityChooserViewStyle = 313;
        public static final int actualImageResource = 314;
        public static final int actualImageScaleType = 315;
        public static final int actualImageUri = 316;
        public static final int adskey = 317;
        public static final int album_dropdown_count_color = 318;
        public static final int album_dropdown_title_color = 319;
        public static final int album_element_color = 320;
        public static final int album_emptyView = 321;
        public static final int album_emptyView_textColor = 322;
        public static final int album_thumbnail_placeholder = 323;
        public static final int alertDialogButtonGroupStyle = 324;
        public static final int alertDialogCenterButtons = 325;
        public static final int alertDialogStyle = 326;
        public static final int alertDialogTheme = 327;
        public static final int alignContent = 328;
        public static final int alignItems = 329;
        public static final int allHeight = 330;
        public static final int allowStacking = 331;
        public static final int alpha = 332;
        public static final int alphabeticModifiers = 333;
        public static final int altSrc = 334;
        public static final int angle = 335;
        public static final int animLength = 336;
        public static final int animLengthRand = 337;
        public static final int anim_duration = 338;
        public static final int animateCircleAngleTo = 339;
        public static final int animateRelativeTo = 340;
        public static final int animationMode = 341;
        public static final int appBarLayoutStyle = 342;
        public static final int applyMotionScene = 343;
        public static final int arcMode = 344;
        public static final int arrowDrawable = 345;
        public static final int arrowDrawablePadding = 346;
        public static final int arrowHeadLength = 347;
        public static final int arrowShaftLength = 348;
        public static final int assetName = 349;
        public static final int attach_layout = 350;
        public static final int attributeName = 351;
        public static final int authPlay = 352;
        public static final int autoCompleteMode = 353;
        public static final int autoCompleteTextViewStyle = 354;
        public static final int autoSizeMaxTextSize = 355;
        public static final int autoSizeMinTextSize = 356;
        public static final int autoSizePresetSizes = 357;
        public static final int autoSizeStepGranularity = 358;
        public static final int autoSizeTextType = 359;
        public static final int autoTransition = 360;
        public static final int auto_change_month_row = 361;
        /**
         * A name that is a prefix of another sorts first. For example, background is 362, and the
         * backgroundColor through backgroundWidth entries follow from 363 to 375.
         */
        public static final int background = 362;
        public static final int backgroundColor = 363;
        public static final int backgroundHeight = 364;
        public static final int backgroundImage = 365;
        public static final int backgroundInsetBottom = 366;
        public static final int backgroundInsetEnd = 367;
        public static final int backgroundInsetStart = 368;
        public static final int backgroundInsetTop = 369;
        public static final int backgroundOverlayColorAlpha = 370;
        public static final int backgroundSplit = 371;
        public static final int backgroundStacked = 372;
        public static final int backgroundTint = 373;
        public static final int backgroundTintMode = 374;
        public static final int backgroundWidth = 375;
        public static final int badgeGravity = 376;
        public static final int badgeStyle = 377;
        public static final int badgeTextColor = 378;
        /**
         * The banner_ entries form one unbroken block, 379 through 399. Each suffix is a separate
         * id, and none is derived from another.
         */
        public static final int banner_aspectRatio = 379;
        public static final int banner_contentBottomMargin = 380;
        public static final int banner_indicatorGravity = 381;
        public static final int banner_isNeedShowIndicatorOnOnlyOnePage = 382;
        public static final int banner_isNumberIndicator = 383;
        public static final int banner_noIndicator = 384;
        public static final int banner_numberIndicatorBackground = 385;
        public static final int banner_numberIndicatorTextColor = 386;
        public static final int banner_numberIndicatorTextSize = 387;
        public static final int banner_pageChangeDuration = 388;
        public static final int banner_placeholderDrawable = 389;
        public static final int banner_pointAutoPlayAble = 390;
        public static final int banner_pointAutoPlayInterval = 391;
        public static final int banner_pointContainerBackground = 392;
        public static final int banner_pointContainerLeftRightPadding = 393;
        public static final int banner_pointDrawable = 394;
        public static final int banner_pointLeftRightMargin = 395;
        public static final int banner_pointTopBottomMargin = 396;
        public static final int banner_tipTextColor = 397;
        public static final int banner_tipTextSize = 398;
        public static final int banner_transitionEffect = 399;
        public static final int barLength = 400;
        public static final int barrierAllowsGoneWidgets = 401;
        public static final int barrierDirection = 402;
        public static final int barrierMargin = 403;
        public static final int beautyPanelBigeyeIcon = 404;
        public static final int beautyPanelChinIcon = 405;
        public static final int beautyPanelColorPrimary = 406;
        public static final int beautyPanelEyeAngleIcon = 407;
        public static final int beautyPanelEyeDistanceIcon = 408;
        public static final int beautyPanelEyeLightenIcon = 409;
        public static final int beautyPanelFaceShapeIcon = 410;
        public static final int beautyPanelFaceshortIcon = 411;
        public static final int beautyPanelFaceslimIcon = 412;
        public static final int beautyPanelFacevIcon = 413;
        public static final int beautyPanelForeheadIcon = 414;
        public static final int beautyPanelMouseWidthIcon = 415;
        public static final int beautyPanelMouthShapeIcon = 416;
        public static final int beautyPanelNaturalIcon = 417;
        /**
         * The run ends at 418. Among the classes in this file, the next number in use is 2963 in
         * bool, so 419 through 2962 are not taken here.
         */
        public static final int beautyPanelNosePositionIcon = 418;
        /**
         * The values run without gaps from 933 here to 1398 at the end of the class, one higher
         * per declaration: 1398 - 933 + 1 = 466 entries. Inserting a field without shifting every
         * later value would reuse a number. Two equal constants in one switch are a compile error,
         * and anywhere else they silently compare equal.
         */
        public static final int expandedTitleMarginStart = 933;
        public static final int expandedTitleMarginTop = 934;
        public static final int expandedTitleTextAppearance = 935;
        public static final int extendMotionSpec = 936;
        public static final int extendedFloatingActionButtonStyle = 937;
        public static final int extraMultilineHeightEnabled = 938;
        public static final int fabAlignmentMode = 939;
        public static final int fabAnimationMode = 940;
        public static final int fabCradleMargin = 941;
        public static final int fabCradleRoundedCornerRadius = 942;
        public static final int fabCradleVerticalOffset = 943;
        public static final int fabCustomSize = 944;
        public static final int fabSize = 945;
        /**
         * fadeDuration = 946 is only this name's place in the sequence, not a time span. The same
         * holds for every size, count, radius or timeout name in this class.
         */
        public static final int fadeDuration = 946;
        public static final int failureImage = 947;
        public static final int failureImageScaleType = 948;
        public static final int fastScrollEnabled = 949;
        public static final int fastScrollHorizontalThumbDrawable = 950;
        public static final int fastScrollHorizontalTrackDrawable = 951;
        public static final int fastScrollVerticalThumbDrawable = 952;
        public static final int fastScrollVerticalTrackDrawable = 953;
        public static final int fghBackColor = 954;
        public static final int fghBallSpeed = 955;
        public static final int fghBlockHorizontalNum = 956;
        public static final int fghLeftColor = 957;
        public static final int fghMaskTextBottom = 958;
        public static final int fghMaskTextSizeBottom = 959;
        public static final int fghMaskTextSizeTop = 960;
        public static final int fghMaskTextTop = 961;
        public static final int fghMaskTextTopPull = 962;
        public static final int fghMaskTextTopRelease = 963;
        public static final int fghMiddleColor = 964;
        public static final int fghRightColor = 965;
        public static final int fghTextGameOver = 966;
        public static final int fghTextLoading = 967;
        public static final int fghTextLoadingFailed = 968;
        public static final int fghTextLoadingFinished = 969;
        public static final int fillColor = 970;
        public static final int fillMode = 971;
        public static final int firstBaselineToTopHeight = 972;
        public static final int flexDirection = 973;
        public static final int flexWrap = 974;
        public static final int floatingActionButtonStyle = 975;
        public static final int flow_firstHorizontalBias = 976;
        public static final int flow_firstHorizontalStyle = 977;
        public static final int flow_firstVerticalBias = 978;
        public static final int flow_firstVerticalStyle = 979;
        public static final int flow_horizontalAlign = 980;
        public static final int flow_horizontalBias = 981;
        public static final int flow_horizontalGap = 982;
        public static final int flow_horizontalStyle = 983;
        public static final int flow_lastHorizontalBias = 984;
        public static final int flow_lastHorizontalStyle = 985;
        public static final int flow_lastVerticalBias = 986;
        public static final int flow_lastVerticalStyle = 987;
        /**
         * flow_maxElementsWrap is 988 because of where it is declared, not because of any element
         * limit.
         */
        public static final int flow_maxElementsWrap = 988;
        public static final int flow_padding = 989;
        public static final int flow_verticalAlign = 990;
        public static final int flow_verticalBias = 991;
        public static final int flow_verticalGap = 992;
        public static final int flow_verticalStyle = 993;
        public static final int flow_wrapMode = 994;
        public static final int font = 995;
        public static final int fontFamily = 996;
        public static final int fontProviderAuthority = 997;
        public static final int fontProviderCerts = 998;
        public static final int fontProviderFetchStrategy = 999;
        /**
         * 1000 here is simply the number after 999, not a timeout in milliseconds. Treating it as
         * a duration would give a meaningless wait.
         */
        public static final int fontProviderFetchTimeout = 1000;
        public static final int fontProviderPackage = 1001;
        public static final int fontProviderQuery = 1002;
        public static final int fontProviderSystemFontFamily = 1003;
        public static final int fontStyle = 1004;
        public static final int fontVariationSettings = 1005;
        public static final int fontWeight = 1006;
        public static final int forceApplySystemWindowInsetTop = 1007;
        public static final int foregroundColor = 1008;
        public static final int foregroundInsidePadding = 1009;
        public static final int framePosition = 1010;
        public static final int freezesAnimation = 1011;
        public static final int gapBetweenBars = 1012;
        public static final int gestureInsetBottomIgnored = 1013;
        /**
         * gif, gifSource and gifSrc are three separate constants, 1014, 1016 and 1015. Using one
         * in place of another still compiles but yields a different number.
         */
        public static final int gif = 1014;
        public static final int gifSource = 1015;
        public static final int gifSrc = 1016;
        public static final int gifViewStyle = 1017;
        public static final int goIcon = 1018;
        public static final int gravity = 1019;
        public static final int guidelineUseRtl = 1020;
        /**
         * h_gap (1021), hgap (1041) and horizontalGap (1053) are distinct values despite the
         * similar names.
         */
        public static final int h_gap = 1021;
        public static final int h_ngap = 1022;
        public static final int haloColor = 1023;
        public static final int haloRadius = 1024;
        public static final int hasShadow = 1025;
        public static final int headView = 1026;
        public static final int headerBackGround = 1027;
        public static final int headerDrawable = 1028;
        public static final int headerLayout = 1029;
        public static final int headerSubTextAppearance = 1030;
        public static final int headerSubTextColor = 1031;
        public static final int headerTextAppearance = 1032;
        public static final int headerTextColor = 1033;
        /**
         * heart_height is 1034 and heart_width 1035. Which of the pair is lower follows
         * declaration order and says nothing about size.
         */
        public static final int heart_height = 1034;
        public static final int heart_width = 1035;
        public static final int height = 1036;
        public static final int helperText = 1037;
        public static final int helperTextEnabled = 1038;
        public static final int helperTextTextAppearance = 1039;
        public static final int helperTextTextColor = 1040;
        public static final int hgap = 1041;
        public static final int hideAnimationBehavior = 1042;
        public static final int hideBtn = 1043;
        public static final int hideMotionSpec = 1044;
        public static final int hideOnContentScroll = 1045;
        public static final int hideOnScroll = 1046;
        public static final int hintAnimationEnabled = 1047;
        public static final int hintEnabled = 1048;
        public static final int hintTextAppearance = 1049;
        public static final int hintTextColor = 1050;
        public static final int homeAsUpIndicator = 1051;
        public static final int homeLayout = 1052;
        public static final int horizontalGap = 1053;
        public static final int horizontalOffset = 1054;
        public static final int horizontalProgressLayout = 1055;
        public static final int horizontal_interval = 1056;
        public static final int hoveredFocusedTranslationZ = 1057;
        public static final int icon = 1058;
        public static final int iconEndPadding = 1059;
        public static final int iconGravity = 1060;
        public static final int iconHeight = 1061;
        public static final int iconLeft = 1062;
        public static final int iconMargin = 1063;
        public static final int iconPadding = 1064;
        public static final int iconRight = 1065;
        public static final int iconSize = 1066;
        public static final int iconSrc = 1067;
        public static final int iconStartPadding = 1068;
        public static final int iconTint = 1069;
        public static final int iconTintMode = 1070;
        public static final int iconWidth = 1071;
        public static final int iconifiedByDefault = 1072;
        public static final int ifTagNotSet = 1073;
        public static final int ifTagSet = 1074;
        public static final int imageButtonStyle = 1075;
        public static final int imageDisable = 1076;
        public static final int imageEnable = 1077;
        public static final int imagePanX = 1078;
        public static final int imagePanY = 1079;
        public static final int imageRotate = 1080;
        public static final int imageZoom = 1081;
        public static final int image_color = 1082;
        public static final int image_gallery_select_shade = 1083;
        /**
         * image_gallery_span_count is 1084, an identifier rather than a number of spans.
         */
        public static final int image_gallery_span_count = 1084;
        public static final int image_radius = 1085;
        public static final int image_stroke_color = 1086;
        public static final int img = 1087;
        public static final int indeterminateAnimationType = 1088;
        public static final int indeterminateProgressStyle = 1089;
        public static final int indexBarPressBackground = 1090;
        public static final int indexBarTextSize = 1091;
        /**
         * indicator (1092), indicatorColor (1093), indicator_color (1099) and isb_indicator_color
         * (1130) are four unrelated numbers. A lookup made with the wrong one fails or returns
         * something else without any compile-time warning.
         */
        public static final int indicator = 1092;
        public static final int indicatorColor = 1093;
        public static final int indicatorDirectionCircular = 1094;
        public static final int indicatorDirectionLinear = 1095;
        public static final int indicatorInset = 1096;
        public static final int indicatorName = 1097;
        public static final int indicatorSize = 1098;
        public static final int indicator_color = 1099;
        public static final int indicator_corners = 1100;
        public static final int indicator_gravity = 1101;
        public static final int indicator_width = 1102;
        public static final int initStyle = 1103;
        public static final int initX = 1104;
        public static final int initY = 1105;
        public static final int initialActivityCount = 1106;
        public static final int insetForeground = 1107;
        public static final int internalAlpha = 1108;
        public static final int internalBackgroundColor = 1109;
        public static final int internalDirection = 1110;
        public static final int internalRadius = 1111;
        public static final int isBottom = 1112;
        public static final int isHideTimeBackground = 1113;
        public static final int isLightTheme = 1114;
        public static final int isMaterialTheme = 1115;
        public static final int isOpaque = 1116;
        public static final int isOpened = 1117;
        public static final int isShowDay = 1118;
        public static final int isShowHour = 1119;
        public static final int isShowMillisecond = 1120;
        public static final int isShowMinute = 1121;
        public static final int isShowSecond = 1122;
        public static final int isShowText = 1123;
        public static final int isShowTimeBgDivisionLine = 1124;
        public static final int isSuffixTextBold = 1125;
        public static final int isSwitch = 1126;
        public static final int isTimeTextBold = 1127;
        /**
         * The isb_ entries occupy 1128 through 1165, 38 values. They form one block only because
         * they are declared next to each other.
         */
        public static final int isb_clear_default_padding = 1128;
        public static final int isb_forbid_user_seek = 1129;
        public static final int isb_indicator_color = 1130;
        public static final int isb_indicator_custom_layout = 1131;
        public static final int isb_indicator_custom_top_content_layout = 1132;
        public static final int isb_indicator_stay = 1133;
        public static final int isb_indicator_text_color = 1134;
        public static final int isb_indicator_text_size = 1135;
        public static final int isb_indicator_type = 1136;
        /**
         * isb_max = 1137 is smaller than isb_min = 1138. These numbers reflect declaration order
         * only, so no code may compare the two constants as if they were the bounds of a range.
         */
        public static final int isb_max = 1137;
        public static final int isb_min = 1138;
        public static final int isb_progress = 1139;
        public static final int isb_progress_value_float = 1140;
        public static final int isb_seek_bar_type = 1141;
        public static final int isb_show_indicator = 1142;
        public static final int isb_text_array = 1143;
        public static final int isb_text_color = 1144;
        public static final int isb_text_left_end = 1145;
        public static final int isb_text_right_end = 1146;
        public static final int isb_text_size = 1147;
        public static final int isb_text_typeface = 1148;
        public static final int isb_thumb_color = 1149;
        public static final int isb_thumb_drawable = 1150;
        public static final int isb_thumb_progress_stay = 1151;
        public static final int isb_thumb_width = 1152;
        public static final int isb_tick_both_end_hide = 1153;
        public static final int isb_tick_color = 1154;
        public static final int isb_tick_drawable = 1155;
        /**
         * isb_tick_num is 1156, not a tick count.
         */
        public static final int isb_tick_num = 1156;
        public static final int isb_tick_on_thumb_left_hide = 1157;
        public static final int isb_tick_size = 1158;
        public static final int isb_tick_type = 1159;
        public static final int isb_touch_to_seek = 1160;
        public static final int isb_track_background_bar_color = 1161;
        public static final int isb_track_background_bar_size = 1162;
        public static final int isb_track_progress_bar_color = 1163;
        public static final int isb_track_progress_bar_size = 1164;
        public static final int isb_track_rounded_corners = 1165;
        /**
         * This name, with an underscore after "item", is numbered before itemBackground, while
         * item_gap further down comes after itemTextColor. The sequence follows declaration order
         * rather than one sort by name, so a value cannot be worked out from where a name would
         * fall alphabetically.
         */
        public static final int item_checkCircle_backgroundColor = 1166;
        public static final int item_checkCircle_borderColor = 1167;
        public static final int item_placeholder = 1168;
        public static final int itemBackground = 1169;
        public static final int itemFillColor = 1170;
        public static final int itemHorizontalPadding = 1171;
        public static final int itemHorizontalTranslationEnabled = 1172;
        public static final int itemIconPadding = 1173;
        public static final int itemIconSize = 1174;
        public static final int itemIconTint = 1175;
        public static final int itemMaxLines = 1176;
        public static final int itemName = 1177;
        public static final int itemPadding = 1178;
        public static final int itemRippleColor = 1179;
        public static final int itemShapeAppearance = 1180;
        public static final int itemShapeAppearanceOverlay = 1181;
        public static final int itemShapeFillColor = 1182;
        public static final int itemShapeInsetBottom = 1183;
        public static final int itemShapeInsetEnd = 1184;
        public static final int itemShapeInsetStart = 1185;
        public static final int itemShapeInsetTop = 1186;
        public static final int itemSpacing = 1187;
        public static final int itemStrokeColor = 1188;
        public static final int itemStrokeWidth = 1189;
        public static final int itemTextAppearance = 1190;
        public static final int itemTextAppearanceActive = 1191;
        public static final int itemTextAppearanceInactive = 1192;
        public static final int itemTextColor = 1193;
        public static final int item_gap = 1194;
        public static final int item_select_img = 1195;
        public static final int item_size = 1196;
        public static final int item_unselect_img = 1197;
        public static final int iv_borderColor = 1198;
        public static final int iv_borderWidth = 1199;
        public static final int iv_bottomLeftCornerRadius = 1200;
        public static final int iv_bottomRightCornerRadius = 1201;
        public static final int iv_cornerRadius = 1202;
        public static final int iv_topLeftCornerRadius = 1203;
        public static final int iv_topRightCornerRadius = 1204;
        public static final int justifyContent = 1205;
        public static final int keyPositionType = 1206;
        public static final int keyboardIcon = 1207;
        /**
         * keylines (1208) and ksad_keylines (1274) are separate constants that share no value.
         */
        public static final int keylines = 1208;
        public static final int ksad_SeekBarBackground = 1209;
        public static final int ksad_SeekBarDefaultIndicator = 1210;
        public static final int ksad_SeekBarDefaultIndicatorPass = 1211;
        public static final int ksad_SeekBarDisplayProgressText = 1212;
        public static final int ksad_SeekBarHeight = 1213;
        /**
         * The digits 100 belong to the name. The value is 1214.
         */
        public static final int ksad_SeekBarLimitProgressText100 = 1214;
        public static final int ksad_SeekBarPaddingBottom = 1215;
        public static final int ksad_SeekBarPaddingLeft = 1216;
        public static final int ksad_SeekBarPaddingRight = 1217;
        public static final int ksad_SeekBarPaddingTop = 1218;
        public static final int ksad_SeekBarProgress = 1219;
        public static final int ksad_SeekBarProgressTextColor = 1220;
        public static final int ksad_SeekBarProgressTextMargin = 1221;
        public static final int ksad_SeekBarProgressTextSize = 1222;
        public static final int ksad_SeekBarRadius = 1223;
        public static final int ksad_SeekBarSecondProgress = 1224;
        public static final int ksad_SeekBarShowProgressText = 1225;
        public static final int ksad_SeekBarThumb = 1226;
        public static final int ksad_SeekBarWidth = 1227;
        public static final int ksad_action_bar_bg_color = 1228;
        public static final int ksad_action_bar_height = 1229;
        public static final int ksad_autoStartMarquee = 1230;
        public static final int ksad_background = 1231;
        public static final int ksad_backgroundDrawable = 1232;
        public static final int ksad_behavior_overlapTop = 1233;
        public static final int ksad_bottomLeftCorner = 1234;
        public static final int ksad_cerv_enableBottomFadingEdge = 1235;
        public static final int ksad_cerv_enableLeftFadingEdge = 1236;
        public static final int ksad_cerv_enableRightFadingEdge = 1237;
        public static final int ksad_cerv_enableTopFadingEdge = 1238;
        public static final int ksad_clickable = 1239;
        public static final int ksad_clipBackground = 1240;
        public static final int ksad_color = 1241;
        public static final int ksad_color_change_range = 1242;
        public static final int ksad_dashGap = 1243;
        public static final int ksad_dashLength = 1244;
        public static final int ksad_dashThickness = 1245;
        public static final int ksad_default_color = 1246;
        public static final int ksad_dot_distance = 1247;
        public static final int ksad_dot_height = 1248;
        public static final int ksad_dot_selected_width = 1249;
        public static final int ksad_dot_unselected_width = 1250;
        public static final int ksad_downloadLeftTextColor = 1251;
        public static final int ksad_downloadRightTextColor = 1252;
        public static final int ksad_downloadTextColor = 1253;
        public static final int ksad_downloadTextSize = 1254;
        public static final int ksad_downloadingFormat = 1255;
        public static final int ksad_enableBottomShadow = 1256;
        public static final int ksad_enableLeftShadow = 1257;
        public static final int ksad_enableRebound = 1258;
        public static final int ksad_enableRightShadow = 1259;
        public static final int ksad_enableTopShadow = 1260;
        public static final int ksad_expanded = 1261;
        public static final int ksad_extraFixedSize = 1262;
        public static final int ksad_flingConsumeViewId = 1263;
        public static final int ksad_font_name = 1264;
        public static final int ksad_font_weight = 1265;
        public static final int ksad_halfstart = 1266;
        public static final int ksad_headerFlingNested = 1267;
        public static final int ksad_height_color = 1268;
        public static final int ksad_innerCirclePadding = 1269;
        public static final int ksad_innerCircleStrokeColor = 1270;
        public static final int ksad_innerCircleStrokeWidth = 1271;
        public static final int ksad_is_left_slide = 1272;
        public static final int ksad_keyboardNavigationCluster = 1273;
        public static final int ksad_keylines = 1274;
        public static final int ksad_labelRadius = 1275;
        /**
         * ksad_layout_anchor (1276) and layout_anchor (1382) are unrelated numbers. The same holds
         * for the other ksad_layout_ entries and their unprefixed namesakes further down.
         */
        public static final int ksad_layout_anchor = 1276;
        public static final int ksad_layout_anchorGravity = 1277;
        public static final int ksad_layout_behavior = 1278;
        public static final int ksad_layout_dodgeInsetEdges = 1279;
        public static final int ksad_layout_gravity = 1280;
        public static final int ksad_layout_insetEdge = 1281;
        public static final int ksad_layout_keyline = 1282;
        public static final int ksad_layout_scrollFlags = 1283;
        public static final int ksad_layout_scrollInterpolator = 1284;
        public static final int ksad_leftTopCorner = 1285;
        public static final int ksad_marqueeSpeed = 1286;
        public static final int ksad_orientation = 1287;
        public static final int ksad_outerRadius = 1288;
        public static final int ksad_outerStrokeColor = 1289;
        public static final int ksad_outerStrokeWidth = 1290;
        public static final int ksad_privacy_color = 1291;
        public static final int ksad_progressDrawable = 1292;
        public static final int ksad_pstsAverageWidth = 1293;
        public static final int ksad_pstsDividerColor = 1294;
        public static final int ksad_pstsDividerPadding = 1295;
        public static final int ksad_pstsIndicatorColor = 1296;
        public static final int ksad_pstsIndicatorCorner = 1297;
        public static final int ksad_pstsIndicatorHeight = 1298;
        public static final int ksad_pstsIndicatorMarginBottom = 1299;
        public static final int ksad_pstsIndicatorPadding = 1300;
        public static final int ksad_pstsIndicatorPaddingBottom = 1301;
        public static final int ksad_pstsIndicatorPaddingLeft = 1302;
        public static final int ksad_pstsIndicatorPaddingRight = 1303;
        public static final int ksad_pstsIndicatorPaddingTop = 1304;
        public static final int ksad_pstsIndicatorWidth = 1305;
        public static final int ksad_pstsIndicatorWidthFitText = 1306;
        public static final int ksad_pstsRainbowIndicator = 1307;
        public static final int ksad_pstsScrollOffset = 1308;
        public static final int ksad_pstsScrollSelectedTabToCenter = 1309;
        public static final int ksad_pstsShouldExpand = 1310;
        public static final int ksad_pstsShouldOverScroll = 1311;
        public static final int ksad_pstsTabBackground = 1312;
        public static final int ksad_pstsTabPaddingLeft = 1313;
        public static final int ksad_pstsTabPaddingLeftRight = 1314;
        public static final int ksad_pstsTabPaddingRight = 1315;
        public static final int ksad_pstsTextAllCaps = 1316;
        public static final int ksad_pstsUnderlineColor = 1317;
        public static final int ksad_pstsUnderlineHeight = 1318;
        public static final int ksad_radius = 1319;
        public static final int ksad_ratio = 1320;
        public static final int ksad_reboundMaxOffset = 1321;
        public static final int ksad_reboundViewId = 1322;
        public static final int ksad_rightBottomCorner = 1323;
        public static final int ksad_shadowColor = 1324;
        public static final int ksad_shadowSize = 1325;
        public static final int ksad_shakeIcon = 1326;
        public static final int ksad_shakeViewStyle = 1327;
        public static final int ksad_show_clickable_underline = 1328;
        public static final int ksad_sideRadius = 1329;
        public static final int ksad_solidColor = 1330;
        /**
         * ksad_starCount (1331) and ksad_totalStarCount (1366) are identifiers, not star totals.
         * Their difference of 35 is just the number of declarations between them.
         */
        public static final int ksad_starCount = 1331;
        public static final int ksad_starEmpty = 1332;
        public static final int ksad_starFill = 1333;
        public static final int ksad_starHalf = 1334;
        public static final int ksad_starImageHeight = 1335;
        public static final int ksad_starImagePadding = 1336;
        public static final int ksad_starImageWidth = 1337;
        public static final int ksad_state_collapsed = 1338;
        public static final int ksad_state_collapsible = 1339;
        public static final int ksad_statusBarBackground = 1340;
        public static final int ksad_strokeColor = 1341;
        public static final int ksad_strokeSize = 1342;
        public static final int ksad_text = 1343;
        public static final int ksad_textAppearance = 1344;
        public static final int ksad_textColor = 1345;
        public static final int ksad_textDrawable = 1346;
        public static final int ksad_textIsSelected = 1347;
        public static final int ksad_textLeftBottomRadius = 1348;
        public static final int ksad_textLeftTopRadius = 1349;
        public static final int ksad_textNoBottomStroke = 1350;
        public static final int ksad_textNoLeftStroke = 1351;
        public static final int ksad_textNoRightStroke = 1352;
        public static final int ksad_textNoTopStroke = 1353;
        public static final int ksad_textNormalSolidColor = 1354;
        public static final int ksad_textNormalTextColor = 1355;
        public static final int ksad_textPressedSolidColor = 1356;
        public static final int ksad_textRadius = 1357;
        public static final int ksad_textRightBottomRadius = 1358;
        public static final int ksad_textRightTopRadius = 1359;
        public static final int ksad_textSelectedTextColor = 1360;
        public static final int ksad_textSize = 1361;
        public static final int ksad_textStrokeColor = 1362;
        public static final int ksad_textStrokeWidth = 1363;
        public static final int ksad_textStyle = 1364;
        public static final int ksad_topRightCorner = 1365;
        public static final int ksad_totalStarCount = 1366;
        public static final int ksad_touchscreenBlocksFocus = 1367;
        public static final int ksad_typeface = 1368;
        public static final int ksad_use_fake_bold = 1369;
        public static final int ksad_verticalRadius = 1370;
        public static final int ksad_width_in_landscape = 1371;
        public static final int labelBehavior = 1372;
        public static final int labelStyle = 1373;
        public static final int labelVisibilityMode = 1374;
        public static final int label_left_text = 1375;
        public static final int lastBaselineToBottomHeight = 1376;
        public static final int layout = 1377;
        public static final int layoutDescription = 1378;
        public static final int layoutDuringTransition = 1379;
        public static final int layoutManager = 1380;
        public static final int layout_alignSelf = 1381;
        public static final int layout_anchor = 1382;
        public static final int layout_anchorGravity = 1383;
        public static final int layout_behavior = 1384;
        public static final int layout_collapseMode = 1385;
        public static final int layout_collapseParallaxMultiplier = 1386;
        public static final int layout_constrainedHeight = 1387;
        public static final int layout_constrainedWidth = 1388;
        public static final int layout_constraintBaseline_creator = 1389;
        public static final int layout_constraintBaseline_toBaselineOf = 1390;
        public static final int layout_constraintBaseline_toBottomOf = 1391;
        public static final int layout_constraintBaseline_toTopOf = 1392;
        public static final int layout_constraintBottom_creator = 1393;
        public static final int layout_constraintBottom_toBottomOf = 1394;
        public static final int layout_constraintBottom_toTopOf = 1395;
        public static final int layout_constraintCircle = 1396;
        /**
         * constraintCircleAngle is 1397, not an angle, and constraintCircleRadius on the next line
         * is 1398, not a radius.
         */
        public static final int layout_constraintCircleAngle = 1397;
        /**
         * Highest value in the run. Appending a field after this one without a gap would use 1399.
         */
        public static final int layout_constraintCircleRadius = 1398;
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

    /**
     * 260 values, 3769 through 4028 (4028 − 3769 + 1 = 260), in the same character-code order as
     * attr. The numbers follow the sorted names, so a new name placed alphabetically shifts every
     * entry after it.
     */
    public static final class color {
        public static final int primary_material_dark = 3769;
        public static final int primary_material_light = 3770;
        public static final int primary_text_default_material_dark = 3771;
        public static final int primary_text_default_material_light = 3772;
        public static final int primary_text_disabled_material_dark = 3773;
        public static final int primary_text_disabled_material_light = 3774;
        public static final int progress = 3775;
        public static final int purple_200 = 3776;
        public static final int purple_500 = 3777;
        public static final int purple_700 = 3778;
        public static final int qmui_btn_blue_bg = 3779;
        public static final int qmui_btn_blue_border = 3780;
        public static final int qmui_btn_blue_text = 3781;
        public static final int qmui_common_list_item_text_color = 3782;
        /**
         * Digits in names are compared as characters, not as numbers. The entries 10, 15, 25, 50,
         * 60 and 75 happen to rise here, but a name with a shorter digit run such as 5 would sort
         * between 25 and 50, not before 10.
         */
        public static final int qmui_config_color_10_pure_black = 3783;
        public static final int qmui_config_color_10_white = 3784;
        public static final int qmui_config_color_15_pure_black = 3785;
        public static final int qmui_config_color_15_white = 3786;
        public static final int qmui_config_color_25_pure_black = 3787;
        public static final int qmui_config_color_25_white = 3788;
        public static final int qmui_config_color_50_blue = 3789;
        public static final int qmui_config_color_50_pure_black = 3790;
        public static final int qmui_config_color_50_white = 3791;
        public static final int qmui_config_color_60_pure_black = 3792;
        public static final int qmui_config_color_75_pure_black = 3793;
        public static final int qmui_config_color_75_white = 3794;
        public static final int qmui_config_color_background = 3795;
        public static final int qmui_config_color_background_pressed = 3796;
        public static final int qmui_config_color_black = 3797;
        public static final int qmui_config_color_blue = 3798;
        public static final int qmui_config_color_gray_1 = 3799;
        public static final int qmui_config_color_gray_2 = 3800;
        public static final int qmui_config_color_gray_3 = 3801;
        public static final int qmui_config_color_gray_4 = 3802;
        public static final int qmui_config_color_gray_5 = 3803;
        public static final int qmui_config_color_gray_6 = 3804;
        public static final int qmui_config_color_gray_7 = 3805;
        public static final int qmui_config_color_gray_8 = 3806;
        public static final int qmui_config_color_gray_9 = 3807;
        public static final int qmui_config_color_link = 3808;
        public static final int qmui_config_color_pressed = 3809;
        public static final int qmui_config_color_pure_black = 3810;
        public static final int qmui_config_color_red = 3811;
        public static final int qmui_config_color_separator = 3812;
        public static final int qmui_config_color_separator_darken = 3813;
        public static final int qmui_config_color_transparent = 3814;
        public static final int qmui_config_color_white = 3815;
        public static final int qmui_drawable_color_list_pressed = 3816;
        public static final int qmui_drawable_color_list_separator = 3817;
        public static final int qmui_group_list_section_header_text_color = 3818;
        public static final int qmui_s_link_color = 3819;
        public static final int qmui_s_list_item_text_color = 3820;
        public static final int qmui_s_switch_text_color = 3821;
        public static final int qmui_s_transparent = 3822;
        public static final int qmui_tab_segment_bottom_line_color = 3823;
        public static final int qmui_tab_segment_text_color = 3824;
        public static final int qmui_topbar_text_color = 3825;
        public static final int radiobutton_themeable_attribute_color = 3826;
        public static final int read_dot_bg = 3827;
        public static final int ripple_material_dark = 3828;
        public static final int ripple_material_light = 3829;
        public static final int scankit_mask = 3830;
        public static final int scankit_viewfinder_corner = 3831;
        public static final int scankit_viewfinder_frame = 3832;
        public static final int scankit_viewfinder_lasers = 3833;
        public static final int scankit_viewfinder_mask = 3834;
        public static final int scankit_viewfinder_result_point_color = 3835;
        public static final int scankit_viewfinder_text_color = 3836;
        public static final int scankit_viewfinder_translant = 3837;
        /**
         * search_cb_select (3838) precedes search_cb_select_999999 (3839) because a name that is a
         * prefix of another sorts first.
         */
        public static final int search_cb_select = 3838;
        public static final int search_cb_select_999999 = 3839;
        public static final int secondary_text_default_material_dark = 3840;
        public static final int secondary_text_default_material_light = 3841;
        public static final int secondary_text_disabled_material_dark = 3842;
        public static final int secondary_text_disabled_material_light = 3843;
        public static final int select_color = 3844;
        public static final int selector_next_btn = 3845;
        public static final int selector_video_duration = 3846;
        public static final int seletor_2d68ea_666666 = 3847;
        public static final int service_conment_cicle_default_font = 3848;
        public static final int service_conment_menu_font = 3849;
        public static final int shadow_view_default_shadow_color = 3850;
        public static final int shadow_view_foreground_color_dark = 3851;
        public static final int shadow_view_foreground_color_light = 3852;
        public static final int shop_line = 3853;
        public static final int skyblue_text = 3854;
        public static final int slide_bar_hint_color = 3855;
        public static final int split_lint_color = 3856;
        public static final int status_bar_color = 3857;
        public static final int switch_blue = 3858;
        public static final int switch_thumb_disabled_material_dark = 3859;
        public static final int switch_thumb_disabled_material_light = 3860;
        public static final int switch_thumb_material_dark = 3861;
        public static final int switch_thumb_material_light = 3862;
        public static final int switch_thumb_normal_material_dark = 3863;
        public static final int switch_thumb_normal_material_light = 3864;
        public static final int tab_color_selector_151d22 = 3865;
        public static final int teal_200 = 3866;
        public static final int teal_700 = 3867;
        public static final int test_mtrl_calendar_day = 3868;
        public static final int test_mtrl_calendar_day_selected = 3869;
        /**
         * Digits sort before letters, and uppercase before lowercase. So text_black_151D22 takes
         * 3870, ahead of text_black_333333 at 3871 and text_black_555555 at 3872.
         */
        public static final int text_black_151D22 = 3870;
        public static final int text_black_333333 = 3871;
        public static final int text_black_555555 = 3872;
        public static final int text_check_444860_979bb3 = 3873;
        public static final int text_check_e30505_444860 = 3874;
        public static final int text_check_ff6900_666666 = 3875;
        public static final int text_color = 3876;
        public static final int text_color_black = 3877;
        public static final int text_color_gray = 3878;
        public static final int text_gray1 = 3879;
        public static final int text_infrared = 3880;
        public static final int text_medium = 3881;
        public static final int text_negative = 3882;
        public static final int text_negative_hover = 3883;
        public static final int text_positive = 3884;
        public static final int text_positive_hover = 3885;
        public static final int text_strong = 3886;
        public static final int text_tips_color = 3887;
        public static final int text_title_loading_page = 3888;
        public static final int text_ultraweak = 3889;
        public static final int text_weak = 3890;
        public static final int theme_orange = 3891;
        public static final int toast_bg_color = 3892;
        public static final int toast_checktrue_bg_color = 3893;
        public static final int toast_checktrue_text_color = 3894;
        public static final int tooltip_background_dark = 3895;
        public static final int tooltip_background_light = 3896;
        public static final int translucent = 3897;
        public static final int transparent = 3898;
        public static final int tsp_fill_medium = 3899;
        public static final int tsp_fill_weak = 3900;
        public static final int ttdp_background_switch_on = 3901;
        public static final int ttdp_background_tab_pressed = 3902;
        public static final int ttdp_banner_up_text_color = 3903;
        public static final int ttdp_black_color = 3904;
        public static final int ttdp_comment_background = 3905;
        public static final int ttdp_comment_delete = 3906;
        public static final int ttdp_comment_delete_cancel_text = 3907;
        public static final int ttdp_comment_dialog_background = 3908;
        public static final int ttdp_comment_dialog_line = 3909;
        public static final int ttdp_comment_dialog_text = 3910;
        public static final int ttdp_comment_hint = 3911;
        public static final int ttdp_comment_input_division = 3912;
        public static final int ttdp_cps_loading_error_color = 3913;
        public static final int ttdp_cps_tab_text_color = 3914;
        public static final int ttdp_cps_tab_text_highlight_color = 3915;
        public static final int ttdp_dislike_dialog_bg = 3916;
        public static final int ttdp_dislike_divider_color = 3917;
        public static final int ttdp_dislike_index_dislike_color = 3918;
        public static final int ttdp_dislike_index_dislike_des_color = 3919;
        public static final int ttdp_divider = 3920;
        public static final int ttdp_divider_privacy_dialog = 3921;
        public static final int ttdp_draw_author_activity_bg = 3922;
        public static final int ttdp_draw_comment_error_btn_color = 3923;
        public static final int ttdp_edittext_hint_color = 3924;
        public static final int ttdp_favorite_invalid_clear = 3925;
        public static final int ttdp_feed_grid_card_background_color = 3926;
        public static final int ttdp_homepage_indicator_text_color = 3927;
        public static final int ttdp_loading_color1 = 3928;
        public static final int ttdp_loading_color2 = 3929;
        public static final int ttdp_meiyou_bg_color = 3930;
        public static final int ttdp_native_ad_click_area_bg_color = 3931;
        public static final int ttdp_news_default_color = 3932;
        public static final int ttdp_news_detail_like_divide_line_color = 3933;
        public static final int ttdp_news_error_toast_bg_color = 3934;
        public static final int ttdp_news_error_toast_text_color = 3935;
        public static final int ttdp_news_item_divider_color = 3936;
        public static final int ttdp_news_no_network_tip_color = 3937;
        public static final int ttdp_news_source_text_color = 3938;
        public static final int ttdp_news_stick_text_color = 3939;
        public static final int ttdp_news_tab_divider_color = 3940;
        public static final int ttdp_news_tab_indicator_color = 3941;
        public static final int ttdp_news_tab_text_color = 3942;
        public static final int ttdp_news_title_text_color = 3943;
        public static final int ttdp_news_update_toast_bg_color = 3944;
        public static final int ttdp_news_video_duration_bg_color = 3945;
        public static final int ttdp_privacy_setting_title_color = 3946;
        public static final int ttdp_report_btn_background_disabled = 3947;
        public static final int ttdp_report_btn_background_enabled = 3948;
        public static final int ttdp_report_et_limit_text_color = 3949;
        public static final int ttdp_report_link_guide_known_color = 3950;
        public static final int ttdp_report_link_guide_seperate_line_color = 3951;
        public static final int ttdp_report_link_guide_tip_color = 3952;
        public static final int ttdp_report_link_guide_title_color = 3953;
        public static final int ttdp_report_split_line_color = 3954;
        public static final int ttdp_report_text_color = 3955;
        public static final int ttdp_report_title_text_color = 3956;
        public static final int ttdp_text_color_privacy_btn = 3957;
        public static final int ttdp_text_color_privacy_dialog = 3958;
        public static final int ttdp_transparent_color = 3959;
        public static final int ttdp_video_card_item_bg_color = 3960;
        public static final int ttdp_video_card_load_anim_color = 3961;
        public static final int ttdp_video_card_load_text_color = 3962;
        public static final int ttdp_webview_error_text_color = 3963;
        public static final int ttdp_white_80 = 3964;
        public static final int ttdp_white_color = 3965;
        public static final int ttdp_white_e6 = 3966;
        /**
         * The ucrop_color_ entries run from 3967 to 3981. ucrop_scale_text_view_selector follows
         * at 3982 because 's' sorts after 'c'.
         */
        public static final int ucrop_color_active_controls_color = 3967;
        public static final int ucrop_color_crop_background = 3968;
        public static final int ucrop_color_default_crop_frame = 3969;
        public static final int ucrop_color_default_crop_grid = 3970;
        public static final int ucrop_color_default_dimmed = 3971;
        public static final int ucrop_color_default_logo = 3972;
        public static final int ucrop_color_progress_wheel_line = 3973;
        public static final int ucrop_color_statusbar = 3974;
        public static final int ucrop_color_toolbar = 3975;
        public static final int ucrop_color_toolbar_widget = 3976;
        public static final int ucrop_color_widget = 3977;
        public static final int ucrop_color_widget_active = 3978;
        public static final int ucrop_color_widget_background = 3979;
        public static final int ucrop_color_widget_rotate_mid_line = 3980;
        public static final int ucrop_color_widget_text = 3981;
        public static final int ucrop_scale_text_view_selector = 3982;
        public static final int ugsv_recorder_rate_bar_btn_text = 3983;
        public static final int user_center_gray_font = 3984;
        public static final int video_background_gray = 3985;
        public static final int video_background_gray_light = 3986;
        public static final int video_bg_video_view = 3987;
        public static final int video_btn_danmaku_control_color = 3988;
        public static final int video_recover_screen_text = 3989;
        public static final int video_seek_background = 3990;
        public static final int video_seek_ball = 3991;
        public static final int video_seek_progress = 3992;
        public static final int video_seek_secondary_progress = 3993;
        public static final int view_line_1 = 3994;
        /**
         * The evvitra_cst_ entries (3995–3997) come before the evvitra_custom_ entries (3998–4015)
         * because "cst" sorts before "cus".
         */
        public static final int evvitra_cst_bl_bt_e_color = 3995;
        public static final int evvitra_cst_bl_bt_ft_clr = 3996;
        public static final int evvitra_cst_bl_bt_s_clr = 3997;
        public static final int vlion_custom_8B8B8B_black_font_color = 3998;
        public static final int evvitra_custom_black_font_color = 3999;
        public static final int evvitra_custom_blue_font_color = 4000;
        public static final int evvitra_custom_gray_button_back_color = 4001;
        public static final int evvitra_custom_gray_button_stroke_color = 4002;
        public static final int evvitra_custom_gray_font_color = 4003;
        public static final int evvitra_custom_gray_w_font_color = 4004;
        public static final int evvitra_custom_red_button_color = 4005;
        public static final int evvitra_custom_tran_20_black_color = 4006;
        public static final int evvitra_custom_tran_30_black_color = 4007;
        public static final int evvitra_custom_tran_30_black_font_color = 4008;
        public static final int evvitra_custom_tran_50_black_font_color = 4009;
        public static final int evvitra_custom_tran_60_black_font_color = 4010;
        public static final int evvitra_custom_tran_60_white_font_color = 4011;
        public static final int evvitra_custom_tran_70_black_font_color = 4012;
        public static final int evvitra_custom_tran_80_black_font_color = 4013;
        public static final int evvitra_custom_white_font_color = 4014;
        public static final int evvitra_custom_yellow_button_font_color = 4015;
        public static final int voice_normal = 4016;
        public static final int voice_pressed = 4017;
        public static final int w1 = 4018;
        public static final int w2 = 4019;
        public static final int w3 = 4020;
        public static final int w4 = 4021;
        public static final int w5 = 4022;
        public static final int weex_video_btn_danmaku_control_color = 4023;
        public static final int white = 4024;
        public static final int white_bg = 4025;
        public static final int white_text = 4026;
        public static final int zhihu_check_original_radio_disable = 4027;
        /**
         * This is the highest value in the file, 4028, and it closes the color run.
         */
        public static final int zhihu_item_checkCircle_backgroundColor = 4028;
    }
}
