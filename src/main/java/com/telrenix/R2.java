/*
 * Holds named int constants in nested static classes by category (styleable, style, string,
 * layout, plurals, id, integer, attr, bool, anim, array), with no methods, no mutable state and no
 * call order to respect. Except two id entries at 7038 and 7039, the values climb as the category
 * names do in ASCII order: anim starts at 1, array at 52, attr at 196, bool at 1269, id at 2887,
 * integer at 3737, layout at 3758, plurals at 4102, string at 4103, style at 6293 and styleable at
 * 6317. Each run is a block of consecutive numbers, and the blocks do not overlap, so no two
 * fields share a value. Every field is a constant variable, so code that reads one has the literal
 * copied in when it is compiled and must be recompiled after a value changes here.
 */
package com.telrenix;

/**
 * Being final, R2 cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would hold nothing because every member is static. Java is
 * case-sensitive, so the nested class named string is distinct from java.lang.String. Outside code
 * reaches it as R2.string, and a bare String inside R2 still means the library type.
 */
public final class R2 {
    /**
     * Holds two runs of consecutive values: 6317 to 6764 (448 fields) and 6875 to 7037 (163
     * fields). The jump of 111 at the ConstraintLayout_Layout entries means a value cannot be
     * worked out from a field's position and must be read from its literal. Each name joins a
     * group prefix and an attribute part with an underscore. Entries are ordered by group name
     * first and by attribute second, so ActionBar_titleTextStyle (6366) precedes
     * ActionBarLayout_android_layout_gravity (6367), even though 'L' sorts before '_' in a
     * whole-name comparison.
     */
    public static final class styleable {
        /**
         * The attribute part after AbsChartView_ repeats a field name in attr: axis_color here is
         * 6317 while attr.axis_color is 284, and zero_line_size below is 6337 against
         * attr.zero_line_size at 1268. Both are plain int, so passing one where the other belongs
         * compiles without complaint and simply yields the other number.
         */
        public static final int AbsChartView_axis_color = 6317;
        public static final int AbsChartView_axis_space = 6318;
        public static final int AbsChartView_axis_width = 6319;
        public static final int AbsChartView_line_color = 6320;
        public static final int AbsChartView_tap_down_bg = 6321;
        public static final int AbsChartView_tap_up_bg = 6322;
        public static final int AbsChartView_tips_background = 6323;
        public static final int AbsChartView_tips_color = 6324;
        public static final int AbsChartView_tips_padding = 6325;
        public static final int AbsChartView_tips_radio = 6326;
        public static final int AbsChartView_tips_size = 6327;
        /**
         * Attribute parts are sorted by ASCII code inside the group, so tips_size (6327) is
         * followed by the x_ entries and then the y_ entries. y_horizontal_line_color and
         * y_horizontal_line_num fall between y_color and y_size because 'h' sorts before 's'.
         * zero_line_color and zero_line_size close the group at 6336 and 6337.
         */
        public static final int AbsChartView_x_color = 6328;
        public static final int AbsChartView_x_size = 6329;
        public static final int AbsChartView_x_space = 6330;
        public static final int AbsChartView_y_color = 6331;
        public static final int AbsChartView_y_horizontal_line_color = 6332;
        public static final int AbsChartView_y_horizontal_line_num = 6333;
        public static final int AbsChartView_y_size = 6334;
        public static final int AbsChartView_y_space = 6335;
        public static final int AbsChartView_zero_line_color = 6336;
        public static final int AbsChartView_zero_line_size = 6337;
        /**
         * ActionBar occupies 6338 to 6366, 29 fields. A name always sorts before a longer name it
         * prefixes, so backgroundSplit and backgroundStacked follow background, and title (6365)
         * comes ahead of titleTextStyle (6366). The contentInset entries show the same rule:
         * contentInsetEnd (6341) precedes contentInsetEndWithActions (6342).
         */
        public static final int ActionBar_background = 6338;
        public static final int ActionBar_backgroundSplit = 6339;
        public static final int ActionBar_backgroundStacked = 6340;
        public static final int ActionBar_contentInsetEnd = 6341;
        public static final int ActionBar_contentInsetEndWithActions = 6342;
        public static final int ActionBar_contentInsetLeft = 6343;
        public static final int ActionBar_contentInsetRight = 6344;
        public static final int ActionBar_contentInsetStart = 6345;
        public static final int ActionBar_contentInsetStartWithNavigation = 6346;
        public static final int ActionBar_customNavigationLayout = 6347;
        public static final int ActionBar_displayOptions = 6348;
        public static final int ActionBar_divider = 6349;
        /**
         * The attribute part elevation also appears as AppBarLayout_elevation (6400),
         * BottomAppBar_elevation (6615) and BottomNavigationView_elevation (6626), and
         * attr.elevation is 550. No two of these constants compare equal, so code that tests one
         * of them will not match a value taken from another group.
         */
        public static final int ActionBar_elevation = 6350;
        public static final int ActionBar_height = 6351;
        public static final int ActionBar_hideOnContentScroll = 6352;
        public static final int ActionBar_homeAsUpIndicator = 6353;
        public static final int ActionBar_homeLayout = 6354;
        public static final int ActionBar_icon = 6355;
        public static final int ActionBar_indeterminateProgressStyle = 6356;
        public static final int ActionBar_itemPadding = 6357;
        public static final int ActionBar_logo = 6358;
        public static final int ActionBar_navigationMode = 6359;
        public static final int ActionBar_popupTheme = 6360;
        public static final int ActionBar_progressBarPadding = 6361;
        public static final int ActionBar_progressBarStyle = 6362;
        public static final int ActionBar_subtitle = 6363;
        public static final int ActionBar_subtitleTextStyle = 6364;
        public static final int ActionBar_title = 6365;
        public static final int ActionBar_titleTextStyle = 6366;
        /**
         * ActionBarLayout sits after every ActionBar_ field because the group names are compared
         * before the attributes, and ActionBar, as a prefix of ActionBarLayout, sorts first. This
         * group has a single attribute, android_layout_gravity, at 6367, and ActionMenuItemView
         * follows at 6368 since 'L' (76) is below 'M' (77) at the seventh character.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6367;
        public static final int ActionMenuItemView_android_minWidth = 6368;
        /**
         * ActionMode reuses attribute parts that ActionBar also has (background, backgroundSplit,
         * height, subtitleTextStyle, titleTextStyle), but each gets a new value. For example
         * ActionMode_background is 6369 while ActionBar_background is 6338, and ActionMode_height
         * is 6372 while ActionBar_height is 6351. Swapping one for the other changes which number
         * is passed, with no type error to flag it.
         */
        public static final int ActionMode_background = 6369;
        public static final int ActionMode_backgroundSplit = 6370;
        public static final int ActionMode_closeItemLayout = 6371;
        public static final int ActionMode_height = 6372;
        public static final int ActionMode_subtitleTextStyle = 6373;
        public static final int ActionMode_titleTextStyle = 6374;
        /**
         * ActivityChooserView has two entries, 6375 and 6376. expandActivityOverflowButtonDrawable
         * sorts before initialActivityCount on its first letter, 'e' before 'i'.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6375;
        public static final int ActivityChooserView_initialActivityCount = 6376;
        /**
         * AlertDialog opens with android_layout (6377) because the attribute part is compared as a
         * whole, and 'a' sorts before the 'b' of buttonIconDimen. The android_ prefix is treated
         * as ordinary text, not pulled out into a separate block. The group ends with
         * singleChoiceItemLayout at 6384, after showTitle, because 'h' precedes 'i'.
         */
        public static final int AlertDialog_android_layout = 6377;
        public static final int AlertDialog_buttonIconDimen = 6378;
        public static final int AlertDialog_buttonPanelSideLayout = 6379;
        public static final int AlertDialog_listItemLayout = 6380;
        public static final int AlertDialog_listLayout = 6381;
        public static final int AlertDialog_multiChoiceItemLayout = 6382;
        public static final int AlertDialog_showTitle = 6383;
        public static final int AlertDialog_singleChoiceItemLayout = 6384;
        /**
         * Three groups share the AnimatedStateListDrawable stem and follow the ASCII order of
         * their suffixes Compat, Item and Transition, giving 6385 to 6390, 6391 to 6392 and 6393
         * to 6396. android_drawable appears in both Item (6391) and Transition (6393), two numbers
         * apart, so the group prefix is what tells them apart.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6385;
        public static final int AnimatedStateListDrawableCompat_android_dither = 6386;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6387;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6388;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6389;
        public static final int AnimatedStateListDrawableCompat_android_visible = 6390;
        public static final int AnimatedStateListDrawableItem_android_drawable = 6391;
        public static final int AnimatedStateListDrawableItem_android_id = 6392;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6393;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6394;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6395;
        public static final int AnimatedStateListDrawableTransition_android_toId = 6396;
        /**
         * AppBarLayout, AppBarLayoutStates and AppBarLayout_Layout start at 6397, 6405 and 6409,
         * in that order. The group names match for twelve characters, and at the thirteenth 'S'
         * (83) sorts before '_' (95). Splitting a field name at its first underscore therefore
         * does not always recover the group: AppBarLayout_Layout_layout_scrollFlags would split
         * into AppBarLayout and Layout_layout_scrollFlags.
         */
        public static final int AppBarLayout_android_background = 6397;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6398;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6399;
        public static final int AppBarLayout_elevation = 6400;
        public static final int AppBarLayout_expanded = 6401;
        public static final int AppBarLayout_liftOnScroll = 6402;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6403;
        public static final int AppBarLayout_statusBarForeground = 6404;
        /**
         * The four state_ attributes occupy 6405 to 6408 in the order collapsed, collapsible,
         * liftable, lifted. collapsed precedes collapsible because "collaps" matches and 'e' (101)
         * is below 'i' (105), and liftable precedes lifted because 'a' is below 'e'.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6405;
        public static final int AppBarLayoutStates_state_collapsible = 6406;
        public static final int AppBarLayoutStates_state_liftable = 6407;
        public static final int AppBarLayoutStates_state_lifted = 6408;
        /**
         * AppBarLayout_Layout holds just two fields, 6409 and 6410. layout_scrollFlags precedes
         * layout_scrollInterpolator because 'F' (70) is below 'I' (73).
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6409;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6410;
        /**
         * AppCompatImageView runs 6411 to 6414, with android_src before srcCompat and tint before
         * tintMode. The group sorts ahead of AppCompatSeekBar (6415 to 6418) because 'I' precedes
         * 'S' after the shared AppCompat stem.
         */
        public static final int AppCompatImageView_android_src = 6411;
        public static final int AppCompatImageView_srcCompat = 6412;
        public static final int AppCompatImageView_tint = 6413;
        public static final int AppCompatImageView_tintMode = 6414;
        public static final int AppCompatSeekBar_android_thumb = 6415;
        public static final int AppCompatSeekBar_tickMark = 6416;
        public static final int AppCompatSeekBar_tickMarkTint = 6417;
        public static final int AppCompatSeekBar_tickMarkTintMode = 6418;
        /**
         * AppCompatTextHelper and AppCompatTextView both carry android_textAppearance: it is 6425,
         * the last field of the Helper group, and 6426, the first field of the View group. The two
         * constants differ by exactly one. The Helper's six android_drawable entries (6419 to
         * 6424) list Bottom, End, Left, Right, Start, Top in plain ASCII order.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 6419;
        public static final int AppCompatTextHelper_android_drawableEnd = 6420;
        public static final int AppCompatTextHelper_android_drawableLeft = 6421;
        public static final int AppCompatTextHelper_android_drawableRight = 6422;
        public static final int AppCompatTextHelper_android_drawableStart = 6423;
        public static final int AppCompatTextHelper_android_drawableTop = 6424;
        public static final int AppCompatTextHelper_android_textAppearance = 6425;
        public static final int AppCompatTextView_android_textAppearance = 6426;
        /**
         * The five autoSize attributes, 6427 to 6431, sort as Max, Min, Preset, Step and TextType.
         * Max precedes Min on 'a' versus 'i', and the uppercase initials M (77), P (80), S (83)
         * and T (84) set the rest.
         */
        public static final int AppCompatTextView_autoSizeMaxTextSize = 6427;
        public static final int AppCompatTextView_autoSizeMinTextSize = 6428;
        public static final int AppCompatTextView_autoSizePresetSizes = 6429;
        public static final int AppCompatTextView_autoSizeStepGranularity = 6430;
        public static final int AppCompatTextView_autoSizeTextType = 6431;
        /**
         * The drawable attributes interleave with drawableTint and drawableTintMode: Bottom, End,
         * Left, Right and Start Compat take 6432 to 6436, Tint 6437, TintMode 6438 and TopCompat
         * 6439. Tint lands before TopCompat because 'i' (105) is below 'o' (111) at their second
         * letter.
         */
        public static final int AppCompatTextView_drawableBottomCompat = 6432;
        public static final int AppCompatTextView_drawableEndCompat = 6433;
        public static final int AppCompatTextView_drawableLeftCompat = 6434;
        public static final int AppCompatTextView_drawableRightCompat = 6435;
        public static final int AppCompatTextView_drawableStartCompat = 6436;
        public static final int AppCompatTextView_drawableTint = 6437;
        public static final int AppCompatTextView_drawableTintMode = 6438;
        public static final int AppCompatTextView_drawableTopCompat = 6439;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 6440;
        public static final int AppCompatTextView_fontFamily = 6441;
        public static final int AppCompatTextView_fontVariationSettings = 6442;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 6443;
        public static final int AppCompatTextView_lineHeight = 6444;
        /**
         * textAllCaps (6445) and textLocale (6446) close the AppCompatTextView group. The next
         * field, 6447, starts AppCompatTheme, because "AppCompatTextView" is below
         * "AppCompatTheme" at the tenth character, 'e' against 'h'.
         */
        public static final int AppCompatTextView_textAllCaps = 6445;
        public static final int AppCompatTextView_textLocale = 6446;
        /**
         * AppCompatTheme is the largest group in this class, 125 fields from 6447 to 6571. Its two
         * android_ attributes do not open the group. They sit at 6482 and 6483 between
         * alertDialogTheme and autoCompleteTextViewStyle, because at the second character 'n'
         * sorts after 'l' and before 'u'.
         */
        public static final int AppCompatTheme_actionBarDivider = 6447;
        public static final int AppCompatTheme_actionBarItemBackground = 6448;
        public static final int AppCompatTheme_actionBarPopupTheme = 6449;
        public static final int AppCompatTheme_actionBarSize = 6450;
        public static final int AppCompatTheme_actionBarSplitStyle = 6451;
        public static final int AppCompatTheme_actionBarStyle = 6452;
        public static final int AppCompatTheme_actionBarTabBarStyle = 6453;
        public static final int AppCompatTheme_actionBarTabStyle = 6454;
        public static final int AppCompatTheme_actionBarTabTextStyle = 6455;
        public static final int AppCompatTheme_actionBarTheme = 6456;
        public static final int AppCompatTheme_actionBarWidgetTheme = 6457;
        public static final int AppCompatTheme_actionButtonStyle = 6458;
        public static final int AppCompatTheme_actionDropDownStyle = 6459;
        public static final int AppCompatTheme_actionMenuTextAppearance = 6460;
        public static final int AppCompatTheme_actionMenuTextColor = 6461;
        public static final int AppCompatTheme_actionModeBackground = 6462;
        /**
         * The actionMode drawable entries (6464 to 6468, then 6470, 6471 and 6474) are separated
         * by actionModePopupWindowStyle (6469), actionModeSplitBackground (6472) and
         * actionModeStyle (6473), because sorting runs over the whole attribute part and ignores
         * the shared Drawable suffix.
         */
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 6463;
        public static final int AppCompatTheme_actionModeCloseDrawable = 6464;
        public static final int AppCompatTheme_actionModeCopyDrawable = 6465;
        public static final int AppCompatTheme_actionModeCutDrawable = 6466;
        public static final int AppCompatTheme_actionModeFindDrawable = 6467;
        public static final int AppCompatTheme_actionModePasteDrawable = 6468;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 6469;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 6470;
        public static final int AppCompatTheme_actionModeShareDrawable = 6471;
        public static final int AppCompatTheme_actionModeSplitBackground = 6472;
        public static final int AppCompatTheme_actionModeStyle = 6473;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 6474;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 6475;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 6476;
        public static final int AppCompatTheme_activityChooserViewStyle = 6477;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6478;
        public static final int AppCompatTheme_alertDialogCenterButtons = 6479;
        public static final int AppCompatTheme_alertDialogStyle = 6480;
        public static final int AppCompatTheme_alertDialogTheme = 6481;
        public static final int AppCompatTheme_android_windowAnimationStyle = 6482;
        public static final int AppCompatTheme_android_windowIsFloating = 6483;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 6484;
        public static final int AppCompatTheme_borderlessButtonStyle = 6485;
        public static final int AppCompatTheme_buttonBarButtonStyle = 6486;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6487;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6488;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6489;
        public static final int AppCompatTheme_buttonBarStyle = 6490;
        public static final int AppCompatTheme_buttonStyle = 6491;
        public static final int AppCompatTheme_buttonStyleSmall = 6492;
        public static final int AppCompatTheme_checkboxStyle = 6493;
        public static final int AppCompatTheme_checkedTextViewStyle = 6494;
        /**
         * The color attributes run from colorAccent (6495) to colorSwitchThumbNormal (6504), and
         * colorPrimary precedes colorPrimaryDark as its prefix. attr holds the same names at
         * unrelated values, e.g. attr.colorAccent = 424, so the 6071 gap between the pair holds
         * for that one name only.
         */
        public static final int AppCompatTheme_colorAccent = 6495;
        public static final int AppCompatTheme_colorBackgroundFloating = 6496;
        public static final int AppCompatTheme_colorButtonNormal = 6497;
        public static final int AppCompatTheme_colorControlActivated = 6498;
        public static final int AppCompatTheme_colorControlHighlight = 6499;
        public static final int AppCompatTheme_colorControlNormal = 6500;
        public static final int AppCompatTheme_colorError = 6501;
        public static final int AppCompatTheme_colorPrimary = 6502;
        public static final int AppCompatTheme_colorPrimaryDark = 6503;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 6504;
        public static final int AppCompatTheme_controlBackground = 6505;
        public static final int AppCompatTheme_dialogCornerRadius = 6506;
        public static final int AppCompatTheme_dialogPreferredPadding = 6507;
        public static final int AppCompatTheme_dialogTheme = 6508;
        public static final int AppCompatTheme_dividerHorizontal = 6509;
        public static final int AppCompatTheme_dividerVertical = 6510;
        public static final int AppCompatTheme_dropDownListViewStyle = 6511;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6512;
        public static final int AppCompatTheme_editTextBackground = 6513;
        public static final int AppCompatTheme_editTextColor = 6514;
        public static final int AppCompatTheme_editTextStyle = 6515;
        public static final int AppCompatTheme_homeAsUpIndicator = 6516;
        public static final int AppCompatTheme_imageButtonStyle = 6517;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6518;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6519;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6520;
        public static final int AppCompatTheme_listDividerAlertDialog = 6521;
        public static final int AppCompatTheme_listMenuViewStyle = 6522;
        public static final int AppCompatTheme_listPopupWindowStyle = 6523;
        /**
         * listPreferredItemHeight (6524) precedes its Large and Small variants because it is their
         * prefix. The four padding entries follow at 6527 to 6530 in the order End, Left, Right,
         * Start, set by their initials E, L, R and S.
         */
        public static final int AppCompatTheme_listPreferredItemHeight = 6524;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 6525;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 6526;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 6527;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 6528;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 6529;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 6530;
        public static final int AppCompatTheme_panelBackground = 6531;
        public static final int AppCompatTheme_panelMenuListTheme = 6532;
        public static final int AppCompatTheme_panelMenuListWidth = 6533;
        public static final int AppCompatTheme_popupMenuStyle = 6534;
        public static final int AppCompatTheme_popupWindowStyle = 6535;
        public static final int AppCompatTheme_radioButtonStyle = 6536;
        public static final int AppCompatTheme_ratingBarStyle = 6537;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 6538;
        public static final int AppCompatTheme_ratingBarStyleSmall = 6539;
        public static final int AppCompatTheme_searchViewStyle = 6540;
        public static final int AppCompatTheme_seekBarStyle = 6541;
        public static final int AppCompatTheme_selectableItemBackground = 6542;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6543;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 6544;
        public static final int AppCompatTheme_spinnerStyle = 6545;
        public static final int AppCompatTheme_switchStyle = 6546;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6547;
        public static final int AppCompatTheme_textAppearanceListItem = 6548;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 6549;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 6550;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6551;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6552;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6553;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6554;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 6555;
        public static final int AppCompatTheme_textColorSearchUrl = 6556;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6557;
        public static final int AppCompatTheme_toolbarStyle = 6558;
        public static final int AppCompatTheme_tooltipForegroundColor = 6559;
        public static final int AppCompatTheme_tooltipFrameBackground = 6560;
        public static final int AppCompatTheme_viewInflaterClass = 6561;
        /**
         * windowActionBar (6562) through windowNoTitle (6571) close the group, and attr holds the
         * same ten names at 1246 to 1255. The offset is 5316 at each of these ten pairs, for
         * example 6571 − 1255 = 5316, but it holds only over this stretch and cannot be used to
         * convert between the two classes in general.
         */
        public static final int AppCompatTheme_windowActionBar = 6562;
        public static final int AppCompatTheme_windowActionBarOverlay = 6563;
        public static final int AppCompatTheme_windowActionModeOverlay = 6564;
        public static final int AppCompatTheme_windowFixedHeightMajor = 6565;
        public static final int AppCompatTheme_windowFixedHeightMinor = 6566;
        public static final int AppCompatTheme_windowFixedWidthMajor = 6567;
        public static final int AppCompatTheme_windowFixedWidthMinor = 6568;
        public static final int AppCompatTheme_windowMinWidthMajor = 6569;
        public static final int AppCompatTheme_windowMinWidthMinor = 6570;
        public static final int AppCompatTheme_windowNoTitle = 6571;
        /**
         * AutofitTextView takes three values, 6572 to 6574, in the order minTextSize, precision,
         * sizeToFit.
         */
        public static final int AutofitTextView_minTextSize = 6572;
        public static final int AutofitTextView_precision = 6573;
        public static final int AutofitTextView_sizeToFit = 6574;
        /**
         * Badge runs 6575 to 6581. Badge_maxCharacterCount (6579) and
         * integer.mtrl_badge_max_character_count (3746) live in different nested classes and are
         * separate constants with separate values, so neither can stand in for the other.
         */
        public static final int Badge_backgroundColor = 6575;
        public static final int Badge_badgeGravity = 6576;
        public static final int Badge_badgeTextColor = 6577;
        public static final int Badge_horizontalOffset = 6578;
        public static final int Badge_maxCharacterCount = 6579;
        public static final int Badge_number = 6580;
        public static final int Badge_verticalOffset = 6581;
        /**
         * BaseFileUploadRecycleView and BaseImageUploadRecycleView share attribute parts with
         * different values: baseColumnSize is 6582 in one and 6585 in the other, and
         * baseMaxFileCount is 6583 and 6591. attr.baseColumnSize is 306. Choosing the group prefix
         * therefore changes the number even when the attribute part is the same.
         */
        public static final int BaseFileUploadRecycleView_baseColumnSize = 6582;
        public static final int BaseFileUploadRecycleView_baseMaxFileCount = 6583;
        public static final int BaseFileUploadRecycleView_baseMaxFileSize = 6584;
        public static final int BaseImageUploadRecycleView_baseColumnSize = 6585;
        public static final int BaseImageUploadRecycleView_baseEnableImageRotate = 6586;
        public static final int BaseImageUploadRecycleView_baseEnableImageScale = 6587;
        public static final int BaseImageUploadRecycleView_baseEnableImageTranslate = 6588;
        public static final int BaseImageUploadRecycleView_baseImageHeight = 6589;
        public static final int BaseImageUploadRecycleView_baseImageWidth = 6590;
        public static final int BaseImageUploadRecycleView_baseMaxFileCount = 6591;
        public static final int BaseImageUploadRecycleView_baseMaxFileSize = 6592;
        /**
         * BasePairImageUploadView spans 6593 to 6603. Its base attributes come first and the four
         * bpiuv_ ones last (6600 to 6603), because after the shared 'b' the next characters
         * compare 'a' against 'p'.
         */
        public static final int BasePairImageUploadView_baseEnableImageRotate = 6593;
        public static final int BasePairImageUploadView_baseEnableImageScale = 6594;
        public static final int BasePairImageUploadView_baseEnableImageTranslate = 6595;
        public static final int BasePairImageUploadView_baseImageHeight = 6596;
        public static final int BasePairImageUploadView_baseImageWidth = 6597;
        public static final int BasePairImageUploadView_baseMaxFileCount = 6598;
        public static final int BasePairImageUploadView_baseMaxFileSize = 6599;
        public static final int BasePairImageUploadView_bpiuv_baseAddText = 6600;
        public static final int BasePairImageUploadView_bpiuv_baseLeftItemText = 6601;
        public static final int BasePairImageUploadView_bpiuv_baseRightItemText = 6602;
        public static final int BasePairImageUploadView_bpiuv_baseTipText = 6603;
        /**
         * BaseSingleImageUploadView holds seven fields, 6604 to 6610. The bsiuv_baseItemText entry
         * closes the group because 's' sorts after 'a' at the second character, as with the bpiuv_
         * entries of the pair group above.
         */
        public static final int BaseSingleImageUploadView_baseEnableImageRotate = 6604;
        public static final int BaseSingleImageUploadView_baseEnableImageScale = 6605;
        public static final int BaseSingleImageUploadView_baseEnableImageTranslate = 6606;
        public static final int BaseSingleImageUploadView_baseImageHeight = 6607;
        public static final int BaseSingleImageUploadView_baseImageWidth = 6608;
        public static final int BaseSingleImageUploadView_baseMaxFileSize = 6609;
        public static final int BaseSingleImageUploadView_bsiuv_baseItemText = 6610;
        /**
         * Here the group name also begins the attribute part, which gives
         * BondSelectionItemLayout_BondSelectionItemLayout_arcTop. The attribute part matches
         * attr.BondSelectionItemLayout_arcTop = 197. Recovering the attr name from this field
         * means removing exactly one copy of the group prefix, not every copy.
         */
        public static final int BondSelectionItemLayout_BondSelectionItemLayout_arcTop = 6611;
        public static final int BondSelectionItemLayout_BondSelectionItemLayout_color = 6612;
        public static final int BondSelectionItemLayout_BondSelectionItemLayout_strokeWidth = 6613;
        /**
         * BottomAppBar runs 6614 to 6624. The three padding*SystemWindowInsets entries at the end
         * take Bottom, Left and Right in ASCII order, 6622 to 6624.
         */
        public static final int BottomAppBar_backgroundTint = 6614;
        public static final int BottomAppBar_elevation = 6615;
        public static final int BottomAppBar_fabAlignmentMode = 6616;
        public static final int BottomAppBar_fabAnimationMode = 6617;
        public static final int BottomAppBar_fabCradleMargin = 6618;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6619;
        public static final int BottomAppBar_fabCradleVerticalOffset = 6620;
        public static final int BottomAppBar_hideOnScroll = 6621;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 6622;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 6623;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 6624;
        /**
         * BottomNavigationView spans 6625 to 6636 and continues past the indentation change below.
         * That change is only whitespace. The styleable class stays open until its closing brace
         * after ConstraintSet_layout_constraintGuide_begin, so every field down to there is still
         * R2.styleable.
         */
        public static final int BottomNavigationView_backgroundTint = 6625;
        public static final int BottomNavigationView_elevation = 6626;
        public static final int BottomNavigationView_itemBackground = 6627;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6628;
    public static final int BottomNavigationView_itemIconSize = 6629;
    public static final int BottomNavigationView_itemIconTint = 6630;
    public static final int BottomNavigationView_itemRippleColor = 6631;
    public static final int BottomNavigationView_itemTextAppearanceActive = 6632;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 6633;
    public static final int BottomNavigationView_itemTextColor = 6634;
    public static final int BottomNavigationView_labelVisibilityMode = 6635;
    public static final int BottomNavigationView_menu = 6636;
    /**
     * BottomSheetBehavior_Layout runs 6637 to 6649: android_elevation, then backgroundTint, then
     * the nine behavior_ entries, then gestureInsetBottomIgnored and the two shapeAppearance
     * entries. backgroundTint precedes behavior_ because 'a' is below 'e' at the second character.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 6637;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 6638;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 6639;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 6640;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6641;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6642;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 6643;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6644;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 6645;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6646;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 6647;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 6648;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 6649;
    /**
     * Each BubbleView attribute matches an attr field: angle = 262, arrowCenter = 269, arrowHeight
     * = 271, bubbleColor = 350. In attr, arrowHeadLength (270) lies between arrowCenter and
     * arrowHeight, while BubbleView runs 6650 to 6656 with no gaps. The offset therefore shifts
     * from 6382 at arrowCenter to 6381 at arrowHeight, so no fixed offset maps one class onto the
     * other.
     */
    public static final int BubbleView_angle = 6650;
    public static final int BubbleView_arrowCenter = 6651;
    public static final int BubbleView_arrowHeight = 6652;
    public static final int BubbleView_arrowLocation = 6653;
    public static final int BubbleView_arrowPosition = 6654;
    public static final int BubbleView_arrowWidth = 6655;
    public static final int BubbleView_bubbleColor = 6656;
    /**
     * ButtonBarLayout (6657) and Capability (6658, 6659) are short groups that follow the B names.
     * queryPatterns precedes shortcutMatchRequired on 'q' versus 's'.
     */
    public static final int ButtonBarLayout_allowStacking = 6657;
    public static final int Capability_queryPatterns = 6658;
    public static final int Capability_shortcutMatchRequired = 6659;
    /**
     * CardView runs 6660 to 6672. android_minHeight precedes android_minWidth on 'H' versus 'W'.
     * contentPadding (6668) comes before its Bottom, Left, Right and Top variants (6669 to 6672),
     * because a name that prefixes others sorts first.
     */
    public static final int CardView_android_minHeight = 6660;
    public static final int CardView_android_minWidth = 6661;
    public static final int CardView_cardBackgroundColor = 6662;
    public static final int CardView_cardCornerRadius = 6663;
    public static final int CardView_cardElevation = 6664;
    public static final int CardView_cardMaxElevation = 6665;
    public static final int CardView_cardPreventCornerOverlap = 6666;
    public static final int CardView_cardUseCompatPadding = 6667;
    public static final int CardView_contentPadding = 6668;
    public static final int CardView_contentPaddingBottom = 6669;
    public static final int CardView_contentPaddingLeft = 6670;
    public static final int CardView_contentPaddingRight = 6671;
    public static final int CardView_contentPaddingTop = 6672;
    /**
     * Chip holds 41 fields, 6673 to 6713. Its six android_ entries open the group because "an"
     * sorts before "ch". checkedIcon (6679) is followed by checkedIconEnabled, checkedIconTint and
     * checkedIconVisible, and the chipIcon and closeIcon entries follow the same prefix-first
     * rule.
     */
    public static final int Chip_android_checkable = 6673;
    public static final int Chip_android_ellipsize = 6674;
    public static final int Chip_android_maxWidth = 6675;
    public static final int Chip_android_text = 6676;
    public static final int Chip_android_textAppearance = 6677;
    public static final int Chip_android_textColor = 6678;
    public static final int Chip_checkedIcon = 6679;
    public static final int Chip_checkedIconEnabled = 6680;
    public static final int Chip_checkedIconTint = 6681;
    public static final int Chip_checkedIconVisible = 6682;
    public static final int Chip_chipBackgroundColor = 6683;
    public static final int Chip_chipCornerRadius = 6684;
    public static final int Chip_chipEndPadding = 6685;
    public static final int Chip_chipIcon = 6686;
    public static final int Chip_chipIconEnabled = 6687;
    public static final int Chip_chipIconSize = 6688;
    public static final int Chip_chipIconTint = 6689;
    public static final int Chip_chipIconVisible = 6690;
    public static final int Chip_chipMinHeight = 6691;
    public static final int Chip_chipMinTouchTargetSize = 6692;
    public static final int Chip_chipStartPadding = 6693;
    public static final int Chip_chipStrokeColor = 6694;
    public static final int Chip_chipStrokeWidth = 6695;
    public static final int Chip_chipSurfaceColor = 6696;
    public static final int Chip_closeIcon = 6697;
    public static final int Chip_closeIconEnabled = 6698;
    public static final int Chip_closeIconEndPadding = 6699;
    public static final int Chip_closeIconSize = 6700;
    public static final int Chip_closeIconStartPadding = 6701;
    public static final int Chip_closeIconTint = 6702;
    public static final int Chip_closeIconVisible = 6703;
    public static final int Chip_ensureMinTouchTargetSize = 6704;
    public static final int Chip_hideMotionSpec = 6705;
    public static final int Chip_iconEndPadding = 6706;
    public static final int Chip_iconStartPadding = 6707;
    public static final int Chip_rippleColor = 6708;
    public static final int Chip_shapeAppearance = 6709;
    public static final int Chip_shapeAppearanceOverlay = 6710;
    public static final int Chip_showMotionSpec = 6711;
    public static final int Chip_textEndPadding = 6712;
    public static final int Chip_textStartPadding = 6713;
    /**
     * ChipGroup comes right after Chip (its first field 6714 follows Chip_textStartPadding at
     * 6713) because Chip is a prefix of ChipGroup. chipSpacing (6715) precedes
     * chipSpacingHorizontal and chipSpacingVertical.
     */
    public static final int ChipGroup_checkedChip = 6714;
    public static final int ChipGroup_chipSpacing = 6715;
    public static final int ChipGroup_chipSpacingHorizontal = 6716;
    public static final int ChipGroup_chipSpacingVertical = 6717;
    public static final int ChipGroup_selectionRequired = 6718;
    public static final int ChipGroup_singleLine = 6719;
    public static final int ChipGroup_singleSelection = 6720;
    /**
     * CollapsingToolbarLayout runs 6721 to 6737. expandedTitleMargin (6725) precedes its Bottom,
     * End, Start and Top variants (6726 to 6729). expandedTitleTextAppearance follows at 6730
     * because 'T' (84) is above 'M' (77).
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6721;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6722;
    public static final int CollapsingToolbarLayout_contentScrim = 6723;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 6724;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 6725;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6726;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6727;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6728;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6729;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6730;
    public static final int CollapsingToolbarLayout_maxLines = 6731;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6732;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6733;
    public static final int CollapsingToolbarLayout_statusBarScrim = 6734;
    public static final int CollapsingToolbarLayout_title = 6735;
    public static final int CollapsingToolbarLayout_titleEnabled = 6736;
    public static final int CollapsingToolbarLayout_toolbarId = 6737;
    /**
     * CollapsingToolbarLayout_Layout, two fields at 6738 and 6739, comes after all
     * CollapsingToolbarLayout entries because its group name extends that one. This is the same
     * prefix rule that orders AppBarLayout before AppBarLayout_Layout.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6738;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6739;
    /**
     * ColorStateListItem has both alpha (6740) and android_alpha (6741), as two different numbers.
     * alpha sorts first on 'l' versus 'n'. attr.alpha is 259, so none of the three values
     * coincide.
     */
    public static final int ColorStateListItem_alpha = 6740;
    public static final int ColorStateListItem_android_alpha = 6741;
    public static final int ColorStateListItem_android_color = 6742;
    /**
     * CommonMaxHeightLinearlayout (6743) precedes CommonMaxHeightRecycler (6744) on 'L' versus
     * 'R'. CommonRoundImageView then lists left_bottom, left_top, right_bottom and right_top
     * corners, followed by round, 6745 to 6749.
     */
    public static final int CommonMaxHeightLinearlayout_maxLineHeight = 6743;
    public static final int CommonMaxHeightRecycler_maxHeight = 6744;
    public static final int CommonRoundImageView_left_bottom_corner = 6745;
    public static final int CommonRoundImageView_left_top_corner = 6746;
    public static final int CommonRoundImageView_right_bottom_corner = 6747;
    public static final int CommonRoundImageView_right_top_corner = 6748;
    public static final int CommonRoundImageView_round = 6749;
    /**
     * CommonSelectButton uses four my_ attributes, 6750 to 6753. my_text precedes my_text_color
     * and my_text_style because it is their prefix.
     */
    public static final int CommonSelectButton_my_src = 6750;
    public static final int CommonSelectButton_my_text = 6751;
    public static final int CommonSelectButton_my_text_color = 6752;
    public static final int CommonSelectButton_my_text_style = 6753;
    /**
     * CompoundButton runs 6754 to 6757. android_button is first, then buttonCompat, buttonTint and
     * buttonTintMode. buttonCompat sorts before buttonTint because 'C' is below 'T'.
     */
    public static final int CompoundButton_android_button = 6754;
    public static final int CompoundButton_buttonCompat = 6755;
    public static final int CompoundButton_buttonTint = 6756;
    public static final int CompoundButton_buttonTintMode = 6757;
    /**
     * ConsecutiveScrollerLayout has isPermanent at 6758. Its _Layout group follows with six
     * layout_ entries, 6759 to 6764. layout_isConsecutive precedes layout_isNestedScroll on 'C'
     * versus 'N', and layout_isTriggerScroll ends the first run of this class.
     */
    public static final int ConsecutiveScrollerLayout_isPermanent = 6758;
    public static final int ConsecutiveScrollerLayout_Layout_layout_align = 6759;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 6760;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 6761;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isSink = 6762;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 6763;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 6764;
    /**
     * The second run begins at 6875, 111 above the previous entry at 6764, and
     * ConstraintLayout_Layout fills 91 values from 6875 to 6965. Because of the jump, code that
     * computes one constant from another by adding a distance will be wrong across this boundary.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 6875;
    public static final int ConstraintLayout_Layout_android_maxHeight = 6876;
    public static final int ConstraintLayout_Layout_android_maxWidth = 6877;
    public static final int ConstraintLayout_Layout_android_minHeight = 6878;
    public static final int ConstraintLayout_Layout_android_minWidth = 6879;
    public static final int ConstraintLayout_Layout_android_orientation = 6880;
    public static final int ConstraintLayout_Layout_android_padding = 6881;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 6882;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 6883;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 6884;
    public static final int ConstraintLayout_Layout_android_paddingRight = 6885;
    public static final int ConstraintLayout_Layout_android_paddingStart = 6886;
    public static final int ConstraintLayout_Layout_android_paddingTop = 6887;
    public static final int ConstraintLayout_Layout_android_visibility = 6888;
    /**
     * barrierAllowsGoneWidgets, barrierDirection and barrierMargin (6889 to 6891) sort by the
     * letter after "barrier": 'A', 'D', 'M'. ConstraintSet repeats all three further down at 6998
     * to 7000.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6889;
    public static final int ConstraintLayout_Layout_barrierDirection = 6890;
    public static final int ConstraintLayout_Layout_barrierMargin = 6891;
    public static final int ConstraintLayout_Layout_chainUseRtl = 6892;
    public static final int ConstraintLayout_Layout_constraintSet = 6893;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6894;
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 6895;
    /**
     * The flow_ attributes take 6896 to 6913 in ASCII order. firstHorizontalBias precedes
     * firstHorizontalStyle on 'B' versus 'S', and wrapMode ends the run. attr holds flow_ names at
     * 605 to 623 with unrelated numbers.
     */
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 6896;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 6897;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 6898;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 6899;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 6900;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 6901;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 6902;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 6903;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 6904;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 6905;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 6906;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 6907;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 6908;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 6909;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 6910;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 6911;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 6912;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 6913;
    /**
     * layoutDescription (6914) comes before layout_constrainedHeight (6915) because, after the
     * shared "layout", 'D' (68) sorts below '_' (95). A new layoutX name would therefore land
     * before all the layout_ entries.
     */
    public static final int ConstraintLayout_Layout_layoutDescription = 6914;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6915;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6916;
    /**
     * The constraint anchors are sorted by edge name and then target, e.g. Bottom_creator (6919),
     * Bottom_toBottomOf (6920), Bottom_toTopOf (6921). "creator" sorts before the "to" entries
     * because 'c' is below 't'.
     */
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6917;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6918;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6919;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6920;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6921;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 6922;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6923;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6924;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6925;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6926;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6927;
    /**
     * constraintGuide_begin, _end and _percent take 6928 to 6930 here. ConstraintSet has its own
     * constraintGuide_begin at 7037, the last value of this class, so the two begin constants are
     * 109 apart.
     */
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6928;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6929;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6930;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6931;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6932;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6933;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6934;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6935;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6936;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6937;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6938;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6939;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6940;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6941;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6942;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6943;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6944;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6945;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 6946;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6947;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6948;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6949;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6950;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6951;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6952;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6953;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6954;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6955;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6956;
    /**
     * editor_absoluteX (6957) and editor_absoluteY (6958) differ only in their last letter, so
     * they sort next to each other and receive consecutive values.
     */
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6957;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6958;
    /**
     * The six goneMargin entries run Bottom, End, Left, Right, Start, Top (6959 to 6964).
     * optimizationLevel at 6965 ends the ConstraintLayout_Layout group.
     */
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6959;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6960;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6961;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6962;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6963;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6964;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6965;
    /**
     * ConstraintLayout_placeholder follows ConstraintLayout_Layout because 'L' (76) sorts below
     * 'p' (112). Its second field repeats placeholder inside the attribute part, like the
     * BondSelectionItemLayout case above. The fields are 6966 and 6967.
     */
    public static final int ConstraintLayout_placeholder_content = 6966;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6967;
    /**
     * ConstraintSet runs 70 values, 6968 to 7037, and repeats many ConstraintLayout_Layout
     * attribute parts at different numbers. barrierDirection is 6890 there and 6999 here, a gap of
     * 109, while flow_wrapMode is 6913 there and 7023 here, a gap of 110. The distance between
     * matching entries is not constant.
     */
    public static final int ConstraintSet_android_alpha = 6968;
    public static final int ConstraintSet_android_elevation = 6969;
    public static final int ConstraintSet_android_id = 6970;
    public static final int ConstraintSet_android_layout_height = 6971;
    public static final int ConstraintSet_android_layout_marginBottom = 6972;
    public static final int ConstraintSet_android_layout_marginEnd = 6973;
    public static final int ConstraintSet_android_layout_marginLeft = 6974;
    public static final int ConstraintSet_android_layout_marginRight = 6975;
    public static final int ConstraintSet_android_layout_marginStart = 6976;
    public static final int ConstraintSet_android_layout_marginTop = 6977;
    public static final int ConstraintSet_android_layout_width = 6978;
    public static final int ConstraintSet_android_maxHeight = 6979;
    public static final int ConstraintSet_android_maxWidth = 6980;
    public static final int ConstraintSet_android_minHeight = 6981;
    public static final int ConstraintSet_android_minWidth = 6982;
    public static final int ConstraintSet_android_orientation = 6983;
    public static final int ConstraintSet_android_pivotX = 6984;
    public static final int ConstraintSet_android_pivotY = 6985;
    public static final int ConstraintSet_android_rotation = 6986;
    public static final int ConstraintSet_android_rotationX = 6987;
    public static final int ConstraintSet_android_rotationY = 6988;
    public static final int ConstraintSet_android_scaleX = 6989;
    public static final int ConstraintSet_android_scaleY = 6990;
    public static final int ConstraintSet_android_transformPivotX = 6991;
    public static final int ConstraintSet_android_transformPivotY = 6992;
    public static final int ConstraintSet_android_translationX = 6993;
    public static final int ConstraintSet_android_translationY = 6994;
    public static final int ConstraintSet_android_translationZ = 6995;
    public static final int ConstraintSet_android_visibility = 6996;
    /**
     * animate_relativeTo (6997) sorts after android_visibility (6996) because the two names match
     * through "an" and then 'd' (100) is below 'i' (105). barrierAllowsGoneWidgets follows at
     * 6998.
     */
    public static final int ConstraintSet_animate_relativeTo = 6997;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 6998;
    public static final int ConstraintSet_barrierDirection = 6999;
    public static final int ConstraintSet_barrierMargin = 7000;
    public static final int ConstraintSet_chainUseRtl = 7001;
    public static final int ConstraintSet_constraint_referenced_ids = 7002;
    public static final int ConstraintSet_constraint_referenced_tags = 7003;
    /**
     * deriveConstraintsFrom (7004) and drawPath (7005) sit between the constraint_referenced
     * entries and the flow_ entries. "de" and "dr" both sort after "co" and before "fl".
     */
    public static final int ConstraintSet_deriveConstraintsFrom = 7004;
    public static final int ConstraintSet_drawPath = 7005;
    public static final int ConstraintSet_flow_firstHorizontalBias = 7006;
    public static final int ConstraintSet_flow_firstHorizontalStyle = 7007;
    public static final int ConstraintSet_flow_firstVerticalBias = 7008;
    public static final int ConstraintSet_flow_firstVerticalStyle = 7009;
    public static final int ConstraintSet_flow_horizontalAlign = 7010;
    public static final int ConstraintSet_flow_horizontalBias = 7011;
    public static final int ConstraintSet_flow_horizontalGap = 7012;
    public static final int ConstraintSet_flow_horizontalStyle = 7013;
    public static final int ConstraintSet_flow_lastHorizontalBias = 7014;
    public static final int ConstraintSet_flow_lastHorizontalStyle = 7015;
    public static final int ConstraintSet_flow_lastVerticalBias = 7016;
    public static final int ConstraintSet_flow_lastVerticalStyle = 7017;
    public static final int ConstraintSet_flow_maxElementsWrap = 7018;
    public static final int ConstraintSet_flow_verticalAlign = 7019;
    public static final int ConstraintSet_flow_verticalBias = 7020;
    public static final int ConstraintSet_flow_verticalGap = 7021;
    public static final int ConstraintSet_flow_verticalStyle = 7022;
    public static final int ConstraintSet_flow_wrapMode = 7023;
    /**
     * ConstraintSet uses layout_ without the extra Layout_ segment, so
     * ConstraintSet_layout_constrainedHeight is 7024 while
     * ConstraintLayout_Layout_layout_constrainedHeight is 6915. The attribute part after the group
     * prefix is identical in both, so the group prefix is what fixes the number.
     */
    public static final int ConstraintSet_layout_constrainedHeight = 7024;
    public static final int ConstraintSet_layout_constrainedWidth = 7025;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 7026;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 7027;
    public static final int ConstraintSet_layout_constraintBottom_creator = 7028;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 7029;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 7030;
    public static final int ConstraintSet_layout_constraintCircle = 7031;
    public static final int ConstraintSet_layout_constraintCircleAngle = 7032;
    public static final int ConstraintSet_layout_constraintCircleRadius = 7033;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 7034;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 7035;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 7036;
    /**
     * The last value of styleable is 7037. id.rb_one, declared much later, uses 7038, so the
     * numbering continues across classes here too.
     */
    public static final int ConstraintSet_layout_constraintGuide_begin = 7037;
    }
    /**
     * style holds 24 fields written as hexadecimal literals, 0x1895 to 0x18ac, which are 6293 to
     * 6316 in decimal (0x1895 = 4096 + 2048 + 144 + 5). styleable starts at the next integer,
     * 6317. Hex and decimal literals denote the same int, so 0x1895 and 6293 could be written
     * interchangeably without changing any value.
     */
    public static final class style {
        /**
         * Widget_Support_CoordinatorLayout comes first because uppercase 'W' (87) sorts below
         * every lowercase letter. The lowercase names follow in ASCII order.
         */
        public static final int Widget_Support_CoordinatorLayout=0x1895;
        public static final int aaa_dialog_style=0x1896;
        public static final int addFriednSearchEditTextStyle=0x1897;
        /**
         * commonDashLine (0x1898) precedes common_new_style_select_item_text (0x1899) because
         * after "common" 'D' (68) sorts below '_' (95).
         */
        public static final int commonDashLine=0x1898;
        public static final int common_new_style_select_item_text=0x1899;
        /**
         * common_round_reset_button_gray_style (0x189a) and round_reset_button_gray_style (0x18a7)
         * are separate constants, as are common_round_submit_button_orange_style (0x189b) and
         * round_submit_button_orange_style (0x18a8). The similar names do not make their values
         * interchangeable.
         */
        public static final int common_round_reset_button_gray_style=0x189a;
        public static final int common_round_submit_button_orange_style=0x189b;
        public static final int dialogMap=0x189c;
        public static final int im_chat_record_btn_style=0x189d;
        public static final int im_group_tab=0x189e;
        public static final int im_pb_attach_loading=0x189f;
        public static final int list_name=0x18a0;
        /**
         * The m-names run list_name (0x18a0), then mDashLine, mFncOfferText, mFncTextLeft,
         * mFncTextView and mRadioButton (0x18a1 to 0x18a5). mFncTextLeft precedes mFncTextView on
         * 'L' versus 'V'. All of them precede new_style_select_item_text because 'm' sorts before
         * 'n'.
         */
        public static final int mDashLine=0x18a1;
        public static final int mFncOfferText=0x18a2;
        public static final int mFncTextLeft=0x18a3;
        public static final int mFncTextView=0x18a4;
        public static final int mRadioButton=0x18a5;
        public static final int new_style_select_item_text=0x18a6;
        public static final int round_reset_button_gray_style=0x18a7;
        public static final int round_submit_button_orange_style=0x18a8;
        public static final int searchEditTextStyle=0x18a9;
        public static final int style_form_my_busniess=0x18aa;
        public static final int style_form_rate_edit=0x18ab;
        public static final int text_light_14=0x18ac;
    }
    /**
     * string mixes two literal forms: hexadecimal 0x1007 to 0x11bd (4103 to 4541, 439 fields) and
     * decimal 5421 to 5492 (72 fields). plurals holds 4102, one below the first string value.
     * Comparing values across the two runs needs a base conversion: 0x11bd is 4541, below 5421.
     */
    public static final class string {
        /**
         * Names are compared character by character, not numerically, so F1 (0x1007) is followed
         * by F10 to F19 (0x1008 to 0x1011), then F20 (0x1012), and only then F3 (0x1013). A loop
         * that steps through these constants by adding one visits them in that text order, not in
         * the numeric order of their suffixes.
         */
        public static final int F1=0x1007;
        public static final int F10=0x1008;
        public static final int F11=0x1009;
        public static final int F12=0x100a;
        public static final int F13=0x100b;
        public static final int F14=0x100c;
        public static final int F15=0x100d;
        public static final int F16=0x100e;
        public static final int F17=0x100f;
        public static final int F18=0x1010;
        public static final int F19=0x1011;
        public static final int F20=0x1012;
        public static final int F3=0x1013;
        public static final int F4=0x1014;
        public static final int F5=0x1015;
        public static final int F6=0x1016;
        public static final int F7=0x1017;
        public static final int F8=0x1018;
        public static final int F9=0x1019;
        /**
         * The FT entries show the same text order plus the underscore rule: FT1 (0x101a), FT10 to
         * FT19 (0x101b to 0x1024), then FT1_2 (0x1025), because '_' (95) sorts above every digit
         * (48 to 57), then FT2 (0x1026), FT20 (0x1027) and FT2_2 (0x1028).
         */
        public static final int FT1=0x101a;
        public static final int FT10=0x101b;
        public static final int FT11=0x101c;
        public static final int FT12=0x101d;
        public static final int FT13=0x101e;
        public static final int FT14=0x101f;
        public static final int FT15=0x1020;
        public static final int FT16=0x1021;
        public static final int FT17=0x1022;
        public static final int FT18=0x1023;
        public static final int FT19=0x1024;
        public static final int FT1_2=0x1025;
        public static final int FT2=0x1026;
        public static final int FT20=0x1027;
        public static final int FT2_2=0x1028;
        public static final int FT3=0x1029;
        public static final int FT3_2=0x102a;
        public static final int FT4=0x102b;
        public static final int FT4_1=0x102c;
        public static final int FT4_2=0x102d;
        public static final int FT5=0x102e;
        public static final int FT5_2=0x102f;
        public static final int FT6=0x1030;
        public static final int FT6_2=0x1031;
        public static final int FT7=0x1032;
        public static final int FT7_2=0x1033;
        public static final int FT8=0x1034;
        public static final int FT9=0x1035;
        /**
         * Purchase (0x1036) sits between the FT entries and abc_action_bar_home_description
         * (0x1037) because all uppercase initials sort below lowercase ones.
         */
        public static final int Purchase=0x1036;
        /**
         * The abc_ entries run from 0x1037 to 0x105f. abc_action_bar_home_description precedes
         * abc_action_bar_home_description_format as its prefix, and
         * abc_activity_chooser_view_see_all precedes abc_activitychooserview_choose_application
         * because '_' is below 'c'.
         */
        public static final int abc_action_bar_home_description=0x1037;
        public static final int abc_action_bar_home_description_format=0x1038;
        public static final int abc_action_bar_home_subtitle_description_format=0x1039;
        public static final int abc_action_bar_up_description=0x103a;
        public static final int abc_action_menu_overflow_description=0x103b;
        public static final int abc_action_mode_done=0x103c;
        public static final int abc_activity_chooser_view_see_all=0x103d;
        public static final int abc_activitychooserview_choose_application=0x103e;
        public static final int abc_capital_off=0x103f;
        public static final int abc_capital_on=0x1040;
        public static final int abc_font_family_body_1_material=0x1041;
        public static final int abc_font_family_body_2_material=0x1042;
        public static final int abc_font_family_button_material=0x1043;
        public static final int abc_font_family_caption_material=0x1044;
        public static final int abc_font_family_display_1_material=0x1045;
        public static final int abc_font_family_display_2_material=0x1046;
        public static final int abc_font_family_display_3_material=0x1047;
        public static final int abc_font_family_display_4_material=0x1048;
        public static final int abc_font_family_headline_material=0x1049;
        public static final int abc_font_family_menu_material=0x104a;
        public static final int abc_font_family_subhead_material=0x104b;
        public static final int abc_font_family_title_material=0x104c;
        /**
         * The nine abc_menu_*_shortcut_label names differ only in the middle word (alt, ctrl,
         * delete, enter, function, meta, shift, space, sym), so they sort by that word and take
         * 0x104d to 0x1055. abc_prepend_shortcut_label follows at 0x1056.
         */
        public static final int abc_menu_alt_shortcut_label=0x104d;
        public static final int abc_menu_ctrl_shortcut_label=0x104e;
        public static final int abc_menu_delete_shortcut_label=0x104f;
        public static final int abc_menu_enter_shortcut_label=0x1050;
        public static final int abc_menu_function_shortcut_label=0x1051;
        public static final int abc_menu_meta_shortcut_label=0x1052;
        public static final int abc_menu_shift_shortcut_label=0x1053;
        public static final int abc_menu_space_shortcut_label=0x1054;
        public static final int abc_menu_sym_shortcut_label=0x1055;
        public static final int abc_prepend_shortcut_label=0x1056;
        public static final int abc_search_hint=0x1057;
        public static final int abc_searchview_description_clear=0x1058;
        public static final int abc_searchview_description_query=0x1059;
        public static final int abc_searchview_description_search=0x105a;
        public static final int abc_searchview_description_submit=0x105b;
        public static final int abc_searchview_description_voice=0x105c;
        public static final int abc_shareactionprovider_share_with=0x105d;
        public static final int abc_shareactionprovider_share_with_application=0x105e;
        public static final int abc_toolbar_collapse_description=0x105f;
        public static final int about_us=0x1060;
        public static final int activity_save=0x1061;
        /**
         * add here is 0x1062 (4194), and id.add below is 2969. A field name may repeat across
         * nested classes because each class has its own namespace, so a bare add is ambiguous and
         * the class qualifier decides which number is meant.
         */
        public static final int add=0x1062;
        public static final int add_day_format=0x1063;
        public static final int add_monitor_bill=0x1064;
        public static final int address=0x1065;
        public static final int adjust_days=0x1066;
        public static final int agent=0x1067;
        public static final int agree=0x1068;
        public static final int all=0x1069;
        public static final int amount=0x106a;
        public static final int androidx_startup=0x106b;
        public static final int app_im_base_file=0x106c;
        public static final int app_im_base_host=0x106d;
        public static final int app_im_base_post=0x106e;
        public static final int app_name=0x106f;
        public static final int appbar_scrolling_view_behavior=0x1070;
        public static final int applicant=0x1071;
        public static final int applicant_dept=0x1072;
        public static final int applicant_name=0x1073;
        public static final int applicant_role=0x1074;
        public static final int asset_size=0x1075;
        public static final int asset_statements=0x1076;
        public static final int avater_put_url_agent=0x1077;
        public static final int bank_bill=0x1078;
        public static final int bank_electric=0x1079;
        public static final int bank_no=0x107a;
        public static final int base_all_image=0x107b;
        public static final int base_choose=0x107c;
        public static final int base_done=0x107d;
        /**
         * The three base_file_upload_ entries sort as compress_file_null (0x107e),
         * file_is_uploading (0x107f) and file_null (0x1080). file_is_ precedes file_null because
         * 'i' is below 'n'.
         */
        public static final int base_file_upload_compress_file_null=0x107e;
        public static final int base_file_upload_file_is_uploading=0x107f;
        public static final int base_file_upload_file_null=0x1080;
        public static final int base_image_select=0x1081;
        public static final int base_preview=0x1082;
        public static final int base_preview_format=0x1083;
        public static final int base_rate_empty=0x1084;
        public static final int base_upload_fail=0x1085;
        public static final int base_upload_file_count_exceeding_msg=0x1086;
        public static final int base_upload_image_count_exceeding_msg=0x1087;
        public static final int basic_situation=0x1088;
        public static final int bearing_the_way=0x1089;
        public static final int bid_name=0x108a;
        public static final int bill_accept_bank_num=0x108b;
        public static final int bill_amount=0x108c;
        public static final int bill_bulletin=0x108d;
        public static final int bill_bulletin_tips=0x108e;
        public static final int bill_check_eba_buy_name=0x108f;
        /**
         * bill_credit1 to bill_credit4 are 0x1090 to 0x1093 and bill_grade1 to bill_grade5 are
         * 0x1098 to 0x109c. array has bill_credit = 62 and bill_grade = 64. The shared stems do
         * not tie the values together, since each class numbers its own entries.
         */
        public static final int bill_credit1=0x1090;
        public static final int bill_credit2=0x1091;
        public static final int bill_credit3=0x1092;
        public static final int bill_credit4=0x1093;
        public static final int bill_discount_buy=0x1094;
        public static final int bill_emp=0x1095;
        public static final int bill_expire_date=0x1096;
        public static final int bill_get_publisher_bank=0x1097;
        public static final int bill_grade1=0x1098;
        public static final int bill_grade2=0x1099;
        public static final int bill_grade3=0x109a;
        public static final int bill_grade4=0x109b;
        public static final int bill_grade5=0x109c;
        public static final int bill_no=0x109d;
        public static final int bill_operate_rule_tips=0x109e;
        public static final int bill_par_edit_bill_type=0x109f;
        public static final int bill_par_edit_discounter_date=0x10a0;
        public static final int bill_par_edit_expire_date=0x10a1;
        public static final int bill_par_price_bank_title=0x10a2;
        public static final int bill_price_repaste_new=0x10a3;
        public static final int bill_supervisor=0x10a4;
        /**
         * The bond_calendar_ entries (0x10a6 to 0x10e5) fall into all, grade, grade_code, limit,
         * limit_code, product, product_code and title sets. array holds bond_calendar_grade_array
         * = 86 and bond_calendar_grade_code_array = 87 under their own numbering.
         */
        public static final int bond_agent_list=0x10a5;
        public static final int bond_calendar_all=0x10a6;
        public static final int bond_calendar_all_code=0x10a7;
        public static final int bond_calendar_grade1=0x10a8;
        public static final int bond_calendar_grade2=0x10a9;
        public static final int bond_calendar_grade3=0x10aa;
        public static final int bond_calendar_grade4=0x10ab;
        public static final int bond_calendar_grade5=0x10ac;
        public static final int bond_calendar_grade6=0x10ad;
        public static final int bond_calendar_grade7=0x10ae;
        public static final int bond_calendar_grade8=0x10af;
        public static final int bond_calendar_grade_code1=0x10b0;
        public static final int bond_calendar_grade_code2=0x10b1;
        public static final int bond_calendar_grade_code3=0x10b2;
        public static final int bond_calendar_grade_code4=0x10b3;
        public static final int bond_calendar_grade_code5=0x10b4;
        public static final int bond_calendar_grade_code6=0x10b5;
        public static final int bond_calendar_grade_code7=0x10b6;
        public static final int bond_calendar_grade_code8=0x10b7;
        /**
         * Text order puts bond_calendar_limit10 (0x10b9) between limit1 (0x10b8) and limit2
         * (0x10ba), and limit_code10 (0x10c3) between limit_code1 and limit_code2. Positional code
         * that assumes limitN equals limit1 + N − 1 would read limit10 when it wants limit2.
         */
        public static final int bond_calendar_limit1=0x10b8;
        public static final int bond_calendar_limit10=0x10b9;
        public static final int bond_calendar_limit2=0x10ba;
        public static final int bond_calendar_limit3=0x10bb;
        public static final int bond_calendar_limit4=0x10bc;
        public static final int bond_calendar_limit5=0x10bd;
        public static final int bond_calendar_limit6=0x10be;
        public static final int bond_calendar_limit7=0x10bf;
        public static final int bond_calendar_limit8=0x10c0;
        public static final int bond_calendar_limit9=0x10c1;
        public static final int bond_calendar_limit_code1=0x10c2;
        public static final int bond_calendar_limit_code10=0x10c3;
        public static final int bond_calendar_limit_code2=0x10c4;
        public static final int bond_calendar_limit_code3=0x10c5;
        public static final int bond_calendar_limit_code4=0x10c6;
        public static final int bond_calendar_limit_code5=0x10c7;
        public static final int bond_calendar_limit_code6=0x10c8;
        public static final int bond_calendar_limit_code7=0x10c9;
        public static final int bond_calendar_limit_code8=0x10ca;
        public static final int bond_calendar_limit_code9=0x10cb;
        /**
         * In the product sets, product10 (0x10cd) and product12 (0x10ce) both come before product2
         * (0x10cf). For instance, product12 − product1 = 2, not 11, so the suffix number cannot be
         * turned into an offset.
         */
        public static final int bond_calendar_product1=0x10cc;
        public static final int bond_calendar_product10=0x10cd;
        public static final int bond_calendar_product12=0x10ce;
        public static final int bond_calendar_product2=0x10cf;
        public static final int bond_calendar_product3=0x10d0;
        public static final int bond_calendar_product4=0x10d1;
        public static final int bond_calendar_product5=0x10d2;
        public static final int bond_calendar_product6=0x10d3;
        public static final int bond_calendar_product7=0x10d4;
        public static final int bond_calendar_product8=0x10d5;
        public static final int bond_calendar_product9=0x10d6;
        public static final int bond_calendar_product_code1=0x10d7;
        public static final int bond_calendar_product_code10=0x10d8;
        public static final int bond_calendar_product_code12=0x10d9;
        public static final int bond_calendar_product_code2=0x10da;
        public static final int bond_calendar_product_code3=0x10db;
        public static final int bond_calendar_product_code4=0x10dc;
        public static final int bond_calendar_product_code5=0x10dd;
        public static final int bond_calendar_product_code6=0x10de;
        public static final int bond_calendar_product_code7=0x10df;
        public static final int bond_calendar_product_code8=0x10e0;
        public static final int bond_calendar_product_code9=0x10e1;
        /**
         * bond_calendar_title1 to title4 are 0x10e2 to 0x10e5. Here the suffixes are single
         * digits, so text order and numeric order agree.
         */
        public static final int bond_calendar_title1=0x10e2;
        public static final int bond_calendar_title2=0x10e3;
        public static final int bond_calendar_title3=0x10e4;
        public static final int bond_calendar_title4=0x10e5;
        public static final int bond_data_exrtciseprompt=0x10e6;
        public static final int bond_data_interestpayment=0x10e7;
        public static final int bond_data_issue=0x10e8;
        public static final int bond_data_ratechange=0x10e9;
        public static final int bond_search_ratechange=0x10ea;
        public static final int bottom_sheet_behavior=0x10eb;
        public static final int bulletin_court=0x10ec;
        public static final int bulletin_date=0x10ed;
        public static final int buy=0x10ee;
        public static final int calculate=0x10ef;
        public static final int calculation_speed=0x10f0;
        /**
         * string.cancel (0x10f1, 4337) and id.cancel (3032) share a name but nothing else. An
         * import or static import that brings in only one nested class decides which of the two a
         * bare cancel resolves to.
         */
        public static final int cancel=0x10f1;
        public static final int capital_direction_buy=0x10f2;
        public static final int capital_direction_sell=0x10f3;
        public static final int capital_list_fund_trader=0x10f4;
        public static final int card_upload_message=0x10f5;
        public static final int category=0x10f6;
        public static final int cb_address_normal=0x10f7;
        public static final int cfo=0x10f8;
        public static final int chairman=0x10f9;
        public static final int change_success=0x10fa;
        public static final int character_counter_content_description=0x10fb;
        public static final int character_counter_overflowed_content_description=0x10fc;
        public static final int character_counter_pattern=0x10fd;
        /**
         * check here is 0x10fe and choose is 0x1100. The same names in id are 3042 and 3052, so
         * the class qualifier must match the kind of lookup being made.
         */
        public static final int check=0x10fe;
        public static final int chip_text=0x10ff;
        public static final int choose=0x1100;
        public static final int choose_discnt_place=0x1101;
        public static final int choose_register_place=0x1102;
        public static final int city_commercial=0x1103;
        /**
         * The class_room_ entries (0x1104 to 0x110a) precede all classroom_ entries (from 0x110b)
         * because, after "class", '_' (95) sorts below 'r' (114).
         */
        public static final int class_room_days_new=0x1104;
        public static final int class_room_online_flowers=0x1105;
        public static final int class_room_online_followings=0x1106;
        public static final int class_room_online_region=0x1107;
        public static final int class_room_online_score=0x1108;
        public static final int class_room_online_teachers=0x1109;
        public static final int class_room_online_time=0x110a;
        public static final int classroom_attachment_upload=0x110b;
        public static final int classroom_base_detail=0x110c;
        public static final int classroom_base_need_login=0x110d;
        public static final int classroom_base_url=0x110e;
        public static final int classroom_base_write_url=0x110f;
        public static final int classroom_buy_course=0x1110;
        public static final int classroom_confirm_delete_download=0x1111;
        public static final int classroom_custom_course=0x1112;
        public static final int classroom_deal_success=0x1113;
        public static final int classroom_disk_space=0x1114;
        public static final int classroom_download=0x1115;
        public static final int classroom_download_cache=0x1116;
        public static final int classroom_download_expand=0x1117;
        public static final int classroom_download_hide=0x1118;
        public static final int classroom_download_more=0x1119;
        public static final int classroom_home=0x111a;
        public static final int classroom_intelligent_question=0x111b;
        public static final int classroom_main_first_class_center=0x111c;
        public static final int classroom_main_first_class_make=0x111d;
        public static final int classroom_my_course=0x111e;
        public static final int classroom_my_focus=0x111f;
        public static final int classroom_my_focus_recommend=0x1120;
        public static final int classroom_network_disabled=0x1121;
        public static final int classroom_offline_download=0x1122;
        public static final int classroom_online_download=0x1123;
        public static final int classroom_open_calculate_sum=0x1124;
        public static final int classroom_order_date=0x1125;
        public static final int classroom_order_no=0x1126;
        public static final int classroom_pop_title=0x1127;
        public static final int classroom_search=0x1128;
        public static final int classroom_select_all=0x1129;
        public static final int classroom_select_courseware_count=0x112a;
        public static final int classroom_wifi_state_to_play=0x112b;
        public static final int clean_all=0x112c;
        public static final int clear_ok=0x112d;
        public static final int clear_text_end_icon_content_description=0x112e;
        /**
         * close (0x112f) also appears as id.close = 3066, and close_drawer and close_sheet follow
         * it here at 0x1130 and 0x1131, since a name sorts before its extensions.
         */
        public static final int close=0x112f;
        public static final int close_drawer=0x1130;
        public static final int close_sheet=0x1131;
        public static final int code_has_send=0x1132;
        public static final int comm_bill=0x1133;
        public static final int comm_electric=0x1134;
        public static final int comment=0x1135;
        public static final int common_choose_discnt_place=0x1136;
        public static final int common_choose_register_place=0x1137;
        public static final int common_input_discount_man=0x1138;
        public static final int common_preview_formated=0x1139;
        public static final int company_detail_address=0x113a;
        public static final int company_ipo=0x113b;
        public static final int company_name=0x113c;
        /**
         * confirm (0x113d) has an id namesake at 3069. confirm_bill_discount follows at 0x113e
         * because confirm is its prefix.
         */
        public static final int confirm=0x113d;
        public static final int confirm_bill_discount=0x113e;
        public static final int contact_way=0x113f;
        public static final int copy_success=0x1140;
        public static final int cost_information=0x1141;
        public static final int country_commercial=0x1142;
        public static final int country_coorp=0x1143;
        public static final int country_credit=0x1144;
        public static final int coupon_code_two=0x1145;
        public static final int coupon_name_two=0x1146;
        /**
         * The credit_ entries span 0x1147 to 0x115d. credit_type (0x115b) precedes
         * credit_type_company and credit_type_organization, following the prefix rule, and array
         * has its own credit_type = 120.
         */
        public static final int credit_audit_access=0x1147;
        public static final int credit_business_type=0x1148;
        public static final int credit_cancel=0x1149;
        public static final int credit_declare_success_desc=0x114a;
        public static final int credit_dynamic_allow_area=0x114b;
        public static final int credit_dynamic_apply_no=0x114c;
        public static final int credit_dynamic_area=0x114d;
        public static final int credit_dynamic_com_property=0x114e;
        public static final int credit_dynamic_credit_way=0x114f;
        public static final int credit_dynamic_deposit=0x1150;
        public static final int credit_dynamic_grade=0x1151;
        public static final int credit_dynamic_profession=0x1152;
        public static final int credit_dynamic_remarks=0x1153;
        public static final int credit_dynamic_total_assets=0x1154;
        public static final int credit_item_trade_info=0x1155;
        public static final int credit_material_missing=0x1156;
        public static final int credit_material_upload_instruction=0x1157;
        public static final int credit_org_property=0x1158;
        public static final int credit_push_duty=0x1159;
        public static final int credit_subscribe_success_desc=0x115a;
        public static final int credit_type=0x115b;
        public static final int credit_type_company=0x115c;
        public static final int credit_type_organization=0x115d;
        public static final int custom_course_title=0x115e;
        public static final int data_error=0x115f;
        public static final int data_model_contact=0x1160;
        public static final int data_model_one_content=0x1161;
        public static final int data_model_tree_content=0x1162;
        /**
         * The six deal_mode_ entries run buy, buy_back, rebuy, rebuy_back, resell, sell (0x1163 to
         * 0x1168). Each base name precedes its _back form, and array has deal_mode = 130.
         */
        public static final int deal_mode_buy=0x1163;
        public static final int deal_mode_buy_back=0x1164;
        public static final int deal_mode_rebuy=0x1165;
        public static final int deal_mode_rebuy_back=0x1166;
        public static final int deal_mode_resell=0x1167;
        public static final int deal_mode_sell=0x1168;
        /**
         * declare (0x1169) precedes all 34 declare_ entries (0x116a to 0x118b), since a bare name
         * sorts before any name that extends it. The err_declare_ entries further down are a
         * separate block at 0x11b7 to 0x11bd.
         */
        public static final int declare=0x1169;
        public static final int declare_applicant=0x116a;
        public static final int declare_apply_company=0x116b;
        public static final int declare_area=0x116c;
        public static final int declare_bill_straight=0x116d;
        public static final int declare_com_credit_amount_unit=0x116e;
        public static final int declare_company_name=0x116f;
        public static final int declare_company_property=0x1170;
        public static final int declare_contacts=0x1171;
        public static final int declare_credit_demand=0x1172;
        public static final int declare_credit_demand_area=0x1173;
        public static final int declare_credit_demand_single=0x1174;
        public static final int declare_credit_direction_give=0x1175;
        public static final int declare_credit_direction_use=0x1176;
        public static final int declare_credit_give_limit=0x1177;
        public static final int declare_credit_title=0x1178;
        public static final int declare_credit_way=0x1179;
        public static final int declare_deposit=0x117a;
        public static final int declare_direction=0x117b;
        public static final int declare_email=0x117c;
        public static final int declare_expect_limit=0x117d;
        public static final int declare_main_rating=0x117e;
        public static final int declare_mobile_number=0x117f;
        public static final int declare_operation_revenue=0x1180;
        public static final int declare_org_credit_amount_unit=0x1181;
        public static final int declare_organization_name=0x1182;
        public static final int declare_organization_type=0x1183;
        public static final int declare_profession=0x1184;
        public static final int declare_remarks=0x1185;
        public static final int declare_required_flag=0x1186;
        public static final int declare_supervise_grade=0x1187;
        public static final int declare_telephone_number=0x1188;
        public static final int declare_total_assets=0x1189;
        public static final int default_error_message=0x118a;
        public static final int defective=0x118b;
        public static final int defective_rate=0x118c;
        /**
         * deposit_cost_rate1 to 6 (0x118d to 0x1192) and deposit_item_name_1 to 6 (0x1193 to
         * 0x1198) use single-digit suffixes, so their order matches their numbers, unlike the
         * bond_calendar sets above.
         */
        public static final int deposit_cost_rate1=0x118d;
        public static final int deposit_cost_rate2=0x118e;
        public static final int deposit_cost_rate3=0x118f;
        public static final int deposit_cost_rate4=0x1190;
        public static final int deposit_cost_rate5=0x1191;
        public static final int deposit_cost_rate6=0x1192;
        public static final int deposit_item_name_1=0x1193;
        public static final int deposit_item_name_2=0x1194;
        public static final int deposit_item_name_3=0x1195;
        public static final int deposit_item_name_4=0x1196;
        public static final int deposit_item_name_5=0x1197;
        public static final int deposit_item_name_6=0x1198;
        public static final int detail_info=0x1199;
        public static final int detailed_address=0x119a;
        public static final int dg_credit_access_amount_limit=0x119b;
        public static final int dg_credit_access_subtitle=0x119c;
        public static final int dg_delete_material=0x119d;
        public static final int dg_title_delete_material=0x119e;
        public static final int dg_uploading_material=0x119f;
        /**
         * dialog_input_ticket is 0x11a0 here and 3875 in layout. Both names compile, and only the
         * class qualifier selects which one is passed.
         */
        public static final int dialog_input_ticket=0x11a0;
        public static final int dialog_online_course_order=0x11a1;
        public static final int direction=0x11a2;
        public static final int discount_confirmed=0x11a3;
        public static final int discount_date=0x11a4;
        public static final int discount_date_hint=0x11a5;
        public static final int discount_deposit_title=0x11a6;
        public static final int discount_failed=0x11a7;
        public static final int discount_menu=0x11a8;
        public static final int discount_success=0x11a9;
        public static final int discount_title_capital=0x11aa;
        public static final int displayboard_list=0x11ab;
        public static final int done=0x11ac;
        public static final int downloading=0x11ad;
        /**
         * duplicate_login_title (0x11ae) precedes duplicate_login_warning (0x11af) on 't' versus
         * 'w'.
         */
        public static final int duplicate_login_title=0x11ae;
        public static final int duplicate_login_warning=0x11af;
        public static final int early_date=0x11b0;
        public static final int ed_please_get_code=0x11b1;
        public static final int ed_please_input_code=0x11b2;
        public static final int edit_right_img_code=0x11b3;
        public static final int elec_bill=0x11b4;
        public static final int enterprise_name=0x11b5;
        /**
         * The err_ entries take 0x11b6 to 0x11bd. err_declare_telephone_match at 0x11bd (4541) is
         * the last hexadecimal literal in this class.
         */
        public static final int err_credit_material_empty=0x11b6;
        public static final int err_declare_apply_same_to_org=0x11b7;
        public static final int err_declare_contacts_duty_match=0x11b8;
        public static final int err_declare_email_match=0x11b9;
        public static final int err_declare_mobile_match=0x11ba;
        public static final int err_declare_own_form=0x11bb;
        public static final int err_declare_remarks_match=0x11bc;
        public static final int err_declare_telephone_match=0x11bd;

