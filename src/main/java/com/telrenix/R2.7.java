package com.telrenix;

/**
 * Every field here is a static final int initialised with a literal, so it is a compile-time
 * constant. Java copies such values into each class that reads them, so callers compiled against
 * an older value keep that value until they are recompiled. Being constants, the fields can also
 * serve as annotation arguments and switch case labels, which ordinary fields cannot.
 */
public final class R2 {
	/**
	 * This group holds values 1 to 51, which is 51 entries with no gap. No value appears twice
	 * within this group or across the groups shown here. A new entry therefore needs a number that
	 * no other field uses.
	 */
	public static final class anim {
		/**
		 * This entry sits first in the group but takes value 38, the number between
		 * fragment_open_exit (37) and mtrl_bottom_sheet_slide_in (39). Moving the line changes
		 * nothing, because only the literal counts. Changing the literal would collide with a
		 * neighbour or leave a hole in 1 to 51.
		 */
		public static final int main_fade_out=38;
		/**
		 * The numbering in this group starts at 1. The other entries follow their alphabetical
		 * order, each one higher than the last.
		 */
		public static final int abc_fade_in=1;
		public static final int abc_fade_out=2;
		public static final int abc_grow_fade_in_from_bottom=3;
		public static final int abc_popup_enter=4;
		public static final int abc_popup_exit=5;
		public static final int abc_shrink_fade_out_from_bottom=6;
		public static final int abc_slide_in_bottom=7;
		public static final int abc_slide_in_top=8;
		public static final int abc_slide_out_bottom=9;
		public static final int abc_slide_out_top=10;
		public static final int abc_tooltip_enter=11;
		public static final int abc_tooltip_exit=12;
		public static final int btn_checkbox_to_checked_box_inner_merged_animation=13;
		public static final int btn_checkbox_to_checked_box_outer_merged_animation=14;
		public static final int btn_checkbox_to_checked_icon_null_animation=15;
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=16;
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation=17;
		public static final int btn_checkbox_to_unchecked_icon_null_animation=18;
		public static final int btn_radio_to_off_mtrl_dot_group_animation=19;
		public static final int btn_radio_to_off_mtrl_ring_outer_animation=20;
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=21;
		public static final int btn_radio_to_on_mtrl_dot_group_animation=22;
		public static final int btn_radio_to_on_mtrl_ring_outer_animation=23;
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=24;
		public static final int common_pophidden_anim=25;
		public static final int common_popshow_anim=26;
		public static final int design_bottom_sheet_slide_in=27;
		public static final int design_bottom_sheet_slide_out=28;
		public static final int design_snackbar_in=29;
		public static final int design_snackbar_out=30;
		public static final int fragment_close_enter=31;
		public static final int fragment_close_exit=32;
		public static final int fragment_fade_enter=33;
		public static final int fragment_fade_exit=34;
		public static final int fragment_fast_out_extra_slow_in=35;
		public static final int fragment_open_enter=36;
		public static final int fragment_open_exit=37;
		public static final int mtrl_bottom_sheet_slide_in=39;
		public static final int mtrl_bottom_sheet_slide_out=40;
		public static final int mtrl_card_lowers_interpolator=41;
		public static final int pophidden_anim=42;
		public static final int popshow_anim=43;
		public static final int pr_utils_dialog_ios_scale_in=44;
		public static final int pr_utils_dialog_ios_scale_out=45;
		public static final int push_left_in_no_alpha=46;
		public static final int push_left_out_no_alpha=47;
		public static final int push_right_in_no_alpha=48;
		public static final int push_right_out_no_alpha=49;
		public static final int slide_in_from_bottom=50;
		public static final int slide_out_to_bottom=51;
	}
	/**
	 * This group carries on from the last value above. It runs from 52 to 195, which is 144
	 * entries, one per name. Its range must not overlap 1 to 51, or the group below.
	 */
	public static final class array {
		/**
		 * The first value is 52, exactly one past slide_out_to_bottom (51). Renumbering the group
		 * above without shifting this one would make two names share a value.
		 */
		public static final int accept_type=52;
		public static final int accept_type_2=53;
		public static final int amount_type=54;
		public static final int applicant_role=55;
		public static final int array_open_class_invoice_content=56;
		public static final int assets_org_data=57;
		public static final int assets_report_table=58;
		public static final int bank_accp_types=59;
		public static final int bank_accp_types_all2=60;
		public static final int bank_accp_types_all3=61;
		public static final int bill_credit=62;
		public static final int bill_credit_all=63;
		public static final int bill_grade=64;
		public static final int bill_grade_all=65;
		public static final int bill_hall_bank_publisher=66;
		public static final int bill_limit_elec3=67;
		public static final int bill_limit_elec4=68;
		public static final int bill_limit_paper3=69;
		public static final int bill_limit_paper4=70;
		public static final int bill_media=71;
		public static final int bill_pub_fnc_topic_banktype=72;
		/**
		 * Several names come in pairs whose second member adds a _value or _code suffix, as with
		 * this one and the next. Each member has its own number, so the two can be swapped or
		 * removed only as separate constants.
		 */
		public static final int bill_pub_fnc_topic_datetype=73;
		public static final int bill_pub_fnc_topic_datetype_value=74;
		public static final int bill_style_hall=75;
		public static final int bill_style_hall_buy_back_limit=76;
		public static final int bill_style_hall_old_company=77;
		public static final int bill_style_hall_yapiao=78;
		public static final int bill_type_hall=79;
		public static final int bills_market_bill=80;
		public static final int bills_market_bill_value=81;
		public static final int bills_market_publisher=82;
		public static final int bills_market_publisher_value=83;
		public static final int bills_market_type=84;
		public static final int bills_market_type_value=85;
		public static final int bond_calendar_grade_array=86;
		public static final int bond_calendar_grade_code_array=87;
		public static final int bond_calendar_limit_array=88;
		public static final int bond_calendar_limit_code_array=89;
		public static final int bond_calendar_product_array=90;
		public static final int bond_calendar_product_code_array=91;
		public static final int bond_calendar_title_array=92;
		public static final int bond_info_values=93;
		public static final int bond_rate_data_has=94;
		public static final int bond_rate_data_no_has=95;
		public static final int bond_tools_info_values=96;
		public static final int bond_tools_info_values_2=97;
		public static final int capital_money_data=98;
		public static final int capital_term_data=99;
		public static final int capital_user_select_four_data=100;
		public static final int capital_user_select_one_data=101;
		public static final int capital_user_select_three_data=102;
		public static final int capital_user_select_two_data=103;
		public static final int comm_accp_types=104;
		public static final int comm_accp_types_new_all=105;
		public static final int credit_applicant=106;
		public static final int credit_direction=107;
		public static final int credit_dynamic_date=108;
		public static final int credit_give_company_property=109;
		public static final int credit_give_limit_company=110;
		public static final int credit_give_limit_organization=111;
		public static final int credit_give_org_type=112;
		public static final int credit_give_total_assets=113;
		public static final int credit_give_way=114;
		public static final int credit_main_rating=115;
		public static final int credit_main_select_2_qy_xingzhi=116;
		public static final int credit_main_select_type=117;
		public static final int credit_order_state=118;
		public static final int credit_supervise_grade=119;
		public static final int credit_type=120;
		public static final int credit_use_company_property=121;
		public static final int credit_use_total_assets=122;
		public static final int credit_use_way=123;
		public static final int credit_use_way_search=124;
		public static final int data_index=125;
		public static final int data_model_scope_type=126;
		public static final int data_model_type=127;
		public static final int deal_line_type=128;
		public static final int deal_line_type2=129;
		public static final int deal_mode=130;
		public static final int deposit_bank_type_qc_all_data=131;
		public static final int deposit_bank_type_qc_data=132;
		public static final int deposit_cost_rate_qc_data=133;
		public static final int deposit_firm_menu_four_data=134;
		public static final int deposit_firm_menu_four_data_new=135;
		public static final int deposit_firm_menu_four_qc_data=136;
		public static final int deposit_firm_menu_one_data=137;
		public static final int deposit_firm_menu_one_qc_data=138;
		public static final int deposit_firm_menu_three_data=139;
		public static final int deposit_firm_menu_two_data=140;
		public static final int deposit_main_fy_one_data=141;
		public static final int deposit_main_fy_two_data_out=142;
		public static final int deposit_main_qc_one_data=143;
		public static final int deposit_main_qc_three_data=144;
		public static final int deposit_main_qc_two_data=145;
		public static final int deposit_main_tc_one_data=146;
		public static final int deposit_main_tc_two_data=147;
		public static final int deposit_main_tc_two_data_bank=148;
		public static final int deposit_org_data=149;
		public static final int deposit_org_data2=150;
		public static final int deposit_org_qc_data2=151;
		public static final int discount_type=152;
		public static final int elec_limit_new_all=153;
		public static final int factoring_baiqiang_data=154;
		public static final int factoring_hall_select_three=155;
		public static final int factoring_hall_select_two=156;
		public static final int factoring_hangye_data=157;
		public static final int factoring_main_select=158;
		public static final int factoring_pingji_data=159;
		public static final int factoring_xingzhi_data=160;
		public static final int fnc_bg_3=161;
		public static final int fnc_bg_inner=162;
		public static final int fnc_bg_see=163;
		public static final int fnc_bg_state=164;
		public static final int fnc_bg_time=165;
		public static final int fnc_bg_type=166;
		public static final int fnc_declare_grade=167;
		public static final int fnc_declare_grade_sale=168;
		public static final int fnc_declare_publisher=169;
		public static final int fnc_declare_publisher_sale=170;
		public static final int fnc_declare_type=171;
		public static final int fnc_earnings=172;
		public static final int fnc_firm_state=173;
		public static final int fnc_firm_time=174;
		public static final int fnc_hall_direction=175;
		public static final int fnc_hall_limit=176;
		public static final int fnc_hall_limit_code=177;
		public static final int fnc_hall_product=178;
		public static final int fnc_hall_publisher=179;
		public static final int fnc_query_limit=180;
		public static final int fnc_type=181;
		public static final int keep_form_main_rating=182;
		public static final int limit_capital_data=183;
		public static final int limit_capital_data_calculate=184;
		public static final int paper_limit_new_all=185;
		public static final int paper_limit_new_hall_all=186;
		public static final int pine_media_definition_text_arr=187;
		public static final int pr_utils_sns=188;
		public static final int rate_symbol_new=189;
		public static final int sns=190;
		public static final int sns2=191;
		public static final int tab_title=192;
		public static final int type_spinner_adapter_data=193;
		public static final int type_spinner_adapter_data2=194;
		public static final int type_two_data_up=195;
	}
	/**
	 * This group runs from 1141 to 1268, which is 128 consecutive values. It starts well above the
	 * top of the group before it (195), so the ranges stay apart even if that group grows by a few
	 * entries.
	 */
	public static final class attr {
		/**
		 * The first value here is 1141. Each following line adds 1, in alphabetical order of the
		 * names, up to 1268.
		 */
		public static final int tint=1141;
		public static final int tintMode=1142;
		public static final int tipTextColor=1143;
		public static final int tipTextSize=1144;
		public static final int tip_rect_color=1145;
		public static final int tip_text_color=1146;
		public static final int tip_text_size=1147;
		public static final int tips_background=1148;
		public static final int tips_color=1149;
		public static final int tips_padding=1150;
		public static final int tips_radio=1151;
		public static final int tips_size=1152;
		public static final int title=1153;
		public static final int titleEnabled=1154;
		public static final int titleMargin=1155;
		public static final int titleMarginBottom=1156;
		public static final int titleMarginEnd=1157;
		public static final int titleMarginStart=1158;
		public static final int titleMarginTop=1159;
		public static final int titleMargins=1160;
		public static final int titleTextAppearance=1161;
		public static final int titleTextColor=1162;
		public static final int titleTextStyle=1163;
		public static final int tiv_maxScale=1164;
		public static final int tiv_minScale=1165;
		public static final int tiv_openAnimator=1166;
		public static final int tiv_openRotateRevert=1167;
		public static final int tiv_openScaleRevert=1168;
		public static final int tiv_openTranslateRevert=1169;
		public static final int tiv_revertDuration=1170;
		public static final int tiv_scaleCenter=1171;
		public static final int tl_divider_color=1172;
		public static final int tl_divider_padding=1173;
		public static final int tl_divider_width=1174;
		public static final int tl_img=1175;
		public static final int tl_indicator_anim_duration=1176;
		public static final int tl_indicator_anim_enable=1177;
		public static final int tl_indicator_bounce_enable=1178;
		public static final int tl_indicator_color=1179;
		public static final int tl_indicator_corner_radius=1180;
		public static final int tl_indicator_gravity=1181;
		public static final int tl_indicator_height=1182;
		public static final int tl_indicator_margin_bottom=1183;
		public static final int tl_indicator_margin_left=1184;
		public static final int tl_indicator_margin_right=1185;
		public static final int tl_indicator_margin_top=1186;
		public static final int tl_indicator_style=1187;
		public static final int tl_indicator_width=1188;
		public static final int tl_indicator_width_equal_title=1189;
		public static final int tl_tab_padding=1190;
		public static final int tl_tab_space_equal=1191;
		public static final int tl_tab_width=1192;
		public static final int tl_textAllCaps=1193;
		public static final int tl_textBold=1194;
		public static final int tl_textSelectColor=1195;
		public static final int tl_textUnselectColor=1196;
		public static final int tl_textsize=1197;
		public static final int tl_underline_color=1198;
		public static final int tl_underline_gravity=1199;
		public static final int tl_underline_height=1200;
		public static final int toolbarId=1201;
		public static final int toolbarNavigationButtonStyle=1202;
		public static final int toolbarStyle=1203;
		public static final int tooltipForegroundColor=1204;
		public static final int tooltipFrameBackground=1205;
		public static final int tooltipStyle=1206;
		public static final int tooltipText=1207;
		public static final int touchAnchorId=1208;
		public static final int touchAnchorSide=1209;
		public static final int touchRegionId=1210;
		public static final int track=1211;
		public static final int trackColor=1212;
		public static final int trackColorActive=1213;
		public static final int trackColorInactive=1214;
		public static final int trackHeight=1215;
		public static final int trackTint=1216;
		public static final int trackTintMode=1217;
		public static final int transitionDisable=1218;
		public static final int transitionEasing=1219;
		public static final int transitionFlags=1220;
		public static final int transitionPathRotate=1221;
		public static final int transitionShapeAppearance=1222;
		public static final int triggerId=1223;
		public static final int triggerReceiver=1224;
		public static final int triggerSlack=1225;
		public static final int ttcIndex=1226;
		public static final int unEnable_color=1227;
		public static final int unSelected_color=1228;
		public static final int useCompatPadding=1229;
		public static final int useMaterialThemeColors=1230;
		public static final int values=1231;
		public static final int verticalOffset=1232;
		public static final int verticalSpacing=1233;
		public static final int vertical_line_color=1234;
		public static final int vertical_line_stroke_width=1235;
		public static final int viewInflaterClass=1236;
		public static final int viewpagerMargin=1237;
		public static final int visibilityMode=1238;
		public static final int voiceIcon=1239;
		public static final int warmth=1240;
		public static final int waveDecay=1241;
		public static final int waveOffset=1242;
		public static final int wavePeriod=1243;
		public static final int waveShape=1244;
		public static final int waveVariesBy=1245;
		public static final int windowActionBar=1246;
		public static final int windowActionBarOverlay=1247;
		public static final int windowActionModeOverlay=1248;
		public static final int windowFixedHeightMajor=1249;
		public static final int windowFixedHeightMinor=1250;
		public static final int windowFixedWidthMajor=1251;
		public static final int windowFixedWidthMinor=1252;
		public static final int windowMinWidthMajor=1253;
		public static final int windowMinWidthMinor=1254;
		public static final int windowNoTitle=1255;
		public static final int x_color=1256;
		public static final int x_size=1257;
		public static final int x_space=1258;
		public static final int y_color=1259;
		public static final int y_horizontal_line_color=1260;
		public static final int y_horizontal_line_num=1261;
		public static final int y_size=1262;
		public static final int y_space=1263;
		public static final int yearSelectedStyle=1264;
		public static final int yearStyle=1265;
		public static final int yearTodayStyle=1266;
		public static final int zero_line_color=1267;
		/**
		 * This is the highest value in the file. A new entry placed after it would take 1269,
		 * unless the numbering of the whole group is redone.
		 */
		public static final int zero_line_size=1268;
	}
}
