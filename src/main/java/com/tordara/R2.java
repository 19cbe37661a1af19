/*
 * Holds int handles for Android resources, grouped into nested classes by kind: styleable
 * attributes, styles, one plural, strings and view ids. Callers read a field such as
 * R2.string.url_login and pass the int on. Nothing here runs logic, holds mutable state or needs
 * calls in any order. Every field outside the id class is set from an int literal, so Java treats
 * it as a constant expression that may appear in switch case labels and annotation values. The id
 * class instead takes each value from the same-named field of R.id, so it compiles only together
 * with that class.
 */
package com.tordara;

/**
 * Final and made only of nested classes, so it works as a namespace. A value is reached by kind
 * and then by name, as in R2.style.AppTheme or R2.id.back, and no instance is needed to read any
 * field.
 */
public final class R2 {
    /**
     * Each name joins an owner and an attribute with an underscore, as in Chip_closeIconTint.
     * Within each owner's run the values rise by one per line, so the first and last values of a
     * run give its size. BottomNavigationView, for example, runs from 6495 to 6503, which is nine
     * fields.
     */
    public static final class styleable {
        /**
         * This value is a literal, so javac copies 6495 into every class that reads it. If the
         * number here changes, any class that was not rebuilt keeps the old value, and the two
         * sides then disagree without any error.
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
         * BottomSheetBehavior_Layout runs from 6504 to 6516, thirteen fields. It starts right
         * after 6503, the last BottomNavigationView value, so the two owners share no number even
         * though some attribute names, such as backgroundTint, recur under other owners.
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
        /**
         * A one-field owner still uses one slot in the sequence. ButtonBarLayout_allowStacking
         * sits at 6517, between 6516 and Capability_queryPatterns at 6518. Any new entry in this
         * stretch needs a number that no field between 6495 and 6624 already holds, or two names
         * would compare equal.
         */
        public static final int ButtonBarLayout_allowStacking = 6517;
        /**
         * The two Capability fields, 6518 and 6519, are distinct ints. Code that tests for one of
         * them with == will not match the other, even though both sit under the same owner.
         */
        public static final int Capability_queryPatterns = 6518;
        public static final int Capability_shortcutMatchRequired = 6519;
        /**
         * CardView runs from 6520 to 6532, thirteen fields. The two android_ entries take 6520 and
         * 6521, ahead of cardBackgroundColor at 6522, because inside a run the names are ordered
         * by the text after the owner, and android sorts before card.
         */
        public static final int CardView_android_minHeight = 6520;
        public static final int CardView_android_minWidth = 6521;
        public static final int CardView_cardBackgroundColor = 6522;
        public static final int CardView_cardCornerRadius = 6523;
        public static final int CardView_cardElevation = 6524;
        public static final int CardView_cardMaxElevation = 6525;
        public static final int CardView_cardPreventCornerOverlap = 6526;
        public static final int CardView_cardUseCompatPadding = 6527;
        /**
         * contentPadding (6528) and its four side variants, Bottom, Left, Right and Top (6529 to
         * 6532), are five separate values. Reading one of them tells nothing about the other four.
         */
        public static final int CardView_contentPadding = 6528;
        public static final int CardView_contentPaddingBottom = 6529;
        public static final int CardView_contentPaddingLeft = 6530;
        public static final int CardView_contentPaddingRight = 6531;
        public static final int CardView_contentPaddingTop = 6532;
        /**
         * Chip is the largest run before the ConstraintLayout groups, with 41 fields from 6533 to
         * 6573. Each is a constant expression, so a switch may use them as case labels. Java
         * rejects two labels with the same value, and one number per line keeps these labels
         * distinct.
         */
        public static final int Chip_android_checkable = 6533;
        public static final int Chip_android_ellipsize = 6534;
        public static final int Chip_android_maxWidth = 6535;
        public static final int Chip_android_text = 6536;
        public static final int Chip_android_textAppearance = 6537;
        public static final int Chip_android_textColor = 6538;
        /**
         * checkedIcon, checkedIconEnabled, checkedIconTint and checkedIconVisible take 6539 to
         * 6542. Names that share a prefix get neighbouring but different numbers, and the shorter
         * name comes first.
         */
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
        /**
         * The closeIcon group spans 6557 to 6563, seven fields. closeIconEnabled and
         * closeIconVisible are different ints, 6558 and 6563, so a switch over this owner's values
         * must list both if it is meant to handle both.
         */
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
        /**
         * ChipGroup begins at 6574, one past Chip_textStartPadding. A range test such as value >=
         * Chip_android_checkable && value <= Chip_textStartPadding therefore matches exactly the
         * 41 Chip fields and none of ChipGroup's seven, which run from 6574 to 6580.
         */
        public static final int ChipGroup_checkedChip = 6574;
        public static final int ChipGroup_chipSpacing = 6575;
        public static final int ChipGroup_chipSpacingHorizontal = 6576;
        public static final int ChipGroup_chipSpacingVertical = 6577;
        public static final int ChipGroup_selectionRequired = 6578;
        public static final int ChipGroup_singleLine = 6579;
        public static final int ChipGroup_singleSelection = 6580;
        /**
         * CollapsingToolbarLayout has 17 fields, from 6581 to 6597. Its title fields,
         * collapsedTitle..., expandedTitle... and title, are distinct values, spread through the
         * run by name order rather than kept together.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6581;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6582;
        public static final int CollapsingToolbarLayout_contentScrim = 6583;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6584;
        /**
         * expandedTitleMargin at 6585 comes before its four side variants at 6586 to 6589, because
         * a name that is a prefix of another sorts first.
         */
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
        /**
         * CollapsingToolbarLayout_Layout is a separate owner of two fields, 6598 and 6599. They
         * follow the 17 CollapsingToolbarLayout fields instead of mixing with them, so a range
         * test over 6581 to 6597 leaves them out.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6598;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6599;
        /**
         * ColorStateListItem_alpha (6600) and ColorStateListItem_android_alpha (6601) are
         * different fields with different values. Code must name the one it means, because the
         * ints never match each other.
         */
        public static final int ColorStateListItem_alpha = 6600;
        public static final int ColorStateListItem_android_alpha = 6601;
        public static final int ColorStateListItem_android_color = 6602;
        /**
         * CommonMaxHeightLinearlayout and CommonMaxHeightRecycler own one field each, 6603 and
         * 6604. The lowercase l in Linearlayout is part of the identifier, and callers must spell
         * it that way.
         */
        public static final int CommonMaxHeightLinearlayout_maxLineHeight = 6603;
        public static final int CommonMaxHeightRecycler_maxHeight = 6604;
        /**
         * CommonRoundImageView has five fields, 6605 to 6609. The four corner fields and round are
         * separate values, and the corners are ordered left before right and bottom before top, by
         * name.
         */
        public static final int CommonRoundImageView_left_bottom_corner = 6605;
        public static final int CommonRoundImageView_left_top_corner = 6606;
        public static final int CommonRoundImageView_right_bottom_corner = 6607;
        public static final int CommonRoundImageView_right_top_corner = 6608;
        public static final int CommonRoundImageView_round = 6609;
        /**
         * CommonSelectButton has four fields, 6610 to 6613. The my_ text is part of each attribute
         * name, so a caller writes CommonSelectButton_my_src and not CommonSelectButton_src.
         */
        public static final int CommonSelectButton_my_src = 6610;
        public static final int CommonSelectButton_my_text = 6611;
        public static final int CommonSelectButton_my_text_color = 6612;
        public static final int CommonSelectButton_my_text_style = 6613;
        /**
         * CompoundButton runs from 6614 to 6617. android_button (6614) and buttonCompat (6615) are
         * distinct handles, one line apart.
         */
        public static final int CompoundButton_android_button = 6614;
        public static final int CompoundButton_buttonCompat = 6615;
        public static final int CompoundButton_buttonTint = 6616;
        public static final int CompoundButton_buttonTintMode = 6617;
        /**
         * ConsecutiveScrollerLayout_isPermanent (6618) and the six
         * ConsecutiveScrollerLayout_Layout fields (6619 to 6624) close the first unbroken stretch.
         * That stretch covers 6495 through 6624, 130 values on 130 lines.
         */
        public static final int ConsecutiveScrollerLayout_isPermanent = 6618;
        public static final int ConsecutiveScrollerLayout_Layout_layout_align = 6619;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 6620;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 6621;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isSink = 6622;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 6623;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 6624;
        /**
         * The numbering jumps here from 6624 to 6735, so no field in this class holds 6625 through
         * 6734. A name's neighbours do not fix its value; each value has to be read from its own
         * line. ConstraintLayout_Layout then runs for 91 fields, up to 6825.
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
        /**
         * After the fourteen android_ entries (6735 to 6748), the remaining
         * ConstraintLayout_Layout fields start with barrierAllowsGoneWidgets at 6749. The three
         * barrier fields take 6749 to 6751.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6749;
        public static final int ConstraintLayout_Layout_barrierDirection = 6750;
        public static final int ConstraintLayout_Layout_barrierMargin = 6751;
        public static final int ConstraintLayout_Layout_chainUseRtl = 6752;
        public static final int ConstraintLayout_Layout_constraintSet = 6753;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6754;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 6755;
        /**
         * The flow_ fields run from 6756 to 6773, eighteen values. First, last and plain variants
         * of each bias and style are separate ints: flow_firstHorizontalBias is 6756 and
         * flow_horizontalBias is 6761.
         */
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
        /**
         * layoutDescription (6774) comes before layout_constrainedHeight (6775). The run is
         * ordered by character code, and the uppercase D (0x44) sorts before the underscore
         * (0x5F).
         */
        public static final int ConstraintLayout_Layout_layoutDescription = 6774;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6775;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6776;
        /**
         * Each side has a _creator field next to its target fields. Baseline_creator (6777) and
         * Baseline_toBaselineOf (6778) are two separate handles, not one value reused.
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
        /**
         * The three constraintGuide fields, begin, end and percent, hold 6788 to 6790. They are
         * consecutive, but a range check over them would break if a name ever sorted between them,
         * so compare names, not arithmetic.
         */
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
         * layout_editor_absoluteX and layout_editor_absoluteY take 6817 and 6818. They sit inside
         * the run like every other field, so a range test over the whole owner includes them.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6817;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6818;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6819;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6820;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6821;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6822;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6823;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6824;
        /**
         * layout_optimizationLevel at 6825 ends the run. 6825 − 6735 + 1 gives the 91
         * ConstraintLayout_Layout fields.
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6825;
        /**
         * The two ConstraintLayout_placeholder fields, 6826 and 6827, follow without a jump. They
         * are a separate owner from ConstraintLayout_Layout, so a range check built for that owner
         * must stop at 6825.
         */
        public static final int ConstraintLayout_placeholder_content = 6826;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6827;
        /**
         * ConstraintSet has 83 fields, from 6828 to 6910. Many of its attribute names repeat
         * ConstraintLayout_Layout ones under other values: barrierDirection is 6750 there and 6859
         * here, so the owner prefix decides which int a caller gets.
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
        /**
         * animate_relativeTo, deriveConstraintsFrom and drawPath exist only under this owner, and
         * so do the extra android_ transform fields. They shift the offsets. barrierDirection is
         * 15 past the start of ConstraintLayout_Layout (6750 − 6735) but 31 past the start of
         * ConstraintSet (6859 − 6828), so a position within one owner does not carry over to
         * another.
         */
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
        /**
         * layout_constrainedHeight is 6884 here and 6775 under ConstraintLayout_Layout. Copying a
         * constant between owners by name alone would swap one handle for an unrelated one.
         */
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
         * ConstraintSet_layout_constraintRight_creator, at 6910, is the last ConstraintSet value
         * in this class. The next line starts at 7502, so no field here holds 6911 through 7501.
         */
        public static final int ConstraintSet_layout_constraintRight_creator = 6910;
    /**
     * Slider runs from 7502 to 7519, eighteen fields, beginning with its four android_ entries:
     * stepSize, value, valueFrom and valueTo.
     */
    public static final int Slider_android_stepSize = 7502;
    public static final int Slider_android_value = 7503;
    public static final int Slider_android_valueFrom = 7504;
    public static final int Slider_android_valueTo = 7505;
    /**
     * haloColor and haloRadius (7506, 7507) come before the label, thumb, tick and track fields.
     * The whole Slider run is in name order.
     */
    public static final int Slider_haloColor = 7506;
    public static final int Slider_haloRadius = 7507;
    public static final int Slider_labelBehavior = 7508;
    public static final int Slider_labelStyle = 7509;
    public static final int Slider_thumbColor = 7510;
    public static final int Slider_thumbElevation = 7511;
    public static final int Slider_thumbRadius = 7512;
    /**
     * tickColor, tickColorActive and tickColorInactive (7513 to 7515) are three handles. The plain
     * name comes first because it is a prefix of the other two. The track trio at 7516 to 7518
     * follows the same pattern.
     */
    public static final int Slider_tickColor = 7513;
    public static final int Slider_tickColorActive = 7514;
    public static final int Slider_tickColorInactive = 7515;
    public static final int Slider_trackColor = 7516;
    public static final int Slider_trackColorActive = 7517;
    public static final int Slider_trackColorInactive = 7518;
    public static final int Slider_trackHeight = 7519;
    /**
     * SlidingTabLayout has 26 fields, from 7520 to 7545, and every attribute name carries the tl_
     * text. Callers write SlidingTabLayout_tl_textsize exactly, lowercase s included.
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
    /**
     * tl_indicator_width (7533) and tl_indicator_width_equal_title (7534) are separate values. The
     * longer name follows the shorter one it begins with.
     */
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
     * Snackbar has three fields (7546 to 7548) and SnackbarLayout has eight (7549 to 7556). The
     * same attribute name can sit under several owners with different values: backgroundTint is
     * 6505 for BottomSheetBehavior_Layout, 7553 for SnackbarLayout, 7737 for Tooltip and 7782 for
     * ViewBackgroundHelper.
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
    /**
     * Spinner runs from 7557 to 7561. Spinner_popupTheme (7561) and Toolbar_popupTheme (7718)
     * share an attribute name but not a value.
     */
    public static final int Spinner_android_dropDownWidth = 7557;
    public static final int Spinner_android_entries = 7558;
    public static final int Spinner_android_popupBackground = 7559;
    public static final int Spinner_android_prompt = 7560;
    public static final int Spinner_popupTheme = 7561;
    /**
     * State (7562, 7563), StateListDrawable (7564 to 7569), StateListDrawableItem (7570) and
     * StateSet (7571) are four owners in one unbroken stretch of ten values. Their borders can be
     * found only from the names.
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
    /**
     * StyleTextView_styleText has a single value, 7572. SwipeMenuLayout's three view-id attributes
     * take 7573 to 7575.
     */
    public static final int StyleTextView_styleText = 7572;
    public static final int SwipeMenuLayout_contentViewId = 7573;
    public static final int SwipeMenuLayout_leftViewId = 7574;
    public static final int SwipeMenuLayout_rightViewId = 7575;
    /**
     * SwitchCompat has 14 fields, from 7576 to 7589. thumbTint and thumbTintMode (7585, 7586), and
     * trackTint and trackTintMode (7588, 7589), are pairs of separate values.
     */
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
    /**
     * SwitchMaterial_useMaterialThemeColors, at 7590, is its owner's only field. It sits between
     * SwitchCompat and TabItem.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 7590;
    /**
     * TabItem has three fields, 7591 to 7593. TabItem_android_text (7593) differs from
     * Chip_android_text (6536) and Tooltip_android_text (7735).
     */
    public static final int TabItem_android_icon = 7591;
    public static final int TabItem_android_layout = 7592;
    public static final int TabItem_android_text = 7593;
    /**
     * TabLayout has 25 fields, from 7594 to 7618. The tabIndicator group takes 7599 to 7604 and
     * the tabPadding group takes 7609 to 7613.
     */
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
     * TextAppearance has 16 fields, from 7619 to 7634. android_fontFamily (7619) and fontFamily
     * (7631) are separate handles twelve apart, because every android_ name sorts ahead of the
     * plain names.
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
    /**
     * TextInputEditText has one field, 7635. It sits immediately before the TextInputLayout run
     * and is not part of it.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7635;
    /**
     * TextInputLayout has 62 fields, from 7636 to 7697. That is the third-largest run in this
     * class, after ConstraintLayout_Layout with 91 and ConstraintSet with 83.
     */
    public static final int TextInputLayout_android_enabled = 7636;
    public static final int TextInputLayout_android_hint = 7637;
    public static final int TextInputLayout_android_textColorHint = 7638;
    /**
     * The box fields take 7639 to 7649. The four corner radii sort as BottomEnd, BottomStart,
     * TopEnd, TopStart, which is name order, not the order of the corners around the box.
     */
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
    /**
     * The endIcon group spans 7656 to 7661 and the startIcon group spans 7690 to 7694. The two
     * groups mirror each other but are 34 apart, so no offset links a start field to its end
     * field.
     */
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
    /**
     * The five passwordToggle fields take 7677 to 7681. They are distinct from the endIcon values,
     * so code handling one group does not handle the other.
     */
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
    /**
     * TextInputLayout_shapeAppearance is 7688, while Chip_shapeAppearance is 6569 and
     * BottomSheetBehavior_Layout_shapeAppearance is 6515. The owner prefix is required to get the
     * right one.
     */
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
    /**
     * ThemeEnforcement has three fields, 7698 to 7700. android_textAppearance comes before the two
     * enforce fields by name.
     */
    public static final int ThemeEnforcement_android_textAppearance = 7698;
    public static final int ThemeEnforcement_enforceMaterialTheme = 7699;
    public static final int ThemeEnforcement_enforceTextAppearance = 7700;
    /**
     * Toolbar has 30 fields, from 7701 to 7730. Toolbar_menu (7715) and BottomNavigationView_menu
     * (6503) share the attribute name but not the value.
     */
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
    /**
     * titleMargin (7723) comes before titleMarginBottom (7724), and titleMargins (7728) lands
     * after titleMarginTop (7727), because lowercase s (0x73) sorts after uppercase T (0x54). The
     * plural and singular names are 5 apart.
     */
    public static final int Toolbar_titleMargin = 7723;
    public static final int Toolbar_titleMarginBottom = 7724;
    public static final int Toolbar_titleMarginEnd = 7725;
    public static final int Toolbar_titleMarginStart = 7726;
    public static final int Toolbar_titleMarginTop = 7727;
    public static final int Toolbar_titleMargins = 7728;
    public static final int Toolbar_titleTextAppearance = 7729;
    public static final int Toolbar_titleTextColor = 7730;
    /**
     * Tooltip has seven fields, from 7731 to 7737. Six are android_ entries and the last is
     * backgroundTint.
     */
    public static final int Tooltip_android_layout_margin = 7731;
    public static final int Tooltip_android_minHeight = 7732;
    public static final int Tooltip_android_minWidth = 7733;
    public static final int Tooltip_android_padding = 7734;
    public static final int Tooltip_android_text = 7735;
    public static final int Tooltip_android_textAppearance = 7736;
    public static final int Tooltip_backgroundTint = 7737;
    /**
     * Transform has eleven fields, from 7738 to 7748. Their names match ConstraintSet_android_
     * entries, yet Transform_android_rotation is 7739 while ConstraintSet_android_rotation is
     * 6846.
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
    /**
     * TransformImageView has eleven fields, from 7749 to 7759. The three base... names come before
     * the eight tiv_ names.
     */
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
    /**
     * Transition has eleven fields, from 7760 to 7770. constraintSetEnd (7762) comes before
     * constraintSetStart (7763) by name, not by meaning.
     */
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
     * Variant has five fields, from 7771 to 7775. The four region_ bounds follow constraints.
     */
    public static final int Variant_constraints = 7771;
    public static final int Variant_region_heightLessThan = 7772;
    public static final int Variant_region_heightMoreThan = 7773;
    public static final int Variant_region_widthLessThan = 7774;
    public static final int Variant_region_widthMoreThan = 7775;
    /**
     * ViewBackgroundHelper starts at 7781, not 7776. The values 7776 to 7780 belong to the five
     * View_ fields declared further down, so this is one place where declaration order and numeric
     * order disagree.
     */
    public static final int ViewBackgroundHelper_android_background = 7781;
    public static final int ViewBackgroundHelper_backgroundTint = 7782;
    public static final int ViewBackgroundHelper_backgroundTintMode = 7783;
    /**
     * ViewPager2_android_orientation, 7784, is its owner's only field. ViewStubCompat's three
     * fields follow at 7785 to 7787.
     */
    public static final int ViewPager2_android_orientation = 7784;
    public static final int ViewStubCompat_android_id = 7785;
    public static final int ViewStubCompat_android_inflatedId = 7786;
    public static final int ViewStubCompat_android_layout = 7787;
    /**
     * The View_ run, 7776 to 7780, is declared after ViewStubCompat's 7787. A table built from the
     * order of lines in this class would put these five fields in the wrong place.
     */
    public static final int View_android_focusable = 7776;
    public static final int View_android_theme = 7777;
    /**
     * View_paddingEnd, View_paddingStart and View_theme (7778 to 7780) are separate from
     * View_android_theme (7777). A theme lookup has to pick one of View_android_theme and
     * View_theme.
     */
    public static final int View_paddingEnd = 7778;
    public static final int View_paddingStart = 7779;
    public static final int View_theme = 7780;
    /**
     * XBanner has 32 fields, from 7788 to 7819. The styleable class as a whole ranges from 6495 to
     * 7819, with the two jumps noted above.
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
    /**
     * The attribute name is spelled numberIndicatorBacgroud, and callers must use that exact
     * spelling to reach 7804.
     */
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
    /**
     * At 7819 this is the highest value in the class. A switch or range test covering every
     * styleable field must reach this line.
     */
    public static final int XBanner_viewpagerMargin = 7819;
    }

