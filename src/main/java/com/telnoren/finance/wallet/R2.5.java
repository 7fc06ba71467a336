package com.telnoren.finance.wallet;

/**
 * Resource identifier constants, grouped by resource type.
 */
public final class R2 {
  /**
   * Every field below is a static final int set from a literal, which makes it a compile-time
   * constant. It can appear in case labels and annotation attributes. Its value is also copied
   * into each class that reads it when that class is compiled. Changing a number here therefore
   * means recompiling every class that uses it, or that class keeps the old value.
   */
  public static final class menu {
    /**
     * menu and plurals each hold a single id, 4903 and 4904. The string group does not continue
     * from them but starts at 5082. No two constants in this class share a value, so an id alone
     * is enough to tell which entry it names.
     */
    public static final int ucrop_menu_activity=4903;
  }
  public static final class plurals {
    /**
     * This is the only plurals id. The other mtrl_badge_ descriptions, 5280 and 5282, are string
     * ids, so they cannot be looked up as plurals.
     */
    public static final int mtrl_badge_content_description=4904;
  }
  /**
   * String ids run without a gap from 5082 to 5492, one per line: 5492 - 5082 + 1 = 411 constants.
   * They are the only group here that holds more than one id.
   */
  public static final class string {
    /**
     * Names are in plain ASCII order, and the numbers climb by one in that same order. The
     * capitalised keyLiveness entries come before the key_ entries because 'L' sorts before '_'. A
     * new name slotted into the middle keeps both orders only if every later id moves up by one.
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
     * Names ending in color, size, icon or material in this group are still string ids. The nested
     * class a constant sits in decides its resource type, not its suffix.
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
    public static final int key_liveness_retry_leftPrompt_color=5151;
    public static final int key_liveness_retry_leftPrompt_size=5152;
    public static final int key_liveness_retry_leftPrompt_text=5153;
    public static final int key_liveness_retry_rightPrompt_color=5154;
    public static final int key_liveness_retry_rightPrompt_size=5155;
    public static final int key_liveness_retry_rightPrompt_text=5156;
    public static final int key_liveness_retry_titlePrompt_color=5157;
    public static final int key_liveness_retry_titlePrompt_size=5158;
    public static final int key_liveness_too_bright_text=5159;
    /**
     * The m4a in these names does not move them to another resource type. The five ids, 5160 to
     * 5164, are string ids like their neighbours.
     */
    public static final int key_meglive_eye_blink_m4a=5160;
    public static final int key_meglive_mouth_open_m4a=5161;
    public static final int key_meglive_pitch_down_m4a=5162;
    public static final int key_meglive_well_done_m4a=5163;
    public static final int key_meglive_yaw_m4a=5164;
    public static final int key_mouth_close=5165;
    public static final int key_mouth_open=5166;
    public static final int key_nod_down=5167;
    public static final int key_nod_up=5168;
    public static final int key_shakehead_left=5169;
    public static final int key_shakehead_right=5170;
    public static final int less_price_yuan=5171;
    public static final int lib_framework_attention_shop=5172;
    public static final int lib_framework_cancel=5173;
    public static final int lib_framework_confirm=5174;
    public static final int lib_framework_have_attention=5175;
    public static final int lib_framework_life_loading=5176;
    public static final int lib_framework_pro_order_data_exception_please_try_again=5177;
    public static final int lib_framework_pro_red_is_not_in_the=5178;
    public static final int lib_framework_prompt=5179;
    public static final int lib_framework_sky=5180;
    public static final int lib_photo_selector_back=5181;
    public static final int lib_photo_selector_max_img_limit_reached=5182;
    public static final int lib_photo_selector_preview=5183;
    public static final int lib_photo_selector_recent_photos=5184;
    public static final int lib_photo_selector_select_photos=5185;
    public static final int lib_photo_selector_sure=5186;
    public static final int lib_pull_to_refresh_from_bottom_pull_label=5187;
    public static final int lib_pull_to_refresh_from_bottom_refreshing_label=5188;
    public static final int lib_pull_to_refresh_from_bottom_release_label=5189;
    public static final int lib_pull_to_refresh_pull_label=5190;
    public static final int lib_pull_to_refresh_refreshing_label=5191;
    public static final int lib_pull_to_refresh_release_label=5192;
    public static final int lib_x_recycler_view_listview_header_hint_normal=5193;
    public static final int lib_x_recycler_view_listview_header_hint_release=5194;
    public static final int lib_x_recycler_view_listview_header_last_time=5195;
    public static final int lib_x_recycler_view_listview_loading=5196;
    public static final int lib_x_recycler_view_nomore_loading=5197;
    public static final int lib_x_recycler_view_refresh_done=5198;
    public static final int lib_x_recycler_view_refreshing=5199;
    /**
     * Many names from here through livenessRetryRightPromptText repeat a key_ prefixed name above
     * without the prefix, yet carry a different id. For example, key_livenessExit2HeadlineText is
     * 5092 and livenessExit2HeadlineText is 5200. The two sets are separate entries, and one
     * cannot be passed where the other is expected.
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
    public static final int liveness_detection_failed=5236;
    public static final int liveness_detection_failed_action_blend=5237;
    public static final int liveness_detection_failed_not_video=5238;
    public static final int liveness_detection_failed_timeout=5239;
    public static final int loading_confirm=5240;
    public static final int loading_text=5241;
    public static final int mail=5242;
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
     * mobile_number (5276) and mobile_number0 (5277) are two separate entries. The trailing 0 is
     * part of the name, and nothing here pairs the two.
     */
    public static final int mobile_number=5276;
    public static final int mobile_number0=5277;
    public static final int module_name=5278;
    public static final int mouth_detection=5279;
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
    public static final int name=5316;
    public static final int need_bank_card_tip=5317;
    /**
     * The name is used exactly as spelled here. network_error, on the next line with id 5319, is a
     * different entry with its own id.
     */
    public static final int netowrk_parse_failed=5318;
    public static final int network_error=5319;
    public static final int next_step=5320;
    public static final int no_any_data_all=5321;
    public static final int no_any_data_refund=5322;
    public static final int no_any_data_withdrawal=5323;
    public static final int no_verify_face=5324;
    public static final int novalidframe=5325;
    public static final int ok=5326;
    public static final int open_bank_in_province=5327;
    public static final int open_city=5328;
    public static final int opencard_user=5329;
    public static final int original_password=5330;
    public static final int password_toggle_content_description=5331;
    public static final int path_password_eye=5332;
    public static final int path_password_eye_mask_strike_through=5333;
    public static final int path_password_eye_mask_visible=5334;
    public static final int path_password_strike_through=5335;
    public static final int pay_password=5336;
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
    public static final int pickerview_cancel=5352;
    public static final int pickerview_day=5353;
    public static final int pickerview_hours=5354;
    public static final int pickerview_minutes=5355;
    public static final int pickerview_month=5356;
    public static final int pickerview_seconds=5357;
    public static final int pickerview_submit=5358;
    public static final int pickerview_year=5359;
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
    /**
     * plus_price_yuan (5372) sits far from less_price_yuan (5171) only because of alphabetical
     * order. Nothing in the numbering links the two.
     */
    public static final int plus_price_yuan=5372;
    public static final int pos_detection=5373;
    public static final int preview=5374;
    public static final int preview_count=5375;
    public static final int pull_to_refresh_pull_label=5376;
    public static final int pull_to_refresh_refreshing_label=5377;
    public static final int pull_to_refresh_release_label=5378;
    public static final int qmui_tool_fixellipsize=5379;
    public static final int real_name_idcard=5380;
    public static final int real_verify_face=5381;
    public static final int realname_verify=5382;
    public static final int remember_old_password=5383;
    /**
     * Numeric suffixes sort as text, not as numbers. So _10 (5385) and _11 (5386) follow _1 (5384)
     * and come before _1_1 (5387) and _2 (5388). Code that steps through these by arithmetic on
     * the ids will not visit them in suffix order.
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
     * The id-card set has the same text ordering as the bank set: _1 is 5397, then _10 and _11,
     * with _2 only at 5400. Unlike the bank set it has a _2_1 but no _1_1, so the two sets cannot
     * be matched by offset. For example, 5384 + 13 = 5397, but bank _10 (5385) and id-card _10
     * (5398) are also 13 apart, while bank _2 (5388) and id-card _2 (5400) are 12 apart.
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
    public static final int sure=5460;
    public static final int sure_password=5461;
    public static final int timeout=5462;
    public static final int tip_good_again=5463;
    public static final int tip_rect_first_tip=5464;
    public static final int tipblink=5465;
    public static final int tippose=5466;
    public static final int tipsmouth=5467;
    public static final int title_source=5468;
    /**
     * The double underscore is part of the name, so the constant is only reachable under that
     * exact spelling.
     */
    public static final int tray__authority=5469;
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
    public static final int wallet_life_loading=5487;
    public static final int withdraw=5488;
    public static final int withdrawal_all=5489;
    public static final int withdrawal_amount=5490;
    public static final int withdrawal_bankcard=5491;
    /**
     * This entry holds the highest id, 5492. Under the ordering above, only a name that sorts
     * after withdrawal_is_zero can take 5493 without shifting any existing id.
     */
    public static final int withdrawal_is_zero=5492;
  }
}
