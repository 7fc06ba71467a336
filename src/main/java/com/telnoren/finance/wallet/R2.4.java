package com.telnoren.finance.wallet;

/**
 * Holds only int constants in nested classes, and every value is a literal. Java therefore treats
 * each one as a compile-time constant and copies the number into any class that reads it. After
 * changing a value here, recompile every class that uses it, or that class keeps the old number.
 */
public final class R2 {

    /**
     * Within this class the values rise strictly with the ASCII order of the field names, so
     * uppercase names come before lowercase ones. That is why
     * ZBJAbsListView_android_transcriptMode (8920) comes before include_constraintSet (8921). A
     * name added in that order needs every later value moved up by one to keep the rule.
     */
    public static final class styleable {
        /**
         * The Theme group runs contiguously from 8736 to 8783: 8783 - 8736 + 1 = 48 entries.
         */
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

        public static final int Theme_windowFixedHeightMajor = 8780;

        public static final int Theme_windowFixedHeightMinor = 8781;

        public static final int Theme_windowFixedWidthMajor = 8782;

        public static final int Theme_windowFixedWidthMinor = 8783;

        /**
         * Numbering resumes at 8787, not 8784. No field in this class takes 8784, 8785 or 8786, so
         * code must not assume styleable values are gapless from one group to the next.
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
         * The Tooltip group is 8818 to 8824, seven entries, and follows Toolbar with no gap. The
         * "android_" entries sort before backgroundTint for the same ASCII reason.
         */
        public static final int Tooltip_android_layout_margin = 8818;

        public static final int Tooltip_android_minHeight = 8819;

        public static final int Tooltip_android_minWidth = 8820;

        public static final int Tooltip_android_padding = 8821;

        public static final int Tooltip_android_text = 8822;

        public static final int Tooltip_android_textAppearance = 8823;

        public static final int Tooltip_backgroundTint = 8824;

        /**
         * The Transform group is 8825 to 8836, twelve entries. transformPivotTarget is last
         * because "android_" sorts before "transformPivotTarget".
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
         * Transition (8837 to 8847) and ViewTransition (8872 to 8886) both declare duration,
         * motionInterpolator, pathMotionArc and transitionDisable, but with different values. Use
         * the field whose group prefix matches the one being read, for example Transition_duration
         * = 8841 versus ViewTransition_duration = 8876.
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

        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 8848;

        public static final int TwoLevelHeader_srlEnableTwoLevel = 8849;

        public static final int TwoLevelHeader_srlFloorDuration = 8850;

        public static final int TwoLevelHeader_srlFloorRage = 8851;

        public static final int TwoLevelHeader_srlMaxRage = 8852;

        public static final int TwoLevelHeader_srlRefreshRage = 8853;

        public static final int Variant_constraints = 8854;

        public static final int Variant_region_heightLessThan = 8855;

        public static final int Variant_region_heightMoreThan = 8856;

        public static final int Variant_region_widthLessThan = 8857;

        public static final int Variant_region_widthMoreThan = 8858;

        public static final int View_android_focusable = 8859;

        public static final int View_android_theme = 8860;

        public static final int View_paddingEnd = 8861;

        public static final int View_paddingStart = 8862;

        public static final int View_theme = 8863;

        public static final int ViewBackgroundHelper_android_background = 8864;

        public static final int ViewBackgroundHelper_backgroundTint = 8865;

        public static final int ViewBackgroundHelper_backgroundTintMode = 8866;

        /**
         * ViewPager2_android_orientation (8867) sorts before
         * ViewPagerIndicator_vpiCirclePageIndicatorStyle (8868) because '2' (50) is below 'I'
         * (73).
         */
        public static final int ViewPager2_android_orientation = 8867;

        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 8868;

        public static final int ViewStubCompat_android_id = 8869;

        public static final int ViewStubCompat_android_inflatedId = 8870;

        public static final int ViewStubCompat_android_layout = 8871;

