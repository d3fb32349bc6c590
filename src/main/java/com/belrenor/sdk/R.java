package com.belrenor.sdk;

public final class R {
    private R() {
    }

    public static final class color {

        public static int sdm_color_40000000 = 0x7f060389;

        public static int sdm_color_73000000 = 0x7f06038a;

        public static int sdm_color_99000000 = 0x7f06038b;

        public static int sdm_color_999999 = 0x7f06038c;

        public static int sdm_color_cccccc = 0x7f06038d;

        public static int sdm_color_confirm_dialog_continue = 0x7f06038e;

        public static int sdm_color_confirm_dialog_line = 0x7f06038f;

        public static int sdm_color_cta_text = 0x7f060390;

        public static int sdm_color_d9ffffff = 0x7f060391;

        public static int sdm_color_ff000000 = 0x7f060392;

        public static int sdm_color_red_packet_glod = 0x7f060393;

        public static int sdm_color_red_packet_glod2 = 0x7f060394;

        public static int sdm_color_reload_button = 0x7f060395;

        public static int sdm_color_spread = 0x7f060396;

        public static int sdm_confirm_dialog_0244e5 = 0x7f060397;

        public static int sdm_confirm_dialog_cccccc = 0x7f060398;

        public static int sdm_confirm_dialog_d8d8d8 = 0x7f060399;

        public static int sdm_confirm_dialog_d9000000 = 0x7f06039a;

        public static int sdm_dailog_background_color = 0x7f06039b;

        public static int sdm_splash_background_color = 0x7f06039c;

        public static int sdm_splash_cta_color_single = 0x7f06039d;

        private color() {
        }
    }

    public static final class dimen {

        public static int sdm_confirm_dialog_btn_height = 0x7f07049a;

        public static int sdm_confirm_dialog_margin = 0x7f07049b;

        public static int sdm_confirm_dialog_text_size_large = 0x7f07049c;

        public static int sdm_confirm_dialog_text_size_normal = 0x7f07049d;

        public static int sdm_myoffer_ad_choice_margin_bottom = 0x7f07049e;

        public static int sdm_myoffer_ad_choice_margin_right = 0x7f07049f;

        public static int sdm_myoffer_ad_choice_margin_right_media_view = 0x7f0704a0;

        public static int sdm_myoffer_banner_ad_logo_height = 0x7f0704a1;

        public static int sdm_myoffer_banner_ad_logo_height_l = 0x7f0704a2;

        public static int sdm_myoffer_banner_ad_logo_height_s = 0x7f0704a3;

        public static int sdm_myoffer_banner_ad_logo_height_xs = 0x7f0704a4;

        public static int sdm_myoffer_banner_ad_logo_width = 0x7f0704a5;

        public static int sdm_myoffer_banner_ad_logo_width_l = 0x7f0704a6;

        public static int sdm_myoffer_banner_ad_logo_width_s = 0x7f0704a7;

        public static int sdm_myoffer_banner_ad_logo_width_xs = 0x7f0704a8;

        public static int sdm_myoffer_half_screen_button_size = 0x7f0704a9;

        public static int sdm_myoffer_half_screen_desc_size_landscape = 0x7f0704aa;

        public static int sdm_myoffer_half_screen_desc_size_portrait = 0x7f0704ab;

        public static int sdm_myoffer_half_screen_feedback_button_padding_left_right = 0x7f0704ac;

        public static int sdm_myoffer_half_screen_feedback_button_padding_top_bottom = 0x7f0704ad;

        public static int sdm_myoffer_half_screen_icon_size = 0x7f0704ae;

        public static int sdm_myoffer_half_screen_title_size_landscape = 0x7f0704af;

        public static int sdm_myoffer_half_screen_title_size_portrait = 0x7f0704b0;

        public static int sdm_myoffer_landscape_banner_cta_max_width = 0x7f0704b1;

        public static int sdm_myoffer_landscape_banner_cta_padding_horizontal = 0x7f0704b2;

        public static int sdm_myoffer_normal_ad_logo_height = 0x7f0704b3;

        public static int sdm_myoffer_normal_ad_logo_width = 0x7f0704b4;

        public static int sdm_myoffer_panel_text_size_large = 0x7f0704b5;

        public static int sdm_myoffer_panel_text_size_middle = 0x7f0704b6;

        public static int sdm_myoffer_panel_text_size_small = 0x7f0704b7;

        public static int sdm_myoffer_splash_cta_height = 0x7f0704b8;

        public static int sdm_myoffer_splash_cta_padding_horizontal = 0x7f0704b9;

        public static int sdm_myoffer_splash_cta_padding_horizontal_v2 = 0x7f0704ba;

        public static int sdm_myoffer_splash_cta_text_size = 0x7f0704bb;

        public static int sdm_myoffer_spread_max_distance_large = 0x7f0704bc;

        public static int sdm_myoffer_spread_max_distance_normal = 0x7f0704bd;

        public static int sdm_myoffer_template_margin_bottom = 0x7f0704be;

        public static int sdm_myoffer_template_margin_white = 0x7f0704bf;

        public static int sdm_splash_1001_assembly_land_content_inset_top = 0x7f0704c0;

        public static int sdm_splash_1001_top_chrome_margin_land = 0x7f0704c1;

        public static int sdm_splash_1001_top_chrome_margin_port = 0x7f0704c2;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int sdm_browser_close_icon = 0x7f08051f;

        public static int sdm_browser_left_icon = 0x7f080520;

        public static int sdm_browser_refresh_icon = 0x7f080521;

        public static int sdm_browser_right_icon = 0x7f080522;

        public static int sdm_browser_unleft_icon = 0x7f080523;

        public static int sdm_browser_unright_icon = 0x7f080524;

        public static int sdm_confirm_dialog_btn_cta = 0x7f080525;

        public static int sdm_core_blue_corner_button_bg = 0x7f080526;

        public static int sdm_core_icon_close = 0x7f080527;

        public static int sdm_core_loading = 0x7f080528;

        public static int sdm_core_warn_icon = 0x7f080529;

        public static int sdm_interaction_arrow_hor = 0x7f08052a;

        public static int sdm_interaction_arrow_up = 0x7f08052b;

        public static int sdm_interaction_arrow_vert = 0x7f08052c;

        public static int sdm_interaction_gesture = 0x7f08052d;

        public static int sdm_interaction_swipe_tv_bg = 0x7f08052e;

        public static int sdm_interaction_twist_icon = 0x7f08052f;

        public static int sdm_interaction_twist_left_arrow = 0x7f080530;

        public static int sdm_interaction_twist_right_arrow = 0x7f080531;

        public static int sdm_myoffer_ad_logo = 0x7f080532;

        public static int sdm_myoffer_ad_logo_default = 0x7f080533;

        public static int sdm_myoffer_arrow_down_v2 = 0x7f080534;

        public static int sdm_myoffer_arrow_up = 0x7f080535;

        public static int sdm_myoffer_banner_close = 0x7f080536;

        public static int sdm_myoffer_base_close_icon = 0x7f080537;

        public static int sdm_myoffer_base_skip_icon = 0x7f080538;

        public static int sdm_myoffer_bg_ambience_border = 0x7f080539;

        public static int sdm_myoffer_bg_banner = 0x7f08053a;

        public static int sdm_myoffer_bg_banner_ad_choice = 0x7f08053b;

        public static int sdm_myoffer_bg_banner_native = 0x7f08053c;

        public static int sdm_myoffer_bg_bottom_banner = 0x7f08053d;

        public static int sdm_myoffer_bg_btn_cta_banner = 0x7f08053e;

        public static int sdm_myoffer_bg_btn_cta_banner_radius_24 = 0x7f08053f;

        public static int sdm_myoffer_bg_btn_player_action_36 = 0x7f080540;

        public static int sdm_myoffer_bg_button_radius_12 = 0x7f080541;

        public static int sdm_myoffer_bg_button_round_border_white = 0x7f080542;

        public static int sdm_myoffer_bg_circle_white = 0x7f080543;

        public static int sdm_myoffer_bg_feedback_button = 0x7f080544;

        public static int sdm_myoffer_bg_feedback_dialog = 0x7f080545;

        public static int sdm_myoffer_bg_feedback_submit = 0x7f080546;

        public static int sdm_myoffer_bg_feedback_submit_normal = 0x7f080547;

        public static int sdm_myoffer_bg_feedback_submit_pressed = 0x7f080548;

        public static int sdm_myoffer_bg_feedback_textview = 0x7f080549;