        /**
         * From here the literals switch to decimal, starting at 5421, which is 0x152d in hex, 880
         * above the last hex value 0x11bd. Values in this class are still unique, but a comparison
         * across the two runs has to account for the change in base.
         */
        public static final int url_vip_urge_invoice = 5421;
        public static final int url_voice_broadcast_list_query = 5422;
        public static final int url_voucher_query_by_login = 5423;
        public static final int url_yuanjian = 5424;
        /**
         * The user_ entries (5425 to 5450) sort by their suffixes: user_card_info,
         * user_company_info, then the user_info_ group, where user_info_company precedes
         * user_info_company_address as its prefix.
         */
        public static final int user_card_info = 5425;
        public static final int user_company_info = 5426;
        public static final int user_info_birthday = 5427;
        public static final int user_info_company = 5428;
        public static final int user_info_company_address = 5429;
        public static final int user_info_department = 5430;
        public static final int user_info_edit_hint = 5431;
        public static final int user_info_email = 5432;
        public static final int user_info_enterprise = 5433;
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
        public static final int user_infor = 5447;
        public static final int user_invite_code = 5448;
        public static final int user_invite_people = 5449;
        public static final int user_personal_info = 5450;
        /**
         * username (5451) comes after every user_ entry, including user_personal_info at 5450,
         * because after "user" '_' (95) sorts below 'n' (110).
         */
        public static final int username = 5451;
        /**
         * utils_cancel (5452) is distinct from cancel (0x10f1). utils_qy_wx_not_installed_error
         * precedes utils_wx_not_installed_error because 'q' is below 'w'.
         */
        public static final int utils_cancel = 5452;
        public static final int utils_qy_wx_not_installed_error = 5453;
        public static final int utils_wx_not_installed_error = 5454;
        /**
         * vice_chief_in_charge (5455), viewNewsMarket (5456) and the vip_ entries (from 5457) sort
         * by their third letters 'c', 'e' and 'p'. The uppercase N inside viewNewsMarket does not
         * move it.
         */
        public static final int vice_chief_in_charge = 5455;
        public static final int viewNewsMarket = 5456;
        public static final int vip_bank_company_link_bank_msg = 5457;
        public static final int vip_bank_company_link_other_msg = 5458;
        public static final int vip_bank_company_link_tel_msg = 5459;
        public static final int vip_data_product_bill_desc = 5460;
        public static final int vip_data_product_currency_desc = 5461;
        public static final int vip_data_product_public_desc = 5462;
        public static final int vip_data_product_report_desc = 5463;
        /**
         * Multi-part suffixes sort as text: vip_info_msg_2_2_a (5466) precedes vip_info_msg_2_2_b
         * (5467), and vip_info_msg_3_3 (5472) precedes vip_info_msg_3_3_a (5473) because it is its
         * prefix.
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
        /**
         * vip_type1_name to vip_type3_name take 5481 to 5483. Here the digit sits mid-name, and
         * single digits keep text and numeric order the same.
         */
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
         * zone, at 5492, is the last string value and the highest in the class. The next class,
         * style, starts at 6293.
         */
        public static final int zone = 5492;
    }

