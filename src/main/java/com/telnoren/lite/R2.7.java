package com.telnoren.lite;

/**
 * Every field in this class is static final with an int literal initializer, which makes it a
 * compile-time constant. javac copies the number into each class that reads it. A changed value
 * therefore reaches a reader only when that reader is recompiled, and a stale reader keeps the old
 * number without any error or warning.
 */
public final class R2 {
  /**
   * Values run from 0x65b0 to 0x6620 with no gaps and no repeats: 0x6620 - 0x65b0 = 0x70 = 112,
   * plus one gives the 113 fields below. Any new field needs a value not already used here. If two
   * names share a number, they compare equal, and a switch that lists both as case labels no
   * longer compiles.
   */
  public static final class style {
    /**
     * Values are plain ints with no type of their own. The compiler cannot stop a style constant
     * from being passed where a string constant is expected, and the only thing that tells the two
     * apart is which range the number falls in.
     */
    public static final int dm_ads_shake_text_style=0x65b0;

    public static final int dm_ads_skip_btn_style=0x65b1;

    public static final int ec_sku_prerender_dialog_anim=0x65b2;

    public static final int featureLossDialog=0x65b3;

    public static final int foodRatingBar=0x65b4;

    /**
     * foodRatingBar1 is a separate constant with its own value, 0x65b5, one above foodRatingBar.
     * The trailing digit is not an index into anything, and foodRatingBar + 1 matches it only
     * because of where both names sort.
     */
    public static final int foodRatingBar1=0x65b5;

    public static final int gt3Widget_GifView=0x65b6;

    public static final int gt3_dialog_style=0x65b7;

    public static final int idcard_cn_FullScreenTheme=0x65b8;

    public static final int idcard_cn_TranslutTheme=0x65b9;

    public static final int idcard_cn_Transparent=0x65ba;

    public static final int jz_popup_toast_anim=0x65bb;

    public static final int jz_style_dialog_progress=0x65bc;

    public static final int ksad_Base_V14_Widget_Design_KSAppBarLayout=0x65be;

    public static final int ksad_Base_V21_Widget_Design_KSAppBarLayout=0x65bf;

    public static final int ksad_Base_V26_Widget_Design_KSAppBarLayout=0x65c0;

    public static final int ksad_Base_Widget_Design_KSAppBarLayout=0x65c1;

    public static final int ksad_LiveSubscriberAvatar=0x65c2;

    public static final int ksad_RewardCardBtnInstall=0x65c3;

    public static final int ksad_RewardCardTag=0x65c4;

    public static final int ksad_RewardCardTagWhite=0x65c5;

    public static final int ksad_Theme=0x65c6;

    public static final int ksad_Theme_CustomTranslucent=0x65c7;

    public static final int ksad_Theme_Dialog_Popup_ContainerTransparent=0x65c8;

    public static final int ksad_Theme_Dialog_Translucent=0x65c9;

    public static final int ksad_Theme_Slide=0x65ca;

    /**
     * This field is listed last among the ksad_ names but holds 0x65bd, the slot between
     * jz_style_dialog_progress (0x65bc) and ksad_Base_V14_Widget_Design_KSAppBarLayout (0x65be).
     * Values in this class do not strictly follow name order, so a field's value cannot be
     * inferred from where its name sorts. Read the literal instead.
     */
    public static final int ksad_Widget_Design_KSADCoordinatorLayout=0x65bd;

    public static final int ksad_Widget_Design_KSAppBarLayout=0x65cb;

    public static final int lib_framework_AppCompat_ProgressBar=0x65cc;

    public static final int lib_framework_adapter_enterprise_service_order_list_footer_progress=0x65cd;

    public static final int lib_framework_dialog=0x65ce;

    public static final int lib_framework_style_default_line01=0x65cf;

    public static final int lib_framework_style_setting_title1=0x65d0;

    public static final int lib_login_sdk_AppTheme_AlertDialog=0x65d1;

    public static final int lib_login_sdk_AppTheme_Light=0x65d2;

    public static final int lib_login_sdk_BaseTheme=0x65d3;

    public static final int lib_login_sdk_DialogAnimation=0x65d4;

