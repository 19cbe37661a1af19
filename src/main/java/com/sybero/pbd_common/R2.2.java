package com.sybero.pbd_common;

/**
 * Holds int constants only and is never instantiated for data; the class is final and declares no
 * members apart from the nested holder below. Each field is a compile-time constant, so javac
 * copies its value into every class that reads it. Changing a number here has no effect on an
 * already compiled caller until that caller is rebuilt.
 */
public final class R2 {
    /**
     * Every field is public static final int with a literal initializer, which makes each one a
     * constant expression. That lets callers use these names in switch case labels and as
     * annotation values, which a non-final or computed field would not allow. The values form one
     * unbroken run with no duplicates. They start at 4887 on the first field and rise by one per
     * line to 5218 on the last, giving 332 entries (5218 - 4887 + 1). Code that compares or
     * switches on them relies on that uniqueness. Reusing a number for a second name would make
     * two case labels equal and stop a switch from compiling.
     */
    public static final class styleable {
        /**
         * First and lowest value of the run. The order is by the name before the attribute part,
         * with a shorter owner name ahead of longer names that extend it. Within one owner the
         * order is case-sensitive, with capitals sorting before lowercase. Adding a name in the
         * middle shifts every later value by one, so all readers must be recompiled together.
         */
        public static final int PrUtilsIndicator_indicatorColor = 4887;
        /**
         * This name sits after PrUtilsIndicator_indicatorColor because the capital U in that name
         * sorts before the lowercase o here. The ordering is by character code, not by case-folded
         * spelling.
         */
        public static final int PropertySet_android_alpha = 4888;
        public static final int PropertySet_android_visibility = 4889;
        public static final int PropertySet_layout_constraintTag = 4890;
        public static final int PropertySet_motionProgress = 4891;
        public static final int PropertySet_visibilityMode = 4892;
        /**
         * PrutilsInputEdittext follows PropertySet because lowercase o sorts before lowercase u.
         * It is a separate owner from PrUtilsIndicator, although the two names differ only in
         * case.
         */
        public static final int PrutilsInputEdittext_input_decl = 4893;
        public static final int PrutilsInputEdittext_input_max = 4894;
        public static final int RangeSlider_values = 4895;
        public static final int RecycleListView_paddingBottomNoButtons = 4896;
        public static final int RecycleListView_paddingTopNoTitle = 4897;
        public static final int RecyclerView_android_clipToPadding = 4898;
        public static final int RecyclerView_android_descendantFocusability = 4899;
        public static final int RecyclerView_android_orientation = 4900;
        public static final int RecyclerView_fastScrollEnabled = 4901;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4902;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4903;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4904;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4905;
        public static final int RecyclerView_layoutManager = 4906;
        public static final int RecyclerView_reverseLayout = 4907;
        public static final int RecyclerView_spanCount = 4908;
        public static final int RecyclerView_stackFromEnd = 4909;
        public static final int RoundCornerTextView_bg_color = 4910;
        public static final int RoundCornerTextView_corner_line_color = 4911;
        public static final int RoundCornerTextView_corner_line_width = 4912;
        public static final int RoundCornerTextView_left_bottom_radius = 4913;
        public static final int RoundCornerTextView_left_top_radius = 4914;
        public static final int RoundCornerTextView_radius_all = 4915;
        public static final int RoundCornerTextView_right_bottom_radius = 4916;
        public static final int RoundCornerTextView_right_top_radius = 4917;
        public static final int ScrimInsetsFrameLayout_insetForeground = 4918;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4919;
        public static final int SearchView_android_focusable = 4920;
        public static final int SearchView_android_imeOptions = 4921;
        public static final int SearchView_android_inputType = 4922;
        public static final int SearchView_android_maxWidth = 4923;
        public static final int SearchView_closeIcon = 4924;
        public static final int SearchView_commitIcon = 4925;
        public static final int SearchView_defaultQueryHint = 4926;
        public static final int SearchView_goIcon = 4927;
        public static final int SearchView_iconifiedByDefault = 4928;
        public static final int SearchView_layout = 4929;
        public static final int SearchView_queryBackground = 4930;
        public static final int SearchView_queryHint = 4931;
        public static final int SearchView_searchHintIcon = 4932;
        public static final int SearchView_searchIcon = 4933;
        public static final int SearchView_submitBackground = 4934;
        public static final int SearchView_suggestionRowLayout = 4935;
        public static final int SearchView_voiceIcon = 4936;
        public static final int ShapeAppearance_cornerFamily = 4937;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 4938;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 4939;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 4940;
        public static final int ShapeAppearance_cornerFamilyTopRight = 4941;
        public static final int ShapeAppearance_cornerSize = 4942;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 4943;
        public static final int ShapeAppearance_cornerSizeBottomRight = 4944;
        public static final int ShapeAppearance_cornerSizeTopLeft = 4945;
        public static final int ShapeAppearance_cornerSizeTopRight = 4946;
        public static final int ShapeableImageView_shapeAppearance = 4947;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4948;
        public static final int ShapeableImageView_strokeColor = 4949;
        public static final int ShapeableImageView_strokeWidth = 4950;
        public static final int Slider_android_enabled = 4951;
        public static final int Slider_android_stepSize = 4952;
        public static final int Slider_android_value = 4953;
        public static final int Slider_android_valueFrom = 4954;
        public static final int Slider_android_valueTo = 4955;
        public static final int Slider_haloColor = 4956;
        public static final int Slider_haloRadius = 4957;
        public static final int Slider_labelBehavior = 4958;
        public static final int Slider_labelStyle = 4959;
        public static final int Slider_thumbColor = 4960;
        public static final int Slider_thumbElevation = 4961;
        public static final int Slider_thumbRadius = 4962;
        public static final int Slider_tickColor = 4963;
        public static final int Slider_tickColorActive = 4964;
        public static final int Slider_tickColorInactive = 4965;
        public static final int Slider_trackColor = 4966;
        public static final int Slider_trackColorActive = 4967;
        public static final int Slider_trackColorInactive = 4968;
        public static final int Slider_trackHeight = 4969;
        public static final int SlidingTabLayout_tl_divider_color = 4970;
        public static final int SlidingTabLayout_tl_divider_padding = 4971;
        public static final int SlidingTabLayout_tl_divider_width = 4972;
        public static final int SlidingTabLayout_tl_img = 4973;
        public static final int SlidingTabLayout_tl_indicator_color = 4974;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 4975;
        public static final int SlidingTabLayout_tl_indicator_gravity = 4976;
        public static final int SlidingTabLayout_tl_indicator_height = 4977;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 4978;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 4979;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 4980;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 4981;
        public static final int SlidingTabLayout_tl_indicator_style = 4982;
        public static final int SlidingTabLayout_tl_indicator_width = 4983;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 4984;
        public static final int SlidingTabLayout_tl_tab_padding = 4985;
        public static final int SlidingTabLayout_tl_tab_space_equal = 4986;
        public static final int SlidingTabLayout_tl_tab_width = 4987;
        public static final int SlidingTabLayout_tl_textAllCaps = 4988;
        public static final int SlidingTabLayout_tl_textBold = 4989;
        public static final int SlidingTabLayout_tl_textSelectColor = 4990;
        public static final int SlidingTabLayout_tl_textUnselectColor = 4991;
        public static final int SlidingTabLayout_tl_textsize = 4992;
        public static final int SlidingTabLayout_tl_underline_color = 4993;
        public static final int SlidingTabLayout_tl_underline_gravity = 4994;
        public static final int SlidingTabLayout_tl_underline_height = 4995;
        /**
         * The three Snackbar entries (4996 to 4998) come before SnackbarLayout (4999 to 5006).
         * This follows the rule that a shorter owner name goes ahead of one that extends it.
         */
        public static final int Snackbar_snackbarButtonStyle = 4996;
        public static final int Snackbar_snackbarStyle = 4997;
        public static final int Snackbar_snackbarTextViewStyle = 4998;
        public static final int SnackbarLayout_actionTextColorAlpha = 4999;
        public static final int SnackbarLayout_android_maxWidth = 5000;
        public static final int SnackbarLayout_animationMode = 5001;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5002;
        public static final int SnackbarLayout_backgroundTint = 5003;
        public static final int SnackbarLayout_backgroundTintMode = 5004;
        public static final int SnackbarLayout_elevation = 5005;
        public static final int SnackbarLayout_maxActionInlineWidth = 5006;
        public static final int Spinner_android_dropDownWidth = 5007;
        public static final int Spinner_android_entries = 5008;
        public static final int Spinner_android_popupBackground = 5009;
        public static final int Spinner_android_prompt = 5010;
        public static final int Spinner_popupTheme = 5011;
        /**
         * State_ entries (5012, 5013) precede StateListDrawable and StateListDrawableItem (5014 to
         * 5020), and StateSet follows at 5021. If the names were compared as plain strings
         * including the underscore, StateListDrawable would come first, since capital L sorts
         * below the underscore. The owner name is therefore compared on its own before the
         * attribute part.
         */
        public static final int State_android_id = 5012;
        public static final int State_constraints = 5013;
        public static final int StateListDrawable_android_constantSize = 5014;
        public static final int StateListDrawable_android_dither = 5015;
        public static final int StateListDrawable_android_enterFadeDuration = 5016;
        public static final int StateListDrawable_android_exitFadeDuration = 5017;
        public static final int StateListDrawable_android_variablePadding = 5018;
        public static final int StateListDrawable_android_visible = 5019;
        public static final int StateListDrawableItem_android_drawable = 5020;
        public static final int StateSet_defaultState = 5021;
        public static final int SwipeMenuLayout_contentViewId = 5022;
        public static final int SwipeMenuLayout_leftViewId = 5023;
        public static final int SwipeMenuLayout_rightViewId = 5024;
        public static final int SwitchCompat_android_textOff = 5025;
        public static final int SwitchCompat_android_textOn = 5026;
        public static final int SwitchCompat_android_thumb = 5027;
        public static final int SwitchCompat_showText = 5028;
        public static final int SwitchCompat_splitTrack = 5029;
        public static final int SwitchCompat_switchMinWidth = 5030;
        public static final int SwitchCompat_switchPadding = 5031;
        public static final int SwitchCompat_switchTextAppearance = 5032;
        public static final int SwitchCompat_thumbTextPadding = 5033;
        public static final int SwitchCompat_thumbTint = 5034;
        public static final int SwitchCompat_thumbTintMode = 5035;
        public static final int SwitchCompat_track = 5036;
        public static final int SwitchCompat_trackTint = 5037;
        public static final int SwitchCompat_trackTintMode = 5038;
        public static final int SwitchMaterial_useMaterialThemeColors = 5039;
        public static final int TabItem_android_icon = 5040;
        public static final int TabItem_android_layout = 5041;
        public static final int TabItem_android_text = 5042;
        public static final int TabLayout_tabBackground = 5043;
        public static final int TabLayout_tabContentStart = 5044;
        public static final int TabLayout_tabGravity = 5045;
        public static final int TabLayout_tabIconTint = 5046;
        public static final int TabLayout_tabIconTintMode = 5047;
        public static final int TabLayout_tabIndicator = 5048;
        public static final int TabLayout_tabIndicatorAnimationDuration = 5049;
        public static final int TabLayout_tabIndicatorColor = 5050;
        public static final int TabLayout_tabIndicatorFullWidth = 5051;
        public static final int TabLayout_tabIndicatorGravity = 5052;
        public static final int TabLayout_tabIndicatorHeight = 5053;
        public static final int TabLayout_tabInlineLabel = 5054;
        public static final int TabLayout_tabMaxWidth = 5055;
        public static final int TabLayout_tabMinWidth = 5056;
        public static final int TabLayout_tabMode = 5057;
        public static final int TabLayout_tabPadding = 5058;
        public static final int TabLayout_tabPaddingBottom = 5059;
        public static final int TabLayout_tabPaddingEnd = 5060;
        public static final int TabLayout_tabPaddingStart = 5061;
        public static final int TabLayout_tabPaddingTop = 5062;
        public static final int TabLayout_tabRippleColor = 5063;
        public static final int TabLayout_tabSelectedTextColor = 5064;
        public static final int TabLayout_tabTextAppearance = 5065;
        public static final int TabLayout_tabTextColor = 5066;
        public static final int TabLayout_tabUnboundedRipple = 5067;
        /**
         * The android_ attributes of TextAppearance (5068 to 5079) come before the unprefixed
         * fontFamily at 5080. This is because lowercase a sorts before f, not because of any
         * special handling of the android_ prefix.
         */
        public static final int TextAppearance_android_fontFamily = 5068;
        public static final int TextAppearance_android_shadowColor = 5069;
        public static final int TextAppearance_android_shadowDx = 5070;
        public static final int TextAppearance_android_shadowDy = 5071;
        public static final int TextAppearance_android_shadowRadius = 5072;
        public static final int TextAppearance_android_textColor = 5073;
        public static final int TextAppearance_android_textColorHint = 5074;
        public static final int TextAppearance_android_textColorLink = 5075;
        public static final int TextAppearance_android_textFontWeight = 5076;
        public static final int TextAppearance_android_textSize = 5077;
        public static final int TextAppearance_android_textStyle = 5078;
        public static final int TextAppearance_android_typeface = 5079;
        public static final int TextAppearance_fontFamily = 5080;
        public static final int TextAppearance_fontVariationSettings = 5081;
        public static final int TextAppearance_textAllCaps = 5082;
        public static final int TextAppearance_textLocale = 5083;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5084;
        public static final int TextInputLayout_android_enabled = 5085;
        public static final int TextInputLayout_android_hint = 5086;
        public static final int TextInputLayout_android_textColorHint = 5087;
        public static final int TextInputLayout_boxBackgroundColor = 5088;
        public static final int TextInputLayout_boxBackgroundMode = 5089;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 5090;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5091;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5092;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5093;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 5094;
        public static final int TextInputLayout_boxStrokeColor = 5095;
        public static final int TextInputLayout_boxStrokeErrorColor = 5096;
        public static final int TextInputLayout_boxStrokeWidth = 5097;
        public static final int TextInputLayout_boxStrokeWidthFocused = 5098;
        public static final int TextInputLayout_counterEnabled = 5099;
        public static final int TextInputLayout_counterMaxLength = 5100;
        public static final int TextInputLayout_counterOverflowTextAppearance = 5101;
        public static final int TextInputLayout_counterOverflowTextColor = 5102;
        public static final int TextInputLayout_counterTextAppearance = 5103;
        public static final int TextInputLayout_counterTextColor = 5104;
        public static final int TextInputLayout_endIconCheckable = 5105;
        public static final int TextInputLayout_endIconContentDescription = 5106;
        public static final int TextInputLayout_endIconDrawable = 5107;
        public static final int TextInputLayout_endIconMode = 5108;
        public static final int TextInputLayout_endIconTint = 5109;
        public static final int TextInputLayout_endIconTintMode = 5110;
        public static final int TextInputLayout_errorContentDescription = 5111;
        public static final int TextInputLayout_errorEnabled = 5112;
        public static final int TextInputLayout_errorIconDrawable = 5113;
        public static final int TextInputLayout_errorIconTint = 5114;
        public static final int TextInputLayout_errorIconTintMode = 5115;
        public static final int TextInputLayout_errorTextAppearance = 5116;
        public static final int TextInputLayout_errorTextColor = 5117;
        public static final int TextInputLayout_helperText = 5118;
        public static final int TextInputLayout_helperTextEnabled = 5119;
        public static final int TextInputLayout_helperTextTextAppearance = 5120;
        public static final int TextInputLayout_helperTextTextColor = 5121;
        public static final int TextInputLayout_hintAnimationEnabled = 5122;
        public static final int TextInputLayout_hintEnabled = 5123;
        public static final int TextInputLayout_hintTextAppearance = 5124;
        public static final int TextInputLayout_hintTextColor = 5125;
        public static final int TextInputLayout_passwordToggleContentDescription = 5126;
        public static final int TextInputLayout_passwordToggleDrawable = 5127;
        public static final int TextInputLayout_passwordToggleEnabled = 5128;
        public static final int TextInputLayout_passwordToggleTint = 5129;
        public static final int TextInputLayout_passwordToggleTintMode = 5130;
        public static final int TextInputLayout_placeholderText = 5131;
        public static final int TextInputLayout_placeholderTextAppearance = 5132;
        public static final int TextInputLayout_placeholderTextColor = 5133;
        public static final int TextInputLayout_prefixText = 5134;
        public static final int TextInputLayout_prefixTextAppearance = 5135;
        public static final int TextInputLayout_prefixTextColor = 5136;
        public static final int TextInputLayout_shapeAppearance = 5137;
        public static final int TextInputLayout_shapeAppearanceOverlay = 5138;
        public static final int TextInputLayout_startIconCheckable = 5139;
        public static final int TextInputLayout_startIconContentDescription = 5140;
        public static final int TextInputLayout_startIconDrawable = 5141;
        public static final int TextInputLayout_startIconTint = 5142;
        public static final int TextInputLayout_startIconTintMode = 5143;
        public static final int TextInputLayout_suffixText = 5144;
        public static final int TextInputLayout_suffixTextAppearance = 5145;
        public static final int TextInputLayout_suffixTextColor = 5146;
        public static final int ThemeEnforcement_android_textAppearance = 5147;
        public static final int ThemeEnforcement_enforceMaterialTheme = 5148;
        public static final int ThemeEnforcement_enforceTextAppearance = 5149;
        public static final int Toolbar_android_gravity = 5150;
        public static final int Toolbar_android_minHeight = 5151;
        public static final int Toolbar_buttonGravity = 5152;
        public static final int Toolbar_collapseContentDescription = 5153;
        public static final int Toolbar_collapseIcon = 5154;
        public static final int Toolbar_contentInsetEnd = 5155;
        public static final int Toolbar_contentInsetEndWithActions = 5156;
        public static final int Toolbar_contentInsetLeft = 5157;
        public static final int Toolbar_contentInsetRight = 5158;
        public static final int Toolbar_contentInsetStart = 5159;
        public static final int Toolbar_contentInsetStartWithNavigation = 5160;
        public static final int Toolbar_logo = 5161;
        public static final int Toolbar_logoDescription = 5162;
        public static final int Toolbar_maxButtonHeight = 5163;
        public static final int Toolbar_menu = 5164;
        public static final int Toolbar_navigationContentDescription = 5165;
        public static final int Toolbar_navigationIcon = 5166;
        public static final int Toolbar_popupTheme = 5167;
        public static final int Toolbar_subtitle = 5168;
        public static final int Toolbar_subtitleTextAppearance = 5169;
        public static final int Toolbar_subtitleTextColor = 5170;
        public static final int Toolbar_title = 5171;
        public static final int Toolbar_titleMargin = 5172;
        public static final int Toolbar_titleMarginBottom = 5173;
        public static final int Toolbar_titleMarginEnd = 5174;
        public static final int Toolbar_titleMarginStart = 5175;
        public static final int Toolbar_titleMarginTop = 5176;
        /**
         * Toolbar_titleMargins comes after Toolbar_titleMarginTop. Capital T sorts before
         * lowercase s, so the plural name lands after all four single-side margin names, 5173 to
         * 5176.
         */
        public static final int Toolbar_titleMargins = 5177;
        public static final int Toolbar_titleTextAppearance = 5178;
        public static final int Toolbar_titleTextColor = 5179;
        public static final int Tooltip_android_layout_margin = 5180;
        public static final int Tooltip_android_minHeight = 5181;
        public static final int Tooltip_android_minWidth = 5182;
        public static final int Tooltip_android_padding = 5183;
        public static final int Tooltip_android_text = 5184;
        public static final int Tooltip_android_textAppearance = 5185;
        public static final int Tooltip_backgroundTint = 5186;
        /**
         * Transform (5187 to 5197) precedes TransformImageView (5198 to 5208), another case of the
         * shorter owner name ahead of its extension.
         */
        public static final int Transform_android_elevation = 5187;
        public static final int Transform_android_rotation = 5188;
        public static final int Transform_android_rotationX = 5189;
        public static final int Transform_android_rotationY = 5190;
        public static final int Transform_android_scaleX = 5191;
        public static final int Transform_android_scaleY = 5192;
        public static final int Transform_android_transformPivotX = 5193;
        public static final int Transform_android_transformPivotY = 5194;
        public static final int Transform_android_translationX = 5195;
        public static final int Transform_android_translationY = 5196;
        public static final int Transform_android_translationZ = 5197;
        public static final int TransformImageView_baseEnableImageRotate = 5198;
        public static final int TransformImageView_baseEnableImageScale = 5199;
        public static final int TransformImageView_baseEnableImageTranslate = 5200;
        public static final int TransformImageView_tiv_maxScale = 5201;
        public static final int TransformImageView_tiv_minScale = 5202;
        public static final int TransformImageView_tiv_openAnimator = 5203;
        public static final int TransformImageView_tiv_openRotateRevert = 5204;
        public static final int TransformImageView_tiv_openScaleRevert = 5205;
        public static final int TransformImageView_tiv_openTranslateRevert = 5206;
        public static final int TransformImageView_tiv_revertDuration = 5207;
        public static final int TransformImageView_tiv_scaleCenter = 5208;
        public static final int Transition_android_id = 5209;
        public static final int Transition_autoTransition = 5210;
        public static final int Transition_constraintSetEnd = 5211;
        public static final int Transition_constraintSetStart = 5212;
        public static final int Transition_duration = 5213;
        public static final int Transition_layoutDuringTransition = 5214;
        public static final int Transition_motionInterpolator = 5215;
        public static final int Transition_pathMotionArc = 5216;
        public static final int Transition_staggered = 5217;
        /**
         * Last and highest value, 5218, equal to 4887 + 331. A new field added after it would take
         * 5219 without shifting any existing value. That is the only kind of insertion that leaves
         * earlier-compiled readers consistent.
         */
        public static final int Transition_transitionDisable = 5218;
    }
}