  /**
   * Styles hold 43 fields that use each value from 5352 to 5394 exactly once.
   */
  public static final class style {
    /**
     * Although it is declared first, AppTheme holds 5366, between
     * Animation_MaterialComponents_BottomSheetDialog (5365) and AssetsBusinessListTextRight
     * (5367). The other 42 lines here run in rising order from 5352.
     */
    public static final int AppTheme = 5366;
    /**
     * ActionBarPopupThemeOverlay, 5352, is one past zone (5351), the last string value. No style
     * value here equals a string value. Both are plain ints, though, so the compiler will not stop
     * a string handle from being passed where a style is expected.
     */
    public static final int ActionBarPopupThemeOverlay = 5352;
    public static final int ActionBarThemeOverlay = 5353;
    public static final int ActionBar_MenuText = 5354;
    public static final int ActionBar_TitleText = 5355;
    public static final int AlertDialogStyle = 5356;
    public static final int AlertDialog_AppCompat = 5357;
    /**
     * AlertDialog_AppCompat and AlertDialog_AppCompat_Light (5357, 5358) are different handles
     * from Base_AlertDialog_AppCompat and its Light variant (5371, 5372). The Base_ prefix changes
     * the value.
     */
    public static final int AlertDialog_AppCompat_Light = 5358;
    public static final int AndroidThemeColorAccentYellow = 5359;
    public static final int AnimationStyle = 5360;
    /**
     * The Animation_ fields take 5361 to 5365. The three AppCompat ones match the Base_Animation_
     * names at 5373 to 5375, but the values are unrelated.
     */
    public static final int Animation_AppCompat_Dialog = 5361;
    public static final int Animation_AppCompat_DropDownUp = 5362;
    public static final int Animation_AppCompat_Tooltip = 5363;
    public static final int Animation_Design_BottomSheetDialog = 5364;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 5365;
    public static final int AssetsBusinessListTextRight = 5367;
    public static final int AssetsDecBaseTextStyle = 5368;
    public static final int AssetsDecBaseTextStyleExpend = 5369;
    public static final int AssetsInputExpend = 5370;
    /**
     * The Base_ entries run from 5371 to 5394, 24 fields. This class ends partway through the
     * Base_TextAppearance_AppCompat group.
     */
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
    /**
     * Base_TextAppearance_AppCompat (5382) comes before its Body1 and later variants because it is
     * a prefix of them. Large_Inverse at 5394 is the last style value.
     */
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
     * The only plurals field holds 3975, far below the string values 5043 to 5351. With Android's
     * Resources.getQuantityString, an id like this is passed along with a count, which picks the
     * plural form.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 3975;
    }