    /**
     * layout holds 344 consecutive values, 3758 to 4101. It begins one above integer's last value,
     * 3757, and ends one below plurals' 4102.
     */
    public static final class layout {
        /**
         * The abc_ layouts take 3758 to 3786. abc_action_menu_item_layout precedes
         * abc_action_menu_layout because 'i' is below 'l'. activity_advertise_new then follows at
         * 3787.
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
        /**
         * The activity_ entries take 3787 to 3794. activity_choose_image_grid_item precedes
         * activity_choose_image_list_dir_item and activity_choose_image_list_pop_dir on 'g' versus
         * 'l', and the two list_ entries then split on 'd' versus 'p'.
         */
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
        /**
         * The common_ layouts take 3812 to 3854. common_item_empty_background precedes
         * common_item_empty_view, and common_toolbar (3851) precedes common_toolbar_66abce (3852)
         * as its prefix.
         */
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
        /**
         * The design_ layouts take 3857 to 3871. design_navigation_item (3864) precedes its
         * _header, _separator and _subheader forms, and design_navigation_menu (3868) precedes
         * design_navigation_menu_item.
         */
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
        /**
         * The dialog_ layouts run 3872 to 3879. dialog_my_bill_layout, dialog_my_edittext_layout
         * and dialog_my_layout split on 'b', 'e' and 'l'.
         */
        public static final int dialog_accuse_success = 3872;
        public static final int dialog_business = 3873;
        public static final int dialog_file_selector = 3874;
        public static final int dialog_input_ticket = 3875;
        public static final int dialog_my_bill_layout = 3876;
        public static final int dialog_my_edittext_layout = 3877;
        public static final int dialog_my_layout = 3878;
        public static final int dialog_people_loading = 3879;
        /**
         * empty_bg is 3880 here and 3126 in id. empty_view follows at 3881.
         */
        public static final int empty_bg = 3880;
        public static final int empty_view = 3881;
        public static final int filter_expand_parent_item = 3882;
        public static final int filter_item = 3883;
        public static final int fragment_closable_image_dialog = 3884;
        public static final int fragment_closable_web_dialog = 3885;
        public static final int fragment_common_empty = 3886;
        public static final int grid_btn = 3887;
        /**
         * The im_ layouts fill exactly 100 values, 3888 to 3987. They are grouped by the word
         * after im_ (activity, adapter, chat, divider, emotion, fragment and so on) because each
         * word is compared before the rest of the name.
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
        /**
         * The im_chat_ entries mix group, item, list and single parts:
         * im_chat_group_item_receiver_file (3937) precedes im_chat_item_group_user_name (3941)
         * because 'g' is below 'i', even though both relate to items.
         */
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
        /**
         * loading_circle is 4003 here and 3319 in id. The two constants are 684 apart and cannot
         * be mixed up without the number changing.
         */
        public static final int loading_circle = 4003;
        public static final int mdialog_layout = 4004;
        /**
         * The mtrl_ layouts take 4005 to 4032, sorted by their second word: alert, calendar,
         * layout, picker. mtrl_calendar_day (4011) precedes mtrl_calendar_day_of_week and
         * mtrl_calendar_days_of_week in that order because '_' is below 's'.
         */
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
        /**
         * The notification_ layouts run 4033 to 4047. notification_template_big_media (4037)
         * precedes its _custom, _narrow and _narrow_custom forms, each longer name following its
         * prefix.
         */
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
        /**
         * The pine_player_ layouts take 4049 to 4059. pine_player_media_controller (4053) precedes
         * pine_player_media_controller_full, and the image_advert and subtitle pairs follow the
         * same pattern.
         */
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
        /**
         * The test_ layouts take 4078 to 4086. test_toolbar (4083) precedes
         * test_toolbar_custom_background, test_toolbar_elevation and test_toolbar_surface.
         */
        public static final int test_action_chip = 4078;
        public static final int test_chip_zero_corner_radius = 4079;
        public static final int test_design_checkbox = 4080;
        public static final int test_design_radiobutton = 4081;
        public static final int test_reflow_chipgroup = 4082;
        public static final int test_toolbar = 4083;
        public static final int test_toolbar_custom_background = 4084;
        public static final int test_toolbar_elevation = 4085;
        public static final int test_toolbar_surface = 4086;
        /**
         * The five text_view_ layouts (4087 to 4091) sort as with_line_height_from_appearance,
         * from_layout, from_style, then with_theme_line_height and without_line_height. "with_"
         * precedes "without" because '_' is below 'o'.
         */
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
        public static final int yanzhenjie_item_default = 4101;
    }

