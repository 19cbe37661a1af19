package com.sybero.pbd_common;

/**
 * Holds the nested dimen resource holder, which lists dimension resource ids as constants.
 */
public final class R2 {
    /**
     * Every field here is a static final int with a constant initialiser, so the compiler copies
     * the number into each class that reads it. Classes compiled against an older R2 keep the old
     * number until they are recompiled. These fields can also be used where Java requires a
     * constant expression, such as annotation arguments or case labels.
     */
    public static final class dimen {

        /**
         * The ids in this class follow the ASCII order of the field names, not the order the
         * fields are written in. Across the whole class they run from 1355 (abc_switch_padding) to
         * 1710 (subtitle_shadow_radius), each number used once and none skipped. Look an id up by
         * its name; never work it out from a field's position in this file.
         */
        public static final int dp_0 = 1446;
        public static final int dp_1 = 1448;
        public static final int dp_2 = 1464;
        public static final int dp_3 = 1474;
        public static final int dp_4 = 1481;
        public static final int dp_5 = 1487;
        public static final int dp_6 = 1489;
        public static final int dp_7 = 1491;
        public static final int dp_8 = 1494;
        public static final int dp_9 = 1497;
        /**
         * dp_10 is declared after dp_9 but its id is smaller: 1449, which falls between dp_1
         * (1448) and dp_100 (1450). This is because "dp_10" sorts before "dp_100", and both sort
         * before "dp_11". Adding 1 to a dp id does not give the next larger size.
         */
        public static final int dp_10 = 1449;
        public static final int dp_11 = 1452;
        public static final int dp_12 = 1453;
        public static final int dp_13 = 1455;
        public static final int dp_14 = 1456;
        public static final int dp_15 = 1458;
        public static final int dp_16 = 1459;
        public static final int dp_17 = 1460;
        public static final int dp_18 = 1461;
        public static final int dp_19 = 1462;
        public static final int dp_20 = 1465;
        public static final int dp_21 = 1467;
        public static final int dp_22 = 1468;
        public static final int dp_23 = 1469;
        public static final int dp_24 = 1470;
        public static final int dp_25 = 1471;
        /**
         * dp_1_5 is 1463, after dp_19 (1462) and before dp_2 (1464), because '_' sorts after every
         * digit.
         */
        public static final int dp_1_5 = 1463;
        /**
         * dp_200 is 1466, between dp_20 (1465) and dp_21 (1467), following the same ordering by
         * name.
         */
        public static final int dp_200 = 1466;
        /**
         * dp_0_5 is 1447, between dp_0 (1446) and dp_1 (1448). As with dp_1_5, the id comes from
         * where the name sorts, not from the size the name suggests.
         */
        public static final int dp_0_5 = 1447;
        public static final int dp_29 = 1473;
        public static final int dp_30 = 1475;
        public static final int dp_31 = 1476;
        public static final int dp_32 = 1477;
        /**
         * The dp ids are not a regular run of numbers: dp_36 is 1478, dp_38 is 1480, and dp_360
         * takes 1479 between them. Do not interpolate between entries.
         */
        public static final int dp_36 = 1478;
        public static final int dp_38 = 1480;
        public static final int dp_40 = 1482;
        public static final int dp_42 = 1483;
        public static final int dp_44 = 1484;
        public static final int dp_45 = 1485;
        public static final int dp_48 = 1486;
        public static final int dp_50 = 1488;
        public static final int dp_60 = 1490;
        public static final int dp_72 = 1492;
        public static final int dp_78 = 1493;
        public static final int dp_80 = 1495;
        public static final int dp_88 = 1496;
        public static final int dp_96 = 1498;
        public static final int dp_100 = 1450;
        public static final int dp_106 = 1451;
        public static final int dp_120 = 1454;
        public static final int dp_27 = 1472;
        public static final int dp_147 = 1457;
        /**
         * The dp block covers 1446 to 1498 with no gaps, 53 fields for 53 numbers. There is no
         * free id between neighbours, so a new dp name placed in sorted order would push every
         * later id up by one.
         */
        public static final int dp_360 = 1479;

