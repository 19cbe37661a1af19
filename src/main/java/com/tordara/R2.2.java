package com.tordara;

// Resource-id constants for the styleable and style resource groups.
public final class R2 {

  /**
   * This class holds 43 style constants covering 5352 through 5394, each value used exactly once.
   * Each is a static final int with a constant initializer, so it is a compile-time constant. The
   * compiler copies the number into every class that reads it, and a changed value here only
   * reaches those classes once they are recompiled. Being compile-time constants, these can also
   * serve as switch case labels and annotation arguments.
   */
  public static final class style {
    /**
     * AppTheme is listed first, but its value 5366 falls between
     * Animation_MaterialComponents_BottomSheetDialog (5365) and AssetsBusinessListTextRight
     * (5367). Every other style entry appears in increasing value order.
     */
    public static final int AppTheme = 5366;
    public static final int ActionBarPopupThemeOverlay = 5352;
    public static final int ActionBarThemeOverlay = 5353;
    public static final int ActionBar_MenuText = 5354;
    public static final int ActionBar_TitleText = 5355;
    public static final int AlertDialogStyle = 5356;
    public static final int AlertDialog_AppCompat = 5357;
    public static final int AlertDialog_AppCompat_Light = 5358;
    public static final int AndroidThemeColorAccentYellow = 5359;
    public static final int AnimationStyle = 5360;
    public static final int Animation_AppCompat_Dialog = 5361;
    public static final int Animation_AppCompat_DropDownUp = 5362;
    public static final int Animation_AppCompat_Tooltip = 5363;
    public static final int Animation_Design_BottomSheetDialog = 5364;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 5365;
    public static final int AssetsBusinessListTextRight = 5367;
    public static final int AssetsDecBaseTextStyle = 5368;
    public static final int AssetsDecBaseTextStyleExpend = 5369;
    public static final int AssetsInputExpend = 5370;
    public static final int Base_AlertDialog_AppCompat = 5371;
    public static final int Base_AlertDialog_AppCompat_Light = 5372;
    public static final int Base_Animation_AppCompat_Dialog = 5373;
    public static final int Base_Animation_AppCompat_DropDownUp = 5374;
    public static final int Base_Animation_AppCompat_Tooltip = 5375;
    public static final int Base_CardView = 5376;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 5377;
    public static final int Base_DialogWindowTitle_AppCompat = 5378;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5379;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5380;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5381;
    public static final int Base_TextAppearance_AppCompat = 5382;
    public static final int Base_TextAppearance_AppCompat_Body1 = 5383;
    public static final int Base_TextAppearance_AppCompat_Body2 = 5384;
    public static final int Base_TextAppearance_AppCompat_Button = 5385;
    public static final int Base_TextAppearance_AppCompat_Caption = 5386;
    public static final int Base_TextAppearance_AppCompat_Display1 = 5387;
    public static final int Base_TextAppearance_AppCompat_Display2 = 5388;
    public static final int Base_TextAppearance_AppCompat_Display3 = 5389;
    public static final int Base_TextAppearance_AppCompat_Display4 = 5390;
    public static final int Base_TextAppearance_AppCompat_Headline = 5391;
    public static final int Base_TextAppearance_AppCompat_Inverse = 5392;
    public static final int Base_TextAppearance_AppCompat_Large = 5393;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5394;
  }