    public static final int lib_multi_tab_listview_none_list=0x65d5;

    public static final int lib_photo_selector_DialogAnimation=0x65d6;

    public static final int lib_photo_selector_IM_Transparent2=0x65d7;

    public static final int lib_photo_selector_style_default_line=0x65d8;

    public static final int mProgress_circle=0x65d9;

    public static final int mask_dialog=0x65da;

    public static final int media_BottomDialog=0x65db;

    public static final int messageDialog=0x65dc;

    public static final int mobcommon_DialogStyle=0x65dd;

    public static final int mobcommon_TranslucentTheme=0x65de;

    public static final int navtionbar_text=0x65df;

    public static final int nodisplay=0x65e0;

    public static final int notAnimation=0x65e1;

    public static final int orange_main_button=0x65e2;

    public static final int orange_small_button=0x65e3;

    public static final int picker_view_scale_anim=0x65e4;

    public static final int picker_view_slide_anim=0x65e5;

    public static final int pop_animation=0x65e6;

    public static final int publishDemandroServicegressBar=0x65e7;

    public static final int publishDemandrogressBar=0x65e8;

    public static final int qmui_dialog_wrap=0x65e9;

    public static final int qmui_tab_sign_count_view=0x65ea;

    public static final int qmui_tip_dialog_wrap=0x65eb;

    public static final int record_bottom_dialog_animation=0x65ec;

    public static final int sdkTheme=0x65ed;

    public static final int streamDelete19DarkDialog=0x65ee;

    public static final int streamDelete19Dialog=0x65ef;

    public static final int style_messgae_delete_dialog=0x65f0;

    public static final int style_pop_animation=0x65f1;

    public static final int style_setting_text=0x65f2;

    public static final int style_setting_title2=0x65f3;

    public static final int style_title=0x65f4;

    public static final int table_edit_text=0x65f5;

    public static final int table_field_text=0x65f6;

    public static final int table_layout=0x65f7;

    public static final int table_password_edit=0x65f8;

    public static final int textAppearance=0x65f9;

    public static final int theme_dialog_agree=0x65fa;

    public static final int theme_dialog_from_bottom=0x65fb;

    public static final int theme_dialog_from_bottom_dim=0x65fc;

    public static final int theme_dialog_from_left=0x65fd;

    public static final int theme_dialog_from_parttime=0x65fe;

    public static final int theme_dialog_nomal=0x65ff;

    /**
     * The run crosses 0x65ff to 0x6600 here without a break. Any range check over these values has
     * to use full ints, not a single low byte.
     */
    public static final int ttdpAppFull=0x6600;

    public static final int ttdpAppNoTitle=0x6601;

    public static final int ttdpAuthor2Activity=0x6602;

    public static final int ttdpNewsDetailActivity=0x6603;

    public static final int ttdp_animation_delete_comment_style=0x6604;

    public static final int ttdp_animation_share_style=0x6605;

    public static final int ttdp_delete_comment_dialog_style=0x6606;

    public static final int ttdp_dialog_no_title=0x6607;

    public static final int ttdp_dislike_dialog_style=0x6608;

    public static final int ttdp_draw_share_dialog_style=0x6609;

    public static final int ttdp_fav_invalid_dialog_style=0x660a;

    public static final int ttdp_news_dislike_dialog=0x660b;

    public static final int ttdp_privacy_dialog_style=0x660c;

    public static final int ttdp_report_link_guide_dialog_style=0x660d;

    public static final int ucrop_ImageViewWidgetIcon=0x660e;

    public static final int ucrop_TextViewCropAspectRatio=0x660f;

    public static final int ucrop_TextViewWidget=0x6610;

    public static final int ucrop_TextViewWidgetText=0x6611;

    public static final int ucrop_WrapperIconState=0x6612;

    public static final int ucrop_WrapperRotateButton=0x6613;

    public static final int ugsv_bottom_dialog_animation=0x6614;

    public static final int ugsv_recorder_chooser_item_icon=0x6615;

    public static final int ugsv_recorder_chooser_item_text=0x6616;

    public static final int ugsv_recorder_font_shadow=0x6617;

    public static final int ugsv_recorder_rate_bar_btn=0x6618;