        /**
         * The sp ids, 1697 to 1706, come after pr_utils_defult_dimen_5 (1696) and before
         * subtitle_corner_radius (1707), because "sp" sorts between "pr" and "subtitle". They do
         * not sit next to the dp block.
         */
        public static final int sp_10 = 1697;
        public static final int sp_11 = 1698;
        public static final int sp_12 = 1699;
        public static final int sp_13 = 1700;
        public static final int sp_14 = 1701;
        public static final int sp_15 = 1702;
        public static final int sp_16 = 1703;
        public static final int sp_17 = 1704;
        public static final int sp_18 = 1705;

        /**
         * sp_24 is the last of the sp run (1706), even though a blank line separates it from the
         * other sp fields. The abc_ fields that follow have much lower ids, starting at 1355.
         */
        public static final int sp_24 = 1706;
        /**
         * This is the lowest id in the class. The abc_, action_, appcompat_, cardview_, common_,
         * compat_, configuration_, def_, default_, design_, dialog_ and disabled_ entries fill
         * 1355 to 1445 in name order, just before dp_0 at 1446.
         */
        public static final int abc_switch_padding = 1355;
        public static final int abc_text_size_body_1_material = 1356;
        public static final int abc_text_size_body_2_material = 1357;
        public static final int abc_text_size_button_material = 1358;
        public static final int abc_text_size_caption_material = 1359;
        public static final int abc_text_size_display_1_material = 1360;
        public static final int abc_text_size_display_2_material = 1361;
        public static final int abc_text_size_display_3_material = 1362;
        public static final int abc_text_size_display_4_material = 1363;
        public static final int abc_text_size_headline_material = 1364;
        public static final int abc_text_size_large_material = 1365;
        public static final int abc_text_size_medium_material = 1366;
        public static final int abc_text_size_menu_header_material = 1367;
        public static final int abc_text_size_menu_material = 1368;
        public static final int abc_text_size_small_material = 1369;
        public static final int abc_text_size_subhead_material = 1370;
        public static final int abc_text_size_subtitle_material_toolbar = 1371;
        public static final int abc_text_size_title_material = 1372;
        public static final int abc_text_size_title_material_toolbar = 1373;
        public static final int action_bar_size = 1374;
        public static final int appcompat_dialog_background_inset = 1375;
        public static final int cardview_compat_inset_shadow = 1376;
        public static final int cardview_default_elevation = 1377;
        public static final int cardview_default_radius = 1378;
        public static final int common_arrow_margin = 1379;
        public static final int common_filter_bar_height = 1380;
        public static final int common_filter_item_text_size = 1381;
        public static final int common_horizontal_divider_height = 1382;
        public static final int common_slide_bar_font_size = 1383;
        public static final int common_slide_bar_text_size = 1384;
        public static final int common_vertical_divider_margin = 1385;
        public static final int common_vertical_divider_width = 1386;
        public static final int compat_button_inset_horizontal_material = 1387;
        public static final int compat_button_inset_vertical_material = 1388;
        public static final int compat_button_padding_horizontal_material = 1389;
        public static final int compat_button_padding_vertical_material = 1390;
        public static final int compat_control_corner_material = 1391;
        public static final int compat_notification_large_icon_max_height = 1392;
        public static final int compat_notification_large_icon_max_width = 1393;
        public static final int configuration_widget_bottom_margin = 1394;
        public static final int def_height = 1395;
        /**
         * default_dimension (1396) follows def_height (1395) because "def_" sorts before "defa",
         * since '_' comes after the letters only in ASCII, not in alphabetical reading.
         */
        public static final int default_dimension = 1396;
        public static final int design_appbar_elevation = 1397;
        public static final int design_bottom_navigation_active_item_max_width = 1398;
        public static final int design_bottom_navigation_active_item_min_width = 1399;
        public static final int design_bottom_navigation_active_text_size = 1400;
        public static final int design_bottom_navigation_elevation = 1401;
        public static final int design_bottom_navigation_height = 1402;
        public static final int design_bottom_navigation_icon_size = 1403;
        public static final int design_bottom_navigation_item_max_width = 1404;
        public static final int design_bottom_navigation_item_min_width = 1405;
        public static final int design_bottom_navigation_margin = 1406;
        public static final int design_bottom_navigation_shadow_height = 1407;
        public static final int design_bottom_navigation_text_size = 1408;
        public static final int design_bottom_sheet_elevation = 1409;
        public static final int design_bottom_sheet_modal_elevation = 1410;
        public static final int design_bottom_sheet_peek_height_min = 1411;
        public static final int design_fab_border_width = 1412;
        public static final int design_fab_elevation = 1413;
        public static final int design_fab_image_size = 1414;
        public static final int design_fab_size_mini = 1415;
        public static final int design_fab_size_normal = 1416;
        public static final int design_fab_translation_z_hovered_focused = 1417;
        public static final int design_fab_translation_z_pressed = 1418;
        public static final int design_navigation_elevation = 1419;
        public static final int design_navigation_icon_padding = 1420;
        public static final int design_navigation_icon_size = 1421;
        public static final int design_navigation_item_horizontal_padding = 1422;
        public static final int design_navigation_item_icon_padding = 1423;
        public static final int design_navigation_max_width = 1424;
        public static final int design_navigation_padding_bottom = 1425;
        public static final int design_navigation_separator_vertical_padding = 1426;
        public static final int design_snackbar_action_inline_max_width = 1427;
        public static final int design_snackbar_action_text_color_alpha = 1428;
        public static final int design_snackbar_background_corner_radius = 1429;
        public static final int design_snackbar_elevation = 1430;
        public static final int design_snackbar_extra_spacing_horizontal = 1431;
        public static final int design_snackbar_max_width = 1432;
        public static final int design_snackbar_min_width = 1433;
        public static final int design_snackbar_padding_horizontal = 1434;
        public static final int design_snackbar_padding_vertical = 1435;
        public static final int design_snackbar_padding_vertical_2lines = 1436;
        public static final int design_snackbar_text_size = 1437;
        public static final int design_tab_max_width = 1438;
        public static final int design_tab_scrollable_min_width = 1439;
        public static final int design_tab_text_size = 1440;
        public static final int design_tab_text_size_2line = 1441;
        public static final int design_textinput_caption_translate_y = 1442;
        public static final int dialog_radius = 1443;
        public static final int disabled_alpha_material_dark = 1444;
        public static final int disabled_alpha_material_light = 1445;
        /**
         * Numbering picks up at 1499, right after dp_96 (1498). The fields from fastscroll_
         * through notification_ take every id up to 1694.
         */
        public static final int fastscroll_default_thickness = 1499;
        public static final int fastscroll_margin = 1500;
        public static final int fastscroll_minimum_range = 1501;
        public static final int highlight_alpha_material_colored = 1502;
        public static final int highlight_alpha_material_dark = 1503;
        public static final int highlight_alpha_material_light = 1504;
        public static final int hint_alpha_material_dark = 1505;
        public static final int hint_alpha_material_light = 1506;
        public static final int hint_pressed_alpha_material_dark = 1507;
        public static final int hint_pressed_alpha_material_light = 1508;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 1509;
        public static final int item_touch_helper_swipe_escape_max_velocity = 1510;
        public static final int item_touch_helper_swipe_escape_velocity = 1511;
        public static final int material_emphasis_disabled = 1512;
        public static final int material_emphasis_high_type = 1513;
        public static final int material_emphasis_medium = 1514;
        public static final int material_text_view_test_line_height = 1515;
        public static final int material_text_view_test_line_height_override = 1516;
        public static final int mtrl_alert_dialog_background_inset_bottom = 1517;
        public static final int mtrl_alert_dialog_background_inset_end = 1518;
        public static final int mtrl_alert_dialog_background_inset_start = 1519;
        public static final int mtrl_alert_dialog_background_inset_top = 1520;
        public static final int mtrl_alert_dialog_picker_background_inset = 1521;
        public static final int mtrl_badge_horizontal_edge_offset = 1522;
        public static final int mtrl_badge_long_text_horizontal_padding = 1523;
        public static final int mtrl_badge_radius = 1524;
        public static final int mtrl_badge_text_horizontal_edge_offset = 1525;
        public static final int mtrl_badge_text_size = 1526;
        public static final int mtrl_badge_with_text_radius = 1527;
        /**
         * mtrl_bottomappbar_fabOffsetEndMode (1528) comes before
         * mtrl_bottomappbar_fab_bottom_margin (1529) because uppercase 'O' sorts before '_'. The
         * ordering is by character code, so mixed-case names may not land where an alphabetical
         * reading would expect.
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 1528;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 1529;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 1530;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 1531;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 1532;
        public static final int mtrl_bottomappbar_height = 1533;
        public static final int mtrl_btn_corner_radius = 1534;
        public static final int mtrl_btn_dialog_btn_min_width = 1535;
        public static final int mtrl_btn_disabled_elevation = 1536;
        public static final int mtrl_btn_disabled_z = 1537;
        public static final int mtrl_btn_elevation = 1538;
        public static final int mtrl_btn_focused_z = 1539;
        public static final int mtrl_btn_hovered_z = 1540;
        public static final int mtrl_btn_icon_btn_padding_left = 1541;
        public static final int mtrl_btn_icon_padding = 1542;
        public static final int mtrl_btn_inset = 1543;
        public static final int mtrl_btn_letter_spacing = 1544;
        public static final int mtrl_btn_padding_bottom = 1545;
        public static final int mtrl_btn_padding_left = 1546;
        public static final int mtrl_btn_padding_right = 1547;
        public static final int mtrl_btn_padding_top = 1548;
        public static final int mtrl_btn_pressed_z = 1549;
        public static final int mtrl_btn_stroke_size = 1550;
        public static final int mtrl_btn_text_btn_icon_padding = 1551;
        public static final int mtrl_btn_text_btn_padding_left = 1552;
        public static final int mtrl_btn_text_btn_padding_right = 1553;
        public static final int mtrl_btn_text_size = 1554;
        public static final int mtrl_btn_z = 1555;
        public static final int mtrl_calendar_action_height = 1556;
        public static final int mtrl_calendar_action_padding = 1557;
        public static final int mtrl_calendar_bottom_padding = 1558;
        public static final int mtrl_calendar_content_padding = 1559;
        public static final int mtrl_calendar_day_corner = 1560;
        public static final int mtrl_calendar_day_height = 1561;
        public static final int mtrl_calendar_day_horizontal_padding = 1562;
        public static final int mtrl_calendar_day_today_stroke = 1563;
        public static final int mtrl_calendar_day_vertical_padding = 1564;
        public static final int mtrl_calendar_day_width = 1565;
        public static final int mtrl_calendar_days_of_week_height = 1566;
        public static final int mtrl_calendar_dialog_background_inset = 1567;
        public static final int mtrl_calendar_header_content_padding = 1568;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 1569;
        public static final int mtrl_calendar_header_divider_thickness = 1570;
        public static final int mtrl_calendar_header_height = 1571;
        public static final int mtrl_calendar_header_height_fullscreen = 1572;
        public static final int mtrl_calendar_header_selection_line_height = 1573;
        public static final int mtrl_calendar_header_text_padding = 1574;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 1575;
        public static final int mtrl_calendar_header_toggle_margin_top = 1576;
        public static final int mtrl_calendar_landscape_header_width = 1577;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 1578;
        public static final int mtrl_calendar_month_horizontal_padding = 1579;
        public static final int mtrl_calendar_month_vertical_padding = 1580;
        public static final int mtrl_calendar_navigation_bottom_padding = 1581;
        public static final int mtrl_calendar_navigation_height = 1582;
        public static final int mtrl_calendar_navigation_top_padding = 1583;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 1584;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 1585;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 1586;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 1587;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 1588;
        public static final int mtrl_calendar_text_input_padding_top = 1589;
        public static final int mtrl_calendar_title_baseline_to_top = 1590;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 1591;
        public static final int mtrl_calendar_year_corner = 1592;
        public static final int mtrl_calendar_year_height = 1593;
        public static final int mtrl_calendar_year_horizontal_padding = 1594;
        public static final int mtrl_calendar_year_vertical_padding = 1595;
        public static final int mtrl_calendar_year_width = 1596;
        public static final int mtrl_card_checked_icon_margin = 1597;
        public static final int mtrl_card_checked_icon_size = 1598;
        public static final int mtrl_card_corner_radius = 1599;
        public static final int mtrl_card_dragged_z = 1600;
        public static final int mtrl_card_elevation = 1601;
        public static final int mtrl_card_spacing = 1602;
        public static final int mtrl_chip_pressed_translation_z = 1603;
        public static final int mtrl_chip_text_size = 1604;
        public static final int mtrl_edittext_rectangle_top_offset = 1605;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 1606;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 1607;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 1608;
        public static final int mtrl_extended_fab_bottom_padding = 1609;
        public static final int mtrl_extended_fab_corner_radius = 1610;
        public static final int mtrl_extended_fab_disabled_elevation = 1611;
        public static final int mtrl_extended_fab_disabled_translation_z = 1612;
        public static final int mtrl_extended_fab_elevation = 1613;
        public static final int mtrl_extended_fab_end_padding = 1614;
        public static final int mtrl_extended_fab_end_padding_icon = 1615;
        public static final int mtrl_extended_fab_icon_size = 1616;
        public static final int mtrl_extended_fab_icon_text_spacing = 1617;
        public static final int mtrl_extended_fab_min_height = 1618;
        public static final int mtrl_extended_fab_min_width = 1619;
        public static final int mtrl_extended_fab_start_padding = 1620;
        public static final int mtrl_extended_fab_start_padding_icon = 1621;
        public static final int mtrl_extended_fab_top_padding = 1622;
        public static final int mtrl_extended_fab_translation_z_base = 1623;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 1624;
        public static final int mtrl_extended_fab_translation_z_pressed = 1625;
        public static final int mtrl_fab_elevation = 1626;
        public static final int mtrl_fab_min_touch_target = 1627;
        public static final int mtrl_fab_translation_z_hovered_focused = 1628;
        public static final int mtrl_fab_translation_z_pressed = 1629;
        public static final int mtrl_high_ripple_default_alpha = 1630;
        public static final int mtrl_high_ripple_focused_alpha = 1631;
        public static final int mtrl_high_ripple_hovered_alpha = 1632;
        public static final int mtrl_high_ripple_pressed_alpha = 1633;
        public static final int mtrl_large_touch_target = 1634;
        public static final int mtrl_low_ripple_default_alpha = 1635;
        public static final int mtrl_low_ripple_focused_alpha = 1636;
        public static final int mtrl_low_ripple_hovered_alpha = 1637;
        public static final int mtrl_low_ripple_pressed_alpha = 1638;
        public static final int mtrl_min_touch_target_size = 1639;
        public static final int mtrl_navigation_elevation = 1640;
        public static final int mtrl_navigation_item_horizontal_padding = 1641;
        public static final int mtrl_navigation_item_icon_padding = 1642;
        public static final int mtrl_navigation_item_icon_size = 1643;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 1644;
        public static final int mtrl_navigation_item_shape_vertical_margin = 1645;
        public static final int mtrl_shape_corner_size_large_component = 1646;
        public static final int mtrl_shape_corner_size_medium_component = 1647;
        public static final int mtrl_shape_corner_size_small_component = 1648;
        public static final int mtrl_slider_halo_radius = 1649;
        public static final int mtrl_slider_label_padding = 1650;
        public static final int mtrl_slider_label_radius = 1651;
        public static final int mtrl_slider_label_square_side = 1652;
        public static final int mtrl_slider_thumb_elevation = 1653;
        public static final int mtrl_slider_thumb_radius = 1654;
        public static final int mtrl_slider_track_height = 1655;
        public static final int mtrl_slider_track_side_padding = 1656;
        public static final int mtrl_slider_track_top = 1657;
        public static final int mtrl_slider_widget_height = 1658;
        public static final int mtrl_snackbar_action_text_color_alpha = 1659;
        public static final int mtrl_snackbar_background_corner_radius = 1660;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 1661;
        public static final int mtrl_snackbar_margin = 1662;
        public static final int mtrl_switch_thumb_elevation = 1663;
        public static final int mtrl_textinput_box_corner_radius_medium = 1664;
        public static final int mtrl_textinput_box_corner_radius_small = 1665;
        public static final int mtrl_textinput_box_label_cutout_padding = 1666;
        public static final int mtrl_textinput_box_stroke_width_default = 1667;
        public static final int mtrl_textinput_box_stroke_width_focused = 1668;
        public static final int mtrl_textinput_counter_margin_start = 1669;
        public static final int mtrl_textinput_end_icon_margin_start = 1670;
        public static final int mtrl_textinput_outline_box_expanded_padding = 1671;
        public static final int mtrl_textinput_start_icon_margin_end = 1672;
        public static final int mtrl_toolbar_default_height = 1673;
        /**
         * The camel-case tooltip names (arrowSize, cornerSize, minHeight, minWidth) get
         * consecutive ids 1674 to 1677. Their order follows the character codes after
         * "mtrl_tooltip_".
         */
        public static final int mtrl_tooltip_arrowSize = 1674;
        public static final int mtrl_tooltip_cornerSize = 1675;
        public static final int mtrl_tooltip_minHeight = 1676;
        public static final int mtrl_tooltip_minWidth = 1677;
        public static final int mtrl_tooltip_padding = 1678;
        public static final int mtrl_transition_shared_axis_slide_distance = 1679;
        public static final int notification_action_icon_size = 1680;
        public static final int notification_action_text_size = 1681;
        public static final int notification_big_circle_margin = 1682;
        public static final int notification_content_margin_start = 1683;
        public static final int notification_large_icon_height = 1684;
        public static final int notification_large_icon_width = 1685;
        public static final int notification_main_column_padding_top = 1686;
        public static final int notification_media_narrow_margin = 1687;
        public static final int notification_right_icon_size = 1688;
        public static final int notification_right_side_padding_top = 1689;
        public static final int notification_small_icon_background_padding = 1690;
        public static final int notification_small_icon_size_as_large = 1691;
        public static final int notification_subtext_size = 1692;
        public static final int notification_top_pad = 1693;
        public static final int notification_top_pad_large_text = 1694;
        /**
         *  批量化定义的dimen
         */

        public static final int pr_utils_defult_dimen_0 = 1695;
        /**
         * The two pr_utils_defult_dimen fields take 1695 and 1696, between
         * notification_top_pad_large_text (1694) and sp_10 (1697). The name is spelled "defult";
         * any reference must use that exact spelling.
         */
        public static final int pr_utils_defult_dimen_5 = 1696;

        /**
         * 字幕
         */
        public static final int subtitle_corner_radius = 1707;
        /**
         * The four subtitle ids, 1707 to 1710, are the highest in the class because "subtitle"
         * sorts after every other name here.
         */
        public static final int subtitle_outline_width = 1708;
        public static final int subtitle_shadow_offset = 1709;
        public static final int subtitle_shadow_radius = 1710;
    }
}