    /**
     * plurals holds one field, 4102, between layout's last value and string's first.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 4102;
    }

  /**
   * id holds 484 consecutive values, 2887 to 3370, then two more at 7038 and 7039. Blank lines
   * separate its entries but change nothing, since declaration layout has no effect on constant
   * values.
   */
  public static final class id {
    /**
     * The uppercase names BLOCK to TRIANGLE take 2887 to 2913, ahead of every lowercase name,
     * because uppercase letters sort below lowercase ones.
     */
    public static final int BLOCK = 2887;

    public static final int BOTH = 2888;

    public static final int BOTTOM = 2889;

    public static final int BOTTOM_END = 2890;

    public static final int BOTTOM_START = 2891;

    /**
     * The BaseQuickAdapter_ entries (2892 to 2895) fall between BOTTOM_START (2891) and CENTER
     * (2896): 'O' (79) sorts below 'a' (97) at the second character, and 'B' sorts below 'C'.
     */
    public static final int BaseQuickAdapter_databinding_support = 2892;

    public static final int BaseQuickAdapter_dragging_support = 2893;

    public static final int BaseQuickAdapter_swiping_support = 2894;

    public static final int BaseQuickAdapter_viewholder_support = 2895;

    public static final int CENTER = 2896;

    public static final int LEFT = 2897;

