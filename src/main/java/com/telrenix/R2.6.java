package com.telrenix;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * That is what lets these names appear as switch case labels and annotation arguments. Java copies
 * such values into every class that reads them when that class is compiled. Changing a number here
 * therefore has no effect on readers that were already compiled until they are recompiled. A stale
 * reader keeps the old number and silently points at whichever name now holds it.
 */
public final class R2 {

  /**
   * Names here run in strict character-code order, and their values climb by exactly one per
   * entry, from 196 for the first to 664 for the last, with no gaps and no repeats. Because a
   * value follows its position, putting a new name in its sorted place shifts the value of every
   * name after it, not just the new one.
   */
  public static final class attr {
    /**
     * Character-code order puts every name that starts with an upper-case letter ahead of all
     * lower-case ones. That is why this capitalised run opens the list before actionBarDivider.
     */
    public static final int AutoPlayTime=196;
    public static final int BondSelectionItemLayout_arcTop=197;
    public static final int BondSelectionItemLayout_color=198;
    public static final int BondSelectionItemLayout_strokeWidth=199;
    public static final int FitRatioFrameLayout_ratio=200;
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
     * This is the first lower-case name. Its value carries straight on from GAB_titleTextStyle at
     * 218, so the capitalised and lower-case names share one sequence.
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
    public static final int alpha=259;
    public static final int alphabeticModifiers=260;
    public static final int altSrc=261;
    public static final int angle=262;
    /**
     * animDuration sorts before animate_relativeTo because upper-case D has a lower code than
     * lower-case a.
     */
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
    /**
     * The order compares raw characters, not words. Upper-case W is below the underscore, so
     * borderWidth comes first. The underscore is in turn below every lower-case letter, so
     * border_color precedes borderlessButtonStyle.
     */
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
     * bpiuv_ entries sort ahead of brightness because p is below r. bsiuv_ comes after it because
     * s is above r.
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
    /**
     * By the same rule, circleRadius with its upper-case R sorts ahead of circle_color,
     * circle_radius and circle_stroke_width, and each of those is one higher than the last.
     */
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
    /**
     * A name that is a prefix of others, such as corner, sorts before every longer name that
     * starts with it. Names joined by an underscore, such as corner_left_bottom at 482, follow
     * every corner name with a capital next letter.
     */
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
     * This is the last attr entry, at 664. The next value in the file is 1269 in bool, so the two
     * ranges do not overlap, and a bare number from either class can only belong to that class.
     */
    public static final int iconGravity=664;
  }

  /**
   * The same rules hold as in attr: names are sorted by character code and values rise by one,
   * from 1269 to 1278. A blank line only separates groups of names and never skips a value.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs=1269;
    public static final int abc_allow_stacked_button_bar=1270;
    public static final int abc_config_actionMenuItemAllCaps=1271;
    public static final int abc_config_closeDialogWhenTouchOutside=1272;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1273;

    /**
     * The value carries on at 1274, straight after 1273, despite the blank line above.
     */
    public static final int enable_system_alarm_service_default=1274;
    public static final int enable_system_foreground_service_default=1275;
    public static final int enable_system_job_service_default=1276;

    public static final int mtrl_btn_textappearance_all_caps=1277;
    /**
     * This is the last entry. A new bool name that sorts after it would take 1279 and leave every
     * existing value unchanged. Inserting a name earlier in the list would instead renumber
     * everything after it.
     */
    public static final int workmanager_test_configuration=1278;
  }
}
