package com.sybero.pbd_common;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. The
 * values can appear in annotation arguments and switch case labels, and the compiler copies them
 * into each caller. A caller compiled against older values keeps them until it is recompiled.
 */
public final class R2 {
  /**
   * This group holds 50 names numbered one apart with no gaps or repeats, from 5219 to 5268 (5219
   * + 49). Its range does not overlap the style range 2911 to 3127 below.
   */
  public static final class styleable {
    public static final int Transition_transitionFlags = 5219;
    public static final int Variant_constraints = 5220;
    public static final int Variant_region_heightLessThan = 5221;
    public static final int Variant_region_heightMoreThan = 5222;
    public static final int Variant_region_widthLessThan = 5223;
    public static final int Variant_region_widthMoreThan = 5224;
    /**
     * The names below are grouped by the part before the first underscore and run in number order
     * within each group. Across groups the order is not character order:
     * ViewBackgroundHelper_android_background (5230) follows View_theme (5229) even though 'B'
     * sorts before '_'.
     */
    public static final int View_android_focusable = 5225;
    public static final int View_android_theme = 5226;
    public static final int View_paddingEnd = 5227;
    public static final int View_paddingStart = 5228;
    public static final int View_theme = 5229;
    public static final int ViewBackgroundHelper_android_background = 5230;
    public static final int ViewBackgroundHelper_backgroundTint = 5231;
    public static final int ViewBackgroundHelper_backgroundTintMode = 5232;
    public static final int ViewPager2_android_orientation = 5233;
    public static final int ViewStubCompat_android_id = 5234;
    public static final int ViewStubCompat_android_inflatedId = 5235;
    public static final int ViewStubCompat_android_layout = 5236;
    /**
     * XBanner names keep their exact spelling and letter case, and uppercase sorts ahead of
     * lowercase here. So XBanner_AutoPlayTime (5237) comes before XBanner_android_scaleType
     * (5238).
     */
    public static final int XBanner_AutoPlayTime = 5237;
    public static final int XBanner_android_scaleType = 5238;
    public static final int XBanner_bannerBottomMargin = 5239;
    public static final int XBanner_clipChildrenLeftMargin = 5240;
    public static final int XBanner_clipChildrenRightMargin = 5241;
    public static final int XBanner_clipChildrenTopBottomMargin = 5242;
    public static final int XBanner_indicatorDrawable = 5243;
    public static final int XBanner_isAutoPlay = 5244;
    public static final int XBanner_isClickSide = 5245;
    public static final int XBanner_isClipChildrenMode = 5246;
    public static final int XBanner_isClipChildrenModeLessThree = 5247;
    public static final int XBanner_isHandLoop = 5248;
    public static final int XBanner_isShowIndicatorOnlyOne = 5249;
    public static final int XBanner_isShowNumberIndicator = 5250;
    public static final int XBanner_isShowTips = 5251;
    public static final int XBanner_isTipsMarquee = 5252;
    public static final int XBanner_numberIndicatorBacgroud = 5253;
    public static final int XBanner_pageChangeDuration = 5254;
    public static final int XBanner_placeholderDrawable = 5255;
    public static final int XBanner_pointContainerLeftRightPadding = 5256;
    public static final int XBanner_pointContainerPosition = 5257;
    public static final int XBanner_pointLeftRightPadding = 5258;
    public static final int XBanner_pointNormal = 5259;
    public static final int XBanner_pointSelect = 5260;
    public static final int XBanner_pointTopBottomPadding = 5261;
    public static final int XBanner_pointsContainerBackground = 5262;
    public static final int XBanner_pointsPosition = 5263;
    public static final int XBanner_pointsVisibility = 5264;
    public static final int XBanner_showIndicatorInCenter = 5265;
    public static final int XBanner_tipTextColor = 5266;
    public static final int XBanner_tipTextSize = 5267;
    public static final int XBanner_viewpagerMargin = 5268;
  };
  /**
   * This group holds 217 names numbered one apart with no gaps or repeats, from 2911 to 3127 (2911
   * + 216). The names run in plain character-code order, where an underscore sorts after uppercase
   * letters. So AlertDialogStyle (2913) precedes AlertDialog_AppCompat (2914), and
   * ActionBarThemeOverlay (2912) precedes both.
   */
  public static final class style {
    public static final int ActionBarPopupThemeOverlay = 2911;
    public static final int ActionBarThemeOverlay = 2912;
    public static final int AlertDialogStyle = 2913;
    public static final int AlertDialog_AppCompat = 2914;
    public static final int AlertDialog_AppCompat_Light = 2915;
    public static final int AndroidThemeColorAccentYellow = 2916;
    public static final int Animation_AppCompat_Dialog = 2917;
    public static final int Animation_AppCompat_DropDownUp = 2918;
    public static final int Animation_AppCompat_Tooltip = 2919;
    public static final int Animation_Design_BottomSheetDialog = 2920;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2921;
    public static final int Base_AlertDialog_AppCompat = 2922;
    public static final int Base_AlertDialog_AppCompat_Light = 2923;
    public static final int Base_Animation_AppCompat_Dialog = 2924;
    public static final int Base_Animation_AppCompat_DropDownUp = 2925;
    public static final int Base_Animation_AppCompat_Tooltip = 2926;
    public static final int Base_CardView = 2927;
    /**
     * Base_DialogWindowTitleBackground_AppCompat gets the lower number because 'B' sorts before
     * '_'. The shorter Base_DialogWindowTitle_AppCompat therefore follows at 2929.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2928;
    public static final int Base_DialogWindowTitle_AppCompat = 2929;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2930;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2931;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2932;
    public static final int Base_TextAppearance_AppCompat = 2933;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2934;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2935;
    public static final int Base_TextAppearance_AppCompat_Button = 2936;
    public static final int Base_TextAppearance_AppCompat_Caption = 2937;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2938;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2939;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2940;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2941;
    public static final int Base_TextAppearance_AppCompat_Headline = 2942;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2943;
    public static final int Base_TextAppearance_AppCompat_Large = 2944;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2945;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2946;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2947;
    public static final int Base_TextAppearance_AppCompat_Medium = 2948;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2949;
    public static final int Base_TextAppearance_AppCompat_Menu = 2950;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2951;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2952;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2953;
    public static final int Base_TextAppearance_AppCompat_Small = 2954;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2955;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2956;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2957;
    public static final int Base_TextAppearance_AppCompat_Title = 2958;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2959;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2960;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2961;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2962;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2963;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2964;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2965;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2966;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2967;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2968;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2969;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2970;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2971;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2972;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2973;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2974;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2975;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2976;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2977;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2978;
    public static final int Base_TextAppearance_MaterialComponents_Button = 2979;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2980;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2981;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2982;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2983;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2984;
    /**
     * Every Base_ThemeOverlay_ name (2985 to 2996) comes before every Base_Theme_ name (2997
     * onward), because 'O' sorts before '_'.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2985;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2986;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2987;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2988;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2989;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2990;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2991;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2992;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2993;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2994;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2995;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2996;
    public static final int Base_Theme_AppCompat = 2997;
    public static final int Base_Theme_AppCompat_CompactMenu = 2998;
    public static final int Base_Theme_AppCompat_Dialog = 2999;
    /**
     * Base_Theme_AppCompat_DialogWhenLarge (3000) sits between Base_Theme_AppCompat_Dialog (2999)
     * and Base_Theme_AppCompat_Dialog_Alert (3001), because 'W' sorts before '_'.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 3000;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 3001;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3002;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3003;
    public static final int Base_Theme_AppCompat_Light = 3004;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3005;
    public static final int Base_Theme_AppCompat_Light_Dialog = 3006;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3007;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3008;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3009;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3010;
    public static final int Base_Theme_MaterialComponents = 3011;
    public static final int Base_Theme_MaterialComponents_Bridge = 3012;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 3013;
    public static final int Base_Theme_MaterialComponents_Dialog = 3014;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3015;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3016;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3017;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3018;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3019;
    public static final int Base_Theme_MaterialComponents_Light = 3020;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 3021;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3022;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3023;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 3024;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3025;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3026;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3027;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3028;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3029;
    /**
     * The Base_V names sort by character, not by the number after V. V11 (3030) comes before V12,
     * V14, V21, V22, V23, V26 and V28, and V7 comes last.
     */
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 3030;
    public static final int Base_V11_Theme_AppCompat_Dialog = 3031;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 3032;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 3033;
    public static final int Base_V12_Widget_AppCompat_EditText = 3034;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3035;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3036;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3037;
    public static final int Base_V14_Theme_MaterialComponents = 3038;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 3039;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 3040;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3041;
    public static final int Base_V14_Theme_MaterialComponents_Light = 3042;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3043;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3044;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3045;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 3046;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3047;
    public static final int Base_V21_Theme_AppCompat = 3048;
    public static final int Base_V21_Theme_AppCompat_Dialog = 3049;
    public static final int Base_V21_Theme_AppCompat_Light = 3050;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3051;
    public static final int Base_V21_Theme_MaterialComponents = 3052;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 3053;
    public static final int Base_V21_Theme_MaterialComponents_Light = 3054;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 3055;
    public static final int Base_V22_Theme_AppCompat = 3056;
    public static final int Base_V22_Theme_AppCompat_Light = 3057;
    public static final int Base_V23_Theme_AppCompat = 3058;
    public static final int Base_V23_Theme_AppCompat_Light = 3059;
    public static final int Base_V26_Theme_AppCompat = 3060;
    public static final int Base_V26_Theme_AppCompat_Light = 3061;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 3062;
    public static final int Base_V28_Theme_AppCompat = 3063;
    public static final int Base_V28_Theme_AppCompat_Light = 3064;
    /**
     * Base_V7_ names start at 3065, after Base_V28_Theme_AppCompat_Light (3064), because '7' sorts
     * after '2'. A lower version number in the name does not mean a lower value.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3065;
    public static final int Base_V7_Theme_AppCompat = 3066;
    public static final int Base_V7_Theme_AppCompat_Dialog = 3067;
    public static final int Base_V7_Theme_AppCompat_Light = 3068;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3069;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3070;
    public static final int Base_V7_Widget_AppCompat_EditText = 3071;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 3072;
    public static final int Base_Widget_AppCompat_ActionBar = 3073;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 3074;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3075;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 3076;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 3077;
    public static final int Base_Widget_AppCompat_ActionButton = 3078;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3079;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3080;
    public static final int Base_Widget_AppCompat_ActionMode = 3081;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 3082;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3083;
    public static final int Base_Widget_AppCompat_Button = 3084;
    /**
     * Base_Widget_AppCompat_ButtonBar (3085) and its AlertDialog form come before the
     * Base_Widget_AppCompat_Button_ names that follow, because 'B' sorts before '_'.
     * Base_Widget_AppCompat_Button (3084) is the only Button name below it.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 3085;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3086;
    public static final int Base_Widget_AppCompat_Button_Borderless = 3087;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3088;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3089;
    public static final int Base_Widget_AppCompat_Button_Colored = 3090;
    public static final int Base_Widget_AppCompat_Button_Small = 3091;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3092;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3093;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3094;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3095;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3096;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3097;
    public static final int Base_Widget_AppCompat_EditText = 3098;
    public static final int Base_Widget_AppCompat_ImageButton = 3099;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 3100;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3101;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3102;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3103;
    /**
     * The _Inverse form directly follows the name it extends (3103 then 3104), because a name
     * sorts before any longer name that starts with it.
     */
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3104;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3105;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 3106;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3107;
    public static final int Base_Widget_AppCompat_ListMenuView = 3108;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 3109;
    public static final int Base_Widget_AppCompat_ListView = 3110;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 3111;
    public static final int Base_Widget_AppCompat_ListView_Menu = 3112;
    public static final int Base_Widget_AppCompat_PopupMenu = 3113;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3114;
    public static final int Base_Widget_AppCompat_PopupWindow = 3115;
    public static final int Base_Widget_AppCompat_ProgressBar = 3116;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3117;
    public static final int Base_Widget_AppCompat_RatingBar = 3118;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3119;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 3120;
    public static final int Base_Widget_AppCompat_SearchView = 3121;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3122;
    public static final int Base_Widget_AppCompat_SeekBar = 3123;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3124;
    public static final int Base_Widget_AppCompat_Spinner = 3125;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 3126;
    public static final int Base_Widget_AppCompat_TextView = 3127;
  };
}
