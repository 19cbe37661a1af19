package com.telrenix;

/**
 * Holds only static final int constants, grouped by resource kind in nested classes. No two
 * constants in the file share a value: layout uses 3758–4101, plurals uses 4102 and string uses
 * 5421–5492. Because of this, an int seen at runtime maps back to exactly one name here, and new
 * entries must not reuse a number already taken.
 */
public final class R2 {

    /**
     * Names are in ascending name order, and values rise by exactly one per line, from 3758 to
     * 4101, so 4101 - 3758 + 1 = 344 layout ids. Inserting a name in the middle and renumbering
     * the lines after it shifts every later value. Since the values are inlined, every class that
     * reads any of the shifted fields must then be recompiled in the same build.
     */
    public static final class layout {
        /**
         * This is the lowest value in the file. Any new entry numbered below it must still avoid
         * every value used in the other nested classes.
         */
        public static final int abc_action_bar_title_item = 3758;
        public static final int abc_action_bar_up_container = 3759;
        public static final int abc_action_bar_view_list_nav_layout = 3760;
        public static final int abc_action_menu_item_layout = 3761;
        public static final int abc_action_menu_layout = 3762;
        public static final int abc_action_mode_bar = 3763;
        public static final int abc_action_mode_close_item_material = 3764;
        public static final int abc_activity_chooser_view = 3765;
        public static final int abc_activity_chooser_view_list_item = 3766;
        public static final int abc_alert_dialog_button_bar_material = 3767;
        public static final int abc_alert_dialog_material = 3768;
        public static final int abc_alert_dialog_title_material = 3769;
        public static final int abc_cascading_menu_item_layout = 3770;
        public static final int abc_dialog_title_material = 3771;
        public static final int abc_expanded_menu_layout = 3772;
        public static final int abc_list_menu_item_checkbox = 3773;
        public static final int abc_list_menu_item_icon = 3774;
        public static final int abc_list_menu_item_layout = 3775;
        public static final int abc_list_menu_item_radio = 3776;
        public static final int abc_popup_menu_header_item_layout = 3777;
        public static final int abc_popup_menu_item_layout = 3778;
        public static final int abc_screen_content_include = 3779;
        public static final int abc_screen_simple = 3780;
        public static final int abc_screen_simple_overlay_action_mode = 3781;
        public static final int abc_screen_toolbar = 3782;
        public static final int abc_search_dropdown_item_icons_2line = 3783;
        public static final int abc_search_view = 3784;
        public static final int abc_select_dialog_material = 3785;
        public static final int abc_tooltip = 3786;
        public static final int activity_advertise_new = 3787;
        public static final int activity_choose_image_grid_item = 3788;
        public static final int activity_choose_image_list_dir_item = 3789;
        public static final int activity_choose_image_list_pop_dir = 3790;
        public static final int activity_container = 3791;
        public static final int activity_im_report = 3792;
        public static final int activity_im_report_prepare = 3793;
        public static final int activity_show_big_image = 3794;
        public static final int adapter_risk_manager_grade = 3795;
        public static final int adapter_risk_manager_law = 3796;
        public static final int base_activity_image_display = 3797;
        public static final int base_activity_image_select = 3798;
        public static final int base_common_activity_layout = 3799;
        public static final int base_dialog_multi_item_select = 3800;
        public static final int base_item_folder = 3801;
        public static final int base_item_image_select = 3802;
        public static final int base_item_multi_select = 3803;
        public static final int base_item_upload_file = 3804;
        public static final int base_item_upload_image = 3805;
        public static final int base_pair_file_upload = 3806;
        public static final int base_pair_file_upload_bottom = 3807;
        public static final int base_single_file_upload = 3808;
        public static final int bill_record_item_blank = 3809;
        public static final int bu_rece_audio = 3810;
        public static final int bu_send_audio = 3811;
        public static final int common_activity_base_weview = 3812;
        public static final int common_activity_pdf_online_display = 3813;
        public static final int common_activity_select_city = 3814;
        public static final int common_activity_select_picture = 3815;
        public static final int common_alert_dialog = 3816;
        public static final int common_dialog_confirm = 3817;
        public static final int common_dialog_loading_layout = 3818;
        public static final int common_divider = 3819;
        public static final int common_filter_item = 3820;
        public static final int common_filter_item_with_write_words = 3821;
        public static final int common_fragment_delete_image = 3822;
        public static final int common_fragment_local_webview = 3823;
        public static final int common_fragment_select_image = 3824;
        public static final int common_fragment_show_image = 3825;
        public static final int common_fragment_webview = 3826;
        public static final int common_grid_item_picture = 3827;
        public static final int common_item_action_bar_menu_tab_layout = 3828;
        public static final int common_item_city_list_viewholder = 3829;
        public static final int common_item_complete = 3830;
        public static final int common_item_empty_background = 3831;
        public static final int common_item_empty_view = 3832;
        public static final int common_item_error = 3833;
        public static final int common_item_error_more = 3834;
        public static final int common_item_more = 3835;
        public static final int common_layout_action_bar_menu_badge = 3836;
        public static final int common_layout_adapter_load_more = 3837;
        public static final int common_layout_general_action_bar = 3838;
        public static final int common_list_dir_item = 3839;
        public static final int common_list_item_filter = 3840;
        public static final int common_list_item_popup_go_next = 3841;
        public static final int common_list_item_popup_window_spinner = 3842;
        public static final int common_list_pop = 3843;
        public static final int common_popup_view_spinner = 3844;
        public static final int common_popup_view_spinner_go_next = 3845;
        public static final int common_select_city_header = 3846;
        public static final int common_select_city_header_button = 3847;
        public static final int common_select_city_item = 3848;
        public static final int common_slide_tab_layout = 3849;
        public static final int common_title_type_withback = 3850;
        public static final int common_toolbar = 3851;
        public static final int common_toolbar_66abce = 3852;
        public static final int common_view_sybero_tips_linelayout = 3853;
        public static final int common_zoom_image_layout = 3854;
        public static final int custom_dialog = 3855;
        public static final int custom_search_view = 3856;
        public static final int design_bottom_navigation_item = 3857;
        public static final int design_bottom_sheet_dialog = 3858;
        public static final int design_layout_snackbar = 3859;
        public static final int design_layout_snackbar_include = 3860;
        public static final int design_layout_tab_icon = 3861;
        public static final int design_layout_tab_text = 3862;
        public static final int design_menu_item_action_area = 3863;
        public static final int design_navigation_item = 3864;
        public static final int design_navigation_item_header = 3865;
        public static final int design_navigation_item_separator = 3866;
        public static final int design_navigation_item_subheader = 3867;
        public static final int design_navigation_menu = 3868;
        public static final int design_navigation_menu_item = 3869;
        public static final int design_text_input_end_icon = 3870;
        public static final int design_text_input_start_icon = 3871;
        public static final int dialog_accuse_success = 3872;
        public static final int dialog_business = 3873;
        public static final int dialog_file_selector = 3874;
        public static final int dialog_input_ticket = 3875;
        public static final int dialog_my_bill_layout = 3876;
        public static final int dialog_my_edittext_layout = 3877;
        public static final int dialog_my_layout = 3878;
        public static final int dialog_people_loading = 3879;
        public static final int empty_bg = 3880;
        public static final int empty_view = 3881;
        public static final int filter_expand_parent_item = 3882;
        public static final int filter_item = 3883;
        public static final int fragment_closable_image_dialog = 3884;
        public static final int fragment_closable_web_dialog = 3885;
        public static final int fragment_common_empty = 3886;
        public static final int grid_btn = 3887;
        /**
         * The double underscore in this name is part of the identifier. Callers must spell it
         * exactly this way, and renaming it changes the name the compiler resolves, not the value.
         */
        public static final int im_activity_accept_add_detail__userinfo = 3888;
        public static final int im_activity_add_friend = 3889;
        public static final int im_activity_add_friends_history = 3890;
        public static final int im_activity_broadcast_add_new_member = 3891;
        public static final int im_activity_broadcast_del_member = 3892;
        public static final int im_activity_broadcast_detail_info = 3893;
        public static final int im_activity_broadcast_detail_info_edit = 3894;
        public static final int im_activity_broadcast_more_member = 3895;
        public static final int im_activity_broadcast_send_msg = 3896;
        public static final int im_activity_calendar_choose = 3897;
        public static final int im_activity_chat_at_select = 3898;
        public static final int im_activity_chat_forward = 3899;
        public static final int im_activity_chat_record_query = 3900;
        public static final int im_activity_chat_with_friend = 3901;
        public static final int im_activity_common_submit_search = 3902;
        public static final int im_activity_friend_detail_info = 3903;
        public static final int im_activity_friend_detail_info_edit = 3904;
        public static final int im_activity_group_add_new_member = 3905;
        public static final int im_activity_group_assign_new_group_holder = 3906;
        public static final int im_activity_group_chat = 3907;
        public static final int im_activity_group_chat_info = 3908;
        public static final int im_activity_group_create_new_group = 3909;
        public static final int im_activity_group_del_member = 3910;
        public static final int im_activity_group_detail_info_edit = 3911;
        public static final int im_activity_group_invite_verify = 3912;
        public static final int im_activity_group_more_member = 3913;
        public static final int im_activity_media_choose = 3914;
        public static final int im_activity_mine_detail_info = 3915;
        public static final int im_activity_photoview = 3916;
        public static final int im_activity_search = 3917;
        public static final int im_activity_search_friends = 3918;
        public static final int im_activity_send_add_friend = 3919;
        public static final int im_activity_single_chat_file_query = 3920;
        public static final int im_activity_single_chat_media_query = 3921;
        public static final int im_activity_user_detial_info = 3922;
        public static final int im_activity_video_play = 3923;
        public static final int im_adapter_add_firend_recommend = 3924;
        public static final int im_adapter_calender_gv = 3925;
        public static final int im_adapter_file_choose = 3926;
        public static final int im_adapter_friends_history_friend = 3927;
        public static final int im_adapter_friends_history_group = 3928;
        public static final int im_adapter_group_member_item = 3929;
        public static final int im_adapter_media_choose = 3930;
        public static final int im_adapter_media_choose_item = 3931;
        public static final int im_adapter_mult_chat_by_group_operat_msg = 3932;
        public static final int im_adapter_mult_check_member = 3933;
        public static final int im_adapter_no_data = 3934;
        public static final int im_adapter_single_check_member = 3935;
        public static final int im_chat_forward_list_item = 3936;
        public static final int im_chat_group_item_receiver_file = 3937;
        public static final int im_chat_group_item_receiver_img = 3938;
        public static final int im_chat_group_item_receiver_text = 3939;
        public static final int im_chat_group_item_receiver_video = 3940;
        public static final int im_chat_item_group_user_name = 3941;
        public static final int im_chat_item_pb_sending = 3942;
        public static final int im_chat_item_rece_audio = 3943;
        public static final int im_chat_item_revoke_msg = 3944;
        public static final int im_chat_item_send_audio = 3945;
        public static final int im_chat_item_send_file = 3946;
        public static final int im_chat_item_send_img = 3947;
        public static final int im_chat_item_send_text = 3948;
        public static final int im_chat_item_send_video = 3949;
        public static final int im_chat_item_try_repeat_send = 3950;
        public static final int im_chat_list_item = 3951;
        public static final int im_chat_record_search_list_item = 3952;
        public static final int im_chat_single_item_receiver_file = 3953;
        public static final int im_chat_single_item_receiver_img = 3954;
        public static final int im_chat_single_item_receiver_text = 3955;
        public static final int im_chat_single_item_receiver_video = 3956;
        public static final int im_dialog_forward_layout = 3957;
        public static final int im_divider_line_match = 3958;
        public static final int im_divider_line_wrap = 3959;
        public static final int im_emotion_bubble_layout = 3960;
        public static final int im_emotion_item = 3961;
        public static final int im_emotion_page_container = 3962;
        public static final int im_fragment_friend_list = 3963;
        public static final int im_fragment_group_chat = 3964;
        public static final int im_fragment_group_send = 3965;
        public static final int im_fragment_info = 3966;
        public static final int im_fragment_main_chat = 3967;
        public static final int im_fragment_main_friend = 3968;
        public static final int im_fragment_main_notice = 3969;
        public static final int im_friend_group_bc_item = 3970;
        public static final int im_friend_group_item = 3971;
        public static final int im_friend_list_item = 3972;
        public static final int im_friend_search_list_item = 3973;
        public static final int im_item_chat_at_select = 3974;
        public static final int im_item_chat_forward_dialog_image = 3975;
        public static final int im_layout_mine_file = 3976;
        public static final int im_layout_mine_image = 3977;
        public static final int im_layout_mine_video = 3978;
        public static final int im_layout_other_file = 3979;
        public static final int im_layout_other_image = 3980;
        public static final int im_layout_other_video = 3981;
        public static final int im_message_fragment_info = 3982;
        public static final int im_notice_item_content = 3983;
        public static final int im_photo_video = 3984;
        public static final int im_recent_info_search_item = 3985;
        public static final int im_reply_layout = 3986;
        public static final int im_video_controller_full = 3987;
        public static final int item_doc = 3988;
        public static final int item_folder = 3989;
        public static final int layout_adapter_load_more = 3990;
        public static final int layout_item_prepare_report = 3991;
        public static final int layout_item_report = 3992;
        public static final int layout_login_remind = 3993;
        public static final int layout_text_empty = 3994;
        public static final int layout_toolbar = 3995;
        public static final int list_expand_pop = 3996;
        public static final int list_footer = 3997;
        public static final int list_item_filter = 3998;
        public static final int list_item_popup_go_next = 3999;
        public static final int list_item_popup_window_spinner = 4000;
        public static final int list_item_popup_window_spinner_new = 4001;
        public static final int list_pop = 4002;
        public static final int loading_circle = 4003;
        public static final int mdialog_layout = 4004;
        public static final int mtrl_alert_dialog = 4005;
        public static final int mtrl_alert_dialog_actions = 4006;
        public static final int mtrl_alert_dialog_title = 4007;
        public static final int mtrl_alert_select_dialog_item = 4008;
        public static final int mtrl_alert_select_dialog_multichoice = 4009;
        public static final int mtrl_alert_select_dialog_singlechoice = 4010;
        public static final int mtrl_calendar_day = 4011;
        public static final int mtrl_calendar_day_of_week = 4012;
        public static final int mtrl_calendar_days_of_week = 4013;
        public static final int mtrl_calendar_horizontal = 4014;
        public static final int mtrl_calendar_month = 4015;
        public static final int mtrl_calendar_month_labeled = 4016;
        public static final int mtrl_calendar_month_navigation = 4017;
        public static final int mtrl_calendar_months = 4018;
        public static final int mtrl_calendar_vertical = 4019;
        public static final int mtrl_calendar_year = 4020;
        public static final int mtrl_layout_snackbar = 4021;
        public static final int mtrl_layout_snackbar_include = 4022;
        public static final int mtrl_picker_actions = 4023;
        public static final int mtrl_picker_dialog = 4024;
        public static final int mtrl_picker_fullscreen = 4025;
        public static final int mtrl_picker_header_dialog = 4026;
        public static final int mtrl_picker_header_fullscreen = 4027;
        public static final int mtrl_picker_header_selection_text = 4028;
        public static final int mtrl_picker_header_title_text = 4029;
        public static final int mtrl_picker_header_toggle = 4030;
        public static final int mtrl_picker_text_input_date = 4031;
        public static final int mtrl_picker_text_input_date_range = 4032;
        public static final int notification_action = 4033;
        public static final int notification_action_tombstone = 4034;
        public static final int notification_media_action = 4035;
        public static final int notification_media_cancel_action = 4036;
        public static final int notification_template_big_media = 4037;
        public static final int notification_template_big_media_custom = 4038;
        public static final int notification_template_big_media_narrow = 4039;
        public static final int notification_template_big_media_narrow_custom = 4040;
        public static final int notification_template_custom_big = 4041;
        public static final int notification_template_icon_group = 4042;
        public static final int notification_template_lines_media = 4043;
        public static final int notification_template_media = 4044;
        public static final int notification_template_media_custom = 4045;
        public static final int notification_template_part_chronometer = 4046;
        public static final int notification_template_part_time = 4047;
        public static final int paging_load_state_footer = 4048;
        public static final int pine_player_audio_controller = 4049;
        public static final int pine_player_definition_recycler_view = 4050;
        public static final int pine_player_item_definition_select_in_player = 4051;
        public static final int pine_player_item_video_in_player = 4052;
        public static final int pine_player_media_controller = 4053;
        public static final int pine_player_media_controller_full = 4054;
        public static final int pine_player_media_image_advert = 4055;
        public static final int pine_player_media_image_advert_full = 4056;
        public static final int pine_player_media_list_recycler_view = 4057;
        public static final int pine_player_media_subtitle = 4058;
        public static final int pine_player_media_subtitle_full = 4059;
        public static final int popup_view_spinner = 4060;
        public static final int popup_view_spinner_blue_new = 4061;
        public static final int popup_view_spinner_go_next = 4062;
        public static final int pr_utils_dialog_select_item = 4063;
        public static final int pr_utils_dialog_select_item_view = 4064;
        public static final int pr_utils_dialog_share = 4065;
        public static final int pr_utils_dialog_webview = 4066;
        public static final int pr_utils_share_grid_item = 4067;
        public static final int pr_utils_toast_bg = 4068;
        public static final int quick_view_load_more = 4069;
        public static final int recyclerview_with_swiperefresh = 4070;
        public static final int risk_monitoring_item = 4071;
        public static final int search_discount_item = 4072;
        public static final int select_dialog_item_material = 4073;
        public static final int select_dialog_multichoice_material = 4074;
        public static final int select_dialog_singlechoice_material = 4075;
        public static final int spinner_item = 4076;
        public static final int support_simple_spinner_dropdown_item = 4077;
        public static final int test_action_chip = 4078;
        public static final int test_chip_zero_corner_radius = 4079;
        public static final int test_design_checkbox = 4080;
        public static final int test_design_radiobutton = 4081;
        public static final int test_reflow_chipgroup = 4082;
        public static final int test_toolbar = 4083;
        public static final int test_toolbar_custom_background = 4084;
        public static final int test_toolbar_elevation = 4085;
        public static final int test_toolbar_surface = 4086;
        public static final int text_view_with_line_height_from_appearance = 4087;
        public static final int text_view_with_line_height_from_layout = 4088;
        public static final int text_view_with_line_height_from_style = 4089;
        public static final int text_view_with_theme_line_height = 4090;
        public static final int text_view_without_line_height = 4091;
        public static final int toolbar_actionbar = 4092;
        public static final int video_controller = 4093;
        public static final int video_loading_progress = 4094;
        public static final int video_recycler_view_full = 4095;
        public static final int view_bill_select_button = 4096;
        public static final int view_bill_select_button_white = 4097;
        public static final int view_configuration_widget = 4098;
        public static final int wheel_view = 4099;
        public static final int xbanner_item_image = 4100;
        /**
         * This is the last layout value. The single plurals entry continues the run at 4102, so a
         * new layout id appended after this line cannot take 4102 without colliding with it.
         */
        public static final int yanzhenjie_item_default = 4101;
    }

