package com.telnoren.finance.wallet;

/**
 * Holds int constants grouped by the nested classes. Every field is static final with a constant
 * initializer, so each is a compile-time constant. javac copies the value into every class that
 * reads it, so a changed value only reaches those classes once they are recompiled. The same
 * property lets the fields serve as switch case labels and annotation arguments, which a value
 * read at run time could not.
 */
public final class R2 {

    /**
     * Values run without gaps from 2940 to 2956 in declaration order, one per name: 2956 - 2940 +
     * 1 = 17 entries. No two share a value, so a switch over these fields never gets duplicate
     * case labels. A new field that repeats a value would make any such switch fail to compile.
     * This range and the one in id do not overlap, so each value identifies one field across both
     * groups.
     */
    public static final class drawable {
        /**
         * The first value of the group. Each later entry adds one, so abc_btn_check_material, the
         * sixth entry, is 2940 + 5 = 2945.
         */
        public static final int abc_ab_share_pack_holo_dark = 2940;
        public static final int abc_ab_share_pack_holo_light = 2941;
        public static final int abc_ab_share_pack_mtrl_alpha = 2942;
        public static final int abc_action_bar_item_background_material = 2943;
        public static final int abc_btn_borderless_material = 2944;
        public static final int abc_btn_check_material = 2945;
        public static final int abc_btn_check_material_anim = 2946;
        /**
         * Entries ending in _000 and _015 are separate constants with separate values (2947 and
         * 2948), not one value with a suffix.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2947;
        public static final int abc_btn_check_to_on_mtrl_015 = 2948;
        public static final int abc_btn_colored_material = 2949;
        public static final int abc_btn_default_mtrl_shape = 2950;
        public static final int abc_btn_radio_material = 2951;
        public static final int abc_btn_radio_material_anim = 2952;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2953;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2954;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2955;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2956;
    }

    /**
     * Values run without gaps from 4067 to 4554, one per name in declaration order: 4554 - 4067 +
     * 1 = 488 entries. Names are sorted by plain character code, so an upper-case letter or
     * underscore sorts before a lower-case letter. For example noState precedes none, and tvClose
     * and tv_Sure precede tv_account. An entry's value is 4067 plus its zero-based position, so
     * zero_corner_chip at position 487 is 4554. Placing a new name in sorted order keeps that
     * pattern only if every later value moves up by one. Because the values are inlined, every
     * class that reads one must then be recompiled.
     */
    public static final class id {
        /**
         * The lowest value in this group. It sits well above the last drawable value, 2956, so the
         * two groups never collide.
         */
        public static final int mtrl_picker_fullscreen = 4067;
        public static final int mtrl_picker_header = 4068;
        public static final int mtrl_picker_header_selection_text = 4069;
        public static final int mtrl_picker_header_title_and_selection = 4070;
        public static final int mtrl_picker_header_toggle = 4071;
        public static final int mtrl_picker_text_input_date = 4072;
        public static final int mtrl_picker_text_input_range_end = 4073;
        public static final int mtrl_picker_text_input_range_start = 4074;
        public static final int mtrl_picker_title_text = 4075;
        public static final int mtrl_view_tag_bottom_padding = 4076;
        public static final int multi_tab_contents = 4077;
        public static final int multi_tab_tabs = 4078;
        public static final int multiply = 4079;
        /**
         * A nested field may share a name with common words or members elsewhere. It is always
         * reached as R2.id.name, so it does not clash with fields of other classes.
         */
        public static final int name = 4080;
        public static final int nav_close = 4081;
        public static final int nav_left = 4082;
        public static final int nav_right = 4083;
        public static final int nav_title = 4084;
        public static final int navigation_bar_item_icon_view = 4085;
        public static final int navigation_bar_item_labels_group = 4086;
        public static final int navigation_bar_item_large_label_view = 4087;
        public static final int navigation_bar_item_small_label_view = 4088;
        public static final int navigation_header_container = 4089;
        public static final int navtionbar = 4090;
        public static final int never = 4091;
        /**
         * neverCompleteToEnd and neverCompleteToStart follow never because a longer name sharing
         * the same prefix sorts after the shorter one.
         */
        public static final int neverCompleteToEnd = 4092;
        public static final int neverCompleteToStart = 4093;
        public static final int new_paypass_edit = 4094;
        public static final int next_btn = 4095;
        /**
         * noState comes before none because 'S' has a lower character code than 'n'. The order
         * here is by code, not by dictionary spelling.
         */
        public static final int noState = 4096;
        public static final int none = 4097;
        public static final int normal = 4098;
        public static final int north = 4099;
        public static final int notification_background = 4100;
        public static final int notification_main_column = 4101;
        public static final int notification_main_column_container = 4102;
        public static final int null_empty_layout = 4103;
        public static final int off = 4104;
        public static final int old_paypass_edit = 4105;
        public static final int on = 4106;
        public static final int oper_lay = 4107;
        public static final int options1 = 4108;
        public static final int options2 = 4109;
        public static final int options3 = 4110;
        public static final int optionspicker = 4111;
        public static final int outline = 4112;
        public static final int outmost_container = 4113;
        public static final int outward = 4114;
        public static final int overshoot = 4115;
        public static final int packed = 4116;
        public static final int parallax = 4117;
        /**
         * parent, parentPanel, parentRelative and parent_matrix follow one another because 'P' and
         * 'R' have lower codes than '_'. A new parent-prefixed name must be placed by that rule to
         * keep values ascending with names.
         */
        public static final int parent = 4118;
        public static final int parentPanel = 4119;
        public static final int parentRelative = 4120;
        public static final int parent_matrix = 4121;
        public static final int password_toggle = 4122;
        public static final int path = 4123;
        public static final int pathRelative = 4124;
        public static final int paypass_edit = 4125;
        public static final int paypass_layout = 4126;
        public static final int pb_loading_vpp = 4127;
        public static final int pb_megvii_load = 4128;
        public static final int percent = 4129;
        public static final int pin = 4130;
        public static final int position = 4131;
        public static final int postLayout = 4132;
        public static final int progress = 4133;
        public static final int progress_circular = 4134;
        public static final int progress_horizontal = 4135;
        public static final int province_list = 4136;
        public static final int pull_to_refresh_image = 4137;
        public static final int pull_to_refresh_progress = 4138;
        public static final int pull_to_refresh_sub_text = 4139;
        public static final int pull_to_refresh_text = 4140;
        public static final int push_big_bigtext_defaultView = 4141;
        public static final int push_big_bigview_defaultView = 4142;
        public static final int push_big_defaultView = 4143;
        public static final int push_big_notification = 4144;
        public static final int push_big_notification_content = 4145;
        public static final int push_big_notification_date = 4146;
        public static final int push_big_notification_icon = 4147;
        public static final int push_big_notification_icon2 = 4148;
        public static final int push_big_notification_title = 4149;
        public static final int push_big_pic_default_Content = 4150;
        public static final int push_big_text_notification_area = 4151;
        public static final int push_pure_bigview_banner = 4152;
        public static final int push_pure_bigview_expanded = 4153;
        public static final int push_pure_close = 4154;
        public static final int qmui_dialog_edit_input = 4155;
        public static final int qmui_dialog_edit_right_icon = 4156;
        public static final int qmui_tab_segment_item_id = 4157;
        public static final int qmui_topbar_item_left_back = 4158;
        public static final int qmui_view_can_not_cache_tag = 4159;
        public static final int qmui_view_offset_helper = 4160;
        public static final int qmui_window_inset_keyboard_area_consumer = 4161;
        /**
         * Ids with the same prefix, such as the qmui_ entries above, are grouped only by sorting.
         * Nothing in this class ties them together beyond their adjacent values.
         */
        public static final int radio = 4162;
        public static final int re_paypass_edit = 4163;
        public static final int rectangles = 4164;
        public static final int refresh_status_textview = 4165;
        public static final int register_agreement_btn = 4166;
        public static final int reverseSawtooth = 4167;
        public static final int right = 4168;
        public static final int rightToLeft = 4169;
        public static final int right_icon = 4170;
        public static final int right_side = 4171;
        public static final int rl_bottom_bar = 4172;
        public static final int rl_debug_info = 4173;
        public static final int rl_mask = 4174;
        public static final int rl_meg_card_success = 4175;
        public static final int rl_megcard_cn_root_view = 4176;
        public static final int rl_megvii_card_cn_goback = 4177;
        public static final int rl_megvii_card_cn_goback_h = 4178;
        public static final int rl_megvii_card_cn_tips = 4179;
        public static final int rl_megvii_card_cn_title_bar_h = 4180;
        public static final int rl_megvii_liveness_guide_main = 4181;
        public static final int rl_megvii_liveness_image = 4182;
        public static final int rl_title_bar = 4183;
        public static final int rl_top = 4184;
        public static final int root_loading = 4185;
        public static final int rotate_scroll_wheel = 4186;
        public static final int rounded = 4187;
        public static final int row_index_key = 4188;
        public static final int rtv_msg_tip = 4189;
        public static final int rv_folder = 4190;
        public static final int rv_image = 4191;
        public static final int rv_preview = 4192;
        public static final int rv_topbar = 4193;
        public static final int save_image_matrix = 4194;
        public static final int save_non_transition_alpha = 4195;
        public static final int save_overlay_view = 4196;
        public static final int save_scale_type = 4197;
        public static final int sawtooth = 4198;
        public static final int scale = 4199;
        public static final int scale_scroll_wheel = 4200;
        public static final int scanLayout = 4201;
        public static final int scan_parent_view = 4202;
        public static final int scan_title = 4203;
        public static final int scan_title_landscape = 4204;
        public static final int scan_title_layout = 4205;
        public static final int scankit_back_img_in_land = 4206;
        public static final int scankit_decode = 4207;
        public static final int scankit_decode_failed = 4208;
        public static final int scankit_decode_succeeded = 4209;
        public static final int scankit_img_btn_in_land = 4210;
        public static final int scankit_launch_product_query = 4211;
        public static final int scankit_quit = 4212;
        public static final int scankit_restart_preview = 4213;
        public static final int scankit_return_scan_result = 4214;
        public static final int scankit_title_frame = 4215;
        public static final int scankit_title_scan_land = 4216;
        public static final int scankit_title_scan_land_level_two = 4217;
        public static final int screen = 4218;
        public static final int scrollIndicatorDown = 4219;
        public static final int scrollIndicatorUp = 4220;
        public static final int scrollView = 4221;
        public static final int scrollable = 4222;
        public static final int search_badge = 4223;
        public static final int search_bar = 4224;
        public static final int search_button = 4225;
        public static final int search_close_btn = 4226;
        public static final int search_edit_frame = 4227;
        public static final int search_go_btn = 4228;
        public static final int search_mag_icon = 4229;
        public static final int search_plate = 4230;
        public static final int search_src_text = 4231;
        public static final int search_voice_btn = 4232;
        public static final int second = 4233;
        public static final int select2 = 4234;
        public static final int select3 = 4235;
        public static final int select_bank_text = 4236;
        public static final int select_dialog_listview = 4237;
        public static final int select_indentity_way_text = 4238;
        public static final int select_main = 4239;
        public static final int select_province_text = 4240;
        public static final int select_subbranch_name_text = 4241;
        public static final int selected = 4242;
        public static final int selection_type = 4243;
        public static final int service_audio = 4244;
        public static final int sharedValueSet = 4245;
        public static final int sharedValueUnset = 4246;
        public static final int shortcut = 4247;
        public static final int showCustom = 4248;
        public static final int showHome = 4249;
        public static final int showTitle = 4250;
        public static final int show_img = 4251;
        public static final int show_rectangle = 4252;
        public static final int simple_card_text = 4253;
        public static final int sin = 4254;
        public static final int skipped = 4255;
        public static final int slide = 4256;
        public static final int smallLabel = 4257;
        public static final int snackbar_action = 4258;
        public static final int snackbar_text = 4259;
        public static final int south = 4260;
        public static final int spacer = 4261;
        public static final int special_effects_controller_view_tag = 4262;
        public static final int spline = 4263;
        public static final int split_action_bar = 4264;
        public static final int spread = 4265;
        public static final int spread_inside = 4266;
        public static final int spring = 4267;
        public static final int square = 4268;
        public static final int src_atop = 4269;
        public static final int src_in = 4270;
        public static final int src_over = 4271;
        public static final int srl_classics_arrow = 4272;
        public static final int srl_classics_center = 4273;
        public static final int srl_classics_progress = 4274;
        public static final int srl_classics_title = 4275;
        public static final int srl_classics_update = 4276;
        public static final int standard = 4277;
        public static final int start = 4278;
        public static final int startHorizontal = 4279;
        public static final int startToEnd = 4280;
        public static final int startVertical = 4281;
        public static final int start_date_btn = 4282;
        public static final int state_aspect_ratio = 4283;
        public static final int state_rotate = 4284;
        public static final int state_scale = 4285;
        public static final int staticLayout = 4286;
        public static final int staticPostLayout = 4287;
        public static final int status_bar_latest_event_content = 4288;
        public static final int statusbar_view = 4289;
        public static final int statusbarutil_fake_status_bar_view = 4290;
        public static final int sticky_nav_head_view = 4291;
        public static final int sticky_nav_head_view_layout = 4292;
        public static final int sticky_nav_tab_bar = 4293;
        public static final int sticky_nav_tab_bar_layout = 4294;
        public static final int sticky_nav_tab_view = 4295;
        public static final int sticky_nav_tab_view_layout = 4296;
        public static final int sticky_root_view = 4297;
        public static final int sticky_xrecycler = 4298;
        public static final int stop = 4299;
        public static final int stretch = 4300;
        public static final int submenuarrow = 4301;
        public static final int submit_area = 4302;
        public static final int sure_btn = 4303;
        public static final int surfaceView = 4304;
        public static final int surface_view_scan = 4305;
        public static final int switcher = 4306;
        public static final int tabMode = 4307;
        public static final int table_button = 4308;
        public static final int table_content = 4309;
        public static final int table_step = 4310;
        public static final int tabselector = 4311;
        public static final int tag_accessibility_actions = 4312;
        public static final int tag_accessibility_clickable_spans = 4313;
        public static final int tag_accessibility_heading = 4314;
        public static final int tag_accessibility_pane_title = 4315;
        public static final int tag_on_apply_window_listener = 4316;
        public static final int tag_on_receive_content_listener = 4317;
        public static final int tag_on_receive_content_mime_types = 4318;
        public static final int tag_screen_reader_focusable = 4319;
        public static final int tag_state_description = 4320;
        public static final int tag_transition_group = 4321;
        public static final int tag_unhandled_key_event_manager = 4322;
        public static final int tag_unhandled_key_listeners = 4323;
        public static final int tag_window_insets_animation_callback = 4324;
        public static final int test_checkbox_android_button_tint = 4325;
        public static final int test_checkbox_app_button_tint = 4326;
        public static final int test_radiobutton_android_button_tint = 4327;
        public static final int test_radiobutton_app_button_tint = 4328;
        public static final int text = 4329;
        public static final int text2 = 4330;
        public static final int textSpacerNoButtons = 4331;
        public static final int textSpacerNoTitle = 4332;
        public static final int text_input_end_icon = 4333;
        public static final int text_input_error_icon = 4334;
        public static final int text_input_password_toggle = 4335;
        public static final int text_input_start_icon = 4336;
        public static final int text_view_crop = 4337;
        public static final int text_view_rotate = 4338;
        public static final int text_view_scale = 4339;
        public static final int text_view_scan_album = 4340;
        public static final int text_view_scan_result = 4341;
        public static final int text_view_scan_title = 4342;
        public static final int textinput_counter = 4343;
        public static final int textinput_error = 4344;
        public static final int textinput_helper_text = 4345;
        public static final int textinput_placeholder = 4346;
        public static final int textinput_prefix_text = 4347;
        public static final int textinput_suffix_text = 4348;
        public static final int textview_title = 4349;
        public static final int time = 4350;
        public static final int timepicker = 4351;
        public static final int title = 4352;
        public static final int titleDividerNoCustom = 4353;
        public static final int title_bar = 4354;
        public static final int title_line = 4355;
        public static final int title_scan = 4356;
        public static final int title_scan_level_two = 4357;
        public static final int title_template = 4358;
        public static final int toast_tv = 4359;
        public static final int toolbar = 4360;
        public static final int toolbar_title = 4361;
        public static final int top = 4362;
        public static final int topPanel = 4363;
        public static final int touch_outside = 4364;
        public static final int trade_datetime_text = 4365;
        public static final int trade_desc_text = 4366;
        public static final int trade_price_text = 4367;
        public static final int trade_status_text = 4368;
        public static final int trade_title_text = 4369;
        public static final int trade_tradenumber_text = 4370;
        public static final int trade_type_text = 4371;
        public static final int trade_username_text = 4372;
        public static final int trade_ysz_text = 4373;
        public static final int transition_current_scene = 4374;
        public static final int transition_layout_save = 4375;
        public static final int transition_position = 4376;
        public static final int transition_scene_layoutid_cache = 4377;
        public static final int transition_transform = 4378;
        public static final int translucent_view = 4379;
        public static final int triangle = 4380;
        /**
         * tvClose through tvTitle sort before tv_Sure because upper-case letters precede '_'.
         * tv_Sure in turn precedes tv_account because 'S' precedes 'a'.
         */
        public static final int tvClose = 4381;
        public static final int tvContent = 4382;
        public static final int tvContentBottom = 4383;
        public static final int tvDesc = 4384;
        public static final int tvOk = 4385;
        public static final int tvTitle = 4386;
        /**
         * The mixed-case name is used as it stands. Its value, 4387, fits the running sequence
         * like any other.
         */
        public static final int tv_Sure = 4387;
        public static final int tv_account = 4388;
        public static final int tv_agreement_toast = 4389;
        public static final int tv_album_ar = 4390;
        public static final int tv_back = 4391;
        public static final int tv_back_scan = 4392;
        public static final int tv_back_up = 4393;
        public static final int tv_bar_title = 4394;
        public static final int tv_before_face_switch_desc = 4395;
        public static final int tv_before_face_switch_next_desc = 4396;
        public static final int tv_bk = 4397;
        public static final int tv_can_extract = 4398;
        public static final int tv_can_extract_label = 4399;
        public static final int tv_cancel = 4400;
        public static final int tv_confirm = 4401;
        public static final int tv_copy = 4402;
        public static final int tv_count_balance = 4403;
        public static final int tv_count_balance_label = 4404;
        public static final int tv_count_la = 4405;
        public static final int tv_debug_info = 4406;
        public static final int tv_desc = 4407;
        public static final int tv_error = 4408;
        public static final int tv_error_msg = 4409;
        public static final int tv_exit_confirm = 4410;
        public static final int tv_face_live_orthophoria_desc = 4411;
        public static final int tv_finish = 4412;
        public static final int tv_folder_name = 4413;
        public static final int tv_folder_size = 4414;
        public static final int tv_front_scan = 4415;
        public static final int tv_front_up = 4416;
        public static final int tv_get_sms = 4417;
        public static final int tv_hint = 4418;
        public static final int tv_id_card_back_txt = 4419;
        public static final int tv_id_card_desc = 4420;
        public static final int tv_id_card_front_txt = 4421;
        public static final int tv_jl_extract = 4422;
        public static final int tv_jl_extract_label = 4423;
        public static final int tv_kh = 4424;
        public static final int tv_label = 4425;
        public static final int tv_light_too_bright = 4426;
        public static final int tv_line_apu = 4427;
        public static final int tv_line_ar = 4428;
        public static final int tv_liveness_top_tips = 4429;
        public static final int tv_megvii_card_cn_bg_icon = 4430;
        public static final int tv_megvii_card_cn_bg_icon_h = 4431;
        public static final int tv_megvii_card_cn_suc_tips_one = 4432;
        public static final int tv_megvii_card_cn_suc_tips_two = 4433;
        public static final int tv_megvii_card_cn_tips = 4434;
        public static final int tv_megvii_card_cn_tips_h = 4435;
        public static final int tv_megvii_dialog_content = 4436;
        public static final int tv_megvii_dialog_left = 4437;
        public static final int tv_megvii_dialog_right = 4438;
        public static final int tv_megvii_dialog_title = 4439;
        public static final int tv_megvii_idcard_cn_dialog_content = 4440;
        public static final int tv_megvii_idcard_cn_dialog_title = 4441;
        public static final int tv_megvii_idcard_cn_exit = 4442;
        public static final int tv_megvii_idcard_cn_retry = 4443;
        public static final int tv_megvii_idcard_cn_right = 4444;
        public static final int tv_megvii_idcard_cn_title = 4445;
        public static final int tv_megvii_liveness_guide_tips = 4446;
        public static final int tv_megvii_liveness_guide_title = 4447;
        public static final int tv_megvii_retry_dialog_left = 4448;
        public static final int tv_megvii_retry_dialog_right = 4449;
        public static final int tv_megvii_retry_dialog_title = 4450;
        public static final int tv_name_la = 4451;
        public static final int tv_number = 4452;
        public static final int tv_on_road_amount = 4453;
        public static final int tv_on_road_label = 4454;
        public static final int tv_percent_app = 4455;
        public static final int tv_preview = 4456;
        public static final int tv_preview_ar = 4457;
        public static final int tv_prompt = 4458;
        public static final int tv_pt_amount = 4459;
        public static final int tv_pt_label = 4460;
        public static final int tv_qy_amount = 4461;
        public static final int tv_qy_label = 4462;
        public static final int tv_select = 4463;
        public static final int tv_send = 4464;
        public static final int tv_send_content = 4465;
        public static final int tv_set_default = 4466;
        public static final int tv_tab_title = 4467;
        public static final int tv_test_geetest = 4468;
        public static final int tv_test_geetest_cof = 4469;
        public static final int tv_test_geetest_cord = 4470;
        public static final int tv_the_countdown = 4471;
        public static final int tv_time = 4472;
        public static final int tv_tip_text = 4473;
        public static final int tv_tip_text_h = 4474;
        public static final int tv_tips_action_failed = 4475;
        public static final int tv_tips_text = 4476;
        public static final int tv_title = 4477;
        public static final int tv_title_lh = 4478;
        public static final int tv_title_text_h = 4479;
        public static final int tv_title_vb = 4480;
        public static final int tv_txt_id_num = 4481;
        public static final int tv_txt_name = 4482;
        public static final int tv_txt_time = 4483;
        public static final int tv_upload_desc = 4484;
        public static final int tv_upload_next_desc = 4485;
        public static final int tv_user_agreement = 4486;
        public static final int tv_user_credit = 4487;
        public static final int tv_verify_title = 4488;
        public static final int tv_wait_extract = 4489;
        public static final int tv_wait_extract_label = 4490;
        public static final int txt_code = 4491;
        public static final int txt_phone = 4492;
        public static final int type_circle = 4493;
        public static final int type_rect = 4494;
        /**
         * ucrop, ucrop_frame and ucrop_photobox hold 4495 to 4497. Each value is distinct, and
         * none implies a relation between the three beyond position.
         */
        public static final int ucrop = 4495;
        public static final int ucrop_frame = 4496;
        public static final int ucrop_photobox = 4497;
        public static final int unchecked = 4498;
        public static final int uniform = 4499;
        public static final int unlabeled = 4500;
        public static final int up = 4501;
        public static final int useLogo = 4502;
        public static final int user_cardnumber_text = 4503;
        public static final int user_email_text = 4504;
        public static final int user_id_text = 4505;
        public static final int user_name_text = 4506;
        public static final int user_phone_text = 4507;
        /**
         * vCircle precedes v_line because 'C' has a lower code than '_'.
         */
        public static final int vCircle = 4508;
        public static final int v_line = 4509;
        public static final int v_line_s = 4510;
        public static final int v_megvii_idcard_cn_line = 4511;
        public static final int valid_no_edit = 4512;
        public static final int valid_no_layout = 4513;
        public static final int verfitycode_layout = 4514;
        public static final int verify_before_next_btn = 4515;
        public static final int verifycode_edit = 4516;
        public static final int verifycode_send_btn = 4517;
        public static final int vertical = 4518;
        public static final int vertical_only = 4519;
        public static final int view_content_container = 4520;
        public static final int view_exit = 4521;
        public static final int view_exit_gradient = 4522;
        public static final int view_offset_helper = 4523;
        public static final int view_overlay = 4524;
        public static final int view_service_audio_play = 4525;
        public static final int view_service_audio_txt = 4526;
        public static final int view_transition = 4527;
        public static final int view_tree_lifecycle_owner = 4528;
        public static final int view_tree_saved_state_registry_owner = 4529;
        public static final int view_tree_view_model_store_owner = 4530;
        public static final int viewfinderView = 4531;
        public static final int visible = 4532;
        public static final int visible_removing_fragment_view_tag = 4533;
        public static final int vp_base_app = 4534;
        /**
         * webView precedes web_agreement because 'V' has a lower code than '_'.
         */
        public static final int webView = 4535;
        public static final int web_agreement = 4536;
        public static final int west = 4537;
        public static final int withText = 4538;
        public static final int withdrawal_all_btn = 4539;
        public static final int withdrawal_amount_edit = 4540;
        public static final int withdrawal_bankcard_edit = 4541;
        public static final int withinBounds = 4542;
        public static final int wrap = 4543;
        public static final int wrap_content = 4544;
        public static final int wrap_content_constrained = 4545;
        public static final int wrapper_controls = 4546;
        public static final int wrapper_reset_rotate = 4547;
        public static final int wrapper_rotate_by_angle = 4548;
        public static final int wrapper_states = 4549;
        public static final int x_left = 4550;
        public static final int x_right = 4551;
        public static final int year = 4552;
        public static final int zbj_flag = 4553;
        /**
         * The last and highest value in this group. A field appended after it, still in sorted
         * order, would take 4555 without renumbering anything else.
         */
        public static final int zero_corner_chip = 4554;
    }
}
