package com.telnoren.lite;

/**
 * Resource identifier constants for string, plurals, menu and layout resources.
 */
public final class R2 {

    /**
     * Each field in R2 is a static final int set from a literal, so it is a compile-time constant.
     * javac copies the number into every class that reads it. Editing a value here does not change
     * callers that were already compiled; they keep the old number until they are rebuilt. Being
     * constants, these fields can also serve as switch case labels and annotation element values,
     * which a field assigned at run time cannot. Reading one does not trigger initialization of
     * the nested class that declares it.
     */
    public static final class string {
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
    }
}