    /**
     * This class has a single entry, numbered one past the last layout value, 4101 + 1 = 4102.
     * That keeps the layout and plurals ranges adjacent but not overlapping.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 4102;
    }

    /**
     * These values start at 5421, not at 4103, so string ids are not a continuation of the plurals
     * numbering. Values run 5421 to 5492 with no gaps, 5492 - 5421 + 1 = 72 entries, again in
     * ascending name order with one step per line.
     */
    public static final class string {
        /**
         * This is the lowest string value. Anything added above it must not fall into 3758–4102,
         * which layout and plurals already use.
         */
        public static final int url_vip_urge_invoice = 5421;
        public static final int url_voice_broadcast_list_query = 5422;
        public static final int url_voucher_query_by_login = 5423;
        public static final int url_yuanjian = 5424;
        public static final int user_card_info = 5425;
        public static final int user_company_info = 5426;
        public static final int user_info_birthday = 5427;
        public static final int user_info_company = 5428;
        public static final int user_info_company_address = 5429;
        public static final int user_info_department = 5430;
        public static final int user_info_edit_hint = 5431;
        public static final int user_info_email = 5432;
        public static final int user_info_enterprise = 5433;
        /**
         * The trailing digit is part of the name. There is no sibling without the digit in this
         * class, so callers must use this exact spelling.
         */
        public static final int user_info_fixed_phone2 = 5434;
        public static final int user_info_gender = 5435;
        public static final int user_info_head_office_address = 5436;
        public static final int user_info_job = 5437;
        public static final int user_info_mobile_phone = 5438;
        public static final int user_info_organization = 5439;
        public static final int user_info_qq = 5440;
        public static final int user_info_telephone = 5441;
        public static final int user_info_text_hint = 5442;
        public static final int user_info_user_address = 5443;
        public static final int user_info_user_address_hint = 5444;
        public static final int user_info_username = 5445;
        public static final int user_info_wechat = 5446;
        /**
         * This name sorts after the user_info_ entries because '_' orders before 'r'. Keeping that
         * order is what keeps the one-step numbering aligned with the names when entries are added
         * nearby.
         */
        public static final int user_infor = 5447;
        public static final int user_invite_code = 5448;
        public static final int user_invite_people = 5449;
        public static final int user_personal_info = 5450;
        public static final int username = 5451;
        public static final int utils_cancel = 5452;
        public static final int utils_qy_wx_not_installed_error = 5453;
        public static final int utils_wx_not_installed_error = 5454;
        public static final int vice_chief_in_charge = 5455;
        /**
         * This is the only camel-case name in the class. The field is referenced by its exact
         * case-sensitive spelling, and it still sorts between the vice_ and vip_ entries by
         * character code.
         */
        public static final int viewNewsMarket = 5456;
        public static final int vip_bank_company_link_bank_msg = 5457;
        public static final int vip_bank_company_link_other_msg = 5458;
        public static final int vip_bank_company_link_tel_msg = 5459;
        public static final int vip_data_product_bill_desc = 5460;
        public static final int vip_data_product_currency_desc = 5461;
        public static final int vip_data_product_public_desc = 5462;
        public static final int vip_data_product_report_desc = 5463;
        /**
         * The numbered suffixes, including the _a and _b variants, are separate constants with
         * distinct values. Code that picks one of them by building or parsing the name will not
         * find a matching field through these constants, which can only be referenced by their
         * literal identifiers.
         */
        public static final int vip_info_msg_1_1 = 5464;
        public static final int vip_info_msg_2_1 = 5465;
        public static final int vip_info_msg_2_2_a = 5466;
        public static final int vip_info_msg_2_2_b = 5467;
        public static final int vip_info_msg_2_3 = 5468;
        public static final int vip_info_msg_3_1 = 5469;
        public static final int vip_info_msg_3_2_a = 5470;
        public static final int vip_info_msg_3_2_b = 5471;
        public static final int vip_info_msg_3_3 = 5472;
        public static final int vip_info_msg_3_3_a = 5473;
        public static final int vip_info_msg_4_1 = 5474;
        public static final int vip_info_msg_5_1 = 5475;
        public static final int vip_info_msg_6_1 = 5476;
        public static final int vip_info_msg_6_2 = 5477;
        public static final int vip_order_confirm_apply_title = 5478;
        public static final int vip_path_url = 5479;
        public static final int vip_software_product_detail = 5480;
        public static final int vip_type1_name = 5481;
        public static final int vip_type2_name = 5482;
        public static final int vip_type3_name = 5483;
        public static final int vip_willing_order_contact_desc = 5484;
        public static final int warn_str = 5485;
        public static final int wednesday = 5486;
        public static final int weixin_account = 5487;
        public static final int widget = 5488;
        public static final int year_rate = 5489;
        public static final int your_way = 5490;
        public static final int zhuantie_jingxuan_url = 5491;
        /**
         * This is the highest value in the file. A new string id appended after it gets 5493,
         * which no other constant here uses.
         */
        public static final int zone = 5492;
    }
}