    public static final int ugsv_recorder_side_bar_icon=0x6619;

    public static final int ugsv_recorder_side_bar_item=0x661a;

    public static final int ugsv_recorder_side_bar_text=0x661b;

    public static final int ugsv_recorder_top_bar_back=0x661c;

    public static final int ugsv_recorder_top_bar_icon=0x661d;

    public static final int uniMPHostWindowAnimation=0x661e;

    public static final int uniMPWindowAnimation=0x661f;

    /**
     * This is the highest style value, 0x6620. A field added after it in name order would take
     * 0x6621 only if every value stays unique. Check the whole class before choosing a number,
     * because the order is not guaranteed, as the ksad_Widget_Design_KSADCoordinatorLayout entry
     * shows.
     */
    public static final int evvitra_dialogTheme=0x6620;
  }

  /**
   * Values run from 0x5989 to 0x5a93 with no gaps and no repeats: 0x5a93 - 0x5989 = 0x10a = 266,
   * plus one gives the 267 fields below. This span does not overlap the style span (0x65b0 to
   * 0x6620), so no string value equals a style value. Keep it that way, so an int from one class
   * is never mistaken for one from the other.
   */
  public static final class string {
    /**
     * Names are ordered by character code, and uppercase letters sort before lowercase. That is
     * why QRCode comes ahead of every lowercase name and takes the lowest value, 0x5989. The same
     * rule places changeDemandMode ('D') before change_one ('_').
     */
    public static final int QRCode=0x5989;

    public static final int abc_action_bar_home_description=0x598a;

    public static final int abc_action_bar_up_description=0x598b;

    public static final int abc_action_menu_overflow_description=0x598c;

    public static final int abc_action_mode_done=0x598d;

    public static final int abc_activity_chooser_view_see_all=0x598e;

    public static final int abc_activitychooserview_choose_application=0x598f;

    public static final int abc_capital_off=0x5990;

    public static final int abc_capital_on=0x5991;

    public static final int abc_menu_alt_shortcut_label=0x5992;

    public static final int abc_menu_ctrl_shortcut_label=0x5993;

    public static final int abc_menu_delete_shortcut_label=0x5994;

    public static final int abc_menu_enter_shortcut_label=0x5995;

    public static final int abc_menu_function_shortcut_label=0x5996;

    public static final int abc_menu_meta_shortcut_label=0x5997;

    public static final int abc_menu_shift_shortcut_label=0x5998;

    public static final int abc_menu_space_shortcut_label=0x5999;

    public static final int abc_menu_sym_shortcut_label=0x599a;

    public static final int abc_prepend_shortcut_label=0x599b;

    public static final int abc_search_hint=0x599c;

    public static final int abc_searchview_description_clear=0x599d;

    public static final int abc_searchview_description_query=0x599e;

    public static final int abc_searchview_description_search=0x599f;

    public static final int abc_searchview_description_submit=0x59a0;

    public static final int abc_searchview_description_voice=0x59a1;

    public static final int abc_shareactionprovider_share_with=0x59a2;

    public static final int abc_shareactionprovider_share_with_application=0x59a3;

    public static final int abc_toolbar_collapse_description=0x59a4;

    public static final int about=0x59a5;

    public static final int accept=0x59a6;

    public static final int accepted=0x59a7;

    public static final int accessories_download_failed_please_check_the=0x59a8;

    public static final int account_balance=0x59a9;

    public static final int account_manage=0x59aa;

    public static final int activity_invoice_statue_title_hint=0x59ab;

    public static final int add_a_picture=0x59ac;

    public static final int add_bankcard=0x59ad;

    public static final int add_group_member=0x59ae;

    public static final int add_or_confirm_bankcard=0x59af;

    public static final int after_downloading_the_attachment_you_can_try=0x59b0;

