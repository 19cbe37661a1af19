package com.sybero.pbd_common;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * Java copies such values into each class that reads them at compile time. After a value changes,
 * every dependent class must be recompiled, or it keeps the old number. The same property lets
 * these fields serve as switch case labels and annotation arguments, which a non-constant int
 * could not.
 */
public final class R2 {
    /**
     * Names are listed in ascending character-code order, and values rise by one per entry in that
     * same order, from abc_fade_in = 1 to pr_utils_dialog_ios_scale_out = 42. That gives 42
     * entries. Inserting a name in the middle while keeping the sequence shifts every later value
     * up by one. Because of the inlining noted on the class, stale callers would then silently
     * point at the neighbouring entry.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int common_pophidden_anim = 25;
        public static final int common_popshow_anim = 26;
        public static final int design_bottom_sheet_slide_in = 27;
        public static final int design_bottom_sheet_slide_out = 28;
        public static final int design_snackbar_in = 29;
        public static final int design_snackbar_out = 30;
        public static final int fragment_close_enter = 31;
        public static final int fragment_close_exit = 32;
        public static final int fragment_fade_enter = 33;
        public static final int fragment_fade_exit = 34;
        public static final int fragment_fast_out_extra_slow_in = 35;
        public static final int fragment_open_enter = 36;
        public static final int fragment_open_exit = 37;
        public static final int mtrl_bottom_sheet_slide_in = 38;
        public static final int mtrl_bottom_sheet_slide_out = 39;
        public static final int mtrl_card_lowers_interpolator = 40;
        public static final int pr_utils_dialog_ios_scale_in = 41;
        public static final int pr_utils_dialog_ios_scale_out = 42;
    }
    /**
     * A single entry whose value, 43, directly follows the last anim value (42). Any new anim
     * entry appended in sequence would collide with it unless this value moves too.
     */
    public static final class array {
        public static final int pr_utils_sns = 43;
    }

    /**
     * Entries run from 634 to 1047 with no gaps, which is 1047 - 634 + 1 = 414 names. Order is by
     * raw character code, so uppercase sorts before lowercase and '_' sorts after uppercase
     * letters. For example, tl_textUnselectColor (978) comes before tl_textsize (979) because 'U'
     * is below 's'. Likewise, rightViewId (767) comes before right_bottom_corner (768) because 'V'
     * is below '_'. A case-insensitive or locale-aware re-sort would move entries and break the
     * one-step numbering.
     */
    public static final class attr {
        /**
         * The first attr value is 634, not 44, so attr does not continue directly after array's
         * 43. Any value placed between 44 and 633 must still stay unique against both ranges.
         */
        public static final int materialAlertDialogTitleTextStyle = 634;

        public static final int materialButtonOutlinedStyle = 635;

        public static final int materialButtonStyle = 636;

        public static final int materialButtonToggleGroupStyle = 637;

        public static final int materialCalendarDay = 638;

        public static final int materialCalendarFullscreenTheme = 639;

        public static final int materialCalendarHeaderConfirmButton = 640;

        public static final int materialCalendarHeaderDivider = 641;

        public static final int materialCalendarHeaderLayout = 642;

        public static final int materialCalendarHeaderSelection = 643;

        public static final int materialCalendarHeaderTitle = 644;

        public static final int materialCalendarHeaderToggleButton = 645;

        public static final int materialCalendarStyle = 646;

        public static final int materialCalendarTheme = 647;

        public static final int materialCardViewStyle = 648;

        public static final int materialThemeOverlay = 649;

        public static final int maxAcceleration = 650;

        public static final int maxActionInlineWidth = 651;

        public static final int maxButtonHeight = 652;

        public static final int maxCharacterCount = 653;

        public static final int maxHeight = 654;

        public static final int maxImageSize = 655;

        public static final int maxLineHeight = 656;

        public static final int maxLines = 657;

        public static final int maxVelocity = 658;

        public static final int maxWidth = 659;

        public static final int measureWithLargestChild = 660;

        public static final int menu = 661;

        public static final int minHeight = 662;

        public static final int minTouchTargetSize = 663;

        public static final int minWidth = 664;

        /**
         * The mock_ entries follow minWidth because 'o' sorts after 'i'. Their numbers (665 to
         * 670) stay contiguous with the neighbours on both sides.
         */
        public static final int mock_diagonalsColor = 665;

        public static final int mock_label = 666;

        public static final int mock_labelBackgroundColor = 667;