        public static int sdm_myoffer_bg_feedback_textview_color = 0x7f08054a;

        public static int sdm_myoffer_bg_feedback_textview_cta_color = 0x7f08054b;

        public static int sdm_myoffer_bg_feedback_textview_normal = 0x7f08054c;

        public static int sdm_myoffer_bg_feedback_textview_pressed = 0x7f08054d;

        public static int sdm_myoffer_bg_red_radius_4 = 0x7f08054e;

        public static int sdm_myoffer_bg_rv_double_retention_card = 0x7f08054f;

        public static int sdm_myoffer_bg_rv_double_retention_primary_btn = 0x7f080550;

        public static int sdm_myoffer_bg_shake_border_thumb = 0x7f080551;

        public static int sdm_myoffer_bg_shake_native_border_thumb = 0x7f080552;

        public static int sdm_myoffer_bg_shake_thumb_hint = 0x7f080553;

        public static int sdm_myoffer_bg_single_pic_splash_shake = 0x7f080554;

        public static int sdm_myoffer_bg_splash_bottom = 0x7f080555;

        public static int sdm_myoffer_bg_splash_card_bottom = 0x7f080556;

        public static int sdm_myoffer_bg_splash_card_cta = 0x7f080557;

        public static int sdm_myoffer_bg_splash_card_top = 0x7f080558;

        public static int sdm_myoffer_bg_splash_enter_immediately = 0x7f080559;

        public static int sdm_myoffer_bg_white_radius_14 = 0x7f08055a;

        public static int sdm_myoffer_bubble_vibration_fallback_icon = 0x7f08055b;

        public static int sdm_myoffer_close_icon = 0x7f08055c;

        public static int sdm_myoffer_dash_white_line = 0x7f08055d;

        public static int sdm_myoffer_feedback_dialog_close = 0x7f08055e;

        public static int sdm_myoffer_feedback_icon = 0x7f08055f;

        public static int sdm_myoffer_finger_white_v1 = 0x7f080560;

        public static int sdm_myoffer_g2c_fullori_bg = 0x7f080561;

        public static int sdm_myoffer_g2c_fullori_corner_bg = 0x7f080562;

        public static int sdm_myoffer_g2c_fullori_finger = 0x7f080563;

        public static int sdm_myoffer_g2c_gesture_arrow = 0x7f080564;

        public static int sdm_myoffer_g2c_gesture_bg = 0x7f080565;

        public static int sdm_myoffer_g2c_gift_chop = 0x7f080566;

        public static int sdm_myoffer_g2c_jump_confirm_bg = 0x7f080567;

        public static int sdm_myoffer_g2c_jump_confirm_cta_bg = 0x7f080568;

        public static int sdm_myoffer_g2c_lucky_bag_arrow = 0x7f080569;

        public static int sdm_myoffer_g2c_lucky_bag_mask = 0x7f08056a;

        public static int sdm_myoffer_g2c_question_dialog_bg = 0x7f08056b;

        public static int sdm_myoffer_g2c_question_dialog_cta_bg = 0x7f08056c;

        public static int sdm_myoffer_g2c_seek_bar_bg = 0x7f08056d;

        public static int sdm_myoffer_g2c_slide_finger = 0x7f08056e;

        public static int sdm_myoffer_g2c_white_line = 0x7f08056f;

        public static int sdm_myoffer_g2c_white_line_2 = 0x7f080570;

        public static int sdm_myoffer_g2c_white_point = 0x7f080571;

        public static int sdm_myoffer_half_screen_bg_feedback_normal = 0x7f080572;

        public static int sdm_myoffer_half_screen_bg_feedback_pressed = 0x7f080573;

        public static int sdm_myoffer_icon_close_with_border = 0x7f080574;

        public static int sdm_myoffer_icon_red_packet = 0x7f080575;

        public static int sdm_myoffer_invalid_button_shape = 0x7f080576;

        public static int sdm_myoffer_invalid_button_shape_radius_24 = 0x7f080577;

        public static int sdm_myoffer_left_white_arrow = 0x7f080578;

        public static int sdm_myoffer_letter_bottom = 0x7f080579;

        public static int sdm_myoffer_loading = 0x7f08057a;

        public static int sdm_myoffer_mask_half_shadow_bg = 0x7f08057b;

        public static int sdm_myoffer_native_bg_desc = 0x7f08057c;

        public static int sdm_myoffer_open_icon_gold = 0x7f08057d;

        public static int sdm_myoffer_panel_textview_2 = 0x7f08057e;

        public static int sdm_myoffer_panel_textview_banner = 0x7f08057f;

        public static int sdm_myoffer_player_fail = 0x7f080580;

        public static int sdm_myoffer_player_replay = 0x7f080581;

        public static int sdm_myoffer_player_resume = 0x7f080582;

        public static int sdm_myoffer_red_packet_bottom_half = 0x7f080583;

        public static int sdm_myoffer_red_packet_cta_button = 0x7f080584;

        public static int sdm_myoffer_red_packet_ec_bottom = 0x7f080585;

        public static int sdm_myoffer_red_packet_ec_icon = 0x7f080586;

        public static int sdm_myoffer_red_packet_frame1 = 0x7f080587;

        public static int sdm_myoffer_red_packet_frame2 = 0x7f080588;

        public static int sdm_myoffer_red_packet_frame3 = 0x7f080589;

        public static int sdm_myoffer_red_packet_frame4 = 0x7f08058a;

        public static int sdm_myoffer_red_packet_frame5 = 0x7f08058b;

        public static int sdm_myoffer_red_packet_frame6 = 0x7f08058c;

        public static int sdm_myoffer_red_packet_receive_page_top = 0x7f08058d;

        public static int sdm_myoffer_reward_icon = 0x7f08058e;

        public static int sdm_myoffer_right_arrow = 0x7f08058f;

        public static int sdm_myoffer_rp_second_endcard_bg = 0x7f080590;

        public static int sdm_myoffer_second_endcard_bg = 0x7f080591;

        public static int sdm_myoffer_seek_bar_icon = 0x7f080592;

        public static int sdm_myoffer_shake_icon = 0x7f080593;

        public static int sdm_myoffer_skip_icon = 0x7f080594;

        public static int sdm_myoffer_slide_up_arrow_1 = 0x7f080595;

        public static int sdm_myoffer_slide_up_arrow_2 = 0x7f080596;

        public static int sdm_myoffer_slide_up_arrow_3 = 0x7f080597;

        public static int sdm_myoffer_splash_ad_label_bg = 0x7f080598;

        public static int sdm_myoffer_splash_bg_info = 0x7f080599;

        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f08059a;

        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 0x7f08059b;

        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 0x7f08059c;

        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor = 0x7f08059d;

        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 0x7f08059e;

        public static int sdm_myoffer_splash_bg_shake_hint_text = 0x7f08059f;

        public static int sdm_myoffer_splash_bg_skip = 0x7f0805a0;

        public static int sdm_myoffer_splash_star = 0x7f0805a1;

        public static int sdm_myoffer_splash_star_gray = 0x7f0805a2;

        public static int sdm_myoffer_video_mute_icon = 0x7f0805a3;

        public static int sdm_myoffer_video_mute_icon_s = 0x7f0805a4;

        public static int sdm_myoffer_video_mute_v2 = 0x7f0805a5;

        public static int sdm_myoffer_video_no_mute_v2 = 0x7f0805a6;

        public static int sdm_myoffer_webview_bg_reload_button = 0x7f0805a7;

        public static int sdm_myoffer_webview_reload_icon = 0x7f0805a8;

        public static int sdm_player_view_placeholder_icon = 0x7f0805a9;

        public static int sdm_reward_tips_icon = 0x7f0805aa;

        public static int sdm_reward_tips_icon_check = 0x7f0805ab;

        private drawable() {
        }
    }

    public static final class id {

        public static int sdm_base_media_ad_close = 0x7f0a0a4c;

        public static int sdm_base_media_view_content = 0x7f0a0a4d;

        public static int sdm_bubble_delay_runnable_tag = 0x7f0a0a4e;

        public static int sdm_bubble_vm_pending_runnables = 0x7f0a0a4f;

        public static int sdm_confirm_dialog_center_line = 0x7f0a0a50;

        public static int sdm_confirm_dialog_center_line2 = 0x7f0a0a51;

        public static int sdm_confirm_dialog_container = 0x7f0a0a52;

        public static int sdm_confirm_dialog_desc = 0x7f0a0a53;

