package com.telnoren.lite;

/**
 * Holder for int constants only: final and never instantiated here, so members are reached
 * statically as R2.id.<name>. Every field is public static final with a literal value, which makes
 * each one a compile-time constant. The Java compiler copies such values into every class that
 * reads them. Changing a number here therefore has no effect on already-compiled callers until
 * they are recompiled too.
 */
public final class R2 {
  /**
   * Static nested class, so R2.id.<name> needs no outer instance. Because the values are
   * compile-time constants, they can serve as switch case labels and annotation arguments. Two
   * fields sharing one value would then make duplicate case labels, which does not compile in a
   * switch that names both. Keep every value here distinct.
   */
  public static final class id {
    /**
     * A field named id inside a class named id is legal Java and is read as R2.id.id. Its value
     * 0x00002d8c (10636) sits apart from the block below. The block starts at 0x000031a4 (12708),
     * a gap of 0x418 (1048). Nothing in this class depends on that gap, but a new value placed
     * inside it must still not collide with this one.
     */
    public static final int id=0x00002d8c;
  /**
   * From here to the end, the values form one unbroken run, each exactly one above the previous.
   * It goes from 0x000031a4 (12708) to 0x00003321 (13089), which is 382 constants, since 0x3321 -
   * 0x31a4 = 0x17d = 381 steps plus the first. The names also run in ascending alphabetical order,
   * so value order and name order agree. A hand-added constant that keeps the run contiguous takes
   * 0x00003322; a value from inside the run would duplicate an existing one.
   */
  public static final int ksad_draw_live_card_bg=0x000031a4;
  public static final int ksad_draw_live_end=0x000031a5;
  public static final int ksad_draw_live_end_app_name=0x000031a6;
  public static final int ksad_draw_live_end_text=0x000031a7;
  public static final int ksad_draw_live_frame_bg=0x000031a8;
  public static final int ksad_draw_live_kwai_logo=0x000031a9;
  public static final int ksad_draw_live_shop_stub=0x000031aa;
  public static final int ksad_draw_origin_live_base1=0x000031ab;
  public static final int ksad_draw_origin_live_relative=0x000031ac;
  public static final int ksad_draw_origin_live_root=0x000031ad;
  public static final int ksad_draw_tailframe_logo=0x000031ae;
  public static final int ksad_draw_tk_container=0x000031af;
  public static final int ksad_draw_video_container=0x000031b0;
  public static final int ksad_end_close_btn=0x000031b1;
  public static final int ksad_end_left_call_btn=0x000031b2;
  public static final int ksad_end_reward_icon=0x000031b3;
  public static final int ksad_end_reward_icon_layout=0x000031b4;
  public static final int ksad_end_right_call_btn=0x000031b5;
  public static final int ksad_exit_intercept_content=0x000031b6;
  public static final int ksad_exit_intercept_content_layout=0x000031b7;
  public static final int ksad_exit_intercept_dialog_layout=0x000031b8;
  public static final int ksad_fans_count=0x000031b9;
  public static final int ksad_fans_hot_icon=0x000031ba;
  public static final int ksad_feed_ad_label=0x000031bb;
  public static final int ksad_feed_ad_video_container=0x000031bc;
  public static final int ksad_feed_biserial_image=0x000031bd;
  public static final int ksad_feed_biserial_video=0x000031be;
  public static final int ksad_feed_bottombar_container=0x000031bf;
  public static final int ksad_feed_logo=0x000031c0;
  public static final int ksad_feed_novel_image=0x000031c1;
  public static final int ksad_feed_novel_video=0x000031c2;
  public static final int ksad_feed_shake_bg=0x000031c3;
  public static final int ksad_feed_shake_icon=0x000031c4;
  public static final int ksad_feed_video_container=0x000031c5;
  public static final int ksad_foreground_cover=0x000031c6;
  public static final int ksad_fragment_container=0x000031c7;
  public static final int ksad_h5_ad_desc=0x000031c8;
  public static final int ksad_h5_container=0x000031c9;
  public static final int ksad_h5_desc=0x000031ca;
  public static final int ksad_h5_open=0x000031cb;
  public static final int ksad_h5_open_btn=0x000031cc;
  public static final int ksad_h5_open_cover=0x000031cd;
  public static final int ksad_half_bottom_container=0x000031ce;
  public static final int ksad_half_container_content_fragment=0x000031cf;
  public static final int ksad_hand=0x000031d0;
  public static final int ksad_hand_slide_hand=0x000031d1;
  public static final int ksad_hand_slide_tail=0x000031d2;
  public static final int ksad_image_container=0x000031d3;
  public static final int ksad_info_container=0x000031d4;
  public static final int ksad_inside_circle=0x000031d5;
  public static final int ksad_install_cancel=0x000031d6;
  public static final int ksad_install_tips_close=0x000031d7;
  public static final int ksad_install_tips_content=0x000031d8;
  public static final int ksad_install_tips_icon=0x000031d9;
  public static final int ksad_install_tips_install=0x000031da;
  public static final int ksad_install_tv=0x000031db;
  public static final int ksad_interstitial_aggregate_convert=0x000031dc;
  public static final int ksad_interstitial_aggregate_cut=0x000031dd;
  public static final int ksad_interstitial_aggregate_refresh=0x000031de;
  public static final int ksad_interstitial_auto_close=0x000031df;
  public static final int ksad_interstitial_close_outer=0x000031e0;
  public static final int ksad_interstitial_count_down=0x000031e1;
  public static final int ksad_interstitial_desc=0x000031e2;
  public static final int ksad_interstitial_download_btn=0x000031e3;
  public static final int ksad_interstitial_full_bg=0x000031e4;
  public static final int ksad_interstitial_intercept_app_icon=0x000031e5;
  public static final int ksad_interstitial_intercept_app_title=0x000031e6;
  public static final int ksad_interstitial_intercept_dialog_btn_continue=0x000031e7;
  public static final int ksad_interstitial_intercept_dialog_btn_deny=0x000031e8;
  public static final int ksad_interstitial_intercept_dialog_desc=0x000031e9;
  public static final int ksad_interstitial_intercept_dialog_detail=0x000031ea;
  public static final int ksad_interstitial_logo=0x000031eb;
  public static final int ksad_interstitial_mute=0x000031ec;
  public static final int ksad_interstitial_name=0x000031ed;
  public static final int ksad_interstitial_native=0x000031ee;
  public static final int ksad_interstitial_native_container=0x000031ef;
  public static final int ksad_interstitial_native_video_container=0x000031f0;
  public static final int ksad_interstitial_play_end=0x000031f1;
  public static final int ksad_interstitial_playable_timer=0x000031f2;
  public static final int ksad_interstitial_playing=0x000031f3;
  public static final int ksad_interstitial_tail_frame=0x000031f4;
  public static final int ksad_interstitial_toast_container=0x000031f5;
  public static final int ksad_interstitial_video_blur=0x000031f6;
  public static final int ksad_js_container=0x000031f7;
  public static final int ksad_js_full_card=0x000031f8;
  public static final int ksad_js_interact=0x000031f9;
  public static final int ksad_js_live_card=0x000031fa;
  public static final int ksad_js_reward_card=0x000031fb;
  public static final int ksad_js_reward_image_card=0x000031fc;
  public static final int ksad_js_task=0x000031fd;
  public static final int ksad_js_tk_back_dialog=0x000031fe;
  public static final int ksad_js_topfloor=0x000031ff;
  /**
   * The run crosses a hex digit boundary here: 0x000031ff is followed by 0x00003200. The step is
   * still exactly one, so no value is skipped.
   */
  public static final int ksad_kwad_titlebar=0x00003200;
  public static final int ksad_kwad_titlebar_title=0x00003201;
  public static final int ksad_kwad_web_navi_back=0x00003202;
  public static final int ksad_kwad_web_navi_close=0x00003203;
  public static final int ksad_kwad_web_title_bar=0x00003204;
  public static final int ksad_land_page_logo=0x00003205;
  public static final int ksad_land_page_root=0x00003206;
  public static final int ksad_landing_page_container=0x00003207;
  public static final int ksad_landing_page_root=0x00003208;
  public static final int ksad_landing_page_webview=0x00003209;
  public static final int ksad_live_actionbar_btn=0x0000320a;
  public static final int ksad_live_ad_container=0x0000320b;
  public static final int ksad_live_author_icon=0x0000320c;
  public static final int ksad_live_bg_img=0x0000320d;
  public static final int ksad_live_comments_container=0x0000320e;
  public static final int ksad_live_comments_recyclerview=0x0000320f;
  public static final int ksad_live_container=0x00003210;
  public static final int ksad_live_end_bg_mantle=0x00003211;
  /**
   * Each name and its _landscape twin sit on adjacent values, the plain one first. For example,
   * 0x00003212 and 0x00003213. The same pairing holds for every _landscape entry in this block,
   * because the alphabetical order puts the suffix directly after its base name.
   */
  public static final int ksad_live_end_bottom_action_btn=0x00003212;
  public static final int ksad_live_end_bottom_action_btn_landscape=0x00003213;
  public static final int ksad_live_end_bottom_des_btn=0x00003214;
  public static final int ksad_live_end_bottom_des_btn_landscape=0x00003215;
  public static final int ksad_live_end_bottom_divider=0x00003216;
  public static final int ksad_live_end_bottom_divider_landscape=0x00003217;
  public static final int ksad_live_end_bottom_title=0x00003218;
  public static final int ksad_live_end_bottom_title_landscape=0x00003219;
  public static final int ksad_live_end_detail_layout=0x0000321a;
  public static final int ksad_live_end_detail_layout_landscape=0x0000321b;
  public static final int ksad_live_end_detail_like_person_count=0x0000321c;
  public static final int ksad_live_end_detail_like_person_count_landscape=0x0000321d;
  public static final int ksad_live_end_detail_watch_person_count=0x0000321e;
  public static final int ksad_live_end_detail_watch_person_count_landscape=0x0000321f;
  public static final int ksad_live_end_detail_watch_time=0x00003220;
  public static final int ksad_live_end_detail_watch_time_landscape=0x00003221;
  public static final int ksad_live_end_page_author_icon=0x00003222;
  public static final int ksad_live_end_page_author_icon_landscape=0x00003223;
  public static final int ksad_live_end_page_bg=0x00003224;
  public static final int ksad_live_end_page_bg_landscape=0x00003225;
  public static final int ksad_live_end_page_close_btn=0x00003226;
  public static final int ksad_live_end_page_layout_root=0x00003227;
  public static final int ksad_live_end_page_layout_root_landscape=0x00003228;
  public static final int ksad_live_end_text=0x00003229;
  public static final int ksad_live_end_top_divider=0x0000322a;
  public static final int ksad_live_end_top_divider_landscape=0x0000322b;
  public static final int ksad_live_end_txt=0x0000322c;
  public static final int ksad_live_end_txt_landscape=0x0000322d;
  public static final int ksad_live_frag_root=0x0000322e;
  public static final int ksad_live_history_comment_tip_background_view=0x0000322f;
  public static final int ksad_live_history_comment_tip_container_view=0x00003230;
  public static final int ksad_live_history_comment_tip_text_view=0x00003231;
  public static final int ksad_live_horizontal_swipe_layout=0x00003232;
  public static final int ksad_live_subscribe_dialog_btn_close=0x00003233;
  public static final int ksad_live_subscribe_dialog_btn_continue=0x00003234;
  public static final int ksad_live_subscribe_dialog_btn_deny=0x00003235;
  public static final int ksad_live_subscribe_dialog_content=0x00003236;
  public static final int ksad_live_subscribe_dialog_content_txt=0x00003237;
  public static final int ksad_live_subscribe_dialog_icon=0x00003238;
  public static final int ksad_live_subscribe_dialog_title=0x00003239;
  public static final int ksad_live_subscribe_dialog_vide_detail=0x0000323a;
  public static final int ksad_live_subscribe_end_btn_close=0x0000323b;
  public static final int ksad_live_subscribe_end_btn_subscribe=0x0000323c;
  public static final int ksad_live_subscribe_end_icon=0x0000323d;
  public static final int ksad_live_subscribe_end_root=0x0000323e;
  public static final int ksad_live_subscribe_end_start_time=0x0000323f;
  public static final int ksad_live_subscribe_end_subscribe_count=0x00003240;
  public static final int ksad_live_subscribe_end_title=0x00003241;
  public static final int ksad_live_test_request=0x00003242;
  public static final int ksad_live_video_container=0x00003243;
  public static final int ksad_logo_container=0x00003244;
  public static final int ksad_logo_icon=0x00003245;
  public static final int ksad_logo_text=0x00003246;
  public static final int ksad_manual_tips_view=0x00003247;
  public static final int ksad_merchant_web_container=0x00003248;
  public static final int ksad_message_toast_txt=0x00003249;
  public static final int ksad_middle_end_card=0x0000324a;
  public static final int ksad_middle_end_card_webview_container=0x0000324b;
  public static final int ksad_multi_ad_container=0x0000324c;
  public static final int ksad_multi_ad_indicator=0x0000324d;
  public static final int ksad_native_container_stub=0x0000324e;
  public static final int ksad_native_tk_container=0x0000324f;
  public static final int ksad_no_title_common_content_layout=0x00003250;
  public static final int ksad_no_title_common_content_text=0x00003251;
  public static final int ksad_no_title_common_dialog_layout=0x00003252;
  public static final int ksad_no_title_common_negative_btn=0x00003253;
  public static final int ksad_no_title_common_positive_btn=0x00003254;
  public static final int ksad_normal_text=0x00003255;
  public static final int ksad_origin_live_bottom_layout=0x00003256;
  public static final int ksad_origin_live_bottom_text=0x00003257;
  public static final int ksad_outside_circle=0x00003258;
  public static final int ksad_play_detail_top_toolbar=0x00003259;
  public static final int ksad_play_end_top_toolbar=0x0000325a;
  public static final int ksad_play_end_web_card_container=0x0000325b;
  public static final int ksad_play_right_area=0x0000325c;
  public static final int ksad_play_right_area_bg_img=0x0000325d;
  public static final int ksad_play_right_area_container=0x0000325e;
  public static final int ksad_play_web_card_webView=0x0000325f;
  /**
   * Names are spelled as they stand, including playabale, playabel and playable side by side. Code
   * compiles against these exact identifiers. Renaming one changes which source compiles, even
   * though the numeric value stays the same. Alphabetical order here is by exact spelling:
   * playabale, then playabel, then playable.
   */
  public static final int ksad_playabale_end_blur_img=0x00003260;
  public static final int ksad_playabale_end_btn_action=0x00003261;
  public static final int ksad_playabale_end_btn_container=0x00003262;
  public static final int ksad_playabale_end_card=0x00003263;
  public static final int ksad_playabale_end_content=0x00003264;
  public static final int ksad_playabale_end_desc=0x00003265;
  public static final int ksad_playabale_end_icon=0x00003266;
  public static final int ksad_playabale_end_title=0x00003267;
  public static final int ksad_playabale_logo=0x00003268;
  public static final int ksad_playabale_middle_divider=0x00003269;
  public static final int ksad_playabale_try=0x0000326a;
  public static final int ksad_playabel_pre_tips_icon=0x0000326b;
  public static final int ksad_playabel_pre_tips_text=0x0000326c;
  public static final int ksad_playable_activity_root=0x0000326d;
  public static final int ksad_playable_end_stub=0x0000326e;
  public static final int ksad_playable_end_tags=0x0000326f;
  public static final int ksad_playable_pre_tips_root=0x00003270;
  public static final int ksad_playable_pre_tips_stub=0x00003271;
  public static final int ksad_playable_webview=0x00003272;
  public static final int ksad_playend_native_container=0x00003273;
  public static final int ksad_playend_native_jinniu=0x00003274;
  public static final int ksad_pre_form_card=0x00003275;
  public static final int ksad_preload_left_container=0x00003276;
  public static final int ksad_preload_right_container=0x00003277;
  public static final int ksad_preview_topbar_close=0x00003278;
  public static final int ksad_preview_topbar_progress=0x00003279;
  public static final int ksad_preview_topbar_reward_count=0x0000327a;
  public static final int ksad_preview_topbar_reward_gift_icon=0x0000327b;
  public static final int ksad_preview_topbar_reward_tips=0x0000327c;
  public static final int ksad_preview_webview_container=0x0000327d;
  public static final int ksad_product_price=0x0000327e;
  public static final int ksad_progress_bar=0x0000327f;
  public static final int ksad_progress_bg=0x00003280;
  /**
   * The spelling contaiber is part of the identifier. Any reference elsewhere must use it
   * unchanged, or it will not compile.
   */
  public static final int ksad_push_ad_contaiber=0x00003281;
  public static final int ksad_recycler_container=0x00003282;
  public static final int ksad_recycler_view=0x00003283;
  public static final int ksad_reward_apk_info_card_h5=0x00003284;
  public static final int ksad_reward_apk_info_card_native_container=0x00003285;
  public static final int ksad_reward_apk_info_card_root=0x00003286;
  public static final int ksad_reward_apk_info_desc=0x00003287;
  public static final int ksad_reward_apk_info_desc_2=0x00003288;
  public static final int ksad_reward_apk_info_icon=0x00003289;
  public static final int ksad_reward_apk_info_install_action=0x0000328a;
  public static final int ksad_reward_apk_info_install_container=0x0000328b;
  public static final int ksad_reward_apk_info_install_start=0x0000328c;
  public static final int ksad_reward_apk_info_name=0x0000328d;
  public static final int ksad_reward_apk_info_score=0x0000328e;
  public static final int ksad_reward_apk_info_stub=0x0000328f;
  public static final int ksad_reward_apk_info_tags=0x00003290;
  public static final int ksad_reward_app_download_btn=0x00003291;
  public static final int ksad_reward_btn_for_live_cover=0x00003292;
  public static final int ksad_reward_close_extend_dialog_btn_continue=0x00003293;
  public static final int ksad_reward_close_extend_dialog_btn_deny=0x00003294;
  public static final int ksad_reward_close_extend_dialog_gift=0x00003295;
  public static final int ksad_reward_close_extend_dialog_play_time_tips=0x00003296;
  public static final int ksad_reward_deep_task_count_down=0x00003297;
  public static final int ksad_reward_deep_task_count_down_playend=0x00003298;
  public static final int ksad_reward_deep_task_sound_switch=0x00003299;
  public static final int ksad_reward_jinniu_btn_buy=0x0000329a;
  public static final int ksad_reward_jinniu_card=0x0000329b;
  public static final int ksad_reward_jinniu_coupon=0x0000329c;
  public static final int ksad_reward_jinniu_coupon_layout=0x0000329d;
  public static final int ksad_reward_jinniu_coupon_prefix=0x0000329e;
  public static final int ksad_reward_jinniu_desc=0x0000329f;
  public static final int ksad_reward_jinniu_dialog_btn_close=0x000032a0;
  public static final int ksad_reward_jinniu_dialog_btn_continue=0x000032a1;
  public static final int ksad_reward_jinniu_dialog_btn_deny=0x000032a2;
  public static final int ksad_reward_jinniu_dialog_desc=0x000032a3;
  public static final int ksad_reward_jinniu_dialog_detail=0x000032a4;
  public static final int ksad_reward_jinniu_dialog_icon=0x000032a5;
  public static final int ksad_reward_jinniu_dialog_play_time_tips=0x000032a6;
  public static final int ksad_reward_jinniu_dialog_title=0x000032a7;
  public static final int ksad_reward_jinniu_end_btn_buy=0x000032a8;
  public static final int ksad_reward_jinniu_end_btn_vide_detail=0x000032a9;
  public static final int ksad_reward_jinniu_end_card=0x000032aa;
  public static final int ksad_reward_jinniu_end_card_root=0x000032ab;
  public static final int ksad_reward_jinniu_end_desc=0x000032ac;
  public static final int ksad_reward_jinniu_end_icon=0x000032ad;
  public static final int ksad_reward_jinniu_end_price=0x000032ae;
  public static final int ksad_reward_jinniu_end_title=0x000032af;
  public static final int ksad_reward_jinniu_icon=0x000032b0;
  public static final int ksad_reward_jinniu_light_sweep=0x000032b1;
  public static final int ksad_reward_jinniu_price=0x000032b2;
  public static final int ksad_reward_jinniu_price_layout=0x000032b3;
  public static final int ksad_reward_jinniu_right_label=0x000032b4;
  public static final int ksad_reward_jinniu_root=0x000032b5;
  public static final int ksad_reward_jinniu_text_area=0x000032b6;
  public static final int ksad_reward_jinniu_title=0x000032b7;
  public static final int ksad_reward_land_page_open_colon=0x000032b8;
  public static final int ksad_reward_land_page_open_desc=0x000032b9;
  public static final int ksad_reward_land_page_open_minute=0x000032ba;
  public static final int ksad_reward_land_page_open_second=0x000032bb;
  public static final int ksad_reward_land_page_open_tip=0x000032bc;
  public static final int ksad_reward_live_kwai_logo=0x000032bd;
  public static final int ksad_reward_live_subscribe_badge=0x000032be;
  public static final int ksad_reward_live_subscribe_btn_follow=0x000032bf;
  public static final int ksad_reward_live_subscribe_count=0x000032c0;
  public static final int ksad_reward_live_subscribe_desc=0x000032c1;
  public static final int ksad_reward_live_subscribe_follower_area=0x000032c2;
  public static final int ksad_reward_live_subscribe_follower_icon1=0x000032c3;
  public static final int ksad_reward_live_subscribe_follower_icon2=0x000032c4;
  public static final int ksad_reward_live_subscribe_follower_icon3=0x000032c5;
  public static final int ksad_reward_live_subscribe_icon=0x000032c6;
  public static final int ksad_reward_live_subscribe_kwai_logo=0x000032c7;
  public static final int ksad_reward_live_subscribe_name=0x000032c8;
  public static final int ksad_reward_live_subscribe_right=0x000032c9;
  public static final int ksad_reward_live_subscribe_root=0x000032ca;
  public static final int ksad_reward_live_subscribe_stub=0x000032cb;
  public static final int ksad_reward_order_btn_buy=0x000032cc;
  public static final int ksad_reward_order_card=0x000032cd;
  public static final int ksad_reward_order_coupon=0x000032ce;
  public static final int ksad_reward_order_coupon_list=0x000032cf;
  public static final int ksad_reward_order_dialog_btn_close=0x000032d0;
  public static final int ksad_reward_order_dialog_btn_deny=0x000032d1;
  public static final int ksad_reward_order_dialog_btn_view_detail=0x000032d2;
  public static final int ksad_reward_order_dialog_desc=0x000032d3;
  public static final int ksad_reward_order_dialog_icon=0x000032d4;
  public static final int ksad_reward_order_end_btn_buy=0x000032d5;
  public static final int ksad_reward_order_end_btn_close=0x000032d6;
  public static final int ksad_reward_order_end_card=0x000032d7;
  public static final int ksad_reward_order_end_card_root=0x000032d8;
  public static final int ksad_reward_order_end_desc=0x000032d9;
  public static final int ksad_reward_order_end_icon=0x000032da;
  public static final int ksad_reward_order_end_price=0x000032db;
  public static final int ksad_reward_order_end_title=0x000032dc;
  public static final int ksad_reward_order_icon=0x000032dd;
  public static final int ksad_reward_order_kwai_logo=0x000032de;
  public static final int ksad_reward_order_price=0x000032df;
  public static final int ksad_reward_order_root=0x000032e0;
  public static final int ksad_reward_order_text_area=0x000032e1;
  public static final int ksad_reward_order_title=0x000032e2;
  public static final int ksad_reward_origin_live_base1=0x000032e3;
  public static final int ksad_reward_origin_live_base_stub=0x000032e4;
  public static final int ksad_reward_origin_live_end_page_stub=0x000032e5;
  public static final int ksad_reward_origin_live_end_page_stub_landscape=0x000032e6;
  public static final int ksad_reward_origin_live_relative=0x000032e7;
  public static final int ksad_reward_origin_live_root=0x000032e8;
  public static final int ksad_reward_origin_live_shop_stub=0x000032e9;
  public static final int ksad_reward_play_layout=0x000032ea;
  public static final int ksad_reward_preview_hand_slide=0x000032eb;
  public static final int ksad_reward_preview_hand_slide_container=0x000032ec;
  public static final int ksad_reward_preview_logo=0x000032ed;
  public static final int ksad_reward_preview_topbar=0x000032ee;
  public static final int ksad_reward_right_arrow=0x000032ef;
  public static final int ksad_reward_task_dialog_abandon=0x000032f0;
  public static final int ksad_reward_task_dialog_continue=0x000032f1;
  public static final int ksad_reward_task_dialog_icon=0x000032f2;
  public static final int ksad_reward_task_dialog_steps=0x000032f3;
  public static final int ksad_reward_task_dialog_title=0x000032f4;
  public static final int ksad_reward_task_step_item_icon=0x000032f5;
  public static final int ksad_reward_task_step_item_icon_text=0x000032f6;
  public static final int ksad_reward_task_step_item_text=0x000032f7;
  /**
   * The spelling aera is part of the identifier and keeps its alphabetical slot between
   * ksad_reward_task_step_item_text and ksad_reward_time_close_dialog_btn_continue.
   */
  public static final int ksad_reward_text_aera=0x000032f8;
  public static final int ksad_reward_time_close_dialog_btn_continue=0x000032f9;
  public static final int ksad_reward_time_close_dialog_btn_deny=0x000032fa;
  public static final int ksad_reward_time_close_dialog_desc=0x000032fb;
  public static final int ksad_reward_time_close_dialog_detail=0x000032fc;
  public static final int ksad_reward_time_close_dialog_icon=0x000032fd;
  public static final int ksad_reward_time_close_dialog_play_time_tips=0x000032fe;
  public static final int ksad_reward_time_close_dialog_title=0x000032ff;
  public static final int ksad_right_area_webview=0x00003300;
  public static final int ksad_right_area_webview_container=0x00003301;
  public static final int ksad_right_close=0x00003302;
  public static final int ksad_root_container=0x00003303;
  public static final int ksad_root_live_container=0x00003304;
  public static final int ksad_rotate_action=0x00003305;
  public static final int ksad_rotate_combo_action_text=0x00003306;
  public static final int ksad_rotate_combo_layout=0x00003307;
  public static final int ksad_rotate_combo_root=0x00003308;
  public static final int ksad_rotate_combo_rotate_view=0x00003309;
  public static final int ksad_rotate_combo_slide_action_text=0x0000330a;
  public static final int ksad_rotate_combo_slide_arrow_bottom=0x0000330b;
  public static final int ksad_rotate_combo_slide_arrow_top=0x0000330c;
  public static final int ksad_rotate_combo_slide_round_img=0x0000330d;
  public static final int ksad_rotate_layout=0x0000330e;
  public static final int ksad_rotate_root=0x0000330f;
  public static final int ksad_rotate_text=0x00003310;
  public static final int ksad_rotate_view=0x00003311;
  public static final int ksad_score_fifth=0x00003312;
  public static final int ksad_score_fourth=0x00003313;
  /**
   * The spelling cancle is part of the identifier. It sorts before content, ensure and root_view
   * within the ksad_second_confirm_ group, and the values follow that order.
   */
  public static final int ksad_second_confirm_cancle=0x00003314;
  public static final int ksad_second_confirm_content_view=0x00003315;
  public static final int ksad_second_confirm_ensure=0x00003316;
  public static final int ksad_second_confirm_root_view=0x00003317;
  public static final int ksad_shake_action=0x00003318;
  public static final int ksad_shake_center_circle_area=0x00003319;
  public static final int ksad_shake_center_circle_area_bg=0x0000331a;
  public static final int ksad_shake_center_icon=0x0000331b;
  public static final int ksad_shake_center_root=0x0000331c;
  public static final int ksad_shake_center_sub_title=0x0000331d;
  public static final int ksad_shake_center_title=0x0000331e;
  public static final int ksad_shake_combo_button_background=0x0000331f;
  public static final int ksad_shake_combo_button_spread=0x00003320;
  /**
   * Last and highest value in the run, 0x00003321 (13089). A consumer that checks whether a number
   * falls in this block must include both ends: 0x000031a4 through 0x00003321 inclusive. Because
   * the numbers are compile-time constants, such a range check is also fixed into the caller at
   * compile time.
   */
  public static final int ksad_shake_combo_layout=0x00003321;
}
}