        public static final int mock_labelColor = 668;

        public static final int mock_showDiagonals = 669;

        public static final int mock_showLabel = 670;

        public static final int motionDebug = 671;

        public static final int motionInterpolator = 672;

        public static final int motionPathRotate = 673;

        public static final int motionProgress = 674;

        public static final int motionStagger = 675;

        public static final int motionTarget = 676;

        /**
         * motion_postLayoutCollision comes after motionTarget because '_' (95) sorts above 'T'
         * (84). Moving it next to other motion names alphabetically, ignoring case, would break
         * the ascending numbering.
         */
        public static final int motion_postLayoutCollision = 677;

        public static final int motion_triggerOnCollision = 678;

        public static final int moveWhenScrollAtTop = 679;

        public static final int multiChoiceItemLayout = 680;

        public static final int navigationContentDescription = 681;

        public static final int navigationIcon = 682;

        public static final int navigationMode = 683;

        public static final int navigationViewStyle = 684;

        public static final int nestedScrollFlags = 685;

        public static final int nestedScrollViewStyle = 686;

        /**
         * normal_color (687) precedes number (688), and number precedes numberIndicatorBacgroud
         * (689) because a name sorts before any longer name that starts with it. The spelling of
         * numberIndicatorBacgroud is the field name callers use. Renaming it changes every
         * reference to it.
         */
        public static final int normal_color = 687;

        public static final int number = 688;

        public static final int numberIndicatorBacgroud = 689;

        public static final int numericModifiers = 690;

        public static final int onCross = 691;

        public static final int onHide = 692;

        public static final int onNegativeCross = 693;

        public static final int onPositiveCross = 694;

        public static final int onShow = 695;

        public static final int onTouchUp = 696;

        public static final int overlapAnchor = 697;

        public static final int overlay = 698;

        public static final int paddingBottomNoButtons = 699;

        public static final int paddingBottomSystemWindowInsets = 700;

        public static final int paddingEnd = 701;

        public static final int paddingLeftSystemWindowInsets = 702;

        public static final int paddingRightSystemWindowInsets = 703;

        public static final int paddingStart = 704;

        public static final int paddingTopNoTitle = 705;

        public static final int pageChangeDuration = 706;

        public static final int panelBackground = 707;

        public static final int panelMenuListTheme = 708;

        public static final int panelMenuListWidth = 709;

        public static final int passwordToggleContentDescription = 710;

        public static final int passwordToggleDrawable = 711;

        public static final int passwordToggleEnabled = 712;

        public static final int passwordToggleTint = 713;

        public static final int passwordToggleTintMode = 714;

        public static final int pathMotionArc = 715;

        public static final int path_percent = 716;

        public static final int percentHeight = 717;

        public static final int percentWidth = 718;

        public static final int percentX = 719;

        public static final int percentY = 720;

        public static final int perpendicularPath_percent = 721;

        public static final int pivotAnchor = 722;

        public static final int placeholderDrawable = 723;

        public static final int placeholderText = 724;

        public static final int placeholderTextAppearance = 725;

        public static final int placeholderTextColor = 726;

        public static final int placeholder_emptyVisibility = 727;

        public static final int pointContainerLeftRightPadding = 728;

        public static final int pointContainerPosition = 729;

        public static final int pointLeftRightPadding = 730;

        public static final int pointNormal = 731;

        public static final int pointSelect = 732;

        public static final int pointTopBottomPadding = 733;

        public static final int pointsContainerBackground = 734;

        public static final int pointsPosition = 735;

        public static final int pointsVisibility = 736;

        public static final int popupMenuBackground = 737;

        public static final int popupMenuStyle = 738;

        public static final int popupTheme = 739;

        public static final int popupWindowStyle = 740;

        public static final int prMaxLen = 741;

        public static final int prTextSize = 742;

        public static final int prTextValue = 743;

        public static final int prefixText = 744;

        public static final int prefixTextAppearance = 745;

        public static final int prefixTextColor = 746;

        public static final int preserveIconSpacing = 747;

        public static final int press_color = 748;

        public static final int pressedTranslationZ = 749;

        public static final int progressBarPadding = 750;

        public static final int progressBarStyle = 751;

        public static final int queryBackground = 752;

        public static final int queryHint = 753;

        public static final int queryPatterns = 754;

        public static final int radioButtonStyle = 755;

        public static final int radius_all = 756;

        public static final int rangeFillColor = 757;

        public static final int ratingBarStyle = 758;