        public static int sdm_confirm_dialog_download_now = 0x7f0a0a54;

        public static int sdm_confirm_dialog_give_up = 0x7f0a0a55;

        public static int sdm_confirm_dialog_icon = 0x7f0a0a56;

        public static int sdm_confirm_dialog_permission_manage = 0x7f0a0a57;

        public static int sdm_confirm_dialog_privacy_agreement = 0x7f0a0a58;

        public static int sdm_confirm_dialog_publisher_name = 0x7f0a0a59;

        public static int sdm_confirm_dialog_title = 0x7f0a0a5a;

        public static int sdm_confirm_dialog_version_name = 0x7f0a0a5b;

        public static int sdm_iv_left = 0x7f0a0a5c;

        public static int sdm_iv_left_01 = 0x7f0a0a5d;

        public static int sdm_iv_left_02 = 0x7f0a0a5e;

        public static int sdm_iv_left_03 = 0x7f0a0a5f;

        public static int sdm_iv_left_04 = 0x7f0a0a60;

        public static int sdm_iv_left_bottom = 0x7f0a0a61;

        public static int sdm_iv_left_top = 0x7f0a0a62;

        public static int sdm_iv_right_01 = 0x7f0a0a63;

        public static int sdm_iv_right_02 = 0x7f0a0a64;

        public static int sdm_iv_right_03 = 0x7f0a0a65;

        public static int sdm_iv_right_bottom = 0x7f0a0a66;

        public static int sdm_iv_right_top = 0x7f0a0a67;

        public static int sdm_ll_title_desc = 0x7f0a0a68;

        public static int sdm_myoffer_ad_lable = 0x7f0a0a69;

        public static int sdm_myoffer_ad_local_logo = 0x7f0a0a6a;

        public static int sdm_myoffer_ad_logo = 0x7f0a0a6b;

        public static int sdm_myoffer_ad_logo_container = 0x7f0a0a6c;

        public static int sdm_myoffer_banner_ad_desc = 0x7f0a0a6d;

        public static int sdm_myoffer_banner_ad_from = 0x7f0a0a6e;

        public static int sdm_myoffer_banner_ad_install_btn = 0x7f0a0a6f;

        public static int sdm_myoffer_banner_ad_install_btn_container = 0x7f0a0a70;

        public static int sdm_myoffer_banner_ad_logo_container = 0x7f0a0a71;

        public static int sdm_myoffer_banner_ad_title = 0x7f0a0a72;

        public static int sdm_myoffer_banner_center_line = 0x7f0a0a73;

        public static int sdm_myoffer_banner_center_line2 = 0x7f0a0a74;

        public static int sdm_myoffer_banner_close = 0x7f0a0a75;

        public static int sdm_myoffer_banner_desc = 0x7f0a0a76;

        public static int sdm_myoffer_banner_icon = 0x7f0a0a77;

        public static int sdm_myoffer_banner_icon_container = 0x7f0a0a78;

        public static int sdm_myoffer_banner_root = 0x7f0a0a79;

        public static int sdm_myoffer_banner_self_ad_logo = 0x7f0a0a7a;

        public static int sdm_myoffer_banner_self_ad_logo_label = 0x7f0a0a7b;

        public static int sdm_myoffer_banner_template_view = 0x7f0a0a7c;

        public static int sdm_myoffer_banner_view_for_anim_player_id = 0x7f0a0a7d;

        public static int sdm_myoffer_banner_view_id = 0x7f0a0a7e;

        public static int sdm_myoffer_banner_web = 0x7f0a0a7f;

        public static int sdm_myoffer_btn_close_ch_id = 0x7f0a0a80;

        public static int sdm_myoffer_btn_close_header_view_id = 0x7f0a0a81;

        public static int sdm_myoffer_btn_close_id = 0x7f0a0a82;

        public static int sdm_myoffer_btn_countdown_close_id = 0x7f0a0a83;

        public static int sdm_myoffer_btn_mute_id = 0x7f0a0a84;

        public static int sdm_myoffer_button_group = 0x7f0a0a85;

        public static int sdm_myoffer_center_line = 0x7f0a0a86;

        public static int sdm_myoffer_center_line1 = 0x7f0a0a87;

        public static int sdm_myoffer_center_line2 = 0x7f0a0a88;

        public static int sdm_myoffer_center_line3 = 0x7f0a0a89;

        public static int sdm_myoffer_confirm_continue = 0x7f0a0a8a;

        public static int sdm_myoffer_confirm_give_up = 0x7f0a0a8b;

        public static int sdm_myoffer_confirm_line_1 = 0x7f0a0a8c;

        public static int sdm_myoffer_confirm_line_2 = 0x7f0a0a8d;

        public static int sdm_myoffer_confirm_msg = 0x7f0a0a8e;

        public static int sdm_myoffer_count_down_view_id = 0x7f0a0a8f;

        public static int sdm_myoffer_cta_button_major = 0x7f0a0a90;

        public static int sdm_myoffer_cta_button_minor = 0x7f0a0a91;

        public static int sdm_myoffer_disclaimer = 0x7f0a0a92;

        public static int sdm_myoffer_end_card_id = 0x7f0a0a93;

        public static int sdm_myoffer_feedback_container = 0x7f0a0a94;

        public static int sdm_myoffer_feedback_et = 0x7f0a0a95;

        public static int sdm_myoffer_feedback_iv_close = 0x7f0a0a96;

        public static int sdm_myoffer_feedback_ll_abnormal = 0x7f0a0a97;

        public static int sdm_myoffer_feedback_ll_id = 0x7f0a0a98;

        public static int sdm_myoffer_feedback_ll_nobg_id = 0x7f0a0a99;

        public static int sdm_myoffer_feedback_ll_report_ad_1 = 0x7f0a0a9a;

        public static int sdm_myoffer_feedback_ll_report_ad_2 = 0x7f0a0a9b;

        public static int sdm_myoffer_feedback_privacy_web_container = 0x7f0a0a9c;

        public static int sdm_myoffer_feedback_tv_1 = 0x7f0a0a9d;

        public static int sdm_myoffer_feedback_tv_2 = 0x7f0a0a9e;

        public static int sdm_myoffer_feedback_tv_3 = 0x7f0a0a9f;

        public static int sdm_myoffer_feedback_tv_4 = 0x7f0a0aa0;

        public static int sdm_myoffer_feedback_tv_5 = 0x7f0a0aa1;

        public static int sdm_myoffer_feedback_tv_6 = 0x7f0a0aa2;

        public static int sdm_myoffer_feedback_tv_7 = 0x7f0a0aa3;

        public static int sdm_myoffer_feedback_tv_8 = 0x7f0a0aa4;

        public static int sdm_myoffer_feedback_tv_9 = 0x7f0a0aa5;

        public static int sdm_myoffer_feedback_tv_abnormal = 0x7f0a0aa6;

        public static int sdm_myoffer_feedback_tv_commit = 0x7f0a0aa7;

        public static int sdm_myoffer_feedback_tv_other_suggestion = 0x7f0a0aa8;

        public static int sdm_myoffer_feedback_tv_report_ad = 0x7f0a0aa9;

        public static int sdm_myoffer_feedback_tv_title = 0x7f0a0aaa;

        public static int sdm_myoffer_fl_invalid_btn = 0x7f0a0aab;

        public static int sdm_myoffer_four_element_container = 0x7f0a0aac;

        public static int sdm_myoffer_four_element_container_bg = 0x7f0a0aad;

        public static int sdm_myoffer_four_element_container_subinfo = 0x7f0a0aae;

        public static int sdm_myoffer_full_screen_top_banner_cta = 0x7f0a0aaf;

        public static int sdm_myoffer_full_screen_top_banner_desc = 0x7f0a0ab0;

        public static int sdm_myoffer_full_screen_top_banner_icon = 0x7f0a0ab1;

        public static int sdm_myoffer_full_screen_top_banner_title = 0x7f0a0ab2;

        public static int sdm_myoffer_full_screen_view_id = 0x7f0a0ab3;

        public static int sdm_myoffer_function_manage = 0x7f0a0ab4;

        public static int sdm_myoffer_g2c_click_text = 0x7f0a0ab5;

        public static int sdm_myoffer_g2c_ct_cta = 0x7f0a0ab6;

        public static int sdm_myoffer_g2c_ct_min = 0x7f0a0ab7;

        public static int sdm_myoffer_g2c_ct_sec = 0x7f0a0ab8;