        /**
         * SharedValue and SharedValueId start with an uppercase 'S'. Uppercase sorts before
         * lowercase, so they take the first ViewTransition values, 8872 and 8873, ahead of
         * android_id at 8874.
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

        public static final int WalletMenuButton_wallet_menu_description = 8906;

        public static final int WalletMenuButton_wallet_menu_icon = 8907;

        public static final int WalletMenuButton_wallet_menu_text = 8908;

        public static final int WaveSwipeHeader_wshAccentColor = 8909;

        public static final int WaveSwipeHeader_wshPrimaryColor = 8910;

        public static final int WaveSwipeHeader_wshShadowColor = 8911;

        public static final int WaveSwipeHeader_wshShadowRadius = 8912;

        public static final int ZBJAbsListView_android_cacheColorHint = 8913;

        public static final int ZBJAbsListView_android_choiceMode = 8914;

        public static final int ZBJAbsListView_android_drawSelectorOnTop = 8915;

        public static final int ZBJAbsListView_android_listSelector = 8916;

        public static final int ZBJAbsListView_android_scrollingCache = 8917;

        public static final int ZBJAbsListView_android_smoothScrollbar = 8918;

        public static final int ZBJAbsListView_android_stackFromBottom = 8919;

        public static final int ZBJAbsListView_android_transcriptMode = 8920;

        /**
         * From here on the names start with a lowercase letter. They follow every
         * uppercase-initial name, which is why this group sits at the end of the styleable values.
         */
        public static final int include_constraintSet = 8921;

        public static final int lib_hover_HoverView_lib_hover_dockPosition = 8922;

        public static final int lib_hover_HoverView_lib_hover_dockSide = 8923;

        public static final int pickerview_wheelview_dividerColor = 8924;

        public static final int pickerview_wheelview_gravity = 8925;

        public static final int pickerview_wheelview_lineSpacingMultiplier = 8926;

        public static final int pickerview_wheelview_textColorCenter = 8927;

        public static final int pickerview_wheelview_textColorOut = 8928;

        public static final int pickerview_wheelview_textSize = 8929;

        /**
         * The ucrop_AspectRatioTextView group is 8930 to 8932, three entries, immediately followed
         * by ucrop_UCropView.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8930;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8931;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8932;

        /**
         * The ucrop_UCropView group runs 8933 to 8945, thirteen entries, and holds the highest
         * value in styleable.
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

        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 8945;
    }

    /**
     * Values run contiguously from 5493 to 5620, which is 5620 - 5493 + 1 = 128 entries. Each
     * value is one more than the field before it, in ASCII order of the names.
     */
    public static final class style {
        public static final int ActionBarBase = 5493;

        public static final int ActionBarTitleTextBase = 5494;

        public static final int ActionSheetDialogAnimation = 5495;

        /**
         * AlertDialog_AppCompat (5496) precedes AndroidThemeColorAccentYellow (5498) because 'l'
         * (108) sorts before 'n' (110) at the second character.
         */
        public static final int AlertDialog_AppCompat = 5496;

        public static final int AlertDialog_AppCompat_Light = 5497;

        public static final int AndroidThemeColorAccentYellow = 5498;

        public static final int Animation_AppCompat_Dialog = 5499;

        public static final int Animation_AppCompat_DropDownUp = 5500;

        public static final int Animation_AppCompat_Tooltip = 5501;

        public static final int Animation_Design_BottomSheetDialog = 5502;

        public static final int Animation_MaterialComponents_BottomSheetDialog = 5503;

        public static final int AnsenTabLayoutTextAppearance = 5504;

        public static final int AppBaseTheme = 5505;

        public static final int AppBaseTheme_Compat = 5506;

        public static final int AppCompatTheme = 5507;

        public static final int AppConfigTheme = 5508;

        public static final int AppConfigTheme_Compat = 5509;

        public static final int AppRootTheme = 5510;

        public static final int AppRootTheme_Compat = 5511;

        public static final int AppTheme = 5512;

        public static final int AppTheme_Base = 5513;

        public static final int AppTheme_LightStatusBar = 5514;

        public static final int AutoCompleteTextView = 5515;

        /**
         * AutoCompleteTextViewBase (5516) and AutoCompleteTextViewBase_Compat (5517) come before
         * AutoCompleteTextView_Compat (5518) because 'B' (66) sorts before '_' (95).
         */
        public static final int AutoCompleteTextViewBase = 5516;

        public static final int AutoCompleteTextViewBase_Compat = 5517;

        public static final int AutoCompleteTextView_Compat = 5518;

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

        /**
         * Base_ThemeOverlay_* (5582 to 5593) comes before Base_Theme_* (5594 onward) because 'O'
         * (79) sorts before '_' (95). Look here, not after Base_Theme_AppCompat, to find the
         * ThemeOverlay values.
         */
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
         * Base_Theme_AppCompat_Dialog (5596) precedes Base_Theme_AppCompat_DialogWhenLarge (5597),
         * which precedes Base_Theme_AppCompat_Dialog_Alert (5598). The bare name sorts first as a
         * prefix, and 'W' (87) sorts before '_' (95).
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
         * Base_Theme_MaterialComponents starts at 5608. Its entries follow all
         * Base_Theme_AppCompat ones because 'M' (77) sorts after 'A' (65).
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

        /**
         * Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge, at 5620, is the highest style
         * value in this class.
         */
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5620;
    }
}
