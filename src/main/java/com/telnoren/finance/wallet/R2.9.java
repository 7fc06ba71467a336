package com.telnoren.finance.wallet;

/**
 * Nested resource classes for attributes, arrays and animations, whose
 * constants are resource identifiers.
 */
public final class R2 {
  /**
   * Each constant here is a static final int set from a literal, so it is a compile-time constant.
   * The compiler copies the number into every class that reads it instead of reading this field at
   * run time. A changed value therefore reaches a caller only once that caller is recompiled too,
   * and a caller built against the old number keeps using it. Being constants also lets them serve
   * as switch case labels and annotation element values, which a non-final field or a value
   * computed at run time could not.
   */
  public static final class anim {
    /**
     * Animation constants run from 1 to 104, one apart, with the names in character-code order.
     * For example, fade_in at 33 sits directly after design_snackbar_out at 32. Putting a new name
     * in its ordered slot means renumbering every constant after it, and every recompiled caller
     * then picks up the shifted numbers.
     */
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

    public static final int fragment_close_enter = 35;

    public static final int fragment_close_exit = 36;

    public static final int fragment_fade_enter = 37;

    public static final int fragment_fade_exit = 38;

    public static final int fragment_fast_out_extra_slow_in = 39;

    public static final int fragment_open_enter = 40;

    public static final int fragment_open_exit = 41;

    public static final int glide_anim = 42;

    public static final int grow_from_bottom = 43;

    public static final int grow_from_bottomleft_to_topright = 44;

    public static final int grow_from_bottomright_to_topleft = 45;

    public static final int grow_from_top = 46;

    public static final int grow_from_topleft_to_bottomright = 47;

    public static final int grow_from_topright_to_bottomleft = 48;

    public static final int idcard_cn_mg_slide_in_left = 49;

    public static final int idcard_cn_mg_slide_in_right = 50;

    public static final int idcard_cn_mg_slide_out_left = 51;

    public static final int idcard_cn_mg_slide_out_right = 52;

    public static final int idcard_cn_push_bottom_in = 53;

    public static final int idcard_cn_push_bottom_out = 54;

    public static final int lib_hover_appear_grow = 55;

    public static final int lib_hover_chained_tab_appear = 56;

    public static final int lib_hover_chained_tab_disappear = 57;

    public static final int lib_hover_disappear_shrink = 58;

    public static final int lib_hover_menu_content_appear = 59;

    public static final int lib_hover_menu_content_disappear = 60;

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

    public static final int liveness_leftout = 74;

    public static final int liveness_rightin = 75;

    public static final int mg_liveness_leftout = 76;

    public static final int mg_liveness_progress_circle_shape = 77;

    public static final int mg_liveness_rightin = 78;

    public static final int mg_slide_in_left = 79;

    public static final int mg_slide_in_right = 80;

    public static final int mg_slide_out_left = 81;

    public static final int mg_slide_out_right = 82;

    public static final int modal_in = 83;

    public static final int modal_out = 84;

    public static final int mtrl_bottom_sheet_slide_in = 85;

    public static final int mtrl_bottom_sheet_slide_out = 86;

    public static final int mtrl_card_lowers_interpolator = 87;

    public static final int pickerview_dialog_scale_in = 88;

    public static final int pickerview_dialog_scale_out = 89;

    public static final int pickerview_slide_in_bottom = 90;

    public static final int pickerview_slide_out_bottom = 91;

    public static final int progress_circle_shape = 92;

    public static final int scale_in = 93;

    public static final int scale_out = 94;

    public static final int shrink_from_bottom = 95;

    public static final int shrink_from_bottomleft_to_topright = 96;

    public static final int shrink_from_bottomright_to_topleft = 97;

    public static final int shrink_from_top = 98;

    public static final int shrink_from_topleft_to_bottomright = 99;

    public static final int shrink_from_topright_to_bottomleft = 100;

    public static final int tooltip_enter = 101;

    public static final int tooltip_exit = 102;

    public static final int ucrop_loader_circle_path = 103;

    /**
     * 104 is the highest animation value and the array group starts at 105, so the two groups
     * never share a number.
     */
    public static final int ucrop_loader_circle_scale = 104;
  }

  /**
   * Array identifiers carry straight on from the animation range, 105 to 107, so a value from
   * either class can be told apart by the number alone. A new array constant at 108 would still
   * sit below the attribute range.
   */
  public static final class array {
    /**
     * Names are ordered here as well: detect_result, detect_type, then permissionNames. Lower-case
     * and camel-case names share one ordering, so a new entry has to slot in by character code
     * rather than by naming style.
     */
    public static final int detect_result = 105;

    public static final int detect_type = 106;

    public static final int permissionNames = 107;
  }

  /**
   * Attribute constants start at 1351 rather than 108, and no constant in R2 takes a number from
   * 108 to 1350. Within this group the values are consecutive, so 1351 to 1704 gives 1704 - 1351 +
   * 1 = 354 constants. Adding or removing one in the middle moves every later value by one.
   */
  public static final class attr {
    /**
     * Names are sorted by raw character code, not alphabetically with case ignored, so capitals
     * come before lower-case letters. For example, thPrimaryColor (1539) comes before theme
     * (1540), and tl_textUnselectColor (1607) before tl_textsize (1608). A name inserted by hand
     * has to follow the same ordering, or the values stop matching the order of the names.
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
     * The srl-prefixed names form one unbroken run from 1362 to 1426, 65 constants in all. Their
     * order inside the run is set by the characters after the prefix, so srlEnable... names come
     * before srlFinishDuration.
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
     * Snake-case names such as tl_bar_color sort after titleTextStyle (1573) because 'l' comes
     * after 'i'. The underscore itself does not push a name to the front or back of the group.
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

    public static final int wheelview_dividerColor = 1681;

    public static final int wheelview_gravity = 1682;

    public static final int wheelview_lineSpacingMultiplier = 1683;

    public static final int wheelview_textColorCenter = 1684;

    public static final int wheelview_textColorOut = 1685;

    public static final int wheelview_textSize = 1686;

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

    public static final int wshAccentColor = 1697;

    public static final int wshPrimaryColor = 1698;

    public static final int wshShadowColor = 1699;

    public static final int wshShadowRadius = 1700;

    public static final int yearSelectedStyle = 1701;

    public static final int yearStyle = 1702;

    public static final int yearTodayStyle = 1703;

    /**
     * 1704 is the largest value in R2. Every identifier here is positive and none is 0, and no two
     * constants in the three groups share a value. A map or switch keyed by these numbers
     * therefore never has two entries from different groups land on the same key.
     */
    public static final int zoomEnabled = 1704;
  }
}