        public static int sdm_myoffer_g2c_fullori_bg = 0x7f0a0ab9;

        public static int sdm_myoffer_g2c_fullori_container = 0x7f0a0aba;

        public static int sdm_myoffer_g2c_fullori_finger = 0x7f0a0abb;

        public static int sdm_myoffer_g2c_fullori_text = 0x7f0a0abc;

        public static int sdm_myoffer_g2c_gift_chop = 0x7f0a0abd;

        public static int sdm_myoffer_g2c_gift_group = 0x7f0a0abe;

        public static int sdm_myoffer_g2c_hint_text = 0x7f0a0abf;

        public static int sdm_myoffer_g2c_item_close_iv = 0x7f0a0ac0;

        public static int sdm_myoffer_g2c_item_container = 0x7f0a0ac1;

        public static int sdm_myoffer_g2c_item_finger = 0x7f0a0ac2;

        public static int sdm_myoffer_g2c_item_g2c_finger = 0x7f0a0ac3;

        public static int sdm_myoffer_g2c_item_g2c_fingerview = 0x7f0a0ac4;

        public static int sdm_myoffer_g2c_item_gift_icon = 0x7f0a0ac5;

        public static int sdm_myoffer_g2c_item_line = 0x7f0a0ac6;

        public static int sdm_myoffer_g2c_item_lucky_bag_icon = 0x7f0a0ac7;

        public static int sdm_myoffer_g2c_item_lucky_bag_iv = 0x7f0a0ac8;

        public static int sdm_myoffer_g2c_item_lucky_bag_mask_iv = 0x7f0a0ac9;

        public static int sdm_myoffer_g2c_item_point = 0x7f0a0aca;

        public static int sdm_myoffer_g2c_item_ribbon = 0x7f0a0acb;

        public static int sdm_myoffer_g2c_jump_confirm_ignore = 0x7f0a0acc;

        public static int sdm_myoffer_g2c_picvertify = 0x7f0a0acd;

        public static int sdm_myoffer_g2c_picvertify_seekbar = 0x7f0a0ace;

        public static int sdm_myoffer_g2c_question_answer1 = 0x7f0a0acf;

        public static int sdm_myoffer_g2c_question_answer2 = 0x7f0a0ad0;

        public static int sdm_myoffer_g2c_question_title = 0x7f0a0ad1;

        public static int sdm_myoffer_g2c_slide_finger = 0x7f0a0ad2;

        public static int sdm_myoffer_g2c_slide_hint = 0x7f0a0ad3;

        public static int sdm_myoffer_g2c_white_line = 0x7f0a0ad4;

        public static int sdm_myoffer_guide2click_container = 0x7f0a0ad5;

        public static int sdm_myoffer_guide2click_mask = 0x7f0a0ad6;

        public static int sdm_myoffer_guide_to_click_finger = 0x7f0a0ad7;

        public static int sdm_myoffer_guide_to_click_hint = 0x7f0a0ad8;

        public static int sdm_myoffer_half_screen_view_id = 0x7f0a0ad9;

        public static int sdm_myoffer_header_panel_view_id = 0x7f0a0ada;

        public static int sdm_myoffer_img_red_packet_header = 0x7f0a0adb;

        public static int sdm_myoffer_include_4_element = 0x7f0a0adc;

        public static int sdm_myoffer_include_invalid_button_full_screen = 0x7f0a0add;

        public static int sdm_myoffer_inctask_answer_hint = 0x7f0a0ade;

        public static int sdm_myoffer_inctask_answer_right = 0x7f0a0adf;

        public static int sdm_myoffer_inctask_answer_wrong = 0x7f0a0ae0;

        public static int sdm_myoffer_inctask_close_view = 0x7f0a0ae1;

        public static int sdm_myoffer_inctask_container = 0x7f0a0ae2;

        public static int sdm_myoffer_inctask_cta = 0x7f0a0ae3;

        public static int sdm_myoffer_inctask_desc = 0x7f0a0ae4;

        public static int sdm_myoffer_inctask_double_second_reward_text = 0x7f0a0ae5;

        public static int sdm_myoffer_inctask_icon = 0x7f0a0ae6;

        public static int sdm_myoffer_inctask_overlay_subtitle = 0x7f0a0ae7;

        public static int sdm_myoffer_inctask_overlay_title = 0x7f0a0ae8;

        public static int sdm_myoffer_inctask_right_hint = 0x7f0a0ae9;

        public static int sdm_myoffer_inctask_subtitle = 0x7f0a0aea;

        public static int sdm_myoffer_inctask_title = 0x7f0a0aeb;

        public static int sdm_myoffer_invalid_btn = 0x7f0a0aec;

        public static int sdm_myoffer_iv_banner_icon = 0x7f0a0aed;

        public static int sdm_myoffer_letter_icon = 0x7f0a0aee;

        public static int sdm_myoffer_letter_top = 0x7f0a0aef;

        public static int sdm_myoffer_ll_ad_mute = 0x7f0a0af0;

        public static int sdm_myoffer_ll_jump_confirm_container = 0x7f0a0af1;

        public static int sdm_myoffer_ll_red_packet_price = 0x7f0a0af2;

        public static int sdm_myoffer_ll_title_desc_container = 0x7f0a0af3;

        public static int sdm_myoffer_ll_top_content = 0x7f0a0af4;

        public static int sdm_myoffer_loading_id = 0x7f0a0af5;

        public static int sdm_myoffer_main_resouce_container = 0x7f0a0af6;

        public static int sdm_myoffer_media_ad_bg_blur = 0x7f0a0af7;

        public static int sdm_myoffer_media_ad_container = 0x7f0a0af8;

        public static int sdm_myoffer_media_ad_cta = 0x7f0a0af9;

        public static int sdm_myoffer_media_ad_cta_container = 0x7f0a0afa;

        public static int sdm_myoffer_media_ad_icon = 0x7f0a0afb;

        public static int sdm_myoffer_media_ad_main_image = 0x7f0a0afc;

        public static int sdm_myoffer_media_ad_main_image_container = 0x7f0a0afd;

        public static int sdm_myoffer_media_ad_simple_player_view_no_g2c = 0x7f0a0afe;

        public static int sdm_myoffer_media_ad_video_player = 0x7f0a0aff;

        public static int sdm_myoffer_panel_cta_layout = 0x7f0a0b00;

        public static int sdm_myoffer_panel_view_blank = 0x7f0a0b01;

        public static int sdm_myoffer_permission_manage = 0x7f0a0b02;

        public static int sdm_myoffer_player_view_container_id = 0x7f0a0b03;

        public static int sdm_myoffer_player_view_cover_icon_id = 0x7f0a0b04;

        public static int sdm_myoffer_player_view_cover_img_id = 0x7f0a0b05;

        public static int sdm_myoffer_player_view_fail_id = 0x7f0a0b06;

        public static int sdm_myoffer_player_view_id = 0x7f0a0b07;

        public static int sdm_myoffer_player_view_progress_bar_id = 0x7f0a0b08;

        public static int sdm_myoffer_player_view_replay_img_id = 0x7f0a0b09;

        public static int sdm_myoffer_player_view_resume_img_id = 0x7f0a0b0a;

        public static int sdm_myoffer_privacy_agreement = 0x7f0a0b0b;

        public static int sdm_myoffer_publisher_name = 0x7f0a0b0c;

        public static int sdm_myoffer_red_packet_ad_bless = 0x7f0a0b0d;

        public static int sdm_myoffer_red_packet_ad_bless_2 = 0x7f0a0b0e;

        public static int sdm_myoffer_red_packet_ad_hint_link = 0x7f0a0b0f;

        public static int sdm_myoffer_red_packet_ad_icon = 0x7f0a0b10;

        public static int sdm_myoffer_red_packet_ad_icon_2 = 0x7f0a0b11;

        public static int sdm_myoffer_red_packet_ad_title = 0x7f0a0b12;

        public static int sdm_myoffer_red_packet_ad_title_2 = 0x7f0a0b13;

        public static int sdm_myoffer_red_packet_anim_open_icon = 0x7f0a0b14;

        public static int sdm_myoffer_red_packet_cover = 0x7f0a0b15;

        public static int sdm_myoffer_red_packet_cta = 0x7f0a0b16;

        public static int sdm_myoffer_red_packet_half_bottombg = 0x7f0a0b17;

        public static int sdm_myoffer_red_packet_half_topbg = 0x7f0a0b18;