    /**
     * These fields continue the same consecutive run as the strings around them, from 0x59b1 to
     * 0x59d2, which is 34 fields. Their suffixes sort in ascending character order like every
     * other name here. Refer to each one by its exact identifier, because a single wrong character
     * names a different field or fails to compile.
     */
    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034=0x59b1;

    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=0x59b2;

    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=0x59b3;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=0x59b4;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=0x59b5;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=0x59b6;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=0x59b7;

    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=0x59b8;

    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=0x59b9;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=0x59ba;

    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B=0x59bb;

    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F=0x59bc;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=0x59bd;

    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=0x59be;

    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=0x59bf;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=0x59c0;

    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=0x59c1;

    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=0x59c2;

    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952=0x59c3;

    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD=0x59c4;

    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=0x59c5;

    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=0x59c6;

    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=0x59c7;

    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=0x59c8;

    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19=0x59c9;

    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0=0x59ca;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=0x59cb;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC=0x59cc;

    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666=0x59cd;

    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E=0x59ce;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F=0x59cf;

    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633=0x59d0;

    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767=0x59d1;

    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862=0x59d2;

    public static final int agree_continue=0x59d3;

    public static final int agree_link_text=0x59d4;

    public static final int agree_toast_text=0x59d5;

    public static final int agreement_content_first=0x59d6;

    public static final int agreement_content_second=0x59d7;

    public static final int agreement_ok=0x59d8;

    public static final int agreement_setting=0x59d9;

    public static final int agreement_text=0x59da;

    public static final int agreement_title=0x59db;

    public static final int agreement_wallet=0x59dc;

    public static final int agreement_wallet_user=0x59dd;

    public static final int album=0x59de;

    public static final int album_name_all=0x59df;

    public static final int album_tab_picture=0x59e0;

    public static final int album_tab_video=0x59e1;

    /**
     * Despite its name, this field is an int like every other field here. The version text it
     * refers to does not appear in this class, so code that needs the text must look it up, not
     * read this number.
     */
    public static final int alivc_base_version=0x59e2;

    public static final int alivc_common_cancel=0x59e3;

    public static final int alivc_common_confirm=0x59e4;

    public static final int alivc_common_creating_video_remind=0x59e5;

    public static final int alivc_common_device_memory_not_enough=0x59e6;

    public static final int alivc_common_download=0x59e7;

    public static final int alivc_common_loading=0x59e8;

    public static final int alivc_common_loading_end=0x59e9;

    public static final int alivc_common_no_camera_permission=0x59ea;

    public static final int alivc_common_no_permission=0x59eb;

    public static final int alivc_common_no_read_external_storage_permission=0x59ec;

    public static final int alivc_common_no_read_phone_state_permission=0x59ed;

    public static final int alivc_common_no_record_audio_permission=0x59ee;

    public static final int alivc_common_no_record_bluetooth_permission=0x59ef;

    public static final int alivc_common_no_write_external_storage_permission=0x59f0;

    public static final int alivc_common_note=0x59f1;

    public static final int alivc_common_operate_fail=0x59f2;

    public static final int alivc_common_operate_success=0x59f3;

    /**
     * The _url suffix is part of the name only. The value is the int 0x59f4, and the address it
     * refers to does not appear in this class. The same holds for alivc_pre_release_url and
     * alivc_release_url below.
     */
    public static final int alivc_develop_url=0x59f4;

    public static final int alivc_media_gallery_all_media=0x59f5;

    public static final int alivc_media_next_camera_roll_import=0x59f6;

    public static final int alivc_media_sdcard_not_ready=0x59f7;

    public static final int alivc_media_total_duration_label_import=0x59f8;

    public static final int alivc_media_video_duration=0x59f9;

    public static final int alivc_media_video_short_error=0x59fa;

    public static final int alivc_media_video_template_import=0x59fb;

    public static final int alivc_music_complete=0x59fc;

    public static final int alivc_music_copyright=0x59fd;

    public static final int alivc_music_copyright_link=0x59fe;

    public static final int alivc_music_drap_clip=0x59ff;

    /**
     * The run crosses 0x59ff to 0x5a00 here without a break. As with the styles, the values are
     * full ints, and a narrower type would map different fields to the same number.
     */
    public static final int alivc_music_network_not_connect=0x5a00;

    public static final int alivc_music_no_free_memory=0x5a01;

    public static final int alivc_music_play_url_null=0x5a02;

    public static final int alivc_player_tip_last_video=0x5a03;

    public static final int alivc_pre_release_url=0x5a04;

    public static final int alivc_record_request_permission_positive_btn_text=0x5a05;