    public static final int NONE = 2898;

    public static final int NORMAL = 2899;

    public static final int NO_DEBUG = 2900;

    public static final int ProgressBar = 2901;

    public static final int RIGHT = 2902;

    public static final int SELECT = 2903;

    public static final int SHOW_ALL = 2904;

    public static final int SHOW_PATH = 2905;

    public static final int SHOW_PROGRESS = 2906;

    public static final int SURPLUSSPACINGMODE_AUTO = 2907;

    public static final int SURPLUSSPACINGMODE_SHARE = 2908;

    public static final int SURPLUSSPACINGMODE_SPACE = 2909;

    public static final int TOP = 2910;

    public static final int TOP_END = 2911;

    public static final int TOP_START = 2912;

    public static final int TRIANGLE = 2913;

    public static final int accelerate = 2914;

    public static final int accessibility_action_clickable_span = 2915;

    /**
     * The accessibility_custom_action_ entries follow text order: 0, 1, 10 to 19, 2, 20 to 29, 3,
     * 30, 31, then 4 to 9. For example _19 is 2927 and _2 is 2928, so the suffix cannot be used as
     * an offset from _0 (2916): _2 − _0 = 12.
     */
    public static final int accessibility_custom_action_0 = 2916;

    public static final int accessibility_custom_action_1 = 2917;