        public static int sdm_myoffer_red_packet_open_icon = 0x7f0a0b19;

        public static int sdm_myoffer_red_packet_receive_page = 0x7f0a0b1a;

        public static int sdm_myoffer_rl = 0x7f0a0b1b;

        public static int sdm_myoffer_rl_root = 0x7f0a0b1c;

        public static int sdm_myoffer_rl_title = 0x7f0a0b1d;

        public static int sdm_myoffer_rv_double_retention_btn_accept = 0x7f0a0b1e;

        public static int sdm_myoffer_rv_double_retention_tv_message = 0x7f0a0b1f;

        public static int sdm_myoffer_rv_double_retention_tv_reject = 0x7f0a0b20;

        public static int sdm_myoffer_second_ec_ad_desc = 0x7f0a0b21;

        public static int sdm_myoffer_second_ec_ad_icon = 0x7f0a0b22;

        public static int sdm_myoffer_second_ec_ad_poster = 0x7f0a0b23;

        public static int sdm_myoffer_second_ec_ad_title = 0x7f0a0b24;

        public static int sdm_myoffer_second_ec_container = 0x7f0a0b25;

        public static int sdm_myoffer_second_ec_cta = 0x7f0a0b26;

        public static int sdm_myoffer_shake_border_view = 0x7f0a0b27;

        public static int sdm_myoffer_shake_hint_text = 0x7f0a0b28;

        public static int sdm_myoffer_shake_text_hint_img = 0x7f0a0b29;

        public static int sdm_myoffer_shake_text_hint_title = 0x7f0a0b2a;

        public static int sdm_myoffer_simple_background = 0x7f0a0b2b;

        public static int sdm_myoffer_simple_main_image = 0x7f0a0b2c;

        public static int sdm_myoffer_special_cancel_text = 0x7f0a0b2d;

        public static int sdm_myoffer_special_countdown_text = 0x7f0a0b2e;

        public static int sdm_myoffer_splash_ad_bottom_bg = 0x7f0a0b2f;

        public static int sdm_myoffer_splash_ad_bottom_container = 0x7f0a0b30;

        public static int sdm_myoffer_splash_ad_bottom_slide_hint = 0x7f0a0b31;

        public static int sdm_myoffer_splash_ad_bottom_slide_icon = 0x7f0a0b32;

        public static int sdm_myoffer_splash_ad_bottom_slide_title = 0x7f0a0b33;

        public static int sdm_myoffer_splash_ad_content_image_area = 0x7f0a0b34;

        public static int sdm_myoffer_splash_ad_cta_layout = 0x7f0a0b35;

        public static int sdm_myoffer_splash_ad_lable = 0x7f0a0b36;

        public static int sdm_myoffer_splash_ad_lable_area = 0x7f0a0b37;

        public static int sdm_myoffer_splash_ad_title = 0x7f0a0b38;

        public static int sdm_myoffer_splash_ambience_bg = 0x7f0a0b39;

        public static int sdm_myoffer_splash_bg = 0x7f0a0b3a;

        public static int sdm_myoffer_splash_cta_shake = 0x7f0a0b3b;

        public static int sdm_myoffer_splash_cta_text = 0x7f0a0b3c;

        public static int sdm_myoffer_splash_desc = 0x7f0a0b3d;

        public static int sdm_myoffer_splash_endcard_count_down_text = 0x7f0a0b3e;

        public static int sdm_myoffer_splash_endcard_cta = 0x7f0a0b3f;

        public static int sdm_myoffer_splash_endcard_desc = 0x7f0a0b40;

        public static int sdm_myoffer_splash_endcard_header_container = 0x7f0a0b41;

        public static int sdm_myoffer_splash_endcard_icon = 0x7f0a0b42;

        public static int sdm_myoffer_splash_endcard_shake_hint_text = 0x7f0a0b43;

        public static int sdm_myoffer_splash_endcard_title = 0x7f0a0b44;

        public static int sdm_myoffer_splash_endcard_top_bg = 0x7f0a0b45;

        public static int sdm_myoffer_splash_enter_immediately = 0x7f0a0b46;

        public static int sdm_myoffer_splash_enter_immediately_area = 0x7f0a0b47;

        public static int sdm_myoffer_splash_enter_immediately_icon = 0x7f0a0b48;

        public static int sdm_myoffer_splash_enter_immediately_row = 0x7f0a0b49;

        public static int sdm_myoffer_splash_icon = 0x7f0a0b4a;

        public static int sdm_myoffer_splash_root = 0x7f0a0b4b;

        public static int sdm_myoffer_splash_shake_border_img = 0x7f0a0b4c;

        public static int sdm_myoffer_splash_shake_hint_text = 0x7f0a0b4d;

        public static int sdm_myoffer_splash_skip = 0x7f0a0b4e;

        public static int sdm_myoffer_splash_skip_area = 0x7f0a0b4f;

        public static int sdm_myoffer_splash_web = 0x7f0a0b50;

        public static int sdm_myoffer_template_bg_desc = 0x7f0a0b51;

        public static int sdm_myoffer_title_desc = 0x7f0a0b52;

        public static int sdm_myoffer_tv_banner_desc = 0x7f0a0b53;

        public static int sdm_myoffer_tv_banner_desc2 = 0x7f0a0b54;

        public static int sdm_myoffer_tv_banner_title = 0x7f0a0b55;

        public static int sdm_myoffer_tv_countdown_text = 0x7f0a0b56;

        public static int sdm_myoffer_tv_red_packet_number = 0x7f0a0b57;

        public static int sdm_myoffer_tv_reward_tips_icon_id = 0x7f0a0b58;

        public static int sdm_myoffer_tv_reward_tips_id = 0x7f0a0b59;

        public static int sdm_myoffer_tv_reward_tips_ll_id = 0x7f0a0b5a;

        public static int sdm_myoffer_version_name = 0x7f0a0b5b;

        public static int sdm_myoffer_wave_anim_image = 0x7f0a0b5c;

        public static int sdm_myoffer_wave_anim_image2 = 0x7f0a0b5d;

        public static int sdm_swipe_arrow_horizontal_full = 0x7f0a0b5e;

        public static int sdm_swipe_arrow_vertical_full = 0x7f0a0b5f;

        public static int sdm_swipe_cross_horizontal_full = 0x7f0a0b60;

        public static int sdm_swipe_cross_vertical_full = 0x7f0a0b61;

        public static int sdm_swipe_finger_cross = 0x7f0a0b62;

        public static int sdm_swipe_finger_horizontal = 0x7f0a0b63;

        public static int sdm_swipe_finger_vertical = 0x7f0a0b64;

        public static int sdm_swipe_hint_text = 0x7f0a0b65;

        public static int sdm_swipe_interaction_host = 0x7f0a0b66;

        public static int sdm_swipe_stack_cross = 0x7f0a0b67;

        public static int sdm_swipe_stack_horizontal = 0x7f0a0b68;

        public static int sdm_swipe_stack_vertical = 0x7f0a0b69;

        public static int sdm_tv_splash_shake_hint_icon = 0x7f0a0b6a;

        public static int sdm_tv_splash_shake_hint_text = 0x7f0a0b6b;

        public static int sdm_tv_splash_shake_view_hint_text = 0x7f0a0b6c;

        public static int sdm_tv_splash_shake_view_icon = 0x7f0a0b6d;

        public static int sdm_twist_bottom_guide_container = 0x7f0a0b6e;

        public static int sdm_twist_main_title = 0x7f0a0b6f;

        public static int sdm_twist_phone_icon = 0x7f0a0b70;

        public static int sdm_twist_subtitle = 0x7f0a0b71;

        public static int sdm_web_load_fail_refresh = 0x7f0a0b72;

        public static int view_main = 0x7f0a0d48;

        private id() {
        }
    }

    public static final class layout {

        public static int sdm_base_myoffer_media_ad_view = 0x7f0d029c;

        public static int sdm_confirm = 0x7f0d029d;

        public static int sdm_myoffer_banner_ad_layout_300x250 = 0x7f0d029e;

        public static int sdm_myoffer_banner_ad_layout_320x50 = 0x7f0d029f;

        public static int sdm_myoffer_banner_ad_layout_320x90 = 0x7f0d02a0;

        public static int sdm_myoffer_banner_ad_layout_728x90 = 0x7f0d02a1;

        public static int sdm_myoffer_banner_ad_layout_no_main_res_320x90 = 0x7f0d02a2;

