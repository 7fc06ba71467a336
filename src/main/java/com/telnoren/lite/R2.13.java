package com.telnoren.lite;

/**
 * Resource-id class. The dimen constants are dimension resource identifiers for the UI components.
 */
public final class R2 {

  /**
   * Each field is a compile-time constant, so code compiled against this class keeps its own copy
   * of the number rather than reading it here. A changed value only takes effect in callers once
   * they are recompiled. Being constant expressions, these values can also appear in annotation
   * arguments and as switch case labels.
   */
  public static final class dimen {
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
}
