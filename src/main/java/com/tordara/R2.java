package com.tordara;

/**
 * Every field below is a static final int with a literal initializer, which makes it a
 * compile-time constant. Java copies such values into each class that reads them, so changing a
 * number here has no effect on already-compiled callers until they are rebuilt too. The class is
 * final and has no instance state, so it is used only through its static members.
 */
public final class R2 {
    /**
     * Each name is a group prefix, an underscore and an attribute name, such as CardView_ plus
     * cardCornerRadius. Callers refer to these exact spellings, so renaming or re-casing a field
     * breaks every reference to it, including odd names like CommonSelectButton_my_text. Because
     * every value is a constant expression, the fields can serve as switch case labels and
     * annotation arguments. That only works while no two fields share a value, because two equal
     * case labels in one switch fail to compile. Every value in this class is distinct, and each
     * is one more than the field above it, with one exception noted further down.
     */
    public static final class styleable {
        /**
         * The numbering starts at 6495 and counts up by one per field. For example,
         * BottomNavigationView_menu is 6503, which is 6495 plus the 8 fields between them. Code
         * should not assume the first field is 0, or that a group's first attribute is at any
         * fixed offset.
         */
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6495;
        public static final int BottomNavigationView_itemIconSize = 6496;
        public static final int BottomNavigationView_itemIconTint = 6497;
        public static final int BottomNavigationView_itemRippleColor = 6498;
        public static final int BottomNavigationView_itemTextAppearanceActive = 6499;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 6500;
        public static final int BottomNavigationView_itemTextColor = 6501;
        public static final int BottomNavigationView_labelVisibilityMode = 6502;
        public static final int BottomNavigationView_menu = 6503;
        /**
         * A new prefix does not restart the count. BottomSheetBehavior_Layout continues at 6504,
         * right after BottomNavigationView_menu at 6503. A group's values are therefore only
         * meaningful relative to this whole sequence, not to the group on its own.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 6504;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 6505;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 6506;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 6507;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6508;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6509;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 6510;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6511;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 6512;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6513;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 6514;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 6515;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 6516;
        public static final int ButtonBarLayout_allowStacking = 6517;
        public static final int Capability_queryPatterns = 6518;
        public static final int Capability_shortcutMatchRequired = 6519;
        public static final int CardView_android_minHeight = 6520;
        public static final int CardView_android_minWidth = 6521;
        public static final int CardView_cardBackgroundColor = 6522;
        public static final int CardView_cardCornerRadius = 6523;
        public static final int CardView_cardElevation = 6524;
        public static final int CardView_cardMaxElevation = 6525;
        public static final int CardView_cardPreventCornerOverlap = 6526;
        public static final int CardView_cardUseCompatPadding = 6527;
        public static final int CardView_contentPadding = 6528;
        public static final int CardView_contentPaddingBottom = 6529;
        public static final int CardView_contentPaddingLeft = 6530;
        public static final int CardView_contentPaddingRight = 6531;
        public static final int CardView_contentPaddingTop = 6532;
        public static final int Chip_android_checkable = 6533;
        public static final int Chip_android_ellipsize = 6534;
        public static final int Chip_android_maxWidth = 6535;
        public static final int Chip_android_text = 6536;
        public static final int Chip_android_textAppearance = 6537;
        public static final int Chip_android_textColor = 6538;
        public static final int Chip_checkedIcon = 6539;
        public static final int Chip_checkedIconEnabled = 6540;
        public static final int Chip_checkedIconTint = 6541;
        public static final int Chip_checkedIconVisible = 6542;
        public static final int Chip_chipBackgroundColor = 6543;
        public static final int Chip_chipCornerRadius = 6544;
        public static final int Chip_chipEndPadding = 6545;
        public static final int Chip_chipIcon = 6546;
        public static final int Chip_chipIconEnabled = 6547;
        public static final int Chip_chipIconSize = 6548;
        public static final int Chip_chipIconTint = 6549;
        public static final int Chip_chipIconVisible = 6550;
        public static final int Chip_chipMinHeight = 6551;
        public static final int Chip_chipMinTouchTargetSize = 6552;
        public static final int Chip_chipStartPadding = 6553;
        public static final int Chip_chipStrokeColor = 6554;
        public static final int Chip_chipStrokeWidth = 6555;
        public static final int Chip_chipSurfaceColor = 6556;
        public static final int Chip_closeIcon = 6557;
        public static final int Chip_closeIconEnabled = 6558;
        public static final int Chip_closeIconEndPadding = 6559;
        public static final int Chip_closeIconSize = 6560;
        public static final int Chip_closeIconStartPadding = 6561;
        public static final int Chip_closeIconTint = 6562;
        public static final int Chip_closeIconVisible = 6563;
        public static final int Chip_ensureMinTouchTargetSize = 6564;
        public static final int Chip_hideMotionSpec = 6565;
        public static final int Chip_iconEndPadding = 6566;
        public static final int Chip_iconStartPadding = 6567;
        public static final int Chip_rippleColor = 6568;
        public static final int Chip_shapeAppearance = 6569;
        public static final int Chip_shapeAppearanceOverlay = 6570;
        public static final int Chip_showMotionSpec = 6571;
        public static final int Chip_textEndPadding = 6572;
        public static final int Chip_textStartPadding = 6573;
        public static final int ChipGroup_checkedChip = 6574;
        public static final int ChipGroup_chipSpacing = 6575;
        public static final int ChipGroup_chipSpacingHorizontal = 6576;
        public static final int ChipGroup_chipSpacingVertical = 6577;
        public static final int ChipGroup_selectionRequired = 6578;
        public static final int ChipGroup_singleLine = 6579;
        public static final int ChipGroup_singleSelection = 6580;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6581;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6582;
        public static final int CollapsingToolbarLayout_contentScrim = 6583;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6584;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 6585;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6586;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6587;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6588;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6589;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6590;
        public static final int CollapsingToolbarLayout_maxLines = 6591;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6592;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6593;
        public static final int CollapsingToolbarLayout_statusBarScrim = 6594;
        public static final int CollapsingToolbarLayout_title = 6595;
        public static final int CollapsingToolbarLayout_titleEnabled = 6596;
        public static final int CollapsingToolbarLayout_toolbarId = 6597;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6598;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6599;
        /**
         * Fields with and without the android_ prefix get separate values even when the attribute
         * word is the same. ColorStateListItem_alpha is 6600 and ColorStateListItem_android_alpha
         * is 6601, so the two must not be treated as interchangeable.
         */
        public static final int ColorStateListItem_alpha = 6600;
        public static final int ColorStateListItem_android_alpha = 6601;
        public static final int ColorStateListItem_android_color = 6602;
        public static final int CommonMaxHeightLinearlayout_maxLineHeight = 6603;
        public static final int CommonMaxHeightRecycler_maxHeight = 6604;
        public static final int CommonRoundImageView_left_bottom_corner = 6605;
        public static final int CommonRoundImageView_left_top_corner = 6606;
        public static final int CommonRoundImageView_right_bottom_corner = 6607;
        public static final int CommonRoundImageView_right_top_corner = 6608;
        public static final int CommonRoundImageView_round = 6609;
        public static final int CommonSelectButton_my_src = 6610;
        public static final int CommonSelectButton_my_text = 6611;
        public static final int CommonSelectButton_my_text_color = 6612;
        public static final int CommonSelectButton_my_text_style = 6613;
        public static final int CompoundButton_android_button = 6614;
        public static final int CompoundButton_buttonCompat = 6615;
        public static final int CompoundButton_buttonTint = 6616;
        public static final int CompoundButton_buttonTintMode = 6617;
        /**
         * A group and its _Layout variant sit next to each other but hold separate values.
         * ConsecutiveScrollerLayout_isPermanent is 6618, and the _Layout_ fields run from 6619 to
         * 6624.
         */
        public static final int ConsecutiveScrollerLayout_isPermanent = 6618;
        public static final int ConsecutiveScrollerLayout_Layout_layout_align = 6619;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 6620;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 6621;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isSink = 6622;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 6623;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 6624;
        /**
         * The sequence jumps here. The field above is 6624, and this one is 6735, which is 111
         * higher. No field in this class takes a value from 6625 to 6734. Code that walks from one
         * constant to the next by adding 1 would cross this range without landing on any field
         * shown here.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 6735;
        public static final int ConstraintLayout_Layout_android_maxHeight = 6736;
        public static final int ConstraintLayout_Layout_android_maxWidth = 6737;
        public static final int ConstraintLayout_Layout_android_minHeight = 6738;
        public static final int ConstraintLayout_Layout_android_minWidth = 6739;
        public static final int ConstraintLayout_Layout_android_orientation = 6740;
        public static final int ConstraintLayout_Layout_android_padding = 6741;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 6742;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 6743;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 6744;
        public static final int ConstraintLayout_Layout_android_paddingRight = 6745;
        public static final int ConstraintLayout_Layout_android_paddingStart = 6746;
        public static final int ConstraintLayout_Layout_android_paddingTop = 6747;
        public static final int ConstraintLayout_Layout_android_visibility = 6748;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6749;
        public static final int ConstraintLayout_Layout_barrierDirection = 6750;
        public static final int ConstraintLayout_Layout_barrierMargin = 6751;
        public static final int ConstraintLayout_Layout_chainUseRtl = 6752;
        public static final int ConstraintLayout_Layout_constraintSet = 6753;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6754;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 6755;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 6756;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 6757;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 6758;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 6759;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 6760;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 6761;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 6762;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 6763;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 6764;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 6765;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 6766;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 6767;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 6768;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 6769;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 6770;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 6771;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 6772;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 6773;
        public static final int ConstraintLayout_Layout_layoutDescription = 6774;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6775;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6776;
        /**
         * The _creator fields hold their own values and are interleaved with the real constraint
         * attributes. For example, ConstraintLayout_Layout_layout_constraintBaseline_creator is
         * 6777 and ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf is 6778, so code
         * that counts attributes by value range includes them.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6777;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6778;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6779;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6780;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6781;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 6782;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6783;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6784;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6785;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6786;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6787;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6788;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6789;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6790;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6791;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6792;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6793;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6794;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6795;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6796;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6797;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6798;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6799;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6800;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6801;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6802;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6803;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6804;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6805;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 6806;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6807;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6808;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6809;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6810;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6811;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6812;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6813;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6814;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6815;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6816;
        /**
         * The editor_absoluteX and editor_absoluteY fields are ordinary values in the same run,
         * 6817 and 6818. Nothing in this class marks them as different from the neighbouring
         * layout fields.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6817;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6818;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6819;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6820;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6821;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6822;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6823;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6824;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6825;
        /**
         * ConstraintLayout_placeholder uses a different prefix from ConstraintLayout_Layout, yet
         * it continues the same count. Its fields are 6826 and 6827, directly after
         * ConstraintLayout_Layout_layout_optimizationLevel at 6825.
         */
        public static final int ConstraintLayout_placeholder_content = 6826;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6827;
        /**
         * The ConstraintSet fields repeat many attribute words from ConstraintLayout_Layout but
         * have their own values. Both have a flow_wrapMode field, for example:
         * ConstraintLayout_Layout_flow_wrapMode is 6773 and ConstraintSet_flow_wrapMode is 6883, a
         * difference of 110. A value taken from one group cannot be used to look up the same
         * attribute in the other.
         */
        public static final int ConstraintSet_android_alpha = 6828;
        public static final int ConstraintSet_android_elevation = 6829;
        public static final int ConstraintSet_android_id = 6830;
        public static final int ConstraintSet_android_layout_height = 6831;
        public static final int ConstraintSet_android_layout_marginBottom = 6832;
        public static final int ConstraintSet_android_layout_marginEnd = 6833;
        public static final int ConstraintSet_android_layout_marginLeft = 6834;
        public static final int ConstraintSet_android_layout_marginRight = 6835;
        public static final int ConstraintSet_android_layout_marginStart = 6836;
        public static final int ConstraintSet_android_layout_marginTop = 6837;
        public static final int ConstraintSet_android_layout_width = 6838;
        public static final int ConstraintSet_android_maxHeight = 6839;
        public static final int ConstraintSet_android_maxWidth = 6840;
        public static final int ConstraintSet_android_minHeight = 6841;
        public static final int ConstraintSet_android_minWidth = 6842;
        public static final int ConstraintSet_android_orientation = 6843;
        public static final int ConstraintSet_android_pivotX = 6844;
        public static final int ConstraintSet_android_pivotY = 6845;
        public static final int ConstraintSet_android_rotation = 6846;
        public static final int ConstraintSet_android_rotationX = 6847;
        public static final int ConstraintSet_android_rotationY = 6848;
        public static final int ConstraintSet_android_scaleX = 6849;
        public static final int ConstraintSet_android_scaleY = 6850;
        public static final int ConstraintSet_android_transformPivotX = 6851;
        public static final int ConstraintSet_android_transformPivotY = 6852;
        public static final int ConstraintSet_android_translationX = 6853;
        public static final int ConstraintSet_android_translationY = 6854;
        public static final int ConstraintSet_android_translationZ = 6855;
        public static final int ConstraintSet_android_visibility = 6856;
        public static final int ConstraintSet_animate_relativeTo = 6857;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6858;
        public static final int ConstraintSet_barrierDirection = 6859;
        public static final int ConstraintSet_barrierMargin = 6860;
        public static final int ConstraintSet_chainUseRtl = 6861;
        public static final int ConstraintSet_constraint_referenced_ids = 6862;
        public static final int ConstraintSet_constraint_referenced_tags = 6863;
        public static final int ConstraintSet_deriveConstraintsFrom = 6864;
        public static final int ConstraintSet_drawPath = 6865;
        public static final int ConstraintSet_flow_firstHorizontalBias = 6866;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 6867;
        public static final int ConstraintSet_flow_firstVerticalBias = 6868;
        public static final int ConstraintSet_flow_firstVerticalStyle = 6869;
        public static final int ConstraintSet_flow_horizontalAlign = 6870;
        public static final int ConstraintSet_flow_horizontalBias = 6871;
        public static final int ConstraintSet_flow_horizontalGap = 6872;
        public static final int ConstraintSet_flow_horizontalStyle = 6873;
        public static final int ConstraintSet_flow_lastHorizontalBias = 6874;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 6875;
        public static final int ConstraintSet_flow_lastVerticalBias = 6876;
        public static final int ConstraintSet_flow_lastVerticalStyle = 6877;
        public static final int ConstraintSet_flow_maxElementsWrap = 6878;
        public static final int ConstraintSet_flow_verticalAlign = 6879;
        public static final int ConstraintSet_flow_verticalBias = 6880;
        public static final int ConstraintSet_flow_verticalGap = 6881;
        public static final int ConstraintSet_flow_verticalStyle = 6882;
        public static final int ConstraintSet_flow_wrapMode = 6883;
        public static final int ConstraintSet_layout_constrainedHeight = 6884;
        public static final int ConstraintSet_layout_constrainedWidth = 6885;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 6886;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 6887;
        public static final int ConstraintSet_layout_constraintBottom_creator = 6888;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 6889;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 6890;
        public static final int ConstraintSet_layout_constraintCircle = 6891;
        public static final int ConstraintSet_layout_constraintCircleAngle = 6892;
        public static final int ConstraintSet_layout_constraintCircleRadius = 6893;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 6894;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6895;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6896;
        public static final int ConstraintSet_layout_constraintGuide_begin = 6897;
        public static final int ConstraintSet_layout_constraintGuide_end = 6898;
        public static final int ConstraintSet_layout_constraintGuide_percent = 6899;
        public static final int ConstraintSet_layout_constraintHeight_default = 6900;
        public static final int ConstraintSet_layout_constraintHeight_max = 6901;
        public static final int ConstraintSet_layout_constraintHeight_min = 6902;
        public static final int ConstraintSet_layout_constraintHeight_percent = 6903;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 6904;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6905;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 6906;
        public static final int ConstraintSet_layout_constraintLeft_creator = 6907;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6908;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6909;
        /**
         * This is the highest value in the class, 6910. The ConstraintSet fields from 6828 to here
         * form one run of 83 consecutive numbers with no gaps.
         */
        public static final int ConstraintSet_layout_constraintRight_creator = 6910;
    }
}