  /**
   * This class holds 318 styleable constants covering 7502 through 7819 with no gaps and no
   * repeats, so 7819 = 7502 + 318 - 1. The entries are plain ints, not arrays. The text before the
   * first underscore names the group an entry belongs to, as in Slider, TabLayout or XBanner.
   */
  public static final class styleable {
    /**
     * The Slider group opens the styleable range at 7502 and ends at 7519. Entries with an
     * android_ part and entries without one share one run of values in a single group.
     */
    public static final int Slider_android_stepSize = 7502;
    public static final int Slider_android_value = 7503;
    public static final int Slider_android_valueFrom = 7504;
    public static final int Slider_android_valueTo = 7505;
    public static final int Slider_haloColor = 7506;
    public static final int Slider_haloRadius = 7507;
    public static final int Slider_labelBehavior = 7508;
    public static final int Slider_labelStyle = 7509;
    public static final int Slider_thumbColor = 7510;
    public static final int Slider_thumbElevation = 7511;
    public static final int Slider_thumbRadius = 7512;
    public static final int Slider_tickColor = 7513;
    public static final int Slider_tickColorActive = 7514;
    public static final int Slider_tickColorInactive = 7515;
    public static final int Slider_trackColor = 7516;
    public static final int Slider_trackColorActive = 7517;
    public static final int Slider_trackColorInactive = 7518;
    public static final int Slider_trackHeight = 7519;
    /**
     * Each group takes a run of consecutive values starting one past the previous group's last.
     * Slider ends at 7519 and this group starts at 7520, then runs to 7545 for 26 entries.
     */
    public static final int SlidingTabLayout_tl_divider_color = 7520;
    public static final int SlidingTabLayout_tl_divider_padding = 7521;
    public static final int SlidingTabLayout_tl_divider_width = 7522;
    public static final int SlidingTabLayout_tl_img = 7523;
    public static final int SlidingTabLayout_tl_indicator_color = 7524;
    public static final int SlidingTabLayout_tl_indicator_corner_radius = 7525;
    public static final int SlidingTabLayout_tl_indicator_gravity = 7526;
    public static final int SlidingTabLayout_tl_indicator_height = 7527;
    public static final int SlidingTabLayout_tl_indicator_margin_bottom = 7528;
    public static final int SlidingTabLayout_tl_indicator_margin_left = 7529;
    public static final int SlidingTabLayout_tl_indicator_margin_right = 7530;
    public static final int SlidingTabLayout_tl_indicator_margin_top = 7531;
    public static final int SlidingTabLayout_tl_indicator_style = 7532;
    public static final int SlidingTabLayout_tl_indicator_width = 7533;
    public static final int SlidingTabLayout_tl_indicator_width_equal_title = 7534;
    public static final int SlidingTabLayout_tl_tab_padding = 7535;
    public static final int SlidingTabLayout_tl_tab_space_equal = 7536;
    public static final int SlidingTabLayout_tl_tab_width = 7537;
    public static final int SlidingTabLayout_tl_textAllCaps = 7538;
    public static final int SlidingTabLayout_tl_textBold = 7539;
    public static final int SlidingTabLayout_tl_textSelectColor = 7540;
    public static final int SlidingTabLayout_tl_textUnselectColor = 7541;
    public static final int SlidingTabLayout_tl_textsize = 7542;
    public static final int SlidingTabLayout_tl_underline_color = 7543;
    public static final int SlidingTabLayout_tl_underline_gravity = 7544;
    public static final int SlidingTabLayout_tl_underline_height = 7545;
    /**
     * Snackbar_ (7546 to 7548) comes before SnackbarLayout_ (7549 to 7556) in both listing and
     * value. Here a name followed by an underscore sorts ahead of a longer name with the same
     * start.
     */
    public static final int Snackbar_snackbarButtonStyle = 7546;
    public static final int Snackbar_snackbarStyle = 7547;
    public static final int Snackbar_snackbarTextViewStyle = 7548;
    public static final int SnackbarLayout_actionTextColorAlpha = 7549;
    public static final int SnackbarLayout_android_maxWidth = 7550;
    public static final int SnackbarLayout_animationMode = 7551;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7552;
    public static final int SnackbarLayout_backgroundTint = 7553;
    public static final int SnackbarLayout_backgroundTintMode = 7554;
    public static final int SnackbarLayout_elevation = 7555;
    public static final int SnackbarLayout_maxActionInlineWidth = 7556;
    public static final int Spinner_android_dropDownWidth = 7557;
    public static final int Spinner_android_entries = 7558;
    public static final int Spinner_android_popupBackground = 7559;
    public static final int Spinner_android_prompt = 7560;
    public static final int Spinner_popupTheme = 7561;
    /**
     * The same ordering holds here. State_ (7562 to 7563) precedes StateListDrawable (7564 to
     * 7569), StateListDrawableItem (7570) and StateSet (7571).
     */
    public static final int State_android_id = 7562;
    public static final int State_constraints = 7563;
    public static final int StateListDrawable_android_constantSize = 7564;
    public static final int StateListDrawable_android_dither = 7565;
    public static final int StateListDrawable_android_enterFadeDuration = 7566;
    public static final int StateListDrawable_android_exitFadeDuration = 7567;
    public static final int StateListDrawable_android_variablePadding = 7568;
    public static final int StateListDrawable_android_visible = 7569;
    public static final int StateListDrawableItem_android_drawable = 7570;
    public static final int StateSet_defaultState = 7571;
    public static final int StyleTextView_styleText = 7572;
    public static final int SwipeMenuLayout_contentViewId = 7573;
    public static final int SwipeMenuLayout_leftViewId = 7574;
    public static final int SwipeMenuLayout_rightViewId = 7575;
    public static final int SwitchCompat_android_textOff = 7576;
    public static final int SwitchCompat_android_textOn = 7577;
    public static final int SwitchCompat_android_thumb = 7578;
    public static final int SwitchCompat_showText = 7579;
    public static final int SwitchCompat_splitTrack = 7580;
    public static final int SwitchCompat_switchMinWidth = 7581;
    public static final int SwitchCompat_switchPadding = 7582;
    public static final int SwitchCompat_switchTextAppearance = 7583;
    public static final int SwitchCompat_thumbTextPadding = 7584;
    public static final int SwitchCompat_thumbTint = 7585;
    public static final int SwitchCompat_thumbTintMode = 7586;
    public static final int SwitchCompat_track = 7587;
    public static final int SwitchCompat_trackTint = 7588;
    public static final int SwitchCompat_trackTintMode = 7589;
    public static final int SwitchMaterial_useMaterialThemeColors = 7590;
    public static final int TabItem_android_icon = 7591;
    public static final int TabItem_android_layout = 7592;
    public static final int TabItem_android_text = 7593;
    public static final int TabLayout_tabBackground = 7594;
    public static final int TabLayout_tabContentStart = 7595;
    public static final int TabLayout_tabGravity = 7596;
    public static final int TabLayout_tabIconTint = 7597;
    public static final int TabLayout_tabIconTintMode = 7598;
    public static final int TabLayout_tabIndicator = 7599;
    public static final int TabLayout_tabIndicatorAnimationDuration = 7600;
    public static final int TabLayout_tabIndicatorColor = 7601;
    public static final int TabLayout_tabIndicatorFullWidth = 7602;
    public static final int TabLayout_tabIndicatorGravity = 7603;
    public static final int TabLayout_tabIndicatorHeight = 7604;
    public static final int TabLayout_tabInlineLabel = 7605;
    public static final int TabLayout_tabMaxWidth = 7606;
    public static final int TabLayout_tabMinWidth = 7607;
    public static final int TabLayout_tabMode = 7608;
    public static final int TabLayout_tabPadding = 7609;
    public static final int TabLayout_tabPaddingBottom = 7610;
    public static final int TabLayout_tabPaddingEnd = 7611;
    public static final int TabLayout_tabPaddingStart = 7612;
    public static final int TabLayout_tabPaddingTop = 7613;
    public static final int TabLayout_tabRippleColor = 7614;
    public static final int TabLayout_tabSelectedTextColor = 7615;
    public static final int TabLayout_tabTextAppearance = 7616;
    public static final int TabLayout_tabTextColor = 7617;
    public static final int TabLayout_tabUnboundedRipple = 7618;
    /**
     * The TextAppearance_android_ entries (7619 to 7630) precede the unprefixed TextAppearance_
     * entries (7631 to 7634) within one run.
     */
    public static final int TextAppearance_android_fontFamily = 7619;
    public static final int TextAppearance_android_shadowColor = 7620;
    public static final int TextAppearance_android_shadowDx = 7621;
    public static final int TextAppearance_android_shadowDy = 7622;
    public static final int TextAppearance_android_shadowRadius = 7623;
    public static final int TextAppearance_android_textColor = 7624;
    public static final int TextAppearance_android_textColorHint = 7625;
    public static final int TextAppearance_android_textColorLink = 7626;
    public static final int TextAppearance_android_textFontWeight = 7627;
    public static final int TextAppearance_android_textSize = 7628;
    public static final int TextAppearance_android_textStyle = 7629;
    public static final int TextAppearance_android_typeface = 7630;
    public static final int TextAppearance_fontFamily = 7631;
    public static final int TextAppearance_fontVariationSettings = 7632;
    public static final int TextAppearance_textAllCaps = 7633;
    public static final int TextAppearance_textLocale = 7634;
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7635;
    /**
     * TextInputLayout is the largest group shown, spanning 7636 through 7697 for 62 entries.
     * Adding or removing an entry inside a run like this would shift or break the consecutive
     * numbering of everything after it.
     */
    public static final int TextInputLayout_android_enabled = 7636;
    public static final int TextInputLayout_android_hint = 7637;
    public static final int TextInputLayout_android_textColorHint = 7638;
    public static final int TextInputLayout_boxBackgroundColor = 7639;
    public static final int TextInputLayout_boxBackgroundMode = 7640;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 7641;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7642;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 7643;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 7644;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 7645;
    public static final int TextInputLayout_boxStrokeColor = 7646;
    public static final int TextInputLayout_boxStrokeErrorColor = 7647;
    public static final int TextInputLayout_boxStrokeWidth = 7648;
    public static final int TextInputLayout_boxStrokeWidthFocused = 7649;
    public static final int TextInputLayout_counterEnabled = 7650;
    public static final int TextInputLayout_counterMaxLength = 7651;
    public static final int TextInputLayout_counterOverflowTextAppearance = 7652;
    public static final int TextInputLayout_counterOverflowTextColor = 7653;
    public static final int TextInputLayout_counterTextAppearance = 7654;
    public static final int TextInputLayout_counterTextColor = 7655;
    public static final int TextInputLayout_endIconCheckable = 7656;
    public static final int TextInputLayout_endIconContentDescription = 7657;
    public static final int TextInputLayout_endIconDrawable = 7658;
    public static final int TextInputLayout_endIconMode = 7659;
    public static final int TextInputLayout_endIconTint = 7660;
    public static final int TextInputLayout_endIconTintMode = 7661;
    public static final int TextInputLayout_errorContentDescription = 7662;
    public static final int TextInputLayout_errorEnabled = 7663;
    public static final int TextInputLayout_errorIconDrawable = 7664;
    public static final int TextInputLayout_errorIconTint = 7665;
    public static final int TextInputLayout_errorIconTintMode = 7666;
    public static final int TextInputLayout_errorTextAppearance = 7667;
    public static final int TextInputLayout_errorTextColor = 7668;
    public static final int TextInputLayout_helperText = 7669;
    public static final int TextInputLayout_helperTextEnabled = 7670;
    public static final int TextInputLayout_helperTextTextAppearance = 7671;
    public static final int TextInputLayout_helperTextTextColor = 7672;
    public static final int TextInputLayout_hintAnimationEnabled = 7673;
    public static final int TextInputLayout_hintEnabled = 7674;
    public static final int TextInputLayout_hintTextAppearance = 7675;
    public static final int TextInputLayout_hintTextColor = 7676;
    public static final int TextInputLayout_passwordToggleContentDescription = 7677;
    public static final int TextInputLayout_passwordToggleDrawable = 7678;
    public static final int TextInputLayout_passwordToggleEnabled = 7679;
    public static final int TextInputLayout_passwordToggleTint = 7680;
    public static final int TextInputLayout_passwordToggleTintMode = 7681;
    public static final int TextInputLayout_placeholderText = 7682;
    public static final int TextInputLayout_placeholderTextAppearance = 7683;
    public static final int TextInputLayout_placeholderTextColor = 7684;
    public static final int TextInputLayout_prefixText = 7685;
    public static final int TextInputLayout_prefixTextAppearance = 7686;
    public static final int TextInputLayout_prefixTextColor = 7687;
    public static final int TextInputLayout_shapeAppearance = 7688;
    public static final int TextInputLayout_shapeAppearanceOverlay = 7689;
    public static final int TextInputLayout_startIconCheckable = 7690;
    public static final int TextInputLayout_startIconContentDescription = 7691;
    public static final int TextInputLayout_startIconDrawable = 7692;
    public static final int TextInputLayout_startIconTint = 7693;
    public static final int TextInputLayout_startIconTintMode = 7694;
    public static final int TextInputLayout_suffixText = 7695;
    public static final int TextInputLayout_suffixTextAppearance = 7696;
    public static final int TextInputLayout_suffixTextColor = 7697;
    public static final int ThemeEnforcement_android_textAppearance = 7698;
    public static final int ThemeEnforcement_enforceMaterialTheme = 7699;
    public static final int ThemeEnforcement_enforceTextAppearance = 7700;
    public static final int Toolbar_android_gravity = 7701;
    public static final int Toolbar_android_minHeight = 7702;
    public static final int Toolbar_buttonGravity = 7703;
    public static final int Toolbar_collapseContentDescription = 7704;
    public static final int Toolbar_collapseIcon = 7705;
    public static final int Toolbar_contentInsetEnd = 7706;
    public static final int Toolbar_contentInsetEndWithActions = 7707;
    public static final int Toolbar_contentInsetLeft = 7708;
    public static final int Toolbar_contentInsetRight = 7709;
    public static final int Toolbar_contentInsetStart = 7710;
    public static final int Toolbar_contentInsetStartWithNavigation = 7711;
    public static final int Toolbar_logo = 7712;
    public static final int Toolbar_logoDescription = 7713;
    public static final int Toolbar_maxButtonHeight = 7714;
    public static final int Toolbar_menu = 7715;
    public static final int Toolbar_navigationContentDescription = 7716;
    public static final int Toolbar_navigationIcon = 7717;
    public static final int Toolbar_popupTheme = 7718;
    public static final int Toolbar_subtitle = 7719;
    public static final int Toolbar_subtitleTextAppearance = 7720;
    public static final int Toolbar_subtitleTextColor = 7721;
    public static final int Toolbar_title = 7722;
    public static final int Toolbar_titleMargin = 7723;
    public static final int Toolbar_titleMarginBottom = 7724;
    public static final int Toolbar_titleMarginEnd = 7725;
    public static final int Toolbar_titleMarginStart = 7726;
    public static final int Toolbar_titleMarginTop = 7727;
    public static final int Toolbar_titleMargins = 7728;
    public static final int Toolbar_titleTextAppearance = 7729;
    public static final int Toolbar_titleTextColor = 7730;
    public static final int Tooltip_android_layout_margin = 7731;
    public static final int Tooltip_android_minHeight = 7732;
    public static final int Tooltip_android_minWidth = 7733;
    public static final int Tooltip_android_padding = 7734;
    public static final int Tooltip_android_text = 7735;
    public static final int Tooltip_android_textAppearance = 7736;
    public static final int Tooltip_backgroundTint = 7737;
    /**
     * Transform_ (7738 to 7748) comes before TransformImageView_ (7749 to 7759), which comes
     * before Transition_ (7760 to 7770). The underscore-first ordering holds across all three.
     */
    public static final int Transform_android_elevation = 7738;
    public static final int Transform_android_rotation = 7739;
    public static final int Transform_android_rotationX = 7740;
    public static final int Transform_android_rotationY = 7741;
    public static final int Transform_android_scaleX = 7742;
    public static final int Transform_android_scaleY = 7743;
    public static final int Transform_android_transformPivotX = 7744;
    public static final int Transform_android_transformPivotY = 7745;
    public static final int Transform_android_translationX = 7746;
    public static final int Transform_android_translationY = 7747;
    public static final int Transform_android_translationZ = 7748;
    public static final int TransformImageView_baseEnableImageRotate = 7749;
    public static final int TransformImageView_baseEnableImageScale = 7750;
    public static final int TransformImageView_baseEnableImageTranslate = 7751;
    public static final int TransformImageView_tiv_maxScale = 7752;
    public static final int TransformImageView_tiv_minScale = 7753;
    public static final int TransformImageView_tiv_openAnimator = 7754;
    public static final int TransformImageView_tiv_openRotateRevert = 7755;
    public static final int TransformImageView_tiv_openScaleRevert = 7756;
    public static final int TransformImageView_tiv_openTranslateRevert = 7757;
    public static final int TransformImageView_tiv_revertDuration = 7758;
    public static final int TransformImageView_tiv_scaleCenter = 7759;
    public static final int Transition_android_id = 7760;
    public static final int Transition_autoTransition = 7761;
    public static final int Transition_constraintSetEnd = 7762;
    public static final int Transition_constraintSetStart = 7763;
    public static final int Transition_duration = 7764;
    public static final int Transition_layoutDuringTransition = 7765;
    public static final int Transition_motionInterpolator = 7766;
    public static final int Transition_pathMotionArc = 7767;
    public static final int Transition_staggered = 7768;
    public static final int Transition_transitionDisable = 7769;
    public static final int Transition_transitionFlags = 7770;
    /**
     * Variant ends at 7775. The next value, 7776, belongs to View_android_focusable, which is
     * listed further down rather than here.
     */
    public static final int Variant_constraints = 7771;
    public static final int Variant_region_heightLessThan = 7772;
    public static final int Variant_region_heightMoreThan = 7773;
    public static final int Variant_region_widthLessThan = 7774;
    public static final int Variant_region_widthMoreThan = 7775;
    /**
     * The ViewBackgroundHelper group starts at 7781, not at 7776 after Variant's 7775. The five
     * values in between belong to the View_ entries listed further down.
     */
    public static final int ViewBackgroundHelper_android_background = 7781;
    public static final int ViewBackgroundHelper_backgroundTint = 7782;
    public static final int ViewBackgroundHelper_backgroundTintMode = 7783;
    public static final int ViewPager2_android_orientation = 7784;
    public static final int ViewStubCompat_android_id = 7785;
    public static final int ViewStubCompat_android_inflatedId = 7786;
    public static final int ViewStubCompat_android_layout = 7787;
    /**
     * These five View_ entries come after ViewStubCompat in the listing, but their values 7776 to
     * 7780 sit between Variant_region_widthMoreThan (7775) and
     * ViewBackgroundHelper_android_background (7781). So in this stretch the text order and the
     * numeric order differ, and a neighbour in the listing is not a neighbour in value.
     */
    public static final int View_android_focusable = 7776;
    public static final int View_android_theme = 7777;
    public static final int View_paddingEnd = 7778;
    public static final int View_paddingStart = 7779;
    public static final int View_theme = 7780;
    /**
     * XBanner is the last group and closes the range, spanning 7788 through 7819 for 32 entries.
     */
    public static final int XBanner_AutoPlayTime = 7788;
    public static final int XBanner_android_scaleType = 7789;
    public static final int XBanner_bannerBottomMargin = 7790;
    public static final int XBanner_clipChildrenLeftMargin = 7791;
    public static final int XBanner_clipChildrenRightMargin = 7792;
    public static final int XBanner_clipChildrenTopBottomMargin = 7793;
    public static final int XBanner_indicatorDrawable = 7794;
    public static final int XBanner_isAutoPlay = 7795;
    public static final int XBanner_isClickSide = 7796;
    public static final int XBanner_isClipChildrenMode = 7797;
    public static final int XBanner_isClipChildrenModeLessThree = 7798;
    public static final int XBanner_isHandLoop = 7799;
    public static final int XBanner_isShowIndicatorOnlyOne = 7800;
    public static final int XBanner_isShowNumberIndicator = 7801;
    public static final int XBanner_isShowTips = 7802;
    public static final int XBanner_isTipsMarquee = 7803;
    public static final int XBanner_numberIndicatorBacgroud = 7804;
    public static final int XBanner_pageChangeDuration = 7805;
    public static final int XBanner_placeholderDrawable = 7806;
    public static final int XBanner_pointContainerLeftRightPadding = 7807;
    public static final int XBanner_pointContainerPosition = 7808;
    public static final int XBanner_pointLeftRightPadding = 7809;
    public static final int XBanner_pointNormal = 7810;
    public static final int XBanner_pointSelect = 7811;
    public static final int XBanner_pointTopBottomPadding = 7812;
    public static final int XBanner_pointsContainerBackground = 7813;
    public static final int XBanner_pointsPosition = 7814;
    public static final int XBanner_pointsVisibility = 7815;
    public static final int XBanner_showIndicatorInCenter = 7816;
    public static final int XBanner_tipTextColor = 7817;
    public static final int XBanner_tipTextSize = 7818;
    public static final int XBanner_viewpagerMargin = 7819;
  }
}