        public static int sdm_myoffer_banner_ad_layout_pure_picture = 0x7f0d02a3;

        public static int sdm_myoffer_banner_ad_layout_template = 0x7f0d02a4;

        public static int sdm_myoffer_banner_native_ad_layout_300x250 = 0x7f0d02a5;

        public static int sdm_myoffer_banner_native_ad_layout_320x50 = 0x7f0d02a6;

        public static int sdm_myoffer_banner_native_ad_layout_320x90 = 0x7f0d02a7;

        public static int sdm_myoffer_banner_native_ad_layout_728x90 = 0x7f0d02a8;

        public static int sdm_myoffer_banner_native_ad_layout_no_main_res_320x90 = 0x7f0d02a9;

        public static int sdm_myoffer_close_cta_button_layout = 0x7f0d02aa;

        public static int sdm_myoffer_close_header_view = 0x7f0d02ab;

        public static int sdm_myoffer_confirm_dialog = 0x7f0d02ac;

        public static int sdm_myoffer_cta_button_layout = 0x7f0d02ad;

        public static int sdm_myoffer_endcard_improve_red_packet = 0x7f0d02ae;

        public static int sdm_myoffer_endcard_improve_rp_second_endcard = 0x7f0d02af;

        public static int sdm_myoffer_endcard_improve_second_endcard = 0x7f0d02b0;

        public static int sdm_myoffer_feedback = 0x7f0d02b1;

        public static int sdm_myoffer_feedback_button = 0x7f0d02b2;

        public static int sdm_myoffer_feedback_land = 0x7f0d02b3;

        public static int sdm_myoffer_full_screen = 0x7f0d02b4;

        public static int sdm_myoffer_full_screen_top_panel = 0x7f0d02b5;

        public static int sdm_myoffer_g2c_inner_count_down_view = 0x7f0d02b6;

        public static int sdm_myoffer_g2c_v2_chop_once = 0x7f0d02b7;

        public static int sdm_myoffer_g2c_v2_finger_slide_up = 0x7f0d02b8;

        public static int sdm_myoffer_g2c_v2_finger_slide_up_s = 0x7f0d02b9;

        public static int sdm_myoffer_g2c_v2_full_orientation = 0x7f0d02ba;

        public static int sdm_myoffer_g2c_v2_gesture = 0x7f0d02bb;

        public static int sdm_myoffer_g2c_v2_gesture_v2 = 0x7f0d02bc;

        public static int sdm_myoffer_g2c_v2_hint_text = 0x7f0d02bd;

        public static int sdm_myoffer_g2c_v2_jump_confirm = 0x7f0d02be;

        public static int sdm_myoffer_g2c_v2_lucky_bag = 0x7f0d02bf;

        public static int sdm_myoffer_g2c_v2_pic_vertify = 0x7f0d02c0;

        public static int sdm_myoffer_g2c_v2_puzzle_v2 = 0x7f0d02c1;

        public static int sdm_myoffer_g2c_v2_question_dialog = 0x7f0d02c2;

        public static int sdm_myoffer_guide_to_click = 0x7f0d02c3;

        public static int sdm_myoffer_guide_to_click_v2 = 0x7f0d02c4;

        public static int sdm_myoffer_h5_template_half_screen = 0x7f0d02c5;

        public static int sdm_myoffer_h5_template_splash = 0x7f0d02c6;

        public static int sdm_myoffer_half_screen_empty_info = 0x7f0d02c7;

        public static int sdm_myoffer_half_screen_horizontal = 0x7f0d02c8;

        public static int sdm_myoffer_half_screen_letter_vertical = 0x7f0d02c9;

        public static int sdm_myoffer_half_screen_vertical = 0x7f0d02ca;

        public static int sdm_myoffer_include_4_element = 0x7f0d02cb;

        public static int sdm_myoffer_include_4_element_banner = 0x7f0d02cc;

        public static int sdm_myoffer_include_4_element_with_disclaimer = 0x7f0d02cd;

        public static int sdm_myoffer_include_4_element_with_feedback = 0x7f0d02ce;

        public static int sdm_myoffer_include_4_element_withbg = 0x7f0d02cf;

        public static int sdm_myoffer_include_banner_video_play_fail = 0x7f0d02d0;

        public static int sdm_myoffer_include_guide2click_container = 0x7f0d02d1;

        public static int sdm_myoffer_include_guide2click_mask = 0x7f0d02d2;

        public static int sdm_myoffer_include_invalid_button = 0x7f0d02d3;

        public static int sdm_myoffer_include_splash_ad_layout_ad_label = 0x7f0d02d4;

        public static int sdm_myoffer_include_splash_ad_layout_skip_area = 0x7f0d02d5;

        public static int sdm_myoffer_include_video_play_fail = 0x7f0d02d6;

        public static int sdm_myoffer_inctask_count_down_skip = 0x7f0d02d7;

        public static int sdm_myoffer_inctask_count_down_skip_double = 0x7f0d02d8;

        public static int sdm_myoffer_inctask_qa = 0x7f0d02d9;

        public static int sdm_myoffer_large_cta_button_layout = 0x7f0d02da;

        public static int sdm_myoffer_letter_full_screen = 0x7f0d02db;

        public static int sdm_myoffer_letter_top_layout = 0x7f0d02dc;

        public static int sdm_myoffer_media_ad_view = 0x7f0d02dd;

        public static int sdm_myoffer_native_player_view = 0x7f0d02de;

        public static int sdm_myoffer_panel_view_bottom_banner = 0x7f0d02df;

        public static int sdm_myoffer_panel_view_bottom_banner_without_icon = 0x7f0d02e0;

        public static int sdm_myoffer_panel_view_empty_info = 0x7f0d02e1;

        public static int sdm_myoffer_panel_view_endcard_horizontal_portrait = 0x7f0d02e2;

        public static int sdm_myoffer_panel_view_endcard_landscape = 0x7f0d02e3;

        public static int sdm_myoffer_panel_view_endcard_landscape_without_icon = 0x7f0d02e4;

        public static int sdm_myoffer_panel_view_endcard_portrait_without_icon = 0x7f0d02e5;

        public static int sdm_myoffer_panel_view_endcard_vertical_portrait = 0x7f0d02e6;

        public static int sdm_myoffer_panel_view_full_screen_empty_info = 0x7f0d02e7;

        public static int sdm_myoffer_panel_view_horizontal = 0x7f0d02e8;

        public static int sdm_myoffer_panel_view_horizontal_without_icon = 0x7f0d02e9;

        public static int sdm_myoffer_panel_view_letter = 0x7f0d02ea;

        public static int sdm_myoffer_panel_view_vertical = 0x7f0d02eb;

        public static int sdm_myoffer_panel_view_vertical_without_icon = 0x7f0d02ec;

        public static int sdm_myoffer_rv_double_task_retention_dialog = 0x7f0d02ed;

        public static int sdm_myoffer_scale_first = 0x7f0d02ee;

        public static int sdm_myoffer_scale_second = 0x7f0d02ef;

        public static int sdm_myoffer_scale_third = 0x7f0d02f0;

        public static int sdm_myoffer_shake_border_thumb = 0x7f0d02f1;

        public static int sdm_myoffer_shake_native_border_thumb = 0x7f0d02f2;

        public static int sdm_myoffer_shake_text_hint = 0x7f0d02f3;

        public static int sdm_myoffer_shake_text_hint_splash = 0x7f0d02f4;

        public static int sdm_myoffer_shake_text_hint_splash_bottom = 0x7f0d02f5;

        public static int sdm_myoffer_shake_text_hint_white = 0x7f0d02f6;

        public static int sdm_myoffer_simple_guide_to_click = 0x7f0d02f7;

        public static int sdm_myoffer_simple_guide_to_click_cta = 0x7f0d02f8;

        public static int sdm_myoffer_simple_guide_to_click_s = 0x7f0d02f9;

        public static int sdm_myoffer_simple_media_ad_view = 0x7f0d02fa;

        public static int sdm_myoffer_simple_player_banner_media_ad_view = 0x7f0d02fb;

        public static int sdm_myoffer_simple_player_media_ad_view = 0x7f0d02fc;

        public static int sdm_myoffer_simple_player_no_g2c_media_ad_view = 0x7f0d02fd;

        public static int sdm_myoffer_special_note = 0x7f0d02fe;

        public static int sdm_myoffer_special_note_simple = 0x7f0d02ff;

        public static int sdm_myoffer_splash_ad_layout_asseblem_card_horizontal = 0x7f0d0300;