        public static final int ratingBarStyleIndicator = 759;

        public static final int ratingBarStyleSmall = 760;

        public static final int recyclerViewStyle = 761;

        public static final int region_heightLessThan = 762;

        public static final int region_heightMoreThan = 763;

        public static final int region_widthLessThan = 764;

        public static final int region_widthMoreThan = 765;

        public static final int reverseLayout = 766;

        public static final int rightViewId = 767;

        public static final int right_bottom_corner = 768;

        public static final int right_bottom_radius = 769;

        public static final int right_top_corner = 770;

        public static final int right_top_radius = 771;

        public static final int rippleColor = 772;

        public static final int round = 773;

        public static final int roundPercent = 774;

        public static final int saturation = 775;

        public static final int scrimAnimationDuration = 776;

        public static final int scrimBackground = 777;

        public static final int scrimVisibleHeightTrigger = 778;

        public static final int searchHintIcon = 779;

        public static final int searchIcon = 780;

        public static final int searchViewStyle = 781;

        public static final int seekBarStyle = 782;

        public static final int selectableItemBackground = 783;

        public static final int selectableItemBackgroundBorderless = 784;

        public static final int selected_color = 785;

        public static final int selectionRequired = 786;

        public static final int shapeAppearance = 787;

        public static final int shapeAppearanceLargeComponent = 788;

        public static final int shapeAppearanceMediumComponent = 789;

        public static final int shapeAppearanceOverlay = 790;

        public static final int shapeAppearanceSmallComponent = 791;

        public static final int shortcutMatchRequired = 792;

        public static final int showAsAction = 793;

        public static final int showDividers = 794;

        public static final int showIndicatorInCenter = 795;

        public static final int showMotionSpec = 796;

        public static final int showPaths = 797;

        public static final int showText = 798;

        public static final int showTitle = 799;

        public static final int shrinkMotionSpec = 800;

        public static final int singleChoiceItemLayout = 801;

        public static final int singleLine = 802;

        public static final int singleSelection = 803;

        public static final int sizePercent = 804;

        public static final int sliderStyle = 805;

        public static final int snackbarButtonStyle = 806;

        public static final int snackbarStyle = 807;

        public static final int snackbarTextViewStyle = 808;

        public static final int spanCount = 809;

        public static final int spinBars = 810;

        public static final int spinnerDropDownItemStyle = 811;

        public static final int spinnerStyle = 812;

        public static final int splitTrack = 813;

        public static final int srcCompat = 814;

        public static final int stackFromEnd = 815;

        public static final int staggered = 816;

        public static final int startIconCheckable = 817;

        public static final int startIconContentDescription = 818;

        public static final int startIconDrawable = 819;

        public static final int startIconTint = 820;

        public static final int startIconTintMode = 821;

        public static final int state_above_anchor = 822;

        public static final int state_collapsed = 823;

        public static final int state_collapsible = 824;

        public static final int state_dragged = 825;

        public static final int state_liftable = 826;

        public static final int state_lifted = 827;

        public static final int statusBarBackground = 828;

        public static final int statusBarForeground = 829;

        public static final int statusBarScrim = 830;

        public static final int strokeColor = 831;

        public static final int strokeWidth = 832;

        public static final int stroke_color = 833;

        public static final int stroke_width = 834;

        public static final int subMenuArrow = 835;

        public static final int submitBackground = 836;

        public static final int subtitle = 837;

        public static final int subtitleTextAppearance = 838;

        public static final int subtitleTextColor = 839;

        public static final int subtitleTextStyle = 840;

        public static final int suffixText = 841;

        public static final int suffixTextAppearance = 842;

        public static final int suffixTextColor = 843;

        public static final int suggestionRowLayout = 844;

        public static final int switchMinWidth = 845;

        public static final int switchPadding = 846;

        public static final int switchStyle = 847;

        public static final int switchTextAppearance = 848;

        public static final int tabBackground = 849;

        public static final int tabContentStart = 850;

        public static final int tabGravity = 851;

        public static final int tabIconTint = 852;

        public static final int tabIconTintMode = 853;

        public static final int tabIndicator = 854;

        public static final int tabIndicatorAnimationDuration = 855;

        public static final int tabIndicatorColor = 856;

        public static final int tabIndicatorFullWidth = 857;

        public static final int tabIndicatorGravity = 858;

        public static final int tabIndicatorHeight = 859;

        public static final int tabInlineLabel = 860;

        public static final int tabMaxWidth = 861;