    public static final int alivc_release_url=0x5a06;

    public static final int aliyun_common_cancel=0x5a07;

    public static final int aliyun_common_confirm=0x5a08;

    public static final int aliyun_common_update_app=0x5a09;

    public static final int aliyun_common_updating=0x5a0a;

    public static final int all_picture=0x5a0b;

    public static final int app_name=0x5a0c;

    public static final int app_updater_error_notification_content=0x5a0d;

    public static final int app_updater_error_notification_content_re_download=0x5a0e;

    public static final int app_updater_error_notification_title=0x5a0f;

    public static final int app_updater_finish_notification_content=0x5a10;

    public static final int app_updater_finish_notification_title=0x5a11;

    public static final int app_updater_progress_notification_content=0x5a12;

    public static final int app_updater_progress_notification_title=0x5a13;

    public static final int app_updater_start_notification_content=0x5a14;

    public static final int app_updater_start_notification_title=0x5a15;

    public static final int appbar_scrolling_view_behavior=0x5a16;

    public static final int apply_job_basic_info=0x5a17;

    public static final int apply_job_id=0x5a18;

    public static final int apply_job_id_content=0x5a19;

    public static final int apply_job_status=0x5a1a;

    public static final int apply_job_status_hint=0x5a1b;

    public static final int apply_with_drawal=0x5a1c;

    public static final int attachments_have_been_downloaded_to=0x5a1d;

    public static final int audio_call=0x5a1e;

    public static final int aufail=0x5a1f;

    public static final int authok=0x5a20;

    public static final int av_common_cancel=0x5a21;

    public static final int av_common_confirm=0x5a22;

    public static final int av_matisse_choice_tips=0x5a23;

    public static final int av_matisse_next_tips=0x5a24;

    public static final int av_matisse_total_duration=0x5a25;

    public static final int back=0x5a26;

    public static final int backcard_amount_label=0x5a27;

    public static final int backcard_amount_user_know=0x5a28;

    public static final int backcard_sms_label=0x5a29;

    public static final int background=0x5a2a;

    public static final int background_hint=0x5a2b;

    public static final int backup_dialog_ack=0x5a2c;

    public static final int backup_dialog_cancel=0x5a2d;

    public static final int balance_detail=0x5a2e;

    public static final int bank_card_error=0x5a2f;

    public static final int bank_card_tip=0x5a30;

    public static final int bank_card_tip2=0x5a31;

    public static final int bank_cn_dialog_content=0x5a32;

    public static final int bank_cn_tips_face=0x5a33;

    public static final int bank_cn_tips_face_detial=0x5a34;

    public static final int bank_tip_rect_first_tip=0x5a35;

    public static final int bankcard=0x5a36;

    public static final int bankcard_amount=0x5a37;

    public static final int bankcard_number=0x5a38;

    public static final int bankcard_type=0x5a39;

    public static final int basic_info=0x5a3a;

    public static final int bind_phone=0x5a3b;

    public static final int birthday=0x5a3c;

    public static final int birthday_hint=0x5a3d;

    public static final int bj_login_confirmation=0x5a3e;

    public static final int blacklist=0x5a3f;

    public static final int blink_detection=0x5a40;

    public static final int bottom_sheet_behavior=0x5a41;

    public static final int bottomsheet_action_expand_halfway=0x5a42;

    public static final int brvah_app_name=0x5a43;

    public static final int brvah_load_end=0x5a44;

    public static final int brvah_load_failed=0x5a45;

    public static final int brvah_loading=0x5a46;

    public static final int button_apply=0x5a47;

    public static final int button_apply_default=0x5a48;

    public static final int button_back=0x5a49;

    public static final int button_ok=0x5a4a;

    public static final int button_original=0x5a4b;

    public static final int call_customer_service=0x5a4c;

    public static final int can_withdrawal_amount=0x5a4d;

    public static final int cancel=0x5a4e;

    public static final int case_details=0x5a4f;

    public static final int changeDemandMode=0x5a50;

    public static final int change_one=0x5a51;

    public static final int change_pay_password_success=0x5a52;

    public static final int channel_error=0x5a53;

    public static final int character_counter_content_description=0x5a54;

