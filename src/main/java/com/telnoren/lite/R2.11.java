package com.telnoren.lite;

/**
 * Holds only int constants, grouped in nested classes by kind, with no state and no methods. Each
 * field is static final with a literal value, so it is a compile-time constant. javac copies the
 * number into every class that uses it, so changing a value here does not reach classes compiled
 * earlier until they are recompiled. Being constant also lets these fields serve as switch case
 * labels and annotation element values, where a plain static int would be rejected.
 */
public final class R2 {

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
     * Values here never overlap those in drawable. Every drawable value lies in 5477–5527, and
     * every id value is 11660 or in 19649–20084, so the same int never stands for both kinds.
     */
    public static final class id {
        /**
         * A field named id inside a class named id is legal, because Java keeps type names and
         * field names apart; R2.id.id resolves to this int. Its value, 11660, sits far below the
         * run that follows and ignores name order. Leave it as is rather than renumbering it into
         * sequence, since inlined copies elsewhere keep the old number.
         */
        public static final int id = 11660;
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
    }
}