    /**
     * Strings hold 309 fields whose values run from 5043 to 5351, one per line, with no jumps.
     */
    public static final class string {
        /**
         * The url_ names take 5043 to 5283, 241 fields. They are ordered by name, so related names
         * stay together, but nothing here links one value to another.
         */
        public static final int url_bill_pub_quote_col_accept = 5043;
        public static final int url_bill_pub_quote_col_detail = 5044;
        public static final int url_bill_pub_quote_col_post = 5045;
        public static final int url_bill_pub_quote_col_post_list = 5046;
        public static final int url_bill_query_version = 5047;
        public static final int url_bill_repaste_discount_mobile_exist = 5048;
        public static final int url_bill_repaste_discount_submit = 5049;
        public static final int url_bill_repost_relevance = 5050;
        public static final int url_bill_repurchase_buy_back = 5051;
        public static final int url_bill_upload_file = 5052;
        public static final int url_bond_apply_buy = 5053;
        public static final int url_bond_apply_change = 5054;
        public static final int url_bond_apply_close = 5055;
        public static final int url_bond_apply_gonext = 5056;
        public static final int url_bond_apply_handle_list = 5057;
        public static final int url_bond_apply_ok = 5058;
        /**
         * url_bond_firm_approve (5059) and url_bond_firm_approve_disagree (5060) are separate
         * handles. The longer name follows its prefix.
         */
        public static final int url_bond_firm_approve = 5059;
        public static final int url_bond_firm_approve_disagree = 5060;
        public static final int url_bond_firm_handle_list = 5061;
        public static final int url_bond_firm_no = 5062;
        public static final int url_bond_firm_ok = 5063;
        public static final int url_bond_push_approve = 5064;
        public static final int url_bond_push_list = 5065;
        /**
         * url_bond_rate (5066) and url_bond_tool_rate (5073) are unrelated values. Code must pick
         * the full name it needs, not one that shares a suffix.
         */
        public static final int url_bond_rate = 5066;
        public static final int url_bond_search_dealer = 5067;
        public static final int url_bond_search_jg = 5068;
        public static final int url_bond_search_qy = 5069;
        public static final int url_bond_tool_exercise_rate = 5070;
        public static final int url_bond_tool_price = 5071;
        public static final int url_bond_tool_pull_price = 5072;
        public static final int url_bond_tool_rate = 5073;
        public static final int url_cancel_fund_quote_req = 5074;
        public static final int url_capital_list_declare = 5075;
        public static final int url_check_calendar_holiday = 5076;
        public static final int url_check_img_code = 5077;
        public static final int url_clear_msgs = 5078;
        public static final int url_comment_news_list = 5079;
        public static final int url_coupon_interface_query_by_login = 5080;
        public static final int url_credit_cancel = 5081;
        public static final int url_credit_delete_material = 5082;
        public static final int url_credit_dynamic = 5083;
        public static final int url_credit_ignore_push = 5084;
        public static final int url_credit_insert_quote = 5085;
        public static final int url_credit_list_info = 5086;
        public static final int url_credit_material_list = 5087;
        public static final int url_credit_modify = 5088;
        public static final int url_credit_org_list = 5089;
        public static final int url_credit_process = 5090;
        public static final int url_credit_push_list = 5091;
        public static final int url_credit_rival_list = 5092;
        public static final int url_credit_selection_list = 5093;
        /**
         * url_credit_statistics_1 and url_credit_statistics_2 hold 5094 and 5095. The numeric
         * suffix is part of each name and does not take part in any arithmetic.
         */
        public static final int url_credit_statistics_1 = 5094;
        public static final int url_credit_statistics_2 = 5095;
        public static final int url_credit_subscribe = 5096;
        public static final int url_credit_temp_for_short_name = 5097;
        public static final int url_credit_upload_material = 5098;
        public static final int url_current_user_belong = 5099;
        public static final int url_data_model = 5100;
        public static final int url_data_model_instruction = 5101;
        public static final int url_data_model_one_data = 5102;
        public static final int url_data_permissions_search = 5103;
        public static final int url_delete_apply_cdsquote = 5104;
        public static final int url_delete_risk_control = 5105;
        public static final int url_delete_risk_detial_law = 5106;
        public static final int url_delete_risk_detial_lawarticles = 5107;
        public static final int url_delete_risk_lawlist = 5108;
        public static final int url_deposit_apply_cdsquote = 5109;
        public static final int url_deposit_apply_detial = 5110;
        public static final int url_deposit_home_recommend_info = 5111;
        public static final int url_deposit_home_type = 5112;
        public static final int url_deposit_list_best_apply = 5113;
        public static final int url_exam_answered_detail = 5114;
        public static final int url_exam_home_exam_query = 5115;
        public static final int url_exam_home_poster_query = 5116;
        public static final int url_exam_room_query = 5117;
        public static final int url_factor_insert_factor_quote = 5118;
        public static final int url_factor_list_info = 5119;
        public static final int url_factoring_apply_statistics = 5120;
        public static final int url_factoring_business_process = 5121;
        public static final int url_factoring_dynamic = 5122;
        public static final int url_factoring_ignore_push = 5123;
        public static final int url_factoring_industry_info = 5124;
        public static final int url_factoring_modify = 5125;
        public static final int url_factoring_push_list = 5126;
        public static final int url_factoring_rate_statistics = 5127;
        public static final int url_factoring_rival_list = 5128;
        public static final int url_factoring_subscribe = 5129;
        public static final int url_feed_back = 5130;
        public static final int url_finish_fund_apply_quote = 5131;
        public static final int url_fnc_bank_get = 5132;
        public static final int url_fnc_company_get = 5133;
        public static final int url_fnc_declare_product_type = 5134;
        public static final int url_fnc_firm_deal = 5135;
        public static final int url_fnc_go_next_outside = 5136;
        public static final int url_fnc_hall = 5137;
        public static final int url_fnc_operation_delete = 5138;
        public static final int url_fnc_operation_hall = 5139;
        public static final int url_fnc_operation_query = 5140;
        public static final int url_fnc_operation_update = 5141;
        public static final int url_fnc_push = 5142;
        public static final int url_fnc_quote = 5143;
        public static final int url_fnc_report = 5144;
        public static final int url_fnc_subscribe = 5145;
        public static final int url_found_quote_business_trend = 5146;
        public static final int url_fund_business_oppent_quote = 5147;
        public static final int url_get_bond_browse_info_list = 5148;
        public static final int url_get_bond_detail = 5149;
        public static final int url_get_bond_info_list = 5150;
        public static final int url_get_bond_list = 5151;
        public static final int url_get_bond_real_list = 5152;
        public static final int url_get_calendar_holiday = 5153;
        /**
         * url_get_captchar_for_password_new (5154), url_login_get_captchar_for_password_new (5206)
         * and url_register_get_captchar_for_password_new (5233) differ only by prefix. Each is its
         * own int, and the captchar spelling must be kept.
         */
        public static final int url_get_captchar_for_password_new = 5154;
        public static final int url_get_change_info_message = 5155;
        public static final int url_get_coupon_list = 5156;
        public static final int url_get_creditlevel_info = 5157;
        public static final int url_get_fast_link_price = 5158;
        public static final int url_get_found_trading_hall = 5159;
        public static final int url_get_fund_brokers = 5160;
        public static final int url_get_fund_type_quote_index = 5161;
        public static final int url_get_jg_qi_name = 5162;
        public static final int url_get_next_working_day = 5163;
        public static final int url_get_org_name = 5164;
        public static final int url_get_phone_number = 5165;
        public static final int url_get_pre_work_day = 5166;
        /**
         * url_get_qucik_coup (5167) and url_get_qucik_coup_bank_quote (5168) keep the qucik
         * spelling, which callers must match.
         */
        public static final int url_get_qucik_coup = 5167;
        public static final int url_get_qucik_coup_bank_quote = 5168;
        public static final int url_get_query_risk_control = 5169;
        public static final int url_get_reg_validate_captcha = 5170;
        public static final int url_get_shop_token = 5171;
        public static final int url_get_user_infor = 5172;
        public static final int url_get_user_recommend_info = 5173;
        public static final int url_get_wangshang_mark = 5174;
        public static final int url_get_welfare_list = 5175;
        public static final int url_get_work_day = 5176;
        public static final int url_img_code = 5177;
        public static final int url_insert_risk_control = 5178;
        public static final int url_list_bond = 5179;
        public static final int url_list_capital_fund_buy_out_day = 5180;
        public static final int url_list_capital_fund_listFundCreditLoanDay = 5181;
        public static final int url_list_capital_fund_repurchase = 5182;
        public static final int url_list_deliver_and_return_fundchart = 5183;
        public static final int url_list_deposit = 5184;
        public static final int url_list_deposit_record = 5185;
        public static final int url_list_deposit_report = 5186;
        public static final int url_list_my_msg = 5187;
        public static final int url_list_my_record_bond = 5188;
        public static final int url_list_new_bond = 5189;
        public static final int url_list_other_policy_tool = 5190;
        public static final int url_list_public_operation_detail = 5191;
        public static final int url_list_repaste_deal_record = 5192;
        public static final int url_list_report_bond = 5193;
        public static final int url_list_stright_deal_record = 5194;
        public static final int url_list_stright_deal_record_cc = 5195;
        public static final int url_load_ads = 5196;
        public static final int url_load_advertise = 5197;
        public static final int url_load_person_user_info = 5198;
        public static final int url_load_user_info = 5199;
        public static final int url_location_data = 5200;
        public static final int url_location_detail = 5201;
        /**
         * The login fields take 5202 to 5207. url_login is a prefix of the others, so it comes
         * first. url_logout follows at 5208.
         */
        public static final int url_login = 5202;
        public static final int url_login_by_token = 5203;
        public static final int url_login_captcha = 5204;
        public static final int url_login_get_captchar_for_login = 5205;
        public static final int url_login_get_captchar_for_password_new = 5206;
        public static final int url_login_one_key = 5207;
        public static final int url_logout = 5208;
        public static final int url_market_bill_new = 5209;
        public static final int url_match_optimum_fund_quote = 5210;
        public static final int url_match_referee_code = 5211;
        public static final int url_mobile_cacculate_data = 5212;
        public static final int url_mobile_search_new_version = 5213;
        public static final int url_new_rate_deposit = 5214;
        public static final int url_news_bond = 5215;
        public static final int url_news_detail = 5216;
        public static final int url_news_fund = 5217;
        public static final int url_news_fund_bill = 5218;
        public static final int url_news_fund_celue = 5219;
        public static final int url_news_list = 5220;
        public static final int url_news_main_top = 5221;
        public static final int url_offline_fund = 5222;
        public static final int url_policy = 5223;
        public static final int url_product_trial_for_7_days = 5224;
        public static final int url_push_message_count = 5225;
        public static final int url_query_bank_no = 5226;
        public static final int url_query_bill_bulletin = 5227;
        public static final int url_query_ecds_bank_no = 5228;
        public static final int url_quote_price_general = 5229;
        public static final int url_quote_price_total = 5230;
        public static final int url_quote_price_trend = 5231;
        public static final int url_register = 5232;
        public static final int url_register_get_captchar_for_password_new = 5233;
        public static final int url_register_perfect = 5234;
        public static final int url_register_pre = 5235;
        public static final int url_reject_fund_apply = 5236;
        public static final int url_reset_password = 5237;
        public static final int url_search_company = 5238;
        public static final int url_search_post = 5239;
        public static final int url_search_regist_info = 5240;
        public static final int url_share_vip = 5241;
        /**
         * url_submit_Fund_discount (5242) sits before url_submit_deposit_discount (5243), because
         * uppercase F sorts before lowercase d. The capital is part of the name.
         */
        public static final int url_submit_Fund_discount = 5242;
        public static final int url_submit_deposit_discount = 5243;
        public static final int url_submit_deposit_firm_change = 5244;
        public static final int url_submit_deposit_firm_go_next = 5245;
        public static final int url_submit_deposit_firm_update = 5246;
        public static final int url_submit_discount = 5247;
        public static final int url_submit_finances_discount = 5248;
        /**
         * url_subscribe_Fund_discount, 5249, follows url_submit_finances_discount (5248), because
         * subm sorts before subs. It also keeps the capital F.
         */
        public static final int url_subscribe_Fund_discount = 5249;
        public static final int url_trumpet_base = 5250;
        public static final int url_trumpet_detail_info = 5251;
        public static final int url_trumpet_detail_ticket = 5252;
        public static final int url_unfinish_fund_apply_quote = 5253;
        public static final int url_update_bond_quote = 5254;
        public static final int url_update_bond_quote_go_next = 5255;
        public static final int url_update_card_info = 5256;
        public static final int url_update_fund_quote = 5257;
        public static final int url_update_info = 5258;
        public static final int url_update_person_user_info = 5259;
        public static final int url_update_user_info = 5260;
        public static final int url_user_detail = 5261;
        public static final int url_user_order_list = 5262;
        public static final int url_user_vip_discount_info = 5263;
        public static final int url_user_vipinfo = 5264;
        public static final int url_user_vipinfo_no = 5265;
        public static final int url_view_small_price_new = 5266;
        public static final int url_vip_alipay = 5267;
        public static final int url_vip_apply = 5268;
        public static final int url_vip_apply_invoice = 5269;
        public static final int url_vip_cancel = 5270;
        public static final int url_vip_draw_gift_h5 = 5271;
        public static final int url_vip_get_data_products = 5272;
        public static final int url_vip_get_software_products = 5273;
        public static final int url_vip_get_user_software_orders = 5274;
        public static final int url_vip_gift_list_h5 = 5275;
        public static final int url_vip_invoice_info = 5276;
        public static final int url_vip_order_info = 5277;
        public static final int url_vip_referee = 5278;
        public static final int url_vip_submit_willing_order = 5279;
        public static final int url_vip_urge_invoice = 5280;
        public static final int url_voice_broadcast_list_query = 5281;
        public static final int url_voucher_query_by_login = 5282;
        public static final int url_yuanjian = 5283;
        /**
         * The user_ names run from 5284 to 5309, and username is 5310. user_infor (5306) and the
         * user_info_ names are separate handles that differ in a single letter.
         */
        public static final int user_card_info = 5284;
        public static final int user_company_info = 5285;
        public static final int user_info_birthday = 5286;
        public static final int user_info_company = 5287;
        public static final int user_info_company_address = 5288;
        public static final int user_info_department = 5289;
        public static final int user_info_edit_hint = 5290;
        public static final int user_info_email = 5291;
        public static final int user_info_enterprise = 5292;
        public static final int user_info_fixed_phone2 = 5293;
        public static final int user_info_gender = 5294;
        public static final int user_info_head_office_address = 5295;
        public static final int user_info_job = 5296;
        public static final int user_info_mobile_phone = 5297;
        public static final int user_info_organization = 5298;
        public static final int user_info_qq = 5299;
        public static final int user_info_telephone = 5300;
        public static final int user_info_text_hint = 5301;
        public static final int user_info_user_address = 5302;
        public static final int user_info_user_address_hint = 5303;
        public static final int user_info_username = 5304;
        public static final int user_info_wechat = 5305;
        public static final int user_infor = 5306;
        public static final int user_invite_code = 5307;
        public static final int user_invite_people = 5308;
        public static final int user_personal_info = 5309;
        public static final int username = 5310;
        /**
         * utils_cancel and the two not-installed entries take 5311 to 5313. They sit under the
         * same class as the url_ fields, and the only difference is the name.
         */
        public static final int utils_cancel = 5311;
        public static final int utils_qy_wx_not_installed_error = 5312;
        public static final int utils_wx_not_installed_error = 5313;
        public static final int vice_chief_in_charge = 5314;
        public static final int viewNewsMarket = 5315;
        public static final int vip_bank_company_link_bank_msg = 5316;
        public static final int vip_bank_company_link_other_msg = 5317;
        public static final int vip_bank_company_link_tel_msg = 5318;
        public static final int vip_data_product_bill_desc = 5319;
        public static final int vip_data_product_currency_desc = 5320;
        public static final int vip_data_product_public_desc = 5321;
        public static final int vip_data_product_report_desc = 5322;
        /**
         * The vip_info_msg_ series runs from 5323 to 5336, 14 fields. The _a and _b suffixes mark
         * distinct values, and vip_info_msg_3_3 (5331) and vip_info_msg_3_3_a (5332) are both
         * present.
         */
        public static final int vip_info_msg_1_1 = 5323;
        public static final int vip_info_msg_2_1 = 5324;
        public static final int vip_info_msg_2_2_a = 5325;
        public static final int vip_info_msg_2_2_b = 5326;
        public static final int vip_info_msg_2_3 = 5327;
        public static final int vip_info_msg_3_1 = 5328;
        public static final int vip_info_msg_3_2_a = 5329;
        public static final int vip_info_msg_3_2_b = 5330;
        public static final int vip_info_msg_3_3 = 5331;
        public static final int vip_info_msg_3_3_a = 5332;
        public static final int vip_info_msg_4_1 = 5333;
        public static final int vip_info_msg_5_1 = 5334;
        public static final int vip_info_msg_6_1 = 5335;
        public static final int vip_info_msg_6_2 = 5336;
        public static final int vip_order_confirm_apply_title = 5337;
        public static final int vip_path_url = 5338;
        public static final int vip_software_product_detail = 5339;
        /**
         * vip_type1_name, vip_type2_name and vip_type3_name hold 5340 to 5342. They are
         * consecutive, but code should choose a field by name, not by adding to vip_type1_name.
         */
        public static final int vip_type1_name = 5340;
        public static final int vip_type2_name = 5341;
        public static final int vip_type3_name = 5342;
        public static final int vip_willing_order_contact_desc = 5343;
        public static final int warn_str = 5344;
        public static final int wednesday = 5345;
        public static final int weixin_account = 5346;
        public static final int widget = 5347;
        public static final int year_rate = 5348;
        public static final int your_way = 5349;
        public static final int zhuantie_jingxuan_url = 5350;
        /**
         * zone, at 5351, is the highest string value, and the first style value, 5352, comes right
         * after it.
         */
        public static final int zone = 5351;
    }
    /**
     * Each name aliases R.id, the constant aapt writes in R.
     */
    public static final class id {
        /**
         * No number is written here. The value is whatever R.id.action_btn holds. The unqualified
         * R resolves to com.tordara.R, because R2 declares no nested R and the file has no
         * imports. If R.id lacks any name used in this class, this class does not compile.
         */
        public static final int action_btn = R.id.action_btn;
        public static final int activity_business_menu = R.id.activity_business_menu;
        public static final int activity_subscribe_success = R.id.activity_subscribe_success;
        public static final int add_new_doc = R.id.add_new_doc;
        public static final int agency_rating = R.id.agency_rating;
        public static final int amount = R.id.amount;
        public static final int area = R.id.area;
        public static final int assets_declare = R.id.assets_declare;
        public static final int assets_hall_viewpager = R.id.assets_hall_viewpager;
        public static final int back = R.id.back;
        public static final int bad_line = R.id.bad_line;
        public static final int bad_total = R.id.bad_total;
        public static final int barChart = R.id.barChart;
        public static final int body = R.id.body;
        /**
         * bottom_1 through bottom_8 are eight separate fields. Their values come from R.id and are
         * not shown, so nothing here promises bottom_2 equals bottom_1 + 1; code that walks them
         * should list each name.
         */
        public static final int bottom_1 = R.id.bottom_1;
        public static final int bottom_2 = R.id.bottom_2;
        public static final int bottom_3 = R.id.bottom_3;
        public static final int bottom_4 = R.id.bottom_4;
        public static final int bottom_5 = R.id.bottom_5;
        public static final int bottom_6 = R.id.bottom_6;
        public static final int bottom_7 = R.id.bottom_7;
        public static final int bottom_8 = R.id.bottom_8;
        public static final int bottom_assets = R.id.bottom_assets;
        public static final int bottom_delete_line = R.id.bottom_delete_line;
        /**
         * bottom_fangqi, bottom_hulue, bottom_jieshou and bottom_queren are distinct ids. Each is
         * bound to the R.id field of the same name.
         */
        public static final int bottom_fangqi = R.id.bottom_fangqi;
        public static final int bottom_hulue = R.id.bottom_hulue;
        public static final int bottom_jieshou = R.id.bottom_jieshou;
        public static final int bottom_push_rec = R.id.bottom_push_rec;
        public static final int bottom_queren = R.id.bottom_queren;
        public static final int bottom_tips = R.id.bottom_tips;
        public static final int btn_one = R.id.btn_one;
        public static final int btn_two = R.id.btn_two;
        public static final int buliang_in_title = R.id.buliang_in_title;
        public static final int buliang_line = R.id.buliang_line;
        public static final int buliang_out_title = R.id.buliang_out_title;
        public static final int business_title_line = R.id.business_title_line;
        public static final int buy = R.id.buy;
        public static final int buy_amount = R.id.buy_amount;
        public static final int can_edit = R.id.can_edit;
        public static final int cancel = R.id.cancel;
        public static final int chart_view = R.id.chart_view;
        public static final int child_line = R.id.child_line;
        /**
         * The name commplete is spelled with a double m, and callers must write it that way to
         * reach R.id.commplete.
         */
        public static final int commplete = R.id.commplete;
        public static final int credit_type = R.id.credit_type;
        public static final int custodian = R.id.custodian;
        public static final int dash_line = R.id.dash_line;
        public static final int declare = R.id.declare;
        public static final int declare_click = R.id.declare_click;
        public static final int declare_top_line = R.id.declare_top_line;
        public static final int discount_rec = R.id.discount_rec;
        public static final int discount_search = R.id.discount_search;
        public static final int distribution_method = R.id.distribution_method;
        public static final int distribution_sites = R.id.distribution_sites;
        public static final int document_line = R.id.document_line;
        public static final int duties = R.id.duties;
        public static final int end_rate = R.id.end_rate;
        public static final int end_rate_type = R.id.end_rate_type;
        public static final int end_time = R.id.end_time;
        public static final int four = R.id.four;
        public static final int frame_content = R.id.frame_content;
        public static final int fund_abbreviation = R.id.fund_abbreviation;
        public static final int fund_code = R.id.fund_code;
        public static final int fund_line = R.id.fund_line;
        public static final int fund_trustee = R.id.fund_trustee;
        public static final int go_assets_peixun = R.id.go_assets_peixun;
        public static final int go_assets_shouxin = R.id.go_assets_shouxin;
        public static final int grade = R.id.grade;
        public static final int income_line = R.id.income_line;
        public static final int income_org_grade = R.id.income_org_grade;
        public static final int institutions = R.id.institutions;
        public static final int interval = R.id.interval;
        public static final int iv_back = R.id.iv_back;
        /**
         * The jiegou_, jijin_, shouyi_ and buliang_ groups each pair an in_title with an
         * out_title. The jijin_ group adds _one and _two variants, so it has six title fields.
         */
        public static final int jiegou_in_title = R.id.jiegou_in_title;
        public static final int jiegou_line = R.id.jiegou_line;
        public static final int jiegou_out_title = R.id.jiegou_out_title;
        public static final int jijin_in_title = R.id.jijin_in_title;
        public static final int jijin_in_title_one = R.id.jijin_in_title_one;
        public static final int jijin_in_title_two = R.id.jijin_in_title_two;
        public static final int jijin_line = R.id.jijin_line;
        public static final int jijin_out_title = R.id.jijin_out_title;
        public static final int jijin_out_title_one = R.id.jijin_out_title_one;
        public static final int jijin_out_title_two = R.id.jijin_out_title_two;
        public static final int know = R.id.know;
        public static final int limit_day = R.id.limit_day;
        public static final int limit_day_title = R.id.limit_day_title;
        public static final int limit_type = R.id.limit_type;
        public static final int line = R.id.line;
        public static final int lineChart = R.id.lineChart;
        public static final int manage_type = R.id.manage_type;
        /**
         * marsk and mask are two fields, each bound to its own R.id entry. One cannot stand in for
         * the other.
         */
        public static final int marsk = R.id.marsk;
        public static final int mask = R.id.mask;
        public static final int memo = R.id.memo;
        public static final int memo_text = R.id.memo_text;
        public static final int menu_bottom = R.id.menu_bottom;
        public static final int million_rate = R.id.million_rate;
        public static final int nest_scroll = R.id.nest_scroll;
        public static final int noData = R.id.noData;
        public static final int order_count = R.id.order_count;
        public static final int order_direction = R.id.order_direction;
        public static final int org_name = R.id.org_name;
        public static final int out_huobi_line = R.id.out_huobi_line;
        public static final int out_other_line = R.id.out_other_line;
        public static final int people = R.id.people;
        /**
         * price_botttom_tips keeps its triple t, and the field resolves only against
         * R.id.price_botttom_tips.
         */
        public static final int price_botttom_tips = R.id.price_botttom_tips;
        public static final int product_name = R.id.product_name;
        public static final int product_type = R.id.product_type;
        public static final int product_type_four = R.id.product_type_four;
        public static final int product_type_four_line = R.id.product_type_four_line;
        public static final int product_type_three = R.id.product_type_three;
        public static final int product_type_three_line = R.id.product_type_three_line;
        public static final int product_type_two = R.id.product_type_two;
        public static final int product_type_two_line = R.id.product_type_two_line;
        public static final int push_count = R.id.push_count;
        public static final int push_line = R.id.push_line;
        public static final int push_recycler = R.id.push_recycler;
        public static final int push_title_four = R.id.push_title_four;
        public static final int push_title_line = R.id.push_title_line;
        public static final int push_title_one = R.id.push_title_one;
        public static final int push_title_three = R.id.push_title_three;
        public static final int push_title_two = R.id.push_title_two;
        /**
         * qita_INTitle and qita_OUTTitle use uppercase letters inside the name. Java names are
         * case-sensitive, so qita_inTitle would not compile.
         */
        public static final int qita_INTitle = R.id.qita_INTitle;
        public static final int qita_OUTTitle = R.id.qita_OUTTitle;
        public static final int qita_line = R.id.qita_line;
        public static final int qita_title = R.id.qita_title;
        public static final int rating_agencies = R.id.rating_agencies;
        /**
         * rb1 through rb5 are separate from title_rb1 and title_rb2. Code looking up a radio
         * button must use the name that matches the layout.
         */
        public static final int rb1 = R.id.rb1;
        public static final int rb2 = R.id.rb2;
        public static final int rb3 = R.id.rb3;
        public static final int rb4 = R.id.rb4;
        public static final int rb5 = R.id.rb5;
        public static final int recycler = R.id.recycler;
        public static final int release_date = R.id.release_date;
        public static final int reset = R.id.reset;
        public static final int risk_characteristics = R.id.risk_characteristics;
        public static final int rv_info = R.id.rv_info;
        public static final int scale = R.id.scale;
        public static final int search_bottom_view = R.id.search_bottom_view;
        public static final int second_type_line = R.id.second_type_line;
        public static final int select_one = R.id.select_one;
        public static final int select_one_line = R.id.select_one_line;
        public static final int select_three = R.id.select_three;
        public static final int select_three_line = R.id.select_three_line;
        public static final int select_top_line = R.id.select_top_line;
        public static final int select_two = R.id.select_two;
        public static final int select_two_line = R.id.select_two_line;
        public static final int sell = R.id.sell;
        public static final int seven_rate = R.id.seven_rate;
        public static final int shouyi_in_title = R.id.shouyi_in_title;
        public static final int shouyi_line = R.id.shouyi_line;
        public static final int shouyi_out_title = R.id.shouyi_out_title;
        public static final int show_one = R.id.show_one;
        public static final int show_sybero_tips = R.id.show_sybero_tips;
        public static final int show_two = R.id.show_two;
        public static final int show_two_tv = R.id.show_two_tv;
        public static final int start_rate = R.id.start_rate;
        public static final int start_rate_type = R.id.start_rate_type;
        public static final int start_time = R.id.start_time;
        public static final int status = R.id.status;
        /**
         * The structure_in_ and structure_out_ sets are not symmetric. structure_in_org_name has
         * no out counterpart, and structure_out_product_name and structure_out_total_scale have no
         * in counterpart.
         */
        public static final int structure_in_bottom_asset = R.id.structure_in_bottom_asset;
        public static final int structure_in_grade_org = R.id.structure_in_grade_org;
        public static final int structure_in_line = R.id.structure_in_line;
        public static final int structure_in_memo = R.id.structure_in_memo;
        public static final int structure_in_org_name = R.id.structure_in_org_name;
        public static final int structure_in_originator = R.id.structure_in_originator;
        public static final int structure_in_product_type = R.id.structure_in_product_type;
        public static final int structure_in_quote_time = R.id.structure_in_quote_time;
        public static final int structure_in_send_date = R.id.structure_in_send_date;
        public static final int structure_in_send_place = R.id.structure_in_send_place;
        public static final int structure_in_send_type = R.id.structure_in_send_type;
        public static final int structure_line = R.id.structure_line;
        public static final int structure_out_bottom_asset = R.id.structure_out_bottom_asset;
        public static final int structure_out_grade_org = R.id.structure_out_grade_org;
        public static final int structure_out_line = R.id.structure_out_line;
        public static final int structure_out_memo = R.id.structure_out_memo;
        public static final int structure_out_originator = R.id.structure_out_originator;
        public static final int structure_out_product_name = R.id.structure_out_product_name;
        public static final int structure_out_product_type = R.id.structure_out_product_type;
        public static final int structure_out_quote_time = R.id.structure_out_quote_time;
        public static final int structure_out_send_date = R.id.structure_out_send_date;
        public static final int structure_out_send_place = R.id.structure_out_send_place;
        public static final int structure_out_send_type = R.id.structure_out_send_type;
        public static final int structure_out_total_scale = R.id.structure_out_total_scale;
        public static final int sub_file = R.id.sub_file;
        public static final int submit = R.id.submit;
        public static final int sum_count = R.id.sum_count;
        /**
         * swip, swipeRefreshLayout, swipe_container and swipe_refresh_layout are four different
         * fields. Each resolves to its own R.id name, and code must use the one the inflated
         * layout declares.
         */
        public static final int swip = R.id.swip;
        public static final int swipeRefreshLayout = R.id.swipeRefreshLayout;
        public static final int swipe_container = R.id.swipe_container;
        public static final int swipe_refresh_layout = R.id.swipe_refresh_layout;
        public static final int tag_sybero_tips = R.id.tag_sybero_tips;
        public static final int three = R.id.three;
        public static final int time = R.id.time;
        public static final int title = R.id.title;
        public static final int title_all_line = R.id.title_all_line;
        public static final int title_five = R.id.title_five;
        public static final int title_four = R.id.title_four;
        public static final int title_four_line = R.id.title_four_line;
        public static final int title_one = R.id.title_one;
        public static final int title_rb1 = R.id.title_rb1;
        public static final int title_rb2 = R.id.title_rb2;
        public static final int title_rg = R.id.title_rg;
        public static final int title_three = R.id.title_three;
        public static final int title_three_line = R.id.title_three_line;
        public static final int title_two = R.id.title_two;
        public static final int title_two_line = R.id.title_two_line;
        public static final int tool_two = R.id.tool_two;
        /**
         * top_1 through top_8 follow the same pattern as bottom_1 through bottom_8. Each is bound
         * by name to R.id, and no value order is shown here.
         */
        public static final int top_1 = R.id.top_1;
        public static final int top_2 = R.id.top_2;
        public static final int top_3 = R.id.top_3;
        public static final int top_4 = R.id.top_4;
        public static final int top_5 = R.id.top_5;
        public static final int top_6 = R.id.top_6;
        public static final int top_7 = R.id.top_7;
        public static final int top_8 = R.id.top_8;
        public static final int top_bottom_1 = R.id.top_bottom_1;
        public static final int top_bottom_2 = R.id.top_bottom_2;
        /**
         * top_detail_line_, top_detail_title_ and top_detail_value_ form three parallel sets of
         * six, 18 fields in all. A row is matched across the sets by the shared numeric suffix in
         * the name.
         */
        public static final int top_detail_line_1 = R.id.top_detail_line_1;
        public static final int top_detail_line_2 = R.id.top_detail_line_2;
        public static final int top_detail_line_3 = R.id.top_detail_line_3;
        public static final int top_detail_line_4 = R.id.top_detail_line_4;
        public static final int top_detail_line_5 = R.id.top_detail_line_5;
        public static final int top_detail_line_6 = R.id.top_detail_line_6;
        public static final int top_detail_title_1 = R.id.top_detail_title_1;
        public static final int top_detail_title_2 = R.id.top_detail_title_2;
        public static final int top_detail_title_3 = R.id.top_detail_title_3;
        public static final int top_detail_title_4 = R.id.top_detail_title_4;
        public static final int top_detail_title_5 = R.id.top_detail_title_5;
        public static final int top_detail_title_6 = R.id.top_detail_title_6;
        public static final int top_detail_value_1 = R.id.top_detail_value_1;
        public static final int top_detail_value_2 = R.id.top_detail_value_2;
        public static final int top_detail_value_3 = R.id.top_detail_value_3;
        public static final int top_detail_value_4 = R.id.top_detail_value_4;
        public static final int top_detail_value_5 = R.id.top_detail_value_5;
        public static final int top_detail_value_6 = R.id.top_detail_value_6;
        public static final int top_height = R.id.top_height;
        public static final int top_hor = R.id.top_hor;
        public static final int top_menu_one = R.id.top_menu_one;
        public static final int top_menu_two = R.id.top_menu_two;
        public static final int top_rec = R.id.top_rec;
        public static final int top_recycler = R.id.top_recycler;
        public static final int tv_title = R.id.tv_title;
        public static final int two = R.id.two;
        public static final int type_select = R.id.type_select;
        public static final int unit_count = R.id.unit_count;
        public static final int vExpand = R.id.vExpand;
        public static final int view_pager = R.id.view_pager;
        public static final int waitQueren = R.id.waitQueren;
        /**
         * yield is the last id alias. Like every line in this class, it needs R.id.yield to exist
         * for R2 to compile.
         */
        public static final int yield = R.id.yield;
    }
}