    public static final int accessibility_custom_action_10 = 2918;

    public static final int accessibility_custom_action_11 = 2919;

    public static final int accessibility_custom_action_12 = 2920;

    public static final int accessibility_custom_action_13 = 2921;

    public static final int accessibility_custom_action_14 = 2922;

    public static final int accessibility_custom_action_15 = 2923;

    public static final int accessibility_custom_action_16 = 2924;

    public static final int accessibility_custom_action_17 = 2925;

    public static final int accessibility_custom_action_18 = 2926;

    public static final int accessibility_custom_action_19 = 2927;

    public static final int accessibility_custom_action_2 = 2928;

    public static final int accessibility_custom_action_20 = 2929;

    public static final int accessibility_custom_action_21 = 2930;

    public static final int accessibility_custom_action_22 = 2931;

    public static final int accessibility_custom_action_23 = 2932;

    public static final int accessibility_custom_action_24 = 2933;

    public static final int accessibility_custom_action_25 = 2934;

    public static final int accessibility_custom_action_26 = 2935;

    public static final int accessibility_custom_action_27 = 2936;

    public static final int accessibility_custom_action_28 = 2937;

    public static final int accessibility_custom_action_29 = 2938;

    public static final int accessibility_custom_action_3 = 2939;

    public static final int accessibility_custom_action_30 = 2940;

    public static final int accessibility_custom_action_31 = 2941;

    public static final int accessibility_custom_action_4 = 2942;

    public static final int accessibility_custom_action_5 = 2943;

    public static final int accessibility_custom_action_6 = 2944;

    public static final int accessibility_custom_action_7 = 2945;

    public static final int accessibility_custom_action_8 = 2946;

    public static final int accessibility_custom_action_9 = 2947;

    /**
     * action0 (2948) precedes action_bar (2949) because the digit '0' (48) sorts below '_' (95).
     */
    public static final int action0 = 2948;

    public static final int action_bar = 2949;

    public static final int action_bar_activity_content = 2950;

    public static final int action_bar_container = 2951;

    public static final int action_bar_root = 2952;

    public static final int action_bar_spinner = 2953;

    public static final int action_bar_subtitle = 2954;

    public static final int action_bar_title = 2955;

    public static final int action_container = 2956;

    public static final int action_container_rl = 2957;

    public static final int action_context_bar = 2958;

    public static final int action_divider = 2959;

    public static final int action_image = 2960;

    public static final int action_menu_divider = 2961;

    public static final int action_menu_presenter = 2962;

    public static final int action_mode_bar = 2963;

    public static final int action_mode_bar_stub = 2964;

    public static final int action_mode_close_button = 2965;

    public static final int action_text = 2966;

    public static final int actions = 2967;

    public static final int activity_chooser_view_content = 2968;

    /**
     * add is 2969 here and 0x1062 (4194) in string. add_attach and the other add_ names follow it
     * from 2970 on.
     */
    public static final int add = 2969;

    public static final int add_attach = 2970;

    public static final int add_btn_tv = 2971;

    public static final int add_friend = 2972;

    public static final int add_history_item_friend = 2973;

    public static final int add_history_item_group = 2974;

    public static final int add_record = 2975;

    public static final int advert_iv = 2976;

    public static final int alertTitle = 2977;

    public static final int aligned = 2978;

    public static final int always = 2979;

    public static final int anchor_center = 2980;

    public static final int androidx_compose_ui_view_composition_context = 2981;

    public static final int animateToEnd = 2982;

    public static final int animateToStart = 2983;

    public static final int arrow = 2984;

    public static final int articleNum = 2985;

    public static final int asConfigured = 2986;

    public static final int async = 2987;

    public static final int attach_layout = 2988;

    public static final int audio_record = 2989;

    public static final int auto = 2990;

    public static final int autoComplete = 2991;

    public static final int autoCompleteToEnd = 2992;

    public static final int autoCompleteToStart = 2993;

    public static final int back = 2994;

    public static final int back_rl = 2995;

    public static final int bar_go_back_btn = 2996;

    public static final int base_loading_layout = 2997;

    public static final int baseline = 2998;

    public static final int beginning = 2999;

    public static final int blocking = 3000;

    public static final int bold = 3001;

    public static final int bond_code = 3002;

    public static final int bond_name = 3003;

    public static final int bottom = 3004;

    public static final int bottom_controller = 3005;

    public static final int bottom_line = 3006;

    public static final int bottom_ll = 3007;

    public static final int bottom_rl = 3008;

    public static final int bounce = 3009;

    /**
     * btn (3010) precedes every btn_ name, e.g. btn_add_friend at 3011. btn_neg and btn_ok then
     * btn_pass and btn_pos split on 'n' versus 'o' and on 'a' versus 'o'.
     */
    public static final int btn = 3010;

    public static final int btn_add_friend = 3011;

    public static final int btn_back = 3012;

    public static final int btn_cancle = 3013;

    public static final int btn_chat = 3014;

    public static final int btn_date = 3015;

    public static final int btn_del_exit = 3016;

    public static final int btn_file = 3017;

    public static final int btn_friend = 3018;

    public static final int btn_media = 3019;

    public static final int btn_nav_back = 3020;

    public static final int btn_neg = 3021;

    public static final int btn_ok = 3022;

    public static final int btn_pass = 3023;

    public static final int btn_pos = 3024;

    public static final int btn_preview = 3025;

    public static final int btn_select = 3026;

    public static final int btn_send_msg = 3027;

    public static final int bubble_layout = 3028;

    public static final int buttonPanel = 3029;

    public static final int calendar_gridview_now = 3030;

    public static final int calendar_gridview_old = 3031;

    public static final int cancel = 3032;

    public static final int cancel_action = 3033;

    public static final int cancel_btn_tv = 3034;

    public static final int cancel_button = 3035;

    public static final int cb_choose = 3036;

    public static final int center = 3037;

    public static final int center_controller = 3038;

    public static final int chain = 3039;

    public static final int chat_input_bar_layout = 3040;

    public static final int chat_root_body = 3041;

    /**
     * The check names order as check (3042), check_box (3043), check_btn (3044), checkbox (3045),
     * checked (3046): '_' (95) is below 'b' (98), which is below 'e' (101).
     */
    public static final int check = 3042;

    public static final int check_box = 3043;

    public static final int check_btn = 3044;

    public static final int checkbox = 3045;

    public static final int checked = 3046;

    public static final int chip = 3047;

    /**
     * chip (3047) precedes chip1 to chip3 (3048 to 3050), and those precede chip_group (3051)
     * because digits sort below '_'.
     */
    public static final int chip1 = 3048;

    public static final int chip2 = 3049;

    public static final int chip3 = 3050;

    public static final int chip_group = 3051;

    public static final int choose = 3052;

    public static final int choose_image_gridview = 3053;

    public static final int choose_item_image = 3054;

    public static final int choose_item_imagePlayer = 3055;

    public static final int choose_item_select = 3056;

    public static final int choose_item_square = 3057;

    public static final int choose_iv = 3058;

    public static final int choose_tv = 3059;

    public static final int chronometer = 3060;

    public static final int city_list = 3061;

    public static final int city_name = 3062;

    public static final int city_title = 3063;

    public static final int clean_notify = 3064;

    public static final int clear_text = 3065;

    public static final int close = 3066;

    public static final int collapseActionView = 3067;

    public static final int compose_view_saveable_id_tag = 3068;

    public static final int confirm = 3069;

    public static final int confirm_btn_tv = 3070;

    public static final int confirm_button = 3071;

    public static final int container = 3072;

    /**
     * content here is 3073 while attr.content is 452. contentPanel (3074) precedes content_list
     * (3075) because 'P' is below '_'.
     */
    public static final int content = 3073;

    public static final int contentPanel = 3074;

    public static final int content_list = 3075;

    public static final int coordinator = 3076;

    public static final int cos = 3077;

    public static final int count_tv = 3078;

    public static final int cur_time_text = 3079;

    public static final int custom = 3080;

    public static final int customPanel = 3081;

    public static final int cut = 3082;

    public static final int dataBinding = 3083;

    public static final int date_picker_actions = 3084;

    public static final int day = 3085;

    public static final int decelerate = 3086;

    public static final int decelerateAndComplete = 3087;

    public static final int decor_content_parent = 3088;

    public static final int default_activity_button = 3089;

    public static final int definition_recycler_view_in_player = 3090;

    public static final int delete = 3091;

    public static final int delete_iv = 3092;

    public static final int delete_ll = 3093;

    public static final int deltaRelative = 3094;

    public static final int design_bottom_sheet = 3095;

    public static final int design_menu_item_action_area = 3096;

    public static final int design_menu_item_action_area_stub = 3097;

    public static final int design_menu_item_text = 3098;

    public static final int design_navigation_view = 3099;

    public static final int dialog_arrow_left = 3100;

    public static final int dialog_button = 3101;

    public static final int dialog_list = 3102;

    public static final int dialog_loading_view = 3103;

    public static final int dialog_mine_ll = 3104;

    public static final int dialog_mygridview = 3105;

    public static final int dialog_right_ll = 3106;

    public static final int dialog_title = 3107;

    public static final int dialog_title_dim = 3108;

    public static final int disableHome = 3109;

    public static final int divide = 3110;

    public static final int dragDown = 3111;

    public static final int dragEnd = 3112;

    public static final int dragLeft = 3113;

    public static final int dragRight = 3114;

    public static final int dragStart = 3115;

    public static final int dragUp = 3116;

    public static final int dropdown_menu = 3117;

    public static final int easeIn = 3118;

    public static final int easeInOut = 3119;

    public static final int easeOut = 3120;

    public static final int edit_query = 3121;

    public static final int edittext = 3122;

    public static final int edt_content = 3123;

    public static final int emotion_layout = 3124;

    public static final int emotion_root = 3125;

    public static final int empty_bg = 3126;

    public static final int end = 3127;

    public static final int end_padder = 3128;

    public static final int end_time_text = 3129;

    public static final int error_hint = 3130;

    public static final int error_msg = 3131;

    public static final int et_add_desc = 3132;

    public static final int et_add_remarks = 3133;

    public static final int et_desc = 3134;

    public static final int et_group = 3135;

    public static final int et_input = 3136;

    public static final int et_input_content = 3137;

    public static final int et_owner = 3138;

    public static final int expand_activities_button = 3139;

    public static final int expanded_menu = 3140;

    public static final int f1 = 3141;

    public static final int fade = 3142;

    public static final int fail_tv = 3143;

    /**
     * fileName (3144) precedes file_desc_tv (3145) because 'N' (78) sorts below '_' (95).
     */
    public static final int fileName = 3144;

    public static final int file_desc_tv = 3145;

    public static final int file_layout = 3146;

    public static final int fill = 3147;

    public static final int filled = 3148;

    public static final int filter_arrow = 3149;

    public static final int filter_title = 3150;

    public static final int finger_center = 3151;

    public static final int finish_icon = 3152;

    public static final int first_divide = 3153;

    public static final int first_line = 3154;

    public static final int first_line_ll = 3155;

    public static final int fixed = 3156;

    public static final int fl_fragment = 3157;

    public static final int fl_menu = 3158;

    public static final int fl_menu_step = 3159;

    public static final int fl_video_container = 3160;

    public static final int fl_video_play_layout = 3161;

    public static final int fl_video_play_progressBar = 3162;

    public static final int flip = 3163;

    public static final int floating = 3164;

    public static final int folder_select_btn = 3165;

    public static final int forever = 3166;

    public static final int fragment_container = 3167;

    public static final int fragment_container_view_tag = 3168;

    public static final int friend_group_item = 3169;

    public static final int frist_line = 3170;

    public static final int full_screen_btn = 3171;

    public static final int ghost_view = 3172;

    public static final int ghost_view_holder = 3173;

    public static final int glide_custom_view_target_tag = 3174;

    public static final int go_back_btn = 3175;

    public static final int go_back_iv = 3176;

    public static final int gone = 3177;

    public static final int gps_hint = 3178;

    public static final int gps_located = 3179;

    public static final int gps_zone = 3180;

    /**
     * The three grid view names take three values: gridView (3181), grid_view (3182) and gridview
     * (3183). The order follows 'V' (86) < '_' (95) < 'v' (118), and each name is a separate
     * constant.
     */
    public static final int gridView = 3181;

    public static final int grid_view = 3182;

    public static final int gridview = 3183;

    public static final int group_chat_root = 3184;

    public static final int group_divider = 3185;

    public static final int header_bar = 3186;

    public static final int hide_in_inspector_tag = 3187;

    public static final int home = 3188;

    public static final int homeAsUp = 3189;

    public static final int honorRequest = 3190;

    public static final int hot_cities = 3191;

    public static final int hot_city_title = 3192;

    /**
     * icon is 3193 here and 662 in attr. icon_group follows at 3194.
     */
    public static final int icon = 3193;

    public static final int icon_group = 3194;

    /**
     * id_dir_item_count (3195) precedes id_dir_item_counts (3196), and the same
     * singular-before-plural order holds for the image and name pairs up to 3200.
     */
    public static final int id_dir_item_count = 3195;

    public static final int id_dir_item_counts = 3196;

    public static final int id_dir_item_image = 3197;

    public static final int id_dir_item_images = 3198;

    public static final int id_dir_item_name = 3199;

    public static final int id_dir_item_names = 3200;

    public static final int ifRoom = 3201;

    public static final int ignore = 3202;

    public static final int ignoreRequest = 3203;

    public static final int im_chat_record_query_llayout = 3204;

    public static final int im_chat_root_layout = 3205;

    public static final int im_forward_search = 3206;

    public static final int im_layout_send_file = 3207;

    public static final int im_layout_send_image = 3208;

    public static final int im_layout_send_video = 3209;

    public static final int im_receiver_file = 3210;

    public static final int im_receiver_image = 3211;

    public static final int im_receiver_video = 3212;

    /**
     * image (3213) precedes imageView, imageView2 and image_iv (3214 to 3216). imageView2 extends
     * imageView, and uppercase 'V' sorts below '_'.
     */
    public static final int image = 3213;

    public static final int imageView = 3214;

    public static final int imageView2 = 3215;

    public static final int image_iv = 3216;

    public static final int img_center = 3217;

    public static final int img_line = 3218;

    public static final int img_num = 3219;

    public static final int img_placeholder = 3220;

    public static final int info = 3221;

    public static final int inspection_slot_table_set = 3222;

    public static final int invisible = 3223;

    public static final int is_read_tv = 3224;

    public static final int italic = 3225;

    public static final int itemClick = 3226;

    public static final int item_bank_name = 3227;

    public static final int item_bottom_line = 3228;

    public static final int item_check_iv = 3229;

    public static final int item_emotion_root = 3230;

    public static final int item_grade = 3231;

    public static final int item_grade_bank = 3232;

    public static final int item_grade_status = 3233;

    public static final int item_grade_time = 3234;

    public static final int item_img = 3235;

    public static final int item_layout = 3236;

    public static final int item_text = 3237;

    public static final int item_title = 3238;

    public static final int item_touch_helper_previous_elevation = 3239;

    public static final int item_tv = 3240;

    public static final int iv = 3241;

    public static final int iv_audio_record = 3242;

    public static final int iv_avatar = 3243;

    public static final int iv_avatar_friend = 3244;

    public static final int iv_avatar_group = 3245;

    public static final int iv_back = 3246;

    public static final int iv_close = 3247;

    public static final int iv_del = 3248;

    public static final int iv_emotion = 3249;

    public static final int iv_error = 3250;

    public static final int iv_file_icon = 3251;

    public static final int iv_image = 3252;

    public static final int iv_img = 3253;

    public static final int iv_item_emotion = 3254;

    public static final int iv_load_more = 3255;

    public static final int iv_menu_icon = 3256;

    public static final int iv_mine_avatar = 3257;

    public static final int iv_mine_file_icon = 3258;

    public static final int iv_mine_video_first_frame = 3259;

    public static final int iv_mine_video_start_button = 3260;

