package com.telnoren.lite;

/**
 * This is a holder of int constants grouped by kind in nested classes, and it is read only through
 * static access. Neither class declares a constructor. The compiler therefore adds a public
 * no-argument one, but an instance carries no state, and every field is reached through the class
 * name.
 */
public final class R2 {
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
  }
}