        public static int sdm_myoffer_splash_ad_layout_asseblem_card_vertical = 0x7f0d0301;

        public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_land = 0x7f0d0302;

        public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_land_left_skip = 0x7f0d0303;

        public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_port = 0x7f0d0304;

        public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_port_left_skip = 0x7f0d0305;

        public static int sdm_myoffer_splash_ad_layout_single_bottom_slide = 0x7f0d0306;

        public static int sdm_myoffer_splash_ad_layout_single_land = 0x7f0d0307;

        public static int sdm_myoffer_splash_ad_layout_single_land_left_skip = 0x7f0d0308;

        public static int sdm_myoffer_splash_ad_layout_single_port = 0x7f0d0309;

        public static int sdm_myoffer_splash_ad_layout_single_port_left_skip = 0x7f0d030a;

        public static int sdm_myoffer_splash_endcard = 0x7f0d030b;

        public static int sdm_myoffer_splash_shake_button = 0x7f0d030c;

        public static int sdm_myoffer_splash_shake_hint_text = 0x7f0d030d;

        public static int sdm_myoffer_template_left_image = 0x7f0d030e;

        public static int sdm_myoffer_template_left_text = 0x7f0d030f;

        public static int sdm_myoffer_template_text_float = 0x7f0d0310;

        public static int sdm_myoffer_template_top_image = 0x7f0d0311;

        public static int sdm_myoffer_template_top_text = 0x7f0d0312;

        public static int sdm_myoffer_thirdparty_full_screen = 0x7f0d0313;

        public static int sdm_myoffer_web_banner_ad_layout = 0x7f0d0314;

        public static int sdm_myoffer_web_splash_ad_layout = 0x7f0d0315;

        public static int sdm_swipe_g2c_v2_guide = 0x7f0d0316;

        public static int sdm_twist_g2c_v2_guide = 0x7f0d0317;

        public static int sdm_web_load_fail_refresh = 0x7f0d0318;

        private layout() {
        }
    }

    public static final class string {

        public static int sdm_basead_ad_text = 0x7f1301c8;

        public static int sdm_basead_click_empty = 0x7f1301c9;

        public static int sdm_basead_click_fail = 0x7f1301ca;

        public static int sdm_btn_cancel = 0x7f1301cb;

        public static int sdm_btn_install = 0x7f1301cc;

        public static int sdm_btn_install_tip = 0x7f1301cd;

        public static int sdm_btn_open = 0x7f1301ce;

        public static int sdm_btn_open_tip = 0x7f1301cf;

        public static int sdm_confirm_dialog_application_desc = 0x7f1301d0;

        public static int sdm_confirm_dialog_application_permission = 0x7f1301d1;

        public static int sdm_confirm_dialog_download_now = 0x7f1301d2;

        public static int sdm_confirm_dialog_give_up = 0x7f1301d3;

        public static int sdm_confirm_dialog_install_give_up = 0x7f1301d4;

        public static int sdm_confirm_dialog_privacy_agreement = 0x7f1301d5;

        public static int sdm_confirm_dialog_publisher = 0x7f1301d6;

        public static int sdm_confirm_dialog_version = 0x7f1301d7;

        public static int sdm_cta_download_finished = 0x7f1301d8;

        public static int sdm_cta_download_installed = 0x7f1301d9;

        public static int sdm_cta_download_paused = 0x7f1301da;

        public static int sdm_cta_downloading = 0x7f1301db;

        public static int sdm_g2c_swipe_hint_text = 0x7f1301dc;

        public static int sdm_g2c_twist_main_title = 0x7f1301dd;

        public static int sdm_g2c_twist_subtitle = 0x7f1301de;

        public static int sdm_location_allow = 0x7f1301df;

        public static int sdm_location_ask_title = 0x7f1301e0;

        public static int sdm_location_deny = 0x7f1301e1;

        public static int sdm_myoffer_anim_reward_exit_confirm_continue = 0x7f1301e2;

        public static int sdm_myoffer_anim_reward_exit_confirm_msg = 0x7f1301e3;

        public static int sdm_myoffer_click_no_response = 0x7f1301e4;

        public static int sdm_myoffer_confirm_msg = 0x7f1301e5;

        public static int sdm_myoffer_continue = 0x7f1301e6;

        public static int sdm_myoffer_count_down_finish_rewarded = 0x7f1301e7;

        public static int sdm_myoffer_count_down_to_rewarded = 0x7f1301e8;

        public static int sdm_myoffer_cta_install_now = 0x7f1301e9;

        public static int sdm_myoffer_cta_learn_more = 0x7f1301ea;

        public static int sdm_myoffer_feedback_abnormal = 0x7f1301eb;

        public static int sdm_myoffer_feedback_black_white_screen = 0x7f1301ec;

        public static int sdm_myoffer_feedback_can_not_close = 0x7f1301ed;

        public static int sdm_myoffer_feedback_fraud_ads = 0x7f1301ee;

        public static int sdm_myoffer_feedback_hint = 0x7f1301ef;

        public static int sdm_myoffer_feedback_induce_click = 0x7f1301f0;

        public static int sdm_myoffer_feedback_not_interesting = 0x7f1301f1;

        public static int sdm_myoffer_feedback_plagiarism = 0x7f1301f2;

        public static int sdm_myoffer_feedback_report = 0x7f1301f3;

        public static int sdm_myoffer_feedback_submit = 0x7f1301f4;

        public static int sdm_myoffer_feedback_suggestion = 0x7f1301f5;

        public static int sdm_myoffer_feedback_text = 0x7f1301f6;

        public static int sdm_myoffer_feedback_video_freeze = 0x7f1301f7;

        public static int sdm_myoffer_feedback_violation_of_laws = 0x7f1301f8;

        public static int sdm_myoffer_feedback_vulgar_porn = 0x7f1301f9;

        public static int sdm_myoffer_g2c_chop_once_subtitle = 0x7f1301fa;

        public static int sdm_myoffer_g2c_chop_once_title = 0x7f1301fb;

        public static int sdm_myoffer_g2c_fuu_ori_hint = 0x7f1301fc;

        public static int sdm_myoffer_g2c_fuu_ori_hint_small = 0x7f1301fd;

        public static int sdm_myoffer_g2c_hint_text = 0x7f1301fe;

        public static int sdm_myoffer_g2c_inner_ct_cta = 0x7f1301ff;

        public static int sdm_myoffer_g2c_inner_ct_hint = 0x7f130200;

        public static int sdm_myoffer_g2c_inner_ct_subtitle = 0x7f130201;

        public static int sdm_myoffer_g2c_inner_ct_tile_end = 0x7f130202;

        public static int sdm_myoffer_g2c_inner_ct_tile_start = 0x7f130203;

        public static int sdm_myoffer_g2c_inner_ct_title = 0x7f130204;

        public static int sdm_myoffer_g2c_jump_confirm_hint_text1 = 0x7f130205;

        public static int sdm_myoffer_g2c_jump_confirm_hint_text2 = 0x7f130206;

        public static int sdm_myoffer_g2c_jump_confirm_ignore = 0x7f130207;

        public static int sdm_myoffer_g2c_lucky_bag_subtitle = 0x7f130208;

        public static int sdm_myoffer_g2c_lucky_bag_title = 0x7f130209;

        public static int sdm_myoffer_g2c_puzzle_v2_hint = 0x7f13020a;

        public static int sdm_myoffer_g2c_puzzle_v2_subtitle = 0x7f13020b;

        public static int sdm_myoffer_g2c_puzzle_v2_title = 0x7f13020c;

        public static int sdm_myoffer_g2c_question_dialog_default_answer = 0x7f13020d;

        public static int sdm_myoffer_g2c_question_dialog_hint = 0x7f13020e;

        public static int sdm_myoffer_g2c_question_dialog_title = 0x7f13020f;

        public static int sdm_myoffer_g2c_seek_to_click = 0x7f130210;

        public static int sdm_myoffer_g2c_slide_to_click = 0x7f130211;

        public static int sdm_myoffer_g2c_slide_to_click2 = 0x7f130212;

        public static int sdm_myoffer_give_up = 0x7f130213;

        public static int sdm_myoffer_inctask_cts_completed = 0x7f130214;

        public static int sdm_myoffer_inctask_cts_completed_cta = 0x7f130215;

        public static int sdm_myoffer_inctask_cts_cta_text = 0x7f130216;

        public static int sdm_myoffer_inctask_cts_hint = 0x7f130217;