        public static final int tabMinWidth = 862;

        public static final int tabMode = 863;

        public static final int tabPadding = 864;

        public static final int tabPaddingBottom = 865;

        public static final int tabPaddingEnd = 866;

        public static final int tabPaddingStart = 867;

        public static final int tabPaddingTop = 868;

        public static final int tabRippleColor = 869;

        public static final int tabSelectedTextColor = 870;

        public static final int tabStyle = 871;

        public static final int tabTextAppearance = 872;

        public static final int tabTextColor = 873;

        public static final int tabUnboundedRipple = 874;

        /**
         * tap_down_bg and tap_up_bg follow tabUnboundedRipple because 'p' sorts after 'b' at the
         * third character, even though all three start with "ta".
         */
        public static final int tap_down_bg = 875;

        public static final int tap_up_bg = 876;

        public static final int targetId = 877;

        public static final int telltales_tailColor = 878;

        public static final int telltales_tailScale = 879;

        public static final int telltales_velocityMode = 880;

        public static final int textAllCaps = 881;

        public static final int textAppearanceBody1 = 882;

        public static final int textAppearanceBody2 = 883;

        public static final int textAppearanceButton = 884;

        public static final int textAppearanceCaption = 885;

        public static final int textAppearanceHeadline1 = 886;

        public static final int textAppearanceHeadline2 = 887;

        public static final int textAppearanceHeadline3 = 888;

        public static final int textAppearanceHeadline4 = 889;

        public static final int textAppearanceHeadline5 = 890;

        public static final int textAppearanceHeadline6 = 891;

        public static final int textAppearanceLargePopupMenu = 892;

        public static final int textAppearanceLineHeightEnabled = 893;

        public static final int textAppearanceListItem = 894;

        public static final int textAppearanceListItemSecondary = 895;

        public static final int textAppearanceListItemSmall = 896;

        public static final int textAppearanceOverline = 897;

        public static final int textAppearancePopupMenuHeader = 898;

        public static final int textAppearanceSearchResultSubtitle = 899;

        public static final int textAppearanceSearchResultTitle = 900;

        public static final int textAppearanceSmallPopupMenu = 901;

        public static final int textAppearanceSubtitle1 = 902;

        public static final int textAppearanceSubtitle2 = 903;

        public static final int textColorAlertDialogListItem = 904;

        public static final int textColorSearchUrl = 905;

        public static final int textEndPadding = 906;

        public static final int textInputLayoutFocusedRectEnabled = 907;

        public static final int textInputStyle = 908;

        public static final int textLocale = 909;

        public static final int textStartPadding = 910;

        public static final int theme = 911;

        public static final int themeLineHeight = 912;

        public static final int thickness = 913;

        public static final int thumbColor = 914;

        public static final int thumbElevation = 915;

        public static final int thumbRadius = 916;

        public static final int thumbTextPadding = 917;

        public static final int thumbTint = 918;

        public static final int thumbTintMode = 919;

        public static final int tickColor = 920;

        public static final int tickColorActive = 921;

        public static final int tickColorInactive = 922;

        public static final int tickMark = 923;

        public static final int tickMarkTint = 924;

        public static final int tickMarkTintMode = 925;

        public static final int tint = 926;

        public static final int tintMode = 927;

        public static final int tipTextColor = 928;

        public static final int tipTextSize = 929;

        public static final int tips_background = 930;

        public static final int tips_color = 931;

        public static final int tips_padding = 932;

        public static final int tips_radio = 933;

        public static final int tips_size = 934;

        public static final int title = 935;

        public static final int titleEnabled = 936;

        public static final int titleMargin = 937;

        public static final int titleMarginBottom = 938;

        public static final int titleMarginEnd = 939;

        public static final int titleMarginStart = 940;

        public static final int titleMarginTop = 941;

        public static final int titleMargins = 942;

        public static final int titleTextAppearance = 943;

        public static final int titleTextColor = 944;

        public static final int titleTextStyle = 945;

        public static final int tiv_maxScale = 946;

        public static final int tiv_minScale = 947;

        public static final int tiv_openAnimator = 948;

        public static final int tiv_openRotateRevert = 949;

        public static final int tiv_openScaleRevert = 950;

        public static final int tiv_openTranslateRevert = 951;

        public static final int tiv_revertDuration = 952;

        public static final int tiv_scaleCenter = 953;

        public static final int tl_divider_color = 954;

        public static final int tl_divider_padding = 955;