    public static final int iv_other_chat_image = 3261;

    public static final int iv_other_file_icon = 3262;

    public static final int iv_other_video_first_frame = 3263;

    public static final int iv_other_video_start_button = 3264;

    public static final int iv_play_video = 3265;

    public static final int iv_rece_voice = 3266;

    public static final int iv_receiver_avatar = 3267;

    public static final int iv_record_del = 3268;

    public static final int iv_remind = 3269;

    public static final int iv_send_avatar = 3270;

    public static final int iv_send_image = 3271;

    public static final int iv_send_voice = 3272;

    public static final int iv_start_record = 3273;

    public static final int iv_suc = 3274;

    public static final int iv_type = 3275;

    public static final int iv_video_first_frame = 3276;

    public static final int jumpToEnd = 3277;

    public static final int jumpToStart = 3278;

    /**
     * lLayout_bg (3279) precedes labeled (3280) because uppercase 'L' (76) is below 'a' (97) at
     * the second character.
     */
    public static final int lLayout_bg = 3279;

    public static final int labeled = 3280;

    public static final int largeLabel = 3281;

    public static final int layout = 3282;

    public static final int layout_group_user_name = 3283;

    public static final int layout_no_data = 3284;

    public static final int layout_rece_audio = 3285;

    public static final int layout_send_audio = 3286;

    public static final int left = 3287;

    public static final int left_sfuv = 3288;

    public static final int line = 3289;

    public static final int line1 = 3290;

    public static final int line3 = 3291;

    public static final int line_rl = 3292;

    public static final int linear = 3293;

    public static final int listMode = 3294;

    public static final int list_item = 3295;

    public static final int list_pop_dir = 3296;

    public static final int list_view = 3297;

    public static final int listview = 3298;

    /**
     * ll (3299) precedes the ll_ names (3300 to 3310). llayout and its extensions (3311 to 3314)
     * follow because '_' (95) is below 'a' (97), and lll (3315) comes last because its third
     * letter 'l' is above 'a'.
     */
    public static final int ll = 3299;

    public static final int ll_audio = 3300;

    public static final int ll_btn = 3301;

    public static final int ll_container = 3302;

    public static final int ll_content = 3303;

    public static final int ll_load_more = 3304;

    public static final int ll_loading = 3305;

    public static final int ll_notice_root = 3306;

    public static final int ll_recycleview = 3307;

    public static final int ll_remind = 3308;

    public static final int ll_remind_title = 3309;

    public static final int ll_top = 3310;

    public static final int llayout = 3311;

    public static final int llayout_add_history_date = 3312;

    public static final int llayout_center = 3313;

    public static final int llayout_left = 3314;

    public static final int lll = 3315;

    public static final int load_more_load_end_view = 3316;

    public static final int load_more_load_fail_view = 3317;

    public static final int load_more_loading_view = 3318;

    /**
     * loading_circle is 3319 here and 4003 in layout. loading_iv, loading_ll and the other
     * loading_ names follow it from 3320.
     */
    public static final int loading_circle = 3319;

    public static final int loading_iv = 3320;

    public static final int loading_ll = 3321;

    public static final int loading_progress = 3322;

    public static final int loading_text = 3323;

    public static final int loading_tv = 3324;

    public static final int lock_screen_btn = 3325;

    public static final int market_base_rate_viewpage = 3326;

    public static final int mask = 3327;

    public static final int masked = 3328;

    /**
     * The mdialog_ names run left_tab, line, msg, right_tab, title (3329 to 3333). left_tab
     * precedes line on 'e' versus 'i'.
     */
    public static final int mdialog_left_tab = 3329;

    public static final int mdialog_line = 3330;

    public static final int mdialog_msg = 3331;

    public static final int mdialog_right_tab = 3332;

    public static final int mdialog_title = 3333;

    public static final int media_actions = 3334;

    public static final int media_definition_text = 3335;

    public static final int media_list_btn = 3336;

    public static final int media_name_text = 3337;

    public static final int media_next = 3338;

    public static final int media_pre = 3339;

    public static final int media_progress = 3340;

    public static final int media_speed_text = 3341;

    public static final int menu_tv = 3342;

    public static final int message = 3343;

    public static final int message_1_tv = 3344;

    public static final int message_2_tv = 3345;

    public static final int message_3_tv = 3346;

    public static final int message_head_tv = 3347;

    public static final int middle = 3348;

    public static final int mine_file_progressbar = 3349;

    public static final int mini = 3350;

    public static final int month_grid = 3351;

    public static final int month_navigation_bar = 3352;

    public static final int month_navigation_fragment_toggle = 3353;

    public static final int month_navigation_next = 3354;

    public static final int month_navigation_previous = 3355;

    public static final int month_time_now = 3356;

    public static final int month_time_old = 3357;

    public static final int month_title = 3358;

    public static final int more_tv = 3359;

    public static final int motion_base = 3360;

    public static final int mtrl_calendar_day_selector_frame = 3361;

    public static final int mtrl_calendar_days_of_week = 3362;

    public static final int mtrl_calendar_frame = 3363;

    public static final int mtrl_calendar_main_pane = 3364;

    public static final int mtrl_calendar_months = 3365;

    public static final int mtrl_calendar_selection_frame = 3366;

    public static final int mtrl_calendar_text_input_frame = 3367;

    public static final int mtrl_calendar_year_selector_frame = 3368;

    public static final int mtrl_card_checked_layer_id = 3369;

    /**
     * mtrl_child_content_container closes the consecutive run at 3370.
     */
    public static final int mtrl_child_content_container = 3370;

    /**
     * rb_one jumps to 7038, one past styleable's last value of 7037, although its name continues
     * the text order after mtrl_child_content_container. A new id inserted between them cannot be
     * numbered by position.
     */
    public static final int rb_one = 7038;

    /**
     * rb_three is 7039, the highest value in this file.
     */
    public static final int rb_three = 7039;
  }

  /**
   * integer holds 21 values, 3737 to 3757. layout begins at the next value, 3758.
   */
  public static final class integer {
    /**
     * abc_config_activityDefaultDur (3737) precedes abc_config_activityShortDur (3738) on 'D'
     * versus 'S'.
     */
    public static final int abc_config_activityDefaultDur = 3737;

    public static final int abc_config_activityShortDur = 3738;

    public static final int app_bar_elevation_anim_duration = 3739;

    public static final int bottom_sheet_slide_duration = 3740;

    public static final int cancel_button_image_alpha = 3741;

    public static final int config_tooltipAnimTime = 3742;

    public static final int design_snackbar_text_max_lines = 3743;

    public static final int design_tab_indicator_anim_duration_ms = 3744;

    public static final int hide_password_duration = 3745;

    /**
     * mtrl_badge_max_character_count (3746) is separate from styleable.Badge_maxCharacterCount
     * (6579). The nine mtrl_ entries here run 3746 to 3754 and sort by their second word: badge,
     * btn, calendar, card, chip, tab.
     */
    public static final int mtrl_badge_max_character_count = 3746;

    public static final int mtrl_btn_anim_delay_ms = 3747;

    public static final int mtrl_btn_anim_duration_ms = 3748;

    public static final int mtrl_calendar_header_orientation = 3749;

    public static final int mtrl_calendar_selection_text_lines = 3750;

    public static final int mtrl_calendar_year_selector_span = 3751;

    public static final int mtrl_card_anim_delay_ms = 3752;

    public static final int mtrl_card_anim_duration_ms = 3753;

    public static final int mtrl_chip_anim_duration = 3754;

    public static final int mtrl_tab_indicator_anim_duration_ms = 3755;

    public static final int show_password_duration = 3756;

    /**
     * status_bar_notification_info_maxnum ends the class at 3757, after show_password_duration
     * (3756), because 'h' is below 't'.
     */
    public static final int status_bar_notification_info_maxnum = 3757;
  }