        public static int sdm_myoffer_inctask_cts_hint2 = 0x7f130218;

        public static int sdm_myoffer_inctask_cts_subtitle = 0x7f130219;

        public static int sdm_myoffer_inctask_cts_time = 0x7f13021a;

        public static int sdm_myoffer_inctask_cts_title = 0x7f13021b;

        public static int sdm_myoffer_inctask_double_completed_cta = 0x7f13021c;

        public static int sdm_myoffer_inctask_double_completed_title = 0x7f13021d;

        public static int sdm_myoffer_inctask_double_cta_continue = 0x7f13021e;

        public static int sdm_myoffer_inctask_double_cta_continue_experience = 0x7f13021f;

        public static int sdm_myoffer_inctask_double_cta_initial = 0x7f130220;

        public static int sdm_myoffer_inctask_double_overlay_subtitle = 0x7f130221;

        public static int sdm_myoffer_inctask_double_overlay_title = 0x7f130222;

        public static int sdm_myoffer_inctask_double_second_reward_hint = 0x7f130223;

        public static int sdm_myoffer_inctask_double_task_title_link14 = 0x7f130224;

        public static int sdm_myoffer_inctask_qa_default_wrong = 0x7f130225;

        public static int sdm_myoffer_inctask_qa_subtitle = 0x7f130226;

        public static int sdm_myoffer_inctask_qa_title = 0x7f130227;

        public static int sdm_myoffer_inctask_qa_toast_right = 0x7f130228;

        public static int sdm_myoffer_inctask_qa_toast_wrong = 0x7f130229;

        public static int sdm_myoffer_intercept_web_file_download = 0x7f13022a;

        public static int sdm_myoffer_minor_cta_text = 0x7f13022b;

        public static int sdm_myoffer_next_step = 0x7f13022c;

        public static int sdm_myoffer_panel_disclaimer = 0x7f13022d;

        public static int sdm_myoffer_panel_funtion = 0x7f13022e;

        public static int sdm_myoffer_panel_permission = 0x7f13022f;

        public static int sdm_myoffer_panel_privacy = 0x7f130230;

        public static int sdm_myoffer_panel_version = 0x7f130231;

        public static int sdm_myoffer_red_packet_bless_text = 0x7f130232;

        public static int sdm_myoffer_red_packet_cta_text = 0x7f130233;

        public static int sdm_myoffer_red_packet_currency = 0x7f130234;

        public static int sdm_myoffer_red_packet_hint_link4_text = 0x7f130235;

        public static int sdm_myoffer_red_packet_hint_linkother_text = 0x7f130236;

        public static int sdm_myoffer_red_packet_title_text = 0x7f130237;

        public static int sdm_myoffer_reward_exit_confirm_continue = 0x7f130238;

        public static int sdm_myoffer_reward_exit_confirm_give_up = 0x7f130239;

        public static int sdm_myoffer_reward_exit_confirm_msg = 0x7f13023a;

        public static int sdm_myoffer_reward_exit_tips_msg = 0x7f13023b;

        public static int sdm_myoffer_reward_tips = 0x7f13023c;

        public static int sdm_myoffer_reward_tips_rewarded = 0x7f13023d;

        public static int sdm_myoffer_rp_second_endcard_title = 0x7f13023e;

        public static int sdm_myoffer_rp_second_hint_link4_text = 0x7f13023f;

        public static int sdm_myoffer_rp_second_hint_linkother_text = 0x7f130240;

        public static int sdm_myoffer_rv_double_retention_leave = 0x7f130241;

        public static int sdm_myoffer_rv_double_retention_main_allow = 0x7f130242;

        public static int sdm_myoffer_rv_double_retention_main_disallow = 0x7f130243;

        public static int sdm_myoffer_rv_double_retention_stay = 0x7f130244;

        public static int sdm_myoffer_second_endcard_title = 0x7f130245;

        public static int sdm_myoffer_shake_desc = 0x7f130246;

        public static int sdm_myoffer_shake_full_title = 0x7f130247;

        public static int sdm_myoffer_shake_full_title_download_type = 0x7f130248;

        public static int sdm_myoffer_shake_simple_title = 0x7f130249;

        public static int sdm_myoffer_shake_simple_title2 = 0x7f13024a;

        public static int sdm_myoffer_shake_splash_line1_short = 0x7f13024b;

        public static int sdm_myoffer_shake_title = 0x7f13024c;

        public static int sdm_myoffer_slide_hint = 0x7f13024d;

        public static int sdm_myoffer_special_note_cancel = 0x7f13024e;

        public static int sdm_myoffer_special_note_delay_click = 0x7f13024f;

        public static int sdm_myoffer_special_note_delay_click_simple = 0x7f130250;

        public static int sdm_myoffer_splash_asseblem_card_cta_text = 0x7f130251;

        public static int sdm_myoffer_splash_asseblem_card_title = 0x7f130252;

        public static int sdm_myoffer_splash_bottom_hint = 0x7f130253;

        public static int sdm_myoffer_splash_bottom_hint2 = 0x7f130254;

        public static int sdm_myoffer_splash_enter_immediately = 0x7f130255;

        public static int sdm_myoffer_splash_left_count_hot_hint = 0x7f130256;

        public static int sdm_myoffer_splash_skip_text = 0x7f130257;

        public static int sdm_myoffer_sub_close_default_skip_text = 0x7f130258;

        public static int sdm_myoffer_sub_close_default_text = 0x7f130259;

        public static int sdm_myoffer_sub_close_default_title = 0x7f13025a;

        public static int sdm_myoffer_tap_for_detail = 0x7f13025b;

        public static int sdm_myoffer_tap_for_detail2 = 0x7f13025c;

        public static int sdm_myoffer_video_paly_fail_tips = 0x7f13025d;

        public static int sdm_myoffer_webview_reload = 0x7f13025e;

        public static int sdm_notification_click_to_install = 0x7f13025f;

        public static int sdm_notification_click_to_open = 0x7f130260;

        public static int sdm_notification_click_to_retry = 0x7f130261;

        public static int sdm_notification_continue_to_download = 0x7f130262;

        public static int sdm_notification_in_download = 0x7f130263;

        public static int sdm_notification_in_download_or_pause = 0x7f130264;

        public static int sdm_notification_waiting_for_download = 0x7f130265;

        public static int sdm_notification_waiting_for_download_or_pause = 0x7f130266;

        public static int sdm_sample_dialog_confirm = 0x7f130267;

        public static int sdm_sample_dialog_download_app = 0x7f130268;

        public static int sdm_sample_dialog_give_up = 0x7f130269;

        public static int sdm_sample_dialog_install_app = 0x7f13026a;

        public static int sdm_web_download_file_cancel = 0x7f13026b;

        public static int sdm_web_download_file_confirm = 0x7f13026c;

        public static int sdm_web_download_file_confirm_title = 0x7f13026d;

        public static int sdm_web_land_page_dialog_stay = 0x7f13026e;

        public static int sdm_web_land_page_dialog_title = 0x7f13026f;

        public static int sdm_web_land_page_dialog_yes = 0x7f130270;

        public static int sdm_web_load_fail_hint = 0x7f130271;

        public static int sdm_web_load_fail_refresh = 0x7f130272;

        private string() {
        }
    }

    public static final class style {

        public static int sdm_myoffer_banner_close_view = 0x7f1404eb;

        public static int sdm_myoffer_banner_privacy_text_style = 0x7f1404ec;

        public static int sdm_myoffer_banner_versionname_text_style = 0x7f1404ed;

        public static int sdm_myoffer_feedback_dialog = 0x7f1404ee;

        public static int sdm_myoffer_feedback_textview_style = 0x7f1404ef;

        public static int sdm_myoffer_feedback_textview_style_land = 0x7f1404f0;

        public static int sdm_myoffer_feedback_title = 0x7f1404f1;

        public static int sdm_myoffer_half_screen = 0x7f1404f2;

        public static int sdm_myoffer_half_screen_fit_by_o = 0x7f1404f3;

        public static int sdm_myoffer_single_line = 0x7f1404f4;

        public static int sdm_myoffer_single_line_nofontpadding = 0x7f1404f5;

        public static int sdm_style_full_screen_translucent_dialog = 0x7f1404f6;

        public static int sdm_system_dialog = 0x7f1404f7;

        private style() {
        }
    }

    public static final class xml {

        public static int sdm_file_paths = 0x7f160013;

        private xml() {
        }
    }
}