    public static final int character_counter_overflowed_content_description=0x5a55;

    public static final int character_counter_pattern=0x5a56;

    public static final int chat_to_top=0x5a57;

    public static final int check_for_updates=0x5a58;

    public static final int check_identity=0x5a59;

    public static final int check_pay_password=0x5a5a;

    public static final int chip_text=0x5a5b;

    public static final int clear_cache=0x5a5c;

    public static final int clear_text_end_icon_content_description=0x5a5d;

    public static final int click_to_restart=0x5a5e;

    public static final int close=0x5a5f;

    public static final int company_name=0x5a60;

    public static final int company_name_hint=0x5a61;

    public static final int complete=0x5a62;

    public static final int confirm=0x5a63;

    public static final int confirm_count=0x5a64;

    public static final int confirm_login=0x5a65;

    public static final int confirm_maxcount=0x5a66;

    public static final int conselect_dialog_text=0x5a67;

    public static final int conselect_seller_dialog_text=0x5a68;

    public static final int contact_private_bind_toast=0x5a69;

    public static final int contact_private_login_toast=0x5a6a;

    public static final int contact_title=0x5a6b;

    public static final int content_basic_info=0x5a6c;

    public static final int conversation_title=0x5a6d;

    public static final int copy=0x5a6e;

    public static final int copy_qq_number_to_clipboard=0x5a6f;

    public static final int copy_results=0x5a70;

    public static final int copy_to_clipboard=0x5a71;

    public static final int copy_to_clipboard_id=0x5a72;

    public static final int correct_demonstration=0x5a73;

    public static final int correct_demonstration_content=0x5a74;

    public static final int credit_link_text=0x5a75;

    public static final int customer_service_provider=0x5a76;

    public static final int czxing_click_close_flash_light=0x5a77;

    public static final int czxing_click_open_flash_light=0x5a78;

    public static final int czxing_scan_notice=0x5a79;

    public static final int data_exception_please_try_again_later=0x5a7a;

    public static final int dcloud_Init_fail_tips=0x5a7b;

    /**
     * The digits at the end of these names belong to the identifier only. The values stay
     * consecutive from 0x5a7c to 0x5a83, which is 8 fields, even though the name suffixes jump
     * from 5007 to 5009. So 0x5a7c is not derived from 5001, and neither number can be computed
     * from the other.
     */
    public static final int dcloud_ad_error_message_5001=0x5a7c;

    public static final int dcloud_ad_error_message_5002=0x5a7d;

    public static final int dcloud_ad_error_message_5003=0x5a7e;

    public static final int dcloud_ad_error_message_5004=0x5a7f;

    public static final int dcloud_ad_error_message_5005=0x5a80;

    public static final int dcloud_ad_error_message_5006=0x5a81;

    public static final int dcloud_ad_error_message_5007=0x5a82;

    public static final int dcloud_ad_error_message_5009=0x5a83;

    public static final int dcloud_ad_notification_delete_download=0x5a84;

    public static final int dcloud_ad_notification_pause_download=0x5a85;

    public static final int dcloud_ad_tag_ads=0x5a86;

    public static final int dcloud_audio_abnormal_rebuild=0x5a87;

    public static final int dcloud_audio_no_mp3_module_added=0x5a88;

    public static final int dcloud_audio_not_aac_recording=0x5a89;

    public static final int dcloud_audio_not_mp3_recording=0x5a8a;

    public static final int dcloud_audio_play_error=0x5a8b;

    public static final int dcloud_audio_timeout=0x5a8c;

    public static final int dcloud_base_debug_wgt_not_confusion=0x5a8d;

    public static final int dcloud_choose_an_action=0x5a8e;

    public static final int dcloud_common_allow=0x5a8f;

    public static final int dcloud_common_app_check_failed=0x5a90;

    public static final int dcloud_common_app_not_installed=0x5a91;

    public static final int dcloud_common_app_not_oaid=0x5a92;

    /**
     * This is the highest string value, 0x5a93. Numbers above it up to 0x65af are unused by either
     * nested class, so a new string value there keeps both spans free of overlap.
     */
    public static final int dcloud_common_app_open_now=0x5a93;
  }

}
