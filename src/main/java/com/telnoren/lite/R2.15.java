package com.telnoren.lite;

/**
 * Holder for integer constants only. Every value is reached through a nested class such as attr,
 * and nothing here is computed at run time.
 */
public final class R2 {
    /**
     * Each field is a static final int with a literal initializer, so it is a compile-time
     * constant. The Java compiler copies the number into every class that reads it, so changing a
     * value here has no effect on already compiled callers until they are rebuilt. The constants
     * may also be used as case labels or annotation values.
     */
    public static final class attr {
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
    }
}
