package com.telrenix;

/**
 * Holds only static int constants and no instance state, so this class is used purely as a
 * namespace for its nested table.
 */
public final class R2 {
    /**
     * Each constant is named after a styleable group and one of its attributes, joined by an
     * underscore. Constants are listed group by group, and their values rise by one from each to
     * the next.
     */
    public static final class styleable {
        /**
         * Every field is a public static final int with a literal initializer. Java treats that as
         * a compile-time constant and copies the number into each class that reads it. After
         * changing a value, every class that uses the constant must be recompiled, or it keeps the
         * old number. Because they are constants, these fields can also serve as switch case
         * labels and annotation element values, which a non-constant field could not.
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
        public static final int AbsChartView_x_color = 6328;
        public static final int AbsChartView_x_size = 6329;
        public static final int AbsChartView_x_space = 6330;
        public static final int AbsChartView_y_color = 6331;
        public static final int AbsChartView_y_horizontal_line_color = 6332;
        public static final int AbsChartView_y_horizontal_line_num = 6333;
        public static final int AbsChartView_y_size = 6334;
        public static final int AbsChartView_y_space = 6335;
        /**
         * This is the last AbsChartView entry; ActionBar starts at the next value. Group
         * boundaries fall only where the name prefix changes, not at any round number.
         */
        public static final int AbsChartView_zero_line_color = 6336;
        public static final int AbsChartView_zero_line_size = 6337;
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
         * The elevation attribute also appears under AppBarLayout, BottomAppBar and
         * BottomNavigationView, each with its own value, for example 6350 here and 6400 under
         * AppBarLayout. Constants with the same attribute suffix are not interchangeable. Code
         * must use the constant of the group it is reading.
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
         * ActionBarLayout is its own group, separate from ActionBar despite the shared start of
         * the name. Its single entry sits after the whole ActionBar block.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6367;
        public static final int ActionMenuItemView_android_minWidth = 6368;
        public static final int ActionMode_background = 6369;
        public static final int ActionMode_backgroundSplit = 6370;
        public static final int ActionMode_closeItemLayout = 6371;
        public static final int ActionMode_height = 6372;
        public static final int ActionMode_subtitleTextStyle = 6373;
        public static final int ActionMode_titleTextStyle = 6374;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6375;
        public static final int ActivityChooserView_initialActivityCount = 6376;
        public static final int AlertDialog_android_layout = 6377;
        public static final int AlertDialog_buttonIconDimen = 6378;
        public static final int AlertDialog_buttonPanelSideLayout = 6379;
        public static final int AlertDialog_listItemLayout = 6380;
        public static final int AlertDialog_listLayout = 6381;
        public static final int AlertDialog_multiChoiceItemLayout = 6382;
        public static final int AlertDialog_showTitle = 6383;
        public static final int AlertDialog_singleChoiceItemLayout = 6384;
        /**
         * Segments such as android_ are part of the constant's name as written. References must
         * spell the name in full.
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
        public static final int AppBarLayout_android_background = 6397;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6398;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6399;
        public static final int AppBarLayout_elevation = 6400;
        public static final int AppBarLayout_expanded = 6401;
        public static final int AppBarLayout_liftOnScroll = 6402;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6403;
        public static final int AppBarLayout_statusBarForeground = 6404;
        /**
         * AppBarLayoutStates and AppBarLayout_Layout are groups distinct from AppBarLayout, even
         * though all three names start the same way.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6405;
        public static final int AppBarLayoutStates_state_collapsible = 6406;
        public static final int AppBarLayoutStates_state_liftable = 6407;
        public static final int AppBarLayoutStates_state_lifted = 6408;
        /**
         * The group name here contains its own underscore, so splitting a constant's name at the
         * first underscore does not always yield the group. The group is AppBarLayout_Layout and
         * the attribute is layout_scrollFlags.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6409;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6410;
        public static final int AppCompatImageView_android_src = 6411;
        public static final int AppCompatImageView_srcCompat = 6412;
        public static final int AppCompatImageView_tint = 6413;
        public static final int AppCompatImageView_tintMode = 6414;
        public static final int AppCompatSeekBar_android_thumb = 6415;
        public static final int AppCompatSeekBar_tickMark = 6416;
        public static final int AppCompatSeekBar_tickMarkTint = 6417;
        public static final int AppCompatSeekBar_tickMarkTintMode = 6418;
        public static final int AppCompatTextHelper_android_drawableBottom = 6419;
        public static final int AppCompatTextHelper_android_drawableEnd = 6420;
        public static final int AppCompatTextHelper_android_drawableLeft = 6421;
        public static final int AppCompatTextHelper_android_drawableRight = 6422;
        public static final int AppCompatTextHelper_android_drawableStart = 6423;
        public static final int AppCompatTextHelper_android_drawableTop = 6424;
        public static final int AppCompatTextHelper_android_textAppearance = 6425;
        public static final int AppCompatTextView_android_textAppearance = 6426;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 6427;
        public static final int AppCompatTextView_autoSizeMinTextSize = 6428;
        public static final int AppCompatTextView_autoSizePresetSizes = 6429;
        public static final int AppCompatTextView_autoSizeStepGranularity = 6430;
        public static final int AppCompatTextView_autoSizeTextType = 6431;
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
        public static final int AppCompatTextView_textAllCaps = 6445;
        public static final int AppCompatTextView_textLocale = 6446;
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
        public static final int AutofitTextView_minTextSize = 6572;
        public static final int AutofitTextView_precision = 6573;
        public static final int AutofitTextView_sizeToFit = 6574;
        /**
         * Badge_backgroundColor and the AppCompatTheme colour entries are separate constants with
         * separate values, so reading one group's constant for another group gives the wrong
         * number.
         */
        public static final int Badge_backgroundColor = 6575;
        public static final int Badge_badgeGravity = 6576;
        public static final int Badge_badgeTextColor = 6577;
        public static final int Badge_horizontalOffset = 6578;
        public static final int Badge_maxCharacterCount = 6579;
        public static final int Badge_number = 6580;
        public static final int Badge_verticalOffset = 6581;
        /**
         * The attributes baseColumnSize, baseMaxFileCount and baseMaxFileSize repeat across the
         * upload groups that follow, each time with a new value. For example, baseColumnSize is
         * 6582 here and 6585 under BaseImageUploadRecycleView.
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
        public static final int BasePairImageUploadView_baseEnableImageRotate = 6593;
        public static final int BasePairImageUploadView_baseEnableImageScale = 6594;
        public static final int BasePairImageUploadView_baseEnableImageTranslate = 6595;
        public static final int BasePairImageUploadView_baseImageHeight = 6596;
        public static final int BasePairImageUploadView_baseImageWidth = 6597;
        public static final int BasePairImageUploadView_baseMaxFileCount = 6598;
        public static final int BasePairImageUploadView_baseMaxFileSize = 6599;
        /**
         * The bpiuv_ and, further down, bsiuv_ segments belong to the attribute names of these two
         * groups. References must use them exactly as they stand.
         */
        public static final int BasePairImageUploadView_bpiuv_baseAddText = 6600;
        public static final int BasePairImageUploadView_bpiuv_baseLeftItemText = 6601;
        public static final int BasePairImageUploadView_bpiuv_baseRightItemText = 6602;
        public static final int BasePairImageUploadView_bpiuv_baseTipText = 6603;
        public static final int BaseSingleImageUploadView_baseEnableImageRotate = 6604;
        public static final int BaseSingleImageUploadView_baseEnableImageScale = 6605;
        public static final int BaseSingleImageUploadView_baseEnableImageTranslate = 6606;
        public static final int BaseSingleImageUploadView_baseImageHeight = 6607;
        public static final int BaseSingleImageUploadView_baseImageWidth = 6608;
        public static final int BaseSingleImageUploadView_baseMaxFileSize = 6609;
        public static final int BaseSingleImageUploadView_bsiuv_baseItemText = 6610;
        /**
         * The group prefix appears twice in these names. Both copies are part of the identifier,
         * so shortening the name breaks every reference to it.
         */
        public static final int BondSelectionItemLayout_BondSelectionItemLayout_arcTop = 6611;
        public static final int BondSelectionItemLayout_BondSelectionItemLayout_color = 6612;
        public static final int BondSelectionItemLayout_BondSelectionItemLayout_strokeWidth = 6613;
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
        public static final int BottomNavigationView_backgroundTint = 6625;
        public static final int BottomNavigationView_elevation = 6626;
        public static final int BottomNavigationView_itemBackground = 6627;
        /**
         * This is the highest value in the table. A constant appended after it would take 6629 to
         * keep the values contiguous. Inserting one in the middle would require shifting every
         * later value by one and recompiling all classes that use them.
         */
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6628;
    }
}
