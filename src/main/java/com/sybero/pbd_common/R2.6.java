package com.sybero.pbd_common;

/**
 * Holds int constants in nested classes, one class per kind: attr, dimen, color and bool. Every
 * field is static final and set to a literal, so each one is a compile-time constant. Java copies
 * such constants into any class that uses them when that class is compiled. A changed value here
 * therefore reaches a caller only after the caller is recompiled too. Being constant expressions,
 * the fields can also serve as switch case labels and as annotation element values.
 */
public final class R2 {

    /**
     * Covers 44 to 181 with no gaps, so 181 - 44 + 1 = 138 entries. The value goes up by one with
     * each name in declaration order. Adding a name in the middle means shifting every later value
     * by one, or two names end up sharing a number.
     */
    public static final class attr {
        /**
         * The order is by character code, so capitals sort before lower-case letters. That is why
         * AutoPlayTime (44) and the GAB_ group (45 to 62) come before actionBarDivider (63).
         */
        public static final int AutoPlayTime = 44;
        /**
         * Names with the GAB_ prefix are kept exactly as written. Their order within the group is
         * plain string order, so GAB_menuViewName (57) comes before GAB_tintColor (58).
         */
        public static final int GAB_backDrawable = 45;
        public static final int GAB_endLine = 46;
        public static final int GAB_isMenuRadioButton = 47;
        public static final int GAB_isShowBack = 48;
        public static final int GAB_isShowEndLine = 49;
        public static final int GAB_isShowMenuDivider = 50;
        public static final int GAB_menuDivider = 51;
        public static final int GAB_menuLayout = 52;
        public static final int GAB_menuSrc = 53;
        public static final int GAB_menuText = 54;
        public static final int GAB_menuTextColor = 55;
        public static final int GAB_menuTextSize = 56;
        public static final int GAB_menuViewName = 57;
        public static final int GAB_tintColor = 58;
        public static final int GAB_title = 59;
        public static final int GAB_titleColor = 60;
        public static final int GAB_titleSize = 61;
        public static final int GAB_titleTextStyle = 62;
        /**
         * The lower-case names begin here and continue the same count without a gap.
         * actionBarDivider is 63, one past GAB_titleTextStyle at 62.
         */
        public static final int actionBarDivider = 63;
        public static final int actionBarItemBackground = 64;
        public static final int actionBarPopupTheme = 65;
        public static final int actionBarSize = 66;
        public static final int actionBarSplitStyle = 67;
        public static final int actionBarStyle = 68;
        public static final int actionBarTabBarStyle = 69;
        public static final int actionBarTabStyle = 70;
        public static final int actionBarTabTextStyle = 71;
        public static final int actionBarTheme = 72;
        public static final int actionBarWidgetTheme = 73;
        public static final int actionButtonStyle = 74;
        public static final int actionDropDownStyle = 75;
        public static final int actionLayout = 76;
        public static final int actionMenuTextAppearance = 77;
        public static final int actionMenuTextColor = 78;
        public static final int actionModeBackground = 79;
        public static final int actionModeCloseButtonStyle = 80;
        public static final int actionModeCloseDrawable = 81;
        public static final int actionModeCopyDrawable = 82;
        public static final int actionModeCutDrawable = 83;
        public static final int actionModeFindDrawable = 84;
        public static final int actionModePasteDrawable = 85;
        public static final int actionModePopupWindowStyle = 86;
        public static final int actionModeSelectAllDrawable = 87;
        public static final int actionModeShareDrawable = 88;
        public static final int actionModeSplitBackground = 89;
        public static final int actionModeStyle = 90;
        public static final int actionModeWebSearchDrawable = 91;
        public static final int actionOverflowButtonStyle = 92;
        public static final int actionOverflowMenuStyle = 93;
        public static final int actionProviderClass = 94;
        public static final int actionTextColorAlpha = 95;
        public static final int actionViewClass = 96;
        public static final int activityChooserViewStyle = 97;
        public static final int alertDialogButtonGroupStyle = 98;
        public static final int alertDialogCenterButtons = 99;
        public static final int alertDialogStyle = 100;
        public static final int alertDialogTheme = 101;
        public static final int allowStacking = 102;
        public static final int alpha = 103;
        public static final int alphabeticModifiers = 104;
        public static final int altSrc = 105;
        public static final int animDuration = 106;
        public static final int animate_relativeTo = 107;
        public static final int animationMode = 108;
        public static final int appBarLayoutStyle = 109;
        public static final int applyMotionScene = 110;
        public static final int arcMode = 111;
        public static final int arrowHeadLength = 112;
        public static final int arrowShaftLength = 113;
        public static final int attributeName = 114;
        public static final int autoCompleteTextViewStyle = 115;
        public static final int autoSizeMaxTextSize = 116;
        public static final int autoSizeMinTextSize = 117;
        public static final int autoSizePresetSizes = 118;
        public static final int autoSizeStepGranularity = 119;
        public static final int autoSizeTextType = 120;
        public static final int autoTransition = 121;
        public static final int axis_color = 122;
        public static final int axis_space = 123;
        public static final int axis_width = 124;
        public static final int background = 125;
        public static final int backgroundColor = 126;
        public static final int backgroundInsetBottom = 127;
        public static final int backgroundInsetEnd = 128;
        public static final int backgroundInsetStart = 129;
        public static final int backgroundInsetTop = 130;
        public static final int backgroundOverlayColorAlpha = 131;
        public static final int backgroundSplit = 132;
        public static final int backgroundStacked = 133;
        public static final int backgroundTint = 134;
        public static final int backgroundTintMode = 135;
        public static final int badgeGravity = 136;
        public static final int badgeStyle = 137;
        public static final int badgeTextColor = 138;
        public static final int bannerBottomMargin = 139;
        public static final int barLength = 140;
        public static final int barrierAllowsGoneWidgets = 141;
        public static final int barrierDirection = 142;
        public static final int barrierMargin = 143;
        public static final int baseColumnSize = 144;
        public static final int baseEnableImageRotate = 145;
        public static final int baseEnableImageScale = 146;
        public static final int baseEnableImageTranslate = 147;
        public static final int baseImageHeight = 148;
        public static final int baseImageWidth = 149;
        public static final int baseMaxFileCount = 150;
        public static final int baseMaxFileSize = 151;
        public static final int behavior_autoHide = 152;
        public static final int behavior_autoShrink = 153;
        public static final int behavior_draggable = 154;
        public static final int behavior_expandedOffset = 155;
        public static final int behavior_fitToContents = 156;
        public static final int behavior_halfExpandedRatio = 157;
        public static final int behavior_hideable = 158;
        public static final int behavior_overlapTop = 159;
        public static final int behavior_peekHeight = 160;
        public static final int behavior_saveFlags = 161;
        public static final int behavior_skipCollapsed = 162;
        public static final int bg_color = 163;
        public static final int borderWidth = 164;
        public static final int border_color = 165;
        public static final int borderlessButtonStyle = 166;
        public static final int bottomAppBarStyle = 167;
        public static final int bottomNavigationStyle = 168;
        public static final int bottomSheetDialogTheme = 169;
        public static final int bottomSheetStyle = 170;
        public static final int boxBackgroundColor = 171;
        public static final int boxBackgroundMode = 172;
        public static final int boxCollapsedPaddingTop = 173;
        public static final int boxCornerRadiusBottomEnd = 174;
        public static final int boxCornerRadiusBottomStart = 175;
        public static final int boxCornerRadiusTopEnd = 176;
        public static final int boxCornerRadiusTopStart = 177;
        public static final int boxStrokeColor = 178;
        public static final int boxStrokeErrorColor = 179;
        public static final int boxStrokeWidth = 180;
        /**
         * This is the last attr value shown (181). A new attr added at the end would take 182, and
         * that number must not clash with any range used by the other nested classes.
         */
        public static final int boxStrokeWidthFocused = 181;
    }


