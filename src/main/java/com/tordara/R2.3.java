package com.tordara;

// This file is one excerpt of the larger R2 class. It holds the nested string and plurals
// resource-id holders. The rest of the class is in other files, and this excerpt uses none of its members.
public final class R2 {

    /**
     * This holder has a single entry. It follows the same rule as the string holder: a static
     * final int read as R2.plurals.mtrl_badge_content_description and inlined into callers at
     * compile time.
     */
    public static final class plurals {
        /**
         * 3975 lies well below the string range of 5043 to 5351, so this plurals id never collides
         * with any string id here. Code that switches on one int across both holders can still
         * tell them apart.
         */
        public static final int mtrl_badge_content_description = 3975;
    }

    /**
     * The ids in this holder run one apart, from 5043 to 5351, which is 309 entries. They follow
     * the ASCII order of the field names, so each name sorts before the next and takes the next
     * number. No number is left free between two entries. A name slotted in by sort order would
     * take a number that is already held, and every entry after it would have to move up by one.
     */
    public static final class string {
        /**
         * Every field here is a compile-time constant, so javac copies its number into each class
         * that reads it rather than loading it from R2 at run time. A class compiled against an
         * old value keeps that old number until it is compiled again. Because the fields are
         * final, they can also appear where Java requires a constant, such as annotation arguments
         * and switch case labels.
         */
        public static final int url_bill_pub_quote_col_accept = 5043;
        public static final int url_bill_pub_quote_col_detail = 5044;
        public static final int url_bill_pub_quote_col_post = 5045;
        public static final int url_bill_pub_quote_col_post_list = 5046;
        public static final int url_bill_query_version = 5047;
        public static final int url_bill_repaste_discount_mobile_exist = 5048;
        public static final int url_bill_repaste_discount_submit = 5049;
        public static final int url_bill_repost_relevance = 5050;
        public static final int url_bill_repurchase_buy_back = 5051;
        public static final int url_bill_upload_file = 5052;
        public static final int url_bond_apply_buy = 5053;
        public static final int url_bond_apply_change = 5054;
        public static final int url_bond_apply_close = 5055;
        public static final int url_bond_apply_gonext = 5056;
        public static final int url_bond_apply_handle_list = 5057;
        public static final int url_bond_apply_ok = 5058;
        public static final int url_bond_firm_approve = 5059;
        public static final int url_bond_firm_approve_disagree = 5060;
        public static final int url_bond_firm_handle_list = 5061;
        public static final int url_bond_firm_no = 5062;
        public static final int url_bond_firm_ok = 5063;
        public static final int url_bond_push_approve = 5064;
        public static final int url_bond_push_list = 5065;
        public static final int url_bond_rate = 5066;
        public static final int url_bond_search_dealer = 5067;
        public static final int url_bond_search_jg = 5068;
        public static final int url_bond_search_qy = 5069;
        public static final int url_bond_tool_exercise_rate = 5070;
        public static final int url_bond_tool_price = 5071;
        public static final int url_bond_tool_pull_price = 5072;
        public static final int url_bond_tool_rate = 5073;
        public static final int url_cancel_fund_quote_req = 5074;
        public static final int url_capital_list_declare = 5075;
        public static final int url_check_calendar_holiday = 5076;
        public static final int url_check_img_code = 5077;
        public static final int url_clear_msgs = 5078;
        public static final int url_comment_news_list = 5079;
        public static final int url_coupon_interface_query_by_login = 5080;
        public static final int url_credit_cancel = 5081;
        public static final int url_credit_delete_material = 5082;
        public static final int url_credit_dynamic = 5083;
        public static final int url_credit_ignore_push = 5084;
        public static final int url_credit_insert_quote = 5085;
        public static final int url_credit_list_info = 5086;
        public static final int url_credit_material_list = 5087;
        public static final int url_credit_modify = 5088;
        public static final int url_credit_org_list = 5089;
        public static final int url_credit_process = 5090;
        public static final int url_credit_push_list = 5091;
        public static final int url_credit_rival_list = 5092;
        public static final int url_credit_selection_list = 5093;
        /**
         * url_credit_statistics_1 and url_credit_statistics_2 are separate constants with adjacent
         * numbers, 5094 and 5095. Nothing here derives one from the other, so each must be
         * referenced by its own name.
         */
        public static final int url_credit_statistics_1 = 5094;
        public static final int url_credit_statistics_2 = 5095;
        public static final int url_credit_subscribe = 5096;
        public static final int url_credit_temp_for_short_name = 5097;
        public static final int url_credit_upload_material = 5098;
        public static final int url_current_user_belong = 5099;
        public static final int url_data_model = 5100;
        public static final int url_data_model_instruction = 5101;
        public static final int url_data_model_one_data = 5102;
        public static final int url_data_permissions_search = 5103;
        public static final int url_delete_apply_cdsquote = 5104;
        public static final int url_delete_risk_control = 5105;
        public static final int url_delete_risk_detial_law = 5106;
        public static final int url_delete_risk_detial_lawarticles = 5107;
        public static final int url_delete_risk_lawlist = 5108;
        public static final int url_deposit_apply_cdsquote = 5109;
        public static final int url_deposit_apply_detial = 5110;
        public static final int url_deposit_home_recommend_info = 5111;
        public static final int url_deposit_home_type = 5112;
        public static final int url_deposit_list_best_apply = 5113;
        public static final int url_exam_answered_detail = 5114;
        public static final int url_exam_home_exam_query = 5115;
        public static final int url_exam_home_poster_query = 5116;
        public static final int url_exam_room_query = 5117;
        public static final int url_factor_insert_factor_quote = 5118;
        public static final int url_factor_list_info = 5119;
        public static final int url_factoring_apply_statistics = 5120;
        public static final int url_factoring_business_process = 5121;
        public static final int url_factoring_dynamic = 5122;
        public static final int url_factoring_ignore_push = 5123;
        public static final int url_factoring_industry_info = 5124;
        public static final int url_factoring_modify = 5125;
        public static final int url_factoring_push_list = 5126;
        public static final int url_factoring_rate_statistics = 5127;
        public static final int url_factoring_rival_list = 5128;
        public static final int url_factoring_subscribe = 5129;
        public static final int url_feed_back = 5130;
        public static final int url_finish_fund_apply_quote = 5131;
        public static final int url_fnc_bank_get = 5132;
        public static final int url_fnc_company_get = 5133;
        public static final int url_fnc_declare_product_type = 5134;
        public static final int url_fnc_firm_deal = 5135;
        public static final int url_fnc_go_next_outside = 5136;
        public static final int url_fnc_hall = 5137;
        public static final int url_fnc_operation_delete = 5138;
        public static final int url_fnc_operation_hall = 5139;
        public static final int url_fnc_operation_query = 5140;
        public static final int url_fnc_operation_update = 5141;
        public static final int url_fnc_push = 5142;
        public static final int url_fnc_quote = 5143;
        public static final int url_fnc_report = 5144;
        public static final int url_fnc_subscribe = 5145;
        public static final int url_found_quote_business_trend = 5146;
        public static final int url_fund_business_oppent_quote = 5147;
        public static final int url_get_bond_browse_info_list = 5148;
        public static final int url_get_bond_detail = 5149;
        public static final int url_get_bond_info_list = 5150;
        public static final int url_get_bond_list = 5151;
        public static final int url_get_bond_real_list = 5152;
        public static final int url_get_calendar_holiday = 5153;
        public static final int url_get_captchar_for_password_new = 5154;
        public static final int url_get_change_info_message = 5155;
        public static final int url_get_coupon_list = 5156;
        public static final int url_get_creditlevel_info = 5157;
        public static final int url_get_fast_link_price = 5158;
        public static final int url_get_found_trading_hall = 5159;
        public static final int url_get_fund_brokers = 5160;
        public static final int url_get_fund_type_quote_index = 5161;
        public static final int url_get_jg_qi_name = 5162;
        public static final int url_get_next_working_day = 5163;
        public static final int url_get_org_name = 5164;
        public static final int url_get_phone_number = 5165;
        public static final int url_get_pre_work_day = 5166;
        public static final int url_get_qucik_coup = 5167;
        public static final int url_get_qucik_coup_bank_quote = 5168;
        public static final int url_get_query_risk_control = 5169;
        public static final int url_get_reg_validate_captcha = 5170;
        public static final int url_get_shop_token = 5171;
        public static final int url_get_user_infor = 5172;
        public static final int url_get_user_recommend_info = 5173;
        public static final int url_get_wangshang_mark = 5174;
        public static final int url_get_welfare_list = 5175;
        public static final int url_get_work_day = 5176;
        public static final int url_img_code = 5177;
        public static final int url_insert_risk_control = 5178;
        public static final int url_list_bond = 5179;
        public static final int url_list_capital_fund_buy_out_day = 5180;
        /**
         * This is the only name in this holder with camel case after an underscore. A reference
         * must spell it exactly as written here.
         */
        public static final int url_list_capital_fund_listFundCreditLoanDay = 5181;
        public static final int url_list_capital_fund_repurchase = 5182;
        public static final int url_list_deliver_and_return_fundchart = 5183;
        public static final int url_list_deposit = 5184;
        public static final int url_list_deposit_record = 5185;
        public static final int url_list_deposit_report = 5186;
        public static final int url_list_my_msg = 5187;
        public static final int url_list_my_record_bond = 5188;
        public static final int url_list_new_bond = 5189;
        public static final int url_list_other_policy_tool = 5190;
        public static final int url_list_public_operation_detail = 5191;
        public static final int url_list_repaste_deal_record = 5192;
        public static final int url_list_report_bond = 5193;
        public static final int url_list_stright_deal_record = 5194;
        public static final int url_list_stright_deal_record_cc = 5195;
        public static final int url_load_ads = 5196;
        public static final int url_load_advertise = 5197;
        public static final int url_load_person_user_info = 5198;
        public static final int url_load_user_info = 5199;
        public static final int url_location_data = 5200;
        public static final int url_location_detail = 5201;
        public static final int url_login = 5202;
        public static final int url_login_by_token = 5203;
        public static final int url_login_captcha = 5204;
        public static final int url_login_get_captchar_for_login = 5205;
        public static final int url_login_get_captchar_for_password_new = 5206;
        public static final int url_login_one_key = 5207;
        public static final int url_logout = 5208;
        public static final int url_market_bill_new = 5209;
        public static final int url_match_optimum_fund_quote = 5210;
        public static final int url_match_referee_code = 5211;
        public static final int url_mobile_cacculate_data = 5212;
        public static final int url_mobile_search_new_version = 5213;
        public static final int url_new_rate_deposit = 5214;
        public static final int url_news_bond = 5215;
        public static final int url_news_detail = 5216;
        public static final int url_news_fund = 5217;
        public static final int url_news_fund_bill = 5218;
        public static final int url_news_fund_celue = 5219;
        public static final int url_news_list = 5220;
        public static final int url_news_main_top = 5221;
        public static final int url_offline_fund = 5222;
        public static final int url_policy = 5223;
        public static final int url_product_trial_for_7_days = 5224;
        public static final int url_push_message_count = 5225;
        public static final int url_query_bank_no = 5226;
        public static final int url_query_bill_bulletin = 5227;
        public static final int url_query_ecds_bank_no = 5228;
        public static final int url_quote_price_general = 5229;
        public static final int url_quote_price_total = 5230;
        public static final int url_quote_price_trend = 5231;
        public static final int url_register = 5232;
        public static final int url_register_get_captchar_for_password_new = 5233;
        public static final int url_register_perfect = 5234;
        public static final int url_register_pre = 5235;
        public static final int url_reject_fund_apply = 5236;
        public static final int url_reset_password = 5237;
        public static final int url_search_company = 5238;
        public static final int url_search_post = 5239;
        public static final int url_search_regist_info = 5240;
        public static final int url_share_vip = 5241;
        /**
         * Uppercase sorts before lowercase in this ordering. That is why url_submit_Fund_discount
         * (5242) comes before url_submit_deposit_discount (5243). Field names are case-sensitive,
         * so a reference has to match this exact casing.
         */
        public static final int url_submit_Fund_discount = 5242;
        public static final int url_submit_deposit_discount = 5243;
        public static final int url_submit_deposit_firm_change = 5244;
        public static final int url_submit_deposit_firm_go_next = 5245;
        public static final int url_submit_deposit_firm_update = 5246;
        public static final int url_submit_discount = 5247;
        public static final int url_submit_finances_discount = 5248;
        /**
         * This name has the same capital F as url_submit_Fund_discount. The casing places it after
         * url_submit_finances_discount (5248) and before url_trumpet_base (5250), because "subm"
         * sorts before "subs".
         */
        public static final int url_subscribe_Fund_discount = 5249;
        public static final int url_trumpet_base = 5250;
        public static final int url_trumpet_detail_info = 5251;
        public static final int url_trumpet_detail_ticket = 5252;
        public static final int url_unfinish_fund_apply_quote = 5253;
        public static final int url_update_bond_quote = 5254;
        public static final int url_update_bond_quote_go_next = 5255;
        public static final int url_update_card_info = 5256;
        public static final int url_update_fund_quote = 5257;
        public static final int url_update_info = 5258;
        public static final int url_update_person_user_info = 5259;
        public static final int url_update_user_info = 5260;
        public static final int url_user_detail = 5261;
        public static final int url_user_order_list = 5262;
        public static final int url_user_vip_discount_info = 5263;
        public static final int url_user_vipinfo = 5264;
        public static final int url_user_vipinfo_no = 5265;
        public static final int url_view_small_price_new = 5266;
        public static final int url_vip_alipay = 5267;
        public static final int url_vip_apply = 5268;
        public static final int url_vip_apply_invoice = 5269;
        public static final int url_vip_cancel = 5270;
        public static final int url_vip_draw_gift_h5 = 5271;
        public static final int url_vip_get_data_products = 5272;
        public static final int url_vip_get_software_products = 5273;
        public static final int url_vip_get_user_software_orders = 5274;
        public static final int url_vip_gift_list_h5 = 5275;
        public static final int url_vip_invoice_info = 5276;
        public static final int url_vip_order_info = 5277;
        public static final int url_vip_referee = 5278;
        public static final int url_vip_submit_willing_order = 5279;
        public static final int url_vip_urge_invoice = 5280;
        public static final int url_voice_broadcast_list_query = 5281;
        public static final int url_voucher_query_by_login = 5282;
        public static final int url_yuanjian = 5283;
        public static final int user_card_info = 5284;
        public static final int user_company_info = 5285;
        public static final int user_info_birthday = 5286;
        public static final int user_info_company = 5287;
        public static final int user_info_company_address = 5288;
        public static final int user_info_department = 5289;
        public static final int user_info_edit_hint = 5290;
        public static final int user_info_email = 5291;
        public static final int user_info_enterprise = 5292;
        public static final int user_info_fixed_phone2 = 5293;
        public static final int user_info_gender = 5294;
        public static final int user_info_head_office_address = 5295;
        public static final int user_info_job = 5296;
        public static final int user_info_mobile_phone = 5297;
        public static final int user_info_organization = 5298;
        public static final int user_info_qq = 5299;
        public static final int user_info_telephone = 5300;
        public static final int user_info_text_hint = 5301;
        public static final int user_info_user_address = 5302;
        public static final int user_info_user_address_hint = 5303;
        public static final int user_info_username = 5304;
        public static final int user_info_wechat = 5305;
        /**
         * user_infor follows user_info_wechat (5305) because '_' sorts before 'r' in ASCII. For
         * the same reason, every user_info_ entry comes before it.
         */
        public static final int user_infor = 5306;
        public static final int user_invite_code = 5307;
        public static final int user_invite_people = 5308;
        public static final int user_personal_info = 5309;
        public static final int username = 5310;
        public static final int utils_cancel = 5311;
        public static final int utils_qy_wx_not_installed_error = 5312;
        public static final int utils_wx_not_installed_error = 5313;
        public static final int vice_chief_in_charge = 5314;
        /**
         * viewNewsMarket is placed after vice_chief_in_charge because "vic" sorts before "vie",
         * not because of where its capitals fall. The vip_ names then follow, since 'e' sorts
         * before 'p'.
         */
        public static final int viewNewsMarket = 5315;
        public static final int vip_bank_company_link_bank_msg = 5316;
        public static final int vip_bank_company_link_other_msg = 5317;
        public static final int vip_bank_company_link_tel_msg = 5318;
        public static final int vip_data_product_bill_desc = 5319;
        public static final int vip_data_product_currency_desc = 5320;
        public static final int vip_data_product_public_desc = 5321;
        public static final int vip_data_product_report_desc = 5322;
        /**
         * The vip_info_msg_ entries are sorted by their suffixes as text. That places
         * vip_info_msg_3_3 (5331) directly before vip_info_msg_3_3_a (5332), and both after
         * vip_info_msg_3_2_b (5330). Each suffix form is a separate id, and none is derived from
         * another.
         */
        public static final int vip_info_msg_1_1 = 5323;
        public static final int vip_info_msg_2_1 = 5324;
        public static final int vip_info_msg_2_2_a = 5325;
        public static final int vip_info_msg_2_2_b = 5326;
        public static final int vip_info_msg_2_3 = 5327;
        public static final int vip_info_msg_3_1 = 5328;
        public static final int vip_info_msg_3_2_a = 5329;
        public static final int vip_info_msg_3_2_b = 5330;
        public static final int vip_info_msg_3_3 = 5331;
        public static final int vip_info_msg_3_3_a = 5332;
        public static final int vip_info_msg_4_1 = 5333;
        public static final int vip_info_msg_5_1 = 5334;
        public static final int vip_info_msg_6_1 = 5335;
        public static final int vip_info_msg_6_2 = 5336;
        public static final int vip_order_confirm_apply_title = 5337;
        public static final int vip_path_url = 5338;
        public static final int vip_software_product_detail = 5339;
        public static final int vip_type1_name = 5340;
        public static final int vip_type2_name = 5341;
        public static final int vip_type3_name = 5342;
        public static final int vip_willing_order_contact_desc = 5343;
        public static final int warn_str = 5344;
        public static final int wednesday = 5345;
        public static final int weixin_account = 5346;
        public static final int widget = 5347;
        public static final int year_rate = 5348;
        public static final int your_way = 5349;
        public static final int zhuantie_jingxuan_url = 5350;
        /**
         * zone is the last and highest id in this holder at 5351. Within this holder, no two
         * fields share a number, so a lookup keyed by any one of these ints resolves to a single
         * name.
         */
        public static final int zone = 5351;
    }
}