  /**
   * attr holds two consecutive runs: 196 to 664 (469 fields) and 1141 to 1268 (128 fields). The
   * second run begins where the indentation switches to tabs, a purely visual change. bool starts
   * at 1269, right after zero_line_size.
   */
  public static final class attr {
    /**
     * AutoPlayTime (196) opens the class because uppercase initials sort first. The B, F and G
     * names follow up to GAB_titleTextStyle at 218, and actionBarDivider continues at 219.
     */
    public static final int AutoPlayTime=196;
    /**
     * The three BondSelectionItemLayout_ attributes (197 to 199) match the attribute parts of
     * styleable.BondSelectionItemLayout_BondSelectionItemLayout_* (6611 to 6613). The offset is
     * 6414 for each of the three.
     */
    public static final int BondSelectionItemLayout_arcTop=197;
    public static final int BondSelectionItemLayout_color=198;
    public static final int BondSelectionItemLayout_strokeWidth=199;
    public static final int FitRatioFrameLayout_ratio=200;
    /**
     * The GAB_ entries run 201 to 218. GAB_isMenuRadioButton (203) precedes the three GAB_isShow
     * names because 'M' is below 'S', and GAB_title (215) precedes titleColor, titleSize and
     * titleTextStyle as their prefix.
     */
    public static final int GAB_backDrawable=201;
    public static final int GAB_endLine=202;
    public static final int GAB_isMenuRadioButton=203;
    public static final int GAB_isShowBack=204;
    public static final int GAB_isShowEndLine=205;
    public static final int GAB_isShowMenuDivider=206;
    public static final int GAB_menuDivider=207;
    public static final int GAB_menuLayout=208;
    public static final int GAB_menuSrc=209;
    public static final int GAB_menuText=210;
    public static final int GAB_menuTextColor=211;
    public static final int GAB_menuTextSize=212;
    public static final int GAB_menuViewName=213;
    public static final int GAB_tintColor=214;
    public static final int GAB_title=215;
    public static final int GAB_titleColor=216;
    public static final int GAB_titleSize=217;
    public static final int GAB_titleTextStyle=218;
    /**
     * actionBarDivider is 219 here and AppCompatTheme_actionBarDivider is 6447 in styleable. The
     * offset of 6228 applies only to the stretch where both lists run in step.
     */
    public static final int actionBarDivider=219;
    public static final int actionBarItemBackground=220;
    public static final int actionBarPopupTheme=221;
    public static final int actionBarSize=222;
    public static final int actionBarSplitStyle=223;
    public static final int actionBarStyle=224;
    public static final int actionBarTabBarStyle=225;
    public static final int actionBarTabStyle=226;
    public static final int actionBarTabTextStyle=227;
    public static final int actionBarTheme=228;
    public static final int actionBarWidgetTheme=229;
    public static final int actionButtonStyle=230;
    public static final int actionDropDownStyle=231;
    public static final int actionLayout=232;
    public static final int actionMenuTextAppearance=233;
    public static final int actionMenuTextColor=234;
    public static final int actionModeBackground=235;
    public static final int actionModeCloseButtonStyle=236;
    public static final int actionModeCloseDrawable=237;
    public static final int actionModeCopyDrawable=238;
    public static final int actionModeCutDrawable=239;
    public static final int actionModeFindDrawable=240;
    public static final int actionModePasteDrawable=241;
    public static final int actionModePopupWindowStyle=242;
    public static final int actionModeSelectAllDrawable=243;
    public static final int actionModeShareDrawable=244;
    public static final int actionModeSplitBackground=245;
    public static final int actionModeStyle=246;
    public static final int actionModeWebSearchDrawable=247;
    public static final int actionOverflowButtonStyle=248;
    public static final int actionOverflowMenuStyle=249;
    public static final int actionProviderClass=250;
    public static final int actionTextColorAlpha=251;
    public static final int actionViewClass=252;
    public static final int activityChooserViewStyle=253;
    public static final int alertDialogButtonGroupStyle=254;
    public static final int alertDialogCenterButtons=255;
    public static final int alertDialogStyle=256;
    public static final int alertDialogTheme=257;
    public static final int allowStacking=258;
    /**
     * alpha is 259. styleable has ColorStateListItem_alpha at 6740, but the numbers are unrelated,
     * and alphabeticModifiers follows here at 260.
     */
    public static final int alpha=259;
    public static final int alphabeticModifiers=260;
    public static final int altSrc=261;
    public static final int angle=262;
    public static final int animDuration=263;
    public static final int animate_relativeTo=264;
    public static final int animationMode=265;
    public static final int appBarLayoutStyle=266;
    public static final int applyMotionScene=267;
    public static final int arcMode=268;
    public static final int arrowCenter=269;
    public static final int arrowHeadLength=270;
    public static final int arrowHeight=271;
    public static final int arrowLocation=272;
    public static final int arrowPosition=273;
    public static final int arrowShaftLength=274;
    public static final int arrowWidth=275;
    public static final int attributeName=276;
    public static final int autoCompleteTextViewStyle=277;
    public static final int autoSizeMaxTextSize=278;
    public static final int autoSizeMinTextSize=279;
    public static final int autoSizePresetSizes=280;
    public static final int autoSizeStepGranularity=281;
    public static final int autoSizeTextType=282;
    public static final int autoTransition=283;
    /**
     * axis_color, axis_space and axis_width (284 to 286) match the AbsChartView_ attribute parts
     * at 6317 to 6319, offset 6033.
     */
    public static final int axis_color=284;
    public static final int axis_space=285;
    public static final int axis_width=286;
    public static final int background=287;
    public static final int backgroundColor=288;
    public static final int backgroundInsetBottom=289;
    public static final int backgroundInsetEnd=290;
    public static final int backgroundInsetStart=291;
    public static final int backgroundInsetTop=292;
    public static final int backgroundOverlayColorAlpha=293;
    public static final int backgroundSplit=294;
    public static final int backgroundStacked=295;
    public static final int backgroundTint=296;
    public static final int backgroundTintMode=297;
    public static final int badgeGravity=298;
    public static final int badgeStyle=299;
    public static final int badgeTextColor=300;
    public static final int bannerBottomMargin=301;
    public static final int barLength=302;
    public static final int barrierAllowsGoneWidgets=303;
    public static final int barrierDirection=304;
    public static final int barrierMargin=305;
    public static final int baseColumnSize=306;
    public static final int baseEnableImageRotate=307;
    public static final int baseEnableImageScale=308;
    public static final int baseEnableImageTranslate=309;
    public static final int baseImageHeight=310;
    public static final int baseImageWidth=311;
    public static final int baseMaxFileCount=312;
    public static final int baseMaxFileSize=313;
    public static final int behavior_autoHide=314;
    public static final int behavior_autoShrink=315;
    public static final int behavior_draggable=316;
    public static final int behavior_expandedOffset=317;
    public static final int behavior_fitToContents=318;
    public static final int behavior_halfExpandedRatio=319;
    public static final int behavior_hideable=320;
    public static final int behavior_overlapTop=321;
    public static final int behavior_peekHeight=322;
    public static final int behavior_saveFlags=323;
    public static final int behavior_skipCollapsed=324;
    public static final int bg_color=325;
    public static final int borderWidth=326;
    public static final int border_color=327;
    public static final int borderlessButtonStyle=328;
    public static final int bottomAppBarStyle=329;
    public static final int bottomNavigationStyle=330;
    public static final int bottomSheetDialogTheme=331;
    public static final int bottomSheetStyle=332;
    public static final int boxBackgroundColor=333;
    public static final int boxBackgroundMode=334;
    public static final int boxCollapsedPaddingTop=335;
    public static final int boxCornerRadiusBottomEnd=336;
    public static final int boxCornerRadiusBottomStart=337;
    public static final int boxCornerRadiusTopEnd=338;
    public static final int boxCornerRadiusTopStart=339;
    public static final int boxStrokeColor=340;
    public static final int boxStrokeErrorColor=341;
    public static final int boxStrokeWidth=342;
    public static final int boxStrokeWidthFocused=343;
    /**
     * The bpiuv_ entries (344 to 347) sort after boxStrokeWidthFocused and before brightness
     * (348), and bsiuv_baseItemText (349) follows brightness because 's' is above 'r'.
     */
    public static final int bpiuv_baseAddText=344;
    public static final int bpiuv_baseLeftItemText=345;
    public static final int bpiuv_baseRightItemText=346;
    public static final int bpiuv_baseTipText=347;
    public static final int brightness=348;
    public static final int bsiuv_baseItemText=349;
    public static final int bubbleColor=350;
    public static final int buttonBarButtonStyle=351;
    public static final int buttonBarNegativeButtonStyle=352;
    public static final int buttonBarNeutralButtonStyle=353;
    public static final int buttonBarPositiveButtonStyle=354;
    public static final int buttonBarStyle=355;
    public static final int buttonCompat=356;
    public static final int buttonGravity=357;
    public static final int buttonIconDimen=358;
    public static final int buttonPanelSideLayout=359;
    public static final int buttonStyle=360;
    public static final int buttonStyleSmall=361;
    public static final int buttonTint=362;
    public static final int buttonTintMode=363;
    public static final int cardBackgroundColor=364;
    public static final int cardCornerRadius=365;
    public static final int cardElevation=366;
    public static final int cardForegroundColor=367;
    public static final int cardMaxElevation=368;
    public static final int cardPreventCornerOverlap=369;
    public static final int cardUseCompatPadding=370;
    public static final int cardViewStyle=371;
    public static final int chainUseRtl=372;
    public static final int changeColor=373;
    public static final int checkboxStyle=374;
    public static final int checkedButton=375;
    public static final int checkedChip=376;
    public static final int checkedIcon=377;
    public static final int checkedIconEnabled=378;
    public static final int checkedIconTint=379;
    public static final int checkedIconVisible=380;
    public static final int checkedTextViewStyle=381;
    public static final int childCount=382;
    public static final int chipBackgroundColor=383;
    public static final int chipCornerRadius=384;
    public static final int chipEndPadding=385;
    public static final int chipGroupStyle=386;
    public static final int chipIcon=387;
    public static final int chipIconEnabled=388;
    public static final int chipIconSize=389;
    public static final int chipIconTint=390;
    public static final int chipIconVisible=391;
    public static final int chipMinHeight=392;
    public static final int chipMinTouchTargetSize=393;
    public static final int chipSpacing=394;
    public static final int chipSpacingHorizontal=395;
    public static final int chipSpacingVertical=396;
    public static final int chipStandaloneStyle=397;
    public static final int chipStartPadding=398;
    public static final int chipStrokeColor=399;
    public static final int chipStrokeWidth=400;
    public static final int chipStyle=401;
    public static final int chipSurfaceColor=402;
    public static final int circleRadius=403;
    public static final int circle_color=404;
    public static final int circle_radius=405;
    public static final int circle_stroke_width=406;
    public static final int clickAction=407;
    public static final int clipChildrenLeftMargin=408;
    public static final int clipChildrenRightMargin=409;
    public static final int clipChildrenTopBottomMargin=410;
    public static final int closeIcon=411;
    public static final int closeIconEnabled=412;
    public static final int closeIconEndPadding=413;
    public static final int closeIconSize=414;
    public static final int closeIconStartPadding=415;
    public static final int closeIconTint=416;
    public static final int closeIconVisible=417;
    public static final int closeItemLayout=418;
    public static final int collapseContentDescription=419;
    public static final int collapseIcon=420;
    public static final int collapsedTitleGravity=421;
    public static final int collapsedTitleTextAppearance=422;
    /**
     * color (423) precedes colorAccent and the other colorX names because it is their prefix.
     * colorOnBackground to colorOnSurface (431 to 436) split on their sixth letter.
     */
    public static final int color=423;
    public static final int colorAccent=424;
    public static final int colorBackgroundFloating=425;
    public static final int colorButtonNormal=426;
    public static final int colorControlActivated=427;
    public static final int colorControlHighlight=428;
    public static final int colorControlNormal=429;
    public static final int colorError=430;
    public static final int colorOnBackground=431;
    public static final int colorOnError=432;
    public static final int colorOnPrimary=433;
    public static final int colorOnPrimarySurface=434;
    public static final int colorOnSecondary=435;
    public static final int colorOnSurface=436;
    public static final int colorPrimary=437;
    public static final int colorPrimaryDark=438;
    public static final int colorPrimarySurface=439;
    public static final int colorPrimaryVariant=440;
    public static final int colorSecondary=441;
    public static final int colorSecondaryVariant=442;
    public static final int colorSurface=443;
    public static final int colorSwitchThumbNormal=444;
    public static final int commitIcon=445;
    public static final int constraintSet=446;
    public static final int constraintSetEnd=447;
    public static final int constraintSetStart=448;
    public static final int constraint_referenced_ids=449;
    public static final int constraint_referenced_tags=450;
    public static final int constraints=451;
    public static final int content=452;
    public static final int contentDescription=453;
    public static final int contentInsetEnd=454;
    public static final int contentInsetEndWithActions=455;
    public static final int contentInsetLeft=456;
    public static final int contentInsetRight=457;
    public static final int contentInsetStart=458;
    public static final int contentInsetStartWithNavigation=459;
    public static final int contentPadding=460;
    public static final int contentPaddingBottom=461;
    public static final int contentPaddingLeft=462;
    public static final int contentPaddingRight=463;
    public static final int contentPaddingTop=464;
    public static final int contentScrim=465;
    public static final int contentViewId=466;
    public static final int contrast=467;
    public static final int controlBackground=468;
    public static final int coordinatorLayoutStyle=469;
    public static final int corner=470;
    public static final int cornerFamily=471;
    public static final int cornerFamilyBottomLeft=472;
    public static final int cornerFamilyBottomRight=473;
    public static final int cornerFamilyTopLeft=474;
    public static final int cornerFamilyTopRight=475;
    public static final int cornerRadius=476;
    public static final int cornerSize=477;
    public static final int cornerSizeBottomLeft=478;
    public static final int cornerSizeBottomRight=479;
    public static final int cornerSizeTopLeft=480;
    public static final int cornerSizeTopRight=481;
    /**
     * cornerSizeTopRight (481) precedes corner_left_bottom (482) because uppercase 'S' (83) sorts
     * below '_' (95). The six corner_ names then run to corner_right_top at 487.
     */
    public static final int corner_left_bottom=482;
    public static final int corner_left_top=483;
    public static final int corner_line_color=484;
    public static final int corner_line_width=485;
    public static final int corner_right_bottom=486;
    public static final int corner_right_top=487;
    public static final int counterEnabled=488;
    public static final int counterMaxLength=489;
    public static final int counterOverflowTextAppearance=490;
    public static final int counterOverflowTextColor=491;
    public static final int counterTextAppearance=492;
    public static final int counterTextColor=493;
    public static final int crossfade=494;
    public static final int currentState=495;
    public static final int curveFit=496;
    public static final int curve_color=497;
    public static final int curve_stroke_width=498;
    public static final int customBoolean=499;
    public static final int customColorDrawableValue=500;
    public static final int customColorValue=501;
    public static final int customDimension=502;
    public static final int customFloatValue=503;
    public static final int customIntegerValue=504;
    public static final int customNavigationLayout=505;
    public static final int customPixelDimension=506;
    public static final int customStringValue=507;
    public static final int dayInvalidStyle=508;
    public static final int daySelectedStyle=509;
    public static final int dayStyle=510;
    public static final int dayTodayStyle=511;
    public static final int defaultDuration=512;
    public static final int defaultQueryHint=513;
    public static final int defaultState=514;
    public static final int deltaPolarAngle=515;
    public static final int deltaPolarRadius=516;
    public static final int deriveConstraintsFrom=517;
    public static final int dialogCornerRadius=518;
    public static final int dialogPreferredPadding=519;
    public static final int dialogTheme=520;
    public static final int displayOptions=521;
    public static final int divider=522;
    public static final int dividerHorizontal=523;
    public static final int dividerPadding=524;
    public static final int dividerVertical=525;
    public static final int dragDirection=526;
    public static final int dragScale=527;
    public static final int dragThreshold=528;
    public static final int drawPath=529;
    public static final int drawableBottomCompat=530;
    public static final int drawableEndCompat=531;
    public static final int drawableLeftCompat=532;
    public static final int drawableRightCompat=533;
    public static final int drawableSize=534;
    public static final int drawableStartCompat=535;
    public static final int drawableTint=536;
    public static final int drawableTintMode=537;
    public static final int drawableTopCompat=538;
    public static final int drawable_height=539;
    public static final int drawable_location=540;
    public static final int drawable_src=541;
    public static final int drawable_width=542;
    public static final int drawerArrowStyle=543;
    public static final int dropDownListViewStyle=544;
    public static final int dropdownListPreferredItemHeight=545;
    public static final int duration=546;
    public static final int editTextBackground=547;
    public static final int editTextColor=548;
    public static final int editTextStyle=549;
    /**
     * elevation is 550. Four styleable groups carry an elevation attribute under their own numbers
     * (6350, 6400, 6615, 6626), and elevationOverlayColor follows here at 551.
     */
    public static final int elevation=550;
    public static final int elevationOverlayColor=551;
    public static final int elevationOverlayEnabled=552;
    public static final int enable_color=553;
    public static final int endIconCheckable=554;
    public static final int endIconContentDescription=555;
    public static final int endIconDrawable=556;
    public static final int endIconMode=557;
    public static final int endIconTint=558;
    public static final int endIconTintMode=559;
    public static final int enforceMaterialTheme=560;
    public static final int enforceTextAppearance=561;
    public static final int ensureMinTouchTargetSize=562;
    public static final int errorContentDescription=563;
    public static final int errorEnabled=564;
    public static final int errorIconDrawable=565;
    public static final int errorIconTint=566;
    public static final int errorIconTintMode=567;
    public static final int errorTextAppearance=568;
    public static final int errorTextColor=569;
    public static final int expandActivityOverflowButtonDrawable=570;
    public static final int expanded=571;
    public static final int expandedTitleGravity=572;
    public static final int expandedTitleMargin=573;
    public static final int expandedTitleMarginBottom=574;
    public static final int expandedTitleMarginEnd=575;
    public static final int expandedTitleMarginStart=576;
    public static final int expandedTitleMarginTop=577;
    public static final int expandedTitleTextAppearance=578;
    public static final int extendMotionSpec=579;
    public static final int extendedFloatingActionButtonStyle=580;
    public static final int fabAlignmentMode=581;
    public static final int fabAnimationMode=582;
    public static final int fabCradleMargin=583;
    public static final int fabCradleRoundedCornerRadius=584;
    public static final int fabCradleVerticalOffset=585;
    public static final int fabCustomSize=586;
    public static final int fabSize=587;
    public static final int fastScrollEnabled=588;
    public static final int fastScrollHorizontalThumbDrawable=589;
    public static final int fastScrollHorizontalTrackDrawable=590;
    public static final int fastScrollVerticalThumbDrawable=591;
    public static final int fastScrollVerticalTrackDrawable=592;
    public static final int fillDrawable=593;
    public static final int firstBaselineToTopHeight=594;
    public static final int floatingActionButtonStyle=595;
    public static final int flowLayoutBackgroundColor=596;
    public static final int flowLayoutBackgroundColorSelector=597;
    public static final int flowLayoutDeleteBtnColor=598;
    public static final int flowLayoutLineColor=599;
    public static final int flowLayoutLineWidth=600;
    public static final int flowLayoutRadius=601;
    public static final int flowLayoutTextColor=602;
    public static final int flowLayoutTextColorSelector=603;
    public static final int flowLayoutTextSize=604;
    /**
     * The flow_ names run 605 to 623, and flow_padding at 618 falls between maxElementsWrap and
     * verticalAlign. flow_wrapMode here is 623, while ConstraintSet_flow_wrapMode is 7023.
     */
    public static final int flow_firstHorizontalBias=605;
    public static final int flow_firstHorizontalStyle=606;
    public static final int flow_firstVerticalBias=607;
    public static final int flow_firstVerticalStyle=608;
    public static final int flow_horizontalAlign=609;
    public static final int flow_horizontalBias=610;
    public static final int flow_horizontalGap=611;
    public static final int flow_horizontalStyle=612;
    public static final int flow_lastHorizontalBias=613;
    public static final int flow_lastHorizontalStyle=614;
    public static final int flow_lastVerticalBias=615;
    public static final int flow_lastVerticalStyle=616;
    public static final int flow_maxElementsWrap=617;
    public static final int flow_padding=618;
    public static final int flow_verticalAlign=619;
    public static final int flow_verticalBias=620;
    public static final int flow_verticalGap=621;
    public static final int flow_verticalStyle=622;
    public static final int flow_wrapMode=623;
    public static final int font=624;
    public static final int fontFamily=625;
    public static final int fontProviderAuthority=626;
    public static final int fontProviderCerts=627;
    public static final int fontProviderFetchStrategy=628;
    public static final int fontProviderFetchTimeout=629;
    public static final int fontProviderPackage=630;
    public static final int fontProviderQuery=631;
    public static final int fontProviderSystemFontFamily=632;
    public static final int fontStyle=633;
    public static final int fontVariationSettings=634;
    public static final int fontWeight=635;
    public static final int foregroundInsidePadding=636;
    public static final int framePosition=637;
    public static final int fullPercent=638;
    public static final int gapBetweenBars=639;
    public static final int gestureInsetBottomIgnored=640;
    public static final int goIcon=641;
    public static final int haloColor=642;
    public static final int haloRadius=643;
    public static final int headerLayout=644;
    public static final int height=645;
    public static final int helperText=646;
    public static final int helperTextEnabled=647;
    public static final int helperTextTextAppearance=648;
    public static final int helperTextTextColor=649;
    public static final int hideMotionSpec=650;
    public static final int hideOnContentScroll=651;
    public static final int hideOnScroll=652;
    public static final int hintAnimationEnabled=653;
    public static final int hintEnabled=654;
    public static final int hintTextAppearance=655;
    public static final int hintTextColor=656;
    public static final int homeAsUpIndicator=657;
    public static final int homeLayout=658;
    public static final int horizontalOffset=659;
    public static final int horizontalSpacing=660;
    public static final int hoveredFocusedTranslationZ=661;
    public static final int icon=662;
    public static final int iconEndPadding=663;
    /**
     * iconGravity at 664 closes the first run.
     */
    public static final int iconGravity=664;
		/**
		 * The second run starts at tint = 1141. Because the two runs are not adjacent, the
		 * distance between any first-run name and any second-run name is not the count of names
		 * between them.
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
		/**
		 * title is 1153. styleable has ActionBar_title (6365) and CollapsingToolbarLayout_title
		 * (6735). titleEnabled and the titleMargin names follow here as extensions of title.
		 */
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
		/**
		 * The tl_ names run 1172 to 1200, and tl_indicator_ alone covers 1176 to 1189.
		 * tl_indicator_width (1188) precedes tl_indicator_width_equal_title (1189) as its prefix.
		 */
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
		/**
		 * tl_textAllCaps (1193), tl_textBold, tl_textSelectColor, tl_textUnselectColor (1196)
		 * precede tl_textsize (1197) because the uppercase letters A, B, S and U all sort below
		 * lowercase 's'.
		 */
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
		/**
		 * unEnable_color (1227) precedes unSelected_color (1228) on 'E' versus 'S'.
		 */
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
		/**
		 * windowActionBar to windowNoTitle take 1246 to 1255. windowActionBar precedes
		 * windowActionBarOverlay, and windowFixedHeightMajor precedes Minor on 'a' versus 'i'.
		 */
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
		/**
		 * x_color, x_size and x_space are 1256 to 1258. AbsChartView_x_color is 6328, so the
		 * offset here is 5072, different from the 6033 of the axis_ entries.
		 */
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
		 * zero_line_size at 1268 is the last attr value. bool continues at 1269.
		 */
		public static final int zero_line_size=1268;
  }

  /**
   * bool holds ten consecutive values, 1269 to 1278. The blank lines group the names visually and
   * have no effect on the values.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs=1269;
    public static final int abc_allow_stacked_button_bar=1270;
    public static final int abc_config_actionMenuItemAllCaps=1271;
    public static final int abc_config_closeDialogWhenTouchOutside=1272;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1273;

    /**
     * The three enable_system_ names take 1274 to 1276, sorted alarm, foreground, job.
     */
    public static final int enable_system_alarm_service_default=1274;
    public static final int enable_system_foreground_service_default=1275;
    public static final int enable_system_job_service_default=1276;

    public static final int mtrl_btn_textappearance_all_caps=1277;
    public static final int workmanager_test_configuration=1278;
  }
	/**
	 * anim holds 1 to 51. The declaration order differs from the numeric order only at
	 * main_fade_out, which is declared first. Field order in source has no effect on constant
	 * values, so moving that line would change nothing.
	 */
	public static final class anim {
		/**
		 * main_fade_out is 38, the slot between fragment_open_exit (37) and
		 * mtrl_bottom_sheet_slide_in (39) in text order, even though it is declared above
		 * abc_fade_in = 1.
		 */
		public static final int main_fade_out=38;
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
		/**
		 * Numbering resumes at 39 after fragment_open_exit (37). The 38 between them belongs to
		 * main_fade_out at the top of the class.
		 */
		public static final int mtrl_bottom_sheet_slide_in=39;
		public static final int mtrl_bottom_sheet_slide_out=40;
		public static final int mtrl_card_lowers_interpolator=41;
		/**
		 * pophidden_anim (42) and popshow_anim (43) are separate from common_pophidden_anim (25)
		 * and common_popshow_anim (26). The prefixed and unprefixed names are not interchangeable.
		 */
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
	 * array holds 144 consecutive values, 52 to 195. It follows anim's 51 and ends one below
	 * attr's first value, 196.
	 */
	public static final class array {
		/**
		 * accept_type (52) precedes accept_type_2 (53) because it is its prefix. amount_type then
		 * follows at 54.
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
		/**
		 * bill_credit (62) and bill_credit_all (63), and bill_grade (64) and bill_grade_all (65),
		 * follow the prefix rule. string has bill_credit1 to 4 and bill_grade1 to 5 at unrelated
		 * hex values.
		 */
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
		/**
		 * The seven bond_calendar_*_array entries (86 to 92) each pair a name with a _code_ twin,
		 * e.g. grade_array (86) and grade_code_array (87). 'a' sorts below 'c', so each plain
		 * array precedes its code array.
		 */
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
		/**
		 * type_two_data_up at 195 is the last array value. attr.AutoPlayTime = 196 continues the
		 * sequence in the next class by value.
		 */
		public static final int type_two_data_up=195;
	}
}