        public static final int tl_divider_width = 956;

        public static final int tl_img = 957;

        public static final int tl_indicator_anim_duration = 958;

        public static final int tl_indicator_anim_enable = 959;

        public static final int tl_indicator_bounce_enable = 960;

        public static final int tl_indicator_color = 961;

        public static final int tl_indicator_corner_radius = 962;

        public static final int tl_indicator_gravity = 963;

        public static final int tl_indicator_height = 964;

        public static final int tl_indicator_margin_bottom = 965;

        public static final int tl_indicator_margin_left = 966;

        public static final int tl_indicator_margin_right = 967;

        public static final int tl_indicator_margin_top = 968;

        public static final int tl_indicator_style = 969;

        public static final int tl_indicator_width = 970;

        public static final int tl_indicator_width_equal_title = 971;

        public static final int tl_tab_padding = 972;

        public static final int tl_tab_space_equal = 973;

        public static final int tl_tab_width = 974;

        public static final int tl_textAllCaps = 975;

        /**
         * tl_textBold, tl_textSelectColor and tl_textUnselectColor all come before tl_textsize
         * (979) because uppercase letters sort below lowercase ones.
         */
        public static final int tl_textBold = 976;

        public static final int tl_textSelectColor = 977;

        public static final int tl_textUnselectColor = 978;

        public static final int tl_textsize = 979;

        public static final int tl_underline_color = 980;

        public static final int tl_underline_gravity = 981;

        public static final int tl_underline_height = 982;

        public static final int toolbarId = 983;

        public static final int toolbarNavigationButtonStyle = 984;

        public static final int toolbarStyle = 985;

        public static final int tooltipForegroundColor = 986;

        public static final int tooltipFrameBackground = 987;

        public static final int tooltipStyle = 988;

        public static final int tooltipText = 989;

        public static final int touchAnchorId = 990;

        public static final int touchAnchorSide = 991;

        public static final int touchRegionId = 992;

        public static final int track = 993;

        public static final int trackColor = 994;

        public static final int trackColorActive = 995;

        public static final int trackColorInactive = 996;

        public static final int trackHeight = 997;

        public static final int trackTint = 998;

        public static final int trackTintMode = 999;

        public static final int transitionDisable = 1000;

        public static final int transitionEasing = 1001;

        public static final int transitionFlags = 1002;

        public static final int transitionPathRotate = 1003;

        public static final int transitionShapeAppearance = 1004;

        public static final int triggerId = 1005;

        public static final int triggerReceiver = 1006;

        public static final int triggerSlack = 1007;

        public static final int ttcIndex = 1008;

        public static final int unEnable_color = 1009;

        public static final int unSelected_color = 1010;

        public static final int useCompatPadding = 1011;

        public static final int useMaterialThemeColors = 1012;

        public static final int values = 1013;

        public static final int verticalOffset = 1014;

        public static final int viewInflaterClass = 1015;

        public static final int viewpagerMargin = 1016;

        public static final int visibilityMode = 1017;

        public static final int voiceIcon = 1018;

        public static final int warmth = 1019;

        public static final int waveDecay = 1020;

        public static final int waveOffset = 1021;

        public static final int wavePeriod = 1022;

        public static final int waveShape = 1023;

        public static final int waveVariesBy = 1024;

        public static final int windowActionBar = 1025;

        public static final int windowActionBarOverlay = 1026;

        public static final int windowActionModeOverlay = 1027;

        public static final int windowFixedHeightMajor = 1028;

        public static final int windowFixedHeightMinor = 1029;

        public static final int windowFixedWidthMajor = 1030;

        public static final int windowFixedWidthMinor = 1031;

        public static final int windowMinWidthMajor = 1032;

        public static final int windowMinWidthMinor = 1033;

        public static final int windowNoTitle = 1034;

        public static final int x_color = 1035;

        public static final int x_size = 1036;

        public static final int x_space = 1037;

        public static final int y_color = 1038;

        public static final int y_horizontal_line_color = 1039;

        public static final int y_horizontal_line_num = 1040;

        public static final int y_size = 1041;

        public static final int y_space = 1042;

        public static final int yearSelectedStyle = 1043;

        public static final int yearStyle = 1044;

        public static final int yearTodayStyle = 1045;

        public static final int zero_line_color = 1046;

        /**
         * zero_line_size = 1047 is the highest value shown. An entry appended after it in sequence
         * would take 1048.
         */
        public static final int zero_line_size = 1047;

    }
}