    /**
     * Covers 1711 to 1719, so 1719 - 1711 + 1 = 9 entries. This range is well above color's
     * highest value of 1294, so no dimen value repeats a value from the other classes shown.
     */
    public static final class dimen {
        /**
         * This name shares its start with color.test_mtrl_calendar_day (1291) but has its own
         * value (1711). Lookups must therefore include the nested class as well as the name,
         * because names can look alike across classes.
         */
        public static final int test_mtrl_calendar_day_cornerSize = 1711;
        public static final int tooltip_corner_radius = 1712;
        public static final int tooltip_horizontal_padding = 1713;
        public static final int tooltip_margin = 1714;
        public static final int tooltip_precise_anchor_extra_offset = 1715;
        public static final int tooltip_precise_anchor_threshold = 1716;
        public static final int tooltip_vertical_padding = 1717;
        public static final int tooltip_y_offset_non_touch = 1718;
        public static final int tooltip_y_offset_touch = 1719;
    }

    /**
     * Covers 1058 to 1294, so 1294 - 1058 + 1 = 237 entries, numbered in string order of the name.
     * It begins exactly one past bool's last value of 1057, so the two ranges touch.
     */
    public static final class color {
        /**
         * Being first in string order, this name holds the lowest color value. Inserting a name
         * that sorts before it would push every color value up by one, and the top of the range
         * would then move from 1294 to 1295.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1058;
        public static final int abc_background_cache_hint_selector_material_light = 1059;
        public static final int abc_btn_colored_borderless_text_material = 1060;
        public static final int abc_btn_colored_text_material = 1061;
        public static final int abc_color_highlight_material = 1062;
        public static final int abc_decor_view_status_guard = 1063;
        public static final int abc_decor_view_status_guard_light = 1064;
        public static final int abc_hint_foreground_material_dark = 1065;
        public static final int abc_hint_foreground_material_light = 1066;
        public static final int abc_input_method_navigation_guard = 1067;
        public static final int abc_primary_text_disable_only_material_dark = 1068;
        public static final int abc_primary_text_disable_only_material_light = 1069;
        public static final int abc_primary_text_material_dark = 1070;
        public static final int abc_primary_text_material_light = 1071;
        public static final int abc_search_url_text = 1072;
        public static final int abc_search_url_text_normal = 1073;
        public static final int abc_search_url_text_pressed = 1074;
        public static final int abc_search_url_text_selected = 1075;
        public static final int abc_secondary_text_material_dark = 1076;
        public static final int abc_secondary_text_material_light = 1077;
        public static final int abc_tint_btn_checkable = 1078;
        public static final int abc_tint_default = 1079;
        public static final int abc_tint_edittext = 1080;
        public static final int abc_tint_seek_thumb = 1081;
        public static final int abc_tint_spinner = 1082;
        public static final int abc_tint_switch_thumb = 1083;
        public static final int abc_tint_switch_track = 1084;
        public static final int accent_material_dark = 1085;
        public static final int accent_material_light = 1086;
        public static final int action_sheet_blue = 1087;
        public static final int androidx_core_ripple_material_light = 1088;
        public static final int androidx_core_secondary_text_default_material_light = 1089;
        public static final int background_floating_material_dark = 1090;
        public static final int background_floating_material_light = 1091;
        public static final int background_material_dark = 1092;
        public static final int background_material_light = 1093;
        public static final int black = 1094;
        public static final int bright_foreground_disabled_material_dark = 1095;
        public static final int bright_foreground_disabled_material_light = 1096;
        public static final int bright_foreground_inverse_material_dark = 1097;
        public static final int bright_foreground_inverse_material_light = 1098;
        public static final int bright_foreground_material_dark = 1099;
        public static final int bright_foreground_material_light = 1100;
        public static final int button_material_dark = 1101;
        public static final int button_material_light = 1102;
        public static final int cardview_dark_background = 1103;
        public static final int cardview_light_background = 1104;
        public static final int cardview_shadow_end_color = 1105;
        public static final int cardview_shadow_start_color = 1106;
        public static final int checkbox_themeable_attribute_color = 1107;
        /**
         * The order compares character by character. "colorAccent" comes before "common_333_color"
         * because 'l' sorts before 'm' at the fourth character, so the values are 1108 and 1109.
         */
        public static final int colorAccent = 1108;
        /**
         * Hex-like or digit-bearing suffixes such as 333, 9b9b9b and e9575b are just part of the
         * name. The value comes only from the name's position in the list, not from those
         * characters.
         */
        public static final int common_333_color = 1109;
        public static final int common_blue = 1110;
        public static final int common_blue_half_alpha = 1111;
        public static final int common_card_divider_color = 1112;
        public static final int common_card_frame_border_color = 1113;
        public static final int common_color_9b9b9b = 1114;
        public static final int common_color_e5f2fc = 1115;
        public static final int common_color_ff6c6c = 1116;
        public static final int common_dark_grey = 1117;
        public static final int common_declare_text_color = 1118;
        public static final int common_divider = 1119;
        public static final int common_e9575b = 1120;
        public static final int common_filter_bg_pressed = 1121;
        public static final int common_font_color = 1122;
        public static final int common_go_next_date_color = 1123;
        public static final int common_mask = 1124;
        public static final int common_swip_color_one = 1125;
        public static final int common_swip_color_three = 1126;
        public static final int common_swip_color_two = 1127;
        public static final int common_tc_action_bar_menu_tab_layout = 1128;
        public static final int common_theme_primary = 1129;
        public static final int common_title_1 = 1130;
        public static final int common_title_2 = 1131;
        public static final int common_transparent = 1132;
        public static final int common_white = 1133;
        public static final int default_bg = 1134;
        public static final int design_bottom_navigation_shadow_color = 1135;
        public static final int design_box_stroke_color = 1136;
        public static final int design_dark_default_color_background = 1137;
        public static final int design_dark_default_color_error = 1138;
        public static final int design_dark_default_color_on_background = 1139;
        public static final int design_dark_default_color_on_error = 1140;
        public static final int design_dark_default_color_on_primary = 1141;
        public static final int design_dark_default_color_on_secondary = 1142;
        public static final int design_dark_default_color_on_surface = 1143;
        public static final int design_dark_default_color_primary = 1144;
        public static final int design_dark_default_color_primary_dark = 1145;
        public static final int design_dark_default_color_primary_variant = 1146;
        public static final int design_dark_default_color_secondary = 1147;
        public static final int design_dark_default_color_secondary_variant = 1148;
        public static final int design_dark_default_color_surface = 1149;
        public static final int design_default_color_background = 1150;
        public static final int design_default_color_error = 1151;
        public static final int design_default_color_on_background = 1152;
        public static final int design_default_color_on_error = 1153;
        public static final int design_default_color_on_primary = 1154;
        public static final int design_default_color_on_secondary = 1155;
        public static final int design_default_color_on_surface = 1156;
        public static final int design_default_color_primary = 1157;
        public static final int design_default_color_primary_dark = 1158;
        public static final int design_default_color_primary_variant = 1159;
        public static final int design_default_color_secondary = 1160;
        public static final int design_default_color_secondary_variant = 1161;
        public static final int design_default_color_surface = 1162;
        public static final int design_error = 1163;
        public static final int design_fab_shadow_end_color = 1164;
        public static final int design_fab_shadow_mid_color = 1165;
        public static final int design_fab_shadow_start_color = 1166;
        public static final int design_fab_stroke_end_inner_color = 1167;
        public static final int design_fab_stroke_end_outer_color = 1168;
        public static final int design_fab_stroke_top_inner_color = 1169;
        public static final int design_fab_stroke_top_outer_color = 1170;
        public static final int design_icon_tint = 1171;
        public static final int design_snackbar_background_color = 1172;
        public static final int dim_foreground_disabled_material_dark = 1173;
        public static final int dim_foreground_disabled_material_light = 1174;
        public static final int dim_foreground_material_dark = 1175;
        public static final int dim_foreground_material_light = 1176;
        public static final int error_color_material_dark = 1177;
        public static final int error_color_material_light = 1178;
        public static final int foreground_material_dark = 1179;
        public static final int foreground_material_light = 1180;
        public static final int highlighted_text_material_dark = 1181;
        public static final int highlighted_text_material_light = 1182;
        public static final int line_default_color = 1183;
        public static final int material_blue_grey_800 = 1184;
        public static final int material_blue_grey_900 = 1185;
        public static final int material_blue_grey_950 = 1186;
        public static final int material_deep_teal_200 = 1187;
        public static final int material_deep_teal_500 = 1188;
        /**
         * Digits sort as characters, not as numbers. material_grey_50 (1191) therefore comes after
         * material_grey_300 (1190) and before material_grey_600 (1192), even though 50 is the
         * smallest number.
         */
        public static final int material_grey_100 = 1189;
        public static final int material_grey_300 = 1190;
        public static final int material_grey_50 = 1191;
        public static final int material_grey_600 = 1192;
        public static final int material_grey_800 = 1193;
        public static final int material_grey_850 = 1194;
        public static final int material_grey_900 = 1195;
        public static final int material_on_background_disabled = 1196;
        public static final int material_on_background_emphasis_high_type = 1197;
        public static final int material_on_background_emphasis_medium = 1198;
        public static final int material_on_primary_disabled = 1199;
        public static final int material_on_primary_emphasis_high_type = 1200;
        public static final int material_on_primary_emphasis_medium = 1201;
        public static final int material_on_surface_disabled = 1202;
        public static final int material_on_surface_emphasis_high_type = 1203;
        public static final int material_on_surface_emphasis_medium = 1204;
        public static final int material_on_surface_stroke = 1205;
        public static final int material_slider_active_tick_marks_color = 1206;
        public static final int material_slider_active_track_color = 1207;
        public static final int material_slider_halo_color = 1208;
        public static final int material_slider_inactive_tick_marks_color = 1209;
        public static final int material_slider_inactive_track_color = 1210;
        public static final int material_slider_thumb_color = 1211;
        public static final int mtrl_bottom_nav_colored_item_tint = 1212;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1213;
        public static final int mtrl_bottom_nav_item_tint = 1214;
        public static final int mtrl_bottom_nav_ripple_color = 1215;
        public static final int mtrl_btn_bg_color_selector = 1216;
        public static final int mtrl_btn_ripple_color = 1217;
        public static final int mtrl_btn_stroke_color_selector = 1218;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1219;
        public static final int mtrl_btn_text_btn_ripple_color = 1220;
        public static final int mtrl_btn_text_color_disabled = 1221;
        public static final int mtrl_btn_text_color_selector = 1222;
        public static final int mtrl_btn_transparent_bg_color = 1223;
        public static final int mtrl_calendar_item_stroke_color = 1224;
        public static final int mtrl_calendar_selected_range = 1225;
        public static final int mtrl_card_view_foreground = 1226;
        public static final int mtrl_card_view_ripple = 1227;
        public static final int mtrl_chip_background_color = 1228;
        public static final int mtrl_chip_close_icon_tint = 1229;
        public static final int mtrl_chip_ripple_color = 1230;
        public static final int mtrl_chip_surface_color = 1231;
        public static final int mtrl_chip_text_color = 1232;
        public static final int mtrl_choice_chip_background_color = 1233;
        public static final int mtrl_choice_chip_ripple_color = 1234;
        public static final int mtrl_choice_chip_text_color = 1235;
        public static final int mtrl_error = 1236;
        public static final int mtrl_fab_bg_color_selector = 1237;
        public static final int mtrl_fab_icon_text_color_selector = 1238;
        public static final int mtrl_fab_ripple_color = 1239;
        public static final int mtrl_filled_background_color = 1240;
        public static final int mtrl_filled_icon_tint = 1241;
        public static final int mtrl_filled_stroke_color = 1242;
        public static final int mtrl_indicator_text_color = 1243;
        public static final int mtrl_navigation_item_background_color = 1244;
        public static final int mtrl_navigation_item_icon_tint = 1245;
        public static final int mtrl_navigation_item_text_color = 1246;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1247;
        public static final int mtrl_outlined_icon_tint = 1248;
        public static final int mtrl_outlined_stroke_color = 1249;
        public static final int mtrl_popupmenu_overlay_color = 1250;
        public static final int mtrl_scrim_color = 1251;
        public static final int mtrl_tabs_colored_ripple_color = 1252;
        public static final int mtrl_tabs_icon_color_selector = 1253;
        public static final int mtrl_tabs_icon_color_selector_colored = 1254;
        public static final int mtrl_tabs_legacy_text_color_selector = 1255;
        public static final int mtrl_tabs_ripple_color = 1256;
        public static final int mtrl_text_btn_text_color_selector = 1257;
        public static final int mtrl_textinput_default_box_stroke_color = 1258;
        public static final int mtrl_textinput_disabled_color = 1259;
        public static final int mtrl_textinput_filled_box_default_background_color = 1260;
        public static final int mtrl_textinput_focused_box_stroke_color = 1261;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1262;
        public static final int notification_action_color_filter = 1263;
        public static final int notification_icon_bg_color = 1264;
        public static final int notification_material_background_media_default_color = 1265;
        /**
         * The pr_utils_ names are kept exactly as written. They sit between notification_ and
         * primary_ because 'r' sorts before 'i' at the second character is false but 'p' < 'p'
         * ties and "pr_" sorts before "pri" since '_' (95) is lower than 'i' (105).
         */
        public static final int pr_utils_color_000000 = 1266;
        public static final int pr_utils_color_9b9b9b = 1267;
        public static final int pr_utils_color_alph = 1268;
        public static final int primary_dark_material_dark = 1269;
        public static final int primary_dark_material_light = 1270;
        public static final int primary_material_dark = 1271;
        public static final int primary_material_light = 1272;
        public static final int primary_text_default_material_dark = 1273;
        public static final int primary_text_default_material_light = 1274;
        public static final int primary_text_disabled_material_dark = 1275;
        public static final int primary_text_disabled_material_light = 1276;
        public static final int province_line_border = 1277;
        public static final int radiobutton_themeable_attribute_color = 1278;
        public static final int ripple_material_dark = 1279;
        public static final int ripple_material_light = 1280;
        public static final int secondary_text_default_material_dark = 1281;
        public static final int secondary_text_default_material_light = 1282;
        public static final int secondary_text_disabled_material_dark = 1283;
        public static final int secondary_text_disabled_material_light = 1284;
        public static final int switch_thumb_disabled_material_dark = 1285;
        public static final int switch_thumb_disabled_material_light = 1286;
        public static final int switch_thumb_material_dark = 1287;
        public static final int switch_thumb_material_light = 1288;
        public static final int switch_thumb_normal_material_dark = 1289;
        public static final int switch_thumb_normal_material_light = 1290;
        /**
         * The same base name is also used in dimen with a longer suffix. Both stay valid because
         * each nested class keeps its own set of names.
         */
        public static final int test_mtrl_calendar_day = 1291;
        public static final int test_mtrl_calendar_day_selected = 1292;
        public static final int tooltip_background_dark = 1293;
        public static final int tooltip_background_light = 1294;
    }

    /**
     * Covers 1048 to 1057, so 1057 - 1048 + 1 = 10 entries, in string order like the other
     * classes. The range ends one below color's first value of 1058. Adding a bool therefore means
     * moving color's whole range, or the new value will equal
     * abc_background_cache_hint_selector_material_dark.
     */
    public static final class bool
    {
        /**
         * Being first in string order, this name holds the lowest bool value of 1048. The values
         * of the other nine names follow from their positions after it.
         */
        public static final int abc_action_bar_embed_tabs = 1048;
        public static final int abc_allow_stacked_button_bar = 1049;
        public static final int abc_config_actionMenuItemAllCaps = 1050;
        public static final int abc_config_closeDialogWhenTouchOutside = 1051;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1052;
        public static final int enable_system_alarm_service_default = 1053;
        public static final int enable_system_foreground_service_default = 1054;
        public static final int enable_system_job_service_default = 1055;
        public static final int mtrl_btn_textappearance_all_caps = 1056;
        /**
         * This is the last bool (1057). Any name sorting after "workmanager_test_configuration"
         * would take 1058, which color already uses.
         */
        public static final int workmanager_test_configuration = 1057;
    }
}
