package com.telnoren.lite;

/**
 * Resource constants for layouts, integers and ids.
 */
public final class R2 {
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
     * This block runs from 22545 to 22915, one step per line, which makes 371 entries in name
     * order. The prefixes follow one another in that order too: ttdp_, then ucrop_, ugsv_,
     * ulimited_, user_, video_, view_, evvitra_, wait_, wallet_, webview_, weex_ and zmn_. Inserting
     * a name in the middle while keeping the one-step rule would shift every later value by one.
     * Because of the inlining described on id, every class that reads any of the shifted names
     * would then need recompiling.
     */
    public static final class layout {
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
}
